/*
 * Runs the splash screen's startup registration. When the network is available, it encrypts the
 * response flag and two device identifiers and posts them as JSON to a URL it decrypts at run
 * time. It then copies the returned user, token, balance, tag, advertise, app_setting and flag
 * sections into Application.preferences. SplashView is the only way results reach the screen: the
 * progress bar is shown before the request and hidden when it returns or fails, and
 * showLoginSuccess, showSomethingwetWrong or signoutGoogle report the outcome. Without a network,
 * a full-screen dialog with a check-connection message appears and no request is made.
 */
package com.galralin.earningcube.activity.splash;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galralin.earningcube.Application;
import com.galralin.earningcube.R;
import com.galralin.earningcube.retrofit.RetroClient;
import com.galralin.earningcube.utils.NetworkConnection;
import com.galralin.earningcube.utils.SeconGenerate;
import com.galralin.earningcube.utils.Tiamo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class SplashImpl implements SplashPresontor {

    private static final String TAG = "SplashImpl";
    /**
     * Used for the network check and to build the offline dialog. SplashView receives every
     * result.
     */
    Context context;
    SplashView splashView;

    public SplashImpl(Context context, SplashView splashView) {
        this.context = context;
        this.splashView = splashView;

    }

    @Override
    public void callInitialWebService(final boolean responseFlag, String deviceId) {

        if (NetworkConnection.isNetworkAvailable(context)) {
            splashView.showProgressbar();

            // Each value is encrypted and converted to a string by bytesToHex before it goes into
            // the JSON body.
            SeconGenerate securtiy = new SeconGenerate();
            byte[] l_flag = null;
            byte[] l_deviceId = null;
            byte[] l_googleIdToken = null;
            String l_stringFlag = "";
            String l_stringDeviceId = "";
            String l_stringGoogleIdToken = "";
            JSONObject obj = null;
            try {


                // responseFlag is encrypted as its text form, "true" or "false".
                l_flag = securtiy.encrypt(String.valueOf(responseFlag));
                l_stringFlag = SeconGenerate.bytesToHex(l_flag);

                // The deviceId parameter goes under the skjdfhnlsdhgnls key, separate from the id
                // read from preferences.
                l_googleIdToken = securtiy.encrypt(deviceId);
                l_stringGoogleIdToken = SeconGenerate.bytesToHex(l_googleIdToken);

                // The deviceId key carries the id held in preferences, not the deviceId parameter.
                l_deviceId = securtiy.encrypt(Application.preferences.getDeviceId());

                l_stringDeviceId = SeconGenerate.bytesToHex(l_deviceId);

                obj = new JSONObject();

                obj.put("deviceId", l_stringDeviceId);
                obj.put("skdjfhbskjgh", l_stringFlag);
                obj.put("skjdfhnlsdhgnls", l_stringGoogleIdToken);
                // version is sent as getIsAppUpdate returns it, without encryption.
                obj.put("version", Application.preferences.getIsAppUpdate());

                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(JSON, obj.toString());

                // If decryption throws, the exception is only printed and url stays empty, yet the
                // request below is still sent with that value.
                String url = "";
                try {
                    Tiamo cryptoUtils = new Tiamo();
                    url = new String(cryptoUtils.decrypt("ff48ec8be654ef9d614480c1304396bb2e6da1424a88bde993f4a1f2fbd7ae3208015fce0bba347c574d947d6a5cfc2c`"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // enqueue runs the call asynchronously. Retrofit on Android delivers the callbacks
                // on the main thread, so the view methods can be called from them directly.
                RetroClient.getApiService().registration(url,body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        splashView.hideProgressbar();
                        // A response without a body is treated as a failure. This includes a
                        // non-2xx status, for which Retrofit leaves body null.
                        if (response.body() != null){
                            parseResponse(response.body(), "");
                        }else {

                            splashView.showSomethingwetWrong();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A transport failure is reported as a generic failure.
                        splashView.hideProgressbar();
                        splashView.showSomethingwetWrong();

                    }
                });

            } catch (JSONException e) {
                // Any exception before enqueue, including one from encryption, is only printed. No
                // SplashView method follows the earlier showProgressbar in that case.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // On the offline path the dialog uses the platform's translucent full-screen theme and
            // layout_dialog, whose txtOk view only dismisses it.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);

            TextView textView = dialog.findViewById(R.id.taxtMessage);
            textView.setText(R.string.check_connection);
            dialog.show();
            dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void callParentVerify() {

    }

    /**
     * Parses the registration reply and writes its fields into preferences. optBoolean returns
     * false when "response" is absent or not a boolean, so a missing flag takes the signout path
     * too.
     */
    private void parseResponse(String body, String flag) {

        try {
            JSONObject jObj = new JSONObject(body);

            boolean response = jObj.optBoolean("response");
            String message = jObj.optString("message");
            // A false response still falls through to parsing. showSomethingwetWrong then follows
            // signoutGoogle.
            if (!response){
                splashView.signoutGoogle(message);
            }


            // All sections are fetched before any write. If one is missing, getJSONObject throws,
            // nothing is stored and showSomethingwetWrong runs.
            JSONObject data = jObj.getJSONObject("data");


            JSONObject user = data.getJSONObject("user");
            JSONObject token = data.getJSONObject("token");
            JSONObject balance = data.getJSONObject("balance");
            JSONObject tag = data.getJSONObject("tag");
            JSONObject advertise = data.getJSONObject("advertise");
            JSONObject appSetting = data.getJSONObject("app_setting");
            JSONObject flags = data.getJSONObject("flag");

            // optString and optInt fill absent keys with "" and 0, so a partial section still
            // overwrites stored values. For example, a tag section without spin_limit stores 0.
            Application.preferences.setandroidId(user.optString("androidId"));
            Application.preferences.setfirstName(user.optString("firstName"));
            Application.preferences.setmailId(user.optString("mailId"));

            Application.preferences.setpaytm_no(user.optString("paytm_no"));
            Application.preferences.setuserInvitationCode(user.optString("userInvitationCode"));
            Application.preferences.setuserParentCode(user.optString("userParentCode"));
            Application.preferences.setunique_id(user.optString("unique_id"));
            Application.preferences.setprofile_update(user.optString("profile_update"));


            // Only the token string is read from the token section.
            Application.preferences.settoken(token.optString("token"));

            Application.preferences.setnet_balance(balance.optString("net_balance"));
            Application.preferences.setredeem_balance(balance.optString("redeem_balance"));
            Application.preferences.settotalbalance(balance.optString("totalbalance"));

            Application.preferences.setspin_visible(tag.optString("spin_visible"));
            Application.preferences.setspin_limit(tag.optInt("spin_limit"));
            Application.preferences.setinstall_application_visible(tag.optString("install_application_visible"));
            Application.preferences.setparent_point_visible(tag.optString("parent_point_visible"));
            Application.preferences.setparent_Point_limit(tag.optInt("parent_Point_limit"));
            Application.preferences.setcard1_limit(tag.optInt("card1_limit"));
            Application.preferences.setcard1_visible(tag.optString("card1_visible"));
            Application.preferences.setcard2_limit(tag.optInt("card2_limit"));
            Application.preferences.setcard2_visible(tag.optString("card2_visible"));

            Application.preferences.setad_mob_banner1(advertise.optString("ad_mob_banner1"));
            Application.preferences.setad_mob_banner2(advertise.optString("ad_mob_banner2"));
            Application.preferences.setad_mob_banner3(advertise.optString("ad_mob_banner3"));
            Application.preferences.setad_mob_banner4(advertise.optString("ad_mob_banner4"));
            Application.preferences.setad_mob_banner5(advertise.optString("ad_mob_banner5"));
            Application.preferences.setad_mob_ful_screen1(advertise.optString("ad_mob_ful_screen1"));

            Application.preferences.setad_mob_ful_screen2(advertise.optString("ad_mob_ful_screen2"));
            Application.preferences.setad_mob_ful_screen3(advertise.optString("ad_mob_ful_screen3"));
            Application.preferences.setad_mob_ful_screen4(advertise.optString("ad_mob_ful_screen4"));
            Application.preferences.setad_mob_ful_screen5(advertise.optString("ad_mob_ful_screen5"));
            Application.preferences.setadd_mob_video_id1(advertise.optString("add_mob_video_id1"));
            Application.preferences.setadd_mob_video_id2(advertise.optString("add_mob_video_id2"));
            Application.preferences.setadd_mob_video_id3(advertise.optString("add_mob_video_id3"));
            Application.preferences.setadd_mob_video_id4(advertise.optString("add_mob_video_id4"));
            Application.preferences.setadd_mob_video_id5(advertise.optString("add_mob_video_id5"));

            Application.preferences.setapp_maintainance(appSetting.optString("app_maintainance"));
            // Keys and setter names differ here: app_maintainance_msg is stored through
            // setmaintanance_msg, and app_update_msg through setupdate_msg.
            Application.preferences.setmaintanance_msg(appSetting.optString("app_maintainance_msg"));
            Application.preferences.setapp_update(appSetting.optString("app_update"));
            Application.preferences.setapp_update_link(appSetting.optString("app_update_link"));
            Application.preferences.setupdate_msg(appSetting.optString("app_update_msg"));
            Application.preferences.setparent_code_point_value(appSetting.optString("parent_code_point_value"));
            Application.preferences.setspin_value(appSetting.optString("spin_value"));
            Application.preferences.setcard1_value(appSetting.optString("card1_value"));
            Application.preferences.setcard2_value(appSetting.optString("card2_value"));
            Application.preferences.setdaily_checkin_point(appSetting.optString("daily_checkin_point"));
            Application.preferences.setmobile_no_note(appSetting.optString("mobile_no_note"));
            Application.preferences.setinstall_app_point(appSetting.optString("install_app_point"));
            Application.preferences.setinvite_description(appSetting.optString("invite_description"));
            Application.preferences.setverify_description(appSetting.optString("verify_description"));
            Application.preferences.setinstall_count1(appSetting.optInt("install_count1"));
            Application.preferences.setinstall_count2(appSetting.optInt("install_count2"));
            Application.preferences.setinstall_count3(appSetting.optInt("install_count3"));
            Application.preferences.setapp2_install_description(appSetting.optString("app2_install_description"));
            Application.preferences.setyoutubelink(appSetting.optString("youtubelink"));

            Application.preferences.settelegramlink(appSetting.optString("telegramlink"));
            Application.preferences.setsocial_description(appSetting.optString("social_description"));
            Application.preferences.setContact_us(appSetting.optString("Contact_us"));
            Application.preferences.setPrivacy_Policy(appSetting.optString("Privacy_Policy"));
            Application.preferences.setTerms(appSetting.optString("Terms"));
            Application.preferences.setis_wifi_available(appSetting.optString("is_wifi_available"));
            Application.preferences.setmaths_quiz_point(appSetting.optInt("maths_quiz_point"));

            // The install_limit key is stored through setinstall_limi.
            Application.preferences.setinstall_limi(flags.optInt("install_limit"));
            Application.preferences.setinstall_click(flags.optInt("install_click"));
            Application.preferences.setapp_install_verify(flags.optInt("app_install_verify"));
            Application.preferences.setdaily_check_in(flags.optInt("daily_check_in"));
            Application.preferences.setparent_code_verify(flags.optInt("parent_code_verify"));
            Application.preferences.settodays_task(flags.optInt("todays_task"));
            Application.preferences.setspin(flags.optInt("spin"));
            Application.preferences.setparent_got_point(flags.optInt("parent_got_point"));
            Application.preferences.setcard_1(flags.optInt("card_1"));
            Application.preferences.setcard_2(flags.optInt("card_2"));
            Application.preferences.setnotification(flags.optInt("notification"));


            // Everything stored above is kept even when response is false. Only the final view
            // call differs.
            if (response) {
                splashView.showLoginSuccess();


            } else {
                splashView.showSomethingwetWrong();
            }


        } catch (JSONException e) {
            // A body that is not valid JSON also ends here, before anything is stored or
            // signoutGoogle runs.
            e.printStackTrace();
            splashView.showSomethingwetWrong();
        }

    }

}
