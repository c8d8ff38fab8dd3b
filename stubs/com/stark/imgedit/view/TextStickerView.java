package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the maker's image-edit library: one line of text laid over a picture, dragged by touch, with a help box around it. */
public class TextStickerView extends View {
    private String mText = "";
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final RectF mBox = new RectF();
    private boolean mShowHelpBox = true;
    private float mX = -1, mY, mLastX, mLastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(28 * getResources().getDisplayMetrics().scaledDensity);
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(2);
    }

    public void setText(String text) {
        mText = text;
        mShowHelpBox = true;
        invalidate();
    }

    public String getText() {
        return mText;
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (mX < 0) {
            mX = w / 2f;
            mY = h / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText.isEmpty()) return;
        mTextPaint.getTextBounds(mText, 0, mText.length(), mBounds);
        float half = mTextPaint.measureText(mText) / 2, pad = mTextPaint.getTextSize() / 4;
        mBox.set(mX - half - pad, mY + mBounds.top - pad, mX + half + pad, mY + mBounds.bottom + pad);
        canvas.drawText(mText, mX, mY, mTextPaint);
        if (mShowHelpBox) canvas.drawRect(mBox, mBoxPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (mText.isEmpty() || !mBox.contains(x, y)) return false;
            mShowHelpBox = true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mX += x - mLastX;
            mY += y - mLastY;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }
}
