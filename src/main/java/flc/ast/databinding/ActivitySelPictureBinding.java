/*
 * Holds the SelPicture layout's five views as final fields: a back image, a bottom LinearLayout,
 * two StkRecycleViews and a confirm text view, all set once by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelPictureBack;
    @NonNull
    public final LinearLayout llSelPictureBottom;
    @NonNull
    public final StkRecycleView rvSelPictureBottom;
    @NonNull
    public final StkRecycleView rvSelPictureList;
    @NonNull
    public final TextView tvSelPictureConfirm;

    /**
     * The two StkRecycleView parameters come Bottom then List, the reverse of their slot order in
     * the subclass (4 then 2), so swapping them would compile but bind the wrong list.
     */
    public ActivitySelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelPictureBack, LinearLayout llSelPictureBottom, StkRecycleView rvSelPictureBottom, StkRecycleView rvSelPictureList, TextView tvSelPictureConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelPictureBack = ivSelPictureBack;
        this.llSelPictureBottom = llSelPictureBottom;
        this.rvSelPictureBottom = rvSelPictureBottom;
        this.rvSelPictureList = rvSelPictureList;
        this.tvSelPictureConfirm = tvSelPictureConfirm;
    }
}
