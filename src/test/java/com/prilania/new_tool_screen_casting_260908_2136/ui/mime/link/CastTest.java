/*
 * Runs an end-to-end cast against a LoopbackRenderer in the same process. The device list finds it
 * through search on the renderer's own port, and picking it stores it in App.statusLiveData.
 * ScreenActivity then casts a generated WAV through the app's own file server. Pause, play, seek,
 * volume, a background and foreground cycle, and disconnect are each checked on the renderer side.
 * The last part switches the renderer off and checks that a failure reported after the screen
 * closed shows no cast error toast. Discovery, HTTP and renderer replies run on other threads, so
 * waitFor is the only synchronisation: it polls a condition while draining the main looper.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.link;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppStatus;

import com.dlna.cast.dmc.DLNACastManager;
import com.dlna.cast.dmc.renderer.LoopbackRenderer;
import com.hfbf.gyqlfg.R;
import com.prilania.new_tool_screen_casting_260908_2136.common.App;
import com.prilania.new_tool_screen_casting_260908_2136.ui.adapter.DeviceRecycleAdapter;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CastTest {

    @Test
    public void findsTheRendererCastsTheFileFromTheAppsServerAndDrivesIt() throws Exception {
        LoopbackRenderer tv = new LoopbackRenderer("Loopback TV");
        // start(0) lets the renderer take a free port. Its search port reaches the app through the
        // "dlna.search.port" property, which the finally block clears again.
        tv.start(0);
        System.setProperty("dlna.search.port", String.valueOf(tv.getSearchPort()));
        try {
            // search lists the renderer; picking it makes it the app's device
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.ll_link).performClick();
            LinkActivity link = Robolectric.buildActivity(LinkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView list = link.findViewById(R.id.rc_list);
            // Waits until discovery lists exactly one device, the loopback renderer.
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            // announcements from another thread: a repeat is listed once, a device gone before its add ran not at all
            DeviceRecycleAdapter devices = (DeviceRecycleAdapter) list.getAdapter();
            AppStatus<?, ?, ?> tv2 = new AppStatus<>("uuid:tv2", "TV 2"), gone = new AppStatus<>("uuid:gone", "Gone TV");
            // The calls run in this order on a non-main thread. The duplicate add must not create
            // a second row, and the remove must cancel the still-pending add of gone. join and
            // then idle let all posted updates run before counting.
            Thread announce = new Thread(() -> {
                devices.onDeviceAdded(tv2);
                devices.onDeviceAdded(tv2);
                devices.onDeviceAdded(gone);
                devices.onDeviceRemoved(gone);
            });
            announce.start();
            announce.join();
            ShadowLooper.idleMainLooper();
            // 2 is Loopback TV plus TV 2.
            assertEquals(2, devices.getItemCount());
            // Measures and lays out by hand so the RecyclerView creates child views; without this,
            // getChildAt(0) has nothing to return.
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            assertEquals("Loopback TV", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
            list.getChildAt(0).performClick();
            // The picked device is kept because the last part puts it back after disconnect clears
            // it.
            AppStatus<?, ?, ?> device = App.statusLiveData.getValue();
            assertEquals(tv.udn, device.getIdentity().getUdn().getIdentifierString());
            assertTrue(link.isFinishing());

            // casting a 60 s audio file (a space, Chinese, + and % in its name): the renderer fetches
            // exactly its bytes from the app's server over a valid URL and plays
            File wav = new File(RuntimeEnvironment.getApplication().getFilesDir(), "road trip 视频+%.wav");
            // wav(60) writes 44 + 480000 bytes, which the renderer reports as 60 s and the screen
            // later shows as 00:01:00.
            Files.write(wav.toPath(), wav(60));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class)
                    .putExtra("path", wav.getPath()).putExtra("name", wav.getName())
                    .putExtra("castType", ScreenActivity.CAST_TYPE_AUDIO);
            // Casting starts from setup alone; no tap is needed before the renderer plays.
            ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class, intent).setup();
            ScreenActivity screen = controller.get();
            waitFor(tv::isPlaying);
            assertArrayEquals(Files.readAllBytes(wav.toPath()), tv.getMedia());
            // URI.getPath decodes percent escapes. The equality therefore proves that the space,
            // Chinese characters, + and % were encoded so they decode back to the exact file path.
            assertEquals(wav.getPath(), new java.net.URI(tv.getUrl()).getPath());
            assertEquals("Loopback TV", ((TextView) screen.findViewById(R.id.ljsb_name)).getText().toString());

            // pause, then play goes on without casting again
            screen.findViewById(R.id.iv_play).performClick();
            waitFor(() -> !tv.isPlaying());
            screen.findViewById(R.id.iv_play).performClick();
            waitFor(tv::isPlaying);
            // Exactly one "cast " command in the renderer's log proves the second play tap resumed
            // rather than cast anew.
            assertEquals(1, tv.getCommands().stream().filter(c -> c.startsWith("cast ")).count());

            // +15 s (once the poll knows the duration) and volume reach the renderer
            waitFor(() -> ((TextView) screen.findViewById(R.id.duration2)).getText().toString().equals("00:01:00"));
            screen.findViewById(R.id.iv_fast_forward).performClick();
            // One +15 s tap from near the start must move the renderer's position to at least
            // 15000 ms.
            waitFor(() -> tv.getPositionMs() >= 15000);
            screen.findViewById(R.id.iv_increase).performClick();
            waitFor(() -> tv.getVolume() == 31);

            // after the screen was in the background, the app's server serves the file again and the
            // elapsed time moves on (twice: one answer may have been on its way before the stop)
            controller.pause().stop().start().resume();
            // Reading the cast URL directly proves the server serves the whole file again after
            // the cycle.
            assertEquals(wav.length(), new java.net.URL(tv.getUrl()).openStream().readAllBytes().length);
            TextView spend = screen.findViewById(R.id.spend2);
            for (int i = 0; i < 2; i++) {
                // Each pass takes the current text, then waits until it differs.
                String shown = spend.getText().toString();
                waitFor(() -> !spend.getText().toString().equals(shown));
            }

            // disconnect: the renderer stops, the device is cleared and the device list opens
            screen.findViewById(R.id.iv_off).performClick();
            // Position 0 together with not playing tells a stop apart from a pause.
            waitFor(() -> !tv.isPlaying() && tv.getPositionMs() == 0);
            assertEquals(null, App.statusLiveData.getValue());
            assertEquals(LinkActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            controller.pause().stop().destroy();

            // the TV is switched off and the user leaves the cast screen at once: the failure, told
            // after the screen closed, shows no cast error of it
            App.statusLiveData.setValue(device);
            tv.stop();
            // The screen goes all the way to destroy before any reply from the stopped renderer
            // can arrive.
            Robolectric.buildActivity(ScreenActivity.class, intent).create().start().resume().pause().stop().destroy();
            boolean[] told = {false};
            // This direct volume query marks when the renderer's failure has been reported. The
            // toast check after it means something only once that has happened.
            DLNACastManager.getInstance().getVolumeInfo(device, (volume, error) -> told[0] = true);
            waitFor(() -> told[0]);
            assertFalse(ShadowToast.showedToast("投屏异常"));
        } finally {
            tv.stop();
            System.clearProperty("dlna.search.port");
        }
    }

    /**
     * Polls up to 1000 times at 10 ms (about 10 s), draining the main looper each time. The final
     * assert fails the test if the condition never became true.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A silent 8 kHz 8-bit mono WAV of the given seconds. */
    private static byte[] wav(int seconds) {
        // At 8000 one-byte samples per second, 60 s gives n = 480000 data bytes after the 44-byte
        // header.
        int n = 8000 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        // The little-endian header fields are: RIFF size 36 + n, fmt chunk size 16, format 1
        // (PCM), 1 channel, 8000 Hz, byte rate 8000 (8000 × 1 channel × 1 byte), block align 1, 8
        // bits per sample, then the data size n.
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }
}
