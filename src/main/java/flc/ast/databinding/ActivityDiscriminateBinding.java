/*
 * Keeps final references to three views of one screen, each set once by the constructor from an
 * argument a subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Holds the person-recognition screen's views: back, picture, scan line.
 */
public abstract class ActivityDiscriminateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDiscriminateBack;
    @NonNull
    public final ImageViewTouch ivDiscriminateImg;
    @NonNull
    public final ImageView ivDiscriminateScan;

    /**
     * ivDiscriminateImg is the lone ImageViewTouch; the two plain ImageView slots around it can be
     * swapped without a compile error.
     */
    public ActivityDiscriminateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDiscriminateBack, ImageViewTouch ivDiscriminateImg, ImageView ivDiscriminateScan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiscriminateBack = ivDiscriminateBack;
        this.ivDiscriminateImg = ivDiscriminateImg;
        this.ivDiscriminateScan = ivDiscriminateScan;
    }
}
