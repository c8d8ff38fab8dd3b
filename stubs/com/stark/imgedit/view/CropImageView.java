package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import flc.ast.utils.MyCropImageView;

/** Stand-in for the maker's image-edit library's crop frame, on the app's own crop overlay (drag, corner handles, mask). */
public class CropImageView extends MyCropImageView {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ratio -1 frames all of bounds; otherwise the largest centred frame of width/height = ratio inside bounds. */
    public void setRatioCropRect(RectF bounds, float ratio) {
        setRatio(ratio);
        boundsRect.set(bounds);
        cropRect.set(bounds);
        if (ratio > 0) {
            float w = Math.min(bounds.width(), bounds.height() * ratio), h = w / ratio;
            cropRect.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2);
        }
        invalidate();
    }
}
