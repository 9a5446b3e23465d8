/*
 * Stores and reads router peripheral rows (type, name, id) in the table
 * table_mc_router_peripherals through Room, as the MCRouterPeripheralsDao implementation. The
 * constructor builds the reusable statement adapters once, and every method reuses them. The
 * insert and update overloads hand their work to Room's coroutine executor and complete through a
 * Continuation. The delete overloads, deleteAll, the queries and the cleanOthers overloads block
 * the calling thread instead. Each method opens a child span named "db.sql.room" under the current
 * Sentry span when one exists and finishes it in a finally block. Every write runs inside a
 * database transaction that commits only if setTransactionSuccessful was reached before
 * endTransaction.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import net.symetra.mobile.droid.model.data.components.allinfo.MCRouterPeripheral;

/**
 * Room DAO bound to one RoomDatabase; the adapters and the pooled delete statement are created
 * once in the constructor and shared by all calls, and each call keeps its own state in locals.
 */
@SuppressWarnings("unchecked")
public final class MCRouterPeripheralsDao_Impl implements MCRouterPeripheralsDao {
  /**
   * Database every adapter and query runs against; it also supplies the beginTransaction and
   * endTransaction calls that bracket each write.
   */
  private final RoomDatabase db;

  /**
   * Insert adapter using INSERT OR REPLACE, so a row whose key already exists is replaced by the
   * new values instead of making the insert fail.
   */
  private final EntityInsertionAdapter<MCRouterPeripheral> __insertionAdapterOfMCRouterPeripheral;

  /**
   * Deletes by id only; the type and name of the passed entity play no part in matching.
   */
  private final EntityDeletionOrUpdateAdapter<MCRouterPeripheral> __deletionAdapterOfMCRouterPeripheral;

  /**
   * Used by the list and array update overloads; OR ABORT makes a constraint violation stop the
   * statement with an error.
   */
  private final EntityDeletionOrUpdateAdapter<MCRouterPeripheral> __updateAdapterOfMCRouterPeripheral;

  /**
   * Same SQL shape as the adapter above but with OR REPLACE; only the single-entity update uses
   * it, so a conflicting row is removed instead of the update aborting.
   */
  private final EntityDeletionOrUpdateAdapter<MCRouterPeripheral> __updateAdapterOfMCRouterPeripheral_1;

