/*
 * Persists Role objects in table_role through Room and reads them back, either whole or one column
 * at a time. On the write side, each Role is bound to SQL by the adapters built in the
 * constructor, and the two state arrays are turned into JSON strings by GenericConverters. On the
 * read side, the same converter parses those columns back into Integer arrays. Inserts and updates
 * are Kotlin suspending calls that run in a transaction on Room's coroutine path. Deletes,
 * deleteAll, cleanOthers and every query are blocking calls that first assert they are not inside
 * a suspending transaction. Each DAO method opens a child Sentry span when a current span exists
 * and finishes it in a finally block.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

import kotlin.coroutines.Continuation;

import net.symetra.mobile.droid.database.typeconverters.GenericConverters;
import net.symetra.mobile.droid.model.data.components.allinfo.Role;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleDao_Impl implements RoleDao {
  // The database every method runs against: transactions, queries and statement compilation all go
  // through this one instance.
  private final RoomDatabase __db;

  // Because of INSERT OR REPLACE, inserting a Role whose id is already stored removes the old row
  // and writes the new one instead of failing.
  private final EntityInsertionAdapter<Role> __insertionAdapterOfRole;

  private final EntityDeletionOrUpdateAdapter<Role> __deletionAdapterOfRole;

  // Used only by the list and array update overloads; OR ABORT makes a constraint conflict fail
  // the statement, and the surrounding transaction is then rolled back.
  private final EntityDeletionOrUpdateAdapter<Role> __updateAdapterOfRole;

  // Used only by the single-item update; OR REPLACE removes rows that conflict with the new values
  // instead of failing.
  private final EntityDeletionOrUpdateAdapter<Role> __updateAdapterOfRole_1;

  // The SQL is fixed and takes no arguments, so deleteAll acquires and releases one shared
  // compiled statement rather than compiling a new one on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converts the state arrays into JSON strings when binding and converts JSON strings from the
  // cursor back into Integer arrays; it is called in every bind and in every full-row or
  // state-column read.
  private final GenericConverters __genericConverters = new GenericConverters();

  public RoleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRole = new EntityInsertionAdapter<Role>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `table_role` (`description`,`viewableStates`,`changeableStates`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Role entity) {
        // Bind positions follow the column list in the SQL: description at 1, the two JSON strings
        // at 2 and 3, and id at 4. A null description or a null converter result makes bindString
        // throw, which fails the whole insert.
        statement.bindString(1, entity.getDescription());
        statement.bindString(2, __genericConverters.intArrayToJson(entity.getViewableStates()));
        statement.bindString(3, __genericConverters.intArrayToJson(entity.getChangeableStates()));
        statement.bindLong(4, entity.id);
      }
    };
    // Rows are matched on id alone, so the other fields of the Role passed in need not equal what
    // is stored.
    this.__deletionAdapterOfRole = new EntityDeletionOrUpdateAdapter<Role>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `table_role` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Role entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfRole = new EntityDeletionOrUpdateAdapter<Role>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `table_role` SET `description` = ?,`viewableStates` = ?,`changeableStates` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Role entity) {
        statement.bindString(1, entity.getDescription());
        statement.bindString(2, __genericConverters.intArrayToJson(entity.getViewableStates()));
        statement.bindString(3, __genericConverters.intArrayToJson(entity.getChangeableStates()));
        statement.bindLong(4, entity.id);
        statement.bindLong(5, entity.id);
      }
    };
    this.__updateAdapterOfRole_1 = new EntityDeletionOrUpdateAdapter<Role>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Binds exactly like the OR ABORT adapter; only the conflict clause differs.
        return "UPDATE OR REPLACE `table_role` SET `description` = ?,`viewableStates` = ?,`changeableStates` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Role entity) {
        statement.bindString(1, entity.getDescription());
        statement.bindString(2, __genericConverters.intArrayToJson(entity.getViewableStates()));
        statement.bindString(3, __genericConverters.intArrayToJson(entity.getChangeableStates()));
        statement.bindLong(4, entity.id);
        statement.bindLong(5, entity.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row of table_role is removed.
        final String _query = "DELETE FROM table_role";
        return _query;
      }
    };
  }

  // The Object return and the Continuation parameter are the Kotlin form of a suspending function.
  // The Callable runs through CoroutinesRoom with inTransaction set to true. All items are written
  // in one transaction, so either every row is stored or none is, and the row ids come back in
  // list order.
  @Override
  public Object insert(final List<? extends Role> items, final Continuation<? super List<Long>> $completion)
  {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // A span is created only under a current parent span; with no parent, span stays null and
        // every later span call is skipped.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
        }
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRole.insertAndReturnIdsList(items);
          // Marking success before endTransaction is what commits. If the adapter throws, this and
          // the OK status are skipped, endTransaction rolls back, and the span is still finished,
          // without an OK status.
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  // Same flow as the list overload, but the ids come back as a primitive array in the same order
  // as items.
  @Override
  public Object insert(final Role[] items, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
        }
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfRole.insertAndReturnIdsArray(items);
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  // Single-row form: returns the row id of the one inserted row, in the same transaction and span
  // pattern.
  @Override
  public Object insert(final Role item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
        }
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRole.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  // A blocking call that returns the total number of rows deleted, summed over the items; an item
  // with no stored row adds 0.
  @Override
  public int delete(final List<? extends Role> items) {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span = null;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
    }
    // Room's check that this blocking call is not made while a suspending transaction is running;
    // it is done before this method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfRole.handleMultiple(items);
      __db.setTransactionSuccessful();
      if (span != null) {
        span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (span != null) {
        span.finish();
      }
    }
  }

  // Array form of the list delete, with the same count semantics.
  @Override
  public int delete(final Role[] items) {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span = null;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfRole.handleMultiple(items);
      __db.setTransactionSuccessful();
      if (span != null) {
        span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (span != null) {
        span.finish();
      }
    }
  }

  // Deletes the one row whose id matches item and returns 1 or 0.
  @Override
  public int delete(final Role item) {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span = null;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfRole.handle(item);
      __db.setTransactionSuccessful();
      if (span != null) {
        span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (span != null) {
        span.finish();
      }
    }
  }

  // Suspending update through the OR ABORT adapter; returns the total number of rows changed
  // across all items, all inside one transaction.
  @Override
  public Object update(final List<? extends Role> items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
        }
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfRole.handleMultiple(items);
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  // Array form of the list update, with the same adapter and count.
  @Override
  public Object update(final Role[] items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
        }
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfRole.handleMultiple(items);
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  // Unlike the list and array overloads, this uses the OR REPLACE adapter, so a conflict removes
  // the conflicting row rather than aborting.
  @Override
  public Object update(final Role item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
        }
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfRole_1.handle(item);
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  // The row count from executeUpdateDelete is discarded, so callers cannot see how many rows were
  // removed.
  @Override
  public void deleteAll() {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span = null;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
    }
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (span != null) {
          span.setStatus(SpanStatus.OK);
        }
      } finally {
        __db.endTransaction();
        if (span != null) {
          span.finish();
        }
      }
    } finally {
      // Release sits in the outer finally, so the shared statement is handed back even when the
      // transaction throws, and the next deleteAll can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // There is no ORDER BY, so list order is whatever SQLite returns. The read is a single query
  // without a transaction, and its span is finished without ever being given an OK status.
  @Override
  @NonNull
  public List<Role> getAll() {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span = null;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
    }
    final String _sql = "SELECT * FROM table_role";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks one of these columns.
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfViewableStates = CursorUtil.getColumnIndexOrThrow(_cursor, "viewableStates");
      final int _cursorIndexOfChangeableStates = CursorUtil.getColumnIndexOrThrow(_cursor, "changeableStates");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Pre-sized to the row count so the list does not grow while it is filled.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer[] _tmpViewableStates;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfViewableStates);
        _tmpViewableStates = __genericConverters.jsonToIntegerArray(_tmp);
        final Integer[] _tmpChangeableStates;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfChangeableStates);
        _tmpChangeableStates = __genericConverters.jsonToIntegerArray(_tmp_1);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The constructor takes id first and then description, viewable and changeable, which is
        // not the column order of the table.
        _result.add(new Role(_tmpId,_tmpDescription,_tmpViewableStates,_tmpChangeableStates));
      }
      return _result;
    } finally {
      _cursor.close();
      if (span != null) {
        span.finish();
      }
      _statement.release();
    }
  }

  // Returns null when no row has this id; otherwise only the first row of the cursor is read.
  @Override
  @Nullable
  public Role getById(final long id) {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span = null;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
    }
    final String _sql = "SELECT * FROM table_role WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfViewableStates = CursorUtil.getColumnIndexOrThrow(_cursor, "viewableStates");
      final int _cursorIndexOfChangeableStates = CursorUtil.getColumnIndexOrThrow(_cursor, "changeableStates");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final Role _result;
      if (_cursor.moveToFirst()) {
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer[] _tmpViewableStates;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfViewableStates);
        _tmpViewableStates = __genericConverters.jsonToIntegerArray(_tmp);
        final Integer[] _tmpChangeableStates;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfChangeableStates);
        _tmpChangeableStates = __genericConverters.jsonToIntegerArray(_tmp_1);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new Role(_tmpId,_tmpDescription,_tmpViewableStates,_tmpChangeableStates);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (span != null) {
        span.finish();
      }
      _statement.release();
    }
  }

  @Override
  public int[] getViewableStatesForID(final long id) {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span = null;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
    }
    // Only one column is selected, so it is read by position 0 rather than by name.
    final String _sql = "SELECT viewableStates FROM table_role WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One element per stored state, so an id that is not in the table gives a zero-length array,
      // not null.
      final Integer[] _states = _cursor.moveToFirst()
          ? __genericConverters.jsonToIntegerArray(_cursor.getString(0)) : null;
      // Each stored element is unboxed into the int array. For example, stored JSON holding 2 and
      // 5 becomes Integer[]{2, 5} and then int[]{2, 5}; a null element would throw
      // NullPointerException during unboxing.
      final int[] _result = new int[_states == null ? 0 : _states.length];
      for (int _index = 0; _index < _result.length; _index++) {
        _result[_index] = _states[_index];
      }
      return _result;
    } finally {
      _cursor.close();
      if (span != null) {
        span.finish();
      }
      _statement.release();
    }
  }

  // Same as getViewableStatesForID but reads changeableStates; a missing id likewise yields an
  // empty array rather than null.
  @Override
  public int[] getChangeableStatesForID(final long id) {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span = null;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
    }
    final String _sql = "SELECT changeableStates FROM table_role WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer[] _states = _cursor.moveToFirst()
          ? __genericConverters.jsonToIntegerArray(_cursor.getString(0)) : null;
      final int[] _result = new int[_states == null ? 0 : _states.length];
      for (int _index = 0; _index < _result.length; _index++) {
        _result[_index] = _states[_index];
      }
      return _result;
    } finally {
      _cursor.close();
      if (span != null) {
        span.finish();
      }
      _statement.release();
    }
  }

  // Returns null both when no row has this id and when the stored description is SQL NULL, so
  // callers cannot tell these two cases apart.
  @Override
  public String getDescriptionForID(final long id) {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span = null;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
    }
    final String _sql = "SELECT description FROM table_role WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (span != null) {
        span.finish();
      }
      _statement.release();
    }
  }

  // Builds an IN list with one placeholder per id. For example, ids [3, 7] give "SELECT * FROM
  // table_role WHERE id IN (?,?)" with 3 bound at 1 and 7 at 2. Repeated ids still return each row
  // once, and rows come back in no set order.
  @Override
  @NonNull
  public List<Role> getByIds(final List<Integer> ids) {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span = null;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_role WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, since the query text has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each Integer is unboxed to int for binding, so a null element throws NullPointerException
    // before the query runs.
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction, like the other reads; the span is only finished, never marked
    // OK.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfViewableStates = CursorUtil.getColumnIndexOrThrow(_cursor, "viewableStates");
      final int _cursorIndexOfChangeableStates = CursorUtil.getColumnIndexOrThrow(_cursor, "changeableStates");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Column lookup and row mapping are the same as in getAll, so a change to one mapping must
      // be made in both.
      final List<Role> _result = new ArrayList<Role>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer[] _tmpViewableStates;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfViewableStates);
        _tmpViewableStates = __genericConverters.jsonToIntegerArray(_tmp);
        final Integer[] _tmpChangeableStates;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfChangeableStates);
        _tmpChangeableStates = __genericConverters.jsonToIntegerArray(_tmp_1);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.add(new Role(_tmpId,_tmpDescription,_tmpViewableStates,_tmpChangeableStates));
      }
      return _result;
    } finally {
      _cursor.close();
      if (span != null) {
        span.finish();
      }
      _statement.release();
    }
  }

  // Keeps only the rows whose id is in IDs and deletes all others. For example, IDs [1, 4] give
  // "DELETE FROM table_role WHERE id NOT IN (?,?)". An empty list gives NOT IN (), which SQLite
  // treats as true for every row, so the whole table is cleared.
  @Override
  public void cleanOthers(final List<Long> IDs) {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span = null;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
    }
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_role WHERE id NOT IN (");
    final int _inputSize = IDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call rather than shared, because the placeholder count changes with the
    // size of the input.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each Long is unboxed by bindLong, so a null element throws NullPointerException before the
    // transaction begins and no rows are deleted.
    for (Long _item : IDs) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Binding happens outside the transaction; only the delete itself runs inside it, and a
    // failure there rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (span != null) {
        span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (span != null) {
        span.finish();
      }
    }
  }

  // Boxed-array form of cleanOthers, with the same statement building and the same result for an
  // empty array.
  @Override
  public void cleanOthers(final Long[] IDs) {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span = null;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
    }
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_role WHERE id NOT IN (");
    final int _inputSize = IDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : IDs) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (span != null) {
        span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (span != null) {
        span.finish();
      }
    }
  }

  // Primitive-array form of cleanOthers; elements cannot be null here, so binding cannot throw on
  // unboxing.
  @Override
  public void cleanOthers(final long[] IDs) {
    ISpan parentSpan = Sentry.getSpan();
    ISpan span = null;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.RoleDao");
    }
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_role WHERE id NOT IN (");
    final int _inputSize = IDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : IDs) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (span != null) {
        span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (span != null) {
        span.finish();
      }
    }
  }

  // Returns an empty list, so no converter instance has to be supplied from outside; the
  // GenericConverters this class uses is created by its own field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
