/*
 * Stores twelve views of the photo fragment's layout as final, non-null fields: one
 * StkRelativeLayout, six StkLinearLayouts and five TextViews. FragmentPhotoBindingImpl finds them
 * in the inflated tree and passes them in. The base ViewDataBinding keeps the root view and the
 * rebind machinery.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the ID-photo tab's views: five entries and six size cards.
 */
public abstract class FragmentPhotoBinding extends ViewDataBinding {
    /**
     * container is the only StkRelativeLayout here, while the root itself is a StkLinearLayout,
     * cast in FragmentPhotoBindingImpl.
     */
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkLinearLayout llPhotoSize1;
    @NonNull
    public final StkLinearLayout llPhotoSize2;
    @NonNull
    public final StkLinearLayout llPhotoSize3;
    @NonNull
    public final StkLinearLayout llPhotoSize4;
    @NonNull
    public final StkLinearLayout llPhotoSize5;
    @NonNull
    public final StkLinearLayout llPhotoSize6;
    @NonNull
    public final TextView tvAdjustSize;
    @NonNull
    public final TextView tvCertificates;
    @NonNull
    public final TextView tvChangeColor;
    @NonNull
    public final TextView tvCommonDimen;
    @NonNull
    public final TextView tvPhotoShoot;

    /**
     * Parameter order matches both the field order and the Impl's slot numbers 1 to 12, so
     * container comes from slot 1 and tvPhotoShoot from slot 12.
     */
    public FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, StkLinearLayout llPhotoSize1, StkLinearLayout llPhotoSize2, StkLinearLayout llPhotoSize3, StkLinearLayout llPhotoSize4, StkLinearLayout llPhotoSize5, StkLinearLayout llPhotoSize6, TextView tvAdjustSize, TextView tvCertificates, TextView tvChangeColor, TextView tvCommonDimen, TextView tvPhotoShoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.llPhotoSize1 = llPhotoSize1;
        this.llPhotoSize2 = llPhotoSize2;
        this.llPhotoSize3 = llPhotoSize3;
        this.llPhotoSize4 = llPhotoSize4;
        this.llPhotoSize5 = llPhotoSize5;
        this.llPhotoSize6 = llPhotoSize6;
        this.tvAdjustSize = tvAdjustSize;
        this.tvCertificates = tvCertificates;
        this.tvChangeColor = tvChangeColor;
        this.tvCommonDimen = tvCommonDimen;
        this.tvPhotoShoot = tvPhotoShoot;
    }
}
