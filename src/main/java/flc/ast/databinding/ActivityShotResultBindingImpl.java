/*
 * Fills ActivityShotResultBinding from the inflated layout. Five ids map to slots 1 to 5,
 * mapBindings gathers them with the root at slot 0, and the constructor casts them into the
 * parent's fields. With no variables or observed fields, the dirty flag only records that a pass
 * is due.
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

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityShotResultBindingImpl extends ActivityShotResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShotResultBack, 1);
        sViewsWithIds.put(R.id.ivShotResultSave, 2);
        sViewsWithIds.put(R.id.ivShotResultImg, 3);
        sViewsWithIds.put(R.id.ivShotResultEdit, 4);
        // event5Container takes slot 5; it is a second StkRelativeLayout, separate from the root
        // at slot 0.
        sViewsWithIds.put(R.id.event5Container, 5);
    }

    public ActivityShotResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the five ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityShotResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes first and slot 2 last, following the parent's parameter order.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (ImageViewTouch) bindings[3]
                , (ImageView) bindings[2]
        );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Binds the root view to this instance for later lookup.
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
            // Read under the lock so that a flag set on another thread is seen.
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
