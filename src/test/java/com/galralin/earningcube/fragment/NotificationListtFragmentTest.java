/*
 * Opens the inbox from the home screen and checks what it shows in three cases: the server's
 * notification list, an empty list, and a stored token that cannot be decrypted.
 */
package com.galralin.earningcube.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galralin.earningcube.AppTestBase;
import com.galralin.earningcube.Application;
import com.galralin.earningcube.MainActivity;
import com.galralin.earningcube.R;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NotificationListtFragmentTest extends AppTestBase {

    @Test
    public void inboxListsTheServersNotificationsAndBackReturnsHome() throws Exception {
        MainActivity activity = startApp();
        activity.findViewById(R.id.layoutInbox).performClick();
        waitFor(() -> ((ListView) activity.findViewById(R.id.listView)).getAdapter() != null);
        ListView listView = activity.findViewById(R.id.listView);
        // Two entries match the notification count that registration stored.
        assertEquals(2, listView.getAdapter().getCount());
        View first = listView.getAdapter().getView(0, null, listView);
        assertEquals("Welcome", ((TextView) first.findViewById(R.id.txtTitle)).getText().toString());
        // Once the list has been fetched, the unread count is cleared, so its badge is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.txtInboxCount).getVisibility());
        assertEquals("Notification", text(activity, R.id.txtAppbarList));

        // Back must replace the inbox with HomeFragment and restore the home title.
        activity.onBackPressed();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragment);
        assertEquals("Power Earn", text(activity, R.id.txtAppbarList));
    }

    @Test
    public void noNotificationsSaysSo() throws Exception {
        // An empty array gives the list no entries and brings up the not-available message,
        // spelled as the app shows it.
        server.data().put("notifications", new JSONArray());
        MainActivity activity = startApp();
        activity.findViewById(R.id.layoutInbox).performClick();
        waitFor(() -> activity.findViewById(R.id.txtGiftCardMessage).getVisibility() == View.VISIBLE);
        assertEquals("Notificatoin Not Available.", text(activity, R.id.txtGiftCardMessage));
    }

    @Test
    public void aTokenThatDoesNotDecryptFreesTheScreen() throws Exception {
        MainActivity activity = startApp();
        // The token is overwritten after startup, so registration succeeds but the inbox request
        // fails on it. The test then requires that no dialog is left showing.
        Application.preferences.settoken("00");
        activity.findViewById(R.id.layoutInbox).performClick();
        waitFor(() -> activity.findViewById(R.id.listView) != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
