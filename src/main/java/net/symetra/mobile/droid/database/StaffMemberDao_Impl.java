/*
 * Stores StaffMember records in table_staff_member through Room and reads them back. The
 * constructor builds three statement adapters: insert-or-replace, update-or-abort and
 * update-or-replace. Each adapter binds an entity's fourteen columns, and two query methods map
 * rows back into StaffMember objects. The insert and update methods are suspending calls that each
 * open their own transaction, and the two save methods run the parent class's logic inside one
 * suspending transaction. Four text columns pass through an encrypting converter on write and a
 * decrypting one on read, integer lists are stored as JSON text, and every database method except
 * the save methods wraps its work in a child Sentry span when a span is active.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.symetra.mobile.droid.cryptoRoomDatabase.typeconverter.CryptoStringTypeConverter;
import net.symetra.mobile.droid.database.tables.StaffMember;
import net.symetra.mobile.droid.database.typeconverters.GenericConverters;

/**
 * Concrete DAO over one RoomDatabase; the parent class supplies the abstract signatures and also
 * the default logic that the save and role-query methods call back into through super.
 */
@SuppressWarnings({"unchecked", "deprecation"}) public final class StaffMemberDao_Impl extends
    StaffMemberDao {
  // Shared by every adapter and query below; all transactions and cursors open on this one
  // database.
  private final RoomDatabase __db;

  // One insert adapter reused by all three insert overloads, so each overload writes the same
  // column order.
  private final EntityInsertionAdapter<StaffMember> __insertionAdapterOfStaffMember;

  // Applied to mid, full_name, contact_number and email_address: encrypt when binding, decrypt
  // when reading, so these four columns hold only the converter's output.
  private final CryptoStringTypeConverter __cryptoStringTypeConverter = new CryptoStringTypeConverter();

  // Turns the edit_states, roles and branches integer lists into JSON text for storage and back
  // into Integer lists on read.
  private final GenericConverters __genericConverters = new GenericConverters();

  // UPDATE OR ABORT adapter, used by the list and array update overloads.
  private final EntityDeletionOrUpdateAdapter<StaffMember> __updateAdapterOfStaffMember;

  // UPDATE OR REPLACE adapter, used only by the single-entity update overload.
  private final EntityDeletionOrUpdateAdapter<StaffMember> __updateAdapterOfStaffMember_1;

  // Builds the three adapters once; each reuses one prepared statement across entities, so its
  // bind indexes must stay in step with the column list in its own query string.
  public StaffMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaffMember = new EntityInsertionAdapter<StaffMember>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a uniqueness constraint,
        // such as a repeated key, deletes the old row first, so inserting an entity whose id
        // already exists overwrites it.
        return "INSERT OR REPLACE INTO `table_staff_member` (`id`,`mid`,`username`,`full_name`,`contact_number`,`email_address`,`qualification_number`,`authorised`,`max_auth`,`staff_type`,`edit_states`,`roles`,`branches`,`sp_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StaffMember value) {
        stmt.bindLong(1, value.getId());
        // mid is passed through encrypt before binding, so the stored value is the converter's
        // output rather than the plain text.
        stmt.bindString(2, __cryptoStringTypeConverter.encrypt(value.getMid()));
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        stmt.bindString(4, __cryptoStringTypeConverter.encrypt(value.getFullName()));
        stmt.bindString(5, __cryptoStringTypeConverter.encrypt(value.getContactNumber()));
        stmt.bindString(6, __cryptoStringTypeConverter.encrypt(value.getEmailAddress()));
        if (value.getQualificationNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQualificationNumber());
        }
        // SQLite has no boolean type, so authorised is stored as 1 for true and 0 for false; the
        // read path turns any non-zero value back into true.
        final int _tmp = value.getAuthorised() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Boxed value: a null maxAuth is written as SQL NULL instead of being unboxed, which would
        // throw.
        if (value.getMaxAuth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMaxAuth());
        }
        if (value.getStaffType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStaffType());
        }
        // Each integer list becomes a single JSON text value; the read path reverses this with
        // jsonToIntegerList.
        stmt.bindString(11, __genericConverters.intListToJson(value.getEditStates()));
        stmt.bindString(12, __genericConverters.intListToJson(value.getRoles()));
        stmt.bindString(13, __genericConverters.intListToJson(value.getBranches()));
        // serviceProviderId is a primitive and always bound; it is the column getAllStaffMembers
        // filters on.
        stmt.bindLong(14, value.getServiceProviderId());
      }
    };
    this.__updateAdapterOfStaffMember = new EntityDeletionOrUpdateAdapter<StaffMember>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: a constraint clash aborts this statement and throws, so the calling method
        // never reaches setTransactionSuccessful and its whole transaction rolls back.
        return "UPDATE OR ABORT `table_staff_member` SET `id` = ?,`mid` = ?,`username` = ?,`full_name` = ?,`contact_number` = ?,`email_address` = ?,`qualification_number` = ?,`authorised` = ?,`max_auth` = ?,`staff_type` = ?,`edit_states` = ?,`roles` = ?,`branches` = ?,`sp_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StaffMember value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, __cryptoStringTypeConverter.encrypt(value.getMid()));
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        stmt.bindString(4, __cryptoStringTypeConverter.encrypt(value.getFullName()));
        stmt.bindString(5, __cryptoStringTypeConverter.encrypt(value.getContactNumber()));
        stmt.bindString(6, __cryptoStringTypeConverter.encrypt(value.getEmailAddress()));
        if (value.getQualificationNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQualificationNumber());
        }
        final int _tmp = value.getAuthorised() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getMaxAuth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMaxAuth());
        }
        if (value.getStaffType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStaffType());
        }
        stmt.bindString(11, __genericConverters.intListToJson(value.getEditStates()));
        stmt.bindString(12, __genericConverters.intListToJson(value.getRoles()));
        stmt.bindString(13, __genericConverters.intListToJson(value.getBranches()));
        stmt.bindLong(14, value.getServiceProviderId());
        // The entity's own id selects the row: an entity with id 7 binds 7 at both index 1 and
        // index 15, so the key is rewritten with its own value and only row 7 changes. An id with
        // no row updates nothing.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__updateAdapterOfStaffMember_1 = new EntityDeletionOrUpdateAdapter<StaffMember>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: if the new values clash with a uniqueness constraint held by another row,
        // SQLite deletes that other row and completes the update instead of failing.
        return "UPDATE OR REPLACE `table_staff_member` SET `id` = ?,`mid` = ?,`username` = ?,`full_name` = ?,`contact_number` = ?,`email_address` = ?,`qualification_number` = ?,`authorised` = ?,`max_auth` = ?,`staff_type` = ?,`edit_states` = ?,`roles` = ?,`branches` = ?,`sp_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StaffMember value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, __cryptoStringTypeConverter.encrypt(value.getMid()));
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        stmt.bindString(4, __cryptoStringTypeConverter.encrypt(value.getFullName()));
        stmt.bindString(5, __cryptoStringTypeConverter.encrypt(value.getContactNumber()));
        stmt.bindString(6, __cryptoStringTypeConverter.encrypt(value.getEmailAddress()));
        if (value.getQualificationNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQualificationNumber());
        }
        final int _tmp = value.getAuthorised() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getMaxAuth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMaxAuth());
        }
        if (value.getStaffType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStaffType());
        }
        stmt.bindString(11, __genericConverters.intListToJson(value.getEditStates()));
        stmt.bindString(12, __genericConverters.intListToJson(value.getRoles()));
        stmt.bindString(13, __genericConverters.intListToJson(value.getBranches()));
        stmt.bindLong(14, value.getServiceProviderId());
        // As in the abort adapter, index 15 repeats the id so the WHERE clause targets the
        // entity's own row.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  // The true argument makes Room run the callable on its transaction executor; the caller resumes
  // through $completion with the new row ids, in the same order as the list.
  @Override
  public Object insert(final List<? extends StaffMember> items,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Sentry.getSpan returns the active span or null; with no active span no child span is
        // made and every span call below is skipped.
        final ISpan _innerSpan = Sentry.getSpan();
        final ISpan _span = (_innerSpan != null) ? _innerSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffMemberDao") : null;
        // One transaction for the whole batch: if any row fails, endTransaction runs without
        // setTransactionSuccessful and every row of the batch rolls back.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfStaffMember.insertAndReturnIdsList(items);
          // Reached only after all rows are written; because status OK is set only on this path, a
          // failed call finishes its span without that status.
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // Runs whether or not the insert threw: it commits or rolls back, and only then is the
          // span finished.
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Array form of the batch insert; returns a primitive long array of row ids aligned with the
  // input array.
  @Override
  public Object insert(final StaffMember[] items, Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        final ISpan _innerSpan = Sentry.getSpan();
        final ISpan _span = (_innerSpan != null) ? _innerSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffMemberDao") : null;
        __db.beginTransaction();
        try {
          long[] _result = __insertionAdapterOfStaffMember.insertAndReturnIdsArray(items);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Single-entity insert in its own transaction; the result is the row id reported by
  // insertAndReturnId.
  @Override
  public Object insert(final StaffMember item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _innerSpan = Sentry.getSpan();
        final ISpan _span = (_innerSpan != null) ? _innerSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffMemberDao") : null;
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfStaffMember.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Applies the OR ABORT adapter to every element inside one transaction and returns the total
  // number of rows changed.
  @Override
  public Object update(final List<? extends StaffMember> items,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _innerSpan = Sentry.getSpan();
        final ISpan _span = (_innerSpan != null) ? _innerSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffMemberDao") : null;
        __db.beginTransaction();
        try {
          // handleMultiple runs the statement once per element and adds up the changed-row counts:
          // three items of which only two ids exist give 2.
          int _total = __updateAdapterOfStaffMember.handleMultiple(items);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Array form of the list update, with the same OR ABORT behaviour and a single transaction.
  @Override
  public Object update(final StaffMember[] items, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _innerSpan = Sentry.getSpan();
        final ISpan _span = (_innerSpan != null) ? _innerSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffMemberDao") : null;
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfStaffMember.handleMultiple(items);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Unlike the two batch overloads, this one uses the OR REPLACE adapter, so a uniqueness clash
  // removes the conflicting row instead of aborting; the count is 1 if a row with the entity's id
  // existed, else 0.
  @Override
  public Object update(final StaffMember item, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _innerSpan = Sentry.getSpan();
        final ISpan _span = (_innerSpan != null) ? _innerSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffMemberDao") : null;
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfStaffMember_1.handle(item);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Runs the parent class's saveStaffMember inside a suspending Room transaction, so all the
  // writes it makes commit together or not at all; no span is opened here.
  @Override
  public Object saveStaffMember(final StaffMember staffMember, Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StaffMemberDao_Impl.super.saveStaffMember(staffMember, __cont), $completion);
  }

  // List form of the same: the parent's saveStaffMembers runs inside one withTransaction block, so
  // a failure part-way rolls back the whole list.
  @Override
  public Object saveStaffMembers(final List<StaffMember> staffMembers, Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StaffMemberDao_Impl.super.saveStaffMembers(staffMembers, __cont), $completion);
  }

  // Blocking call: runs the parent's role query inside a plain transaction on the calling thread,
  // so every read it makes happens within that one transaction.
  @Override
  public List<StaffMember> getStaffMembersByRole(final long spId, final List<Integer> roles) {
    final ISpan _innerSpan = Sentry.getSpan();
    final ISpan _span = (_innerSpan != null) ? _innerSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffMemberDao") : null;
    __db.beginTransaction();
    try {
      // super reaches the parent class's implementation, not this override, so the call does not
      // recurse.
      List<StaffMember> _result = StaffMemberDao_Impl.super.getStaffMembersByRole(spId, roles);
      __db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  // Blocking lookup of a single row by id; returns null when no row matches.
  @Override
  public StaffMember getStaffMember(final int staffMemberId) {
    final ISpan _innerSpan = Sentry.getSpan();
    final ISpan _span = (_innerSpan != null) ? _innerSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffMemberDao") : null;
    final String _sql = "SELECT * FROM table_staff_member WHERE id == ?";
    // Takes a pooled query with room for one argument; release in the finally block hands it back
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, staffMemberId);
    // Throws if this thread carries a suspending transaction's context without being inside that
    // transaction, so a blocking query cannot run outside the transaction it appears to belong to.
    __db.assertNotSuspendingTransaction();
    // false: the cursor is used as returned rather than copied into memory, and no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read; a missing column
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfQualificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "qualification_number");
      final int _cursorIndexOfAuthorised = CursorUtil.getColumnIndexOrThrow(_cursor, "authorised");
      final int _cursorIndexOfMaxAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "max_auth");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_type");
      final int _cursorIndexOfEditStates = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_states");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfBranches = CursorUtil.getColumnIndexOrThrow(_cursor, "branches");
      final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_id");
      final StaffMember _result;
      // Only the first row is read; when there are no rows the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new StaffMember();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMid);
        // Reverses the encrypt applied when binding; full_name, contact_number and email_address
        // below follow the same pattern.
        _result.setMid(__cryptoStringTypeConverter.decrypt(_tmp));
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _result.setUsername(null);
        } else {
          _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
        }
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFullName);
        _result.setFullName(__cryptoStringTypeConverter.decrypt(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContactNumber);
        _result.setContactNumber(__cryptoStringTypeConverter.decrypt(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEmailAddress);
        _result.setEmailAddress(__cryptoStringTypeConverter.decrypt(_tmp_3));
        if (_cursor.isNull(_cursorIndexOfQualificationNumber)) {
          _result.setQualificationNumber(null);
        } else {
          _result.setQualificationNumber(_cursor.getString(_cursorIndexOfQualificationNumber));
        }
        final boolean _tmp_4;
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false.
        _tmp_4 = _cursor.getInt(_cursorIndexOfAuthorised) != 0;
        _result.setAuthorised(_tmp_4);
        // Checked with isNull because getInt reads SQL NULL as 0, which would turn a missing
        // maxAuth into 0.
        if (_cursor.isNull(_cursorIndexOfMaxAuth)) {
          _result.setMaxAuth(null);
        } else {
          _result.setMaxAuth(_cursor.getInt(_cursorIndexOfMaxAuth));
        }
        if (_cursor.isNull(_cursorIndexOfStaffType)) {
          _result.setStaffType(null);
        } else {
          _result.setStaffType(_cursor.getInt(_cursorIndexOfStaffType));
        }
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfEditStates);
        // Turns JSON text back into an Integer list, the reverse of intListToJson on the write
        // path.
        _result.setEditStates(__genericConverters.jsonToIntegerList(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfRoles);
        _result.setRoles(__genericConverters.jsonToIntegerList(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfBranches);
        _result.setBranches(__genericConverters.jsonToIntegerList(_tmp_7));
        // sp_id is read as a long, matching the long spId that getAllStaffMembers filters by.
        _result.setServiceProviderId(_cursor.getLong(_cursorIndexOfServiceProviderId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on success and on failure: the cursor is closed, the span finished, and then
      // the statement released.
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
    }
  }

  // Blocking read of every row whose sp_id equals spId; an spId with no rows gives an empty list,
  // never null.
  @Override
  public List<StaffMember> getAllStaffMembers(final long spId) {
    final ISpan _innerSpan = Sentry.getSpan();
    final ISpan _span = (_innerSpan != null) ? _innerSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffMemberDao") : null;
    final String _sql = "SELECT * FROM table_staff_member WHERE sp_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfQualificationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "qualification_number");
      final int _cursorIndexOfAuthorised = CursorUtil.getColumnIndexOrThrow(_cursor, "authorised");
      final int _cursorIndexOfMaxAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "max_auth");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_type");
      final int _cursorIndexOfEditStates = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_states");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfBranches = CursorUtil.getColumnIndexOrThrow(_cursor, "branches");
      final int _cursorIndexOfServiceProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_id");
      // Sized from the row count up front, so adding the rows needs no resizing.
      final List<StaffMember> _result = new ArrayList<StaffMember>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each row once; an empty cursor skips the
      // loop entirely.
      while(_cursor.moveToNext()) {
        final StaffMember _item;
        _item = new StaffMember();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMid);
        _item.setMid(__cryptoStringTypeConverter.decrypt(_tmp));
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _item.setUsername(null);
        } else {
          _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        }
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(__cryptoStringTypeConverter.decrypt(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContactNumber);
        _item.setContactNumber(__cryptoStringTypeConverter.decrypt(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEmailAddress);
        _item.setEmailAddress(__cryptoStringTypeConverter.decrypt(_tmp_3));
        if (_cursor.isNull(_cursorIndexOfQualificationNumber)) {
          _item.setQualificationNumber(null);
        } else {
          _item.setQualificationNumber(_cursor.getString(_cursorIndexOfQualificationNumber));
        }
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAuthorised) != 0;
        _item.setAuthorised(_tmp_4);
        if (_cursor.isNull(_cursorIndexOfMaxAuth)) {
          _item.setMaxAuth(null);
        } else {
          _item.setMaxAuth(_cursor.getInt(_cursorIndexOfMaxAuth));
        }
        if (_cursor.isNull(_cursorIndexOfStaffType)) {
          _item.setStaffType(null);
        } else {
          _item.setStaffType(_cursor.getInt(_cursorIndexOfStaffType));
        }
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfEditStates);
        _item.setEditStates(__genericConverters.jsonToIntegerList(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfRoles);
        _item.setRoles(__genericConverters.jsonToIntegerList(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfBranches);
        _item.setBranches(__genericConverters.jsonToIntegerList(_tmp_7));
        _item.setServiceProviderId(_cursor.getLong(_cursorIndexOfServiceProviderId));
        // Each row becomes a fresh StaffMember, using the same field mapping as getStaffMember.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
    }
  }

  // Returns an empty list because both converters are created directly as fields, so no converter
  // instance has to be supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
