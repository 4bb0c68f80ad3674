/*
 * Reads and writes briefcase and return_object rows in a Room-managed SQLite database,
 * implementing BriefcaseDao. The constructor builds insert, delete and update statement adapters
 * for both entity types, each keyed on mobile_id, and the write methods run them inside a
 * transaction: suspend variants hand the work to CoroutinesRoom, while insert and update run on
 * the calling thread. The reads that return BriefcaseFilled walk the briefcase cursor twice. The
 * first pass collects every mobile_id, one batched lookup in the display table fills a
 * LongSparseArray, and the second pass builds each result with its Display attached. Dates go
 * through DateConverter in both directions, and string and date columns are checked with isNull
 * before they are read.
 */
package be.jaltetec.kraken.objects.briefcases;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import be.jaltetec.kraken.objects.ro.ReturnObject;
import be.jaltetec.kraken.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method works against the single database handed to the constructor, so all transactions,
 * pooled statements and invalidation tracking share that one connection pool.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BriefcaseDao_Impl implements BriefcaseDao {
  // Shared by every adapter and query below; transactions started on it wrap the adapter calls so
  // a failed bind or statement rolls back as a unit.
  private final RoomDatabase __db;

  // Holds the INSERT template for return_object plus the bind logic that maps a ReturnObject's
  // getters onto its twelve placeholders; the adapter reuses one compiled statement across calls.
  private final EntityInsertionAdapter<ReturnObject> __insertionAdapterOfReturnObject;

  private final EntityInsertionAdapter<Briefcase> __insertionAdapterOfBriefcase;

  // Delete adapters bind only the entity's mobile_id, so every other field of the object passed in
  // is ignored when choosing the row to remove.
  private final EntityDeletionOrUpdateAdapter<ReturnObject> __deletionAdapterOfReturnObject;

  private final EntityDeletionOrUpdateAdapter<Briefcase> __deletionAdapterOfBriefcase;

  // Update adapters rewrite every mapped column of the row whose mobile_id matches the object's
  // own mobile_id; an object whose id matches no row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<ReturnObject> __updateAdapterOfReturnObject;

  private final EntityDeletionOrUpdateAdapter<Briefcase> __updateAdapterOfBriefcase;

  // Only builds the adapters; no SQL runs until one of the DAO methods is called.
  public BriefcaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReturnObject = new EntityInsertionAdapter<ReturnObject>(__db) {
      @Override
      public String createQuery() {
        // The eighth placeholder is wrapped in nullif, so a mobile id of 0 is written as NULL
        // instead of 0; if mobile_id is the table's integer primary key, SQLite then assigns a
        // fresh rowid. OR ABORT makes a constraint conflict throw instead of silently skipping the
        // row.
        return "INSERT OR ABORT INTO `return_object` (`todo`,`report`,`report_mail_to`,`mail_to`,`group_id`,`group_rec_id`,`group_rec_id_mobile`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReturnObject value) {
        // Bind indexes must follow the column order in createQuery exactly; adding or moving a
        // column means renumbering every later bindX call here and in the update adapter.
        if (value.getTodo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTodo());
        }
        if (value.getReport() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReport());
        }
        if (value.getReportMailTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReportMailTo());
        }
        if (value.getMailTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMailTo());
        }
        // These four values go through bindLong with no null branch, so the group and id columns
        // are always written as numbers, never as SQL NULL.
        stmt.bindLong(5, value.getGroupId());
        stmt.bindLong(6, value.getGroupRecId());
        stmt.bindLong(7, value.getGroupRecIdMobile());
        // Placeholder 8 is the nullif slot, so binding 0 here yields NULL in the stored row rather
        // than 0.
        stmt.bindLong(8, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreationName());
        }
        final Long _tmp;
        // DateConverter turns the Date into a Long; when it returns null the column is bound as
        // SQL NULL instead of failing on unboxing.
        _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModificationName());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfBriefcase = new EntityInsertionAdapter<Briefcase>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns, with nullif on the ninth (mobile_id), so a Briefcase built with mobile
        // id 0 gets NULL in that column and the insert returns the rowid SQLite chose.
        return "INSERT OR ABORT INTO `briefcase` (`description`,`date`,`number`,`planning_number`,`identifier`,`last_status`,`last_status_date`,`completed`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Placeholder positions: 1 description, 2 date, 3 number, 4 planning_number, 5 identifier, 6
      // last_status, 7 last_status_date, 8 completed, 9 mobile_id, then creation and modification
      // name/date in 10 to 13.
      @Override
      public void bind(SupportSQLiteStatement stmt, Briefcase value) {
        if (value.getDescription() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDescription());
        }
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // number, planning_number and last_status go through bindLong without a null check, so
        // they are stored as numbers in every inserted row.
        stmt.bindLong(3, value.getNumber());
        stmt.bindLong(4, value.getPlanningNumber());
        if (value.getIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdentifier());
        }
        stmt.bindLong(6, value.getLastStatus());
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getLastStatusDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2;
        // Each of the four Date fields takes its own converter call and its own null branch, so a
        // missing completed date becomes NULL without affecting the other date columns.
        _tmp_2 = DateConverter.INSTANCE.fromDate(value.getCompleted());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // Lands in the nullif slot of the INSERT, so 0 here means "let the database pick the id".
        stmt.bindLong(9, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreationName());
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getModificationName());
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfReturnObject = new EntityDeletionOrUpdateAdapter<ReturnObject>(__db) {
      @Override
      public String createQuery() {
        // Removes every return_object row whose mobile_id equals the bound value; since only this
        // key is used, a stale object with the right id still deletes the current row.
        return "DELETE FROM `return_object` WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReturnObject value) {
        stmt.bindLong(1, value.getMobileId());
      }
    };
    this.__deletionAdapterOfBriefcase = new EntityDeletionOrUpdateAdapter<Briefcase>(__db) {
      @Override
      public String createQuery() {
        // Deletes only from briefcase; rows in display or return_object that refer to this
        // briefcase are not touched by this statement.
        return "DELETE FROM `briefcase` WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Briefcase value) {
        stmt.bindLong(1, value.getMobileId());
      }
    };
    this.__updateAdapterOfReturnObject = new EntityDeletionOrUpdateAdapter<ReturnObject>(__db) {
      @Override
      public String createQuery() {
        // mobile_id appears both in SET (placeholder 8) and in WHERE (placeholder 13), and bind
        // fills both from the same getter, so the key column is rewritten with its own value and
        // the row cannot move to a new id through this adapter.
        return "UPDATE OR ABORT `return_object` SET `todo` = ?,`report` = ?,`report_mail_to` = ?,`mail_to` = ?,`group_id` = ?,`group_rec_id` = ?,`group_rec_id_mobile` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReturnObject value) {
        if (value.getTodo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTodo());
        }
        if (value.getReport() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReport());
        }
        if (value.getReportMailTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReportMailTo());
        }
        if (value.getMailTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMailTo());
        }
        stmt.bindLong(5, value.getGroupId());
        stmt.bindLong(6, value.getGroupRecId());
        stmt.bindLong(7, value.getGroupRecIdMobile());
        // Unlike the insert, there is no nullif here, so a 0 id is compared literally in the WHERE
        // clause and only a row stored with mobile_id 0 would match.
        stmt.bindLong(8, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreationName());
        }
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModificationName());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        // The WHERE key: placeholder 13 must carry the same id as placeholder 8, otherwise the
        // update would target one row and rewrite its key to another value.
        stmt.bindLong(13, value.getMobileId());
      }
    };
    this.__updateAdapterOfBriefcase = new EntityDeletionOrUpdateAdapter<Briefcase>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: the thirteen insert columns in the same order, plus the WHERE
        // mobile_id at position 14.
        return "UPDATE OR ABORT `briefcase` SET `description` = ?,`date` = ?,`number` = ?,`planning_number` = ?,`identifier` = ?,`last_status` = ?,`last_status_date` = ?,`completed` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Briefcase value) {
        if (value.getDescription() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDescription());
        }
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindLong(3, value.getNumber());
        stmt.bindLong(4, value.getPlanningNumber());
        if (value.getIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdentifier());
        }
        stmt.bindLong(6, value.getLastStatus());
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getLastStatusDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.INSTANCE.fromDate(value.getCompleted());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // SET value for mobile_id; it matches the WHERE binding at position 14, so the row keeps
        // its key.
        stmt.bindLong(9, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreationName());
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getModificationName());
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        stmt.bindLong(14, value.getMobileId());
      }
    };
  }

  // Suspend insert: CoroutinesRoom runs the callable on Room's transaction executor and resumes
  // the caller with the new row id, which is why the Java signature returns Object and takes a
  // Continuation.
  @Override
  public Object insertReport(final ReturnObject report, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, end in finally: if the insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the rowid of the inserted row; with INSERT OR ABORT a constraint conflict
          // surfaces as an exception rather than as a returned id.
          final Long _result = __insertionAdapterOfReturnObject.insertAndReturnId(report);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking variant that runs on the caller's thread and returns the new rowid, which callers can
  // store as the briefcase's mobile id when they passed 0.
  @Override
  public long insert(final Briefcase briefcase) {
    // Fails fast if the thread is inside a suspending Room transaction, where opening a blocking
    // transaction on this thread could deadlock against the coroutine-held connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBriefcase.insertAndReturnId(briefcase);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend delete of a single return_object row by its mobile_id, committed in its own
  // transaction.
  @Override
  public Object deleteReport(final ReturnObject report,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle reports how many rows were removed, but the count is dropped, so deleting an
          // object that is not stored completes normally with nothing removed.
          __deletionAdapterOfReturnObject.handle(report);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend delete of one briefcase row; display and return_object rows are left as they are by
  // this method.
  @Override
  public Object delete(final Briefcase briefcase, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBriefcase.handle(briefcase);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend update of one return_object row, matched and rewritten by mobile_id inside a
  // transaction.
  @Override
  public Object updateReport(final ReturnObject report,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A zero-row update (no stored row with this mobile_id) is not reported; the method
          // still returns Unit.
          __updateAdapterOfReturnObject.handle(report);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking update on the calling thread, guarded the same way as insert against use inside a
  // suspending transaction.
  @Override
  public void update(final Briefcase briefcase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBriefcase.handle(briefcase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Counts all briefcase rows; the false flag runs it on Room's query executor without a
  // transaction, and the cancellation signal lets the query stop if the coroutine is cancelled.
  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM briefcase";
    // The statement comes from Room's pool and is handed back in the finally below, so a second
    // call acquires a fresh one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The result is null only if the cursor has no first row or the value is NULL; COUNT(*)
          // yields one numeric row, so callers normally get a number, 0 for an empty table.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads one briefcase and its display row once, without observation; the result is null when no
  // row has this mobile_id.
  @Override
  public Object getNotLive(final long briefcaseId,
      final Continuation<? super BriefcaseFilled> $completion) {
    final String _sql = "SELECT * FROM briefcase WHERE mobile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, briefcaseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Running inside a transaction keeps the briefcase query and the separate display lookup on
    // one consistent snapshot, so a concurrent write cannot slip between them.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BriefcaseFilled>() {
      @Override
      public BriefcaseFilled call() throws Exception {
        __db.beginTransaction();
        try {
          // Passing true lets DBUtil copy the rows into memory when needed, which matters because
          // the cursor is walked twice: once for keys, once for values.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // OrThrow variants raise an exception if the SELECT * result lacks any of these
            // columns, so a renamed column fails loudly instead of reading the wrong index.
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfPlanningNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "planning_number");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status");
            final int _cursorIndexOfLastStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status_date");
            final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            // First pass: each row's mobile_id becomes a key with a null value; duplicate ids
            // collapse into one key, so the display lookup binds each id only once.
            final LongSparseArray<Display> _collectionDisplay = new LongSparseArray<Display>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
              _collectionDisplay.put(_tmpKey, null);
            }
            // Rewinds to before the first row so the second pass starts from the beginning;
            // without it moveToFirst would still work here but the list version below would read
            // nothing.
            _cursor.moveToPosition(-1);
            // Replaces null values with Display objects whose briefcase_id equals the key; keys
            // with no display row stay mapped to null.
            __fetchRelationshipdisplayAsbeJaltetecKrakenObjectsBriefcasesDisplay(_collectionDisplay);
            final BriefcaseFilled _result;
            // Only the first row is turned into a result; any further matches are ignored, and an
            // empty cursor yields null.
            if(_cursor.moveToFirst()) {
              final Display _tmpDisplay;
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
              // The briefcase's mobile_id is the key into the map filled above, so the Display
              // attached is the one whose briefcase_id equals this briefcase's mobile_id, or null
              // if none exists.
              _tmpDisplay = _collectionDisplay.get(_tmpKey_1);
              // BriefcaseFilled takes the Display in its constructor and the briefcase columns
              // through setters, so the display must be looked up before the object exists.
              _result = new BriefcaseFilled(_tmpDisplay);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _result.setDescription(_tmpDescription);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              final Date _tmp_1;
              // A NULL column reaches DateConverter as a null Long, and whatever it returns for
              // null is stored on the result unchanged.
              _tmp_1 = DateConverter.INSTANCE.toDate(_tmp);
              _result.setDate(_tmp_1);
              final int _tmpNumber;
              // Integer columns are read directly with no isNull branch, unlike the string and
              // date columns around them.
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _result.setNumber(_tmpNumber);
              final int _tmpPlanningNumber;
              _tmpPlanningNumber = _cursor.getInt(_cursorIndexOfPlanningNumber);
              _result.setPlanningNumber(_tmpPlanningNumber);
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              }
              _result.setIdentifier(_tmpIdentifier);
              final int _tmpLastStatus;
              _tmpLastStatus = _cursor.getInt(_cursorIndexOfLastStatus);
              _result.setLastStatus(_tmpLastStatus);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastStatusDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastStatusDate);
              }
              final Date _tmp_3;
              _tmp_3 = DateConverter.INSTANCE.toDate(_tmp_2);
              _result.setLastStatusDate(_tmp_3);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCompleted)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCompleted);
              }
              final Date _tmp_5;
              _tmp_5 = DateConverter.INSTANCE.toDate(_tmp_4);
              _result.setCompleted(_tmp_5);
              final long _tmpMobileId;
              _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
              _result.setMobileId(_tmpMobileId);
              final String _tmpCreationName;
              if (_cursor.isNull(_cursorIndexOfCreationName)) {
                _tmpCreationName = null;
              } else {
                _tmpCreationName = _cursor.getString(_cursorIndexOfCreationName);
              }
              _result.setCreationName(_tmpCreationName);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              final Date _tmp_7;
              _tmp_7 = DateConverter.INSTANCE.toDate(_tmp_6);
              _result.setCreationDate(_tmp_7);
              final String _tmpModificationName;
              if (_cursor.isNull(_cursorIndexOfModificationName)) {
                _tmpModificationName = null;
              } else {
                _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
              }
              _result.setModificationName(_tmpModificationName);
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfModificationDate);
              }
              final Date _tmp_9;
              _tmp_9 = DateConverter.INSTANCE.toDate(_tmp_8);
              _result.setModificationDate(_tmp_9);
            } else {
              _result = null;
            }
            // Marked successful only after the whole object is built, so an exception during
            // mapping still ends the read-only transaction through the finally below.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released here because this query runs once; the LiveData versions
            // below keep theirs instead.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same loading path as getNotLive, but matching on the identifier column instead of mobile_id.
  @Override
  public Object getFromIdentifier(final String identifier,
      final Continuation<? super BriefcaseFilled> $completion) {
    final String _sql = "SELECT * FROM briefcase WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null identifier is bound as SQL NULL; identifier = NULL is never true in SQL, so a null
    // argument always yields a null result, even for rows with a NULL identifier.
    if (identifier == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, identifier);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BriefcaseFilled>() {
      @Override
      public BriefcaseFilled call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfPlanningNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "planning_number");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status");
            final int _cursorIndexOfLastStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status_date");
            final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            final LongSparseArray<Display> _collectionDisplay = new LongSparseArray<Display>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
              _collectionDisplay.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            // Display rows are fetched for every matching briefcase, even though only the first
            // one becomes the result.
            __fetchRelationshipdisplayAsbeJaltetecKrakenObjectsBriefcasesDisplay(_collectionDisplay);
            final BriefcaseFilled _result;
            // With several briefcases sharing an identifier, the query has no ORDER BY, so which
            // one is returned is up to SQLite.
            if(_cursor.moveToFirst()) {
              final Display _tmpDisplay;
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
              _tmpDisplay = _collectionDisplay.get(_tmpKey_1);
              _result = new BriefcaseFilled(_tmpDisplay);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _result.setDescription(_tmpDescription);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              final Date _tmp_1;
              _tmp_1 = DateConverter.INSTANCE.toDate(_tmp);
              _result.setDate(_tmp_1);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _result.setNumber(_tmpNumber);
              final int _tmpPlanningNumber;
              _tmpPlanningNumber = _cursor.getInt(_cursorIndexOfPlanningNumber);
              _result.setPlanningNumber(_tmpPlanningNumber);
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              }
              _result.setIdentifier(_tmpIdentifier);
              final int _tmpLastStatus;
              _tmpLastStatus = _cursor.getInt(_cursorIndexOfLastStatus);
              _result.setLastStatus(_tmpLastStatus);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastStatusDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastStatusDate);
              }
              final Date _tmp_3;
              _tmp_3 = DateConverter.INSTANCE.toDate(_tmp_2);
              _result.setLastStatusDate(_tmp_3);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCompleted)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCompleted);
              }
              final Date _tmp_5;
              _tmp_5 = DateConverter.INSTANCE.toDate(_tmp_4);
              _result.setCompleted(_tmp_5);
              final long _tmpMobileId;
              _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
              _result.setMobileId(_tmpMobileId);
              final String _tmpCreationName;
              if (_cursor.isNull(_cursorIndexOfCreationName)) {
                _tmpCreationName = null;
              } else {
                _tmpCreationName = _cursor.getString(_cursorIndexOfCreationName);
              }
              _result.setCreationName(_tmpCreationName);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              final Date _tmp_7;
              _tmp_7 = DateConverter.INSTANCE.toDate(_tmp_6);
              _result.setCreationDate(_tmp_7);
              final String _tmpModificationName;
              if (_cursor.isNull(_cursorIndexOfModificationName)) {
                _tmpModificationName = null;
              } else {
                _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
              }
              _result.setModificationName(_tmpModificationName);
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfModificationDate);
              }
              final Date _tmp_9;
              _tmp_9 = DateConverter.INSTANCE.toDate(_tmp_8);
              _result.setModificationDate(_tmp_9);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Observable form of getNotLive: the LiveData re-runs the callable while it has active observers
  // and either watched table changes, emitting null when no row matches.
  @Override
  public LiveData<BriefcaseFilled> get(final long briefcaseId) {
    final String _sql = "SELECT * FROM briefcase WHERE mobile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, briefcaseId);
    // Both display and briefcase are listed, so a change to the display table alone also refreshes
    // the emitted BriefcaseFilled; true wraps each run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"display","briefcase"}, true, new Callable<BriefcaseFilled>() {
      @Override
      public BriefcaseFilled call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfPlanningNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "planning_number");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status");
            final int _cursorIndexOfLastStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status_date");
            final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            final LongSparseArray<Display> _collectionDisplay = new LongSparseArray<Display>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
              _collectionDisplay.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdisplayAsbeJaltetecKrakenObjectsBriefcasesDisplay(_collectionDisplay);
            final BriefcaseFilled _result;
            if(_cursor.moveToFirst()) {
              final Display _tmpDisplay;
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
              _tmpDisplay = _collectionDisplay.get(_tmpKey_1);
              _result = new BriefcaseFilled(_tmpDisplay);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _result.setDescription(_tmpDescription);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              final Date _tmp_1;
              _tmp_1 = DateConverter.INSTANCE.toDate(_tmp);
              _result.setDate(_tmp_1);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _result.setNumber(_tmpNumber);
              final int _tmpPlanningNumber;
              _tmpPlanningNumber = _cursor.getInt(_cursorIndexOfPlanningNumber);
              _result.setPlanningNumber(_tmpPlanningNumber);
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              }
              _result.setIdentifier(_tmpIdentifier);
              final int _tmpLastStatus;
              _tmpLastStatus = _cursor.getInt(_cursorIndexOfLastStatus);
              _result.setLastStatus(_tmpLastStatus);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastStatusDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastStatusDate);
              }
              final Date _tmp_3;
              _tmp_3 = DateConverter.INSTANCE.toDate(_tmp_2);
              _result.setLastStatusDate(_tmp_3);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCompleted)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCompleted);
              }
              final Date _tmp_5;
              _tmp_5 = DateConverter.INSTANCE.toDate(_tmp_4);
              _result.setCompleted(_tmp_5);
              final long _tmpMobileId;
              _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
              _result.setMobileId(_tmpMobileId);
              final String _tmpCreationName;
              if (_cursor.isNull(_cursorIndexOfCreationName)) {
                _tmpCreationName = null;
              } else {
                _tmpCreationName = _cursor.getString(_cursorIndexOfCreationName);
              }
              _result.setCreationName(_tmpCreationName);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              final Date _tmp_7;
              _tmp_7 = DateConverter.INSTANCE.toDate(_tmp_6);
              _result.setCreationDate(_tmp_7);
              final String _tmpModificationName;
              if (_cursor.isNull(_cursorIndexOfModificationName)) {
                _tmpModificationName = null;
              } else {
                _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
              }
              _result.setModificationName(_tmpModificationName);
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfModificationDate);
              }
              final Date _tmp_9;
              _tmp_9 = DateConverter.INSTANCE.toDate(_tmp_8);
              _result.setModificationDate(_tmp_9);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the bound statement must survive because the same
            // callable runs again on every invalidation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is handed back only when the callable is garbage-collected, i.e. once
      // the LiveData holding it is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of every briefcase with its display, re-emitted whenever the briefcase or
  // display table changes.
  @Override
  public LiveData<List<BriefcaseFilled>> get() {
    // Dates are stored as numbers from DateConverter, so ascending order follows those values, and
    // rows with a NULL date sort first because SQLite treats NULL as smaller than any value.
    final String _sql = "SELECT * FROM briefcase ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"display","briefcase"}, true, new Callable<List<BriefcaseFilled>>() {
      @Override
      public List<BriefcaseFilled> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfPlanningNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "planning_number");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status");
            final int _cursorIndexOfLastStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status_date");
            final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            final LongSparseArray<Display> _collectionDisplay = new LongSparseArray<Display>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
              _collectionDisplay.put(_tmpKey, null);
            }
            // Rewinds after the key pass; without this the second while loop would start past the
            // last row and return an empty list.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdisplayAsbeJaltetecKrakenObjectsBriefcasesDisplay(_collectionDisplay);
            // Capacity is the row count, so an empty table gives an empty list rather than null.
            final List<BriefcaseFilled> _result = new ArrayList<BriefcaseFilled>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BriefcaseFilled _item;
              final Display _tmpDisplay;
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
              // Several briefcases sharing a mobile_id would get the same Display instance from
              // the map.
              _tmpDisplay = _collectionDisplay.get(_tmpKey_1);
              _item = new BriefcaseFilled(_tmpDisplay);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              final Date _tmp_1;
              _tmp_1 = DateConverter.INSTANCE.toDate(_tmp);
              _item.setDate(_tmp_1);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _item.setNumber(_tmpNumber);
              final int _tmpPlanningNumber;
              _tmpPlanningNumber = _cursor.getInt(_cursorIndexOfPlanningNumber);
              _item.setPlanningNumber(_tmpPlanningNumber);
              final String _tmpIdentifier;
              if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              }
              _item.setIdentifier(_tmpIdentifier);
              final int _tmpLastStatus;
              _tmpLastStatus = _cursor.getInt(_cursorIndexOfLastStatus);
              _item.setLastStatus(_tmpLastStatus);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastStatusDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfLastStatusDate);
              }
              final Date _tmp_3;
              _tmp_3 = DateConverter.INSTANCE.toDate(_tmp_2);
              _item.setLastStatusDate(_tmp_3);
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCompleted)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCompleted);
              }
              final Date _tmp_5;
              _tmp_5 = DateConverter.INSTANCE.toDate(_tmp_4);
              _item.setCompleted(_tmp_5);
              final long _tmpMobileId;
              _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
              _item.setMobileId(_tmpMobileId);
              final String _tmpCreationName;
              if (_cursor.isNull(_cursorIndexOfCreationName)) {
                _tmpCreationName = null;
              } else {
                _tmpCreationName = _cursor.getString(_cursorIndexOfCreationName);
              }
              _item.setCreationName(_tmpCreationName);
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              final Date _tmp_7;
              _tmp_7 = DateConverter.INSTANCE.toDate(_tmp_6);
              _item.setCreationDate(_tmp_7);
              final String _tmpModificationName;
              if (_cursor.isNull(_cursorIndexOfModificationName)) {
                _tmpModificationName = null;
              } else {
                _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
              }
              _item.setModificationName(_tmpModificationName);
              final Long _tmp_8;
              if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getLong(_cursorIndexOfModificationDate);
              }
              final Date _tmp_9;
              _tmp_9 = DateConverter.INSTANCE.toDate(_tmp_8);
              _item.setModificationDate(_tmp_9);
              // Items keep the cursor's row order, which is the date order from the query.
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a caller-built query and maps each row to a plain Briefcase without any display; the
  // statement belongs to the caller and is not released here.
  @Override
  public Object query(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<? extends Briefcase>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Briefcase>>() {
      @Override
      public List<? extends Briefcase> call() throws Exception {
        // No transaction and no cursor copy are needed because the rows are read in one forward
        // pass.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Briefcase> _result = new ArrayList<Briefcase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Briefcase _item;
            // The lenient converter is used because a raw query may select only some columns;
            // missing ones keep the defaults of a fresh Briefcase.
            _item = __entityCursorConverter_beJaltetecKrakenObjectsBriefcasesBriefcase(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Returns an empty list: DateConverter is reached through its INSTANCE field, so no converter
  // objects need to be supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the values of _map with Display rows whose briefcase_id equals each key; callers pass a
  // map whose values are all null and read results back by key afterwards.
  private void __fetchRelationshipdisplayAsbeJaltetecKrakenObjectsBriefcasesDisplay(
      final LongSparseArray<Display> _map) {
    // Nothing to look up, and an empty IN () list would be invalid SQL, so it returns at once.
    if (_map.isEmpty()) {
      return;
    }
    // A map larger than the bind-parameter limit is split into chunks that each fit one query;
    // with Room's limit of 999, 2500 keys run as 999, 999 and 502, each chunk recursing into the
    // single-query path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Display> _tmpInnerMap = new LongSparseArray<Display>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdisplayAsbeJaltetecKrakenObjectsBriefcasesDisplay(_tmpInnerMap);
          // Each chunk's filled values are copied back into the caller's map before a new chunk
          // starts, so no result is lost when the inner map is replaced.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Display>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; in the 2500-key example this is the 502 keys left after two
      // full chunks.
      if (_tmpIndex > 0) {
        __fetchRelationshipdisplayAsbeJaltetecKrakenObjectsBriefcasesDisplay(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects exactly the columns Display's constructor needs, with one placeholder per key
    // appended after the opening parenthesis.
    _stringBuilder.append("SELECT `briefcase_id`,`mobile_id`,`column1row1`,`column2row1`,`column1row2`,`column2row2` FROM `display` WHERE `briefcase_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key; for 3 keys the SQL ends in IN (?,?,?) and _argCount is 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order, which LongSparseArray keeps ascending; placeholder
    // numbering starts at 1, as SQLite requires.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "briefcase_id");
      // If the result lacks a briefcase_id column, nothing can be matched, so the method returns
      // and every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBriefcaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "briefcase_id");
      final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
      final int _cursorIndexOfColumn1row1 = CursorUtil.getColumnIndexOrThrow(_cursor, "column1row1");
      final int _cursorIndexOfColumn2row1 = CursorUtil.getColumnIndexOrThrow(_cursor, "column2row1");
      final int _cursorIndexOfColumn1row2 = CursorUtil.getColumnIndexOrThrow(_cursor, "column1row2");
      final int _cursorIndexOfColumn2row2 = CursorUtil.getColumnIndexOrThrow(_cursor, "column2row2");
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips rows whose key is not in this map, which keeps chunked calls from writing results
        // that belong to another chunk.
        if (_map.containsKey(_tmpKey)) {
          final Display _item_1;
          final long _tmpBriefcaseId;
          _tmpBriefcaseId = _cursor.getLong(_cursorIndexOfBriefcaseId);
          final long _tmpMobileId;
          _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
          final String _tmpColumn1row1;
          if (_cursor.isNull(_cursorIndexOfColumn1row1)) {
            _tmpColumn1row1 = null;
          } else {
            _tmpColumn1row1 = _cursor.getString(_cursorIndexOfColumn1row1);
          }
          final String _tmpColumn2row1;
          if (_cursor.isNull(_cursorIndexOfColumn2row1)) {
            _tmpColumn2row1 = null;
          } else {
            _tmpColumn2row1 = _cursor.getString(_cursorIndexOfColumn2row1);
          }
          final String _tmpColumn1row2;
          if (_cursor.isNull(_cursorIndexOfColumn1row2)) {
            _tmpColumn1row2 = null;
          } else {
            _tmpColumn1row2 = _cursor.getString(_cursorIndexOfColumn1row2);
          }
          final String _tmpColumn2row2;
          if (_cursor.isNull(_cursorIndexOfColumn2row2)) {
            _tmpColumn2row2 = null;
          } else {
            _tmpColumn2row2 = _cursor.getString(_cursorIndexOfColumn2row2);
          }
          // Constructor order is the four text cells first, then briefcase_id and mobile_id, which
          // differs from the SELECT column order; changing Display's constructor means changing
          // this call.
          _item_1 = new Display(_tmpColumn1row1,_tmpColumn2row1,_tmpColumn1row2,_tmpColumn2row2,_tmpBriefcaseId,_tmpMobileId);
          // put overwrites, so when several display rows share a briefcase_id the last one read
          // from the cursor is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps one cursor row to a Briefcase for arbitrary query results: each column is looked up with
  // getColumnIndex, which returns -1 when absent, and only present columns are copied.
  private Briefcase __entityCursorConverter_beJaltetecKrakenObjectsBriefcasesBriefcase(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfNumber = cursor.getColumnIndex("number");
    final int _cursorIndexOfPlanningNumber = cursor.getColumnIndex("planning_number");
    final int _cursorIndexOfIdentifier = cursor.getColumnIndex("identifier");
    final int _cursorIndexOfLastStatus = cursor.getColumnIndex("last_status");
    final int _cursorIndexOfLastStatusDate = cursor.getColumnIndex("last_status_date");
    final int _cursorIndexOfCompleted = cursor.getColumnIndex("completed");
    final int _cursorIndexOfMobileId = cursor.getColumnIndex("mobile_id");
    final int _cursorIndexOfCreationName = cursor.getColumnIndex("creation_name");
    final int _cursorIndexOfCreationDate = cursor.getColumnIndex("creation_date");
    final int _cursorIndexOfModificationName = cursor.getColumnIndex("modification_name");
    final int _cursorIndexOfModificationDate = cursor.getColumnIndex("modification_date");
    // Built with the no-argument constructor, so any column the query did not select keeps
    // whatever default Briefcase gives that field.
    final Briefcase _entity = new Briefcase();
    // A -1 index means the column is not in this result set; reading it would fail, so the setter
    // is skipped.
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfDate != -1) {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfDate);
      }
      final Date _tmp_1;
      _tmp_1 = DateConverter.INSTANCE.toDate(_tmp);
      _entity.setDate(_tmp_1);
    }
    if (_cursorIndexOfNumber != -1) {
      final int _tmpNumber;
      _tmpNumber = cursor.getInt(_cursorIndexOfNumber);
      _entity.setNumber(_tmpNumber);
    }
    if (_cursorIndexOfPlanningNumber != -1) {
      final int _tmpPlanningNumber;
      _tmpPlanningNumber = cursor.getInt(_cursorIndexOfPlanningNumber);
      _entity.setPlanningNumber(_tmpPlanningNumber);
    }
    if (_cursorIndexOfIdentifier != -1) {
      final String _tmpIdentifier;
      if (cursor.isNull(_cursorIndexOfIdentifier)) {
        _tmpIdentifier = null;
      } else {
        _tmpIdentifier = cursor.getString(_cursorIndexOfIdentifier);
      }
      _entity.setIdentifier(_tmpIdentifier);
    }
    if (_cursorIndexOfLastStatus != -1) {
      final int _tmpLastStatus;
      _tmpLastStatus = cursor.getInt(_cursorIndexOfLastStatus);
      _entity.setLastStatus(_tmpLastStatus);
    }
    if (_cursorIndexOfLastStatusDate != -1) {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfLastStatusDate)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfLastStatusDate);
      }
      final Date _tmp_3;
      _tmp_3 = DateConverter.INSTANCE.toDate(_tmp_2);
      _entity.setLastStatusDate(_tmp_3);
    }
    if (_cursorIndexOfCompleted != -1) {
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfCompleted)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfCompleted);
      }
      final Date _tmp_5;
      _tmp_5 = DateConverter.INSTANCE.toDate(_tmp_4);
      _entity.setCompleted(_tmp_5);
    }
    // mobile_id is treated like any other column here; a query that omits it yields a Briefcase
    // whose id is the constructor default, which the delete and update adapters would then use as
    // the key.
    if (_cursorIndexOfMobileId != -1) {
      final long _tmpMobileId;
      _tmpMobileId = cursor.getLong(_cursorIndexOfMobileId);
      _entity.setMobileId(_tmpMobileId);
    }
    if (_cursorIndexOfCreationName != -1) {
      final String _tmpCreationName;
      if (cursor.isNull(_cursorIndexOfCreationName)) {
        _tmpCreationName = null;
      } else {
        _tmpCreationName = cursor.getString(_cursorIndexOfCreationName);
      }
      _entity.setCreationName(_tmpCreationName);
    }
    if (_cursorIndexOfCreationDate != -1) {
      final Long _tmp_6;
      if (cursor.isNull(_cursorIndexOfCreationDate)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getLong(_cursorIndexOfCreationDate);
      }
      final Date _tmp_7;
      _tmp_7 = DateConverter.INSTANCE.toDate(_tmp_6);
      _entity.setCreationDate(_tmp_7);
    }
    if (_cursorIndexOfModificationName != -1) {
      final String _tmpModificationName;
      if (cursor.isNull(_cursorIndexOfModificationName)) {
        _tmpModificationName = null;
      } else {
        _tmpModificationName = cursor.getString(_cursorIndexOfModificationName);
      }
      _entity.setModificationName(_tmpModificationName);
    }
    if (_cursorIndexOfModificationDate != -1) {
      final Long _tmp_8;
      if (cursor.isNull(_cursorIndexOfModificationDate)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getLong(_cursorIndexOfModificationDate);
      }
      final Date _tmp_9;
      _tmp_9 = DateConverter.INSTANCE.toDate(_tmp_8);
      _entity.setModificationDate(_tmp_9);
    }
    // Returns a detached entity; it does not hold on to the cursor, which the caller closes.
    return _entity;
  }
}
