/*
 * Persists Sketch rows for SketchDao and reads them back, turning each call into SQL on the shared
 * RoomDatabase. The constructor builds three write statements: an insert and an update that bind
 * the same ten fields in the same order, and a delete that removes every sketch of one group_id
 * and group_rec_id_mobile pair. Each write runs inside its own transaction, started from a
 * coroutine through CoroutinesRoom. The reads are get for one group pair, query for a caller-built
 * query, and count; each takes a cancellation signal. Dates are stored as longs and turned back
 * into Dates through DateConverter in both directions.
 */
package be.jaltetec.kraken.objects.sketches;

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
 * Maps Sketch to the sketch table, keyed by mobile_id. The DAO spells the columns GroupId and
 * GroupRecIdMobile; the schema in ParrotRoomDatabase_Impl rules here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SketchDao_Impl implements SketchDao {
  // The one database behind all three statements and every method; transactions are opened and
  // ended on it.
  private final RoomDatabase __db;

  // Holds the INSERT text and its binding; insert is its only user.
  private final EntityInsertionAdapter<Sketch> __insertionAdapterOfSketch;

  // Writes every field of a Sketch over the row with the same mobile_id; update is its only user.
  private final EntityDeletionOrUpdateAdapter<Sketch> __updateAdapterOfSketch;

  // Kept as a field so that repeated delete calls can reuse one compiled DELETE statement instead
  // of building a new one each time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only wires the statements to __db; no table is touched until a DAO method runs.
  public SketchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSketch = new EntityInsertionAdapter<Sketch>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a mobileId of 0 into NULL, so a Sketch with no key yet does not store 0;
        // when mobile_id is the table's integer primary key, SQLite then chooses the id, and
        // insertAndReturnId hands it back. OR ABORT makes a constraint clash throw and undo this
        // one statement.
        return "INSERT OR ABORT INTO `sketch` (`description`,`drawing`,`group_id`,`group_rec_id`,`group_rec_id_mobile`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sketch value) {
        if (value.getDescription() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDescription());
        }
        if (value.getDrawing() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDrawing());
        }
        // The ids are primitives on Sketch, so they are bound even when 0; only mobile_id has the
        // 0-to-NULL rule in the SQL.
        stmt.bindLong(3, value.getGroupId());
        stmt.bindLong(4, value.getGroupRecId());
        stmt.bindLong(5, value.getGroupRecIdMobile());
        stmt.bindLong(6, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreationName());
        }
        // A date is stored as the Long that DateConverter.fromDate returns; when that Long is
        // null, the column gets SQL NULL.
        final Long _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModificationName());
        }
        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfSketch = new EntityDeletionOrUpdateAdapter<Sketch>(__db) {
      @Override
      public String createQuery() {
        // mobile_id is both set and matched, and both slots are bound from the same getter, so
        // this statement can never move a sketch to another key. A Sketch whose mobile_id has no
        // row changes nothing and raises no error.
        return "UPDATE OR ABORT `sketch` SET `description` = ?,`drawing` = ?,`group_id` = ?,`group_rec_id` = ?,`group_rec_id_mobile` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sketch value) {
        if (value.getDescription() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDescription());
        }
        if (value.getDrawing() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDrawing());
        }
        stmt.bindLong(3, value.getGroupId());
        stmt.bindLong(4, value.getGroupRecId());
        stmt.bindLong(5, value.getGroupRecIdMobile());
        stmt.bindLong(6, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreationName());
        }
        final Long _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModificationName());
        }
        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        stmt.bindLong(11, value.getMobileId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the group pair rather than on mobile_id, so one call can remove several
        // sketches, or none.
        final String _query = "DELETE FROM sketch WHERE group_id = ? AND group_rec_id_mobile = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Sketch sketch, final Continuation<? super Long> continuation) {
    // With true, Room runs the callable on its transaction dispatcher; when the database is
    // already inside a transaction, the callable runs at once.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in
          // finally rolls the insert back before the exception reaches the caller.
          long _result = __insertionAdapterOfSketch.insertAndReturnId(sketch);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Sketch sketch, final Continuation<? super Unit> continuation) {
    // Same transaction pattern as insert, but nothing is returned to the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the Sketch and runs the UPDATE; the count of changed rows is not passed
          // on.
          __updateAdapterOfSketch.handle(sketch);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final int groupId, final long groupRecIdMobile, final Continuation<? super Unit> continuation) {
    // A write as well, so it also goes to the transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction begins. The statement is given back in
        // finally, after endTransaction and even on failure, so that the next delete can acquire
        // it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupRecIdMobile);
        __db.beginTransaction();
        try {
          // The count of deleted rows is dropped; deleting a group that has no sketches completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final SupportSQLiteQuery query, final Continuation<? super List<Sketch>> continuation) {
    // Cancelling the calling coroutine fires this signal, which stops a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a read that needs no transaction and goes to Room's query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Sketch>>() {
      @Override
      public List<Sketch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // Rows go through the tolerant _cursor_entityFromCursor, so a projection that lacks some
          // columns still yields Sketches. An empty result gives an empty list, not null.
          final List<Sketch> _result = new ArrayList<Sketch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sketch _item;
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
  public Object get(final int groupId, final long groupRecIdMobile, final Continuation<? super Sketch> continuation) {
    final String _sql = "SELECT * FROM sketch WHERE group_id = ? AND group_rec_id_mobile = ?";
    // Taken from Room's statement pool here, and handed back in the callable's finally after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // For get(3, 42), 3 goes into slot 1, which is group_id, and 42 into slot 2, which is
    // group_rec_id_mobile.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupRecIdMobile);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Sketch>() {
      @Override
      public Sketch call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // OrThrow: a column missing from the SELECT * result throws here instead of yielding -1,
          // unlike the raw query path.
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDrawing = CursorUtil.getColumnIndexOrThrow(_cursor, "drawing");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
          final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final Sketch _result;
          // Only the first row is read; a cursor with no rows leaves _result null.
          if(_cursor.moveToFirst()) {
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDrawing;
            if (_cursor.isNull(_cursorIndexOfDrawing)) {
              _tmpDrawing = null;
            } else {
              _tmpDrawing = _cursor.getString(_cursorIndexOfDrawing);
            }
            // Ints and longs are read without an isNull check, unlike the strings and dates.
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpGroupRecId;
            _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
            final long _tmpGroupRecIdMobile;
            _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
            // The constructor takes only description, drawing and the three group ids; mobile_id
            // and the audit fields are set afterwards through setters.
            _result = new Sketch(_tmpDescription,_tmpDrawing,_tmpGroupId,_tmpGroupRecId,_tmpGroupRecIdMobile);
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
            // A NULL creation_date reaches DateConverter.toDate as null. A stored long goes back
            // through the same converter that wrote it.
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
          // Both are freed in finally, even when reading throws: the cursor first, then the
          // statement back to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    // COUNT(group_rec_id_mobile) counts only rows where that column is not NULL, so it can be
    // lower than the number of rows in sketch.
    final String _sql = "SELECT COUNT(group_rec_id_mobile) FROM sketch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY yields exactly one row and COUNT never gives NULL, so an
          // empty table returns 0 and the null branches do not fire for this SQL.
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

  // No converter has to be supplied from outside: DateConverter is reached through its INSTANCE
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current row by column name, for queries whose projection is not known in advance.
  // getColumnIndex gives -1 for an absent column, which makes a string null and a number 0. For
  // example, a query that selects only description and drawing yields a Sketch with those two set,
  // all three group ids 0, and mobile_id and the audit fields left as the constructor set them.
  private Sketch _cursor_entityFromCursor(final Cursor cursor) {
    final int descriptionIndex = cursor.getColumnIndex("description");
    final int drawingIndex = cursor.getColumnIndex("drawing");
    final int groupIdIndex = cursor.getColumnIndex("group_id");
    final int groupRecIdIndex = cursor.getColumnIndex("group_rec_id");
    final int groupRecIdMobileIndex = cursor.getColumnIndex("group_rec_id_mobile");
    final int mobileIdIndex = cursor.getColumnIndex("mobile_id");
    final int creationNameIndex = cursor.getColumnIndex("creation_name");
    final int creationDateIndex = cursor.getColumnIndex("creation_date");
    final int modificationNameIndex = cursor.getColumnIndex("modification_name");
    final int modificationDateIndex = cursor.getColumnIndex("modification_date");

    final String _tmpDescription;
    _tmpDescription = descriptionIndex == -1 || cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);

    final String _tmpDrawing;
    _tmpDrawing = drawingIndex == -1 || cursor.isNull(drawingIndex) ? null : cursor.getString(drawingIndex);

    final int _tmpGroupId;
    _tmpGroupId = groupIdIndex == -1 ? 0 : cursor.getInt(groupIdIndex);

    final int _tmpGroupRecId;
    _tmpGroupRecId = groupRecIdIndex == -1 ? 0 : cursor.getInt(groupRecIdIndex);

    final long _tmpGroupRecIdMobile;
    _tmpGroupRecIdMobile = groupRecIdMobileIndex == -1 ? 0 : cursor.getLong(groupRecIdMobileIndex);

    final Sketch _item;
    _item = new Sketch(_tmpDescription,_tmpDrawing,_tmpGroupId,_tmpGroupRecId,_tmpGroupRecIdMobile);
    // Properties outside the constructor are set only when their column is present, so an absent
    // column leaves the constructor's value in place instead of overwriting it.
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
