/*
 * Plays the maths quiz from its home icon: a submit with no answer only toasts, a right answer
 * shows "You Win" and advances the counter, a wrong one shows "You lose", and the next question
 * arrives on a timer.
 */
package com.galralin.earningcube.activity.math;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galralin.earningcube.AppTestBase;
import com.galralin.earningcube.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MathActivityTest extends AppTestBase {
    private static MathActivity open() throws Exception {
        startApp().findViewById(R.id.imgMathQuiz).performClick();
        return launch(MathActivity.class);
    }

    @Test
    public void aRightAnswerWinsAndTheTimerBringsTheNextQuestion() throws Exception {
        MathActivity activity = open();
        assertEquals("1 / 5", text(activity, R.id.txtSpinoutOf));
        click(activity.findViewById(R.id.txtOk));
        assertEquals("Select your answer", ShadowToast.getTextOfLatestToast());

        // strRightAns is read from the activity, so the helper can pick it, or another option,
        // whatever question was drawn.
        answer(activity, activity.strRightAns, true);
        assertEquals("You Win", dialogMessage());
        // The counter already reads "2 / 5" while the win dialog is open, so it moves before the
        // dialog closes.
        assertEquals("2 / 5", text(activity, R.id.txtSpinoutOf));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.txtOk));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.simpleProgressBar).getVisibility());
        // While the progress bar shows, a submit is ignored and the counter stays at 2 / 5.
        click(activity.findViewById(R.id.txtOk));
        assertEquals("2 / 5", text(activity, R.id.txtSpinoutOf));
        // Five seconds of main-looper time let the timer fire, which hides the bar and resets the
        // chosen answer to "".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, activity.findViewById(R.id.simpleProgressBar).getVisibility());
        assertEquals("", activity.strAns);
    }

    @Test
    public void aWrongAnswerLoses() throws Exception {
        MathActivity activity = open();
        answer(activity, activity.strRightAns, false);
        assertEquals("You lose", dialogMessage());
        assertEquals("Your Ans is Wrong : ", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.taxtAppname)).getText().toString());
    }
}
