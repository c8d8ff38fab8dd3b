/*
 * Holds final references to one FrameLayout and twelve TextViews, each stored once by the
 * constructor; a subclass locates the views and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the launcher's entries and the container that hosts the ID photo page.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * flHomeFragment is the only FrameLayout field and comes first among the view parameters,
     * ahead of the TextViews.
     */
    @NonNull
    public final FrameLayout flHomeFragment;
    @NonNull
    public final TextView tvHomeCompressMore;
    @NonNull
    public final TextView tvHomeCompressOne;
    @NonNull
    public final TextView tvHomeEdit;
    @NonNull
    public final TextView tvHomeFormat;
    @NonNull
    public final TextView tvHomeMyLike;
    @NonNull
    public final TextView tvHomeMyWork;
    @NonNull
    public final TextView tvHomeNineCut;
    @NonNull
    public final TextView tvHomePuzzle;
    @NonNull
    public final TextView tvHomeShot;
    @NonNull
    public final TextView tvHomeSplitHeng;
    @NonNull
    public final TextView tvHomeSplitShu;
    @NonNull
    public final TextView tvHomeWallpaper;

    /**
     * The twelve TextView parameters follow the fields' alphabetical order, not the order of the
     * subclass's id table, so the subclass must pick its array slots by name. All of them share
     * one type, so a wrong pick still compiles and silently swaps views.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flHomeFragment, TextView tvHomeCompressMore, TextView tvHomeCompressOne, TextView tvHomeEdit, TextView tvHomeFormat, TextView tvHomeMyLike, TextView tvHomeMyWork, TextView tvHomeNineCut, TextView tvHomePuzzle, TextView tvHomeShot, TextView tvHomeSplitHeng, TextView tvHomeSplitShu, TextView tvHomeWallpaper) {
        // super comes first and receives _localFieldCount before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeFragment = flHomeFragment;
        this.tvHomeCompressMore = tvHomeCompressMore;
        this.tvHomeCompressOne = tvHomeCompressOne;
        this.tvHomeEdit = tvHomeEdit;
        this.tvHomeFormat = tvHomeFormat;
        this.tvHomeMyLike = tvHomeMyLike;
        this.tvHomeMyWork = tvHomeMyWork;
        this.tvHomeNineCut = tvHomeNineCut;
        this.tvHomePuzzle = tvHomePuzzle;
        this.tvHomeShot = tvHomeShot;
        this.tvHomeSplitHeng = tvHomeSplitHeng;
        this.tvHomeSplitShu = tvHomeSplitShu;
        this.tvHomeWallpaper = tvHomeWallpaper;
    }
}
