/*
 * Builds a tabbed wallpaper browser from a category list fetched from the network. getClassData
 * requests the categories, and on a non-empty result setTabData fills two index-aligned lists,
 * TabTitle and fragments. ArticleAdapter reads those lists by position to feed the ViewPager, and
 * each tab then gets a custom view from getTabView. A tab listener switches the text size, colour
 * and marker between the selected and unselected styles.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cahans.cpza.aikla.R;

import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperBinding;
import flc.ast.fragment.TabFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkChildResourceBean;

public class WallpaperActivity extends BaseAc<ActivityWallpaperBinding> {

    /**
     * Same order and size as fragments; ArticleAdapter uses both at the same position.
     */
    private List<String> TabTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        getClassData();
    }

    // English tab titles for the category names, used outside the CN locale
    private String getName(String name) {
        // Names with no entry below give an empty string, so outside CN such a tab shows a blank
        // title.
        String sName = "";
        if (name.equals("热门")) {
            sName = "Hot";
        } else if (name.equals("情侣")) {
            sName = "Lovers";
        } else if (name.equals("影视")) {
            sName = "Movies";
        } else if (name.equals("风景")) {
            sName = "Scenery";
        } else if (name.equals("唯美")) {
            sName = "Romantic";
        } else if (name.equals("动物")) {
            sName = "Animal";
        } else if (name.equals("建筑")) {
            sName = "Build";
        } else if (name.equals("动漫")) {
            sName = "Anime";
        }
        return sName;
    }

    private void getClassData() {
        StkApi.getChildTagResourceList(null,
            "https://resource.example/resource/getChildTagList/YOUR_TAG_ID",
            StkApi.createParamMap(0, 8), new ResultCallback<List<StkChildResourceBean>>() {
                @Override
                public void onResult(boolean ok, String msg,
                                     @Nullable List<StkChildResourceBean> data) {
                    // On failure or an empty list no tabs or pages are built, and the screen stays
                    // empty.
                    if (ok && data != null && data.size() > 0) {
                        setTabData(data);
                    }
                }
            });
    }

    /**
     * Only builds pages from the fragments list; setTabData fills the lists before creating it, so
     * getCount matches TabTitle.
     */
    public class ArticleAdapter extends FragmentStatePagerAdapter {

        public ArticleAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return TabTitle.get(position);
        }
    }

    private void setTabData(List<StkChildResourceBean> data) {
        // Category names from the server are used as-is for CN devices; every other country gets
        // the English mapping from getName.
        String country = getResources().getConfiguration().locale.getCountry();
        for (int i = 0; i < data.size(); i++) {
            TabTitle.add(country.equals("CN") ? data.get(i).getName() : getName(data.get(i).getName()));
            // Each page is a TabFragment for that category's hashid, so tab i and page i show the
            // same category.
            fragments.add(TabFragment.newInstance(data.get(i).getHashid()));
            mDataBinding.tabLayout.addTab(
                mDataBinding.tabLayout.newTab().setText(data.get(i).getName()));
        }
        mDataBinding.viewPager.setAdapter(
            new WallpaperActivity.ArticleAdapter(getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // must be attached after this call, not before.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }

        // Tab 0 is already selected before the listener is added, so it never gets onTabSelected
        // and is given the selected style by hand here.
        View customView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView selTv = customView.findViewById(R.id.tvTab);
        ImageView selIv = customView.findViewById(R.id.ivTabSel);
        selTv.setTextColor(Color.WHITE);
        selTv.setTextSize(22);
        selIv.setVisibility(View.VISIBLE);

        mDataBinding.tabLayout.addOnTabSelectedListener(
            new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    TextView selTv = customView.findViewById(R.id.tvTab);
                    ImageView selIv = customView.findViewById(R.id.ivTabSel);
                    selTv.setTextColor(Color.WHITE);
                    selTv.setTextSize(22);
                    selIv.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    TextView selTv = customView.findViewById(R.id.tvTab);
                    ImageView selIv = customView.findViewById(R.id.ivTabSel);
                    // Unselected style matches getTabView's starting style (faint white, 16) so
                    // tabs look the same before and after being visited.
                    selTv.setTextColor(Color.parseColor("#30FFFFFF"));
                    selTv.setTextSize(16);
                    selIv.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
    }

    private View getTabView(int position) {
        // Inflated with no parent because TabLayout attaches the view itself when it becomes the
        // tab's custom view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView tvTab = view.findViewById(R.id.tvTab);
        ImageView ivTabSel = view.findViewById(R.id.ivTabSel);

        tvTab.setText(TabTitle.get(position));
        // Every tab starts unselected; setTabData then restyles tab 0 and the listener handles the
        // rest.
        tvTab.setTextColor(Color.parseColor("#30FFFFFF"));
        tvTab.setTextSize(16);
        ivTabSel.setVisibility(View.INVISIBLE);
        return view;
    }
}
