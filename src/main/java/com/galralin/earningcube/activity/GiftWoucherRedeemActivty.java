/*
 * Confirms the redeem of one gift card chosen in GiftCardActivity. onCreate reads four string
 * extras, resets Preferences.isREdeem and shows the stored paytm number, points and amount.
 * Tapping redeem posts the encrypted token, unique id, card tag id and first name. On a true
 * response it stores the returned balances, sets isREdeem so the list screen reloads, and
 * finishes. Otherwise it shows the server message in a toast.
 */
package com.galralin.earningcube.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galralin.earningcube.Application;
import com.galralin.earningcube.R;
import com.galralin.earningcube.retrofit.ApiService;
import com.galralin.earningcube.retrofit.RetroClient;
import com.galralin.earningcube.utils.NetworkConnection;
import com.galralin.earningcube.utils.Preferences;
import com.galralin.earningcube.utils.SeconGenerate;
import com.galralin.earningcube.utils.Tiamo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftWoucherRedeemActivty extends Activity {

    private static final String TAG = "GiftWoucherRedeemActivt";

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtMobileNo)
    TextView txtMobileNo;
    @BindView(R.id.txtPoint1)
    TextView txtPoint1;
    @BindView(R.id.txtRupees)
    TextView txtRupees;
    @BindView(R.id.txtRedeem)
    TextView txtRedeem;
    @BindView(R.id.txtrsAMount)
    TextView txtrsAMount;

    /**
     * getStringExtra returns null for an absent key, so these empty-string defaults hold only
     * until onCreate overwrites them.
     */
    String giftcardId = "", cardType = "", point = "", rupees = "";
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.giftcard_redeem_activity);
        ButterKnife.bind(this);

        giftcardId = getIntent().getStringExtra("giftcardId");
        cardType = getIntent().getStringExtra("cardType");
        point = getIntent().getStringExtra("point");
        rupees = getIntent().getStringExtra("rupees");

        txtAppbarList.setText("Gift Card redeem");
        // The flag is cleared on entry, so only a success on this screen makes GiftCardActivity
        // reload when it resumes.
        Preferences.isREdeem=false;
        txtMobileNo.setText(Application.preferences.getpaytm_no());
        txtPoint1.setText(point);
        txtRupees.setText("\u20B9 "+rupees);
        // For rupees "100" this shows "Amount - 100Rs".
        txtrsAMount.setText("Amount - "+rupees+"Rs");

    }

    @OnClick(R.id.txtRedeem)
    public void onclickREdeem(){
        callREdeemWebService();
    }

    /**
     * The request matches the gift card list request, with giftCardId and firstName added and a
     * different path decrypted by Tiamo.
     */
    private void callREdeemWebService() {
        if (NetworkConnection.isNetworkAvailable(GiftWoucherRedeemActivty.this)) {
            try {
                showProgressDialog();
                ApiService webService = RetroClient.getApiService();
                JSONObject jsonObject = new JSONObject();
                try {
                    String token = new String(Tiamo.decrypt(Application.preferences.gettoken()));

                    SeconGenerate secondGenerate = new SeconGenerate();
                    String encryptedTokenHex = SeconGenerate.bytesToHex(secondGenerate.encrypt(token));
                    String encryptedUserIdHex = SeconGenerate.bytesToHex(secondGenerate.encrypt(Application.preferences.getunique_id()));

                    String url = new String(Tiamo.decrypt("290ca21f31feb6a5f13201502d741b92d6a591933390c996d8e5f8aebe19cc88"));


                    jsonObject.put("token", encryptedTokenHex);
                    jsonObject.put("uniqueId", encryptedUserIdHex);
                    jsonObject.put("giftCardId", giftcardId);
                    jsonObject.put("firstName", Application.preferences.getfirstName());
                    // The request is sent on every tap. The non-cancelable progress dialog blocks
                    // further taps until a callback or a catch closes it.
                    webService.doRedeem(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())).enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            hideProgressDialog();
                            if (response.body() != null) {
                                parseGiftcardResponse(response.body());
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            hideProgressDialog();
                        }
                    });
                } catch (Exception e) {
                    hideProgressDialog();
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            final Dialog dialog = new Dialog(GiftWoucherRedeemActivty.this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            txtMessage.setText(R.string.check_connection);
            dialog.show();

            final TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void parseGiftcardResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean mResponse = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            // On success the "balance" object is required. If it is missing, getJSONObject throws
            // before the flag is set, so the screen stays open and no reload happens.
            if (mResponse) {
                JSONObject jsonObjectChild = jsonObject.getJSONObject("balance");
                Preferences.isREdeem=true;
                // The three balances are stored as strings. GiftCardActivity parses net_balance
                // with parseDouble on its next tap.
                Application.preferences.setnet_balance(jsonObjectChild.optString("net_balance"));
                Application.preferences.setredeem_balance(jsonObjectChild.optString("redeem_balance"));
                Application.preferences.settotalbalance(jsonObjectChild.optString("totalbalance"));
                // Finishing returns to GiftCardActivity, whose onResume sees the flag and fetches
                // the list again.
                finish();
            } else {
                // optString gives an empty string when "message" is missing, so the toast can be
                // blank.
                Toast.makeText(GiftWoucherRedeemActivty.this, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * imgBackList has no bound field here. The id is used only to attach this click handler.
     */
    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    public void showProgressDialog() {
        pd = new ProgressDialog(GiftWoucherRedeemActivty.this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * Same as in GiftCardActivity: it dismisses only a dialog that is showing and always clears
     * pd.
     */
    public void hideProgressDialog() {
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
        } finally {
            pd = null;
        }
    }
}
