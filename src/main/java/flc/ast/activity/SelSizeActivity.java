/*
 * Lists photo sizes in two tabs and opens DimensionsActivity with the tapped size. The static
 * isKind picks which tab shows first. initData fills both lists, and the adapter created in
 * initView displays one list at a time; showKind1 and showKind2 swap the list and the tab
 * backgrounds. Tapping an item stores the chosen DimensionsBean in DimensionsActivity.bean before
 * starting that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cahans.cpza.aikla.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelSizeAdapter;
import flc.ast.bean.DimensionsBean;
import flc.ast.databinding.ActivitySelSizeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class SelSizeActivity extends BaseAc<ActivitySelSizeBinding> {

    /**
     * When true, the second tab opens first; when false, the first. The caller sets it before
     * launch.
     */
    public static boolean isKind;
    /**
     * Both lists hold the same seven sizes in the same order and differ only in their label
     * strings.
     */
    private List<DimensionsBean> listKind1 = new ArrayList<>();
    private List<DimensionsBean> listKind2 = new ArrayList<>();

    /**
     * Created in initView and used by showKind1 and showKind2, so initData must run after
     * initView.
     */
    private SelSizeAdapter selSizeAdapter;

    /**
     * 显示第一类尺寸
     */
    private void showKind1() {
        // shape_change_back_btn1 marks the active tab and btn2 the inactive one. showKind2 swaps
        // them.
        mDataBinding.tvSelSizeKind1.setBackgroundResource(R.drawable.shape_change_back_btn1);
        mDataBinding.tvSelSizeKind2.setBackgroundResource(R.drawable.shape_change_back_btn2);
        // setList replaces the adapter's contents, so item positions always index the tab
        // currently visible.
        selSizeAdapter.setList(listKind1);
    }

    /**
     * 显示第二类尺寸
     */
    private void showKind2() {
        mDataBinding.tvSelSizeKind1.setBackgroundResource(R.drawable.shape_change_back_btn2);
        mDataBinding.tvSelSizeKind2.setBackgroundResource(R.drawable.shape_change_back_btn1);
        selSizeAdapter.setList(listKind2);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_size;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSelSizeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSelSizeKind1.setOnClickListener(this);
        mDataBinding.tvSelSizeKind2.setOnClickListener(this);

        mDataBinding.rvSelSizeList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        selSizeAdapter = new SelSizeAdapter();
        mDataBinding.rvSelSizeList.setAdapter(selSizeAdapter);
        selSizeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Each entry pairs millimetres with pixels at roughly 300 pixels per inch: 25 mm ÷ 25.4 ×
        // 300 ≈ 295 px, and 35 mm gives about 413 px.
        listKind1.add(new DimensionsBean(getString(R.string.sel_size_text1), "25x35mm", "295x413px"));
        listKind1.add(new DimensionsBean(getString(R.string.sel_size_text2), "35x49mm", "413x579px"));
        listKind1.add(new DimensionsBean(getString(R.string.sel_size_text3), "22x32mm", "260x378px"));
        listKind1.add(new DimensionsBean(getString(R.string.sel_size_text4), "35x45mm", "413x531px"));
        listKind1.add(new DimensionsBean(getString(R.string.sel_size_text5), "35x48mm", "413x566px"));
        listKind1.add(new DimensionsBean(getString(R.string.sel_size_text7), "35x53mm", "413x625px"));
        listKind1.add(new DimensionsBean(getString(R.string.sel_size_text8), "76x102mm", "897x1204px"));

        listKind2.add(new DimensionsBean(getString(R.string.sel_size_text9), "25x35mm", "295x413px"));
        listKind2.add(new DimensionsBean(getString(R.string.sel_size_text10), "35x49mm", "413x579px"));
        listKind2.add(new DimensionsBean(getString(R.string.sel_size_text11), "22x32mm", "260x378px"));
        listKind2.add(new DimensionsBean(getString(R.string.sel_size_text12), "35x45mm", "413x531px"));
        listKind2.add(new DimensionsBean(getString(R.string.sel_size_text13), "35x48mm", "413x566px"));
        listKind2.add(new DimensionsBean(getString(R.string.sel_size_text14), "35x53mm", "413x625px"));
        listKind2.add(new DimensionsBean(getString(R.string.sel_size_text15), "76x102mm", "897x1204px"));
        // The tab shown first is chosen only after both lists are filled, so switching tabs later
        // never shows an empty list.
        if (isKind) {
            showKind2();
        } else {
            showKind1();
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Rapid repeat taps on the tab buttons are dropped; item taps do not go through this
        // check.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tvSelSizeKind1:
                showKind1();
                break;
            case R.id.tvSelSizeKind2:
                showKind2();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the list currently shown, so the same position yields the bean of
        // whichever tab is active.
        DimensionsActivity.bean = selSizeAdapter.getItem(position);
        startActivity(DimensionsActivity.class);
    }
}
