/*
 * Robolectric tests of the picture edit hub and its five editors. Each test writes a PNG whose
 * left half is colour A and right half B, passes its path through the screen's static imgPath,
 * then drives the screen and checks pixels or recorded canvas draws. Every editor's save starts
 * the hub again with the result path in PictureEditActivity.imgPath. save() waits for that
 * hand-off and returns the path. capture() redraws a container onto a shadow canvas where the
 * saved file cannot be read back.
 */
package flc.ast.edit;

import static flc.ast.TestSupport.await;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import cahans.cpza.aikla.R;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.PathUtils;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.activity.PicAdjustActivity;
import flc.ast.activity.PicCutActivity;
import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PicStickerActivity;
import flc.ast.activity.PicTextActivity;
import flc.ast.activity.PictureEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

/** The picture edit hub and its five editors, on a picture whose left half is A and right half B. */
@RunWith(RobolectricTestRunner.class)
public class PictureEditTest {
    /**
     * Both are opaque and differ in every channel, so the two halves stay distinguishable after
     * cropping, tuning or filtering.
     */
    private static final int A = 0xFF3060C0, B = 0xFFC06030;

    @Test
    public void hubOpensEditorsSavesAndAsksBeforeLeaving() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // With an empty path the hub has no picture, and the cut button starts nothing.
        PictureEditActivity.imgPath = "";
        PictureEditActivity empty = Robolectric.buildActivity(PictureEditActivity.class).setup().get();
        empty.findViewById(R.id.ivPicEditCut).performClick();
        assertNull(shadowOf(empty).getNextStartedActivity());

        File src = png(60, 40);
        PictureEditActivity.imgPath = src.getPath();
        // The controller is kept so a new intent can be delivered to the same hub later.
        ActivityController<PictureEditActivity> controller = Robolectric.buildActivity(PictureEditActivity.class).setup();
        PictureEditActivity hub = controller.get();
        int[] buttons = {R.id.ivPicEditCut, R.id.ivPicEditEdit, R.id.ivPicEditFilter, R.id.ivPicEditSticker, R.id.ivPicEditText};
        Class<?>[] editors = {PicCutActivity.class, PicAdjustActivity.class, PicFilterActivity.class, PicStickerActivity.class, PicTextActivity.class};
        // Buttons and editors are index-matched, and each click must start its own editor.
        for (int i = 0; i < 5; i++) {
            hub.findViewById(buttons[i]).performClick();
            assertEquals(editors[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        // All five editors receive the hub's path through their own static imgPath.
        for (String path : new String[]{PicCutActivity.imgPath, PicAdjustActivity.imgPath, PicFilterActivity.imgPath, PicStickerActivity.imgPath, PicTextActivity.imgPath}) {
            assertEquals(src.getPath(), path);
        }

        // Save copies the file unchanged into myWorks, with the same length as the source, and
        // adds exactly one row to the media store.
        hub.findViewById(R.id.ivPicEditSave).performClick();
        await(() -> hub.getString(R.string.save_suc).equals(toast()));
        File[] works = new File(PathUtils.getInternalAppFilesPath() + "/myWorks").listFiles();
        assertEquals(1, works.length);
        assertEquals(src.length(), works[0].length());
        try (Cursor c = hub.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }

        // After onNewIntent the graffiti button is visible. Back then opens the leave dialog, and
        // cancel closes it without finishing the hub.
        controller.newIntent(new Intent(hub, PictureEditActivity.class));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.ivPicEditGraffiti).getVisibility());
        hub.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvDialogBackCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(hub.isFinishing());
    }

    @Test
    public void cropSavesTheFramedRegion() throws Exception {
        PicCutActivity.imgPath = png(200, 100).getPath();
        PicCutActivity cut = Robolectric.buildActivity(PicCutActivity.class).setup().get();
        // Lets the image lay out, so the crop frame starts equal to the bitmap's shown rectangle.
        idle(0);
        CropImageView crop = cut.findViewById(R.id.cropImgView);
        RectF shown = ((ImageViewTouch) cut.findViewById(R.id.ivPicCutImg)).getBitmapRect();
        assertEquals(shown, crop.getCropRect());

        // Ratio item 2 gives width/height 0.5 at full height. On the 200x100 picture that is a
        // 50x100 frame centred at x 75..125, so its left edge is A and its right edge is B.
        tap(cut.findViewById(R.id.rvCutRatioList), 2);
        RectF frame = crop.getCropRect();
        assertEquals(0.5f, frame.width() / frame.height(), 0.01f);
        assertEquals(shown.height(), frame.height(), 0.5f);

        Bitmap out = BitmapFactory.decodeFile(save(cut, "/myTemporary/"));
        assertEquals(50, out.getWidth(), 1);
        assertEquals(100, out.getHeight(), 1);
        assertEquals(A, out.getPixel(5, 50));
        assertEquals(B, out.getPixel(out.getWidth() - 5, 50));
    }

