/*
 * Writes and reads quiz summary rows in the ResultOverViewModel table. One summary is inserted per
 * call, inside a transaction. The read returns every row, builds each model through its
 * five-argument constructor and sets id afterwards. The statement and cursor are released in a
 * finally block.
 */
package com.belriza.quizapp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belriza.quizapp.model.ResultOverViewModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultOvetView_Impl implements ResultOvetView {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResultOverViewModel> __insertionAdapterOfResultOverViewModel;

  public ResultOvetView_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResultOverViewModel = new EntityInsertionAdapter<ResultOverViewModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, leaving the key to the database. OR ABORT fails
        // the insert on a conflict such as a duplicate id.
        return "INSERT OR ABORT INTO `ResultOverViewModel` (`id`,`quizId`,`totalQuestions`,`rightQuestionsTotal`,`attemptQuestions`,`quizTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResultOverViewModel value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getQuizId());
        // Counts and time are bound as strings; a null getter result is stored as SQL NULL.
        if (value.getTotalQuestions() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTotalQuestions());
        }
        if (value.getRightQuestionsTotal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRightQuestionsTotal());
        }
        if (value.getAttemptQuestions() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttemptQuestions());
        }
        if (value.getQuizTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuizTime());
        }
      }
    };
  }

  @Override
  public void insertResultOverView(final ResultOverViewModel resultOverViewModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure here skips setTransactionSuccessful, so endTransaction rolls the single row
      // back.
      __insertionAdapterOfResultOverViewModel.insert(resultOverViewModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ResultOverViewModel> getResultOverViewData() {
    final String _sql = "SELECT * FROM ResultOverViewModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestions");
      final int _cursorIndexOfRightQuestionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "rightQuestionsTotal");
      final int _cursorIndexOfAttemptQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptQuestions");
      final int _cursorIndexOfQuizTime = CursorUtil.getColumnIndexOrThrow(_cursor, "quizTime");
      // An empty table gives an empty list, never null.
      final List<ResultOverViewModel> _result = new ArrayList<ResultOverViewModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResultOverViewModel _item;
        final int _tmpQuizId;
        _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
        final String _tmpTotalQuestions;
        _tmpTotalQuestions = _cursor.getString(_cursorIndexOfTotalQuestions);
        final String _tmpRightQuestionsTotal;
        _tmpRightQuestionsTotal = _cursor.getString(_cursorIndexOfRightQuestionsTotal);
        final String _tmpAttemptQuestions;
        _tmpAttemptQuestions = _cursor.getString(_cursorIndexOfAttemptQuestions);
        final String _tmpQuizTime;
        _tmpQuizTime = _cursor.getString(_cursorIndexOfQuizTime);
        // Built through the constructor with the five stored values; the constructor does not take
        // id.
        _item = new ResultOverViewModel(_tmpQuizId,_tmpTotalQuestions,_tmpRightQuestionsTotal,_tmpAttemptQuestions,_tmpQuizTime);
        // id is set after construction so each returned model carries its row key.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both run even if the
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
