/*
 * Holds typed references to an input field, a text sticker view, a zoomable image, a list, a
 * relative layout, a text view and two image buttons from one inflated layout. Each view is passed
 * in already located and stored in a final field. Arguments are positional, so subclasses must
 * supply them in this exact order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPicText;
    @NonNull
    public final ImageView ivEditCancel;
    @NonNull
    public final ImageView ivEditRight;
    @NonNull
    public final ImageViewTouch ivPicTextImg;
    @NonNull
    public final StkRelativeLayout rlPicTextSave;
    @NonNull
    public final StkRecycleView rvColorList;
    @NonNull
    public final TextView tvPicTextRight;
    @NonNull
    public final TextStickerView txtStickerView;

    /**
     * Each field is assigned once here; the base class receives the binding component, root and
     * local field count unchanged.
     */
    public ActivityPicTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPicText, ImageView ivEditCancel, ImageView ivEditRight, TextView ivEditSubTitle, ImageViewTouch ivPicTextImg, StkRelativeLayout rlPicTextSave, StkRecycleView rvColorList, TextView tvPicTextRight, TextStickerView txtStickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPicText = etPicText;
        this.ivEditCancel = ivEditCancel;
        this.ivEditRight = ivEditRight;
        this.ivPicTextImg = ivPicTextImg;
        this.rlPicTextSave = rlPicTextSave;
        this.rvColorList = rvColorList;
        this.tvPicTextRight = tvPicTextRight;
        this.txtStickerView = txtStickerView;
    }
}
