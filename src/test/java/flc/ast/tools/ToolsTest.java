/*
 * Runs each picture tool activity under Robolectric on PNGs built by png(). Inputs go in through
 * the activities' static fields before each activity is built, the way the album picker hands them
 * over. Each test clicks options and then save, waits with await for the success toast, checks the
 * files in the myWorks folder through works() and exts(), and counts rows in the media provider
 * registered before each test. Saved files are not deleted inside a test, so later checks count
 * and index files left by earlier saves, and rely on name order matching save order.
 */
package flc.ast.tools;

import static flc.ast.TestSupport.await;
import static flc.ast.TestSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cahans.cpza.aikla.R;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import flc.ast.TestSupport;
import flc.ast.activity.AdjustSizeActivity;
import flc.ast.activity.NineCutActivity;
import flc.ast.activity.PicCompressActivity;
import flc.ast.activity.PicFormatActivity;
import flc.ast.activity.SplitFreeActivity;
import flc.ast.activity.SplitOriActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

/** The picture tools, each given its pictures the way the album picker hands them over (static fields). */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * Opaque ARGB colors that fill the left and right halves of every png() picture. The nine-cut
     * test reads them back to tell which side of the source a tile came from.
     */
    private static final int A = 0xFF3060C0, B = 0xFFC06030;

    @Before
    public void album() {
        // Registers a media provider under the media authority so that album inserts made by the
        // activities land in a store albumRows can query. The row counts in each test assume this
        // store starts empty.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    @Test
    public void compressOneAndManyInTheChosenFormat() throws Exception {
        PicCompressActivity.listPath = new ArrayList<>(Arrays.asList(png("a", 40, 20).getPath()));
        PicCompressActivity.isMore = false;
        Activity one = Robolectric.buildActivity(PicCompressActivity.class).setup().get();
        // Saving before any quality is chosen only toasts please_sel_com_value, and the next check
        // shows that nothing was written.
        one.findViewById(R.id.tvCompressSave).performClick();
        assertEquals(one.getString(R.string.please_sel_com_value), toast());
        assertEquals(0, works().size());
        // Choices are clicked in order before save, and 480p with JPG yields one .jpg file and one
        // album row.
        click(one, R.id.tvCompress480p, R.id.tvCompressJpg, R.id.tvCompressSave);
        await(() -> one.getString(R.string.save_suc).equals(toast()));
        assertEquals(Arrays.asList(".jpg"), exts(works()));
        assertEquals(1, albumRows(one));

        PicCompressActivity.listPath = new ArrayList<>(Arrays.asList(png("b", 30, 30).getPath(), png("c", 20, 40).getPath()));
        PicCompressActivity.isMore = true;
        // With isMore true, the two paths appear as two rows in rvMore.
        Activity many = Robolectric.buildActivity(PicCompressActivity.class).setup().get();
        assertEquals(2, ((RecyclerView) many.findViewById(R.id.rvMore)).getAdapter().getItemCount());
        // Clears the earlier save_suc toast so the await below waits for this save instead of
        // passing at once.
        ShadowToast.reset();
        click(many, R.id.tvCompress360p, R.id.tvCompressPng, R.id.tvCompressSave);
        await(() -> many.getString(R.string.save_suc).equals(toast()));
        List<File> works = works();
        // The first run's .jpg is still there, and sorted by name it comes before the two new PNG
        // files.
        assertEquals(Arrays.asList(".jpg", ".png", ".png"), exts(works));
        // At 360p, the 30 and 20 pixel wide sources keep their widths.
        assertEquals(30, BitmapFactory.decodeFile(works.get(1).getPath()).getWidth());
        assertEquals(20, BitmapFactory.decodeFile(works.get(2).getPath()).getWidth());
        // Album rows add up across both runs: 1 + 2 = 3.
        assertEquals(3, albumRows(many));
    }

    @Test
    public void formatWritesTheChosenExtension() throws Exception {
        File broken = new File(PathUtils.getInternalAppFilesPath(), "broken.png");
        // Three bytes that form no valid image.
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        PicFormatActivity.imgPath = broken.getPath();
        // Makes the shadow decoder fail on such data, so the tool has no bitmap and save toasts
        // pic_conv_def.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Activity none = Robolectric.buildActivity(PicFormatActivity.class).setup().get();
        none.findViewById(R.id.tvFormatSave).performClick();
        assertEquals(none.getString(R.string.pic_conv_def), toast());

        PicFormatActivity.imgPath = png("a", 40, 20).getPath();
        Activity format = Robolectric.buildActivity(PicFormatActivity.class).setup().get();
        // PNG is chosen and then JPEG. The later choice wins, giving a .jpeg file at the source's
        // 40 pixel width.
        click(format, R.id.tvFormatPng, R.id.tvFormatJpeg, R.id.tvFormatSave);
        await(() -> format.getString(R.string.save_suc).equals(toast()));
        List<File> works = works();
        assertEquals(Arrays.asList(".jpeg"), exts(works));
        assertEquals(40, BitmapFactory.decodeFile(works.get(0).getPath()).getWidth());
        assertEquals(1, albumRows(format));
    }

    @Test
    public void spliceJoinsTopToBottomAndSideBySide() throws Exception {
        SplitOriActivity.listPath = new ArrayList<>(Arrays.asList(png("a", 40, 20).getPath(), png("b", 20, 20).getPath()));
        // Expected joined sizes, with isOri true first. The 40x20 picture above the 20x20 one
        // drawn 40x40 gives 40 by 20 + 40 = 60. Side by side, both are 20 high, so the width is 40
        // + 20 = 60.
        int[][] sizes = {{40, 60}, {60, 20}};
        for (int i = 0; i < 2; i++) {
            SplitOriActivity.isOri = i == 0;
            SplitOriActivity splice = Robolectric.buildActivity(SplitOriActivity.class).setup().get();
            SubsamplingScaleImageView shown = splice.findViewById(R.id.ivSplitOriImg);
            // The preview decodes the joined image asynchronously, so its source width stays 0
            // until loading is done.
            await(() -> shown.getSWidth() > 0);
            assertEquals(sizes[i][0], shown.getSWidth());
            assertEquals(sizes[i][1], shown.getSHeight());
            ShadowToast.reset();
            splice.findViewById(R.id.tvSplitOriRight).performClick();
            await(() -> splice.getString(R.string.save_suc).equals(toast()));
            // Each run saves one file, and name order puts the output of run i at index i.
            Bitmap out = BitmapFactory.decodeFile(works().get(i).getPath());
            assertEquals(sizes[i][0], out.getWidth());
            assertEquals(sizes[i][1], out.getHeight());
        }
        // A bare activity is used only to get a ContentResolver; both saves reached the album.
        assertEquals(2, albumRows(Robolectric.buildActivity(Activity.class).get()));
    }

    @Test
    public void puzzleShowsTwoToFourPicturesAndChangesLayout() throws Exception {
        // Number of layout choices expected for 2, 3 and 4 pictures.
        int[] layouts = {6, 6, 4};
        for (int n = 2; n <= 4; n++) {
            List<String> paths = new ArrayList<>();
            // Widths of 20, 30, 40 and 50 make each picture distinct.
            for (int i = 0; i < n; i++) paths.add(png("p" + i, 20 + 10 * i, 20).getPath());
            SplitFreeActivity.listPath = paths;
            SplitFreeActivity puzzle = Robolectric.buildActivity(SplitFreeActivity.class).setup().get();
            View view = puzzle.findViewById(R.id.puzzleView);
            int pictures = n;
            // Counts drawn bitmaps in the canvas description. Splitting with limit -1 keeps
            // trailing pieces, so the number of pieces minus one equals the number of marker
            // occurrences. The wait ends when all n pictures are drawn.
            await(() -> drawn(view).split("\nBitmap", -1).length - 1 == pictures);
            RecyclerView list = puzzle.findViewById(R.id.rvSplitFreeLayout);
            assertEquals(layouts[n - 2], list.getAdapter().getItemCount());
            // Only the four-picture case goes on to change the layout and save.
            if (n < 4) continue;
            String before = drawn(view);
            // Choosing the second layout redraws the same four pictures in another arrangement, so
            // the description changes while the bitmap count stays at 4.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            // Runs what the click posted before drawing again.
            idle(0);
            assertNotEquals(before, drawn(view));
            assertEquals(4, drawn(view).split("\nBitmap", -1).length - 1);
            // Robolectric's legacy Bitmap.createBitmap(src) returns src: keep the drawing cache that it captures alive.
            view.setDrawingCacheEnabled(true);
            puzzle.findViewById(R.id.tvSplitFreeRight).performClick();
            await(() -> puzzle.getString(R.string.save_suc).equals(toast()));
            // The saved puzzle has the view's own size.
            Bitmap out = BitmapFactory.decodeFile(works().get(0).getPath());
            assertEquals(view.getWidth(), out.getWidth());
            assertEquals(view.getHeight(), out.getHeight());
        }
    }

    @Test
    public void nineCutThenFourCutSplitTheFramedRegion() throws Exception {
        // A 120x120 source, so a nine cut gives tiles of about 120 / 3 = 40 pixels.
        NineCutActivity.imgPath = png("a", 120, 120).getPath();
        NineCutActivity cut = Robolectric.buildActivity(NineCutActivity.class).setup().get();
        idle(0);
        cut.findViewById(R.id.tvNineCutRight).performClick();
        await(() -> works().size() == 9);
        List<File> works = works();
        Bitmap first = BitmapFactory.decodeFile(works.get(0).getPath());
        // A delta of 1 allows one pixel of rounding in the tile size.
        assertEquals(40, first.getWidth(), 1);
        assertEquals(40, first.getHeight(), 1);
        // Pixel (5,5) of the first tile lies in the source's left half, which is colored A; the
        // same pixel of the ninth tile lies in the right half, colored B.
        assertEquals(A, first.getPixel(5, 5));
        assertEquals(B, BitmapFactory.decodeFile(works.get(8).getPath()).getPixel(5, 5));

        // Switches to the four cut and saves again. The nine earlier files stay, so the total
        // becomes 9 + 4 = 13.
        click(cut, R.id.llNineCutFour, R.id.tvNineCutRight);
        await(() -> works().size() == 13);
        // The file sorted last is a four-cut tile, about 120 / 2 = 60 wide.
        assertEquals(60, BitmapFactory.decodeFile(works().get(12).getPath()).getWidth(), 1);
        assertEquals(13, albumRows(cut));
    }

    @Test
    public void adjustSizeShowsTheNewSizeAndSavesAPng() throws Exception {
        // Odd dimensions, so halving cannot be exact.
        File src = png("a", 101, 51);
        AdjustSizeActivity.imgPath = src.getPath();
        AdjustSizeActivity adjust = Robolectric.buildActivity(AdjustSizeActivity.class).setup().get();
        assertEquals("100%", text(adjust, R.id.tvAdjustSizeNum));
        SeekBar bar = adjust.findViewById(R.id.sbAdjustSize);
        bar.setProgress(40);
        // The listener is called directly as a user change, and progress 40 then shows 50%.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 40, true);
        assertEquals("50%", text(adjust, R.id.tvAdjustSizeNum));
        assertEquals(adjust.getString(R.string.picture_fbl) + " 101*51", text(adjust, R.id.tvAdjustSizeText2));
        // Half of 101x51 is shown as 50*26. The size label shows half the source file's length,
        // formatted with two decimals.
        assertEquals(adjust.getString(R.string.picture_fbl) + " 50*26", text(adjust, R.id.tvAdjustSizeText4));
        assertEquals(adjust.getString(R.string.picture_size) + " " + ConvertUtils.byte2FitMemorySize(src.length() / 2, 2), text(adjust, R.id.tvAdjustSizeText3));

        adjust.findViewById(R.id.tvAdjustSizeSave).performClick();
        await(() -> adjust.getString(R.string.save_suc).equals(toast()));
        List<File> works = works();
        assertEquals(Arrays.asList(".png"), exts(works));
        // The saved PNG has the 50*26 size that the label showed.
        Bitmap saved = BitmapFactory.decodeFile(works.get(0).getPath());
        assertEquals("50*26", saved.getWidth() + "*" + saved.getHeight());
        assertEquals(1, albumRows(adjust));
        // Saved at the quality the label shows.
        Bitmap at50 = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(ImageUtils.scale(BitmapFactory.decodeFile(src.getPath()), 50, 26), 50));
        int[] want = new int[50 * 26], got = new int[50 * 26];
        at50.getPixels(want, 0, 50, 0, 0, 50, 26);
        saved.getPixels(got, 0, 50, 0, 0, 50, 26);
        assertArrayEquals(want, got);

        File broken = new File(src.getParent(), "broken.png");
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        AdjustSizeActivity.imgPath = broken.getPath();
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Opening the tool on undecodable data must not throw, so the setup call itself is the
        // check.
        Robolectric.buildActivity(AdjustSizeActivity.class).setup();
    }

    /** A picture whose left half is A and right half B. */
    private static File png(String name, int w, int h) throws Exception {
        // Column i % w decides the color, and w / 2 rounds down. For w = 101, columns 0 to 49 are
        // A and columns 50 to 100 are B.
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) px[i] = i % w < w / 2 ? A : B;
        // Written into the app's internal files directory, the same root that works() reads
        // myWorks from; reusing a name overwrites the file.
        File file = new File(PathUtils.getInternalAppFilesPath(), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static List<File> works() {
        // listFiles returns null while myWorks does not exist yet, and that case becomes an empty
        // list.
        File[] files = new File(PathUtils.getInternalAppFilesPath() + "/myWorks").listFiles();
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // Name order makes the indexes stable, and the tests count on it following save order.
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    private static List<String> exts(List<File> files) {
        List<String> exts = new ArrayList<>();
        // Keeps the extension with its dot, for example .jpeg. Each name is expected to contain a
        // dot.
        for (File f : files) exts.add(f.getName().substring(f.getName().lastIndexOf('.')));
        return exts;
    }

    private static int albumRows(Activity activity) {
        // Counts every image row in the media provider registered by album().
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    private static String drawn(View view) {
        // Draws the view into a fresh bitmap of its own size. The shadow canvas records each draw
        // call as text, which the puzzle test compares and searches for Bitmap entries.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas).getDescription();
    }

    /** The toast's text once the main looper has run what is due. */
    private static String toast() {
        idle(0);
        return TestSupport.toast();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int... ids) {
        // Clicks in the given order, so option choices come before save.
        for (int id : ids) activity.findViewById(id).performClick();
    }
}
