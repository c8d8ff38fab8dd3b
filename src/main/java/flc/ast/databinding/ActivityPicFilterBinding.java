/*
 * Holds typed references to a zoomable image, a list and two image buttons from one inflated
 * layout. The constructor stores each view it is handed in a final field, so callers reach them
 * without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEditCancel;
    @NonNull
    public final ImageView ivEditRight;
    @NonNull
    public final ImageViewTouch ivPicFilterImg;
    @NonNull
    public final StkRecycleView rvFilterList;

    /**
     * Views arrive by position, so any subclass must pass them in exactly this order.
     */
    public ActivityPicFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEditCancel, ImageView ivEditRight, TextView ivEditSubTitle, ImageViewTouch ivPicFilterImg, StkRecycleView rvFilterList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEditCancel = ivEditCancel;
        this.ivEditRight = ivEditRight;
        this.ivPicFilterImg = ivPicFilterImg;
        this.rvFilterList = rvFilterList;
    }
}
