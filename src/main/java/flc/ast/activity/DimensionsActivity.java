/*
 * Shows the name and two size strings of a DimensionsBean that the caller passes in through a
 * static field. It offers two ways to get a photo: picking one from the album through
 * SelPictureActivity, or taking one with HumanShotActivity.
 */
package flc.ast.activity;

import android.view.View;

import cahans.cpza.aikla.R;

import flc.ast.BaseAc;
import flc.ast.bean.DimensionsBean;
import flc.ast.databinding.ActivityDimensionsBinding;

import stark.common.basic.event.EventStatProxy;

public class DimensionsActivity extends BaseAc<ActivityDimensionsBinding> {

    /**
     * Static handoff that must be set before this screen starts; when it is null, initData returns
     * and the three text views keep their layout values.
     */
    public static DimensionsBean bean;

    @Override
    public int onCreate() {
        return R.layout.activity_dimensions;
    }

    @Override
    public void initData() {
        if (bean == null) {
            return;
        }
        mDataBinding.tvText3.setText(bean.name);
        mDataBinding.tvText1.setText(bean.firstSize);
        mDataBinding.tvText2.setText(bean.secondSize);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.relativeLayout);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both buttons register the activity itself, so their taps are handled by the switch in
        // onClickCallback.
        mDataBinding.layoutBtn1.setOnClickListener(this);
        mDataBinding.layoutBtn2.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llDimensionsAlbumSel:
                // SelPictureActivity reads these static fields, so they are assigned before
                // startActivity: isMore false and kind 10.
                SelPictureActivity.isMore = false;
                SelPictureActivity.kind = 10;
                startActivity(SelPictureActivity.class);
                break;
            case R.id.llDimensionsShoot:
                startActivity(HumanShotActivity.class);
                break;
        }
    }
}
