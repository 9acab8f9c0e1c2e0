/*
 * Nothing but the generated id can change after construction. Because the fields are final with no
 * setters, Room must rebuild rows through the constructor, whose parameter names match the fields.
 * The counts are kept as strings. quizId ties a row to the questions stored under the same id in
 * the QuestionModel table.
 */
package com.belriza.quizapp.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The figures of one finished quiz run, stored in the ResultOverViewModel table.
 */
@Entity
public class ResultOverViewModel {

    @PrimaryKey(autoGenerate = true)
    public int id;
    private final int quizId;
    private final String totalQuestions;
    private final String rightQuestionsTotal;
    private final String attemptQuestions;
    private final String quizTime;

    /**
     * Example from the tests: (7, "3", "2", "3", "01m  : 05s ") records quiz 7 with 3 questions, 2
     * right and 3 attempted.
     */
    public ResultOverViewModel(int quizId, String totalQuestions, String rightQuestionsTotal, String attemptQuestions, String quizTime) {
        this.quizId = quizId;
        this.totalQuestions = totalQuestions;
        this.rightQuestionsTotal = rightQuestionsTotal;
        this.attemptQuestions = attemptQuestions;
        this.quizTime = quizTime;
    }

    public int getQuizId() {
        return quizId;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public String getRightQuestionsTotal() {
        return rightQuestionsTotal;
    }

    public String getAttemptQuestions() {
        return attemptQuestions;
    }

    public String getQuizTime() {
        return quizTime;
    }
}
