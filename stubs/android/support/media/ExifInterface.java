package android.support.media;

import java.io.IOException;

/** Stand-in for the old support-library ExifInterface that subsampling-scale-image-view calls: androidx's one. */
public class ExifInterface extends androidx.exifinterface.media.ExifInterface {
    public ExifInterface(String filename) throws IOException {
        super(filename);
    }
}
