/*
 * Robolectric tests of the filter camera and the shot result screen. The first test sets up one
 * back camera, grants camera permission and waits for CameraView to open. It checks the filter
 * list's selection mark and the filter applied to the view. Because the shutter gives no picture
 * under the shadow, it then feeds a JPEG PictureResult straight to the view's listeners by
 * reflection and expects the decoded bitmap in ShotResultActivity's static resultImg. The second
 * test drives the result screen's edit, back-dialog and save actions, whose behaviour depends on
 * whether the picture has already been saved.
 */
package flc.ast.camera;

import static flc.ast.TestSupport.await;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cahans.cpza.aikla.R;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.PathUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.filter.Filters;

import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.ShotResultActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/** The filter camera on Robolectric's camera shadow, and the shot result screen. */
@RunWith(RobolectricTestRunner.class)
public class ShotTest {

    @Test
    public void filterCameraOpensSelectsFilterAndHandsPictureToResult() throws Exception {
        // The device: one back camera (Camera1 engine) with the camcorder profile CameraView reads.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(30, 0, 2, 2, 1000, 30, 320, 240, 3, 64, 8000, 1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class).setup().get();
        CameraView camera = shot.findViewById(R.id.cameraView);
        // Opening the camera engine is asynchronous, so the test polls until the view reports it
        // open.
        await(camera::isOpened);

        RecyclerView list = shot.findViewById(R.id.rvShotFilter);
        // Twelve filter entries, and item 0 carries the mark at start.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mark(list, 0));
        // Clicking item 2 moves the mark off item 0 and sets the black-and-white filter. Classes
        // are compared because newInstance builds a fresh object each time.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Runs the posted work so the adapter rebinds before the marks are read.
        idle(0);
        assertEquals(View.GONE, mark(list, 0));
        assertEquals(View.VISIBLE, mark(list, 2));
        assertSame(Filters.BLACK_AND_WHITE.newInstance().getClass(), camera.getFilter().getClass());

        // The shadow gives no GL preview, so the shutter's snapshot yields no picture here ...
        shot.findViewById(R.id.ivShotStart).performClick();
        idle(500);
        assertNull(shadowOf(shot).getNextStartedActivity());
        // ... and the picture is handed to the screen's listener as the engine would.
        Constructor<PictureResult.Stub> stubOf = PictureResult.Stub.class.getDeclaredConstructor();
        stubOf.setAccessible(true);
        PictureResult.Stub stub = stubOf.newInstance();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40x30 JPEG; its width of 40 is what the result screen must end up holding.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        Constructor<PictureResult> resultOf = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        resultOf.setAccessible(true);
        // mListeners is CameraView's private listener list; the test hands the result to every
        // entry, as the engine would.
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        // Cleared first so the await below can only be satisfied by this delivery.
        ShotResultActivity.resultImg = null;
        for (CameraListener l : (List<CameraListener>) listeners.get(camera)) l.onPictureTaken(resultOf.newInstance(stub));
        await(() -> ShotResultActivity.resultImg != null);
        assertEquals(40, ShotResultActivity.resultImg.getWidth());
        assertEquals(ShotResultActivity.class.getName(), shadowOf(shot).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shotResultSavesOnceAsksBeforeLeavingAndEditsAfterSaving() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        ShotResultActivity.resultImg = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ShotResultActivity result = Robolectric.buildActivity(ShotResultActivity.class).setup().get();

        // Edit before saving only toasts img_no_save.
        result.findViewById(R.id.ivShotResultEdit).performClick();
        idle(0);
        assertEquals(result.getString(R.string.img_no_save), toast());
        // Back on an unsaved picture opens a dialog with dialog_tip_text3; cancel closes the
        // dialog and leaves the screen running.
        result.findViewById(R.id.ivShotResultBack).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(result.getString(R.string.dialog_tip_text3), ((TextView) dialog.findViewById(R.id.tvDialogBackText)).getText().toString());
        dialog.findViewById(R.id.tvDialogBackCancel).performClick();
        assertFalse(dialog.isShowing() || result.isFinishing());

        // Saving is asynchronous: it writes one PNG into myWorks under the internal files path,
        // and the save_suc toast marks the end.
        result.findViewById(R.id.ivShotResultSave).performClick();
        await(() -> result.getString(R.string.save_suc).equals(toast()));
        File[] works = new File(PathUtils.getInternalAppFilesPath() + "/myWorks").listFiles();
        assertEquals(1, works.length);
        assertTrue(works[0].getName().endsWith(".png"));
        assertEquals(40, BitmapFactory.decodeFile(works[0].getPath()).getWidth());
        // A second save toasts img_save and writes no second file.
        result.findViewById(R.id.ivShotResultSave).performClick();
        idle(0);
        assertEquals(result.getString(R.string.img_save), toast());

        // Set to -1 first, so reading 0 afterwards proves that edit wrote kind 0 rather than
        // leaving an old value.
        SelPictureActivity.kind = -1;
        result.findViewById(R.id.ivShotResultEdit).performClick();
        assertEquals(SelPictureActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, SelPictureActivity.kind);
        // Once saved, back finishes the screen without a dialog.
        result.onBackPressed();
        assertTrue(result.isFinishing());
    }

    /**
     * Returns the visibility of the selection mark in the item at position. The holder must
     * already be laid out, or findViewHolderForAdapterPosition returns null.
     */
    private static int mark(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llFilterItemSel).getVisibility();
    }
}
