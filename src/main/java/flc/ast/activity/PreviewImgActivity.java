/*
 * Shows one image from the static imgPath, with the static title in the header, and offers delete,
 * download and edit. Callers set both fields before launch; the title defaults to "0/0". Delete
 * and download each show a progress dialog, then run one second later on the main thread through a
 * Handler. Delete then closes the screen, while edit passes the same path on to
 * PictureEditActivity.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewImgBinding;

import stark.common.basic.utils.FileP2pUtil;

public class PreviewImgActivity extends BaseAc<ActivityPreviewImgBinding> {

    public static String imgPath = "";
    /**
     * Shown in the header as given; nothing in this screen computes or changes it.
     */
    public static String title = "0/0";

    /**
     * 删除图片
     */
    private void deleteImg() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen closes after the delete call whatever that call returns.
                FileUtils.delete(imgPath);
                dismissDialog();
                finish();
            }
        }, 1000);
    }

    /**
     * 下载图片
     */
    private void downloadImg() {
        showDialog(getString(R.string.download_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Copies the private file to public storage; the original stays where it is.
                FileP2pUtil.copyPrivateImgToPublic(mContext,imgPath);
                dismissDialog();
                ToastUtils.showShort(R.string.download_suc);
            }
        }, 1000);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview_img;
    }

    @Override
    public void initView() {
        mDataBinding.ivPreviewImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvPreviewImgDelete.setOnClickListener(this);
        mDataBinding.tvPreviewImgDownload.setOnClickListener(this);
        mDataBinding.tvPreviewImgEdit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With an empty path, the title stays unset and no image loads.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mDataBinding.tvPreviewImgTitle.setText(title);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPreviewImg);
        mDataBinding.ivPreviewImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPreviewImg.setScaleEnabled(false);
    }

    @Override
    public void onClickCallback(View view) {
        // Unlike initData, this has no empty-path check, so the buttons act on whatever imgPath
        // holds.
        switch (view.getId()) {
            case R.id.tvPreviewImgDelete:
                deleteImg();
                break;
            case R.id.tvPreviewImgEdit:
                PictureEditActivity.imgPath = imgPath;
                startActivity(PictureEditActivity.class);
                break;
            case R.id.tvPreviewImgDownload:
                downloadImg();
                break;
        }
    }
}
