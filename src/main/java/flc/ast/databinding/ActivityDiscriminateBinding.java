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
    public final ImageView a;
    @NonNull
    public final ImageViewTouch b;
    @NonNull
    public final ImageView c;

    public ActivityDiscriminateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, ImageViewTouch b, ImageView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
