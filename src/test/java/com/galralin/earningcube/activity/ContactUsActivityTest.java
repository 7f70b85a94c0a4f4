/*
 * Follows the contact screen from its home icon through copy, mail and back, checking each action
 * against the address the screen shows.
 */
package com.galralin.earningcube.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.galralin.earningcube.AppTestBase;
import com.galralin.earningcube.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ContactUsActivityTest extends AppTestBase {

    @Test
    public void showsCopiesAndMailsTheContactAddress() throws Exception {
        startApp().findViewById(R.id.imgContactUs).performClick();
        ContactUsActivity activity = launch(ContactUsActivity.class);
        assertEquals("support@example.org", text(activity, R.id.txtMail));

        click(activity.findViewById(R.id.txtCopyEmail));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy is checked twice: in the clipboard's first item and in the toast that confirms
        // it.
        assertEquals("support@example.org", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Email Copied", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.txtMail));
        // Robolectric only records the intent, so no mail app is needed; the intent must be
        // ACTION_SENDTO with a mailto: URI built from the shown address.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.org", mail.getDataString());

        // The back icon finishes the screen rather than starting another one.
        click(activity.findViewById(R.id.imgBackList));
        assertTrue(activity.isFinishing());
    }
}
