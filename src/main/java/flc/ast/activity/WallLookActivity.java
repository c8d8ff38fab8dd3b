/*
 * Shows one wallpaper image, given by the static imgPath, and lets the user favourite it, download
 * it, or preview it over a sample home or lock screen. The screen has three layers: bottom bar 1,
 * the preview-choice bar 2, and a full preview image. Back handling walks down these layers one at
 * a time. The favourite state is kept as a list of LikeItem objects read and written through
 * SPUtil. Each change is delayed 500 ms behind a progress dialog. Downloads first ask for the
 * media permission, then report back through mCallback.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.bean.LikeItem;
import flc.ast.databinding.ActivityWallLookBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class WallLookActivity extends BaseAc<ActivityWallLookBinding> {

    /**
     * Static, so the caller sets it before starting this activity; if it is null or empty,
     * initData loads nothing and every button in onClickCallback is ignored.
     */
    public static String imgPath = "";
    /**
     * True while bar 2 (main/lock preview choice) replaces bar 1.
     */
    private boolean isPreview = false;
    /**
     * True while the full-size preview image covers the screen; it takes priority over isPreview
     * when going back.
     */
    private boolean isPreviewIng = false;
    /**
     * Set only after a download finishes, so the same instance won't save the image twice; a
     * failed download leaves it false so the user can retry.
     */
    private boolean isDownload = false;
    /**
     * Mirrors whether imgPath is in the stored favourites; isLikeRecord sets it on load, and each
     * tap flips it before the list is updated.
     */
    private boolean isLike = false;

    @Override
    public int onCreate() {
        return R.layout.activity_wall_look;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three-step unwind as onBackPressed: preview image, then bar 2 back to bar
                // 1, then close.
                if (isPreviewIng) {
                    isPreviewIng = false;
                    mDataBinding.ivPreview.setVisibility(View.GONE);
                    mDataBinding.layoutBottom2.setVisibility(View.VISIBLE);
                } else {
                    if (isPreview) {
                        isPreview = false;
                        mDataBinding.layoutBottom2.setVisibility(View.GONE);
                        mDataBinding.layoutBottom1.setVisibility(View.VISIBLE);
                    } else {
                        finish();
                    }
                }
            }
        });
        mDataBinding.layoutLike.setOnClickListener(this);
        mDataBinding.layoutPreview.setOnClickListener(this);
        mDataBinding.layoutDownload.setOnClickListener(this);
        mDataBinding.tvMainPre.setOnClickListener(this);
        mDataBinding.tvLockPre.setOnClickListener(this);
        mDataBinding.tvCancelPre.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The TextUtils check alone already treats null as empty; the favourite icon is only
        // synced when there is an image.
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            Glide.with(this).load(imgPath).into(mDataBinding.ivImg);
            isLikeRecord();
        }
    }

    @Override
    public void onBackPressed() {
        if (isPreviewIng) {
            isPreviewIng = false;
            mDataBinding.ivPreview.setVisibility(View.GONE);
            mDataBinding.layoutBottom2.setVisibility(View.VISIBLE);
        } else {
            if (isPreview) {
                isPreview = false;
                mDataBinding.layoutBottom2.setVisibility(View.GONE);
                mDataBinding.layoutBottom1.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // With no image, favourite and download would store or fetch an empty path, so all actions
        // are skipped.
        if (TextUtils.isEmpty(imgPath)) return;
        switch (v.getId()) {
            case R.id.llWallLookLike:
                // The icon and flag change at once, but the stored list only changes 500 ms later
                // in the posted runnable.
                if (isLike) {
                    isLike = false;
                    mDataBinding.ivLike.setImageResource(R.drawable.xihuan1);
                    delLikeRecord();
                } else {
                    isLike = true;
                    mDataBinding.ivLike.setImageResource(R.drawable.xihuan2);
                    addLikeRecord();
                }
                break;
            case R.id.llWallLookPreview:
                isPreview = true;
                mDataBinding.layoutBottom1.setVisibility(View.GONE);
                mDataBinding.layoutBottom2.setVisibility(View.VISIBLE);
                break;
            case R.id.llWallLookDownload:
                if (isDownload) {
                    ToastUtils.showShort(R.string.img_download);
                } else {
                    downImg();
                }
                break;
            case R.id.tvWallLookCancelPre:
                isPreview = false;
                mDataBinding.layoutBottom1.setVisibility(View.VISIBLE);
                mDataBinding.layoutBottom2.setVisibility(View.GONE);
                break;
            case R.id.tvWallLookMainPre:
                previewImg(R.drawable.iv_wall_main);
                break;
            case R.id.tvWallLookLockPre:
                previewImg(R.drawable.iv_wall_lock);
                break;
        }
    }

    // Shows the wallpaper over a sample home/lock screen image
    private void previewImg(int id) {
        isPreviewIng = true;
        mDataBinding.layoutBottom2.setVisibility(View.GONE);
        mDataBinding.ivPreview.setVisibility(View.VISIBLE);
        mDataBinding.ivPreview.setImageResource(id);
    }

    /**
     * The download only starts in onGranted; if permission is refused, no dialog is shown and
     * nothing is saved.
     */
    private void downImg() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission2))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    showDialog(getString(R.string.download_ing));
                    // saveToPublic puts the file in shared storage. The name is the current epoch
                    // milliseconds plus ".png", so repeated downloads get distinct names unless
                    // two start within the same millisecond.
                    Downloader.newTask(mContext).url(imgPath)
                                           .saveToPublic(true)
                        .fileName(System.currentTimeMillis() + ".png").start(mCallback);
                }
            }).request();
    }

    /**
     * Only the end events matter here: both dismiss the dialog shown in onGranted, and only
     * success sets isDownload.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int totalCount) {

        }

        @Override
        public void onProgress(long progress, long fileSize, int fileCount) {

        }

        @Override
        public void onComplete(@NonNull Uri outputUri) {
            isDownload = true;
            dismissDialog();
            ToastUtils.showShort(R.string.download_suc);
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_duf);
        }
    };

    /**
     * Starts from "not liked" so a missing or empty stored list leaves the empty-heart icon. It
     * then scans every stored entry for one whose path equals imgPath.
     */
    private void isLikeRecord() {
        isLike = false;
        mDataBinding.ivLike.setImageResource(R.drawable.xihuan1);
        List<LikeItem> items =
            SPUtil.getObject(mContext, new TypeToken<List<LikeItem>>() {
            }.getType());
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).path.equals(imgPath)) {
                    isLike = true;
                    mDataBinding.ivLike.setImageResource(R.drawable.xihuan2);
                }
            }
        }
    }

    /**
     * Reads the stored list, appends one LikeItem for imgPath and writes it back. If nothing is
     * stored yet, it writes a one-item list instead. The Handler is created on the UI thread
     * during the click, so the runnable and dismissDialog run there.
     */
    private void addLikeRecord() {
        showDialog(getString(R.string.add_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<LikeItem> newItems = new ArrayList<>();
                newItems.add(new LikeItem(imgPath));
                List<LikeItem> items = SPUtil.getObject(mContext,
                    new TypeToken<List<LikeItem>>() {
                    }.getType());
                if (items != null && items.size() > 0) {
                    items.addAll(newItems);
                    SPUtil.putObject(mContext, items,
                        new TypeToken<List<LikeItem>>() {
                        }.getType());
                } else {
                    SPUtil.putObject(mContext, newItems,
                        new TypeToken<List<LikeItem>>() {
                        }.getType());
                }
                dismissDialog();
            }
        }, 500);
    }

    /**
     * Removes entries whose path equals imgPath and writes the shortened list back. When nothing
     * is stored, there is nothing to write, and only the dialog is dismissed.
     */
    private void delLikeRecord() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<LikeItem> items = SPUtil.getObject(mContext,
                    new TypeToken<List<LikeItem>>() {
                    }.getType());
                if (items != null && items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).path.equals(imgPath)) {
                            items.remove(i);
                        }
                    }
                    SPUtil.putObject(mContext, items,
                        new TypeToken<List<LikeItem>>() {
                        }.getType());
                }
                dismissDialog();
            }
        }, 500);
    }
}
