/*
 * Binds the change-background screen's layout. mapBindings gathers the root and the 24 views in
 * viewIdMap into a 25-slot array, and the private constructor passes them to
 * ActivityChangeBackBinding, reordered to match the base constructor's parameter list. No
 * variables or observed fields exist, so after construction the binding's whole job is the
 * dirty-flag cycle: all ones at initialisation, 1 after invalidateAll, and 0 once executeBindings
 * runs.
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

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityChangeBackBindingImpl extends ActivityChangeBackBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivChangeBackBack, 1);
        viewIdMap.put(R.id.tvChangeBackSave, 2);
        // This id comes from another library's R class rather than the app's, so the layout's view
        // for slot 3 must carry that id for mapBindings to find it.
        viewIdMap.put(com.sigmob.sdk.R.id.container, 3);
        viewIdMap.put(R.id.rlChangeBackSave, 4);
        viewIdMap.put(R.id.tvChangeBackBg, 5);
        viewIdMap.put(R.id.ivStickerView, 6);
        viewIdMap.put(R.id.llChangeBackBtn1, 7);
        viewIdMap.put(R.id.llChangeBackBtn2, 8);
        viewIdMap.put(R.id.llChangeBackColor1, 9);
        viewIdMap.put(R.id.tvColor1, 10);
        viewIdMap.put(R.id.tvColor1Sel, 11);
        viewIdMap.put(R.id.tvColor2, 12);
        viewIdMap.put(R.id.tvColor2Sel, 13);
        viewIdMap.put(R.id.tvColor3, 14);
        viewIdMap.put(R.id.tvColor3Sel, 15);
        viewIdMap.put(R.id.tvColor4, 16);
        viewIdMap.put(R.id.tvColor4Sel, 17);
        viewIdMap.put(R.id.llChangeBackColor2, 18);
        viewIdMap.put(R.id.tvColor5, 19);
        viewIdMap.put(R.id.tvColor5Sel, 20);
        viewIdMap.put(R.id.tvColor6, 21);
        viewIdMap.put(R.id.tvColor6Sel, 22);
        viewIdMap.put(R.id.tvColor7, 23);
        viewIdMap.put(R.id.tvColor7Sel, 24);
    }

    public ActivityChangeBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers slot 0 for the root plus indices 1 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    // bindings holds the views found through viewIdMap; index 0 is the root
    private ActivityChangeBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container (bindings[3]) is passed first, ahead of the back button at bindings[1],
        // and rlChangeBackSave (bindings[4]) comes after the two colour rows. The argument order
        // follows the base constructor, and same-typed TextViews would still compile if swapped.
        super(bindingComponent, root, 0, (StkRelativeLayout) bindings[3], (ImageView) bindings[1],
                (StickerView) bindings[6], (StkLinearLayout) bindings[7], (StkLinearLayout) bindings[8],
                (StkLinearLayout) bindings[9], (StkLinearLayout) bindings[18], (StkRelativeLayout) bindings[4],
                (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[20],
                (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the root view carries this binding instead of
        // its layout tag.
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
            // Any non-zero flag counts as pending, including the all-ones initial value.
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
