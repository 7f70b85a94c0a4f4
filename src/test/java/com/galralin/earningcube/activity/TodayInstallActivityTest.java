/*
 * Opens the install task from its home icon, checks its instructions, and checks that its button
 * starts the app list; launch itself asserts the class that was started.
 */
package com.galralin.earningcube.activity;

import static org.junit.Assert.assertEquals;

import com.galralin.earningcube.AppTestBase;
import com.galralin.earningcube.R;

import org.junit.Test;

public class TodayInstallActivityTest extends AppTestBase {

    @Test
    public void showsTheTaskAndOpensTheAppList() throws Exception {
        startApp().findViewById(R.id.imgInsall).performClick();
        TodayInstallActivity activity = launch(TodayInstallActivity.class);
        assertEquals("Install an app of the list and open it to earn points.", text(activity, R.id.txtInformtation));
        click(activity.findViewById(R.id.btnAppInstall));
        launch(MoreappsActivity.class);
    }
}
