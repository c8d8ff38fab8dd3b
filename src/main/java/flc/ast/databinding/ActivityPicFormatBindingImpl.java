/*
 * Locates a back button, eight text and image views, a zoomable preview and a container in an
 * inflated root and passes them to the parent binding. The public constructor maps them by id into
 * a nine-slot array, and the private one casts each slot. A single dirty-flag word records whether
 * a rebind is pending; executeBindings only resets it, since no variables or observable fields
 * exist.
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
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicFormatBindingImpl extends ActivityPicFormatBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids take slots 1 to 8 and slot 0 goes to the root, so mapBindings is asked for 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFormatBack, 1);
        sViewsWithIds.put(R.id.tvFormatSave, 2);
        sViewsWithIds.put(R.id.ivPicFormatImg, 3);
        sViewsWithIds.put(R.id.tvFormatPng, 4);
        sViewsWithIds.put(R.id.tvFormatJpg, 5);
        sViewsWithIds.put(R.id.tvFormatJpeg, 6);
        sViewsWithIds.put(R.id.tvFormatWebp, 7);
        sViewsWithIds.put(R.id.container5, 8);
    }

    public ActivityPicFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPicFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the parent in its parameter order: slot 8 first, then slots 1 and 3, then the
        // text views from slots 6, 5, 4, 2 and 7.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[8]
                , (ImageView) bindings[1]
                , (ImageViewTouch) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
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
        // Reached only when the flag is 0, meaning executeBindings has run since the last
        // invalidateAll.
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
