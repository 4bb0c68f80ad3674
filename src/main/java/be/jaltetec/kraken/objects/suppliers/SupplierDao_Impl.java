/*
 * Writes Supplier rows for SupplierDao: an insert, an update matched on mobile_id and a delete
 * matched on mobile_id, each inside its own transaction started from a coroutine. The insert and
 * update statements bind the same thirteen fields in the same order. Booleans become 0 or 1
 * integers and dates become longs through DateConverter. The update differs from the insert only
 * in its SQL and in its extra WHERE slot. This class has no method that reads suppliers back.
 */
package be.jaltetec.kraken.objects.suppliers;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import be.jaltetec.kraken.utils.DateConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps Supplier to the suppliers table. Its addresses and load state are not columns of it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SupplierDao_Impl implements SupplierDao {
  // The one database behind the three adapters and every method.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Supplier> __insertionAdapterOfSupplier;

  // Matches on mobile_id alone; every other Supplier field is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<Supplier> __deletionAdapterOfSupplier;

  private final EntityDeletionOrUpdateAdapter<Supplier> __updateAdapterOfSupplier;

  public SupplierDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupplier = new EntityInsertionAdapter<Supplier>(__db) {
      @Override
      public String createQuery() {
        // `default` is quoted because DEFAULT is an SQL keyword. nullif stores a mobileId of 0 as
        // NULL, which lets SQLite choose the key when mobile_id is the table's integer primary
        // key; insertAndReturnId hands back the new row id.
        return "INSERT OR ABORT INTO `suppliers` (`number`,`description`,`vat`,`active`,`part_number`,`part_purchase_price`,`default`,`part_id`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Supplier value) {
        stmt.bindLong(1, value.getNumber());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getVat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVat());
        }
        // active is a non-null flag, stored as 1 for true and 0 for false.
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getPartNumber());
        // A missing purchase price is stored as NULL, not as 0.0.
        if (value.getPartPurchasePrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPartPurchasePrice());
        }
        // default is a nullable Boolean with three stored states: null gives NULL, true gives 1
        // and false gives 0.
        final Integer _tmp_1 = value.getDefault() == null ? null : (value.getDefault() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // partId, partNumber and number are primitives, so they are bound even when 0.
        stmt.bindLong(8, value.getPartId());
        stmt.bindLong(9, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreationName());
        }
        final Long _tmp_2 = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getModificationName());
        }
        final Long _tmp_3 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfSupplier = new EntityDeletionOrUpdateAdapter<Supplier>(__db) {
      @Override
      public String createQuery() {
        // A Supplier whose mobile_id matches no row deletes nothing and raises no error.
        return "DELETE FROM `suppliers` WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Supplier value) {
        stmt.bindLong(1, value.getMobileId());
      }
    };
    this.__updateAdapterOfSupplier = new EntityDeletionOrUpdateAdapter<Supplier>(__db) {
      @Override
      public String createQuery() {
        // mobile_id is both set and matched from the same value, so this statement never moves a
        // supplier to another key.
        return "UPDATE OR ABORT `suppliers` SET `number` = ?,`description` = ?,`vat` = ?,`active` = ?,`part_number` = ?,`part_purchase_price` = ?,`default` = ?,`part_id` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Supplier value) {
        stmt.bindLong(1, value.getNumber());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getVat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVat());
        }
        final int _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getPartNumber());
        if (value.getPartPurchasePrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPartPurchasePrice());
        }
        final Integer _tmp_1 = value.getDefault() == null ? null : (value.getDefault() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        stmt.bindLong(8, value.getPartId());
        stmt.bindLong(9, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreationName());
        }
        final Long _tmp_2 = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getModificationName());
        }
        final Long _tmp_3 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        // Slot 14 is the WHERE key; slots 1 to 13 must stay in the order of the SET list above.
        stmt.bindLong(14, value.getMobileId());
      }
    };
  }

  @Override
  public Object insert(final Supplier supplier, final Continuation<? super Long> continuation) {
    // If INSERT OR ABORT hits a constraint, it throws. setTransactionSuccessful is then skipped,
    // and endTransaction rolls back before the error reaches the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSupplier.insertAndReturnId(supplier);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Supplier supplier, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows is discarded, so updating a Supplier that was never saved
          // completes without any error.
          __updateAdapterOfSupplier.handle(supplier);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Supplier supplier, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern as update; only the mobile_id of supplier matters here.
          __deletionAdapterOfSupplier.handle(supplier);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empty: DateConverter is used through its INSTANCE field, so no converter has to be supplied
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
