/*
 * Composes a passed-in photo with a chosen background and dress stickers, then saves the composed
 * layout as a picture. initView creates the two dress adapters and routes clicks here. initData
 * fills each adapter with ten items and, after a short delay, puts the static bitmap on the photo
 * sticker view with the first, red background selected. Two panel buttons switch between
 * background colors and dress lists, and two shared text tabs switch sub-views inside whichever
 * panel is shown; isDress, isLeft and isRight remember these choices. Saving hides the sticker
 * help tools, then captures rlBackgroundSave.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.DressAdapter;
import flc.ast.bean.DressItem;
import flc.ast.databinding.ActivityBackgroundBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class BackgroundActivity extends BaseAc<ActivityBackgroundBinding> {
    /**
     * Photo to edit, set before the screen opens; when null, initData returns after filling the
     * lists and no photo is placed.
     */
    public static Bitmap bitmap = null;
    /**
     * The last tapped item of the man list and of the woman list.
     */
    private int oldPosition = 0;
    private int oldWomanPosition = 0;
    /**
     * True while the dress panel is shown; decides what the two text tabs switch.
     */
    private boolean isDress = false;
    /**
     * Which text tab is active in the background panel (isLeft) and in the dress panel (isRight,
     * true meaning the man list). The choice is kept per panel so that switching panels restores
     * the right tab highlight.
     */
    private boolean isLeft = true;
    private boolean isRight = true;

    private DressAdapter manAdapter;
    private DressAdapter womanAdapter;

    /**
     * Hides all seven selection marks so that each color case can then show only its own.
     */
    private void clearView() {
        mDataBinding.tvColor1Sel.setVisibility(View.GONE);
        mDataBinding.tvColor2Sel.setVisibility(View.GONE);
        mDataBinding.tvColor3Sel.setVisibility(View.GONE);
        mDataBinding.tvColor4Sel.setVisibility(View.GONE);
        mDataBinding.tvColor5Sel.setVisibility(View.GONE);
        mDataBinding.tvColor6Sel.setVisibility(View.GONE);
        mDataBinding.tvColor7Sel.setVisibility(View.GONE);
    }

    private void saveImg() {
        showDialog(getString(R.string.img_save_ing));
        // A further 1000 ms pass under the saving dialog before the capture runs, on top of the
        // 500 ms wait in onClickCallback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The local bitmap shadows the static field, which still holds the
                        // original photo; the capture is whatever rlBackgroundSave currently
                        // draws.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlBackgroundSave);
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        // The capture goes both to the album and, as PNG, to a path generated
                        // under /myWorks; the path is emitted only to signal completion, since
                        // accept does not use it.
                        String path = FileUtil.generateFilePath("/myWorks", ".png");
                        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                        emitter.onNext(path);
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                    }
                });
            }
        }, 1000);
    }

    private void setSticker(int res) {
        // Decodes the resource anew on each call and hands the result to the dress sticker view.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res);
        mDataBinding.stickerBackgroundDress.addBitmap(bitmap);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_background;
    }

    @Override
    public void initData() {
        // Both lists are built fresh, and every item starts unselected, so no item shows as chosen
        // until the first tap.
        List<DressItem> manDressList = new ArrayList<>();
        manDressList.add(new DressItem(R.drawable.nan1, R.drawable.iv_nan1, false));
        manDressList.add(new DressItem(R.drawable.nan2, R.drawable.iv_nan2, false));
        manDressList.add(new DressItem(R.drawable.nan3, R.drawable.iv_nan3, false));
        manDressList.add(new DressItem(R.drawable.nan4, R.drawable.iv_nan4, false));
        manDressList.add(new DressItem(R.drawable.nan5, R.drawable.iv_nan5, false));
        manDressList.add(new DressItem(R.drawable.nan6, R.drawable.iv_nan6, false));
        manDressList.add(new DressItem(R.drawable.nan7, R.drawable.iv_nan7, false));
        manDressList.add(new DressItem(R.drawable.nan8, R.drawable.iv_nan8, false));
        manDressList.add(new DressItem(R.drawable.nan9, R.drawable.iv_nan9, false));
        manDressList.add(new DressItem(R.drawable.nan10, R.drawable.iv_nan10, false));
        // manAdapter and womanAdapter are created in initView, so initView must have run before
        // this point, or these setList calls throw NullPointerException.
        manAdapter.setList(manDressList);
        List<DressItem> womanDressList = new ArrayList<>();
        womanDressList.add(new DressItem(R.drawable.nv1, R.drawable.iv_nv1, false));
        womanDressList.add(new DressItem(R.drawable.nv2, R.drawable.iv_nv2, false));
        womanDressList.add(new DressItem(R.drawable.nv3, R.drawable.iv_nv3, false));
        womanDressList.add(new DressItem(R.drawable.nv4, R.drawable.iv_nv4, false));
        womanDressList.add(new DressItem(R.drawable.nv5, R.drawable.iv_nv5, false));
        womanDressList.add(new DressItem(R.drawable.nv6, R.drawable.iv_nv6, false));
        womanDressList.add(new DressItem(R.drawable.nv7, R.drawable.iv_nv7, false));
        womanDressList.add(new DressItem(R.drawable.nv8, R.drawable.iv_nv8, false));
        womanDressList.add(new DressItem(R.drawable.nv9, R.drawable.iv_nv9, false));
        womanDressList.add(new DressItem(R.drawable.nv10, R.drawable.iv_nv10, false));
        womanAdapter.setList(womanDressList);
        // Without a photo the screen keeps its lists but places no photo and leaves every color
        // mark hidden.
        if (bitmap == null) return;
        showDialog(getString(R.string.loading));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The photo is added 500 ms later under a loading dialog, and the first color is
                // marked with its red background, the same state a tap on tvColor1 gives.
                dismissDialog();
                mDataBinding.stickerBackgroundPhoto.addBitmap(bitmap);
                mDataBinding.tvColor1Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvBackgroundBg.setBackgroundColor(Color.parseColor("#FE0000"));
            }
        }, 500);
    }

    @Override
    public void initView() {
        mDataBinding.ivBackgroundBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.tvBackgroundSave.setOnClickListener(this);
        mDataBinding.llBackgroundBtn1.setOnClickListener(this);
        mDataBinding.llBackgroundBtn2.setOnClickListener(this);
        mDataBinding.tvBackgroundText1.setOnClickListener(this);
        mDataBinding.tvBackgroundText2.setOnClickListener(this);
        mDataBinding.tvColor1.setOnClickListener(this);
        mDataBinding.tvColor2.setOnClickListener(this);
        mDataBinding.tvColor3.setOnClickListener(this);
        mDataBinding.tvColor4.setOnClickListener(this);
        mDataBinding.tvColor5.setOnClickListener(this);
        mDataBinding.tvColor6.setOnClickListener(this);
        mDataBinding.tvColor7.setOnClickListener(this);

        // Both lists scroll horizontally and send item taps to onItemClickCallback, which tells
        // them apart by adapter.
        mDataBinding.rvBackgroundMan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        manAdapter = new DressAdapter();
        mDataBinding.rvBackgroundMan.setAdapter(manAdapter);
        manAdapter.setOnItemClickListener(this);
        mDataBinding.rvBackgroundWoman.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        womanAdapter = new DressAdapter();
        mDataBinding.rvBackgroundWoman.setAdapter(womanAdapter);
        womanAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Background-color panel: shows llBackgroundColor, relabels the text tabs with texts 1
            // and 2 and recolors them from isLeft; #FF6078 marks the active tab and #FFC5CE the
            // other.
            case R.id.llBackgroundBtn1:
                isDress = false;
                mDataBinding.llBackgroundBtn1.setBackgroundResource(R.drawable.shape_change_back_btn1);
                mDataBinding.llBackgroundBtn2.setBackgroundResource(R.drawable.shape_change_back_btn2);
                mDataBinding.llBackgroundColor.setVisibility(View.VISIBLE);
                mDataBinding.llBackgroundDress.setVisibility(View.GONE);
                mDataBinding.tvBackgroundText1.setText(R.string.background_text1);
                mDataBinding.tvBackgroundText2.setText(R.string.background_text2);
                if (isLeft) {
                    mDataBinding.tvBackgroundText1.setTextColor(Color.parseColor("#FF6078"));
                    mDataBinding.tvBackgroundText2.setTextColor(Color.parseColor("#FFC5CE"));
                } else {
                    mDataBinding.tvBackgroundText1.setTextColor(Color.parseColor("#FFC5CE"));
                    mDataBinding.tvBackgroundText2.setTextColor(Color.parseColor("#FF6078"));
                }
                break;
            // Dress panel: the mirror of the case above, using texts 3 and 4 and isRight to
            // restore which list tab is highlighted.
            case R.id.llBackgroundBtn2:
                isDress = true;
                mDataBinding.llBackgroundBtn1.setBackgroundResource(R.drawable.shape_change_back_btn2);
                mDataBinding.llBackgroundBtn2.setBackgroundResource(R.drawable.shape_change_back_btn1);
                mDataBinding.llBackgroundColor.setVisibility(View.GONE);
                mDataBinding.llBackgroundDress.setVisibility(View.VISIBLE);
                mDataBinding.tvBackgroundText1.setText(R.string.background_text3);
                mDataBinding.tvBackgroundText2.setText(R.string.background_text4);
                if (isRight) {
                    mDataBinding.tvBackgroundText1.setTextColor(Color.parseColor("#FF6078"));
                    mDataBinding.tvBackgroundText2.setTextColor(Color.parseColor("#FFC5CE"));
                } else {
                    mDataBinding.tvBackgroundText1.setTextColor(Color.parseColor("#FFC5CE"));
                    mDataBinding.tvBackgroundText2.setTextColor(Color.parseColor("#FF6078"));
                }
                break;
            case R.id.tvBackgroundSave:
                // Without a photo sticker a tap does nothing and shows no message.
                if (mDataBinding.stickerBackgroundPhoto.hasSticker()) {
                    // Help tools on both sticker views are hidden, and saving waits 500 ms, so the
                    // layout is redrawn without them before saveImg reads rlBackgroundSave.
                    mDataBinding.stickerBackgroundPhoto.setShowHelpToolFlag(false);
                    mDataBinding.stickerBackgroundDress.setShowHelpToolFlag(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            saveImg();
                        }
                    }, 500);
                }
                break;
            // In the dress panel the first text tab means the man list, and in the color panel it
            // means llBackgroundLeft. Only the current panel's flag changes, so the other panel
            // keeps its own choice.
            case R.id.tvBackgroundText1:
                mDataBinding.tvBackgroundText1.setTextColor(Color.parseColor("#FF6078"));
                mDataBinding.tvBackgroundText2.setTextColor(Color.parseColor("#FFC5CE"));
                if (isDress) {
                    isRight = true;
                    mDataBinding.rvBackgroundMan.setVisibility(View.VISIBLE);
                    mDataBinding.rvBackgroundWoman.setVisibility(View.GONE);
                } else {
                    isLeft = true;
                    mDataBinding.llBackgroundLeft.setVisibility(View.VISIBLE);
                    mDataBinding.llBackgroundRight.setVisibility(View.GONE);
                }
                break;
            // Opposite of the case above: shows the woman list or llBackgroundRight.
            case R.id.tvBackgroundText2:
                mDataBinding.tvBackgroundText1.setTextColor(Color.parseColor("#FFC5CE"));
                mDataBinding.tvBackgroundText2.setTextColor(Color.parseColor("#FF6078"));
                if (isDress) {
                    isRight = false;
                    mDataBinding.rvBackgroundMan.setVisibility(View.GONE);
                    mDataBinding.rvBackgroundWoman.setVisibility(View.VISIBLE);
                } else {
                    isLeft = false;
                    mDataBinding.llBackgroundLeft.setVisibility(View.GONE);
                    mDataBinding.llBackgroundRight.setVisibility(View.VISIBLE);
                }
                break;
            // Colors 1 to 4 set a solid color on tvBackgroundBg and colors 5 to 7 set drawable
            // backgrounds; each case first clears every mark.
            case R.id.tvColor1:
                clearView();
                mDataBinding.tvColor1Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvBackgroundBg.setBackgroundColor(Color.parseColor("#FE0000"));
                break;
            case R.id.tvColor2:
                clearView();
                mDataBinding.tvColor2Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvBackgroundBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.tvColor3:
                clearView();
                mDataBinding.tvColor3Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvBackgroundBg.setBackgroundColor(Color.parseColor("#599EFE"));
                break;
            case R.id.tvColor4:
                clearView();
                mDataBinding.tvColor4Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvBackgroundBg.setBackgroundColor(Color.parseColor("#20537D"));
                break;
            case R.id.tvColor5:
                clearView();
                mDataBinding.tvColor5Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvBackgroundBg.setBackgroundResource(R.drawable.shape_color5_bg);
                break;
            case R.id.tvColor6:
                clearView();
                mDataBinding.tvColor6Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvBackgroundBg.setBackgroundResource(R.drawable.shape_color6_bg);
                break;
            case R.id.tvColor7:
                clearView();
                mDataBinding.tvColor7Sel.setVisibility(View.VISIBLE);
                mDataBinding.tvBackgroundBg.setBackgroundResource(R.drawable.shape_color7_bg);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the previous item before marking the new one keeps at most one item selected
        // per list. Both positions start at 0, so the first tap clears item 0, which is already
        // false; tapping the same item again leaves it selected.
        if (adapter == manAdapter) {
            manAdapter.getItem(oldPosition).selected = false;
            oldPosition = position;
            manAdapter.getItem(position).selected = true;
            manAdapter.notifyDataSetChanged();
            // Every tap adds the item's sticker, including a repeat tap on the item already
            // selected.
            setSticker(manAdapter.getItem(position).stickerRes);
        } else if (adapter == womanAdapter) {
            womanAdapter.getItem(oldWomanPosition).selected = false;
            oldWomanPosition = position;
            womanAdapter.getItem(position).selected = true;
            womanAdapter.notifyDataSetChanged();
            setSticker(womanAdapter.getItem(position).stickerRes);
        }
    }
}
