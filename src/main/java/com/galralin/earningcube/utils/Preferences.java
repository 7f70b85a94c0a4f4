/*
 * Wraps one private SharedPreferences file named "earningcube" with a typed setter and getter for
 * each key, plus one static flag held only in memory. Setters write through apply(): the in-memory
 * map changes at once and the disk write happens in the background, so a getter called right after
 * a setter already sees the new value. Getters return an empty string or 0 for a key that was
 * never written. Each key keeps the type its setter uses, and reading it through a getter of the
 * other type would throw ClassCastException.
 */
package com.galralin.earningcube.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, one SharedPreferences key per set/get pair.
 */
public class Preferences {

    /** Set by GiftWoucherRedeemActivty after a redeem, so that GiftCardActivity reloads its list. */
    public static boolean isREdeem = false;

    /**
     * Android hands back the same SharedPreferences object for the same file name within a
     * process, so separate Preferences instances share the same values.
     */
    private final SharedPreferences prefs;

    public Preferences(Context context) {
        // MODE_PRIVATE limits the file to this app.
        prefs = context.getSharedPreferences("earningcube", Context.MODE_PRIVATE);
    }

    /**
     * SplashActivity stores the ANDROID_ID here before it starts registration.
     */
    public void setDeviceId(String value) {
        prefs.edit().putString("deviceId", value).apply();
    }

    public String getDeviceId() {
        return prefs.getString("deviceId", "");
    }

    /** The version stored through setapp_update. */
    public String getIsAppUpdate() {
        return prefs.getString("app_update", "");
    }

    public void setContact_us(String value) {
        prefs.edit().putString("Contact_us", value).apply();
    }

    /**
     * ContactUsActivity reads this each time it draws the screen and on every tap.
     */
    public String getContact_us() {
        return prefs.getString("Contact_us", "");
    }

    public void setGameCount(int value) {
        prefs.edit().putInt("GameCount", value).apply();
    }

    /**
     * Returns 0 on a fresh install or after app data has been cleared.
     */
    public int getGameCount() {
        return prefs.getInt("GameCount", 0);
    }

    public void setPrivacy_Policy(String value) {
        prefs.edit().putString("Privacy_Policy", value).apply();
    }

    public String getPrivacy_Policy() {
        return prefs.getString("Privacy_Policy", "");
    }

    /**
     * Terms and Privacy_Policy hold the links that HomeFragment's tiles open through ACTION_VIEW.
     */
    public void setTerms(String value) {
        prefs.edit().putString("Terms", value).apply();
    }

    public String getTerms() {
        return prefs.getString("Terms", "");
    }

    /**
     * The five banner ids and the five full-screen ids are separate keys numbered 1 to 5.
     * HomeFragment picks one of the five full-screen ids at random for each load.
     */
    public void setad_mob_banner1(String value) {
        prefs.edit().putString("ad_mob_banner1", value).apply();
    }

    public String getad_mob_banner1() {
        return prefs.getString("ad_mob_banner1", "");
    }

    public void setad_mob_banner2(String value) {
        prefs.edit().putString("ad_mob_banner2", value).apply();
    }

    public String getad_mob_banner2() {
        return prefs.getString("ad_mob_banner2", "");
    }

    public void setad_mob_banner3(String value) {
        prefs.edit().putString("ad_mob_banner3", value).apply();
    }

    public String getad_mob_banner3() {
        return prefs.getString("ad_mob_banner3", "");
    }

    public void setad_mob_banner4(String value) {
        prefs.edit().putString("ad_mob_banner4", value).apply();
    }

    public String getad_mob_banner4() {
        return prefs.getString("ad_mob_banner4", "");
    }

    public void setad_mob_banner5(String value) {
        prefs.edit().putString("ad_mob_banner5", value).apply();
    }

    public String getad_mob_banner5() {
        return prefs.getString("ad_mob_banner5", "");
    }

    public void setad_mob_ful_screen1(String value) {
        prefs.edit().putString("ad_mob_ful_screen1", value).apply();
    }

    public String getad_mob_ful_screen1() {
        return prefs.getString("ad_mob_ful_screen1", "");
    }

    public void setad_mob_ful_screen2(String value) {
        prefs.edit().putString("ad_mob_ful_screen2", value).apply();
    }

    public String getad_mob_ful_screen2() {
        return prefs.getString("ad_mob_ful_screen2", "");
    }

    public void setad_mob_ful_screen3(String value) {
        prefs.edit().putString("ad_mob_ful_screen3", value).apply();
    }

    public String getad_mob_ful_screen3() {
        return prefs.getString("ad_mob_ful_screen3", "");
    }

    public void setad_mob_ful_screen4(String value) {
        prefs.edit().putString("ad_mob_ful_screen4", value).apply();
    }

    public String getad_mob_ful_screen4() {
        return prefs.getString("ad_mob_ful_screen4", "");
    }

    public void setad_mob_ful_screen5(String value) {
        prefs.edit().putString("ad_mob_ful_screen5", value).apply();
    }

    public String getad_mob_ful_screen5() {
        return prefs.getString("ad_mob_ful_screen5", "");
    }

