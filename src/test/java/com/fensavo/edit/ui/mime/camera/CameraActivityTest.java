/*
 * Exercises the camera screen under Robolectric without camera hardware: a picture result is built
 * by reflection and handed straight to the one listener the screen registered on its CameraView.
 * Saving a picture finishes off the main thread, so the first two tests poll the database, the
 * thumbnail or the toast count for up to ten seconds, idling the main looper between checks so
 * posted results run. The first test then follows the saved photo through the album list into the
 * viewer. The second makes the picture folder unwritable, and the third checks that picking a
 * filter sets it on the camera.
 */
package com.fensavo.edit.ui.mime.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.edit.R;
import com.fensavo.edit.dao.VbvAlbumDao;
import com.fensavo.edit.dao.VbvDatabaseManager;
import com.fensavo.edit.entitys.VbvAlbumEntity;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

/**
 * Native graphics makes Bitmap.compress write real JPEG bytes, which the saved file is later
 * compared against byte for byte.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {

    @Test
    public void pictureIsSavedAddedToTheAlbumAndShown() throws Exception {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        VbvAlbumDao dao = VbvDatabaseManager.getInstance(camera).getAlbumDao();
        // The count is taken first so the assertions hold whatever photo rows the database already
        // has.
        int before = dao.getListByType("photo").size();
        PictureResult picture = picture();
        listenerOf(camera.findViewById(R.id.camera)).onPictureTaken(picture);

        ImageView thumbnail = camera.findViewById(R.id.pic);
        List<VbvAlbumEntity> rows = dao.getListByType("photo");
        // The loop ends only when a new row exists and the thumbnail has a drawable, or after ten
        // seconds; the update clause re-queries the rows on each pass.
        for (long end = System.currentTimeMillis() + 10000; (rows.size() == before || thumbnail.getDrawable() == null)
                && System.currentTimeMillis() < end; rows = dao.getListByType("photo")) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A timeout does not fail the loop itself, so this count is what reports a picture that
        // never arrived.
        assertEquals(before + 1, rows.size());
        // The first row is taken as the new picture, so this relies on the list returning the
        // newest row first.
        File file = new File(rows.get(0).getPath());
        // The file must hold the camera's bytes unchanged, not a re-encoded image.
        assertArrayEquals(picture.getData(), Files.readAllBytes(file.toPath()));
        assertEquals(file.getName(), rows.get(0).getName());
        assertNotNull(thumbnail.getDrawable());

        camera.findViewById(R.id.pic).performClick();
        Intent albumIntent = shadowOf(camera).getNextStartedActivity();
        // The default of -1 makes a missing mode extra fail the check instead of reading as 0.
        assertEquals(0, albumIntent.getIntExtra("mode", -1));
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, albumIntent).setup().get();
        // The album's list is expected as the first child of vc_content.
        RecyclerView list = (RecyclerView) ((ViewGroup) album.findViewById(R.id.vc_content)).getChildAt(0);
        assertEquals(before + 1, list.getAdapter().getItemCount());
        // Pending main-thread work runs before the row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        Intent show = shadowOf(album).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(file.getPath(), show.getStringExtra("path"));
        assertEquals("photo", show.getStringExtra("type"));
        VideoShowActivity shown = Robolectric.buildActivity(VideoShowActivity.class, show).setup().get();
        // For a photo the viewer shows the image view and hides the player view.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.iv).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.player_view).getVisibility());
    }

    @Test
    public void aPictureThatCannotBeSavedIsReportedAndNotRecorded() throws Exception {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        VbvAlbumDao dao = VbvDatabaseManager.getInstance(camera).getAlbumDao();
        int before = dao.getListByType("photo").size();
        // a plain file stands where the picture folder should be, so the picture cannot be written
        File dir = new File(VtbFileUtil.getBaseFilePath(camera, camera.getString(R.string.file_name)));
        // Deleting succeeds only while the folder is empty; the && creates the file only after the
        // folder is gone, and the assertion fails if either step did not happen.
        assertTrue(dir.delete() && dir.createNewFile());
        listenerOf(camera.findViewById(R.id.camera)).onPictureTaken(picture());
        // Any toast ends the wait; the text is checked after it.
        for (long end = System.currentTimeMillis() + 10000; ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(camera.getString(R.string.vbv_toast_09), ShadowToast.getTextOfLatestToast());
        // A failed save must add no row.
        assertEquals(before, dao.getListByType("photo").size());
    }

    @Test
    public void filterChoiceSetsThatFilterOnTheCamera() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        CameraView camera = activity.findViewById(R.id.camera);
        // Tapping the filter button must bring up layout_2, which holds the effect choices.
        activity.findViewById(R.id.filter).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_2).getVisibility());
        ViewGroup effects = activity.findViewById(R.id.ll_effect_container);
        // The child at index 2 is expected to set the sepia filter; classes are compared because
        // each newInstance call returns a new object.
        effects.getChildAt(2).performClick();
        assertEquals(Filters.SEPIA.newInstance().getClass(), camera.getFilter().getClass());
        // A filter other than none hides the light control, and going back to index 0 shows it
        // again.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.light).getVisibility());
        effects.getChildAt(0).performClick();
        assertEquals(Filters.NONE.newInstance().getClass(), camera.getFilter().getClass());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.light).getVisibility());
    }

    // the camera hardware is the host's: a JPEG result as the camera hands it to the listener the screen registered
    private static PictureResult picture() throws Exception {
        // An 8x8 bitmap at quality 90 gives a small but valid JPEG.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // PictureResult and its Stub have no public constructors, so both are built through
        // reflection with setAccessible.
        Constructor<PictureResult.Stub> stubCtor = PictureResult.Stub.class.getDeclaredConstructor();
        stubCtor.setAccessible(true);
        PictureResult.Stub stub = stubCtor.newInstance();
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        // The size matches the 8x8 bitmap encoded above.
        stub.size = new Size(8, 8);
        stub.facing = Facing.BACK;
        Constructor<PictureResult> resultCtor = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        resultCtor.setAccessible(true);
        return resultCtor.newInstance(stub);
    }

    @SuppressWarnings("unchecked")
    private static CameraListener listenerOf(CameraView camera) throws Exception {
        // mListeners is CameraView's private listener list; requiring exactly one entry makes the
        // test fail if the screen registers none or more than one.
        Field field = CameraView.class.getDeclaredField("mListeners");
        field.setAccessible(true);
        List<CameraListener> listeners = (List<CameraListener>) field.get(camera);
        assertEquals(1, listeners.size());
        assertNotNull(listeners.get(0));
        return listeners.get(0);
    }
}
