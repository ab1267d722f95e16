/*
 * Opens the launcher activity, agrees to the consent dialog when one is showing, builds whichever
 * activity the launcher started from its intent, then taps the tabs in turn. save() draws a view
 * tree into a bitmap and writes it as a numbered PNG, and step() prints progress lines to standard
 * output. The shot counter makes the file names sort in the order the screens were reached.
 */
package com.prilania.new_tool_screen_casting_260908_2136;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.hfbf.gyqlfg.R;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: the app's start. Runs the real app from its launcher entry in Robolectric, answers the
 * consent dialog, follows the app into MainActivity, opens each tab and saves a PNG of each screen
 * under target/screens/. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The path is relative to the working directory the test runs in.
     */
    private final File dir = new File("target/screens");
    /**
     * Incremented before use, so the first file gets number 01.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        step("LauncherActivity started");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The consent step is skipped when no dialog is showing.
        if (dialog != null && dialog.isShowing()) {
            save("consent", dialog.getWindow().getDecorView());
            step("consent dialog shown: tapping Agree");
            dialog.findViewById(R.id.vc_btn_yes).performClick();
            ShadowLooper.idleMainLooper();
        }
        // The launcher must have started an activity by now, since its component is read below.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        step("launcher started " + next.getComponent().getClassName() + (launcher.isFinishing() ? " and finished" : ""));
        // The class is loaded by name, so whatever activity the launcher started is built with the
        // same intent.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ShadowLooper.idleMainLooper();
        save("main-home", main.getWindow().getDecorView());
        // Tabs run 2, 3, 4 and then 1, so the last shot returns to home; names lines up with tabs
        // by index.
        int[] tabs = {R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4, R.id.tv_tab1};
        String[] names = {"tools", "convert", "my", "home"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper();
            step("tab " + names[i] + " tapped");
            save("main-" + names[i], main.getWindow().getDecorView());
        }
    }

    private void step(String text) {
        System.out.println("[start] " + text);
    }

    private void save(String name, View root) throws Exception {
        // Bitmap.createBitmap rejects zero sizes, so a view not yet laid out is drawn as at least
        // 1x1.
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // %02d pads the counter, so shot 3 named main-tools becomes 03-main-tools.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        step("saved " + file.getPath());
    }
}
