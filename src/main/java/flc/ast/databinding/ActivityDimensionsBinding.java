/*
 * Declares the abstract binding for the dimensions screen. It holds seven non-null view
 * references, each set once by the constructor, and passes the component, root and local field
 * count on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityDimensionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkLinearLayout layoutBtn1;
    @NonNull
    public final StkLinearLayout layoutBtn2;
    @NonNull
    public final StkRelativeLayout relativeLayout;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final TextView tvText3;

    /**
     * Parameters arrive in a different order from the fields, with relativeLayout first and ivBack
     * second, so subclasses must pass views in this signature's order. The three TextViews share
     * one type, so a swap among them would still compile.
     */
    public ActivityDimensionsBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout relativeLayout, ImageView ivBack,
                                     StkLinearLayout layoutBtn1, StkLinearLayout layoutBtn2, TextView tvText1, TextView tvText2, TextView tvText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutBtn1 = layoutBtn1;
        this.layoutBtn2 = layoutBtn2;
        this.relativeLayout = relativeLayout;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
    }
}
