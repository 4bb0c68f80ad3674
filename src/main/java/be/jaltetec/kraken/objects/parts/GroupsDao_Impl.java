/*
 * Stores Group records in the `group` table of a Room database and reads them back, turning each
 * Group into positional SQL binds and each row back into a Group. Writes use three adapters and
 * one shared clear statement, all built once in the constructor: insert, update keyed by
 * mobile_id, and delete keyed by mobile_id. Each write runs as a blocking method inside a database
 * transaction. Reads come in three forms: suspend functions run through CoroutinesRoom.execute
 * with a Continuation, a LiveData that reruns its query whenever the table changes, and a
 * raw-query path that tolerates rows missing columns. Dates cross the boundary as Long values
 * through DateConverter, and NULL columns become null fields.
 */
package be.jaltetec.kraken.objects.parts;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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

import kotlin.coroutines.Continuation;

/**
 * Maps Group to the group table, whose name is an SQL keyword and stays quoted. The DAO names the
 * table krakenPartGroups; the schema in ParrotRoomDatabase_Impl rules here. Each method runs in one
 * transaction, as its @Transaction asks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupsDao_Impl implements GroupsDao {
  // Every statement and transaction in this class runs on this database, and the adapters and
  // shared statement are tied to it in the constructor.
  private final RoomDatabase __db;

  // Runs one INSERT OR REPLACE per Group, binding all eight fields, and is reused by every insert
  // call.
  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  // Deletes by mobile_id alone, so only that field of each Group passed in matters.
  private final EntityDeletionOrUpdateAdapter<Group> __deletionAdapterOfGroup;

  // Rewrites every column of the row whose mobile_id equals the Group's own mobile id.
  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  // Backs clear; it is acquired and released around each use so that one compiled DELETE can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public GroupsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the bind order below, 1 to 8. nullif(?, 0) stores a mobile id of
        // 0 as NULL, so mobileId 0 inserts NULL while mobileId 12 inserts 12. OR REPLACE means a
        // row that clashes on a unique key is removed and this one is written in its place.
        return "INSERT OR REPLACE INTO `group` (`number`,`description`,`part_id`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // number and partId are primitives and are bound directly. Nullable text fields are bound
        // as NULL when absent, because Android's bindString rejects null.
        stmt.bindLong(1, value.getNumber());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        stmt.bindLong(3, value.getPartId());
        // The raw value is bound here; it is the nullif in the SQL that turns 0 into NULL.
        stmt.bindLong(4, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreationName());
        }
        // The creation date reaches SQLite as a Long from DateConverter, and a null result is
        // stored as SQL NULL.
        final Long _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModificationName());
        }
        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // Only mobile_id is bound, so a Group whose mobile id matches no row deletes nothing and
        // raises no error.
        return "DELETE FROM `group` WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getMobileId());
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 8 carry the new values and slot 9 is the WHERE key. OR REPLACE lets the
        // update remove another row it would clash with on a unique value, instead of failing.
        return "UPDATE OR REPLACE `group` SET `number` = ?,`description` = ?,`part_id` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        stmt.bindLong(1, value.getNumber());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        stmt.bindLong(3, value.getPartId());
        stmt.bindLong(4, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreationName());
        }
        final Long _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModificationName());
        }
        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // The key is the same mobile id bound into slot 4, so an update never moves a row to
        // another mobile_id. A Group still at mobile id 0 matches no row written by insert, since
        // insert stored NULL for it and NULL = 0 is never true.
        stmt.bindLong(9, value.getMobileId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is deleted.
        final String _query = "DELETE FROM `group`";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Group> groups) {
    // Room throws here if this blocking call is made from inside a coroutine-based Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One INSERT runs per Group inside the transaction begun above. Either the whole list lands,
      // or none of it does if any insert throws. An empty list commits nothing.
      __insertionAdapterOfGroup.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Group> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per Group. Its affected-row total is dropped, so
      // groups that match no row are skipped silently.
      __updateAdapterOfGroup.handleMultiple(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Group> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This follows the same per-item pattern as update, and groups with no matching row are
      // skipped silently.
      __deletionAdapterOfGroup.handleMultiple(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in the finally after it ends,
    // so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Object get(final Continuation<? super List<Group>> continuation) {
    // This uses the same SQL and row mapping as getLive, but runs once. SQLite sorts NULL
    // descriptions first in ascending order.
    final String _sql = "SELECT * FROM `group` ORDER BY description ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag runs the callable as a transaction on Room's coroutine path. The cancellation
    // signal lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up once per query, not once per row.
            // getColumnIndexOrThrow fails fast if the result lacks any of these eight columns.
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            // The list is presized to the row count, so an empty table yields an empty list, never
            // null.
            final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Group _item;
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final long _tmpPartId;
              _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
              // The constructor takes number, description and partId, and the other five fields
              // are filled afterwards through setters.
              _item = new Group(_tmpNumber,_tmpDescription,_tmpPartId);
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
              final Date _tmpCreationDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              // The stored Long, or null for a NULL column, is turned back into a Date by
              // DateConverter.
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
            // The transaction is marked successful only after every row has been mapped, so an
            // exception during mapping ends it without a commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement serves this single run, so it is released together with the cursor.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final SupportSQLiteQuery query, final Continuation<? super List<Group>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the raw query without a transaction. The caller's query object is
    // neither acquired nor released here, so the caller keeps ownership of it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        // The cursor is closed in the finally whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item;
            // This uses the tolerant mapper because a raw query may select only some of the
            // columns.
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
  public LiveData<List<Group>> getLive() {
    // The SQL matches the one-shot get, but this statement lives as long as the LiveData, because
    // the callable reruns on every invalidation.
    final String _sql = "SELECT * FROM `group` ORDER BY description ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the "group" table, so each write to it through this database makes the LiveData
    // rerun the callable and post a fresh list. The true flag runs each rerun in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group"}, true, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        // Each rerun opens its own transaction and closes its own cursor, while the shared
        // statement survives between runs.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Group _item;
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final long _tmpPartId;
              _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
              _item = new Group(_tmpNumber,_tmpDescription,_tmpPartId);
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
              final Date _tmpCreationDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
              }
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The reused statement is released only when this callable is garbage collected, since every
      // rerun needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object get(final String description, final Continuation<? super List<Group>> continuation) {
    // Matches any description that contains the argument, because '%' || ? || '%' wraps it in
    // wildcards. For example, "bolt" matches "Hex Bolt M8", since SQLite LIKE ignores ASCII case
    // by default. A % or _ inside the argument also acts as a wildcard.
    final String _sql = "SELECT * FROM `group` WHERE description LIKE '%' || ? || '%' ORDER BY description ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. '%' || NULL || '%' is NULL and LIKE NULL is never true, so
    // the result is an empty list.
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Group _item;
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final long _tmpPartId;
              _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
              _item = new Group(_tmpNumber,_tmpDescription,_tmpPartId);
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
              final Date _tmpCreationDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
              }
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement and its bound argument serve this single run and are released with the
            // cursor.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    // COUNT(*) always yields one row, so the result is the number of groups, which is 0 for an
    // empty table.
    final String _sql = "SELECT COUNT(*) FROM `group`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // moveToFirst is false only for an empty cursor, and in that case null is returned.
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
    }, continuation);
  }

  // Returns no classes, because the only converter used, DateConverter, is called directly through
  // its INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Unlike the other readers, this looks columns up with getColumnIndex, which gives -1 for an
  // absent column instead of throwing, so a partial row still becomes a Group.
  private Group _cursor_entityFromCursor(final Cursor cursor) {
    final int numberIndex = cursor.getColumnIndex("number");
    final int descriptionIndex = cursor.getColumnIndex("description");
    final int partIdIndex = cursor.getColumnIndex("part_id");
    final int mobileIdIndex = cursor.getColumnIndex("mobile_id");
    final int creationNameIndex = cursor.getColumnIndex("creation_name");
    final int creationDateIndex = cursor.getColumnIndex("creation_date");
    final int modificationNameIndex = cursor.getColumnIndex("modification_name");
    final int modificationDateIndex = cursor.getColumnIndex("modification_date");

    // Absent constructor columns fall back to 0 for number and partId and to null for description.
    // For example, a row holding only description "Pumps" becomes Group(0, "Pumps", 0).
    final int _tmpNumber;
    _tmpNumber = numberIndex == -1 ? 0 : cursor.getInt(numberIndex);

    final String _tmpDescription;
    _tmpDescription = descriptionIndex == -1 || cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);

    final long _tmpPartId;
    _tmpPartId = partIdIndex == -1 ? 0 : cursor.getLong(partIdIndex);

    final Group _item;
    _item = new Group(_tmpNumber,_tmpDescription,_tmpPartId);
    // A setter-backed field is left alone when its column is absent, so it keeps whatever value
    // the Group constructor gave it.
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
