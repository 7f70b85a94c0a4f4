/*
 * Fetches a list of apps from a server and shows them in a RecyclerView, where tapping a row or
 * its install button opens that app's link. onCreate sets a vertical LinearLayoutManager and calls
 * getAppList, which sends an asynchronous request to a URL produced by Tiamo.decrypt.
 * parseJsonResponse turns the reply into MoreApps objects, keeps only those whose appRate is "1",
 * and passes them to showList, which installs a new adapter. The pd field is shared by
 * showProgressDialog and hideProgressDialog in the same way as on the invite screen: opened before
 * the request and cleared on every exit path.
 */
package com.galralin.earningcube.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galralin.earningcube.Application;
import com.galralin.earningcube.R;
import com.galralin.earningcube.retrofit.RetroClient;
import com.galralin.earningcube.utils.MoreApps;
import com.galralin.earningcube.utils.NetworkConnection;
import com.galralin.earningcube.utils.Tiamo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreappsActivity extends Activity {
    private static final String TAG = "MoreappsActivity";
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    /**
     * Replaced by each parse. The adapter receives a reference to this same list, not a copy.
     */
    ArrayList<MoreApps> arrayMoreApps;
    Unbinder unbinder;
    RecyclerView.Adapter recyclerView_Adapter;
    ProgressDialog pd;
    RecyclerView.LayoutManager recyclerViewLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_apps_activity);
        ButterKnife.bind(this);
        // The layout manager is set before any adapter, because RecyclerView lays out no rows
        // without one.
        recyclerViewLayoutManager = new LinearLayoutManager(this);
        recycler_view1.setLayoutManager(recyclerViewLayoutManager);

        getAppList();

    }

    @OnClick(R.id.imgBackList)
    public void onclickback() {
        finish();
    }

    public void getAppList() {
        if (NetworkConnection.isNetworkAvailable(MoreappsActivity.this)) {
            showProgressDialog();
            Tiamo tiamo = new Tiamo();
            try {


                // If this decrypt or the URL decrypt below throws, control goes to the catch,
                // which closes the dialog because nothing was enqueued.
                String token = new String(tiamo.decrypt(Application.preferences.gettoken()));


                // The endpoint URL is built at run time by passing this fixed hex string to
                // Tiamo.decrypt.
                String url = new String(tiamo.decrypt("fd7930db0fccc280c54b4011fc2674def306b119b335e0d27000b9a5750ba866"));

                RetroClient.getApiService().getMoreApp(url).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideProgressDialog();
                        // Logs the raw body, which Retrofit leaves null for a non-2xx status; the
                        // null is then skipped and the list stays unchanged.
                        Log.e(TAG, "onResponse body: " + response.body());
                        if (response.body() != null) {
                            parseJsonResponse(response.body());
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
        } else {
            // Shown instead of a request when there is no network; OK only dismisses it and
            // nothing is retried.
            final Dialog dialog = new Dialog(MoreappsActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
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

    public void showProgressDialog() {
        // Opens a new non-cancelable dialog each time; hideProgressDialog below tolerates repeated
        // calls because it nulls pd.
        pd = new ProgressDialog(MoreappsActivity.this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    public void hideProgressDialog() {
        try {
            if (null != pd) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();

        } catch (Exception e) {
        } finally {

            pd = null;
        }
    }

    private void parseJsonResponse(String body) {


        // Created before parsing starts. If a later item throws, the items added so far are still
        // shown, because showList runs after the catch.
        arrayMoreApps = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(body);
            boolean responce = jsonObject.optBoolean("response");



            // Throws when "data" is missing or not an array. The catch then leaves the list empty,
            // and an empty list is still shown.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataObject = jsonArray.getJSONObject(i);
                MoreApps appList = new MoreApps();
                // opt lookups turn missing keys into 0 or "" instead of throwing, so a partial
                // entry still produces an object.
                appList.setId(dataObject.optInt("id"));
                appList.setAppName(dataObject.optString("appName"));
                appList.setBannerAdd_1(dataObject.optString("bannerAdd_1"));
                appList.setBannerAdd_2(dataObject.optString("bannerAdd_2"));
                appList.setFullScreen_1(dataObject.optString("fullScreen_1"));
                appList.setFullScreen_2(dataObject.optString("fullScreen_2"));
                appList.setAppLink(dataObject.optString("appLink"));
                appList.setAppVersion(dataObject.optString("appVersion"));
                appList.setAppRate(dataObject.optString("appRate"));
                appList.setMoreApps(dataObject.optString("moreApps"));
                appList.setAppOther1(dataObject.optString("appOther1"));
                appList.setAppOther2(dataObject.optString("appOther2"));

                // Only entries with appRate "1" are kept. For example, entries with "0" or a
                // missing appRate are skipped.
                if(appList.getAppRate().equalsIgnoreCase("1")){
                    arrayMoreApps.add(appList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showList(arrayMoreApps);
    }

    public void showList(ArrayList<MoreApps> arrayMoreApps) {

        // A new adapter is installed on each call, replacing any previous one and its list.
        recyclerView_Adapter = new RecyclerViewAdapter(MoreappsActivity.this, arrayMoreApps);

        recycler_view1.setAdapter(recyclerView_Adapter);

    }

    /**
     * An inner, non-static class, so the startActivity calls in its listeners go to the enclosing
     * activity.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        ArrayList<MoreApps> arrayMoreApps;
        Context context;


        public RecyclerViewAdapter(Context context, ArrayList<MoreApps> arrayMoreApps) {
            this.arrayMoreApps = arrayMoreApps;
            this.context = context;


        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.more_apps_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // For lists built by parseJsonResponse this test always passes, since only appRate "1"
            // entries were kept.
            if (arrayMoreApps.get(position).getAppRate().equalsIgnoreCase("1")) {
                holder.txtAppName.setText(arrayMoreApps.get(position).getAppName());
                holder.txtReferCode.setText(arrayMoreApps.get(position).getAppOther1());
                // appOther2 holds the icon URL and appOther1 the text in txtReferCode. When
                // appOther2 is empty, the icon is loaded from the bt_loading drawable instead.
                if (arrayMoreApps.get(position).getAppOther2().length() == 0) {

                    // Both the placeholder and the error image are bt_loading, so the row shows
                    // that drawable unless a load succeeds.
                    Picasso.with(context).load(String.valueOf(context.getResources().getDrawable(R.drawable.bt_loading)))
                            .placeholder(context.getResources().getDrawable(R.drawable.bt_loading))
                            .error(context.getResources().getDrawable(R.drawable.bt_loading))
                            .into(holder.imgAppIcon);
                } else {
                    Picasso.with(context).load(arrayMoreApps.get(position).getAppOther2()).placeholder(context.getResources().getDrawable(R.drawable.bt_loading)).error(context.getResources().getDrawable(R.drawable.bt_loading)).into(holder.imgAppIcon);
                }
                holder.txtInstall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(arrayMoreApps.get(position).getAppLink()));
                        // NEW_TASK opens the handling app in its own task; NO_ANIMATION skips the
                        // transition.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                });
                // Tapping the card does the same thing as tapping the install button.
                holder.cardview1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(arrayMoreApps.get(position).getAppLink()));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Every item in the list becomes one row.
            return arrayMoreApps.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txtAppNameDescription, txtAppName,
                    txtInstall, txtReferCode;
            public ImageView imgAppIcon;
            public android.support.v7.widget.CardView cardview1;

            public ViewHolder(View v) {
                super(v);
                // findViewById returns null for an id missing from more_apps_item, which would
                // then fail in onBindViewHolder.
                imgAppIcon = (ImageView) v.findViewById(R.id.imgAppIcon);
                txtAppName = (TextView) v.findViewById(R.id.txtAppName);
                txtAppNameDescription = (TextView) v.findViewById(R.id.txtAppNameDescription);
                txtInstall = (TextView) v.findViewById(R.id.txtInstall);
                txtReferCode = (TextView) v.findViewById(R.id.txtReferCode);
                cardview1 = (android.support.v7.widget.CardView) v.findViewById(R.id.cardview1);

            }


        }
    }
}
