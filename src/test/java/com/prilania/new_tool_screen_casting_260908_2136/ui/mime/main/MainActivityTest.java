/*
 * Checks the home screen's tabs and entries. The first tab shows OneMainFragment in fl_content.
 * tab4 swaps in MyMainFragment, whose rows open the agreement page, the privacy page and the two
 * personal-information lists, and tab1 switches back. ExplainActivity must close from either its
 * back icon or its button. tap clicks, drains the main looper and returns the next started intent,
 * which is null when the click started nothing.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hfbf.gyqlfg.R;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.infolist.PersonalInformationListActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.infolist.PersonalInformationListShareActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.fra.MyMainFragment;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.fra.OneMainFragment;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.video.ExplainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(a).getNextStartedActivity();
    }

    private static Object shown(MainActivity main) {
        // Returns the fragment currently attached to fl_content, so instanceof tells which tab is
        // showing.
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void tabsSwitchAndEntriesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof OneMainFragment);
        // ll_explain sits on the first tab, so it is reachable before any tab switch.
        assertEquals(ExplainActivity.class.getName(), tap(main, R.id.ll_explain).getComponent().getClassName());

        tap(main, R.id.tv_tab4);
        assertTrue(shown(main) instanceof MyMainFragment);
        // Agreement and privacy both open UserPrivacyOrAgreementActivity; only their "type" extra
        // differs.
        Intent page = tap(main, R.id.ll_agreement);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("agreement", page.getStringExtra("type"));
        assertEquals("privacy", tap(main, R.id.ll_privacy).getStringExtra("type"));
        assertEquals(PersonalInformationListActivity.class.getName(), tap(main, R.id.ll_info_list).getComponent().getClassName());
        assertEquals(PersonalInformationListShareActivity.class.getName(), tap(main, R.id.ll_share_list).getComponent().getClassName());

        tap(main, R.id.tv_tab1);
        assertTrue(shown(main) instanceof OneMainFragment);
    }

    @Test
    public void explainBackAndButtonClose() {
        // A fresh ExplainActivity for each id keeps the second check from passing merely because
        // the first activity was already finishing.
        for (int id : new int[]{R.id.iv_back, R.id.tv_btn}) {
            ExplainActivity explain = Robolectric.buildActivity(ExplainActivity.class).setup().get();
            tap(explain, id);
            assertTrue(explain.isFinishing());
        }
    }
}
