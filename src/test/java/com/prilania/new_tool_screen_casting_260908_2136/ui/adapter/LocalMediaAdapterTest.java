/*
 * Checks the adapter's selection limit: with 2 as the limit passed to addSelected, a third file is
 * refused, while adding a file already selected removes it and frees a place.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.adapter;

import static org.junit.Assert.assertEquals;

import com.hfbf.gyqlfg.R;
import com.kathline.library.content.ZFileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalMediaAdapterTest {

    @Test
    public void aSelectionAtItsLimitTakesNoMoreFilesButLetsOneGo() {
        LocalMediaAdapter adapter = new LocalMediaAdapter(RuntimeEnvironment.getApplication(), null, R.layout.item_local_file, 3);
        ZFileBean a = new ZFileBean("a.mp3", "/a.mp3", "0", 1), b = new ZFileBean("b.mp3", "/b.mp3", "0", 1),
                c = new ZFileBean("c.mp3", "/c.mp3", "0", 1);
        adapter.addSelected(a, 2);
        adapter.addSelected(b, 2);
        adapter.addSelected(c, 2);
        assertEquals(2, adapter.getSelectedData().size());
        // Trace: a and b are in and c was refused; adding a again removes it, leaving b, so c now
        // fits and the list is b then c.
        adapter.addSelected(a, 2);
        adapter.addSelected(c, 2);
        assertEquals(java.util.Arrays.asList(b, c), adapter.getSelectedData());
    }
}
