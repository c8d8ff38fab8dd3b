/*
 * Shows DimensionsBean size presets: each item_sel_size row gets the bean's name and its two size
 * values in separate text views. A StkSingleSpanProvider is added first, then this provider for
 * view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import cahans.cpza.aikla.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.DimensionsBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelSizeAdapter extends StkProviderMultiAdapter<DimensionsBean> {
    public SelSizeAdapter() {
        addItemProvider(new StkSingleSpanProvider(85));
        addItemProvider(new SelSizeItemProvider());
    }

    public class SelSizeItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_size;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object data) {
            DimensionsBean item = (DimensionsBean) data;
            // No units or separators are added here, so the layout or the bean values must carry
            // them.
            holder.setText(R.id.tvSelSizeItemName, item.name);
            holder.setText(R.id.tvSelSizeItemSize1, item.firstSize);
            holder.setText(R.id.tvSelSizeItemSize2, item.secondSize);
        }
    }
}
