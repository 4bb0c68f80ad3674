/*
 * Stores and reads Address rows in the addresses table of a Room database, with each DAO operation
 * run through CoroutinesRoom.execute so that it suspends the caller. The constructor builds three
 * reusable statements against one database: an insert adapter, an update adapter keyed on
 * mobile_id, and a delete statement keyed on group_id plus group_rec_id_mobile. Writes wrap their
 * statement in an explicit transaction, which commits only when setTransactionSuccessful runs
 * before endTransaction. Reads pass a cancellation signal and free their cursor in finally blocks.
 * Rows come back through two mappings: get requires every column and throws if one is missing,
 * while query accepts missing columns and falls back to null or zero.
 */
package be.jaltetec.kraken.objects.addresses;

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
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Besides the statements built once in the constructor, the class holds no state. Each method that
 * takes a Continuation returns Object because it is a suspend function, and its real value reaches
 * the caller through that continuation.
 */
@SuppressWarnings("unchecked")
public final class AddressDao_Impl implements AddressDao {
  /**
   * The single database that every adapter, statement, transaction and cursor in this class is
   * tied to.
   */
  private final RoomDatabase __db;

  /**
   * Positions 1 to 30 are bound by index, not by column name, so the order of the bind calls must
   * stay in step with the column list in its SQL.
   */
  private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  /**
   * Binds 31 parameters: the 30 column values and then the mobile_id used in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Address> __updateAdapterOfAddress;

  /**
   * A compiled DELETE that is handed out and taken back. Every acquire must be paired with a
   * release, as in delete's finally block, or the same statement cannot be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter is created once here and reused for every insert call on this DAO.
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint violation throw and cancel this statement, instead of
        // replacing or skipping the row. Parameter 26 is wrapped in nullif(?, 0), so a mobile id
        // of 0 goes into the row as NULL while any other value is stored as given. For example,
        // mobileId 0 inserts NULL and mobileId 42 inserts 42.
        return "INSERT OR ABORT INTO `addresses` (`name`,`street`,`number`,`postal_code`,`city`,`address_type`,`address_number`,`nr`,`client_number`,`external_number`,`reference`,`language_number`,`telephone`,`fax`,`mobile`,`email`,`vat`,`country`,`vat_rate`,`latitude`,`longitude`,`remark`,`group_id`,`group_rec_id`,`group_rec_id_mobile`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreet());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostalCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        // Parameters 6 to 10 come from primitive ints, so these columns always get a number from
        // this path, never NULL. Each int widens to the long that bindLong takes.
        stmt.bindLong(6, value.getAddressType());
        stmt.bindLong(7, value.getAddressNumber());
        stmt.bindLong(8, value.getNr());
        stmt.bindLong(9, value.getClientNumber());
        stmt.bindLong(10, value.getExternalNumber());
        if (value.getReference() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReference());
        }
        stmt.bindLong(12, value.getLanguageNumber());
        if (value.getTelephone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTelephone());
        }
        if (value.getFax() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFax());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        if (value.getVat() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVat());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCountry());
        }
        stmt.bindLong(19, value.getVatRate());
        // Latitude and longitude are boxed Doubles. A missing coordinate is stored as NULL rather
        // than 0.0, so a real point at 0,0 stays distinct from having no point at all.
        if (value.getLatitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getLongitude());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRemark());
        }
        stmt.bindLong(23, value.getGroupId());
        stmt.bindLong(24, value.getGroupRecId());
        stmt.bindLong(25, value.getGroupRecIdMobile());
        // Bound unchanged here; the nullif in the SQL is what turns a value of 0 into NULL.
        stmt.bindLong(26, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCreationName());
        }
        final Long _tmp;
        // DateConverter turns the date into a nullable Long of the form the column stores.
        // Whenever it returns null, the column is stored as NULL.
        _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getModificationName());
        }
        final Long _tmp_1;
        // Same conversion for the modification date, bound at position 30.
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_1);
        }
      }
    };
    // The update adapter is built once, like the insert adapter, and reused by every update call.
    this.__updateAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites all 30 columns of the row whose mobile_id equals the entity's
        // own. Fields that are null on the object therefore overwrite stored values with NULL.
        // Unlike the insert, parameter 26 has no nullif, so mobile_id is written back with the
        // same value the WHERE clause matches.
        return "UPDATE OR ABORT `addresses` SET `name` = ?,`street` = ?,`number` = ?,`postal_code` = ?,`city` = ?,`address_type` = ?,`address_number` = ?,`nr` = ?,`client_number` = ?,`external_number` = ?,`reference` = ?,`language_number` = ?,`telephone` = ?,`fax` = ?,`mobile` = ?,`email` = ?,`vat` = ?,`country` = ?,`vat_rate` = ?,`latitude` = ?,`longitude` = ?,`remark` = ?,`group_id` = ?,`group_rec_id` = ?,`group_rec_id_mobile` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreet());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostalCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        stmt.bindLong(6, value.getAddressType());
        stmt.bindLong(7, value.getAddressNumber());
        stmt.bindLong(8, value.getNr());
        stmt.bindLong(9, value.getClientNumber());
        stmt.bindLong(10, value.getExternalNumber());
        if (value.getReference() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReference());
        }
        stmt.bindLong(12, value.getLanguageNumber());
        if (value.getTelephone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTelephone());
        }
        if (value.getFax() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFax());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        if (value.getVat() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVat());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCountry());
        }
        stmt.bindLong(19, value.getVatRate());
        if (value.getLatitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getLongitude());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRemark());
        }
        stmt.bindLong(23, value.getGroupId());
        stmt.bindLong(24, value.getGroupRecId());
        stmt.bindLong(25, value.getGroupRecIdMobile());
        stmt.bindLong(26, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCreationName());
        }
        final Long _tmp;
        // The date conversion matches the insert path, so a date written by insert and then
        // rewritten by update keeps the same stored form.
        _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getModificationName());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_1);
        }
        // Parameter 31 is the WHERE key. With mobileId 42, positions 26 and 31 both get 42, so the
        // statement runs SET mobile_id = 42 ... WHERE mobile_id = 42. An Address whose mobileId
        // matches no row changes nothing.
        stmt.bindLong(31, value.getMobileId());
      }
    };
    // The shared DELETE statement is compiled once and lent out on each delete call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that matches both keys. That can be zero, one or many rows, because
        // this pair is not the key the update uses.
        final String _query = "DELETE FROM addresses WHERE group_id = ? AND group_rec_id_mobile = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert inside a transaction on Room's executor. The caller resumes with the row id
   * that insertAndReturnId reports for the new row.
   */
  @Override
  public Object insert(final Address address, final Continuation<? super Long> continuation) {
    // The true flag tells CoroutinesRoom this work writes inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If an exception is thrown before setTransactionSuccessful, endTransaction in the finally
        // block rolls the work back. The table is then left unchanged and the exception reaches
        // the suspended caller.
        __db.beginTransaction();
        try {
          // The id comes back boxed as a Long so that it can travel through the Callable and the
          // continuation.
          final Long _result = __insertionAdapterOfAddress.insertAndReturnId(address);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites the stored row that has the same mobile_id as address, inside its own transaction,
   * and resumes the caller with Unit.
   */
  @Override
  public Object update(final Address address, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE. Its count of changed rows is dropped
          // here, so the caller cannot tell whether a row matched.
          __updateAdapterOfAddress.handle(address);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes all rows with the given group_id and group_rec_id_mobile in one transaction, and
   * resumes the caller with Unit.
   */
  @Override
  public Object delete(final int groupId, final long groupRecIdMobile,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released only after
        // endTransaction, inside the finally block. This way it is returned even when the delete
        // throws, and the next delete call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // groupId is an int that widens to long for binding. groupRecIdMobile is already a long,
        // matching the type read back for that column in get.
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupRecIdMobile);
        __db.beginTransaction();
        try {
          // The number of deleted rows is not kept. Deleting a pair that matches nothing still
          // commits and returns Unit.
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

  /**
   * Counts every row in addresses, reading without a transaction, and resumes the caller with the
   * count.
   */
  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    // COUNT(*) without grouping always yields exactly one row, so for this query the null branches
    // below are not taken. The boxed Integer still lets the result pass through the continuation.
    final String _sql = "SELECT COUNT(*) FROM addresses";
    // The query has zero arguments and comes from Room's shared pool. The finally block releases
    // it after the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to execute so that cancelling the calling coroutine can stop the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a plain read, which is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst is false only when the result has no rows, and that case maps to null.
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
          // The cursor is closed before the pooled statement is released, on both success and
          // failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every Address whose group_id and group_rec_id_mobile both match, using the strict
   * column mapping.
   */
  @Override
  public Object get(final int groupId, final long groupRecIdMobile,
      final Continuation<? super List<Address>> continuation) {
    // This is the same filter as delete, so get and delete called with the same pair reach exactly
    // the same set of rows.
    final String _sql = "SELECT * FROM addresses WHERE group_id = ? AND group_rec_id_mobile = ?";
    // Both arguments are bound now, on the caller's thread. The callable runs later on Room's
    // executor and releases the statement in its finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupRecIdMobile);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Address>>() {
      @Override
      public List<Address> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws at once if the result lacks a column, unlike the lenient
          // lookup used by query. Each index is looked up once per call and reused for every row.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
          final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_number");
          final int _cursorIndexOfNr = CursorUtil.getColumnIndexOrThrow(_cursor, "nr");
          final int _cursorIndexOfClientNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "client_number");
          final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "external_number");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfLanguageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "language_number");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfVatRate = CursorUtil.getColumnIndexOrThrow(_cursor, "vat_rate");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
          final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // Capacity is preset to the row count. A pair that matches nothing gives an empty list,
          // never null.
          final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Address _item;
            final String _tmpName;
            // For text and Double columns, checking isNull first maps SQL NULL to Java null
            // directly, instead of relying on what the cursor getter would return.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final int _tmpAddressType;
            // Primitive int columns are read without an isNull check. The insert and update paths
            // here always bind a number for these columns.
            _tmpAddressType = _cursor.getInt(_cursorIndexOfAddressType);
            final int _tmpAddressNumber;
            _tmpAddressNumber = _cursor.getInt(_cursorIndexOfAddressNumber);
            final int _tmpNr;
            _tmpNr = _cursor.getInt(_cursorIndexOfNr);
            final int _tmpClientNumber;
            _tmpClientNumber = _cursor.getInt(_cursorIndexOfClientNumber);
            final int _tmpExternalNumber;
            _tmpExternalNumber = _cursor.getInt(_cursorIndexOfExternalNumber);
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            final int _tmpLanguageNumber;
            _tmpLanguageNumber = _cursor.getInt(_cursorIndexOfLanguageNumber);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            final String _tmpFax;
            if (_cursor.isNull(_cursorIndexOfFax)) {
              _tmpFax = null;
            } else {
              _tmpFax = _cursor.getString(_cursorIndexOfFax);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpVat;
            if (_cursor.isNull(_cursorIndexOfVat)) {
              _tmpVat = null;
            } else {
              _tmpVat = _cursor.getString(_cursorIndexOfVat);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final int _tmpVatRate;
            _tmpVatRate = _cursor.getInt(_cursorIndexOfVatRate);
            // Coordinates stay boxed, so a NULL stored by insert comes back as null rather than
            // 0.0.
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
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
            // group_rec_id_mobile is read as a long, matching the long parameter of get and
            // delete. group_rec_id just above it is read as an int.
            _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
            // The constructor takes these 25 values. mobile_id and the four creation and
            // modification fields are not constructor parameters, so they are applied through
            // setters once the object exists.
            _item = new Address(_tmpName,_tmpStreet,_tmpNumber,_tmpPostalCode,_tmpCity,_tmpAddressType,_tmpAddressNumber,_tmpNr,_tmpClientNumber,_tmpExternalNumber,_tmpReference,_tmpLanguageNumber,_tmpTelephone,_tmpFax,_tmpMobile,_tmpEmail,_tmpVat,_tmpCountry,_tmpVatRate,_tmpLatitude,_tmpLongitude,_tmpRemark,_tmpGroupId,_tmpGroupRecId,_tmpGroupRecIdMobile);
            final long _tmpMobileId;
            // mobile_id is read with getLong and no isNull check, so it always gets a numeric
            // value on the Address.
            _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
            _item.setMobileId(_tmpMobileId);
            final String _tmpCreationName;
            if (_cursor.isNull(_cursorIndexOfCreationName)) {
              _tmpCreationName = null;
            } else {
              _tmpCreationName = _cursor.getString(_cursorIndexOfCreationName);
            }
            _item.setCreationName(_tmpCreationName);
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            // DateConverter.toDate turns the stored Long back into the entity's date value. A NULL
            // column hands it null.
            _item.setCreationDate(DateConverter.INSTANCE.toDate(_tmpCreationDate));
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _item.setModificationName(_tmpModificationName);
            final Long _tmpModificationDate;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmpModificationDate = null;
            } else {
              _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _item.setModificationDate(DateConverter.INSTANCE.toDate(_tmpModificationDate));
            _result.add(_item);
          }
          // Rows appear in whatever order SQLite returns them, because the query has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs a SupportSQLiteQuery supplied by the caller and maps each result row with the lenient
   * converter, so any SELECT over addresses columns can be used.
   */
  @Override
  public Object query(final SupportSQLiteQuery internalQuery,
      final Continuation<? super List<Address>> continuation) {
    // The cancellation signal is handled as in the other reads.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Address>>() {
      @Override
      public List<Address> call() throws Exception {
        // The caller owns internalQuery, so only the cursor is closed here and the query itself is
        // not released.
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Address _item;
            // Each row goes through the lenient converter because a query supplied by a caller may
            // select only some columns.
            _item = __entityCursorConverter_beJaltetecKrakenObjectsAddressesAddress(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Lists the type converters the database must supply to this DAO. The list is empty because
   * DateConverter is called through its INSTANCE rather than being injected.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds an Address from the cursor's current row without moving the cursor, looking up each
   * column by name every time. When a column is missing (getColumnIndex returns -1), object fields
   * get null and numeric fields get 0. For example, for SELECT name, city FROM addresses, name and
   * city are filled in, every int is 0, and both coordinates are null.
   */
  private Address __entityCursorConverter_beJaltetecKrakenObjectsAddressesAddress(
      final Cursor cursor) {
    final String _tmpName;
    // Looking up the index on each call, instead of once before the loop as get does, costs a
    // little per row but accepts results whose column set is not known in advance.
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpStreet;
    final int _cursorIndexOfStreet = cursor.getColumnIndex("street");
    if (_cursorIndexOfStreet == -1) {
      _tmpStreet = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStreet)) {
        _tmpStreet = null;
      } else {
        _tmpStreet = cursor.getString(_cursorIndexOfStreet);
      }
    }
    final String _tmpNumber;
    final int _cursorIndexOfNumber = cursor.getColumnIndex("number");
    if (_cursorIndexOfNumber == -1) {
      _tmpNumber = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNumber)) {
        _tmpNumber = null;
      } else {
        _tmpNumber = cursor.getString(_cursorIndexOfNumber);
      }
    }
    final String _tmpPostalCode;
    final int _cursorIndexOfPostalCode = cursor.getColumnIndex("postal_code");
    if (_cursorIndexOfPostalCode == -1) {
      _tmpPostalCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPostalCode)) {
        _tmpPostalCode = null;
      } else {
        _tmpPostalCode = cursor.getString(_cursorIndexOfPostalCode);
      }
    }
    final String _tmpCity;
    final int _cursorIndexOfCity = cursor.getColumnIndex("city");
    if (_cursorIndexOfCity == -1) {
      _tmpCity = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCity)) {
        _tmpCity = null;
      } else {
        _tmpCity = cursor.getString(_cursorIndexOfCity);
      }
    }
    final int _tmpAddressType;
    final int _cursorIndexOfAddressType = cursor.getColumnIndex("address_type");
    if (_cursorIndexOfAddressType == -1) {
      // A missing numeric column falls back to 0, which cannot be told apart from a stored 0 in
      // the result.
      _tmpAddressType = 0;
    } else {
      _tmpAddressType = cursor.getInt(_cursorIndexOfAddressType);
    }
    final int _tmpAddressNumber;
    final int _cursorIndexOfAddressNumber = cursor.getColumnIndex("address_number");
    if (_cursorIndexOfAddressNumber == -1) {
      _tmpAddressNumber = 0;
    } else {
      _tmpAddressNumber = cursor.getInt(_cursorIndexOfAddressNumber);
    }
    final int _tmpNr;
    final int _cursorIndexOfNr = cursor.getColumnIndex("nr");
    if (_cursorIndexOfNr == -1) {
      _tmpNr = 0;
    } else {
      _tmpNr = cursor.getInt(_cursorIndexOfNr);
    }
    final int _tmpClientNumber;
    final int _cursorIndexOfClientNumber = cursor.getColumnIndex("client_number");
    if (_cursorIndexOfClientNumber == -1) {
      _tmpClientNumber = 0;
    } else {
      _tmpClientNumber = cursor.getInt(_cursorIndexOfClientNumber);
    }
    final int _tmpExternalNumber;
    final int _cursorIndexOfExternalNumber = cursor.getColumnIndex("external_number");
    if (_cursorIndexOfExternalNumber == -1) {
      _tmpExternalNumber = 0;
    } else {
      _tmpExternalNumber = cursor.getInt(_cursorIndexOfExternalNumber);
    }
    final String _tmpReference;
    final int _cursorIndexOfReference = cursor.getColumnIndex("reference");
    if (_cursorIndexOfReference == -1) {
      _tmpReference = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReference)) {
        _tmpReference = null;
      } else {
        _tmpReference = cursor.getString(_cursorIndexOfReference);
      }
    }
    final int _tmpLanguageNumber;
    final int _cursorIndexOfLanguageNumber = cursor.getColumnIndex("language_number");
    if (_cursorIndexOfLanguageNumber == -1) {
      _tmpLanguageNumber = 0;
    } else {
      _tmpLanguageNumber = cursor.getInt(_cursorIndexOfLanguageNumber);
    }
    final String _tmpTelephone;
    final int _cursorIndexOfTelephone = cursor.getColumnIndex("telephone");
    if (_cursorIndexOfTelephone == -1) {
      _tmpTelephone = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTelephone)) {
        _tmpTelephone = null;
      } else {
        _tmpTelephone = cursor.getString(_cursorIndexOfTelephone);
      }
    }
    final String _tmpFax;
    final int _cursorIndexOfFax = cursor.getColumnIndex("fax");
    if (_cursorIndexOfFax == -1) {
      _tmpFax = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFax)) {
        _tmpFax = null;
      } else {
        _tmpFax = cursor.getString(_cursorIndexOfFax);
      }
    }
    final String _tmpMobile;
    final int _cursorIndexOfMobile = cursor.getColumnIndex("mobile");
    if (_cursorIndexOfMobile == -1) {
      _tmpMobile = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMobile)) {
        _tmpMobile = null;
      } else {
        _tmpMobile = cursor.getString(_cursorIndexOfMobile);
      }
    }
    final String _tmpEmail;
    final int _cursorIndexOfEmail = cursor.getColumnIndex("email");
    if (_cursorIndexOfEmail == -1) {
      _tmpEmail = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
    }
    final String _tmpVat;
    final int _cursorIndexOfVat = cursor.getColumnIndex("vat");
    if (_cursorIndexOfVat == -1) {
      _tmpVat = null;
    } else {
      if (cursor.isNull(_cursorIndexOfVat)) {
        _tmpVat = null;
      } else {
        _tmpVat = cursor.getString(_cursorIndexOfVat);
      }
    }
    final String _tmpCountry;
    final int _cursorIndexOfCountry = cursor.getColumnIndex("country");
    if (_cursorIndexOfCountry == -1) {
      _tmpCountry = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCountry)) {
        _tmpCountry = null;
      } else {
        _tmpCountry = cursor.getString(_cursorIndexOfCountry);
      }
    }
    final int _tmpVatRate;
    final int _cursorIndexOfVatRate = cursor.getColumnIndex("vat_rate");
    if (_cursorIndexOfVatRate == -1) {
      _tmpVatRate = 0;
    } else {
      _tmpVatRate = cursor.getInt(_cursorIndexOfVatRate);
    }
    final Double _tmpLatitude;
    final int _cursorIndexOfLatitude = cursor.getColumnIndex("latitude");
    // Latitude falls back to null, not 0.0, so a column that was not selected looks the same as a
    // stored NULL.
    if (_cursorIndexOfLatitude == -1) {
      _tmpLatitude = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLatitude)) {
        _tmpLatitude = null;
      } else {
        _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
      }
    }
    final Double _tmpLongitude;
    final int _cursorIndexOfLongitude = cursor.getColumnIndex("longitude");
    if (_cursorIndexOfLongitude == -1) {
      _tmpLongitude = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLongitude)) {
        _tmpLongitude = null;
      } else {
        _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
      }
    }
    final String _tmpRemark;
    final int _cursorIndexOfRemark = cursor.getColumnIndex("remark");
    if (_cursorIndexOfRemark == -1) {
      _tmpRemark = null;
    } else {
      if (cursor.isNull(_cursorIndexOfRemark)) {
        _tmpRemark = null;
      } else {
        _tmpRemark = cursor.getString(_cursorIndexOfRemark);
      }
    }
    final int _tmpGroupId;
    final int _cursorIndexOfGroupId = cursor.getColumnIndex("group_id");
    if (_cursorIndexOfGroupId == -1) {
      _tmpGroupId = 0;
    } else {
      _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
    }
    final int _tmpGroupRecId;
    final int _cursorIndexOfGroupRecId = cursor.getColumnIndex("group_rec_id");
    if (_cursorIndexOfGroupRecId == -1) {
      _tmpGroupRecId = 0;
    } else {
      _tmpGroupRecId = cursor.getInt(_cursorIndexOfGroupRecId);
    }
    final long _tmpGroupRecIdMobile;
    final int _cursorIndexOfGroupRecIdMobile = cursor.getColumnIndex("group_rec_id_mobile");
    if (_cursorIndexOfGroupRecIdMobile == -1) {
      // A missing group_rec_id_mobile becomes 0L, the same default that the int columns get.
      _tmpGroupRecIdMobile = 0;
    } else {
      _tmpGroupRecIdMobile = cursor.getLong(_cursorIndexOfGroupRecIdMobile);
    }
    // Built from the 25 constructor values, whether each one was read from the cursor or came from
    // a fallback default.
    final Address _result = new Address(_tmpName,_tmpStreet,_tmpNumber,_tmpPostalCode,_tmpCity,_tmpAddressType,_tmpAddressNumber,_tmpNr,_tmpClientNumber,_tmpExternalNumber,_tmpReference,_tmpLanguageNumber,_tmpTelephone,_tmpFax,_tmpMobile,_tmpEmail,_tmpVat,_tmpCountry,_tmpVatRate,_tmpLatitude,_tmpLongitude,_tmpRemark,_tmpGroupId,_tmpGroupRecId,_tmpGroupRecIdMobile);
    final int _cursorIndexOfMobileId = cursor.getColumnIndex("mobile_id");
    // The setter-only fields work the other way round from the constructor fields: a missing
    // column skips the setter. The Address then keeps whatever value its own construction gave
    // that property, instead of being forced to 0 or null.
    if (_cursorIndexOfMobileId != -1) {
      final long _tmpMobileId;
      _tmpMobileId = cursor.getLong(_cursorIndexOfMobileId);
      _result.setMobileId(_tmpMobileId);
    }
    final int _cursorIndexOfCreationName = cursor.getColumnIndex("creation_name");
    if (_cursorIndexOfCreationName != -1) {
      final String _tmpCreationName;
      if (cursor.isNull(_cursorIndexOfCreationName)) {
        _tmpCreationName = null;
      } else {
        _tmpCreationName = cursor.getString(_cursorIndexOfCreationName);
      }
      _result.setCreationName(_tmpCreationName);
    }
    final int _cursorIndexOfCreationDate = cursor.getColumnIndex("creation_date");
    // A date column that is present but NULL still calls the setter, with whatever toDate returns
    // for null. Only a missing column leaves the property alone.
    if (_cursorIndexOfCreationDate != -1) {
      final Long _tmpCreationDate;
      if (cursor.isNull(_cursorIndexOfCreationDate)) {
        _tmpCreationDate = null;
      } else {
        _tmpCreationDate = cursor.getLong(_cursorIndexOfCreationDate);
      }
      _result.setCreationDate(DateConverter.INSTANCE.toDate(_tmpCreationDate));
    }
    final int _cursorIndexOfModificationName = cursor.getColumnIndex("modification_name");
    if (_cursorIndexOfModificationName != -1) {
      final String _tmpModificationName;
      if (cursor.isNull(_cursorIndexOfModificationName)) {
        _tmpModificationName = null;
      } else {
        _tmpModificationName = cursor.getString(_cursorIndexOfModificationName);
      }
      _result.setModificationName(_tmpModificationName);
    }
    final int _cursorIndexOfModificationDate = cursor.getColumnIndex("modification_date");
    if (_cursorIndexOfModificationDate != -1) {
      final Long _tmpModificationDate;
      if (cursor.isNull(_cursorIndexOfModificationDate)) {
        _tmpModificationDate = null;
      } else {
        _tmpModificationDate = cursor.getLong(_cursorIndexOfModificationDate);
      }
      // The modification date follows the same rule: the setter is called only when the column is
      // in the result.
      _result.setModificationDate(DateConverter.INSTANCE.toDate(_tmpModificationDate));
    }
    return _result;
  }
}
