/*
 * Runs the launch screen under Robolectric and checks its four outcomes. They are a registration
 * that stores the server's settings in Application.preferences and opens home, no network, a reply
 * with response false, and a server that is not listening.
 */
package com.galralin.earningcube.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galralin.earningcube.AppTestBase;
import com.galralin.earningcube.Application;
import com.galralin.earningcube.R;
import com.galralin.earningcube.utils.Tiamo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void registrationStoresTheServersSettingsAndOpensHome() throws Exception {
        startApp();
        assertEquals("test-device", Application.preferences.getDeviceId());
        // The token is stored encrypted. Decrypting it with Tiamo must give 36 characters, the
        // length of a textual UUID (32 hex digits and 4 hyphens).
        assertEquals(36, new String(Tiamo.decrypt(Application.preferences.gettoken())).length());
        assertEquals("10", Application.preferences.getnet_balance());
        assertEquals("9000000000", Application.preferences.getpaytm_no());
        assertEquals(5, Application.preferences.getcard1_limit());
        assertEquals("banner-1", Application.preferences.getad_mob_banner1());
        assertEquals("support@example.org", Application.preferences.getContact_us());
        assertEquals("1", Application.preferences.getIsAppUpdate());
        // 2 equals the number of entries that the inbox test expects in the notification list.
        assertEquals(2, Application.preferences.getnotification());
    }

    @Test
    public void offlineShowsTheCheckConnectionDialog() {
        goOffline();
        Robolectric.setupActivity(SplashActivity.class);
        assertEquals(app().getString(R.string.check_connection), dialogMessage());
    }

    @Test
    public void aFalseResponseShowsTheServersMessageAndSomethingWentWrong() throws Exception {
        // Setting the maintenance flag before launch makes the registration reply come back with
        // response false.
        server.data().getJSONObject("app_setting").put("app_maintainance", "1");
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        // The reply arrives asynchronously, so the test waits for the toast before asserting
        // anything.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The app is under maintenance. Please come back later.", ShadowToast.getTextOfLatestToast());
        assertEquals("Something went wrong. Please try again later.", dialogMessage());
        // With no next activity, the home screen was not opened, yet the unique id was still
        // saved.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(Application.preferences.getunique_id().length() > 0);
    }

    @Test
    public void anUnreachableServerShowsSomethingWentWrong() throws Exception {
        server.stop();
        Robolectric.setupActivity(SplashActivity.class);
        // The test polls until the dialog's message view exists, because the failed connection is
        // reported after setup returns.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.taxtMessage) != null);
        assertEquals("Something went wrong. Please try again later.", dialogMessage());
    }
}
