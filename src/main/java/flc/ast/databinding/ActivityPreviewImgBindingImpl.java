/*
 * Finds a back button, a zoomable image and four text views in an inflated root and hands them to
 * the parent binding. The public constructor maps them by id into a seven-slot array, and the
 * private one casts each slot. A dirty-flag word tracks a pending rebind, and executeBindings only
 * resets it since no variables exist.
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

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids use slots 1 to 6, and the root in slot 0 makes 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPreviewImgBack, 1);
        sViewsWithIds.put(R.id.tvPreviewImgTitle, 2);
        sViewsWithIds.put(R.id.imageViewTouch, 3);
        sViewsWithIds.put(R.id.tvPreviewImgEdit, 4);
        sViewsWithIds.put(R.id.tvPreviewImgDownload, 5);
        sViewsWithIds.put(R.id.tvPreviewImgDelete, 6);
    }

    public ActivityPreviewImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPreviewImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image from slot 3 is passed first, then the back button from slot 1, then the text
        // views from slots 6, 5, 4 and 2.
        super(bindingComponent, root, 0
                , (ImageViewTouch) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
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
        // Any variable is accepted and dropped; the result is true for every call.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
