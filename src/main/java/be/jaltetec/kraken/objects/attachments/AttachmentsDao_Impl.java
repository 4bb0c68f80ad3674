/*
 * Stores and reads file attachments and the link rows that tie each attachment to an entity, in a
 * SQLite database managed through Room. Attachments live in the attachments table, keyed in every
 * delete, update and lookup by mobile_id. Each entity_attachment row links one attachment_id to an
 * (entity_id, entity_type_id) pair. The constructor prepares insert, delete and update adapters
 * plus two reusable delete statements, and the public methods run these inside transactions. Reads
 * come in three forms: blocking calls, suspend-style calls through CoroutinesRoom, and a LiveData
 * that re-runs when either table changes. Dates cross the database boundary as Long values through
 * DateConverter in both directions.
 */
package be.jaltetec.kraken.objects.attachments;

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
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentsDao_Impl implements AttachmentsDao {
  // Database shared by every adapter and query here; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Writes every attachments column, and the insert method takes the new row id back from it.
  private final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  // Writes link rows; the mobile id goes through the same zero-to-NULL mapping as for attachments.
  private final EntityInsertionAdapter<EntityAttachment> __insertionAdapterOfEntityAttachment;

  // Matches rows on mobile_id alone, so an Attachment needs only a correct mobile id to be
  // deleted.
  private final EntityDeletionOrUpdateAdapter<Attachment> __deletionAdapterOfAttachment;

  private final EntityDeletionOrUpdateAdapter<EntityAttachment> __deletionAdapterOfEntityAttachment;

  // Rewrites every column of the row whose mobile_id equals the entity's mobile id.
  private final EntityDeletionOrUpdateAdapter<Attachment> __updateAdapterOfAttachment;

  // Compiled once and handed out by acquire/release, so repeated calls do not re-prepare the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFrom;

  // Reusable delete for clearType, acquired and released around each call in the same way.
  private final SharedSQLiteStatement __preparedStmtOfClearType;

  public AttachmentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a mobile id of 0 as NULL, so an entity not yet given an id gets no
        // literal 0 written. For example, mobileId 0 binds NULL and mobileId 42 binds 42. The
        // placeholder order must stay in step with the bind indexes below.
        return "INSERT OR ABORT INTO `attachments` (`type`,`filename`,`extension`,`content`,`path`,`id`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        // type is a primitive int and is bound directly, whereas each nullable String or boxed
        // value gets its own null check.
        stmt.bindLong(1, value.getType());
        if (value.getFilename() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilename());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtension());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        // id is a boxed Integer and may be null, for example before the server has assigned one.
        // Null binds SQL NULL, not 0.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        // The mobile id is bound as a plain long, and the nullif in the SQL turns 0 into NULL.
        stmt.bindLong(7, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreationName());
        }
        final Long _tmp;
        // Dates are stored as the Long that DateConverter produces. A null result, such as from a
        // null date, is written as SQL NULL.
        _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModificationName());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfEntityAttachment = new EntityInsertionAdapter<EntityAttachment>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1–8. Entity type, entity id and attachment id
        // are primitives bound without null checks.
        return "INSERT OR ABORT INTO `entity_attachment` (`entity_type_id`,`entity_id`,`attachment_id`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityAttachment value) {
        stmt.bindLong(1, value.getEntityTypeId());
        stmt.bindLong(2, value.getEntityId());
        stmt.bindLong(3, value.getAttachmentId());
        stmt.bindLong(4, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreationName());
        }
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModificationName());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfAttachment = new EntityDeletionOrUpdateAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so every other field of the passed Attachment is ignored.
        return "DELETE FROM `attachments` WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        // Matching uses mobile_id only. An object whose mobileId is 0 matches only a row whose
        // stored mobile_id is 0, because no nullif mapping applies here.
        stmt.bindLong(1, value.getMobileId());
      }
    };
    this.__deletionAdapterOfEntityAttachment = new EntityDeletionOrUpdateAdapter<EntityAttachment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `entity_attachment` WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityAttachment value) {
        stmt.bindLong(1, value.getMobileId());
      }
    };
    this.__updateAdapterOfAttachment = new EntityDeletionOrUpdateAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        // Unlike the insert, this SQL has no nullif on mobile_id, and the same value is also used
        // in the WHERE clause. The update therefore keeps the row's key and changes only the other
        // columns.
        return "UPDATE OR ABORT `attachments` SET `type` = ?,`filename` = ?,`extension` = ?,`content` = ?,`path` = ?,`id` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        stmt.bindLong(1, value.getType());
        if (value.getFilename() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilename());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExtension());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
        stmt.bindLong(7, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreationName());
        }
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModificationName());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        // The twelfth placeholder is the WHERE key; it repeats the mobile id already bound at
        // index 7, so the matched row keeps its key.
        stmt.bindLong(12, value.getMobileId());
      }
    };
    this.__preparedStmtOfDeleteFrom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the attachments linked to one entity through entity_attachment. The statement
        // touches only attachments, and the matching link rows in entity_attachment stay in place.
        final String _query = "DELETE FROM attachments WHERE mobile_id IN (SELECT attachment_id FROM entity_attachment WHERE entity_id = ? AND entity_type_id = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfClearType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For one entity type, deletes the linked attachments whose entity_id no longer appears as
        // a mobile_id in part. If part is empty, every attachment linked under that type is
        // deleted.
        final String _query = "DELETE FROM attachments WHERE mobile_id IN (SELECT attachment_id FROM entity_attachment WHERE entity_type_id = ? and entity_id not in (select mobile_id from part))";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Attachment attachment) {
    // Blocking writes must not run on a thread that holds a suspending Room transaction. Room
    // checks this here before opening its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id SQLite gives the new row. INSERT OR ABORT makes a
      // constraint clash throw, and the transaction then ends without being marked successful.
      long _result = __insertionAdapterOfAttachment.insertAndReturnId(attachment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEntity(final EntityAttachment attachmentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One link row is written. A conflict aborts the insert and the exception reaches the
      // caller.
      __insertionAdapterOfEntityAttachment.insert(attachmentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEntities(final List<EntityAttachment> attachmentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction: if any row fails, none of them are
      // committed. An empty list commits nothing.
      __insertionAdapterOfEntityAttachment.insert(attachmentEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Attachment> attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each attachment is deleted by its mobile id within the same transaction. Ids with no
      // matching row are skipped without error.
      __deletionAdapterOfAttachment.handleMultiple(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EntityAttachment attachmentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The link row is removed by its own mobile_id. The attachment it points to is left in
      // place.
      __deletionAdapterOfEntityAttachment.handle(attachmentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Attachment attachment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single UPDATE keyed on mobile_id. If no row has that key, nothing changes and no error
      // is raised.
      __updateAdapterOfAttachment.handle(attachment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFrom(final long entityId, final int entityTypeId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens. Binding does not touch the database, so
    // the order is safe.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFrom.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, entityId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, entityTypeId);
    // The delete and its subquery run as one statement inside the transaction, so both see the
    // same table state.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even on failure, so later calls can
      // acquire it again.
      __preparedStmtOfDeleteFrom.release(_stmt);
    }
  }

  @Override
  public void clearType(final int entityTypeId) {
    __db.assertNotSuspendingTransaction();
    // The only argument is the entity type; the part table is read inside the statement's own
    // subquery.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, entityTypeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearType.release(_stmt);
    }
  }

  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    // Counts every attachment row, with no filter by entity.
    final String _sql = "SELECT COUNT(*) FROM attachments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Seen from Java, a suspend function takes the Continuation and returns either the result or
    // the suspension marker. CoroutinesRoom.execute runs the callable off the caller's thread, and
    // the cancellation signal lets a cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row, so the first column holds the number of rows, for example 3
          // for three attachments.
          if (_cursor.moveToFirst()) {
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
  public Object countEntities(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM entity_attachment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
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
  public LiveData<List<Attachment>> get(final long entityId, final int entityTypeId) {
    // The subquery collects the attachment_ids linked to the given entity id and type, and the
    // outer query loads those attachments. An attachment linked twice appears only once, because
    // IN matches per row.
    final String _sql = "SELECT * FROM attachments WHERE mobile_id IN (SELECT attachment_id FROM entity_attachment WHERE entity_id = ? AND entity_type_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityTypeId);
    // The LiveData watches attachments and entity_attachment, so a write to either table re-runs
    // the callable and emits a fresh list. The bound statement is kept for those re-runs instead
    // of being released after the first one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"attachments","entity_attachment"}, false, new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          // getColumnIndexOrThrow fails fast if the SELECT * result lacks an expected column. The
          // list is sized from the cursor's row count.
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Attachment _item;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final String _tmpExtension;
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _tmpExtension = null;
            } else {
              _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            // The constructor takes only type, filename, extension, content and path. Id, mobile
            // id and the audit fields are set afterwards through setters.
            _item = new Attachment(_tmpType,_tmpFilename,_tmpExtension,_tmpContent,_tmpPath);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            // mobile_id is read as a primitive long without a null check, unlike the nullable
            // columns around it.
            _item.setMobileId(_cursor.getLong(_cursorIndexOfMobileId));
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
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for the LiveData's whole life. It is returned to Room's pool
      // only when this callable object is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Attachment> getBlocking(final long entityId, final int entityTypeId) {
    final String _sql = "SELECT * FROM attachments WHERE mobile_id IN (SELECT attachment_id FROM entity_attachment WHERE entity_id = ? AND entity_type_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityTypeId);
    // This is the same query as get, but it runs once on the calling thread and returns a plain
    // list.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, which is marked successful only after the whole list has
    // been built. The cursor is closed before the transaction ends.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
        final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
        final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
        final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
        final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
        final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Attachment _item;
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpFilename;
          if (_cursor.isNull(_cursorIndexOfFilename)) {
            _tmpFilename = null;
          } else {
            _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
          }
          final String _tmpExtension;
          if (_cursor.isNull(_cursorIndexOfExtension)) {
            _tmpExtension = null;
          } else {
            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _item = new Attachment(_tmpType,_tmpFilename,_tmpExtension,_tmpContent,_tmpPath);
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          _item.setMobileId(_cursor.getLong(_cursorIndexOfMobileId));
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
        // Reached only when every row was mapped without error; an exception in the loop ends the
        // transaction unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getEntityAttachments(final long entityId, final int entityTypeId,
                                     final Continuation<? super List<EntityAttachment>> continuation) {
    // Returns the link rows themselves, not the attachments. This gives callers the attachment_id
    // values for one entity.
    final String _sql = "SELECT * FROM entity_attachment WHERE entity_id = ? AND entity_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, entityTypeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityAttachment>>() {
      @Override
      public List<EntityAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type_id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final List<EntityAttachment> _result = new ArrayList<EntityAttachment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityAttachment _item;
            final int _tmpEntityTypeId;
            _tmpEntityTypeId = _cursor.getInt(_cursorIndexOfEntityTypeId);
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            // The constructor takes the entity type and entity id; the attachment id, mobile id
            // and audit fields follow through setters.
            _item = new EntityAttachment(_tmpEntityTypeId,_tmpEntityId);
            // attachment_id is read as a primitive long with no null check.
            _item.setAttachmentId(_cursor.getLong(_cursorIndexOfAttachmentId));
            _item.setMobileId(_cursor.getLong(_cursorIndexOfMobileId));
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
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<EntityAttachment> getEntitiesOf(final long attachmentId) {
    // Reverse lookup: all entities that one attachment is linked to. The result is empty if the
    // attachment has no links.
    final String _sql = "SELECT * FROM entity_attachment WHERE attachment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attachmentId);
    // No transaction is opened here. The query runs directly on the calling thread and the cursor
    // is closed in finally.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type_id");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
      final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
      final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
      final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
      final List<EntityAttachment> _result = new ArrayList<EntityAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityAttachment _item;
        final int _tmpEntityTypeId;
        _tmpEntityTypeId = _cursor.getInt(_cursorIndexOfEntityTypeId);
        final long _tmpEntityId;
        _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
        _item = new EntityAttachment(_tmpEntityTypeId,_tmpEntityId);
        _item.setAttachmentId(_cursor.getLong(_cursorIndexOfAttachmentId));
        _item.setMobileId(_cursor.getLong(_cursorIndexOfMobileId));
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object query(final SupportSQLiteQuery internalQuery,
                      final Continuation<? super List<Attachment>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The caller's raw query runs as given, outside a transaction, off the caller's thread through
    // the coroutine executor. The query object is not released here, because the caller built it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Each row goes through the lenient converter below, so a raw query may select only
            // some columns.
            _result.add(AttachmentsDao_Impl.this.__utilConverter_beJaltetecKrakenObjectsAttachmentsAttachmentAttachment(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryEntities(final SupportSQLiteQuery internalQuery,
                              final Continuation<? super List<EntityAttachment>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityAttachment>>() {
      @Override
      public List<EntityAttachment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final List<EntityAttachment> _result = new ArrayList<EntityAttachment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(AttachmentsDao_Impl.this.__utilConverter_beJaltetecKrakenObjectsAttachmentsAttachmentEntityAttachment(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  // Nothing external is needed, because DateConverter is reached through its singleton INSTANCE
  // rather than a supplied converter instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row to an Attachment and accepts cursors that lack some columns.
  // getColumnIndex returns -1 for an absent column and, unlike the OrThrow form, does not fail.
  private Attachment __utilConverter_beJaltetecKrakenObjectsAttachmentsAttachmentAttachment(
          final Cursor __cursor) {
    final Attachment _entity;
    // Indexes are looked up for every row, because this converter serves arbitrary raw queries
    // whose columns are not known in advance.
    final int _columnIndexOfType = __cursor.getColumnIndex("type");
    final int _columnIndexOfFilename = __cursor.getColumnIndex("filename");
    final int _columnIndexOfExtension = __cursor.getColumnIndex("extension");
    final int _columnIndexOfContent = __cursor.getColumnIndex("content");
    final int _columnIndexOfPath = __cursor.getColumnIndex("path");
    final int _columnIndexOfId = __cursor.getColumnIndex("id");
    final int _columnIndexOfMobileId = __cursor.getColumnIndex("mobile_id");
    final int _columnIndexOfCreationName = __cursor.getColumnIndex("creation_name");
    final int _columnIndexOfCreationDate = __cursor.getColumnIndex("creation_date");
    final int _columnIndexOfModificationName = __cursor.getColumnIndex("modification_name");
    final int _columnIndexOfModificationDate = __cursor.getColumnIndex("modification_date");
    final int _tmpType;
    // A missing type column yields 0 and a missing string column yields null. For example, SELECT
    // filename FROM attachments gives type 0, the stored filename, and null extension, content and
    // path.
    if (_columnIndexOfType == -1) {
      _tmpType = 0;
    } else {
      _tmpType = __cursor.getInt(_columnIndexOfType);
    }
    final String _tmpFilename;
    if (_columnIndexOfFilename == -1) {
      _tmpFilename = null;
    } else {
      if (__cursor.isNull(_columnIndexOfFilename)) {
        _tmpFilename = null;
      } else {
        _tmpFilename = __cursor.getString(_columnIndexOfFilename);
      }
    }
    final String _tmpExtension;
    if (_columnIndexOfExtension == -1) {
      _tmpExtension = null;
    } else {
      if (__cursor.isNull(_columnIndexOfExtension)) {
        _tmpExtension = null;
      } else {
        _tmpExtension = __cursor.getString(_columnIndexOfExtension);
      }
    }
    final String _tmpContent;
    if (_columnIndexOfContent == -1) {
      _tmpContent = null;
    } else {
      if (__cursor.isNull(_columnIndexOfContent)) {
        _tmpContent = null;
      } else {
        _tmpContent = __cursor.getString(_columnIndexOfContent);
      }
    }
    final String _tmpPath;
    if (_columnIndexOfPath == -1) {
      _tmpPath = null;
    } else {
      if (__cursor.isNull(_columnIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = __cursor.getString(_columnIndexOfPath);
      }
    }
    _entity = new Attachment(_tmpType,_tmpFilename,_tmpExtension,_tmpContent,_tmpPath);
    // Fields after the constructor are set only if their column is present, so absent ones keep
    // whatever the Attachment constructor assigns.
    if (_columnIndexOfId != -1) {
      final Integer _tmpId;
      if (__cursor.isNull(_columnIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = __cursor.getInt(_columnIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    // mobile_id is copied only when selected. A raw query without it leaves the object's mobile id
    // at its constructor value, which matters because update and delete key on it.
    if (_columnIndexOfMobileId != -1) {
      final long _tmpMobileId;
      _tmpMobileId = __cursor.getLong(_columnIndexOfMobileId);
      _entity.setMobileId(_tmpMobileId);
    }
    if (_columnIndexOfCreationName != -1) {
      final String _tmpCreationName;
      if (__cursor.isNull(_columnIndexOfCreationName)) {
        _tmpCreationName = null;
      } else {
        _tmpCreationName = __cursor.getString(_columnIndexOfCreationName);
      }
      _entity.setCreationName(_tmpCreationName);
    }
    if (_columnIndexOfCreationDate != -1) {
      final Long _tmp;
      if (__cursor.isNull(_columnIndexOfCreationDate)) {
        _tmp = null;
      } else {
        _tmp = __cursor.getLong(_columnIndexOfCreationDate);
      }
      _entity.setCreationDate(DateConverter.INSTANCE.toDate(_tmp));
    }
    if (_columnIndexOfModificationName != -1) {
      final String _tmpModificationName;
      if (__cursor.isNull(_columnIndexOfModificationName)) {
        _tmpModificationName = null;
      } else {
        _tmpModificationName = __cursor.getString(_columnIndexOfModificationName);
      }
      _entity.setModificationName(_tmpModificationName);
    }
    if (_columnIndexOfModificationDate != -1) {
      final Long _tmp_1;
      if (__cursor.isNull(_columnIndexOfModificationDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = __cursor.getLong(_columnIndexOfModificationDate);
      }
      _entity.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_1));
    }
    return _entity;
  }

  // Works like the Attachment converter above, but for link rows, and also tolerates missing
  // columns.
  private EntityAttachment __utilConverter_beJaltetecKrakenObjectsAttachmentsAttachmentEntityAttachment(
          final Cursor __cursor) {
    final EntityAttachment _entity;
    final int _columnIndexOfEntityTypeId = __cursor.getColumnIndex("entity_type_id");
    final int _columnIndexOfEntityId = __cursor.getColumnIndex("entity_id");
    final int _columnIndexOfAttachmentId = __cursor.getColumnIndex("attachment_id");
    final int _columnIndexOfMobileId = __cursor.getColumnIndex("mobile_id");
    final int _columnIndexOfCreationName = __cursor.getColumnIndex("creation_name");
    final int _columnIndexOfCreationDate = __cursor.getColumnIndex("creation_date");
    final int _columnIndexOfModificationName = __cursor.getColumnIndex("modification_name");
    final int _columnIndexOfModificationDate = __cursor.getColumnIndex("modification_date");
    final int _tmpEntityTypeId;
    if (_columnIndexOfEntityTypeId == -1) {
      _tmpEntityTypeId = 0;
    } else {
      _tmpEntityTypeId = __cursor.getInt(_columnIndexOfEntityTypeId);
    }
    final long _tmpEntityId;
    if (_columnIndexOfEntityId == -1) {
      _tmpEntityId = 0;
    } else {
      _tmpEntityId = __cursor.getLong(_columnIndexOfEntityId);
    }
    // Missing entity_type_id or entity_id columns fall back to 0 before construction. For example,
    // SELECT attachment_id FROM entity_attachment gives type 0 and entity id 0.
    _entity = new EntityAttachment(_tmpEntityTypeId,_tmpEntityId);
    // attachment_id and mobile_id are copied only when the query selected them, and are read as
    // primitive longs without null checks.
    if (_columnIndexOfAttachmentId != -1) {
      final long _tmpAttachmentId;
      _tmpAttachmentId = __cursor.getLong(_columnIndexOfAttachmentId);
      _entity.setAttachmentId(_tmpAttachmentId);
    }
    if (_columnIndexOfMobileId != -1) {
      final long _tmpMobileId;
      _tmpMobileId = __cursor.getLong(_columnIndexOfMobileId);
      _entity.setMobileId(_tmpMobileId);
    }
    if (_columnIndexOfCreationName != -1) {
      final String _tmpCreationName;
      if (__cursor.isNull(_columnIndexOfCreationName)) {
        _tmpCreationName = null;
      } else {
        _tmpCreationName = __cursor.getString(_columnIndexOfCreationName);
      }
      _entity.setCreationName(_tmpCreationName);
    }
    if (_columnIndexOfCreationDate != -1) {
      final Long _tmp;
      if (__cursor.isNull(_columnIndexOfCreationDate)) {
        _tmp = null;
      } else {
        _tmp = __cursor.getLong(_columnIndexOfCreationDate);
      }
      _entity.setCreationDate(DateConverter.INSTANCE.toDate(_tmp));
    }
    if (_columnIndexOfModificationName != -1) {
      final String _tmpModificationName;
      if (__cursor.isNull(_columnIndexOfModificationName)) {
        _tmpModificationName = null;
      } else {
        _tmpModificationName = __cursor.getString(_columnIndexOfModificationName);
      }
      _entity.setModificationName(_tmpModificationName);
    }
    if (_columnIndexOfModificationDate != -1) {
      final Long _tmp_1;
      if (__cursor.isNull(_columnIndexOfModificationDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = __cursor.getLong(_columnIndexOfModificationDate);
      }
      _entity.setModificationDate(DateConverter.INSTANCE.toDate(_tmp_1));
    }
    return _entity;
  }
}
