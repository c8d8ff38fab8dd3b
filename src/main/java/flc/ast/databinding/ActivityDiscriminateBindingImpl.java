/*
 * Creates the binding for an inflated root. ViewDataBinding.mapBindings places the root in slot 0
 * and the three id'd views in slots 1 to 3, and the private constructor casts those slots into the
 * parent constructor. With no variables or observed fields, the rebind cycle consists of
 * invalidateAll setting mDirtyFlags to 1 and executeBindings clearing it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cahans.cpza.aikla.R;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityDiscriminateBindingImpl extends ActivityDiscriminateBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDiscriminateBack, 1);
        sViewsWithIds.put(R.id.ivDiscriminateImg, 2);
        sViewsWithIds.put(R.id.ivDiscriminateScan, 3);
    }

    public ActivityDiscriminateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the three ids in sViewsWithIds plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityDiscriminateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageViewTouch) bindings[2]
                , (ImageView) bindings[3]
        );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, after the root's old tag was cleared above, so
        // the binding can be found from the view.
        setRootTag(root);
        // Needed even though nothing is bound: it moves mDirtyFlags from all ones to 1 and
        // schedules a pass that ends in executeBindings.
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
