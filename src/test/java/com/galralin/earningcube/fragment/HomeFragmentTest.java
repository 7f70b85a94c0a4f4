/*
 * Checks two home-screen actions after a full app start. The daily check-in must credit points
 * once and then refuse, and each link tile must open its stored address with an ACTION_VIEW
 * intent.
 */
package com.galralin.earningcube.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
        // Registration leaves a balance of 10, so reaching 15 means the check-in credited 5
        // points.
        waitFor(() -> "15".equals(text(activity, R.id.txtNertBalance)));
        assertEquals(1, Application.preferences.getdaily_check_in());

        // A second click on the same day must only show a toast. The balance staying at 15 shows
        // that nothing was credited twice.
        activity.findViewById(R.id.imgDailyCheckin).performClick();
        assertEquals("Daily check-in is done for today", ShadowToast.getTextOfLatestToast());
        assertEquals("15", Application.preferences.getnet_balance());
    }

    @Test
    public void linkTilesOpenTheirStoredLinks() throws Exception {
        MainActivity activity = startApp();
        int[] tiles = {R.id.imgRateUs, R.id.imgTerms, R.id.imgPrivacy, R.id.imgSocialTask};
        String[] links = {"https://example.org/app?id=com.galralin.earningcube", "https://example.org/terms",
                "https://example.org/privacy", "https://example.org/social"};
        for (int i = 0; i < tiles.length; i++) {
            click(activity.findViewById(tiles[i]));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent that its own click started.
            Intent intent = shadowOf(app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[i], intent.getDataString());
        }
    }
}
