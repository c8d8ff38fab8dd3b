/*
 * Hub editing screen for one image. It shows the file named in the static imgPath and hands that
 * path to the crop, adjust, filter, sticker and text screens through their own static imgPath
 * fields. When a new intent arrives, onNewIntent sets isBack, shows the tip view and reloads
 * imgPath. While isBack is true, leaving goes through a confirmation dialog built once in
 * initView. saveImg copies the image to public storage and to a myWorks file, then clears isBack
 * so leaving no longer asks.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPictureEditBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PictureEditActivity extends BaseAc<ActivityPictureEditBinding> {

    public static String imgPath = "";

    /**
     * Built once by backDialog during initView. The back icon and onBackPressed only show it, so
     * it must exist before either runs.
     */
    private Dialog myBackDialog;
    /**
     * True after a new intent has brought back an edited image that has not been saved since. It
     * decides between showing the confirm dialog and finishing directly.
     */
    private boolean isBack = false;

    /**
     * 返回弹窗
     */
    private void backDialog() {
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        myBackDialog.setContentView(dialogView);
        myBackDialog.setCancelable(true);
        Window window = myBackDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 80% of the screen width; for example, a 1080 px screen gives 864 px.
        params.width = (int) (metrics.widthPixels * 0.8);
        window.setAttributes(params);

        TextView tvDialogBackCancel = dialogView.findViewById(R.id.tvDialogBackCancel);
        TextView tvDialogBackRight = dialogView.findViewById(R.id.tvDialogBackRight);
        // Both buttons use this activity as their listener. Their clicks therefore arrive in
        // onClickCallback and also pass through its empty-path check.
        tvDialogBackCancel.setOnClickListener(this);
        tvDialogBackRight.setOnClickListener(this);

    }

    /**
     * 显示图片
     */
    private void showImg(String filePath) {
        if (filePath == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        Glide.with(this).load(filePath).into(mDataBinding.ivPicEditImg);
        mDataBinding.ivPicEditImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPicEditImg.setScaleEnabled(false);
    }

    /**
     * 保存图片
     */
    private void saveImg() {
        showDialog(getString(R.string.img_save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Two copies are made: one through FileP2pUtil into public storage, and
                        // one with FileUtils to a generated myWorks path, which is the path
                        // emitted.
                        FileP2pUtil.copyPrivateImgToPublic(mContext,imgPath);
                        String savePath = FileUtil.generateFilePath("/myWorks", ".png");
                        FileUtils.copy(imgPath, savePath);
                        emitter.onNext(savePath);
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        // After a save, leaving no longer prompts until another new intent
                        // arrives.
                        isBack = false;
                        ToastUtils.showShort(R.string.save_suc);
                    }
                });
            }
        }, 1000);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_picture_edit;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Marks the freshly returned image as unsaved, then shows it from the updated static path.
        isBack = true;
        mDataBinding.ivPicEditTip.setVisibility(View.VISIBLE);
        showImg(imgPath);
    }

    @Override
    public void initView() {
        mDataBinding.ivPicEditBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same choice as onBackPressed, so the icon and the system back key behave alike.
                if (isBack) {
                    myBackDialog.show();
                } else {
                    finish();
                }
            }
        });
        mDataBinding.ivPicEditTip.setOnClickListener(this);
        mDataBinding.ivPicEditCut.setOnClickListener(this);
        mDataBinding.ivPicEditFilter.setOnClickListener(this);
        mDataBinding.ivPicEditSave.setOnClickListener(this);
        mDataBinding.ivPicEditEdit.setOnClickListener(this);
        mDataBinding.ivPicEditSticker.setOnClickListener(this);
        mDataBinding.ivPicEditText.setOnClickListener(this);
        backDialog();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        showImg(imgPath);
    }

    @Override
    public void onClickCallback(View view) {
        // With no path, every click here is ignored, including the dialog's cancel and confirm
        // buttons.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivPicEditCut: //裁剪
                // Each editor receives the current path through its static field before it starts.
                PicCutActivity.imgPath = imgPath;
                startActivity(PicCutActivity.class);
                break;
            case R.id.ivPicEditEdit: //调色
                PicAdjustActivity.imgPath = imgPath;
                startActivity(PicAdjustActivity.class);
                break;
            case R.id.ivPicEditFilter: //滤镜
                PicFilterActivity.imgPath = imgPath;
                startActivity(PicFilterActivity.class);
                break;
            case R.id.ivPicEditSticker: //贴纸
                PicStickerActivity.imgPath = imgPath;
                startActivity(PicStickerActivity.class);
                break;
            case R.id.ivPicEditText: //文字
                PicTextActivity.imgPath = imgPath;
                startActivity(PicTextActivity.class);
                break;
            case R.id.ivPicEditSave: //保存图片
                saveImg();
                break;
            case R.id.tvDialogBackCancel: //取消返回保存
                myBackDialog.dismiss();
                break;
            case R.id.tvDialogBackRight: //结束返回保存
                myBackDialog.dismiss();
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (isBack) {
            myBackDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the myTemporary folder under the app's internal files path when this screen is
        // destroyed.
        FileUtils.delete(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myTemporary"));
    }
}
