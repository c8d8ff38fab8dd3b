/*
 * Robolectric test that drives the image preview screen through its three actions in order:
 * downloading the shown picture into the media store, opening the editor on it, and deleting it.
 * The screen reads its picture path and title from static fields, so these are set before the
 * activity is built. The media provider is registered first so the download has a store to write
 * into. Delete comes last because it removes the file that the earlier steps read.
 */
package flc.ast.album;

import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.toast;
import static flc.ast.album.AlbumTests.work;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.TextView;

import cahans.cpza.aikla.R;

import com.android.providers.media.MediaProvider;

import flc.ast.activity.PictureEditActivity;
import flc.ast.activity.PreviewImgActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewImgActivityTest {

    @Test
    public void downloadsToTheAlbumEditsAndDeletes() throws Exception {
        // Registers the media provider under the "media" authority, so MediaStore inserts and
        // queries made by the screen and by this test resolve inside the test.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        File picture = work("p.png", 1_000_000L);
        PreviewImgActivity.imgPath = picture.getPath();
        PreviewImgActivity.title = "1/1";
        // setup() runs create, start and resume, so the title view is bound before it is read.
        PreviewImgActivity activity = Robolectric.buildActivity(PreviewImgActivity.class).setup().get();
        assertEquals("1/1", ((TextView) activity.findViewById(R.id.tvPreviewImgTitle)).getText().toString());

        activity.findViewById(R.id.tvPreviewImgDownload).performClick();
        // Gives the download time to finish before its toast is read.
        idle(1000);
        assertEquals(activity.getString(R.string.download_suc), toast());
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // The store must hold exactly one row, the downloaded copy, and its file must have the
            // source's length, so the bytes were copied whole.
            assertTrue(c.moveToFirst());
            assertEquals(picture.length(), new File(c.getString(0)).length());
            assertFalse(c.moveToNext());
        }

        activity.findViewById(R.id.tvPreviewImgEdit).performClick();
        // The editor gets the same path through its static imgPath field, not through the intent.
        assertEquals(PictureEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(picture.getPath(), PictureEditActivity.imgPath);

        activity.findViewById(R.id.tvPreviewImgDelete).performClick();
        idle(1000);
        // The file is gone from disk and the preview closes itself.
        assertFalse(picture.exists());
        assertTrue(activity.isFinishing());
    }
}