    @Test
    public void tuneBarsChangeThePixelsAndSaveHandsThemOn() throws Exception {
        PicAdjustActivity.imgPath = png(40, 20).getPath();
        PicAdjustActivity tune = Robolectric.buildActivity(PicAdjustActivity.class).setup().get();
        ImageViewTouch image = tune.findViewById(R.id.imageView);
        await(() -> image.getDrawable() != null);
        // Before any bar moves, the saved picture keeps A at (5,5).
        assertEquals(A, BitmapFactory.decodeFile(save(tune, "/myTemporary/")).getPixel(5, 5));

        int last = A;
        int[][] bars = {{R.id.tvBrightness, R.id.brightnessBar}, {R.id.tvContrast, R.id.contrastBar}, {R.id.tvSaturation, R.id.saturationBar}};
        // Each label reveals its bar. Setting progress 80 must change the shown pixel from the
        // previous step's value, so each adjustment builds on the last.
        for (int[] bar : bars) {
            tune.findViewById(bar[0]).performClick();
            SeekBar seekBar = tune.findViewById(bar[1]);
            assertEquals(View.VISIBLE, seekBar.getVisibility());
            seekBar.setProgress(80);
            int now = shown(image).getPixel(5, 5);
            assertNotEquals(last, now);
            last = now;
        }
        // The saved file carries the last displayed pixel, so the saved result matches what was
        // shown.
        assertEquals(last, BitmapFactory.decodeFile(save(tune, "/myTemporary/")).getPixel(5, 5));
    }

    @Test
    public void elevenFiltersDifferAndItemZeroShowsTheOriginal() throws Exception {
        PicFilterActivity.imgPath = png(40, 20).getPath();
        PicFilterActivity filter = Robolectric.buildActivity(PicFilterActivity.class).setup().get();
        ImageViewTouch image = filter.findViewById(R.id.ivPicFilterImg);
        await(() -> image.getDrawable() != null);
        // pair packs the left and right sample pixels into one long, so the set catches any two
        // filters with the same result on both halves.
        long original = pair(shown(image));
        Set<Long> seen = new HashSet<>();
        seen.add(original);
        // Items 1 to 11 must each display a new bitmap object whose pair has not been seen before.
        for (int i = 1; i <= 11; i++) {
            Bitmap before = shown(image);
            tap(filter.findViewById(R.id.rvFilterList), i);
            await(() -> shown(image) != before);
            assertTrue("filter " + i, seen.add(pair(shown(image))));
        }
        Bitmap last = shown(image);
        // Item 0 loads a fresh bitmap that matches the original's pair, so it shows the unfiltered
        // picture again.
        tap(filter.findViewById(R.id.rvFilterList), 0);
        await(() -> shown(image) != null && shown(image) != last);
        Bitmap reloaded = shown(image);
        assertEquals(original, pair(reloaded));

        RecyclerView list = filter.findViewById(R.id.rvFilterList);
        tap(list, 10);
        await(() -> shown(image) != reloaded);
        // The selected item's name uses a different text colour from the unselected ones.
        assertEquals(0xFFFF6078, nameColour(list, 10));
        assertEquals(0x30FFFFFF, nameColour(list, 0));
        // The saved file carries filter 10's colour at (5,5).
        assertEquals(0xFFCF9F3F, BitmapFactory.decodeFile(save(filter, "/myTemporary/")).getPixel(5, 5));
    }

