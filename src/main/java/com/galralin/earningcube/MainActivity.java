/*
 * Hosts one content container that shows either the home fragment or the notification list,
 * keeping the toolbar title and inbox badge in step with whichever is visible. On create it logs
 * any intent extras, cancels every notification this app has posted and shows the home fragment. A
 * click on the inbox layout switches to the notification list. Fragments enter through
 * replaceFragment, which reuses an existing back stack entry by tag. Back presses read the visible
 * fragment's tag to restore the bar, and the UpdateValue callbacks refresh balance and badge from
 * Application.preferences.
 */
package com.galralin.earningcube;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galralin.earningcube.fragment.HomeFragment;
import com.galralin.earningcube.fragment.NotificationListtFragment;
import com.galralin.earningcube.utils.UpdateValue;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MainActivity extends AppCompatActivity implements UpdateValue {
    private static final String TAG = MainActivity.class.getSimpleName();
    Toolbar toolbar;
    TextView txtNertBalance;
    TextView txtGiftcardHistory, txtAppbarList;
    @BindView(R.id.txtInboxCount)
    TextView txtInboxCount;
    private String[] screenTitles = null;
    private Drawable[] screenIcons = null;
    ProgressDialog pd;
    @BindView(R.id.layoutInbox)
    RelativeLayout layoutInbox;

    public static int messageCount = 0;
    int ifragmnet = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // getExtras returns null when the launching intent carried none, so the loop is guarded;
        // the extras are only logged, never read further.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d(TAG, "Key: " + key + " Value: " + value);

            }
        }
        // Clears this app's posted notifications each time the activity is created, including the
        // one that may have launched it.
        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txtNertBalance = (TextView) findViewById(R.id.txtNertBalance);
        txtGiftcardHistory = (TextView) findViewById(R.id.txtGiftcardHistory);
        txtAppbarList = (TextView) findViewById(R.id.txtAppbarList);
        // The argument is not read by showHomeFragment, so the empty string has no effect.
        showHomeFragment("");
    }

    @OnClick(R.id.layoutInbox)
    public void onclickNotification() {
        showNotification("main");
    }

    @Override
    public void updateParameter() {

    }


    @Override
    public void updateInbox() {
        // The badge shows the stored count only when it is above zero; zero or a negative count
        // hides it with INVISIBLE, so the layout keeps its space.
        if (Application.preferences.getnotification() > 0) {
            txtInboxCount.setVisibility(View.VISIBLE);
            txtInboxCount.setText("" + Application.preferences.getnotification());
        } else
            txtInboxCount.setVisibility(View.INVISIBLE);

    }

    @Override
    public void updateProfile() {

    }

    /**
     * Hides the inbox entry while the list is shown; showHomeFragment makes it visible again when
     * home returns. The src argument is not read.
     */
    private void showNotification(String src) {
        layoutInbox.setVisibility(View.INVISIBLE);
        txtAppbarList.setText("Notification");
        Fragment mFragment = new NotificationListtFragment();
        replaceFragment(mFragment, NotificationListtFragment.class.getSimpleName());

    }

    private String[] loadScreenTitles() {
        return getResources().getStringArray(R.array.ld_activityScreenTitles);
    }

    /**
     * Entries whose resource id is 0 stay null, so the returned array always has the typed array's
     * length; the TypedArray is recycled only after every entry is read.
     */
    private Drawable[] loadScreenIcons() {
        TypedArray screenIcons = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
        Drawable[] icons = new Drawable[screenIcons.length()];
        for (int i = 0; i < screenIcons.length(); i++) {
            int id = screenIcons.getResourceId(i, 0);
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id);
            }
        }
        screenIcons.recycle();
        return icons;
    }

    private void showHomeFragment(String src) {
        txtAppbarList.setText("Power Earn");
        layoutInbox.setVisibility(View.VISIBLE);
        Fragment mFragment = new HomeFragment();
        replaceFragment(mFragment, HomeFragment.class.getSimpleName());


    }

    private void showContactUs(String src) {
        txtGiftcardHistory.setVisibility(View.GONE);

    }


    /**
     * popBackStackImmediate(tag, 0) pops every entry above the one with this tag and returns true
     * if it popped any. If nothing was popped but a fragment with the tag is attached, nothing
     * more happens. Only otherwise is the fragment put in R.id.content and pushed under the same
     * tag. Example: with stack [Home, Notification], asking for Home pops Notification and leaves
     * Home on top without adding a second Home.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.popBackStackImmediate(tag, 0) || fragmentManager.findFragmentByTag(tag) != null) {
            //the fragment is already in the stack, so the back stack was popped back to it
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.commit();
        }
    }

    @Override
    public void updatebalance() {
        // Prefixing an empty string turns the stored balance into its text form before display.
        txtNertBalance.setText("" + Application.preferences.getnet_balance());
    }
    /**
     * The dialog can't be cancelled by back or by touching outside, so it stays up until
     * hideProgressbar dismisses it.
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * dismiss can throw IllegalArgumentException when the dialog's window is no longer attached.
     * Every exception is swallowed, and pd is cleared in finally, so a later call does nothing.
     */
    public void hideProgressbar() {
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();

        } catch (Exception e) {

        } finally {
            pd = null;
        }
    }


    /**
     * Base64-decodes value and fits pass to a 16-byte key. Those same bytes serve as both the AES
     * key and the CBC IV, and the plaintext bytes are read as UTF-8. A wrong pass usually surfaces
     * as a BadPaddingException from doFinal.
     */
    public static String decryptBase64(String value, String pass) throws GeneralSecurityException, IOException {
        byte[] bytes = Base64.decode(value, Base64.DEFAULT);
        byte[] rawKey = getKeyBytes(pass);
        byte[] result = decrypt(bytes, rawKey, rawKey);
        return new String(result, "UTF-8");
    }

    /**
     * rawIv must be 16 bytes or init throws InvalidAlgorithmParameterException, and rawKey must be
     * 16, 24 or 32 bytes. doFinal strips the PKCS5 padding from the result.
     */
    public static byte[] decrypt(byte[] contents, byte[] rawKey, byte[] rawIv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec key = new SecretKeySpec(rawKey, "AES");
        IvParameterSpec iv = new IvParameterSpec(rawIv);
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return cipher.doFinal(contents);
    }

    /**
     * Copies the UTF-8 bytes of pass into a zero-filled 16-byte array. A 5-byte pass fills bytes 0
     * to 4 and leaves 11 zeros; a 20-byte pass keeps only its first 16. A null pass throws
     * NullPointerException.
     */
    private static byte[] getKeyBytes(String pass) throws UnsupportedEncodingException {
        byte[] WEB_KEY = new byte[16];
        byte[] srcBytes = pass.getBytes("UTF-8");
        System.arraycopy(srcBytes, 0, WEB_KEY, 0, Math.min(srcBytes.length, WEB_KEY.length));
        return WEB_KEY;
    }


    @Override
    public void onBackPressed() {
        // With only one back stack entry left, finishing the activity avoids popping it and
        // leaving the container empty.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();

            // The pop runs first, so findFragmentById sees the fragment that is now on top.
            updateAppbar(getSupportFragmentManager().findFragmentById(R.id.content));
        }
    }

    /**
     * Re-runs the matching show method to set the title and inbox visibility. Its tag is already
     * on the stack, so replaceFragment adds no new entry. Any other tag leaves the bar unchanged.
     */
    private void updateAppbar(Fragment frag) {
        if (frag != null) {
            String tag = frag.getTag();
            if (tag.equals(HomeFragment.class.getSimpleName())) {
                showHomeFragment("");
            } else if (tag.equals(NotificationListtFragment.class.getSimpleName())) {
                showNotification("");
            }

        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge whenever the activity returns to the foreground, so a count stored
        // while it was paused shows up.
        updateInbox();

    }
}
