/*
 * Joins the images in the static listPath into one bitmap, stacked top to bottom when isOri is
 * true and side by side when it is false. initData starts doPinTu, which decodes each file in the
 * background, rotates it by the degree ImageUtils reports for that file, and folds it onto the
 * running result with pintu or horizontalPintu. The result is shown in a zoomable view and kept in
 * OriBitmap. saveImg writes OriBitmap as PNG while the right button stays disabled. Running out of
 * memory stops the fold early and shows a toast.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySplitOriBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class SplitOriActivity extends BaseAc<ActivitySplitOriBinding> {

    /**
     * Set by the caller; chooses vertical (true) or horizontal joining and the screen title.
     */
    public static boolean isOri;
    /**
     * Paths in join order; the first one is the base that later images are appended to.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Null until doPinTu completes, and still null when nothing could be decoded.
     */
    private Bitmap OriBitmap;

    /**
     * Puts right to the right of left at a shared height. A left image taller than 1024 is first
     * scaled to height 1024 with its aspect kept, and right is scaled to that height. Example:
     * left 2000x3000 becomes 682x1024, right 800x600 becomes 1365x1024, and the result is
     * 2047x1024. The running result is passed back in as left, so the height stays at most 1024
     * while the width grows.
     */
    private Bitmap horizontalPintu(Bitmap left, Bitmap right) {
        int height1 = left.getHeight();
        // 限制小于1024
        if (height1 > 1024) {
            int width = left.getWidth() * 1024 / height1;
            left = ImageUtils.scale(left, width, 1024, true);
            height1 = 1024;//压缩后高度
        }
        int height2 = right.getHeight(); //原始高度
        Bitmap bitmap;
        // Right is scaled only when its height differs; equal heights are drawn as they are.
        if (height2 != height1) {
            int scaledWidth = right.getWidth() * height1 / height2;////获取缩放后的宽度
            bitmap = Bitmap.createBitmap(left.getWidth() + scaledWidth, height1, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Bitmap resizeBitmap = ImageUtils.scale(right, scaledWidth, height1, true);

            canvas.drawBitmap(left, 0, 0, null);
            canvas.drawBitmap(resizeBitmap, left.getWidth(), 0, null);
        } else {
            int width = left.getWidth();///压缩后的宽度
            bitmap = Bitmap.createBitmap(right.getWidth() + width, height1, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(left, 0, 0, null);
            canvas.drawBitmap(right, left.getWidth(), 0, null);
        }
        return bitmap;
    }

    /**
     * Vertical counterpart of horizontalPintu: caps the width at 1024 and appends right below.
     * Example: left 4000x3000 becomes 1024x768, and a 1024x500 right needs no scaling, giving a
     * 1024x1268 result.
     */
    private Bitmap pintu(Bitmap left, Bitmap right) {
        int width1 = left.getWidth();
        if (width1 > 1024) {
            int height = left.getHeight() * 1024 / width1;
            left = ImageUtils.scale(left, 1024, height, true);
            width1 = 1024;
        }
        int width2 = right.getWidth();
        Bitmap bitmap;
        // A right image of another width is scaled to width1 with its aspect kept; a 512x400 right
        // becomes 1024x800.
        if (width2 != width1) {
            int scaledHeight = right.getHeight() * width1 / width2;
            bitmap = Bitmap.createBitmap(width1, left.getHeight() + scaledHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Bitmap resizeBitmap = ImageUtils.scale(right, width1, scaledHeight, true);
            canvas.drawBitmap(left, 0, 0, null);
            canvas.drawBitmap(resizeBitmap, 0, left.getHeight(), null);
        } else {
            int height = left.getHeight();
            bitmap = Bitmap.createBitmap(width1, right.getHeight() + height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(left, 0, 0, null);
            canvas.drawBitmap(right, 0, left.getHeight(), null);
        }
        return bitmap;
    }

    private void saveImg() {
        showDialog(getString(R.string.img_save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // With no joined image nothing is written, and false is emitted so no
                        // success toast appears.
                        if (OriBitmap != null) {
                            ImageUtils.save2Album(OriBitmap, Bitmap.CompressFormat.PNG);
                            String generateFilePath = FileUtil.generateFilePath("/myWorks", ".png");
                            ImageUtils.save(OriBitmap, generateFilePath, Bitmap.CompressFormat.PNG);
                        }
                        emitter.onNext(OriBitmap != null);
                    }

                    @Override
                    public void accept(Boolean success) {
                        dismissDialog();
                        // Re-enabled whether or not anything was saved.
                        mDataBinding.tvSplitOriRight.setEnabled(true);
                        if (success) ToastUtils.showShort(R.string.save_suc);
                    }
                });
            }
        }, 1000);

    }

    @Override
    public int onCreate() {
        return R.layout.activity_split_ori;
    }

    @Override
    public void initView() {
        mDataBinding.ivSplitOriBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSplitOriRight.setOnClickListener(this);
        if (isOri) {
            mDataBinding.tvSplitOriTitle.setText(R.string.split_shu);
        } else {
            mDataBinding.tvSplitOriTitle.setText(R.string.split_heng);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSplitOriRight:
                mDataBinding.tvSplitOriRight.setEnabled(false);
                saveImg();
                break;
        }

    }

    /**
     * Set in the background when decoding or joining runs out of memory, and read in accept to
     * warn the user.
     */
    public boolean isPicTooLarge = false;

    /**
     * The parameter shadows the static isOri; initData passes the static value.
     */
    public void doPinTu(boolean isOri) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (isPicTooLarge) {
                    ToastUtils.showShort(R.string.pic_is_too_large);
                }
                if (bitmap != null) {
                    mDataBinding.ivSplitOriImg.setImage(ImageSource.bitmap(bitmap));
                }
                OriBitmap = bitmap;
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap base = null;
                // Reset at the start of each run so an earlier failure does not produce a later
                // warning.
                isPicTooLarge = false;
                try {
                    base = BitmapFactory.decodeFile(listPath.get(0));
                    // Rotates about the image centre; the last argument lets ImageUtils recycle
                    // the unrotated source.
                    base = ImageUtils.rotate(base, ImageUtils.getRotateDegree(listPath.get(0)), base.getWidth() / 2, base.getHeight() / 2, true);

                    // Starts at index 1 because index 0 is already the base; each step replaces
                    // base with the joined result.
                    for (int i = 1; i < listPath.size(); i++) {
                        Bitmap res = BitmapFactory.decodeFile(listPath.get(i));
                        res = ImageUtils.rotate(res, ImageUtils.getRotateDegree(listPath.get(i)), res.getWidth() / 2, res.getHeight() / 2, true);

                        if (!isOri) {
                            base = horizontalPintu(base, res);
                        } else {
                            base = pintu(base, res);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    isPicTooLarge = true;
                }
                if (base != null) {
                    emitter.onNext(base);
                } else {
                    // RxJava 3 does not allow null in onNext, so a null result goes straight to
                    // accept on the UI thread to close the dialog and clear OriBitmap.
                    runOnUiThread(() -> accept(null));
                }
            }
        });

    }

    @Override
    public void initData() {
        // With no paths there is no join and OriBitmap stays null, so a later save writes nothing.
        if (listPath.size() == 0) {
            return;
        }
        doPinTu(isOri);
    }
}
