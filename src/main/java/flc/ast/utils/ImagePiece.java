/*
 * Plain holder pairing an integer index with a bitmap, with a readable toString.
 */
package flc.ast.utils;

import android.graphics.Bitmap;

public class ImagePiece {
    public int index = 0;

    public Bitmap bitmap = null;

    @Override
    public String toString() {
        return "ImagePiece{" +
                "index=" + index +
                ", bitmap=" + bitmap +
                '}';
    }
}
