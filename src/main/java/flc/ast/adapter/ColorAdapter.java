/*
 * Adapter with two item providers: StkSingleSpanProvider and a swatch provider of view type 1. The
 * swatch provider paints ivColorItemImg with the bean's colour and shows ivColorItemSel only for
 * the marked bean.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import cahans.cpza.aikla.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Shows the text colours as swatches; the selected one shows the ivColorItemSel mark.
 */
public class ColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(40));
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object data) {
            ColorBean item = (ColorBean) data;
            // parseColor throws IllegalArgumentException for a string it cannot parse, so color
            // has to be a valid colour string such as #RRGGBB.
            holder.setBackgroundColor(R.id.ivColorItemImg, Color.parseColor(item.color));
            holder.setVisible(R.id.ivColorItemSel, item.isSelect);
        }
    }
}
