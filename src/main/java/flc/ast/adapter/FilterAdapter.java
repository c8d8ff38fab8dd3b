/*
 * Adapter with two item providers: StkSingleSpanProvider and a filter provider of view type 1. The
 * filter provider binds each FilterBean's sample image, its name and a name colour chosen by its
 * selected flag.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import cahans.cpza.aikla.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Lists the picture filters with their sample and name; the selected one gets the highlight text color.
 */
public class FilterAdapter extends StkProviderMultiAdapter<FilterBean> {
    public FilterAdapter() {
        addItemProvider(new StkSingleSpanProvider(70));
        addItemProvider(new FilterItemProvider());
    }

    public class FilterItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object data) {
            FilterBean item = (FilterBean) data;
            holder.setImageResource(R.id.ivPicFilterItemImg, item.imageRes);
            holder.setText(R.id.tvPicFilterItemName, item.name);
            // The colour is chosen on every bind, so changing selected and notifying the adapter
            // is enough to recolour the name.
            holder.setTextColor(R.id.tvPicFilterItemName, Color.parseColor(item.selected ? "#FF6078" : "#30FFFFFF"));
        }
    }
}
