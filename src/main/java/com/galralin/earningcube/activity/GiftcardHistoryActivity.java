/*
 * Shows the redeem history passed in the "history" extra as one text row per entry. When the extra
 * is missing or empty, a message appears in place of the list.
 */
package com.galralin.earningcube.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galralin.earningcube.R;
import com.galralin.earningcube.model.GiftCardRedeem;

import java.util.ArrayList;

/**
 * Lists the redeem entries that GiftCardActivity's list reply carried.
 */
public class GiftcardHistoryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_notification);
        ArrayList<GiftCardRedeem> history = (ArrayList<GiftCardRedeem>) getIntent().getSerializableExtra("history");
        if (history == null || history.isEmpty()) {
            TextView txtMessage = findViewById(R.id.txtGiftCardMessage);
            txtMessage.setVisibility(View.VISIBLE);
            txtMessage.setText("Redeem History Not Available.");
            // Returning here leaves the list view without an adapter, so only the message is
            // visible.
            return;
        }
        ArrayList<String> rows = new ArrayList<>();
        for (GiftCardRedeem redeem : history) {
            // Two spaces separate the fields: tag "7", status "Pending" and reason "Review" give
            // the row "7  Pending  Review". A null field prints as "null".
            rows.add(redeem.getTag_id() + "  " + redeem.getStatus() + "  " + redeem.getReason());
        }
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.notificationlist_item, R.id.txtviewAdd, rows));
    }
}
