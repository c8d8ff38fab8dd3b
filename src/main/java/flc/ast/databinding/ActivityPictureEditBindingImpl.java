/*
 * Finds eleven views of the edit layout (a container, a back button, a zoomable image and eight
 * text views) and passes them to the parent binding. The public constructor fills an eleven-slot
 * array by id, and the private one casts each slot to its field type. One dirty-flag word marks a
 * pending rebind, and executeBindings only resets it because nothing is bound.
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

public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids take slots 1 to 10 and the root takes slot 0, giving the size 11; the container
        // id comes from a different R class than the others.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPicEditBack, 1);
        sViewsWithIds.put(R.id.ivPicEditSave, 2);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 3);
        sViewsWithIds.put(R.id.ivPicEditImg, 4);
        sViewsWithIds.put(R.id.ivPicEditEdit, 5);
        sViewsWithIds.put(R.id.ivPicEditFilter, 6);
        sViewsWithIds.put(R.id.ivPicEditGraffiti, 7);
        sViewsWithIds.put(R.id.ivPicEditCut, 8);
        sViewsWithIds.put(R.id.ivPicEditSticker, 9);
        sViewsWithIds.put(R.id.ivPicEditText, 10);
    }

    public ActivityPictureEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityPictureEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container (slot 3) and back button (slot 1) lead, the text views from slots 8, 5, 6
        // and 7 precede the image in slot 4, and slots 2, 9 and 10 close the list.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageViewTouch) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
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
        // No observable fields are tracked, so this reports no change for any input.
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
