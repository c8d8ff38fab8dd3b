/*
 * Checks that MyVerticalSeekBar turns a touch into progress measured from its bottom edge, using a
 * bar laid out 40 wide and 200 high.
 */
package flc.ast.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyVerticalSeekBarTest {

    @Test
    public void touchSetsProgressFromTheBottomUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyVerticalSeekBar bar = new MyVerticalSeekBar(activity, null);
        bar.setMax(100);
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 40, 200);
        long now = SystemClock.uptimeMillis();
        // A press at y = 50 on a 200 high bar is 150 from the bottom, and 150 / 200 of max 100
        // gives 75.
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 50, 0));
        assertEquals(75, bar.getProgress());
    }
}
