/*
 * Hosts the home screen's tiles. Most tiles open another activity, or a link read from
 * Preferences. The numeric math tile first arms a question counter. The daily check-in tile posts
 * a point claim and stores the balances and flags the server sends back. Each time the view is
 * created, the fragment also loads a randomly chosen interstitial into a static field. The host
 * activity must implement UpdateValue, because both onResume and a successful claim cast it to
 * that interface to redraw the balance.
 */
package com.galralin.earningcube.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.galralin.earningcube.Application;
import com.galralin.earningcube.R;
import com.galralin.earningcube.activity.ContactUsActivity;
import com.galralin.earningcube.activity.GiftCardActivity;
import com.galralin.earningcube.activity.InviteActivity;
import com.galralin.earningcube.activity.MoreappsActivity;
import com.galralin.earningcube.activity.TodayInstallActivity;
import com.galralin.earningcube.activity.math.MathActivity;
import com.galralin.earningcube.activity.numeric_math.NumericMathActivity;
import com.galralin.earningcube.retrofit.RetroClient;
import com.galralin.earningcube.utils.SeconGenerate;
import com.galralin.earningcube.utils.Tiamo;
import com.galralin.earningcube.utils.UpdateValue;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen's task tiles. It also loads the interstitial that the other screens show.
 */
public class HomeFragment extends Fragment {
    /** The daily check-in's own tag, beside the quizzes' "5" and "6". */
    private static final String DAILY_CHECK_IN_TAG = "1";

    @BindView(R.id.imgDailyCheckin)
    LinearLayout imgDailyCheckin;
    @BindView(R.id.imgRedeem)
    LinearLayout imgRedeem;
    @BindView(R.id.imgMathQuiz)
    LinearLayout imgMathQuiz;
    @BindView(R.id.imgCard2)
    LinearLayout imgCard2;
    @BindView(R.id.imgInvite)
    LinearLayout imgInvite;
    @BindView(R.id.imgInsall)
    LinearLayout imgInsall;
    @BindView(R.id.imgSocialTask)
    LinearLayout imgSocialTask;
    @BindView(R.id.imgMoreApp)
    LinearLayout imgMoreApp;
    @BindView(R.id.imgRateUs)
    ImageView imgRateUs;
    @BindView(R.id.imgContactUs)
    ImageView imgContactUs;
    @BindView(R.id.imgTerms)
    ImageView imgTerms;
    @BindView(R.id.imgPrivacy)
    ImageView imgPrivacy;

