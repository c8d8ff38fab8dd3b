/*
 * Carries a category key in its arguments, inflates fragment_tab and fills a three-column grid
 * when StkApi's callback delivers the list. initView creates the adapter that both the click
 * handler and the callback use, so the callback writes into that adapter. A failed or empty
 * response leaves whatever the grid already shows.
 */
package flc.ast.fragment;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cahans.cpza.aikla.R;

import flc.ast.activity.WallLookActivity;
import flc.ast.adapter.LikeAdapter;
import flc.ast.bean.LikeItem;
import flc.ast.databinding.FragmentTabBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkChildResourceBean;

/**
 * One wallpaper category: its wallpapers from StkApi in a grid; a tap opens WallLookActivity.
 */
public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {

    private LikeAdapter tabAdapter;

    /**
     * Use this factory: initData reads the key back through getArguments(), which is null for a
     * fragment made with the plain constructor.
     */
    public static TabFragment newInstance(String hashid) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString("hashid", hashid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void initView() {
        mDataBinding.rvTabList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        tabAdapter = new LikeAdapter();
        mDataBinding.rvTabList.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The path travels in a static field of WallLookActivity, not in the intent, so it is
            // set before startActivity.
            WallLookActivity.imgPath = tabAdapter.getItem(position).path;
            startActivity(WallLookActivity.class);
        });
    }

    @Override
    protected void initData() {
        // Uri.encode escapes the key so it stays one path segment; for example, a key containing a
        // slash comes out with %2F in its place.
        StkApi.getTagResourceList(this,
            "https://resource.example/resource/getTagResourceList/" + Uri.encode(getArguments().getString("hashid")),
            StkApi.createParamMap(0, 60), new ResultCallback<List<StkChildResourceBean>>() {
                @Override
                public void onResult(boolean ok, String msg, @Nullable List<StkChildResourceBean> data) {
                    // A failed call or a null list returns early and leaves the grid unchanged.
                    if (!ok || data == null) return;
                    List<LikeItem> items = new ArrayList<>();
                    for (StkChildResourceBean bean : data) {
                        items.add(new LikeItem(bean.getUrl()));
                    }
                    // Each bean becomes one LikeItem holding its URL, in the order received, and
                    // the whole list goes to setList.
                    tabAdapter.setList(items);
                }
            });
    }
}
