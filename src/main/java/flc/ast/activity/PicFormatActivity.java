/*
 * Re-encodes the image at the static imgPath in a format chosen from four buttons. Each format
 * button clears all highlights through clearView, highlights itself and sets both format and the
 * file extension in selKind. The save button, given a decoded bitmap, shows a dialog and posts a
 * SaveTask one second later. SaveCallback then reads myBitmap and selKind straight from this
 * activity, which is why those fields are package-visible. JPG and JPEG both encode as JPEG and
 * differ only in extension.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicFormatBinding;

public class PicFormatActivity extends BaseAc<ActivityPicFormatBinding> {
    /**
     * Stays null until a format button is tapped.
     */
    private Bitmap.CompressFormat format;
    Bitmap myBitmap;
    /**
     * Extension, with its leading dot, used for the copy written under /myWorks.
     */
    String selKind;

    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_pic_format;
    }

    @Override
    public void initView() {
        mDataBinding.ivEditCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvFormatSave.setOnClickListener(this);
        mDataBinding.tvFormatPng.setOnClickListener(this);
        mDataBinding.tvFormatJpg.setOnClickListener(this);
        mDataBinding.tvFormatJpeg.setOnClickListener(this);
        mDataBinding.tvFormatWebp.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) return;
        myBitmap = ImageUtils.getBitmap(imgPath);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPicFormatImg);
        mDataBinding.ivPicFormatImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPicFormatImg.setScaleEnabled(false);
    }

    @Override
    public void onClickCallback(View v) {
        // An empty path makes every button routed here, save included, do nothing; cancel has its
        // own listener and still works.
        if (TextUtils.isEmpty(imgPath)) return;
        switch (v.getId()) {
            case R.id.tvFormatSave:
                // myBitmap is null when the file could not be decoded, and the toast then replaces
                // the save.
                if (myBitmap != null) {
                    getPicForCon(myBitmap, format);
                } else {
                    ToastUtils.showShort(R.string.pic_conv_def);
                }
                break;
            case R.id.tvFormatPng:
                clearView();
                mDataBinding.tvFormatPng.setBackgroundResource(R.drawable.shape_format_btn_bg_on);
                format = Bitmap.CompressFormat.PNG;
                selKind = ".png";
                break;
            case R.id.tvFormatJpg:
                clearView();
                mDataBinding.tvFormatJpg.setBackgroundResource(R.drawable.shape_format_btn_bg_on);
                format = Bitmap.CompressFormat.JPEG;
                selKind = ".jpg";
                break;
            case R.id.tvFormatJpeg:
                clearView();
                mDataBinding.tvFormatJpeg.setBackgroundResource(R.drawable.shape_format_btn_bg_on);
                format = Bitmap.CompressFormat.JPEG;
                selKind = ".jpeg";
                break;
            case R.id.tvFormatWebp:
                clearView();
                mDataBinding.tvFormatWebp.setBackgroundResource(R.drawable.shape_format_btn_bg_on);
                format = Bitmap.CompressFormat.WEBP;
                selKind = ".webp";
                break;
        }
    }

    private void clearView() {
        mDataBinding.tvFormatPng.setBackgroundResource(R.drawable.shape_format_btn_bg_off);
        mDataBinding.tvFormatJpg.setBackgroundResource(R.drawable.shape_format_btn_bg_off);
        mDataBinding.tvFormatJpeg.setBackgroundResource(R.drawable.shape_format_btn_bg_off);
        mDataBinding.tvFormatWebp.setBackgroundResource(R.drawable.shape_format_btn_bg_off);
    }

    private void getPicForCon(Bitmap bitmap, Bitmap.CompressFormat format) {
        showDialog(getString(R.string.img_save_ing));
        new Handler().postDelayed(new SaveTask(this, bitmap, format), 1000);
    }
}
