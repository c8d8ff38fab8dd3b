/*
 * Adapter with StkSingleSpanProvider and a sticker provider of view type 1. Each bind shows the
 * sticker picture and sets its background from the bean's selected flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import cahans.cpza.aikla.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Shows the stickers; the selected one gets the selection frame.
 */
public class StickerAdapter extends StkProviderMultiAdapter<StickerBean> {
    public StickerAdapter() {
        addItemProvider(new StkSingleSpanProvider(60));
        addItemProvider(new StickerItemProvider());
    }

    public class StickerItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object data) {
            StickerBean item = (StickerBean) data;
            holder.setImageResource(R.id.ivStickerItemImg, item.resId);
            // Resource 0 clears the background, so a recycled view that framed a selected sticker
            // loses the frame when bound to an unselected one.
            holder.setBackgroundResource(R.id.ivStickerItemImg, item.selected ? R.drawable.shape_item_sel : 0);
        }
    }
}
