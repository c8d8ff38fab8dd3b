/*
 * Stores six views of one screen in final fields, assigned once by the constructor from arguments
 * a subclass supplies in field order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Holds the ID-photo camera screen's views: camera, back, delay, lens switch, shutter, countdown.
 */
public abstract class ActivityHumanShotBinding extends ViewDataBinding {
    /**
     * cameraHuman uses CameraView from the com.otaliastudios.cameraview library and is the first
     * view argument.
     */
    @NonNull
    public final CameraView cameraHuman;
    @NonNull
    public final ImageView ivHumanBack;
    @NonNull
    public final ImageView ivHumanDelay;
    @NonNull
    public final ImageView ivHumanReversal;
    @NonNull
    public final ImageView ivHumanStart;
    @NonNull
    public final TextView tvHumanNumber;

    /**
     * The four ImageView parameters are adjacent and share a type, so a caller that mixes up their
     * order still compiles but stores the wrong views.
     */
    public ActivityHumanShotBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraView cameraHuman, ImageView ivHumanBack, ImageView ivHumanDelay, ImageView ivHumanReversal, ImageView ivHumanStart, TextView tvHumanNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraHuman = cameraHuman;
        this.ivHumanBack = ivHumanBack;
        this.ivHumanDelay = ivHumanDelay;
        this.ivHumanReversal = ivHumanReversal;
        this.ivHumanStart = ivHumanStart;
        this.tvHumanNumber = tvHumanNumber;
    }
}
