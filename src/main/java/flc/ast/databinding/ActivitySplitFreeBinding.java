/*
 * Holds the split-free layout's four views as final fields set once by a subclass: a back image, a
 * PuzzleView, a StkRecycleView and a text view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.stark.jigsaw.puzzle.PuzzleView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySplitFreeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSplitFreeBack;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final StkRecycleView rvSplitFreeLayout;
    @NonNull
    public final TextView tvSplitFreeRight;

    public ActivitySplitFreeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSplitFreeBack, PuzzleView puzzleView, StkRecycleView rvSplitFreeLayout, TextView tvSplitFreeRight) {
        // The base ViewDataBinding gets the root and local field count before the four fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSplitFreeBack = ivSplitFreeBack;
        this.puzzleView = puzzleView;
        this.rvSplitFreeLayout = rvSplitFreeLayout;
        this.tvSplitFreeRight = tvSplitFreeRight;
    }
}
