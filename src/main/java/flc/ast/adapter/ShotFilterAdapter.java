/*
 * Displays filter choices as thumbnails: convert sets each ShotFilterItem's drawable and shows
 * llFilterItemSel only for selected items. Registration order is a StkSingleSpanProvider, then
 * this provider for view type 1 with layout item_shot_filter. The selected flags are read here but
 * never written.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cahans.cpza.aikla.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ShotFilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShotFilterAdapter extends StkProviderMultiAdapter<ShotFilterItem> {
    public ShotFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider(80));
        addItemProvider(new ShotFilterItemProvider());
    }

    public class ShotFilterItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_shot_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object data) {
            ShotFilterItem item = (ShotFilterItem) data;
            holder.setImageResource(R.id.ivFilterItemImg, item.imageRes);
            // Visibility is set in both branches so a recycled row does not keep a previous item's
            // overlay.
            if (item.selected) {
                holder.getView(R.id.llFilterItemSel).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.llFilterItemSel).setVisibility(View.GONE);
            }
        }
    }
}