    /**
     * The five video ids are stored through setters only; this class has no getter for them.
     */
    public void setadd_mob_video_id1(String value) {
        prefs.edit().putString("add_mob_video_id1", value).apply();
    }

    public void setadd_mob_video_id2(String value) {
        prefs.edit().putString("add_mob_video_id2", value).apply();
    }

    public void setadd_mob_video_id3(String value) {
        prefs.edit().putString("add_mob_video_id3", value).apply();
    }

    public void setadd_mob_video_id4(String value) {
        prefs.edit().putString("add_mob_video_id4", value).apply();
    }

    public void setadd_mob_video_id5(String value) {
        prefs.edit().putString("add_mob_video_id5", value).apply();
    }

    public void setandroidId(String value) {
        prefs.edit().putString("androidId", value).apply();
    }

    public void setapp2_install_description(String value) {
        prefs.edit().putString("app2_install_description", value).apply();
    }

    /**
     * TodayInstallActivity shows this text once, when it is created.
     */
    public String getapp2_install_description() {
        return prefs.getString("app2_install_description", "");
    }

    /**
     * Int flags like this one are overwritten from the server's "flag" object after each point
     * claim, and become 0 when the reply lacks the field.
     */
    public void setapp_install_verify(int value) {
        prefs.edit().putInt("app_install_verify", value).apply();
    }

    public int getapp_install_verify() {
        return prefs.getInt("app_install_verify", 0);
    }

    public void setapp_maintainance(String value) {
        prefs.edit().putString("app_maintainance", value).apply();
    }

    public void setapp_update(String value) {
        prefs.edit().putString("app_update", value).apply();
    }

    public void setapp_update_link(String value) {
        prefs.edit().putString("app_update_link", value).apply();
    }

    /**
     * The rate-us tile opens this link.
     */
    public String getapp_update_link() {
        return prefs.getString("app_update_link", "");
    }

    /**
     * The round length that HomeFragment copies into tempInstall1 when no round is running; a
     * stored 10 starts a round of 10.
     */
    public void setcard1_limit(int value) {
        prefs.edit().putInt("card1_limit", value).apply();
    }

    public int getcard1_limit() {
        return prefs.getInt("card1_limit", 0);
    }

    /**
     * card1_value and card1_visible are text while card1_limit is an int, so each card setting
     * must be read with its own type.
     */
    public void setcard1_value(String value) {
        prefs.edit().putString("card1_value", value).apply();
    }

    public void setcard1_visible(String value) {
        prefs.edit().putString("card1_visible", value).apply();
    }

    public void setcard2_limit(int value) {
        prefs.edit().putInt("card2_limit", value).apply();
    }

    public void setcard2_value(String value) {
        prefs.edit().putString("card2_value", value).apply();
    }

    public void setcard2_visible(String value) {
        prefs.edit().putString("card2_visible", value).apply();
    }

    public void setcard_1(int value) {
        prefs.edit().putInt("card_1", value).apply();
    }

    public void setcard_2(int value) {
        prefs.edit().putInt("card_2", value).apply();
    }

    /**
     * At 0, HomeFragment sends a check-in claim; at any other value its tile shows the
     * already-done toast.
     */
    public void setdaily_check_in(int value) {
        prefs.edit().putInt("daily_check_in", value).apply();
    }

    public int getdaily_check_in() {
        return prefs.getInt("daily_check_in", 0);
    }

    /**
     * Kept as text, and sent as text in the check-in request's "point" field.
     */
    public void setdaily_checkin_point(String value) {
        prefs.edit().putString("daily_checkin_point", value).apply();
    }

    public String getdaily_checkin_point() {
        return prefs.getString("daily_checkin_point", "");
    }

    /**
     * Stored as an int, while net_balance and the other balances are kept as text.
     */
    public void setfinalPoint(int value) {
        prefs.edit().putInt("finalPoint", value).apply();
    }

    public int getfinalPoint() {
        return prefs.getInt("finalPoint", 0);
    }

    public void setfirstName(String value) {
        prefs.edit().putString("firstName", value).apply();
    }

    public String getfirstName() {
        return prefs.getString("firstName", "");
    }

    public void setinstall_app_point(String value) {
        prefs.edit().putString("install_app_point", value).apply();
    }

    public void setinstall_application_visible(String value) {
        prefs.edit().putString("install_application_visible", value).apply();
    }

    public void setinstall_click(int value) {
        prefs.edit().putInt("install_click", value).apply();
    }

    public int getinstall_click() {
        return prefs.getInt("install_click", 0);
    }

    public void setinstall_count1(int value) {
        prefs.edit().putInt("install_count1", value).apply();
    }

    public void setinstall_count2(int value) {
        prefs.edit().putInt("install_count2", value).apply();
    }

    public void setinstall_count3(int value) {
        prefs.edit().putInt("install_count3", value).apply();
    }

    /**
     * The method name ends in "limi", but the key is "install_limit", so any search for the key
     * needs the full spelling.
     */
    public void setinstall_limi(int value) {
        prefs.edit().putInt("install_limit", value).apply();
    }

