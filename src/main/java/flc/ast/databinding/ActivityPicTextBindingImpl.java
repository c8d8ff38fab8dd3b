/*
 * Finds the text layout's views in an inflated root and hands them to the abstract binding,
 * keeping one dirty-flag word for pending rebinds. The public constructor gathers views by id into
 * a ten-slot array, and the private one casts each slot to its field type. No variables or
 * observable fields exist, so executeBindings does nothing beyond resetting the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cahans.cpza.aikla.R;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicTextBindingImpl extends ActivityPicTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids fill slots 1 to 9 and the root fills slot 0, so mapBindings builds an array of
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlPicTextSave, 1);
        sViewsWithIds.put(R.id.ivPicTextImg, 2);
        sViewsWithIds.put(R.id.txtStickerView, 3);
        sViewsWithIds.put(R.id.etPicText, 4);
        sViewsWithIds.put(R.id.tvPicTextRight, 5);
        sViewsWithIds.put(R.id.rvColorList, 6);
        sViewsWithIds.put(R.id.ivEditCancel, 7);
        sViewsWithIds.put(R.id.ivEditSubTitle, 8);
        sViewsWithIds.put(R.id.ivEditRight, 9);
    }

    public ActivityPicTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPicTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: etPicText comes from slot 4, the relative
        // layout from slot 1, and txtStickerView from slot 3 comes last.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (TextView) bindings[8]
                , (ImageViewTouch) bindings[2]
                , (StkRelativeLayout) bindings[1]
                , (StkRecycleView) bindings[6]
                , (TextView) bindings[5]
                , (TextStickerView) bindings[3]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the pending bit under the instance lock, which hasPendingBindings and
            // executeBindings also take when reading or clearing it.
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
        // Any id and value are accepted and ignored.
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
