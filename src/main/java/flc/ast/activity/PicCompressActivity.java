/*
 * Compresses one or several images listed in the static listPath and copies the results to public
 * storage. initData builds one CompressItem per path with its size and width*height text, showing
 * a grid when isMore is set and a single preview otherwise. Size buttons pick a quality rate, and
 * format buttons pick the output encoding and extension. The save button starts picCompress, which
 * processes one image per call and chains to the next from its result callback. Once every item is
 * done, saveImg copies each compressed file out; onDestroy deletes the temporary folder.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.adapter.CompressAdapter;
import flc.ast.bean.CompressItem;
import flc.ast.databinding.ActivityPicCompressBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PicCompressActivity extends BaseAc<ActivityPicCompressBinding> {

    /**
     * Set by the launching code before the activity starts; isMore chooses the grid layout for
     * several images instead of the single preview.
     */
    public static List<String> listPath = new ArrayList<>();
    public static boolean isMore;

    /**
     * Chosen size button: -1 for none, which blocks saving; 1, 2 or 3 for the 720p, 480p and 360p
     * buttons.
     */
    private int selType = -1;

    private Bitmap.CompressFormat format;

    private String selFormat;

    /**
     * comNum indexes both listPath and listCom for the image being compressed, and allNum is the
     * item count, so the two lists must stay in step.
     */
    private int comNum = 0;
    private int allNum = 0;

    private CompressAdapter compressAdapter;

    private List<CompressItem> listCom = new ArrayList<>();

    /**
     * Stays true while a batch is running so onClickCallback ignores clicks; mRate is the quality
     * passed to compressByQuality.
     */
    private boolean isCom = false;
    private int mRate = 100;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_compress;
    }

    @Override
    public void initData() {
        // With no paths, nothing is built and allNum stays 0.
        if (listPath.size() == 0)
            return;
        if (isMore) {
            mDataBinding.tvTitle.setText(R.string.more_compress);
            mDataBinding.rvMore.setVisibility(View.VISIBLE);
            mDataBinding.llOne.setVisibility(View.GONE);
            mDataBinding.rvMore.setLayoutManager(new GridLayoutManager(mContext, 2));
            compressAdapter = new CompressAdapter();
            mDataBinding.rvMore.setAdapter(compressAdapter);
            compressAdapter.setOnItemClickListener(this);
            for (String path : listPath) {
                // Each item's resolution is built as width*height text from the decoded file, e.g.
                // "1920*1080".
                listCom.add(new CompressItem(path, FileUtils.getSize(path), ImageUtils.getBitmap(path).getWidth() + "*" + ImageUtils.getBitmap(path).getHeight()));
            }
            compressAdapter.setList(listCom);
        } else {
            mDataBinding.tvTitle.setText(R.string.one_compress);
            mDataBinding.rvMore.setVisibility(View.GONE);
            mDataBinding.llOne.setVisibility(View.VISIBLE);
            String path = listPath.get(0);
            Glide.with(this).load(path).into(mDataBinding.ivImg);
            mDataBinding.tvSize.setText(getString(R.string.com_file_size) + (FileUtils.getSize(path)));
            mDataBinding.tvResolution.setText(getString(R.string.com_file_fbl) + (ImageUtils.getBitmap(path).getWidth() + "*" + ImageUtils.getBitmap(path).getHeight()));
            // The single-image branch still adds one item, so allNum is 1 and picCompress and
            // saveImg work the same way in both modes.
            listCom.add(new CompressItem(path, FileUtils.getSize(path), ImageUtils.getBitmap(path).getWidth() + "*" + ImageUtils.getBitmap(path).getHeight()));
        }
        // Output defaults to PNG until a format button is pressed.
        selFormat = ".png";
        format = Bitmap.CompressFormat.PNG;
        comNum = 0;
        allNum = listCom.size();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.tvCompressSave.setOnClickListener(this);
        mDataBinding.tvCompress720p.setOnClickListener(this);
        mDataBinding.tvCompress480p.setOnClickListener(this);
        mDataBinding.tvCompress360p.setOnClickListener(this);
        mDataBinding.tvCompressPng.setOnClickListener(this);
        mDataBinding.tvCompressJpg.setOnClickListener(this);
        mDataBinding.tvCompressJpeg.setOnClickListener(this);
        mDataBinding.tvCompressWebp.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (isCom) return;
        switch (view.getId()) {
            case R.id.tvCompress360p:
                // Re-tapping the size already selected returns early and leaves the views
                // untouched. Each size maps to a quality: 360p gives 20, 480p gives 50 and 720p
                // gives 100.
                if (selType == 3) return;
                selType = 3;
                clearSizeViews();
                mDataBinding.tvCompress360p.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCompress360p.setBackgroundResource(R.drawable.shape_format_btn_bg_on);
                mRate = 20;
                break;
            case R.id.tvCompress480p:
                if (selType == 2) return;
                selType = 2;
                clearSizeViews();
                mDataBinding.tvCompress480p.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCompress480p.setBackgroundResource(R.drawable.shape_format_btn_bg_on);
                mRate = 50;
                break;
            case R.id.tvCompress720p:
                if (selType == 1) return;
                selType = 1;
                clearSizeViews();
                mDataBinding.tvCompress720p.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCompress720p.setBackgroundResource(R.drawable.shape_format_btn_bg_on);
                mRate = 100;
                break;
            case R.id.tvCompressJpeg:
                // .jpeg and .jpg both encode as JPEG and differ only in the file extension.
                selFormat = ".jpeg";
                format = Bitmap.CompressFormat.JPEG;
                clearFormatViews();
                mDataBinding.tvCompressJpeg.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCompressJpeg.setBackgroundResource(R.drawable.shape_format_btn_bg_on);
                break;
            case R.id.tvCompressJpg:
                selFormat = ".jpg";
                format = Bitmap.CompressFormat.JPEG;
                clearFormatViews();
                mDataBinding.tvCompressJpg.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCompressJpg.setBackgroundResource(R.drawable.shape_format_btn_bg_on);
                break;
            case R.id.tvCompressPng:
                selFormat = ".png";
                format = Bitmap.CompressFormat.PNG;
                clearFormatViews();
                mDataBinding.tvCompressPng.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCompressPng.setBackgroundResource(R.drawable.shape_format_btn_bg_on);
                break;
            case R.id.tvCompressSave:
                // A size must be chosen before saving; the format may stay at its PNG default.
                if (selType == -1) {
                    ToastUtils.showShort(R.string.please_sel_com_value);
                    return;
                }
                // Restarts at index 0 so every image is compressed again with the current
                // settings.
                comNum = 0;
                picCompress();
                break;
            case R.id.tvCompressWebp:
                selFormat = ".webp";
                format = Bitmap.CompressFormat.WEBP;
                clearFormatViews();
                mDataBinding.tvCompressWebp.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCompressWebp.setBackgroundResource(R.drawable.shape_format_btn_bg_on);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the myTemporary folder under the app's internal files directory; picCompress
        // writes its intermediates into a folder of that name.
        FileUtils.delete(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myTemporary"));
    }

    private void clearSizeViews() {
        comNum = 0;
        mDataBinding.tvCompress720p.setTextColor(Color.parseColor("#30FFFFFF"));
        mDataBinding.tvCompress480p.setTextColor(Color.parseColor("#30FFFFFF"));
        mDataBinding.tvCompress360p.setTextColor(Color.parseColor("#30FFFFFF"));
        mDataBinding.tvCompress720p.setBackgroundResource(R.drawable.shape_format_btn_bg_off);
        mDataBinding.tvCompress480p.setBackgroundResource(R.drawable.shape_format_btn_bg_off);
        mDataBinding.tvCompress360p.setBackgroundResource(R.drawable.shape_format_btn_bg_off);
    }

    private void clearFormatViews() {
        mDataBinding.tvCompressPng.setTextColor(Color.parseColor("#30FFFFFF"));
        mDataBinding.tvCompressJpg.setTextColor(Color.parseColor("#30FFFFFF"));
        mDataBinding.tvCompressJpeg.setTextColor(Color.parseColor("#30FFFFFF"));
        mDataBinding.tvCompressWebp.setTextColor(Color.parseColor("#30FFFFFF"));
        mDataBinding.tvCompressPng.setBackgroundResource(R.drawable.shape_format_btn_bg_off);
        mDataBinding.tvCompressJpg.setBackgroundResource(R.drawable.shape_format_btn_bg_off);
        mDataBinding.tvCompressJpeg.setBackgroundResource(R.drawable.shape_format_btn_bg_off);
        mDataBinding.tvCompressWebp.setBackgroundResource(R.drawable.shape_format_btn_bg_off);
    }

    private void picCompress() {
        // The progress text shows comNum done out of allNum, e.g. "2/3" while the third of three
        // images is processed.
        showDialog(getString(R.string.com_pic_ing) + (comNum) + "/" + allNum + ")");
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void accept(Object o) {
                // Advancing the index here, after the previous result has arrived, keeps
                // compressions strictly one at a time. For example, with three images the calls
                // run at indexes 0, 1 and 2; after the third result comNum equals 3, so the dialog
                // closes and saving starts.
                comNum++;
                if (comNum == allNum) {
                    isCom = false;
                    dismissDialog();
                    saveImg(listCom);
                } else {
                    picCompress();
                }
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                // isCom is set here and only cleared when the last image finishes, so clicks are
                // ignored for the whole batch.
                isCom = true;
                // The source is compressed to bytes at quality mRate and decoded back to a bitmap.
                // It is then written with the chosen format and extension.
                Bitmap bitmap = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(ImageUtils.getBitmap(listPath.get(comNum)), mRate));
                //压缩
                String filePath = FileUtil.generateFilePath("/myTemporary", selFormat);
                ImageUtils.save(bitmap, filePath, format);
                // Replacing the item's path with the compressed file makes saveImg copy the
                // compressed output rather than the original.
                listCom.get(comNum).path = filePath;
                emitter.onNext(filePath);
            }
        });
    }

    private void saveImg(List<CompressItem> items) {
        showDialog(getString(R.string.img_save_ing));
        // Saving starts after a one-second delay posted on this thread's looper, while the dialog
        // is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void accept(Object o) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                    }

                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        for (CompressItem item : items) {
                            // Each compressed file is passed to copyPrivateImgToPublic and is also
                            // copied into a new /myWorks path with the current extension.
                            FileP2pUtil.copyPrivateImgToPublic(mContext, item.path);
                            String name = FileUtil.generateFilePath("/myWorks", selFormat);
                            FileUtils.copy(item.path, name);
                        }
                        // The emitted value is ignored; it only triggers accept to close the
                        // dialog and show the success toast.
                        emitter.onNext("");
                    }
                });
            }
        }, 1000);
    }
}
