package com.belriza.quizapp.databse;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the next quiz id and the sound setting in the app's SharedPreferences. The first quiz is
 * number 1 and sound is on until the user turns it off.
 */
public class MySharedPreference {

    private static final String PREF_NAME = "QuizPreference";
    private static final String QUIZ_ID = "quizId";
    private static final String SOUND = "sound";
    SharedPreferences sharedPreferences;

    public MySharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public int getQuizId() {
        return sharedPreferences.getInt(QUIZ_ID, 1);
    }

    public void setQuizId(int quizId) {
        sharedPreferences.edit().putInt(QUIZ_ID, quizId).apply();
    }

    public boolean getSoundSetting() {
        return sharedPreferences.getBoolean(SOUND, true);
    }

    public void setSoundSetting(boolean sound) {
        sharedPreferences.edit().putBoolean(SOUND, sound).apply();
    }
}
