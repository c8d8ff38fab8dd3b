/*
 * Shows a bitmap handed over through the static resultImg field, saves it on request and decides
 * whether leaving or editing needs a prompt. The isSave flag links the members: it becomes true
 * after saveImg completes or when the "isAutoSave" preference is true. Once it is true, the back
 * icon and system back finish at once, the save button only shows a toast, and the edit button
 * opens SelPictureActivity. While it is false, leaving goes through the confirmation dialog that
 * backDialog builds in initView, so that dialog must exist before any back press.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShotResultBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class ShotResultActivity extends BaseAc<ActivityShotResultBinding> {

    /**
     * Set by the caller before this screen starts; when it is null, initData shows nothing and
     * leaves isSave false.
     */
    public static Bitmap resultImg;

    /**
     * True once the image counts as saved; it gates back navigation, repeat saves and editing.
     */
    private boolean isSave = false;

    private Dialog myBackDialog;

    /**
     * Builds the leave-confirmation dialog without showing it, at 80% of screen width (a 1080 px
     * wide screen gives 864 px). Both buttons route to onClickCallback through this activity's
     * listener.
     */
    private void backDialog() {
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        myBackDialog.setContentView(view);
        myBackDialog.setCancelable(true);
        Window window = myBackDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        window.setGravity(Gravity.CENTER);
        params.width = (int) (metrics.widthPixels * 0.8);
        window.setAttributes(params);
        TextView no = view.findViewById(R.id.tvDialogBackCancel);
        TextView text = view.findViewById(R.id.tvDialogBackText);
        TextView yes = view.findViewById(R.id.tvDialogBackRight);
        text.setText(R.string.dialog_tip_text3);
        no.setOnClickListener(this);
        yes.setOnClickListener(this);
    }

    /**
     * Shows the progress dialog, waits 1000 ms, then writes the bitmap twice as PNG: once to the
     * album and once to a generated path under "/myWorks". isSave turns true only in the
     * completion callback, so a back press during the wait still prompts.
     */
    private void saveImg() {
        showDialog(getString(R.string.img_save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        ImageUtils.save2Album(resultImg, Bitmap.CompressFormat.PNG);
                        String savePath = FileUtil.generateFilePath("/myWorks", ".png");
                        ImageUtils.save(resultImg, savePath, Bitmap.CompressFormat.PNG);
                        // Emitting a value is what makes accept run and close the progress dialog.
                        emitter.onNext("");
                    }
                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        isSave = true;
                    }
                });
            }
        }, 1000);

    }

    @Override
    public int onCreate() {
        return R.layout.activity_shot_result;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this,mDataBinding.event5Container);
        mDataBinding.ivShotResultBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onBackPressed, so the back icon and the system back key behave
                // alike.
                if (isSave) {
                    finish();
                }else {
                    myBackDialog.show();
                }
            }
        });
        mDataBinding.ivShotResultSave.setOnClickListener(this);
        mDataBinding.ivShotResultEdit.setOnClickListener(this);
        // Built here so myBackDialog is non-null before any back press can call show().
        backDialog();
    }

    @Override
    public void initData() {
        if (resultImg != null) {
            mDataBinding.ivShotResultImg.setImageBitmap(resultImg);
            mDataBinding.ivShotResultImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            mDataBinding.ivShotResultImg.setScaleEnabled(false);
            // A true preference makes the image count as saved, so the screen can be left without
            // the prompt and the save button only reports it.
            boolean isAutoSave = SPUtil.getBoolean(mContext, "isAutoSave", false);
            if (isAutoSave) {
                isSave = true;
            }
        }

        // The string resource goes through Html.fromHtml, so any markup inside it is rendered
        // rather than shown as text.
        mDataBinding.ivShotResultEdit.setText(Html.fromHtml(new StringBuilder()
            .append("")
            .append(getString(R.string.edit_picture))
            .append("")
            .toString()
        ));
    }

    @Override
    public void onBackPressed() {
        if (isSave) {
            finish();
        } else {
            myBackDialog.show();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivShotResultSave:
                if (isSave) {
                    ToastUtils.showShort(R.string.img_save);
                } else {
                    saveImg();
                }
                break;
            case R.id.ivShotResultEdit:
                // Editing requires a saved image; otherwise a toast explains and nothing starts.
                if (!isSave) {
                    ToastUtils.showShort(R.string.img_no_save);
                    return;
                }
                // These static fields are set before startActivity so they are in place when
                // SelPictureActivity starts.
                SelPictureActivity.isMore = false;
                SelPictureActivity.kind = 0;
                startActivity(SelPictureActivity.class);
                break;
            case R.id.tvDialogBackCancel:
                myBackDialog.dismiss();
                break;
            // Confirming discards the unsaved image and leaves the screen.
            case R.id.tvDialogBackRight:
                myBackDialog.dismiss();
                finish();
                break;
        }
    }
}
