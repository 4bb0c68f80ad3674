/*
 * Stores parts and their prices in a Room database and reads parts back as PartsWithPrices objects
 * that carry a price plus lists of groups, locations and suppliers. Writes go through insertion,
 * update and deletion adapters and two shared statements, all built once in the constructor and
 * bound to the same database. Each PartsWithPrices read runs one query on the part table, collects
 * every row's mobile_id, batch-loads the four related tables by part_id, then joins the results
 * back by mobile_id. Blocking, suspending (Continuation) and LiveData forms share that machinery,
 * mostly inside transactions.
 */
package be.jaltetec.kraken.objects.parts;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import be.jaltetec.kraken.objects.locations.Location;
import be.jaltetec.kraken.objects.suppliers.Supplier;
import be.jaltetec.kraken.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each field below is final and set once in the constructor. The methods keep no other state of
 * their own: every call builds its cursors, key maps and result lists afresh, and the only objects
 * reused across calls are the adapters and the two shared statements.
 */
@SuppressWarnings("unchecked")
public final class PartsDao_Impl implements PartsDao {
  /**
   * Every adapter, shared statement and query in this class is bound to this database. Its
   * beginTransaction/endTransaction pair frames each write and most multi-query reads, and its
   * invalidation tracker drives the LiveData methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes one complete part row with all 21 columns. Both insert methods use it, each inside its
   * own transaction, so a conflict on any row leaves no partial batch behind.
   */
  private final EntityInsertionAdapter<Part> __insertionAdapterOfPart;

  /**
   * Writes one complete price row with 18 columns. Only insertPrice uses it; prices are tied to
   * parts only through the part_id value they carry.
   */
  private final EntityInsertionAdapter<Price> __insertionAdapterOfPrice;

  /**
   * Deletes a part row by mobile_id alone and ignores every other field of the Part it is given.
   * delete(Part, cont) uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Part> __deletionAdapterOfPart;

  /**
   * Rewrites every column of the part row whose mobile_id matches the given Part. update(Part,
   * cont) uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Part> __updateAdapterOfPart;

  /**
   * Holds the statement clear() runs. The statement is reused across calls, so each use must
   * acquire it and release it again once the transaction has ended.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Holds the statement delete(long) runs. Like the clear statement, it is acquired per call and
   * returned in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only builds adapter and statement objects around the database. No SQL runs here; each query
   * string is handed over when an adapter or statement first needs it.
   */
  public PartsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for Part. Its bind method fills the 21 placeholders in the exact column order
    // of the INSERT, so adding or moving a column means changing both together.
    this.__insertionAdapterOfPart = new EntityInsertionAdapter<Part>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict fails this statement with an exception, and the
        // callers never reach setTransactionSuccessful. nullif(?, 0) on mobile_id turns a bound 0
        // into NULL before it is stored, while any other value, such as 17, is written unchanged.
        return "INSERT OR ABORT INTO `part` (`type`,`number`,`part_number`,`group_id`,`group_rec_id`,`group_rec_id_mobile`,`barcode`,`code`,`description`,`description_detail`,`unit`,`external_nr`,`template_id`,`document_id`,`sequence_number`,`uuid`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Part value) {
        // Positions 1 to 6 are bound as plain longs with no null check, so those getters return
        // primitives. A 0 here is stored as 0, not NULL, unlike mobile_id at position 17.
        stmt.bindLong(1, value.getType());
        stmt.bindLong(2, value.getNumber());
        stmt.bindLong(3, value.getPartNumber());
        stmt.bindLong(4, value.getGroupId());
        stmt.bindLong(5, value.getGroupRecId());
        stmt.bindLong(6, value.getGroupRecIdMobile());

