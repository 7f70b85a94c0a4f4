/*
 * Shows a list of notifications fetched from the server, with a banner ad placed in the layout.
 * onCreateView binds the views, picks one of five banner ad unit ids at random, and then calls
 * notificatonList. That method posts an encrypted token and unique id and passes the response body
 * to parseNotificationResponce. Parsing stores the server's flag counters in
 * Application.preferences, asks the activity to refresh its inbox, and then either fills the
 * ListView through NotificationListAdapter or shows a "not available" text. The progress dialog
 * held in pd is shown before the request and hidden in both the response and failure callbacks.
 */
package com.galralin.earningcube.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galralin.earningcube.Application;
import com.galralin.earningcube.MainActivity;
import com.galralin.earningcube.R;
import com.galralin.earningcube.model.Notification;
import com.galralin.earningcube.retrofit.RetroClient;
import com.galralin.earningcube.utils.NetworkConnection;
import com.galralin.earningcube.utils.SeconGenerate;
import com.galralin.earningcube.utils.Tiamo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationListtFragment extends Fragment {
    /**
     * Host activity cast to MainActivity in onCreateView; the parser uses it to call updateInbox
     * once a response arrives.
     */
    MainActivity mainActivity;
    @BindView(R.id.listView)
    ListView listView;
    NotificationListAdapter notificationListAdapter;
    private static final String TAG = "CreaditHistoyFragment";
    /**
     * Replaced with a new list on each parse, so an old response's items are never mixed with a
     * new one's.
     */
    ArrayList<Notification> arrayNotification;
    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;
    /**
     * Null whenever no progress dialog is showing; hideProgressDialog resets it.
     */
    ProgressDialog pd;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listview_notification, container, false);
        // Binding must come before notificatonList, because the response callback writes to
        // listView and txtGiftCardMessage.
        unbinder = ButterKnife.bind(this, view);
        mainActivity = (MainActivity) getActivity();
        final Random rand = new Random();
        // rn lies in 0..4; for example rn = 3 selects banner4, and rn = 4 falls through to the
        // else branch and selects banner5.
        int rn = rand.nextInt(5);

        AdView adView = new AdView(getActivity());
        adView.setAdSize(AdSize.BANNER);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layoutViewAdd);
        if (rn == 0) {
            adView.setAdUnitId(Application.preferences.getad_mob_banner1());
        } else if (rn == 1) {
            adView.setAdUnitId(Application.preferences.getad_mob_banner2());
        } else if (rn == 2) {
            adView.setAdUnitId(Application.preferences.getad_mob_banner3());
        } else if (rn == 3) {
            adView.setAdUnitId(Application.preferences.getad_mob_banner4());
        } else {
            adView.setAdUnitId(Application.preferences.getad_mob_banner5());
        }
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build());
        // The request is started only after the views and the ad are set up; its result arrives
        // later through the callback.
        notificatonList();
        return view;

    }

    private void notificatonList() {
        // Without a network connection no request or progress dialog is created, and only the
        // message dialog below is shown.
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            showProgressDialog();
            JSONObject jsonObject = new JSONObject();
            String url = "";
            Tiamo tiamo = new Tiamo();
            try {
                // The constant is decrypted with Tiamo and passed as the first argument to
                // registration; if decryption fails the error is only logged and url stays empty.
                url = new String(tiamo.decrypt("3eecb6229c551b5ecca03d6d6d7c0885b34680680651d4234ca515924024d0d7"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The stored token is decrypted with Tiamo, then re-encrypted with SeconGenerate
                // and hex-encoded; the unique id gets the same SeconGenerate and hex treatment.
                String token = new String(tiamo.decrypt(Application.preferences.gettoken()));
                SeconGenerate seconGenerate = new SeconGenerate();
                String tokenEncrypt = SeconGenerate.bytesToHex(seconGenerate.encrypt(token));
                String unique_id = SeconGenerate.bytesToHex(seconGenerate.encrypt(Application.preferences.getunique_id()));
                jsonObject.put("uniqueId", unique_id);
                jsonObject.put("token", tokenEncrypt);
                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                Call<String> call = RetroClient.getApiService().registration(url, body);
                // enqueue runs the call off the UI thread; on Android, Retrofit delivers both
                // callbacks on the main thread, so they may touch views directly.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideProgressDialog();
                        // A null body, as with a non-success HTTP status, skips parsing and leaves
                        // the list as it was.
                        if (response.body() != null) {
                            parseNotificationResponce(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // Any non-JSON failure while building the request hides the dialog that was just
                // shown.
                hideProgressDialog();
                e.printStackTrace();
            }
        } else {
            // A full-screen translucent dialog whose OK text only dismisses it; nothing retries
            // the request.
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textView = dialog.findViewById(R.id.taxtMessage);
            textView.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Base64-decodes encVal, derives a 16-byte key from requestIvVal through getKeyBytes, decrypts
     * with AES-CBC and returns the plaintext as a UTF-8 string.
     */
    public static String decryptBase64(String encVal, String requestIvVal) throws GeneralSecurityException, IOException {
        byte[] encrypted = Base64.decode(encVal, Base64.DEFAULT);
        // the same bytes serve as key and IV
        byte[] arrkey = getKeyBytes(requestIvVal);
        byte[] arriv = arrkey;
        byte[] decval = decrypt(encrypted, arrkey, arriv);
        return new String(decval, "UTF-8");
    }

    /**
     * Decrypts with AES/CBC/PKCS5Padding; key must be 16, 24 or 32 bytes and iv exactly 16, and a
     * wrong key or damaged input usually throws BadPaddingException.
     */
    public static byte[] decrypt(byte[] cipherText, byte[] key,
                                 byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivspec = new IvParameterSpec(iv);

        cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
        byte[] decrypted = cipher.doFinal(cipherText);
        return decrypted;
    }

    /**
     * Always returns 16 bytes: the key's UTF-8 bytes are copied in and the rest stay zero, so
     * "abc" gives 3 bytes followed by 13 zeros, and a 20-byte key keeps only its first 16 bytes.
     */
    private static byte[] getKeyBytes(String key) throws UnsupportedEncodingException {
        byte[] keyBytes = new byte[16];
        byte[] parameterKeyBytes = key.getBytes("UTF-8");
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }

    /**
     * Expects an object with a boolean "response", a "message", a "flag" object and a "data" array
     * of notifications.
     */
    private void parseNotificationResponce(String string) {
        arrayNotification = new ArrayList<>();
        try {
            boolean status;
            String msg;
            JSONObject jsonObject = new JSONObject(string);
            // optBoolean yields false when "response" is missing or not a boolean, so such a body
            // is handled like a refusal.
            status = jsonObject.optBoolean("response");
            msg = jsonObject.optString("message");
            if (status) {
                // getJSONArray and getJSONObject throw if "data" or "flag" is missing; the catch
                // below then only logs, so no flags are stored and nothing is shown.
                JSONArray arrayData = jsonObject.getJSONArray("data");
                JSONObject jsonObjectFlag = jsonObject.getJSONObject("flag");
                // optInt yields 0 for any missing flag, so an absent key overwrites the stored
                // value with 0.
                Application.preferences.setinstall_limi(jsonObjectFlag.optInt("install_limit"));
                Application.preferences.setinstall_click(jsonObjectFlag.optInt("install_click"));
                Application.preferences.setapp_install_verify(jsonObjectFlag.optInt("app_install_verify"));
                Application.preferences.setdaily_check_in(jsonObjectFlag.optInt("daily_check_in"));
                Application.preferences.setparent_code_verify(jsonObjectFlag.optInt("parent_code_verify"));
                Application.preferences.settodays_task(jsonObjectFlag.optInt("todays_task"));
                Application.preferences.setspin(jsonObjectFlag.optInt("spin"));
                Application.preferences.setparent_got_point(jsonObjectFlag.optInt("parent_got_point"));
                Application.preferences.setcard_1(jsonObjectFlag.optInt("card_1"));
                Application.preferences.setcard_2(jsonObjectFlag.optInt("card_2"));
                Application.preferences.setnotification(jsonObjectFlag.optInt("notification"));
                // Runs after every flag has been stored and before the list is built.
                mainActivity.updateInbox();
                for (int i = 0; i < arrayData.length(); i++) {
                    Notification notification = new Notification();
                    JSONObject object = arrayData.getJSONObject(i);
                    // optString turns a missing field into an empty string rather than failing the
                    // whole item.
                    notification.setNotification_Id(object.optString("Notification_Id"));
                    notification.setMessage(object.optString("Message"));
                    notification.setTitle(object.optString("Title"));
                    arrayNotification.add(notification);
                }
            } else {
                txtGiftCardMessage.setVisibility(View.VISIBLE);
                txtGiftCardMessage.setText("Notificatoin Not Available.");
            }
            // Separates a successful but empty "data" array, which gets the same message as a
            // refusal, from a non-empty one, which is shown in the list.
            if (status) {
                if (arrayNotification.size() > 0) {
                    showNotificationList(arrayNotification);
                } else {
                    txtGiftCardMessage.setVisibility(View.VISIBLE);
                    txtGiftCardMessage.setText("Notificatoin Not Available.");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showNotificationList(ArrayList<Notification> arrayNotification) {
        // A new adapter is created for each response and replaces any previous one on the
        // ListView.
        notificationListAdapter = new NotificationListAdapter(getActivity(), arrayNotification);
        listView.setAdapter(notificationListAdapter);
    }

    public void showProgressDialog() {
        // A new dialog is created on every call; an earlier one still referenced by pd is no
        // longer tracked once this assignment runs.
        pd = new ProgressDialog(getActivity());
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    public void hideProgressDialog() {
        try {
            // Checking for null and isShowing lets this run after pd was already cleared or
            // dismissed.
            if ((pd != null) && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
        } finally {
            // Clearing pd here means a second call does nothing.
            pd = null;
        }
    }

    /**
     * Adapter over a fixed list of notifications; each row shows the message and the title.
     */
    class NotificationListAdapter extends BaseAdapter {
        ArrayList<Notification> arrayNotification;
        Context context;
        boolean[] itemChecked;

        public NotificationListAdapter(Context context, ArrayList<Notification> arrayNotification) {
            this.arrayNotification = arrayNotification;
            this.context = context;
            itemChecked = new boolean[arrayNotification.size()];
        }

        @Override
        public int getCount() {
            return arrayNotification.size();
        }

        @Override
        public Object getItem(int position) {
            return arrayNotification.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row reuses the holder stored in its tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent, so the list row is attached by the ListView itself.
                convertView = inflater.inflate(R.layout.notificationlist_item, null);
                viewHolder.txtviewAdd = (TextView) convertView.findViewById(R.id.txtviewAdd);
                viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.txtviewAdd.setText(arrayNotification.get(position).getMessage());
            viewHolder.txtTitle.setText(arrayNotification.get(position).getTitle());

            return convertView;
        }
    }

    /**
     * Caches a row's two TextViews so getView can skip lookups on recycled rows.
     */
    private class ViewHolder {
        TextView txtviewAdd, txtTitle;
    }
}
