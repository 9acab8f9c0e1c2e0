/*
 * Declares the Room database that stores quiz questions and result overviews, and hands out one
 * shared instance together with the two data-access objects read from it.
 */
package com.belriza.quizapp.databse;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.belriza.quizapp.dao.ResultDeo;
import com.belriza.quizapp.dao.ResultOvetView;

public abstract class QuizDatabase extends RoomDatabase {

    public static QuizDatabase instance;

    /**
     * Builds the instance on the first call and returns the same object afterwards, using the
     * application context so no Activity context is held by the static field.
     */
    public static QuizDatabase getDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), QuizDatabase.class, "Quiz.db")
                    .build();
        }
        return instance;
    }

    public abstract ResultDeo resultDeo();
    public abstract ResultOvetView resultOvetView();


}
