package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's image-edit library: bitmaps laid over a picture. A touched sticker is
 * dragged; its bottom-right handle scales and turns it. Touches beside every sticker pass on.
 */
public class StickerView extends View {
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<Matrix> mMatrices = new ArrayList<>();
    private int mCurrent = -1;
    private int mMode;
    private float mLastX, mLastY;
    private boolean mShowHelpTool = true;
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mHandleRadius;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandleRadius = 12 * getResources().getDisplayMetrics().density;
        mHelpPaint.setColor(Color.WHITE);
        mHelpPaint.setStrokeWidth(2);
    }

    /** Adds a sticker centred in the view, shrunk to fit it. */
    public void addBitmap(Bitmap bitmap) {
        Matrix m = new Matrix();
        if (getWidth() > 0 && getHeight() > 0) {
            float s = Math.min(1f, Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight()));
            m.postScale(s, s);
            m.postTranslate((getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2);
        }
        mBitmaps.add(bitmap);
        mMatrices.add(m);
        mCurrent = mBitmaps.size() - 1;
        mShowHelpTool = true;
        invalidate();
    }

    public void addSticker(Bitmap bitmap) {
        addBitmap(bitmap);
    }

    /** Replaces all stickers by this one. */
    public void setBitmap(Bitmap bitmap) {
        mBitmaps.clear();
        mMatrices.clear();
        addBitmap(bitmap);
    }

    public boolean hasSticker() {
        return !mBitmaps.isEmpty();
    }

    public boolean canSave() {
        return hasSticker();
    }

    /** Shows or hides the frame and handle around the current sticker. */
    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    private float[] corners(int i) {
        Bitmap b = mBitmaps.get(i);
        float[] p = {0, 0, b.getWidth(), 0, b.getWidth(), b.getHeight(), 0, b.getHeight()};
        mMatrices.get(i).mapPoints(p);
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mBitmaps.size(); i++) {
            canvas.drawBitmap(mBitmaps.get(i), mMatrices.get(i), null);
        }
        if (mShowHelpTool && mCurrent >= 0) {
            float[] p = corners(mCurrent);
            for (int k = 0; k < 8; k += 2) {
                canvas.drawLine(p[k], p[k + 1], p[(k + 2) % 8], p[(k + 3) % 8], mHelpPaint);
            }
            canvas.drawCircle(p[4], p[5], mHandleRadius, mHelpPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMode = 0;
                if (mShowHelpTool && mCurrent >= 0) {
                    float[] p = corners(mCurrent);
                    if (Math.hypot(x - p[4], y - p[5]) <= mHandleRadius * 1.5f) mMode = 2;
                }
                if (mMode == 0) {
                    mCurrent = -1;
                    float[] pt = new float[2];
                    Matrix inv = new Matrix();
                    for (int i = mBitmaps.size() - 1; i >= 0 && mCurrent < 0; i--) {
                        pt[0] = x;
                        pt[1] = y;
                        mMatrices.get(i).invert(inv);
                        inv.mapPoints(pt);
                        if (pt[0] >= 0 && pt[1] >= 0 && pt[0] <= mBitmaps.get(i).getWidth() && pt[1] <= mBitmaps.get(i).getHeight()) {
                            mBitmaps.add(mBitmaps.remove(i));
                            mMatrices.add(mMatrices.remove(i));
                            mCurrent = mBitmaps.size() - 1;
                            mMode = 1;
                        }
                    }
                    invalidate();
                    if (mCurrent < 0) return false;
                }
                mShowHelpTool = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMode == 1) {
                    mMatrices.get(mCurrent).postTranslate(x - mLastX, y - mLastY);
                } else if (mMode == 2) {
                    float[] p = corners(mCurrent);
                    float cx = (p[0] + p[4]) / 2, cy = (p[1] + p[5]) / 2;
                    float s = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(mLastX - cx, mLastY - cy));
                    float deg = (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(mLastY - cy, mLastX - cx));
                    mMatrices.get(mCurrent).postScale(s, s, cx, cy);
                    mMatrices.get(mCurrent).postRotate(deg, cx, cy);
                }
                invalidate();
                break;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }
}
