/*
 * Implements QuizDatabase on top of Room's open-helper machinery: it creates the QuestionModel and
 * ResultOverViewModel tables, checks any existing file against the expected columns, and wires the
 * database into Room's invalidation tracking. createOpenHelper returns a helper whose callback
 * runs createAllTables on a fresh file, and onValidateSchema on an existing one, before onOpen
 * stores the handle. The two accessor methods share this instance and lazily build one DAO object
 * each. clearAllTables empties both tables and must run off the main thread.
 */
package com.belriza.quizapp.databse;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belriza.quizapp.dao.ResultDeo;
import com.belriza.quizapp.dao.ResultDeo_Impl;
import com.belriza.quizapp.dao.ResultOvetView;
import com.belriza.quizapp.dao.ResultOvetView_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizDatabase_Impl extends QuizDatabase {
  // Kept volatile so the unsynchronized null check in resultDeo sees a fully built object
  // published by another thread.
  private volatile ResultDeo _resultDeo;

  private volatile ResultOvetView _resultOvetView;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version; a file whose stored version differs goes
    // through Room's migration path rather than createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables use an autoincrementing id as key and a NOT NULL quizId; every other column
        // is nullable TEXT, so counts and times are kept as strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizId` INTEGER NOT NULL, `question` TEXT, `answer` TEXT, `userAnswer` TEXT, `timeSeconds` TEXT, `catName` TEXT, `catId` TEXT, `options` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResultOverViewModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizId` INTEGER NOT NULL, `totalQuestions` TEXT, `rightQuestionsTotal` TEXT, `attemptQuestions` TEXT, `quizTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash under the fixed key 42; on later opens RoomOpenHelper
        // compares it with the first hash passed at the end of this constructor, so the two
        // strings must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '751206ae939043c5d59d9895d819f449')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped; room_master_table is left for Room to rewrite
        // after createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `QuestionModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ResultOverViewModel`");
        // Registered callbacks are told about the destructive migration so they can react to the
        // lost data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker initialised before user callbacks run,
        // so callbacks that query through this database find it ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration so they cannot fire against tables the
        // migration is changing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected QuestionModel layout: the fourth argument is the column's
        // position in the primary key (1 for id, 0 for columns outside it) and the third marks NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsQuestionModel = new HashMap<String, TableInfo.Column>(9);
        _columnsQuestionModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionModel.put("quizId", new TableInfo.Column("quizId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionModel.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionModel.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionModel.put("userAnswer", new TableInfo.Column("userAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionModel.put("timeSeconds", new TableInfo.Column("timeSeconds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionModel.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionModel.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionModel.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionModel = new TableInfo("QuestionModel", _columnsQuestionModel, _foreignKeysQuestionModel, _indicesQuestionModel);
        // Reads the table as it exists on disk; a missing or altered column makes the equality
        // check fail.
        final TableInfo _existingQuestionModel = TableInfo.read(_db, "QuestionModel");
        if (! _infoQuestionModel.equals(_existingQuestionModel)) {
          // Returning false makes Room refuse the open, and the message carries both layouts so
          // the difference can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "QuestionModel(com.belriza.quizapp.model.QuestionModel).\n"
                  + " Expected:\n" + _infoQuestionModel + "\n"
                  + " Found:\n" + _existingQuestionModel);
        }
        final HashMap<String, TableInfo.Column> _columnsResultOverViewModel = new HashMap<String, TableInfo.Column>(6);
        _columnsResultOverViewModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultOverViewModel.put("quizId", new TableInfo.Column("quizId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultOverViewModel.put("totalQuestions", new TableInfo.Column("totalQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultOverViewModel.put("rightQuestionsTotal", new TableInfo.Column("rightQuestionsTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultOverViewModel.put("attemptQuestions", new TableInfo.Column("attemptQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResultOverViewModel.put("quizTime", new TableInfo.Column("quizTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResultOverViewModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResultOverViewModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResultOverViewModel = new TableInfo("ResultOverViewModel", _columnsResultOverViewModel, _foreignKeysResultOverViewModel, _indicesResultOverViewModel);
        final TableInfo _existingResultOverViewModel = TableInfo.read(_db, "ResultOverViewModel");
        if (! _infoResultOverViewModel.equals(_existingResultOverViewModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ResultOverViewModel(com.belriza.quizapp.model.ResultOverViewModel).\n"
                  + " Expected:\n" + _infoResultOverViewModel + "\n"
                  + " Found:\n" + _existingResultOverViewModel);
        }
        // Reached only when both tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "751206ae939043c5d59d9895d819f449", "f37f22a27d3d199c0aeba2c448919b92");
    // The helper is created under the configured file name with the callback above, so the
    // creation, validation and open steps all run through that callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the two tables whose changes observers can be notified about.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QuestionModel","ResultOverViewModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting and vacuuming block for disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes sit in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QuestionModel`");
      _db.execSQL("DELETE FROM `ResultOverViewModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file so the following VACUUM
      // can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ResultDeo resultDeo() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_resultDeo != null) {
      return _resultDeo;
    } else {
      synchronized(this) {
        if(_resultDeo == null) {
          _resultDeo = new ResultDeo_Impl(this);
        }
        return _resultDeo;
      }
    }
  }

  @Override
  public ResultOvetView resultOvetView() {
    // Same lazy, locked construction as resultDeo, for the result-overview DAO.
    if (_resultOvetView != null) {
      return _resultOvetView;
    } else {
      synchronized(this) {
        if(_resultOvetView == null) {
          _resultOvetView = new ResultOvetView_Impl(this);
        }
        return _resultOvetView;
      }
    }
  }
}
