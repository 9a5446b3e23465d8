/*
 * Stores DynamicFlow rows in table_dynamic_flow through Room, turning each flow's module list into
 * one string column with ModuleConverters on write and back into a list on read. The constructor
 * builds the write adapters and the delete-all statement once, and every method reuses them.
 * Insert and update are suspending calls run through CoroutinesRoom, while delete, deleteAll and
 * the reads run on the caller's thread. Each DAO method opens a child Sentry span when a current
 * span exists and finishes it in a finally block. Writes run inside a transaction that commits
 * only if setTransactionSuccessful is reached.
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

import net.symetra.mobile.droid.database.typeconverters.ModuleConverters;
import net.symetra.mobile.droid.model.DynamicFlow;
import net.symetra.mobile.droid.model.module.BaseModule;

@SuppressWarnings("unchecked")
public final class DynamicFlowDao_Impl implements DynamicFlowDao {
  /**
   * Shared by every adapter and method for transactions, queries and the suspending-transaction
   * check.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a flow whose id already exists replaces that row instead
   * of failing, which makes every insert overload act as an upsert.
   */
  private final EntityInsertionAdapter<DynamicFlow> __insertionAdapterOfDynamicFlow;

  /**
   * Matches rows on id alone, so the other fields of a flow passed to delete have no effect on
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<DynamicFlow> __deletionAdapterOfDynamicFlow;

  /**
   * Uses UPDATE OR ABORT and serves the list and array update overloads, so a constraint conflict
   * aborts the statement and surfaces as an exception.
   */
  private final EntityDeletionOrUpdateAdapter<DynamicFlow> __updateAdapterOfDynamicFlow;

  /**
   * Uses UPDATE OR REPLACE and serves only the single-flow update overload.
   */
  private final EntityDeletionOrUpdateAdapter<DynamicFlow> __updateOrReplaceAdapterOfDynamicFlow;

  /**
   * One compiled statement reused across deleteAll calls; callers must acquire it and release it
   * when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A single converter instance shared by all binding and reading code, so the modules column
   * always round-trips through modulesFromList and modulesFromListString.
   */
  private final ModuleConverters __moduleConverters = new ModuleConverters();

  /**
   * Each adapter pairs a SQL string with a bind method whose 1-based positions follow the
   * placeholder order in that string.
   */
  public DynamicFlowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDynamicFlow = new EntityInsertionAdapter<DynamicFlow>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 map to id, version, start and modules in the same order that bind
        // fills them.
        return "INSERT OR REPLACE INTO `table_dynamic_flow` (`id`,`version`,`start`,`modules`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicFlow value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getStart());
        // The module list is serialized to a single string before binding, so the database sees
        // modules only as text.
        final String _tmp = __moduleConverters.modulesFromList(value.getModules());
        stmt.bindString(4, _tmp);
      }
    };
    this.__deletionAdapterOfDynamicFlow = new EntityDeletionOrUpdateAdapter<DynamicFlow>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_dynamic_flow` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicFlow value) {
        // Only the key is bound, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDynamicFlow = new EntityDeletionOrUpdateAdapter<DynamicFlow>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, at position 1 in SET and at position 5 in WHERE, and both take the
        // same value, so this update never changes a row's key.
        return "UPDATE OR ABORT `table_dynamic_flow` SET `id` = ?,`version` = ?,`start` = ?,`modules` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicFlow value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getStart());
        final String _tmp = __moduleConverters.modulesFromList(value.getModules());
        stmt.bindString(4, _tmp);
        // Position 5 is the WHERE key; with id 7 the statement updates only the row whose id is 7.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__updateOrReplaceAdapterOfDynamicFlow = new EntityDeletionOrUpdateAdapter<DynamicFlow>(__db) {
      @Override
      public String createQuery() {
        // The SQL matches the abort adapter except for the conflict clause. On a uniqueness
        // conflict, SQLite deletes the conflicting row and finishes the update instead of
        // aborting.
        return "UPDATE OR REPLACE `table_dynamic_flow` SET `id` = ?,`version` = ?,`start` = ?,`modules` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicFlow value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getStart());
        final String _tmp = __moduleConverters.modulesFromList(value.getModules());
        stmt.bindString(4, _tmp);
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM table_dynamic_flow";
        return _query;
      }
    };
  }

  /**
   * Runs on Room's coroutine path with the transaction flag set. It returns one row id per input
   * flow, in input order.
   */
  @Override
  public Object insert(final List<? extends DynamicFlow> modules,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Sentry.getSpan returns null when no span is active, and then no child span is created
        // and every span call below is skipped.
        ISpan _performanceSpan = Sentry.getSpan();
        ISpan _childPerformanceSpan = null;
        if (_performanceSpan != null) {
          _childPerformanceSpan = _performanceSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.DynamicFlowDao");
        }
        // One transaction covers the whole batch, so a failure on any flow rolls back the flows
        // already inserted.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDynamicFlow.insertAndReturnIdsList(modules);
          // Must come before endTransaction for the commit to happen. If the insert throws first,
          // endTransaction rolls back and the span status is never set to OK.
          __db.setTransactionSuccessful();
          if (_childPerformanceSpan != null) 
            _childPerformanceSpan.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          // Commits or rolls back depending on whether setTransactionSuccessful was reached, and
          // runs even when the insert throws.
          __db.endTransaction();
          if (_childPerformanceSpan != null) 
            _childPerformanceSpan.finish();
        }
      }
    }, $completion);
  }

  /**
   * Array overload of the batch insert; the returned long array is parallel to the input, so index
   * i holds the row id for modules[i].
   */
  @Override
  public Object insert(final DynamicFlow[] modules, Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        ISpan _performanceSpan = Sentry.getSpan();
        ISpan _childPerformanceSpan = null;
        if (_performanceSpan != null) {
          _childPerformanceSpan = _performanceSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.DynamicFlowDao");
        }
        __db.beginTransaction();
        try {
          long[] _result = __insertionAdapterOfDynamicFlow.insertAndReturnIdsArray(modules);
          __db.setTransactionSuccessful();
          if (_childPerformanceSpan != null) 
            _childPerformanceSpan.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (_childPerformanceSpan != null) 
            _childPerformanceSpan.finish();
        }
      }
    }, $completion);
  }

  /**
   * Single-flow insert returning that flow's row id boxed as Long.
   */
  @Override
  public Object insert(final DynamicFlow modules, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _performanceSpan = Sentry.getSpan();
        ISpan _childPerformanceSpan = null;
        if (_performanceSpan != null) {
          _childPerformanceSpan = _performanceSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.DynamicFlowDao");
        }
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDynamicFlow.insertAndReturnId(modules);
          __db.setTransactionSuccessful();
          if (_childPerformanceSpan != null) 
            _childPerformanceSpan.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (_childPerformanceSpan != null) 
            _childPerformanceSpan.finish();
        }
      }
    }, $completion);
  }

  /**
   * Runs synchronously on the calling thread. It returns the total number of rows deleted across
   * the list.
   */
  @Override
  public int delete(final List<? extends DynamicFlow> modules) {
    ISpan _performanceSpan = Sentry.getSpan();
    ISpan _childPerformanceSpan = null;
    if (_performanceSpan != null) {
      _childPerformanceSpan = _performanceSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.DynamicFlowDao");
    }
    // Throws if called from inside a suspending Room transaction, because this blocking call would
    // not share that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows affected per flow, so flows whose ids are absent add zero.
      // For example, deleting ids 1, 2 and 9 when only 1 and 2 exist returns 2.
      int _total = __deletionAdapterOfDynamicFlow.handleMultiple(modules);
      __db.setTransactionSuccessful();
      if (_childPerformanceSpan != null) 
        _childPerformanceSpan.setStatus(SpanStatus.OK);
      return _total;
    } finally {
      __db.endTransaction();
      if (_childPerformanceSpan != null) 
        _childPerformanceSpan.finish();
    }
  }

  @Override
  public int delete(final DynamicFlow[] modules) {
    ISpan _performanceSpan = Sentry.getSpan();
    ISpan _childPerformanceSpan = null;
    if (_performanceSpan != null) {
      _childPerformanceSpan = _performanceSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.DynamicFlowDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfDynamicFlow.handleMultiple(modules);
      __db.setTransactionSuccessful();
      if (_childPerformanceSpan != null) 
        _childPerformanceSpan.setStatus(SpanStatus.OK);
      return _total;
    } finally {
      __db.endTransaction();
      if (_childPerformanceSpan != null) 
        _childPerformanceSpan.finish();
    }
  }

  @Override
  public int delete(final DynamicFlow modules) {
    ISpan _performanceSpan = Sentry.getSpan();
    ISpan _childPerformanceSpan = null;
    if (_performanceSpan != null) {
      _childPerformanceSpan = _performanceSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.DynamicFlowDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes one row by id and returns 1 if it existed or 0 if not.
      int _total = __deletionAdapterOfDynamicFlow.handle(modules);
      __db.setTransactionSuccessful();
      if (_childPerformanceSpan != null) 
        _childPerformanceSpan.setStatus(SpanStatus.OK);
      return _total;
    } finally {
      __db.endTransaction();
      if (_childPerformanceSpan != null) 
        _childPerformanceSpan.finish();
    }
  }

  /**
   * Batch update through the abort adapter. The returned count is the total rows changed, and
   * flows with no matching id add zero.
   */
  @Override
  public Object update(final List<? extends DynamicFlow> modules,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _performanceSpan = Sentry.getSpan();
        ISpan _childPerformanceSpan = null;
        if (_performanceSpan != null) {
          _childPerformanceSpan = _performanceSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.DynamicFlowDao");
        }
        __db.beginTransaction();
        try {
          // One transaction covers all updates, so an aborting conflict on any flow undoes the
          // earlier updates in the batch.
          int _total = __updateAdapterOfDynamicFlow.handleMultiple(modules);
          __db.setTransactionSuccessful();
          if (_childPerformanceSpan != null) 
            _childPerformanceSpan.setStatus(SpanStatus.OK);
          return _total;
        } finally {
          __db.endTransaction();
          if (_childPerformanceSpan != null) 
            _childPerformanceSpan.finish();
        }
      }
    }, $completion);
  }

  /**
   * Array form of the batch update, also using the abort adapter inside one transaction.
   */
  @Override
  public Object update(final DynamicFlow[] modules, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _performanceSpan = Sentry.getSpan();
        ISpan _childPerformanceSpan = null;
        if (_performanceSpan != null) {
          _childPerformanceSpan = _performanceSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.DynamicFlowDao");
        }
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfDynamicFlow.handleMultiple(modules);
          __db.setTransactionSuccessful();
          if (_childPerformanceSpan != null) 
            _childPerformanceSpan.setStatus(SpanStatus.OK);
          return _total;
        } finally {
          __db.endTransaction();
          if (_childPerformanceSpan != null) 
            _childPerformanceSpan.finish();
        }
      }
    }, $completion);
  }

  /**
   * Unlike the batch overloads, the single-flow update uses the replace adapter, so it resolves
   * conflicts instead of throwing.
   */
  @Override
  public Object update(final DynamicFlow modules, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _performanceSpan = Sentry.getSpan();
        ISpan _childPerformanceSpan = null;
        if (_performanceSpan != null) {
          _childPerformanceSpan = _performanceSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.DynamicFlowDao");
        }
        __db.beginTransaction();
        try {
          // Returns 1 when a row with this id existed and was updated, or 0 when none matched.
          int _total = __updateOrReplaceAdapterOfDynamicFlow.handle(modules);
          __db.setTransactionSuccessful();
          if (_childPerformanceSpan != null) 
            _childPerformanceSpan.setStatus(SpanStatus.OK);
          return _total;
        } finally {
          __db.endTransaction();
          if (_childPerformanceSpan != null) 
            _childPerformanceSpan.finish();
        }
      }
    }, $completion);
  }

  /**
   * Clears the table with the shared prepared statement, blocking the calling thread.
   */
  @Override
  public void deleteAll() {
    ISpan _performanceSpan = Sentry.getSpan();
    ISpan _childPerformanceSpan = null;
    if (_performanceSpan != null) {
      _childPerformanceSpan = _performanceSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.DynamicFlowDao");
    }
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the outer finally,
    // so it returns to the shared slot even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports the number of rows removed, but this method discards that
        // count.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_childPerformanceSpan != null) 
          _childPerformanceSpan.setStatus(SpanStatus.OK);
      } finally {
        __db.endTransaction();
        if (_childPerformanceSpan != null) 
          _childPerformanceSpan.finish();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row outside any transaction and maps each one to a new DynamicFlow.
   */
  @Override
  public List<DynamicFlow> getAll() {
    ISpan _performanceSpan = Sentry.getSpan();
    ISpan _childPerformanceSpan = null;
    if (_performanceSpan != null) {
      _childPerformanceSpan = _performanceSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.DynamicFlowDao");
    }
    final String _sql = "SELECT * FROM table_dynamic_flow";
    // The query has no bind arguments, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules");
      // Presized to the cursor's row count; an empty table yields an empty list, never null.
      final List<DynamicFlow> _result = new ArrayList<DynamicFlow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DynamicFlow _item;
        _item = new DynamicFlow();
        final int _tmpId;
        // Id, version and start are read as int here even though the adapters bind them as long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final int _tmpStart;
        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
        _item.setStart(_tmpStart);
        final List<BaseModule<?, ?>> _tmpModules;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfModules);
        // Rebuilds the module list from the stored string, reversing the serialization done on
        // write.
        _tmpModules = __moduleConverters.modulesFromListString(_tmp);
        _item.setModules(_tmpModules);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on every path: the cursor is closed, the span finished and the query
      // released. Reads never set the span status to OK.
      _cursor.close();
      if (_childPerformanceSpan != null) 
        _childPerformanceSpan.finish();
      _statement.release();
    }
  }

  /**
   * Builds the IN list at run time with one placeholder per id. For example, ids {3, 5, 8} give IN
   * (?,?,?) with three bound arguments.
   */
  @Override
  public List<DynamicFlow> loadAllByIds(final int[] ids) {
    ISpan _performanceSpan = Sentry.getSpan();
    ISpan _childPerformanceSpan = null;
    if (_performanceSpan != null) {
      _childPerformanceSpan = _performanceSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.DynamicFlowDao");
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_dynamic_flow WHERE id IN (");
    final int _inputSize = ids.length;
    // With an empty array no placeholders are added, the query becomes IN (), which SQLite
    // evaluates as false, and the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Arguments are bound from position 1 in array order. Rows come back in database order, not in
    // the order of ids, and a repeated id does not repeat a row.
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules");
      final List<DynamicFlow> _result = new ArrayList<DynamicFlow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DynamicFlow _item_1;
        _item_1 = new DynamicFlow();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item_1.setVersion(_tmpVersion);
        final int _tmpStart;
        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
        _item_1.setStart(_tmpStart);
        final List<BaseModule<?, ?>> _tmpModules;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfModules);
        _tmpModules = __moduleConverters.modulesFromListString(_tmp);
        _item_1.setModules(_tmpModules);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_childPerformanceSpan != null) 
        _childPerformanceSpan.finish();
      _statement.release();
    }
  }

  /**
   * Looks up one flow by id and returns null when no row matches.
   */
  @Override
  public DynamicFlow loadAllById(final int id) {
    ISpan _performanceSpan = Sentry.getSpan();
    ISpan _childPerformanceSpan = null;
    if (_performanceSpan != null) {
      _childPerformanceSpan = _performanceSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.DynamicFlowDao");
    }
    final String _sql = "SELECT * FROM table_dynamic_flow WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfModules = CursorUtil.getColumnIndexOrThrow(_cursor, "modules");
      final DynamicFlow _result;
      // moveToFirst reads only the first row, so at most one flow is returned.
      if(_cursor.moveToFirst()) {
        _result = new DynamicFlow();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final int _tmpStart;
        _tmpStart = _cursor.getInt(_cursorIndexOfStart);
        _result.setStart(_tmpStart);
        final List<BaseModule<?, ?>> _tmpModules;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfModules);
        _tmpModules = __moduleConverters.modulesFromListString(_tmp);
        _result.setModules(_tmpModules);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_childPerformanceSpan != null) 
        _childPerformanceSpan.finish();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because ModuleConverters is created directly by the field above rather
   * than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
