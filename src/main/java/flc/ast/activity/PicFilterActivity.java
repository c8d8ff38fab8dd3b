/*
 * Applies one of twelve preset filters to the image at the static imgPath and forwards the result
 * to PictureEditActivity. initView wires the buttons and a horizontal filter list; initData
 * decodes the bitmap, shows the file through Glide, then fills the list. Each tap on an entry
 * other than the first runs PhotoProcessing on a fresh copy of the decoded original, so filters
 * never stack, while the first entry clears mFilterBitmap and reloads the file. Confirming saves
 * whichever bitmap is current as PNG under /myTemporary after a one second wait and passes the new
 * path to the editor.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.ActivityPicFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {
    private Bitmap mImgBitmap;
    /**
     * Holds the last filtered result; null means the original is shown and is what gets saved.
     */
    private Bitmap mFilterBitmap;
    private FilterAdapter filterAdapter;
    /**
     * Selected list index; 0 matches the first entry, the only one created selected.
     */
    private int oldPosition = 0;

    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initView() {
        mDataBinding.ivEditCancel.setOnClickListener(this);
        mDataBinding.ivEditRight.setOnClickListener(this);

        mDataBinding.rvFilterList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // With no path nothing is decoded and the list stays empty, and onClickCallback also
        // ignores both buttons.
        if (imgPath == null || TextUtils.isEmpty(imgPath)) return;
        mImgBitmap = ImageUtils.getBitmap(imgPath);

        // The view shows the file through Glide, while mImgBitmap, decoded separately, is the
        // source for filtering and saving.
        Glide.with(this).load(imgPath).into(mDataBinding.ivPicFilterImg);

        mDataBinding.ivPicFilterImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPicFilterImg.setScaleEnabled(false);

        setFilterData();
    }

    @Override
    public void onClickCallback(View v) {
        if (TextUtils.isEmpty(imgPath)) return;
        switch (v.getId()) {
            case R.id.ivEditCancel:
                finish();
                break;
            case R.id.ivEditRight:
                if (mFilterBitmap != null) {
                    saveImg(mFilterBitmap);
                } else {
                    saveImg(mImgBitmap);
                }
                break;
        }
    }

    /**
     * 设置滤镜数据
     */
    private void setFilterData() {
        String[] stringArray = getResources().getStringArray(R.array.filters);
        List<FilterBean> list = new ArrayList<>();
        // The third argument equals the list index, and onItemClickCallback passes the position
        // itself to setFilter, so the list order decides which filter runs. The filters string
        // array must hold at least twelve entries.
        list.add(new FilterBean(stringArray[0], R.drawable.filter_1, 0, true));
        list.add(new FilterBean(stringArray[1], R.drawable.filter_2, 1, false));
        list.add(new FilterBean(stringArray[2], R.drawable.filter_3, 2, false));
        list.add(new FilterBean(stringArray[3], R.drawable.filter_4, 3, false));
        list.add(new FilterBean(stringArray[4], R.drawable.filter_5, 4, false));
        list.add(new FilterBean(stringArray[5], R.drawable.filter_6, 5, false));
        list.add(new FilterBean(stringArray[6], R.drawable.filter_7, 6, false));
        list.add(new FilterBean(stringArray[7], R.drawable.filter_8, 7, false));
        list.add(new FilterBean(stringArray[8], R.drawable.filter_9, 8, false));
        list.add(new FilterBean(stringArray[9], R.drawable.filter_10, 9, false));
        list.add(new FilterBean(stringArray[10], R.drawable.filter_11, 10, false));
        list.add(new FilterBean(stringArray[11], R.drawable.filter_12, 11, false));
        filterAdapter.setList(list);
    }

    /**
     * 设置滤镜效果
     */
    private void setFilter(int filterId) {
        showDialog(getString(R.string.set_filter_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) throws Throwable {
                // A mutable ARGB_8888 copy lets filterPhoto change pixels in place while
                // mImgBitmap stays untouched for the next filter.
                Bitmap bm = Bitmap.createBitmap(mImgBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.filterPhoto(bm, filterId);
                emitter.onNext(bm);
            }

            @Override
            public void accept(Bitmap bp) {
                dismissDialog();
                // A filtered bitmap replaces the shown image and becomes what confirm saves.
                if (bp != null) {
                    mFilterBitmap = bp;
                    mDataBinding.ivPicFilterImg.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }

    /**
     * 保存图片
     */
    private void saveImg(Bitmap bp) {
        showDialog(getString(R.string.img_save_ing));
        // The save begins one second after the dialog appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                        String filterPath = FileUtil.generateFilePath("/myTemporary", ".png");
                        ImageUtils.save(bp, filterPath, Bitmap.CompressFormat.PNG);
                        emitter.onNext(filterPath);
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        PictureEditActivity.imgPath = s;
                        startActivity(PictureEditActivity.class);
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        filterAdapter.getItem(oldPosition).selected = false;
        oldPosition = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyDataSetChanged();
        // Position 0 drops any filtered bitmap so confirm falls back to the original, and reloads
        // the file instead of running a filter.
        if (position == 0) {
            mFilterBitmap = null;
            Glide.with(this).load(imgPath).into(mDataBinding.ivPicFilterImg);
        } else {
            setFilter(position);
        }
    }
}
