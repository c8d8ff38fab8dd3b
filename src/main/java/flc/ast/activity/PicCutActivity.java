/*
 * Crops the image whose path is stored in the static imgPath, which callers must set before
 * starting this screen; a null or empty path leaves the image and crop overlay unset. setImg shows
 * the bitmap fitted to the screen with zoom off and, after layout, sizes the crop overlay to the
 * displayed image. setData fills a one-row grid of six aspect ratios whose clicks reshape the
 * overlay. Confirming maps the overlay back to bitmap pixels, saves the cut region as PNG under
 * /myTemporary and passes that path to PictureEditActivity through its static imgPath.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.CutRatioAdapter;
import flc.ast.bean.CutRatioBean;
import flc.ast.databinding.ActivityPicCutBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PicCutActivity extends BaseAc<ActivityPicCutBinding> {
    private Bitmap mImgBitmap;
    private CutRatioAdapter ratioAdapter;
    /**
     * Index of the currently selected ratio; it starts at 0 to match the first entry, the only one
     * created selected.
     */
    private int oldPosition = 0;

    /**
     * Static so the launching screen can assign it; the value persists across launches until
     * reassigned.
     */
    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cut;
    }

    @Override
    public void initView() {
        mDataBinding.ivEditCancel.setOnClickListener(this);
        mDataBinding.ivEditRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setImg();
        setData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivEditCancel:
                finish();
                break;
            case R.id.ivEditRight:
                saveImg();
                break;
        }
    }

    /**
     * 保存图片
     */
    private void saveImg() {
        showDialog(getString(R.string.img_save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                RectF cropRect = mDataBinding.cropImgView.getCropRect();
                Matrix imageViewMatrix = mDataBinding.ivPicCutImg.getImageViewMatrix();
                float[] values = new float[9];
                imageViewMatrix.getValues(values);
                // Map the crop rect from view coordinates back to bitmap coordinates
                Matrix3 inverseMatrix = new Matrix3(values).inverse();
                Matrix saveMatrix = new Matrix();
                saveMatrix.setValues(inverseMatrix.getValues());
                // Inverting the image view matrix turns view coordinates into bitmap pixels.
                // Example: a matrix with scale 0.5 and translation (20, 40) maps a crop rect of
                // (120, 140)-(320, 340) to (200, 200)-(600, 600), a 400 by 400 region.
                saveMatrix.mapRect(cropRect);
                // The int casts truncate the float edges, so the region can start and end a
                // fraction of a pixel inside the mapped rect.
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
                String picPath = FileUtil.generateFilePath("/myTemporary", ".png");
                ImageUtils.save(bitmap, picPath, Bitmap.CompressFormat.PNG);
                // The emitted path reaches accept, which closes the dialog and opens the editor on
                // the new file.
                emitter.onNext(picPath);
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                PictureEditActivity.imgPath = s;
                startActivity(PictureEditActivity.class);
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData() {
        List<CutRatioBean> list = new ArrayList<>();
        // The last two constructor arguments are the ratio later handed to setRatioCropRect and
        // the initial selected flag. The first entry uses -1 and is the only selected one, while
        // the rest use 1, 0.5, about 0.333, about 0.667 and 0.75.
        list.add(new CutRatioBean(getString(R.string.cut_ratio_text1), R.drawable.yuanshi2, R.drawable.yuanshi1, -1, true));
        list.add(new CutRatioBean(getString(R.string.cut_ratio_text2), R.drawable.cut1v1_on, R.drawable.cut1v1_off, 1, false));
        list.add(new CutRatioBean(getString(R.string.cut_ratio_text3), R.drawable.cut1v2_on, R.drawable.cut1v2_off, 0.5f, false));
        list.add(new CutRatioBean(getString(R.string.cut_ratio_text4), R.drawable.cut1v3_on, R.drawable.cut1v3_off, 1f / 3, false));
        list.add(new CutRatioBean(getString(R.string.cut_ratio_text5), R.drawable.cut2v3_on, R.drawable.cut2v3_off, 2f / 3, false));
        list.add(new CutRatioBean(getString(R.string.cut_ratio_text6), R.drawable.cut3v4_on, R.drawable.cut3v4_off, 3f / 4, false));
        // Six columns for six entries keep every ratio in a single row.
        mDataBinding.rvCutRatioList.setLayoutManager(new GridLayoutManager(mContext, 6));
        ratioAdapter = new CutRatioAdapter();
        mDataBinding.rvCutRatioList.setAdapter(ratioAdapter);
        ratioAdapter.setOnItemClickListener(this);
        ratioAdapter.setList(list);
    }

    /**
     * 设置图片
     */
    private void setImg() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) return;

        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.ivPicCutImg.setImageBitmap(mImgBitmap);
        mDataBinding.ivPicCutImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPicCutImg.setScaleEnabled(false);
        // Posting defers the read until the view has laid out the fitted image, so getBitmapRect
        // returns its on-screen bounds rather than an unmeasured rect.
        mDataBinding.ivPicCutImg.post(new Runnable() {
            @Override
            public void run() {
                RectF r = mDataBinding.ivPicCutImg.getBitmapRect();
                mDataBinding.cropImgView.setCropRect(r);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old item before marking the new one; tapping the already selected item clears
        // and resets the same entry, leaving it selected.
        ratioAdapter.getItem(oldPosition).selected = false;
        oldPosition = position;
        ratioAdapter.getItem(position).selected = true;
        ratioAdapter.notifyDataSetChanged();

        // The overlay is rebuilt from the displayed image bounds on every tap, not from the
        // current overlay.
        mDataBinding.cropImgView.setRatioCropRect(mDataBinding.ivPicCutImg.getBitmapRect(), ratioAdapter.getItem(position).ratio);
    }
}
