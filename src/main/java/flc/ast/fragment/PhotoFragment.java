/*
 * Builds the ID-photo home screen: initView makes this fragment the click listener for five
 * feature entries and six preset size rows, and onClickCallback sends each click on to another
 * activity. Before each startActivity call it writes static fields on the target activity class: a
 * size-kind flag, a picture mode with a single-selection flag, or a DimensionsBean. Those values
 * are therefore in place when the new screen starts, and they stay there until the next click
 * overwrites them.
 */
package flc.ast.fragment;

import android.view.View;

import cahans.cpza.aikla.R;

import flc.ast.activity.DimensionsActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelSizeActivity;
import flc.ast.bean.DimensionsBean;
import flc.ast.databinding.FragmentPhotoBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * 证件照制作
 */
public class PhotoFragment extends BaseNoModelFragment<FragmentPhotoBinding> {
    @Override
    public int onCreate() {
        // Layout resource id returned to the base class for this page.
        return R.layout.fragment_photo;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container);
        // Every view registered here needs a matching case in onClickCallback; because the switch
        // has no default, a click on an id without a case does nothing.
        mDataBinding.tvPhotoShoot.setOnClickListener(this);
        mDataBinding.tvCommonDimen.setOnClickListener(this);
        mDataBinding.tvChangeColor.setOnClickListener(this);
        mDataBinding.tvCertificates.setOnClickListener(this);
        mDataBinding.tvAdjustSize.setOnClickListener(this);
        mDataBinding.llPhotoSize1.setOnClickListener(this);
        mDataBinding.llPhotoSize2.setOnClickListener(this);
        mDataBinding.llPhotoSize3.setOnClickListener(this);
        mDataBinding.llPhotoSize4.setOnClickListener(this);
        mDataBinding.llPhotoSize5.setOnClickListener(this);
        mDataBinding.llPhotoSize6.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvCertificates:
                //证件尺寸
                SelSizeActivity.isKind = true;
                // isKind is set just before the start, so the same SelSizeActivity opens with true
                // here and with false for the common-size entry below.
                startActivity(SelSizeActivity.class);
                break;
            case R.id.tvCommonDimen:
                //常用尺寸
                SelSizeActivity.isKind = false;
                startActivity(SelSizeActivity.class);
                break;
            case R.id.tvPhotoShoot:
                //拍照
                gotoSelPicture(10);
                break;
            case R.id.tvChangeColor:
                //换底色
                gotoSelPicture(9);
                break;
            case R.id.tvAdjustSize:
                //调整尺寸
                gotoSelPicture(8);
                break;
            case R.id.llPhotoSize1:
                // Each preset passes a title, a millimetre size and a pixel size. Rows 2 and 4
                // share 35x49mm/413x579px, and rows 3 and 6 share 22x32mm/260x378px, differing
                // only in title.
                gotoDimensions(getString(R.string.sel_size_text1), "25x35mm", "295x413px");
                break;
            case R.id.llPhotoSize2:
                gotoDimensions(getString(R.string.sel_size_text2), "35x49mm", "413x579px");
                break;
            case R.id.llPhotoSize3:
                gotoDimensions(getString(R.string.sel_size_text3), "22x32mm", "260x378px");
                break;
            case R.id.llPhotoSize4:
                gotoDimensions(getString(R.string.sel_size_text10), "35x49mm", "413x579px");
                break;
            case R.id.llPhotoSize5:
                gotoDimensions(getString(R.string.sel_size_text15), "76x102mm", "897x1204px");
                break;
            case R.id.llPhotoSize6:
                gotoDimensions(getString(R.string.sel_size_text11), "22x32mm", "260x378px");
                break;
        }
    }

    private void gotoDimensions(String title, String size, String px) {
        // The bean sits in a static field, so it outlives this fragment and is replaced on the
        // next preset click.
        DimensionsActivity.bean = new DimensionsBean(title, size, px);
        startActivity(DimensionsActivity.class);
    }

    private void gotoSelPicture(int kind) {
        // isMore is reset to false on every call, so an earlier true value does not carry into
        // these entries; kind is whatever number the caller passed.
        SelPictureActivity.isMore = false;
        SelPictureActivity.kind = kind;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
