/*
 * Creates the binding from an inflated root. ViewDataBinding.mapBindings fills a 14-slot array,
 * with the root in slot 0 and the thirteen id'd views in the slots sViewsWithIds gives them. The
 * private constructor then reorders those slots to the parent's parameter order before casting
 * them. No variables or observed fields exist, so binding passes only flip mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cahans.cpza.aikla.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run 1 to 13 in table order, which differs from the parent constructor's
        // parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHomeEdit, 1);
        sViewsWithIds.put(R.id.tvHomeCompressOne, 2);
        sViewsWithIds.put(R.id.tvHomeCompressMore, 3);
        sViewsWithIds.put(R.id.tvHomeFormat, 4);
        sViewsWithIds.put(R.id.tvHomeSplitShu, 5);
        sViewsWithIds.put(R.id.tvHomeSplitHeng, 6);
        sViewsWithIds.put(R.id.tvHomePuzzle, 7);
        sViewsWithIds.put(R.id.tvHomeNineCut, 8);
        sViewsWithIds.put(R.id.tvHomeShot, 9);
        sViewsWithIds.put(R.id.tvHomeWallpaper, 10);
        sViewsWithIds.put(R.id.tvHomeMyWork, 11);
        sViewsWithIds.put(R.id.tvHomeMyLike, 12);
        sViewsWithIds.put(R.id.flHomeFragment, 13);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is 13 ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by name, not position: tvHomeEdit sits in slot 1 but is the fourth view
        // argument, after the FrameLayout from slot 13 and the TextViews from slots 3 and 2.
        // Changing a slot number in the table means changing it here too.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
