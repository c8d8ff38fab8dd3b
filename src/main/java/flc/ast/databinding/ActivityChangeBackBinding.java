/*
 * Exposes one screen's views as typed, final fields so callers need no id lookups. A subclass that
 * has found the views calls the single constructor. That constructor first lets ViewDataBinding
 * take the binding component, root and observed-field count, then stores every view under its own
 * field name; none is changed afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the change-background screen's views in the Impl's order.
 */
public abstract class ActivityChangeBackBinding extends ViewDataBinding {
    /**
     * container and rlChangeBackSave are both StkRelativeLayout, so their constructor slots can be
     * swapped without a compile error.
     */
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView ivChangeBackBack;
    /**
     * ivStickerView is typed as StickerView despite its iv prefix, so it takes the StickerView
     * argument in the third view slot.
     */
    @NonNull
    public final StickerView ivStickerView;
    @NonNull
    public final StkLinearLayout llChangeBackBtn1;
    @NonNull
    public final StkLinearLayout llChangeBackBtn2;
    /**
     * llChangeBackColor1 and llChangeBackColor2 follow the two button layouts, making four
     * StkLinearLayout parameters in a row whose order only the caller can keep right.
     */
    @NonNull
    public final StkLinearLayout llChangeBackColor1;
    @NonNull
    public final StkLinearLayout llChangeBackColor2;
    @NonNull
    public final StkRelativeLayout rlChangeBackSave;
    @NonNull
    public final TextView tvChangeBackBg;
    @NonNull
    public final TextView tvChangeBackSave;
    /**
     * Seven colour pairs follow, each tvColorN directly followed by tvColorNSel, in both the
     * fields and the constructor.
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
     * Arguments are positional and match field declaration order; the constructor neither checks
     * for null nor copies anything, it only keeps the references given.
     */
    public ActivityChangeBackBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, ImageView ivChangeBackBack, StickerView ivStickerView, StkLinearLayout llChangeBackBtn1, StkLinearLayout llChangeBackBtn2, StkLinearLayout llChangeBackColor1, StkLinearLayout llChangeBackColor2, StkRelativeLayout rlChangeBackSave, TextView tvChangeBackBg, TextView tvChangeBackSave, TextView tvColor1, TextView tvColor1Sel, TextView tvColor2, TextView tvColor2Sel, TextView tvColor3, TextView tvColor3Sel, TextView tvColor4, TextView tvColor4Sel, TextView tvColor5, TextView tvColor5Sel, TextView tvColor6, TextView tvColor6Sel, TextView tvColor7, TextView tvColor7Sel) {
        // super must come before the assignments; it receives _localFieldCount, the size of the
        // base class's observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivChangeBackBack = ivChangeBackBack;
        this.ivStickerView = ivStickerView;
        this.llChangeBackBtn1 = llChangeBackBtn1;
        this.llChangeBackBtn2 = llChangeBackBtn2;
        this.llChangeBackColor1 = llChangeBackColor1;
        this.llChangeBackColor2 = llChangeBackColor2;
        this.rlChangeBackSave = rlChangeBackSave;
        this.tvChangeBackBg = tvChangeBackBg;
        this.tvChangeBackSave = tvChangeBackSave;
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
