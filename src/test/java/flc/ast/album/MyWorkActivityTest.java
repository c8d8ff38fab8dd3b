/*
 * Drives MyWorkActivity through its empty state, a reload after three works are saved, opening one
 * in PreviewImgActivity, and deleting two in edit mode. Works come from AlbumTests.work, which
 * sets each file's modification time, so the expected order is fixed by the times given. shown
 * reads the adapter's data rather than the screen, so the order check does not depend on which
 * rows are laid out.
 */
package flc.ast.album;

import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.toast;
import static flc.ast.album.AlbumTests.work;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cahans.cpza.aikla.R;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.MyWorkActivity;
import flc.ast.activity.PreviewImgActivity;
import flc.ast.adapter.WorkAdapter;
import flc.ast.bean.WorkItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyWorkActivityTest {

    private static List<String> shown(RecyclerView list) {
        List<String> paths = new ArrayList<>();
        for (WorkItem item : ((WorkAdapter) list.getAdapter()).getData()) paths.add(item.path);
        return paths;
    }

    @Test
    public void listsNewestFirstOpensPreviewAndDeletesTheChosen() throws Exception {
        // The screen reads its folder before its onCreate hands utilcodex this test's application.
        Utils.init(RuntimeEnvironment.getApplication());
        ActivityController<MyWorkActivity> controller = Robolectric.buildActivity(MyWorkActivity.class).setup();
        MyWorkActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rvMyWorkList);
        // No works exist yet, so the empty-state image shows and edit mode has nothing to delete:
        // the delete bar stays GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivMyWorkNoData).getVisibility());
        activity.findViewById(R.id.tvMyWorkEdit).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.rlMyWorkDelete).getVisibility());

        File a = work("a.png", 2_000_000L), b = work("b.png", 3_000_000L), c = work("c.png", 1_000_000L);
        // The list is expected to refresh on resume, because the next assertions only pass if the
        // three new files are read in here.
        controller.pause().resume();
        assertEquals(View.VISIBLE, list.getVisibility());
        // Newest first by modification time: b at 3,000,000 ms, then a at 2,000,000, then c at
        // 1,000,000.
        assertEquals(Arrays.asList(b.getPath(), a.getPath(), c.getPath()), shown(list));

        tap(list, 1);
        assertEquals(PreviewImgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Position 1 of three gives the title 2/3, the one-based place over the count, along with
        // the tapped work's path.
        assertEquals("2/3", PreviewImgActivity.title);
        assertEquals(a.getPath(), PreviewImgActivity.imgPath);

        activity.findViewById(R.id.tvMyWorkEdit).performClick();
        // In edit mode a tap selects rather than opens, and positions 0 and 2 hold b and c.
        tap(list, 0);
        tap(list, 2);
        activity.findViewById(R.id.rlMyWorkDelete).performClick();
        String deleted = activity.getString(R.string.delete_suc);
        // Deletion finishes on another thread and ends with a toast. Each round sleeps 100 ms
        // (none the first time) and advances the main looper by 1 s, for up to 50 rounds, after
        // which the assertions below decide.
        for (int i = 0; i < 50 && !deleted.equals(toast()); i++) {
            Thread.sleep(i == 0 ? 0 : 100);
            idle(1000);
        }
        assertFalse(b.exists() || c.exists());
        assertTrue(a.exists());
        assertEquals(Arrays.asList(a.getPath()), shown(list));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvMyWorkEdit).getVisibility());
    }
}
