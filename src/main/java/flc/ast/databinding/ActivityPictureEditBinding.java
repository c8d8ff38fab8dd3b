/*
 * Keeps the picture edit layout's ten views as final fields, assigned once in the constructor by a
 * subclass that fills them from the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the picture edit hub's views. Slot 7 of the Impl (id ivPicEditGraffiti) is the edit tip
 * the screen reads as ivPicEditTip.
 */
public abstract class ActivityPictureEditBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView ivPicEditBack;
    /**
     * Despite the iv prefix, this field and every one after it except ivPicEditImg is a TextView.
     */
    @NonNull
    public final TextView ivPicEditCut;
    @NonNull
    public final TextView ivPicEditEdit;
    @NonNull
    public final TextView ivPicEditFilter;
    @NonNull
    public final TextView ivPicEditTip;
    @NonNull
    public final ImageViewTouch ivPicEditImg;
    @NonNull
    public final TextView ivPicEditSave;
    @NonNull
    public final TextView ivPicEditSticker;
    @NonNull
    public final TextView ivPicEditText;

    /**
     * The order is not alphabetical: ivPicEditTip comes before ivPicEditImg, and a subclass must
     * match it exactly, since seven TextView parameters accept each other's views silently.
     */
    public ActivityPictureEditBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, ImageView ivPicEditBack, TextView ivPicEditCut, TextView ivPicEditEdit, TextView ivPicEditFilter, TextView ivPicEditTip, ImageViewTouch ivPicEditImg, TextView ivPicEditSave, TextView ivPicEditSticker, TextView ivPicEditText) {
        // The base stores the root first; the fields below are then set in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivPicEditBack = ivPicEditBack;
        this.ivPicEditCut = ivPicEditCut;
        this.ivPicEditEdit = ivPicEditEdit;
        this.ivPicEditFilter = ivPicEditFilter;
        this.ivPicEditTip = ivPicEditTip;
        this.ivPicEditImg = ivPicEditImg;
        this.ivPicEditSave = ivPicEditSave;
        this.ivPicEditSticker = ivPicEditSticker;
        this.ivPicEditText = ivPicEditText;
    }
}
