/*
 * Lets the user tune brightness, saturation and contrast of the image at the static imgPath, then
 * save the result. initData decodes the file into myBitmap and shows it. initView resets the three
 * values and seek bars before attaching listeners, so setting the starting positions does not
 * trigger a render. Each bar change maps its progress back to a real value and re-renders from the
 * untouched myBitmap, replacing and recycling the previous result in mRetBitmap. Saving writes a
 * PNG to a temporary folder and passes its path to PictureEditActivity through that activity's
 * static field.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.model.ColorTuneRange;
import com.stark.imgedit.utils.ColorTuneUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicAdjustBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PicAdjustActivity extends BaseAc<ActivityPicAdjustBinding> {

    /**
     * Current tuning values fed to ColorTuneUtils.applyColorTune; these starting values are the
     * ones initSb restores.
     */
    private float myBrightness = 1f;
    private float myContrast = 0;
    private float mySaturation = 1f;

    /**
     * Set by the launching code before the activity starts. initData reads it once; an empty value
     * makes initData skip loading and onClickCallback ignore every click.
     */
    public static String imgPath = "";

    /**
     * myBitmap is the decoded source and is never recycled here; mRetBitmap holds the latest tuned
     * copy, or null until a bar has moved.
     */
    private Bitmap myBitmap;
    private Bitmap mRetBitmap;


    @Override
    public int onCreate() {
        return R.layout.activity_pic_adjust;
    }

    @Override
    public void initData() {
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            myBitmap = ImageUtils.getBitmap(imgPath);
            Glide.with(this).load(imgPath).into(mDataBinding.imageView);
            mDataBinding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            mDataBinding.imageView.setScaleEnabled(false);
        }
    }

    @Override
    public void initView() {
        mDataBinding.brightnessText.setOnClickListener(this);
        mDataBinding.contrastText.setOnClickListener(this);
        mDataBinding.saturationText.setOnClickListener(this);
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.rightView.setOnClickListener(this);

        // initSb must run before adjustImg: its setProgress calls happen while no listener is
        // attached, so no tuned bitmap is built and mRetBitmap stays null.
        initSb();
        adjustImg();
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(imgPath)) return;
        switch (view.getId()) {
            case R.id.ivEditCancel:
                finish();
                break;
            case R.id.ivEditRight:
                // With no bar moved yet, mRetBitmap is null, so the untouched source is saved
                // instead.
                if (mRetBitmap != null) {
                    saveImg(mRetBitmap);
                } else {
                    saveImg(myBitmap);
                }
                break;
            case R.id.tvBrightness:
                // clearView hides all bars and resets all labels first, so only the chosen bar is
                // visible and only its label is highlighted.
                clearView();
                mDataBinding.brightnessBar.setVisibility(View.VISIBLE);
                mDataBinding.brightnessText.setTextColor(Color.parseColor("#FF6078"));
                break;
            case R.id.tvContrast:
                clearView();
                mDataBinding.contrastBar.setVisibility(View.VISIBLE);
                mDataBinding.contrastText.setTextColor(Color.parseColor("#FF6078"));
                break;
            case R.id.tvSaturation:
                clearView();
                mDataBinding.saturationBar.setVisibility(View.VISIBLE);
                mDataBinding.saturationText.setTextColor(Color.parseColor("#FF6078"));
                break;
        }
    }

    /**
     * 亮度、饱和度和对比度SeekBar初始化
     */
    private void initSb() {
        mRetBitmap = null;
        myBrightness = 1f;
        mySaturation = 1f;
        myContrast = 0;
        mDataBinding.brightnessBar.setProgress(calSeekBarProgress(mDataBinding.brightnessBar, 1f,ColorTuneRange.BRIGHTNESS));
        mDataBinding.saturationBar.setProgress(calSeekBarProgress(mDataBinding.saturationBar, mySaturation,ColorTuneRange.SATURATION));
        mDataBinding.contrastBar.setProgress(calSeekBarProgress(mDataBinding.contrastBar, myContrast,ColorTuneRange.CONTRAST));
    }

    /**
     * 修改图片
     */
    private void adjustImg() {
        mDataBinding.brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each listener converts the raw progress into the range's real value and
                // re-renders; the other two values are kept, so all three are applied together
                // every time.
                myBrightness = calSeekBarRealValue(mDataBinding.brightnessBar, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.saturationBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mySaturation = calSeekBarRealValue(mDataBinding.saturationBar, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.contrastBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myContrast = calSeekBarRealValue(mDataBinding.contrastBar, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void updateImageViewBitmap() {
        Bitmap tmp = mRetBitmap;
        // Tuning always starts from myBitmap, not the last result, so changes do not stack and the
        // output depends only on the three current values.
        mRetBitmap = ColorTuneUtils.applyColorTune(myBitmap,
                myBrightness,
                mySaturation,
                myContrast);
        if (mRetBitmap != null) {
            mDataBinding.imageView.setImageBitmap(mRetBitmap);
            // The old result is recycled only after the view shows the new one, and never when it
            // is the source bitmap, which later renders still need.
            if (tmp != null && !tmp.isRecycled() && tmp != myBitmap) {
                tmp.recycle();
            }
        }
    }

    /**
     * 清除视图
     */
    private void clearView() {
        mDataBinding.brightnessBar.setVisibility(View.GONE);
        mDataBinding.saturationBar.setVisibility(View.GONE);
        mDataBinding.contrastBar.setVisibility(View.GONE);

        mDataBinding.brightnessText.setTextColor(Color.parseColor("#30ffffff"));
        mDataBinding.saturationText.setTextColor(Color.parseColor("#30ffffff"));
        mDataBinding.contrastText.setTextColor(Color.parseColor("#30ffffff"));
    }

    /**
     * 保存图片
     */
    private void saveImg(Bitmap bitmap) {
        // The dialog appears at once; the save itself starts after a one-second delay posted on
        // this thread's looper.
        showDialog(getString(R.string.img_save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void accept(Object o) {
                        dismissDialog();
                        PictureEditActivity.imgPath=(String) o;
                        startActivity(PictureEditActivity.class);
                    }

                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // Writes the chosen bitmap as PNG under /myTemporary and emits the path;
                        // accept receives it, closes the dialog and opens PictureEditActivity,
                        // which reads imgPath.
                        String path = FileUtil.generateFilePath("/myTemporary", ".png");
                        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                        emitter.onNext(path);
                    }
                });
            }
        }, 1000);
    }

    /**
     * 计算seekbar进度值
     *
     * @param seekBar 控件
     * @param value   值
     * @param range   调节范围
     * @return 进度值
     */
    private int calSeekBarProgress(SeekBar seekBar, float value, ColorTuneRange range) {
        // Maps a real value to bar progress linearly. For example, for a range with min 0 and span
        // 2 and a bar max of 100, a value of 1 gives (1 − 0) / 2 = 0.5 and progress 50; the int
        // cast truncates any fraction.
        float normalizedValue = (value - range.getMin()) / range.getRange();
        int sbMax = seekBar.getMax();
        return (int) (normalizedValue * sbMax);
    }

    private float calSeekBarRealValue(SeekBar seekBar, int sbProgress, ColorTuneRange range) {
        int sbMax = seekBar.getMax();
        // Inverse of calSeekBarProgress; multiplying by 1.0f keeps the division in float. With the
        // same figures, progress 50 gives 0.5 × 2 + 0 = 1.0 rather than the 0 that integer
        // division would give.
        float normalizedValue = sbProgress * 1.0f / sbMax;
        return normalizedValue * range.getRange() + range.getMin();
    }
}
