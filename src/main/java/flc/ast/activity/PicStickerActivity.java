/*
 * Lets the user place stickers over the image at the static imgPath and saves the composite. Ten
 * sticker drawables fill a five-column grid, and each tap decodes the tapped drawable and adds it
 * to the sticker view. Confirming does nothing until a sticker exists; otherwise it turns off the
 * sticker view's help-tool flag, waits 500 ms, shows the dialog and waits another second. It then
 * draws the rlPicStickerSave layout into a bitmap, stores it as PNG under /myTemporary and opens
 * PictureEditActivity with that path.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.StickerBean;
import flc.ast.databinding.ActivityPicStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PicStickerActivity extends BaseAc<ActivityPicStickerBinding> {
    private StickerAdapter stickerAdapter;
    /**
     * Index of the highlighted sticker; no entry is created selected, so the first tap clears an
     * already clear item 0.
     */
    private int oldPosition = 0;

    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_pic_sticker;
    }

    @Override
    public void initView() {
        mDataBinding.ivEditCancel.setOnClickListener(this);
        mDataBinding.ivEditRight.setOnClickListener(this);

        mDataBinding.rvStickerList.setLayoutManager(new GridLayoutManager(mContext, 5));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvStickerList.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) return;
        Glide.with(this).load(imgPath).into(mDataBinding.ivPicStickerImg);

        mDataBinding.ivPicStickerImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPicStickerImg.setScaleEnabled(false);

        setStickerData();

    }

    @Override
    public void onClickCallback(View v) {
        if (TextUtils.isEmpty(imgPath)) return;
        switch (v.getId()) {
            case R.id.ivEditCancel:
                finish();
                break;
            case R.id.ivEditRight:
                // Without a sticker the confirm tap is ignored and no file is written.
                if (mDataBinding.ivStickerView.hasSticker()) {
                    mDataBinding.ivStickerView.setShowHelpToolFlag(false);
                    // The 500 ms wait gives the sticker view time to redraw with the help-tool
                    // flag off before the layout is captured.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            saveImg();
                        }
                    }, 500);
                }
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.img_save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                        // Captures the on-screen layout, so the saved size follows the view's
                        // dimensions rather than the source image's.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlPicStickerSave);
                        String stickerPath = FileUtil.generateFilePath("/myTemporary", ".png");
                        ImageUtils.save(bitmap, stickerPath, Bitmap.CompressFormat.PNG);
                        emitter.onNext(stickerPath);
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        PictureEditActivity.imgPath = s;
                        startActivity(PictureEditActivity.class);
                    }
                });
            }
        }, 1000);
    }

    /**
     * 设置贴纸数据
     */
    private void setStickerData() {
        List<StickerBean> list = new ArrayList<>();
        list.add(new StickerBean(R.drawable.iv_tz1, false));
        list.add(new StickerBean(R.drawable.iv_tz2, false));
        list.add(new StickerBean(R.drawable.iv_tz3, false));
        list.add(new StickerBean(R.drawable.iv_tz4, false));
        list.add(new StickerBean(R.drawable.iv_tz5, false));
        list.add(new StickerBean(R.drawable.iv_tz6, false));
        list.add(new StickerBean(R.drawable.iv_tz7, false));
        list.add(new StickerBean(R.drawable.iv_tz8, false));
        list.add(new StickerBean(R.drawable.iv_tz11, false));
        list.add(new StickerBean(R.drawable.iv_tz12, false));
        stickerAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the highlight tracks a single item; every tap, including a repeat on the same
        // sticker, adds another sticker.
        stickerAdapter.getItem(oldPosition).selected = false;
        oldPosition = position;
        stickerAdapter.getItem(position).selected = true;
        stickerAdapter.notifyDataSetChanged();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).resId);
        mDataBinding.ivStickerView.addSticker(bitmap);
    }
}
