package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/** Stand-in for the maker's file helper: new file paths under the app's files folder. */
public class FileUtil {
    private static long sLast;

    public static synchronized String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        long name = Math.max(System.currentTimeMillis(), sLast + 1);
        File file;
        while ((file = new File(folder, name + ext)).exists()) name++;
        sLast = name;
        return file.getPath();
    }
}
