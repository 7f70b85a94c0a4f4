/*
 * Displays the contact address kept in Preferences and offers two actions on it: copying it to the
 * clipboard or starting an email to it. Every handler reads the stored value again rather than
 * keeping a copy, so the text and both actions use whatever was last saved under Contact_us.
 */
package com.galralin.earningcube.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galralin.earningcube.Application;
import com.galralin.earningcube.R;

/**
 * Shows the contact address that registration stored, to copy or to write to.
 */
public class ContactUsActivity extends Activity {
    @BindView(R.id.txtCopyEmail)
    TextView txtCopyEmail;
    @BindView(R.id.txtMail)
    TextView txtMail;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText("Contact Us");
        // Shows the getter's default until an address has been stored.
        txtMail.setText(Application.preferences.getContact_us());
    }

    @OnClick(R.id.txtCopyEmail)
    public void onclickCopyEmail() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip is plain text, and "label" is only the clip's description, not part of what
        // gets pasted.
        clipboard.setPrimaryClip(ClipData.newPlainText("label", Application.preferences.getContact_us()));
        Toast.makeText(ContactUsActivity.this, "Email Copied", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.txtMail)
    public void onclickMail() {
        // ACTION_SENDTO with a mailto URI asks the system for an email app and fills in the stored
        // address as the recipient.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Application.preferences.getContact_us())));
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }
}
