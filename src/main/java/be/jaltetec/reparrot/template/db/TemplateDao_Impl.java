/*
 * Stores and reads templates and their links to parts and prices in a Room-managed SQLite
 * database, implementing TemplateDao. Writes go through adapters that pair an SQL statement with a
 * routine binding entity fields to its placeholders, and each write runs in its own transaction on
 * the shared RoomDatabase. Reads come as blocking calls, suspending calls handed to
 * CoroutinesRoom, or LiveData that re-runs its query when the listed tables change. Reads that
 * return TemplatesWithParts first gather template mobile ids, then fill per-template part and
 * price lists through the templates_parts junction, and only then build the result objects in a
 * second pass over the same cursor.
 */
package be.jaltetec.reparrot.template.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import be.jaltetec.kraken.objects.parts.Part;
import be.jaltetec.kraken.objects.parts.Price;
import be.jaltetec.kraken.utils.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every method works against the single RoomDatabase passed to the constructor. The six write
 * adapters are built once there and reused on each call, while each read method builds and binds
 * its query fresh on every call.
 */
@SuppressWarnings("unchecked")
public final class TemplateDao_Impl implements TemplateDao {
  /**
   * Shared by every adapter and query here; all transactions, cursors and invalidation tracking go
   * through this one database object.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a Template row and, through insertAndReturnId, reports the new row id to insert().
   */
  private final EntityInsertionAdapter<Template> __insertionAdapterOfTemplate;

  /**
   * Inserts one junction row linking a template to a part and a price; used only by
   * insertTemplatesParts().
   */
  private final EntityInsertionAdapter<TemplatesParts> __insertionAdapterOfTemplatesParts;

  /**
   * Deletes a template by its mobile_id alone; the other fields of the passed Template play no
   * part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<Template> __deletionAdapterOfTemplate;

  /**
   * Deletes a junction row matched on the template_id and part_id pair; price_id is ignored when
   * matching.
   */
  private final EntityDeletionOrUpdateAdapter<TemplatesParts> __deletionAdapterOfTemplatesParts;

  /**
   * Rewrites every column of the template row whose mobile_id matches the passed entity.
   */
  private final EntityDeletionOrUpdateAdapter<Template> __updateAdapterOfTemplate;

  /**
   * Rewrites a junction row found by its template_id and part_id pair; used by
   * updateTemplatesParts().
   */
  private final EntityDeletionOrUpdateAdapter<TemplatesParts> __updateAdapterOfTemplatesParts;

