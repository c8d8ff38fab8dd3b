package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

/** Stand-in for the maker's image-edit library: eleven colour filters applied to a bitmap's own pixels. */
public class PhotoProcessing {
    /** 1 vivid, 2 black and white, 3 warm, 4 cool, 5 vintage, 6 sepia, 7 bright, 8 soft, 9 fade, 10 film negative, 11 dramatic. */
    public static void filterPhoto(Bitmap bitmap, int id) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255, l = 0.299f * r + 0.587f * g + 0.114f * b;
            float nr, ng, nb;
            switch (id) {
                case 1: nr = l + (r - l) * 1.8f; ng = l + (g - l) * 1.8f; nb = l + (b - l) * 1.8f; break;
                case 2: nr = ng = nb = l; break;
                case 3: nr = r + 40; ng = g + 10; nb = b - 40; break;
                case 4: nr = r - 40; ng = g + 10; nb = b + 40; break;
                case 5: nr = r * 0.6f + 80; ng = g * 0.6f + 80; nb = b * 0.6f + 70; break;
                case 6: nr = 0.393f * r + 0.769f * g + 0.189f * b; ng = 0.349f * r + 0.686f * g + 0.168f * b; nb = 0.272f * r + 0.534f * g + 0.131f * b; break;
                case 7: nr = r * 1.3f + 20; ng = g * 1.3f + 20; nb = b * 1.3f + 20; break;
                case 8: nr = (r - 128) * 0.7f + 128; ng = (g - 128) * 0.7f + 128; nb = (b - 128) * 0.7f + 128; break;
                case 9: nr = r * 0.75f + 50; ng = g * 0.75f + 50; nb = b * 0.75f + 50; break;
                case 10: nr = 255 - r; ng = 255 - g; nb = 255 - b; break;
                case 11: nr = (r - 128) * 1.6f + 128; ng = (g - 128) * 1.6f + 128; nb = (b - 128) * 1.6f + 128; break;
                default: return;
            }
            px[i] = (c & 0xFF000000) | clamp(nr) << 16 | clamp(ng) << 8 | clamp(nb);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
