/*
 * Finds the crop layout's views in an inflated root, passes them to the abstract binding and
 * tracks pending rebinds in one dirty-flag word. The public constructor maps views by id into an
 * array, and the private one casts each slot to its field type. With no variables or observable
 * fields, binding only clears the flag.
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

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicCutBindingImpl extends ActivityPicCutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each layout id gets a slot in the bindings array; slot 0 is the root, so six ids plus
        // the root give the size 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPicCutImg, 1);
        sViewsWithIds.put(R.id.cropImgView, 2);
        sViewsWithIds.put(R.id.rvCutRatioList, 3);
        sViewsWithIds.put(R.id.ivEditCancel, 4);
        sViewsWithIds.put(R.id.ivEditSubTitle, 5);
        sViewsWithIds.put(R.id.ivEditRight, 6);
    }

    public ActivityPicCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPicCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: cropImgView
        // is slot 2 and ivPicCutImg is slot 1.
        super(bindingComponent, root, 0
                , (CropImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (ImageViewTouch) bindings[1]
                , (StkRecycleView) bindings[3]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, after the root's own tag was cleared on the line
        // above.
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
        // Accepts any variable id and value, stores nothing and reports true.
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
