/*
 * Wires the background-editing screen's layout into its binding. mapBindings fills a 31-slot array
 * with the root at 0 and the 30 views listed in viewIdMap at 1 to 30, and the private constructor
 * passes them to ActivityBackgroundBinding in that class's parameter order. The binding holds no
 * variables, so rebinding only clears mDirtyFlags. After construction the flag is 1, so
 * hasPendingBindings stays true until executeBindings runs.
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
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityBackgroundBindingImpl extends ActivityBackgroundBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivBackgroundBack, 1);
        viewIdMap.put(R.id.tvBackgroundSave, 2);
        viewIdMap.put(R.id.rlBackgroundSave, 3);
        viewIdMap.put(R.id.tvBackgroundBg, 4);
        viewIdMap.put(R.id.ivStickerViewHuman, 5);
        viewIdMap.put(R.id.ivStickerViewDress, 6);
        viewIdMap.put(R.id.llBackgroundBtn1, 7);
        viewIdMap.put(R.id.llBackgroundBtn2, 8);
        viewIdMap.put(R.id.tvBackgroundText1, 9);
        viewIdMap.put(R.id.tvBackgroundText2, 10);
        viewIdMap.put(R.id.llBackgroundHuman, 11);
        viewIdMap.put(R.id.llBackgroundColor1, 12);
        viewIdMap.put(R.id.tvColor1, 13);
        viewIdMap.put(R.id.tvColor1Sel, 14);
        viewIdMap.put(R.id.tvColor2, 15);
        viewIdMap.put(R.id.tvColor2Sel, 16);
        viewIdMap.put(R.id.tvColor3, 17);
        viewIdMap.put(R.id.tvColor3Sel, 18);
        viewIdMap.put(R.id.tvColor4, 19);
        viewIdMap.put(R.id.tvColor4Sel, 20);
        viewIdMap.put(R.id.llBackgroundColor2, 21);
        viewIdMap.put(R.id.tvColor5, 22);
        viewIdMap.put(R.id.tvColor5Sel, 23);
        viewIdMap.put(R.id.tvColor6, 24);
        viewIdMap.put(R.id.tvColor6Sel, 25);
        viewIdMap.put(R.id.tvColor7, 26);
        viewIdMap.put(R.id.tvColor7Sel, 27);
        viewIdMap.put(R.id.llBackgroundDress, 28);
        viewIdMap.put(R.id.rvDressManList, 29);
        viewIdMap.put(R.id.rvDressWoManList, 30);
    }

    public ActivityBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest index, 30, plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdMap));
    }

    // bindings holds the views found through viewIdMap; index 0 is the root
    private ActivityBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two StickerViews go in as bindings[6] before bindings[5], so the dress view comes
        // before the human view, matching the base constructor. The many TextView arguments share
        // one type, so a misordered pair would still compile and silently bind the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (StickerView) bindings[6], (StickerView) bindings[5],
                (StkLinearLayout) bindings[7], (StkLinearLayout) bindings[8], (StkLinearLayout) bindings[12],
                (StkLinearLayout) bindings[21], (StkLinearLayout) bindings[28], (StkLinearLayout) bindings[11],
                (StkRelativeLayout) bindings[3], (StkRecycleView) bindings[29], (StkRecycleView) bindings[30],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16],
                (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20],
                (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25],
                (TextView) bindings[26], (TextView) bindings[27]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view so it
        // can be looked up from that view later. The root must be an StkLinearLayout, or the cast
        // above fails.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag to 0.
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
