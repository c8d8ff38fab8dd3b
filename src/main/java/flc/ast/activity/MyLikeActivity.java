/*
 * Lists the user's liked items, which are kept through SPUtil as a list of LikeItem, in a
 * three-column grid, and shows an empty-state image when there are none. onResume calls getData to
 * reload the list from storage. The clear button opens a confirmation dialog that was built once
 * in initView. Confirming waits one second, stores an empty list and reloads. Tapping an item
 * hands its path to WallLookActivity through a static field and opens that screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cahans.cpza.aikla.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.LikeAdapter;
import flc.ast.bean.LikeItem;
import flc.ast.databinding.ActivityMyLikeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class MyLikeActivity extends BaseAc<ActivityMyLikeBinding> {

    /**
     * Holds what the grid currently shows. getData refills it, and the clear button checks whether
     * it is empty.
     */
    private List<LikeItem> listShow = new ArrayList();
    private LikeAdapter likeAdapter;

    private Dialog myDeleteDialog;

    /**
     * Builds the dialog only once. Both of its buttons report to onClickCallback through this,
     * which either dismisses the dialog or goes on to deleteWall.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window dialogWindow = myDeleteDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The width is the full screen width in pixels, since the factor is 1.
        layoutParams.width = (int) (displayMetrics.widthPixels * 1);
        dialogWindow.setAttributes(layoutParams);
        TextView tvDialogDeleteCancel = inflate.findViewById(R.id.tvDialogDeleteCancel);
        TextView tvDialogDeleteRight = inflate.findViewById(R.id.tvDialogDeleteRight);
        tvDialogDeleteCancel.setOnClickListener(this);
        tvDialogDeleteRight.setOnClickListener(this);
    }

    /**
     * Shows a progress dialog, then after 1000 ms empties the list and writes it back under the
     * same list type. The following getData then reads an empty list and switches to the
     * empty-state image.
     */
    private void deleteWall() {
        showDialog(getString(R.string.clear_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                listShow.clear();
                SPUtil.putObject(mContext, listShow, new TypeToken<List<LikeItem>>() {
                }.getType());
                getData();
            }
        }, 1000);
    }

    /**
     * Clears listShow first so that repeated calls from onResume don't pile up duplicates.
     */
    private void getData() {
        listShow.clear();
        //如果无数据，显示无数据时的布局
        List<LikeItem> likeShowList = SPUtil.getObject(mContext, new TypeToken<List<LikeItem>>() {
        }.getType());
        // A null result, meaning nothing was stored, is treated the same as an empty list.
        if (likeShowList == null || likeShowList.size() <= 0) {
            mDataBinding.rvMyLikeList.setVisibility(View.GONE);
            mDataBinding.ivMyLikeNoData.setVisibility(View.VISIBLE);
            return;
        }
        //如果有数据，则显示所有的数据
        listShow.addAll(likeShowList);
        likeAdapter.setList(listShow);
        mDataBinding.rvMyLikeList.setVisibility(View.VISIBLE);
        mDataBinding.ivMyLikeNoData.setVisibility(View.GONE);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_like;
    }

    @Override
    public void initView() {
        mDataBinding.ivMyLikeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvMyLikeClear.setOnClickListener(this);
        mDataBinding.rvMyLikeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        likeAdapter = new LikeAdapter();
        mDataBinding.rvMyLikeList.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(this);
        // Built here so the dialog already exists before the clear button can be tapped.
        deleteDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.tvDialogDeleteRight:
                myDeleteDialog.dismiss();
                deleteWall();
                break;
            case R.id.tvMyLikeClear:
                // With nothing shown, tapping clear does nothing and no dialog appears.
                if (listShow.size() == 0) {
                    return;
                }
                myDeleteDialog.show();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static field must be set before startActivity, because WallLookActivity gets the
        // path only through it.
        WallLookActivity.imgPath = likeAdapter.getItem(position).path;
        startActivity(WallLookActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, rather than in initData, which is empty, makes the grid match storage
        // each time the screen comes back to the front.
        getData();
    }
}
