/*
 * Stores and reads Location rows in the `locations` table through a Room database. The constructor
 * builds the insert, delete, update and clear statements once. Each write method runs one of them
 * inside a transaction through CoroutinesRoom.execute, so the calling coroutine resumes only after
 * the commit or the rollback. Each read binds its query, walks a cursor, and turns each row into a
 * Location in two steps: the constructor takes thirteen columns, and setters fill in the mobile
 * id, the names and the dates. Dates pass through DateConverter as Long values in both directions,
 * and booleans are stored as 1 or 0.
 */
package be.jaltetec.kraken.objects.locations;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import be.jaltetec.kraken.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // Database that every statement, query and transaction in this class runs against. Each adapter
  // and the clear statement is bound to this same instance in the constructor.
  private final RoomDatabase __db;

  // Writes one Location per INSERT by binding eighteen values in the column order of its query. It
  // backs both insert methods.
  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  // Deletes by mobile_id alone. Every other field of the passed Location is ignored.
  private final EntityDeletionOrUpdateAdapter<Location> __deletionAdapterOfLocation;

  // Rewrites every column of the row whose mobile_id matches. It binds nineteen parameters: the
  // eighteen new values, then the key.
  private final EntityDeletionOrUpdateAdapter<Location> __updateAdapterOfLocation;

  // Holds the statement behind clear(). Each call acquires it and releases it again, so the
  // statement is reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only builds the statement definitions. Nothing is read from or written to the database here.
  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, end this statement with
        // an exception. nullif(?, 0) turns a mobile_id of 0 into NULL. For example, a new Location
        // whose mobileId is 0 is stored with mobile_id NULL, which lets SQLite pick the key if the
        // column is an INTEGER PRIMARY KEY.
        return "INSERT OR ABORT INTO `locations` (`number`,`master_number`,`description`,`warehouse`,`active`,`part_number`,`part_minimum_stock`,`part_maximum_stock`,`part_stock_difference`,`part_current_stock`,`tree_string`,`sequence`,`part_id`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        // Positions 1 to 18 must match the column list of the INSERT one for one. If a column
        // moves in only one of the two, values land in the wrong columns, and nothing reports an
        // error when the types happen to fit.
        stmt.bindLong(1, value.getNumber());
        stmt.bindLong(2, value.getMasterNumber());
        // Android's SQLite bindString rejects a null value, so each nullable string is checked and
        // bound with bindNull instead.
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read paths treat
        // any nonzero value as true.
        _tmp = value.getWarehouse() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The five part_* stock values and sequence are bound as plain integers, with no range
        // check.
        stmt.bindLong(6, value.getPartNumber());
        stmt.bindLong(7, value.getPartMinimumStock());
        stmt.bindLong(8, value.getPartMaximumStock());
        stmt.bindLong(9, value.getPartStockDifference());
        stmt.bindLong(10, value.getPartCurrentStock());
        if (value.getTreeString() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTreeString());
        }
        stmt.bindLong(12, value.getSequence());
        stmt.bindLong(13, value.getPartId());
        // mobile_id is bound as a plain long here. The nullif in the query is what turns 0 into
        // NULL.
        stmt.bindLong(14, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreationName());
        }
        // DateConverter turns the Date into a Long. When it yields null, the column gets NULL
        // rather than 0.
        final Long _tmp_2 = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModificationName());
        }
        final Long _tmp_3 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfLocation = new EntityDeletionOrUpdateAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // The row is found by mobile_id only. A Location whose mobileId matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `locations` WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        stmt.bindLong(1, value.getMobileId());
      }
    };
    this.__updateAdapterOfLocation = new EntityDeletionOrUpdateAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT rolls back this statement on a constraint conflict. The SET list also writes
        // mobile_id, but with the same value the WHERE clause matches, so an update never moves a
        // row to a new key.
        return "UPDATE OR ABORT `locations` SET `number` = ?,`master_number` = ?,`description` = ?,`warehouse` = ?,`active` = ?,`part_number` = ?,`part_minimum_stock` = ?,`part_maximum_stock` = ?,`part_stock_difference` = ?,`part_current_stock` = ?,`tree_string` = ?,`sequence` = ?,`part_id` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        // Positions 1 to 18 follow the SET order, which is the same order the insert binder uses.
        stmt.bindLong(1, value.getNumber());
        stmt.bindLong(2, value.getMasterNumber());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final int _tmp;
        _tmp = value.getWarehouse() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getPartNumber());
        stmt.bindLong(7, value.getPartMinimumStock());
        stmt.bindLong(8, value.getPartMaximumStock());
        stmt.bindLong(9, value.getPartStockDifference());
        stmt.bindLong(10, value.getPartCurrentStock());
        if (value.getTreeString() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTreeString());
        }
        stmt.bindLong(12, value.getSequence());
        stmt.bindLong(13, value.getPartId());
        // Position 14 writes mobile_id without nullif. A mobileId of 0 is stored as 0 here, but
        // only if a row with mobile_id 0 exists to be matched.
        stmt.bindLong(14, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreationName());
        }
        final Long _tmp_2 = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModificationName());
        }
        final Long _tmp_3 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_3);
        }
        // Parameter 19 is the WHERE key. It has the same value as parameter 14, which keeps the
        // key unchanged.
        stmt.bindLong(19, value.getMobileId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows whose part_number is -1, the same set that get() with no arguments
        // returns. For example, with rows whose part_number values are -1, -1 and 42, only the row
        // with 42 remains.
        final String _query = "DELETE FROM locations where part_number = -1";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row aborts, the exception skips
  // setTransactionSuccessful and endTransaction rolls back every row of the list. An empty list
  // inserts nothing and still commits.
  @Override
  public Object insert(final List<? extends Location> locationList,
      Continuation<? super Unit> continuation) {
    // The true argument marks the call as a transaction for Room. The explicit begin and end below
    // still bracket the actual work.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // begin, then setTransactionSuccessful only after the insert succeeds, then end in
        // finally. This order is what gives commit on success and rollback on failure.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocation.insert(locationList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts one row and returns its SQLite row id. This lets a caller whose Location had mobileId
  // 0 learn the key the row received, if mobile_id is the row id.
  @Override
  public Object insert(final Location location, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId executes the insert and returns the new row's id as a long. The id
          // is boxed to the Long the continuation expects.
          long _result = __insertionAdapterOfLocation.insertAndReturnId(location);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handle() reports how many rows it deleted, but that count is dropped here. A caller cannot
  // tell a real delete from a miss.
  @Override
  public Object delete(final Location location, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the DELETE bound to this location's mobileId inside the open transaction.
          __deletionAdapterOfLocation.handle(location);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The affected-row count is dropped here too. Updating a Location whose mobileId matches no row
  // completes without error and changes nothing.
  @Override
  public Object update(final Location location, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds all nineteen parameters from this one object and executes the UPDATE.
          __updateAdapterOfLocation.handle(location);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the part_number -1 rows in a single transaction. Nothing is returned.
  @Override
  public Object clear(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins. It is released only after the
        // transaction ends, in the finally below, so it goes back to the shared holder even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which is discarded. Deleting
          // zero rows is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction. Without it, the next clear() call could not reuse
          // the held statement.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the location whose part_number equals the argument, or null when there is none. The
  // query has no ORDER BY, so when several rows share the part number, SQLite's row order decides
  // which one is returned.
  @Override
  public Object getOfPart(final int partNumber, Continuation<? super Location> continuation) {
    final String _sql = "SELECT * FROM locations WHERE part_number = ?";
    // The second argument is the number of bind parameters, here 1. The query object is released
    // in the finally block of call(), after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, partNumber);
    // Passing this signal to CoroutinesRoom.execute lets a cancelled coroutine also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Location>() {
      @Override
      public Location call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read. A missing column
          // throws IllegalArgumentException here, so a table that lacks a column fails at the
          // start of every read.
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMasterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "master_number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
          final int _cursorIndexOfPartMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "part_minimum_stock");
          final int _cursorIndexOfPartMaximumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "part_maximum_stock");
          final int _cursorIndexOfPartStockDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "part_stock_difference");
          final int _cursorIndexOfPartCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "part_current_stock");
          final int _cursorIndexOfTreeString = CursorUtil.getColumnIndexOrThrow(_cursor, "tree_string");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final Location _result;
          // Only the first row is read. moveToFirst returns false on an empty result, and then the
          // method returns null.
          if(_cursor.moveToFirst()) {
            final int _tmpNumber;
            // Integer columns are read with getInt, which fits int fields. part_id and mobile_id
            // are read with getLong to match their long fields.
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final int _tmpMasterNumber;
            _tmpMasterNumber = _cursor.getInt(_cursorIndexOfMasterNumber);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpWarehouse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWarehouse);
            // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false.
            _tmpWarehouse = _tmp != 0;
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final int _tmpPartNumber;
            _tmpPartNumber = _cursor.getInt(_cursorIndexOfPartNumber);
            final int _tmpPartMinimumStock;
            _tmpPartMinimumStock = _cursor.getInt(_cursorIndexOfPartMinimumStock);
            final int _tmpPartMaximumStock;
            _tmpPartMaximumStock = _cursor.getInt(_cursorIndexOfPartMaximumStock);
            final int _tmpPartStockDifference;
            _tmpPartStockDifference = _cursor.getInt(_cursorIndexOfPartStockDifference);
            final int _tmpPartCurrentStock;
            _tmpPartCurrentStock = _cursor.getInt(_cursorIndexOfPartCurrentStock);
            final String _tmpTreeString;
            if (_cursor.isNull(_cursorIndexOfTreeString)) {
              _tmpTreeString = null;
            } else {
              _tmpTreeString = _cursor.getString(_cursorIndexOfTreeString);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final long _tmpPartId;
            _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
            // The constructor takes the thirteen columns from number through part_id. The other
            // five come from setters afterwards, so Location must keep setMobileId and the name
            // and date setters.
            _result = new Location(_tmpNumber,_tmpMasterNumber,_tmpDescription,_tmpWarehouse,_tmpActive,_tmpPartNumber,_tmpPartMinimumStock,_tmpPartMaximumStock,_tmpPartStockDifference,_tmpPartCurrentStock,_tmpTreeString,_tmpSequence,_tmpPartId);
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
            final Long _tmp_2;
            // A NULL column gives a null Long instead of getLong's 0. DateConverter.toDate then
            // receives null and decides what Date, if any, to return.
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate;
            _tmpCreationDate = DateConverter.INSTANCE.toDate(_tmp_2);
            _result.setCreationDate(_tmpCreationDate);
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _result.setModificationName(_tmpModificationName);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            final Date _tmpModificationDate;
            _tmpModificationDate = DateConverter.INSTANCE.toDate(_tmp_3);
            _result.setModificationDate(_tmpModificationDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query is released in finally, so neither is kept when a
          // read or a conversion throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every row whose part_number is -1, sorted by sequence. For example, sequences 3, 1 and
  // 2 come back as 1, 2, 3. With no such rows the result is an empty list, not null.
  @Override
  public Object get(Continuation<? super List<? extends Location>> continuation) {
    final String _sql = "SELECT * FROM locations WHERE part_number = -1 ORDER BY sequence ASC";
    // 0 bind parameters, since the -1 filter is written into the SQL itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Location>>() {
      @Override
      public List<? extends Location> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMasterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "master_number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
          final int _cursorIndexOfPartMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "part_minimum_stock");
          final int _cursorIndexOfPartMaximumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "part_maximum_stock");
          final int _cursorIndexOfPartStockDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "part_stock_difference");
          final int _cursorIndexOfPartCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "part_current_stock");
          final int _cursorIndexOfTreeString = CursorUtil.getColumnIndexOrThrow(_cursor, "tree_string");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // The list is sized from the cursor's row count, so it does not need to grow while rows
          // are added.
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once in
          // ORDER BY order.
          while(_cursor.moveToNext()) {
            final Location _item;
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final int _tmpMasterNumber;
            _tmpMasterNumber = _cursor.getInt(_cursorIndexOfMasterNumber);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpWarehouse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWarehouse);
            _tmpWarehouse = _tmp != 0;
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final int _tmpPartNumber;
            _tmpPartNumber = _cursor.getInt(_cursorIndexOfPartNumber);
            final int _tmpPartMinimumStock;
            _tmpPartMinimumStock = _cursor.getInt(_cursorIndexOfPartMinimumStock);
            final int _tmpPartMaximumStock;
            _tmpPartMaximumStock = _cursor.getInt(_cursorIndexOfPartMaximumStock);
            final int _tmpPartStockDifference;
            _tmpPartStockDifference = _cursor.getInt(_cursorIndexOfPartStockDifference);
            final int _tmpPartCurrentStock;
            _tmpPartCurrentStock = _cursor.getInt(_cursorIndexOfPartCurrentStock);
            final String _tmpTreeString;
            if (_cursor.isNull(_cursorIndexOfTreeString)) {
              _tmpTreeString = null;
            } else {
              _tmpTreeString = _cursor.getString(_cursorIndexOfTreeString);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final long _tmpPartId;
            _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
            // The same two-step build as the single-row reads: the constructor first, then the
            // setters below for the remaining five columns.
            _item = new Location(_tmpNumber,_tmpMasterNumber,_tmpDescription,_tmpWarehouse,_tmpActive,_tmpPartNumber,_tmpPartMinimumStock,_tmpPartMaximumStock,_tmpPartStockDifference,_tmpPartCurrentStock,_tmpTreeString,_tmpSequence,_tmpPartId);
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
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate;
            _tmpCreationDate = DateConverter.INSTANCE.toDate(_tmp_2);
            _item.setCreationDate(_tmpCreationDate);
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _item.setModificationName(_tmpModificationName);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            final Date _tmpModificationDate;
            _tmpModificationDate = DateConverter.INSTANCE.toDate(_tmp_3);
            _item.setModificationDate(_tmpModificationDate);
            // The item is added only after all eighteen columns have been applied.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a location by its number column and returns the first match, or null when none
  // exists. As in getOfPart, the query has no ORDER BY, so SQLite's order decides between
  // duplicate numbers.
  @Override
  public Object get(final int number, Continuation<? super Location> continuation) {
    final String _sql = "SELECT * FROM locations WHERE number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to a long for binding. The comparison happens in SQLite.
    _statement.bindLong(_argIndex, number);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Location>() {
      @Override
      public Location call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMasterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "master_number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouse");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
          final int _cursorIndexOfPartMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "part_minimum_stock");
          final int _cursorIndexOfPartMaximumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "part_maximum_stock");
          final int _cursorIndexOfPartStockDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "part_stock_difference");
          final int _cursorIndexOfPartCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "part_current_stock");
          final int _cursorIndexOfTreeString = CursorUtil.getColumnIndexOrThrow(_cursor, "tree_string");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final Location _result;
          // When no row matches, the result is null rather than an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final int _tmpMasterNumber;
            _tmpMasterNumber = _cursor.getInt(_cursorIndexOfMasterNumber);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpWarehouse;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWarehouse);
            _tmpWarehouse = _tmp != 0;
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_1 != 0;
            final int _tmpPartNumber;
            _tmpPartNumber = _cursor.getInt(_cursorIndexOfPartNumber);
            final int _tmpPartMinimumStock;
            _tmpPartMinimumStock = _cursor.getInt(_cursorIndexOfPartMinimumStock);
            final int _tmpPartMaximumStock;
            _tmpPartMaximumStock = _cursor.getInt(_cursorIndexOfPartMaximumStock);
            final int _tmpPartStockDifference;
            _tmpPartStockDifference = _cursor.getInt(_cursorIndexOfPartStockDifference);
            final int _tmpPartCurrentStock;
            _tmpPartCurrentStock = _cursor.getInt(_cursorIndexOfPartCurrentStock);
            final String _tmpTreeString;
            if (_cursor.isNull(_cursorIndexOfTreeString)) {
              _tmpTreeString = null;
            } else {
              _tmpTreeString = _cursor.getString(_cursorIndexOfTreeString);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final long _tmpPartId;
            _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
            // The result object exists before the setters run. Any setter that throws leaves the
            // method without returning it, and the finally block still cleans up.
            _result = new Location(_tmpNumber,_tmpMasterNumber,_tmpDescription,_tmpWarehouse,_tmpActive,_tmpPartNumber,_tmpPartMinimumStock,_tmpPartMaximumStock,_tmpPartStockDifference,_tmpPartCurrentStock,_tmpTreeString,_tmpSequence,_tmpPartId);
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
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate;
            _tmpCreationDate = DateConverter.INSTANCE.toDate(_tmp_2);
            _result.setCreationDate(_tmpCreationDate);
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _result.setModificationName(_tmpModificationName);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            final Date _tmpModificationDate;
            _tmpModificationDate = DateConverter.INSTANCE.toDate(_tmp_3);
            _result.setModificationDate(_tmpModificationDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup mirrors the other reads: cursor first, then the pooled query object.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because this class declares no type converters to be supplied from
  // outside. Date conversion goes straight through DateConverter.INSTANCE in the bind and read
  // code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
