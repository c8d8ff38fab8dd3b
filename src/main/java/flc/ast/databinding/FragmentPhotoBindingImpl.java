/*
 * Builds a FragmentPhotoBinding from the inflated photo fragment layout. The static table assigns
 * each of the twelve view ids a slot, mapBindings fills a 13-slot array in one pass over the tree,
 * and the constructor casts the slots into the base fields in table order. The dirty flag starts
 * at all ones, drops to 0x1 when the constructor invalidates, and reaches 0 after the first pass,
 * which sets no view values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cahans.cpza.aikla.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentPhotoBindingImpl extends FragmentPhotoBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids are listed in the same order as the base fields, so slot n feeds the nth field. For
        // example, R.id.tvAdjustSize takes slot 8 and becomes tvAdjustSize.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.llPhotoSize1, 2);
        sViewsWithIds.put(R.id.llPhotoSize2, 3);
        sViewsWithIds.put(R.id.llPhotoSize3, 4);
        sViewsWithIds.put(R.id.llPhotoSize4, 5);
        sViewsWithIds.put(R.id.llPhotoSize5, 6);
        sViewsWithIds.put(R.id.llPhotoSize6, 7);
        sViewsWithIds.put(R.id.tvAdjustSize, 8);
        sViewsWithIds.put(R.id.tvCertificates, 9);
        sViewsWithIds.put(R.id.tvChangeColor, 10);
        sViewsWithIds.put(R.id.tvCommonDimen, 11);
        sViewsWithIds.put(R.id.tvPhotoShoot, 12);
    }

    public FragmentPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the StkLinearLayout root and the twelve ids, so any higher slot number
        // needs a higher count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[1]
                , (StkLinearLayout) bindings[2]
                , (StkLinearLayout) bindings[3]
                , (StkLinearLayout) bindings[4]
                , (StkLinearLayout) bindings[5]
                , (StkLinearLayout) bindings[6]
                , (StkLinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass is scheduled only after setRootTag has attached this binding to the root.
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
            // The flag is read under the same lock as the writes, so a flag set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variable fields, so any value passed is dropped.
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
