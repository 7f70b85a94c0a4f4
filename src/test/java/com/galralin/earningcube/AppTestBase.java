package com.galralin.earningcube;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.galralin.earningcube.activity.splash.SplashActivity;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Runs each test against the server stand-in, started in-process on the address of base_url. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(StandInServer.DEFAULT_PORT, StandInServer.readData(StandInServer.DATA_FILE));
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper run until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Starts the launcher and returns the home screen that it opens once registered. */
    protected static MainActivity startApp() throws Exception {
        Robolectric.setupActivity(SplashActivity.class);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return launch(MainActivity.class);
    }

    /** Builds the activity that the app started last, which must be of the given class. */
    protected static <T extends Activity> T launch(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void goOffline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Clicks, then lets the click's follow-ups run (the bindings take one click at a time). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a quiz's right answer, or a wrong one, and submits it. */
    protected static void answer(Activity quiz, String rightAnswer, boolean right) {
        for (int id : new int[] {R.id.txtAnsA, R.id.txtAnsB, R.id.txtAnsC, R.id.txtAnsD}) {
            if (text(quiz, id).equals(rightAnswer) == right) {
                click(quiz.findViewById(id));
                break;
            }
        }
        click(quiz.findViewById(R.id.txtOk));
    }

    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
