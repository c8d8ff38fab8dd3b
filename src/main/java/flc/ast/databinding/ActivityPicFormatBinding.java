/*
 * Holds the format screen's views as final fields set once by a subclass: a StkRelativeLayout
 * container, a cancel image, an ImageViewTouch, and five text views named for Jpeg, Jpg, Png, Webp
 * and save.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicFormatBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container5;
    @NonNull
    public final ImageView ivEditCancel;
    @NonNull
    public final ImageViewTouch ivPicFormatImg;
    @NonNull
    public final TextView tvFormatJpeg;
    @NonNull
    public final TextView tvFormatJpg;
    @NonNull
    public final TextView tvFormatPng;
    @NonNull
    public final TextView tvFormatSave;
    @NonNull
    public final TextView tvFormatWebp;

    /**
     * Parameters run in alphabetical order, so tvFormatSave sits between tvFormatPng and
     * tvFormatWebp; with five TextView arguments in a row, a misordered caller still compiles.
     */
    public ActivityPicFormatBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container5, ImageView ivEditCancel, ImageViewTouch ivPicFormatImg, TextView tvFormatJpeg, TextView tvFormatJpg, TextView tvFormatPng, TextView tvFormatSave, TextView tvFormatWebp) {
        // Passes the root and local field count to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.ivEditCancel = ivEditCancel;
        this.ivPicFormatImg = ivPicFormatImg;
        this.tvFormatJpeg = tvFormatJpeg;
        this.tvFormatJpg = tvFormatJpg;
        this.tvFormatPng = tvFormatPng;
        this.tvFormatSave = tvFormatSave;
        this.tvFormatWebp = tvFormatWebp;
    }
}
