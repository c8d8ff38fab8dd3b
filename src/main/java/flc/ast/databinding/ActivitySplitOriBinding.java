/*
 * Holds typed references to four views of one screen's layout: a back ImageView, a
 * SubsamplingScaleImageView, which decodes large images in tiles so they can be zoomed, and two
 * TextViews. The class only stores what its constructor receives. ActivitySplitOriBindingImpl
 * finds the views in the inflated tree and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ActivitySplitOriBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSplitOriBack;
    @NonNull
    public final SubsamplingScaleImageView ivSplitOriImg;
    @NonNull
    public final TextView tvSplitOriRight;
    @NonNull
    public final TextView tvSplitOriTitle;

    public ActivitySplitOriBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSplitOriBack, SubsamplingScaleImageView ivSplitOriImg, TextView tvSplitOriRight, TextView tvSplitOriTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSplitOriBack = ivSplitOriBack;
        this.ivSplitOriImg = ivSplitOriImg;
        this.tvSplitOriRight = tvSplitOriRight;
        this.tvSplitOriTitle = tvSplitOriTitle;
    }
}
