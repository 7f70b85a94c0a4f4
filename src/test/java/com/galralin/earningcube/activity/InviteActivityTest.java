/*
 * Tests the invite screen: showing, copying and sharing the user's own code, and the parent-code
 * verify row, which asks for a code when the field is empty and disappears once the
 * parent_code_verify preference is 1.
 */
package com.galralin.earningcube.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galralin.earningcube.AppTestBase;
import com.galralin.earningcube.Application;
import com.galralin.earningcube.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class InviteActivityTest extends AppTestBase {

    @Test
    public void showsCopiesAndSharesTheOwnCode() throws Exception {
        startApp().findViewById(R.id.imgInvite).performClick();
        InviteActivity activity = launch(InviteActivity.class);
        assertEquals("EC1001", text(activity, R.id.txtInviteCode));
        // The description is compared with the stored preference rather than a literal, so it
        // follows whatever registration saved.
        assertEquals(Application.preferences.getinvite_description(), text(activity, R.id.txtInviteDesc));

        click(activity.findViewById(R.id.txtCopyCode));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("EC1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code Copied", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.txtInviteFriend));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser, so its text is read from the wrapped intent in
        // EXTRA_INTENT; it links the app's package with the user's code as referrer.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.org/app?id=com.galralin.earningcube&referrer=EC1001", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void verifyNeedsACodeAndHidesOnceVerified() throws Exception {
        startApp();
        // startApp runs first so the registration preferences exist before the screen is built
        // directly.
        InviteActivity activity = Robolectric.setupActivity(InviteActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutVerify).getVisibility());
        click(activity.findViewById(R.id.txtVerify));
        // An empty code field stops at this toast, before any request is made.
        assertEquals("Enter Parent Code", ShadowToast.getTextOfLatestToast());
        // The verify endpoint is a hidden string: the request stops before it is sent.
        ((EditText) activity.findViewById(R.id.etVerifycaod)).setText("EC2002");
        click(activity.findViewById(R.id.txtVerify));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Application.preferences.setparent_code_verify(1);
        // A fresh instance is needed because the screen reads the verify flag when it is created.
        activity = Robolectric.setupActivity(InviteActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.layoutVerify).getVisibility());
    }
}
