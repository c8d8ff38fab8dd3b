/*
 * A camera screen that captures a photo and passes it on for body segmentation. Once CAMERA
 * permission is granted, initCameraView sets up the CameraView for still pictures; it picks a
 * picture size no larger than the screen area whose width equals the screen width. The buttons
 * toggle a 3-second delay, flip the lens, or shoot. A shot optionally shows a countdown, then
 * calls takePicture after shotTime. onPictureTaken converts the result to a bitmap, saves it as a
 * PNG under /myTemporary, copies it to public storage, and opens DiscriminateActivity with kind 10
 * and the resulting Uri string.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHumanShotBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class HumanShotActivity extends BaseAc<ActivityHumanShotBinding> {

    /**
     * isDelay and shotTime always change together in onClickCallback: true goes with 3000 and
     * false goes with 0.
     */
    private boolean isDelay = false;
    private int shotTime = 0;
    private int picWidth;
    private int picHeight;
    /**
     * The countdown value shown on tvHumanNumber; delayNumber resets it from shotTime before each
     * countdown.
     */
    private int number;

    @Override
    public int onCreate() {
        return R.layout.activity_human_shot;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.ivHumanBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivHumanDelay.setOnClickListener(this);
        mDataBinding.ivHumanStart.setOnClickListener(this);
        mDataBinding.ivHumanReversal.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // The fast-tap guard covers the delay, flip and shoot buttons; the back button has its own
        // listener and is not guarded.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivHumanDelay:
                if (!isDelay) {
                    isDelay = true;
                    shotTime = 3000;
                    mDataBinding.ivHumanDelay.setImageResource(R.drawable.yanshi3s1);
                } else {
                    isDelay = false;
                    shotTime = 0;
                    mDataBinding.ivHumanDelay.setImageResource(R.drawable.yanshipaishe2);
                }
                break;
            case R.id.ivHumanReversal:
                reversalLens();
                break;
            case R.id.ivHumanStart:
                startShot();
                break;
        }
    }

    private void delayNumber() {
        // With shotTime 3000 this gives 3; the first tick shows 3, and each later tick shows one
        // less because of the post-decrement.
        number = shotTime / 1000;
        // The countdown lasts shotTime with a tick every 1000 ms. It runs alongside the
        // takePicture post that uses the same shotTime, so the label is hidden in onFinish at
        // about the moment the shot fires.
        CountDownTimer countDownTimer = new CountDownTimer(shotTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mDataBinding.tvHumanNumber.setVisibility(View.VISIBLE);
                mDataBinding.tvHumanNumber.setText(number-- + "");
            }

            @Override
            public void onFinish() {
                mDataBinding.tvHumanNumber.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    private void startShot() {
        // The button is turned back on only in onPictureTaken, so no second shot can be queued
        // while one is pending.
        mDataBinding.ivHumanStart.setEnabled(false);
        if (mDataBinding.cameraHuman.isTakingPicture()) {
            return;
        }
        if (shotTime > 0) {
            delayNumber();
        }
        // With shotTime 0 the runnable is posted with no delay, but takePicture still runs later
        // on the main thread rather than inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.cameraHuman.takePicture();
            }
        }, shotTime);
    }

    /**
     * The camera is configured only in onGranted; if permission is refused, initCameraView never
     * runs and the shoot button has no configured camera.
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc(getString(R.string.get_camera_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    initCameraView();
                }
            }).request();
    }

    private void reversalLens() {
        if (mDataBinding.cameraHuman.getFacing() == Facing.BACK) {
            mDataBinding.cameraHuman.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraHuman.setFacing(Facing.BACK);
        }
    }

    private void initCameraView() {
        mDataBinding.cameraHuman.setMode(Mode.PICTURE);
        // Binding the camera to the activity lifecycle lets CameraView open and close itself along
        // with the activity.
        mDataBinding.cameraHuman.setLifecycleOwner(this);
        int screenWidth = DensityUtil.getWith(mContext);
        // Accepts only sizes whose area is at most the screen's height times its width; for
        // example, a 1080×2340 screen caps the area at 2,527,200 pixels.
        SizeSelector preSelector = SizeSelectors.maxArea(DensityUtil.getHeight(mContext) * screenWidth);
        SizeSelector aspSelector = SizeSelectors.withFilter(size -> hasWidth(screenWidth, size));
        // SizeSelectors.and keeps only the sizes that pass both the area cap and the exact-width
        // filter.
        mDataBinding.cameraHuman.setPictureSize(SizeSelectors.and(preSelector, aspSelector));
        mDataBinding.cameraHuman.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                showDialog(getString(R.string.loading));
                mDataBinding.ivHumanStart.setEnabled(true);

                picWidth = result.getSize().getWidth();
                picHeight = result.getSize().getHeight();

                // Limit the picture to the screen's area
                int maxWidth = DensityUtil.getWith(mContext);
                int maxHeight = DensityUtil.getHeight(mContext);
                // Example: a 4000×3000 result has 12,000,000 pixels, which is more than 2,527,200,
                // so toBitmap is given 1080×2340, the screen's own dimensions.
                if (picWidth * picHeight > maxWidth * maxHeight) {
                    picWidth = maxWidth;
                    picHeight = maxHeight;
                }

                // The bitmap is decoded asynchronously, and the callback parameter is marked
                // nullable.
                result.toBitmap(picWidth, picHeight, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        RxUtil.create(new RxUtil.Callback<String>() {
                            @Override
                            public void doBackground(ObservableEmitter<String> emitter) {
                                // The file is first written under the private /myTemporary folder
                                // and then copied to public storage; the Uri string of the public
                                // copy is what DiscriminateActivity later parses.
                                String picPath = FileUtil.generateFilePath("/myTemporary", ".png");
                                ImageUtils.save(bitmap, picPath, Bitmap.CompressFormat.PNG);
                                emitter.onNext(FileP2pUtil.copyPrivateImgToPublic(mContext, picPath).toString());
                            }

                            @Override
                            public void accept(String path) {
                                dismissDialog();

                                // The static fields are set before startActivity because
                                // DiscriminateActivity reads them in initData; kind 10 sends its
                                // result on to BackgroundActivity.
                                DiscriminateActivity.kind = 10;
                                DiscriminateActivity.imgUri = path;
                                startActivity(DiscriminateActivity.class);
                            }
                        });
                    }
                });
            }

            // The remaining listener callbacks are empty; the camera runs in Mode.PICTURE, and
            // only onPictureTaken drives this screen.
            @Override
            public void onCameraClosed() {}

            @Override
            public void onCameraError(@NonNull CameraException exception) {}

            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {}

            @Override
            public void onVideoRecordingStart() {}

            @Override
            public void onVideoRecordingEnd() {}

            @Override
            public void onVideoTaken(@NonNull VideoResult videoResult) {}
        });
    }

    /**
     * Returns true only when the size's width equals width exactly, with no tolerance.
     */
    public static boolean hasWidth(int width, Size size) {
        return size.getWidth() == width;
    }
}
