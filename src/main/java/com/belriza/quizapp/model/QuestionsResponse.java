/*
 * Wraps the list found under the questionList key; it stays null when the JSON lacks that key.
 */
package com.belriza.quizapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionsResponse {

    @SerializedName("questionList")
    @Expose
    private List<QuestionModel> questionList = null;

    public List<QuestionModel> getQuestionList() {
        return questionList;
    }

}
