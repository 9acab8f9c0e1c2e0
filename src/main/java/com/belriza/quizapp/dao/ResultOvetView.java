package com.belriza.quizapp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.belriza.quizapp.model.ResultOverViewModel;

import java.util.List;

/**
 * Room access to the ResultOverViewModel table: adds the figures of one finished run and reads
 * every stored row back.
 */
@Dao
public interface ResultOvetView {

    @Insert
    void insertResultOverView(ResultOverViewModel resultOverViewModel);

    @Query("SELECT * FROM ResultOverViewModel")
    List<ResultOverViewModel> getResultOverViewData();
}
