/*
 * Finds the size-selection layout's views in an inflated root and passes them to the abstract
 * binding, tracking pending rebinds in one dirty-flag word. The public constructor gathers views
 * by id into a six-slot array, and the private one casts each slot to its field type. Nothing is
 * bound, so executeBindings just resets the flag.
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
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySelSizeBindingImpl extends ActivitySelSizeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five ids take slots 1 to 5 and the root takes slot 0, hence 6; the container id comes
        // from a different R class than the others.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelSizeBack, 1);
        sViewsWithIds.put(R.id.tvSelSizeKind1, 2);
        sViewsWithIds.put(R.id.tvSelSizeKind2, 3);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 4);
        sViewsWithIds.put(R.id.rvSelSizeList, 5);
    }

    public ActivitySelSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivitySelSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container in slot 4 is passed first to match the parent's parameter order; the rest
        // come from slots 1, 5, 2 and 3.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[4]
                , (ImageView) bindings[1]
                , (StkRecycleView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Running last, this sets the flag to 1 and requests the first bind.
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
