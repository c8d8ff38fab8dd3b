/*
 * Holds a single typed view, the StkRecycleView list of the tab fragment layout, which
 * FragmentTabBindingImpl finds and passes in and TabFragment fills.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentTabBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvTabList;

    public FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView rvTabList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTabList = rvTabList;
    }
}
