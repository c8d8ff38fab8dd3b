/*
 * Lists picked pictures as plain path strings: the adapter's item type is String, and the provider
 * for view type 1 inflates item_sel_pic_bottom and loads each path into ivSelPicBottomImg with
 * Glide. A StkSingleSpanProvider is added before it.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cahans.cpza.aikla.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelPicBottomAdapter extends StkProviderMultiAdapter<String> {
    public SelPicBottomAdapter() {
        addItemProvider(new StkSingleSpanProvider(70));
        addItemProvider(new SelPicBottomItemProvider());
    }

    public class SelPicBottomItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_pic_bottom;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object data) {
            // The list holds String paths, so this cast matches the adapter's type parameter, and
            // the path goes to Glide unchanged.
            String path = (String) data;
            Glide.with(getContext()).load(path).into((ImageView) holder.getView(R.id.ivSelPicBottomImg));
        }
    }
}
