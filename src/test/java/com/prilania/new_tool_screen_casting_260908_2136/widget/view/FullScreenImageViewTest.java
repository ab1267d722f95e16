/*
 * Checks, in a Robolectric activity with native graphics, that FullScreenImageView replaces any
 * bitmap it is given with one sized to the view's own laid-out bounds. A 150x50 image shown in a
 * 300x200 view becomes a 300x200 bitmap. A second 40x60 image set on the same, already laid-out
 * view is also redrawn at 300 wide.
 */
package com.prilania.new_tool_screen_casting_260908_2136.widget.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullScreenImageViewTest {

    @Test
    public void eachSetImageFillsTheLaidOutView() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FullScreenImageView view = new FullScreenImageView(activity);
        // Explicit LayoutParams fix the view at 300x200, which is the size every expected bitmap
        // is measured against.
        activity.setContentView(view, new ViewGroup.LayoutParams(300, 200));
        view.setImageBitmap(filled(150, 50, Color.RED)); // a landscape photo
        // Idling the main looper lets layout and any posted work finish before the drawable is
        // read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(300, shown.getWidth());
        assertEquals(200, shown.getHeight());

        // the next image on the same, already laid-out view
        view.setImageBitmap(filled(40, 60, Color.BLUE));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // (150, 100) is the centre of the 300x200 result. Blue there shows the new image was
        // drawn, not the earlier red one.
        assertEquals(Color.BLUE, shown.getPixel(150, 100));
        assertEquals(300, shown.getWidth());
    }

    private static Bitmap filled(int width, int height, int color) {
        // eraseColor sets every pixel, so the source bitmap is one flat colour.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
