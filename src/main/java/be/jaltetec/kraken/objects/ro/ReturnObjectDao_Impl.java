/*
 * Reads and deletes rows of the return_object table through a Room database, with every public
 * operation run by CoroutinesRoom.execute so that its result reaches the caller through the
 * supplied Continuation. The delete path reuses one shared prepared statement held for the
 * lifetime of the object. The fixed reads build a fresh RoomSQLiteQuery per call, bind its
 * arguments, run it with DBUtil.query and map cursor rows to ReturnObject instances. They then
 * close the cursor and release the query in a finally block. Dates stored as Long column values
 * are turned into Date objects by DateConverter.toDate, both in the fixed reads and in the
 * column-tolerant mapper used for caller-supplied queries.
 */
package be.jaltetec.kraken.objects.ro;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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

public final class ReturnObjectDao_Impl implements ReturnObjectDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by all delete calls; every acquire must be matched by
   * a release so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only the SQL text is supplied here; the statement is obtained from this object at call time
   * through acquire.
   */
  public ReturnObjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM return_object WHERE group_id = ? and group_rec_id_mobile = ?";
        return _query;
      }
    };
  }

  /**
   * Deletes every row whose group_id and group_rec_id_mobile both match, inside a write
   * transaction (the true flag). Deleting zero rows is not treated as an error, and the
   * affected-row count from executeUpdateDelete is discarded.
   */
  @Override
  public Object delete(final int groupId, final long groupRecIdMobile,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // Arguments are bound by position, so groupId must go to index 1 and groupRecIdMobile to
        // index 2 to match the order of the placeholders in the DELETE text.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupRecIdMobile);
        // setTransactionSuccessful is reached only if executeUpdateDelete returns normally; if it
        // throws, endTransaction runs without it and the delete is rolled back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the shared statement is returned even when the delete
          // fails.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows in return_object; COUNT(*) yields one row even for an empty table,
   * so an empty table gives 0 rather than null.
   */
  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM return_object";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can also cancel
    // the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null branches cover a cursor with no row or a NULL in the first column; for this
          // query the normal path reads the single integer.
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

  /**
   * Returns all rows matching both keys as a list, which is empty when nothing matches; the false
   * flag runs the read outside a transaction.
   */
  @Override
  public Object get(final int groupId, final long groupRecIdMobile,
      final Continuation<? super List<ReturnObject>> continuation) {
    final String _sql = "SELECT * FROM return_object WHERE group_id = ? and group_rec_id_mobile = ?";
    // The 2 is the number of bind arguments and must equal the count of placeholders in the SQL
    // above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupRecIdMobile);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReturnObject>>() {
      @Override
      public List<ReturnObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once before the loop; getColumnIndexOrThrow fails the
          // whole call with an exception if any named column is absent from the result.
          final int _cursorIndexOfTodo = CursorUtil.getColumnIndexOrThrow(_cursor, "todo");
          final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
          final int _cursorIndexOfReportMailTo = CursorUtil.getColumnIndexOrThrow(_cursor, "report_mail_to");
          final int _cursorIndexOfMailTo = CursorUtil.getColumnIndexOrThrow(_cursor, "mail_to");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
          final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // Sized to the cursor's row count so the list does not have to grow while rows are
          // added.
          final List<ReturnObject> _result = new ArrayList<ReturnObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReturnObject _item;
            _item = new ReturnObject();
            final String _tmpTodo;
            // Text columns keep SQL NULL as a Java null instead of reading it with getString.
            if (_cursor.isNull(_cursorIndexOfTodo)) {
              _tmpTodo = null;
            } else {
              _tmpTodo = _cursor.getString(_cursorIndexOfTodo);
            }
            _item.setTodo(_tmpTodo);
            final String _tmpReport;
            if (_cursor.isNull(_cursorIndexOfReport)) {
              _tmpReport = null;
            } else {
              _tmpReport = _cursor.getString(_cursorIndexOfReport);
            }
            _item.setReport(_tmpReport);
            final String _tmpReportMailTo;
            if (_cursor.isNull(_cursorIndexOfReportMailTo)) {
              _tmpReportMailTo = null;
            } else {
              _tmpReportMailTo = _cursor.getString(_cursorIndexOfReportMailTo);
            }
            _item.setReportMailTo(_tmpReportMailTo);
            final String _tmpMailTo;
            if (_cursor.isNull(_cursorIndexOfMailTo)) {
              _tmpMailTo = null;
            } else {
              _tmpMailTo = _cursor.getString(_cursorIndexOfMailTo);
            }
            _item.setMailTo(_tmpMailTo);
            final int _tmpGroupId;
            // Numeric key columns are read directly without a NULL check, unlike the text and date
            // columns.
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpGroupRecId;
            _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
            _item.setGroupRecId(_tmpGroupRecId);
            final long _tmpGroupRecIdMobile;
            _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
            _item.setGroupRecIdMobile(_tmpGroupRecIdMobile);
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
            // A NULL creation_date is passed to DateConverter.toDate as a null Long; a stored
            // value such as 1000 is passed on as Long 1000 for conversion.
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
          return _result;
        } finally {
          _cursor.close();
          // The query was acquired by this method, so it is released here along with closing the
          // cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs a caller-built query and maps each row with the column-tolerant converter below, so the
   * query may select any subset of the table's columns.
   */
  @Override
  public Object query(final SupportSQLiteQuery internalQuery,
      final Continuation<? super List<ReturnObject>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReturnObject>>() {
      @Override
      public List<ReturnObject> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final List<ReturnObject> _result = new ArrayList<ReturnObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_beJaltetecKrakenObjectsRoReturnObject(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query object belongs to the caller and is not released
          // here.
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, so no converter classes are reported as required; dates are converted
   * by calling DateConverter.INSTANCE directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private ReturnObject __entityCursorConverter_beJaltetecKrakenObjectsRoReturnObject(
      final Cursor cursor) {
    final int _cursorIndexOfTodo = cursor.getColumnIndex("todo");
    final int _cursorIndexOfReport = cursor.getColumnIndex("report");
    final int _cursorIndexOfReportMailTo = cursor.getColumnIndex("report_mail_to");
    final int _cursorIndexOfMailTo = cursor.getColumnIndex("mail_to");
    final int _cursorIndexOfGroupId = cursor.getColumnIndex("group_id");
    final int _cursorIndexOfGroupRecId = cursor.getColumnIndex("group_rec_id");
    final int _cursorIndexOfGroupRecIdMobile = cursor.getColumnIndex("group_rec_id_mobile");
    final int _cursorIndexOfMobileId = cursor.getColumnIndex("mobile_id");
    final int _cursorIndexOfCreationName = cursor.getColumnIndex("creation_name");
    final int _cursorIndexOfCreationDate = cursor.getColumnIndex("creation_date");
    final int _cursorIndexOfModificationName = cursor.getColumnIndex("modification_name");
    final int _cursorIndexOfModificationDate = cursor.getColumnIndex("modification_date");
    final ReturnObject _entity;
    _entity = new ReturnObject();
    // Each block follows the same pattern: skip the field when the column is absent, otherwise
    // copy the value with NULL mapped to null for text columns.
    if (_cursorIndexOfTodo != -1) {
      final String _tmpTodo;
      if (cursor.isNull(_cursorIndexOfTodo)) {
        _tmpTodo = null;
      } else {
        _tmpTodo = cursor.getString(_cursorIndexOfTodo);
      }
      _entity.setTodo(_tmpTodo);
    }
    if (_cursorIndexOfReport != -1) {
      final String _tmpReport;
      if (cursor.isNull(_cursorIndexOfReport)) {
        _tmpReport = null;
      } else {
        _tmpReport = cursor.getString(_cursorIndexOfReport);
      }
      _entity.setReport(_tmpReport);
    }
    if (_cursorIndexOfReportMailTo != -1) {
      final String _tmpReportMailTo;
      if (cursor.isNull(_cursorIndexOfReportMailTo)) {
        _tmpReportMailTo = null;
      } else {
        _tmpReportMailTo = cursor.getString(_cursorIndexOfReportMailTo);
      }
      _entity.setReportMailTo(_tmpReportMailTo);
    }
    if (_cursorIndexOfMailTo != -1) {
      final String _tmpMailTo;
      if (cursor.isNull(_cursorIndexOfMailTo)) {
        _tmpMailTo = null;
      } else {
        _tmpMailTo = cursor.getString(_cursorIndexOfMailTo);
      }
      _entity.setMailTo(_tmpMailTo);
    }
    // As in get, integer and long columns are copied without a NULL check when present.
    if (_cursorIndexOfGroupId != -1) {
      final int _tmpGroupId;
      _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
      _entity.setGroupId(_tmpGroupId);
    }
    if (_cursorIndexOfGroupRecId != -1) {
      final int _tmpGroupRecId;
      _tmpGroupRecId = cursor.getInt(_cursorIndexOfGroupRecId);
      _entity.setGroupRecId(_tmpGroupRecId);
    }
    if (_cursorIndexOfGroupRecIdMobile != -1) {
      final long _tmpGroupRecIdMobile;
      _tmpGroupRecIdMobile = cursor.getLong(_cursorIndexOfGroupRecIdMobile);
      _entity.setGroupRecIdMobile(_tmpGroupRecIdMobile);
    }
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
    // Present date columns go through DateConverter.toDate, with SQL NULL passed as a null Long,
    // matching the mapping in get.
    if (_cursorIndexOfCreationDate != -1) {
      final Date _tmpCreationDate;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreationDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreationDate);
      }
      _tmpCreationDate = DateConverter.INSTANCE.toDate(_tmp);
      _entity.setCreationDate(_tmpCreationDate);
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
      final Date _tmpModificationDate;
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfModificationDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfModificationDate);
      }
      _tmpModificationDate = DateConverter.INSTANCE.toDate(_tmp_1);
      _entity.setModificationDate(_tmpModificationDate);
    }
    // The returned entity is fresh for each row, so the list built in query holds distinct
    // objects.
    return _entity;
  }
}
