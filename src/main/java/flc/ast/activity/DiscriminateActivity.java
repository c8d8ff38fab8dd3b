/*
 * Shows the image at the static imgUri while a scan line animates across it. After 2000 ms it
 * sends the image to body segmentation through ApiManager.humanApi. When a non-null bitmap comes
 * back, it stores the bitmap in the static field of ChangeBackActivity (kind 9) or
 * BackgroundActivity (kind 10), starts that screen and finishes. A failure or a null result shows
 * a toast and leaves this screen open. onDestroy clears the pending delayed call and stops the
 * animator.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDiscriminateBinding;

import stark.common.apis.ApiManager;
import stark.common.base.ResultCallback;

public class DiscriminateActivity extends BaseAc<ActivityDiscriminateBinding> {

    /**
     * Empty by default; initData returns early on an empty value, so nothing loads and
     * segmentation never starts.
     */
    public static String imgUri = "";
    /**
     * Selects the screen that receives the segmented bitmap: 9 opens ChangeBackActivity and 10
     * opens BackgroundActivity; for any other value the screen finishes without opening anything.
     */
    public static int kind;
    /**
     * A field rather than a local Handler, so onDestroy can remove the delayed distHuman call.
     */
    private Handler mHandler = new Handler();
    private ObjectAnimator objectAnimator;

    @Override
    public int onCreate() {
        return R.layout.activity_discriminate;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgUri)) {
            return;
        }
        Glide.with(this).load(imgUri).into(mDataBinding.ivDiscriminateImg);

        // Fit-to-screen with scaling turned off keeps the image fixed in place under the moving
        // scan line.
        mDataBinding.ivDiscriminateImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivDiscriminateImg.setScaleEnabled(false);

        startAnima();

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                distHuman();
            }
        }, 2000);
    }

    @Override
    public void initView() {
        mDataBinding.ivDiscriminateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message; without this, distHuman could
        // still run 2000 ms after launch even if the user had already left.
        mHandler.removeCallbacksAndMessages(null);
        if (objectAnimator != null) objectAnimator.cancel();
    }

    private void startAnima() {
        // Moves 0 to 1200 to 0 to 1200 over 5000 ms, about 1667 ms per leg, and repeats
        // indefinitely.
        objectAnimator = ObjectAnimator.ofFloat(mDataBinding.ivDiscriminateScan, "translationY", 0, 1200, 0, 1200);
        objectAnimator.setDuration(5000);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
    }

    private void distHuman() {
        // imgUri is parsed as a Uri, so it must hold a Uri string, such as the public-copy Uri
        // that HumanShotActivity passes in.
        ApiManager.humanApi().hmBodySegBmp(this, Uri.parse(imgUri), new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String errMsg, @Nullable Object data) {
                // The cast happens before isSuccess is checked; a null data value gives a null
                // bitmap and leads to the same toast as a failure.
                Bitmap bitmap = (Bitmap) data;
                if (isSuccess) {
                    if (bitmap != null) {
                        switch (kind) {
                            case 9:
                                ChangeBackActivity.bitmap = bitmap;
                                startActivity(ChangeBackActivity.class);
                                break;
                            case 10:
                                BackgroundActivity.bitmap = bitmap;
                                startActivity(BackgroundActivity.class);
                                break;
                        }
                        // Runs after the switch for every kind, including unmatched ones; the
                        // finish triggers onDestroy, which cancels the scan animation.
                        finish();
                    } else {
                        ToastUtils.showShort(R.string.no_dist_human);
                    }
                } else {
                    ToastUtils.showShort(R.string.no_dist_human);
                }
            }
        });
    }
}
