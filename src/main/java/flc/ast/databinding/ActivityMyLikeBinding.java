/*
 * Keeps final references to four views of one screen: two image views, a list and a text view,
 * assigned once by the constructor from arguments a subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyLikeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMyLikeBack;
    @NonNull
    public final ImageView ivMyLikeNoData;
    @NonNull
    public final StkRecycleView rvMyLikeList;
    @NonNull
    public final TextView tvMyLikeClear;

    /**
     * ivMyLikeBack and ivMyLikeNoData share a type and adjacent slots, so swapping them would
     * still compile.
     */
    public ActivityMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMyLikeBack, ImageView ivMyLikeNoData, StkRecycleView rvMyLikeList, TextView tvMyLikeClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMyLikeBack = ivMyLikeBack;
        this.ivMyLikeNoData = ivMyLikeNoData;
        this.rvMyLikeList = rvMyLikeList;
        this.tvMyLikeClear = tvMyLikeClear;
    }
}
