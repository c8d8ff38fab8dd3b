/*
 * Holds the image preview layout's six views (the ImageViewTouch, a back image and four text
 * views) as final fields that a subclass sets once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPreviewImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch ivPreviewImg;
    @NonNull
    public final ImageView ivPreviewImgBack;
    @NonNull
    public final TextView tvPreviewImgDelete;
    @NonNull
    public final TextView tvPreviewImgDownload;
    @NonNull
    public final TextView tvPreviewImgEdit;
    @NonNull
    public final TextView tvPreviewImgTitle;

    /**
     * A subclass must pass the four TextViews in the order Delete, Download, Edit, Title; mixing
     * them up still compiles.
     */
    public ActivityPreviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewTouch ivPreviewImg, ImageView ivPreviewImgBack, TextView tvPreviewImgDelete, TextView tvPreviewImgDownload, TextView tvPreviewImgEdit, TextView tvPreviewImgTitle) {
        // The root and local field count go to ViewDataBinding first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreviewImg = ivPreviewImg;
        this.ivPreviewImgBack = ivPreviewImgBack;
        this.tvPreviewImgDelete = tvPreviewImgDelete;
        this.tvPreviewImgDownload = tvPreviewImgDownload;
        this.tvPreviewImgEdit = tvPreviewImgEdit;
        this.tvPreviewImgTitle = tvPreviewImgTitle;
    }
}
