/*
 * Exercises RulerView with native graphics. Each test builds a 400 px wide ruler that picks its
 * own height, draws it to a bitmap, then drives it with raw touch events or setters. The fling and
 * drag tests read scrollOffset directly. The drawing test checks pixel colours in fresh renders.
 */
package com.example.videoedit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulerViewTest {

    /** A ruler 400 px wide, drawn once: its first scale 50 lies on a tick under the centre line. */
    private static RulerView ruler() {
        RulerView ruler = new RulerView(RuntimeEnvironment.getApplication());
        // The UNSPECIFIED height lets the ruler choose its own height.
        ruler.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        ruler.layout(0, 0, ruler.getMeasuredWidth(), ruler.getMeasuredHeight());
        draw(ruler);
        return ruler;
    }

    private static Bitmap draw(RulerView ruler) {
        // Each call renders onto a new bitmap of the measured size, so earlier renders are left as
        // they were.
        Bitmap bitmap = Bitmap.createBitmap(ruler.getMeasuredWidth(), ruler.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        ruler.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void touch(RulerView ruler, int action, float x) {
        // Every event has time 0 and y 10. Only the action and the x coordinate vary.
        ruler.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
    }

    @Test
    public void aFingerOnAFlingTakesTheRuler() {
        RulerView ruler = ruler();
        // A fling is running when the finger lands, so the down must stop it and leave only the
        // drag moving the ruler.
        ruler.fling(2000);
        touch(ruler, MotionEvent.ACTION_DOWN, 200);
        draw(ruler);
        touch(ruler, MotionEvent.ACTION_MOVE, 160);
        // After the 40 px drag, the offset must not change across 500 ms of main-looper time, so
        // no leftover fling frames may run.
        float dragged = ruler.scrollOffset;
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(dragged, ruler.scrollOffset, 0);
    }

    @Test
    public void aCancelledDragKeepsItsPlaceForTheNextDrag() {
        RulerView ruler = ruler();
        touch(ruler, MotionEvent.ACTION_DOWN, 200);
        touch(ruler, MotionEvent.ACTION_MOVE, 160);
        touch(ruler, MotionEvent.ACTION_CANCEL, 160); // a parent took the drag
        float reached = ruler.scrollOffset;
        // A new down at 200 followed by a move to the same x is a zero drag. The offset must stay
        // where the cancelled drag left it instead of jumping.
        touch(ruler, MotionEvent.ACTION_DOWN, 200);
        touch(ruler, MotionEvent.ACTION_MOVE, 200);
        assertEquals(reached, ruler.scrollOffset, 0);
    }

    @Test
    public void settersChangeWhatIsDrawn() {
        RulerView ruler = ruler();
        int top = ruler.resultTextBounds.height() + ruler.rulerToResultGap; // where the ticks start
        ruler.setResultNumColor(Color.RED);
        int text = redPixels(draw(ruler));
        ruler.setBgColor(Color.BLUE);
        ruler.setSmallScaleStroke(9);
        // Doubling the height and the text size changes both the tick lengths and the result text
        // area checked below.
        ruler.setRulerHeight(ruler.rulerHeight * 2);
        ruler.setResultNumTextSize(ruler.resultNumTextSize * 2);
        Bitmap bitmap = draw(ruler);
        // A pixel near the bottom of the taller ruler must now be the new blue background.
        assertEquals(Color.BLUE, bitmap.getPixel(310, bitmap.getHeight() - 2));
        // the small tick one gap right of the left edge: 9 px wide, a quarter of the new height long
        assertEquals(ruler.smallScaleColor, bitmap.getPixel(ruler.scaleGap - 4, top + 2));
        // This point sits 2 px above where a tick a quarter of the doubled height ends, so it
        // stays grey only if the height setter reached the tick length.
        assertEquals(ruler.smallScaleColor, bitmap.getPixel(ruler.scaleGap, top + ruler.rulerHeight / 4 - 2));
        // Doubling the text size roughly quadruples the glyph area, so the red count must more
        // than double.
        assertTrue(redPixels(bitmap) > 2 * text);
    }

    private static int redPixels(Bitmap bitmap) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // The loose thresholds count anti-aliased red text pixels without counting blue or
                // grey ones.
                n += Color.red(p) > 150 && Color.green(p) < 80 && Color.blue(p) < 80 ? 1 : 0;
            }
        }
        return n;
    }
}
