/*
 * Plays the numeric quiz from the card tile, whose round length comes from the tempInstall1
 * preference. The first test follows the counter and points through a win, a submit ignored while
 * the progress bar shows, and a loss. The others check that a preset remaining count is kept and
 * that the final right answer counts in the points the dialog shows.
 */
package com.galralin.earningcube.activity.numeric_math;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galralin.earningcube.AppTestBase;
import com.galralin.earningcube.Application;
import com.galralin.earningcube.MainActivity;
import com.galralin.earningcube.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NumericMathActivityTest extends AppTestBase {
    @Test
    public void aRoundOfCard1LimitQuestionsCountsAnswersAndPoints() throws Exception {
        startApp().findViewById(R.id.imgCard2).performClick();
        NumericMathActivity activity = launch(NumericMathActivity.class);
        // Unlike the maths quiz, this counter starts at 0 and counts answers given, right or
        // wrong.
        assertEquals("0 / 5", text(activity, R.id.txtSpinoutOf));
        click(activity.findViewById(R.id.txtOk));
        assertEquals("Select your answer", ShadowToast.getTextOfLatestToast());

        answer(activity, activity.strRightAns, true);
        assertEquals("You Win", dialogMessage());
        assertEquals("1 / 5", text(activity, R.id.txtSpinoutOf));
        // One right answer leaves finalPoint at 2; the ignored submit and the later loss keep it
        // at 2 while the loss still moves the counter to 2 / 5.
        assertEquals(2, Application.preferences.getfinalPoint());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        click(activity.findViewById(R.id.txtOk));
        assertEquals("1 / 5", text(activity, R.id.txtSpinoutOf));
        assertEquals(2, Application.preferences.getfinalPoint());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, activity.findViewById(R.id.simpleProgressBar).getVisibility());

        answer(activity, activity.strRightAns, false);
        assertEquals("You lose", dialogMessage());
        assertEquals("2 / 5", text(activity, R.id.txtSpinoutOf));
        assertEquals(2, Application.preferences.getfinalPoint());
    }

    @Test
    public void theTileKeepsARunningRound() throws Exception {
        MainActivity home = startApp();
        // Setting the count to 3 before the tap makes the round three questions long, shown as "0
        // / 3".
        Application.preferences.settempInstall1(3);
        home.findViewById(R.id.imgCard2).performClick();
        assertEquals("0 / 3", text(launch(NumericMathActivity.class), R.id.txtSpinoutOf));
    }

    @Test
    public void theLastRightAnswerCountsInThePointsShown() throws Exception {
        MainActivity home = startApp();
        // With one question left, the first right answer ends the round, and the dialog shows "1
        // Points".
        Application.preferences.settempInstall1(1);
        home.findViewById(R.id.imgCard2).performClick();
        NumericMathActivity activity = launch(NumericMathActivity.class);
        answer(activity, activity.strRightAns, true);
        assertEquals("1 Points", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtPoint)).getText().toString());
    }
}
