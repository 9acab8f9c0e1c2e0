/*
 * Serves both as the shape Gson fills from question JSON and as a Room row. Room gives every
 * stored question its own generated id, while quizId groups the questions of one run so ResultDeo
 * can fetch them together.
 */
package com.belriza.quizapp.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

/**
 * One question as read from questions.json, and one answered question as stored in the
 * QuestionModel table under its quizId.
 */
@Entity
@TypeConverters(OptionsDataConverter.class)
public class QuestionModel {

    /**
     * This stays 0 on objects built from JSON, so Room generates a new key on insert. A void
     * insert does not write the key back, so inserting the same object twice makes two rows.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    private int quizId;
    private String question;
    private String answer;
    private String userAnswer;
    /**
     * Kept as a string, as the JSON gives it (the tests use "30"), so it must be parsed before any
     * arithmetic.
     */
    private String timeSeconds;
    private String catName;
    private String catId;
    /**
     * Stored through OptionsDataConverter as a single JSON text column, since Room cannot store a
     * list directly.
     */
    private List<OptionsModel> options;

    public int getQuizId() {
        return quizId;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(String timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public List<OptionsModel> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsModel> options) {
        this.options = options;
    }
}
