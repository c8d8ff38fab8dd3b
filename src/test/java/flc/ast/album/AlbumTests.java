package flc.ast.album;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** What only the album tests share: a saved work. */
final class AlbumTests {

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
}
