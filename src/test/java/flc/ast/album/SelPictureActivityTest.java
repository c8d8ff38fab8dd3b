/*
 * Robolectric tests of the album picker in single and multi mode. Before each test, three PNGs of
 * widths 10, 11 and 12 are saved to the album and kept newest first, matching the grid order, so a
 * tapped grid position maps to album.get(position). Each test sets the picker's static kind and
 * isMore fields before building it. It then checks which screen is started next and what that
 * screen receives in its own static fields.
 */
package flc.ast.album;

import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import cahans.cpza.aikla.R;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.DiscriminateActivity;
import flc.ast.activity.PicCompressActivity;
import flc.ast.activity.PictureEditActivity;
import flc.ast.activity.SelPictureActivity;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelPictureActivityTest {
    /** The album's pictures, newest first as the grid shows them; the i-th is 10 + (2 - i) pixels wide. */
    private final List<File> album = new ArrayList<>();

    @Before
    public void putThreePicturesIntoTheAlbum() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        for (int i = 0; i < 3; i++) {
            // Inserting at index 0 reverses the save order: the 12-wide picture saved last ends at
            // index 0, and the 10-wide one at index 2.
            album.add(0, ImageUtils.save2Album(Bitmap.createBitmap(10 + i, 10, Bitmap.Config.ARGB_8888), Bitmap.CompressFormat.PNG));
        }
    }

    /**
     * kind and isMore are static and read when the activity is created, so they must be set before
     * buildActivity.
     */
    private static SelPictureActivity open(int kind, boolean isMore) {
        SelPictureActivity.kind = kind;
        SelPictureActivity.isMore = isMore;
        return Robolectric.buildActivity(SelPictureActivity.class).setup().get();
    }

    private static String started(SelPictureActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void singleModeOpensTheScreenOfItsKindOnTheTappedPicture() throws Exception {
        // Kind 0 in single mode opens the editor on the tapped file's path and finishes the
        // picker.
        SelPictureActivity activity = open(0, false);
        tap(activity.findViewById(R.id.rvSelPictureList), 1);
        assertEquals(PictureEditActivity.class.getName(), started(activity));
        assertEquals(album.get(1).getPath(), PictureEditActivity.imgPath);
        assertTrue(activity.isFinishing());

        // The cut-out screens get the picture's content uri, which reads back through the resolver.
        activity = open(9, false);
        // Position 2 is the oldest picture, 10 pixels wide, so decoding a 10-wide bitmap from the
        // handed-on uri shows that the right picture was passed.
        tap(activity.findViewById(R.id.rvSelPictureList), 2);
        assertEquals(DiscriminateActivity.class.getName(), started(activity));
        assertEquals(9, DiscriminateActivity.kind);
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(DiscriminateActivity.imgUri))) {
            assertEquals(10, BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    public void multiModeHandsTheChosenOnOrSaysTooFew() {
        SelPictureActivity activity = open(1, true);
        RecyclerView list = activity.findViewById(R.id.rvSelPictureList);
        // Taps 2, 1, 1, 0: the second tap on 1 deselects it, leaving 2 and then 0 chosen in tap
        // order. This gives two bottom items and the list [album 2, album 0].
        tap(list, 2);
        tap(list, 1);
        tap(list, 1);
        tap(list, 0);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvSelPictureBottom)).getAdapter().getItemCount());
        activity.findViewById(R.id.tvSelPictureConfirm).performClick();
        assertEquals(PicCompressActivity.class.getName(), started(activity));
        assertEquals(Arrays.asList(album.get(2).getPath(), album.get(0).getPath()), PicCompressActivity.listPath);
        assertTrue(PicCompressActivity.isMore);

        // Kind 3 needs at least two pictures. With one chosen, confirm shows album_least formatted
        // with 2, starts nothing and keeps the picker open.
        activity = open(3, true);
        tap(activity.findViewById(R.id.rvSelPictureList), 0);
        activity.findViewById(R.id.tvSelPictureConfirm).performClick();
        assertEquals(activity.getString(R.string.album_least, 2), toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
