/*
 * Fills ActivityPicAdjustBinding from the inflated layout and binds no data variables. mapBindings
 * places each id-tagged view in its table slot, and the constructor casts the slots into the
 * parent. The dirty flag only marks a pending rebind, which executeBindings clears without
 * touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cahans.cpza.aikla.R;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPicAdjustBindingImpl extends ActivityPicAdjustBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids do not all match field names: ivEditCancel feeds cancelView, ivEditRight feeds
        // rightView, and tvBrightness feeds brightnessText.
        sViewsWithIds.put(R.id.ivEditCancel, 1);
        sViewsWithIds.put(R.id.ivEditRight, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.brightnessBar, 4);
        sViewsWithIds.put(R.id.contrastBar, 5);
        sViewsWithIds.put(R.id.saturationBar, 6);
        sViewsWithIds.put(R.id.tvBrightness, 7);
        sViewsWithIds.put(R.id.tvContrast, 8);
        sViewsWithIds.put(R.id.tvSaturation, 9);
    }

    public ActivityPicAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPicAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's alphabetical order, e.g. slot 4 for brightnessBar, then
        // slot 7 for brightnessText.
        super(bindingComponent, root, 0
                , (SeekBar) bindings[4]
                , (TextView) bindings[7]
                , (ImageView) bindings[1]
                , (SeekBar) bindings[5]
                , (TextView) bindings[8]
                , (ImageViewTouch) bindings[3]
                , (ImageView) bindings[2]
                , (SeekBar) bindings[6]
                , (TextView) bindings[9]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the bit under the lock lets hasPendingBindings, which takes the same lock,
            // see it before requestRebind schedules the pass.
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
        // No variables are held, so every id is accepted and dropped.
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
