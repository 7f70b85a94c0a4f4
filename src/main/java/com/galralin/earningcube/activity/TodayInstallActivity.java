/*
 * The install task screen: it shows the install description stored in Preferences, opens
 * MoreappsActivity when the install button is pressed, and closes on the back icon.
 */
package com.galralin.earningcube.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galralin.earningcube.Application;
import com.galralin.earningcube.R;

/**
 * The install task: tells what to do and opens the list of apps to install.
 */
public class TodayInstallActivity extends Activity {
    @BindView(R.id.btnAppInstall)
    Button btnAppInstall;
    @BindView(R.id.txtInformtation)
    TextView txtInformtation;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.today_install_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText("Install Task");
        // Read only once, at creation, so a description stored while this screen is open shows up
        // the next time the screen is opened.
        txtInformtation.setText(Application.preferences.getapp2_install_description());
    }

    @OnClick(R.id.btnAppInstall)
    public void onclickInstall() {
        // MoreappsActivity opens on top of this screen, so leaving it returns here.
        startActivity(new Intent(TodayInstallActivity.this, MoreappsActivity.class));
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }
}
