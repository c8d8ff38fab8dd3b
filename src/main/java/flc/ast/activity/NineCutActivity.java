/*
 * Loads the image named by the static imgPath and shows it fitted to the screen with scaling
 * turned off. A crop overlay starts out covering the displayed image. The user picks a 3×3 or 2×2
 * grid, which sets num. Saving works in two steps. First, a background step maps the crop
 * rectangle from view coordinates into bitmap pixels and cuts that region out. Then accept splits
 * the region into num×num tiles and saves each tile twice as PNG: once to the photo album and once
 * to a generated "/myWorks" file path.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNineCutBinding;
import flc.ast.utils.ImagePiece;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class NineCutActivity extends BaseAc<ActivityNineCutBinding> {
    /**
     * The full-size decoded source image. setImg sets it, and saveImg cuts the crop region out of
     * it.
     */
    private Bitmap mImgBitmap;

    /**
     * True while the 3×3 grid is chosen. It lets a tap on the already-chosen option return early.
     */
    private boolean isNine = true;
    /**
     * The caller fills this static field before starting the screen. Both setImg and every click
     * check it.
     */
    public static String imgPath = "";

    private List<ImagePiece> pictureSplitList = new ArrayList<>();

    /**
     * The number of rows and columns to split into: 3 for the nine grid, 2 for the four grid. It
     * is always changed together with isNine.
     */
    private int num = 3;

    @Override
    public int onCreate() {
        return R.layout.activity_nine_cut;
    }

    @Override
    public void initView() {
        mDataBinding.tvNineCutRight.setOnClickListener(this);
        mDataBinding.llNineCutNine.setOnClickListener(this);
        mDataBinding.llNineCutFour.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setImg();

    }

    @Override
    public void onClickCallback(View view) {
        // Without an image path, every button on the screen is ignored.
        if (TextUtils.isEmpty(NineCutActivity.imgPath)) {
            return;
        }
        switch (view.getId()) {
            case R.id.llNineCutFour:
                if (!isNine) {
                    return;
                }
                isNine = false;
                // The chosen option gets its highlighted icon and #FF6078 text. The other option
                // gets its plain icon and semi-transparent white text.
                mDataBinding.ivNineCutFour.setImageResource(R.drawable.sigongge1);
                mDataBinding.tvNineCutFour.setTextColor(Color.parseColor("#FF6078"));
                mDataBinding.ivNineCutNine.setImageResource(R.drawable.jiugongge2);
                mDataBinding.tvNineCutNine.setTextColor(Color.parseColor("#20FFFFFF"));
                num = 2;
                break;
            case R.id.llNineCutNine:
                if (isNine) {
                    return;
                }
                isNine = true;
                mDataBinding.ivNineCutNine.setImageResource(R.drawable.jiugongge3);
                mDataBinding.tvNineCutNine.setTextColor(Color.parseColor("#FF6078"));
                mDataBinding.ivNineCutFour.setImageResource(R.drawable.sigongge2);
                mDataBinding.tvNineCutFour.setTextColor(Color.parseColor("#20FFFFFF"));
                num = 3;

                break;
            case R.id.tvNineCutRight:
                //保存
                saveImg();
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The crop overlay reports this rectangle in view coordinates, not in bitmap
                // pixels.
                RectF rectFBase = mDataBinding.cropNineCut.getCropRect();

                // 计算出当前剪裁区域的实际图片区域
                Matrix matrix = mDataBinding.ivNineCutPic.getImageViewMatrix();
                float[] matrixValue = new float[9];
                matrix.getValues(matrixValue);
                Matrix3 matrixInfo = new Matrix3(matrixValue);
                Matrix mapMatrix = new Matrix();
                // The inverse of the display matrix maps view coordinates back to bitmap pixels.
                // For example, with scale 0.5 and an x offset of 100, view x 300 maps to (300 −
                // 100) / 0.5 = 400.
                mapMatrix.setValues(matrixInfo.inverseMatrix().getValues());

                // mapRect rewrites rectFBase in place, so from here on it holds bitmap
                // coordinates.
                mapMatrix.mapRect(rectFBase);

                // The int casts drop the fractional part of each edge and size.
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap, (int) rectFBase.left, (int) rectFBase.top, (int) rectFBase.width(), (int) rectFBase.height());
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                //切图，然后保存
                if (bitmap != null) {
                    int widthSplitCount = num;
                    int heightSplitCount = num;
                    int imgWidth = bitmap.getWidth();
                    int imgHeight = bitmap.getHeight();
                    ArrayList<ImagePiece> imagePieces = new ArrayList<ImagePiece>(
                            widthSplitCount * heightSplitCount);
                    // 根据图片的宽高和想要将图片分割的行列数计算出每一行列的宽和高
                    int eachWidth = imgWidth / widthSplitCount;
                    int eachHeight = imgHeight / heightSplitCount;

                    for (int i = 0; i < heightSplitCount; i++) {
                        for (int j = 0; j < widthSplitCount; j++) {
                            ImagePiece imagePiece = new ImagePiece();
                            // 设置每一个子图的索引位置
                            imagePiece.index = i * widthSplitCount + j;
                            int x = j * eachWidth;
                            int y = i * eachHeight;
                            imagePiece.bitmap = Bitmap.createBitmap(bitmap, x, y, eachWidth,
                                    eachHeight);
                            // 添加一个子图块
                            imagePieces.add(imagePiece);
                        }
                    }
                    // 设置分割好的子图集合
                    pictureSplitList = imagePieces;
                    //保存切好的图片
                    for (ImagePiece imagePiece : pictureSplitList) {
                        ImageUtils.save2Album(imagePiece.bitmap, Bitmap.CompressFormat.PNG);
                        // A new path is generated for each tile, so tiles don't overwrite each
                        // other.
                        String filePath = FileUtil.generateFilePath("/myWorks", ".png");
                        ImageUtils.save(imagePiece.bitmap, filePath, Bitmap.CompressFormat.PNG);
                    }
                    ToastUtils.showShort(R.string.save_suc);
                }
                // The progress dialog is dismissed even when no bitmap came back. In that case no
                // success toast is shown.
                dismissDialog();
            }
        });
    }

    private void setImg() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        mImgBitmap = ImageUtils.getBitmap(NineCutActivity.imgPath);
        //显示图片
        mDataBinding.ivNineCutPic.setImageBitmap(mImgBitmap);
        mDataBinding.ivNineCutPic.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // With scaling off, the image keeps the fit-to-screen matrix that saveImg later inverts.
        mDataBinding.ivNineCutPic.setScaleEnabled(false);

        // 初始化cropoverlay
        mDataBinding.ivNineCutPic.post(new Runnable() {
            @Override
            public void run() {
                RectF bitmapRect = mDataBinding.ivNineCutPic.getBitmapRect();
                mDataBinding.cropNineCut.setCropRect(bitmapRect);
            }
        });

    }
}
