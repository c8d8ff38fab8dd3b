/*
 * Lets the user shrink one picture, given by path, and save the result. initData reads the picture
 * once, shows its size and resolution, and wires a slider. Each slider move sets one percentage
 * that serves as both the resolution scale and the compression quality. Those moves keep mWidth,
 * mHeight and mRate current and refresh an estimated size. Tapping save disables the button, and
 * saveImg rebuilds the picture from imgPath at those values, writes it to the album and to a new
 * file, then re-enables the button.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAdjusSizeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

public class AdjustSizeActivity extends BaseAc<ActivityAdjusSizeBinding> {
    /**
     * Set before the screen opens; when empty or not a picture, initData returns at once and
     * nothing is shown.
     */
    public static String imgPath = "";

    /**
     * Factor from 0.1 to 1 applied to both sides of the picture; it also multiplies the file
     * length for the size estimate.
     */
    private float mResolutionScale = 1;
    /**
     * Quality passed to compressByQuality, from 10 to 100; it stays 100 when the slider is never
     * moved.
     */
    private int mRate = 100;
    // The resolution the screen shows, which the save writes.
    private int mWidth, mHeight;

    private void saveImg() {
        showDialog(getString(R.string.img_save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The picture is decoded again from imgPath rather than kept from
                        // initData. It is then scaled to the shown resolution, quality-compressed
                        // with mRate and decoded back to a bitmap before both saves.
                        Bitmap bitmap = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(ImageUtils.scale(ImageUtils.getBitmap(imgPath), mWidth, mHeight), mRate));
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        // The same bitmap goes to the album and to a path generated under
                        // /myWorks; that path is what accept receives.
                        String path = FileUtil.generateFilePath("/myWorks", ".png");
                        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                        emitter.onNext(path);
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        // Re-enabled only here, after the background work emits a path;
                        // onClickCallback disabled it, so a second tap cannot start another save
                        // meanwhile.
                        mDataBinding.tvAdjustSizeSave.setEnabled(true);
                        ToastUtils.showShort(R.string.save_suc);
                    }
                });
            }
        }, 1000);
    }

    private void updateCompressFileSize() {
        // The estimate scales the original file length linearly by mResolutionScale and formats it
        // with two decimals; for example 2,000,000 bytes at a scale of 0.5 gives 1,000,000 bytes
        // before formatting.
        long newSize = FileUtils.getFileLength(imgPath);
        String targetFileSizeStr = ConvertUtils.byte2FitMemorySize((long) (newSize * mResolutionScale), 2);
        mDataBinding.tvAdjustSizeNewSize.setText(getString(R.string.picture_size) + " " + targetFileSizeStr);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_adjus_size;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Bitmap originBitmap = ImageUtils.getBitmap(imgPath);
        if (originBitmap == null) return;
        mWidth = originBitmap.getWidth();
        mHeight = originBitmap.getHeight();
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivAdjustSizeImg);
        mDataBinding.tvAdjustSizeOriginSize.setText(getString(R.string.picture_size) + " " + FileUtils.getSize(imgPath));
        mDataBinding.tvAdjustSizeOriginResolution.setText(getString(R.string.picture_fbl) + " " + originBitmap.getWidth() + "*" + originBitmap.getHeight());
        mDataBinding.tvAdjustSizeNewSize.setText(getString(R.string.picture_size) + " " + FileUtils.getSize(imgPath));
        mDataBinding.tvAdjustSizeNewResolution.setText(getString(R.string.picture_fbl) + " " + originBitmap.getWidth() + "*" + originBitmap.getHeight());
        mDataBinding.tvAdjustSizePercent.setText("100%");
        // With a maximum of 90 the slider covers 0 to 90, and adding 10 gives 10% to 100%; it
        // starts at 90, which is 100%, matching the unscaled values shown above.
        mDataBinding.sbAdjustSize.setMax(90);
        mDataBinding.sbAdjustSize.setProgress(90);
        mDataBinding.sbAdjustSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic progress changes are ignored; only user drags update the scale,
                // quality and labels.
                if (!fromUser) {
                    return;
                }
                mResolutionScale = ProgressConvertUtil.progress2value(progress, 0.1f, 1f, 90);
                mDataBinding.tvAdjustSizePercent.setText(progress + 10 + "%");
                mRate = progress + 10;
                if (originBitmap == null) return;
                int width = (int) (originBitmap.getWidth() * mResolutionScale);
                // Odd results are rounded up to even; for example 1003 pixels at 0.5 gives 501,
                // stored as 502.
                width = width % 2 == 0 ? width : width + 1;
                int height = (int) (originBitmap.getHeight() * mResolutionScale);
                height = height % 2 == 0 ? height : height + 1;
                mDataBinding.tvAdjustSizeNewResolution.setText(getString(R.string.picture_fbl) + " " + width + "*" + height);
                mWidth = width;
                mHeight = height;
                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivAdjustSizeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.tvAdjustSizeSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvAdjustSizeSave) {
            mDataBinding.tvAdjustSizeSave.setEnabled(false);
            saveImg();
        }
    }
}
