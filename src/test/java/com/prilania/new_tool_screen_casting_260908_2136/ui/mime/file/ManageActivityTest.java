/*
 * Fills Robolectric's external storage with video, image and audio files plus decoys, then opens
 * each type from the home screen and checks what the storage scan lists. Lists are compared as
 * sorted sets of absolute paths, so the scan's order does not matter; itemAt reads items from
 * either adapter the list may hold. shown() polls until the scan fills the list and then lays it
 * out, since rows exist as child views only after layout. The test then follows taps into the
 * video player and image viewer, and deletes and casts from the audio list.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hfbf.gyqlfg.R;
import com.kathline.library.content.ZFileBean;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.link.LinkActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ManageActivityTest {
    /**
     * Under Robolectric this is a folder on the test machine, so the files written here are real.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Test
    public void eachTypeListsItsFilesFromStorageAndOpensOrDeletesThem() throws Exception {
        // The names mix root and subfolder paths and letter case, as in MKV, so the scan must
        // match extensions regardless of case and search folders.
        String[] videos = {"Movies/a.mp4", "DCIM/b.MKV", "c.3gp"}, images = {"DCIM/x.png", "Pictures/y.jpg", "z.jpeg"},
                audio = {"Music/s.mp3", "t.wav", "u.aac"};
        // Decoys: a text file, a video inside a hidden folder and a webp under Music; the expected
        // lists leave them out, so the scan must skip them.
        for (String f : new String[]{"notes.txt", ".hidden/h.mp4", "Music/cover.webp"}) file(f);
        for (String[] kind : new String[][]{videos, images, audio}) for (String f : kind) file(f);

        // videos: the grid holds the three videos; a tap opens the player at that video, which plays and pauses
        ManageActivity manage = open(R.id.ll_video);
        RecyclerView list = manage.findViewById(R.id.rc_list);
        assertEquals(paths(videos), names(list));
        // The second row is tapped.
        Intent play = tap(manage, list.getChildAt(1));
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        List<ZFileBean> data = (List<ZFileBean>) play.getSerializableExtra("data");
        assertEquals(paths(videos), paths(data));
        // The position extra indexes the data list and must point at the tapped row's file.
        String path = data.get(play.getIntExtra("position", -1)).getFilePath();
        assertEquals(((ZFileBean) itemAt(list, 1)).getFilePath(), path);
        // 8000 ms is what the player reports, shown below as 00:08.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(8000, 0));
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, play).setup().get();
        ShadowLooper.idleMainLooper();
        // Position 1 of three items is shown as 2/3.
        assertEquals("2/3", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("00:08", ((TextView) video.findViewById(R.id.duration2)).getText().toString());
        // the host reports no video size (as for an audio-only file): the surface keeps filling its box
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.findViewById(R.id.glsurfaceview).getLayoutParams().width);
        video.findViewById(R.id.iv_play2).performClick();
        // After the tap the play button shows compress_3.
        assertEquals(R.mipmap.compress_3, shadowOf(((android.widget.ImageView) video.findViewById(R.id.iv_play2)).getDrawable()).getCreatedFromResId());
        // a video the player cannot open (deleted meanwhile): play and resume do nothing
        String gone = data.get(0).getFilePath();
        // setDataSource now throws for the first video's path.
        ShadowMediaPlayer.addException(DataSource.toDataSource(gone), new FileNotFoundException(gone));
        // Pausing and resuming runs the resume path against the player that failed to open.
        video = Robolectric.buildActivity(VideoActivity.class, new Intent(play).putExtra("position", 0)).setup().pause().resume().get();
        video.findViewById(R.id.iv_play2).performClick();
        // The button keeps compress_3, so play did nothing.
        assertEquals(R.mipmap.compress_3, shadowOf(((android.widget.ImageView) video.findViewById(R.id.iv_play2)).getDrawable()).getCreatedFromResId());
        // started with no type, the screen lists the videos as for type 1
        assertEquals(paths(videos), names(shown(Robolectric.buildActivity(ManageActivity.class).setup().get()).findViewById(R.id.rc_list)));

        // images: a tap opens the viewer at that image; the strip switches it and its n/total title
        manage = open(R.id.ll_image);
        list = manage.findViewById(R.id.rc_list);
        assertEquals(paths(images), names(list));
        Intent view = tap(manage, list.getChildAt(0));
        assertEquals(0, view.getIntExtra("position", -1));
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, view).setup().get();
        assertEquals("1/3", ((TextView) image.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView strip = image.findViewById(R.id.rc_list);
        // The strip needs a layout pass before its children exist.
        layout(strip);
        strip.getChildAt(2).performClick();
        assertEquals("3/3", ((TextView) image.findViewById(R.id.tv_title)).getText().toString());

        // audio: rows with name, date and size; delete removes the file and the row; cast without a device -> LinkActivity
        manage = open(R.id.ll_audio);
        list = manage.findViewById(R.id.rc_list);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.tv_name);
        // Row order is not fixed, so the file is rebuilt from the row's name: s.mp3 lies under
        // Music, while t.wav and u.aac lie at the root.
        File first = new File(root, (name.getText().toString().equals("s.mp3") ? "Music/" : "") + name.getText());
        // The text must start with a yyyy/MM/dd date followed by two spaces and more text.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_size)).getText().toString().matches("\\d{4}/\\d\\d/\\d\\d  .+"));
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // A new layout pass drops the deleted row from the children.
        layout(list);
        assertFalse(first.exists());
        assertEquals(2, list.getAdapter().getItemCount());
        // With no cast device connected, this tap must start LinkActivity.
        list.getChildAt(0).findViewById(R.id.iv_status).performClick();
        assertEquals(LinkActivity.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
    }

    private void file(String name) throws Exception {
        File f = new File(root, name);
        f.getParentFile().mkdirs();
        // Each file holds its own name as bytes, so none is empty.
        Files.write(f.toPath(), name.getBytes());
    }

    private Set<String> paths(String[] names) {
        Set<String> set = new TreeSet<>();
        for (String n : names) set.add(new File(root, n).getAbsolutePath());
        return set;
    }

    private Set<String> paths(List<ZFileBean> beans) {
        Set<String> set = new TreeSet<>();
        for (ZFileBean b : beans) set.add(b.getFilePath());
        return set;
    }

    private Set<String> names(RecyclerView list) {
        List<ZFileBean> beans = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) beans.add((ZFileBean) itemAt(list, i));
        return paths(beans);
    }

    private Object itemAt(RecyclerView list, int i) {
        Object adapter = list.getAdapter();
        // The video list is expected to use VideosAdapter and the others ImageAdapter; any other
        // adapter fails the cast.
        return adapter instanceof com.prilania.new_tool_screen_casting_260908_2136.ui.adapter.VideosAdapter
                ? ((com.prilania.new_tool_screen_casting_260908_2136.ui.adapter.VideosAdapter) adapter).getData().get(i)
                : ((com.prilania.new_tool_screen_casting_260908_2136.ui.adapter.ImageAdapter) adapter).getData().get(i);
    }

    /** Taps the home entry and opens the list it starts. */
    private ManageActivity open(int homeEntry) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(homeEntry).performClick();
        // The intent MainActivity started is used to build the list screen.
        return shown(Robolectric.buildActivity(ManageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get());
    }

    /** Waits for the scan to fill the list, then lays it out. */
    private static ManageActivity shown(ManageActivity a) throws Exception {
        RecyclerView list = a.findViewById(R.id.rc_list);
        // Polls for up to 500 passes of 10 ms, 5 s, until the scan has filled the list.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        layout(list);
        return a;
    }

    private static void layout(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        // A fixed 1080x1920 box makes the RecyclerView create child views for its rows, which
        // getChildAt needs.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    private static Intent tap(Activity a, android.view.View item) {
        item.performClick();
        return shadowOf(a).getNextStartedActivity();
    }
}
