/*
 * Plays the library's fade-in or fade-out animation resource on a view. Fill-after keeps the view
 * at the animation's last frame once it ends instead of snapping back to its earlier look.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.RestrictTo;

import com.skydoves.colorpickerview.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FadeAnimations {

    public static void fadeIn(View view) {

        Animation animation =
                AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in_colorpickerview_skydoves);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    public static void fadeOut(View view) {

        Animation animation =
                AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out_colorpickerview_skydoves);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
