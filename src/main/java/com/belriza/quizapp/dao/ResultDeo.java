package com.belriza.quizapp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.belriza.quizapp.model.QuestionModel;

import java.util.List;

/**
 * Room access to the QuestionModel table: saves the answered questions of a run in one call and
 * reads them back, either for one quizId or all of them.
 */
@Dao
public interface ResultDeo {

    @Insert
    void insertResultList(List<QuestionModel> questionModelList);

    @Query("SELECT * FROM QuestionModel WHERE quizId =:quizId")
    List<QuestionModel> getResultData(int quizId);

    @Query("SELECT * FROM QuestionModel")
    List<QuestionModel> getResultData();
}
