/*
 * Stores and reads Login rows in the login table through Room. Inserts go through an INSERT OR
 * IGNORE adapter and updates through an adapter keyed on mobileId, each inside its own transaction
 * run by CoroutinesRoom.execute. Both read paths pick the row with the highest mobileId, get()
 * once as a suspending call and getLive() as LiveData that re-runs the same query whenever Room
 * reports a change to the login table. Dates are stored as Long values through DateConverter and
 * rebuilt into Date on read, and each row becomes a Login through its seven-argument constructor.
 */
package be.jaltetec.kraken.objects.logins;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
 * Maps Login to the login table, whose key column is spelled mobileId. The DAO names the table
 * logins and its key id; the schema in ParrotRoomDatabase_Impl rules here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDao_Impl implements LoginDao {
  // Database that owns the adapters, the pooled queries and the invalidation tracker getLive()
  // subscribes to.
  private final RoomDatabase __db;

  // Writes a new Login; only insert() uses it.
  private final EntityInsertionAdapter<Login> __insertionAdapterOfLogin;

  // Rewrites all columns of the row with the same mobileId; only update() uses it.
  private final EntityDeletionOrUpdateAdapter<Login> __updateAdapterOfLogin;

  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogin = new EntityInsertionAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns mobileId 0 into NULL so the key is assigned by the database. OR
        // IGNORE leaves an existing row alone when the given key is already taken: inserting a
        // Login that carries mobileId 3 while row 3 exists writes nothing.
        return "INSERT OR IGNORE INTO `login` (`mobileId`,`client_id`,`password`,`token`,`token_received`,`valid_from`,`valid_to`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        // mobileId is a primitive long, so it is bound unconditionally; the SQL decides whether 0
        // becomes NULL.
        stmt.bindLong(1, value.getMobileId());
        // Nullable strings bind NULL when absent, keeping the placeholder numbers aligned with the
        // column list.
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        // Each of the three dates becomes the Long that DateConverter.fromDate returns, or NULL
        // when that is null.
        final Long _tmp = DateConverter.INSTANCE.fromDate(value.getTokenReceived());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getValidFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.INSTANCE.fromDate(value.getValidTo());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfLogin = new EntityDeletionOrUpdateAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 and 8 both take getMobileId(), so the key is rewritten with its own value and
        // also selects the row. A Login that still carries mobileId 0, because nothing set it from
        // the id insert returned, matches no row.
        return "UPDATE OR ABORT `login` SET `mobileId` = ?,`client_id` = ?,`password` = ?,`token` = ?,`token_received` = ?,`valid_from` = ?,`valid_to` = ? WHERE `mobileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        stmt.bindLong(1, value.getMobileId());
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        final Long _tmp = DateConverter.INSTANCE.fromDate(value.getTokenReceived());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getValidFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = DateConverter.INSTANCE.fromDate(value.getValidTo());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // The WHERE key must stay the last binding to match the eighth placeholder.
        stmt.bindLong(8, value.getMobileId());
      }
    };
  }

  @Override
  public Object insert(final Login login, final Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom for a transaction context, and the block opens its own
    // transaction as well.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // OR IGNORE gives -1 instead of a row id when the row cannot be written.
          long _result = __insertionAdapterOfLogin.insertAndReturnId(login);
          // Marked successful only after the insert returns; an exception skips this and
          // endTransaction rolls back. The passed Login is not given the new id here.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Login login, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The changed-row count from handle is discarded, so updating a Login with no stored row
          // completes without error and without effect.
          __updateAdapterOfLogin.handle(login);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final SupportSQLiteQuery query, final Continuation<? super List<Login>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Login>>() {
      @Override
      public List<Login> call() throws Exception {
        // The caller's query runs unchanged and is not released here. Rows are mapped by column
        // name, so partial selections still work.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Login> _result = new ArrayList<Login>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Login _item;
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
    // count(*) yields one row even on an empty table, giving 0 there; the null branches only cover
    // an empty cursor.
    final String _sql = "SELECT count(*) FROM login";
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

  @Override
  public Object get(final Continuation<? super Login> continuation) {
    // A new Login carries mobileId 0, which the insert turns into the next AUTOINCREMENT key, so no
    // row ever has mobileId 0. The stored login is therefore the row with the highest mobileId: the
    // one the last logIn inserted, and the one update() then writes back under its own key.
    final String _sql = "SELECT * FROM login ORDER BY mobileId DESC LIMIT 1";
    // Pooled statement, released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Login>() {
      @Override
      public Login call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Strict lookups: a missing column throws instead of falling back to a default.
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfTokenReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "token_received");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
          final Login _result;
          // On an empty table moveToFirst fails and the result is null, which callers must read as
          // no stored login.
          if(_cursor.moveToFirst()) {
            final long _tmpMobileId;
            _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Date _tmpTokenReceived;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTokenReceived)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTokenReceived);
            }
            _tmpTokenReceived = DateConverter.INSTANCE.toDate(_tmp);
            final Date _tmpValidFrom;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            _tmpValidFrom = DateConverter.INSTANCE.toDate(_tmp_1);
            final Date _tmpValidTo;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfValidTo);
            }
            _tmpValidTo = DateConverter.INSTANCE.toDate(_tmp_2);
            // All seven values go in through the constructor in one call, so no setters are
            // involved.
            _result = new Login(_tmpMobileId,_tmpClientId,_tmpPassword,_tmpToken,_tmpTokenReceived,_tmpValidFrom,_tmpValidTo);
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
  public LiveData<Login> getLive() {
    // The same row as get().
    final String _sql = "SELECT * FROM login ORDER BY mobileId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the login table and re-runs this Callable after each write to it, handing the
    // new newest row, or null, to active observers. The false flag keeps each run outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"login"}, false, new Callable<Login>() {
      @Override
      public Login call() throws Exception {
        // Each run opens and closes its own cursor, but the statement is reused across runs, so it
        // is not released in this finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileId");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfTokenReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "token_received");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
          final Login _result;
          if(_cursor.moveToFirst()) {
            final long _tmpMobileId;
            _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Date _tmpTokenReceived;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTokenReceived)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTokenReceived);
            }
            _tmpTokenReceived = DateConverter.INSTANCE.toDate(_tmp);
            final Date _tmpValidFrom;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfValidFrom);
            }
            _tmpValidFrom = DateConverter.INSTANCE.toDate(_tmp_1);
            final Date _tmpValidTo;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfValidTo);
            }
            _tmpValidTo = DateConverter.INSTANCE.toDate(_tmp_2);
            _result = new Login(_tmpMobileId,_tmpClientId,_tmpPassword,_tmpToken,_tmpTokenReceived,_tmpValidFrom,_tmpValidTo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the Callable itself is finalized, because the
      // LiveData may re-run the query at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists no converter classes; this class reaches DateConverter directly through its INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // getColumnIndex returns -1 for columns the query left out. mobileId then becomes 0 and every
  // other field null, so SELECT client_id FROM login yields Logins keyed 0, which update() would
  // not match to any row.
  private Login _cursor_entityFromCursor(final Cursor cursor) {
    final int mobileIdIndex = cursor.getColumnIndex("mobileId");
    final int clientIdIndex = cursor.getColumnIndex("client_id");
    final int passwordIndex = cursor.getColumnIndex("password");
    final int tokenIndex = cursor.getColumnIndex("token");
    final int tokenReceivedIndex = cursor.getColumnIndex("token_received");
    final int validFromIndex = cursor.getColumnIndex("valid_from");
    final int validToIndex = cursor.getColumnIndex("valid_to");

    final long _tmpMobileId;
    _tmpMobileId = mobileIdIndex == -1 ? 0 : cursor.getLong(mobileIdIndex);

    final String _tmpClientId;
    _tmpClientId = clientIdIndex == -1 || cursor.isNull(clientIdIndex) ? null : cursor.getString(clientIdIndex);

    final String _tmpPassword;
    _tmpPassword = passwordIndex == -1 || cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);

    final String _tmpToken;
    _tmpToken = tokenIndex == -1 || cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);

    final Date _tmpTokenReceived;
    _tmpTokenReceived = DateConverter.INSTANCE.toDate(tokenReceivedIndex == -1 || cursor.isNull(tokenReceivedIndex) ? null : cursor.getLong(tokenReceivedIndex));

    final Date _tmpValidFrom;
    _tmpValidFrom = DateConverter.INSTANCE.toDate(validFromIndex == -1 || cursor.isNull(validFromIndex) ? null : cursor.getLong(validFromIndex));

    final Date _tmpValidTo;
    _tmpValidTo = DateConverter.INSTANCE.toDate(validToIndex == -1 || cursor.isNull(validToIndex) ? null : cursor.getLong(validToIndex));

    final Login _item;
    _item = new Login(_tmpMobileId,_tmpClientId,_tmpPassword,_tmpToken,_tmpTokenReceived,_tmpValidFrom,_tmpValidTo);
    return _item;
  }
}
