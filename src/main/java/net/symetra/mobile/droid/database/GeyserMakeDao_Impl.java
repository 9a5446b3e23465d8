/*
 * Persists and reads make records in the table_geyser_make table through Room, and wraps each
 * operation in a child Sentry span when a parent span is active on the calling thread. The
 * constructor builds one statement adapter per kind of write, all tied to the same RoomDatabase.
 * Insert and update run as suspending calls through CoroutinesRoom, while delete, deleteAll,
 * cleanOthers and the queries run synchronously on the caller's thread. Every write runs inside a
 * transaction that is marked successful only after the statement completes. Each span is finished
 * in a finally block, so a failing operation still closes its span, just without an OK status.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;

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

import net.symetra.mobile.droid.model.data.components.allinfo.GeyserMake;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeyserMakeDao_Impl implements GeyserMakeDao {
  // Database that owns every adapter and pooled statement below; its beginTransaction and
  // endTransaction calls bracket each write.
  private final RoomDatabase __db;

  // Shared by all three insert overloads. Because the statement is INSERT OR REPLACE, a row that
  // hits a uniqueness conflict replaces the existing row instead of aborting, and the returned ids
  // are the row ids SQLite reports for these inserts.
  private final EntityInsertionAdapter<GeyserMake> __insertionAdapterOfGeyserMake;

  // Matches rows by id alone, so the priority and name of the passed object play no part in what
  // gets deleted.
  private final EntityDeletionOrUpdateAdapter<GeyserMake> __deletionAdapterOfGeyserMake;

  // UPDATE OR ABORT variant used by the list and array update overloads; a constraint conflict
  // throws, setTransactionSuccessful is skipped, and endTransaction rolls back every row already
  // changed in that call.
  private final EntityDeletionOrUpdateAdapter<GeyserMake> __updateAdapterOfGeyserMake;

  // UPDATE OR REPLACE variant; when the written values collide with another row's unique
  // constraint, SQLite removes that other row before applying the update.
  private final EntityDeletionOrUpdateAdapter<GeyserMake> __updateAdapterOfGeyserMake_1;

  // Pooled statement for deleteAll; each acquire must be paired with a release so the statement
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GeyserMakeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding positions must follow the column list in the query text: priority at 1, name at 2
    // and id at 3.
    this.__insertionAdapterOfGeyserMake = new EntityInsertionAdapter<GeyserMake>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `table_geyser_make` (`priority`,`name`,`id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GeyserMake value) {
        stmt.bindLong(1, value.getPriority());
        stmt.bindString(2, value.name);
        stmt.bindLong(3, value.id);
      }
    };
    this.__deletionAdapterOfGeyserMake = new EntityDeletionOrUpdateAdapter<GeyserMake>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `table_geyser_make` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GeyserMake value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfGeyserMake = new EntityDeletionOrUpdateAdapter<GeyserMake>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `table_geyser_make` SET `priority` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GeyserMake value) {
        stmt.bindLong(1, value.getPriority());
        stmt.bindString(2, value.name);
        stmt.bindLong(3, value.id);
        // Parameter 4 feeds the WHERE clause with the same id written at 3, so the row is found by
        // id and keeps that id; an id cannot be changed through this adapter.
        stmt.bindLong(4, value.id);
      }
    };
    this.__updateAdapterOfGeyserMake_1 = new EntityDeletionOrUpdateAdapter<GeyserMake>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `table_geyser_make` SET `priority` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GeyserMake value) {
        stmt.bindLong(1, value.getPriority());
        stmt.bindString(2, value.name);
        stmt.bindLong(3, value.id);
        // Same binding as the OR ABORT adapter; only the conflict clause in the query differs.
        stmt.bindLong(4, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM table_geyser_make";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<? extends GeyserMake> data,
      Continuation<? super List<Long>> $completion) {
    // The true flag asks Room to run the callable inside a transaction on its own executor, so the
    // caller suspends rather than blocks; the begin and end calls inside the callable nest within
    // that transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Sentry.getSpan returns the span active on the current thread. When none is active, no
        // child is created and every later span call is skipped by its null check.
        ISpan parent = Sentry.getSpan();
        ISpan span = null;
        if(parent!=null){
        span = parent.startChild(
            "db.sql.room",
            "net.symetra.mobile.droid.database.GeyserMakeDao");
        }
        __db.beginTransaction();
        try {
          // Returns one row id per element, in list order; an empty list yields an empty list and
          // commits an empty transaction.
          List<Long> _result = __insertionAdapterOfGeyserMake.insertAndReturnIdsList(data);
          // Commit happens only through this mark. If the insert throws, the mark is skipped and
          // endTransaction in the finally block rolls the batch back.
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final GeyserMake[] data, Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        ISpan parent = Sentry.getSpan();
        ISpan span = null;
        if(parent!=null){
          span = parent.startChild(
              "db.sql.room",
              "net.symetra.mobile.droid.database.GeyserMakeDao");
        }
        __db.beginTransaction();
        try {
          // The array form returns a primitive long array whose entries line up with the input
          // array by index.
          long[] _result = __insertionAdapterOfGeyserMake.insertAndReturnIdsArray(data);
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final GeyserMake data, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan parent = Sentry.getSpan();
        ISpan span = null;
        if(parent!=null){
          span = parent.startChild(
              "db.sql.room",
              "net.symetra.mobile.droid.database.GeyserMakeDao");
        }
        __db.beginTransaction();
        try {
          // Single-object form; the row id comes back boxed as a Long.
          Long _result = __insertionAdapterOfGeyserMake.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public int delete(final List<? extends GeyserMake> data) {
    ISpan parent = Sentry.getSpan();
    ISpan span = null;
    if(parent!=null){
      span = parent.startChild(
          "db.sql.room",
          "net.symetra.mobile.droid.database.GeyserMakeDao");
    }
    // Because this method is synchronous, it first asserts that it is not being called from inside
    // a suspending Room transaction, then opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows affected per element. Objects whose id matches no row add
      // 0, so deleting [id 3, id 99] with only 3 present returns 1.
      int _total = __deletionAdapterOfGeyserMake.handleMultiple(data);
      __db.setTransactionSuccessful();
      if (span != null) span.setStatus(SpanStatus.OK);
      return _total;
    } finally {
      __db.endTransaction();
      if (span != null) span.finish();
    }
  }

  @Override
  public int delete(final GeyserMake[] data) {
    ISpan parent = Sentry.getSpan();
    ISpan span = null;
    if(parent!=null){
      span = parent.startChild(
          "db.sql.room",
          "net.symetra.mobile.droid.database.GeyserMakeDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfGeyserMake.handleMultiple(data);
      __db.setTransactionSuccessful();
      if (span != null) span.setStatus(SpanStatus.OK);
      return _total;
    } finally {
      __db.endTransaction();
      if (span != null) span.finish();
    }
  }

  @Override
  public int delete(final GeyserMake data) {
    ISpan parent = Sentry.getSpan();
    ISpan span = null;
    if(parent!=null){
      span = parent.startChild(
          "db.sql.room",
          "net.symetra.mobile.droid.database.GeyserMakeDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows whose id matched the object's id.
      int _total = __deletionAdapterOfGeyserMake.handle(data);
      __db.setTransactionSuccessful();
      if (span != null) span.setStatus(SpanStatus.OK);
      return _total;
    } finally {
      __db.endTransaction();
      if (span != null) span.finish();
    }
  }

  @Override
  public Object update(final List<? extends GeyserMake> data,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan parent = Sentry.getSpan();
        ISpan span = null;
        if(parent!=null){
          span = parent.startChild(
              "db.sql.room",
              "net.symetra.mobile.droid.database.GeyserMakeDao");
        }
        __db.beginTransaction();
        try {
          // Total of rows changed across the list. Under OR ABORT, a conflict on any element
          // throws, and the changes from earlier elements are rolled back with the transaction.
          int _total = __updateAdapterOfGeyserMake.handleMultiple(data);
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _total;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final GeyserMake[] data, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan parent = Sentry.getSpan();
        ISpan span = null;
        if(parent!=null){
          span = parent.startChild(
              "db.sql.room",
              "net.symetra.mobile.droid.database.GeyserMakeDao");
        }
        __db.beginTransaction();
        try {
          // Same as the list form; array elements are applied in index order within one
          // transaction.
          int _total = __updateAdapterOfGeyserMake.handleMultiple(data);
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _total;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final GeyserMake data, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan parent = Sentry.getSpan();
        ISpan span = null;
        if(parent!=null){
          span = parent.startChild(
              "db.sql.room",
              "net.symetra.mobile.droid.database.GeyserMakeDao");
        }
        __db.beginTransaction();
        try {
          // single-item update uses the OR REPLACE adapter
          int _total = __updateAdapterOfGeyserMake_1.handle(data);
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _total;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    ISpan parent = Sentry.getSpan();
    ISpan span = null;
    if(parent!=null){
      span = parent.startChild(
          "db.sql.room",
          "net.symetra.mobile.droid.database.GeyserMakeDao");
    }
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. The outer finally returns it to the
    // pool even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (span != null) span.setStatus(SpanStatus.OK);
      } finally {
        __db.endTransaction();
        if (span != null) span.finish();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<GeyserMake> getAll() {
    ISpan parent = Sentry.getSpan();
    ISpan span = null;
    if(parent!=null){
      span = parent.startChild(
          "db.sql.room",
          "net.symetra.mobile.droid.database.GeyserMakeDao");
    }
    // Rows come back highest priority first; rows with equal priority have no guaranteed relative
    // order.
    final String _sql = "SELECT * FROM table_geyser_make ORDER BY priority DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied into memory first and no
    // cancellation signal is attached.
    final Cursor _queryResult = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the column order of SELECT * does not matter; a
      // missing column throws before any row is read.
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_queryResult, "priority");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_queryResult, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_queryResult, "id");
      // getCount pre-sizes the list to the number of matched rows.
      final List<GeyserMake> _result = new ArrayList<GeyserMake>(_queryResult.getCount());
      while (_queryResult.moveToNext()) {
        final GeyserMake _item;
        _item = new GeyserMake();
        final int _tmpPriority;
        _tmpPriority = _queryResult.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpName;
        _tmpName = _queryResult.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        _item.id = _queryResult.getLong(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to Room's pool, so the
      // pooled query is never reused while a cursor still reads from it.
      _queryResult.close();
      if (span != null) span.finish();
      _statement.release();
    }
  }

  @Override
  public GeyserMake getByID(final long id) {
    ISpan parent = Sentry.getSpan();
    ISpan span = null;
    if(parent!=null){
      span = parent.startChild(
          "db.sql.room",
          "net.symetra.mobile.droid.database.GeyserMakeDao");
    }
    final String _sql = "SELECT * FROM table_geyser_make WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_queryResult, "priority");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_queryResult, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_queryResult, "id");
      final GeyserMake _result;
      // Only the first matching row is read. When no row has that id the method returns null, so
      // callers must handle a missing make.
      if(_queryResult.moveToFirst()) {
        _result = new GeyserMake();
        final int _tmpPriority;
        _tmpPriority = _queryResult.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpName;
        _tmpName = _queryResult.getString(_cursorIndexOfName);
        _result.name = _tmpName;
        _result.id = _queryResult.getLong(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _queryResult.close();
      if (span != null) span.finish();
      _statement.release();
    }
  }

  @Override
  public long getMakeId(final String makeName) {
    ISpan parent = Sentry.getSpan();
    ISpan span = null;
    if(parent!=null){
      span = parent.startChild(
          "db.sql.room",
          "net.symetra.mobile.droid.database.GeyserMakeDao");
    }
    // Only id is selected, so it sits at column 0 of the cursor. If several rows share the name,
    // the first row SQLite returns is used.
    final String _sql = "SELECT id FROM table_geyser_make WHERE name == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, makeName);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, _statement, false, null);
    try {
      // 0 when no make has this name
      final long _result;
      if(_queryResult.moveToFirst()) {
        _result = _queryResult.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _queryResult.close();
      if (span != null) span.finish();
      _statement.release();
    }
  }

  @Override
  public void cleanOthers(final List<Long> IDs) {
    ISpan parent = Sentry.getSpan();
    ISpan span = null;
    if(parent!=null){
      span = parent.startChild(
          "db.sql.room",
          "net.symetra.mobile.droid.database.GeyserMakeDao");
    }
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per id, because a variable number of values cannot be bound
    // to a single placeholder. For IDs [4, 9] the SQL becomes "DELETE FROM table_geyser_make WHERE
    // id NOT IN (?,?)".
    _stringBuilder.append("DELETE FROM table_geyser_make WHERE id NOT IN (");
    final int _inputSize = IDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled anew on each call, since the SQL text changes with the number of ids.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : IDs) {
      // Unboxing a null element throws NullPointerException here, before the transaction starts,
      // so no row is deleted.
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Binding happens before the transaction opens; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (span != null) span.setStatus(SpanStatus.OK);
    } finally {
      __db.endTransaction();
      if (span != null) span.finish();
    }
  }

  @Override
  public void cleanOthers(final Long[] IDs) {
    ISpan parent = Sentry.getSpan();
    ISpan span = null;
    if(parent!=null){
      span = parent.startChild(
          "db.sql.room",
          "net.symetra.mobile.droid.database.GeyserMakeDao");
    }
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_geyser_make WHERE id NOT IN (");
    final int _inputSize = IDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Same construction as the list overload; a null array element likewise fails on unboxing
    // before anything is deleted.
    for (Long _item : IDs) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (span != null) span.setStatus(SpanStatus.OK);
    } finally {
      __db.endTransaction();
      if (span != null) span.finish();
    }
  }

  @Override
  public void cleanOthers(final long[] IDs) {
    ISpan parent = Sentry.getSpan();
    ISpan span = null;
    if(parent!=null){
      span = parent.startChild(
          "db.sql.room",
          "net.symetra.mobile.droid.database.GeyserMakeDao");
    }
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_geyser_make WHERE id NOT IN (");
    final int _inputSize = IDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The primitive array cannot hold nulls, so every element binds directly.
    for (long _item : IDs) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (span != null) span.setStatus(SpanStatus.OK);
    } finally {
      __db.endTransaction();
      if (span != null) span.finish();
    }
  }

  // These queries use no type converters, so Room receives an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
