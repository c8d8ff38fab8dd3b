/*
 * Renders DressItem choices as an image with a selection overlay: convert sets the item's drawable
 * and shows llDressItemSel only when selected is true. The adapter adds a StkSingleSpanProvider
 * and then this provider for view type 1 with layout item_dress.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cahans.cpza.aikla.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.DressItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DressAdapter extends StkProviderMultiAdapter<DressItem> {
    public DressAdapter() {
        addItemProvider(new StkSingleSpanProvider(63));
        addItemProvider(new DressItemProvider());
    }

    public class DressItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dress;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object data) {
            DressItem item = (DressItem) data;
            holder.setImageResource(R.id.ivDressItemImg, item.imageRes);
            // Both branches set the overlay's visibility because recycled views keep their last
            // state. GONE also takes the overlay out of layout.
            if (item.selected) {
                holder.getView(R.id.llDressItemSel).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.llDressItemSel).setVisibility(View.GONE);
            }
        }
    }
}
