package com.galralin.earningcube.utils;

/**
 * Lets the screens of MainActivity ask it to redraw the toolbar's values.
 */
public interface UpdateValue {

    void updateParameter();

    void updateInbox();

    void updateProfile();

    void updatebalance();
}
