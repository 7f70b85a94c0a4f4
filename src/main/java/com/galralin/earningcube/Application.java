/*
 * Holds the running application object in a static field and builds the shared Preferences once in
 * onCreate, so other classes reach both through static access.
 */
package com.galralin.earningcube;

import com.galralin.earningcube.utils.Preferences;

public class Application extends android.app.Application {
    private static final String TAG = Application.class.getSimpleName();

    private static Application appInstance;
    public static Preferences preferences;


    @Override
    public void onCreate() {
        super.onCreate();

        appInstance = this;

        preferences = new Preferences(getApplicationContext());
    }


    public static synchronized Application getInstance() {
        return appInstance;
    }


}