  /**
   * Only builds the adapters; no SQL runs until a DAO method is called.
   */
  public TemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplate = new EntityInsertionAdapter<Template>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a mobile id of 0 into NULL, so a Template that has not yet been given an id
        // is inserted without an explicit key value. Any non-zero id is written as given, and a
        // clash with an existing row then aborts the insert.
        return "INSERT OR ABORT INTO `template` (`description`,`number`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Template value) {
        // Strings and dates are nullable, so each one is bound either as NULL or as its value;
        // primitive fields such as number are bound directly.
        if (value.getDescription() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDescription());
        }
        // number is an int on the entity and is widened to a long for SQLite binding; the value is
        // unchanged.
        stmt.bindLong(2, value.getNumber());
        stmt.bindLong(3, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreationName());
        }
        final Long _tmp;
        // DateConverter turns the Date into a Long; a null result from it is stored as SQL NULL
        // rather than as 0.
        _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModificationName());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
      }
    };
    // All three ids are primitive longs, so none of them is ever bound as NULL; an unset id is
    // stored as 0.
    this.__insertionAdapterOfTemplatesParts = new EntityInsertionAdapter<TemplatesParts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `templates_parts` (`template_id`,`part_id`,`price_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplatesParts value) {
        stmt.bindLong(1, value.getTemplateId());
        stmt.bindLong(2, value.getPartId());
        stmt.bindLong(3, value.getPriceId());
      }
    };
    // A Template whose mobile_id matches no row leaves the table as it was.
    this.__deletionAdapterOfTemplate = new EntityDeletionOrUpdateAdapter<Template>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `template` WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Template value) {
        stmt.bindLong(1, value.getMobileId());
      }
    };
    // Placeholder 1 is the template id and placeholder 2 the part id, in the same order the WHERE
    // clause names them.
    this.__deletionAdapterOfTemplatesParts = new EntityDeletionOrUpdateAdapter<TemplatesParts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `templates_parts` WHERE `template_id` = ? AND `part_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplatesParts value) {
        stmt.bindLong(1, value.getTemplateId());
        stmt.bindLong(2, value.getPartId());
      }
    };
    this.__updateAdapterOfTemplate = new EntityDeletionOrUpdateAdapter<Template>(__db) {
      @Override
      public String createQuery() {
        // mobile_id appears both in SET and in WHERE and gets the same value, so the row keeps its
        // key and only the other six columns change.
        return "UPDATE OR ABORT `template` SET `description` = ?,`number` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Template value) {
        if (value.getDescription() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDescription());
        }
        stmt.bindLong(2, value.getNumber());
        stmt.bindLong(3, value.getMobileId());
        if (value.getCreationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreationName());
        }
        final Long _tmp;
        _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getModificationName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModificationName());
        }
        final Long _tmp_1;
        _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // Placeholder 8 is the WHERE key; it must be the same mobile_id bound at 3, or the update
        // would target another row or none.
        stmt.bindLong(8, value.getMobileId());
      }
    };
    this.__updateAdapterOfTemplatesParts = new EntityDeletionOrUpdateAdapter<TemplatesParts>(__db) {
      @Override
      public String createQuery() {
        // Since template_id and part_id are set to the same values they are looked up by, only
        // price_id can really change through this statement.
        return "UPDATE OR ABORT `templates_parts` SET `template_id` = ?,`part_id` = ?,`price_id` = ? WHERE `template_id` = ? AND `part_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplatesParts value) {
        stmt.bindLong(1, value.getTemplateId());
        stmt.bindLong(2, value.getPartId());
        stmt.bindLong(3, value.getPriceId());
        // Placeholders 4 and 5 repeat the template and part ids for the WHERE clause.
        stmt.bindLong(4, value.getTemplateId());
        stmt.bindLong(5, value.getPartId());
      }
    };
  }

  @Override
  public long insert(final Template template) {
    // Throws if the caller is inside a transaction started by a suspending call, since a blocking
    // write on this thread could not join it.
    __db.assertNotSuspendingTransaction();
    // Each write gets its own transaction, so one call either fully commits or rolls back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTemplate.insertAndReturnId(template);
      // Marks success only after the insert returned; if it threw, endTransaction in the finally
      // block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the success and the failure path, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public long insertTemplatesParts(final TemplatesParts templatesParts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict makes INSERT OR ABORT throw, and the surrounding transaction then
      // ends without being marked successful.
      long _result = __insertionAdapterOfTemplatesParts.insertAndReturnId(templatesParts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Template template) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE bound from this template; a missing row is not an error.
      __deletionAdapterOfTemplate.handle(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTemplatesParts(final TemplatesParts templatesParts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes only the one link row; the part and price rows it pointed at are left in their
      // tables.
      __deletionAdapterOfTemplatesParts.handle(templatesParts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Template template) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on mobile_id; if no row has it, nothing is written and no error is raised.
      __updateAdapterOfTemplate.handle(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTemplatesParts(final TemplatesParts templatesParts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as the other writes: commit on success, roll back if handle
      // throws.
      __updateAdapterOfTemplatesParts.handle(templatesParts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    // COUNT(*) returns one row even for an empty table, so the result is 0 there and, for example,
    // 3 with three templates.
    final String _sql = "SELECT COUNT(*) FROM template";
    // The statement comes from Room's pool and must be released after use, which the finally block
    // in call() does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means CoroutinesRoom does not wrap this read in a transaction; the Callable runs off
    // the calling thread and the suspending caller resumes with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // If no row came back the method yields null; a NULL count is also mapped to null rather
          // than 0.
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
          // The cursor is closed before the pooled statement goes back, so the statement is not
          // reused while still in use.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object countParts(final Continuation<? super Integer> continuation) {
    // Same shape as count() but over the junction table, so it counts links rather than templates.
    final String _sql = "SELECT COUNT(*) FROM templates_parts";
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
  public LiveData<Template> get(final long id) {
    // Reads one template by mobile_id and returns LiveData that re-emits whenever the template
    // table changes.
    final String _sql = "SELECT * FROM template WHERE mobile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the template table is watched, so a change to parts or prices does not re-run this
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"template"}, false, new Callable<Template>() {
      @Override
      public Template call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
          final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final Template _result;
          // Only the first matching row is read; with no row the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            // description and number go through the constructor; the remaining fields are applied
            // through setters afterwards.
            _result = new Template(_tmpDescription,_tmpNumber);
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
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            // A NULL date column gives a null Long, which DateConverter turns into the Date set on
            // the entity.
            _result.setCreationDate(DateConverter.INSTANCE.toDate(_tmpCreationDate));
            final String _tmpModificationName;
            if (_cursor.isNull(_cursorIndexOfModificationName)) {
              _tmpModificationName = null;
            } else {
              _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
            }
            _result.setModificationName(_tmpModificationName);
            final Long _tmpModificationDate;
            if (_cursor.isNull(_cursorIndexOfModificationDate)) {
              _tmpModificationDate = null;
            } else {
              _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            }
            _result.setModificationDate(DateConverter.INSTANCE.toDate(_tmpModificationDate));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement stays alive for the lifetime of the LiveData because every table
        // change re-runs call() with it; it goes back to the pool only when this Callable is
        // garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TemplatesWithParts>> get() {
    // Reads every template with its parts and prices as LiveData.
    final String _sql = "SELECT * FROM template";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the junction, part, price and template tables, so a change to any of them re-runs
    // the whole read; true asks for the re-run to happen in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"templates_parts","part","price","template"}, true, new Callable<List<TemplatesWithParts>>() {
      @Override
      public List<TemplatesWithParts> call() throws Exception {
        // The template query and the two relation queries run in one transaction, so they all see
        // the same data even if another write lands between them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            // Both maps are keyed by template mobile_id; the lists they hold are the same objects
            // later handed to each TemplatesWithParts.
            final LongSparseArray<ArrayList<Part>> _collectionParts = new LongSparseArray<ArrayList<Part>>();
            final LongSparseArray<ArrayList<Price>> _collectionPrices = new LongSparseArray<ArrayList<Price>>();
            // First pass: make one empty list per distinct template id. Example: rows with ids 5
            // and 7 give {5:[], 7:[]} in each map.
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Part> _tmpPartsCollection = _collectionParts.get(_tmpKey);
              if (_tmpPartsCollection == null) {
                _tmpPartsCollection = new ArrayList<Part>();
                _collectionParts.put(_tmpKey, _tmpPartsCollection);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Price> _tmpPricesCollection = _collectionPrices.get(_tmpKey_1);
              if (_tmpPricesCollection == null) {
                _tmpPricesCollection = new ArrayList<Price>();
                _collectionPrices.put(_tmpKey_1, _tmpPricesCollection);
              }
            }
            // Rewinds to before the first row so the second loop below starts again from row 0.
            _cursor.moveToPosition(-1);
            // Fills the lists in place. Example: junction rows (5, part 11), (5, part 12) and (7,
            // part 11) turn the part map into {5:[11,12], 7:[11]}.
            fetchPartRelationship(_collectionParts);
            fetchPriceRelationship(_collectionPrices);
            // Sized to the template row count, since each row yields exactly one item.
            final List<TemplatesWithParts> _result = new ArrayList<TemplatesWithParts>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TemplatesWithParts _item;
              final ArrayList<Part> _tmpPartsCollection_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfMobileId);
              // Looks the list up again by id; a missing entry falls back to a new empty list, so
              // items never get a null list.
              _tmpPartsCollection_1 = _collectionParts.get(_tmpKey_2);
              final ArrayList<Part> _tmpPartsCollection_2;
              if (_tmpPartsCollection_1 == null) {
                _tmpPartsCollection_2 = new ArrayList<Part>();
              } else {
                _tmpPartsCollection_2 = _tmpPartsCollection_1;
              }
              final ArrayList<Price> _tmpPricesCollection_1;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfMobileId);
              _tmpPricesCollection_1 = _collectionPrices.get(_tmpKey_3);
              final ArrayList<Price> _tmpPricesCollection_2;
              if (_tmpPricesCollection_1 == null) {
                _tmpPricesCollection_2 = new ArrayList<Price>();
              } else {
                _tmpPricesCollection_2 = _tmpPricesCollection_1;
              }
              // Parts and prices are passed as two separate lists; the template's own columns are
              // set on the item after it is built.
              _item = new TemplatesWithParts(_tmpPartsCollection_2,_tmpPricesCollection_2);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _item.setNumber(_tmpNumber);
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
              final Long _tmpCreationDate;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmpCreationDate = null;
              } else {
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
              }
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
            // Marks this read transaction successful before returning.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAll(final Continuation<? super List<TemplatesWithParts>> continuation) {
    // Suspending counterpart of get(): one snapshot of all templates with their parts and prices,
    // not a live stream.
    final String _sql = "SELECT * FROM template";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true makes CoroutinesRoom run the read inside a transaction, in addition to the begin/end
    // pair inside call().
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<TemplatesWithParts>>() {
      @Override
      public List<TemplatesWithParts> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            final LongSparseArray<ArrayList<Part>> _collectionParts = new LongSparseArray<ArrayList<Part>>();
            final LongSparseArray<ArrayList<Price>> _collectionPrices = new LongSparseArray<ArrayList<Price>>();
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Part> _tmpPartsCollection = _collectionParts.get(_tmpKey);
              if (_tmpPartsCollection == null) {
                _tmpPartsCollection = new ArrayList<Part>();
                _collectionParts.put(_tmpKey, _tmpPartsCollection);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Price> _tmpPricesCollection = _collectionPrices.get(_tmpKey_1);
              if (_tmpPricesCollection == null) {
                _tmpPricesCollection = new ArrayList<Price>();
                _collectionPrices.put(_tmpKey_1, _tmpPricesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Both relation queries run inside the transaction opened above, so they match the
            // template rows already read.
            fetchPartRelationship(_collectionParts);
            fetchPriceRelationship(_collectionPrices);
            final List<TemplatesWithParts> _result = new ArrayList<TemplatesWithParts>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TemplatesWithParts _item;
              final ArrayList<Part> _tmpPartsCollection_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfMobileId);
              _tmpPartsCollection_1 = _collectionParts.get(_tmpKey_2);
              final ArrayList<Part> _tmpPartsCollection_2;
              if (_tmpPartsCollection_1 == null) {
                _tmpPartsCollection_2 = new ArrayList<Part>();
              } else {
                _tmpPartsCollection_2 = _tmpPartsCollection_1;
              }
              final ArrayList<Price> _tmpPricesCollection_1;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfMobileId);
              _tmpPricesCollection_1 = _collectionPrices.get(_tmpKey_3);
              final ArrayList<Price> _tmpPricesCollection_2;
              if (_tmpPricesCollection_1 == null) {
                _tmpPricesCollection_2 = new ArrayList<Price>();
              } else {
                _tmpPricesCollection_2 = _tmpPricesCollection_1;
              }
              _item = new TemplatesWithParts(_tmpPartsCollection_2,_tmpPricesCollection_2);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _item.setNumber(_tmpNumber);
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
              final Long _tmpCreationDate;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmpCreationDate = null;
              } else {
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
              }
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // A one-shot read, so the statement goes back to the pool right away instead of
            // waiting for finalize as in the LiveData variants.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<TemplatesWithParts> getTemplateWithParts(final long id) {
    // Single-template form of get(): the same relation loading, but the result is limited to the
    // row whose mobile_id matches id.
    final String _sql = "SELECT * FROM template where mobile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"templates_parts","part","price","template"}, true, new Callable<TemplatesWithParts>() {
      @Override
      public TemplatesWithParts call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
            final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
            final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
            final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
            final LongSparseArray<ArrayList<Part>> _collectionParts = new LongSparseArray<ArrayList<Part>>();
            final LongSparseArray<ArrayList<Price>> _collectionPrices = new LongSparseArray<ArrayList<Price>>();
            // With the mobile_id filter the map holds at most one key, so each relation query
            // binds a single value.
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Part> _tmpPartsCollection = _collectionParts.get(_tmpKey);
              if (_tmpPartsCollection == null) {
                _tmpPartsCollection = new ArrayList<Part>();
                _collectionParts.put(_tmpKey, _tmpPartsCollection);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfMobileId);
              ArrayList<Price> _tmpPricesCollection = _collectionPrices.get(_tmpKey_1);
              if (_tmpPricesCollection == null) {
                _tmpPricesCollection = new ArrayList<Price>();
                _collectionPrices.put(_tmpKey_1, _tmpPricesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            fetchPartRelationship(_collectionParts);
            fetchPriceRelationship(_collectionPrices);
            final TemplatesWithParts _result;
            // Only the first row is turned into a result; with no matching template the LiveData
            // emits null.
            if(_cursor.moveToFirst()) {
              final ArrayList<Part> _tmpPartsCollection_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfMobileId);
              _tmpPartsCollection_1 = _collectionParts.get(_tmpKey_2);
              final ArrayList<Part> _tmpPartsCollection_2;
              if (_tmpPartsCollection_1 == null) {
                _tmpPartsCollection_2 = new ArrayList<Part>();
              } else {
                _tmpPartsCollection_2 = _tmpPartsCollection_1;
              }
              final ArrayList<Price> _tmpPricesCollection_1;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfMobileId);
              _tmpPricesCollection_1 = _collectionPrices.get(_tmpKey_3);
              final ArrayList<Price> _tmpPricesCollection_2;
              if (_tmpPricesCollection_1 == null) {
                _tmpPricesCollection_2 = new ArrayList<Price>();
              } else {
                _tmpPricesCollection_2 = _tmpPricesCollection_1;
              }
              _result = new TemplatesWithParts(_tmpPartsCollection_2,_tmpPricesCollection_2);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _result.setDescription(_tmpDescription);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _result.setNumber(_tmpNumber);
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
              final Long _tmpCreationDate;
              if (_cursor.isNull(_cursorIndexOfCreationDate)) {
                _tmpCreationDate = null;
              } else {
                _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
              }
              _result.setCreationDate(DateConverter.INSTANCE.toDate(_tmpCreationDate));
              final String _tmpModificationName;
              if (_cursor.isNull(_cursorIndexOfModificationName)) {
                _tmpModificationName = null;
              } else {
                _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
              }
              _result.setModificationName(_tmpModificationName);
              final Long _tmpModificationDate;
              if (_cursor.isNull(_cursorIndexOfModificationDate)) {
                _tmpModificationDate = null;
              } else {
                _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
              }
              _result.setModificationDate(DateConverter.INSTANCE.toDate(_tmpModificationDate));
            } else {
              // Still marks the transaction successful on the empty path, so a miss is not treated
              // as a failure.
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<TemplatesParts> getTemplatesParts(final long templateId) {
    // Blocking read of every link row for one template.
    final String _sql = "SELECT * FROM templates_parts WHERE template_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    __db.assertNotSuspendingTransaction();
    // Runs the read inside a transaction that is committed after the cursor has been read in full.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
        final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
        final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "price_id");
        // Returns an empty list, not null, when the template has no links.
        final List<TemplatesParts> _result = new ArrayList<TemplatesParts>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TemplatesParts _item;
          final long _tmpTemplateId;
          _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
          final long _tmpPartId;
          _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
          final long _tmpPriceId;
          _tmpPriceId = _cursor.getLong(_cursorIndexOfPriceId);
          _item = new TemplatesParts(_tmpTemplateId,_tmpPartId,_tmpPriceId);
          _result.add(_item);
        }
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
  public TemplatesParts getTemplatesParts(final long templateId, final long partId) {
    // Looks up one link by its template id and part id pair.
    final String _sql = "SELECT * FROM templates_parts WHERE template_id = ? AND part_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, templateId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, partId);
    // Unlike the list overload, this lookup runs without an explicit transaction of its own.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
      final int _cursorIndexOfPartId = CursorUtil.getColumnIndexOrThrow(_cursor, "part_id");
      final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "price_id");
      final TemplatesParts _result;
      // Yields null when no link matches the pair; otherwise only the first matching row is read.
      if (_cursor.moveToFirst()) {
        final long _tmpTemplateId;
        _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
        final long _tmpPartId;
        _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
        final long _tmpPriceId;
        _tmpPriceId = _cursor.getLong(_cursorIndexOfPriceId);
        _result = new TemplatesParts(_tmpTemplateId,_tmpPartId,_tmpPriceId);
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
   * Runs a caller-built query and maps each row to a Template, so any filter or ordering comes
   * from supportSQLiteQuery.
   */
  @Override
  public Object query(final SupportSQLiteQuery supportSQLiteQuery,
      final Continuation<? super List<? extends Template>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Template>>() {
      @Override
      public List<? extends Template> call() throws Exception {
        // The caller's query object is used as given and is not released here, since it was not
        // taken from Room's pool by this method.
        final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
        try {
          final List<Template> _result = new ArrayList<Template>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Template _item;
            // The converter looks columns up leniently, so a query that selects only some template
            // columns still maps.
            _item = __entityCursorConverter_beReparrotTemplateTemplate(_cursor);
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
  public Object queryParts(final SupportSQLiteQuery supportSQLiteQuery,
      final Continuation<? super List<TemplatesParts>> continuation) {
    // Same as query() but maps rows to TemplatesParts; columns missing from the caller's
    // projection become 0.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TemplatesParts>>() {
      @Override
      public List<TemplatesParts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
        try {
          final List<TemplatesParts> _result = new ArrayList<TemplatesParts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemplatesParts _item;
            _item = __entityCursorConverter_beReparrotTemplateTemplatesParts(_cursor);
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
   * Declares no extra type converters; date columns here go through DateConverter.INSTANCE
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the parts linked to its template id through the junction table.
   * The lists are filled in place, so callers see the results through the maps they passed in.
   */
  private void fetchPartRelationship(final LongSparseArray<ArrayList<Part>> _map) {
    // No keys means no query at all; an empty IN () list is never built.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement to RoomDatabase.MAX_BIND_PARAMETER_CNT (999),
    // so larger maps are split. Example: 2000 keys run as batches of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Part>> _tmpInnerMap = new LongSparseArray<ArrayList<Part>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batches share the original list objects, so parts added during a batch land in the
        // caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once and a fresh map is started for the next keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchPartRelationship(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Part>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; when the size is an exact multiple of the limit, _tmpIndex
      // is 0 and nothing remains.
      if (_tmpIndex > 0) {
        fetchPartRelationship(_tmpInnerMap);
      }
      // All batches were handled by the recursive calls, so this call runs no query of its own.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the junction to part on part_id and appends the junction's template_id, which tells
    // each row's part which template list it belongs to.
    _stringBuilder.append("SELECT `part`.`type` AS `type`,`part`.`number` AS `number`,`part`.`part_number` AS `part_number`,`part`.`group_id` AS `group_id`,`part`.`group_rec_id` AS `group_rec_id`,`part`.`group_rec_id_mobile` AS `group_rec_id_mobile`,`part`.`barcode` AS `barcode`,`part`.`code` AS `code`,`part`.`description` AS `description`,`part`.`description_detail` AS `description_detail`,`part`.`unit` AS `unit`,`part`.`external_nr` AS `external_nr`,`part`.`template_id` AS `template_id`,`part`.`document_id` AS `document_id`,`part`.`sequence_number` AS `sequence_number`,`part`.`uuid` AS `uuid`,`part`.`mobile_id` AS `mobile_id`,`part`.`creation_name` AS `creation_name`,`part`.`creation_date` AS `creation_date`,`part`.`modification_name` AS `modification_name`,`part`.`modification_date` AS `modification_date`,_junction.`template_id` FROM `templates_parts` AS _junction INNER JOIN `part` ON (_junction.`part_id` = `part`.`mobile_id`) WHERE _junction.`template_id` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key. Example: three keys give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, so the count equals _inputSize and is never above the limit
    // here.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order starting at index 1, which is what matches them to the
    // placeholders.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own; when called from the reads above it runs inside theirs.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction's template_id is the last selected column.
      final int _itemKeyIndex = 21;
      // Part columns are found by name, while the template key is read by its fixed position.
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
      final int _cursorIndexOfTemplateId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
      // A template linked to several parts gets one row per link, so its list grows by one part
      // per row.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key is not in this batch are skipped; the IN filter means this should only
        // matter if keys are absent from _map.
        final ArrayList<Part> _tmpRelation = _map.get(_tmpKey);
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
          // description and type go through the constructor; every other column is applied by
          // setter.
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
          // template_id and document_id are nullable on Part, so a NULL column stays null instead
          // of becoming 0.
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
          final Long _tmpCreationDate;
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmpCreationDate = null;
          } else {
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          // Dates follow the same NULL-to-null path through DateConverter as for templates.
          _item_1.setCreationDate(DateConverter.INSTANCE.toDate(_tmpCreationDate));
          final String _tmpModificationName;
          if (_cursor.isNull(_cursorIndexOfModificationName)) {
            _tmpModificationName = null;
          } else {
            _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
          }
          _item_1.setModificationName(_tmpModificationName);
          final Long _tmpModificationDate;
          if (_cursor.isNull(_cursorIndexOfModificationDate)) {
            _tmpModificationDate = null;
          } else {
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
          }
          _item_1.setModificationDate(DateConverter.INSTANCE.toDate(_tmpModificationDate));
          final Long _tmpTemplateId_1;
          if (_cursor.isNull(_cursorIndexOfTemplateId_1)) {
            _tmpTemplateId_1 = null;
          } else {
            _tmpTemplateId_1 = _cursor.getLong(_cursorIndexOfTemplateId_1);
          }
          _item_1.setTemplateId(_tmpTemplateId_1);
          // Adding to _tmpRelation changes the list held in the caller's map, which is how the
          // result gets back.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Price counterpart of fetchPartRelationship: same empty check, batching and in-place filling,
   * but it joins through price_id.
   */
  private void fetchPriceRelationship(final LongSparseArray<ArrayList<Price>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key batching as for parts. Example: 1000 keys run as 999 and then 1.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Price>> _tmpInnerMap = new LongSparseArray<ArrayList<Price>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner maps share the caller's list objects, so every batch fills the original lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchPriceRelationship(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Price>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchPriceRelationship(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins junction rows to price on price_id and appends the junction's template_id to route
    // each price to its template.
    _stringBuilder.append("SELECT `price`.`vat_excluded_default` AS `vat_excluded_default`,`price`.`vat_excluded_price` AS `vat_excluded_price`,`price`.`vat_included_sales` AS `vat_included_sales`,`price`.`vat_total_sales` AS `vat_total_sales`,`price`.`vat_sales` AS `vat_sales`,`price`.`vat_included_total_sales` AS `vat_included_total_sales`,`price`.`vat_excluded_total_sales` AS `vat_excluded_total_sales`,`price`.`part_id` AS `part_id`,`price`.`number` AS `number`,`price`.`vat_rate` AS `vat_rate`,`price`.`used_amount` AS `used_amount`,`price`.`vat_excluded_sales` AS `vat_excluded_sales`,`price`.`reduction` AS `reduction`,`price`.`mobile_id` AS `mobile_id`,`price`.`creation_name` AS `creation_name`,`price`.`creation_date` AS `creation_date`,`price`.`modification_name` AS `modification_name`,`price`.`modification_date` AS `modification_date`,_junction.`template_id` FROM `templates_parts` AS _junction INNER JOIN `price` ON (_junction.`price_id` = `price`.`mobile_id`) WHERE _junction.`template_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Argument count equals the number of keys, one per placeholder.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs inside whatever transaction the caller holds, so it matches the part lookup done just
    // before it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction's template_id is the last selected column.
      final int _itemKeyIndex = 18;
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
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only prices whose template key is in this batch are kept.
        final ArrayList<Price> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Price _item_1;
          // Most money fields are nullable Doubles, so a NULL column becomes null rather than 0.0.
          final Double _tmpVat_excluded_default;
          if (_cursor.isNull(_cursorIndexOfVatExcludedDefault)) {
            _tmpVat_excluded_default = null;
          } else {
            _tmpVat_excluded_default = _cursor.getDouble(_cursorIndexOfVatExcludedDefault);
          }
          final Double _tmpVat_excluded_price;
          if (_cursor.isNull(_cursorIndexOfVatExcludedPrice)) {
            _tmpVat_excluded_price = null;
          } else {
            _tmpVat_excluded_price = _cursor.getDouble(_cursorIndexOfVatExcludedPrice);
          }
          final Double _tmpVat_included_sales;
          if (_cursor.isNull(_cursorIndexOfVatIncludedSales)) {
            _tmpVat_included_sales = null;
          } else {
            _tmpVat_included_sales = _cursor.getDouble(_cursorIndexOfVatIncludedSales);
          }
          final Double _tmpVat_total_sales;
          if (_cursor.isNull(_cursorIndexOfVatTotalSales)) {
            _tmpVat_total_sales = null;
          } else {
            _tmpVat_total_sales = _cursor.getDouble(_cursorIndexOfVatTotalSales);
          }
          final Double _tmpVat_sales;
          if (_cursor.isNull(_cursorIndexOfVatSales)) {
            _tmpVat_sales = null;
          } else {
            _tmpVat_sales = _cursor.getDouble(_cursorIndexOfVatSales);
          }
          final Double _tmpVat_included_total_sales;
          if (_cursor.isNull(_cursorIndexOfVatIncludedTotalSales)) {
            _tmpVat_included_total_sales = null;
          } else {
            _tmpVat_included_total_sales = _cursor.getDouble(_cursorIndexOfVatIncludedTotalSales);
          }
          final Double _tmpVat_excluded_total_sales;
          if (_cursor.isNull(_cursorIndexOfVatExcludedTotalSales)) {
            _tmpVat_excluded_total_sales = null;
          } else {
            _tmpVat_excluded_total_sales = _cursor.getDouble(_cursorIndexOfVatExcludedTotalSales);
          }
          // part_id and number are read as primitives, so a NULL there would come back as 0.
          final long _tmpPartId;
          _tmpPartId = _cursor.getLong(_cursorIndexOfPartId);
          final int _tmpNumber;
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          // vat_rate and reduction are nullable Integers and keep NULL as null.
          final Integer _tmpVat_rate;
          if (_cursor.isNull(_cursorIndexOfVatRate)) {
            _tmpVat_rate = null;
          } else {
            _tmpVat_rate = _cursor.getInt(_cursorIndexOfVatRate);
          }
          final Double _tmpUsed_amount;
          if (_cursor.isNull(_cursorIndexOfUsedAmount)) {
            _tmpUsed_amount = null;
          } else {
            _tmpUsed_amount = _cursor.getDouble(_cursorIndexOfUsedAmount);
          }
          final Double _tmpVat_excluded_sales;
          if (_cursor.isNull(_cursorIndexOfVatExcludedSales)) {
            _tmpVat_excluded_sales = null;
          } else {
            _tmpVat_excluded_sales = _cursor.getDouble(_cursorIndexOfVatExcludedSales);
          }
          final Integer _tmpReduction;
          if (_cursor.isNull(_cursorIndexOfReduction)) {
            _tmpReduction = null;
          } else {
            _tmpReduction = _cursor.getInt(_cursorIndexOfReduction);
          }
          // The constructor takes vat_rate, used_amount, vat_excluded_sales and reduction before
          // part_id and number, an order different from the SELECT list; any change to Price's
          // constructor must keep these arguments in step.
          _item_1 = new Price(_tmpVat_excluded_default,_tmpVat_excluded_price,_tmpVat_included_sales,_tmpVat_total_sales,_tmpVat_sales,_tmpVat_included_total_sales,_tmpVat_excluded_total_sales,_tmpVat_rate,_tmpUsed_amount,_tmpVat_excluded_sales,_tmpReduction,_tmpPartId,_tmpNumber);
          final long _tmpMobileId;
          _tmpMobileId = _cursor.getLong(_cursorIndexOfMobileId);
          // mobile_id and the audit fields are not constructor arguments and are set afterwards.
          _item_1.setMobileId(_tmpMobileId);
          final String _tmpCreationName;
          if (_cursor.isNull(_cursorIndexOfCreationName)) {
            _tmpCreationName = null;
          } else {
            _tmpCreationName = _cursor.getString(_cursorIndexOfCreationName);
          }
          _item_1.setCreationName(_tmpCreationName);
          final Long _tmpCreationDate;
          if (_cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmpCreationDate = null;
          } else {
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
          }
          _item_1.setCreationDate(DateConverter.INSTANCE.toDate(_tmpCreationDate));
          final String _tmpModificationName;
          if (_cursor.isNull(_cursorIndexOfModificationName)) {
            _tmpModificationName = null;
          } else {
            _tmpModificationName = _cursor.getString(_cursorIndexOfModificationName);
          }
          _item_1.setModificationName(_tmpModificationName);
          final Long _tmpModificationDate;
          if (_cursor.isNull(_cursorIndexOfModificationDate)) {
            _tmpModificationDate = null;
          } else {
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
          }
          _item_1.setModificationDate(DateConverter.INSTANCE.toDate(_tmpModificationDate));
          // The price joins its template's list in the caller's map.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps one row of an arbitrary query to a Template, tolerating missing columns: getColumnIndex
   * gives -1 for absent names instead of throwing.
   */
  @NonNull
  private Template __entityCursorConverter_beReparrotTemplateTemplate(
      @NonNull final Cursor cursor) {
    final Template _entity;
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfNumber = cursor.getColumnIndex("number");
    final int _cursorIndexOfMobileId = cursor.getColumnIndex("mobile_id");
    final int _cursorIndexOfCreationName = cursor.getColumnIndex("creation_name");
    final int _cursorIndexOfCreationDate = cursor.getColumnIndex("creation_date");
    final int _cursorIndexOfModificationName = cursor.getColumnIndex("modification_name");
    final int _cursorIndexOfModificationDate = cursor.getColumnIndex("modification_date");
    final String _tmpDescription;
    // An absent column and a NULL value both give a null description.
    if (_cursorIndexOfDescription == -1 || cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final int _tmpNumber;
    // An absent number column gives 0, since the field is a primitive int.
    if (_cursorIndexOfNumber == -1) {
      _tmpNumber = 0;
    } else {
      _tmpNumber = cursor.getInt(_cursorIndexOfNumber);
    }
    _entity = new Template(_tmpDescription,_tmpNumber);
    // Missing optional columns skip the setter, so those fields keep whatever the Template
    // constructor set.
    if (_cursorIndexOfMobileId != -1) {
      final long _tmpMobileId;
      _tmpMobileId = cursor.getLong(_cursorIndexOfMobileId);
      _entity.setMobileId(_tmpMobileId);
    }
    if (_cursorIndexOfCreationName != -1) {
      final String _tmpCreationName;
      if (cursor.isNull(_cursorIndexOfCreationName)) {
        _tmpCreationName = null;
      } else {
        _tmpCreationName = cursor.getString(_cursorIndexOfCreationName);
      }
      _entity.setCreationName(_tmpCreationName);
    }
    if (_cursorIndexOfCreationDate != -1) {
      final Long _tmpCreationDate;
      if (cursor.isNull(_cursorIndexOfCreationDate)) {
        _tmpCreationDate = null;
      } else {
        _tmpCreationDate = cursor.getLong(_cursorIndexOfCreationDate);
      }
      // A present but NULL date column is passed to DateConverter as null, as in the other reads.
      _entity.setCreationDate(DateConverter.INSTANCE.toDate(_tmpCreationDate));
    }
    if (_cursorIndexOfModificationName != -1) {
      final String _tmpModificationName;
      if (cursor.isNull(_cursorIndexOfModificationName)) {
        _tmpModificationName = null;
      } else {
        _tmpModificationName = cursor.getString(_cursorIndexOfModificationName);
      }
      _entity.setModificationName(_tmpModificationName);
    }
    if (_cursorIndexOfModificationDate != -1) {
      final Long _tmpModificationDate;
      if (cursor.isNull(_cursorIndexOfModificationDate)) {
        _tmpModificationDate = null;
      } else {
        _tmpModificationDate = cursor.getLong(_cursorIndexOfModificationDate);
      }
      _entity.setModificationDate(DateConverter.INSTANCE.toDate(_tmpModificationDate));
    }
    return _entity;
  }

  /**
   * Lenient row mapper for queryParts: any of the three id columns missing from the projection
   * becomes 0.
   */
  @NonNull
  private TemplatesParts __entityCursorConverter_beReparrotTemplateTemplatesParts(
      @NonNull final Cursor cursor) {
    final TemplatesParts _entity;
    final int _cursorIndexOfTemplateId = cursor.getColumnIndex("template_id");
    final int _cursorIndexOfPartId = cursor.getColumnIndex("part_id");
    final int _cursorIndexOfPriceId = cursor.getColumnIndex("price_id");
    final long _tmpTemplateId;
    // Example: a query selecting only template_id and part_id gives a TemplatesParts whose price
    // id is 0.
    if (_cursorIndexOfTemplateId == -1) {
      _tmpTemplateId = 0;
    } else {
      _tmpTemplateId = cursor.getLong(_cursorIndexOfTemplateId);
    }
    final long _tmpPartId;
    if (_cursorIndexOfPartId == -1) {
      _tmpPartId = 0;
    } else {
      _tmpPartId = cursor.getLong(_cursorIndexOfPartId);
    }
    final long _tmpPriceId;
    if (_cursorIndexOfPriceId == -1) {
      _tmpPriceId = 0;
    } else {
      _tmpPriceId = cursor.getLong(_cursorIndexOfPriceId);
    }
    _entity = new TemplatesParts(_tmpTemplateId,_tmpPartId,_tmpPriceId);
    return _entity;
  }
}
