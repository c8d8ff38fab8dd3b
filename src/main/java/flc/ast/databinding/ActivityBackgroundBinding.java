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
    public final StkRelativeLayout flBackgroundContent;
    @NonNull
    public final StkRecycleView rvBackgroundMan;
    @NonNull
    public final StkRecycleView rvBackgroundWoman;
    @NonNull
    public final TextView ivBackgroundColor;
    @NonNull
    public final TextView tvBackgroundSave;
    @NonNull
    public final TextView tvBackgroundText1;
    @NonNull
    public final TextView tvBackgroundText2;
    @NonNull
    public final TextView tvColor1;
    @NonNull
    public final TextView ivColor1Sel;
    @NonNull
    public final TextView tvColor2;
    @NonNull
    public final TextView ivColor2Sel;
    @NonNull
    public final TextView tvColor3;
    @NonNull
    public final TextView ivColor3Sel;
    @NonNull
    public final TextView tvColor4;
    @NonNull
    public final TextView ivColor4Sel;
    @NonNull
    public final TextView tvColor5;
    @NonNull
    public final TextView ivColor5Sel;
    @NonNull
    public final TextView tvColor6;
    @NonNull
    public final TextView ivColor6Sel;
    @NonNull
    public final TextView tvColor7;
    @NonNull
    public final TextView ivColor7Sel;

    public ActivityBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackgroundBack, StickerView stickerBackgroundDress, StickerView stickerBackgroundPhoto, StkLinearLayout llBackgroundBtn1, StkLinearLayout llBackgroundBtn2, StkLinearLayout llBackgroundLeft, StkLinearLayout llBackgroundRight, StkLinearLayout llBackgroundDress, StkLinearLayout llBackgroundColor, StkRelativeLayout flBackgroundContent, StkRecycleView rvBackgroundMan, StkRecycleView rvBackgroundWoman, TextView ivBackgroundColor, TextView tvBackgroundSave, TextView tvBackgroundText1, TextView tvBackgroundText2, TextView tvColor1, TextView ivColor1Sel, TextView tvColor2, TextView ivColor2Sel, TextView tvColor3, TextView ivColor3Sel, TextView tvColor4, TextView ivColor4Sel, TextView tvColor5, TextView ivColor5Sel, TextView tvColor6, TextView ivColor6Sel, TextView tvColor7, TextView ivColor7Sel) {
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
        this.flBackgroundContent = flBackgroundContent;
        this.rvBackgroundMan = rvBackgroundMan;
        this.rvBackgroundWoman = rvBackgroundWoman;
        this.ivBackgroundColor = ivBackgroundColor;
        this.tvBackgroundSave = tvBackgroundSave;
        this.tvBackgroundText1 = tvBackgroundText1;
        this.tvBackgroundText2 = tvBackgroundText2;
        this.tvColor1 = tvColor1;
        this.ivColor1Sel = ivColor1Sel;
        this.tvColor2 = tvColor2;
        this.ivColor2Sel = ivColor2Sel;
        this.tvColor3 = tvColor3;
        this.ivColor3Sel = ivColor3Sel;
        this.tvColor4 = tvColor4;
        this.ivColor4Sel = ivColor4Sel;
        this.tvColor5 = tvColor5;
        this.ivColor5Sel = ivColor5Sel;
        this.tvColor6 = tvColor6;
        this.ivColor6Sel = ivColor6Sel;
        this.tvColor7 = tvColor7;
        this.ivColor7Sel = ivColor7Sel;
    }
}
