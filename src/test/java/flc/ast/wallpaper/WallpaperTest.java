/*
 * Tests the wallpaper screens against a local HTTP resource server that serves small PNGs from a
 * temporary directory, one folder per category. serve() starts the server on a free port, points
 * the stark.api.base property at it and registers a media provider; stop() shuts both down after
 * each test. url() builds the file address the app is expected to pass to WallLookActivity through
 * its static imgPath, and assertStarted checks that address together with the started activity.
 * Likes are seeded and read back through SPUtil under the LIKES list type.
 */
package flc.ast.wallpaper;

import static flc.ast.TestSupport.await;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cahans.cpza.aikla.R;

import com.android.providers.media.MediaProvider;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import flc.ast.activity.MyLikeActivity;
import flc.ast.activity.WallLookActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.bean.LikeItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stark.common.api.ResourceServer;
import stark.common.basic.utils.SPUtil;

/** Issue 10: wallpapers from the resource server on this machine, over pictures made here. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * Generic type of the stored like list, used both to seed the list and to read it back through
     * SPUtil.
     */
    private static final Type LIKES = new TypeToken<List<LikeItem>>() {
    }.getType();
    private File root;
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        root = Files.createTempDirectory("wall").toFile();
        // Three category folders, the first of them with two wallpapers. Every file is a blank 4x8
        // PNG.
        for (String path : new String[]{"动物/1.png", "动物/2.png", "热门/1.png", "风景/1.png"}) {
            File file = new File(root, path);
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Port 0 lets the system choose a free port, and the real port is read back for the base
        // address and for url().
        server = ResourceServer.start(0, root);
        System.setProperty("stark.api.base", "http://127.0.0.1:" + server.getAddress().getPort());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    @After
    public void stop() {
        server.stop(0);
        // Clearing the property keeps later tests from pointing at a stopped server.
        System.clearProperty("stark.api.base");
    }

    private String url(String category, String name) {
        // Category names are percent-encoded because they are not ASCII, while file names are used
        // as they are.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/resource/file/" + Uri.encode(category) + "/" + name;
    }

    private static void assertStarted(Activity from, String imgPath) {
        assertEquals(WallLookActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertEquals(imgPath, WallLookActivity.imgPath);
    }

    @Test
    public void categoriesAreTabsAndTheFirstShowsItsWallpapers() throws Exception {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // One tab per folder, loaded asynchronously from the server.
        await(() -> tabs.getTabCount() == 3);
        String[] names = new String[3];
        for (int i = 0; i < 3; i++) {
            names[i] = ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTab)).getText().toString();
        }
        assertArrayEquals(new String[]{"Animal", "Hot", "Scenery"}, names);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The first page's fragment has no view until the pager creates it.
        await(() -> ((WallpaperActivity.ArticleAdapter) pager.getAdapter()).getItem(0).getView() != null);
        RecyclerView list = ((WallpaperActivity.ArticleAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rvTabList);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Lays out the list so that the view holder at position 1 exists.
        idle(0);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 of the first category opens that category's second file.
        assertStarted(activity, url("动物", "2.png"));

        // With the server gone, a fresh screen must end up with no tabs. The sleep gives the
        // failing request time to finish before the looper runs its results.
        server.stop(0);
        WallpaperActivity offline = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        Thread.sleep(300);
        idle(100);
        assertEquals(0, ((TabLayout) offline.findViewById(R.id.tabLayout)).getTabCount());
    }

    @Test
    public void likeAndUnlikeThenPreviewStepsBackOneLevelAtATime() {
        WallLookActivity.imgPath = url("热门", "1.png");
        WallLookActivity activity = Robolectric.buildActivity(WallLookActivity.class).setup().get();
        ImageView like = activity.findViewById(R.id.ivWallLookLike);
        activity.findViewById(R.id.llWallLookLike).performClick();
        // The first click marks the wallpaper as liked and swaps the heart to xihuan2, and after
        // the looper runs, one like with this path is stored. The second click reverts both.
        assertEquals(R.drawable.xihuan2, shadowOf(like.getDrawable()).getCreatedFromResId());
        idle(600);
        List<LikeItem> likes = SPUtil.getObject(activity, LIKES);
        assertEquals(1, likes.size());
        assertEquals(WallLookActivity.imgPath, likes.get(0).path);
        activity.findViewById(R.id.llWallLookLike).performClick();
        assertEquals(R.drawable.xihuan1, shadowOf(like.getDrawable()).getCreatedFromResId());
        idle(600);
        assertEquals(0, SPUtil.<List<LikeItem>>getObject(activity, LIKES).size());

        View bottom1 = activity.findViewById(R.id.llWallLookBottom1), bottom2 = activity.findViewById(R.id.llWallLookBottom2);
        ImageView preview = activity.findViewById(R.id.ivWallLookPreview);
        // Opens the preview and then the lock-screen preview: the lock image is shown and bottom2
        // hides.
        activity.findViewById(R.id.llWallLookPreview).performClick();
        activity.findViewById(R.id.tvWallLookLockPre).performClick();
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(R.drawable.iv_wall_lock, shadowOf(preview.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, bottom2.getVisibility());
        // Back steps out one level at a time. It first closes the preview and restores bottom2,
        // the back icon then returns to bottom1, and only the last back finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals(View.VISIBLE, bottom2.getVisibility());
        activity.findViewById(R.id.ivWallLookBack).performClick();
        assertEquals(View.GONE, bottom2.getVisibility());
        assertEquals(View.VISIBLE, bottom1.getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadSavesTheBytesToTheAlbumOnceAndAMissingOneFails() throws Exception {
        // Grants read access to media images before the download click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        WallLookActivity.imgPath = url("风景", "1.png");
        WallLookActivity activity = Robolectric.buildActivity(WallLookActivity.class).setup().get();
        activity.findViewById(R.id.llWallLookDownload).performClick();
        await(() -> activity.getString(R.string.download_suc).equals(toast()));
        // The cursor's first id, or -1 when there is no row, picks the album image to read back.
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, null);
             InputStream in = activity.getContentResolver().openInputStream(
                     ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.moveToFirst() ? c.getLong(0) : -1))) {
            assertEquals(1, c.getCount());
            // The album file holds exactly the bytes the server sent.
            assertArrayEquals(Files.readAllBytes(new File(root, "风景/1.png").toPath()), in.readAllBytes());
        }
        // A second download from the same screen toasts img_download.
        activity.findViewById(R.id.llWallLookDownload).performClick();
        idle(0);
        assertEquals(activity.getString(R.string.img_download), toast());

        // A file the server does not have makes the download toast download_duf.
        WallLookActivity.imgPath = url("风景", "none.png");
        WallLookActivity missing = Robolectric.buildActivity(WallLookActivity.class).setup().get();
        missing.findViewById(R.id.llWallLookDownload).performClick();
        await(() -> activity.getString(R.string.download_duf).equals(toast()));
    }

    @Test
    public void myLikesListOpensTheLookScreenAndClearEmptiesIt() {
        String first = url("热门", "1.png"), second = url("动物", "1.png");
        // Seeds two likes; the list follows the stored order, so position 1 holds the second one.
        SPUtil.putObject(RuntimeEnvironment.getApplication(), Arrays.asList(new LikeItem(first), new LikeItem(second)), LIKES);
        MyLikeActivity activity = Robolectric.buildActivity(MyLikeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvMyLikeList);
        assertEquals(2, list.getAdapter().getItemCount());
        idle(0);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertStarted(activity, second);

        // Clear asks for confirmation through a dialog. Confirming empties the stored list, hides
        // the list and shows the no-data image once idle(1100) has run.
        activity.findViewById(R.id.tvMyLikeClear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvDialogDeleteRight).performClick();
        idle(1100);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivMyLikeNoData).getVisibility());
        assertEquals(0, SPUtil.<List<LikeItem>>getObject(activity, LIKES).size());
    }
}
