/*
 * Lists the actions the splash screen asks of its presenter, which SplashImpl implements.
 */
package com.galralin.earningcube.activity.splash;

public interface SplashPresontor {
    void  callInitialWebService(boolean responseFlag,String deviceId);
    void  callParentVerify();
}
