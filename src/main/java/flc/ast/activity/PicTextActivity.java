/*
 * Lets the user lay a colored text sticker over an image and send the result back to the editor.
 * The caller sets the image path in the static imgPath before launch. initData loads the image and
 * fills the color grid. Text typed into the input is copied onto the sticker view, and tapping a
 * color recolors it. Confirming hides the sticker's help box, waits, and then saveImg renders the
 * rlPicTextSave layout into a PNG and opens PictureEditActivity with that file's path.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityPicTextBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PicTextActivity extends BaseAc<ActivityPicTextBinding> {

    /**
     * Shared path of the image to decorate. When it is empty, initData loads nothing and
     * onClickCallback ignores every button, cancel included.
     */
    public static String imgPath = "";

    private ColorAdapter colorAdapter;//颜色适配器

    /**
     * Index of the selected color. It starts at 1 because setColorData marks the entry at index 1
     * (white) as selected. The two must agree, or the first tap clears the flag on the wrong item.
     */
    private int oldPosition = 1;//旧的颜色下标

    /**
     * 保存贴图
     */
    private void saveImg() {
        showDialog(getString(R.string.img_save_ing));
        // The capture starts one second after the progress dialog is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>(){
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Captures the composed layout (image plus sticker), not the source file,
                        // so the sticker is burned into the saved picture.
                        Bitmap bgBitmap = ImageUtils.view2Bitmap(mDataBinding.rlPicTextSave);
                        String savePath = FileUtil.generateFilePath("/myTemporary", ".png");
                        ImageUtils.save(bgBitmap, savePath, Bitmap.CompressFormat.PNG);
                        emitter.onNext(savePath);
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        // The new file is passed through PictureEditActivity's static field, which
                        // that screen reads in initData or, when it gets a new intent, in
                        // onNewIntent.
                        PictureEditActivity.imgPath = s;
                        startActivity(PictureEditActivity.class);
                    }
                });
            }
        }, 1000);
    }

    private void setColorData() {
        List<ColorBean> list = new ArrayList<>();
        list.add(new ColorBean("#000000", false));
        list.add(new ColorBean("#FFFFFF", true));
        list.add(new ColorBean("#E12D2D", false));
        list.add(new ColorBean("#FFA8A8", false));
        list.add(new ColorBean("#FFB652", false));
        list.add(new ColorBean("#FFF62C", false));
        list.add(new ColorBean("#79BA56", false));
        list.add(new ColorBean("#35B9B0", false));
        list.add(new ColorBean("#3F68BC", false));
        list.add(new ColorBean("#9F45F1", false));
        list.add(new ColorBean("#E85C90", false));
        list.add(new ColorBean("#C0C0C0", false));
        colorAdapter.setList(list);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_text;
    }

    @Override
    public void initView() {
        mDataBinding.tvPicTextRight.setOnClickListener(this);
        mDataBinding.ivEditCancel.setOnClickListener(this);
        mDataBinding.ivEditRight.setOnClickListener(this);

        // Six columns, so the twelve colors fill two rows.
        mDataBinding.rvColorList.setLayoutManager(new GridLayoutManager(mContext, 6));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(PicTextActivity.imgPath).into(mDataBinding.ivPicTextImg);
        mDataBinding.ivPicTextImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPicTextImg.setScaleEnabled(false);
        // The color grid is only filled when an image path is present.
        setColorData();
    }

    @Override
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivEditCancel:
                finish();
                break;
            case R.id.tvPicTextRight:
                String text = mDataBinding.etPicText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                // Pressing this button again replaces the sticker text rather than adding a second
                // sticker.
                mDataBinding.txtStickerView.setText(text);
                break;
            case R.id.ivEditRight:
                String stickerText = mDataBinding.txtStickerView.getText().toString();
                if (TextUtils.isEmpty(stickerText)) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                // The selection box is hidden first. The 500 ms delay gives the view time to
                // redraw without it before saveImg captures the layout.
                mDataBinding.txtStickerView.setShowHelpBox(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveImg();
                    }
                }, 500);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Example: with white selected (oldPosition 1), tapping position 2 clears item 1, marks
        // item 2, redraws the whole grid and turns the sticker text to #E12D2D.
        colorAdapter.getItem(oldPosition).isSelect = false;
        oldPosition = position;
        colorAdapter.getItem(oldPosition).isSelect = true;
        colorAdapter.notifyDataSetChanged();
        mDataBinding.txtStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).color));
    }
}