    public void setinvite_description(String value) {
        prefs.edit().putString("invite_description", value).apply();
    }

    public String getinvite_description() {
        return prefs.getString("invite_description", "");
    }

    public void setis_wifi_available(String value) {
        prefs.edit().putString("is_wifi_available", value).apply();
    }

    public void setmailId(String value) {
        prefs.edit().putString("mailId", value).apply();
    }

    public void setmaintanance_msg(String value) {
        prefs.edit().putString("maintanance_msg", value).apply();
    }

    public void setmaths_quiz_point(int value) {
        prefs.edit().putInt("maths_quiz_point", value).apply();
    }

    public int getmaths_quiz_point() {
        return prefs.getInt("maths_quiz_point", 0);
    }

    public void setmobile_no_note(String value) {
        prefs.edit().putString("mobile_no_note", value).apply();
    }

    /**
     * Balances are stored exactly as the server's strings, with no parsing, so a field missing
     * from a reply is saved as "".
     */
    public void setnet_balance(String value) {
        prefs.edit().putString("net_balance", value).apply();
    }

    public String getnet_balance() {
        return prefs.getString("net_balance", "");
    }

    public void setnotification(int value) {
        prefs.edit().putInt("notification", value).apply();
    }

    public int getnotification() {
        return prefs.getInt("notification", 0);
    }

    public void setparent_Point_limit(int value) {
        prefs.edit().putInt("parent_Point_limit", value).apply();
    }

    public void setparent_code_point_value(String value) {
        prefs.edit().putString("parent_code_point_value", value).apply();
    }

    public void setparent_code_verify(int value) {
        prefs.edit().putInt("parent_code_verify", value).apply();
    }

    public int getparent_code_verify() {
        return prefs.getInt("parent_code_verify", 0);
    }

    public void setparent_got_point(int value) {
        prefs.edit().putInt("parent_got_point", value).apply();
    }

    public void setparent_point_visible(String value) {
        prefs.edit().putString("parent_point_visible", value).apply();
    }

    public void setpaytm_no(String value) {
        prefs.edit().putString("paytm_no", value).apply();
    }

    public String getpaytm_no() {
        return prefs.getString("paytm_no", "");
    }

    public void setprofile_update(String value) {
        prefs.edit().putString("profile_update", value).apply();
    }

    public void setredeem_balance(String value) {
        prefs.edit().putString("redeem_balance", value).apply();
    }

    public void setsocial_description(String value) {
        prefs.edit().putString("social_description", value).apply();
    }

    public void setspin(int value) {
        prefs.edit().putInt("spin", value).apply();
    }

    public void setspin_limit(int value) {
        prefs.edit().putInt("spin_limit", value).apply();
    }

    public void setspin_value(String value) {
        prefs.edit().putString("spin_value", value).apply();
    }

    public void setspin_visible(String value) {
        prefs.edit().putString("spin_visible", value).apply();
    }

    public void settelegramlink(String value) {
        prefs.edit().putString("telegramlink", value).apply();
    }

    /**
     * HomeFragment's social task tile opens this as a link.
     */
    public String gettelegramlink() {
        return prefs.getString("telegramlink", "");
    }

    /**
     * The number of questions left in the current numeric quiz round. HomeFragment treats 0 as no
     * round in progress.
     */
    public void settempInstall1(int value) {
        prefs.edit().putInt("tempInstall1", value).apply();
    }

    public int gettempInstall1() {
        return prefs.getInt("tempInstall1", 0);
    }

    public void settodays_task(int value) {
        prefs.edit().putInt("todays_task", value).apply();
    }

    /**
     * Holds the token in the form Tiamo.decrypt accepts; HomeFragment decrypts it before each
     * check-in request.
     */
    public void settoken(String value) {
        prefs.edit().putString("token", value).apply();
    }

    public String gettoken() {
        return prefs.getString("token", "");
    }

    public void settotalbalance(String value) {
        prefs.edit().putString("totalbalance", value).apply();
    }

    public void setunique_id(String value) {
        prefs.edit().putString("unique_id", value).apply();
    }

    /**
     * Encrypted and sent as "uniqueId" in the check-in request.
     */
    public String getunique_id() {
        return prefs.getString("unique_id", "");
    }

    public void setupdate_msg(String value) {
        prefs.edit().putString("update_msg", value).apply();
    }

    public void setuserInvitationCode(String value) {
        prefs.edit().putString("userInvitationCode", value).apply();
    }

    /**
     * Returns an empty string until an invitation code has been saved.
     */
    public String getuserInvitationCode() {
        return prefs.getString("userInvitationCode", "");
    }

    public void setuserParentCode(String value) {
        prefs.edit().putString("userParentCode", value).apply();
    }

    public void setverify_description(String value) {
        prefs.edit().putString("verify_description", value).apply();
    }

    /**
     * Adding a setting needs only a new setter and getter pair with a new key string, since keys
     * in the file have no order and no list.
     */
    public void setyoutubelink(String value) {
        prefs.edit().putString("youtubelink", value).apply();
    }
}
