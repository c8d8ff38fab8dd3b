/*
 * Holds the shot layout's four views as final fields set once by a subclass: a CameraView, two
 * images and a StkRecycleView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityShotBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageView ivShotBack;
    @NonNull
    public final ImageView ivShotStart;
    @NonNull
    public final StkRecycleView rvShotFilter;

    /**
     * The order is cameraView, ivShotBack, ivShotStart, rvShotFilter; the two ImageView parameters
     * can be swapped without a compile error.
     */
    public ActivityShotBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraView cameraView, ImageView ivShotBack, ImageView ivShotStart, StkRecycleView rvShotFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.ivShotBack = ivShotBack;
        this.ivShotStart = ivShotStart;
        this.rvShotFilter = rvShotFilter;
    }
}
