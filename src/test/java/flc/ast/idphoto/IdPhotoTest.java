/*
 * Robolectric tests of the ID photo flow: size presets, the dimensions screen, the person camera
 * with its timer, cut-out recognition routed by kind, and the two background screens that save
 * into myWorks. Screens pass data through static fields that a test sets before building the next
 * screen. Views are read from each activity's private mDataBinding by reflection. Album pictures
 * are inserted into the media provider as the newest entry, so picker position 0 is always that
 * picture. The test picture is light, with an optional dark block that recognition must keep as
 * the person.
 */
package flc.ast.idphoto;

import static flc.ast.TestSupport.await;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.PathUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import flc.ast.HomeActivity;
import flc.ast.activity.AdjustSizeActivity;
import flc.ast.activity.BackgroundActivity;
import flc.ast.activity.ChangeBackActivity;
import flc.ast.activity.DimensionsActivity;
import flc.ast.activity.DiscriminateActivity;
import flc.ast.activity.HumanShotActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelSizeActivity;
import flc.ast.adapter.DressAdapter;
import flc.ast.adapter.SelSizeAdapter;
import flc.ast.databinding.ActivityBackgroundBinding;
import flc.ast.databinding.ActivityChangeBackBinding;
import flc.ast.databinding.ActivityDimensionsBinding;
import flc.ast.databinding.ActivityDiscriminateBinding;
import flc.ast.databinding.ActivityHumanShotBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IdPhotoTest {

    @Before
    public void setUp() {
        // Registered before every test, because picking, inserting and saving all go through the
        // content resolver.
        Robolectric.setupContentProvider(com.android.providers.media.MediaProvider.class, "media");
    }

    @Test
    public void sizePresetsOpenDimensionsWithNameMillimetresAndPixels() throws Exception {
        // With isKind true, both kind tabs list seven presets, with item 4 at 413x566px.
        SelSizeActivity.isKind = true;
        SelSizeActivity sel = open(SelSizeActivity.class);
        RecyclerView rv = sel.findViewById(R.id.rvSelSizeList);
        SelSizeAdapter adapter = (SelSizeAdapter) rv.getAdapter();
        assertEquals(7, adapter.getItemCount());
        assertEquals(sel.getString(R.string.sel_size_text9), adapter.getItem(0).name);
        assertEquals("413x566px", adapter.getItem(4).secondSize);
        tap(sel.findViewById(R.id.tvSelSizeKind1));
        assertEquals(7, adapter.getItemCount());
        assertEquals("413x566px", adapter.getItem(4).secondSize);
        tapItem(rv, 1);
        assertEquals(DimensionsActivity.class.getName(), next(sel).getComponent().getClassName());
        // A freshly built dimensions screen shows the preset chosen in the list: sel_size_text2,
        // 35x49mm and 413x579px.
        ActivityDimensionsBinding b = binding(open(DimensionsActivity.class));
        assertEquals(sel.getString(R.string.sel_size_text2), b.tvText3.getText().toString());
        assertEquals("35x49mm", b.tvText1.getText().toString());
        assertEquals("413x579px", b.tvText2.getText().toString());

        // Home's fifth size shortcut sets the preset itself and opens dimensions directly.
        HomeActivity home = open(HomeActivity.class);
        home.findViewById(R.id.llPhotoSize5).performClick();
        assertEquals(DimensionsActivity.class.getName(), next(home).getComponent().getClassName());
        assertEquals(home.getString(R.string.sel_size_text15), DimensionsActivity.bean.name);
        assertEquals("897x1204px", DimensionsActivity.bean.secondSize);
    }

    @Test
    public void dimensionsLeadToAlbumKind10OrToCamera() {
        // The album choice opens the picker with kind 10 in single mode; shoot opens the person
        // camera.
        DimensionsActivity dim = open(DimensionsActivity.class);
        dim.findViewById(R.id.llDimensionsAlbumSel).performClick();
        assertEquals(SelPictureActivity.class.getName(), next(dim).getComponent().getClassName());
        assertEquals(10, SelPictureActivity.kind);
        assertFalse(SelPictureActivity.isMore);
        dim.findViewById(R.id.llDimensionsShoot).performClick();
        assertEquals(HumanShotActivity.class.getName(), next(dim).getComponent().getClassName());
    }

    @Test
    public void cameraTimerFacingAndShutterHandPictureToCutOutKind10() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A back camera as id 0 and a front camera as id 1, each with a profile, so facing can be
        // switched.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        for (int id = 0; id < 2; id++) {
            org.robolectric.shadows.ShadowCamcorderProfile.addProfile(id, android.media.CamcorderProfile.QUALITY_LOW,
                    org.robolectric.shadows.ShadowCamcorderProfile.createProfile(30, 0, 2, 2, 1000000, 30, 640, 480, 3, 64000, 44100, 1));
        }
        HumanShotActivity shot = open(HumanShotActivity.class);
        ActivityHumanShotBinding b = binding(shot);
        await(() -> b.cameraHuman.isOpened());
        // The delay button switches to the 3-second timer icon.
        tap(b.ivHumanDelay);
        assertEquals(R.drawable.yanshi3s1, shadowOf(b.ivHumanDelay.getDrawable()).getCreatedFromResId());
        tap(b.ivHumanReversal);
        assertEquals(Facing.FRONT, b.cameraHuman.getFacing());
        // The shutter is disabled during the countdown. The count shows 3 at once, 2 after one
        // second, and is hidden 2.5 seconds later. The shutter stays disabled until the picture
        // arrives.
        tap(b.ivHumanStart);
        assertFalse(b.ivHumanStart.isEnabled());
        idle(0);
        assertEquals("3", b.tvHumanNumber.getText().toString());
        idle(1000);
        assertEquals("2", b.tvHumanNumber.getText().toString());
        idle(2500);
        assertEquals(View.GONE, b.tvHumanNumber.getVisibility());
        assertFalse(b.ivHumanStart.isEnabled());
        // The shadow device has no preview surface, so the engine skips the capture: deliver the
        // picture it would give through CameraView's own engine callback.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture(true).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // A 40x60 front-facing JPEG of the person picture, sent through dispatchOnPictureTaken on
        // mCameraCallbacks so the activity's listener runs as it would on a real capture.
        PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
        stub.data = jpeg.toByteArray();
        stub.size = new Size(40, 60);
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.FRONT;
        Object callbacks = ReflectionHelpers.getField(b.cameraHuman, "mCameraCallbacks");
        ReflectionHelpers.callInstanceMethod(callbacks, "dispatchOnPictureTaken", ReflectionHelpers.ClassParameter.from(PictureResult.Stub.class, stub));
        // peek waits without removing the intent, so next() below can still read it.
        await(() -> shadowOf(shot).peekNextStartedActivity() != null);
        assertTrue(b.ivHumanStart.isEnabled());
        assertEquals(DiscriminateActivity.class.getName(), next(shot).getComponent().getClassName());
        assertEquals(10, DiscriminateActivity.kind);
    }

    @Test
    public void cutOutKeepsPersonAndRoutesKind9ToChangeBackKind10ToBackground() throws Exception {
        // The person picture, picked as kind 9, first opens the recognition screen.
        albumPicture(true);
        Intent intent = pick(9);
        assertEquals(DiscriminateActivity.class.getName(), intent.getComponent().getClassName());
        DiscriminateActivity scan = discriminate();
        assertEquals(ChangeBackActivity.class.getName(), next(scan).getComponent().getClassName());
        assertTrue(scan.isFinishing());
        Bitmap cut = ChangeBackActivity.bitmap;
        // (20,30) lies inside the dark block (x 12..27, y 15..49) and keeps its colour. (2,2) and
        // (30,55) lie outside the block and become transparent.
        assertEquals(Color.rgb(40, 30, 30), cut.getPixel(20, 30));
        assertEquals(0, Color.alpha(cut.getPixel(2, 2)));
        assertEquals(0, Color.alpha(cut.getPixel(30, 55)));

        // The same picture picked as kind 10 is routed to the background screen instead.
        pick(10);
        assertEquals(BackgroundActivity.class.getName(), next(discriminate()).getComponent().getClassName());

        // Without a person nothing is started, the screen stays open and no_dist_human is toasted.
        albumPicture(false);
        pick(10);
        scan = discriminate();
        assertNull(next(scan));
        assertFalse(scan.isFinishing());
        assertEquals(scan.getString(R.string.no_dist_human), toast());

        albumPicture(true);
        pick(9);
        ShadowToast.reset();
        // Pausing the choreographer keeps the scan animation from advancing during setup. The
        // screen is then left with back and destroyed.
        ShadowChoreographer.setPaused(true);
        ActivityController<DiscriminateActivity> left = Robolectric.buildActivity(DiscriminateActivity.class).setup();
        ActivityDiscriminateBinding d = binding(left.get());
        d.ivDiscriminateBack.performClick();
        left.destroy();
        float stopped = d.ivDiscriminateScan.getTranslationY();
        // The clock and real time both run on; afterwards no screen, no toast and no further
        // movement of the scan line may follow.
        idle(2500);
        Thread.sleep(300);
        idle(100);
        assertNull(next(left.get()));
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(stopped, d.ivDiscriminateScan.getTranslationY(), 0);
    }

    @Test
    public void changeBackShowsEachColourWithItsMarkAndSavesPng() throws Exception {
        // The screen takes the cut picture from its static field, and idle(500) lets it place that
        // picture so canSave holds.
        ChangeBackActivity.bitmap = picture(true);
        ChangeBackActivity screen = open(ChangeBackActivity.class);
        idle(500);
        ActivityChangeBackBinding b = binding(screen);
        assertTrue(b.ivStickerView.canSave());
        TextView[] swatches = {b.tvColor1, b.tvColor2, b.tvColor3, b.tvColor4, b.tvColor5, b.tvColor6, b.tvColor7};
        TextView[] marks = {b.tvColor1Sel, b.tvColor2Sel, b.tvColor3Sel, b.tvColor4Sel, b.tvColor5Sel, b.tvColor6Sel, b.tvColor7Sel};
        // The first four swatches set a plain colour and the last three set shape drawables; each
        // click leaves exactly one mark visible.
        int[] colours = {0xFFFE0000, 0xFFFFFFFF, 0xFF599EFE, 0xFF20537D};
        int[] shapes = {R.drawable.shape_color5_bg, R.drawable.shape_color6_bg, R.drawable.shape_color7_bg};
        assertEquals(View.VISIBLE, b.tvColor1Sel.getVisibility());
        for (int i = 0; i < 7; i++) {
            swatches[i].performClick();
            for (int j = 0; j < 7; j++) assertEquals(i == j ? View.VISIBLE : View.GONE, marks[j].getVisibility());
            if (i < 4) assertEquals(colours[i], ((ColorDrawable) b.tvChangeBackBg.getBackground()).getColor());
            else assertEquals(shapes[i - 4], shadowOf(b.tvChangeBackBg.getBackground()).getCreatedFromResId());
        }
        // The second button swaps colour panel 1 for panel 2.
        b.llChangeBackBtn2.performClick();
        assertEquals(View.GONE, b.llChangeBackColor1.getVisibility());
        assertEquals(View.VISIBLE, b.llChangeBackColor2.getVisibility());

        keepDrawingCache(b.rlChangeBackSave);
        b.tvChangeBackSave.performClick();
        // Save writes one PNG into myWorks, then toasts save_suc.
        idle(1500);
        await(() -> works().length == 1);
        assertTrue(works()[0].getName().endsWith(".png"));
        await(() -> screen.getString(R.string.save_suc).equals(toast()));
    }

    @Test
    public void backgroundSwitchesModesAddsDressAndSavesOnlyWithPerson() throws Exception {
        BackgroundActivity.bitmap = picture(true);
        BackgroundActivity screen = open(BackgroundActivity.class);
        idle(500);
        ActivityBackgroundBinding b = binding(screen);
        assertTrue(b.stickerBackgroundPhoto.hasSticker());
        // Dress mode shows the dress panel and the background_text3 label, with no dress sticker
        // yet.
        b.llBackgroundBtn2.performClick();
        assertEquals(View.VISIBLE, b.llBackgroundDress.getVisibility());
        assertEquals(View.GONE, b.llBackgroundColor.getVisibility());
        assertEquals(screen.getString(R.string.background_text3), b.tvBackgroundText1.getText().toString());
        assertFalse(b.stickerBackgroundDress.hasSticker());
        DressAdapter men = (DressAdapter) b.rvBackgroundMan.getAdapter();
        // Men item 1, women item 3, then men item 2: men 1 loses its mark while women 3 keeps its
        // own, so each list tracks its own choice.
        tapItem(b.rvBackgroundMan, 1);
        b.tvBackgroundText2.performClick();
        assertEquals(View.VISIBLE, b.rvBackgroundWoman.getVisibility());
        tapItem(b.rvBackgroundWoman, 3);
        assertTrue(b.stickerBackgroundDress.hasSticker());
        assertTrue(((DressAdapter) b.rvBackgroundWoman.getAdapter()).getItem(3).selected);
        b.tvBackgroundText1.performClick();
        tapItem(b.rvBackgroundMan, 2);
        assertFalse(men.getItem(1).selected);
        assertTrue(men.getItem(2).selected && ((DressAdapter) b.rvBackgroundWoman.getAdapter()).getItem(3).selected);
        b.llBackgroundBtn1.performClick();
        assertEquals(View.VISIBLE, b.llBackgroundColor.getVisibility());
        assertEquals(View.GONE, b.llBackgroundDress.getVisibility());

        // With a person present, save writes one work.
        keepDrawingCache(b.rlBackgroundSave);
        b.tvBackgroundSave.performClick();
        idle(1500);
        await(() -> works().length == 1);

        // With a null bitmap there is no person; save writes nothing, and the count stays at 1.
        BackgroundActivity.bitmap = null;
        ActivityBackgroundBinding empty = binding(open(BackgroundActivity.class));
        empty.tvBackgroundSave.performClick();
        idle(2000);
        assertEquals(1, works().length);
    }

    @Test
    public void photoTabAdjustSizePicksKind8AndOpensAdjustSize() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        // Adjust size opens the picker as kind 8. Picking the album picture opens
        // AdjustSizeActivity with the file path stored in the DATA column for that uri.
        home.findViewById(R.id.tvAdjustSize).performClick();
        assertEquals(SelPictureActivity.class.getName(), next(home).getComponent().getClassName());
        assertEquals(8, SelPictureActivity.kind);
        Uri uri = albumPicture(true);
        assertEquals(AdjustSizeActivity.class.getName(), pick(SelPictureActivity.kind).getComponent().getClassName());
        try (android.database.Cursor c = home.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            assertEquals(c.getString(0), AdjustSizeActivity.imgPath);
        }
    }

    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * The result type comes from the caller's assignment; a wrong type fails with
     * ClassCastException there.
     */
    private static <T> T binding(Activity activity) {
        return ReflectionHelpers.getField(activity, "mDataBinding");
    }

    /** FastClickUtil drops a tap within 500 ms (wall clock) of the last one. */
    private static void tap(View view) throws InterruptedException {
        // Sleeping before the click also spaces this tap from any click made just before the call.
        Thread.sleep(510);
        view.performClick();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next one, or
     * null when none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void tapItem(RecyclerView rv, int position) {
        // Measuring and laying out at 1080x1920 creates the view holders; without that,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A light picture, with a dark block in the middle when withPerson. */
    private static Bitmap picture(boolean withPerson) {
        // A 40x60 light fill; the person block covers x 12..27 and y 15..49, 16 by 35 pixels.
        Bitmap bmp = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.rgb(230, 230, 225));
        for (int y = 15; withPerson && y < 50; y++) {
            for (int x = 12; x < 28; x++) bmp.setPixel(x, y, Color.rgb(40, 30, 30));
        }
        return bmp;
    }

    /** The picture in the album, as the newest one. */
    private static Uri albumPicture(boolean withPerson) throws Exception {
        // Inserts a row with a display name and MIME type, then writes the PNG through the row's
        // output stream.
        ContentResolver resolver = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "person.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            picture(withPerson).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    /** Picks the first album picture in the picker of that kind, returns the screen it opens. */
    private static Intent pick(int kind) {
        // Single mode, so tapping item 0 starts the next screen at once.
        SelPictureActivity.isMore = false;
        SelPictureActivity.kind = kind;
        SelPictureActivity picker = open(SelPictureActivity.class);
        tapItem(picker.findViewById(R.id.rvSelPictureList), 0);
        return next(picker);
    }

    /** Opens the recognition screen and waits for its answer: a next screen or a toast. */
    private static DiscriminateActivity discriminate() throws InterruptedException {
        // The toast count is reset so only this screen's toast counts. idle(2000) runs the scan on
        // the main looper, and await covers work finishing on other threads.
        ShadowToast.reset();
        DiscriminateActivity scan = open(DiscriminateActivity.class);
        idle(2000);
        await(() -> shadowOf(scan).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        return scan;
    }

    /**
     * Legacy graphics' Bitmap.createBitmap(Bitmap) returns its source, so view2Bitmap's result is
     * the drawing cache it recycles on leaving; a cache enabled beforehand is kept.
     */
    private static void keepDrawingCache(View view) {
        view.setDrawingCacheEnabled(true);
    }

    private static File[] works() {
        // listFiles returns null when the folder does not exist; an empty array lets
        // works().length be polled before the first save.
        File[] files = new File(PathUtils.getInternalAppFilesPath() + "/myWorks").listFiles();
        return files == null ? new File[0] : files;
    }
}
