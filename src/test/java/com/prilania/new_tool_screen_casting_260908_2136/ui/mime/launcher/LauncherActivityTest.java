/*
 * Covers the first-run consent dialog. The launcher shows it and starts nothing until the user
 * answers. Agree stores the consent flag, opens MainActivity and finishes, and later launches go
 * straight to MainActivity without a new dialog. Disagree stores nothing, starts nothing and
 * finishes. The two links in the consent text open the agreement and privacy pages with the
 * matching "type" extra. consentOf must get a fresh controller, because it runs setup itself.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.hfbf.gyqlfg.R;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * setup runs create, start and resume. Idling runs work posted during startup, so the dialog
     * exists before getLatestDialog reads it.
     */
    private static Dialog consentOf(ActivityController<LauncherActivity> controller) {
        controller.setup();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstRunAgreeOpensMainAndLaterRunsSkipTheDialog() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class);
        Dialog dialog = consentOf(controller);
        assertTrue(dialog.isShowing());
        LauncherActivity launcher = controller.get();
        // Null proves nothing was started while the dialog waits for an answer.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        dialog.findViewById(R.id.vc_btn_yes).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // The flag is kept in shared preferences for the rest of the test, which is what lets the
        // second launch below skip the dialog.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));

        ActivityController<LauncherActivity> again = Robolectric.buildActivity(LauncherActivity.class);
        again.setup();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(again.get()).getNextStartedActivity().getComponent().getClassName());
        // Identity, not equality: the latest dialog is still the first one, so the second launch
        // showed none.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void disagreeStoresNothingAndLinksOpenTheTexts() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class);
        Dialog dialog = consentOf(controller);
        LauncherActivity launcher = controller.get();
        TextView consent = dialog.findViewById(R.id.vc_tv_consent);
        // Spans come back in text order. The loop relies on index 0 being the agreement link and
        // index 1 the privacy link.
        ClickableSpan[] links = ((Spanned) consent.getText()).getSpans(0, consent.length(), ClickableSpan.class);
        for (String type : new String[]{"agreement", "privacy"}) {
            // Calling onClick directly avoids hit-testing character offsets in the text view.
            links[type.equals("agreement") ? 0 : 1].onClick(consent);
            Intent page = shadowOf(launcher).getNextStartedActivity();
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(type, page.getStringExtra("type"));
        }

        dialog.findViewById(R.id.vc_btn_no).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        // Null proves disagree opened nothing, and isFinishing shows it closed the launcher.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertTrue(launcher.isFinishing());
    }
}
