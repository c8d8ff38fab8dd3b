/*
 * Holds final, non-null references to twelve views of the WallLook screen layout: four ImageViews,
 * five LinearLayouts and three TextViews. Nothing here looks views up. ActivityWallLookBindingImpl
 * finds them in the inflated tree and passes them to the constructor, and the fields never change
 * afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallLookBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final LinearLayout layoutBottom1;
    @NonNull
    public final LinearLayout layoutBottom2;
    @NonNull
    public final LinearLayout layoutDownload;
    @NonNull
    public final LinearLayout layoutLike;
    @NonNull
    public final LinearLayout layoutPreview;
    @NonNull
    public final TextView tvCancelPre;
    @NonNull
    public final TextView tvLockPre;
    @NonNull
    public final TextView tvMainPre;

    /**
     * Parameters follow field order, which is alphabetical by field name and differs from the
     * Impl's slot numbers. For example, ivBack is first here but comes from slot 3.
     */
    public ActivityWallLookBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivImg, ImageView ivLike, ImageView ivPreview, LinearLayout layoutBottom1, LinearLayout layoutBottom2, LinearLayout layoutDownload, LinearLayout layoutLike, LinearLayout layoutPreview, TextView tvCancelPre, TextView tvLockPre, TextView tvMainPre) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.ivLike = ivLike;
        this.ivPreview = ivPreview;
        this.layoutBottom1 = layoutBottom1;
        this.layoutBottom2 = layoutBottom2;
        this.layoutDownload = layoutDownload;
        this.layoutLike = layoutLike;
        this.layoutPreview = layoutPreview;
        this.tvCancelPre = tvCancelPre;
        this.tvLockPre = tvLockPre;
        this.tvMainPre = tvMainPre;
    }
}
