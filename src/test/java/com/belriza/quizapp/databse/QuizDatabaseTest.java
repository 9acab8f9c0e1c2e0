package com.belriza.quizapp.databse;

import static org.junit.Assert.assertEquals;

import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.model.ResultOverViewModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class QuizDatabaseTest {

    @After
    public void closeDatabase() {
        QuizDatabase.instance.close();
        QuizDatabase.instance = null;
    }

    private static QuestionModel answered(int quizId, String userAnswer) {
        QuestionModel model = new Gson().fromJson("{catId:'11',catName:'Planets',question:'Largest planet?',"
                + "answer:'Jupiter',timeSeconds:'30',options:[{op:'Mars'},{op:'Jupiter'},{op:'Venus'}]}", QuestionModel.class);
        model.setQuizId(quizId);
        model.setUserAnswer(userAnswer);
        return model;
    }

    @Test
    public void storesOneQuizAndReadsItBackByQuizId() throws Exception {
        QuizDatabase db = QuizDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Room refuses the main thread, so the queries run where the app runs them: off it.
        Object[] read = Executors.newSingleThreadExecutor().submit(() -> {
            db.resultOvetView().insertResultOverView(new ResultOverViewModel(1, "2", "1", "1", "00m  : 05s "));
            db.resultDeo().insertResultList(Arrays.asList(answered(1, "Jupiter"), answered(1, "")));
            db.resultDeo().insertResultList(Arrays.asList(answered(2, "Mars")));
            return new Object[]{db.resultDeo().getResultData(1), db.resultOvetView().getResultOverViewData()};
        }).get();

        @SuppressWarnings("unchecked")
        List<QuestionModel> quiz = (List<QuestionModel>) read[0];
        assertEquals(2, quiz.size());
        assertEquals("Jupiter", quiz.get(0).getUserAnswer());
        assertEquals("", quiz.get(1).getUserAnswer());
        assertEquals(Arrays.asList("Mars", "Jupiter", "Venus"),
                Arrays.asList(quiz.get(0).getOptions().get(0).getOp(), quiz.get(0).getOptions().get(1).getOp(),
                        quiz.get(0).getOptions().get(2).getOp()));
        @SuppressWarnings("unchecked")
        List<ResultOverViewModel> overviews = (List<ResultOverViewModel>) read[1];
        assertEquals(1, overviews.size());
        assertEquals("1", overviews.get(0).getRightQuestionsTotal());
    }
}
