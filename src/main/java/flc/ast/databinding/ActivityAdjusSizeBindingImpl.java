/*
 * Connects the adjust-size screen's layout to its binding. The public constructor has
 * ViewDataBinding.mapBindings collect the nine views listed in viewIdMap, plus the root, into a
 * ten-slot array, and the private constructor hands them to the base class and marks the binding
 * dirty. The binding has no variables or observed fields, so a rebind only clears mDirtyFlags. The
 * flag is set to all ones at field initialisation, becomes 1 after invalidateAll, and 0 after
 * executeBindings.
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

import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityAdjusSizeBindingImpl extends ActivityAdjusSizeBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivAdjustSizeBack, 1);
        viewIdMap.put(R.id.tvAdjustSizeSave, 2);
        viewIdMap.put(R.id.ivAdjustSizeImg, 3);
        viewIdMap.put(R.id.sbAdjustSize, 4);
        viewIdMap.put(R.id.tvAdjustSizeNum, 5);
        viewIdMap.put(R.id.tvAdjustSizeText1, 6);
        viewIdMap.put(R.id.tvAdjustSizeText2, 7);
        viewIdMap.put(R.id.tvAdjustSizeText3, 8);
        viewIdMap.put(R.id.tvAdjustSizeText4, 9);
    }

    public ActivityAdjusSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is one more than the highest index in viewIdMap (9), because slot 0 holds the
        // root; a smaller count could not hold index 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // bindings holds the views found through viewIdMap; index 0 is the root
    private ActivityAdjusSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the index order; for
        // example, bindings[2] (the save text) comes after bindings[5]. Swapping same-typed
        // TextViews would compile but bind the wrong views.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (SeekBar) bindings[4],
                (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9]);
        ((StkNestedScrollView) bindings[0]).setTag(null);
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
