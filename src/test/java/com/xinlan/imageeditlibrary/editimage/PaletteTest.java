/*
 * Tests the palette panel of EditImageActivity. Each setup writes a 4x4 PNG that is RED except for
 * one green pixel at (0, 0), opens the activity on it and taps btn_palette. Tapping a bar's left
 * end shows an adjusted bitmap, while the activity's main bitmap stays the original object until
 * apply_btn is pressed. back_to_main puts the original back on screen. The io scheduler is swapped
 * for a trampoline so background work finishes inside each click.
 */
package com.xinlan.imageeditlibrary.editimage;

import static android.graphics.Color.blue;
import static android.graphics.Color.green;
import static android.graphics.Color.red;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.xinlan.imageeditlibrary.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaletteTest {
    private static final int RED = Color.rgb(200, 40, 40);
    private EditImageActivity act;
    private Bitmap original;

    @Before
    public void open() throws Exception {
        // The trampoline runs io work on the calling thread, so loading and each adjustment
        // complete before the next assertion. reset() in @After undoes this so other tests are not
        // affected.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Bitmap png = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        png.eraseColor(RED);
        // This one differing pixel lets the contrast check prove that every pixel collapsed to the
        // same value.
        png.setPixel(0, 0, Color.rgb(30, 160, 60));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        act = Robolectric.buildActivity(EditImageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EditImageActivity.class).putExtra(EditImageActivity.FILE_PATH, file.getPath())).setup().get();
        original = act.getMainBit();
        // PNG is lossless, so the loaded bitmap must keep RED exactly. Later checks compare
        // against these colours.
        assertEquals(RED, original.getPixel(1, 1));
        click(R.id.btn_palette);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private void click(int id) {
        act.findViewById(id).performClick();
        // Idling runs the UI work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the user taps the left end of the bar: progress 0
    private int slideToZero(int id) {
        View bar = act.findViewById(id);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events sit at x = 0, halfway down the bar. The return value is the shown colour
            // at (1, 1), a pixel that was RED.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, bar.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shown().getPixel(1, 1);
    }

    private Bitmap shown() {
        return ((BitmapDrawable) act.mainImage.getDrawable()).getBitmap();
    }

    @Test
    public void barsChangeTheShownImageAndBackRestoresIt() {
        int p = slideToZero(R.id.saturation_bar);
        // Zero saturation gives grey, where r == g == b. Any weighted average of 200, 40 and 40 is
        // below 200, so red must drop.
        assertTrue(red(p) == green(p) && green(p) == blue(p) && red(p) < 200);
        // Sliding a bar changes only the displayed bitmap; the activity's main bitmap is still the
        // original instance.
        assertSame(original, act.getMainBit());
        click(R.id.back_to_main);
        assertSame(original, shown());

        click(R.id.btn_palette);
        p = slideToZero(R.id.contrast_bar); // no contrast: every pixel the same mid grey
        // The originally green pixel now equals a formerly RED one.
        assertEquals(p, shown().getPixel(0, 0));
        // Mid grey is checked within a tolerance of 2 around 128.
        assertEquals(128, red(p), 2);
        click(R.id.back_to_main);
        assertSame(original, shown());
    }

    @Test
    public void applyMakesTheAdjustedImageTheMainOne() {
        // Applying with no bar moved must keep the very same main bitmap object.
        click(R.id.apply_btn); // nothing moved: the main image stays
        assertSame(original, act.getMainBit());

        click(R.id.btn_palette);
        int p = slideToZero(R.id.brightness_bar);
        // From RED at 200, 40, 40, zero brightness must pull red under 100 and clamp green to 0.
        assertTrue(red(p) < 200 - 100 && green(p) == 0);
        Bitmap adjusted = shown();
        click(R.id.apply_btn);
        // assertSame means the applied result is the exact bitmap that was on screen, not a copy.
        assertSame(adjusted, act.getMainBit());
        assertSame(adjusted, shown());
        assertEquals(0, act.bottomGallery.getCurrentItem());
    }
}
