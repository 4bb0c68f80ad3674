/*
 * Reads and writes the document table and the documents_parts link table on a RoomDatabase,
 * turning rows into Document, DocumentsParts and DocumentsWithStuff objects. The SQL is held as
 * fixed strings, and values are bound to placeholders by position. Each write runs through a
 * statement adapter built once in the constructor, inside its own transaction. Some writes run on
 * the calling thread; the suspending ones go through CoroutinesRoom.execute with a Kotlin
 * Continuation. Reads open a cursor, find each column's position by name, copy every row into a
 * new object and close the cursor in a finally block. The two single-document reads first collect
 * document mobile ids and then call __fetchRelationshipPart, which fills each document's Part list
 * through the link table before the result is built.
 */
package be.jaltetec.kraken.objects.documents;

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

import be.jaltetec.kraken.objects.parts.Part;
import be.jaltetec.kraken.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements DocumentDao against the RoomDatabase given to the constructor. Apart from the
 * adapters and the shared delete statement in the fields below, it keeps no state between calls,
 * so every query value arrives as a method argument.
 */
@SuppressWarnings("unchecked")
public final class DocumentDao_Impl implements DocumentDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against. The writes
   * and the relation reads call its beginTransaction, setTransactionSuccessful and endTransaction
   * directly, in that order.
   */
  private final RoomDatabase db;

  /**
   * Turns one Document into an INSERT on document. Only insert uses it, and it reports the new
   * row's id back to the caller.
   */
  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  /**
   * Inserts one documents_parts link row built from the three longs of a DocumentsParts. Only
   * insertDocumentsParts uses it.
   */
  private final EntityInsertionAdapter<DocumentsParts> __insertionAdapterOfDocumentsParts;

  /**
   * Deletes the document row whose mobile_id matches the given entity. Every other field of the
   * Document passed to delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Document> __deletionAdapterOfDocument;

  /**
   * Rewrites all 24 columns of the document row whose mobile_id matches the entity's mobile_id.
   * Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Document> __updateAdapterOfDocument;

  /**
   * Reusable DELETE by briefcase_id. deleteBelongingTo acquires it, binds the id and releases it
   * again on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBelongingTo;

  /**
   * Only ties the adapters and the shared statement to the given database; no SQL runs until one
   * of the methods below is called.
   */
  public DocumentDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers that bind uses: number is 1, mobile_id is
        // 20 and modification_date is 24. nullif(?, 0) stores a mobile id of 0 as NULL rather than
        // 0. OR ABORT makes a constraint conflict throw, which leaves the caller's transaction
        // unmarked so endTransaction rolls it back.
        return "INSERT OR ABORT INTO `document` (`number`,`group_id`,`group_rec_id`,`group_rec_id_mobile`,`type`,`custom_number`,`date`,`expiration_date`,`description`,`remark`,`reference`,`reference_customer`,`client_number`,`color_code`,`action`,`briefcase_id`,`mail`,`last_status`,`last_status_date`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      // Binds in the same order as the column list above. Primitive getters are bound directly.
      // Nullable values need a branch because bindString and bindLong can't take null, so an
      // absent value is bound as SQL NULL instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        stmt.bindLong(1, value.getNumber());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getGroupRecId());
        stmt.bindLong(4, value.getGroupRecIdMobile());
        stmt.bindLong(5, value.getType());
        if (value.getCustomNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomNumber());
        }
        final Long _tmp;
        // DateConverter.fromDate turns the Date into a nullable Long. A null result is stored as
        // NULL, and a value is stored as that long.
        _tmp = DateConverter.INSTANCE.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getExpirationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemark());
        }
        if (value.getReference() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReference());
        }
        if (value.getCustomerReference() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomerReference());
        }
        // client_number, color_code, action and briefcase_id come from primitive getters, so they
        // are always written as numbers and never as NULL.
        stmt.bindLong(13, value.getClientNumber());
        stmt.bindLong(14, value.getColorCode());
        stmt.bindLong(15, value.getAction());
        stmt.bindLong(16, value.getBriefcaseId());
        // The nullable Boolean mail is stored as an integer: true becomes 1, false becomes 0, and
        // null stays NULL. The readers below turn any non-zero value back into true.
        final Integer _tmp_2;
        if (value.getMail() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getMail() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        // lastStatus is a nullable Integer. Checking for null first avoids unboxing null in the
        // bindLong call.
        if (value.getLastStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getLastStatus());
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.INSTANCE.fromDate(value.getLastStatusDate());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        // The entity's mobile id is bound as it is. A value of 0 still ends up stored as NULL
        // because of the nullif in the SQL.
        stmt.bindLong(20, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreationName());
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getModificationName());
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfDocumentsParts = new EntityInsertionAdapter<DocumentsParts>(__db) {
      @Override
      public String createQuery() {
        // Three long columns taken straight from the entity. Because of OR ABORT, a link row that
        // breaks a constraint on documents_parts throws instead of being skipped or replacing an
        // existing row.
        return "INSERT OR ABORT INTO `documents_parts` (`part_id`,`document_id`,`price_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentsParts value) {
        stmt.bindLong(1, value.getPartId());
        stmt.bindLong(2, value.getDocumentId());
        stmt.bindLong(3, value.getPriceId());
      }
    };
    this.__deletionAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // The match uses mobile_id alone, so two Document objects with the same mobile id delete
        // the same row.
        return "DELETE FROM `document` WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        stmt.bindLong(1, value.getMobileId());
      }
    };
    this.__updateAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // mobile_id appears twice: as placeholder 20 in SET and as placeholder 25 in WHERE. Both
        // take the same entity value, so an update never changes a row's mobile id. If no row has
        // that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `document` SET `number` = ?,`group_id` = ?,`group_rec_id` = ?,`group_rec_id_mobile` = ?,`type` = ?,`custom_number` = ?,`date` = ?,`expiration_date` = ?,`description` = ?,`remark` = ?,`reference` = ?,`reference_customer` = ?,`client_number` = ?,`color_code` = ?,`action` = ?,`briefcase_id` = ?,`mail` = ?,`last_status` = ?,`last_status_date` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        // Placeholders 1 to 24 are bound exactly as in the insertion adapter. A change to the
        // column list has to be made in both binds, and placeholder 25 has to stay last.
        stmt.bindLong(1, value.getNumber());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getGroupRecId());
        stmt.bindLong(4, value.getGroupRecIdMobile());
        stmt.bindLong(5, value.getType());
        if (value.getCustomNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomNumber());
        }
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getExpirationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemark());
        }
        if (value.getReference() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReference());
        }
        if (value.getCustomerReference() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomerReference());
        }
        stmt.bindLong(13, value.getClientNumber());
        stmt.bindLong(14, value.getColorCode());
        stmt.bindLong(15, value.getAction());
        stmt.bindLong(16, value.getBriefcaseId());
        final Integer _tmp_2;
        if (value.getMail() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getMail() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        if (value.getLastStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getLastStatus());
        }
        final Long _tmp_3;
        _tmp_3 = DateConverter.INSTANCE.fromDate(value.getLastStatusDate());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        stmt.bindLong(20, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreationName());
        }
        final Long _tmp_4;
        _tmp_4 = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getModificationName());
        }
        final Long _tmp_5;
        _tmp_5 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_5);
        }
        // Binds the WHERE key. It uses the same getter as placeholder 20, which keeps the SET
        // value and the row being matched in step.
        stmt.bindLong(25, value.getMobileId());
      }
    };
    this.__preparedStmtOfDeleteBelongingTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every document of one briefcase in a single statement. This SQL does not touch
        // documents_parts rows that point at those documents.
        final String _query = "DELETE FROM document WHERE briefcase_id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspending insert of one document. CoroutinesRoom.execute is told the work is transactional,
   * and the callable opens the transaction itself. The result is the rowid that insertAndReturnId
   * reports for the new row.
   */
  @Override
  public Object insert(final Document document, Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The begin–try–success–finally pattern means setTransactionSuccessful is reached only if
        // the insert did not throw. endTransaction then commits, or rolls back when an exception
        // skipped that call.
        db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDocument.insertAndReturnId(document);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Blocking link insert that runs on the calling thread. assertNotSuspendingTransaction throws
   * when the thread carries a suspending transaction's context but does not hold that transaction,
   * which stops this call from running alongside the transaction. Returns the rowid of the new
   * link row.
   */
  @Override
  public long insertDocumentsParts(final DocumentsParts documentsParts) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A conflict throws out of insertAndReturnId before setTransactionSuccessful, so
      // endTransaction in the finally block rolls the insert back.
      long _result = __insertionAdapterOfDocumentsParts.insertAndReturnId(documentsParts);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Suspending delete of one document, matched by mobile_id, inside its own transaction. A mobile
   * id with no row is a no-op. The parts and the documents_parts links of that document are left
   * as they are.
   */
  @Override
  public Object delete(final Document document, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the entity, runs the DELETE and returns the number of affected rows,
          // which is dropped here. Callers therefore can't tell from this method whether a row
          // existed.
          __deletionAdapterOfDocument.handle(document);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Suspending full-row update matched by mobile_id, inside its own transaction. Every column is
   * overwritten from the entity, including fields the caller did not mean to change, so the
   * Document should come from a fresh read.
   */
  @Override
  public Object update(final Document document, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The affected-row count from handle is dropped, so updating a document that was deleted
          // in the meantime passes silently.
          __updateAdapterOfDocument.handle(document);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Suspending bulk delete of every document whose briefcase_id equals the argument. A briefcase
   * with no documents deletes nothing and still completes normally.
   */
  @Override
  public Object deleteBelongingTo(final long briefcaseId, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The compiled statement is acquired and bound before the transaction starts. Binding only
        // sets parameter values and does not touch the database.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBelongingTo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, briefcaseId);
        db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which is not passed on to the
          // caller.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // The release comes after endTransaction and sits in the same finally block, so the
          // statement is returned whether the delete committed or threw.
          __preparedStmtOfDeleteBelongingTo.release(_stmt);
        }
      }
    }, p1);
  }

  /**
   * Suspending count of all document rows. With inTransaction false the read runs without a
   * transaction. The CancellationSignal lets a cancelled coroutine stop the query while it is
   * running.
   */
  @Override
  public Object count(Continuation<? super Integer> p0) {
    final String _sql = "SELECT COUNT(*) FROM document";
    // A pooled query with zero arguments. It is returned to the pool by release in the callable's
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one non-NULL row, so the null branches only matter for
          // a cursor that unexpectedly has no row or a NULL value.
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
    }, p0);
  }

  /**
   * Counts link rows, not distinct parts. With links (part 1, doc A), (part 2, doc A) and (part 1,
   * doc B) it returns 3.
   */
  @Override
  public Object countParts(Continuation<? super Integer> p0) {
    final String _sql = "SELECT COUNT(*) FROM documents_parts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
    }, p0);
  }

  /**
   * Blocking read of every link row for one document, in the order SQLite returns them. An unknown
   * document id gives an empty list, never null. The read runs inside a transaction, which ends in
   * the outer finally block after the cursor is closed.
   */
  @Override
  public List<DocumentsParts> getDocumentsParts(final long documentId) {
    final String _sql = "SELECT * FROM documents_parts WHERE document_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, documentId);
    // Same guard as in insertDocumentsParts: the call is refused while a suspending transaction
    // owns the database on another context.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        // getColumnIndexOrThrow stops with an exception if the table lacks a column the mapping
        // expects, instead of reading from a wrong position.
        final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
        final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
        final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "price_id");
        // getCount sizes the list before the loop. A fresh cursor sits before its first row, so
        // moveToNext visits every row exactly once.
        final List<DocumentsParts> _result = new ArrayList<DocumentsParts>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DocumentsParts _item;
          final long _tmpPartId;
          _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
          final long _tmpDocumentId;
          _tmpDocumentId = _cursor.getLong(_cursorIndexOfDocumentId);
          final long _tmpPriceId;
          _tmpPriceId = _cursor.getLong(_cursorIndexOfPriceId);
          _item = new DocumentsParts(_tmpPartId,_tmpDocumentId,_tmpPriceId);
          _result.add(_item);
        }
        // Marked successful only after every row has been copied. If the mapping throws, this call
        // is skipped and the read-only transaction is just ended.
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Blocking lookup of the link between one document and one part, with no transaction. Returns
   * the first matching row or null. If the same part is linked more than once, for example with
   * two price ids, only one of those rows comes back, and which one depends on the order SQLite
   * returns.
   */
  @Override
  public DocumentsParts getDocumentsParts(final long documentId, final long partId) {
    final String _sql = "SELECT * FROM documents_parts WHERE document_id = ? AND part_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, documentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, partId);
    db.assertNotSuspendingTransaction();
    // maybeCopy is false because the cursor is read once, from its first row only.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
      final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "price_id");
      final DocumentsParts _result;
      if(_cursor.moveToFirst()) {
        final long _tmpPartId;
        _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
        final long _tmpDocumentId;
        _tmpDocumentId = _cursor.getLong(_cursorIndexOfDocumentId);
        final long _tmpPriceId;
        _tmpPriceId = _cursor.getLong(_cursorIndexOfPriceId);
        _result = new DocumentsParts(_tmpPartId,_tmpDocumentId,_tmpPriceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list of one briefcase's documents. The invalidation tracker watches only the
   * document table, so the query reruns after any write to that table, including rows of other
   * briefcases. Writes to documents_parts or part do not trigger it. false means each run is made
   * outside a transaction.
   */
  @Override
  public LiveData<List<Document>> getDocuments(final long briefcaseId) {
    final String _sql = "SELECT * FROM document WHERE briefcase_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, briefcaseId);
    return db.getInvalidationTracker().createLiveData(new String[]{"document"}, false, new Callable<List<Document>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Document> call() throws Exception {
        // Each invalidation runs the query again from the start and builds a fresh list.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
          final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCustomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfCustomerReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_customer");
          final int _cursorIndexOfClientNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "client_number");
          final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfBriefcaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "briefcase_id");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status");
          final int _cursorIndexOfLastStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status_date");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
          // Each row fills a new Document through its setters, and the finished Document is added
          // in cursor order.
          while(_cursor.moveToNext()) {
            final Document _item;
            _item = new Document();
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpGroupRecId;
            _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
            _item.setGroupRecId(_tmpGroupRecId);
            final long _tmpGroupRecIdMobile;
            _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
            _item.setGroupRecIdMobile(_tmpGroupRecIdMobile);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpCustomNumber;
            if (_cursor.isNull(_cursorIndexOfCustomNumber)) {
              _tmpCustomNumber = null;
            } else {
              _tmpCustomNumber = _cursor.getString(_cursorIndexOfCustomNumber);
            }
            _item.setCustomNumber(_tmpCustomNumber);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            // A NULL date column passes null into DateConverter.toDate. A stored value passes its
            // long unchanged.
            _item.setDate(DateConverter.INSTANCE.toDate(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _item.setExpirationDate(DateConverter.INSTANCE.toDate(_tmp_1));
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            _item.setRemark(_tmpRemark);
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            _item.setReference(_tmpReference);
            final String _tmpCustomerReference;
            if (_cursor.isNull(_cursorIndexOfCustomerReference)) {
              _tmpCustomerReference = null;
            } else {
              _tmpCustomerReference = _cursor.getString(_cursorIndexOfCustomerReference);
            }
            _item.setCustomerReference(_tmpCustomerReference);
            final int _tmpClientNumber;
            _tmpClientNumber = _cursor.getInt(_cursorIndexOfClientNumber);
            _item.setClientNumber(_tmpClientNumber);
            final int _tmpColorCode;
            _tmpColorCode = _cursor.getInt(_cursorIndexOfColorCode);
            _item.setColorCode(_tmpColorCode);
            final int _tmpAction;
            _tmpAction = _cursor.getInt(_cursorIndexOfAction);
            _item.setAction(_tmpAction);
            final long _tmpBriefcaseId;
            _tmpBriefcaseId = _cursor.getLong(_cursorIndexOfBriefcaseId);
            _item.setBriefcaseId(_tmpBriefcaseId);
            final Boolean _tmpMail;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMail);
            }
            // Turns the stored integer back into a Boolean: NULL gives null, 0 gives false, and
            // any other value, such as 1 or 2, gives true.
            _tmpMail = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setMail(_tmpMail);
            final Integer _tmpLastStatus;
            if (_cursor.isNull(_cursorIndexOfLastStatus)) {
              _tmpLastStatus = null;
            } else {
              _tmpLastStatus = _cursor.getInt(_cursorIndexOfLastStatus);
            }
            // last_status keeps NULL as null instead of turning it into 0, matching the nullable
            // Integer on the write side.
            _item.setLastStatus(_tmpLastStatus);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastStatusDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastStatusDate);
            }
            _item.setLastStatusDate(DateConverter.INSTANCE.toDate(_tmp_3));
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
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _item.setCreationDate(DateConverter.INSTANCE.toDate(_tmp_4));
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _item.setModificationName(_tmpModificationName);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _item.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_5));
            _result.add(_item);
          }
          // The cursor is closed here but the statement is kept, because the next invalidation
          // runs it again.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * One-shot suspending read of every document with the given type, across all briefcases. It
   * returns an empty list when nothing matches. The pooled statement is released after this single
   * run.
   */
  @Override
  public Object getDocuments(final int type, Continuation<? super List<? extends Document>> p1) {
    final String _sql = "SELECT * FROM document WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // The cancellation signal goes to CoroutinesRoom.execute, which can cancel the running query
    // when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends Document>>() {
      @Override
      public List<? extends Document> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
          final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCustomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfCustomerReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_customer");
          final int _cursorIndexOfClientNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "client_number");
          final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfBriefcaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "briefcase_id");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status");
          final int _cursorIndexOfLastStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status_date");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // The result is built as a List of Document and returned under the wider List of ?
          // extends Document type the interface declares.
          final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Document _item;
            _item = new Document();
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpGroupRecId;
            _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
            _item.setGroupRecId(_tmpGroupRecId);
            final long _tmpGroupRecIdMobile;
            _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
            _item.setGroupRecIdMobile(_tmpGroupRecIdMobile);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpCustomNumber;
            if (_cursor.isNull(_cursorIndexOfCustomNumber)) {
              _tmpCustomNumber = null;
            } else {
              _tmpCustomNumber = _cursor.getString(_cursorIndexOfCustomNumber);
            }
            _item.setCustomNumber(_tmpCustomNumber);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.setDate(DateConverter.INSTANCE.toDate(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _item.setExpirationDate(DateConverter.INSTANCE.toDate(_tmp_1));
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            _item.setRemark(_tmpRemark);
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            _item.setReference(_tmpReference);
            final String _tmpCustomerReference;
            if (_cursor.isNull(_cursorIndexOfCustomerReference)) {
              _tmpCustomerReference = null;
            } else {
              _tmpCustomerReference = _cursor.getString(_cursorIndexOfCustomerReference);
            }
            _item.setCustomerReference(_tmpCustomerReference);
            final int _tmpClientNumber;
            _tmpClientNumber = _cursor.getInt(_cursorIndexOfClientNumber);
            _item.setClientNumber(_tmpClientNumber);
            final int _tmpColorCode;
            _tmpColorCode = _cursor.getInt(_cursorIndexOfColorCode);
            _item.setColorCode(_tmpColorCode);
            final int _tmpAction;
            _tmpAction = _cursor.getInt(_cursorIndexOfAction);
            _item.setAction(_tmpAction);
            final long _tmpBriefcaseId;
            _tmpBriefcaseId = _cursor.getLong(_cursorIndexOfBriefcaseId);
            _item.setBriefcaseId(_tmpBriefcaseId);
            final Boolean _tmpMail;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMail);
            }
            _tmpMail = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setMail(_tmpMail);
            final Integer _tmpLastStatus;
            if (_cursor.isNull(_cursorIndexOfLastStatus)) {
              _tmpLastStatus = null;
            } else {
              _tmpLastStatus = _cursor.getInt(_cursorIndexOfLastStatus);
            }
            _item.setLastStatus(_tmpLastStatus);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastStatusDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastStatusDate);
            }
            _item.setLastStatusDate(DateConverter.INSTANCE.toDate(_tmp_3));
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
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _item.setCreationDate(DateConverter.INSTANCE.toDate(_tmp_4));
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _item.setModificationName(_tmpModificationName);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _item.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_5));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Closing the cursor before releasing the statement keeps the pooled statement from
          // being handed out while a cursor still reads from it.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Same SQL and row mapping as the LiveData getDocuments, but read once through a coroutine and
   * cancellable. Later changes to the table never reach the caller.
   */
  @Override
  public Object getDocumentsNotLive(final long briefcaseId,
      Continuation<? super List<? extends Document>> p1) {
    final String _sql = "SELECT * FROM document WHERE briefcase_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, briefcaseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends Document>>() {
      @Override
      public List<? extends Document> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
          final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCustomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_number");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfCustomerReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_customer");
          final int _cursorIndexOfClientNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "client_number");
          final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfBriefcaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "briefcase_id");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status");
          final int _cursorIndexOfLastStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status_date");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Document _item;
            _item = new Document();
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final int _tmpGroupRecId;
            _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
            _item.setGroupRecId(_tmpGroupRecId);
            final long _tmpGroupRecIdMobile;
            _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
            _item.setGroupRecIdMobile(_tmpGroupRecIdMobile);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpCustomNumber;
            if (_cursor.isNull(_cursorIndexOfCustomNumber)) {
              _tmpCustomNumber = null;
            } else {
              _tmpCustomNumber = _cursor.getString(_cursorIndexOfCustomNumber);
            }
            _item.setCustomNumber(_tmpCustomNumber);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _item.setDate(DateConverter.INSTANCE.toDate(_tmp));
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _item.setExpirationDate(DateConverter.INSTANCE.toDate(_tmp_1));
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            _item.setRemark(_tmpRemark);
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            _item.setReference(_tmpReference);
            final String _tmpCustomerReference;
            if (_cursor.isNull(_cursorIndexOfCustomerReference)) {
              _tmpCustomerReference = null;
            } else {
              _tmpCustomerReference = _cursor.getString(_cursorIndexOfCustomerReference);
            }
            _item.setCustomerReference(_tmpCustomerReference);
            final int _tmpClientNumber;
            _tmpClientNumber = _cursor.getInt(_cursorIndexOfClientNumber);
            _item.setClientNumber(_tmpClientNumber);
            final int _tmpColorCode;
            _tmpColorCode = _cursor.getInt(_cursorIndexOfColorCode);
            _item.setColorCode(_tmpColorCode);
            final int _tmpAction;
            _tmpAction = _cursor.getInt(_cursorIndexOfAction);
            _item.setAction(_tmpAction);
            final long _tmpBriefcaseId;
            _tmpBriefcaseId = _cursor.getLong(_cursorIndexOfBriefcaseId);
            _item.setBriefcaseId(_tmpBriefcaseId);
            final Boolean _tmpMail;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMail);
            }
            _tmpMail = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setMail(_tmpMail);
            final Integer _tmpLastStatus;
            if (_cursor.isNull(_cursorIndexOfLastStatus)) {
              _tmpLastStatus = null;
            } else {
              _tmpLastStatus = _cursor.getInt(_cursorIndexOfLastStatus);
            }
            _item.setLastStatus(_tmpLastStatus);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastStatusDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastStatusDate);
            }
            _item.setLastStatusDate(DateConverter.INSTANCE.toDate(_tmp_3));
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
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _item.setCreationDate(DateConverter.INSTANCE.toDate(_tmp_4));
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _item.setModificationName(_tmpModificationName);
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _item.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_5));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Observable single document together with its parts. The tracker watches documents_parts, part
   * and document, so linking a part, editing a part or editing the document all rerun call. true
   * asks for each run to be transactional. Emits null while no document has the given mobile id.
   */
  @Override
  public LiveData<DocumentsWithStuff> getDocument(final long mobileId) {
    final String _sql = "SELECT * FROM document WHERE mobile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mobileId);
    return db.getInvalidationTracker().createLiveData(new String[]{"documents_parts","part","document"}, true, new Callable<DocumentsWithStuff>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DocumentsWithStuff call() throws Exception {
        // The transaction makes the document query and the parts query inside
        // __fetchRelationshipPart read the same state. Without it, a write between the two could
        // pair a document with outdated parts.
        db.beginTransaction();
        try {
          // maybeCopy is true here, which lets DBUtil swap the cursor for an in-memory copy. The
          // cursor is walked twice below, once to gather keys and once to build the result.
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
            final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCustomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_number");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfCustomerReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_customer");
            final int _cursorIndexOfClientNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "client_number");
            final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfBriefcaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "briefcase_id");
            final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
            final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status");
            final int _cursorIndexOfLastStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status_date");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            // First pass: one empty Part list per distinct document mobile_id, keyed by that id.
            // If two rows shared an id, they would share a single list instead of fetching parts
            // twice.
            final LongSparseArray<ArrayList<Part>> _collectionParts = new LongSparseArray<ArrayList<Part>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Part> _tmpRelation = _collectionParts.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<Part>();
                _collectionParts.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds the cursor to its start before the relation query. The second pass then
            // reads the row again with moveToFirst.
            _cursor.moveToPosition(-1);
            // Fills the lists held by _collectionParts in place. After this call, each key's list
            // holds the parts linked to that document through documents_parts, or stays empty.
            __fetchRelationshipPart(_collectionParts);
            final DocumentsWithStuff _result;
            // Only the first row becomes the result, and any further rows are ignored. No row
            // means the document does not exist, and the result is null.
            if (_cursor.moveToFirst()) {
              final ArrayList<Part> _tmpPartsCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
              _tmpPartsCollection = _collectionParts.get(_tmpKey_1);
              // The parts list goes into the constructor, and the document's columns are copied
              // afterwards with setters. If no list is found for the key, an empty list is used so
              // the result never carries a null parts list.
              _result = new DocumentsWithStuff(_tmpPartsCollection != null ? _tmpPartsCollection : new ArrayList<Part>());
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _result.setNumber(_tmpNumber);
              final int _tmpGroupId;
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              _result.setGroupId(_tmpGroupId);
              final int _tmpGroupRecId;
              _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
              _result.setGroupRecId(_tmpGroupRecId);
              final long _tmpGroupRecIdMobile;
              _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
              _result.setGroupRecIdMobile(_tmpGroupRecIdMobile);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _result.setType(_tmpType);
              final String _tmpCustomNumber;
              if (_cursor.isNull(_cursorIndexOfCustomNumber)) {
                _tmpCustomNumber = null;
              } else {
                _tmpCustomNumber = _cursor.getString(_cursorIndexOfCustomNumber);
              }
              _result.setCustomNumber(_tmpCustomNumber);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _result.setDate(DateConverter.INSTANCE.toDate(_tmp));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfExpirationDate);
              }
              _result.setExpirationDate(DateConverter.INSTANCE.toDate(_tmp_1));
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _result.setDescription(_tmpDescription);
              final String _tmpRemark;
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpRemark = null;
              } else {
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              }
              _result.setRemark(_tmpRemark);
              final String _tmpReference;
              if (_cursor.isNull(_cursorIndexOfReference)) {
                _tmpReference = null;
              } else {
                _tmpReference = _cursor.getString(_cursorIndexOfReference);
              }
              _result.setReference(_tmpReference);
              final String _tmpCustomerReference;
              if (_cursor.isNull(_cursorIndexOfCustomerReference)) {
                _tmpCustomerReference = null;
              } else {
                _tmpCustomerReference = _cursor.getString(_cursorIndexOfCustomerReference);
              }
              _result.setCustomerReference(_tmpCustomerReference);
              final int _tmpClientNumber;
              _tmpClientNumber = _cursor.getInt(_cursorIndexOfClientNumber);
              _result.setClientNumber(_tmpClientNumber);
              final int _tmpColorCode;
              _tmpColorCode = _cursor.getInt(_cursorIndexOfColorCode);
              _result.setColorCode(_tmpColorCode);
              final int _tmpAction;
              _tmpAction = _cursor.getInt(_cursorIndexOfAction);
              _result.setAction(_tmpAction);
              final long _tmpBriefcaseId;
              _tmpBriefcaseId = _cursor.getLong(_cursorIndexOfBriefcaseId);
              _result.setBriefcaseId(_tmpBriefcaseId);
              final Boolean _tmpMail;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMail)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfMail);
              }
              _tmpMail = _tmp_2 == null ? null : _tmp_2 != 0;
              _result.setMail(_tmpMail);
              final Integer _tmpLastStatus;
              if (_cursor.isNull(_cursorIndexOfLastStatus)) {
                _tmpLastStatus = null;
              } else {
                _tmpLastStatus = _cursor.getInt(_cursorIndexOfLastStatus);
              }
              _result.setLastStatus(_tmpLastStatus);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLastStatusDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfLastStatusDate);
              }
              _result.setLastStatusDate(DateConverter.INSTANCE.toDate(_tmp_3));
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
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _result.setCreationDate(DateConverter.INSTANCE.toDate(_tmp_4));
              final String _tmpModificationName;
              if (_cursor.isNull(_cursorIndexOfModificationName)) {
                _tmpModificationName = null;
              } else {
                _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
              }
              _result.setModificationName(_tmpModificationName);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfModificationDate);
              }
              _result.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_5));
            } else {
              // No document has this mobile id. LiveData observers receive null in that case, not
              // an empty object.
              _result = null;
            }
            // Marked successful after the result is built. A failure in either query skips this,
            // and endTransaction still runs in the outer finally block.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed. The statement stays bound for the next invalidation and
            // is released by finalize.
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  /**
   * One-shot coroutine version of getDocument. inTransaction is true, and the callable begins and
   * ends the transaction itself, so the document row and its parts come from one consistent read.
   * Returns null for an unknown mobile id; otherwise returns the document with its linked parts,
   * or with an empty list if it has none.
   */
  @Override
  public Object getDocumentNotLive(final long mobileId,
      Continuation<? super DocumentsWithStuff> p1) {
    final String _sql = "SELECT * FROM document WHERE mobile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mobileId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<DocumentsWithStuff>() {
      @Override
      public DocumentsWithStuff call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
            final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCustomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_number");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfCustomerReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_customer");
            final int _cursorIndexOfClientNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "client_number");
            final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "color_code");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfBriefcaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "briefcase_id");
            final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
            final int _cursorIndexOfLastStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status");
            final int _cursorIndexOfLastStatusDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_status_date");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            // Same key-gathering pass as in getDocument. The map's lists are the objects that end
            // up inside the returned DocumentsWithStuff.
            final LongSparseArray<ArrayList<Part>> _collectionParts = new LongSparseArray<ArrayList<Part>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Part> _tmpRelation = _collectionParts.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<Part>();
                _collectionParts.put(_tmpKey, _tmpRelation);
              }
            }
            // Back to the start before the parts query, so the result pass can read the document
            // row again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipPart(_collectionParts);
            final DocumentsWithStuff _result;
            if (_cursor.moveToFirst()) {
              final ArrayList<Part> _tmpPartsCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
              _tmpPartsCollection = _collectionParts.get(_tmpKey_1);
              _result = new DocumentsWithStuff(_tmpPartsCollection != null ? _tmpPartsCollection : new ArrayList<Part>());
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _result.setNumber(_tmpNumber);
              final int _tmpGroupId;
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              _result.setGroupId(_tmpGroupId);
              final int _tmpGroupRecId;
              _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
              _result.setGroupRecId(_tmpGroupRecId);
              final long _tmpGroupRecIdMobile;
              _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
              _result.setGroupRecIdMobile(_tmpGroupRecIdMobile);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _result.setType(_tmpType);
              final String _tmpCustomNumber;
              if (_cursor.isNull(_cursorIndexOfCustomNumber)) {
                _tmpCustomNumber = null;
              } else {
                _tmpCustomNumber = _cursor.getString(_cursorIndexOfCustomNumber);
              }
              _result.setCustomNumber(_tmpCustomNumber);
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _result.setDate(DateConverter.INSTANCE.toDate(_tmp));
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfExpirationDate);
              }
              _result.setExpirationDate(DateConverter.INSTANCE.toDate(_tmp_1));
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _result.setDescription(_tmpDescription);
              final String _tmpRemark;
              if (_cursor.isNull(_cursorIndexOfRemark)) {
                _tmpRemark = null;
              } else {
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
              }
              _result.setRemark(_tmpRemark);
              final String _tmpReference;
              if (_cursor.isNull(_cursorIndexOfReference)) {
                _tmpReference = null;
              } else {
                _tmpReference = _cursor.getString(_cursorIndexOfReference);
              }
              _result.setReference(_tmpReference);
              final String _tmpCustomerReference;
              if (_cursor.isNull(_cursorIndexOfCustomerReference)) {
                _tmpCustomerReference = null;
              } else {
                _tmpCustomerReference = _cursor.getString(_cursorIndexOfCustomerReference);
              }
              _result.setCustomerReference(_tmpCustomerReference);
              final int _tmpClientNumber;
              _tmpClientNumber = _cursor.getInt(_cursorIndexOfClientNumber);
              _result.setClientNumber(_tmpClientNumber);
              final int _tmpColorCode;
              _tmpColorCode = _cursor.getInt(_cursorIndexOfColorCode);
              _result.setColorCode(_tmpColorCode);
              final int _tmpAction;
              _tmpAction = _cursor.getInt(_cursorIndexOfAction);
              _result.setAction(_tmpAction);
              final long _tmpBriefcaseId;
              _tmpBriefcaseId = _cursor.getLong(_cursorIndexOfBriefcaseId);
              _result.setBriefcaseId(_tmpBriefcaseId);
              final Boolean _tmpMail;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMail)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfMail);
              }
              _tmpMail = _tmp_2 == null ? null : _tmp_2 != 0;
              _result.setMail(_tmpMail);
              final Integer _tmpLastStatus;
              if (_cursor.isNull(_cursorIndexOfLastStatus)) {
                _tmpLastStatus = null;
              } else {
                _tmpLastStatus = _cursor.getInt(_cursorIndexOfLastStatus);
              }
              _result.setLastStatus(_tmpLastStatus);
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLastStatusDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfLastStatusDate);
              }
              _result.setLastStatusDate(DateConverter.INSTANCE.toDate(_tmp_3));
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
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _result.setCreationDate(DateConverter.INSTANCE.toDate(_tmp_4));
              final String _tmpModificationName;
              if (_cursor.isNull(_cursorIndexOfModificationName)) {
                _tmpModificationName = null;
              } else {
                _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
              }
              _result.setModificationName(_tmpModificationName);
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfModificationDate);
              }
              _result.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_5));
            } else {
              _result = null;
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Unlike the LiveData variant, the statement is released once its single run is over.
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Runs a query built by the caller and maps each row with convertDocument. The query may
   * therefore select any subset of the document columns; a column it omits leaves that field at
   * the Document's default. SupportSQLiteQuery is not pooled here, so only the cursor needs
   * closing.
   */
  @Override
  public Object query(final SupportSQLiteQuery query,
      Continuation<? super List<? extends Document>> p1) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends Document>>() {
      @Override
      public List<? extends Document> call() throws Exception {
        // The caller's SQL goes to the database as given, with whatever arguments it already
        // carries.
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Document _item;
            // convertDocument reads by column name, so a SELECT with a different column order maps
            // the same way.
            _item = convertDocument(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, p1);
  }

  /**
   * Raw-query version for link rows, mapped by convertDocumentsParts. For instance, a SELECT
   * without price_id yields DocumentsParts whose price id is 0.
   */
  @Override
  public Object queryParts(final SupportSQLiteQuery query,
      Continuation<? super List<DocumentsParts>> p1) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<DocumentsParts>>() {
      @Override
      public List<DocumentsParts> call() throws Exception {
        // The caller's query is run without a transaction and without any change to its arguments.
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          final List<DocumentsParts> _result = new ArrayList<DocumentsParts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DocumentsParts _item;
            _item = convertDocumentsParts(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, p1);
  }

  /**
   * Reports that no converter instance has to be supplied to the database builder. DateConverter
   * is always reached through its INSTANCE object.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the Part lists in _map for the document ids used as its keys. It joins documents_parts
   * to part on part.mobile_id = part_id and filters on the link row's document_id. The method
   * changes the lists already stored in the map and returns nothing, so callers read the parts
   * back by key.
   */
  private void __fetchRelationshipPart(final LongSparseArray<ArrayList<Part>> _map) {
    // An empty map returns before any SQL is built, because an empty IN () list would not be valid
    // SQL.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters, so a larger map is split into chunks of
    // MAX_BIND_PARAMETER_CNT keys, each handled by a recursive call. If the cap were 999, 2,500
    // keys would be sent as 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Part>> _tmpInnerMap = new LongSparseArray<ArrayList<Part>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk map holds the same list objects as _map, so parts added by the recursive call
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPart(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Part>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of the cap, the
      // counter is 0 here and no empty chunk is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipPart(_tmpInnerMap);
      }
      // All keys were handled by the chunked calls. Falling through would query the whole
      // oversized map at once.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The link row's document_id is selected last, after the 21 part columns, so it can be read by
    // position as the grouping key even though part has its own document_id column.
    _stringBuilder.append("SELECT `part`.`type` AS `type`,`part`.`number` AS `number`,`part`.`part_number` AS `part_number`,`part`.`group_id` AS `group_id`,`part`.`group_rec_id` AS `group_rec_id`,`part`.`group_rec_id_mobile` AS `group_rec_id_mobile`,`part`.`barcode` AS `barcode`,`part`.`code` AS `code`,`part`.`description` AS `description`,`part`.`description_detail` AS `description_detail`,`part`.`unit` AS `unit`,`part`.`external_nr` AS `external_nr`,`part`.`template_id` AS `template_id`,`part`.`document_id` AS `document_id`,`part`.`sequence_number` AS `sequence_number`,`part`.`uuid` AS `uuid`,`part`.`mobile_id` AS `mobile_id`,`part`.`creation_name` AS `creation_name`,`part`.`creation_date` AS `creation_date`,`part`.`modification_name` AS `modification_name`,`part`.`modification_date` AS `modification_date`,_junction.`document_id` FROM `documents_parts` AS _junction INNER JOIN `part` ON (_junction.`part_id` = `part`.`mobile_id`) WHERE _junction.`document_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key; three keys add ?,?,? between the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments, so the argument count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, starting at placeholder 1, matching the
    // placeholders just added.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here. Both callers already hold one, which keeps this read
    // consistent with their document read.
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // Position of the junction's document_id, the last selected column
      final int _itemKeyIndex = 21;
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
      final int _cursorIndexOfDocumentId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // Reads which requested document this row belongs to from the link column at the fixed
        // position.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Part> _tmpRelation = _map.get(_tmpKey);
        // A row is kept only when its document id has a list in the map.
        if (_tmpRelation != null) {
          final Part _item_1;
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          // Part is created from its description and type, and the other columns are applied with
          // setters.
          _item_1 = new Part(_tmpDescription,_tmpType);
          final int _tmpNumber;
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          _item_1.setNumber(_tmpNumber);
          final int _tmpPartNumber;
          _tmpPartNumber = _cursor.getInt(_cursorIndexOfPartNumber);
          _item_1.setPartNumber(_tmpPartNumber);
          final int _tmpGroupId;
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
          _item_1.setGroupId(_tmpGroupId);
          final int _tmpGroupRecId;
          _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
          _item_1.setGroupRecId(_tmpGroupRecId);
          final long _tmpGroupRecIdMobile;
          _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
          _item_1.setGroupRecIdMobile(_tmpGroupRecIdMobile);
          final String _tmpBarcode;
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
          }
          _item_1.setBarcode(_tmpBarcode);
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          _item_1.setCode(_tmpCode);
          final String _tmpDescriptionDetail;
          if (_cursor.isNull(_cursorIndexOfDescriptionDetail)) {
            _tmpDescriptionDetail = null;
          } else {
            _tmpDescriptionDetail = _cursor.getString(_cursorIndexOfDescriptionDetail);
          }
          _item_1.setDescriptionDetail(_tmpDescriptionDetail);
          final String _tmpUnit;
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          }
          _item_1.setUnit(_tmpUnit);
          final String _tmpExternalNr;
          if (_cursor.isNull(_cursorIndexOfExternalNr)) {
            _tmpExternalNr = null;
          } else {
            _tmpExternalNr = _cursor.getString(_cursorIndexOfExternalNr);
          }
          _item_1.setExternalNr(_tmpExternalNr);
          // template_id keeps NULL as null rather than 0, because the field is a nullable Long.
          final Long _tmpTemplateId;
          if (_cursor.isNull(_cursorIndexOfTemplateId)) {
            _tmpTemplateId = null;
          } else {
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
          }
          _item_1.setTemplateId(_tmpTemplateId);
          final Long _tmpDocumentId;
          if (_cursor.isNull(_cursorIndexOfDocumentId)) {
            _tmpDocumentId = null;
          } else {
            _tmpDocumentId = _cursor.getLong(_cursorIndexOfDocumentId);
          }
          _item_1.setDocumentId(_tmpDocumentId);
          final int _tmpSequenceNumber;
          _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
          _item_1.setSequenceNumber(_tmpSequenceNumber);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          _item_1.setUuid(_tmpUuid);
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
          final Long _tmpDocumentId_1;
          if (_cursor.isNull(_cursorIndexOfDocumentId_1)) {
            _tmpDocumentId_1 = null;
          } else {
            _tmpDocumentId_1 = _cursor.getLong(_cursorIndexOfDocumentId_1);
          }
          _item_1.setDocumentId(_tmpDocumentId_1);
          // A part linked to the same document through two documents_parts rows appears twice in
          // that document's list, once for each link row.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed at the end of this method.
      _cursor.close();
    }
  }

  /**
   * Maps the current cursor row to a Document without requiring any column. getColumnIndex returns
   * -1 for a column the query did not select, and those fields are not set, so they keep what the
   * Document constructor gave them. For example, SELECT mobile_id, type FROM document yields
   * Documents in which only those two fields come from the row.
   */
  private Document convertDocument(Cursor query) {
    final int columnIndex = query.getColumnIndex("number");
    final int columnIndex2 = query.getColumnIndex("group_id");
    final int columnIndex3 = query.getColumnIndex("group_rec_id");
    final int columnIndex4 = query.getColumnIndex("group_rec_id_mobile");
    final int columnIndex5 = query.getColumnIndex("type");
    final int columnIndex6 = query.getColumnIndex("custom_number");
    final int columnIndex7 = query.getColumnIndex("date");
    final int columnIndex8 = query.getColumnIndex("expiration_date");
    final int columnIndex9 = query.getColumnIndex("description");
    final int columnIndex10 = query.getColumnIndex("remark");
    final int columnIndex11 = query.getColumnIndex("reference");
    final int columnIndex12 = query.getColumnIndex("reference_customer");
    final int columnIndex13 = query.getColumnIndex("client_number");
    final int columnIndex14 = query.getColumnIndex("color_code");
    final int columnIndex15 = query.getColumnIndex("action");
    final int columnIndex16 = query.getColumnIndex("briefcase_id");
    final int columnIndex17 = query.getColumnIndex("mail");
    final int columnIndex18 = query.getColumnIndex("last_status");
    final int columnIndex19 = query.getColumnIndex("last_status_date");
    final int columnIndex20 = query.getColumnIndex("mobile_id");
    final int columnIndex21 = query.getColumnIndex("creation_name");
    final int columnIndex22 = query.getColumnIndex("creation_date");
    final int columnIndex23 = query.getColumnIndex("modification_name");
    final int columnIndex24 = query.getColumnIndex("modification_date");
    // The object is created before any column is read, so a query that selects none of these
    // columns still returns a Document with default values.
    final Document _item = new Document();
    if (columnIndex != -1) {
      final int _tmpNumber;
      _tmpNumber = query.getInt(columnIndex);
      _item.setNumber(_tmpNumber);
    }
    if (columnIndex2 != -1) {
      final int _tmpGroupId;
      _tmpGroupId = query.getInt(columnIndex2);
      _item.setGroupId(_tmpGroupId);
    }
    if (columnIndex3 != -1) {
      final int _tmpGroupRecId;
      _tmpGroupRecId = query.getInt(columnIndex3);
      _item.setGroupRecId(_tmpGroupRecId);
    }
    if (columnIndex4 != -1) {
      final long _tmpGroupRecIdMobile;
      _tmpGroupRecIdMobile = query.getLong(columnIndex4);
      _item.setGroupRecIdMobile(_tmpGroupRecIdMobile);
    }
    if (columnIndex5 != -1) {
      final int _tmpType;
      _tmpType = query.getInt(columnIndex5);
      _item.setType(_tmpType);
    }
    if (columnIndex6 != -1) {
      final String _tmpCustomNumber;
      if (query.isNull(columnIndex6)) {
        _tmpCustomNumber = null;
      } else {
        _tmpCustomNumber = query.getString(columnIndex6);
      }
      _item.setCustomNumber(_tmpCustomNumber);
    }
    if (columnIndex7 != -1) {
      final Long _tmp;
      if (query.isNull(columnIndex7)) {
        _tmp = null;
      } else {
        _tmp = query.getLong(columnIndex7);
      }
      _item.setDate(DateConverter.INSTANCE.toDate(_tmp));
    }
    if (columnIndex8 != -1) {
      final Long _tmp_1;
      if (query.isNull(columnIndex8)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = query.getLong(columnIndex8);
      }
      _item.setExpirationDate(DateConverter.INSTANCE.toDate(_tmp_1));
    }
    if (columnIndex9 != -1) {
      final String _tmpDescription;
      if (query.isNull(columnIndex9)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = query.getString(columnIndex9);
      }
      _item.setDescription(_tmpDescription);
    }
    if (columnIndex10 != -1) {
      final String _tmpRemark;
      if (query.isNull(columnIndex10)) {
        _tmpRemark = null;
      } else {
        _tmpRemark = query.getString(columnIndex10);
      }
      _item.setRemark(_tmpRemark);
    }
    if (columnIndex11 != -1) {
      final String _tmpReference;
      if (query.isNull(columnIndex11)) {
        _tmpReference = null;
      } else {
        _tmpReference = query.getString(columnIndex11);
      }
      _item.setReference(_tmpReference);
    }
    if (columnIndex12 != -1) {
      final String _tmpCustomerReference;
      if (query.isNull(columnIndex12)) {
        _tmpCustomerReference = null;
      } else {
        _tmpCustomerReference = query.getString(columnIndex12);
      }
      _item.setCustomerReference(_tmpCustomerReference);
    }
    if (columnIndex13 != -1) {
      final int _tmpClientNumber;
      _tmpClientNumber = query.getInt(columnIndex13);
      _item.setClientNumber(_tmpClientNumber);
    }
    if (columnIndex14 != -1) {
      final int _tmpColorCode;
      _tmpColorCode = query.getInt(columnIndex14);
      _item.setColorCode(_tmpColorCode);
    }
    if (columnIndex15 != -1) {
      final int _tmpAction;
      _tmpAction = query.getInt(columnIndex15);
      _item.setAction(_tmpAction);
    }
    if (columnIndex16 != -1) {
      final long _tmpBriefcaseId;
      _tmpBriefcaseId = query.getLong(columnIndex16);
      _item.setBriefcaseId(_tmpBriefcaseId);
    }
    // Same integer-to-Boolean rule as the typed readers: NULL gives null, 0 gives false, any other
    // number gives true.
    if (columnIndex17 != -1) {
      final Boolean _tmpMail;
      final Integer _tmp_2;
      if (query.isNull(columnIndex17)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = query.getInt(columnIndex17);
      }
      _tmpMail = _tmp_2 == null ? null : _tmp_2 != 0;
      _item.setMail(_tmpMail);
    }
    if (columnIndex18 != -1) {
      final Integer _tmpLastStatus;
      if (query.isNull(columnIndex18)) {
        _tmpLastStatus = null;
      } else {
        _tmpLastStatus = query.getInt(columnIndex18);
      }
      _item.setLastStatus(_tmpLastStatus);
    }
    if (columnIndex19 != -1) {
      final Long _tmp_3;
      if (query.isNull(columnIndex19)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = query.getLong(columnIndex19);
      }
      _item.setLastStatusDate(DateConverter.INSTANCE.toDate(_tmp_3));
    }
    // mobile_id is read with getLong. The missing-column check is the only guard, so a present but
    // NULL value is not treated as null.
    if (columnIndex20 != -1) {
      final long _tmpMobileId;
      _tmpMobileId = query.getLong(columnIndex20);
      _item.setMobileId(_tmpMobileId);
    }
    if (columnIndex21 != -1) {
      final String _tmpCreationName;
      if (query.isNull(columnIndex21)) {
        _tmpCreationName = null;
      } else {
        _tmpCreationName = query.getString(columnIndex21);
      }
      _item.setCreationName(_tmpCreationName);
    }
    if (columnIndex22 != -1) {
      final Long _tmp_4;
      if (query.isNull(columnIndex22)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = query.getLong(columnIndex22);
      }
      _item.setCreationDate(DateConverter.INSTANCE.toDate(_tmp_4));
    }
    if (columnIndex23 != -1) {
      final String _tmpModificationName;
      if (query.isNull(columnIndex23)) {
        _tmpModificationName = null;
      } else {
        _tmpModificationName = query.getString(columnIndex23);
      }
      _item.setModificationName(_tmpModificationName);
    }
    if (columnIndex24 != -1) {
      final Long _tmp_5;
      if (query.isNull(columnIndex24)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = query.getLong(columnIndex24);
      }
      _item.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_5));
    }
    return _item;
  }

  /**
   * Unlike convertDocument, a missing column can't be skipped here, because DocumentsParts is
   * built through its constructor. Each column the query did not select becomes 0 instead.
   */
  private DocumentsParts convertDocumentsParts(Cursor query) {
    final int columnIndex = query.getColumnIndex("part_id");
    final int columnIndex2 = query.getColumnIndex("document_id");
    final int columnIndex3 = query.getColumnIndex("price_id");
    final long _tmpPartId;
    if (columnIndex == -1) {
      _tmpPartId = 0;
    } else {
      _tmpPartId = query.getLong(columnIndex);
    }
    final long _tmpDocumentId;
    if (columnIndex2 == -1) {
      _tmpDocumentId = 0;
    } else {
      _tmpDocumentId = query.getLong(columnIndex2);
    }
    final long _tmpPriceId;
    if (columnIndex3 == -1) {
      _tmpPriceId = 0;
    } else {
      _tmpPriceId = query.getLong(columnIndex3);
    }
    // All three values are known at this point, so the object is built in one step from the read
    // or defaulted ids.
    return new DocumentsParts(_tmpPartId,_tmpDocumentId,_tmpPriceId);
  }
}
