/*
 * Turns an inflated WallLook layout into an ActivityWallLookBinding through AndroidX data binding.
 * mapBindings walks the tree once, filling a 13-slot array according to the id table. The private
 * constructor then casts the slots into the base fields, and the dirty flag tracks whether a
 * binding pass is due. With no variables or observed fields, every pass just resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cahans.cpza.aikla.R;

public class ActivityWallLookBindingImpl extends ActivityWallLookBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the table, not the field names: R.id.ivWallLookImg fills slot 1,
        // which becomes ivImg, while ivBack comes from slot 3. Slot 0 is the FrameLayout root.
        sViewsWithIds.put(R.id.ivWallLookImg, 1);
        sViewsWithIds.put(R.id.ivWallLookPreview, 2);
        sViewsWithIds.put(R.id.ivWallLookBack, 3);
        sViewsWithIds.put(R.id.llWallLookBottom1, 4);
        sViewsWithIds.put(R.id.llWallLookLike, 5);
        sViewsWithIds.put(R.id.ivWallLookLike, 6);
        sViewsWithIds.put(R.id.llWallLookPreview, 7);
        sViewsWithIds.put(R.id.llWallLookDownload, 8);
        sViewsWithIds.put(R.id.llWallLookBottom2, 9);
        sViewsWithIds.put(R.id.tvWallLookMainPre, 10);
        sViewsWithIds.put(R.id.tvWallLookLockPre, 11);
        sViewsWithIds.put(R.id.tvWallLookCancelPre, 12);
    }

    public ActivityWallLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids above, and the count must cover the largest slot
        // number, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityWallLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot reaches its parameter by id, e.g. bindings[12] (tvWallLookCancelPre) becomes
        // tvCancelPre. A cast that disagrees with the layout's view type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer. This call sets it to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the instance lock, matching the read in
            // hasPendingBindings. requestRebind runs outside the lock.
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
            // There are no expressions to evaluate, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
