/*
 * Shows crop-ratio choices: each row gets its name, and one of two images and text colours
 * depending on the bean's selected flag. Providers are added in order, a StkSingleSpanProvider and
 * then the inner provider for view type 1 with layout item_cut_ratio. The adapter never writes
 * selected, so the highlight changes only when the flag is changed elsewhere and the row is bound
 * again.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import cahans.cpza.aikla.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CutRatioBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CutRatioAdapter extends StkProviderMultiAdapter<CutRatioBean> {
    public CutRatioAdapter() {
        addItemProvider(new StkSingleSpanProvider(70));
        addItemProvider(new CutRatioItemProvider());
    }

    public class CutRatioItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cut_ratio;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object data) {
            CutRatioBean item = (CutRatioBean) data;
            holder.setText(R.id.tvCutRatioItemName, item.name);
            if (item.selected) {
                // Selected rows get opaque #FF6078 text and selectedRes. Both branches set the
                // colour and the image, so a recycled row never keeps the previous item's look.
                holder.setTextColor(R.id.tvCutRatioItemName, Color.parseColor("#FF6078"));
                holder.setImageResource(R.id.ivCutRatioItemImg, item.selectedRes);
            } else {
                // #30FFFFFF is in ARGB form: white at alpha 0x30, so unselected names are faint.
                holder.setTextColor(R.id.tvCutRatioItemName, Color.parseColor("#30FFFFFF"));
                holder.setImageResource(R.id.ivCutRatioItemImg, item.unselectedRes);
            }
        }
    }
}
