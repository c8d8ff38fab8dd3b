package stark.common.apis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.InputStream;

import stark.common.base.ResultCallback;

/**
 * Stand-in for the maker's remote body-segmentation service: pixels close to the average colour of
 * the picture's border become transparent, the rest stays. Nothing left is a failure.
 */
public class HumanApi {
    private static final int TOLERANCE = 90;

    public void hmBodySegBmp(Activity activity, Uri uri, ResultCallback<Bitmap> callback) {
        new Thread(() -> {
            Bitmap result = null;
            String err = "no person found";
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                Bitmap src = BitmapFactory.decodeStream(in);
                if (src == null) err = "cannot decode picture";
                else result = cutOut(src);
            } catch (Exception e) {
                err = e.getMessage();
            }
            Bitmap bmp = result;
            String msg = err;
            activity.runOnUiThread(() -> callback.onResult(bmp != null, bmp != null ? null : msg, bmp));
        }).start();
    }

    private static Bitmap cutOut(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (y == 0 || y == h - 1 || x == 0 || x == w - 1) {
                    int c = px[y * w + x];
                    r += Color.red(c);
                    g += Color.green(c);
                    b += Color.blue(c);
                    n++;
                }
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        int kept = 0;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            if (Math.abs(Color.red(c) - br) + Math.abs(Color.green(c) - bg) + Math.abs(Color.blue(c) - bb) < TOLERANCE) {
                px[i] = Color.TRANSPARENT;
            } else {
                kept++;
            }
        }
        if (kept == 0) return null;
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }
}