        // Nullable text columns follow one rule: a null getter result binds SQL NULL, so the
        // column holds NULL rather than an empty string. The read paths turn NULL back into null
        // through isNull.
        if (value.getBarcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarcode());
        }

        if (value.getCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCode());
        }

        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }

        if (value.getDescriptionDetail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescriptionDetail());
        }

        if (value.getUnit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnit());
        }

        if (value.getExternalNr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExternalNr());
        }

        // template_id and document_id are nullable Longs, so null and 0 stay distinct in the
        // table. clear() and the two-argument get() treat 0 and NULL alike as "no template" or "no
        // document", while get(documentId) and getTemplateParts match only an exact value.
        if (value.getTemplateId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTemplateId());
        }

        if (value.getDocumentId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDocumentId());
        }

        // sequence_number is a primitive int. The document and template reads use it as their sort
        // key.
        stmt.bindLong(15, value.getSequenceNumber());

        if (value.getUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUuid());
        }

        // mobile_id is bound as the real value, and the nullif in the SQL decides what is stored:
        // a Part with mobileId 0 arrives with NULL in that column, while mobileId 42 arrives as
        // 42. insert then reports the row id from insertAndReturnId(s).
        stmt.bindLong(17, value.getMobileId());

        if (value.getCreationName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreationName());
        }

        // DateConverter.fromDate turns the Date into a Long. When it yields null, SQL NULL is
        // bound instead. The same conversion applies to modification_date below, and reads reverse
        // it with toDate.
        final Long _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }

        if (value.getModificationName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getModificationName());
        }

        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
      }
    };
    // Insert adapter for Price. Its placeholder order follows the column list in its own query,
    // which differs from the argument order of the Price constructor used when reading.
    this.__insertionAdapterOfPrice = new EntityInsertionAdapter<Price>(__db) {
      @Override
      public String createQuery() {
        // The price mobile_id sits at position 14 and goes through nullif, so a price built with
        // mobileId 0 is stored with NULL there. OR ABORT makes a conflict throw, which leaves the
        // insertPrice transaction unmarked, so it rolls back.
        return "INSERT OR ABORT INTO `price` (`vat_excluded_default`,`vat_excluded_price`,`vat_included_sales`,`vat_total_sales`,`vat_sales`,`vat_included_total_sales`,`vat_excluded_total_sales`,`part_id`,`number`,`vat_rate`,`used_amount`,`vat_excluded_sales`,`reduction`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Price value) {
        // The seven amount columns at positions 1 to 7 are nullable Doubles. A null becomes SQL
        // NULL and anything else is bound as a double, which fetchPriceRelationship reads back
        // with getDouble after an isNull check.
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

        // part_id links the price to a part: fetchPriceRelationship matches it against a part's
        // mobile_id. A price with part_id 17 therefore shows up on the part whose mobile_id is 17,
        // and number is a plain int column.
        stmt.bindLong(8, value.getPartId());
        stmt.bindLong(9, value.getNumber());

        // vat_rate is bound through intValue(), so the column only receives whole numbers.
        // fetchPriceRelationship reads it back with getInt into an Integer, keeping NULL as null.
        if (value.getVatRate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVatRate().intValue());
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

        // reduction uses the same intValue() binding as vat_rate and is read back the same way.
        if (value.getReduction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getReduction().intValue());
        }

        // Position 14 is the price mobile_id. The nullif in the INSERT turns a 0 here into NULL.
        stmt.bindLong(14, value.getMobileId());

        if (value.getCreationName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreationName());
        }

        // Price timestamps go through the same DateConverter mapping as part timestamps, with null
        // dates stored as NULL.
        final Long _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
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

        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
      }
    };
    // Deletion adapter for Part. Only mobile_id is bound, so a Part with mobileId 17 removes row
    // 17 whatever its other fields hold, and a mobileId matching no row deletes nothing without
    // error.
    this.__deletionAdapterOfPart = new EntityDeletionOrUpdateAdapter<Part>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `part` WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Part value) {
        stmt.bindLong(1, value.getMobileId());
      }
    };
    // Update adapter for Part. It binds all 21 SET values followed by the key for the WHERE
    // clause, 22 placeholders in total.
    this.__updateAdapterOfPart = new EntityDeletionOrUpdateAdapter<Part>(__db) {
      @Override
      public String createQuery() {
        // Every column of the matched row is overwritten, including ones the caller did not
        // change, so the passed Part must be complete. OR ABORT makes a constraint conflict throw,
        // and when no row has the given mobile_id the statement changes nothing and does not fail.
        return "UPDATE OR ABORT `part` SET `type` = ?,`number` = ?,`part_number` = ?,`group_id` = ?,`group_rec_id` = ?,`group_rec_id_mobile` = ?,`barcode` = ?,`code` = ?,`description` = ?,`description_detail` = ?,`unit` = ?,`external_nr` = ?,`template_id` = ?,`document_id` = ?,`sequence_number` = ?,`uuid` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Part value) {
        // Positions 1 to 21 mirror the insert adapter one for one, so the SET list and the INSERT
        // column list must stay in the same order.
        stmt.bindLong(1, value.getType());
        stmt.bindLong(2, value.getNumber());
        stmt.bindLong(3, value.getPartNumber());
        stmt.bindLong(4, value.getGroupId());
        stmt.bindLong(5, value.getGroupRecId());
        stmt.bindLong(6, value.getGroupRecIdMobile());

        if (value.getBarcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarcode());
        }

        if (value.getCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCode());
        }

        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }

        if (value.getDescriptionDetail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescriptionDetail());
        }

        if (value.getUnit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnit());
        }

        if (value.getExternalNr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExternalNr());
        }

        if (value.getTemplateId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTemplateId());
        }

        if (value.getDocumentId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDocumentId());
        }

        stmt.bindLong(15, value.getSequenceNumber());

        if (value.getUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUuid());
        }

        // mobile_id is also written in the SET list, and here there is no nullif. Updating a part
        // whose mobileId is 0 targets rows with mobile_id 0 and writes 0, not NULL.
        stmt.bindLong(17, value.getMobileId());

        if (value.getCreationName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreationName());
        }

        final Long _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }

        if (value.getModificationName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getModificationName());
        }

        final Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }

        // The 22nd placeholder is the WHERE key. It is the same value bound at position 17, so the
        // key column keeps its value through the update.
        stmt.bindLong(22, value.getMobileId());
      }
    };
    // Shared statement for clear(). It runs with no arguments and only acts on rows linked to
    // neither a template nor a document.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when both links are empty, with 0 and NULL counting as empty. For
        // example, (template_id 0, document_id NULL) is removed, (NULL, 5) is kept and (3, 0) is
        // kept. Only the part table is touched here.
        final String _query = "DELETE FROM part WHERE (template_id = 0 or template_id is null) AND (document_id = 0 or document_id is null)";
        return _query;
      }
    };
    // Shared statement for delete(long), with a single placeholder for mobile_id.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so Part here names the same table as
        // `part` in the adapters. The statement touches only that table.
        final String _query = "DELETE FROM Part WHERE mobile_id = ?";
        return _query;
      }
    };
  }

  /**
   * Blocking batch insert. All rows go in under one transaction, so if any row aborts on a
   * conflict, the exception skips setTransactionSuccessful and endTransaction rolls back the rows
   * already written. The returned row ids follow the order of the input list.
   */
  @Override
  public List<Long> insert(final List<? extends Part> part) {
    // Rejects a call made from inside a suspending Room transaction, where this blocking path
    // would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList binds and runs the insert adapter once per element, collecting each
      // new row id.
      List<Long> _result = __insertionAdapterOfPart.insertAndReturnIdsList(part);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached. Any exception
      // before that point rolls back the whole batch.
      __db.endTransaction();
    }
  }

  /**
   * Suspending single insert. CoroutinesRoom.execute with inTransaction true runs the callable off
   * the caller's thread and hands its result to the continuation. The Object returned is either
   * the row id or Kotlin's suspension marker.
   */
  @Override
  public Object insert(final Part part, final Continuation<? super Long> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // This transaction nests inside the one CoroutinesRoom.execute opens for inTransaction
        // true. The row is kept only if both are marked successful.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the id of the new row. For a Part whose mobileId was 0,
          // nullif stored NULL, so this id is the value Room reports rather than the 0 the caller
          // passed.
          long _result = __insertionAdapterOfPart.insertAndReturnId(part);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Blocking price insert that returns no id. The Price is written as given, and its only link to
   * a part is the part_id value it carries.
   */
  @Override
  public void insertPrice(final Price price) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict throws here, and the finally block then ends the transaction without success,
      // so nothing is kept.
      __insertionAdapterOfPrice.insert(price);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending delete of the row whose mobile_id matches the Part. The count returned by handle is
   * dropped, and Unit.INSTANCE is returned so a Kotlin caller sees a Unit result.
   */
  @Override
  public Object delete(final Part part, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds only mobile_id through the deletion adapter. Deleting a part that is
          // already gone runs without error and simply affects zero rows.
          __deletionAdapterOfPart.handle(part);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Suspending full-row update keyed by mobile_id. As with delete, the affected-row count is
   * dropped and Unit is returned.
   */
  @Override
  public Object update(final Part part, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all 22 placeholders. A mobile_id matching no row leaves the table
          // unchanged.
          __updateAdapterOfPart.handle(part);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Suspending removal of every part with no template and no document link, inside a transaction
   * that CoroutinesRoom.execute also frames.
   */
  @Override
  public Object clear(final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released after it ends,
        // inside finally, so it goes back for reuse even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the statement stays held for the whole time the
          // transaction is open.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, cont);
  }

  /**
   * Blocking delete by mobile_id through the shared statement. An id with no matching row deletes
   * nothing.
   */
  @Override
  public void delete(final long mobileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The key is bound before the transaction opens. Only the delete itself runs inside it.
    _stmt.bindLong(_argIndex, mobileId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement for reuse on both the success and the failure path.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Suspending row count of the part table. It runs with inTransaction false because it is a
   * single read, and CoroutinesRoom.execute hands back the Integer through the continuation.
   */
  @Override
  public Object count(final Continuation<? super Integer> cont) {
    final String _sql = "SELECT COUNT(*) FROM part";
    // The query object is acquired outside the callable and released in the callable's finally
    // block, because it is used exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the caller's coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one non-null row, so this branch normally yields a
          // count of 0 or more. The null paths only cover a cursor with no row or a NULL value.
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
    }, cont);
  }

  /**
   * Live list of type-0 parts for an editing screen: rows matching the template or the document,
   * plus rows linked to neither. For documentId 5 and templateId 2 it returns type-0 parts with
   * template_id 2, or document_id 5, or both links NULL, newest mobile_id first. A null argument
   * binds NULL, and since = NULL is never true in SQL, that side matches nothing.
   */
  @Override
  public LiveData<List<PartsWithPrices>> get(final Long documentId, final Long templateId) {
    final String _sql = "SELECT * FROM part WHERE type = 0 AND ((template_id = ? OR document_id = ?) OR (template_id is null AND document_id is null))order by mobile_id desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder belongs to template_id even though documentId is the first parameter,
    // so the binding order is the reverse of the argument order.
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, templateId);
    }
    _argIndex = 2;
    // The second placeholder is document_id. Swapping these two bindings would silently match
    // parts by the wrong column.
    if (documentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, documentId);
    }
    // The LiveData re-runs the callable whenever any of the five listed tables changes, because
    // each result also carries price, group, location and supplier rows. The true argument marks
    // the work as transactional.
    return __db.getInvalidationTracker().createLiveData(new String[]{"price","group","locations","suppliers","part"}, true, new Callable<List<PartsWithPrices>>() {
      @Override
      public List<PartsWithPrices> call() throws Exception {
        // One transaction frames the part query and the four relation queries, so they all read
        // the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are resolved once by name and throw if a column is missing, so SELECT
            // * on part must return every column read below.
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
            final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDescriptionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "description_detail");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfExternalNr = CursorUtil.getColumnIndexOrThrow(_cursor, "external_nr");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
            final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
            final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            // Four maps keyed by part mobile_id. Price holds at most one value per part, while the
            // other three hold growing lists that the fetch helpers fill in place.
            final LongSparseArray<Price> _collectionPrice = new LongSparseArray<Price>();
            final LongSparseArray<ArrayList<Group>> _collectionGroup = new LongSparseArray<ArrayList<Group>>();
            final LongSparseArray<ArrayList<Location>> _collectionLocation = new LongSparseArray<ArrayList<Location>>();
            final LongSparseArray<ArrayList<Supplier>> _collectionSupplier = new LongSparseArray<ArrayList<Supplier>>();
            // First pass: registers each row's mobile_id in all four maps before any related table
            // is queried, so every relation table is read once per batch rather than once per
            // part.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
              // A null value is stored on purpose. The key alone tells fetchPriceRelationship
              // which part_id to request, and the helper overwrites it with the found Price.
              _collectionPrice.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
              // A list is created only for the first occurrence of a key, so repeated mobile_ids
              // in the cursor share one list.
              ArrayList<Group> _tmpGroupCollection = _collectionGroup.get(_tmpKey_1);
              if (_tmpGroupCollection == null) {
                _tmpGroupCollection = new ArrayList<Group>();
                _collectionGroup.put(_tmpKey_1, _tmpGroupCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Location> _tmpLocationCollection = _collectionLocation.get(_tmpKey_2);
              if (_tmpLocationCollection == null) {
                _tmpLocationCollection = new ArrayList<Location>();
                _collectionLocation.put(_tmpKey_2, _tmpLocationCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Supplier> _tmpSupplierCollection = _collectionSupplier.get(_tmpKey_3);
              if (_tmpSupplierCollection == null) {
                _tmpSupplierCollection = new ArrayList<Supplier>();
                _collectionSupplier.put(_tmpKey_3, _tmpSupplierCollection);
              }
            }
            // The first pass left the cursor after the last row. Rewinding to -1 lets the second
            // loop's moveToNext start again at row 0; without it the result would be empty.
            _cursor.moveToPosition(-1);
            // The four fetches are independent of each other. Each one fills its own map from one
            // or more IN queries on part_id.
            fetchPriceRelationship(_collectionPrice);
            fetchGroupRelationship(_collectionGroup);
            fetchLocationsRelationship(_collectionLocation);
            fetchSuppliersRelationship(_collectionSupplier);
            // Capacity is set to the row count, which the second pass fills exactly, one item per
            // row.
            final List<PartsWithPrices> _result = new ArrayList<PartsWithPrices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Price _tmpPrice;
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfMobileId);
              // Stays null when the price table has no row whose part_id equals this mobile_id.
              _tmpPrice = _collectionPrice.get(_tmpKey_4);
              final ArrayList<Group> _tmpGroupsCol;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfMobileId);
              final ArrayList<Group> _tmp_groupCollection = _collectionGroup.get(_tmpKey_5);
              // The fallback to an empty list covers a key absent from the map. The list is never
              // null, so callers can iterate it directly.
              if (_tmp_groupCollection == null) {
                _tmpGroupsCol = new ArrayList<Group>();
              } else {
                _tmpGroupsCol = _tmp_groupCollection;
              }
              final ArrayList<Location> _tmpLocationsCol;
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfMobileId);
              final ArrayList<Location> _tmp_locationCollection = _collectionLocation.get(_tmpKey_6);
              if (_tmp_locationCollection == null) {
                _tmpLocationsCol = new ArrayList<Location>();
              } else {
                _tmpLocationsCol = _tmp_locationCollection;
              }
              final ArrayList<Supplier> _tmpSuppliersCol;
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfMobileId);
              final ArrayList<Supplier> _tmp_supplierCollection = _collectionSupplier.get(_tmpKey_7);
              if (_tmp_supplierCollection == null) {
                _tmpSuppliersCol = new ArrayList<Supplier>();
              } else {
                _tmpSuppliersCol = _tmp_supplierCollection;
              }
              // Relations go in through the constructor, and the part's own columns follow through
              // setters.
              final PartsWithPrices _item = new PartsWithPrices(_tmpPrice,_tmpGroupsCol,_tmpLocationsCol,_tmpSuppliersCol);
              final int _tmpType;
              // Primitive int and long columns use getInt or getLong with no NULL check.
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _item.setNumber(_tmpNumber);
              final int _tmpPartNumber;
              _tmpPartNumber = _cursor.getInt(_cursorIndexOfPartNumber);
              _item.setPartNumber(_tmpPartNumber);
              final int _tmpGroupId;
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              _item.setGroupId(_tmpGroupId);
              final int _tmpGroupRecId;
              _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
              _item.setGroupRecId(_tmpGroupRecId);
              final long _tmpGroupRecIdMobile;
              _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
              _item.setGroupRecIdMobile(_tmpGroupRecIdMobile);
              final String _tmpBarcode;
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null;
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              }
              _item.setBarcode(_tmpBarcode);
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              _item.setCode(_tmpCode);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpDescriptionDetail;
              if (_cursor.isNull(_cursorIndexOfDescriptionDetail)) {
                _tmpDescriptionDetail = null;
              } else {
                _tmpDescriptionDetail = _cursor.getString(_cursorIndexOfDescriptionDetail);
              }
              _item.setDescriptionDetail(_tmpDescriptionDetail);
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              _item.setUnit(_tmpUnit);
              final String _tmpExternalNr;
              if (_cursor.isNull(_cursorIndexOfExternalNr)) {
                _tmpExternalNr = null;
              } else {
                _tmpExternalNr = _cursor.getString(_cursorIndexOfExternalNr);
              }
              _item.setExternalNr(_tmpExternalNr);
              final Long _tmpTemplateId;
              // Nullable Long columns are checked with isNull first so that NULL stays null
              // instead of reading as 0. The null-versus-0 difference matters to the template and
              // document filters.
              if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                _tmpTemplateId = null;
              } else {
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
              }
              _item.setTemplateId(_tmpTemplateId);
              final Long _tmpDocumentId;
              if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                _tmpDocumentId = null;
              } else {
                _tmpDocumentId = _cursor.getLong(_cursorIndexOfDocumentId);
              }
              _item.setDocumentId(_tmpDocumentId);
              final int _tmpSequenceNumber;
              _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
              _item.setSequenceNumber(_tmpSequenceNumber);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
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
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              // The stored Long goes back through DateConverter.toDate, and a NULL column passes
              // null into it.
              _item.setCreationDate(DateConverter.INSTANCE.toDate(_tmp));
              final String _tmpModificationName;
              if (_cursor.isNull(_cursorIndexOfModificationName)) {
                _tmpModificationName = null;
              } else {
                _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
              }
              _item.setModificationName(_tmpModificationName);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfModificationDate);
              }
              _item.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_1));
              _result.add(_item);
            }
            // The transaction is marked successful even though it only reads, so endTransaction
            // commits instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is reused by every re-run this LiveData triggers, so it cannot be
      // released after each call. It is released only when the callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list of every part on one document, of any type, ordered by ascending sequence_number. A
   * null documentId binds NULL, which no row equals, so the list is then empty. There is no
   * template branch, and 0 is matched literally.
   */
  @Override
  public LiveData<List<PartsWithPrices>> get(final Long documentId) {
    final String _sql = "SELECT * FROM part WHERE document_id = ? order by sequence_number ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (documentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, documentId);
    }
    // Observes the same five tables as the two-argument form, so a price or supplier change on one
    // of these parts also refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"price","group","locations","suppliers","part"}, true, new Callable<List<PartsWithPrices>>() {
      @Override
      public List<PartsWithPrices> call() throws Exception {
        // The transaction keeps the part rows and their relations consistent with each other
        // within a single emission.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
            final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDescriptionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "description_detail");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfExternalNr = CursorUtil.getColumnIndexOrThrow(_cursor, "external_nr");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
            final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
            final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            final LongSparseArray<Price> _collectionPrice = new LongSparseArray<Price>();
            final LongSparseArray<ArrayList<Group>> _collectionGroup = new LongSparseArray<ArrayList<Group>>();
            final LongSparseArray<ArrayList<Location>> _collectionLocation = new LongSparseArray<ArrayList<Location>>();
            final LongSparseArray<ArrayList<Supplier>> _collectionSupplier = new LongSparseArray<ArrayList<Supplier>>();
            // This first pass only gathers keys. Values are filled by the fetch helpers before any
            // PartsWithPrices is built.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
              _collectionPrice.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Group> _tmpGroupCollection = _collectionGroup.get(_tmpKey_1);
              if (_tmpGroupCollection == null) {
                _tmpGroupCollection = new ArrayList<Group>();
                _collectionGroup.put(_tmpKey_1, _tmpGroupCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Location> _tmpLocationCollection = _collectionLocation.get(_tmpKey_2);
              if (_tmpLocationCollection == null) {
                _tmpLocationCollection = new ArrayList<Location>();
                _collectionLocation.put(_tmpKey_2, _tmpLocationCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Supplier> _tmpSupplierCollection = _collectionSupplier.get(_tmpKey_3);
              if (_tmpSupplierCollection == null) {
                _tmpSupplierCollection = new ArrayList<Supplier>();
                _collectionSupplier.put(_tmpKey_3, _tmpSupplierCollection);
              }
            }
            // The rewind is required before the second pass reads rows again. Dropping it would
            // leave the result empty.
            _cursor.moveToPosition(-1);
            fetchPriceRelationship(_collectionPrice);
            fetchGroupRelationship(_collectionGroup);
            fetchLocationsRelationship(_collectionLocation);
            fetchSuppliersRelationship(_collectionSupplier);
            final List<PartsWithPrices> _result = new ArrayList<PartsWithPrices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Price _tmpPrice;
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfMobileId);
              // With no price row for this part, the item carries a null Price.
              _tmpPrice = _collectionPrice.get(_tmpKey_4);
              final ArrayList<Group> _tmpGroupsCol;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfMobileId);
              final ArrayList<Group> _tmp_groupCollection = _collectionGroup.get(_tmpKey_5);
              if (_tmp_groupCollection == null) {
                _tmpGroupsCol = new ArrayList<Group>();
              } else {
                _tmpGroupsCol = _tmp_groupCollection;
              }
              final ArrayList<Location> _tmpLocationsCol;
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfMobileId);
              final ArrayList<Location> _tmp_locationCollection = _collectionLocation.get(_tmpKey_6);
              if (_tmp_locationCollection == null) {
                _tmpLocationsCol = new ArrayList<Location>();
              } else {
                _tmpLocationsCol = _tmp_locationCollection;
              }
              final ArrayList<Supplier> _tmpSuppliersCol;
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfMobileId);
              final ArrayList<Supplier> _tmp_supplierCollection = _collectionSupplier.get(_tmpKey_7);
              if (_tmp_supplierCollection == null) {
                _tmpSuppliersCol = new ArrayList<Supplier>();
              } else {
                _tmpSuppliersCol = _tmp_supplierCollection;
              }
              // Each item keeps the list objects from the maps, so parts sharing a mobile_id would
              // share their relation lists.
              final PartsWithPrices _item = new PartsWithPrices(_tmpPrice,_tmpGroupsCol,_tmpLocationsCol,_tmpSuppliersCol);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _item.setNumber(_tmpNumber);
              final int _tmpPartNumber;
              _tmpPartNumber = _cursor.getInt(_cursorIndexOfPartNumber);
              _item.setPartNumber(_tmpPartNumber);
              final int _tmpGroupId;
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              _item.setGroupId(_tmpGroupId);
              final int _tmpGroupRecId;
              _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
              _item.setGroupRecId(_tmpGroupRecId);
              final long _tmpGroupRecIdMobile;
              _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
              _item.setGroupRecIdMobile(_tmpGroupRecIdMobile);
              final String _tmpBarcode;
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null;
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              }
              _item.setBarcode(_tmpBarcode);
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              _item.setCode(_tmpCode);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpDescriptionDetail;
              if (_cursor.isNull(_cursorIndexOfDescriptionDetail)) {
                _tmpDescriptionDetail = null;
              } else {
                _tmpDescriptionDetail = _cursor.getString(_cursorIndexOfDescriptionDetail);
              }
              _item.setDescriptionDetail(_tmpDescriptionDetail);
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              _item.setUnit(_tmpUnit);
              final String _tmpExternalNr;
              if (_cursor.isNull(_cursorIndexOfExternalNr)) {
                _tmpExternalNr = null;
              } else {
                _tmpExternalNr = _cursor.getString(_cursorIndexOfExternalNr);
              }
              _item.setExternalNr(_tmpExternalNr);
              final Long _tmpTemplateId;
              if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                _tmpTemplateId = null;
              } else {
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
              }
              _item.setTemplateId(_tmpTemplateId);
              final Long _tmpDocumentId;
              if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                _tmpDocumentId = null;
              } else {
                _tmpDocumentId = _cursor.getLong(_cursorIndexOfDocumentId);
              }
              _item.setDocumentId(_tmpDocumentId);
              final int _tmpSequenceNumber;
              _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
              _item.setSequenceNumber(_tmpSequenceNumber);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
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
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _item.setCreationDate(DateConverter.INSTANCE.toDate(_tmp));
              final String _tmpModificationName;
              if (_cursor.isNull(_cursorIndexOfModificationName)) {
                _tmpModificationName = null;
              } else {
                _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
              }
              _item.setModificationName(_tmpModificationName);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfModificationDate);
              }
              _item.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_1));
              _result.add(_item);
            }
            // Marked successful so that the end of this read-only transaction commits.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released at finalization rather than after each run, because the LiveData may run the same
      // statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspending read of the parts in one group, matched on group_id and
   * group_rec_id_mobile and ordered by sequence_number. Both arguments are bound as longs, with
   * the int groupId widened.
   */
  @Override
  public Object get(final int groupId, final long groupRecIdMobile,
      final Continuation<? super List<PartsWithPrices>> cont) {
    final String _sql = "SELECT * FROM part WHERE group_id = ? AND group_rec_id_mobile = ? order by sequence_number ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupRecIdMobile);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false here, and the callable opens no transaction of its own, so the part
    // query and the four relation queries run as separate statements.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PartsWithPrices>>() {
      @Override
      public List<PartsWithPrices> call() throws Exception {
        // The cursor and the statement are both closed in this callable's finally block because
        // the statement is used only once.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
          final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDescriptionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "description_detail");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfExternalNr = CursorUtil.getColumnIndexOrThrow(_cursor, "external_nr");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final LongSparseArray<Price> _collectionPrice = new LongSparseArray<Price>();
          final LongSparseArray<ArrayList<Group>> _collectionGroup = new LongSparseArray<ArrayList<Group>>();
          final LongSparseArray<ArrayList<Location>> _collectionLocation = new LongSparseArray<ArrayList<Location>>();
          final LongSparseArray<ArrayList<Supplier>> _collectionSupplier = new LongSparseArray<ArrayList<Supplier>>();
          // Collects the mobile_id of every part in the group so each relation table is queried
          // once per batch of keys.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
            _collectionPrice.put(_tmpKey, null);
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
            ArrayList<Group> _tmpGroupCollection = _collectionGroup.get(_tmpKey_1);
            if (_tmpGroupCollection == null) {
              _tmpGroupCollection = new ArrayList<Group>();
              _collectionGroup.put(_tmpKey_1, _tmpGroupCollection);
            }
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMobileId);
            ArrayList<Location> _tmpLocationCollection = _collectionLocation.get(_tmpKey_2);
            if (_tmpLocationCollection == null) {
              _tmpLocationCollection = new ArrayList<Location>();
              _collectionLocation.put(_tmpKey_2, _tmpLocationCollection);
            }
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfMobileId);
            ArrayList<Supplier> _tmpSupplierCollection = _collectionSupplier.get(_tmpKey_3);
            if (_tmpSupplierCollection == null) {
              _tmpSupplierCollection = new ArrayList<Supplier>();
              _collectionSupplier.put(_tmpKey_3, _tmpSupplierCollection);
            }
          }
          // Rewinds for the second pass over the same rows.
          _cursor.moveToPosition(-1);
          fetchPriceRelationship(_collectionPrice);
          fetchGroupRelationship(_collectionGroup);
          fetchLocationsRelationship(_collectionLocation);
          fetchSuppliersRelationship(_collectionSupplier);
          // The result keeps the sequence_number order of the cursor, because the second pass
          // walks rows in order.
          final List<PartsWithPrices> _result = new ArrayList<PartsWithPrices>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Price _tmpPrice;
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfMobileId);
            _tmpPrice = _collectionPrice.get(_tmpKey_4);
            final ArrayList<Group> _tmpGroupsCol;
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfMobileId);
            final ArrayList<Group> _tmp_groupCollection = _collectionGroup.get(_tmpKey_5);
            if (_tmp_groupCollection == null) {
              _tmpGroupsCol = new ArrayList<Group>();
            } else {
              _tmpGroupsCol = _tmp_groupCollection;
            }
            final ArrayList<Location> _tmpLocationsCol;
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfMobileId);
            final ArrayList<Location> _tmp_locationCollection = _collectionLocation.get(_tmpKey_6);
            if (_tmp_locationCollection == null) {
              _tmpLocationsCol = new ArrayList<Location>();
            } else {
              _tmpLocationsCol = _tmp_locationCollection;
            }
            final ArrayList<Supplier> _tmpSuppliersCol;
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfMobileId);
            final ArrayList<Supplier> _tmp_supplierCollection = _collectionSupplier.get(_tmpKey_7);
            if (_tmp_supplierCollection == null) {
              _tmpSuppliersCol = new ArrayList<Supplier>();
            } else {
              _tmpSuppliersCol = _tmp_supplierCollection;
            }
            // Builds each item from the relation maps before copying the part columns onto it.
            final PartsWithPrices _item = new PartsWithPrices(_tmpPrice,_tmpGroupsCol,_tmpLocationsCol,_tmpSuppliersCol);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final int _tmpPartNumber;
            _tmpPartNumber = _cursor.getInt(_cursorIndexOfPartNumber);
            _item.setPartNumber(_tmpPartNumber);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpGroupRecId;
            _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
            _item.setGroupRecId(_tmpGroupRecId);
            final long _tmpGroupRecIdMobile;
            _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
            _item.setGroupRecIdMobile(_tmpGroupRecIdMobile);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            _item.setBarcode(_tmpBarcode);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpDescriptionDetail;
            if (_cursor.isNull(_cursorIndexOfDescriptionDetail)) {
              _tmpDescriptionDetail = null;
            } else {
              _tmpDescriptionDetail = _cursor.getString(_cursorIndexOfDescriptionDetail);
            }
            _item.setDescriptionDetail(_tmpDescriptionDetail);
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            _item.setUnit(_tmpUnit);
            final String _tmpExternalNr;
            if (_cursor.isNull(_cursorIndexOfExternalNr)) {
              _tmpExternalNr = null;
            } else {
              _tmpExternalNr = _cursor.getString(_cursorIndexOfExternalNr);
            }
            _item.setExternalNr(_tmpExternalNr);
            final Long _tmpTemplateId;
            if (_cursor.isNull(_cursorIndexOfTemplateId)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
            }
            _item.setTemplateId(_tmpTemplateId);
            final Long _tmpDocumentId;
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmpDocumentId = null;
            } else {
              _tmpDocumentId = _cursor.getLong(_cursorIndexOfDocumentId);
            }
            _item.setDocumentId(_tmpDocumentId);
            final int _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            _item.setSequenceNumber(_tmpSequenceNumber);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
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
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _item.setCreationDate(DateConverter.INSTANCE.toDate(_tmp));
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _item.setModificationName(_tmpModificationName);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _item.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_1));
            _result.add(_item);
          }
          // An empty group yields an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
          // The one-shot statement is released here, after the cursor closes.
          _statement.release();
        }
      }
    }, cont);
  }

  /**
   * Blocking form of get(documentId): it returns the list directly instead of through LiveData. A
   * null documentId gives an empty list.
   */
  @Override
  public List<PartsWithPrices> getNotLive(final Long documentId) {
    final String _sql = "SELECT * FROM part WHERE document_id = ? order by sequence_number ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (documentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, documentId);
    }
    // Rejects a call from inside a suspending transaction before this method opens its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs on the caller's thread, so calling it on the main thread blocks until all five
      // queries finish.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
        final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
        final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDescriptionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "description_detail");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfExternalNr = CursorUtil.getColumnIndexOrThrow(_cursor, "external_nr");
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
        final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
        final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
        final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
        final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
        final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
        final LongSparseArray<Price> _collectionPrice = new LongSparseArray<Price>();
        final LongSparseArray<ArrayList<Group>> _collectionGroup = new LongSparseArray<ArrayList<Group>>();
        final LongSparseArray<ArrayList<Location>> _collectionLocation = new LongSparseArray<ArrayList<Location>>();
        final LongSparseArray<ArrayList<Supplier>> _collectionSupplier = new LongSparseArray<ArrayList<Supplier>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
          _collectionPrice.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
          ArrayList<Group> _tmpGroupCollection = _collectionGroup.get(_tmpKey_1);
          if (_tmpGroupCollection == null) {
            _tmpGroupCollection = new ArrayList<Group>();
            _collectionGroup.put(_tmpKey_1, _tmpGroupCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMobileId);
          ArrayList<Location> _tmpLocationCollection = _collectionLocation.get(_tmpKey_2);
          if (_tmpLocationCollection == null) {
            _tmpLocationCollection = new ArrayList<Location>();
            _collectionLocation.put(_tmpKey_2, _tmpLocationCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfMobileId);
          ArrayList<Supplier> _tmpSupplierCollection = _collectionSupplier.get(_tmpKey_3);
          if (_tmpSupplierCollection == null) {
            _tmpSupplierCollection = new ArrayList<Supplier>();
            _collectionSupplier.put(_tmpKey_3, _tmpSupplierCollection);
          }
        }
        // Rewinds before the second pass so that it revisits every row.
        _cursor.moveToPosition(-1);
        fetchPriceRelationship(_collectionPrice);
        fetchGroupRelationship(_collectionGroup);
        fetchLocationsRelationship(_collectionLocation);
        fetchSuppliersRelationship(_collectionSupplier);
        // Sized to the part row count. Related rows never add items to this list.
        final List<PartsWithPrices> _result = new ArrayList<PartsWithPrices>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Price _tmpPrice;
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfMobileId);
          _tmpPrice = _collectionPrice.get(_tmpKey_4);
          final ArrayList<Group> _tmpGroupsCol;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfMobileId);
          final ArrayList<Group> _tmp_groupCollection = _collectionGroup.get(_tmpKey_5);
          if (_tmp_groupCollection == null) {
            _tmpGroupsCol = new ArrayList<Group>();
          } else {
            _tmpGroupsCol = _tmp_groupCollection;
          }
          final ArrayList<Location> _tmpLocationsCol;
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfMobileId);
          final ArrayList<Location> _tmp_locationCollection = _collectionLocation.get(_tmpKey_6);
          if (_tmp_locationCollection == null) {
            _tmpLocationsCol = new ArrayList<Location>();
          } else {
            _tmpLocationsCol = _tmp_locationCollection;
          }
          final ArrayList<Supplier> _tmpSuppliersCol;
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfMobileId);
          final ArrayList<Supplier> _tmp_supplierCollection = _collectionSupplier.get(_tmpKey_7);
          if (_tmp_supplierCollection == null) {
            _tmpSuppliersCol = new ArrayList<Supplier>();
          } else {
            _tmpSuppliersCol = _tmp_supplierCollection;
          }
          // Constructor first, then the column setters, the same order as the other readers.
          final PartsWithPrices _item = new PartsWithPrices(_tmpPrice,_tmpGroupsCol,_tmpLocationsCol,_tmpSuppliersCol);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final int _tmpNumber;
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          _item.setNumber(_tmpNumber);
          final int _tmpPartNumber;
          _tmpPartNumber = _cursor.getInt(_cursorIndexOfPartNumber);
          _item.setPartNumber(_tmpPartNumber);
          final int _tmpGroupId;
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
          _item.setGroupId(_tmpGroupId);
          final int _tmpGroupRecId;
          _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
          _item.setGroupRecId(_tmpGroupRecId);
          final long _tmpGroupRecIdMobile;
          _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
          _item.setGroupRecIdMobile(_tmpGroupRecIdMobile);
          final String _tmpBarcode;
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
          }
          _item.setBarcode(_tmpBarcode);
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          _item.setCode(_tmpCode);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final String _tmpDescriptionDetail;
          if (_cursor.isNull(_cursorIndexOfDescriptionDetail)) {
            _tmpDescriptionDetail = null;
          } else {
            _tmpDescriptionDetail = _cursor.getString(_cursorIndexOfDescriptionDetail);
          }
          _item.setDescriptionDetail(_tmpDescriptionDetail);
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          _item.setUnit(_tmpUnit);
          final String _tmpExternalNr;
          if (_cursor.isNull(_cursorIndexOfExternalNr)) {
            _tmpExternalNr = null;
          } else {
            _tmpExternalNr = _cursor.getString(_cursorIndexOfExternalNr);
          }
          _item.setExternalNr(_tmpExternalNr);
          final Long _tmpTemplateId;
          if (_cursor.isNull(_cursorIndexOfTemplateId)) {
            _tmpTemplateId = null;
          } else {
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
          }
          _item.setTemplateId(_tmpTemplateId);
          final Long _tmpDocumentId;
          if (_cursor.isNull(_cursorIndexOfDocumentId)) {
            _tmpDocumentId = null;
          } else {
            _tmpDocumentId = _cursor.getLong(_cursorIndexOfDocumentId);
          }
          _item.setDocumentId(_tmpDocumentId);
          final int _tmpSequenceNumber;
          _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
          _item.setSequenceNumber(_tmpSequenceNumber);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          _item.setUuid(_tmpUuid);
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
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          _item.setCreationDate(DateConverter.INSTANCE.toDate(_tmp));
          final String _tmpModificationName;
          if (_cursor.isNull(_cursorIndexOfModificationName)) {
            _tmpModificationName = null;
          } else {
            _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
          }
          _item.setModificationName(_tmpModificationName);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfModificationDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfModificationDate);
          }
          _item.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_1));
          _result.add(_item);
        }
        // The read-only transaction is committed so endTransaction does not roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released with the cursor because this call never reruns it.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One-shot suspending read of the parts attached to one template, ordered by sequence_number. A
   * null templateId binds NULL and returns an empty list, and only an exact template_id match
   * counts.
   */
  @Override
  public Object getTemplateParts(final Long templateId,
      final Continuation<? super List<PartsWithPrices>> cont) {
    final String _sql = "SELECT * FROM part WHERE template_id = ? order by sequence_number ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, templateId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction true makes CoroutinesRoom.execute open a transaction, and the callable opens a
    // nested one inside it.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PartsWithPrices>>() {
      @Override
      public List<PartsWithPrices> call() throws Exception {
        // The nested transaction frames all five queries, so they read one consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
            final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDescriptionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "description_detail");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfExternalNr = CursorUtil.getColumnIndexOrThrow(_cursor, "external_nr");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
            final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
            final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            final LongSparseArray<Price> _collectionPrice = new LongSparseArray<Price>();
            final LongSparseArray<ArrayList<Group>> _collectionGroup = new LongSparseArray<ArrayList<Group>>();
            final LongSparseArray<ArrayList<Location>> _collectionLocation = new LongSparseArray<ArrayList<Location>>();
            final LongSparseArray<ArrayList<Supplier>> _collectionSupplier = new LongSparseArray<ArrayList<Supplier>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
              _collectionPrice.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Group> _tmpGroupCollection = _collectionGroup.get(_tmpKey_1);
              if (_tmpGroupCollection == null) {
                _tmpGroupCollection = new ArrayList<Group>();
                _collectionGroup.put(_tmpKey_1, _tmpGroupCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Location> _tmpLocationCollection = _collectionLocation.get(_tmpKey_2);
              if (_tmpLocationCollection == null) {
                _tmpLocationCollection = new ArrayList<Location>();
                _collectionLocation.put(_tmpKey_2, _tmpLocationCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Supplier> _tmpSupplierCollection = _collectionSupplier.get(_tmpKey_3);
              if (_tmpSupplierCollection == null) {
                _tmpSupplierCollection = new ArrayList<Supplier>();
                _collectionSupplier.put(_tmpKey_3, _tmpSupplierCollection);
              }
            }
            // Rewinds so that the item-building loop starts at the first row.
            _cursor.moveToPosition(-1);
            fetchPriceRelationship(_collectionPrice);
            fetchGroupRelationship(_collectionGroup);
            fetchLocationsRelationship(_collectionLocation);
            fetchSuppliersRelationship(_collectionSupplier);
            final List<PartsWithPrices> _result = new ArrayList<PartsWithPrices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Price _tmpPrice;
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfMobileId);
              _tmpPrice = _collectionPrice.get(_tmpKey_4);
              final ArrayList<Group> _tmpGroupsCol;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfMobileId);
              final ArrayList<Group> _tmp_groupCollection = _collectionGroup.get(_tmpKey_5);
              if (_tmp_groupCollection == null) {
                _tmpGroupsCol = new ArrayList<Group>();
              } else {
                _tmpGroupsCol = _tmp_groupCollection;
              }
              final ArrayList<Location> _tmpLocationsCol;
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfMobileId);
              final ArrayList<Location> _tmp_locationCollection = _collectionLocation.get(_tmpKey_6);
              if (_tmp_locationCollection == null) {
                _tmpLocationsCol = new ArrayList<Location>();
              } else {
                _tmpLocationsCol = _tmp_locationCollection;
              }
              final ArrayList<Supplier> _tmpSuppliersCol;
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfMobileId);
              final ArrayList<Supplier> _tmp_supplierCollection = _collectionSupplier.get(_tmpKey_7);
              if (_tmp_supplierCollection == null) {
                _tmpSuppliersCol = new ArrayList<Supplier>();
              } else {
                _tmpSuppliersCol = _tmp_supplierCollection;
              }
              // Items carry the relation lists filled in place by the fetch helpers.
              final PartsWithPrices _item = new PartsWithPrices(_tmpPrice,_tmpGroupsCol,_tmpLocationsCol,_tmpSuppliersCol);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _item.setNumber(_tmpNumber);
              final int _tmpPartNumber;
              _tmpPartNumber = _cursor.getInt(_cursorIndexOfPartNumber);
              _item.setPartNumber(_tmpPartNumber);
              final int _tmpGroupId;
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              _item.setGroupId(_tmpGroupId);
              final int _tmpGroupRecId;
              _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
              _item.setGroupRecId(_tmpGroupRecId);
              final long _tmpGroupRecIdMobile;
              _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
              _item.setGroupRecIdMobile(_tmpGroupRecIdMobile);
              final String _tmpBarcode;
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null;
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              }
              _item.setBarcode(_tmpBarcode);
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              _item.setCode(_tmpCode);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpDescriptionDetail;
              if (_cursor.isNull(_cursorIndexOfDescriptionDetail)) {
                _tmpDescriptionDetail = null;
              } else {
                _tmpDescriptionDetail = _cursor.getString(_cursorIndexOfDescriptionDetail);
              }
              _item.setDescriptionDetail(_tmpDescriptionDetail);
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              _item.setUnit(_tmpUnit);
              final String _tmpExternalNr;
              if (_cursor.isNull(_cursorIndexOfExternalNr)) {
                _tmpExternalNr = null;
              } else {
                _tmpExternalNr = _cursor.getString(_cursorIndexOfExternalNr);
              }
              _item.setExternalNr(_tmpExternalNr);
              final Long _tmpTemplateId;
              if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                _tmpTemplateId = null;
              } else {
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
              }
              _item.setTemplateId(_tmpTemplateId);
              final Long _tmpDocumentId;
              if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                _tmpDocumentId = null;
              } else {
                _tmpDocumentId = _cursor.getLong(_cursorIndexOfDocumentId);
              }
              _item.setDocumentId(_tmpDocumentId);
              final int _tmpSequenceNumber;
              _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
              _item.setSequenceNumber(_tmpSequenceNumber);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              _item.setUuid(_tmpUuid);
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
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _item.setCreationDate(DateConverter.INSTANCE.toDate(_tmp));
              final String _tmpModificationName;
              if (_cursor.isNull(_cursorIndexOfModificationName)) {
                _tmpModificationName = null;
              } else {
                _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
              }
              _item.setModificationName(_tmpModificationName);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfModificationDate);
              }
              _item.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_1));
              _result.add(_item);
            }
            // Marks the nested transaction successful so the outer one can commit as well.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released here because this call runs it only once.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /**
   * Live view of a single part by mobile_id, refreshed whenever any of the five tables changes. It
   * emits null when no part has that id, for example after the part is deleted.
   */
  @Override
  public LiveData<PartsWithPrices> get(final long mobileId) {
    final String _sql = "SELECT * FROM part WHERE mobile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mobileId);
    // The statement is bound once and kept for every re-run, so the id is fixed for the life of
    // this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"price","group","locations","suppliers","part"}, true, new Callable<PartsWithPrices>() {
      @Override
      public PartsWithPrices call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
            final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDescriptionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "description_detail");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfExternalNr = CursorUtil.getColumnIndexOrThrow(_cursor, "external_nr");
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
            final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
            final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            final LongSparseArray<Price> _collectionPrice = new LongSparseArray<Price>();
            final LongSparseArray<ArrayList<Group>> _collectionGroup = new LongSparseArray<ArrayList<Group>>();
            final LongSparseArray<ArrayList<Location>> _collectionLocation = new LongSparseArray<ArrayList<Location>>();
            final LongSparseArray<ArrayList<Supplier>> _collectionSupplier = new LongSparseArray<ArrayList<Supplier>>();
            // The key maps are filled even for a single row, so the relation loading is the same
            // as in the list reads.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
              _collectionPrice.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Group> _tmpGroupCollection = _collectionGroup.get(_tmpKey_1);
              if (_tmpGroupCollection == null) {
                _tmpGroupCollection = new ArrayList<Group>();
                _collectionGroup.put(_tmpKey_1, _tmpGroupCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Location> _tmpLocationCollection = _collectionLocation.get(_tmpKey_2);
              if (_tmpLocationCollection == null) {
                _tmpLocationCollection = new ArrayList<Location>();
                _collectionLocation.put(_tmpKey_2, _tmpLocationCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Supplier> _tmpSupplierCollection = _collectionSupplier.get(_tmpKey_3);
              if (_tmpSupplierCollection == null) {
                _tmpSupplierCollection = new ArrayList<Supplier>();
                _collectionSupplier.put(_tmpKey_3, _tmpSupplierCollection);
              }
            }
            _cursor.moveToPosition(-1);
            fetchPriceRelationship(_collectionPrice);
            fetchGroupRelationship(_collectionGroup);
            fetchLocationsRelationship(_collectionLocation);
            fetchSuppliersRelationship(_collectionSupplier);
            final PartsWithPrices _result;
            // moveToFirst takes only the first row. Any further rows with the same mobile_id would
            // be ignored.
            if(_cursor.moveToFirst()) {
              final Price _tmpPrice;
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfMobileId);
              _tmpPrice = _collectionPrice.get(_tmpKey_4);
              final ArrayList<Group> _tmpGroupsCol;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfMobileId);
              final ArrayList<Group> _tmp_groupCollection = _collectionGroup.get(_tmpKey_5);
              if (_tmp_groupCollection == null) {
                _tmpGroupsCol = new ArrayList<Group>();
              } else {
                _tmpGroupsCol = _tmp_groupCollection;
              }
              final ArrayList<Location> _tmpLocationsCol;
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfMobileId);
              final ArrayList<Location> _tmp_locationCollection = _collectionLocation.get(_tmpKey_6);
              if (_tmp_locationCollection == null) {
                _tmpLocationsCol = new ArrayList<Location>();
              } else {
                _tmpLocationsCol = _tmp_locationCollection;
              }
              final ArrayList<Supplier> _tmpSuppliersCol;
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfMobileId);
              final ArrayList<Supplier> _tmp_supplierCollection = _collectionSupplier.get(_tmpKey_7);
              if (_tmp_supplierCollection == null) {
                _tmpSuppliersCol = new ArrayList<Supplier>();
              } else {
                _tmpSuppliersCol = _tmp_supplierCollection;
              }
              _result = new PartsWithPrices(_tmpPrice,_tmpGroupsCol,_tmpLocationsCol,_tmpSuppliersCol);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _result.setType(_tmpType);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _result.setNumber(_tmpNumber);
              final int _tmpPartNumber;
              _tmpPartNumber = _cursor.getInt(_cursorIndexOfPartNumber);
              _result.setPartNumber(_tmpPartNumber);
              final int _tmpGroupId;
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              _result.setGroupId(_tmpGroupId);
              final int _tmpGroupRecId;
              _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
              _result.setGroupRecId(_tmpGroupRecId);
              final long _tmpGroupRecIdMobile;
              _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
              _result.setGroupRecIdMobile(_tmpGroupRecIdMobile);
              final String _tmpBarcode;
              if (_cursor.isNull(_cursorIndexOfBarcode)) {
                _tmpBarcode = null;
              } else {
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              }
              _result.setBarcode(_tmpBarcode);
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              _result.setCode(_tmpCode);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _result.setDescription(_tmpDescription);
              final String _tmpDescriptionDetail;
              if (_cursor.isNull(_cursorIndexOfDescriptionDetail)) {
                _tmpDescriptionDetail = null;
              } else {
                _tmpDescriptionDetail = _cursor.getString(_cursorIndexOfDescriptionDetail);
              }
              _result.setDescriptionDetail(_tmpDescriptionDetail);
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              _result.setUnit(_tmpUnit);
              final String _tmpExternalNr;
              if (_cursor.isNull(_cursorIndexOfExternalNr)) {
                _tmpExternalNr = null;
              } else {
                _tmpExternalNr = _cursor.getString(_cursorIndexOfExternalNr);
              }
              _result.setExternalNr(_tmpExternalNr);
              final Long _tmpTemplateId;
              if (_cursor.isNull(_cursorIndexOfTemplateId)) {
                _tmpTemplateId = null;
              } else {
                _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
              }
              _result.setTemplateId(_tmpTemplateId);
              final Long _tmpDocumentId;
              if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                _tmpDocumentId = null;
              } else {
                _tmpDocumentId = _cursor.getLong(_cursorIndexOfDocumentId);
              }
              _result.setDocumentId(_tmpDocumentId);
              final int _tmpSequenceNumber;
              _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
              _result.setSequenceNumber(_tmpSequenceNumber);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              _result.setUuid(_tmpUuid);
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
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _result.setCreationDate(DateConverter.INSTANCE.toDate(_tmp));
              final String _tmpModificationName;
              if (_cursor.isNull(_cursorIndexOfModificationName)) {
                _tmpModificationName = null;
              } else {
                _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
              }
              _result.setModificationName(_tmpModificationName);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfModificationDate);
              }
              _result.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_1));
            } else {
              // No matching row produces a null value, which observers receive as the emission.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released at finalization because every re-run of the LiveData reuses this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking single-part read by mobile_id that returns null when the row is absent. It loads the
   * price, groups, locations and suppliers in the same transaction.
   */
  @Override
  public PartsWithPrices getPart(final long mobileId) {
    final String _sql = "SELECT * FROM part WHERE mobile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mobileId);
    // Rejects a call from inside a suspending transaction before the blocking transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
        final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
        final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
        final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDescriptionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "description_detail");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfExternalNr = CursorUtil.getColumnIndexOrThrow(_cursor, "external_nr");
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
        final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
        final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
        final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
        final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
        final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
        final LongSparseArray<Price> _collectionPrice = new LongSparseArray<Price>();
        final LongSparseArray<ArrayList<Group>> _collectionGroup = new LongSparseArray<ArrayList<Group>>();
        final LongSparseArray<ArrayList<Location>> _collectionLocation = new LongSparseArray<ArrayList<Location>>();
        final LongSparseArray<ArrayList<Supplier>> _collectionSupplier = new LongSparseArray<ArrayList<Supplier>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
          _collectionPrice.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
          ArrayList<Group> _tmpGroupCollection = _collectionGroup.get(_tmpKey_1);
          if (_tmpGroupCollection == null) {
            _tmpGroupCollection = new ArrayList<Group>();
            _collectionGroup.put(_tmpKey_1, _tmpGroupCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMobileId);
          ArrayList<Location> _tmpLocationCollection = _collectionLocation.get(_tmpKey_2);
          if (_tmpLocationCollection == null) {
            _tmpLocationCollection = new ArrayList<Location>();
            _collectionLocation.put(_tmpKey_2, _tmpLocationCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfMobileId);
          ArrayList<Supplier> _tmpSupplierCollection = _collectionSupplier.get(_tmpKey_3);
          if (_tmpSupplierCollection == null) {
            _tmpSupplierCollection = new ArrayList<Supplier>();
            _collectionSupplier.put(_tmpKey_3, _tmpSupplierCollection);
          }
        }
        _cursor.moveToPosition(-1);
        fetchPriceRelationship(_collectionPrice);
        fetchGroupRelationship(_collectionGroup);
        fetchLocationsRelationship(_collectionLocation);
        fetchSuppliersRelationship(_collectionSupplier);
        final PartsWithPrices _result;
        // Builds the result from the first row only.
        if(_cursor.moveToFirst()) {
          final Price _tmpPrice;
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfMobileId);
          _tmpPrice = _collectionPrice.get(_tmpKey_4);
          final ArrayList<Group> _tmpGroupsCol;
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfMobileId);
          final ArrayList<Group> _tmp_groupCollection = _collectionGroup.get(_tmpKey_5);
          if (_tmp_groupCollection == null) {
            _tmpGroupsCol = new ArrayList<Group>();
          } else {
            _tmpGroupsCol = _tmp_groupCollection;
          }
          final ArrayList<Location> _tmpLocationsCol;
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfMobileId);
          final ArrayList<Location> _tmp_locationCollection = _collectionLocation.get(_tmpKey_6);
          if (_tmp_locationCollection == null) {
            _tmpLocationsCol = new ArrayList<Location>();
          } else {
            _tmpLocationsCol = _tmp_locationCollection;
          }
          final ArrayList<Supplier> _tmpSuppliersCol;
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfMobileId);
          final ArrayList<Supplier> _tmp_supplierCollection = _collectionSupplier.get(_tmpKey_7);
          if (_tmp_supplierCollection == null) {
            _tmpSuppliersCol = new ArrayList<Supplier>();
          } else {
            _tmpSuppliersCol = _tmp_supplierCollection;
          }
          _result = new PartsWithPrices(_tmpPrice,_tmpGroupsCol,_tmpLocationsCol,_tmpSuppliersCol);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final int _tmpNumber;
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          _result.setNumber(_tmpNumber);
          final int _tmpPartNumber;
          _tmpPartNumber = _cursor.getInt(_cursorIndexOfPartNumber);
          _result.setPartNumber(_tmpPartNumber);
          final int _tmpGroupId;
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
          _result.setGroupId(_tmpGroupId);
          final int _tmpGroupRecId;
          _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
          _result.setGroupRecId(_tmpGroupRecId);
          final long _tmpGroupRecIdMobile;
          _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
          _result.setGroupRecIdMobile(_tmpGroupRecIdMobile);
          final String _tmpBarcode;
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
          }
          _result.setBarcode(_tmpBarcode);
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          _result.setCode(_tmpCode);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final String _tmpDescriptionDetail;
          if (_cursor.isNull(_cursorIndexOfDescriptionDetail)) {
            _tmpDescriptionDetail = null;
          } else {
            _tmpDescriptionDetail = _cursor.getString(_cursorIndexOfDescriptionDetail);
          }
          _result.setDescriptionDetail(_tmpDescriptionDetail);
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          _result.setUnit(_tmpUnit);
          final String _tmpExternalNr;
          if (_cursor.isNull(_cursorIndexOfExternalNr)) {
            _tmpExternalNr = null;
          } else {
            _tmpExternalNr = _cursor.getString(_cursorIndexOfExternalNr);
          }
          _result.setExternalNr(_tmpExternalNr);
          final Long _tmpTemplateId;
          if (_cursor.isNull(_cursorIndexOfTemplateId)) {
            _tmpTemplateId = null;
          } else {
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
          }
          _result.setTemplateId(_tmpTemplateId);
          final Long _tmpDocumentId;
          if (_cursor.isNull(_cursorIndexOfDocumentId)) {
            _tmpDocumentId = null;
          } else {
            _tmpDocumentId = _cursor.getLong(_cursorIndexOfDocumentId);
          }
          _result.setDocumentId(_tmpDocumentId);
          final int _tmpSequenceNumber;
          _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
          _result.setSequenceNumber(_tmpSequenceNumber);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          _result.setUuid(_tmpUuid);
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
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          _result.setCreationDate(DateConverter.INSTANCE.toDate(_tmp));
          final String _tmpModificationName;
          if (_cursor.isNull(_cursorIndexOfModificationName)) {
            _tmpModificationName = null;
          } else {
            _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
          }
          _result.setModificationName(_tmpModificationName);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfModificationDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfModificationDate);
          }
          _result.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_1));
        } else {
          // A missing part yields null rather than an exception.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The one-shot statement is returned together with the cursor close.
        _statement.release();
      }
    } finally {
      // Commits if setTransactionSuccessful was reached, and otherwise rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Runs a caller-built query and maps rows to plain Part objects. It loads no relations, opens no
   * transaction and observes no tables, so the caller controls the SQL and which columns come
   * back.
   */
  @Override
  public Object query(final SupportSQLiteQuery internalQuery,
      final Continuation<? super List<? extends Part>> cont) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Part>>() {
      @Override
      public List<? extends Part> call() throws Exception {
        // The caller's query object is used as it is, and this method never releases it.
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          // One Part per cursor row, in the order of the caller's SQL.
          final List<Part> _result = new ArrayList<Part>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Part _item;
            // The converter tolerates missing columns, so a query selecting only some part columns
            // still maps.
            _item = __entityCursorConverter_beJaltetecKrakenObjectsPartsPart(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, cont);
  }

  /**
   * Returns an empty list: no converter classes are declared for this DAO, and DateConverter is
   * called directly through its INSTANCE.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills _map, keyed by part mobile_id, with the Price whose part_id matches each key. Keys with
   * no price row keep their null value. Each part gets at most one Price, so callers receive a
   * single object rather than a list.
   */
  private void fetchPriceRelationship(final LongSparseArray<Price> _map) {
    // Nothing to query for an empty cursor. Returning early also avoids building IN () with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters, so a larger key set is split. For a limit of
    // 999, 2,500 keys run as batches of 999, 999 and 502, each handled by a recursive call below
    // the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that fit the bind parameter limit
      LongSparseArray<Price> _tmpInnerMap = new LongSparseArray<Price>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map receives only keys. Its values start as null and are filled by the
        // recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The recursive call queries this batch and fills the inner map with prices.
          fetchPriceRelationship(_tmpInnerMap);
          // putAll copies this batch's prices back into the caller's map. The keys already exist
          // there, so entries are replaced rather than added.
          _map.putAll(_tmpInnerMap);
          // A fresh inner map keeps finished keys from being sent again with the next batch.
          _tmpInnerMap = new LongSparseArray<Price>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial batch, for example the final 502 keys of 2,500.
      if (_tmpIndex > 0) {
        fetchPriceRelationship(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns after batching so the full key set is never sent in one oversized IN list.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names every price column explicitly and filters on part_id. The IN list is completed below
    // with one placeholder per key.
    _stringBuilder.append("SELECT `vat_excluded_default`,`vat_excluded_price`,`vat_included_sales`,`vat_total_sales`,`vat_sales`,`vat_included_total_sales`,`vat_excluded_total_sales`,`part_id`,`number`,`vat_rate`,`used_amount`,`vat_excluded_sales`,`reduction`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date` FROM `price` WHERE `part_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key separated by commas, so three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN placeholders are the only arguments, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in index order. LongSparseArray keeps its keys sorted ascending, so placeholder 1
    // gets the smallest mobile_id.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no part_id column, the rows cannot be matched to parts, so every price
      // stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "part_id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose part_id was requested are mapped. Other rows are skipped.
        if (_map.containsKey(_tmpKey)) {
          final Price _item_1;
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
          // The Price constructor order differs from the column order: vat rate, used amount,
          // excluded sales and reduction come before part_id and number.
          _item_1 = new Price(_tmpVatExcludedDefault,_tmpVatExcludedPrice,_tmpVatIncludedSales,_tmpVatTotalSales,_tmpVatSales,_tmpVatIncludedTotalSales,_tmpVatExcludedTotalSales,_tmpVatRate,_tmpUsedAmount,_tmpVatExcludedSales,_tmpReduction,_tmpPartId,_tmpNumber);
          final long _tmpMobileId;
          _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
          _item_1.setMobileId(_tmpMobileId);
          final String _tmpCreationName;
          if (_cursor.isNull(_cursorIndexOfCreationName)) {
            _tmpCreationName = null;
          } else {
            _tmpCreationName = _cursor.getString(_cursorIndexOfCreationName);
          }
          _item_1.setCreationName(_tmpCreationName);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          _item_1.setCreationDate(DateConverter.INSTANCE.toDate(_tmp));
          final String _tmpModificationName;
          if (_cursor.isNull(_cursorIndexOfModificationName)) {
            _tmpModificationName = null;
          } else {
            _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
          }
          _item_1.setModificationName(_tmpModificationName);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfModificationDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfModificationDate);
          }
          _item_1.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_1));
          // put replaces the null placeholder. If two price rows share a part_id, the one read
          // later overwrites the earlier, and with no ORDER BY the query sets no order between
          // them.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends the group rows for each requested part to that part's list in _map. The lists are the
   * same objects the caller placed in the map, so the results appear there directly.
   */
  private void fetchGroupRelationship(final LongSparseArray<ArrayList<Group>> _map) {
    // An empty map means no parts, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized key sets into batches below the bind-parameter limit, like the price
    // helper.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<Group>> _tmpInnerMap = new LongSparseArray<ArrayList<Group>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Unlike the price helper, the inner map holds the caller's own list objects, so the
        // recursive call fills them in place and no copy back is needed afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchGroupRelationship(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Group>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchGroupRelationship(_tmpInnerMap);
      }
      // Every batch has already been handled, so the method returns without running a combined
      // query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The table name is quoted with backticks because group is an SQL keyword. Unquoted, the
    // statement would fail to parse.
    _stringBuilder.append("SELECT `number`,`description`,`part_id`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date` FROM `group` WHERE `part_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a part_id column the rows cannot be attached to parts, so all lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "part_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
      final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
      final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Finds the list registered for this part_id. A null result means the key was not
        // requested, and the row is then skipped.
        final ArrayList<Group> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Group _item_1;
          final int _tmpNumber;
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final long _tmpPartId;
          _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
          // Builds the Group from number, description and part_id, then sets its bookkeeping
          // fields.
          _item_1 = new Group(_tmpNumber,_tmpDescription,_tmpPartId);
          final long _tmpMobileId;
          _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
          _item_1.setMobileId(_tmpMobileId);
          final String _tmpCreationName;
          if (_cursor.isNull(_cursorIndexOfCreationName)) {
            _tmpCreationName = null;
          } else {
            _tmpCreationName = _cursor.getString(_cursorIndexOfCreationName);
          }
          _item_1.setCreationName(_tmpCreationName);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          _item_1.setCreationDate(DateConverter.INSTANCE.toDate(_tmp));
          final String _tmpModificationName;
          if (_cursor.isNull(_cursorIndexOfModificationName)) {
            _tmpModificationName = null;
          } else {
            _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
          }
          _item_1.setModificationName(_tmpModificationName);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfModificationDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfModificationDate);
          }
          _item_1.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_1));
          // Each matching row adds one Group, so a part with three group rows ends with three
          // entries, in the order the cursor returns them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends the location rows for each requested part to that part's list in _map, batching below
   * the bind-parameter limit like the other relation helpers.
   */
  private void fetchLocationsRelationship(final LongSparseArray<ArrayList<Location>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<Location>> _tmpInnerMap = new LongSparseArray<ArrayList<Location>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Passes the caller's list objects into the batch map so rows found in the recursive call
        // land directly in those lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchLocationsRelationship(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Location>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchLocationsRelationship(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every location column by name, filtered on part_id. The placeholders are added
    // below.
    _stringBuilder.append("SELECT `number`,`master_number`,`description`,`warehouse`,`active`,`part_number`,`part_minimum_stock`,`part_maximum_stock`,`part_stock_difference`,`part_current_stock`,`tree_string`,`sequence`,`part_id`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date` FROM `locations` WHERE `part_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Stops early if the cursor has no part_id column, leaving every location list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "part_id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for parts that were not requested return a null list and are skipped.
        final ArrayList<Location> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Location _item_1;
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
          // warehouse is stored as an integer and read as a boolean: any nonzero value counts as
          // true, so 1 or 2 give true and 0 gives false.
          _tmp = _cursor.getInt(_cursorIndexOfWarehouse);
          _tmpWarehouse = _tmp != 0;
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
          // active follows the same rule: nonzero means true.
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
          // Constructor order matches the column order in the SELECT, from number through part_id.
          _item_1 = new Location(_tmpNumber,_tmpMasterNumber,_tmpDescription,_tmpWarehouse,_tmpActive,_tmpPartNumber,_tmpPartMinimumStock,_tmpPartMaximumStock,_tmpPartStockDifference,_tmpPartCurrentStock,_tmpTreeString,_tmpSequence,_tmpPartId);
          final long _tmpMobileId;
          _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
          _item_1.setMobileId(_tmpMobileId);
          final String _tmpCreationName;
          if (_cursor.isNull(_cursorIndexOfCreationName)) {
            _tmpCreationName = null;
          } else {
            _tmpCreationName = _cursor.getString(_cursorIndexOfCreationName);
          }
          _item_1.setCreationName(_tmpCreationName);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          _item_1.setCreationDate(DateConverter.INSTANCE.toDate(_tmp_2));
          final String _tmpModificationName;
          if (_cursor.isNull(_cursorIndexOfModificationName)) {
            _tmpModificationName = null;
          } else {
            _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
          }
          _item_1.setModificationName(_tmpModificationName);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfModificationDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfModificationDate);
          }
          _item_1.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_3));
          // Adds the location to its part's list. Several locations for one part accumulate in
          // cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends the supplier rows for each requested part to that part's list in _map, batching below
   * the bind-parameter limit like the other relation helpers.
   */
  private void fetchSuppliersRelationship(final LongSparseArray<ArrayList<Supplier>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<Supplier>> _tmpInnerMap = new LongSparseArray<ArrayList<Supplier>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map carries the caller's own supplier lists, so the recursive fill is visible
        // to the caller without copying.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchSuppliersRelationship(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Supplier>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchSuppliersRelationship(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // default is quoted with backticks because it is an SQL keyword, the same reason group is
    // quoted in the group query.
    _stringBuilder.append("SELECT `number`,`description`,`vat`,`active`,`part_number`,`part_purchase_price`,`default`,`part_id`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date` FROM `suppliers` WHERE `part_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a part_id column the rows cannot be matched, so the supplier lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "part_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "part_number");
      final int _cursorIndexOfPartPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "part_purchase_price");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
      final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
      final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
      final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Supplier> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Supplier _item_1;
          final int _tmpNumber;
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpVat;
          if (_cursor.isNull(_cursorIndexOfVat)) {
            _tmpVat = null;
          } else {
            _tmpVat = _cursor.getString(_cursorIndexOfVat);
          }
          final boolean _tmpActive;
          final int _tmp;
          // active is non-nullable: the stored integer becomes true when nonzero.
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          _tmpActive = _tmp != 0;
          final int _tmpPartNumber;
          _tmpPartNumber = _cursor.getInt(_cursorIndexOfPartNumber);
          final Double _tmpPartPurchasePrice;
          if (_cursor.isNull(_cursorIndexOfPartPurchasePrice)) {
            _tmpPartPurchasePrice = null;
          } else {
            // A NULL purchase price stays null instead of reading as 0.0.
            _tmpPartPurchasePrice = _cursor.getDouble(_cursorIndexOfPartPurchasePrice);
          }
          final Boolean _tmpDefault;
          final Integer _tmp_1;
          // default is three-valued: NULL gives null, 0 gives false, and any other integer, such
          // as 1, gives true.
          if (_cursor.isNull(_cursorIndexOfDefault)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
          }
          _tmpDefault = _tmp_1 == null ? null : _tmp_1 != 0;
          final long _tmpPartId;
          _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
          // Constructor order follows the SELECT column order up to part_id. mobile_id and the
          // audit fields are set afterwards.
          _item_1 = new Supplier(_tmpNumber,_tmpDescription,_tmpVat,_tmpActive,_tmpPartNumber,_tmpPartPurchasePrice,_tmpDefault,_tmpPartId);
          final long _tmpMobileId;
          _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
          _item_1.setMobileId(_tmpMobileId);
          final String _tmpCreationName;
          if (_cursor.isNull(_cursorIndexOfCreationName)) {
            _tmpCreationName = null;
          } else {
            _tmpCreationName = _cursor.getString(_cursorIndexOfCreationName);
          }
          _item_1.setCreationName(_tmpCreationName);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          _item_1.setCreationDate(DateConverter.INSTANCE.toDate(_tmp_2));
          final String _tmpModificationName;
          if (_cursor.isNull(_cursorIndexOfModificationName)) {
            _tmpModificationName = null;
          } else {
            _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
          }
          _item_1.setModificationName(_tmpModificationName);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfModificationDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfModificationDate);
          }
          _item_1.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_3));
          // Adds the supplier to its part's list. Several suppliers accumulate in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps the current cursor row to a Part for query(). It looks columns up with getColumnIndex,
   * which returns -1 for an absent column instead of throwing, so a raw query such as SELECT
   * mobile_id, description FROM part still maps: type becomes 0, and the fields not selected keep
   * whatever the Part constructor gives them.
   */
  private Part __entityCursorConverter_beJaltetecKrakenObjectsPartsPart(final Cursor cursor) {
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfNumber = cursor.getColumnIndex("number");
    final int _cursorIndexOfPartNumber = cursor.getColumnIndex("part_number");
    final int _cursorIndexOfGroupId = cursor.getColumnIndex("group_id");
    final int _cursorIndexOfGroupRecId = cursor.getColumnIndex("group_rec_id");
    final int _cursorIndexOfGroupRecIdMobile = cursor.getColumnIndex("group_rec_id_mobile");
    final int _cursorIndexOfBarcode = cursor.getColumnIndex("barcode");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfDescriptionDetail = cursor.getColumnIndex("description_detail");
    final int _cursorIndexOfUnit = cursor.getColumnIndex("unit");
    final int _cursorIndexOfExternalNr = cursor.getColumnIndex("external_nr");
    final int _cursorIndexOfTemplateId = cursor.getColumnIndex("template_id");
    final int _cursorIndexOfDocumentId = cursor.getColumnIndex("document_id");
    final int _cursorIndexOfSequenceNumber = cursor.getColumnIndex("sequence_number");
    final int _cursorIndexOfUuid = cursor.getColumnIndex("uuid");
    final int _cursorIndexOfMobileId = cursor.getColumnIndex("mobile_id");
    final int _cursorIndexOfCreationName = cursor.getColumnIndex("creation_name");
    final int _cursorIndexOfCreationDate = cursor.getColumnIndex("creation_date");
    final int _cursorIndexOfModificationName = cursor.getColumnIndex("modification_name");
    final int _cursorIndexOfModificationDate = cursor.getColumnIndex("modification_date");
    final Part _item;
    final int _tmpType;
    // The constructor needs a type, so a missing column falls back to 0.
    if (_cursorIndexOfType == -1) {
      _tmpType = 0;
    } else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    final String _tmpDescription;
    // A missing description column and a NULL description both give null.
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
    }
    // Only description and type go through the constructor. Every other column is applied below
    // through a setter, and only when the column is present.
    _item = new Part(_tmpDescription,_tmpType);
    // Each present column overrides the constructor default. An absent one leaves it untouched.
    if (_cursorIndexOfNumber != -1) {
      final int _tmpNumber;
      _tmpNumber = cursor.getInt(_cursorIndexOfNumber);
      _item.setNumber(_tmpNumber);
    }
    if (_cursorIndexOfPartNumber != -1) {
      final int _tmpPartNumber;
      _tmpPartNumber = cursor.getInt(_cursorIndexOfPartNumber);
      _item.setPartNumber(_tmpPartNumber);
    }
    if (_cursorIndexOfGroupId != -1) {
      final int _tmpGroupId;
      _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
      _item.setGroupId(_tmpGroupId);
    }
    if (_cursorIndexOfGroupRecId != -1) {
      final int _tmpGroupRecId;
      _tmpGroupRecId = cursor.getInt(_cursorIndexOfGroupRecId);
      _item.setGroupRecId(_tmpGroupRecId);
    }
    if (_cursorIndexOfGroupRecIdMobile != -1) {
      final long _tmpGroupRecIdMobile;
      _tmpGroupRecIdMobile = cursor.getLong(_cursorIndexOfGroupRecIdMobile);
      _item.setGroupRecIdMobile(_tmpGroupRecIdMobile);
    }
    if (_cursorIndexOfBarcode != -1) {
      final String _tmpBarcode;
      if (cursor.isNull(_cursorIndexOfBarcode)) {
        _tmpBarcode = null;
      } else {
        _tmpBarcode = cursor.getString(_cursorIndexOfBarcode);
      }
      _item.setBarcode(_tmpBarcode);
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      if (cursor.isNull(_cursorIndexOfCode)) {
        _tmpCode = null;
      } else {
        _tmpCode = cursor.getString(_cursorIndexOfCode);
      }
      _item.setCode(_tmpCode);
    }
    if (_cursorIndexOfDescriptionDetail != -1) {
      final String _tmpDescriptionDetail;
      if (cursor.isNull(_cursorIndexOfDescriptionDetail)) {
        _tmpDescriptionDetail = null;
      } else {
        _tmpDescriptionDetail = cursor.getString(_cursorIndexOfDescriptionDetail);
      }
      _item.setDescriptionDetail(_tmpDescriptionDetail);
    }
    if (_cursorIndexOfUnit != -1) {
      final String _tmpUnit;
      if (cursor.isNull(_cursorIndexOfUnit)) {
        _tmpUnit = null;
      } else {
        _tmpUnit = cursor.getString(_cursorIndexOfUnit);
      }
      _item.setUnit(_tmpUnit);
    }
    if (_cursorIndexOfExternalNr != -1) {
      final String _tmpExternalNr;
      if (cursor.isNull(_cursorIndexOfExternalNr)) {
        _tmpExternalNr = null;
      } else {
        _tmpExternalNr = cursor.getString(_cursorIndexOfExternalNr);
      }
      _item.setExternalNr(_tmpExternalNr);
    }
    // For a present column, NULL still becomes null rather than 0, so the difference between "no
    // template" and "template 0" survives this mapping.
    if (_cursorIndexOfTemplateId != -1) {
      final Long _tmpTemplateId;
      if (cursor.isNull(_cursorIndexOfTemplateId)) {
        _tmpTemplateId = null;
      } else {
        _tmpTemplateId = cursor.getLong(_cursorIndexOfTemplateId);
      }
      _item.setTemplateId(_tmpTemplateId);
    }
    if (_cursorIndexOfDocumentId != -1) {
      final Long _tmpDocumentId;
      if (cursor.isNull(_cursorIndexOfDocumentId)) {
        _tmpDocumentId = null;
      } else {
        _tmpDocumentId = cursor.getLong(_cursorIndexOfDocumentId);
      }
      _item.setDocumentId(_tmpDocumentId);
    }
    if (_cursorIndexOfSequenceNumber != -1) {
      final int _tmpSequenceNumber;
      _tmpSequenceNumber = cursor.getInt(_cursorIndexOfSequenceNumber);
      _item.setSequenceNumber(_tmpSequenceNumber);
    }
    if (_cursorIndexOfUuid != -1) {
      final String _tmpUuid;
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
      _item.setUuid(_tmpUuid);
    }
    // When mobile_id is not selected, the Part keeps its constructor value, and a later update or
    // delete would then target that value.
    if (_cursorIndexOfMobileId != -1) {
      final long _tmpMobileId;
      _tmpMobileId = cursor.getLong(_cursorIndexOfMobileId);
      _item.setMobileId(_tmpMobileId);
    }
    if (_cursorIndexOfCreationName != -1) {
      final String _tmpCreationName;
      if (cursor.isNull(_cursorIndexOfCreationName)) {
        _tmpCreationName = null;
      } else {
        _tmpCreationName = cursor.getString(_cursorIndexOfCreationName);
      }
      _item.setCreationName(_tmpCreationName);
    }
    // Dates are converted only when the column is present, and a NULL passes null into toDate.
    if (_cursorIndexOfCreationDate != -1) {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfCreationDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfCreationDate);
      }
      _item.setCreationDate(DateConverter.INSTANCE.toDate(_tmp));
    }
    if (_cursorIndexOfModificationName != -1) {
      final String _tmpModificationName;
      if (cursor.isNull(_cursorIndexOfModificationName)) {
        _tmpModificationName = null;
      } else {
        _tmpModificationName = cursor.getString(_cursorIndexOfModificationName);
      }
      _item.setModificationName(_tmpModificationName);
    }
    if (_cursorIndexOfModificationDate != -1) {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfModificationDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfModificationDate);
      }
      _item.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_1));
    }
    // Returns the Part with whatever columns the query provided. No relations are attached here.
    return _item;
  }
}
