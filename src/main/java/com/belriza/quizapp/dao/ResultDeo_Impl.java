/*
 * Stores answered quiz questions in the QuestionModel table and reads them back, either all rows
 * or only those of one quiz. Inserts run through a prepared insertion adapter inside one
 * transaction, so a list is written fully or not at all. Reads map each cursor row, column by
 * column, into a new QuestionModel. The options list goes through OptionsDataConverter as a string
 * on write and back into a list on read. Each read closes its cursor and releases its pooled
 * statement in a finally block.
 */
package com.belriza.quizapp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belriza.quizapp.model.OptionsDataConverter;
import com.belriza.quizapp.model.OptionsModel;
import com.belriza.quizapp.model.QuestionModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultDeo_Impl implements ResultDeo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestionModel> __insertionAdapterOfQuestionModel;

  public ResultDeo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionModel = new EntityInsertionAdapter<QuestionModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of an id of 0, so a new model with the default id leaves
        // the key to the database. OR ABORT fails the statement on a constraint conflict such as a
        // duplicate id.
        return "INSERT OR ABORT INTO `QuestionModel` (`id`,`quizId`,`question`,`answer`,`userAnswer`,`timeSeconds`,`catName`,`catId`,`options`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionModel value) {
        // Parameter indexes follow the column order in the query above, from 1 for id to 9 for
        // options. Reordering either side without the other would store values in the wrong
        // columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.getQuizId());
        // Each nullable string is checked before binding; a null field is written as SQL NULL
        // rather than passed to bindString.
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
        if (value.getUserAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserAnswer());
        }
        if (value.getTimeSeconds() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeSeconds());
        }
        if (value.getCatName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCatName());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCatId());
        }
        final String _tmp;
        // The options list is stored as one string column; a null result from the converter is
        // stored as NULL.
        _tmp = OptionsDataConverter.myObjectsToStoredString(value.getOptions());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
      }
    };
  }

  @Override
  public void insertResultList(final List<QuestionModel> questionModelList) {
    __db.assertNotSuspendingTransaction();
    // If any row insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // whole batch back. For example, if the 7th model of 10 has a duplicate id, none of the 10
    // rows remain.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionModel.insert(questionModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuestionModel> getResultData(final int quizId) {
    final String _sql = "SELECT * FROM QuestionModel WHERE quizId =?";
    // Takes a statement from a shared pool sized for one argument; the finally block releases it
    // back after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quizId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place, not copied (third argument false), with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop; a missing column throws an
      // IllegalArgumentException instead of yielding -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfTimeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSeconds");
      final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      // Sized from the row count; a quizId with no rows returns an empty list, never null.
      final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionModel _item;
        _item = new QuestionModel();
        // id is written straight to the field, and every other column goes through its setter.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmpQuizId;
        _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
        _item.setQuizId(_tmpQuizId);
        final String _tmpQuestion;
        // getString returns null for SQL NULL, so fields that were stored as null come back as
        // null.
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _item.setQuestion(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpUserAnswer;
        _tmpUserAnswer = _cursor.getString(_cursorIndexOfUserAnswer);
        _item.setUserAnswer(_tmpUserAnswer);
        final String _tmpTimeSeconds;
        _tmpTimeSeconds = _cursor.getString(_cursorIndexOfTimeSeconds);
        _item.setTimeSeconds(_tmpTimeSeconds);
        final String _tmpCatName;
        _tmpCatName = _cursor.getString(_cursorIndexOfCatName);
        _item.setCatName(_tmpCatName);
        final String _tmpCatId;
        _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
        _item.setCatId(_tmpCatId);
        final List<OptionsModel> _tmpOptions;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOptions);
        // Rebuilds the options list from the stored string, the reverse of the conversion done in
        // bind.
        _tmpOptions = OptionsDataConverter.storedStringToMyObjects(_tmp);
        _item.setOptions(_tmpOptions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionModel> getResultData() {
    // Same mapping as the filtered query, but with no WHERE clause and no bound arguments, so it
    // returns every stored question across all quizzes.
    final String _sql = "SELECT * FROM QuestionModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfTimeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSeconds");
      final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionModel _item;
        _item = new QuestionModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmpQuizId;
        _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
        _item.setQuizId(_tmpQuizId);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        _item.setQuestion(_tmpQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(_tmpAnswer);
        final String _tmpUserAnswer;
        _tmpUserAnswer = _cursor.getString(_cursorIndexOfUserAnswer);
        _item.setUserAnswer(_tmpUserAnswer);
        final String _tmpTimeSeconds;
        _tmpTimeSeconds = _cursor.getString(_cursorIndexOfTimeSeconds);
        _item.setTimeSeconds(_tmpTimeSeconds);
        final String _tmpCatName;
        _tmpCatName = _cursor.getString(_cursorIndexOfCatName);
        _item.setCatName(_tmpCatName);
        final String _tmpCatId;
        _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
        _item.setCatId(_tmpCatId);
        final List<OptionsModel> _tmpOptions;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfOptions);
        _tmpOptions = OptionsDataConverter.storedStringToMyObjects(_tmp);
        _item.setOptions(_tmpOptions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
