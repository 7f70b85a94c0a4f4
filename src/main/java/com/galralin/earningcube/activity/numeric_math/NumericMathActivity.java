/*
 * Runs an arithmetic quiz in which each question hides one of three slots (first number, second
 * number or result) behind a fruit picture, and the player picks that slot's value from four
 * choices. showNextQuestion sets randomGenerate before calling getQuizQuestion, which reads it to
 * store the expected text in strRightAns, so that order must hold. The answer taps only record
 * strAns. onclickOk scores the answer, increments the stored game count and shows a result dialog.
 * That dialog's Ok either starts the five-second timer to the next question or, once the count
 * reaches the limit read by gettempInstall1, posts the stored point total. parsePointResponce then
 * saves the server's balances and flags, resets the counters and closes the screen.
 */
package com.galralin.earningcube.activity.numeric_math;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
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

public class NumericMathActivity extends Activity {


    private static final String TAG = "MathActivity";
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtSpinoutOf)
    TextView txtSpinoutOf;
    @BindView(R.id.txtQuestion)
    TextView txtQuestion;
    @BindView(R.id.txtNum1)
    TextView txtNum1;
    @BindView(R.id.txtNum2)
    TextView txtNum2;
    @BindView(R.id.txtAns)
    TextView txtAns;
    @BindView(R.id.txtNumOperator)
    TextView txtNumOperator;
    @BindView(R.id.txtAnsA)
    TextView txtAnsA;
    @BindView(R.id.txtAnsB)
    TextView txtAnsB;
    @BindView(R.id.txtAnsC)
    TextView txtAnsC;
    @BindView(R.id.txtAnsD)
    TextView txtAnsD;
    @BindView(R.id.txtOk)
    TextView txtOk;
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;

    /**
     * Questions shown so far in this activity instance; it is incremented before each
     * getQuizQuestion call, so the first question id is 1.
     */
    int qCount = 0;
    /**
     * strAns holds the trimmed text of the tapped option, and an empty string means nothing is
     * selected yet; strRightAns is filled by getQuizQuestion.
     */
    String strAns = "", strRightAns = "", strRightAns2 = "";
    ProgressDialog pd;

    /**
     * randomGenerate chooses the hidden slot: 0 hides the result, 1 the first number, 2 the second
     * number. rightAnsCount counts correct answers in this instance only and is what the last
     * dialog shows as points.
     */
    int rightAnsCount = 0, randomGenerate = 0;
    int addNumber = 0;
    /**
     * Replaced by a new ad object on every loadFullScreen call, so the dialogs show whichever one
     * was requested most recently, and only if it has loaded by then.
     */
    PublisherInterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.numeric_math_acitivity);
        ButterKnife.bind(this);
        txtAppbarList.setText("Math Quiz");
        // The header shows the persisted game count over the value from gettempInstall1, which
        // onclickOk and the dialogs later use as the limit.
        txtSpinoutOf.setText(Application.preferences.getGameCount() + " / " + Application.preferences.gettempInstall1());

        addBanner();
        // Needs the ButterKnife bindings above, since it writes to the bound views right away.
        showNextQuestion();

    }

    /**
     * nextInt(5) yields 0..4, so each of the five banner unit ids is picked with equal chance, and
     * 4 falls into the final else. The ad container is cast to LinearLayout, so layoutViewAdd must
     * be one.
     */
    private void addBanner() {
        Random rand = new Random();
        int randNum = rand.nextInt(5);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        View mAdContainer = findViewById(R.id.layoutViewAdd);
        if (randNum == 0) {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner1());
        } else if (randNum == 1) {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner2());
        } else if (randNum == 2) {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner3());
        } else if (randNum == 3) {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getad_mob_banner5());
        }
        ((LinearLayout) mAdContainer).addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    /**
     * Requests a fresh interstitial, then runs a five-second countdown with one-second ticks
     * before moving on. Progress is millisUntilFinished / 100, so ticks near 5000, 4000, 3000,
     * 2000 and 1000 ms set values near 50, 40, 30, 20 and 10. onFinish hides the bar and resets it
     * to 0 so the next countdown starts from a clean state.
     */
    public void showTimer() {
        loadFullScreen();
        simpleProgressBar.setVisibility(View.VISIBLE);
        new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                int value = (int) (millisUntilFinished / 100);
                simpleProgressBar.setProgress(value);
            }
            public void onFinish() {
                simpleProgressBar.setVisibility(View.GONE);
                simpleProgressBar.setProgress(0);
                showNextQuestion();
            }
        }.start();
    }


    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }


    /**
     * Tapping an option only records its text and highlights it while whitening the other three.
     * Nothing is scored until Ok, and a later tap on another option simply replaces the selection.
     */
    @OnClick(R.id.txtAnsA)
    public void onclickA() {
        strAns = txtAnsA.getText().toString().trim();
        txtAnsA.setTextColor(getResources().getColor(R.color.colorAccent));
        txtAnsB.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsC.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsD.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    @OnClick(R.id.txtAnsB)
    public void onclickB() {
        strAns = txtAnsB.getText().toString().trim();
        txtAnsA.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsB.setTextColor(getResources().getColor(R.color.colorAccent));
        txtAnsC.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsD.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    @OnClick(R.id.txtAnsC)
    public void onclickC() {
        strAns = txtAnsC.getText().toString().trim();
        txtAnsA.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsB.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsC.setTextColor(getResources().getColor(R.color.colorAccent));
        txtAnsD.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    @OnClick(R.id.txtAnsD)
    public void onclickD() {
        strAns = txtAnsD.getText().toString().trim();
        txtAnsA.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsB.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsC.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsD.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @OnClick(R.id.txtOk)
    public void onclickOk() {
        // With no option picked, only a toast is shown; the count, points and question stay
        // unchanged.
        if (strAns.equalsIgnoreCase("")) {
            Toast.makeText(NumericMathActivity.this, "Select your answer", Toast.LENGTH_SHORT).show();
        } else {
            // The incremented count is saved before the comparison, so the limit checks in the
            // dialogs below see the count that includes this answer.
            int gameCount = Application.preferences.getGameCount();
            gameCount = gameCount + 1;
            Application.preferences.setGameCount(gameCount);
            txtSpinoutOf.setText(Application.preferences.getGameCount() + " / " + Application.preferences.gettempInstall1());

            // Both strings hold integer text such as "12" or "-4", so ignoring case makes no
            // difference here; it is a plain text match.
            if (strAns.equalsIgnoreCase(strRightAns)) {

                strAns = "";
                // Each right answer adds getmaths_quiz_point to the persisted running total. For
                // example, with a quiz point of 5 and a stored total of 10, the total becomes 15.
                rightAnsCount = rightAnsCount + 1;
                int mathsQuizPoint = Application.preferences.getmaths_quiz_point();
                int finalPoint = Application.preferences.getfinalPoint() + mathsQuizPoint;
                Application.preferences.setfinalPoint(finalPoint);
                final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog_math);
                // The dialog cannot be cancelled, so the Ok button is the only way to continue.
                // Continuing means either the next question or the submission.
                dialog.setCancelable(false);
                TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                TextView taxtAppname = (TextView) dialog.findViewById(R.id.taxtAppname);
                ImageView imgWinLose = (ImageView) dialog.findViewById(R.id.imgWInLose);
                TextView txtPoint = (TextView) dialog.findViewById(R.id.txtPoint);

                // Points text is filled only when this answer brought the count up to the limit,
                // so only the final dialog shows it. For example, with a limit of 5 and a count of
                // 5, it shows rightAnsCount.
                if (Application.preferences.gettempInstall1() <= Application.preferences.getGameCount()) {
                    txtPoint.setText(rightAnsCount + " Points");
                }
                dialog.show();
                // This is the dialog's own Ok view, which shadows the activity's txtOk field
                // inside this branch.
                TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                txtOk.setText("Ok");
                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        txtQuestion.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        if (mInterstitialAd != null) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            }
                        }
                        // Below the limit, the timer leads to the next question. At or past the
                        // limit, the accumulated total is sent. The interstitial, if loaded, is
                        // shown just before either path.
                        if (Application.preferences.gettempInstall1() > Application.preferences.getGameCount()) {
                            showTimer();
                        } else {
                            calladdpointWebService(Application.preferences.getfinalPoint());
                        }
                        dialog.dismiss();
                    }
                });


                imgWinLose.setImageDrawable(getResources().getDrawable(R.drawable.congo));
                taxtAppname.setText("Your Ans is : Right");
                taxtMessage.setText("You Win");

            } else {

                // Wrong branch: no points are added and rightAnsCount is unchanged, but the count
                // was still raised above. Here the dialog is dismissed before the ad and the next
                // step run.
                strAns = "";
                final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog_math);
                dialog.setCancelable(false);
                TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                TextView taxtAppname = (TextView) dialog.findViewById(R.id.taxtAppname);
                ImageView imgWinLose = (ImageView) dialog.findViewById(R.id.imgWInLose);
                TextView txtPoint = (TextView) dialog.findViewById(R.id.txtPoint);
                dialog.show();
                TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                txtOk.setText("Ok");
                if (Application.preferences.gettempInstall1() <= Application.preferences.getGameCount()) {
                    txtPoint.setText(rightAnsCount + " Points");
                }
                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (mInterstitialAd != null) {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            }
                        }
                        if (Application.preferences.gettempInstall1() > Application.preferences.getGameCount()) {
                            showTimer();
                        } else {
                            calladdpointWebService(Application.preferences.getfinalPoint());
                        }
                    }
                });
                imgWinLose.setImageDrawable(getResources().getDrawable(R.drawable.lose));
                taxtAppname.setText("Your Ans is Wrong : ");
                taxtMessage.setText("You lose");
            }
        }
    }


    /**
     * Posts the point total with encoded credentials. If the network check fails, a connection
     * dialog is shown instead and nothing is sent; the stored count and total are left as they
     * were.
     */
    private void calladdpointWebService(int point) {

        if (NetworkConnection.isNetworkAvailable(getApplicationContext())) {
            // The progress dialog is skipped while the activity is finishing, and
            // hideProgressDialog tolerates a null dialog.
            if (!isFinishing()) {
                showProgressDialog();
            }
            try {
                JSONObject jsonObject = new JSONObject();
                Tiamo tiamo = new Tiamo();
                // The stored token is decrypted with Tiamo, then re-encrypted with SeconGenerate
                // and hex-encoded below. The unique id gets the same SeconGenerate encoding.
                String token = new String(tiamo.decrypt(Application.preferences.gettoken()));


                SeconGenerate seconGenerate = new SeconGenerate();

                String access_token = SeconGenerate.bytesToHex(seconGenerate.encrypt(token));
                String uniqueId = SeconGenerate.bytesToHex(seconGenerate.encrypt(Application.preferences.getunique_id()));
                String url = "618677c8d5e7d17eb3812ff2743e47953194cb8c19a8f2ce34b598dfd4382956";
                // The endpoint path is kept encrypted and is only decrypted with Tiamo right
                // before the call.
                String decUrl = new String(tiamo.decrypt(url));

                jsonObject.put("token", access_token);
                jsonObject.put("uniqueId", uniqueId);
                jsonObject.put("point", point);
                jsonObject.put("tagId", "5");
                RequestBody body =
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                jsonObject.toString());
                // The decrypted path is passed to doTagPOint together with the JSON body holding
                // the token, unique id, point total and tagId.
                Call<String> call = RetroClient.getApiService().doTagPOint(decUrl, body);
                // The request runs asynchronously, and both callbacks hide the progress dialog.
                // Only a non-null body is parsed, so on failure or an empty body the counters stay
                // unreset and the activity stays open.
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

            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            } catch (Exception e) {
                hideProgressDialog();
                e.printStackTrace();
            }
        } else {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);

            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Expects top-level "balance" and "flag" objects. If either is missing, getJSONObject throws,
     * and the exception is caught after any earlier writes. Missing inner keys fall back to "" for
     * optString and 0 for optInt rather than failing.
     */
    private void parsePointResponce(String responce) {
        try {

            JSONObject jsonObject = new JSONObject(responce);
            JSONObject jsonBalance = jsonObject.getJSONObject("balance");
            JSONObject jsonFlag = jsonObject.getJSONObject("flag");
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
            // Resets the game count, the limit value and the point total to 0 only after a parse
            // succeeds, then closes the screen, so the next session starts from zero.
            Application.preferences.setGameCount(0);
            Application.preferences.settempInstall1(0);
            Application.preferences.setfinalPoint(0);
            finish();
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

    }


    /**
     * Builds and shows the next question. A new interstitial is requested each time.
     */
    private void showNextQuestion() {
        loadFullScreen();
        Random rand = new Random();
        // Must be set before getQuizQuestion runs, because that method reads it to decide which
        // value becomes strRightAns.
        randomGenerate = rand.nextInt(3);
        txtAnsA.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsB.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsC.setTextColor(getResources().getColor(R.color.colorWhite));
        txtAnsD.setTextColor(getResources().getColor(R.color.colorWhite));
        txtNum1.setText("");
        txtNum2.setText("");
        txtAns.setText("");
        txtNumOperator.setText("");
        Drawable drawableImg;
        Random random = new Random();
        // nextInt(7) yields 0..6, and 6 falls into the else branch.
        int m = random.nextInt(7);
        if (m == 0) {
            drawableImg = getResources().getDrawable(R.drawable.fruit1);
        } else if (m == 1) {
            drawableImg = getResources().getDrawable(R.drawable.fruit2);

        } else if (m == 2) {
            drawableImg = getResources().getDrawable(R.drawable.fruit3);

        } else if (m == 3) {
            drawableImg = getResources().getDrawable(R.drawable.fruit4);

        } else if (m == 4) {
            drawableImg = getResources().getDrawable(R.drawable.fruit5);

        } else if (m == 5) {
            drawableImg = getResources().getDrawable(R.drawable.fruit6);

        } else {
            drawableImg = getResources().getDrawable(R.drawable.fruit8);

        }
        // All three slots get the picture first. The branches below set text on the two visible
        // slots and clear their drawables, leaving the picture, with empty text, only on the
        // hidden slot.
        txtNum1.setCompoundDrawablesWithIntrinsicBounds(drawableImg, null, null, null);
        txtNum2.setCompoundDrawablesWithIntrinsicBounds(drawableImg, null, null, null);
        txtAns.setCompoundDrawablesWithIntrinsicBounds(drawableImg, null, null, null);
        strAns = "";
        ++qCount;
        NumericQuestion quizQuestion = getQuizQuestion(qCount);
        if (randomGenerate == 0) {
            txtNum1.setText("" + quizQuestion.getNum1());
            txtNum1.setCompoundDrawables(null, null, null, null);
            txtNum2.setText("" + quizQuestion.getNum2());
            txtNum2.setCompoundDrawables(null, null, null, null);
            txtNumOperator.setText("" + quizQuestion.oper1);
        } else if (randomGenerate == 1) {
            txtAns.setText("" + quizQuestion.getAns());
            txtAns.setCompoundDrawables(null, null, null, null);
            txtNum2.setText("" + quizQuestion.getNum2());
            txtNum2.setCompoundDrawables(null, null, null, null);
            txtNumOperator.setText("" + quizQuestion.oper1);
        } else if (randomGenerate == 2) {
            txtAns.setText("" + quizQuestion.getAns());
            txtAns.setCompoundDrawables(null, null, null, null);
            txtNum1.setText("" + quizQuestion.getNum1());
            txtNum1.setCompoundDrawables(null, null, null, null);
            txtNumOperator.setText("" + quizQuestion.oper1);
        }
        Random random1 = new Random();
        // Picks which of the four options, 0..3 for A..D, is overwritten with the correct value.
        int randQuestion = random1.nextInt(4);
        if (randomGenerate == 0) {
            // Decoys are the hidden value +1, -2, +3 and -1. All four differ from the correct
            // value and from each other, so after one option is overwritten exactly one option
            // matches. For example, an answer of 12 with randQuestion 2 gives A 13, B 10, C 12, D
            // 11.
            int ans1 = quizQuestion.getAns() + 1;
            int ans2 = quizQuestion.getAns() - 2;
            int ans3 = quizQuestion.getAns() + 3;
            int ans4 = quizQuestion.getAns() - 1;

            txtAnsA.setText("" + ans1);
            txtAnsB.setText("" + ans2);
            txtAnsC.setText("" + ans3);
            txtAnsD.setText("" + ans4);
            if (randQuestion == 0) {
                txtAnsA.setText(String.valueOf(quizQuestion.getAns()));
            } else if (randQuestion == 1) {
                txtAnsB.setText(String.valueOf(quizQuestion.getAns()));
            } else if (randQuestion == 2) {
                txtAnsC.setText(String.valueOf(quizQuestion.getAns()));
            } else {
                txtAnsD.setText(String.valueOf(quizQuestion.getAns()));
            }
        } else if (randomGenerate == 1) {
            // Same offsets as above, but around the first number, which is the hidden value when
            // randomGenerate is 1.
            int ans1 = quizQuestion.getNum1() + 1;
            int ans2 = quizQuestion.getNum1() - 2;
            int ans3 = quizQuestion.getNum1() + 3;
            int ans4 = quizQuestion.getNum1() - 1;

            txtAnsA.setText("" + ans1);
            txtAnsB.setText("" + ans2);
            txtAnsC.setText("" + ans3);
            txtAnsD.setText("" + ans4);
            if (randQuestion == 0) {
                txtAnsA.setText(String.valueOf(quizQuestion.getNum1()));
            } else if (randQuestion == 1) {
                txtAnsB.setText(String.valueOf(quizQuestion.getNum1()));
            } else if (randQuestion == 2) {
                txtAnsC.setText(String.valueOf(quizQuestion.getNum1()));
            } else {
                txtAnsD.setText(String.valueOf(quizQuestion.getNum1()));
            }
        } else if (randomGenerate == 2) {
            // Same offsets around the second number, the hidden value when randomGenerate is 2.
            int ans1 = quizQuestion.getNum2() + 1;
            int ans2 = quizQuestion.getNum2() - 2;
            int ans3 = quizQuestion.getNum2() + 3;
            int ans4 = quizQuestion.getNum2() - 1;

            txtAnsA.setText("" + ans1);
            txtAnsB.setText("" + ans2);
            txtAnsC.setText("" + ans3);
            txtAnsD.setText("" + ans4);
            if (randQuestion == 0) {
                txtAnsA.setText(String.valueOf(quizQuestion.getNum2()));
            } else if (randQuestion == 1) {
                txtAnsB.setText(String.valueOf(quizQuestion.getNum2()));
            } else if (randQuestion == 2) {
                txtAnsC.setText(String.valueOf(quizQuestion.getNum2()));
            } else {
                txtAnsD.setText(String.valueOf(quizQuestion.getNum2()));
            }
        }

    }

    /**
     * Chooses one of four operations with equal chance and also sets strRightAns from the current
     * randomGenerate, so this method changes shared state as well as returning a question.
     */
    public NumericQuestion getQuizQuestion(int qid) {
        Random random = new Random();
        int op = random.nextInt(4);
        int answer = 0, x, y;
        char oper = '*';
        if (op == 0) {
            // Both factors are in 1..10, so products range from 1 to 100.
            x = random.nextInt(10) + 1;
            y = random.nextInt(10) + 1;
            answer = x * y;
            oper = '×';
        } else if (op == 1) {
            int n, max;
            List<Integer> factor = new ArrayList<Integer>();
            // pick a composite number and collect its divisors
            do {
                // n is in 4..13. For each divisor i found, both i and n / i are added, and max
                // drops to n / i so each pair is collected once. For example, 12 gives [2, 6, 3,
                // 4], 9 gives [3, 3] and 4 gives [2, 2]. The primes 5, 7, 11 and 13 add nothing,
                // so the loop draws again.
                n = random.nextInt(10) + 4;
                max = n;
                for (int i = 2; i < max; i++) {
                    if (n % i == 0) {
                        factor.add(i);
                        max = n / i;
                        factor.add(max);
                    }
                }
            } while (factor.size() == 0);
            x = n;
            oper = '÷';
            // y always divides n exactly and is never 1 or n, so the quotient is a whole number.
            // For example, n = 12 and y = 3 gives 4.
            y = factor.get(random.nextInt(factor.size()));
            answer = x / y;
        } else if (op == 2) {
            x = random.nextInt(10) + 1;
            y = random.nextInt(10) + 1;
            // Sums range from 2 to 20.
            answer = x + y;
            oper = '+';
        } else if (op == 3) {
            x = random.nextInt(10) + 1;
            y = random.nextInt(10) + 1;
            // Differences range from -9 to 9, so zero and negative answers and options can appear.
            answer = x - y;
            oper = '-';
        } else {
            x = y = 0;
        }
        NumericQuestion quiz = new NumericQuestion(x, y, oper, answer, qid);
        // Matches the slot hidden by showNextQuestion: the result for 0, the first number for 1
        // and the second number for 2.
        if (randomGenerate == 0) {
            strRightAns = String.valueOf(answer);
        } else if (randomGenerate == 1) {
            strRightAns = String.valueOf(x);
        } else if (randomGenerate == 2) {
            strRightAns = String.valueOf(y);
        }
        return quiz;
    }

    /**
     * Creates a new non-cancellable dialog on every call, replacing any reference already held in
     * pd.
     */
    public void showProgressDialog() {
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * Clears pd in finally, so a second call does nothing. Errors from dismissing, such as when
     * the window is already gone, are caught here and do not propagate.
     */
    public void hideProgressDialog() {
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {

        } finally {
            pd = null;
        }
    }


    /**
     * Picks one of five full-screen unit ids with equal chance, as addBanner does. It creates a
     * new ad object with empty listeners and requests an ad if that object reports it is not
     * loaded.
     */
    private void loadFullScreen() {
        Random rand = new Random();

        int randNum = rand.nextInt(5);

        mInterstitialAd = new PublisherInterstitialAd(this);

        if (randNum == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen1());

        } else if (randNum == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen2());

        } else if (randNum == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen3());

        } else if (randNum == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen4());

        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getad_mob_ful_screen5());
        }

        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
        if (!mInterstitialAd.isLoaded()) {
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }


}
