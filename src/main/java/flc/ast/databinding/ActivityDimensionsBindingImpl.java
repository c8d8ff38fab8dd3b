/*
 * Builds the screen's binding from an inflated root. The public constructor asks
 * ViewDataBinding.mapBindings to fill an array whose slots follow sViewsWithIds. The private
 * constructor casts those slots into the parent's view parameters, clears the root's tag,
 * registers itself on the root and marks itself dirty. There are no variables or observed fields,
 * so each rebind only sets and clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cahans.cpza.aikla.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityDimensionsBindingImpl extends ActivityDimensionsBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so the id'd views take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivDimensionsBack, 2);
        sViewsWithIds.put(R.id.llDimensionsAlbumSel, 3);
        sViewsWithIds.put(R.id.llDimensionsShoot, 4);
        sViewsWithIds.put(R.id.tvDimensionsText1, 5);
        sViewsWithIds.put(R.id.tvDimensionsText2, 6);
        sViewsWithIds.put(R.id.tvDimensionsText3, 7);
    }

    public ActivityDimensionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: seven id'd views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityDimensionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; each cast fails with ClassCastException during construction if the
        // layout's view has another type.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[1]
                , (ImageView) bindings[2]
                , (StkLinearLayout) bindings[3]
                , (StkLinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view
        // afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit; it also replaces the all-ones starting value of
            // mDirtyFlags.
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
        // No variables exist, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Back to 0, so hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
