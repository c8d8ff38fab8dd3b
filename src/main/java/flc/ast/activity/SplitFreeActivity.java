/*
 * Builds a free-form collage from the image paths in the static listPath. initData fills a
 * horizontal list with the layouts that match the number of paths and installs an initial layout.
 * setPic, started from initView, decodes every path at half screen size into mBmpList in the
 * background and then adds those bitmaps to the puzzle view. Picking a layout calls setupPuzzle,
 * which replaces the view's layout and adds the same bitmaps again. The right button renders the
 * puzzle view to a bitmap and saves it as PNG, staying disabled until the save finishes.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySplitFreeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class SplitFreeActivity extends BaseAc<ActivitySplitFreeBinding> {

    /**
     * Filled by the caller before start. Its size, not the number of decoded bitmaps, chooses the
     * layouts, so a path that fails to decode leaves mBmpList shorter.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Holds only the initial layout; a layout picked later is not stored here.
     */
    private PuzzleLayout puzzleLayout;
    /**
     * Filled once by setPic and reused on every layout change.
     */
    List<Bitmap> mBmpList = new ArrayList<>();

    /**
     * Glide's get() blocks until the bitmap is ready, so this is called only from setPic's
     * background callback. If Glide fails, it falls back to a plain decode and returns null when
     * that decode fails as well.
     */
    private Bitmap getScaleBitmap(String filePath, int targetWidth, int targetHeight) {
        try {
            return Glide.with(this)//
                .asBitmap()//
                .load(filePath)//
                .submit(targetWidth, targetHeight)//
                .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // 上面没拿到，则使用普通方式
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        // The fallback stretches to exactly the target size whatever the image's aspect; on a
        // 1080x2340 screen every image becomes 540x1170.
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
    }

    /**
     * Maps the picked layout to a type and theme: slant layouts give type 0, straight layouts give
     * type 1, and any other layout gives type 0 with theme 0.
     */
    private void setupPuzzle(PuzzleLayout layout) {
        int theme = 0, type;
        if (layout instanceof NumberSlantLayout) {
            type = 0;
            theme = ((NumberSlantLayout) layout).getTheme();
        } else if (layout instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) layout).getTheme();
        } else {
            type = 0;
        }
        // Builds a fresh layout from type, count and theme instead of reusing the clicked object,
        // then adds the cached bitmaps to it.
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, listPath.size(), theme));
        mDataBinding.puzzleView.addPieces(mBmpList);
    }

    /**
     * After a 1000 ms delay the puzzle view is rendered to a bitmap for the album and again for a
     * "/myWorks" file. Completion closes the dialog, shows a toast and re-enables the button that
     * onClickCallback disabled.
     */
    private void saveImg() {
        showDialog(getString(R.string.img_save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        ImageUtils.save2Album(ImageUtils.view2Bitmap(mDataBinding.puzzleView), Bitmap.CompressFormat.PNG);

                        String generateFilePath = FileUtil.generateFilePath("/myWorks", ".png");
                        ImageUtils.save(ImageUtils.view2Bitmap(mDataBinding.puzzleView), generateFilePath, Bitmap.CompressFormat.PNG);

                        emitter.onNext(true);
                    }
                    @Override
                    public void accept(Boolean success) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        mDataBinding.tvSplitFreeRight.setEnabled(true);
                    }
                });
            }
        }, 1000);

    }

    /**
     * Row layout that PuzzleLayoutAdapter inflates for each layout thumbnail.
     */
    @LayoutRes
    public int getPuzzleItemLayoutId() {
        return R.layout.item_jigsaw_puzzle_layout_night;
    }

    private void setPic() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            @Override
            public void accept(Boolean success) {
                dismissDialog();
                // post defers adding the pieces until the puzzle view's queued work, such as a
                // pending layout pass, has run.
                mDataBinding.puzzleView.post(() -> mDataBinding.puzzleView.addPieces(mBmpList));
            }

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Half the screen in each direction, e.g. 1080x2340 gives 540x1170 per image.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                for (String filePath : listPath) {
                    Bitmap bitmap = getScaleBitmap(filePath, width, height);
                    if (bitmap != null) mBmpList.add(bitmap);
                }
                emitter.onNext(true);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_split_free;
    }

    @Override
    public void initView() {
        mDataBinding.ivSplitFreeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSplitFreeRight.setOnClickListener(this);
        setPic();
    }

    @Override
    public void initData() {
        mDataBinding.rvSplitFreeLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        // Only layouts for exactly listPath.size() pieces are offered.
        puzzleLayoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        puzzleLayoutAdapter.setListener(layout -> setupPuzzle(layout));
        mDataBinding.rvSplitFreeLayout.setAdapter(puzzleLayoutAdapter);
        // Two or three images start with type 0 and any other count with type 1, always theme 0;
        // four images give getPuzzleLayout(1, 4, 0).
        puzzleLayout = PuzzleUtils.getPuzzleLayout(listPath.size() == 2 || listPath.size() == 3 ? 0 : 1, listPath.size(), 0);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSplitFreeRight) {
            // Disabled at once so repeated taps cannot start overlapping saves; saveImg's callback
            // enables it again.
            mDataBinding.tvSplitFreeRight.setEnabled(false);
            saveImg();
        }
    }
}
