/*
 * Checks the home screen that startApp reaches: which fragment fills the content area, the
 * toolbar's title, balance and inbox count as filled from the server's data, and that back on home
 * finishes the activity.
 */
package com.galralin.earningcube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galralin.earningcube.fragment.HomeFragment;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void homeShowsTitleBalanceAndInboxCount() throws Exception {
        MainActivity activity = startApp();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);
        assertEquals("Power Earn", text(activity, R.id.txtAppbarList));
        assertEquals("10", text(activity, R.id.txtNertBalance));
        // The count is a number the server's data supplies, and its view must be visible, not just
        // filled.
        assertEquals("2", text(activity, R.id.txtInboxCount));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtInboxCount).getVisibility());
    }

    @Test
    public void backOnHomeCloses() throws Exception {
        MainActivity activity = startApp();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
