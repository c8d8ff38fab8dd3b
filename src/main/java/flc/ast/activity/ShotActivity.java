/*
 * Camera screen with live filters. initView builds a strip of twelve filter thumbnails, and
 * initData asks for the camera permission, configuring CameraView only once it is granted. A strip
 * tap moves the mark and applies that filter to the preview. The shutter takes a preview snapshot
 * whose bitmap reaches ShotResultActivity through its static field.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cahans.cpza.aikla.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;

import flc.ast.BaseAc;
import flc.ast.adapter.ShotFilterAdapter;
import flc.ast.bean.ShotFilterItem;
import flc.ast.databinding.ActivityShotBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Filter camera: the chosen CameraView filter is drawn on the preview and on the snapshot that
 * becomes ShotResultActivity.resultImg.
 */
public class ShotActivity extends BaseAc<ActivityShotBinding> {
    /**
     * Index i pairs with Filters.values()[i], so this array's length sets how many filters the
     * strip offers.
     */
    private static final int[] THUMBS = {R.drawable.filter_1, R.drawable.filter_2, R.drawable.filter_3,
            R.drawable.filter_4, R.drawable.filter_5, R.drawable.filter_6, R.drawable.filter_7, R.drawable.filter_8,
            R.drawable.filter_9, R.drawable.filter_10, R.drawable.filter_11, R.drawable.filter_12};
    private ShotFilterAdapter filterAdapter;
    /**
     * Position of the marked strip item; it starts at 0 to match the item built as selected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        mDataBinding.ivShotBack.setOnClickListener(this);
        mDataBinding.ivShotStart.setOnClickListener(this);
        List<ShotFilterItem> list = new ArrayList<>();
        // The first twelve of CameraView's filters, NONE first and selected.
        for (int i = 0; i < THUMBS.length; i++) {
            list.add(new ShotFilterItem(THUMBS[i], Filters.values()[i], i == 0));
        }
        mDataBinding.rvShotFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new ShotFilterAdapter();
        mDataBinding.rvShotFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(list);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc(getString(R.string.get_camera_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // If the permission is refused, the camera is never configured.
                    initCameraView();
                }
            }).request();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        // Binding CameraView to the activity lifecycle lets it open and close the camera along
        // with the screen.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                result.toBitmap(bitmap -> {
                    // toBitmap delivers its result in a callback; a null bitmap opens nothing.
                    if (bitmap == null) return;
                    ShotResultActivity.resultImg = bitmap;
                    startActivity(ShotResultActivity.class);
                });
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivShotBack:
                finish();
                break;
            case R.id.ivShotStart:
                // Taps during a capture already in progress are ignored, so one press yields one
                // snapshot.
                if (mDataBinding.cameraView.isTakingPicture()) return;
                // A snapshot is taken from the preview, so it carries the filter.
                mDataBinding.cameraView.takePictureSnapshot();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unmarks the old item, marks the new one and redraws; tapping the marked item leaves it
        // marked.
        filterAdapter.getItem(oldPosition).selected = false;
        oldPosition = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyDataSetChanged();
        // newInstance creates a fresh filter object for each tap instead of reusing one.
        mDataBinding.cameraView.setFilter(filterAdapter.getItem(position).filter.newInstance());
    }
}
