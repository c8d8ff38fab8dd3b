/*
 * Stands a standard seek bar on its end by swapping width and height when measuring and on size
 * changes. It rotates the canvas before the normal drawing and maps the touch y coordinate to
 * progress, with max at the top.
 */
package flc.ast.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class MyVerticalSeekBar extends AppCompatSeekBar {

    public MyVerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rotating by -90 turns the horizontal bar upright, and shifting by the view height brings
        // the rotated drawing back inside the view, so it runs from bottom to top.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass gets the parent's constraints swapped, so it measures a horizontal bar
        // whose length comes from the height constraint; its result is then swapped back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The swap keeps the superclass's track geometry in horizontal terms, with the view height
        // as the track length.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The top of the view gives max and the bottom gives 0: max 100, height 400 and y
                // 100 give 100 - 25 = 75; setProgress keeps touches beyond the ends within 0..max.
                int progress = getMax() - (int) (getMax() * event.getY() / getHeight());
                setProgress(progress);
                // Re-runs the swapped size handling with the current dimensions after each
                // progress change.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
        }
        // Returns true whenever the bar is enabled, so every action of the gesture stays with this
        // view.
        return true;
    }
}
