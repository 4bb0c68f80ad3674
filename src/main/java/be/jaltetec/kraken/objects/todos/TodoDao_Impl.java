package be.jaltetec.kraken.objects.todos;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps Todo to the todo table. A todo list belongs to one return object: groupId names its kind and
 * group_rec_id_mobile its mobile id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TodoDao_Impl implements TodoDao {
  // The database behind every statement; getTodoList also uses its invalidation tracker.
  private final RoomDatabase __db;

  // Holds the INSERT text and its binding; used only by the blocking insert.
  private final EntityInsertionAdapter<Todo> __insertionAdapterOfTodo;

  private final EntityDeletionOrUpdateAdapter<Todo> __updateAdapterOfTodo;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TodoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodo = new EntityInsertionAdapter<Todo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `todo` (`date_created`,`number`,`description`,`date_completed`,`group_id`,`group_rec_id`,`group_rec_id_mobile`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Todo value) {
        final Long _tmp = DateConverter.INSTANCE.fromDate(value.getDateCreation());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // number is a primitive and is bound even when 0. NULL only appears for the nullable dates
        // and strings.
        stmt.bindLong(2, value.getNumber());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getDateCompleted());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        stmt.bindLong(5, value.getGroupId());
        stmt.bindLong(6, value.getGroupRecId());
        stmt.bindLong(7, value.getGroupRecIdMobile());
        stmt.bindLong(8, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreationName());
        }
        final Long _tmp_2 = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModificationName());
        }
        final Long _tmp_3 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
      }
    };
    this.__updateAdapterOfTodo = new EntityDeletionOrUpdateAdapter<Todo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `todo` SET `date_created` = ?,`number` = ?,`description` = ?,`date_completed` = ?,`group_id` = ?,`group_rec_id` = ?,`group_rec_id_mobile` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Todo value) {
        final Long _tmp = DateConverter.INSTANCE.fromDate(value.getDateCreation());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getNumber());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getDateCompleted());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        stmt.bindLong(5, value.getGroupId());
        stmt.bindLong(6, value.getGroupRecId());
        stmt.bindLong(7, value.getGroupRecIdMobile());
        stmt.bindLong(8, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreationName());
        }
        final Long _tmp_2 = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getModificationName());
        }
        final Long _tmp_3 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        // Slot 13 is the WHERE key; the first twelve slots repeat the insert binding.
        stmt.bindLong(13, value.getMobileId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM todo WHERE group_id = ? AND group_rec_id_mobile = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Todo todo) {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // transaction must not be nested.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert aborts on a constraint, the exception skips setTransactionSuccessful, and
      // endTransaction rolls the insert back.
      long _result = __insertionAdapterOfTodo.insertAndReturnId(todo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final Todo todo, final Continuation<? super Unit> continuation) {
    // true sends the write to Room's transaction dispatcher, unless the database is already inside
    // a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows from handle is dropped.
          __updateAdapterOfTodo.handle(todo);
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
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction starts. The statement is released in finally,
        // after endTransaction, so the next delete can acquire it even if this one throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupRecIdMobile);
        __db.beginTransaction();
        try {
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
  public LiveData<List<Todo>> getTodoList(final int groupId, final long returnObjectId) {
    final String _sql = "SELECT * FROM todo WHERE group_id = ? AND group_rec_id_mobile = ?";
    // Acquired once per LiveData and reused on each rerun. It is released only from finalize
    // below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, returnObjectId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"todo"}, false, new Callable<List<Todo>>() {
      @Override
      public List<Todo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // OrThrow: the SELECT * result must contain every one of these columns, or the read
          // throws.
          final int _cursorIndexOfDateCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_completed");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
          final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final List<Todo> _result = new ArrayList<Todo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Todo _item;
            final Date _tmpDateCreation;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateCreation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateCreation);
            }
            // A NULL date_created reaches DateConverter.toDate as null.
            _tmpDateCreation = DateConverter.INSTANCE.toDate(_tmp);
            final int _tmpNumber;
            // number and the group ids are read without isNull checks, unlike the strings and
            // dates.
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpDateCompleted;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateCompleted);
            }
            _tmpDateCompleted = DateConverter.INSTANCE.toDate(_tmp_1);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpGroupRecId;
            _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
            final long _tmpGroupRecIdMobile;
            _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
            // The constructor takes date_created, number, description, date_completed and the
            // three group ids, in that order; mobile_id and the audit fields are set afterwards.
            _item = new Todo(_tmpDateCreation,_tmpNumber,_tmpDescription,_tmpDateCompleted,_tmpGroupId,_tmpGroupRecId,_tmpGroupRecIdMobile);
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
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _tmpCreationDate = DateConverter.INSTANCE.toDate(_tmp_2);
            _item.setCreationDate(_tmpCreationDate);
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _item.setModificationName(_tmpModificationName);
            final Date _tmpModificationDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _tmpModificationDate = DateConverter.INSTANCE.toDate(_tmp_3);
            _item.setModificationDate(_tmpModificationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound statement stays available for the
          // next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getTodoListNotLive(final int groupId, final long returnObjectId, final Continuation<? super List<Todo>> continuation) {
    final String _sql = "SELECT * FROM todo WHERE group_id = ? AND group_rec_id_mobile = ?";
    // Unlike in getTodoList, this statement is released in finally after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, returnObjectId);
    // Cancelling the calling coroutine fires this signal, which aborts a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Todo>>() {
      @Override
      public List<Todo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_completed");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
          final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final List<Todo> _result = new ArrayList<Todo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Todo _item;
            final Date _tmpDateCreation;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateCreation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateCreation);
            }
            _tmpDateCreation = DateConverter.INSTANCE.toDate(_tmp);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Date _tmpDateCompleted;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateCompleted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateCompleted);
            }
            _tmpDateCompleted = DateConverter.INSTANCE.toDate(_tmp_1);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpGroupRecId;
            _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
            final long _tmpGroupRecIdMobile;
            _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
            // Same construction as in getTodoList: seven constructor values, then setters for
            // mobile_id and the audit fields.
            _item = new Todo(_tmpDateCreation,_tmpNumber,_tmpDescription,_tmpDateCompleted,_tmpGroupId,_tmpGroupRecId,_tmpGroupRecIdMobile);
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
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _tmpCreationDate = DateConverter.INSTANCE.toDate(_tmp_2);
            _item.setCreationDate(_tmpCreationDate);
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _item.setModificationName(_tmpModificationName);
            final Date _tmpModificationDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _tmpModificationDate = DateConverter.INSTANCE.toDate(_tmp_3);
            _item.setModificationDate(_tmpModificationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the cursor is closed, on success and on failure alike.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final SupportSQLiteQuery query, final Continuation<? super List<Todo>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Todo>>() {
      @Override
      public List<Todo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Todo> _result = new ArrayList<Todo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Todo _item;
            // Each row goes through _cursor_entityFromCursor, so a projection that lacks some
            // columns still maps. An empty result gives an empty list.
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
  public Object count(final Continuation<? super Integer> continuation) {
    // COUNT(*) counts every row, whatever its values, unlike the sketch count, which skips NULL
    // group_rec_id_mobile.
    final String _sql = "SELECT COUNT(*) FROM todo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY returns exactly one row and COUNT never yields NULL, so
          // an empty table gives 0.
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
          // Freed in finally after the cursor is closed, so both resources are returned even if
          // reading throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty: DateConverter is reached through its INSTANCE field, so no converter has to be supplied
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Todo _cursor_entityFromCursor(final Cursor cursor) {
    final int dateCreationIndex = cursor.getColumnIndex("date_created");
    final int numberIndex = cursor.getColumnIndex("number");
    final int descriptionIndex = cursor.getColumnIndex("description");
    final int dateCompletedIndex = cursor.getColumnIndex("date_completed");
    final int groupIdIndex = cursor.getColumnIndex("group_id");
    final int groupRecIdIndex = cursor.getColumnIndex("group_rec_id");
    final int groupRecIdMobileIndex = cursor.getColumnIndex("group_rec_id_mobile");
    final int mobileIdIndex = cursor.getColumnIndex("mobile_id");
    final int creationNameIndex = cursor.getColumnIndex("creation_name");
    final int creationDateIndex = cursor.getColumnIndex("creation_date");
    final int modificationNameIndex = cursor.getColumnIndex("modification_name");
    final int modificationDateIndex = cursor.getColumnIndex("modification_date");

    final Date _tmpDateCreation;
    // Null, whether from an absent column or from SQL NULL, is passed to DateConverter.toDate as
    // it is.
    _tmpDateCreation = DateConverter.INSTANCE.toDate(dateCreationIndex == -1 || cursor.isNull(dateCreationIndex) ? null : cursor.getLong(dateCreationIndex));

    final int _tmpNumber;
    // An absent number column yields 0. A present but NULL one is read with getInt without an
    // isNull check.
    _tmpNumber = numberIndex == -1 ? 0 : cursor.getInt(numberIndex);

    final String _tmpDescription;
    _tmpDescription = descriptionIndex == -1 || cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);

    final Date _tmpDateCompleted;
    _tmpDateCompleted = DateConverter.INSTANCE.toDate(dateCompletedIndex == -1 || cursor.isNull(dateCompletedIndex) ? null : cursor.getLong(dateCompletedIndex));

    final int _tmpGroupId;
    _tmpGroupId = groupIdIndex == -1 ? 0 : cursor.getInt(groupIdIndex);

    final int _tmpGroupRecId;
    _tmpGroupRecId = groupRecIdIndex == -1 ? 0 : cursor.getInt(groupRecIdIndex);

    final long _tmpGroupRecIdMobile;
    _tmpGroupRecIdMobile = groupRecIdMobileIndex == -1 ? 0 : cursor.getLong(groupRecIdMobileIndex);

    final Todo _item;
    _item = new Todo(_tmpDateCreation,_tmpNumber,_tmpDescription,_tmpDateCompleted,_tmpGroupId,_tmpGroupRecId,_tmpGroupRecIdMobile);
    // Properties outside the constructor are set only when their column exists, so an absent
    // column keeps the constructor's value.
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
