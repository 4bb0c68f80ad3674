/*
 * Stores and reads Configuration rows through Room. The constructor builds one insert adapter, one
 * update adapter, one delete adapter and one shared delete-all statement, all against the given
 * RoomDatabase and reused by every later call on this instance. Each suspending write runs its
 * adapter inside an explicit transaction through CoroutinesRoom.execute. Reads acquire a pooled
 * RoomSQLiteQuery, map each cursor row into a Configuration, and release the query once the cursor
 * is closed. Dates travel as Long values through DateConverter in both directions, and the only
 * key is mobile_id, which every update and delete matches on.
 */
package be.jaltetec.kraken.objects.configurations;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import be.jaltetec.kraken.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps Configuration to the configuration table, keyed by mobile_id; code is not unique there, so
 * REPLACE only replaces the row with the same mobile_id. The DAO names the table configurations;
 * the schema in ParrotRoomDatabase_Impl rules here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigurationDao_Impl implements ConfigurationDao {
  // Database that every adapter, statement and query below runs against; its beginTransaction and
  // endTransaction calls frame each write.
  private final RoomDatabase __db;

  // Writes a whole Configuration with INSERT OR REPLACE; both insert methods go through it.
  private final EntityInsertionAdapter<Configuration> __insertionAdapterOfConfiguration;

  // Deletes by mobile_id alone, so the other fields of the passed Configuration play no part in
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<Configuration> __deletionAdapterOfConfiguration;

  // Rewrites every column of the row whose mobile_id equals the passed object's mobileId.
  private final EntityDeletionOrUpdateAdapter<Configuration> __updateAdapterOfConfiguration;

  // Reusable DELETE of all rows, acquired and released by clear().
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfiguration = new EntityInsertionAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        // The third placeholder is wrapped in nullif(?, 0), so a Configuration whose mobileId is 0
        // is written with a NULL key and the database assigns the key instead of storing 0. For
        // example, mobileId 0 binds NULL and insert returns the new key, while mobileId 7 binds 7
        // and REPLACE overwrites any row already keyed 7.
        return "INSERT OR REPLACE INTO `configuration` (`code`,`value`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        // Placeholder numbers follow the column list in createQuery. Each nullable String has an
        // explicit bindNull branch so that a missing value is stored as SQL NULL.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        // mobileId is a primitive long, so it is always bound; the nullif in the SQL decides
        // whether 0 becomes NULL.
        stmt.bindLong(3, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreationName());
        }
        // Dates are stored as the Long that DateConverter.fromDate returns, and a null result
        // binds NULL in that slot.
        final Long _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModificationName());
        }
        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfConfiguration = new EntityDeletionOrUpdateAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `configuration` WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        // Only the key is bound, so two objects with the same mobileId but different contents
        // delete the same row.
        stmt.bindLong(1, value.getMobileId());
      }
    };
    this.__updateAdapterOfConfiguration = new EntityDeletionOrUpdateAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        // mobile_id appears twice: slot 3 sets it and slot 8 selects the row, both taken from the
        // same getMobileId(), so this statement never moves a row to another key. If no row has
        // that key, nothing is written and no error is raised; OR ABORT only acts when a
        // constraint fails.
        return "UPDATE OR ABORT `configuration` SET `code` = ?,`value` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        stmt.bindLong(3, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreationName());
        }
        final Long _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModificationName());
        }
        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // Slot 8 feeds the WHERE clause and must stay the last binding to match the eighth
        // placeholder.
        stmt.bindLong(8, value.getMobileId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every configuration row is removed.
        final String _query = "DELETE FROM configuration";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Configuration configuration, final Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom to run the block in a transaction context, and the block
    // also opens its own transaction around the write.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns. If the insert throws,
        // endTransaction in finally rolls it back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the written row: the newly assigned key when
          // mobileId was 0, otherwise the given mobileId. The passed object's mobileId is not
          // changed here.
          long _result = __insertionAdapterOfConfiguration.insertAndReturnId(configuration);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<Configuration> configurationList, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows are written in one transaction, so a failure on any row undoes the earlier
          // ones. The returned ids follow the list order, and an empty list gives an empty result.
          List<Long> _result = __insertionAdapterOfConfiguration.insertAndReturnIdsList(configurationList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Configuration configuration, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The changed-row count that handle returns is dropped, so a Configuration with no
          // stored row finishes without error and without effect.
          __updateAdapterOfConfiguration.handle(configuration);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<Configuration> configurationList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is deleted by its own mobile_id within one transaction; keys that match
          // no row are passed over without error.
          __deletionAdapterOfConfiguration.handleMultiple(configurationList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Configuration configuration, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfConfiguration.handle(configuration);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it goes back to the shared slot whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // The deleted-row count is not used, so clearing an empty table simply does nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final Continuation<? super List<Configuration>> continuation) {
    // No ORDER BY, so rows come back in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM configuration";
    // Pooled query object with no arguments; it is released in the finally block right after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Configuration>>() {
      @Override
      public List<Configuration> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. getColumnIndexOrThrow fails if
          // a column is absent, unlike the lenient lookup in _cursor_entityFromCursor.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<Configuration> _result = new ArrayList<Configuration>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Configuration _item;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            // Only code and value go through the constructor; the key, names and dates are set
            // afterwards through setters.
            _item = new Configuration(_tmpCode,_tmpValue);
            final long _tmpMobileId;
            // mobile_id is read as a primitive with no NULL check, unlike every other column.
            _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
            _item.setMobileId(_tmpMobileId);
            final String _tmpCreationName;
            if (_cursor.isNull(_cursorIndexOfCreationName)) {
              _tmpCreationName = null;
            } else {
              _tmpCreationName = _cursor.getString(_cursorIndexOfCreationName);
            }
            _item.setCreationName(_tmpCreationName);
            final Date _tmpCreationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            // A NULL date column passes null to DateConverter.toDate; otherwise the stored Long
            // goes in and the Date that comes back is set.
            _tmpCreationDate = DateConverter.INSTANCE.toDate(_tmp);
            _item.setCreationDate(_tmpCreationDate);
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _item.setModificationName(_tmpModificationName);
            final Date _tmpModificationDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _tmpModificationDate = DateConverter.INSTANCE.toDate(_tmp_1);
            _item.setModificationDate(_tmpModificationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, and both happen even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final SupportSQLiteQuery query, final Continuation<? super List<Configuration>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Configuration>>() {
      @Override
      public List<Configuration> call() throws Exception {
        // The caller's query runs as given and is not released here, so it stays the caller's to
        // manage.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Configuration> _result = new ArrayList<Configuration>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Configuration _item;
            // Rows are mapped by column name through _cursor_entityFromCursor, so a query that
            // selects only some columns still produces Configuration objects.
            _item = _cursor_entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object getConfiguration(final String code, final Continuation<? super Configuration> continuation) {
    // Without ORDER BY, the first row SQLite yields wins when several rows share the code.
    final String _sql = "SELECT * FROM configuration WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and code = NULL is never true in SQL, so getConfiguration(null)
    // returns null even when rows with a NULL code exist.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Configuration>() {
      @Override
      public Configuration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final Configuration _result;
          // Only the first row is mapped; when nothing matches, the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _result = new Configuration(_tmpCode,_tmpValue);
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
            final Date _tmpCreationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _tmpCreationDate = DateConverter.INSTANCE.toDate(_tmp);
            _result.setCreationDate(_tmpCreationDate);
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _result.setModificationName(_tmpModificationName);
            final Date _tmpModificationDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _tmpModificationDate = DateConverter.INSTANCE.toDate(_tmp_1);
            _result.setModificationDate(_tmpModificationDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    // COUNT(*) returns exactly one row even on an empty table, giving 0 there; the null branches
    // below only cover an empty cursor.
    final String _sql = "SELECT COUNT(*) FROM configuration";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
    }, continuation);
  }

  // Lists no converter classes; this class reaches DateConverter directly through its INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks columns up with getColumnIndex, which gives -1 instead of throwing when the query left a
  // column out. code and value become null when missing, and each setter runs only if its column
  // exists, so SELECT code, value FROM configuration yields objects whose key and audit fields
  // keep whatever Configuration(code, value) gave them.
  private Configuration _cursor_entityFromCursor(final Cursor cursor) {
    final int codeIndex = cursor.getColumnIndex("code");
    final int valueIndex = cursor.getColumnIndex("value");
    final int mobileIdIndex = cursor.getColumnIndex("mobile_id");
    final int creationNameIndex = cursor.getColumnIndex("creation_name");
    final int creationDateIndex = cursor.getColumnIndex("creation_date");
    final int modificationNameIndex = cursor.getColumnIndex("modification_name");
    final int modificationDateIndex = cursor.getColumnIndex("modification_date");

    final String _tmpCode;
    _tmpCode = codeIndex == -1 || cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);

    final String _tmpValue;
    _tmpValue = valueIndex == -1 || cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);

    final Configuration _item;
    _item = new Configuration(_tmpCode,_tmpValue);
    if (mobileIdIndex != -1) {
      final long _tmpMobileId;
      _tmpMobileId = mobileIdIndex == -1 ? 0 : cursor.getLong(mobileIdIndex);
      _item.setMobileId(_tmpMobileId);
    }
    if (creationNameIndex != -1) {
      final String _tmpCreationName;
      _tmpCreationName = creationNameIndex == -1 || cursor.isNull(creationNameIndex) ? null : cursor.getString(creationNameIndex);
      _item.setCreationName(_tmpCreationName);
    }
    if (creationDateIndex != -1) {
      final Date _tmpCreationDate;
      // NULL or absent column passes null to toDate, the same rule as in get().
      _tmpCreationDate = DateConverter.INSTANCE.toDate(creationDateIndex == -1 || cursor.isNull(creationDateIndex) ? null : cursor.getLong(creationDateIndex));
      _item.setCreationDate(_tmpCreationDate);
    }
    if (modificationNameIndex != -1) {
      final String _tmpModificationName;
      _tmpModificationName = modificationNameIndex == -1 || cursor.isNull(modificationNameIndex) ? null : cursor.getString(modificationNameIndex);
      _item.setModificationName(_tmpModificationName);
    }
    if (modificationDateIndex != -1) {
      final Date _tmpModificationDate;
      _tmpModificationDate = DateConverter.INSTANCE.toDate(modificationDateIndex == -1 || cursor.isNull(modificationDateIndex) ? null : cursor.getLong(modificationDateIndex));
      _item.setModificationDate(_tmpModificationDate);
    }
    return _item;
  }
}
