/*
 * Drives the gift card list by handing a fixed reply straight to the activity's private parser
 * through reflection, then taps cards through hand-built view holders and follows the redeem and
 * history screens. The card test walks the gates a tap meets in turn: enough balance, a finished
 * task, then the redeem screen. Other tests cover a reply whose redeem entries cover every card, a
 * pending redeem flag, history with and without entries, and the offline dialog.
 */
package com.galralin.earningcube.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.galralin.earningcube.AppTestBase;
import com.galralin.earningcube.Application;
import com.galralin.earningcube.R;
import com.galralin.earningcube.utils.Preferences;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class GiftCardActivityTest extends AppTestBase {

    // A list reply as parseGiftCardResponse reads it: card "b" already has a redeem entry.
    private static final String REPLY = "{\"response\":true,\"giftcard\":["
            + "{\"tag_id\":\"a\",\"card_type\":\"paytm\",\"point\":10,\"price\":\"20\"},"
            + "{\"tag_id\":\"b\",\"card_type\":\"paytm\",\"point\":10,\"price\":\"20\"},"
            + "{\"tag_id\":\"c\",\"card_type\":\"paytm\",\"point\":500,\"price\":\"100\"}],"
            + "\"giftcard_redeem\":[{\"tag_id\":\"B\",\"status\":\"Pending\",\"Reason\":\"In review\"}]}";

    /**
     * getDeclaredMethod finds the parser only on GiftCardActivity itself, and setAccessible lets a
     * non-public method be called; any exception the parser throws comes back wrapped in
     * InvocationTargetException and fails the test.
     */
    private static void parse(GiftCardActivity activity, String reply) throws Exception {
        Method parse = GiftCardActivity.class.getDeclaredMethod("parseGiftCardResponse", String.class);
        parse.setAccessible(true);
        parse.invoke(activity, reply);
    }

    /** The list's endpoint is a hidden string: the reply is handed to the activity's own parser. */
    private static GiftCardActivity openWithReply() throws Exception {
        startApp().findViewById(R.id.imgRedeem).performClick();
        GiftCardActivity activity = launch(GiftCardActivity.class);
        parse(activity, REPLY);
        return activity;
    }

    private static void tapCard(GiftCardActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view1);
        GiftCardActivity.RecyclerViewAdapter adapter = (GiftCardActivity.RecyclerViewAdapter) list.getAdapter();
        // A holder is created and bound by hand so the card at the given position can be clicked
        // directly; the view type passed is 0.
        GiftCardActivity.RecyclerViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        click(holder.cardview1);
    }

    @Test
    public void aCardOpensTheRedeemScreenOnlyWithBalanceAndATaskDone() throws Exception {
        GiftCardActivity activity = openWithReply();
        // The reply has three cards but the adapter holds two: card "b" is dropped because the
        // redeem entry "B" matches it despite the case, so position 0 is card "a" (10 points) and
        // position 1 is card "c" (500 points).
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view1)).getAdapter().getItemCount());
        tapCard(activity, 1);
        assertEquals("You have not enough balance", dialogMessage());
        // Card "a" costs 10 points, within the balance of 10, so it passes the balance check and
        // is stopped by the next gate, a finished task.
        tapCard(activity, 0);
        assertEquals("First complete Number & Maths  & Install Task one time ", dialogMessage());

        // Setting the install-verify flag to 1 lifts that gate, so the same tap now starts the
        // redeem screen for card "a".
        Application.preferences.setapp_install_verify(1);
        tapCard(activity, 0);
        GiftWoucherRedeemActivty redeem = launch(GiftWoucherRedeemActivty.class);
        assertEquals("9000000000", text(redeem, R.id.txtMobileNo));
        assertEquals("10", text(redeem, R.id.txtPoint1));
        assertEquals("\u20B9 20", text(redeem, R.id.txtRupees));
        assertEquals("Amount - 20Rs", text(redeem, R.id.txtrsAMount));
        // The redeem endpoint is a hidden string: the request stops before it is sent.
        click(redeem.findViewById(R.id.txtRedeem));
        // The test can assert only that the loading dialog the click raised no longer shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aReplyWithEveryCardRedeemedEmptiesTheList() throws Exception {
        GiftCardActivity activity = openWithReply();
        // The replacement puts redeem entries for "a" and "c" ahead of "B", so all three cards are
        // taken out of the list.
        parse(activity, REPLY.replace("[{\"tag_id\":\"B\"", "[{\"tag_id\":\"a\"},{\"tag_id\":\"c\"},{\"tag_id\":\"B\""));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view1)).getAdapter().getItemCount());
    }

    @Test
    public void aRedeemBeforeAnyListReloadsAndFreesTheScreen() throws Exception {
        // isREdeem is static and outlives any one activity; opening the list must clear it, and
        // the assertion also keeps it from carrying into later tests.
        Preferences.isREdeem = true;
        startApp().findViewById(R.id.imgRedeem).performClick();
        launch(GiftCardActivity.class);
        assertFalse(Preferences.isREdeem);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void historyListsTheRedeemEntriesOfTheReply() throws Exception {
        click(openWithReply().findViewById(R.id.txtHistory));
        ListView list = launch(GiftcardHistoryActivity.class).findViewById(R.id.listView);
        TextView row = list.getAdapter().getView(0, null, list).findViewById(R.id.txtviewAdd);
        // A row joins the entry's tag, status and reason, with two spaces between each.
        assertEquals("B  Pending  In review", row.getText().toString());
    }

    @Test
    public void historyWithoutEntriesSaysSo() throws Exception {
        startApp().findViewById(R.id.imgRedeem).performClick();
        // With no reply parsed there are no redeem entries, so history shows its message instead
        // of rows.
        click(launch(GiftCardActivity.class).findViewById(R.id.txtHistory));
        assertEquals("Redeem History Not Available.", text(launch(GiftcardHistoryActivity.class), R.id.txtGiftCardMessage));
    }

    @Test
    public void offlineTheListAndMoreAppsShowTheCheckConnectionDialog() {
        // goOffline clears the active network, so neither screen needs startApp; each
        // setupActivity raises its own dialog, and dialogMessage reads the latest one.
        goOffline();
        Robolectric.setupActivity(GiftCardActivity.class);
        assertEquals(app().getString(R.string.check_connection), dialogMessage());
        Robolectric.setupActivity(MoreappsActivity.class);
        assertEquals(app().getString(R.string.check_connection), dialogMessage());
    }
}
