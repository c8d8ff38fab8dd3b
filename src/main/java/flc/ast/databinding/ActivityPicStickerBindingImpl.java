/*
 * Finds the sticker layout's views in an inflated root and passes them to the abstract binding,
 * then tracks pending rebinds in one dirty-flag word. The public constructor gathers views by id
 * into an eight-slot array, and the private one casts each slot to the matching field type. There
 * are no variables or observable fields, so binding work amounts to clearing that flag.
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

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicStickerBindingImpl extends ActivityPicStickerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The relative layout takes slot 1 and the three edit-bar views take slots 5 to 7; with
        // the root in slot 0, seven ids need an array of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlPicStickerSave, 1);
        sViewsWithIds.put(R.id.ivPicStickerImg, 2);
        sViewsWithIds.put(R.id.ivStickerView, 3);
        sViewsWithIds.put(R.id.rvStickerList, 4);
        sViewsWithIds.put(R.id.ivEditCancel, 5);
        sViewsWithIds.put(R.id.ivEditSubTitle, 6);
        sViewsWithIds.put(R.id.ivEditRight, 7);
    }

    public ActivityPicStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPicStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the buttons from slots 5 and 7 lead, and the
        // relative layout from slot 1 comes sixth.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (ImageViewTouch) bindings[2]
                , (StickerView) bindings[3]
                , (StkRelativeLayout) bindings[1]
                , (StkRecycleView) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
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
        // Returns false for any field change, so no change alone marks the binding dirty.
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
