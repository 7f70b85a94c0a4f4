/*
 * The launch screen stores the device's ANDROID_ID in Preferences and passes it to SplashImpl for
 * the first web call. It then serves as that presenter's SplashView. SplashImpl drives the screen
 * through these callbacks: the progress dialog, an error dialog that ends this activity, a long
 * toast with a message, or the move to MainActivity.
 */
package com.galralin.earningcube.activity.splash;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.galralin.earningcube.Application;
import com.galralin.earningcube.MainActivity;
import com.galralin.earningcube.R;

/**
 * The launcher: registers the device through SplashImpl, then opens the home screen.
 */
public class SplashActivity extends Activity implements SplashView {
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Stored before the call starts, so getDeviceId already returns it while registration
        // runs.
        Application.preferences.setDeviceId(deviceId);
        new SplashImpl(this, this).callInitialWebService(false, deviceId);
    }

    @Override
    public void showProgressbar() {
        // Each call builds a new dialog, and hideProgressbar dismisses only the one referenced
        // last.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public void hideProgressbar() {
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared even when dismiss throws, so a later hideProgressbar does nothing.
            pd = null;
        }
    }

    @Override
    public void showSomethingwetWrong() {
        final Dialog dialog = new Dialog(SplashActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView txtMessage = dialog.findViewById(R.id.taxtMessage);
        txtMessage.setText("Something went wrong. Please try again later.");
        dialog.show();
        dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Finishing the launcher after the user acknowledges the error leaves the app,
                // since no other screen has been opened yet.
                finish();
            }
        });
    }

    @Override
    public void showLoginSuccess() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // Finishing here keeps the splash screen off the back stack, so pressing back in
        // MainActivity does not run registration again.
        finish();
    }

    @Override
    public void signoutGoogle(String body) {
        Toast.makeText(SplashActivity.this, body, Toast.LENGTH_LONG).show();
    }
}
