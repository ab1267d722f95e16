/*
 * Exercises the tools and convert tabs against a real two-second 1280x720 MP4, generated with the
 * ffmpeg command line before every test. The file's width, height, bitrate and duration are also
 * registered with Robolectric's media shadows. Picking is simulated in two steps: check that the
 * picker activity started, then hand one LocalMedia to the selector config's result listener.
 * Compress and convert encode for real in the background. awaitOutput polls for the success popup
 * and returns the single output file, and probe reads its stream facts with ffprobe. Drafts go
 * through DraftDao, with status 1 backing the edited list and status 2 the played list.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.videoedit.VideoEditActivity;
import com.hfbf.gyqlfg.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.prilania.new_tool_screen_casting_260908_2136.dao.DataBaseManager;
import com.prilania.new_tool_screen_casting_260908_2136.dao.DraftDao;
import com.prilania.new_tool_screen_casting_260908_2136.entitys.DraftEntity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.MainActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.video.CompressVideoActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.video.PlayActivity;
import com.prilania.new_tool_screen_casting_260908_2136.widget.view.StringWheelPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** The tools tab (compress, play, draft lists) and the convert tab, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabsTest {
    /**
     * Recreated in a fresh temp folder before each test, so a test that deletes it affects no
     * other test.
     */
    private File video;

    @Before
    public void setUp() throws Exception {
        // Grants storage permissions up front, so picking and saving never stop at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        video = new File(Files.createTempDirectory("video").toFile(), "clip.mp4");
        // Generates 2 s of a test pattern at 10 fps and 400 kbit/s. run fails the test if ffmpeg
        // is missing or exits non-zero.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=1280x720:rate=10",
                "-b:v", "400k", "-pix_fmt", "yuv420p", video.getPath());
        // the host's media framework knows what a device would read from the file
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "400000");
        // MediaInfo(2000, 0) gives the shadow player a 2000 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // the picker ignores a second open within 600 ms of the (per-test reset) clock
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Long.MIN_VALUE / 2 is far enough back to pass the 600 ms check while keeping now -
        // lastClickTime from overflowing, which Long.MIN_VALUE itself would cause.
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    @Test
    public void aPickedVideoOpensCompressPlayOrTheEditor() {
        // tab builds a fresh MainActivity and taps the given tab.
        MainActivity main = tab(R.id.tv_tab2);
        tap(main.findViewById(R.id.compress));
        SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
        // The picker must be limited to a single video.
        assertEquals(SelectMimeType.ofVideo(), picker.chooseMode);
        assertEquals(1, picker.maxSelectNum);
        pick(main);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CompressVideoActivity.class.getName(), next.getComponent().getClassName());
        // Compress receives the picked path as "videoPath"; the play entry below is checked by its
        // "name" extra instead.
        assertEquals(video.getPath(), next.getStringExtra("videoPath"));

        // Moves the main looper clock on by one second to clear the picker's 600 ms guard. Without
        // it, the next tap opens no picker and pick's first assertion fails.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        tap(main.findViewById(R.id.play));
        pick(main);
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("clip.mp4", next.getStringExtra("name"));

        // the editor's saved video comes back as a draft in the edited list
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        tap(main.findViewById(R.id.ll_1));
        pick(main);
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoEditActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView edited = main.findViewById(R.id.rc_list);
        // The count is taken before the editor answers, so only the one returned video is
        // measured.
        int before = edited.getAdapter().getItemCount();
        // RESULT_OK with a "path" extra answers the editor request, and one more row must then
        // appear in the edited list.
        shadowOf(main).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("path", video.getPath()));
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, edited.getAdapter().getItemCount());
    }

    @Test
    public void compressWritesAFileOfTheChosenSize() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompressVideoActivity.class).putExtra("videoPath", video.getPath());
        Activity activity = Robolectric.buildActivity(CompressVideoActivity.class, intent).setup().get();
        // The wheel indexes map to the options named in the trailing comments.
        choose(activity.findViewById(R.id.cl_fbl), 1); // 480
        choose(activity.findViewById(R.id.cl_bit), 0); // 30 %
        tap(activity.findViewById(R.id.tv_change));
        File out = awaitOutput(activity, ".mp4");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        String probe = probe(out);
        // Scaling 1280x720 to a height of 480 gives 1280 × 480 / 720 ≈ 853.3. The expected width
        // 852 is the even value just below.
        assertTrue(probe, probe.contains("width=852") && probe.contains("height=480"));
    }

    @Test
    public void aFailedCompressIsToldOnce() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompressVideoActivity.class).putExtra("videoPath", video.getPath());
        Activity activity = Robolectric.buildActivity(CompressVideoActivity.class, intent).setup().get();
        // The assert makes sure the file really is gone, so the compress has to fail.
        assertTrue(video.delete()); // deleted while the screen is open
        tap(activity.findViewById(R.id.tv_change));
        String failed = "视频压缩处理失败,请重试";
        // Polls up to 600 times at 50 ms (30 s) for the failure toast. It then waits 300 ms more
        // and drains again, so a late second toast would still be counted.
        for (int i = 0; i < 600 && !failed.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aVideoThePlayerCannotOpenSaysSoAndPlayDoesNothing() {
        // gone.mp4 never exists. addException makes the shadow player throw FileNotFoundException
        // when given that path.
        String gone = new File(video.getParent(), "gone.mp4").getPath(); // deleted meanwhile
        ShadowMediaPlayer.addException(DataSource.toDataSource(gone), new FileNotFoundException(gone));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("videoPath", gone).putExtra("name", "gone.mp4");
        Activity player = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        assertEquals("视频无法播放", ShadowToast.getTextOfLatestToast());
        // Tapping play after the failure must simply not throw.
        tap(player.findViewById(R.id.iv_play));
    }

    @Test
    public void playingAddsOneHistoryDraft() {
        DraftDao dao = DataBaseManager.getInstance(RuntimeEnvironment.getApplication()).getDraftDao();
        // Relative counts keep the check independent of rows already in the database.
        int before = dao.getListByStatus(2).size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra("videoPath", video.getPath()).putExtra("name", "clip.mp4");
        Activity player = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        // the host reports no video size here: the surface keeps filling its box
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.findViewById(R.id.glsurfaceview).getLayoutParams().width);
        List<DraftEntity> played = dao.getListByStatus(2);
        assertEquals(before + 1, played.size());
        // Index 0 is checked, so the new draft must come first in getListByStatus's order.
        assertEquals(video.getPath(), played.get(0).getVideoPath());
        assertEquals("clip.mp4", played.get(0).getName());
    }

    @Test
    public void deletingADraftRemovesItFromItsList() {
        DraftDao dao = DataBaseManager.getInstance(RuntimeEnvironment.getApplication()).getDraftDao();
        // Inserts one draft of each status, so both lists have at least one row.
        for (int status = 1; status <= 2; status++) {
            DraftEntity draft = new DraftEntity();
            draft.setStatus(status);
            draft.setVideoPath(video.getPath());
            draft.setName("draft" + status);
            draft.setCreateTime(System.currentTimeMillis());
            dao.insert(draft);
        }
        int edited = dao.getListByStatus(1).size(), played = dao.getListByStatus(2).size();
        MainActivity main = tab(R.id.tv_tab2);
        RecyclerView list = main.findViewById(R.id.rc_list), list2 = main.findViewById(R.id.rc_list2);
        assertEquals(edited, list.getAdapter().getItemCount());
        // Taps the first row's delete icon, then the confirm button of the dialog it opens.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(edited - 1, list.getAdapter().getItemCount());
        assertEquals(edited - 1, dao.getListByStatus(1).size());
        // Deleting from the edited list must leave the played list's count untouched.
        assertEquals(played, list2.getAdapter().getItemCount());
    }

    @Test
    public void convertAsksForEachChoiceThenWritesTheChosenFormatSizeAndRate() throws Exception {
        // The controller is kept so the screen can be destroyed during the second run.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        tap(main.findViewById(R.id.tv_tab3));
        File dir = main.getExternalFilesDir(main.getString(R.string.file_name));
        View change = main.findViewById(R.id.tv_change);
        // Each tap on tv_change with something missing toasts the first missing choice. The order
        // is format, video, name, bitrate, frame rate, resolution, and the test fills them in that
        // order.
        tap(change);
        assertEquals("请选择文件格式", ShadowToast.getTextOfLatestToast());
        choose(main.findViewById(R.id.tv_format), 1); // mkv
        tap(change);
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        tap(main.findViewById(R.id.cl_add_img));
        assertEquals(SelectMimeType.ofVideo(), SelectorProviders.getInstance().getSelectorConfig().chooseMode);
        pick(main);
        tap(change);
        assertEquals("请输入视频名称", ShadowToast.getTextOfLatestToast());
        tap(main.findViewById(R.id.tv_name));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("my clip");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        tap(change);
        assertEquals("请选择码率", ShadowToast.getTextOfLatestToast());
        choose(main.findViewById(R.id.tv_bit), 0); // 500kbs
        tap(change);
        assertEquals("请选择帧率", ShadowToast.getTextOfLatestToast());
        choose(main.findViewById(R.id.tv_frameRate), 0); // 20
        tap(change);
        assertEquals("请选择分辨率", ShadowToast.getTextOfLatestToast());
        // No file may be written while any choice is missing.
        assertEquals(0, dir.list().length);

        choose(main.findViewById(R.id.tv_resolution), 0); // 640x480
        tap(change);
        File out = awaitOutput(main, ".mkv");
        assertEquals("myclip.mkv", out.getName());
        String probe = probe(out);
        // ffprobe names the MKV container matroska. Frame-rate index 0 must give exactly 20/1.
        assertTrue(probe, probe.contains("format_name=matroska") && probe.contains("width=640")
                && probe.contains("height=480") && probe.contains("r_frame_rate=20/1"));

        // a second run whose screen is destroyed before it ends: its result reaches no one
        List<Throwable> errors = new ArrayList<>();
        CountDownLatch ended = new CountDownLatch(1);
        // Any error RxJava cannot deliver lands in errors instead of the default handler.
        RxJavaPlugins.setErrorHandler(errors::add);
        // Wraps every scheduled task so that finishing one on a thread without a Looper trips the
        // latch. That marks the end of the background conversion, as opposed to main-thread work.
        RxJavaPlugins.setScheduleHandler(r -> () -> {
            try {
                r.run();
            } finally {
                if (Looper.myLooper() == null) ended.countDown();
            }
        });
        try {
            tap(change);
            // The screen is destroyed right after the tap, while the conversion is still running.
            screen.pause().stop().destroy();
            // Allows up to 60 s for the background task to end.
            assertTrue(ended.await(60, TimeUnit.SECONDS));
            ShadowLooper.idleMainLooper();
            // An empty list means no error reached RxJava's global handler once the screen was
            // gone.
            assertEquals(new ArrayList<>(), errors);
        } finally {
            // Restores RxJava's default handlers so no later test runs through these hooks.
            RxJavaPlugins.reset();
        }
    }

    private static MainActivity tab(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(id));
        return main;
    }

    private static void tap(View v) {
        // The click is followed by draining the looper, so dialogs, toasts and started activities
        // are visible to the next line.
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** opens a list popup, turns its wheel to index and confirms */
    private static void choose(View opener, int index) {
        // The popup is taken as the latest dialog, so opener has to show one.
        tap(opener);
        Dialog popup = ShadowDialog.getLatestDialog();
        ((StringWheelPicker) popup.findViewById(R.id.stringWheelPicker)).setSelectIndex(index);
        tap(popup.findViewById(R.id.tv_confirm));
    }

    /** the user picks the generated video in the open picker */
    private void pick(Activity host) {
        // Asserting the picker launch also consumes that intent, so the next
        // getNextStartedActivity returns what the selection opened.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        LocalMedia media = LocalMedia.create();
        media.setPath(video.getPath());
        media.setFileName(video.getName());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calling the result listener directly delivers the selection the way the picker does on
        // confirm.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        ShadowLooper.idleMainLooper();
    }

    /** waits for the success popup, then returns the one file written in the app's video folder */
    private static File awaitOutput(Activity activity, String suffix) throws InterruptedException {
        // The output folder is the external files directory named by R.string.file_name.
        File dir = activity.getExternalFilesDir(activity.getString(R.string.file_name));
        for (int i = 0; i < 600 && !successShown(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no success popup", successShown());
        // Exactly one file with the expected suffix may exist.
        File[] files = dir.listFiles((d, name) -> name.endsWith(suffix));
        assertEquals(1, files.length);
        return files[0];
    }

    private static boolean successShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The success popup is a showing latest dialog with tv_confirm but no tv_cancel, which
        // sets it apart from dialogs that also offer tv_cancel.
        return d != null && d.isShowing() && d.findViewById(R.id.tv_confirm) != null && d.findViewById(R.id.tv_cancel) == null;
    }

    private static String probe(File file) throws Exception {
        // Reads only the first video stream and prints one key=value per line, so callers can test
        // with contains.
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height,r_frame_rate:format=format_name", "-of", "default=nw=1", file.getPath());
    }

    private static String run(String... cmd) throws Exception {
        // Merges stderr into stdout so one read drains everything without blocking. On a non-zero
        // exit, the output becomes the assertion message.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, p.waitFor());
        return out;
    }
}