  /**
   * Pooled DELETE statement for deleteAll; it must be acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MCRouterPeripheralsDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMCRouterPeripheral = new EntityInsertionAdapter<MCRouterPeripheral>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `table_mc_router_peripherals` (`type`,`name`,`id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MCRouterPeripheral entity) {
        // Bind order must match the placeholder order in the INSERT text: type first, then name,
        // then id.
        statement.bindString(1, entity.getType());
        statement.bindString(2, entity.name);
        statement.bindLong(3, entity.id);
      }
    };
    this.__deletionAdapterOfMCRouterPeripheral = new EntityDeletionOrUpdateAdapter<MCRouterPeripheral>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `table_mc_router_peripherals` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MCRouterPeripheral entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfMCRouterPeripheral = new EntityDeletionOrUpdateAdapter<MCRouterPeripheral>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `table_mc_router_peripherals` SET `type` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MCRouterPeripheral entity) {
        statement.bindString(1, entity.getType());
        statement.bindString(2, entity.name);
        statement.bindLong(3, entity.id);
        // The id is bound twice, once as the new value and once in the WHERE clause, so the row
        // keeps its key; an entity whose id has no row changes nothing and adds 0 to the count.
        statement.bindLong(4, entity.id);
      }
    };
    this.__updateAdapterOfMCRouterPeripheral_1 = new EntityDeletionOrUpdateAdapter<MCRouterPeripheral>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `table_mc_router_peripherals` SET `type` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MCRouterPeripheral entity) {
        statement.bindString(1, entity.getType());
        statement.bindString(2, entity.name);
        statement.bindLong(3, entity.id);
        // Same double binding of the id as in the OR ABORT adapter.
        statement.bindLong(4, entity.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM table_mc_router_peripherals";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<? extends MCRouterPeripheral> peripherals,
      final Continuation<? super List<Long>> $completion) {
    // The true argument makes Room run the callable inside a transaction on its transaction
    // executor; the returned Object is either the result or Kotlin's suspension marker, with the
    // result then delivered through $completion.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Sentry.getSpan yields the span of the current scope or null; when it is null no child
        // span is made and every later span call is skipped.
        ISpan _sentry_span = Sentry.getSpan();
        ISpan _child_span = null;
        if (_sentry_span != null) {
          _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
        }
        db.beginTransaction();
        try {
          // Returns one row id per element, in input order, so inserting two peripherals yields a
          // list of two ids.
          final List<Long> _result = __insertionAdapterOfMCRouterPeripheral.insertAndReturnIdsList(peripherals);
          // Marking success before endTransaction lets the batch commit; if the adapter throws,
          // this line is skipped and the whole batch rolls back, so no partial insert is kept.
          db.setTransactionSuccessful();
          if (_child_span != null) {
            // The status is set only on the success path; when an exception escapes, the span is
            // still finished below but without a status set here.
            _child_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          db.endTransaction();
          if (_child_span != null) {
            _child_span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final MCRouterPeripheral[] peripheral,
      final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        ISpan _sentry_span = Sentry.getSpan();
        ISpan _child_span = null;
        if (_sentry_span != null) {
          _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
        }
        db.beginTransaction();
        try {
          // Array variant: the ids come back as a primitive long array with the same length as the
          // input.
          final long[] _result = __insertionAdapterOfMCRouterPeripheral.insertAndReturnIdsArray(peripheral);
          db.setTransactionSuccessful();
          if (_child_span != null) {
            _child_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          db.endTransaction();
          if (_child_span != null) {
            _child_span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final MCRouterPeripheral peripheral,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _sentry_span = Sentry.getSpan();
        ISpan _child_span = null;
        if (_sentry_span != null) {
          _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
        }
        db.beginTransaction();
        try {
          // Single insert; the boxed Long is the row id that the adapter reports.
          final Long _result = __insertionAdapterOfMCRouterPeripheral.insertAndReturnId(peripheral);
          db.setTransactionSuccessful();
          if (_child_span != null) {
            _child_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          db.endTransaction();
          if (_child_span != null) {
            _child_span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public int delete(final List<? extends MCRouterPeripheral> peripherals) {
    ISpan _sentry_span = Sentry.getSpan();
    ISpan _child_span = null;
    if (_sentry_span != null) {
      _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
    }
    // Room's guard that this blocking call is not made while a suspending transaction holds the
    // database.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and adds up the affected-row counts, so
      // three entities of which one id is absent give 2.
      final int _result = __deletionAdapterOfMCRouterPeripheral.handleMultiple(peripherals);
      db.setTransactionSuccessful();
      if (_child_span != null) {
        _child_span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      db.endTransaction();
      if (_child_span != null) {
        _child_span.finish();
      }
    }
  }

  @Override
  public int delete(final MCRouterPeripheral[] peripherals) {
    ISpan _sentry_span = Sentry.getSpan();
    ISpan _child_span = null;
    if (_sentry_span != null) {
      _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
    }
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same per-element counting as the list variant.
      final int _result = __deletionAdapterOfMCRouterPeripheral.handleMultiple(peripherals);
      db.setTransactionSuccessful();
      if (_child_span != null) {
        _child_span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      db.endTransaction();
      if (_child_span != null) {
        _child_span.finish();
      }
    }
  }

  @Override
  public int delete(final MCRouterPeripheral peripheral) {
    ISpan _sentry_span = Sentry.getSpan();
    ISpan _child_span = null;
    if (_sentry_span != null) {
      _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
    }
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the number of rows whose id matched, 0 when none did.
      final int _result = __deletionAdapterOfMCRouterPeripheral.handle(peripheral);
      db.setTransactionSuccessful();
      if (_child_span != null) {
        _child_span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      db.endTransaction();
      if (_child_span != null) {
        _child_span.finish();
      }
    }
  }

  @Override
  public Object update(final List<? extends MCRouterPeripheral> templates,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_span = Sentry.getSpan();
        ISpan _child_span = null;
        if (_sentry_span != null) {
          _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
        }
        db.beginTransaction();
        try {
          // Counts changed rows across all elements; if an OR ABORT conflict throws, success is
          // never marked, so earlier updates in the same batch roll back too.
          final int _result = __updateAdapterOfMCRouterPeripheral.handleMultiple(templates);
          db.setTransactionSuccessful();
          if (_child_span != null) {
            _child_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          db.endTransaction();
          if (_child_span != null) {
            _child_span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MCRouterPeripheral[] template,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_span = Sentry.getSpan();
        ISpan _child_span = null;
        if (_sentry_span != null) {
          _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
        }
        db.beginTransaction();
        try {
          // Array variant with the same OR ABORT behaviour and counting as the list overload.
          final int _result = __updateAdapterOfMCRouterPeripheral.handleMultiple(template);
          db.setTransactionSuccessful();
          if (_child_span != null) {
            _child_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          db.endTransaction();
          if (_child_span != null) {
            _child_span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MCRouterPeripheral template, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_span = Sentry.getSpan();
        ISpan _child_span = null;
        if (_sentry_span != null) {
          _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
        }
        db.beginTransaction();
        try {
          // Unlike the list and array overloads, this one goes through the OR REPLACE adapter.
          final int _result = __updateAdapterOfMCRouterPeripheral_1.handle(template);
          db.setTransactionSuccessful();
          if (_child_span != null) {
            _child_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          db.endTransaction();
          if (_child_span != null) {
            _child_span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    ISpan _sentry_span = Sentry.getSpan();
    ISpan _child_span = null;
    if (_sentry_span != null) {
      _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
    }
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the pool even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        // The affected-row count is discarded; the method does not report how many rows were
        // removed.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
        if (_child_span != null) {
          _child_span.setStatus(SpanStatus.OK);
        }
      } finally {
        db.endTransaction();
        if (_child_span != null) {
          _child_span.finish();
        }
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MCRouterPeripheral> getAll() {
    ISpan _sentry_span = Sentry.getSpan();
    ISpan _child_span = null;
    if (_sentry_span != null) {
      _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
    }
    // No ORDER BY, so the list follows whatever order SQLite returns and callers should not rely
    // on it.
    final String _sql = "SELECT * FROM table_mc_router_peripherals";
    // The second argument is the number of bind arguments; it is zero here, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor, and null means no cancellation signal; the cursor is
    // read on the calling thread and closed in finally.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indexes are looked up by column name once before the loop, so the SELECT * column order
      // does not matter, and a missing column throws instead of reading the wrong field.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<MCRouterPeripheral> _result = new ArrayList<MCRouterPeripheral>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MCRouterPeripheral _item;
        _item = new MCRouterPeripheral();
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_child_span != null) {
        _child_span.finish();
      }
      // Releasing returns the query object to Room's pool, which happens only after the cursor has
      // been closed.
      _statement.release();
    }
  }

  @Override
  public MCRouterPeripheral getByID(final long gID) {
    ISpan _sentry_span = Sentry.getSpan();
    ISpan _child_span = null;
    if (_sentry_span != null) {
      _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
    }
    // SQLite treats == the same as =.
    final String _sql = "SELECT * FROM table_mc_router_peripherals WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gID);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final MCRouterPeripheral _result;
      // Only the first row is read; if no row has this id the method returns null, so callers must
      // check for it.
      if (_cursor.moveToFirst()) {
        _result = new MCRouterPeripheral();
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.name = _tmpName;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_child_span != null) {
        _child_span.finish();
      }
      _statement.release();
    }
  }

  @Override
  public long getPeripheralId(final String pName) {
    ISpan _sentry_span = Sentry.getSpan();
    ISpan _child_span = null;
    if (_sentry_span != null) {
      _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
    }
    // No ORDER BY, so if several rows share the name, which of their ids comes back is not fixed.
    final String _sql = "SELECT id FROM table_mc_router_peripherals WHERE name == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, pName);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // Only the id column is selected, so it is always column 0 of the cursor.
        _result = _cursor.getLong(0);
      } else {
        // No match yields 0, so a caller cannot tell a missing name from a row whose id is 0.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_child_span != null) {
        _child_span.finish();
      }
      _statement.release();
    }
  }

  @Override
  public void cleanOthers(final List<Long> IDs) {
    ISpan _sentry_span = Sentry.getSpan();
    ISpan _child_span = null;
    if (_sentry_span != null) {
      _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
    }
    db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Deletes every row whose id is absent from the given list, keeping only the listed ones.
    _stringBuilder.append("DELETE FROM table_mc_router_peripherals WHERE id NOT IN (");
    final int _inputSize = IDs.size();
    // Appends one "?" per element, separated by commas: IDs [3, 7] give "NOT IN (?,?)" with 3
    // bound at index 1 and 7 at index 2, so every row except ids 3 and 7 is removed. An empty list
    // leaves "NOT IN ()", which SQLite accepts as always true, so every row is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the placeholder count depends on the input size.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : IDs) {
      // Each Long is unboxed here, so a null element throws NullPointerException before any delete
      // runs.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The statement is built and bound outside the transaction; only the delete itself runs inside
    // it.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      if (_child_span != null) {
        _child_span.setStatus(SpanStatus.OK);
      }
    } finally {
      db.endTransaction();
      if (_child_span != null) {
        _child_span.finish();
      }
    }
  }

  @Override
  public void cleanOthers(final Long[] IDs) {
    ISpan _sentry_span = Sentry.getSpan();
    ISpan _child_span = null;
    if (_sentry_span != null) {
      _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
    }
    db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_mc_router_peripherals WHERE id NOT IN (");
    // Same SQL building as the list overload, sized by the array length.
    final int _inputSize = IDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : IDs) {
      // Unboxing again, so a null array element throws before the transaction begins.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      if (_child_span != null) {
        _child_span.setStatus(SpanStatus.OK);
      }
    } finally {
      db.endTransaction();
      if (_child_span != null) {
        _child_span.finish();
      }
    }
  }

  @Override
  public void cleanOthers(final long[] IDs) {
    ISpan _sentry_span = Sentry.getSpan();
    ISpan _child_span = null;
    if (_sentry_span != null) {
      _child_span = _sentry_span.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCRouterPeripheralsDao");
    }
    db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_mc_router_peripherals WHERE id NOT IN (");
    final int _inputSize = IDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    // Primitive array variant: there is no unboxing and no element can be null.
    for (long _item : IDs) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      if (_child_span != null) {
        _child_span.setStatus(SpanStatus.OK);
      }
    } finally {
      db.endTransaction();
      if (_child_span != null) {
        _child_span.finish();
      }
    }
  }

  /**
   * Returns an empty list because every column is read and written directly as a String or a long,
   * with no type converter involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
