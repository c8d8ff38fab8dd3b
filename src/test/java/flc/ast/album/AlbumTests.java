package flc.ast.album;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.robolectric.shadows.ShadowToast;

/** What the album tests share: a tap on a list item, a saved work, the main looper, the toast. */
final class AlbumTests {

    static void tap(RecyclerView list, int position) {
        idle(0);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(0);
    }

    /** A picture under the app's /myWorks, as the editors save them, with the given time. */
    static File work(String name, long time) throws IOException {
        File file = new File(PathUtils.getInternalAppFilesPath() + "/myWorks", name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(time);
        return file;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** utilcodex's ToastUtils puts the text into a view of its own, in android:id/message. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
