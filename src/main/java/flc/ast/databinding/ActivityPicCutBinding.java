/*
 * Holds typed references to a crop overlay, a zoomable image, a list and two image buttons from
 * one inflated layout. The constructor receives each view already found and keeps it in a final
 * field, so callers reach the views without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicCutBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImgView;
    @NonNull
    public final ImageView ivEditCancel;
    @NonNull
    public final ImageView ivEditRight;
    @NonNull
    public final ImageViewTouch ivPicCutImg;
    @NonNull
    public final StkRecycleView rvCutRatioList;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order; the binding
     * component, root and local field count go to the base class unchanged.
     */
    public ActivityPicCutBinding(Object _bindingComponent, View _root, int _localFieldCount, CropImageView cropImgView, ImageView ivEditCancel, ImageView ivEditRight, TextView ivEditSubTitle, ImageViewTouch ivPicCutImg, StkRecycleView rvCutRatioList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImgView = cropImgView;
        this.ivEditCancel = ivEditCancel;
        this.ivEditRight = ivEditRight;
        this.ivPicCutImg = ivPicCutImg;
        this.rvCutRatioList = rvCutRatioList;
    }
}
