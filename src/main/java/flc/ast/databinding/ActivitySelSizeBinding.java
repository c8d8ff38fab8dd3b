/*
 * Holds typed references to a container, an image button, a list and two text views from one
 * inflated layout. Each view arrives already located and is kept in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelSizeBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView ivSelSizeBack;
    @NonNull
    public final StkRecycleView rvSelSizeList;
    @NonNull
    public final TextView tvSelSizeKind1;
    @NonNull
    public final TextView tvSelSizeKind2;

    /**
     * Views are positional, so a subclass must pass them in this order; the other three arguments
     * go to the base class unchanged.
     */
    public ActivitySelSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, ImageView ivSelSizeBack, StkRecycleView rvSelSizeList, TextView tvSelSizeKind1, TextView tvSelSizeKind2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSelSizeBack = ivSelSizeBack;
        this.rvSelSizeList = rvSelSizeList;
        this.tvSelSizeKind1 = tvSelSizeKind1;
        this.tvSelSizeKind2 = tvSelSizeKind2;
    }
}
