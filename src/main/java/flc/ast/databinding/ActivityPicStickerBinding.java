/*
 * Holds typed references to a zoomable image with a sticker view, a list, a relative layout and
 * two image buttons from one inflated layout. Each view is handed in already found and kept in a
 * final field. The constructor takes views by position, so a subclass must pass them in the listed
 * order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicStickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEditCancel;
    @NonNull
    public final ImageView ivEditRight;
    @NonNull
    public final ImageViewTouch ivPicStickerImg;
    @NonNull
    public final StickerView ivStickerView;
    @NonNull
    public final StkRelativeLayout rlPicStickerSave;
    @NonNull
    public final StkRecycleView rvStickerList;

    /**
     * The base class receives the binding component, root and local field count unchanged, and
     * each field is assigned exactly once here.
     */
    public ActivityPicStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEditCancel, ImageView ivEditRight, TextView ivEditSubTitle, ImageViewTouch ivPicStickerImg, StickerView ivStickerView, StkRelativeLayout rlPicStickerSave, StkRecycleView rvStickerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEditCancel = ivEditCancel;
        this.ivEditRight = ivEditRight;
        this.ivPicStickerImg = ivPicStickerImg;
        this.ivStickerView = ivStickerView;
        this.rlPicStickerSave = rlPicStickerSave;
        this.rvStickerList = rvStickerList;
    }
}
