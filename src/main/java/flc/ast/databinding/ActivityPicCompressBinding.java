/*
 * Holds the compress screen's sixteen views as final fields that a subclass constructor fills
 * once, while the base ViewDataBinding keeps the root and the local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicCompressBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final StkRecycleView rvMore;
    @NonNull
    public final TextView tvCompress360p;
    @NonNull
    public final TextView tvCompress480p;
    @NonNull
    public final TextView tvCompress720p;
    @NonNull
    public final TextView tvCompressJpeg;
    @NonNull
    public final TextView tvCompressJpg;
    @NonNull
    public final TextView tvCompressPng;
    @NonNull
    public final TextView tvCompressSave;
    @NonNull
    public final TextView tvCompressWebp;
    @NonNull
    public final TextView tvResolution;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are in alphabetical order, so tvCompressJpeg comes before tvCompressJpg; passing
     * them in layout order would swap those two views with no compile error, since both are
     * TextViews.
     */
    public ActivityPicCompressBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, ImageView ivBack, ImageView ivImg, LinearLayout llOne, StkRecycleView rvMore, TextView tvCompress360p, TextView tvCompress480p, TextView tvCompress720p, TextView tvCompressJpeg, TextView tvCompressJpg, TextView tvCompressPng, TextView tvCompressSave, TextView tvCompressWebp, TextView tvResolution, TextView tvSize, TextView tvTitle) {
        // The local field count goes to the base class, which tracks that many observable fields;
        // 0 means none.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.llOne = llOne;
        this.rvMore = rvMore;
        this.tvCompress360p = tvCompress360p;
        this.tvCompress480p = tvCompress480p;
        this.tvCompress720p = tvCompress720p;
        this.tvCompressJpeg = tvCompressJpeg;
        this.tvCompressJpg = tvCompressJpg;
        this.tvCompressPng = tvCompressPng;
        this.tvCompressSave = tvCompressSave;
        this.tvCompressWebp = tvCompressWebp;
        this.tvResolution = tvResolution;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }
}
