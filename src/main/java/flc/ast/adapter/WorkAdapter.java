/*
 * Shows saved work images in a list that can switch into a selection mode. Each row loads
 * item.path with Glide. When the public selectMode flag is on, a marker icon appears and shows
 * xuanzhong1 or weixuanzhong1 according to the item's selected flag; when it is off, the icon is
 * hidden. Providers are a StkSingleSpanProvider and then this one for view type 1.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cahans.cpza.aikla.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.WorkItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WorkAdapter extends StkProviderMultiAdapter<WorkItem> {
    /**
     * Read in convert at bind time, so rows already on screen change only after the adapter is
     * told to rebind them.
     */
    public boolean selectMode = false;

    public WorkAdapter() {
        addItemProvider(new StkSingleSpanProvider(170));
        addItemProvider(new WorkItemProvider());
    }

    public class WorkItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_work;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object data) {
            WorkItem item = (WorkItem) data;
            Glide.with(getContext()).load(item.path).into((ImageView) holder.getView(R.id.ivWorkItemImg));
            if (selectMode) {
                holder.getView(R.id.ivWorkItemSel).setVisibility(View.VISIBLE);
                if (item.selected) {
                    holder.setImageResource(R.id.ivWorkItemSel, R.drawable.xuanzhong1);
                } else {
                    holder.setImageResource(R.id.ivWorkItemSel, R.drawable.weixuanzhong1);
                }
            } else {
                holder.getView(R.id.ivWorkItemSel).setVisibility(View.GONE);
            }
        }
    }
}
