/*
 * Generic base for the app's screens, built on BaseNoModelActivity. It serves as the
 * OnItemClickListener for their adapters and forwards each click to onItemClickCallback, which
 * does nothing unless a subclass overrides it.
 */
package flc.ast;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of every screen: also the item click listener of its lists.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> implements OnItemClickListener {

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
