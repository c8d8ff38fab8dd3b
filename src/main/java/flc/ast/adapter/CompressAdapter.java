/*
 * Binds CompressItem rows in a list: each row loads the item's image from its path with Glide and
 * shows two labelled texts, one built from item.size and one from item.fbl. The adapter registers
 * a StkSingleSpanProvider first and then the inner provider, which handles view type 1 and
 * inflates item_compress.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cahans.cpza.aikla.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CompressItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CompressAdapter extends StkProviderMultiAdapter<CompressItem> {
    public CompressAdapter() {
        addItemProvider(new StkSingleSpanProvider(215));
        addItemProvider(new CompressItemProvider());
    }

    public class CompressItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_compress;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object data) {
            // The cast assumes only CompressItem data reaches this provider; any other object here
            // throws ClassCastException.
            CompressItem item = (CompressItem) data;
            Glide.with(getContext()).load(item.path).into((ImageView) holder.getView(R.id.ivCompressItemImg));
            // The label string is placed directly before the value with no separator, so any
            // spacing must come from the string resource.
            holder.setText(R.id.tvCompressItemSize, getContext().getString(R.string.com_file_size) + item.size);
            holder.setText(R.id.tvCompressItemFbl, getContext().getString(R.string.com_file_fbl) + item.fbl);
        }
    }
}
