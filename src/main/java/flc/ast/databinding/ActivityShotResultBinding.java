/*
 * Holds the shot result layout's five views as final fields set once by a subclass: a
 * StkRelativeLayout container, back and save images, an edit text view and an ImageViewTouch.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityShotResultBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout event5Container;
    @NonNull
    public final ImageView ivShotResultBack;
    /**
     * A TextView, unlike ivShotResultBack and ivShotResultSave, which are ImageViews.
     */
    @NonNull
    public final TextView ivShotResultEdit;
    @NonNull
    public final ImageViewTouch ivShotResultImg;
    @NonNull
    public final ImageView ivShotResultSave;

    /**
     * The parameter order is event5Container, back, edit, image, save, and a subclass must pass
     * its slots in this order.
     */
    public ActivityShotResultBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout event5Container, ImageView ivShotResultBack, TextView ivShotResultEdit, ImageViewTouch ivShotResultImg, ImageView ivShotResultSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event5Container = event5Container;
        this.ivShotResultBack = ivShotResultBack;
        this.ivShotResultEdit = ivShotResultEdit;
        this.ivShotResultImg = ivShotResultImg;
        this.ivShotResultSave = ivShotResultSave;
    }
}
