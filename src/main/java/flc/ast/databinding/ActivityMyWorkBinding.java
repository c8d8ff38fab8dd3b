/*
 * Keeps final references to six views of one screen, set once by the constructor from arguments a
 * subclass passes in field order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyWorkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMyWorkBack;
    @NonNull
    public final ImageView ivMyWorkNoData;
    @NonNull
    public final RelativeLayout rlMyWorkDelete;
    @NonNull
    public final StkRecycleView rvMyWorkList;
    /**
     * tvMyWorkCancel and tvMyWorkEdit are both TextView and adjacent, as are the two ImageView
     * fields, so either pair can be swapped by a caller without a compile error.
     */
    @NonNull
    public final TextView tvMyWorkCancel;
    @NonNull
    public final TextView tvMyWorkEdit;

    /**
     * super receives _localFieldCount before any field is set.
     */
    public ActivityMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMyWorkBack, ImageView ivMyWorkNoData, RelativeLayout rlMyWorkDelete, StkRecycleView rvMyWorkList, TextView tvMyWorkCancel, TextView tvMyWorkEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMyWorkBack = ivMyWorkBack;
        this.ivMyWorkNoData = ivMyWorkNoData;
        this.rlMyWorkDelete = rlMyWorkDelete;
        this.rvMyWorkList = rvMyWorkList;
        this.tvMyWorkCancel = tvMyWorkCancel;
        this.tvMyWorkEdit = tvMyWorkEdit;
    }
}
