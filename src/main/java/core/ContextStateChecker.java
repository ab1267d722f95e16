package core;

import android.content.Context;

import com.luck.picture.lib.utils.ActivityCompatHelper;

/** GlideEngine's name for PictureSelector's check that a context can still load images. */
public class ContextStateChecker {
    public static boolean isValid(Context context) {
        return ActivityCompatHelper.assertValidRequest(context);
    }
}
