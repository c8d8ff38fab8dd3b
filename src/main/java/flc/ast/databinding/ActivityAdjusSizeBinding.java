/*
 * Abstract data-binding class for the adjust-size layout. It exposes each view the screen uses as
 * a final, non-null field, set once in the constructor. The views are the seek bar, the back and
 * save controls, the image and the four size and resolution texts. Because the class is abstract,
 * only a subclass such as the ActivityAdjusSizeBindingImpl that DataBinderMapperImpl creates can
 * supply them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Fields carry the names the screen reads: tvAdjustSizeNum is tvAdjustSizePercent, tvAdjustSizeText1..4
 * are the origin size, origin resolution, new size and new resolution.
 */
public abstract class ActivityAdjusSizeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdjustSizeBack;
    @NonNull
    public final ImageView ivAdjustSizeImg;
    @NonNull
    public final SeekBar sbAdjustSize;
    @NonNull
    public final TextView tvAdjustSizePercent;
    @NonNull
    public final TextView tvAdjustSizeSave;
    @NonNull
    public final TextView tvAdjustSizeOriginSize;
    @NonNull
    public final TextView tvAdjustSizeOriginResolution;
    @NonNull
    public final TextView tvAdjustSizeNewSize;
    @NonNull
    public final TextView tvAdjustSizeNewResolution;

    /**
     * The views after _localFieldCount are positional, so a caller must pass them in exactly this
     * order. Swapping two TextViews would still compile but would show the texts in the wrong
     * places.
     */
    public ActivityAdjusSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdjustSizeBack, ImageView ivAdjustSizeImg, SeekBar sbAdjustSize, TextView tvAdjustSizePercent, TextView tvAdjustSizeSave, TextView tvAdjustSizeOriginSize, TextView tvAdjustSizeOriginResolution, TextView tvAdjustSizeNewSize, TextView tvAdjustSizeNewResolution) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdjustSizeBack = ivAdjustSizeBack;
        this.ivAdjustSizeImg = ivAdjustSizeImg;
        this.sbAdjustSize = sbAdjustSize;
        this.tvAdjustSizePercent = tvAdjustSizePercent;
        this.tvAdjustSizeSave = tvAdjustSizeSave;
        this.tvAdjustSizeOriginSize = tvAdjustSizeOriginSize;
        this.tvAdjustSizeOriginResolution = tvAdjustSizeOriginResolution;
        this.tvAdjustSizeNewSize = tvAdjustSizeNewSize;
        this.tvAdjustSizeNewResolution = tvAdjustSizeNewResolution;
    }
}
