/*
 * Finds the filter layout's views in an inflated root and hands them to the abstract binding,
 * keeping one dirty-flag word for pending rebinds. The public constructor fills a bindings array
 * by id, and the private one casts each slot to its field type. Binding has no variables or
 * observable fields, so executeBindings only resets the flag.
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
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 hold these views and slot 0 holds the root, hence the size 6 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPicFilterImg, 1);
        sViewsWithIds.put(R.id.rvFilterList, 2);
        sViewsWithIds.put(R.id.ivEditCancel, 3);
        sViewsWithIds.put(R.id.ivEditSubTitle, 4);
        sViewsWithIds.put(R.id.ivEditRight, 5);
    }

    public ActivityPicFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: both image buttons, from slots 3 and 5, come
        // before the image in slot 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (ImageViewTouch) bindings[1]
                , (StkRecycleView) bindings[2]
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
        // requestRebind runs after the lock is released; the rebind it asks for reaches
        // executeBindings, which sets the flag back to 0.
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
