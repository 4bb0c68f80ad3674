/*
 * Stores and reads Contact rows in the contacts table through a Room database, as the
 * implementation of ContactDao. The constructor builds two statement adapters, one for insert and
 * one for update, which bind the same nineteen columns in the same order. Insert and the three
 * read methods run their work on Room's coroutine executor through CoroutinesRoom.execute and
 * deliver the result to the caller's Continuation. Update runs on the calling thread inside its
 * own transaction. Reads build each Contact from fourteen constructor columns, then set the mobile
 * id and the creation and modification fields afterwards, with DateConverter turning stored longs
 * into dates and dates back into longs.
 */
package be.jaltetec.kraken.objects.contacts;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ContactDao_Impl implements ContactDao {
    /**
     * Database that every operation in this class runs against; both adapters are tied to it when
     * the constructor runs, and it owns all transactions and cursors opened here.
     */
    private final RoomDatabase db;

    /**
     * Compiles its INSERT statement once and reuses it for each insert; only insert uses it.
     */
    private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

    /**
     * Compiles its UPDATE statement once; it matches rows by mobile_id, so the Contact passed in
     * must carry the mobile id of an existing row.
     */
    private final EntityDeletionOrUpdateAdapter<Contact> __updateAdapterOfContact;

    /**
     * Both adapters must be built here before any DAO method is called, since insert and update
     * use them directly without null checks.
     */
    public ContactDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement with an exception
                // instead of replacing or skipping the row. nullif(?, 0) stores NULL in mobile_id
                // when the bound mobile id is 0, so a new Contact with mobileId 0 leaves that
                // column for the database to fill, while any other value is stored as given.
                return "INSERT OR ABORT INTO `contacts` (`number`,`group_id`,`group_rec_id`,`group_rec_id_mobile`,`language_number`,`salutation_number`,`external_number`,`last_name`,`first_name`,`telephone`,`cellphone`,`mailAddress`,`fax`,`remark`,`mobile_id`,`creation_name`,`creation_date`,`modification_name`,`modification_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Contact value) {
                // Parameter positions must follow the column list in createQuery exactly; moving
                // one bind shifts values into the wrong columns without any error. The six numeric
                // fields come from primitive getters and are bound directly, while each String
                // field is checked for null first and bound as NULL when absent.
                stmt.bindLong(1, value.getNumber());
                stmt.bindLong(2, value.getGroupId());
                stmt.bindLong(3, value.getGroupRecId());
                stmt.bindLong(4, value.getGroupRecIdMobile());
                stmt.bindLong(5, value.getLanguageNumber());
                stmt.bindLong(6, value.getSalutationNumber());
                if (value.getExternalNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getExternalNumber());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLastName());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFirstName());
                }
                if (value.getTelephone() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTelephone());
                }
                if (value.getCellphone() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCellphone());
                }
                if (value.getMailAddress() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMailAddress());
                }
                if (value.getFax() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFax());
                }
                if (value.getRemark() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRemark());
                }
                // Bound as a plain long; the nullif in the SQL decides the stored value, for
                // example 0 becomes NULL and 42 stays 42.
                stmt.bindLong(15, value.getMobileId());
                if (value.getCreationName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCreationName());
                }

                // DateConverter turns the Date into a Long; when it yields null the column gets
                // NULL instead of a number, and modification_date below is handled the same way.
                Long _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp);
                }
                if (value.getModificationName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getModificationName());
                }

                Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp_1);
                }
            }
        };
        // Shares the binding order of the insertion adapter for parameters 1 to 19 and adds the
        // row key as parameter 20.
        this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
            @Override
            public String createQuery() {
                // Every column, mobile_id included, is rewritten from the Contact. The WHERE
                // clause picks the row by mobile_id, so a Contact whose mobile id matches no row
                // changes nothing and raises no error.
                return "UPDATE OR ABORT `contacts` SET `number` = ?,`group_id` = ?,`group_rec_id` = ?,`group_rec_id_mobile` = ?,`language_number` = ?,`salutation_number` = ?,`external_number` = ?,`last_name` = ?,`first_name` = ?,`telephone` = ?,`cellphone` = ?,`mailAddress` = ?,`fax` = ?,`remark` = ?,`mobile_id` = ?,`creation_name` = ?,`creation_date` = ?,`modification_name` = ?,`modification_date` = ? WHERE `mobile_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Contact value) {
                // Positions 1 to 19 must stay in step with the SET list above, the same as in the
                // insertion adapter.
                stmt.bindLong(1, value.getNumber());
                stmt.bindLong(2, value.getGroupId());
                stmt.bindLong(3, value.getGroupRecId());
                stmt.bindLong(4, value.getGroupRecIdMobile());
                stmt.bindLong(5, value.getLanguageNumber());
                stmt.bindLong(6, value.getSalutationNumber());
                if (value.getExternalNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getExternalNumber());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLastName());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFirstName());
                }
                if (value.getTelephone() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTelephone());
                }
                if (value.getCellphone() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCellphone());
                }
                if (value.getMailAddress() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMailAddress());
                }
                if (value.getFax() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFax());
                }
                if (value.getRemark() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRemark());
                }
                // mobile_id is set to the same value that the WHERE clause at position 20 matches,
                // so an update keeps the key unchanged.
                stmt.bindLong(15, value.getMobileId());
                if (value.getCreationName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCreationName());
                }

                Long _tmp = DateConverter.INSTANCE.fromDate(value.getCreationDate());
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp);
                }
                if (value.getModificationName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getModificationName());
                }

                Long _tmp_1 = DateConverter.INSTANCE.fromDate(value.getModificationDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp_1);
                }
                // Parameter 20 fills the WHERE mobile_id = ? key that selects which row is
                // rewritten.
                stmt.bindLong(20, value.getMobileId());
            }
        };
    }

    @Override
    public Object insert(final Contact contact, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfContact.insertAndReturnId(contact);
                    // Marking success before endTransaction in the finally block is what makes the
                    // insert commit; without it every insert would be rolled back.
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void update(Contact contact) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __updateAdapterOfContact.handle(contact);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object count(Continuation<? super Integer> continuation) {
        final String _sql = "SELECT COUNT(*) FROM contacts";
        // The statement comes from Room's shared pool with zero arguments and must go back through
        // release once the cursor is done; the finally block below does that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal lets cancelling the coroutine also cancel the running SQLite query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened, since a single SELECT needs none.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final Integer _result;
                    // SELECT COUNT(*) returns exactly one row with a non-null integer, so in
                    // practice the result is the row count, for example 0 on an empty table; the
                    // null branches only cover a missing or null first column.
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
                    // The cursor is closed before the statement is released, so a pooled statement
                    // is never handed to another query while this cursor still reads from it.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object get(final int groupId, final long groupRecIdMobile,
            Continuation<? super List<Contact>> continuation) {
        final String _sql = "SELECT * FROM contacts WHERE group_id = ? AND group_rec_id_mobile = ?";
        // Two arguments are reserved in the pooled statement, one for each placeholder in the
        // WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // SQLite parameter indexes start at 1, so groupId fills the first placeholder and
        // groupRecIdMobile the second.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupRecIdMobile);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Contact>>() {
            @Override
            public List<Contact> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if a column is absent; with SELECT * on
                    // contacts each of these nineteen names must exist in the table, and renaming
                    // one in the schema breaks this method at run time.
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfGroupRecId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id");
                    final int _cursorIndexOfGroupRecIdMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "group_rec_id_mobile");
                    final int _cursorIndexOfLanguageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "language_number");
                    final int _cursorIndexOfSalutationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "salutation_number");
                    final int _cursorIndexOfExternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "external_number");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
                    final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
                    final int _cursorIndexOfCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphone");
                    final int _cursorIndexOfMailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAddress");
                    final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                    final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_id");
                    final int _cursorIndexOfCreationName = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_name");
                    final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
                    final int _cursorIndexOfModificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_name");
                    final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
                    // The list is sized to the row count up front; an empty result returns an
                    // empty list, never null.
                    final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Contact _item;
                        final int _tmpNumber;
                        // Numeric columns are read with getInt or getLong without a null check;
                        // Android's SQLite cursor returns 0 for a NULL value, so a NULL number
                        // comes back as 0 rather than failing.
                        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        final int _tmpGroupRecId;
                        _tmpGroupRecId = _cursor.getInt(_cursorIndexOfGroupRecId);
                        final long _tmpGroupRecIdMobile;
                        _tmpGroupRecIdMobile = _cursor.getLong(_cursorIndexOfGroupRecIdMobile);
                        final int _tmpLanguageNumber;
                        _tmpLanguageNumber = _cursor.getInt(_cursorIndexOfLanguageNumber);
                        final int _tmpSalutationNumber;
                        _tmpSalutationNumber = _cursor.getInt(_cursorIndexOfSalutationNumber);
                        final String _tmpExternalNumber;
                        if (_cursor.isNull(_cursorIndexOfExternalNumber)) {
                            _tmpExternalNumber = null;
                        } else {
                            _tmpExternalNumber = _cursor.getString(_cursorIndexOfExternalNumber);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpTelephone;
                        if (_cursor.isNull(_cursorIndexOfTelephone)) {
                            _tmpTelephone = null;
                        } else {
                            _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
                        }
                        final String _tmpCellphone;
                        if (_cursor.isNull(_cursorIndexOfCellphone)) {
                            _tmpCellphone = null;
                        } else {
                            _tmpCellphone = _cursor.getString(_cursorIndexOfCellphone);
                        }
                        final String _tmpMailAddress;
                        if (_cursor.isNull(_cursorIndexOfMailAddress)) {
                            _tmpMailAddress = null;
                        } else {
                            _tmpMailAddress = _cursor.getString(_cursorIndexOfMailAddress);
                        }
                        final String _tmpFax;
                        if (_cursor.isNull(_cursorIndexOfFax)) {
                            _tmpFax = null;
                        } else {
                            _tmpFax = _cursor.getString(_cursorIndexOfFax);
                        }
                        final String _tmpRemark;
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                            _tmpRemark = null;
                        } else {
                            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        }
                        // The constructor takes only the first fourteen columns in this fixed
                        // order; mobile id, creation and modification fields are set through
                        // setters after construction.
                        _item = new Contact(_tmpNumber,_tmpGroupId,_tmpGroupRecId,_tmpGroupRecIdMobile,_tmpLanguageNumber,_tmpSalutationNumber,_tmpExternalNumber,_tmpLastName,_tmpFirstName,_tmpTelephone,_tmpCellphone,_tmpMailAddress,_tmpFax,_tmpRemark);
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
                        // The stored long, or null when the column is NULL, goes through
                        // DateConverter to become the Date held by the Contact.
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
    public Object query(final SupportSQLiteQuery _internalQuery,
            Continuation<? super List<Contact>> continuation) {
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Contact>>() {
            @Override
            public List<Contact> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _internalQuery, false, null);
                try {
                    // Sized to the row count; a query that matches nothing yields an empty list.
                    final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Contact _item;
                        final Contact _cursor_entity = _cursor_entityFromCursor(_cursor);
                        _item = _cursor_entity;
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
     * An empty list means no type converter has to be supplied from outside; DateConverter is
     * reached directly through its INSTANCE.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Maps the current cursor row to a Contact by column name, tolerating missing columns.
     * getColumnIndex returns -1 for an absent column; constructor fields then fall back to 0 or
     * null, and setter fields are left at whatever Contact sets by default. For example, SELECT
     * number, last_name FROM contacts gives a Contact with those two values, other numbers 0 and
     * other strings null.
     */
    private Contact _cursor_entityFromCursor(final Cursor cursor) {
        int numberIndex = cursor.getColumnIndex("number");
        int groupIdIndex = cursor.getColumnIndex("group_id");
        int groupRecIdIndex = cursor.getColumnIndex("group_rec_id");
        int groupRecIdMobileIndex = cursor.getColumnIndex("group_rec_id_mobile");
        int languageNumberIndex = cursor.getColumnIndex("language_number");
        int salutationNumberIndex = cursor.getColumnIndex("salutation_number");
        int externalNumberIndex = cursor.getColumnIndex("external_number");
        int lastNameIndex = cursor.getColumnIndex("last_name");
        int firstNameIndex = cursor.getColumnIndex("first_name");
        int telephoneIndex = cursor.getColumnIndex("telephone");
        int cellphoneIndex = cursor.getColumnIndex("cellphone");
        int mailAddressIndex = cursor.getColumnIndex("mailAddress");
        int faxIndex = cursor.getColumnIndex("fax");
        int remarkIndex = cursor.getColumnIndex("remark");
        int mobileIdIndex = cursor.getColumnIndex("mobile_id");
        int creationNameIndex = cursor.getColumnIndex("creation_name");
        int creationDateIndex = cursor.getColumnIndex("creation_date");
        int modificationNameIndex = cursor.getColumnIndex("modification_name");
        int modificationDateIndex = cursor.getColumnIndex("modification_date");

        final int _tmpNumber;
        // A missing number column yields 0; a present one is read directly, so a NULL value also
        // reads as 0.
        _tmpNumber = numberIndex == -1 ? 0 : cursor.getInt(numberIndex);

        final int _tmpGroupId;
        _tmpGroupId = groupIdIndex == -1 ? 0 : cursor.getInt(groupIdIndex);

        final int _tmpGroupRecId;
        _tmpGroupRecId = groupRecIdIndex == -1 ? 0 : cursor.getInt(groupRecIdIndex);

        final long _tmpGroupRecIdMobile;
        _tmpGroupRecIdMobile = groupRecIdMobileIndex == -1 ? 0 : cursor.getLong(groupRecIdMobileIndex);

        final int _tmpLanguageNumber;
        _tmpLanguageNumber = languageNumberIndex == -1 ? 0 : cursor.getInt(languageNumberIndex);

        final int _tmpSalutationNumber;
        _tmpSalutationNumber = salutationNumberIndex == -1 ? 0 : cursor.getInt(salutationNumberIndex);

        final String _tmpExternalNumber;
        // The -1 test comes first, so isNull is only called with a valid column index; both a
        // missing column and a NULL value give null.
        _tmpExternalNumber = externalNumberIndex == -1 || cursor.isNull(externalNumberIndex) ? null : cursor.getString(externalNumberIndex);

        final String _tmpLastName;
        _tmpLastName = lastNameIndex == -1 || cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);

        final String _tmpFirstName;
        _tmpFirstName = firstNameIndex == -1 || cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);

        final String _tmpTelephone;
        _tmpTelephone = telephoneIndex == -1 || cursor.isNull(telephoneIndex) ? null : cursor.getString(telephoneIndex);

        final String _tmpCellphone;
        _tmpCellphone = cellphoneIndex == -1 || cursor.isNull(cellphoneIndex) ? null : cursor.getString(cellphoneIndex);

        final String _tmpMailAddress;
        _tmpMailAddress = mailAddressIndex == -1 || cursor.isNull(mailAddressIndex) ? null : cursor.getString(mailAddressIndex);

        final String _tmpFax;
        _tmpFax = faxIndex == -1 || cursor.isNull(faxIndex) ? null : cursor.getString(faxIndex);

        final String _tmpRemark;
        _tmpRemark = remarkIndex == -1 || cursor.isNull(remarkIndex) ? null : cursor.getString(remarkIndex);

        final Contact _item;
        // Same fourteen-argument order as in get; the remaining five columns follow through
        // setters.
        _item = new Contact(_tmpNumber,_tmpGroupId,_tmpGroupRecId,_tmpGroupRecIdMobile,_tmpLanguageNumber,_tmpSalutationNumber,_tmpExternalNumber,_tmpLastName,_tmpFirstName,_tmpTelephone,_tmpCellphone,_tmpMailAddress,_tmpFax,_tmpRemark);

        // Each setter runs only when its column is in the result, so a partial projection never
        // overwrites Contact's own default for these fields.
        if (mobileIdIndex != -1) {
            final long _tmpMobileId;
            _tmpMobileId = cursor.getLong(mobileIdIndex);
            _item.setMobileId(_tmpMobileId);
        }
        if (creationNameIndex != -1) {
            final String _tmpCreationName;
            _tmpCreationName = cursor.isNull(creationNameIndex) ? null : cursor.getString(creationNameIndex);
            _item.setCreationName(_tmpCreationName);
        }
        if (creationDateIndex != -1) {
            final Long _tmpCreationDate;
            _tmpCreationDate = cursor.isNull(creationDateIndex) ? null : cursor.getLong(creationDateIndex);
            // A NULL creation_date reaches DateConverter.toDate as null, the same path get takes
            // for stored dates.
            _item.setCreationDate(DateConverter.INSTANCE.toDate(_tmpCreationDate));
        }
        if (modificationNameIndex != -1) {
            final String _tmpModificationName;
            _tmpModificationName = cursor.isNull(modificationNameIndex) ? null : cursor.getString(modificationNameIndex);
            _item.setModificationName(_tmpModificationName);
        }
        if (modificationDateIndex != -1) {
            final Long _tmpModificationDate;
            _tmpModificationDate = cursor.isNull(modificationDateIndex) ? null : cursor.getLong(modificationDateIndex);
            _item.setModificationDate(DateConverter.INSTANCE.toDate(_tmpModificationDate));
        }
        // The cursor stays positioned on this row; moving it and closing it are left to the
        // calling loop in query.
        return _item;
    }
}
