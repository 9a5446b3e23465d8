/*
 * Stores, removes and reads service-provider staff rows in the SQLite table
 * table_service_provider_staff through Room. Writes go through one insertion adapter and one
 * deletion adapter built in the constructor, and a shared prepared statement clears the table. The
 * mid, fullName, contactNumber and email columns pass through the CryptoString converter on each
 * write and read, while id, spId and roles are stored as they are. The insert overloads are
 * suspending and run through CoroutinesRoom. The delete, clear and query methods block on the
 * calling thread. Each operation opens a Sentry child span when a parent span is active and
 * finishes it in a finally block.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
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
import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString;
import net.symetra.mobile.droid.model.data.components.allinfo.serviceprovider.Staff;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StaffDao_Impl extends StaffDao {
  // Database this DAO works against; the adapters, the shared statement and every query and
  // transaction use it.
  private final RoomDatabase __db;

  // Insert statement with column bindings, compiled lazily and reused by all three insert
  // overloads.
  private final EntityInsertionAdapter<Staff> __insertionAdapterOfStaff;

  // Statement that deletes by id, shared by the three delete overloads.
  private final EntityDeletionOrUpdateAdapter<Staff> __deletionAdapterOfStaff;

  // One reusable DELETE statement for deleteAll; callers must acquire it and release it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance per DAO, used both to encrypt the four sensitive columns on insert and
  // to decrypt them in every query, so what is written and what is read back go through the same
  // object.
  private final CryptoStringTypeConverter __cryptoStringTypeConverter = new CryptoStringTypeConverter();

  // Only builds the adapters and statements here; no SQL is compiled until a method first uses
  // them.
  public StaffDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaff = new EntityInsertionAdapter<Staff>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means inserting a Staff whose id conflicts with a stored row's key replaces
        // that row instead of failing, so re-saving a fetched list acts as an upsert.
        return "INSERT OR REPLACE INTO `table_service_provider_staff` (`id`,`spId`,`mid`,`fullName`,`contactNumber`,`email`,`roles`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Staff value) {
        // Positions 1 to 7 follow the column order in the statement above; reordering the column
        // list needs the same change in these bind calls.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSpId());
        // The encrypted form of the CryptoString is stored as text; getAllStaff and the other
        // readers call decrypt on the same column to restore it.
        stmt.bindString(3, __cryptoStringTypeConverter.encrypt(value.getMid()));
        stmt.bindString(4, __cryptoStringTypeConverter.encrypt(value.getFullName()));
        stmt.bindString(5, __cryptoStringTypeConverter.encrypt(value.getContactNumber()));
        stmt.bindString(6, __cryptoStringTypeConverter.encrypt(value.getEmail()));
        // Roles is written as a plain string with no conversion, unlike the four encrypted
        // columns.
        stmt.bindString(7, value.getRoles());
      }
    };
    this.__deletionAdapterOfStaff = new EntityDeletionOrUpdateAdapter<Staff>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone, so any Staff with the right id deletes the row, whatever its other
        // fields hold.
        return "DELETE FROM `table_service_provider_staff` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Staff value) {
        // Only the id is bound; the other fields of the passed object are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every staff row for every service provider is removed.
        final String _query = "DELETE FROM table_service_provider_staff";
        return _query;
      }
    };
  }

  // Suspending bulk insert; the result list holds one SQLite row id per input element, in input
  // order.
  @Override
  public Object insert(final List<? extends Staff> staff,
      final Continuation<? super List<Long>> $completion) {
    // The true flag asks Room to run the callable on its transaction executor, and the callable
    // then opens its own transaction, so the whole list commits or rolls back together.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        ISpan _ssSpan = Sentry.getSpan();
        // With no active Sentry span this stays null and all tracing below is skipped; nothing
        // else depends on it.
        ISpan _ssSpan_1 = _ssSpan != null ? _ssSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffDao") : null;
        __db.beginTransaction();
        try {
          // If one row fails to bind or insert, the exception skips setTransactionSuccessful, so
          // endTransaction rolls back the rows already written in this call.
          List<Long> _result = __insertionAdapterOfStaff.insertAndReturnIdsList(staff);
          // Must come after the insert and before endTransaction; without it the finally block
          // would roll the work back.
          __db.setTransactionSuccessful();
          if (_ssSpan_1 != null) {
            _ssSpan_1.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // Runs on success and failure alike; the span is finished afterwards, so a failed call
          // ends with no OK status set.
          __db.endTransaction();
          if (_ssSpan_1 != null) {
            _ssSpan_1.finish();
          }
        }
      }
    }, $completion);
  }

  // Array form of the bulk insert; returns a long array of row ids at the same indexes as the
  // input array.
  @Override
  public Object insert(final Staff[] staff, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        ISpan _ssSpan = Sentry.getSpan();
        ISpan _ssSpan_1 = _ssSpan != null ? _ssSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffDao") : null;
        __db.beginTransaction();
        try {
          // The same adapter and the same INSERT OR REPLACE as the list overload, so both
          // overloads store identical rows.
          long[] _result = __insertionAdapterOfStaff.insertAndReturnIdsArray(staff);
          __db.setTransactionSuccessful();
          if (_ssSpan_1 != null) {
            _ssSpan_1.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_ssSpan_1 != null) {
            _ssSpan_1.finish();
          }
        }
      }
    }, $completion);
  }

  // Single-row insert; the boxed Long is the row id SQLite reports for the inserted or replacing
  // row.
  @Override
  public Object insert(final Staff element, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _ssSpan = Sentry.getSpan();
        ISpan _ssSpan_1 = _ssSpan != null ? _ssSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffDao") : null;
        __db.beginTransaction();
        try {
          // A single statement still runs inside a transaction here, which keeps it consistent
          // with callers that group it into a larger withTransaction block.
          long _result = __insertionAdapterOfStaff.insertAndReturnId(element);
          __db.setTransactionSuccessful();
          if (_ssSpan_1 != null) {
            _ssSpan_1.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_ssSpan_1 != null) {
            _ssSpan_1.finish();
          }
        }
      }
    }, $completion);
  }

  // Blocking delete that returns the total number of rows removed; for three Staff of which one id
  // is not stored, the result is 2.
  @Override
  public int delete(final List<? extends Staff> staff) {
    ISpan _ssSpan = Sentry.getSpan();
    ISpan _ssSpan_1 = _ssSpan != null ? _ssSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffDao") : null;
    // Throws if the current thread inherited a suspending Room transaction's context but is not in
    // that transaction, which stops a blocking call from running outside the transaction it
    // appears to belong to.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the DELETE once per element and adds up the affected-row counts; an empty
      // list gives 0.
      int _result = __deletionAdapterOfStaff.handleMultiple(staff);
      __db.setTransactionSuccessful();
      if (_ssSpan_1 != null) {
        _ssSpan_1.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_ssSpan_1 != null) {
        _ssSpan_1.finish();
      }
    }
  }

  // Array counterpart of the list delete, with the same transaction, count and tracing.
  @Override
  public int delete(final Staff[] staff) {
    ISpan _ssSpan = Sentry.getSpan();
    ISpan _ssSpan_1 = _ssSpan != null ? _ssSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by id in turn within one transaction, so a failure part-way
      // removes none of them.
      int _result = __deletionAdapterOfStaff.handleMultiple(staff);
      __db.setTransactionSuccessful();
      if (_ssSpan_1 != null) {
        _ssSpan_1.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_ssSpan_1 != null) {
        _ssSpan_1.finish();
      }
    }
  }

  // Returns 1 if a row with the element's id existed and 0 otherwise.
  @Override
  public int delete(final Staff element) {
    ISpan _ssSpan = Sentry.getSpan();
    ISpan _ssSpan_1 = _ssSpan != null ? _ssSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds just the element's id and returns the affected-row count of that one DELETE.
      int _result = __deletionAdapterOfStaff.handle(element);
      __db.setTransactionSuccessful();
      if (_ssSpan_1 != null) {
        _ssSpan_1.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_ssSpan_1 != null) {
        _ssSpan_1.finish();
      }
    }
  }

  // Runs the parent class's cleanAndSaveStaff logic for the given list inside a single suspending
  // Room transaction.
  @Override
  public Object cleanAndSaveStaff(final List<Staff> allStaff,
      final Continuation<? super Unit> $completion) {
    // withTransaction passes its own continuation to the parent's body, so every DAO call made
    // there joins the same transaction and is committed or rolled back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StaffDao_Impl.super.cleanAndSaveStaff(allStaff, __cont), $completion);
  }

  // Blocking removal of every staff row, done in one transaction.
  @Override
  public void deleteAll() {
    ISpan _ssSpan = Sentry.getSpan();
    ISpan _ssSpan_1 = _ssSpan != null ? _ssSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffDao") : null;
    __db.assertNotSuspendingTransaction();
    // Borrowing the shared statement means the DELETE is compiled once and reused across calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of rows removed is discarded; the method returns nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_ssSpan_1 != null) {
          _ssSpan_1.setStatus(SpanStatus.OK);
        }
      } finally {
        __db.endTransaction();
        if (_ssSpan_1 != null) {
          _ssSpan_1.finish();
        }
      }
    } finally {
      // The outer finally returns the statement even if the transaction throws, so a later
      // deleteAll can acquire it again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every staff row and rebuilds each Staff, decrypting the four converted columns; an empty
  // table yields an empty list, not null.
  @Override
  public List<Staff> getAllStaff() {
    ISpan _ssSpan = Sentry.getSpan();
    ISpan _ssSpan_1 = _ssSpan != null ? _ssSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffDao") : null;
    final String _sql = "SELECT * FROM table_service_provider_staff";
    // The 0 says the query has no bound arguments; the pooled query object is given back in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread without copying the cursor and with no cancellation signal; rows
    // are read straight from the returned cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, and a missing column throws
      // here rather than producing a partly filled Staff.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      // Sized to the row count so adding the rows never grows the list.
      final List<Staff> _result = new ArrayList<Staff>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Staff _item;
        _item = new Staff();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpSpId;
        _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
        _item.setSpId(_tmpSpId);
        final CryptoString _tmpMid;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMid);
        // Reverses the encrypt call in the insert binding; a value stored by other means in this
        // column would have to decrypt the same way.
        _tmpMid = __cryptoStringTypeConverter.decrypt(_tmp);
        _item.setMid(_tmpMid);
        final CryptoString _tmpFullName;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFullName);
        _tmpFullName = __cryptoStringTypeConverter.decrypt(_tmp_1);
        _item.setFullName(_tmpFullName);
        final CryptoString _tmpContactNumber;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContactNumber);
        _tmpContactNumber = __cryptoStringTypeConverter.decrypt(_tmp_2);
        _item.setContactNumber(_tmpContactNumber);
        final CryptoString _tmpEmail;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEmail);
        _tmpEmail = __cryptoStringTypeConverter.decrypt(_tmp_3);
        _item.setEmail(_tmpEmail);
        final String _tmpRoles;
        // Roles is read back as plain text, matching how the insert binding stored it.
        _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        _item.setRoles(_tmpRoles);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor, span and pooled query are released on both the normal and the exception path; the
      // span is finished without an OK status being set.
      _cursor.close();
      if (_ssSpan_1 != null) {
        _ssSpan_1.finish();
      }
      _statement.release();
    }
  }

  // Looks up one staff member by id and returns null when no row matches.
  @Override
  public Staff getStaffById(final long staffId) {
    ISpan _ssSpan = Sentry.getSpan();
    ISpan _ssSpan_1 = _ssSpan != null ? _ssSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffDao") : null;
    // In SQLite "==" is the same comparison as "=".
    final String _sql = "SELECT * FROM table_service_provider_staff WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, staffId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final Staff _result;
      // Only the first row is read; any further rows with the same id would be ignored.
      if (_cursor.moveToFirst()) {
        _result = new Staff();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpSpId;
        _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
        _result.setSpId(_tmpSpId);
        final CryptoString _tmpMid;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMid);
        _tmpMid = __cryptoStringTypeConverter.decrypt(_tmp);
        _result.setMid(_tmpMid);
        final CryptoString _tmpFullName;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFullName);
        _tmpFullName = __cryptoStringTypeConverter.decrypt(_tmp_1);
        _result.setFullName(_tmpFullName);
        final CryptoString _tmpContactNumber;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContactNumber);
        _tmpContactNumber = __cryptoStringTypeConverter.decrypt(_tmp_2);
        _result.setContactNumber(_tmpContactNumber);
        final CryptoString _tmpEmail;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEmail);
        _tmpEmail = __cryptoStringTypeConverter.decrypt(_tmp_3);
        _result.setEmail(_tmpEmail);
        final String _tmpRoles;
        _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        _result.setRoles(_tmpRoles);
      } else {
        // A missing id gives null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_ssSpan_1 != null) {
        _ssSpan_1.finish();
      }
      _statement.release();
    }
  }

  // Fetches every stored staff member whose id appears in the given list; ids with no row are
  // simply absent from the result, and the row order comes from SQLite.
  @Override
  public List<Staff> getStaffByIds(final List<Long> staffIds) {
    ISpan _ssSpan = Sentry.getSpan();
    ISpan _ssSpan_1 = _ssSpan != null ? _ssSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffDao") : null;
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_service_provider_staff WHERE id IN (");
    final int _inputSize = staffIds.size();
    // Writes one "?" per id, separated by commas: for the ids 4, 9 and 12 the SQL becomes "...
    // WHERE id IN (?,?,?)". An empty list gives "IN ()", which matches no rows, and each id counts
    // toward SQLite's limit on bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders so that every position bound below
    // exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Arguments are bound from position 1 upward in list order: for 4, 9 and 12, position 1 gets 4
    // and position 3 gets 12. A null element in the list would fail when it is unboxed to long.
    for (long _item : staffIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final List<Staff> _result = new ArrayList<Staff>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Staff _item_1;
        _item_1 = new Staff();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final long _tmpSpId;
        _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
        _item_1.setSpId(_tmpSpId);
        final CryptoString _tmpMid;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMid);
        _tmpMid = __cryptoStringTypeConverter.decrypt(_tmp);
        _item_1.setMid(_tmpMid);
        final CryptoString _tmpFullName;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFullName);
        _tmpFullName = __cryptoStringTypeConverter.decrypt(_tmp_1);
        _item_1.setFullName(_tmpFullName);
        final CryptoString _tmpContactNumber;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContactNumber);
        _tmpContactNumber = __cryptoStringTypeConverter.decrypt(_tmp_2);
        _item_1.setContactNumber(_tmpContactNumber);
        final CryptoString _tmpEmail;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEmail);
        _tmpEmail = __cryptoStringTypeConverter.decrypt(_tmp_3);
        _item_1.setEmail(_tmpEmail);
        final String _tmpRoles;
        _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        _item_1.setRoles(_tmpRoles);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_ssSpan_1 != null) {
        _ssSpan_1.finish();
      }
      _statement.release();
    }
  }

  // Returns all staff rows whose spId equals the given value, or an empty list if there are none.
  @Override
  public List<Staff> getStaffForSp(final long spId) {
    ISpan _ssSpan = Sentry.getSpan();
    ISpan _ssSpan_1 = _ssSpan != null ? _ssSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.StaffDao") : null;
    // Filters on spId rather than id, so one call can return many rows.
    final String _sql = "SELECT * FROM table_service_provider_staff WHERE spId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      // Each loop pass builds a new Staff from the current row, in the same way getAllStaff does.
      final List<Staff> _result = new ArrayList<Staff>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Staff _item;
        _item = new Staff();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpSpId;
        _tmpSpId = _cursor.getLong(_cursorIndexOfSpId);
        _item.setSpId(_tmpSpId);
        final CryptoString _tmpMid;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMid);
        _tmpMid = __cryptoStringTypeConverter.decrypt(_tmp);
        _item.setMid(_tmpMid);
        final CryptoString _tmpFullName;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFullName);
        _tmpFullName = __cryptoStringTypeConverter.decrypt(_tmp_1);
        _item.setFullName(_tmpFullName);
        final CryptoString _tmpContactNumber;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContactNumber);
        _tmpContactNumber = __cryptoStringTypeConverter.decrypt(_tmp_2);
        _item.setContactNumber(_tmpContactNumber);
        final CryptoString _tmpEmail;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEmail);
        _tmpEmail = __cryptoStringTypeConverter.decrypt(_tmp_3);
        _item.setEmail(_tmpEmail);
        final String _tmpRoles;
        _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        _item.setRoles(_tmpRoles);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_ssSpan_1 != null) {
        _ssSpan_1.finish();
      }
      _statement.release();
    }
  }

  // The list is empty because the CryptoString converter is created directly in this class, so the
  // database does not need to supply a converter instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
