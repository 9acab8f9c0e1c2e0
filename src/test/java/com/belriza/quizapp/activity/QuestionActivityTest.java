/*
 * Drives QuestionActivity under Robolectric by starting it with category extras, tapping option
 * rows and moving the main looper's clock. It then checks the screen, the right and wrong
 * counters, the intent that starts CompleteActivity, the stored quiz id and the rows written to
 * QuizDatabase. Answer delays and the 30-second question countdown advance only when a test calls
 * idleFor. The database is closed after every test.
 */
package com.belriza.quizapp.activity;

import static com.belriza.quizapp.TestSupport.flushAsyncTasks;
import static com.belriza.quizapp.TestSupport.offMainThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.R;
import com.belriza.quizapp.TestSupport;
import com.belriza.quizapp.adapter.OptionsAdapter;
import com.belriza.quizapp.databse.MySharedPreference;
import com.belriza.quizapp.databse.QuizDatabase;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.model.ResultOverViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    /**
     * Runs after each test, whether the database was opened by the activity or by the test itself.
     */
    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    private static QuestionActivity start(String catId, String catName) {
        Intent intent = new Intent().putExtra("catId", catId).putExtra("catName", catName);
        // setup() takes the activity through create, start and resume, so its views and question
        // list exist before the test reads them.
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        // Idling for zero milliseconds runs only the tasks already due on the main looper, without
        // moving the clock toward any delayed tick.
        idleFor(0);
        return activity;
    }

    private static void idleFor(long millis) {
        // Moves the main looper's clock forward by millis and runs, in order, every task that
        // falls due within that span. Delayed posts such as the countdown tick fire only here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The first option of the question on screen whose text is, or is not, its answer.
     */
    private static TextView option(QuestionActivity activity, boolean right) {
        // questionNo counts from 1 for the question on screen, so its answer is read at index
        // questionNo - 1.
        String answer = activity.questionListItemList.get(activity.questionNo - 1).getAnswer();
        for (int i = 0; i < activity.binding.rvOptions.getChildCount(); i++) {
            TextView option = activity.binding.rvOptions.getChildAt(i).findViewById(R.id.tvOption);
            // Comparing the match with right lets one loop find either the correct row (right
            // true) or the first wrong row (right false).
            if (option.getText().toString().equals(answer) == right) {
                return option;
            }
        }
        // Reached when no bound row matches the request, so the test fails at once instead of
        // tapping an unrelated view.
        throw new AssertionError("no such option");
    }

    private static TextView tap(QuestionActivity activity, boolean right) {
        TextView option = option(activity, right);
        option.performClick();
        // 100 ms lets the tap's immediate effects, such as colors, show before the one-second wait
        // the tests use to reach the next question.
        idleFor(100);
        return option;
    }

    private static int background(TextView option) {
        // getCreatedFromResId gives the drawable resource the background came from, so tests
        // compare R.drawable ids rather than pixels.
        return shadowOf(option.getBackground()).getCreatedFromResId();
    }

    @Test
    @Config(shadows = TestSupport.ChunkedAssets.class)
    public void quizScoresEachStepAndSavesTheRunAfterTheLast() throws Exception {
        // Category 11 yields three questions here, so the run ends after the third.
        QuestionActivity activity = start("11", "Physics");
        assertEquals("Questions 1/3", activity.binding.tvQuestionNo.getText().toString());
        assertEquals("Physics", activity.binding.tvCategoryNm.getText().toString());
        assertEquals(activity.questionListItemList.get(0).getQuestion(), activity.binding.tvQuestion.getText().toString());
        assertEquals(4, activity.binding.rvOptions.getChildCount());

        // A right tap marks the tapped row option_selected; after one second question 2 is shown
        // and the right count reads 1.
        assertEquals(R.drawable.option_selected, background(tap(activity, true)));
        idleFor(1000);
        assertEquals("Questions 2/3", activity.binding.tvQuestionNo.getText().toString());
        assertEquals("1", activity.binding.tvRightCount.getText().toString());

        TextView wrong = tap(activity, false);
        // A wrong tap marks itself option_wrong_select and also marks the correct row
        // option_selected.
        assertEquals(R.drawable.option_wrong_select, background(wrong));
        assertEquals(R.drawable.option_selected, background(option(activity, true)));
        // The tapped row's holder, recycled for an untapped wrong option, shows that one plainly.
        RecyclerView options = activity.binding.rvOptions;
        // Skips the tapped wrong row and the right row; with four rows, one of the other two is
        // found by index 2 at most.
        int plain = 0;
        while (options.getChildAt(plain).findViewById(R.id.tvOption) == wrong
                || options.getChildAt(plain).findViewById(R.id.tvOption) == option(activity, true)) {
            plain++;
        }
        ((OptionsAdapter) options.getAdapter()).bindViewHolder((OptionsAdapter.MyViewHolder) options.getChildViewHolder((View) wrong.getParent()), plain);
        // Rebinding the holder to a plain option must reset its text color to colorText, so a
        // recycled holder keeps no wrong-answer look.
        assertEquals(ContextCompat.getColor(activity, R.color.colorText), wrong.getCurrentTextColor());
        // Only the first tap counts.
        tap(activity, true);
        idleFor(1000);
        // The wrong count of 1 and the right count still at 1 at the end show that the late right
        // tap on question 2 was ignored.
        assertEquals("Questions 3/3", activity.binding.tvQuestionNo.getText().toString());
        assertEquals("1", activity.binding.tvWrongCount.getText().toString());

        // The last question is left until its 30 seconds run out.
        idleFor(31_000);
        // 31 seconds passes question 3's 30-second limit unanswered, so the run completes with 3
        // total, 1 right and 2 attempted.
        assertTrue(activity.isFinishing());
        Intent complete = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompleteActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals(3, complete.getIntExtra("totalQuestions", -1));
        assertEquals(1, complete.getIntExtra("rightCount", -1));
        assertEquals(1, complete.getIntExtra("qId", -1));
        // The run is sent as quiz id 1, and the stored quiz id has moved on to 2 for the next run.
        assertEquals(2, new MySharedPreference(activity).getQuizId());

        // Pending background work is run before the database is read, so the saved rows are in
        // place.
        flushAsyncTasks();
        QuizDatabase db = QuizDatabase.getDatabase(activity);
        // DAO reads go through offMainThread instead of running on the test's main thread.
        List<ResultOverViewModel> overviews = offMainThread(() -> db.resultOvetView().getResultOverViewData());
        assertEquals(1, overviews.size());
        assertEquals("3", overviews.get(0).getTotalQuestions());
        assertEquals("1", overviews.get(0).getRightQuestionsTotal());
        // Attempted is 2 because questions 1 and 2 were tapped and question 3 timed out.
        assertEquals("2", overviews.get(0).getAttemptQuestions());
        List<QuestionModel> answers = offMainThread(() -> db.resultDeo().getResultData(1));
        assertEquals(3, answers.size());
        assertEquals(activity.questionListItemList.get(0).getAnswer(), answers.get(0).getUserAnswer());
        // A question left to time out is stored with an empty user answer.
        assertEquals("", answers.get(2).getUserAnswer());
    }

    @Test
    public void questionLeftUntilItsTimeRunsOutIsKeptAsNotAttempted() {
        QuestionActivity activity = start("11", "Physics");
        // Thirty seconds without a tap moves the screen to question 2 and records question 1 with
        // an empty answer that does not count as attempted.
        idleFor(30_000);
        assertEquals("Questions 2/3", activity.binding.tvQuestionNo.getText().toString());
        assertEquals(1, activity.selectedQuestionsList.size());
        assertEquals("", activity.selectedQuestionsList.get(0).getUserAnswer());
        assertEquals(0, activity.attemptQuestions);
    }

    @Test
    public void answerInTheLastSecondOfTheLastQuestionSavesTheRunOnce() {
        QuestionActivity activity = start("11", "Physics");
        tap(activity, true);
        idleFor(1000);
        tap(activity, true);
        // The last question's answer comes in its 30th second.
        idleFor(30_000);
        tap(activity, true);
        // The tap and the end of the countdown both fall within these two seconds, yet the run
        // must be completed only once.
        idleFor(2000);
        assertEquals(3, activity.selectedQuestionsList.size());
        assertEquals(CompleteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A null second intent shows that CompleteActivity was not started twice.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void soundPlaysOnlyWhileTheSettingIsOn() {
        // A one-element array lets the listener lambda count created players, since a lambda
        // cannot assign a captured local.
        int[] players = {0};
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players[0]++);
        QuestionActivity activity = start("11", "Physics");
        new MySharedPreference(activity).setSoundSetting(false);
        tap(activity, true);
        // With sound off, the tap creates no MediaPlayer.
        assertEquals(0, players[0]);
        idleFor(1000);
        new MySharedPreference(activity).setSoundSetting(true);
        tap(activity, false);
        // Turned back on, the next tap creates exactly one player.
        assertEquals(1, players[0]);
    }

    @Test
    public void emptyScreenWithoutCategoryOrQuestionsClosesWithOk() {
        // One activity has no extras and the other asks for category 99, which has no questions;
        // both must show the empty layout.
        for (QuestionActivity activity : new QuestionActivity[]{
                Robolectric.buildActivity(QuestionActivity.class).setup().get(), start("99", "None")}) {
            assertEquals(View.VISIBLE, activity.binding.llEmptyQuestionLayout.getVisibility());
            assertEquals(View.GONE, activity.binding.llMainQuestionLayout.getVisibility());
            // Back does nothing on the empty screen: the activity is still running even after a
            // minute, and only btnOk finishes it.
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
            idleFor(61_000);
            activity.binding.btnOk.performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backAsksBeforeLeavingAndYesLeavesWithoutSaving() throws Exception {
        QuestionActivity activity = start("21", "Ancient World");
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The exit prompt is a SweetAlert dialog, so its title and buttons are found through that
        // library's view ids.
        assertEquals("Exit?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        // Cancel closes the prompt and the quiz keeps running.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(activity.isFinishing());
        // Confirm finishes without starting CompleteActivity, and the quiz id staying at 1 shows
        // that no run was stored.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, new MySharedPreference(activity).getQuizId());
    }
}
