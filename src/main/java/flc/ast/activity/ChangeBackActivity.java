package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityChangeBackBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Shows the bitmap handed over in the static field, lets the user pick one of seven backgrounds,
 * and saves the composed view as a PNG.
 */
public class ChangeBackActivity extends BaseAc<ActivityChangeBackBinding> {

    /**
     * Set by DiscriminateActivity before it starts this screen. It is static, so it outlives the
     * activity. When it is null, initData returns and nothing is shown.
     */
    public static Bitmap bitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_change_back;
    }

    @Override
    public void initData() {
        if (bitmap == null) {
            return;
        }
        showDialog(getString(R.string.loading));
        // The bitmap is applied 500 ms after the loading dialog appears. Red is preselected here,
        // matching the tvColor1 branch, so one marker is always visible once the bitmap shows.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();

                mDataBinding.c.setBitmap(bitmap);

                mDataBinding.l.setVisibility(View.VISIBLE);
                mDataBinding.i.setBackgroundColor(Color.parseColor("#FE0000"));
            }
        }, 500);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        mDataBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.k.setOnClickListener(this);
        mDataBinding.m.setOnClickListener(this);
        mDataBinding.o.setOnClickListener(this);
        mDataBinding.q.setOnClickListener(this);
        mDataBinding.s.setOnClickListener(this);
        mDataBinding.u.setOnClickListener(this);
        mDataBinding.w.setOnClickListener(this);
    }

    /**
     * Hides all seven selection markers, so each color branch can show exactly one.
     */
    private void clearView() {
        mDataBinding.l.setVisibility(View.GONE);
        mDataBinding.n.setVisibility(View.GONE);
        mDataBinding.p.setVisibility(View.GONE);
        mDataBinding.r.setVisibility(View.GONE);
        mDataBinding.t.setVisibility(View.GONE);
        mDataBinding.v.setVisibility(View.GONE);
        mDataBinding.x.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The two tab buttons swap their btn1 and btn2 shapes and show only one of the f and g
            // panels, so the panels stay mutually exclusive.
            case R.id.llChangeBackBtn1:
                mDataBinding.d.setBackgroundResource(R.drawable.shape_change_back_btn1);
                mDataBinding.e.setBackgroundResource(R.drawable.shape_change_back_btn2);
                mDataBinding.f.setVisibility(View.VISIBLE);
                mDataBinding.g.setVisibility(View.GONE);
                break;
            case R.id.llChangeBackBtn2:
                mDataBinding.d.setBackgroundResource(R.drawable.shape_change_back_btn2);
                mDataBinding.e.setBackgroundResource(R.drawable.shape_change_back_btn1);
                mDataBinding.f.setVisibility(View.GONE);
                mDataBinding.g.setVisibility(View.VISIBLE);
                break;
            case R.id.tvChangeBackSave:
                // Nothing is saved unless canSave() is true. The flag is cleared first, and the
                // capture only begins 500 ms later, plus 1000 ms inside saveImg, so 1.5 s in all.
                if (mDataBinding.c.canSave()) {
                    mDataBinding.c.setShowHelpToolFlag(false);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            saveImg();
                        }
                    }, 500);
                }
                break;
            case R.id.tvColor1:
                clearView();
                mDataBinding.l.setVisibility(View.VISIBLE);
                // Colors 1 to 4 set a solid color and colors 5 to 7 set a drawable. Either call
                // replaces whatever background was set before.
                mDataBinding.i.setBackgroundColor(Color.parseColor("#FE0000"));
                break;
            case R.id.tvColor2:
                clearView();
                mDataBinding.n.setVisibility(View.VISIBLE);
                mDataBinding.i.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.tvColor3:
                clearView();
                mDataBinding.p.setVisibility(View.VISIBLE);
                mDataBinding.i.setBackgroundColor(Color.parseColor("#599EFE"));
                break;
            case R.id.tvColor4:
                clearView();
                mDataBinding.r.setVisibility(View.VISIBLE);
                mDataBinding.i.setBackgroundColor(Color.parseColor("#20537D"));
                break;
            case R.id.tvColor5:
                clearView();
                mDataBinding.t.setVisibility(View.VISIBLE);
                mDataBinding.i.setBackgroundResource(R.drawable.shape_color5_bg);
                break;
            case R.id.tvColor6:
                clearView();
                mDataBinding.v.setVisibility(View.VISIBLE);
                mDataBinding.i.setBackgroundResource(R.drawable.shape_color6_bg);
                break;
            case R.id.tvColor7:
                clearView();
                mDataBinding.x.setVisibility(View.VISIBLE);
                mDataBinding.i.setBackgroundResource(R.drawable.shape_color7_bg);
                break;
        }
    }

    /**
     * Waits 1000 ms after showing the dialog, then captures mDataBinding.h off the main thread.
     * The dialog is dismissed only in accept. The emitted path is not used beyond reaching accept.
     */
    private void saveImg() {
        showDialog(getString(R.string.img_save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.h);
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        String picPath = FileUtil.generateFilePath("/myWorks", ".png");
                        ImageUtils.save(bitmap, picPath, Bitmap.CompressFormat.PNG);
                        emitter.onNext(picPath);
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
}
