/*
 * Robolectric tests for VTBVvbStringUtils. The first test copies the content behind two different
 * uris into app files and checks that each returned path holds that uri's own bytes. The second
 * checks that a video path the media player cannot open reports a duration of 0.
 */
package com.prilania.new_tool_screen_casting_260908_2136.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VTBVvbStringUtilsTest {

    @Test
    public void eachCopiedAudioUriKeepsItsOwnFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri[] uris = {Uri.parse("android.resource://" + context.getPackageName() + "/2131755008"),
                Uri.parse("content://media/external/audio/media/42")};
        for (int i = 0; i < uris.length; i++) {
            // Each stream holds {i, 7}, so the first uri serves {0, 7} and the second serves {1,
            // 7}.
            shadowOf(context.getContentResolver()).registerInputStream(uris[i], new ByteArrayInputStream(new byte[]{(byte) i, 7}));
        }
        for (int i = 0; i < uris.length; i++) {
            String path = VTBVvbStringUtils.copyRawResourceToFilesDir(context, uris[i]);
            // Each read comes right after its own copy. The assertion fails if the second copy
            // hands back a file that already holds the first uri's bytes.
            assertArrayEquals(new byte[]{(byte) i, 7}, Files.readAllBytes(new File(path).toPath()));
        }
    }

    @Test
    public void aVideoThePlayerCannotOpenHasNoDuration() {
        // The shadowed MediaPlayer throws this exception from setDataSource for this exact path.
        // The expected 0 is what the utility must return once opening fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/gone.mp4"), new FileNotFoundException("/sdcard/gone.mp4"));
        assertEquals(0, VTBVvbStringUtils.getLocalVideoDuration("/sdcard/gone.mp4"));
    }
}
