/*
 * Stores and reads DynamicFlowHistory rows in table_dynamic_flow_history through Room, matching
 * rows by jobId and storing payload and flow history as text produced by the two converter fields.
 * Every write runs its adapter or shared statement inside a database transaction. Inserts and
 * updates are suspend calls run through CoroutinesRoom.execute, while the deletes, deleteAll and
 * the three reads run on the caller's thread. Each operation opens a child Sentry span under the
 * current span, when one exists, and finishes it in a finally block. The reads rebuild new
 * DynamicFlowHistory objects from cursor columns, using the same converters in reverse.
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

import net.symetra.mobile.droid.database.typeconverters.GenericConverters;
import net.symetra.mobile.droid.database.typeconverters.ModuleConverters;
import net.symetra.mobile.droid.helper.module.DynamicFlowHistory;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlowHistoryDao_Impl implements FlowHistoryDao {
  // Database that every adapter, shared statement and query in this class runs against; all
  // transactions begin and end on it.
  private final RoomDatabase __db;
  // Used by all three insert overloads. Its INSERT OR REPLACE means a row that breaks a table
  // constraint is replaced by the new one instead of the insert failing.
  private final EntityInsertionAdapter<DynamicFlowHistory> __insertionAdapterOfDynamicFlowHistory;
  // Binds only jobId, so the other fields of a passed object have no effect on which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<DynamicFlowHistory> __deletionAdapterOfDynamicFlowHistory;
  // UPDATE OR ABORT adapter used by the list and array update overloads. A constraint conflict
  // raises an exception, which skips setTransactionSuccessful, so the whole batch is rolled back.
  private final EntityDeletionOrUpdateAdapter<DynamicFlowHistory> __updateAdapterOfDynamicFlowHistory;
  // UPDATE OR REPLACE adapter used only by the single-object update. On a constraint conflict
  // SQLite removes the conflicting row instead of failing.
  private final EntityDeletionOrUpdateAdapter<DynamicFlowHistory> __updateAdapterOfDynamicFlowHistory_1;
  // Shared statement for deleteAll. Each acquire must be matched by a release so the statement can
  // be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns payload into text for binding and back into an object when reading, so writers and
  // readers share one stored format.
  private final GenericConverters genericConverters= new GenericConverters();

  // Turns the flow history list into text for the flow_history column and parses it back when
  // reading.
  private final ModuleConverters moduleConverters= new ModuleConverters();

  // Builds every adapter once per DAO instance. Each bind method must fill the placeholders in the
  // same column order as its query string.
  public FlowHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDynamicFlowHistory = new EntityInsertionAdapter<DynamicFlowHistory>(__db) {
      @Override
      protected String createQuery() {
        // Six placeholders, filled in order by bind below: jobId, next, state, payload,
        // flow_history, current_position.
        return "INSERT OR REPLACE INTO `table_dynamic_flow_history` (`jobId`,`next`,`state`,`payload`,`flow_history`,`current_position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DynamicFlowHistory value) {
        stmt.bindLong(1, value.jobId);
        stmt.bindLong(2, value.next);
        stmt.bindLong(3, value.state);
        final String _tmp;
        // payload is not stored as-is; the converter's text output is what lands in column 4 and
        // what jsonObjectFromString must later parse.
        _tmp = genericConverters.jsonObjectToString(value.payload);
        stmt.bindString(4, _tmp);
        final String _tmp_1;
        // The list comes from the getter, and the converter's string is what getAll and the other
        // reads hand back to moduleCaptureFromListString.
        _tmp_1 = moduleConverters.moduleCaptureFromList(value.getFlowHistory());
        stmt.bindString(5, _tmp_1);
        // current_position is read through the getter, unlike jobId, next and state, which are
        // read as fields.
        stmt.bindLong(6, value.getCurrentPosition());
      }
    };
    this.__deletionAdapterOfDynamicFlowHistory = new EntityDeletionOrUpdateAdapter<DynamicFlowHistory>(__db) {
      @Override
      protected String createQuery() {
        // The row is matched by jobId alone.
        return "DELETE FROM `table_dynamic_flow_history` WHERE `jobId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DynamicFlowHistory value) {
        stmt.bindLong(1, value.jobId);
      }
    };
    this.__updateAdapterOfDynamicFlowHistory = new EntityDeletionOrUpdateAdapter<DynamicFlowHistory>(__db) {
      @Override
      protected String createQuery() {
        // Seven placeholders: six SET values, then the jobId for WHERE. Both come from the same
        // object, so an update matches the row with the object's own jobId and writes that same
        // jobId back.
        return "UPDATE OR ABORT `table_dynamic_flow_history` SET `jobId` = ?,`next` = ?,`state` = ?,`payload` = ?,`flow_history` = ?,`current_position` = ? WHERE `jobId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DynamicFlowHistory value) {
        stmt.bindLong(1, value.jobId);
        stmt.bindLong(2, value.next);
        stmt.bindLong(3, value.state);
        final String _tmp;
        _tmp = genericConverters.jsonObjectToString(value.payload);
        stmt.bindString(4, _tmp);
        final String _tmp_1;
        _tmp_1 = moduleConverters.moduleCaptureFromList(value.getFlowHistory());
        stmt.bindString(5, _tmp_1);
        stmt.bindLong(6, value.getCurrentPosition());
        // Placeholder 7 repeats jobId for the WHERE clause. An object whose jobId has no row
        // updates nothing and adds 0 to the returned count.
        stmt.bindLong(7, value.jobId);
      }
    };
    this.__updateAdapterOfDynamicFlowHistory_1 = new EntityDeletionOrUpdateAdapter<DynamicFlowHistory>(__db) {
      @Override
      protected String createQuery() {
        // Same SET and WHERE layout and binding as the OR ABORT adapter above; only the conflict
        // rule differs.
        return "UPDATE OR REPLACE `table_dynamic_flow_history` SET `jobId` = ?,`next` = ?,`state` = ?,`payload` = ?,`flow_history` = ?,`current_position` = ? WHERE `jobId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DynamicFlowHistory value) {
        stmt.bindLong(1, value.jobId);
        stmt.bindLong(2, value.next);
        stmt.bindLong(3, value.state);
        final String _tmp;
        _tmp = genericConverters.jsonObjectToString(value.payload);
        stmt.bindString(4, _tmp);
        final String _tmp_1;
        _tmp_1 = moduleConverters.moduleCaptureFromList(value.getFlowHistory());
        stmt.bindString(5, _tmp_1);
        stmt.bindLong(6, value.getCurrentPosition());
        stmt.bindLong(7, value.jobId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM table_dynamic_flow_history";
        return _query;
      }
    };
  }

  // Returns one row id per list element, in list order. The true argument tells
  // CoroutinesRoom.execute that the work runs in a transaction.
  @Override
  public Object insert(final List<? extends DynamicFlowHistory> flowCaptures,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        // A span is created only when a parent span exists; otherwise it stays null, and every
        // later use is guarded.
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.FlowHistoryDao") : null;
        // The transaction makes the batch all-or-nothing. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDynamicFlowHistory.insertAndReturnIdsList(flowCaptures);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            // OK status is set only on the success path. A failing call still finishes the span,
            // but without a status.
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // endTransaction commits only if the transaction was marked successful and rolls back
          // otherwise. It runs before the span is finished.
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Array form of the list insert, returning primitive row ids in array order.
  @Override
  public Object insert(final DynamicFlowHistory[] flowCaptures,
      Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.FlowHistoryDao") : null;
        __db.beginTransaction();
        try {
          long[] _result = __insertionAdapterOfDynamicFlowHistory.insertAndReturnIdsArray(flowCaptures);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Single-object insert returning the new row id, boxed as Long.
  @Override
  public Object insert(final DynamicFlowHistory flowCaptures,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.FlowHistoryDao") : null;
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfDynamicFlowHistory.insertAndReturnId(flowCaptures);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Blocking delete that returns the number of rows removed, summed over the elements. Three
  // objects where one jobId has no row give 2.
  @Override
  public int delete(final List<? extends DynamicFlowHistory> flowCaptures) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.FlowHistoryDao") : null;
    // Room rejects this blocking call when it is made from inside a suspending transaction, so it
    // cannot run inside a coroutine transaction block.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and adds up the affected-row counts.
      int _total = __deletionAdapterOfDynamicFlowHistory.handleMultiple(flowCaptures);
      __db.setTransactionSuccessful();
      if (_sentrySpan != null) {
        _sentrySpan.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (_sentrySpan != null) {
        _sentrySpan.finish();
      }
    }
  }

  @Override
  public int delete(final DynamicFlowHistory[] flowCaptures) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.FlowHistoryDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfDynamicFlowHistory.handleMultiple(flowCaptures);
      __db.setTransactionSuccessful();
      if (_sentrySpan != null) {
        _sentrySpan.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (_sentrySpan != null) {
        _sentrySpan.finish();
      }
    }
  }

  @Override
  public int delete(final DynamicFlowHistory flowCaptures) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.FlowHistoryDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfDynamicFlowHistory.handle(flowCaptures);
      __db.setTransactionSuccessful();
      if (_sentrySpan != null) {
        _sentrySpan.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (_sentrySpan != null) {
        _sentrySpan.finish();
      }
    }
  }

  // Suspend update over the list using the OR ABORT adapter. It resolves to the total number of
  // rows changed.
  @Override
  public Object update(final List<? extends DynamicFlowHistory> flowCaptures,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.FlowHistoryDao") : null;
        __db.beginTransaction();
        try {
          // Counts only rows that matched. Two objects, one with a stored jobId, give 1.
          int _total = __updateAdapterOfDynamicFlowHistory.handleMultiple(flowCaptures);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Array form of the list update, also using the OR ABORT adapter.
  @Override
  public Object update(final DynamicFlowHistory[] flowCaptures,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.FlowHistoryDao") : null;
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfDynamicFlowHistory.handleMultiple(flowCaptures);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  // The single-object update uses the OR REPLACE adapter, unlike the batch forms, so a constraint
  // conflict here removes the conflicting row instead of aborting.
  @Override
  public Object update(final DynamicFlowHistory flowCaptures,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.FlowHistoryDao") : null;
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfDynamicFlowHistory_1.handle(flowCaptures);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Blocking clear of the whole table. The number of deleted rows is discarded.
  @Override
  public void deleteAll() {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.FlowHistoryDao") : null;
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back for reuse even when the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentrySpan != null) {
          _sentrySpan.setStatus(SpanStatus.OK);
        }
      } finally {
        // The inner finally ends the transaction and finishes the span before the outer finally
        // releases the statement.
        __db.endTransaction();
        if (_sentrySpan != null) {
          _sentrySpan.finish();
        }
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking read of every row, built from the cursor into new objects.
  @Override
  public List<DynamicFlowHistory> getAll() {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.FlowHistoryDao") : null;
    final String _sql = "SELECT * FROM table_dynamic_flow_history";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly and not copied first; null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once, before the loop. A missing column throws here, before
      // any row is read.
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFlowHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_history");
      final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "current_position");
      // The list is presized from the row count. An empty table gives an empty list, not null.
      final List<DynamicFlowHistory> _result = new ArrayList<DynamicFlowHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DynamicFlowHistory _item;
        _item = new DynamicFlowHistory();
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _item.jobId = _tmpJobId;
        final int _tmpNext;
        _tmpNext = _cursor.getInt(_cursorIndexOfNext);
        _item.next = _tmpNext;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.state = _tmpState;
        final String _tmpFromJson;
        _tmpFromJson = _cursor.getString(_cursorIndexOfPayload);
        // The stored text passes back through the same converter used for binding, so the write
        // and read formats must stay paired.
        _item.payload = genericConverters.jsonObjectFromString(_tmpFromJson);
        final String _tmpFromJson_1;
        _tmpFromJson_1 = _cursor.getString(_cursorIndexOfFlowHistory);
        _item.setFlowHistory(moduleConverters.moduleCaptureFromListString(_tmpFromJson_1));
        final int _tmpCurrentPosition;
        _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
        _item.setCurrentPosition(_tmpCurrentPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, the span finished and the statement released whatever the outcome.
      // Read methods never set an OK status on their span.
      _cursor.close();
      if (_sentrySpan != null) {
        _sentrySpan.finish();
      }
      _statement.release();
    }
  }

  // Builds an IN clause with one placeholder per id. For ids {4, 9} the SQL ends in "IN (?,?)",
  // binding 4 at index 1 and 9 at index 2. The int ids are widened to long when bound.
  @Override
  public List<DynamicFlowHistory> loadAllByIds(final int[] ids) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.FlowHistoryDao") : null;
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_dynamic_flow_history WHERE jobId IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, because the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indices start at 1, so binding starts at 1, not 0.
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFlowHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_history");
      final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "current_position");
      // Row order follows SQLite, not the order of ids. A repeated id still matches its row only
      // once, per IN semantics.
      final List<DynamicFlowHistory> _result = new ArrayList<DynamicFlowHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DynamicFlowHistory _item_1;
        _item_1 = new DynamicFlowHistory();
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _item_1.jobId = _tmpJobId;
        final int _tmpNext;
        _tmpNext = _cursor.getInt(_cursorIndexOfNext);
        _item_1.next = _tmpNext;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item_1.state = _tmpState;
        final String _tmpFromJson;
        _tmpFromJson = _cursor.getString(_cursorIndexOfPayload);
        _item_1.payload = genericConverters.jsonObjectFromString(_tmpFromJson);
        final String _tmpFromJson_1;
        _tmpFromJson_1 = _cursor.getString(_cursorIndexOfFlowHistory);
        _item_1.setFlowHistory(moduleConverters.moduleCaptureFromListString(_tmpFromJson_1));
        final int _tmpCurrentPosition;
        _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
        _item_1.setCurrentPosition(_tmpCurrentPosition);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentrySpan != null) {
        _sentrySpan.finish();
      }
      _statement.release();
    }
  }

  // Blocking lookup of one row by jobId. Returns null when no row matches.
  @Override
  public DynamicFlowHistory loadAllById(final long jobId) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.FlowHistoryDao") : null;
    final String _sql = "SELECT * FROM table_dynamic_flow_history WHERE jobId = (?)";
    // One bind argument, for the single jobId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfFlowHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "flow_history");
      final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "current_position");
      final DynamicFlowHistory _result;
      // Only the first row is mapped. If the cursor is empty, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new DynamicFlowHistory();
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _result.jobId = _tmpJobId;
        final int _tmpNext;
        _tmpNext = _cursor.getInt(_cursorIndexOfNext);
        _result.next = _tmpNext;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.state = _tmpState;
        final String _tmpFromJson;
        _tmpFromJson = _cursor.getString(_cursorIndexOfPayload);
        _result.payload = genericConverters.jsonObjectFromString(_tmpFromJson);
        final String _tmpFromJson_1;
        _tmpFromJson_1 = _cursor.getString(_cursorIndexOfFlowHistory);
        _result.setFlowHistory(moduleConverters.moduleCaptureFromListString(_tmpFromJson_1));
        final int _tmpCurrentPosition;
        _tmpCurrentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
        _result.setCurrentPosition(_tmpCurrentPosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentrySpan != null) {
        _sentrySpan.finish();
      }
      _statement.release();
    }
  }

  // Returns an empty list, because the two converters are created directly as fields of this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
