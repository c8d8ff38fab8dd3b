/*
 * Creates the binding from an inflated root. ViewDataBinding.mapBindings puts the root in slot 0
 * and the four id'd views in slots 1 to 4, and the private constructor reorders them to the
 * parent's parameters. No variables or observed fields exist, so a binding pass only sets and
 * clears mDirtyFlags.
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

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMyLikeBindingImpl extends ActivityMyLikeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMyLikeBack, 1);
        sViewsWithIds.put(R.id.tvMyLikeClear, 2);
        sViewsWithIds.put(R.id.rvMyLikeList, 3);
        sViewsWithIds.put(R.id.ivMyLikeNoData, 4);
    }

    public ActivityMyLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is four ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMyLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1, 4, 3, 2, giving ivMyLikeBack, ivMyLikeNoData,
        // rvMyLikeList, then tvMyLikeClear, which matches the parent's field order rather than the
        // table.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (StkRecycleView) bindings[3]
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a pass; executeBindings then resets it to 0.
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
