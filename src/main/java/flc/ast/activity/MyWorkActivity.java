/*
 * Shows the image files stored directly in the app's internal "myWorks" folder as a three-column
 * grid, newest first. Edit mode turns item taps into selection toggles and collects the selected
 * file paths in listPath. Delete waits one second, deletes those files on a background thread
 * through RxUtil, then reloads the list and leaves edit mode. Outside edit mode, a tap opens
 * PreviewImgActivity and passes a position title and the file path through its static fields.
 * onResume reloads the folder every time the screen returns.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.WorkAdapter;
import flc.ast.bean.WorkItem;
import flc.ast.databinding.ActivityMyWorkBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class MyWorkActivity extends BaseAc<ActivityMyWorkBinding> {

    private WorkAdapter workAdapter;
    /**
     * This folder is the only place this screen reads works from.
     */
    private String path = PathUtils.getInternalAppFilesPath() + "/myWorks";
    private List<WorkItem> listShow = new ArrayList();
    /**
     * Holds the paths of the selected items, in the order they were tapped. Only
     * onItemClickCallback adds to it, and cancelEdit empties it.
     */
    private List<String> listPath = new ArrayList<>();
    /**
     * Decides whether an item tap toggles selection or opens the preview.
     */
    private boolean isEdit = false;

    /**
     * Leaves edit mode by clearing both listPath and every item's selected flag. Without this, old
     * selections would reappear the next time edit mode starts.
     */
    private void cancelEdit() {
        isEdit = false;
        listPath.clear();
        mDataBinding.tvMyWorkEdit.setVisibility(View.VISIBLE);
        mDataBinding.tvMyWorkCancel.setVisibility(View.GONE);
        mDataBinding.rlMyWorkDelete.setVisibility(View.GONE);

        for (WorkItem workItem : workAdapter.getValidData()) {
            workItem.selected = false;
        }
        workAdapter.selectMode = false;
        workAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a progress dialog and waits 1000 ms. The background work then deletes every path in
     * listPath and emits true once. accept runs afterwards and updates the UI.
     */
    private void deleteWorks() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        for (String s : listPath) {
                            FileUtils.delete(s);
                        }
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        // The list is reloaded before cancelEdit runs. cancelEdit then clears the
                        // selection flags on the fresh items and empties listPath.
                        getWorksData();
                        dismissDialog();
                        ToastUtils.showShort(R.string.delete_suc);
                        cancelEdit();
                    }
                });
            }
        }, 1000);
    }

    private void getWorksData() {
        listShow.clear();
        // The filter accepts every file, and false means subfolders are not searched, so only the
        // folder's direct children are listed.
        List<File> worksFiles = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(path), file -> true, false);
        if (worksFiles.size() > 0) {
            //添加到显示的列表中
            for (File file : worksFiles) {
                // Each item starts unselected and carries the file's last-modified time, which the
                // sort uses.
                listShow.add(new WorkItem(file.getPath(), file.lastModified(), false));
            }
        }

        //根据时间顺序排序
        if (listShow != null && listShow.size() > 0) {
            // The comparator puts the oldest first, and the reverse that follows puts the newest
            // first.
            Comparator<WorkItem> comparator = new Comparator<WorkItem>() {
                public int compare(WorkItem s1, WorkItem s2) {
                    if (s1.time < s2.time) {
                        return -1;
                    }
                    return s1.time > s2.time ? 1 : 0;
                }
            };
            // For example, times 100, 300 and 200 sort to 100, 200, 300, and the reverse gives
            // 300, 200, 100. Equal times compare as 0.
            Collections.sort(listShow, comparator);
            //倒序
            Collections.reverse(listShow);
            // Only this branch shows the grid. The else branch hides it and shows the empty-state
            // image.
            workAdapter.setList(listShow);
            mDataBinding.rvMyWorkList.setVisibility(View.VISIBLE);
            mDataBinding.ivMyWorkNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvMyWorkList.setVisibility(View.GONE);
            mDataBinding.ivMyWorkNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_work;
    }

    @Override
    public void initView() {
        mDataBinding.ivMyWorkBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvMyWorkEdit.setOnClickListener(this);
        mDataBinding.tvMyWorkCancel.setOnClickListener(this);
        mDataBinding.rlMyWorkDelete.setOnClickListener(this);
        mDataBinding.rvMyWorkList.setLayoutManager(new GridLayoutManager(mContext, 3));
        workAdapter = new WorkAdapter();
        mDataBinding.rvMyWorkList.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvMyWorkEdit:
                // Edit mode can't be entered while there are no works.
                if (listShow.size() == 0) {
                    return;
                }
                isEdit = true;
                mDataBinding.tvMyWorkEdit.setVisibility(View.GONE);
                mDataBinding.tvMyWorkCancel.setVisibility(View.VISIBLE);
                mDataBinding.rlMyWorkDelete.setVisibility(View.VISIBLE);
                // With selectMode on, the adapter redraws every item in its selection style.
                workAdapter.selectMode = true;
                workAdapter.notifyDataSetChanged();
                break;

            case R.id.rlMyWorkDelete:
                // Tapping delete with nothing selected does nothing.
                if (listPath.size() == 0) {
                    return;
                }
                deleteWorks();
                break;

            case R.id.tvMyWorkCancel:
                cancelEdit();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // Toggles the item's selection. On deselect, the path is removed from listPath by its
            // value.
            if (workAdapter.getItem(position).selected) {
                workAdapter.getItem(position).selected = false;
                listPath.remove(workAdapter.getItem(position).path);
            } else {
                workAdapter.getItem(position).selected = true;
                listPath.add(workAdapter.getItem(position).path);
            }
            workAdapter.notifyDataSetChanged();
        } else {
            // Integer addition happens before the string is joined. Position 0 of 5 items gives
            // 0+1 = 1, so the title is "1/5".
            PreviewImgActivity.title = position + 1 + "/" + workAdapter.getValidData().size();
            PreviewImgActivity.imgPath = workAdapter.getItem(position).path;
            startActivity(PreviewImgActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded only when the folder exists; otherwise the empty-state image is
        // shown.
        if (FileUtils.isFileExists(path)) {
            getWorksData();
        } else {
            mDataBinding.rvMyWorkList.setVisibility(View.GONE);
            mDataBinding.ivMyWorkNoData.setVisibility(View.VISIBLE);
        }
    }
}
