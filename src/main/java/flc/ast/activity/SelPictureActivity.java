/*
 * Album picker driven by static fields. initView sets up a three-column grid and, in multi-pick
 * mode, a strip of chosen pictures; initData loads every MediaStore image, newest first. In single
 * mode a tap hands that picture over at once. In multi mode taps toggle marks, and confirm checks
 * the count for the kind before handing over the marks in tap order. gotoKind fills the target
 * screen's static fields, starts it and closes the picker.
 */
package flc.ast.activity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPicBottomAdapter;
import flc.ast.adapter.WorkAdapter;
import flc.ast.bean.WorkItem;
import flc.ast.databinding.ActivitySelPictureBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Album picker: shows the album's pictures and hands the chosen one (or, with isMore, the chosen
 * ones) to the screen of kind, through that screen's static fields.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    /**
     * Set by the caller before start. It decides the grid mode and the strip in initView, and how
     * each tap is handled.
     */
    public static boolean isMore;
    /**
     * Chooses the target in gotoKind and sets the count rules: at least two pictures for kinds 3
     * to 5, at most four for kind 5.
     */
    public static int kind;

    private WorkAdapter workAdapter;
    private SelPicBottomAdapter bottomAdapter;
    /** Content uri of each grid item, by position. */
    private List<String> listUri = new ArrayList<>();
    /** Paths of the chosen pictures in the order they were tapped. */
    private List<String> listSel = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelPictureBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSelPictureConfirm.setOnClickListener(this);
        mDataBinding.rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        workAdapter = new WorkAdapter();
        workAdapter.selectMode = isMore;
        mDataBinding.rvSelPictureList.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(this);
        mDataBinding.llSelPictureBottom.setVisibility(isMore ? View.VISIBLE : View.GONE);
        mDataBinding.rvSelPictureBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bottomAdapter = new SelPicBottomAdapter();
        mDataBinding.rvSelPictureBottom.setAdapter(bottomAdapter);
    }

    @Override
    public void initData() {
        List<WorkItem> list = new ArrayList<>();
        Uri base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        // Rows are sorted by add time, newest first, with _ID breaking ties. getString(1) and
        // getLong(2) follow the projection order _ID, DATA, DATE_ADDED.
        try (Cursor cursor = getContentResolver().query(base, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC, " + MediaStore.Images.Media._ID + " DESC")) {
            // A null cursor leaves the grid empty. Items and uris are added in step, so grid
            // position i and listUri index i name the same picture.
            while (cursor != null && cursor.moveToNext()) {
                list.add(new WorkItem(cursor.getString(1), cursor.getLong(2), false));
                listUri.add(ContentUris.withAppendedId(base, cursor.getLong(0)).toString());
            }
        }
        workAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSelPictureConfirm) {
            // Splicing and the puzzle need two pictures at least.
            int min = kind >= 3 && kind <= 5 ? 2 : 1;
            // E.g. kind 3 with one mark shows album_least with 2 and stays on the picker.
            if (listSel.size() < min) {
                ToastUtils.showShort(R.string.album_least, min);
                return;
            }
            gotoKind(listSel, null);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        WorkItem item = workAdapter.getItem(position);
        // Single mode: only the tapped picture, with its content uri, goes straight to the target.
        if (!isMore) {
            List<String> one = new ArrayList<>();
            one.add(item.path);
            gotoKind(one, listUri.get(position));
            return;
        }
        if (item.selected) {
            item.selected = false;
            // remove(Object) drops this path string and keeps the tap order of the others.
            listSel.remove(item.path);
        } else if (kind == 5 && listSel.size() == 4) {
            ToastUtils.showShort(R.string.album_most, 4);
            return;
        } else {
            item.selected = true;
            listSel.add(item.path);
        }
        // The whole grid redraws to show the changed mark, and the strip is reset from listSel.
        workAdapter.notifyDataSetChanged();
        bottomAdapter.setList(listSel);
    }

    private void gotoKind(List<String> paths, String uri) {
        // paths is never empty here: confirm requires at least one mark, and a single tap passes
        // one path.
        String path = paths.get(0);
        switch (kind) {
            case 0:
                PictureEditActivity.imgPath = path;
                startActivity(PictureEditActivity.class);
                break;
            case 1:
                PicCompressActivity.listPath = new ArrayList<>(paths);
                PicCompressActivity.isMore = isMore;
                startActivity(PicCompressActivity.class);
                break;
            case 2:
                PicFormatActivity.imgPath = path;
                startActivity(PicFormatActivity.class);
                break;
            case 3:
            case 4:
                SplitOriActivity.isOri = kind == 3;
                SplitOriActivity.listPath = new ArrayList<>(paths);
                startActivity(SplitOriActivity.class);
                break;
            case 5:
                SplitFreeActivity.listPath = new ArrayList<>(paths);
                startActivity(SplitFreeActivity.class);
                break;
            case 6:
                NineCutActivity.imgPath = path;
                startActivity(NineCutActivity.class);
                break;
            case 8:
                AdjustSizeActivity.imgPath = path;
                startActivity(AdjustSizeActivity.class);
                break;
            case 9:
            case 10:
                // Kinds 9 and 10 receive the content uri instead of a path; coming from confirm,
                // that uri is null.
                DiscriminateActivity.kind = kind;
                DiscriminateActivity.imgUri = uri;
                startActivity(DiscriminateActivity.class);
                break;
        }
        // A kind without a case just closes the picker.
        finish();
    }
}
