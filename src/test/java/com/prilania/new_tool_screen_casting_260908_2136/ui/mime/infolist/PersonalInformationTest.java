/*
 * Checks the personal-information screens. Each list row must open the detail screen with its type
 * as the "type" extra. A detail shows one item, except USER_ID, which shows none plus a visible
 * placeholder. A detail launched without a type finishes at once. The share list shows a header
 * row followed by four entries. The back icon of the list finishes it.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.infolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hfbf.gyqlfg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PersonalInformationTest {

    @Test
    public void listRowsOpenTheDetailOfTheirType() {
        PersonalInformationListActivity list = Robolectric.buildActivity(PersonalInformationListActivity.class).setup().get();
        // rows and types are parallel arrays: index i pairs a row id with the type string its
        // click must send.
        int[] rows = {R.id.ll_user_base, R.id.ll_user_device, R.id.ll_user_id, R.id.ll_user_work};
        String[] types = {"USER_BASE", "USER_DEVICE", "USER_ID", "USER_WORK"};
        for (int i = 0; i < rows.length; i++) {
            list.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(PersonalInformationDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("type"));
            // Each detail is built from the exact intent its row started, so it receives the extra
            // as in a real launch.
            PersonalInformationDetailActivity detail = Robolectric.buildActivity(PersonalInformationDetailActivity.class, intent).setup().get();
            RecyclerView recycler = detail.findViewById(R.id.recycler);
            // USER_ID is the only type with an empty list, giving 0 items and a VISIBLE
            // placeholder. Every other type gives 1 item and a GONE placeholder.
            boolean id = types[i].equals("USER_ID");
            assertEquals(id ? 0 : 1, recycler.getAdapter().getItemCount());
            assertEquals(id ? View.VISIBLE : View.GONE, detail.findViewById(R.id.tv_placeholder).getVisibility());
        }
        list.findViewById(R.id.iv_title_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void detailWithoutTypeClosesItself() {
        // Built with no intent, so the detail sees no "type" extra at all.
        assertTrue(Robolectric.buildActivity(PersonalInformationDetailActivity.class).setup().get().isFinishing());
    }

    @Test
    public void shareListShowsHeaderAndFourThirdParties() {
        PersonalInformationListShareActivity share = Robolectric.buildActivity(PersonalInformationListShareActivity.class).setup().get();
        // Idles so any work posted during startup fills and lays out the list before its children
        // are read.
        ShadowLooper.idleMainLooper();
        RecyclerView recycler = share.findViewById(R.id.recycler);
        // 5 is the header at position 0 plus four entries. getChildAt(0) is the header only
        // because nothing has scrolled.
        assertEquals(5, recycler.getAdapter().getItemCount());
        assertEquals("第三方公司名称", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_p_01)).getText().toString());
        assertEquals("第三方隐私链接", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_p_06)).getText().toString());
    }
}
