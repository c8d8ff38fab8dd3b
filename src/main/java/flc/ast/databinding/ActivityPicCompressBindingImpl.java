/*
 * Maps the compress layout into ActivityPicCompressBinding. A static table gives the sixteen ids
 * slots 1 to 16, mapBindings collects the matching views plus the root at slot 0, and the private
 * constructor casts each slot to the parent's field type. No variables or observable fields exist,
 * so the dirty flag only tracks whether a scheduled pass is due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cahans.cpza.aikla.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicCompressBindingImpl extends ActivityPicCompressBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow layout order; container gets the last slot, 16, even though it is
        // the parent's first field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvCompressSave, 3);
        sViewsWithIds.put(R.id.llOne, 4);
        sViewsWithIds.put(R.id.ivImg, 5);
        sViewsWithIds.put(R.id.tvSize, 6);
        sViewsWithIds.put(R.id.tvResolution, 7);
        sViewsWithIds.put(R.id.rvMore, 8);
        sViewsWithIds.put(R.id.tvCompress360p, 9);
        sViewsWithIds.put(R.id.tvCompress480p, 10);
        sViewsWithIds.put(R.id.tvCompress720p, 11);
        sViewsWithIds.put(R.id.tvCompressPng, 12);
        sViewsWithIds.put(R.id.tvCompressJpg, 13);
        sViewsWithIds.put(R.id.tvCompressJpeg, 14);
        sViewsWithIds.put(R.id.tvCompressWebp, 15);
        sViewsWithIds.put(R.id.container, 16);
    }

    public ActivityPicCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the 16 ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityPicCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14 (tvCompressJpeg) is passed before slot 13 (tvCompressJpg) because the parent
        // lists Jpeg first; swapping them would still compile.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[16]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (StkRecycleView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's layout tag was cleared above.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so a new instance reports pending bindings
        // until that pass runs.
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
            // Read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind because no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Stays all ones until the constructor's invalidateAll sets it to 1; executeBindings later
     * sets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
