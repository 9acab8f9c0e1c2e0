/*
 * Writes one quiz overview and answers for two quiz ids into QuizDatabase, then reads back only
 * quiz 1's answers and the overview. Row order, an empty user answer and each answer's stored
 * option list must survive the round trip. Every DAO call runs through offMainThread, and the
 * database is closed after the test.
 */
package com.belriza.quizapp.databse;

import static com.belriza.quizapp.TestSupport.answered;
import static com.belriza.quizapp.TestSupport.offMainThread;
import static org.junit.Assert.assertEquals;

import com.belriza.quizapp.TestSupport;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.model.ResultOverViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizDatabaseTest {

    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    @Test
    public void storesOneQuizAndReadsItBackByQuizId() throws Exception {
        QuizDatabase db = QuizDatabase.getDatabase(RuntimeEnvironment.getApplication());
        List<QuestionModel> quiz = offMainThread(() -> {
            // The overview keeps its counts as strings, as the "1" read back later shows.
            db.resultOvetView().insertResultOverView(new ResultOverViewModel(1, "2", "1", "1", "00m  : 05s "));
            db.resultDeo().insertResultList(Arrays.asList(answered(1, "Newton"), answered(1, "")));
            // Quiz 2's row must not appear in the quiz-1 query.
            db.resultDeo().insertResultList(Arrays.asList(answered(2, "Watt")));
            return db.resultDeo().getResultData(1);
        });

        assertEquals(2, quiz.size());
        assertEquals("Newton", quiz.get(0).getUserAnswer());
        assertEquals("", quiz.get(1).getUserAnswer());
        // Options come back in their stored order, so their texts must read Joule, Newton, Watt.
        List<String> options = Arrays.asList(quiz.get(0).getOptions().get(0).getOp(),
                quiz.get(0).getOptions().get(1).getOp(), quiz.get(0).getOptions().get(2).getOp());
        assertEquals(Arrays.asList("Joule", "Newton", "Watt"), options);
        List<ResultOverViewModel> overviews = offMainThread(() -> db.resultOvetView().getResultOverViewData());
        assertEquals(1, overviews.size());
        assertEquals("1", overviews.get(0).getRightQuestionsTotal());
    }
}
