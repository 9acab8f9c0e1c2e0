/*
 * Checks both result screens. CompleteActivity must turn the score extras into text and pass its
 * qId to ResultActivity. ResultActivity must list only the stored answers of one quiz id, with
 * lettered options and colored selections. Answers are written to QuizDatabase off the main thread
 * before the screen is built, and the database is closed after each test.
 */
package com.belriza.quizapp.activity;

import static com.belriza.quizapp.TestSupport.answered;
import static com.belriza.quizapp.TestSupport.flushAsyncTasks;
import static com.belriza.quizapp.TestSupport.offMainThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belriza.quizapp.R;
import com.belriza.quizapp.TestSupport;
import com.belriza.quizapp.databse.QuizDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    @Test
    public void completeShowsTheScoreAndOpensThatQuizsResult() {
        Intent intent = new Intent().putExtra("totalQuestions", 3).putExtra("rightCount", 1).putExtra("qId", 4);
        CompleteActivity activity = Robolectric.buildActivity(CompleteActivity.class, intent).setup().get();
        // The score line is built from rightCount over totalQuestions, here 1/3.
        assertEquals("Congratulations Your score is \n1/3", activity.binding.tvScore.getText().toString());

        activity.binding.btnViewResult.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // qId 4 must arrive unchanged in the ResultActivity intent.
        assertEquals(4, result.getIntExtra("qId", -1));
        activity.binding.ivActionbarBack.performClick();
        // The back arrow finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resultListsTheQuizsAnswersWithLetteredOptions() throws Exception {
        QuizDatabase db = QuizDatabase.getDatabase(RuntimeEnvironment.getApplication());
        offMainThread(() -> {
            // Two rows belong to quiz 1 and one to quiz 2, so the list must show only the two
            // quiz-1 answers.
            db.resultDeo().insertResultList(Arrays.asList(answered(1, "Newton"), answered(1, ""), answered(2, "Watt")));
            return null;
        });
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, new Intent().putExtra("qId", 1)).setup().get();
        flushAsyncTasks();
        // Pending background work is run and then the main looper is idled, so the loaded answers
        // reach the adapter before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, activity.binding.rvResult.getAdapter().getItemCount());
        View right = activity.binding.rvResult.getChildAt(0);
        assertEquals("1. What is the unit of force?", ((TextView) right.findViewById(R.id.tvQuestion)).getText().toString());
        TextView selected = right.findViewById(R.id.tvSelectedAnswer);
        // Newton is the second stored option, so the selection reads as letter B and is shown in
        // the right-answer color.
        assertEquals("You have selected: B", selected.getText().toString());
        int green = ContextCompat.getColor(activity, R.color.colorProgress);
        assertEquals(green, selected.getCurrentTextColor());
        // navOptionHost holds one TextView per option in stored order, so child 1 is option B.
        TextView optionB = (TextView) ((ViewGroup) right.findViewById(R.id.navOptionHost)).getChildAt(1);
        assertEquals("B. Newton", optionB.getText().toString());
        assertEquals(green, optionB.getCurrentTextColor());

        TextView skipped = activity.binding.rvResult.getChildAt(1).findViewById(R.id.tvSelectedAnswer);
        // An empty user answer shows the not-attempted text in the wrong-answer color.
        assertEquals("You don't have attempted.", skipped.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.coloWrongAnswer), skipped.getCurrentTextColor());
    }
}
