/*
 * Room DAO for the display table, holding one database handle and a prebuilt insertion adapter.
 * insert binds a Display into a parameterized INSERT inside a synchronous transaction. count and
 * query run through CoroutinesRoom.execute and resume the given Continuation with their result.
 * query turns each row into a Display through the private cursor converter, which tolerates
 * missing columns.
 */
package be.jaltetec.kraken.objects.briefcases;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class DisplayDao_Impl implements DisplayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Display> __insertionAdapterOfDisplay;

  public DisplayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; bind fills the six placeholders in the order of the INSERT column list.
    this.__insertionAdapterOfDisplay = new EntityInsertionAdapter<Display>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a mobile id of 0 as SQL NULL; OR ABORT makes a constraint conflict
        // fail the insert with an exception.
        return "INSERT OR ABORT INTO `display` (`briefcase_id`,`mobile_id`,`column1row1`,`column2row1`,`column1row2`,`column2row2`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Display value) {
        // The two ids are primitive longs and are always bound; the four text cells bind NULL
        // instead of a string when their getter returns null.
        stmt.bindLong(1, value.getBriefcaseId());
        stmt.bindLong(2, value.getMobileId());
        if (value.getColumn1Row1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColumn1Row1());
        }
        if (value.getColumn2Row1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColumn2Row1());
        }
        if (value.getColumn1Row2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColumn1Row2());
        }
        if (value.getColumn2Row2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColumn2Row2());
        }
      }
    };
  }

  @Override
  public void insert(final Display display) {
    // Throws if called inside a suspending transaction. The insert commits only when
    // setTransactionSuccessful is reached; otherwise endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDisplay.insert(display);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    // Counts rows with briefcase_id 0 whose column1row1 is not NULL, because COUNT(column) skips
    // NULL values.
    final String _sql = "SELECT COUNT(column1row1) FROM display WHERE briefcase_id IS 0";
    // Pooled statement with no bind arguments, released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no surrounding transaction; the Callable runs off the caller's thread, and the
    // cancellation signal lets coroutine cancellation abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result;
          // COUNT always yields exactly one non-null row, so the null branches do not occur for
          // this query.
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

  @Override
  public Object query(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<Display>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Display>>() {
      @Override
      public List<Display> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // Presized from getCount; a query with no rows yields an empty list, not null.
          final List<Display> _result = new ArrayList<Display>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_beJaltetecKrakenObjectsBriefcasesDisplay(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the caller-supplied query is not released.
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, since every column maps to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Display __entityCursorConverter_beJaltetecKrakenObjectsBriefcasesDisplay(final Cursor cursor) {
    // getColumnIndex returns -1 for a column missing from the projection, so partial projections
    // still build a Display.
    final int _cursorIndexOfBriefcaseId = cursor.getColumnIndex("briefcase_id");
    final int _cursorIndexOfMobileId = cursor.getColumnIndex("mobile_id");
    final int _cursorIndexOfColumn1Row1Value = cursor.getColumnIndex("column1row1");
    final int _cursorIndexOfColumn2Row1Value = cursor.getColumnIndex("column2row1");
    final int _cursorIndexOfColumn1Row2Value = cursor.getColumnIndex("column1row2");
    final int _cursorIndexOfColumn2Row2Value = cursor.getColumnIndex("column2row2");
    final String _tmpColumn1Row1;
    final String _tmpColumn2Row1;
    final String _tmpColumn1Row2;
    final String _tmpColumn2Row2;
    final long _tmpBriefcaseId;
    // A missing id column yields 0, and a missing or NULL text column yields null.
    if (_cursorIndexOfBriefcaseId == -1) {
      _tmpBriefcaseId = 0;
    } else {
      _tmpBriefcaseId = cursor.getLong(_cursorIndexOfBriefcaseId);
    }
    final long _tmpMobileId;
    if (_cursorIndexOfMobileId == -1) {
      _tmpMobileId = 0;
    } else {
      _tmpMobileId = cursor.getLong(_cursorIndexOfMobileId);
    }
    if (_cursorIndexOfColumn1Row1Value == -1 || cursor.isNull(_cursorIndexOfColumn1Row1Value)) {
      _tmpColumn1Row1 = null;
    } else {
      _tmpColumn1Row1 = cursor.getString(_cursorIndexOfColumn1Row1Value);
    }
    if (_cursorIndexOfColumn2Row1Value == -1 || cursor.isNull(_cursorIndexOfColumn2Row1Value)) {
      _tmpColumn2Row1 = null;
    } else {
      _tmpColumn2Row1 = cursor.getString(_cursorIndexOfColumn2Row1Value);
    }
    if (_cursorIndexOfColumn1Row2Value == -1 || cursor.isNull(_cursorIndexOfColumn1Row2Value)) {
      _tmpColumn1Row2 = null;
    } else {
      _tmpColumn1Row2 = cursor.getString(_cursorIndexOfColumn1Row2Value);
    }
    if (_cursorIndexOfColumn2Row2Value == -1 || cursor.isNull(_cursorIndexOfColumn2Row2Value)) {
      _tmpColumn2Row2 = null;
    } else {
      _tmpColumn2Row2 = cursor.getString(_cursorIndexOfColumn2Row2Value);
    }
    // The constructor takes the four text cells first and the two ids last, an order different
    // from the INSERT column list.
    final Display _entity = new Display(_tmpColumn1Row1,_tmpColumn2Row1,_tmpColumn1Row2,_tmpColumn2Row2,_tmpBriefcaseId,_tmpMobileId);
    return _entity;
  }
}
