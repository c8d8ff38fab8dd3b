/*
 * Keeps final references to nine views of one screen, assigned once by the constructor from
 * arguments a subclass supplies in field order. cropNineCut uses MyCropImageView from
 * flc.ast.utils and ivNineCutPic uses ImageViewTouch, while the rest are standard Android views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import flc.ast.utils.MyCropImageView;

public abstract class ActivityNineCutBinding extends ViewDataBinding {
    @NonNull
    public final MyCropImageView cropNineCut;
    /**
     * The Four and Nine names come as matching ImageView, LinearLayout and TextView pairs, and in
     * every pair the Four view comes before the Nine view.
     */
    @NonNull
    public final ImageView ivNineCutFour;
    @NonNull
    public final ImageView ivNineCutNine;
    @NonNull
    public final ImageViewTouch ivNineCutPic;
    @NonNull
    public final LinearLayout llNineCutFour;
    @NonNull
    public final LinearLayout llNineCutNine;
    @NonNull
    public final TextView tvNineCutFour;
    @NonNull
    public final TextView tvNineCutNine;
    @NonNull
    public final TextView tvNineCutRight;

    /**
     * Each same-typed pair is adjacent among the parameters, so a swapped Four/Nine argument
     * compiles and stores the view under the other name.
     */
    public ActivityNineCutBinding(Object _bindingComponent, View _root, int _localFieldCount, MyCropImageView cropNineCut, ImageView ivNineCutFour, ImageView ivNineCutNine, ImageViewTouch ivNineCutPic, LinearLayout llNineCutFour, LinearLayout llNineCutNine, TextView tvNineCutFour, TextView tvNineCutNine, TextView tvNineCutRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropNineCut = cropNineCut;
        this.ivNineCutFour = ivNineCutFour;
        this.ivNineCutNine = ivNineCutNine;
        this.ivNineCutPic = ivNineCutPic;
        this.llNineCutFour = llNineCutFour;
        this.llNineCutNine = llNineCutNine;
        this.tvNineCutFour = tvNineCutFour;
        this.tvNineCutNine = tvNineCutNine;
        this.tvNineCutRight = tvNineCutRight;
    }
}
