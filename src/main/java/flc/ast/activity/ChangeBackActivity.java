/*
 * Lets the user place a cut-out person bitmap over a choice of backgrounds and save the result as
 * an image. The picture comes in through the static bitmap field, which DiscriminateActivity fills
 * when its kind is 9. initData waits 500 ms behind a loading dialog, then puts the bitmap on the
 * sticker view and selects the first swatch. onClickCallback switches between the two swatch
 * panels and sets the background. Saving hides the sticker helper tools, waits 500 ms, and then
 * hands off to saveImg, which adds its own 1000 ms delay before capturing rlChangeBackSave.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityChangeBackBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class ChangeBackActivity extends BaseAc<ActivityChangeBackBinding> {

    /**
     * Static handoff from the screen that starts this one; it must be set before startActivity,
     * because initData reads it only once.
     */
    public static Bitmap bitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_change_back;
    }

    @Override
    public void initData() {
        // With no bitmap, the loading dialog never appears and no swatch is preselected, so the
        // screen stays empty.
        if (bitmap == null) {
            return;
        }
        showDialog(getString(R.string.loading));
        // The Handler is created on the main thread, so the runnable runs on the UI thread; the
        // loading dialog stays up for at least 500 ms before the bitmap is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();

                mDataBinding.ivStickerView.setBitmap(bitmap);

                // These two steps repeat the tvColor1 case, so the first screen looks as if swatch
                // 1 had been tapped.
                mDataBinding.tvColor1Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvChangeBackBg.setBackgroundColor(Color.parseColor("#FE0000"));
            }
        }, 500);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivChangeBackBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These views register the activity itself as listener, so their taps are handled by the
        // switch in onClickCallback.
        mDataBinding.tvChangeBackSave.setOnClickListener(this);
        mDataBinding.llChangeBackBtn1.setOnClickListener(this);
        mDataBinding.llChangeBackBtn2.setOnClickListener(this);
        mDataBinding.tvColor1.setOnClickListener(this);
        mDataBinding.tvColor2.setOnClickListener(this);
        mDataBinding.tvColor3.setOnClickListener(this);
        mDataBinding.tvColor4.setOnClickListener(this);
        mDataBinding.tvColor5.setOnClickListener(this);
        mDataBinding.tvColor6.setOnClickListener(this);
        mDataBinding.tvColor7.setOnClickListener(this);
    }

    /**
     * Hides all seven selection markers; each swatch case calls this first and then shows only its
     * own marker, so at most one marker is visible after a tap.
     */
    private void clearView() {
        mDataBinding.tvColor1Sel.setVisibility(View.GONE);
        mDataBinding.tvColor2Sel.setVisibility(View.GONE);
        mDataBinding.tvColor3Sel.setVisibility(View.GONE);
        mDataBinding.tvColor4Sel.setVisibility(View.GONE);
        mDataBinding.tvColor5Sel.setVisibility(View.GONE);
        mDataBinding.tvColor6Sel.setVisibility(View.GONE);
        mDataBinding.tvColor7Sel.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The two tab buttons swap their btn1 and btn2 shapes and show only one of the two color
            // panels, so the panels stay mutually exclusive.
            case R.id.llChangeBackBtn1:
                mDataBinding.llChangeBackBtn1.setBackgroundResource(R.drawable.shape_change_back_btn1);
                mDataBinding.llChangeBackBtn2.setBackgroundResource(R.drawable.shape_change_back_btn2);
                mDataBinding.llChangeBackColor1.setVisibility(View.VISIBLE);
                mDataBinding.llChangeBackColor2.setVisibility(View.GONE);
                break;
            case R.id.llChangeBackBtn2:
                mDataBinding.llChangeBackBtn1.setBackgroundResource(R.drawable.shape_change_back_btn2);
                mDataBinding.llChangeBackBtn2.setBackgroundResource(R.drawable.shape_change_back_btn1);
                mDataBinding.llChangeBackColor1.setVisibility(View.GONE);
                mDataBinding.llChangeBackColor2.setVisibility(View.VISIBLE);
                break;
            case R.id.tvChangeBackSave:
                // When canSave returns false the tap does nothing and shows no message.
                if (mDataBinding.ivStickerView.canSave()) {
                    // The helper tools are hidden before capture so they are not drawn into the
                    // saved image; the 500 ms post gives the view a chance to redraw without them.
                    mDataBinding.ivStickerView.setShowHelpToolFlag(false);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            saveImg();
                        }
                    }, 500);
                }
                break;
            // Swatches 1 to 4 set a solid color parsed from a hex string, and swatches 5 to 7 set
            // a drawable resource instead; either call replaces whatever background tvChangeBackBg
            // had before.
            case R.id.tvColor1:
                clearView();
                mDataBinding.tvColor1Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvChangeBackBg.setBackgroundColor(Color.parseColor("#FE0000"));
                break;
            case R.id.tvColor2:
                clearView();
                mDataBinding.tvColor2Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvChangeBackBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.tvColor3:
                clearView();
                mDataBinding.tvColor3Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvChangeBackBg.setBackgroundColor(Color.parseColor("#599EFE"));
                break;
            case R.id.tvColor4:
                clearView();
                mDataBinding.tvColor4Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvChangeBackBg.setBackgroundColor(Color.parseColor("#20537D"));
                break;
            case R.id.tvColor5:
                clearView();
                mDataBinding.tvColor5Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvChangeBackBg.setBackgroundResource(R.drawable.shape_color5_bg);
                break;
            case R.id.tvColor6:
                clearView();
                mDataBinding.tvColor6Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvChangeBackBg.setBackgroundResource(R.drawable.shape_color6_bg);
                break;
            case R.id.tvColor7:
                clearView();
                mDataBinding.tvColor7Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvChangeBackBg.setBackgroundResource(R.drawable.shape_color7_bg);
                break;
        }
    }

    /**
     * Waits 1000 ms after showing the dialog, then captures mDataBinding.rlChangeBackSave off the main thread.
     * The dialog is dismissed only in accept. The emitted path is not used beyond reaching accept.
     */
    private void saveImg() {
        showDialog(getString(R.string.img_save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Captures the whole rlChangeBackSave container, so the saved image is the
                        // chosen background with the sticker view on top, as currently drawn.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlChangeBackSave);
                        // The same bitmap is written twice, once to the public album and once to a
                        // newly generated .png path under /myWorks.
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        String picPath = FileUtil.generateFilePath("/myWorks", ".png");
                        ImageUtils.save(bitmap, picPath, Bitmap.CompressFormat.PNG);
                        // Emitting the /myWorks path is what moves control to accept; the path
                        // value itself is only a signal.
                        emitter.onNext(picPath);
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                    }
                });
            }
        }, 1000);
    }
}
