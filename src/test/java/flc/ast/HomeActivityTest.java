/*
 * Starts HomeActivity and checks its first state and two of its navigation taps. After each tap
 * the test takes the next started intent from the activity's shadow, which removes it from the
 * queue. So the second check sees only the start caused by the second tap.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cahans.cpza.aikla.R;

import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.fragment.PhotoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsEntriesAndPhotoPageAndStartsScreens() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView wallpaper = activity.findViewById(R.id.tvHomeWallpaper);
        assertEquals(activity.getString(R.string.home_wallpaper), wallpaper.getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flHomeFragment) instanceof PhotoFragment);

        wallpaper.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), next.getComponent().getClassName());

        activity.findViewById(R.id.tvHomeCompressMore).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelPictureActivity.class.getName(), next.getComponent().getClassName());
        // SelPictureActivity takes its mode from static fields, not intent extras, so the test
        // reads them on the class: kind 1 and isMore true after the compress-more tap.
        assertEquals(1, SelPictureActivity.kind);
        assertTrue(SelPictureActivity.isMore);
    }
}
