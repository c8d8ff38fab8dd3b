/*
 * Turns the nine-cut screen's inflated layout into typed view fields and binds no data variables.
 * The static table gives mapBindings an array slot for each view id. The private constructor casts
 * those slots and hands them to the parent. mDirtyFlags is guarded by the instance lock and only
 * records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cahans.cpza.aikla.R;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import flc.ast.utils.MyCropImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityNineCutBindingImpl extends ActivityNineCutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root view, so the nine ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNineCutRight, 1);
        sViewsWithIds.put(R.id.ivNineCutPic, 2);
        sViewsWithIds.put(R.id.cropNineCut, 3);
        sViewsWithIds.put(R.id.llNineCutNine, 4);
        sViewsWithIds.put(R.id.ivNineCutNine, 5);
        sViewsWithIds.put(R.id.tvNineCutNine, 6);
        sViewsWithIds.put(R.id.llNineCutFour, 7);
        sViewsWithIds.put(R.id.ivNineCutFour, 8);
        sViewsWithIds.put(R.id.tvNineCutFour, 9);
    }

    public ActivityNineCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must stay one above the highest slot in the table, or mapBindings writes
        // past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityNineCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order, not slot order: slot 3, cropNineCut, comes
        // first, and the 0 means no observed fields.
        super(bindingComponent, root, 0
                , (MyCropImageView) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (ImageViewTouch) bindings[2]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with one bit before a rebind is scheduled.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones from construction, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
