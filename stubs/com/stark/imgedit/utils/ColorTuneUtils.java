package com.stark.imgedit.utils;

import android.graphics.Bitmap;

/** Stand-in for the maker's image-edit library: brightness, saturation and contrast applied to a copy of a bitmap's pixels. */
public class ColorTuneUtils {
    /** brightness and saturation are factors (1 = unchanged), contrast stretches around mid-grey (0 = unchanged). */
    public static Bitmap applyColorTune(Bitmap src, float brightness, float saturation, float contrast) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        float k = 1 + contrast;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = ((c >> 16) & 255) * brightness, g = ((c >> 8) & 255) * brightness, b = (c & 255) * brightness;
            float l = 0.299f * r + 0.587f * g + 0.114f * b;
            px[i] = (c & 0xFF000000) | clamp((l + (r - l) * saturation - 128) * k + 128) << 16
                    | clamp((l + (g - l) * saturation - 128) * k + 128) << 8 | clamp((l + (b - l) * saturation - 128) * k + 128);
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
