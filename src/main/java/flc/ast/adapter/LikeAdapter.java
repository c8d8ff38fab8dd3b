/*
 * Shows LikeItem entries as images only: the provider for view type 1 inflates item_like and has
 * Glide load item.path into ivLikeItemImg. A StkSingleSpanProvider is registered ahead of it.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cahans.cpza.aikla.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.LikeItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class LikeAdapter extends StkProviderMultiAdapter<LikeItem> {
    public LikeAdapter() {
        addItemProvider(new StkSingleSpanProvider(170));
        addItemProvider(new LikeItemProvider());
    }

    public class LikeItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_like;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object data) {
            LikeItem item = (LikeItem) data;
            // Glide loads asynchronously and ties the request to the ImageView, so rebinding a
            // recycled row replaces the earlier request for that view.
            Glide.with(getContext()).load(item.path).into((ImageView) holder.getView(R.id.ivLikeItemImg));
        }
    }
}