    @Test
    public void stickerIsCapturedWithThePicture() throws Exception {
        PicStickerActivity.imgPath = png(40, 20).getPath();
        PicStickerActivity sticker = Robolectric.buildActivity(PicStickerActivity.class).setup().get();
        ImageViewTouch image = sticker.findViewById(R.id.ivPicStickerImg);
        await(() -> image.getDrawable() != null);
        // Save with no sticker placed starts nothing, even after three seconds.
        sticker.findViewById(R.id.ivEditRight).performClick();
        idle(3000);
        assertNull(shadowOf(sticker).getNextStartedActivity());

        // Item 0 places a sticker on the sticker view.
        tap(sticker.findViewById(R.id.rvStickerList), 0);
        assertTrue(((StickerView) sticker.findViewById(R.id.ivStickerView)).hasSticker());
        save(sticker, "/myTemporary/");
        // Robolectric's legacy Bitmap.createBitmap(src) returns src, which view2Bitmap then recycles:
        // no file is written here. The capture is checked by drawing the container as view2Bitmap does.
        String drawn = capture(sticker.findViewById(R.id.rlPicStickerSave)).getDescription();
        // The recorded draws include the picture's bitmap and the iv_tz1 drawable, so both layers
        // are in the capture.
        assertTrue(drawn, drawn.contains(shadowOf(shown(image)).getDescription()));
        assertTrue(drawn, drawn.contains("drawable/iv_tz1"));
    }

    @Test
    public void typedTextInTheChosenColourIsCaptured() throws Exception {
        PicTextActivity.imgPath = png(40, 20).getPath();
        PicTextActivity text = Robolectric.buildActivity(PicTextActivity.class).setup().get();
        idle(0);
        // Confirming with empty text toasts please_input_text.
        text.findViewById(R.id.tvPicTextRight).performClick();
        idle(0);
        assertEquals(text.getString(R.string.please_input_text), toast());

        ((EditText) text.findViewById(R.id.etPicText)).setText("Hello");
        // Colour item 2 sets the text paint; the first recorded text draw must be "Hello" in
        // 0xFFE12D2D.
        tap(text.findViewById(R.id.rvColorList), 2);
        text.findViewById(R.id.tvPicTextRight).performClick();
        assertEquals("Hello", ((TextStickerView) text.findViewById(R.id.txtStickerView)).getText());
        save(text, "/myTemporary/");
        ShadowCanvas drawn = capture(text.findViewById(R.id.rlPicTextSave));
        assertEquals("Hello", drawn.getDrawnTextEvent(0).text);
        assertEquals(0xFFE12D2D, drawn.getDrawnTextEvent(0).paint.getColor());
    }

    /**
     * Column x is i % w, and x < w / 2 is A. For w = 40, columns 0..19 are A and 20..39 are B.
     * Files are named by width, so two calls with the same width write the same file.
     */
    private static File png(int w, int h) throws Exception {
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) px[i] = i % w < w / 2 ? A : B;
        File file = new File(PathUtils.getInternalAppFilesPath(), "in" + w + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps Save, waits for the hub to be started and returns the picture handed to it. */
    private static String save(Activity editor, String folder) {
        editor.findViewById(R.id.ivEditRight).performClick();
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent. getNextStartedActivity removes
        // each intent it returns, so await polls until the editor's start appears.
        await(() -> (started[0] = shadowOf(editor).getNextStartedActivity()) != null);
        assertEquals(PictureEditActivity.class.getName(), started[0].getComponent().getClassName());
        // The path must lie in the given folder; the path is the assertion message on failure.
        assertTrue(PictureEditActivity.imgPath, PictureEditActivity.imgPath.contains(folder));
        return PictureEditActivity.imgPath;
    }

    /**
     * The view must be laid out with nonzero size, since createBitmap rejects zero dimensions. The
     * shadow canvas records each draw call for later reading.
     */
    private static ShadowCanvas capture(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    /**
     * Returns null while the image has no bitmap drawable, for example before loading finishes.
     */
    private static Bitmap shown(ImageViewTouch view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    private static int nameColour(RecyclerView list, int position) {
        // Scrolling and idling first make the holder for position exist.
        list.scrollToPosition(position);
        idle(0);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvPicFilterItemName)).getCurrentTextColor();
    }

    private static long pair(Bitmap b) {
        // High 32 bits hold pixel (5,5) and low 32 bits hold pixel (w-5,5); the mask stops the
        // int's sign from filling the upper bits. The untouched picture gives 0xFF3060C0_FFC06030.
        return (long) b.getPixel(5, 5) << 32 | b.getPixel(b.getWidth() - 5, 5) & 0xFFFFFFFFL;
    }
}
