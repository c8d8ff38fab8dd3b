/*
 * Gives the colour tune layout's nine views to callers as final fields, set once by a subclass
 * constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Holds the colour tune screen's views.
 */
public abstract class ActivityPicAdjustBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar brightnessBar;
    @NonNull
    public final TextView brightnessText;
    @NonNull
    public final ImageView cancelView;
    @NonNull
    public final SeekBar contrastBar;
    @NonNull
    public final TextView contrastText;
    @NonNull
    public final ImageViewTouch imageView;
    @NonNull
    public final ImageView rightView;
    @NonNull
    public final SeekBar saturationBar;
    @NonNull
    public final TextView saturationText;

    /**
     * Parameters run in alphabetical field order, brightnessBar first and saturationText last, and
     * a subclass must pass its views in exactly that order.
     */
    public ActivityPicAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar brightnessBar, TextView brightnessText, ImageView cancelView, SeekBar contrastBar, TextView contrastText, ImageViewTouch imageView, ImageView rightView, SeekBar saturationBar, TextView saturationText) {
        // The base class tracks as many observable fields as this count; the subclass shown passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.brightnessBar = brightnessBar;
        this.brightnessText = brightnessText;
        this.cancelView = cancelView;
        this.contrastBar = contrastBar;
        this.contrastText = contrastText;
        this.imageView = imageView;
        this.rightView = rightView;
        this.saturationBar = saturationBar;
        this.saturationText = saturationText;
    }
}
