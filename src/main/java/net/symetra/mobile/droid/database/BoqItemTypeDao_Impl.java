/*
 * Stores and reads BoqItemType objects in the boq_item_type table, which has a name column and an
 * integer id key. The constructor builds the write adapters once and keeps them in fields. Each
 * write wraps its statement in a database transaction that commits only if the statement finishes.
 * Inserts and updates are suspending calls run through CoroutinesRoom, while deletes run on the
 * caller's thread. Reads turn each cursor row into a new BoqItemType, sorted by name, and return
 * it as a plain list, from a suspending call, or as a Flow that queries again when the table
 * changes. Every operation opens a child Sentry span under the current span, if there is one, and
 * finishes it when done.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import net.symetra.mobile.droid.model.BoqItemType;

public final class BoqItemTypeDao_Impl implements BoqItemTypeDao {
  /**
   * Shared by every adapter, statement and query here, and the source of each transaction begun
   * below.
   */
  private final RoomDatabase __db;

  /**
   * OR REPLACE means inserting an entity whose id already exists replaces that row instead of
   * failing.
   */
  private final EntityInsertionAdapter<BoqItemType> __insertionAdapterOfBoqItemType;

  /**
   * Rows are matched on id alone, so the entity's name plays no part in which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<BoqItemType> __deletionAdapterOfBoqItemType;

  /**
   * OR ABORT makes a constraint conflict fail the statement. The list and array update methods use
   * this adapter.
   */
  private final EntityDeletionOrUpdateAdapter<BoqItemType> __updateAdapterOfBoqItemType;

  /**
   * OR REPLACE variant, used only by the single-entity update. On a constraint conflict it
   * replaces the conflicting row instead of aborting.
   */
  private final EntityDeletionOrUpdateAdapter<BoqItemType> __updateAdapterOfBoqItemType_1;

  /**
   * One compiled DELETE reused across deleteAll calls. Each acquire must be matched by a release,
   * or the shared statement is not returned.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All SQL is fixed here. Each bind method fills the ? placeholders by 1-based index, in the
   * order they appear in the query text.
   */
  public BoqItemTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoqItemType = new EntityInsertionAdapter<BoqItemType>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `boq_item_type` (`name`,`id`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final BoqItemType entity) {
        statement.bindString(1, entity.name);
        statement.bindLong(2, entity.id);
      }
    };
    this.__deletionAdapterOfBoqItemType = new EntityDeletionOrUpdateAdapter<BoqItemType>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `boq_item_type` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final BoqItemType entity) {
        // Only the key is bound, matching the single placeholder in the WHERE clause.
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfBoqItemType = new EntityDeletionOrUpdateAdapter<BoqItemType>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `boq_item_type` SET `name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final BoqItemType entity) {
        // The id is bound twice, as the new value and as the WHERE key. Both come from the same
        // field, so only name really changes. For {id 7, name "Pipe"} the SQL becomes SET
        // name='Pipe', id=7 WHERE id=7.
        statement.bindString(1, entity.name);
        statement.bindLong(2, entity.id);
        statement.bindLong(3, entity.id);
      }
    };
    this.__updateAdapterOfBoqItemType_1 = new EntityDeletionOrUpdateAdapter<BoqItemType>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `boq_item_type` SET `name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final BoqItemType entity) {
        // Same binding as the OR ABORT adapter; only the conflict clause in the SQL differs.
        statement.bindString(1, entity.name);
        statement.bindLong(2, entity.id);
        statement.bindLong(3, entity.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM boq_item_type";
        return _query;
      }
    };
  }

  /**
   * Returns the new row id of each entity, in list order. The whole list is inserted in one
   * transaction, so a failure partway rolls back the earlier rows too. The true argument tells
   * CoroutinesRoom that the callable runs as a transaction.
   */
  @Override
  public Object insert(final List<? extends BoqItemType> boqItemTypeList,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan _transactionSpan = Sentry.getSpan();
        // A child span is opened only when a Sentry span is active. Otherwise _daoSpan stays null
        // and every later span step is skipped.
        final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBoqItemType.insertAndReturnIdsList(boqItemTypeList);
          // Marked successful only after the adapter returns. If it throws, this line is skipped
          // and endTransaction in the finally block rolls back. The span is still finished, just
          // without an OK status.
          __db.setTransactionSuccessful();
          if (_daoSpan != null) {
            _daoSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_daoSpan != null) {
            _daoSpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final BoqItemType[] boqItemTypeArray, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        final ISpan _transactionSpan = Sentry.getSpan();
        final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfBoqItemType.insertAndReturnIdsArray(boqItemTypeArray);
          __db.setTransactionSuccessful();
          if (_daoSpan != null) {
            _daoSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_daoSpan != null) {
            _daoSpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final BoqItemType oneBoqItemType, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _transactionSpan = Sentry.getSpan();
        final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBoqItemType.insertAndReturnId(oneBoqItemType);
          __db.setTransactionSuccessful();
          if (_daoSpan != null) {
            _daoSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_daoSpan != null) {
            _daoSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Runs synchronously. assertNotSuspendingTransaction throws if this thread is inside a
   * suspending Room transaction. Returns the total rows deleted. Deleting ids 3 and 99 when only 3
   * exists returns 1.
   */
  @Override
  public int delete(final List<? extends BoqItemType> boqItemTypeList) {
    final ISpan _transactionSpan = Sentry.getSpan();
    final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfBoqItemType.handleMultiple(boqItemTypeList);
      __db.setTransactionSuccessful();
      if (_daoSpan != null) {
        _daoSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_daoSpan != null) {
        _daoSpan.finish();
      }
    }
  }

  @Override
  public int delete(final BoqItemType[] boqItemTypeArray) {
    final ISpan _transactionSpan = Sentry.getSpan();
    final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfBoqItemType.handleMultiple(boqItemTypeArray);
      __db.setTransactionSuccessful();
      if (_daoSpan != null) {
        _daoSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_daoSpan != null) {
        _daoSpan.finish();
      }
    }
  }

  @Override
  public int delete(final BoqItemType oneBoqItemType) {
    final ISpan _transactionSpan = Sentry.getSpan();
    final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfBoqItemType.handle(oneBoqItemType);
      __db.setTransactionSuccessful();
      if (_daoSpan != null) {
        _daoSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_daoSpan != null) {
        _daoSpan.finish();
      }
    }
  }

  /**
   * Uses the OR ABORT adapter. Returns the summed count of changed rows, and ids with no matching
   * row add zero.
   */
  @Override
  public Object update(final List<? extends BoqItemType> boqItemTypeList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _transactionSpan = Sentry.getSpan();
        final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfBoqItemType.handleMultiple(boqItemTypeList);
          __db.setTransactionSuccessful();
          if (_daoSpan != null) {
            _daoSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_daoSpan != null) {
            _daoSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Array counterpart of the list update, using the same OR ABORT adapter in one transaction.
   */
  @Override
  public Object update(final BoqItemType[] boqItemTypeArray, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _transactionSpan = Sentry.getSpan();
        final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfBoqItemType.handleMultiple(boqItemTypeArray);
          __db.setTransactionSuccessful();
          if (_daoSpan != null) {
            _daoSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_daoSpan != null) {
            _daoSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Unlike the list and array forms, this uses the OR REPLACE adapter. A constraint conflict
   * therefore replaces the other row instead of failing.
   */
  @Override
  public Object update(final BoqItemType oneBoqItemType, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _transactionSpan = Sentry.getSpan();
        final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfBoqItemType_1.handle(oneBoqItemType);
          __db.setTransactionSuccessful();
          if (_daoSpan != null) {
            _daoSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_daoSpan != null) {
            _daoSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * The statement is acquired before the transaction and released in the outer finally. It goes
   * back to the pool even if the delete or the commit throws. The count of removed rows is
   * discarded.
   */
  @Override
  public void deleteAll() {
    final ISpan _transactionSpan = Sentry.getSpan();
    final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_daoSpan != null) {
          _daoSpan.setStatus(SpanStatus.OK);
        }
      } finally {
        __db.endTransaction();
        if (_daoSpan != null) {
          _daoSpan.finish();
        }
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Blocking read on the caller's thread, with no transaction. Rows come back sorted by name
   * ascending, and an empty table gives an empty list.
   */
  @Override
  public List<BoqItemType> getAll() {
    final ISpan _transactionSpan = Sentry.getSpan();
    final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
    final String _sql = "SELECT * FROM boq_item_type ORDER BY name ASC";
    // Zero bind arguments: the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and the null argument means there is
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name rather than assumed from SELECT *. A missing
      // column throws here, before any row is read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count up front, so adding rows never regrows it.
      final List<BoqItemType> _result = new ArrayList<BoqItemType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BoqItemType _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The constructor takes the id first and then the name, the reverse of the column order in
        // the insert.
        _item = new BoqItemType(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup order: close the cursor, finish the span, then return the query to the pool. No OK
      // status is set on reads.
      _cursor.close();
      if (_daoSpan != null) {
        _daoSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * The statement is acquired outside the callable and released in its finally block once the
   * single run ends. The cancellation signal lets a cancelled coroutine abort the running query.
   */
  @Override
  public Object findAllBoqItemType(final Continuation<? super List<BoqItemType>> $completion) {
    final String _sql = "SELECT * FROM boq_item_type ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BoqItemType>>() {
      @Override
      public List<BoqItemType> call() throws Exception {
        final ISpan _transactionSpan = Sentry.getSpan();
        final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BoqItemType> _result = new ArrayList<BoqItemType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BoqItemType _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new BoqItemType(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_daoSpan != null) {
            _daoSpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns at once without touching the database. The callable runs on collection and again each
   * time boq_item_type is invalidated, and each run emits a fresh sorted list.
   */
  @Override
  public Flow<List<BoqItemType>> findAllBoqItemTypeFlow() {
    final String _sql = "SELECT * FROM boq_item_type ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which table's changes re-trigger the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"boq_item_type"}, new Callable<List<BoqItemType>>() {
      @Override
      public List<BoqItemType> call() throws Exception {
        final ISpan _transactionSpan = Sentry.getSpan();
        final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BoqItemType> _result = new ArrayList<BoqItemType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BoqItemType _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new BoqItemType(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is not released here because every later emission reuses it.
          _cursor.close();
          if (_daoSpan != null) {
            _daoSpan.finish();
          }
        }
      }

      // The shared statement goes back to the pool only when this callable object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Binds the int id as a long. moveToFirst reads only the first matching row, and null comes back
   * when there is none. getByID(42) with no row 42 returns null.
   */
  @Override
  public BoqItemType getByID(final int id) {
    final ISpan _transactionSpan = Sentry.getSpan();
    final ISpan _daoSpan = _transactionSpan != null ? _transactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemTypeDao") : null;
    final String _sql = "SELECT * FROM boq_item_type WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final BoqItemType _result;
      // A false result means an empty cursor, which becomes a null result rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new BoqItemType(_tmpId,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_daoSpan != null) {
        _daoSpan.finish();
      }
      // Released after the cursor is closed, because the cursor was reading through this
      // statement.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps straight to a String or long, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
