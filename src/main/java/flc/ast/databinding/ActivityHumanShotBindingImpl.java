/*
 * Creates the binding from an inflated root. ViewDataBinding.mapBindings places the root in slot 0
 * and the six id'd views in slots 1 to 6. The private constructor casts those slots straight into
 * the parent's parameters, whose order here matches the table. With no variables or observed
 * fields, only mDirtyFlags changes during a binding pass.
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

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityHumanShotBindingImpl extends ActivityHumanShotBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraHuman, 1);
        sViewsWithIds.put(R.id.ivHumanBack, 2);
        sViewsWithIds.put(R.id.ivHumanDelay, 3);
        sViewsWithIds.put(R.id.ivHumanReversal, 4);
        sViewsWithIds.put(R.id.ivHumanStart, 5);
        sViewsWithIds.put(R.id.tvHumanNumber, 6);
    }

    public ActivityHumanShotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is six ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityHumanShotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order coincide, 1 through 6; a view added to the table must
        // also go in at the matching position here and in the parent constructor.
        super(bindingComponent, root, 0
                , (CameraView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
        );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 1 and requests a pass, which executeBindings finishes
        // by clearing the flags.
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
