/*
 * Fetches the gift cards from the server, lists the ones not yet redeemed, and opens a redeem
 * screen for the card the user taps. onCreate sets up the recycler view and a banner, then calls
 * callGiftCardList, which posts the encrypted token and unique id. The response goes to
 * parseGiftCardResponse, which builds the card and redeem lists, drops cards whose tag id matches
 * a redeem entry, and passes the rest to showList. A tap checks the stored net balance and two
 * install counters before starting GiftWoucherRedeemActivty. onResume reloads the list once after
 * that screen sets Preferences.isREdeem, and every request path shares the pd dialog field.
 */
package com.galralin.earningcube.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galralin.earningcube.Application;
import com.galralin.earningcube.R;
import com.galralin.earningcube.fragment.HomeFragment;
import com.galralin.earningcube.model.GiftCard;
import com.galralin.earningcube.model.GiftCardRedeem;
import com.galralin.earningcube.retrofit.ApiService;
import com.galralin.earningcube.retrofit.RetroClient;
import com.galralin.earningcube.utils.NetworkConnection;
import com.galralin.earningcube.utils.Preferences;
import com.galralin.earningcube.utils.SeconGenerate;
import com.galralin.earningcube.utils.Tiamo;

import java.util.ArrayList;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftCardActivity extends Activity {

    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    @BindView(R.id.txtHistory)
    TextView txtHistory;
    /**
     * Every card from the "giftcard" array, each starting with isRedeemAvailable 0. It stays null
     * until the first response is parsed.
     */
    ArrayList<GiftCard> arrayGiftCard;
    /**
     * Entries from the "giftcard_redeem" array, also sent to the history screen. Before the first
     * parse it is null, so a history tap at that point passes null as the extra.
     */
    ArrayList<GiftCardRedeem> arrayGiftCardRedeem;
    /**
     * Cards with no matching redeem entry. It is filled only when at least one redeem entry
     * exists; otherwise arrayGiftCard is shown directly.
     */
    ArrayList<GiftCard> arrayGiftCardWithRedeem;
    RecyclerView.LayoutManager recyclerViewLayoutManager;
    RecyclerView.Adapter recyclerView_Adapter;
    /**
     * The progress dialog on screen, if any. showProgressDialog sets it and hideProgressDialog
     * sets it back to null.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.giftcard_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText("Gift Card");
        recyclerViewLayoutManager = new LinearLayoutManager(GiftCardActivity.this);
        recycler_view1.setLayoutManager(recyclerViewLayoutManager);
        // The banner is added before the request, so it loads even when the network check fails.
        addBanner();
        // The list is requested on every creation. After that, onResume reloads it only after a
        // successful redeem.
        callGiftCardList();
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    private void addBanner() {
        Random r = new Random();
        // nextInt(5) gives 0 to 4, so each of the five stored unit ids is picked about one time in
        // five. A value of 4 falls through to banner5.
        int random = r.nextInt(5);
        AdView mAdView = new AdView(GiftCardActivity.this);
        mAdView.setAdSize(AdSize.BANNER);
        // giftcard_activity must contain layoutViewAdd, because addView is called on this result
        // without a null check.
        LinearLayout layout = (LinearLayout) findViewById(R.id.layoutViewAdd);
        if (random == 0) {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner1());
        } else if (random == 1) {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner2());
        } else if (random == 2) {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner3());
        } else if (random == 3) {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner5());
        }
        layout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    /**
     * Sends the stored token and unique id, each encrypted by SeconGenerate and hex-encoded. The
     * progress dialog opens before the request and is hidden from the callbacks, or from the catch
     * when the request cannot be built.
     */
    private void callGiftCardList() {
        // Without a network the method only shows a message dialog. No request is sent and the
        // current list stays as it is.
        if (NetworkConnection.isNetworkAvailable(GiftCardActivity.this)) {
            try {
                showProgressDialog();
                ApiService webService = RetroClient.getApiService();
                JSONObject jsonObject = new JSONObject();
                try {
                    // The stored token is decrypted with Tiamo first and then encrypted again with
                    // SeconGenerate, so the server gets the SeconGenerate form.
                    String token = new String(Tiamo.decrypt(Application.preferences.gettoken()));

                    SeconGenerate secondGenerate = new SeconGenerate();
                    String encryptedTokenHex = SeconGenerate.bytesToHex(secondGenerate.encrypt(token));
                    String encryptedUserIdHex = SeconGenerate.bytesToHex(secondGenerate.encrypt(Application.preferences.getunique_id()));

                    // The request path is built at run time by Tiamo.decrypt and is passed to
                    // doGiftCardList as its first argument.
                    String url = new String(Tiamo.decrypt("766c88d3c7ad0f22f4c62f6ce0977921e18fb78280fed66194eebf575e5e6f4d"));


                    jsonObject.put("token", encryptedTokenHex);
                    jsonObject.put("uniqueId", encryptedUserIdHex);

                    webService.doGiftCardList(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())).enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            hideProgressDialog();
                            // Retrofit gives a null body for an unsuccessful HTTP status. In that
                            // case only the dialog closes and the list is left unchanged.
                            if (response.body() != null) {
                                parseGiftCardResponse(response.body());
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            // A network failure only closes the dialog. The user sees no message
                            // and no retry is made.
                            hideProgressDialog();
                        }
                    });
                } catch (Exception e) {
                    // Covers failures in decryption, encryption or JSON building after the dialog
                    // has opened, so the screen is not left blocked.
                    hideProgressDialog();
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The same message dialog pattern is used throughout. It has a translucent theme with
            // no title and closes only through its Ok button.
            final Dialog dialog = new Dialog(GiftCardActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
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


    /**
     * All three lists are created anew on each call, so a reload replaces the earlier data rather
     * than adding to it.
     */
    private void parseGiftCardResponse(String response) {
        arrayGiftCard = new ArrayList<>();
        arrayGiftCardRedeem = new ArrayList<>();
        arrayGiftCardWithRedeem = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean res = jsonObject.optBoolean("response");
            // getJSONArray throws if either array is missing. In that case the catch below runs
            // before showList, so the adapter keeps its old data.
            JSONArray jsonarray = jsonObject.getJSONArray("giftcard");
            JSONArray jsonarrayRedee = jsonObject.getJSONArray("giftcard_redeem");
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonObjectChild = jsonarray.getJSONObject(i);
                GiftCard giftCard = new GiftCard();
                giftCard.setCard_type(jsonObjectChild.optString("card_type"));
                giftCard.setName(jsonObjectChild.optString("name"));
                // optInt returns 0 when "point" is missing or not numeric, so such a card costs 0
                // points in the balance check.
                giftCard.setPoint(jsonObjectChild.optInt("point"));
                giftCard.setPrice(jsonObjectChild.optString("price"));
                giftCard.setStatus(jsonObjectChild.optString("Status"));
                giftCard.setGift_card_name(jsonObjectChild.optString("gift_card_name"));
                // optString returns an empty string for a missing tag. Two entries that both lack
                // a tag id therefore match in the loop below.
                giftCard.setTag_id(jsonObjectChild.optString("tag_id"));
                giftCard.setIsRedeemAvailable(0);
                giftCard.setReson("");
                arrayGiftCard.add(giftCard);
            }

            for (int i = 0; i < jsonarrayRedee.length(); i++) {
                GiftCardRedeem giftcardRedeem = new GiftCardRedeem();
                JSONObject jsonObj1 = jsonarrayRedee.getJSONObject(i);
                giftcardRedeem.setTag_id(jsonObj1.optString("tag_id"));
                giftcardRedeem.setStatus(jsonObj1.optString("status"));
                giftcardRedeem.setReason(jsonObj1.optString("Reason"));
                arrayGiftCardRedeem.add(giftcardRedeem);
            }

            if (arrayGiftCardRedeem.size() > 0) {
                // mark cards that already have a redeem entry
                for (int i = 0; i < arrayGiftCard.size(); i++) {
                    for (int j = 0; j < arrayGiftCardRedeem.size(); j++) {
                        // The comparison ignores case, so a card tagged "A12" matches a redeem
                        // entry tagged "a12". The break stops at the first match. For example,
                        // cards A, B and C with one redeem entry "b" leave A and C in the list.
                        if (arrayGiftCard.get(i).getTag_id().equalsIgnoreCase(arrayGiftCardRedeem.get(j).getTag_id())) {
                            arrayGiftCard.get(i).setIsRedeemAvailable(1);
                            break;
                        }
                    }
                }

                // Keeps unflagged cards in server order. If every card is flagged, the list
                // shown is empty.
                for (int i = 0; i < arrayGiftCard.size(); i++) {
                    if (arrayGiftCard.get(i).getIsRedeemAvailable() == 0) {
                        arrayGiftCardWithRedeem.add(arrayGiftCard.get(i));
                    }
                }
                showList(arrayGiftCardWithRedeem);

            } else {
                showList(arrayGiftCard);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showList(ArrayList<GiftCard> arrayGiftCard) {
        // A new adapter replaces the old one on each call instead of updating it.
        recyclerView_Adapter = new RecyclerViewAdapter(GiftCardActivity.this, arrayGiftCard);
        recycler_view1.setAdapter(recyclerView_Adapter);
    }

    @OnClick(R.id.txtHistory)
    public void onclickHistory() {
        // The redeem entries travel as a Serializable extra under the key "history".
        startActivity(new Intent(GiftCardActivity.this, GiftcardHistoryActivity.class).putExtra("history", arrayGiftCardRedeem));
    }

    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        /**
         * This is the same list object that showList received. onResume clears arrayGiftCard,
         * which also empties this list whenever that object is the one shown.
         */
        ArrayList<GiftCard> arrayGiftCard;
        Context context;


        public RecyclerViewAdapter(Context context, ArrayList<GiftCard> list) {
            this.arrayGiftCard = list;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.gift_card_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The point value is turned into text, and every ".0" in it is removed, so a value
            // printed as 150.0 shows as 150.
            holder.txtPoint.setText(String.valueOf(arrayGiftCard.get(position).getPoint()).replace(".0", ""));
            holder.txtRupees.setText("\u20B9 " + arrayGiftCard.get(position).getPrice());

            // position is captured as final. The click reads the card at that index from this
            // adapter's list when the tap happens.
            holder.cardview1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The stored net_balance string is parsed as a double on each tap. A balance
                    // of "120" against a 150-point card goes to the "not enough balance" branch,
                    // and a non-numeric value makes parseDouble throw.
                    if (Double.parseDouble(Application.preferences.getnet_balance())
                            >= arrayGiftCard.get(position).getPoint()) {
                        // Either counter above zero is enough.
                        if (Application.preferences.getapp_install_verify() > 0 || Application.preferences.getinstall_click() > 0) {
                            Intent intent = new Intent(GiftCardActivity.this, GiftWoucherRedeemActivty.class);
                            // The tag id is sent as "giftcardId". GiftWoucherRedeemActivty posts
                            // it back to the server as giftCardId.
                            intent.putExtra("giftcardId", "" + arrayGiftCard.get(position).getTag_id());
                            intent.putExtra("cardType", arrayGiftCard.get(position).getCard_type());
                            // Point and price are sent as strings because the redeem screen reads
                            // every extra with getStringExtra.
                            intent.putExtra("point", String.valueOf(arrayGiftCard.get(position).getPoint()).replace(".0", ""));
                            intent.putExtra("rupees", "" + arrayGiftCard.get(position).getPrice());
                            startActivity(intent);
                        } else {
                            final Dialog dialog = new Dialog(GiftCardActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_dialog);
                            TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                            txtMessage.setText("First complete Number & Maths  & Install Task one time ");
                            dialog.show();

                            final TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                            txtOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                        }
                    } else {
                        final Dialog dialog = new Dialog(GiftCardActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView txtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                        txtMessage.setText("You have not enough balance");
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
            });

        }

        @Override
        public int getItemCount() {
            // The count comes from the list the adapter holds, so it drops to 0 once that list is
            // cleared.
            return arrayGiftCard.size();
        }

        /**
         * Looks up the row's views once, when the row is inflated, so bind calls don't search the
         * layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView txtPoint, txtRupees;
            public LinearLayout cardview1;
            RelativeLayout layoutImage;

            public ViewHolder(View itemView) {
                super(itemView);
                txtPoint = (TextView) itemView.findViewById(R.id.txtPoint);
                txtRupees = (TextView) itemView.findViewById(R.id.txtRupees);
                cardview1 = (LinearLayout) itemView.findViewById(R.id.cardview1);
                layoutImage = (RelativeLayout) itemView.findViewById(R.id.layoutImage);
            }
        }
    }

    /**
     * Creates a new dialog each time and replaces pd, so only the latest dialog can be hidden. It
     * cannot be cancelled, which keeps the screen blocked until a callback or a catch hides it.
     */
    public void showProgressDialog() {
        pd = new ProgressDialog(GiftCardActivity.this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * Dismisses only a dialog that is showing. The finally block always clears pd, so a second
     * call does nothing. Exceptions from dismiss, such as an IllegalArgumentException when the
     * window is gone, are caught.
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

    @Override
    public void onResume() {
        super.onResume();
        // HomeFragment holds the interstitial in a static field. It is shown only if it has loaded
        // and is then set to null, so the same ad is shown once.
        if (HomeFragment.mInterstitialAd != null) {
            if (HomeFragment.mInterstitialAd.isLoaded()) {
                HomeFragment.mInterstitialAd.show();
                HomeFragment.mInterstitialAd = null;
            }
        }

        // GiftWoucherRedeemActivty sets this after a successful redeem. It is reset first so the
        // reload runs once per redeem. The lists exist only once parseGiftCardResponse has run.
        if (Preferences.isREdeem) {
            Preferences.isREdeem = false;
            if (arrayGiftCard != null) {
                arrayGiftCard.clear();
                arrayGiftCardRedeem.clear();
            }
            // The old rows are removed before the new request. The new adapter is set only after
            // the response is parsed.
            recycler_view1.removeAllViews();
            callGiftCardList();

        }
    }
}
