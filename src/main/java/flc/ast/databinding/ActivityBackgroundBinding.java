/*
 * Gives screen code typed, final references to its views so they are reached as fields rather than
 * looked up by id. A concrete subclass finds the views under the root and passes them to the one
 * constructor. That constructor hands the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view in the field of the same name. No field is reassigned
 * after that, so each keeps the view it was given for the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the background and dress screen's views in the Impl's order.
 */
public abstract class ActivityBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackgroundBack;
    @NonNull
    public final StickerView stickerBackgroundDress;
    @NonNull
    public final StickerView stickerBackgroundPhoto;
    /**
     * Six fields share the StkLinearLayout type, so the compiler cannot catch two of them passed
     * in each other's slot.
     */
    @NonNull
    public final StkLinearLayout llBackgroundBtn1;
    @NonNull
    public final StkLinearLayout llBackgroundBtn2;
    @NonNull
    public final StkLinearLayout llBackgroundLeft;
    @NonNull
    public final StkLinearLayout llBackgroundRight;
    @NonNull
    public final StkLinearLayout llBackgroundDress;
    @NonNull
    public final StkLinearLayout llBackgroundColor;
    @NonNull
    public final StkRelativeLayout rlBackgroundSave;
    /**
     * rvBackgroundMan and rvBackgroundWoman have the same type and sit next to each other in the
     * constructor, so swapping them would compile and bind each list to the other's view.
     */
    @NonNull
    public final StkRecycleView rvBackgroundMan;
    @NonNull
    public final StkRecycleView rvBackgroundWoman;
    @NonNull
    public final TextView tvBackgroundBg;
    @NonNull
    public final TextView tvBackgroundSave;
    @NonNull
    public final TextView tvBackgroundText1;
    @NonNull
    public final TextView tvBackgroundText2;
    /**
     * The colour views come as seven pairs, each tvColorN followed by tvColorNSel, and the
     * constructor takes them in that same interleaved order.
     */
    @NonNull
    public final TextView tvColor1;
    @NonNull
    public final TextView tvColor1Sel;
    @NonNull
    public final TextView tvColor2;
    @NonNull
    public final TextView tvColor2Sel;
    @NonNull
    public final TextView tvColor3;
    @NonNull
    public final TextView tvColor3Sel;
    @NonNull
    public final TextView tvColor4;
    @NonNull
    public final TextView tvColor4Sel;
    @NonNull
    public final TextView tvColor5;
    @NonNull
    public final TextView tvColor5Sel;
    @NonNull
    public final TextView tvColor6;
    @NonNull
    public final TextView tvColor6Sel;
    @NonNull
    public final TextView tvColor7;
    @NonNull
    public final TextView tvColor7Sel;

    /**
     * Parameters after the first three follow field declaration order exactly; a caller that lists
     * views in another order gets them stored under the wrong names wherever the types match.
     */
    public ActivityBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackgroundBack, StickerView stickerBackgroundDress, StickerView stickerBackgroundPhoto, StkLinearLayout llBackgroundBtn1, StkLinearLayout llBackgroundBtn2, StkLinearLayout llBackgroundLeft, StkLinearLayout llBackgroundRight, StkLinearLayout llBackgroundDress, StkLinearLayout llBackgroundColor, StkRelativeLayout rlBackgroundSave, StkRecycleView rvBackgroundMan, StkRecycleView rvBackgroundWoman, TextView tvBackgroundBg, TextView tvBackgroundSave, TextView tvBackgroundText1, TextView tvBackgroundText2, TextView tvColor1, TextView tvColor1Sel, TextView tvColor2, TextView tvColor2Sel, TextView tvColor3, TextView tvColor3Sel, TextView tvColor4, TextView tvColor4Sel, TextView tvColor5, TextView tvColor5Sel, TextView tvColor6, TextView tvColor6Sel, TextView tvColor7, TextView tvColor7Sel) {
        // super runs first and receives _localFieldCount, which sizes the base class's table of
        // observed fields; the views are stored only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackgroundBack = ivBackgroundBack;
        this.stickerBackgroundDress = stickerBackgroundDress;
        this.stickerBackgroundPhoto = stickerBackgroundPhoto;
        this.llBackgroundBtn1 = llBackgroundBtn1;
        this.llBackgroundBtn2 = llBackgroundBtn2;
        this.llBackgroundLeft = llBackgroundLeft;
        this.llBackgroundRight = llBackgroundRight;
        this.llBackgroundDress = llBackgroundDress;
        this.llBackgroundColor = llBackgroundColor;
        this.rlBackgroundSave = rlBackgroundSave;
        this.rvBackgroundMan = rvBackgroundMan;
        this.rvBackgroundWoman = rvBackgroundWoman;
        this.tvBackgroundBg = tvBackgroundBg;
        this.tvBackgroundSave = tvBackgroundSave;
        this.tvBackgroundText1 = tvBackgroundText1;
        this.tvBackgroundText2 = tvBackgroundText2;
        this.tvColor1 = tvColor1;
        this.tvColor1Sel = tvColor1Sel;
        this.tvColor2 = tvColor2;
        this.tvColor2Sel = tvColor2Sel;
        this.tvColor3 = tvColor3;
        this.tvColor3Sel = tvColor3Sel;
        this.tvColor4 = tvColor4;
        this.tvColor4Sel = tvColor4Sel;
        this.tvColor5 = tvColor5;
        this.tvColor5Sel = tvColor5Sel;
        this.tvColor6 = tvColor6;
        this.tvColor6Sel = tvColor6Sel;
        this.tvColor7 = tvColor7;
        this.tvColor7Sel = tvColor7Sel;
    }
}
