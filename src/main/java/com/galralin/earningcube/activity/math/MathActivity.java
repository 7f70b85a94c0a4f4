/*
 * Runs a five-question arithmetic quiz. showNextQuestion builds a random question through
 * getQuizQuestion, and the user taps one of four answer boxes and confirms with OK. onclickOk
 * compares the chosen text with strRightAns and counts right answers, then shows a win or lose
 * dialog. Its OK button either starts a five-second countdown, which also loads an interstitial
 * ad, and then shows the next question, or, after the fifth answer, posts the score with
 * callAddPoint. A parsed server reply stores balances and flags and finishes the activity. The
 * fields qCount, totalCount, rightAnsCount, strAns, strRightAns and randomGenerate carry the quiz
 * state between these callbacks.
 */
package com.galralin.earningcube.activity.math;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.galralin.earningcube.Application;
import com.galralin.earningcube.R;
import com.galralin.earningcube.retrofit.RetroClient;
import com.galralin.earningcube.utils.NetworkConnection;
import com.galralin.earningcube.utils.SeconGenerate;
import com.galralin.earningcube.utils.Tiamo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MathActivity extends Activity {

    @BindView(R.id.txtOk)        TextView txtOk;
    @BindView(R.id.txtQuestion)        TextView txtQuestion;
    @BindView(R.id.txtSpinoutOf)        TextView txtSpinoutOf;
    @BindView(R.id.txtAnsA)        TextView txtAnsA;
    @BindView(R.id.txtAnsB)        TextView txtAnsB;
    @BindView(R.id.txtAnsC)        TextView txtAnsC;
    @BindView(R.id.txtAnsD)        TextView txtAnsD;


    /**
     * Incremented in showNextQuestion before each question is built, so the first question gets 1.
     */
    int qCount = 0;
    /**
     * Text of the box the user has chosen. An empty string means nothing is chosen yet, and it is
     * reset after each confirmed answer and each new question.
     */
    String strAns="";
    /**
     * The expected answer text. getQuizQuestion writes it as a side effect, and onclickOk reads
     * it.
     */
    String strRightAns="";
    String strRightAns2 ="";
    /**
     * Multiplied in callAddPoint by the per-quiz point value taken from preferences.
     */
    int rightAnsCount = 0;
    /**
     * Chooses which value the question hides: 0 the result, 1 the first operand, 2 the second. It
     * must be set before getQuizQuestion runs, because both that method and showNextQuestion read
     * it.
     */
    int randomGenerate =0;
    int addNumber =0;

    private static final String TAG = "MathActivity";
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    ProgressDialog pd;
    /**
     * The number shown in "n / 5". It goes up on every confirmed answer, so after the fifth answer
     * it is 6, and the "> 5" checks end the quiz.
     */
    int totalCount = 1;
    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.math_acitivity);
        // Binding has to follow setContentView so that the annotated views exist.
        ButterKnife.bind(this);
        txtAppbarList.setText("Math Quiz");
        txtSpinoutOf.setText(totalCount+" / 5");
        addBanner();
        showNextQuestion();
    }

    private void addBanner() {
        // nextInt(5) gives 0 to 4, which picks one of five banner unit ids held in preferences.
        // The value 4 falls through to the last else.
        int getRandom = new Random().nextInt(5);
        AdView  mAdView = new AdView(this);

        mAdView.setAdSize(AdSize.BANNER);
        View  view=   findViewById(R.id.layoutViewAdd);

        if(getRandom == 0){
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner1());

        }else if(getRandom == 1){
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner2());
        }else if(getRandom ==2){

            mAdView.setAdUnitId(Application.preferences.getad_mob_banner3());
        }else if(getRandom ==3){

            mAdView.setAdUnitId(Application.preferences.getad_mob_banner4());
        }else {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner5());
        }
        ((LinearLayout)view).addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack(){
        finish();
    }

    @OnClick(R.id.txtAnsA)
    public void onclickA(){
        // The trimmed text is what onclickOk compares, ignoring case. The colours mark only the
        // tapped box, and the same pattern repeats for B, C and D.
        strAns = txtAnsA.getText().toString().trim();
        txtAnsA.setTextColor(getResources().getColor(R.color.colorAccent));
        txtAnsB.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsC.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsD.setTextColor(getResources().getColor(R.color.colorWhite));
    }
    @OnClick(R.id.txtAnsB)
    public void onclickB(){
        strAns = txtAnsB.getText().toString().trim();
        txtAnsA.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsB.setTextColor(getResources().getColor(R.color.colorAccent));
        txtAnsC.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsD.setTextColor(getResources().getColor(R.color.colorWhite));
    }
    @OnClick(R.id.txtAnsC)
    public void onclickC(){
        strAns = txtAnsC.getText().toString().trim();
        txtAnsA.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsB.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsC.setTextColor(getResources().getColor(R.color.colorAccent));
        txtAnsD.setTextColor(getResources().getColor(R.color.colorWhite));
    }
    @OnClick(R.id.txtAnsD)
    public void onclickD(){
        strAns = txtAnsD.getText().toString().trim();
        txtAnsA.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsB.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsC.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsD.setTextColor(getResources().getColor(R.color.colorAccent));

    }
    @OnClick(R.id.txtOk)
    public void onclickOk(){

        // With no box chosen, only a toast is shown and the count does not advance.
        if(strAns.equalsIgnoreCase("")){
            Toast.makeText(MathActivity.this, "Select your answer", Toast.LENGTH_SHORT).show();
        }else {
            // The count is advanced before the dialog so the dialog can tell whether this was the
            // last answer. After the fifth answer, 5 becomes 6.
            totalCount = totalCount+1;
            txtSpinoutOf.setText(totalCount+" / 5");
            // The comparison is between strings. For example, if the hidden value is 12, the box
            // reading "12" matches.
            if(strAns.equalsIgnoreCase(strRightAns)){

                // Clearing the choice means a second OK press made before the next question
                // appears only shows the toast.
                strAns="";
                rightAnsCount = rightAnsCount+1;
                final Dialog dialog = new Dialog(MathActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog_math);
                // The dialog cannot be cancelled, so its OK button is the only way on to the next
                // question or to score submission.
                dialog.setCancelable(false);


                TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                TextView tViewAppname = (TextView) dialog.findViewById(R.id.taxtAppname);
                ImageView img = (ImageView) dialog.findViewById(R.id.imgWInLose);
                TextView txtPoint = (TextView) dialog.findViewById(R.id.txtPoint);
                // The point total is written only on the final answer, when totalCount has reached
                // 6.
                if(  totalCount >5){

                    txtPoint.setText(rightAnsCount+" Points");
                }

                dialog.show();
                TextView txtOk = (TextView)dialog.findViewById(R.id.txtOk);
                txtOk.setText("Ok");

                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Submits the score after the last answer. Otherwise it starts the
                        // countdown that leads to the next question.
                        if(totalCount >5){

                            callAddPoint();
                        }else {
                            showTimer();
                        }
                        // The interstitial was created by loadFullScreen during the previous
                        // countdown. Before the first countdown it is null, so nothing is shown.
                        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        dialog.dismiss();
                    }
                });
                img.setImageDrawable(getResources().getDrawable(R.drawable.congo));
                tViewAppname.setText("Your Ans is : Right");
                taxtMessage.setText("You Win");

            }else {
                // This is the same flow as the right-answer branch except rightAnsCount stays
                // unchanged, and here the dialog is dismissed before the next step starts.
                strAns="";
                final Dialog dialog = new Dialog(MathActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog_math);
                dialog.setCancelable(false);


                TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                TextView tViewAppname = (TextView) dialog.findViewById(R.id.taxtAppname);
                ImageView img = (ImageView) dialog.findViewById(R.id.imgWInLose);
                TextView txtPoint = (TextView) dialog.findViewById(R.id.txtPoint);
                dialog.show();
                TextView txtOk = (TextView)dialog.findViewById(R.id.txtOk);
                txtOk.setText("Ok");
                if(  totalCount >5){

                    txtPoint.setText(rightAnsCount+" Points");
                }

                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                        if(totalCount >5){

                            callAddPoint();
                        }else {

                            showTimer();
                        }
                    }
                });
                img.setImageDrawable(getResources().getDrawable(R.drawable.lose));
                tViewAppname.setText("Your Ans is Wrong : ");
                taxtMessage.setText("You lose");
            }
        }
    }

    /**
     * Computes points as rightAnsCount times the maths_quiz_point setting. For example, 3 right
     * answers with a setting of 10 give 30. Without a network, it only shows a connection dialog
     * and the activity stays open with no retry.
     */
    private void callAddPoint() {
        if (NetworkConnection.isNetworkAvailable(getApplicationContext())) {
            int point = rightAnsCount*Application.preferences.getmaths_quiz_point();
            // Showing a dialog on an activity that is already finishing can fail, so the progress
            // dialog is skipped then.
            if (!isFinishing()) {
                showProgressDialog();
            }

            try {
                JSONObject jsonFinal = new JSONObject();

                // The stored token is passed through Tiamo.decrypt, then sg.encrypt and
                // bytesToHex. The unique id goes through the same sg steps on the next lines.
                String token = new String(Tiamo.decrypt(Application.preferences.gettoken()));
                SeconGenerate sg = new SeconGenerate();
                String token_encrypt = sg.bytesToHex(sg.encrypt(token));


                String uniqe_id_encrypt = sg.bytesToHex(sg.encrypt(Application.preferences.getunique_id()));

                String url = new String(Tiamo.decrypt("61822f48ea99c1dbc3204f83476ca3931c701ff9bc502a49199d3eb64ef06948"));

                jsonFinal.put("token", token_encrypt);
                jsonFinal.put("uniqueId", uniqe_id_encrypt);
                // The point total is sent as a string, together with a fixed tagId.
                jsonFinal.put("point", ""+point);
                jsonFinal.put("tagId", "6");

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonFinal.toString());
                Call<String> call = RetroClient.getApiService().doTagPOint(url,body);
                // The request runs asynchronously. Both callbacks hide the progress dialog, and a
                // null body leaves the activity open.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideProgressDialog();
                        if (response.body() != null) {
                            parsePointResponce(response.body());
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
                hideProgressDialog();
                e.printStackTrace();
            }

        } else {
            final Dialog dialog = new Dialog(MathActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);


            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            String message = getResources().getString(R.string.check_connection);
            taxtMessage.setText(message);
            dialog.show();
            dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
    }
    /**
     * Expects "balance" and "flag" objects in the reply. If either is missing, getJSONObject
     * throws, so nothing is stored and the activity stays open. Absent inner keys become "" or 0
     * through optString and optInt. The activity finishes only after every value has been stored.
     */
    private void parsePointResponce(String body) {

        try {
            JSONObject response = new JSONObject(body);
            JSONObject jsonBalance = response.getJSONObject("balance");
            JSONObject jsonFlag = response.getJSONObject("flag");



            Application.preferences.setnet_balance(jsonBalance.optString("net_balance"));
            Application.preferences.setredeem_balance(jsonBalance.optString("redeem_balance"));
            Application.preferences.settotalbalance(jsonBalance.optString("totalbalance"));
            Application.preferences.setinstall_limi(jsonFlag.optInt("install_limit"));
            Application.preferences.setinstall_click(jsonFlag.optInt("install_click"));
            Application.preferences.setapp_install_verify(jsonFlag.optInt("app_install_verify"));
            Application.preferences.setdaily_check_in(jsonFlag.optInt("daily_check_in"));
            Application.preferences.setparent_code_verify(jsonFlag.optInt("parent_code_verify"));
            Application.preferences.settodays_task(jsonFlag.optInt("todays_task"));
            Application.preferences.setspin(jsonFlag.optInt("spin"));
            Application.preferences.setparent_got_point(jsonFlag.optInt("parent_got_point"));
            Application.preferences.setcard_1(jsonFlag.optInt("card_1"));
            Application.preferences.setcard_2(jsonFlag.optInt("card_2"));
            Application.preferences.setnotification(jsonFlag.optInt("notification"));
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            int progress = (int) (millisUntilFinished / 100);
            simpleProgressBar.setProgress(progress);

        }

        @Override
        public void onFinish() {


        }
    }



    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;


    /**
     * Starts loading the next interstitial, then runs a 5000 ms countdown that ticks every 1000
     * ms. Progress is the remaining time divided by 100, so 4000 ms left gives 40. When the
     * countdown ends, the bar is hidden and reset, and the next question is shown.
     */
    public void showTimer() {

        loadFullScreen();
        simpleProgressBar.setVisibility(View.VISIBLE);
        new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                int progress = (int) (millisUntilFinished / 100);
                simpleProgressBar.setProgress(progress);


            }

            public void onFinish() {

                simpleProgressBar.setVisibility(View.GONE);

                simpleProgressBar.setProgress(0);
                showNextQuestion();

            }
        }.start();
    }

    private void showNextQuestion() {
        // This has to be set before getQuizQuestion runs, since that method reads it to choose
        // strRightAns. nextInt(3) gives 0 to 2.
        randomGenerate = new Random().nextInt(3);
        txtAnsA.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsB.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsC.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsD.setTextColor(getResources().getColor(R.color.colorWhite));

        // Clears the previous choice so OK requires a new selection for this question.
        strAns="";
        qCount++;
        Question q =getQuizQuestion(qCount);
        if(randomGenerate ==0){
            txtQuestion.setText(q.getLine());
        }else if(randomGenerate ==1){
            txtQuestion.setText(q.getLine1());
        }else if(randomGenerate ==2){
            txtQuestion.setText(q.getLine2());
        }

        // Picks which of the four boxes, numbered 0 to 3, will hold the right value.
        int getRandom = new Random().nextInt(4);
        if(randomGenerate ==0){

            // Wrong choices are the hidden value +2, -4, +3 and -1. One box is then overwritten
            // with the right value. All four offsets are non-zero and distinct, so exactly one box
            // shows it. For example, hidden 12 with getRandom 2 gives A "14", B "8", C "12", D
            // "11".
            txtAnsA.setText(""+(q.getAns()+2));
            txtAnsB.setText(""+(q.getAns()-4));
            txtAnsC.setText(""+(q.getAns()+3));
            txtAnsD.setText(""+(q.getAns()-1));

            if(getRandom==0){
                txtAnsA.setText(String.valueOf(q.getAns()));
            }else if(getRandom==1){
                txtAnsB.setText(String.valueOf(q.getAns()));
            }else if(getRandom==2){
                txtAnsC.setText(String.valueOf(q.getAns()));
            }else {
                txtAnsD.setText(String.valueOf(q.getAns()));
            }

        }else if(randomGenerate ==1){

            txtAnsA.setText(""+(q.getNum1()+2));
            txtAnsB.setText(""+(q.getNum1()-4));
            txtAnsC.setText(""+(q.getNum1()+3));
            txtAnsD.setText(""+(q.getNum1()-1));

            if(getRandom==0){
                txtAnsA.setText(String.valueOf(q.getNum1()));
            }else if(getRandom==1){
                txtAnsB.setText(String.valueOf(q.getNum1()));
            }else if(getRandom==2){
                txtAnsC.setText(String.valueOf(q.getNum1()));
            }else {
                txtAnsD.setText(String.valueOf(q.getNum1()));
            }

        }else if(randomGenerate ==2){

            txtAnsA.setText(""+(q.getNum2()+2));
            txtAnsB.setText(""+(q.getNum2()-4));
            txtAnsC.setText(""+(q.getNum2()+3));
            txtAnsD.setText(""+(q.getNum2()-1));

            if(getRandom==0){
                txtAnsA.setText(String.valueOf(q.getNum2()));
            }else if(getRandom==1){
                txtAnsB.setText(String.valueOf(q.getNum2()));
            }else if(getRandom==2){
                txtAnsC.setText(String.valueOf(q.getNum2()));
            }else {
                txtAnsD.setText(String.valueOf(q.getNum2()));
            }


        }

    }

    /**
     * Picks one of four operations. Multiplication, addition and subtraction use operands from 1
     * to 10, so a subtraction result can be negative, as in 3 - 8 = -5. The division branch always
     * divides exactly. The hidden value is stored in strRightAns according to randomGenerate.
     */
    public Question getQuizQuestion(int qCount) {
        int a, b;
        char op;
        int ans;

        Random rand = new Random();
        int oper = rand.nextInt(4);
        if (oper == 0) {
            a = rand.nextInt(10) + 1;
            b = rand.nextInt(10) + 1;
            ans = a * b;
            op = '\u00D7';
        } else if (oper == 1) {
            List<Integer> temp = new ArrayList<Integer>();
            do {
                // a runs from 4 to 13. The loop collects divisor pairs and shrinks its bound to
                // the co-factor. For a = 12: i = 2 adds 2 and 6, i = 3 adds 3 and 4, then i = 4
                // stops, since 4 < 4 is false. This gives [2, 6, 3, 4].
                a = rand.nextInt(10) + 4;
                for (int i = 2, n = a; i < n; i++) {
                    if (a % i == 0) {
                        temp.add(i);
                        n = a / i;
                        temp.add(n);
                    }
                }
            } while ((temp.size() == 0));
            // b comes from a's own divisors, so a / b has no remainder. For example, 12 / 4 = 3.
            b = temp.get(rand.nextInt(temp.size()));
            ans = a / b;
            op = '\u00F7';
        } else if (oper == 2) {
            a = rand.nextInt(10) + 1;
            b = rand.nextInt(10) + 1;
            ans = a + b;
            op = '+';
        } else if (oper == 3) {
            a = rand.nextInt(10) + 1;
            b = rand.nextInt(10) + 1;
            ans = a - b;
            op = '-';
        } else {
            a = 0;
            b = 0;
            op = '*';
            ans = 0;
        }
        Question que = new Question(a, b, op, ans, qCount);


        // ans, a and b are written as text so they match the box text that onclickOk compares.
        if(randomGenerate ==0){
            strRightAns = String.valueOf(ans);
        }else if(randomGenerate ==1){
            strRightAns = String.valueOf(a);
        }else if(randomGenerate ==2){
            strRightAns = String.valueOf(b);
        }


        return que;
    }

    /**
     * Each call creates a new dialog and replaces any earlier reference held in pd.
     */
    public void showProgressDialog() {
        pd = new ProgressDialog(MathActivity.this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * This method hide progress dialog
     */

    public void hideProgressDialog() {

        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();        //will dismiss your progress dialog.
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
        } finally {
            // pd is always nulled, so a later call does nothing even if dismiss threw.
            pd = null;
        }
    }

    /**
     * Replaced on every showTimer call and read by the result dialogs' OK handlers.
     */
    PublisherInterstitialAd mInterstitialAd;
    private void loadFullScreen() {

        // Picks one of five full-screen unit ids from preferences. The value 4 uses the last.
        int getRandoms = new Random().nextInt(5);

        mInterstitialAd = new PublisherInterstitialAd(this);

        if(getRandoms == 0){

            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen1());

        }else if(getRandoms == 1){
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen2());
        }else if(getRandoms ==2){

            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen3());
        }else if(getRandoms ==3){

            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen4());
        }else {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen5());
        }


        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {



            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdClosed() {
            }
        });


        // The instance was created just above and has not loaded yet, so the load request is
        // always issued here.
        if (!mInterstitialAd.isLoaded()) {
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

    }
}
