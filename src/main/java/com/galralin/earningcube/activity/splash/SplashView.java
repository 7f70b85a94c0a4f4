/*
 * Lists the callbacks SplashImpl uses to show progress and report the registration outcome to the
 * screen.
 */
package com.galralin.earningcube.activity.splash;

public interface SplashView {

    public void showProgressbar();
    public void hideProgressbar();

    public void showSomethingwetWrong();
    public void showLoginSuccess();

    /**
     * SplashImpl passes the reply's message text here, not the raw response body.
     */
    void signoutGoogle(String body);
}
