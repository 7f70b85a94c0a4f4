/*
 * Shows the user's invitation code and description, lets them copy or share it, and lets a user
 * who has not yet verified submit a parent code to the server. onCreate binds the views, fills
 * them from Application.preferences and adds a banner ad. onResume shows the verify section only
 * while parent_code_verify is 0. A verify click runs callWebService, which sends an asynchronous
 * POST; parseParentCode then writes the returned balance and flag values back into the preferences
 * and hides the section when the new flag is 1. The pd field is shared by showProgressbar and
 * hideProgressbar: each request opens a new dialog, and each exit path of that request clears it.
 */
package com.galralin.earningcube.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galralin.earningcube.Application;
import com.galralin.earningcube.R;
import com.galralin.earningcube.fragment.HomeFragment;
import com.galralin.earningcube.retrofit.ApiService;
import com.galralin.earningcube.retrofit.RetroClient;
import com.galralin.earningcube.utils.NetworkConnection;
import com.galralin.earningcube.utils.SeconGenerate;
import com.galralin.earningcube.utils.Tiamo;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteActivity extends Activity {
    @BindView(R.id.txtInviteCode)
    TextView txtInviteCode;
    @BindView(R.id.txtCopyCode)
    TextView txtCopyCode;
    @BindView(R.id.txtInviteDesc)
    TextView txtInviteDesc;
    @BindView(R.id.txtInviteFriend)
    TextView txtInviteFriend;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtVerify)
    TextView txtVerify;
    @BindView(R.id.layoutVerify)
    LinearLayout layoutVerify;
    @BindView(R.id.etVerifycaod)
    EditText etVerifycaod;
    /**
     * Set by showProgressbar and reset to null by hideProgressbar, so null means no dialog is
     * being tracked.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_activity);
        // Must come after setContentView, because the bound fields are looked up in the inflated
        // layout; before this call they are null and the setText calls below would throw.
        ButterKnife.bind(this);
        txtInviteCode.setText(Application.preferences.getuserInvitationCode());
        txtInviteDesc.setText(Application.preferences.getinvite_description());
        txtAppbarList.setText("Invite & Earn");
        // addBanner looks up layoutViewAdd in the content view, so it also depends on
        // setContentView having run first.
        addBanner();
    }


    @OnClick(R.id.txtVerify)
    public void onclickVerify(){
        // Nothing happens once parent_code_verify is non-zero. Whitespace-only input counts as empty.
        if(Application.preferences.getparent_code_verify() == 0){
            if(etVerifycaod.getText().toString().trim().length() > 0){
                callWebService();
            }else{
                Toast.makeText(InviteActivity.this, "Enter Parent Code", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void callWebService() {

        if (NetworkConnection.isNetworkAvailable(InviteActivity.this)) {
            // The dialog opens before the work in the try block, so each way out has to close it:
            // the response or failure callback, or the generic catch below.
            showProgressbar();
            ApiService apiService = RetroClient.getApiService();
            try {

                Tiamo tiamo = new Tiamo();
                // The stored token goes through Tiamo.decrypt, then SeconGenerate.encrypt, then
                // hex encoding. The unique id gets only the encrypt and hex steps.
                String token = new String(tiamo.decrypt(Application.preferences.gettoken()));
                SeconGenerate generate = new SeconGenerate();
                byte[] encryptedToken = generate.encrypt(token);

                String encryptedTokenHex = SeconGenerate.bytesToHex(encryptedToken);

                byte[] encryptedUniqueId = generate.encrypt(Application.preferences.getunique_id());
                String encryptedUniqueIdHex = SeconGenerate.bytesToHex(encryptedUniqueId);


                // The endpoint URL is not stored as plain text; it is built at run time by passing
                // this fixed hex string to Tiamo.decrypt.
                String url = new String(tiamo.decrypt("74b2f2cf0602bb012463eb36314f2dd81dbb07e8776c3457346ce21575a74dfa"));

                String parentCode = etVerifycaod.getText().toString().trim();


                // Body sent as UTF-8 JSON with three keys: token and uniqueId as hex strings, and
                // parentCode as the trimmed text the user typed.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", encryptedTokenHex);
                jsonObject.put("uniqueId", encryptedUniqueIdHex);
                jsonObject.put("parentCode", parentCode);

                // enqueue returns at once. Retrofit on Android delivers the callbacks on the main
                // thread, which is why they can dismiss the dialog and show toasts directly.
                apiService.doParentPoint(url,
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                jsonObject.toString())).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideProgressbar();

                        // Retrofit leaves body() null for a non-2xx status. In that case the
                        // dialog closes and the user sees no message.
                        if (response.body() != null) {
                            parseParentCode(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideProgressbar();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // Reached when, for example, the decrypt or encrypt steps throw. No request was
                // enqueued to close the dialog later, so it is closed here.
                hideProgressbar();
                e.printStackTrace();
            }
        } else {
            // Shown instead of a request when there is no network; the OK button only dismisses it
            // and nothing is retried.
            final Dialog dialog = new Dialog(InviteActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView txtMessage = dialog.findViewById(R.id.taxtMessage);
            txtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView btnOk = dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void parseParentCode(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            // optBoolean yields false when "response" is missing or not a boolean. Then only the
            // message is toasted, and the preferences are left as they were.
            boolean responce = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");

            if (responce) {
                // Both objects are fetched before any write. If either is missing, getJSONObject
                // throws into the catch, nothing is stored and no toast appears.
                JSONObject balanceObject = jsonObject.getJSONObject("balance");
                JSONObject flagObject = jsonObject.getJSONObject("flag");

                // Balances are stored as strings. Each flag uses optInt, which stores 0 for a
                // missing key, so a reply without parent_code_verify keeps the verify section
                // visible on the next onResume.
                Application.preferences.setnet_balance(balanceObject.optString("net_balance"));
                Application.preferences.setredeem_balance(balanceObject.optString("redeem_balance"));
                Application.preferences.settotalbalance(balanceObject.optString("totalbalance"));

                Application.preferences.setinstall_limi(flagObject.optInt("install_limit"));
                Application.preferences.setinstall_click(flagObject.optInt("install_click"));
                Application.preferences.setapp_install_verify(flagObject.optInt("app_install_verify"));
                Application.preferences.setdaily_check_in(flagObject.optInt("daily_check_in"));
                Application.preferences.setparent_code_verify(flagObject.optInt("parent_code_verify"));
                Application.preferences.settodays_task(flagObject.optInt("todays_task"));
                Application.preferences.setspin(flagObject.optInt("spin"));
                Application.preferences.setparent_got_point(flagObject.optInt("parent_got_point"));
                Application.preferences.setcard_1(flagObject.optInt("card_1"));
                Application.preferences.setcard_2(flagObject.optInt("card_2"));
                Application.preferences.setnotification(flagObject.optInt("notification"));

                // Called only after all the writes above, so it reads the value just stored.
                showVeryfyResponce();
            }

            // Shown whether or not the server accepted the code. optString gives an empty message
            // when the key is missing.
            Toast.makeText(InviteActivity.this, message, Toast.LENGTH_SHORT).show();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only ever hides the section; onResume handles both showing and hiding.
     */
    private void showVeryfyResponce() {
        if(Application.preferences.getparent_code_verify() == 1){
            layoutVerify.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.imgBackList)
    public void onclickback() {
        finish();
    }

    private void addBanner() {
        Random rand = new Random();
        // nextInt(5) returns 0 to 4, one value per banner slot. For example, 3 picks banner4, and
        // the final else takes 4.
        int random = rand.nextInt(5);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // Cast below to LinearLayout, so layoutViewAdd must be a LinearLayout in invite_activity
        // or a ClassCastException follows.
        View viewid = findViewById(R.id.layoutViewAdd);
        if (random == 0) {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner1());
        }  else if (random == 1) {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner2());
        } else if (random == 2) {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner3());
        } else if (random == 3) {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner5());
        }

        ((LinearLayout) viewid).addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    @OnClick(R.id.txtInviteFriend)
    public void onclickShare(){
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The code is appended with "&", so the stored link is expected to already have a query
        // part. For example, a link "L?id=x" and a code "C" give "L?id=x&referrer=C".
        String url = Application.preferences.getapp_update_link() + "&referrer=" + Application.preferences.getuserInvitationCode();
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(sharingIntent, "Share"));

    }

    @OnClick(R.id.txtCopyCode)
    public void onclickcopy() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // "label" is only the clip's description; the pasted text is the invitation code.
        ClipData clip = ClipData.newPlainText("label", Application.preferences.getuserInvitationCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(InviteActivity.this,"Code Copied",Toast.LENGTH_SHORT).show();

    }

    public void showProgressbar() {
        // A new dialog is created on every call. Any dialog still referenced in pd is replaced
        // without being dismissed.
        pd = new ProgressDialog(InviteActivity.this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        // Not cancelable, so the user cannot close the dialog while the request is still running.
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    public void hideProgressbar() {
        try {
            // The null check makes a second call harmless, for example a callback arriving after
            // the catch block has already cleared pd.
            if (null != pd) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        } catch (IllegalArgumentException e) {
            // dismiss can throw this when the activity's window is gone, for example if the screen
            // was closed while the request ran.
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            // Cleared in every case, so a later call to this method does nothing.
            pd = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // mInterstitialAd is a static field shared with HomeFragment. It is nulled right after
        // show so the same ad is not shown again on a later resume.
        if (HomeFragment.mInterstitialAd != null && HomeFragment.mInterstitialAd.isLoaded()) {
            HomeFragment.mInterstitialAd.show();
            HomeFragment.mInterstitialAd = null;
        }

        // Recomputed on every resume, so coming back to this screen reflects the latest stored
        // flag. Any value other than 0 hides the section.
        if(Application.preferences.getparent_code_verify() == 0){
            layoutVerify.setVisibility(View.VISIBLE);
        }else{
            layoutVerify.setVisibility(View.GONE);
        }
    }

}
