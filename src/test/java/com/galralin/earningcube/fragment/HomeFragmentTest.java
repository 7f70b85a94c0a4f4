package com.galralin.earningcube.fragment;

import static org.junit.Assert.assertEquals;

import com.galralin.earningcube.AppTestBase;
import com.galralin.earningcube.Application;
import com.galralin.earningcube.MainActivity;
import com.galralin.earningcube.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends AppTestBase {

    @Test
    public void dailyCheckInAddsItsPointsOnceADay() throws Exception {
        MainActivity activity = startApp();
        activity.findViewById(R.id.imgDailyCheckin).performClick();
        waitFor(() -> "15".equals(text(activity, R.id.txtNertBalance)));
        assertEquals(1, Application.preferences.getdaily_check_in());

        activity.findViewById(R.id.imgDailyCheckin).performClick();
        assertEquals("Daily check-in is done for today", ShadowToast.getTextOfLatestToast());
        assertEquals("15", Application.preferences.getnet_balance());
    }
}
