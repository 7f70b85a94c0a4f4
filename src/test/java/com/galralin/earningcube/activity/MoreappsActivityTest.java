/*
 * Checks that an app entry with an empty link survives taps on both its install button and its
 * card, feeding the activity's private parser a one-item reply and binding its row by hand.
 */
package com.galralin.earningcube.activity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.galralin.earningcube.AppTestBase;
import com.galralin.earningcube.R;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MoreappsActivityTest extends AppTestBase {

    @Test
    public void anEntryWithNoLinkDoesNotStopTheApp() throws Exception {
        startApp();
        MoreappsActivity activity = Robolectric.setupActivity(MoreappsActivity.class);
        // The list's endpoint is a hidden string: the request stops before it is sent.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Method parse = MoreappsActivity.class.getDeclaredMethod("parseJsonResponse", String.class);
        parse.setAccessible(true);
        parse.invoke(activity, "{\"response\":true,\"data\":[{\"appName\":\"Cube\",\"appRate\":\"1\",\"appLink\":\"\"}]}");
        RecyclerView list = activity.findViewById(R.id.recycler_view1);
        MoreappsActivity.RecyclerViewAdapter adapter = (MoreappsActivity.RecyclerViewAdapter) list.getAdapter();
        MoreappsActivity.RecyclerViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        // With checkActivities(true), Robolectric throws when a started intent has no activity to
        // handle it, so the clicks fail on an unresolvable intent as well as on any other
        // exception.
        shadowOf(app()).checkActivities(true);
        // No assertion follows: the test passes only if neither click throws.
        click(holder.txtInstall);
        click(holder.cardview1);
    }
}
