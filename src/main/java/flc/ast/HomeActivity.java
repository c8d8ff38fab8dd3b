/*
 * The launcher screen. initView puts a PhotoFragment in flHomeFragment and makes the activity the
 * click listener of twelve tool tiles, and onClickCallback routes each tile. Eight tiles go
 * through gotoSelPicture, which stores a kind and a multi-pick flag in SelPictureActivity's static
 * fields before opening the picker. The other four start their screen directly.
 */
package flc.ast;

import android.view.View;

import cahans.cpza.aikla.R;

import flc.ast.activity.MyLikeActivity;
import flc.ast.activity.MyWorkActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.PhotoFragment;

/**
 * The launcher: hosts the ID photo page and opens every tool that no other screen opens.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // replace rather than add leaves a single fragment in the container even if initView runs
        // again.
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeFragment, new PhotoFragment()).commit();
        mDataBinding.tvHomeEdit.setOnClickListener(this);
        mDataBinding.tvHomeCompressOne.setOnClickListener(this);
        mDataBinding.tvHomeCompressMore.setOnClickListener(this);
        mDataBinding.tvHomeFormat.setOnClickListener(this);
        mDataBinding.tvHomeSplitShu.setOnClickListener(this);
        mDataBinding.tvHomeSplitHeng.setOnClickListener(this);
        mDataBinding.tvHomePuzzle.setOnClickListener(this);
        mDataBinding.tvHomeNineCut.setOnClickListener(this);
        mDataBinding.tvHomeShot.setOnClickListener(this);
        mDataBinding.tvHomeWallpaper.setOnClickListener(this);
        mDataBinding.tvHomeMyWork.setOnClickListener(this);
        mDataBinding.tvHomeMyLike.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // The kinds are read by SelPictureActivity.gotoKind: 0 opens the editor, 1 compression, 2
        // format, 3 and 4 SplitOriActivity, 5 SplitFreeActivity and 6 NineCutActivity.
        switch (view.getId()) {
            case R.id.tvHomeEdit:
                gotoSelPicture(0, false);
                break;
            case R.id.tvHomeCompressOne:
                gotoSelPicture(1, false);
                break;
            case R.id.tvHomeCompressMore:
                gotoSelPicture(1, true);
                break;
            case R.id.tvHomeFormat:
                gotoSelPicture(2, false);
                break;
            // Kinds 3, 4 and 5 pass multi-pick because the picker demands at least two pictures
            // for them.
            case R.id.tvHomeSplitShu:
                gotoSelPicture(3, true);
                break;
            case R.id.tvHomeSplitHeng:
                gotoSelPicture(4, true);
                break;
            case R.id.tvHomePuzzle:
                gotoSelPicture(5, true);
                break;
            case R.id.tvHomeNineCut:
                gotoSelPicture(6, false);
                break;
            case R.id.tvHomeShot:
                startActivity(ShotActivity.class);
                break;
            case R.id.tvHomeWallpaper:
                startActivity(WallpaperActivity.class);
                break;
            case R.id.tvHomeMyWork:
                startActivity(MyWorkActivity.class);
                break;
            case R.id.tvHomeMyLike:
                startActivity(MyLikeActivity.class);
                break;
        }
    }

    /**
     * The statics are set before startActivity because the picker reads isMore while building its
     * view and kind on each tap. Both keep their values until the next call.
     */
    private void gotoSelPicture(int kind, boolean isMore) {
        SelPictureActivity.kind = kind;
        SelPictureActivity.isMore = isMore;
        startActivity(SelPictureActivity.class);
    }
}
