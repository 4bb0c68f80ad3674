/*
 * Stores, changes, deletes and reads rows of the SQLite table price as Price objects through Room,
 * implementing PriceDao. The constructor builds three reusable statements over the shared
 * RoomDatabase: an insert and an update that bind all eighteen columns in one fixed order, and a
 * delete by part_id. The list insert and delete block the caller's thread inside their own
 * transaction, and get blocks without one; all three first check that no suspending transaction is
 * active. The single insert, update, count and query hand their work to CoroutinesRoom and return
 * a coroutine result. Reads turn cursor columns into the thirteen Price constructor arguments,
 * then apply mobile id, names and dates through setters, with dates passing through DateConverter
 * in both directions.
 */
package be.jaltetec.kraken.objects.parts;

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

@SuppressWarnings("unchecked")
public final class PriceDao_Impl implements PriceDao {
  /**
   * Database handle that every method queries or writes through; each write begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT shared by both insert methods; its bind fills parameters 1 to 18 in the column
   * order written in createQuery.
   */
  private final EntityInsertionAdapter<Price> __insertionAdapterOfPrice;

  /**
   * Prepared UPDATE used by update; it binds the same eighteen values plus mobile_id a second time
   * as the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter<Price> __updateAdapterOfPrice;

  /**
   * Shared DELETE statement; delete must acquire it before binding and release it after use so
   * that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PriceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrice = new EntityInsertionAdapter<Price>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict stop the statement with an exception, and the
        // caller's transaction then rolls back. The nullif wrapper on the mobile_id parameter
        // sends a bound 0 to SQLite as NULL, while any other id is stored as given.
        return "INSERT OR ABORT INTO `price` (`vat_excluded_default`,`vat_excluded_price`,`vat_included_sales`,`vat_total_sales`,`vat_sales`,`vat_included_total_sales`,`vat_excluded_total_sales`,`part_id`,`number`,`vat_rate`,`used_amount`,`vat_excluded_sales`,`reduction`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Price value) {
        if (value.getVatExcludedDefault() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.getVatExcludedDefault());
        }
        if (value.getVatExcludedPrice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getVatExcludedPrice());
        }
        if (value.getVatIncludedSales() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getVatIncludedSales());
        }
        if (value.getVatTotalSales() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getVatTotalSales());
        }
        if (value.getVatSales() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getVatSales());
        }
        if (value.getVatIncludedTotalSales() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getVatIncludedTotalSales());
        }
        if (value.getVatExcludedTotalSales() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getVatExcludedTotalSales());
        }
        stmt.bindLong(8, value.getPartId());
        stmt.bindLong(9, value.getNumber());
        if (value.getVatRate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVatRate());
        }
        if (value.getUsedAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getUsedAmount());
        }
        if (value.getVatExcludedSales() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getVatExcludedSales());
        }
        if (value.getReduction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getReduction());
        }
        // mobile_id is bound even when it is 0. For example, a Price with mobileId 0 reaches the
        // INSERT as NULL through nullif, and one with mobileId 12 is stored with key 12.
        stmt.bindLong(14, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreationName());
        }
        final Long _tmp;
        // Dates are stored as the Long that DateConverter.fromDate returns, and a null result is
        // bound as SQL NULL.
        _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModificationName());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfPrice = new EntityDeletionOrUpdateAdapter<Price>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including mobile_id itself. The nineteenth parameter selects
        // the row, so a Price with mobileId 7 changes only the row whose mobile_id is 7, and
        // nothing changes if no such row exists.
        return "UPDATE OR ABORT `price` SET `vat_excluded_default` = ?,`vat_excluded_price` = ?,`vat_included_sales` = ?,`vat_total_sales` = ?,`vat_sales` = ?,`vat_included_total_sales` = ?,`vat_excluded_total_sales` = ?,`part_id` = ?,`number` = ?,`vat_rate` = ?,`used_amount` = ?,`vat_excluded_sales` = ?,`reduction` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Price value) {
        if (value.getVatExcludedDefault() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindDouble(1, value.getVatExcludedDefault());
        }
        if (value.getVatExcludedPrice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getVatExcludedPrice());
        }
        if (value.getVatIncludedSales() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getVatIncludedSales());
        }
        if (value.getVatTotalSales() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getVatTotalSales());
        }
        if (value.getVatSales() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getVatSales());
        }
        if (value.getVatIncludedTotalSales() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getVatIncludedTotalSales());
        }
        if (value.getVatExcludedTotalSales() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getVatExcludedTotalSales());
        }
        stmt.bindLong(8, value.getPartId());
        stmt.bindLong(9, value.getNumber());
        if (value.getVatRate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVatRate());
        }
        if (value.getUsedAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getUsedAmount());
        }
        if (value.getVatExcludedSales() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getVatExcludedSales());
        }
        if (value.getReduction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getReduction());
        }
        stmt.bindLong(14, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreationName());
        }
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModificationName());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        // The WHERE parameter comes from the same getMobileId as parameter 14, so this update
        // always sets mobile_id to the value it matched on and never moves a row to a new key.
        stmt.bindLong(19, value.getMobileId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every price row belonging to one part; a part with no price rows deletes nothing
        // and raises no error.
        return "DELETE FROM price where part_id = ?";
      }
    };
  }

  @Override
  public List<Long> insert(final List<Price> prices) {
    // Room throws here if this blocking call is made while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch runs in one transaction, so an abort on any row rolls back the rows
      // inserted before it in the same call.
      List<Long> _result = __insertionAdapterOfPrice.insertAndReturnIdsList(prices);
      // Without this mark, the endTransaction in finally rolls the work back, which is what
      // happens whenever an exception escapes the adapter.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Price price, Continuation<? super Long> $completion) {
    // The true flag asks CoroutinesRoom to run the callable as a transaction, off the caller's
    // thread, and to resume $completion with its result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned id is the new row's id; when mobileId was 0 the database chose it,
          // otherwise it equals the bound mobileId.
          long _result = __insertionAdapterOfPrice.insertAndReturnId(price);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Price price, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The changed-row count that handle returns is not passed on, so a Price whose mobileId
          // matches no row still completes normally with Unit.
          __updateAdapterOfPrice.handle(price);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final long partId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens; the finally block releases
    // it only after endTransaction, so it returns to the shared holder even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, partId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM price";
    // Pooled query object with zero bound arguments; it is released inside the callable once the
    // cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count is the integer in the first column of the first row.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are both freed here, after the value has been
          // read, whether reading succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Price get(final long id) {
    final String _sql = "SELECT * FROM price WHERE mobile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups fail at once if any expected column is missing from SELECT *, unlike
      // the -1 fallbacks in the cursor converter below.
      final int _cursorIndexOfVatExcludedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "vat_excluded_default");
      final int _cursorIndexOfVatExcludedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vat_excluded_price");
      final int _cursorIndexOfVatIncludedSales = CursorUtil.getColumnIndexOrThrow(_cursor, "vat_included_sales");
      final int _cursorIndexOfVatTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "vat_total_sales");
      final int _cursorIndexOfVatSales = CursorUtil.getColumnIndexOrThrow(_cursor, "vat_sales");
      final int _cursorIndexOfVatIncludedTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "vat_included_total_sales");
      final int _cursorIndexOfVatExcludedTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "vat_excluded_total_sales");
      final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfVatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "vat_rate");
      final int _cursorIndexOfUsedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "used_amount");
      final int _cursorIndexOfVatExcludedSales = CursorUtil.getColumnIndexOrThrow(_cursor, "vat_excluded_sales");
      final int _cursorIndexOfReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "reduction");
      final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
      final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
      final Price _result;
      // Only the first row is read; the cursor is never advanced past it.
      if (_cursor.moveToFirst()) {
        final Double _tmpVatExcludedDefault;
        if (_cursor.isNull(_cursorIndexOfVatExcludedDefault)) {
          _tmpVatExcludedDefault = null;
        } else {
          _tmpVatExcludedDefault = _cursor.getDouble(_cursorIndexOfVatExcludedDefault);
        }
        final Double _tmpVatExcludedPrice;
        if (_cursor.isNull(_cursorIndexOfVatExcludedPrice)) {
          _tmpVatExcludedPrice = null;
        } else {
          _tmpVatExcludedPrice = _cursor.getDouble(_cursorIndexOfVatExcludedPrice);
        }
        final Double _tmpVatIncludedSales;
        if (_cursor.isNull(_cursorIndexOfVatIncludedSales)) {
          _tmpVatIncludedSales = null;
        } else {
          _tmpVatIncludedSales = _cursor.getDouble(_cursorIndexOfVatIncludedSales);
        }
        final Double _tmpVatTotalSales;
        if (_cursor.isNull(_cursorIndexOfVatTotalSales)) {
          _tmpVatTotalSales = null;
        } else {
          _tmpVatTotalSales = _cursor.getDouble(_cursorIndexOfVatTotalSales);
        }
        final Double _tmpVatSales;
        if (_cursor.isNull(_cursorIndexOfVatSales)) {
          _tmpVatSales = null;
        } else {
          _tmpVatSales = _cursor.getDouble(_cursorIndexOfVatSales);
        }
        final Double _tmpVatIncludedTotalSales;
        if (_cursor.isNull(_cursorIndexOfVatIncludedTotalSales)) {
          _tmpVatIncludedTotalSales = null;
        } else {
          _tmpVatIncludedTotalSales = _cursor.getDouble(_cursorIndexOfVatIncludedTotalSales);
        }
        final Double _tmpVatExcludedTotalSales;
        if (_cursor.isNull(_cursorIndexOfVatExcludedTotalSales)) {
          _tmpVatExcludedTotalSales = null;
        } else {
          _tmpVatExcludedTotalSales = _cursor.getDouble(_cursorIndexOfVatExcludedTotalSales);
        }
        final long _tmpPartId;
        // part_id and number are read as primitives with no null check, unlike the boxed columns
        // around them.
        _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final Integer _tmpVatRate;
        if (_cursor.isNull(_cursorIndexOfVatRate)) {
          _tmpVatRate = null;
        } else {
          _tmpVatRate = _cursor.getInt(_cursorIndexOfVatRate);
        }
        final Double _tmpUsedAmount;
        if (_cursor.isNull(_cursorIndexOfUsedAmount)) {
          _tmpUsedAmount = null;
        } else {
          _tmpUsedAmount = _cursor.getDouble(_cursorIndexOfUsedAmount);
        }
        final Double _tmpVatExcludedSales;
        if (_cursor.isNull(_cursorIndexOfVatExcludedSales)) {
          _tmpVatExcludedSales = null;
        } else {
          _tmpVatExcludedSales = _cursor.getDouble(_cursorIndexOfVatExcludedSales);
        }
        final Integer _tmpReduction;
        if (_cursor.isNull(_cursorIndexOfReduction)) {
          _tmpReduction = null;
        } else {
          _tmpReduction = _cursor.getInt(_cursorIndexOfReduction);
        }
        // The constructor takes its arguments in a different order from the columns: vatRate,
        // usedAmount, vatExcludedSales and reduction come before partId and number. Any change to
        // Price's constructor has to be matched here and in the cursor converter.
        _result = new Price(_tmpVatExcludedDefault,_tmpVatExcludedPrice,_tmpVatIncludedSales,_tmpVatTotalSales,_tmpVatSales,_tmpVatIncludedTotalSales,_tmpVatExcludedTotalSales,_tmpVatRate,_tmpUsedAmount,_tmpVatExcludedSales,_tmpReduction,_tmpPartId,_tmpNumber);
        // Mobile id, names and dates are not constructor parameters, so they are applied through
        // setters after the object exists.
        _result.setMobileId(_cursor.getLong(_cursorIndexOfMobileId));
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
        // A NULL creation_date reaches DateConverter.toDate as a null Long, and whatever it
        // returns is set on the Price.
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
        // Same conversion path as the creation date, applied to modification_date.
        _tmpModificationDate = DateConverter.INSTANCE.toDate(_tmp_1);
        _result.setModificationDate(_tmpModificationDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the pooled query only after the
      // rows are no longer needed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object query(final SupportSQLiteQuery internalQuery,
      Continuation<? super List<Price>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the callable without a transaction; the cancellation signal is handed to
    // CoroutinesRoom together with the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Price>>() {
      @Override
      public List<Price> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          // The list is presized to the row count and filled in cursor order; a query that matches
          // nothing gives an empty list, not null.
          final List<Price> _result = new ArrayList<Price>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_beJaltetecKrakenObjectsPartsPrice(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed here; internalQuery is not released by this method.
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * Reports no converter classes to Room; DateConverter is reached directly through its INSTANCE
   * in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row to a Price while tolerating projections that leave columns out,
   * since getColumnIndex returns -1 for an absent column. For example, SELECT part_id, number FROM
   * price gives Prices with those two values, all boxed amounts, rates and reductions null, and
   * mobile id, names and dates left as Price itself sets them.
   */
  private Price __entityCursorConverter_beJaltetecKrakenObjectsPartsPrice(
      final Cursor cursor) {
    final int _cursorIndexOfVatExcludedDefault = cursor.getColumnIndex("vat_excluded_default");
    final int _cursorIndexOfVatExcludedPrice = cursor.getColumnIndex("vat_excluded_price");
    final int _cursorIndexOfVatIncludedSales = cursor.getColumnIndex("vat_included_sales");
    final int _cursorIndexOfVatTotalSales = cursor.getColumnIndex("vat_total_sales");
    final int _cursorIndexOfVatSales = cursor.getColumnIndex("vat_sales");
    final int _cursorIndexOfVatIncludedTotalSales = cursor.getColumnIndex("vat_included_total_sales");
    final int _cursorIndexOfVatExcludedTotalSales = cursor.getColumnIndex("vat_excluded_total_sales");
    final int _cursorIndexOfPartId = cursor.getColumnIndex("part_id");
    final int _cursorIndexOfNumber = cursor.getColumnIndex("number");
    final int _cursorIndexOfVatRate = cursor.getColumnIndex("vat_rate");
    final int _cursorIndexOfUsedAmount = cursor.getColumnIndex("used_amount");
    final int _cursorIndexOfVatExcludedSales = cursor.getColumnIndex("vat_excluded_sales");
    final int _cursorIndexOfReduction = cursor.getColumnIndex("reduction");
    final int _cursorIndexOfMobileId = cursor.getColumnIndex("mobile_id");
    final int _cursorIndexOfCreationName = cursor.getColumnIndex("creation_name");
    final int _cursorIndexOfCreationDate = cursor.getColumnIndex("creation_date");
    final int _cursorIndexOfModificationName = cursor.getColumnIndex("modification_name");
    final int _cursorIndexOfModificationDate = cursor.getColumnIndex("modification_date");
    final Double _tmpVatExcludedDefault;
    if (_cursorIndexOfVatExcludedDefault == -1 || cursor.isNull(_cursorIndexOfVatExcludedDefault)) {
      _tmpVatExcludedDefault = null;
    } else {
      _tmpVatExcludedDefault = cursor.getDouble(_cursorIndexOfVatExcludedDefault);
    }
    final Double _tmpVatExcludedPrice;
    if (_cursorIndexOfVatExcludedPrice == -1 || cursor.isNull(_cursorIndexOfVatExcludedPrice)) {
      _tmpVatExcludedPrice = null;
    } else {
      _tmpVatExcludedPrice = cursor.getDouble(_cursorIndexOfVatExcludedPrice);
    }
    final Double _tmpVatIncludedSales;
    if (_cursorIndexOfVatIncludedSales == -1 || cursor.isNull(_cursorIndexOfVatIncludedSales)) {
      _tmpVatIncludedSales = null;
    } else {
      _tmpVatIncludedSales = cursor.getDouble(_cursorIndexOfVatIncludedSales);
    }
    final Double _tmpVatTotalSales;
    if (_cursorIndexOfVatTotalSales == -1 || cursor.isNull(_cursorIndexOfVatTotalSales)) {
      _tmpVatTotalSales = null;
    } else {
      _tmpVatTotalSales = cursor.getDouble(_cursorIndexOfVatTotalSales);
    }
    final Double _tmpVatSales;
    if (_cursorIndexOfVatSales == -1 || cursor.isNull(_cursorIndexOfVatSales)) {
      _tmpVatSales = null;
    } else {
      _tmpVatSales = cursor.getDouble(_cursorIndexOfVatSales);
    }
    final Double _tmpVatIncludedTotalSales;
    if (_cursorIndexOfVatIncludedTotalSales == -1 || cursor.isNull(_cursorIndexOfVatIncludedTotalSales)) {
      _tmpVatIncludedTotalSales = null;
    } else {
      _tmpVatIncludedTotalSales = cursor.getDouble(_cursorIndexOfVatIncludedTotalSales);
    }
    final Double _tmpVatExcludedTotalSales;
    if (_cursorIndexOfVatExcludedTotalSales == -1 || cursor.isNull(_cursorIndexOfVatExcludedTotalSales)) {
      _tmpVatExcludedTotalSales = null;
    } else {
      _tmpVatExcludedTotalSales = cursor.getDouble(_cursorIndexOfVatExcludedTotalSales);
    }
    final long _tmpPartId;
    // part_id and number are primitives, so an absent column gives 0 rather than null, and a
    // present column is read with no null check.
    if (_cursorIndexOfPartId == -1) {
      _tmpPartId = 0;
    } else {
      _tmpPartId = cursor.getLong(_cursorIndexOfPartId);
    }
    final int _tmpNumber;
    if (_cursorIndexOfNumber == -1) {
      _tmpNumber = 0;
    } else {
      _tmpNumber = cursor.getInt(_cursorIndexOfNumber);
    }
    // Boxed fields are null both when their column is absent and when the stored value is NULL, so
    // the two cases cannot be told apart afterwards.
    final Integer _tmpVatRate;
    if (_cursorIndexOfVatRate == -1 || cursor.isNull(_cursorIndexOfVatRate)) {
      _tmpVatRate = null;
    } else {
      _tmpVatRate = cursor.getInt(_cursorIndexOfVatRate);
    }
    final Double _tmpUsedAmount;
    if (_cursorIndexOfUsedAmount == -1 || cursor.isNull(_cursorIndexOfUsedAmount)) {
      _tmpUsedAmount = null;
    } else {
      _tmpUsedAmount = cursor.getDouble(_cursorIndexOfUsedAmount);
    }
    final Double _tmpVatExcludedSales;
    if (_cursorIndexOfVatExcludedSales == -1 || cursor.isNull(_cursorIndexOfVatExcludedSales)) {
      _tmpVatExcludedSales = null;
    } else {
      _tmpVatExcludedSales = cursor.getDouble(_cursorIndexOfVatExcludedSales);
    }
    final Integer _tmpReduction;
    if (_cursorIndexOfReduction == -1 || cursor.isNull(_cursorIndexOfReduction)) {
      _tmpReduction = null;
    } else {
      _tmpReduction = cursor.getInt(_cursorIndexOfReduction);
    }
    final Price _result = new Price(_tmpVatExcludedDefault,_tmpVatExcludedPrice,_tmpVatIncludedSales,_tmpVatTotalSales,_tmpVatSales,_tmpVatIncludedTotalSales,_tmpVatExcludedTotalSales,_tmpVatRate,_tmpUsedAmount,_tmpVatExcludedSales,_tmpReduction,_tmpPartId,_tmpNumber);
    // For the setter-backed fields, an absent column skips the setter entirely instead of passing
    // null, leaving the value that Price's own construction gave.
    if (_cursorIndexOfMobileId != -1) {
      _result.setMobileId(cursor.getLong(_cursorIndexOfMobileId));
    }
    if (_cursorIndexOfCreationName != -1) {
      final String _tmpCreationName;
      if (cursor.isNull(_cursorIndexOfCreationName)) {
        _tmpCreationName = null;
      } else {
        _tmpCreationName = cursor.getString(_cursorIndexOfCreationName);
      }
      _result.setCreationName(_tmpCreationName);
    }
    // When the column is present but NULL, the null Long still goes through DateConverter.toDate,
    // and its result is set on the Price.
    if (_cursorIndexOfCreationDate != -1) {
      final Date _tmpCreationDate;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreationDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreationDate);
      }
      _tmpCreationDate = DateConverter.INSTANCE.toDate(_tmp);
      _result.setCreationDate(_tmpCreationDate);
    }
    if (_cursorIndexOfModificationName != -1) {
      final String _tmpModificationName;
      if (cursor.isNull(_cursorIndexOfModificationName)) {
        _tmpModificationName = null;
      } else {
        _tmpModificationName = cursor.getString(_cursorIndexOfModificationName);
      }
      _result.setModificationName(_tmpModificationName);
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
      _result.setModificationDate(_tmpModificationDate);
    }
    // The cursor is never moved or closed here; the caller owns its position and its lifetime.
    return _result;
  }
}