    /**
     * Static, and replaced each time the fragment's view is created, so other screens always read
     * the most recently created ad object.
     */
    public static PublisherInterstitialAd mInterstitialAd;
    /**
     * The dialog shown while the check-in request runs; null when none is showing.
     */
    ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        ButterKnife.bind(this, view);
        // Because the load happens here, every recreation of the view starts a new ad request.
        loadFullScreen();
        return view;
    }

    /**
     * Redraws the balance whenever the fragment returns to the foreground, for example after
     * coming back from a screen opened by one of the tiles.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((UpdateValue) getActivity()).updatebalance();
    }

    @OnClick(R.id.imgDailyCheckin)
    public void onclickDailycheckIn() {
        // The flag is 0 until a point reply stores the server's daily_check_in value. Any nonzero
        // value blocks another claim and shows the toast.
        if (Application.preferences.getdaily_check_in() == 0) {
            callDailyCheckIn();
        } else {
            Toast.makeText(getActivity(), "Daily check-in is done for today", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.imgRedeem)
    public void onclickRedeem() {
        startActivity(new Intent(getActivity(), GiftCardActivity.class));
    }

    @OnClick(R.id.imgMathQuiz)
    public void onclickMathQuiz() {
        startActivity(new Intent(getActivity(), MathActivity.class));
    }

    /** Starts a round of card1_limit questions unless one is running. */
    @OnClick(R.id.imgCard2)
    public void onclickCard1() {
        // With card1_limit 10 and no round running, the counter becomes 10. If 4 questions of a
        // round remain, it stays at 4 and that round continues.
        if (Application.preferences.gettempInstall1() == 0) {
            Application.preferences.settempInstall1(Application.preferences.getcard1_limit());
        }
        startActivity(new Intent(getActivity(), NumericMathActivity.class));
    }

    @OnClick(R.id.imgInvite)
    public void onclickInvite() {
        startActivity(new Intent(getActivity(), InviteActivity.class));
    }

    @OnClick(R.id.imgInsall)
    public void onclickInstall() {
        startActivity(new Intent(getActivity(), TodayInstallActivity.class));
    }

    @OnClick(R.id.imgSocialTask)
    public void onclickSocialTask() {
        // This tile and the other link tiles pass the stored string to openLink unchanged.
        openLink(Application.preferences.gettelegramlink());
    }

    @OnClick(R.id.imgMoreApp)
    public void onclickMoreApp() {
        startActivity(new Intent(getActivity(), MoreappsActivity.class));
    }

    @OnClick(R.id.imgRateUs)
    public void onclickrateUs() {
        openLink(Application.preferences.getapp_update_link());
    }

    @OnClick(R.id.imgContactUs)
    public void onclickContactUs() {
        startActivity(new Intent(getActivity(), ContactUsActivity.class));
    }

    @OnClick(R.id.imgTerms)
    public void onclickTerms() {
        openLink(Application.preferences.getTerms());
    }

    @OnClick(R.id.imgPrivacy)
    public void onclickPrivacy() {
        openLink(Application.preferences.getPrivacy_Policy());
    }

    private void openLink(String link) {
        // Parses the stored string as a URI and lets the system choose an app that can view it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Claims daily_checkin_point with the request and reply of the quizzes' point claim. */
    private void callDailyCheckIn() {
        // Shown before the request and hidden on every path: a reply, a failure, or an exception
        // while building the request.
        showProgressDialog();
        try {
            SeconGenerate seconGenerate = new SeconGenerate();
            // The stored token goes through Tiamo.decrypt and is turned back into a String with
            // the platform's default charset. Only then is it encrypted again for sending.
            String token = new String(Tiamo.decrypt(Application.preferences.gettoken()));
            JSONObject jsonObject = new JSONObject();
            // The token and the unique id are each encrypted by SeconGenerate and sent as hex
            // text. The point and the tag are sent as plain values.
            jsonObject.put("token", SeconGenerate.bytesToHex(seconGenerate.encrypt(token)));
            jsonObject.put("uniqueId", SeconGenerate.bytesToHex(seconGenerate.encrypt(Application.preferences.getunique_id())));
            // Sent as a string, because the preference keeps the check-in point as text.
            jsonObject.put("point", Application.preferences.getdaily_checkin_point());
            jsonObject.put("tagId", DAILY_CHECK_IN_TAG);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            // RetroClient's executor delivers these callbacks on the main thread, so they can
            // touch the dialog and views directly.
            RetroClient.getApiService().doTagPOint("", body).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    hideProgressDialog();
                    // Retrofit leaves body null when the status is not a success, so such a reply
                    // stores nothing.
                    if (response.body() != null) {
                        parsePointResponce(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed call stores nothing, so daily_check_in keeps its old value and the
                    // tile can be tapped again.
                    hideProgressDialog();
                }
            });
        } catch (Exception e) {
            hideProgressDialog();
            e.printStackTrace();
        }
    }

    private void parsePointResponce(String body) {
        try {
            // Both the "balance" and "flag" objects are required. If either is missing,
            // getJSONObject throws before anything is stored. Fields missing inside them are
            // stored as "" or 0 through optString and optInt.
            JSONObject response = new JSONObject(body);
            JSONObject jsonBalance = response.getJSONObject("balance");
            JSONObject jsonFlag = response.getJSONObject("flag");
            Application.preferences.setnet_balance(jsonBalance.optString("net_balance"));
            Application.preferences.setredeem_balance(jsonBalance.optString("redeem_balance"));
            Application.preferences.settotalbalance(jsonBalance.optString("totalbalance"));
            // Stored under the key "install_limit", even though the setter is named
            // setinstall_limi.
            Application.preferences.setinstall_limi(jsonFlag.optInt("install_limit"));
            Application.preferences.setinstall_click(jsonFlag.optInt("install_click"));
            Application.preferences.setapp_install_verify(jsonFlag.optInt("app_install_verify"));
            // A nonzero value saved here makes the next tap on the check-in tile show the
            // already-done toast instead of sending a claim.
            Application.preferences.setdaily_check_in(jsonFlag.optInt("daily_check_in"));
            Application.preferences.setparent_code_verify(jsonFlag.optInt("parent_code_verify"));
            Application.preferences.settodays_task(jsonFlag.optInt("todays_task"));
            Application.preferences.setspin(jsonFlag.optInt("spin"));
            Application.preferences.setparent_got_point(jsonFlag.optInt("parent_got_point"));
            Application.preferences.setcard_1(jsonFlag.optInt("card_1"));
            Application.preferences.setcard_2(jsonFlag.optInt("card_2"));
            Application.preferences.setnotification(jsonFlag.optInt("notification"));
            ((UpdateValue) getActivity()).updatebalance();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadFullScreen() {
        // Five stored ad unit ids. nextInt(5) returns 0 to 4, so each id has an equal chance; a
        // draw of 2, for example, picks the third one.
        String[] adUnitIds = {Application.preferences.getad_mob_ful_screen1(), Application.preferences.getad_mob_ful_screen2(),
                Application.preferences.getad_mob_ful_screen3(), Application.preferences.getad_mob_ful_screen4(),
                Application.preferences.getad_mob_ful_screen5()};
        mInterstitialAd = new PublisherInterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(adUnitIds[new Random().nextInt(adUnitIds.length)]);
        // loadAd returns at once and the ad arrives later, so a screen that reads mInterstitialAd
        // soon afterwards may find it not yet loaded.
        mInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());
    }

    public void showProgressDialog() {
        // Creates a new dialog on each call; hideProgressDialog dismisses only the one referenced
        // last.
        pd = new ProgressDialog(getActivity());
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    public void hideProgressDialog() {
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared even if dismiss throws, so a repeated hide does nothing.
            pd = null;
        }
    }
}
