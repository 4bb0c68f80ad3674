/*
 * Writes, deletes and reads Client rows of the clients table through Room on one RoomDatabase. The
 * constructor compiles four write statements once: insert, update by mobile_id, delete all, and
 * delete by group_id plus group_rec_id_mobile. Each write method runs one of them inside its own
 * transaction. The read methods return every client as LiveData, one client by its group keys, the
 * row count, or the rows of a query the caller passes in. Each read builds a Client from ten
 * columns and then sets the mobile id, creation and modification fields through setters. Dates
 * pass through DateConverter in both directions.
 */
package be.jaltetec.kraken.objects.clients;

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
 * Maps Client to the clients table. Addresses are not columns of it: they live in the addresses
 * table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientDao_Impl implements ClientDao {
  // The database that every statement here compiles against. Its beginTransaction and
  // endTransaction wrap each write, and its invalidation tracker drives the LiveData returned by
  // get().
  private final RoomDatabase __db;

  // Compiled once and reused for each insert. insertAndReturnId binds one Client to the INSERT and
  // returns the row id SQLite gives the new row.
  private final EntityInsertionAdapter<Client> __insertionAdapterOfClient;

  // handle binds one Client to the UPDATE and runs it, so the Client's mobileId decides which row
  // changes.
  private final EntityDeletionOrUpdateAdapter<Client> __updateAdapterOfClient;

  // Shared statement behind clear(). acquire hands out the compiled statement and release must
  // follow each use, so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Shared statement behind delete(groupId, groupRecIdMobile). It follows the same acquire and
  // release pairing as the clear statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ClientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClient = new EntityInsertionAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind positions 1 to 15 used in bind below. nullif(?, 0)
        // stores NULL in mobile_id when mobileId is 0: a Client with mobileId 0 gets NULL, and 42
        // is stored as 42. OR ABORT makes a constraint clash throw, and insert() then ends its
        // transaction without marking it successful.
        return "INSERT OR ABORT INTO `clients` (`name`,`client_number`,`number`,`external_number`,`reference`,`remark`,`group_id`,`group_rec_id`,`group_rec_id_mobile`,`update_base_record`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        // Text fields bind NULL when they are null. The Int and Long fields at positions 2, 3, 7,
        // 8, 9 and 11 bind directly, so those columns always receive a number.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getClientNumber());
        stmt.bindLong(3, value.getNumber());
        if (value.getExternalNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExternalNumber());
        }
        if (value.getReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReference());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        stmt.bindLong(7, value.getGroupId());
        stmt.bindLong(8, value.getGroupRecId());
        stmt.bindLong(9, value.getGroupRecIdMobile());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // turn any nonzero value back into true.
        final int _tmp = value.getUpdateBaseRecord() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreationName());
        }
        // DateConverter.fromDate gives the Long to store. When it returns null, the column is
        // bound as NULL and stays empty.
        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModificationName());
        }
        final Long _tmp_2 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on mobile_id, so the Client's mobileId selects the row and is
        // also written back unchanged to that column. When no row matches, the UPDATE changes
        // nothing and raises no error.
        return "UPDATE OR ABORT `clients` SET `name` = ?,`client_number` = ?,`number` = ?,`external_number` = ?,`reference` = ?,`remark` = ?,`group_id` = ?,`group_rec_id` = ?,`group_rec_id_mobile` = ?,`update_base_record` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getClientNumber());
        stmt.bindLong(3, value.getNumber());
        if (value.getExternalNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExternalNumber());
        }
        if (value.getReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReference());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        stmt.bindLong(7, value.getGroupId());
        stmt.bindLong(8, value.getGroupRecId());
        stmt.bindLong(9, value.getGroupRecIdMobile());
        final int _tmp = value.getUpdateBaseRecord() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreationName());
        }
        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getModificationName());
        }
        final Long _tmp_2 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        // Position 16 is the WHERE parameter. It takes the same mobileId that position 11 writes.
        stmt.bindLong(16, value.getMobileId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM clients";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both values must match for a row to go. A row with the same group_id but another
        // group_rec_id_mobile stays.
        final String _query = "DELETE FROM clients WHERE group_id = ? AND group_rec_id_mobile = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Client client, final Continuation<? super Long> continuation) {
    // Runs the callable on one of Room's background executors and resumes the suspended caller
    // with its result. The true argument marks this as work that needs a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped. endTransaction in the
          // finally block then rolls the insert back and the exception reaches the caller.
          long _result = __insertionAdapterOfClient.insertAndReturnId(client);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Client client, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle also counts the rows it changed, but this method does not pass that count on;
          // callers get Unit whether one row or none was updated.
          __updateAdapterOfClient.handle(client);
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
        // The statement is acquired before the transaction and released in finally after the
        // transaction ends. That returns it to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Removes every client row in one statement. Anything observing get() is then given an
          // empty list.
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
  public Object delete(final int groupId, final long groupRecIdMobile, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // The two values are bound before the transaction opens. Their positions follow the order
        // of the ? marks in the DELETE: group_id first, then group_rec_id_mobile.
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
  public LiveData<List<Client>> get() {
    // The clients table has no deleted_on_mobile_yn column, so no row is flagged deleted and the
    // DAO's filter on it keeps every row.
    final String _sql = "SELECT * FROM clients ORDER BY name";
    // Takes no arguments because the SQL has no ? mark. ORDER BY name in SQLite places clients
    // whose name is NULL before all others. This statement lives as long as the LiveData and is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns the callable each time a write invalidates the clients table, for example after
    // insert(), update(), clear() or delete(). The false argument means each read runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"clients"}, false, new Callable<List<Client>>() {
      @Override
      public List<Client> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run. getColumnIndexOrThrow fails the whole read
          // if the table lacks one of the columns, unlike the lenient mapper further down.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfClientNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "client_number");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "external_number");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
          final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
          final int _cursorIndexOfUpdateBaseRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "update_base_record");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // The list is sized to the row count up front. An empty table gives an empty list, not
          // null.
          final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Client _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpClientNumber;
            // Number columns are read without the NULL check that the text columns get. That
            // matches the Client fields for them, which are not nullable.
            _tmpClientNumber = _cursor.getInt(_cursorIndexOfClientNumber);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpExternalNumber;
            if (_cursor.isNull(_cursorIndexOfExternalNumber)) {
              _tmpExternalNumber = null;
            } else {
              _tmpExternalNumber = _cursor.getString(_cursorIndexOfExternalNumber);
            }
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpGroupRecId;
            _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
            final long _tmpGroupRecIdMobile;
            _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
            final boolean _tmpUpdateBaseRecord;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUpdateBaseRecord);
            _tmpUpdateBaseRecord = _tmp != 0;
            // The constructor takes ten fields. Mobile id, creation name and date, and
            // modification name and date are set afterwards through setters, so they must be
            // filled in on every mapping path.
            _item = new Client(_tmpName,_tmpClientNumber,_tmpNumber,_tmpExternalNumber,_tmpReference,_tmpRemark,_tmpGroupId,_tmpGroupRecId,_tmpGroupRecIdMobile,_tmpUpdateBaseRecord);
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
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            // The stored Long goes back through DateConverter.toDate. A NULL column passes null
            // in.
            _tmpCreationDate = DateConverter.INSTANCE.toDate(_tmp_1);
            _item.setCreationDate(_tmpCreationDate);
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _item.setModificationName(_tmpModificationName);
            final Date _tmpModificationDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _tmpModificationDate = DateConverter.INSTANCE.toDate(_tmp_2);
            _item.setModificationDate(_tmpModificationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs only when the LiveData's callable is garbage collected, and it is the one place the
        // acquired query is handed back.
        _statement.release();
      }
    });
  }

  @Override
  public Object get(final int groupId, final long groupRecIdMobile, final Continuation<? super Client> continuation) {
    final String _sql = "SELECT * FROM clients WHERE group_id = ? AND group_rec_id_mobile = ?";
    // Two arguments follow, bound in SQL order: groupId first, then groupRecIdMobile.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupRecIdMobile);
    // The signal lets a cancelled coroutine stop a query that is already running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument: a single read needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Client>() {
      @Override
      public Client call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfClientNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "client_number");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "external_number");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
          final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
          final int _cursorIndexOfUpdateBaseRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "update_base_record");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final Client _result;
          // Only the first matching row is mapped, and any other rows with the same two group
          // values are ignored. With no match the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpClientNumber;
            _tmpClientNumber = _cursor.getInt(_cursorIndexOfClientNumber);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpExternalNumber;
            if (_cursor.isNull(_cursorIndexOfExternalNumber)) {
              _tmpExternalNumber = null;
            } else {
              _tmpExternalNumber = _cursor.getString(_cursorIndexOfExternalNumber);
            }
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpGroupRecId;
            _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
            final long _tmpGroupRecIdMobile;
            _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
            final boolean _tmpUpdateBaseRecord;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUpdateBaseRecord);
            _tmpUpdateBaseRecord = _tmp != 0;
            _result = new Client(_tmpName,_tmpClientNumber,_tmpNumber,_tmpExternalNumber,_tmpReference,_tmpRemark,_tmpGroupId,_tmpGroupRecId,_tmpGroupRecIdMobile,_tmpUpdateBaseRecord);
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
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _tmpCreationDate = DateConverter.INSTANCE.toDate(_tmp_1);
            _result.setCreationDate(_tmpCreationDate);
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _result.setModificationName(_tmpModificationName);
            final Date _tmpModificationDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _tmpModificationDate = DateConverter.INSTANCE.toDate(_tmp_2);
            _result.setModificationDate(_tmpModificationDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData query in get(), this statement serves one run only. It is released
          // as soon as the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final SupportSQLiteQuery query, final Continuation<? super List<? extends Client>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Client>>() {
      @Override
      public List<Client> call() throws Exception {
        // Runs the caller's query exactly as given. The caller keeps ownership of it, so this
        // method does not release it.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Client _item;
            // Uses the lenient mapper below, since a caller's query may select only some of the
            // columns or add others.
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
    // COUNT(*) returns exactly one non-null row. The result is therefore the number of clients,
    // and 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM clients";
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

  // Reports no converter classes. The date columns here call DateConverter directly through its
  // INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row by column name and tolerates missing columns, for which
  // getColumnIndex returns -1. A missing text column becomes null, a missing number 0, and a
  // missing update_base_record false.
  private Client _cursor_entityFromCursor(final Cursor cursor) {
    final int nameIndex = cursor.getColumnIndex("name");
    final int clientNumberIndex = cursor.getColumnIndex("client_number");
    final int numberIndex = cursor.getColumnIndex("number");
    final int externalNumberIndex = cursor.getColumnIndex("external_number");
    final int referenceIndex = cursor.getColumnIndex("reference");
    final int remarkIndex = cursor.getColumnIndex("remark");
    final int groupIdIndex = cursor.getColumnIndex("group_id");
    final int groupRecIdIndex = cursor.getColumnIndex("group_rec_id");
    final int groupRecIdMobileIndex = cursor.getColumnIndex("group_rec_id_mobile");
    final int updateBaseRecordIndex = cursor.getColumnIndex("update_base_record");
    final int mobileIdIndex = cursor.getColumnIndex("mobile_id");
    final int creationNameIndex = cursor.getColumnIndex("creation_name");
    final int creationDateIndex = cursor.getColumnIndex("creation_date");
    final int modificationNameIndex = cursor.getColumnIndex("modification_name");
    final int modificationDateIndex = cursor.getColumnIndex("modification_date");

    final String _tmpName;
    _tmpName = nameIndex == -1 || cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);

    final int _tmpClientNumber;
    _tmpClientNumber = clientNumberIndex == -1 ? 0 : cursor.getInt(clientNumberIndex);

    final int _tmpNumber;
    _tmpNumber = numberIndex == -1 ? 0 : cursor.getInt(numberIndex);

    final String _tmpExternalNumber;
    _tmpExternalNumber = externalNumberIndex == -1 || cursor.isNull(externalNumberIndex) ? null : cursor.getString(externalNumberIndex);

    final String _tmpReference;
    _tmpReference = referenceIndex == -1 || cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex);

    final String _tmpRemark;
    _tmpRemark = remarkIndex == -1 || cursor.isNull(remarkIndex) ? null : cursor.getString(remarkIndex);

    final int _tmpGroupId;
    _tmpGroupId = groupIdIndex == -1 ? 0 : cursor.getInt(groupIdIndex);

    final int _tmpGroupRecId;
    _tmpGroupRecId = groupRecIdIndex == -1 ? 0 : cursor.getInt(groupRecIdIndex);

    final long _tmpGroupRecIdMobile;
    _tmpGroupRecIdMobile = groupRecIdMobileIndex == -1 ? 0 : cursor.getLong(groupRecIdMobileIndex);

    final boolean _tmpUpdateBaseRecord;
    // Reads true only when the column is present and holds a nonzero value. For example, 1 gives
    // true, while 0 or an absent column gives false.
    _tmpUpdateBaseRecord = updateBaseRecordIndex != -1 && cursor.getInt(updateBaseRecordIndex) != 0;

    final Client _item;
    _item = new Client(_tmpName,_tmpClientNumber,_tmpNumber,_tmpExternalNumber,_tmpReference,_tmpRemark,_tmpGroupId,_tmpGroupRecId,_tmpGroupRecIdMobile,_tmpUpdateBaseRecord);
    // The setters run only for columns the query returned; for absent ones the Client keeps what
    // its constructor set. For example, SELECT name, mobile_id yields a Client with that name and
    // id, numbers at 0, and no date setters called.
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
      // A NULL date column reaches DateConverter.toDate as null, the same as on the strict read
      // paths.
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
