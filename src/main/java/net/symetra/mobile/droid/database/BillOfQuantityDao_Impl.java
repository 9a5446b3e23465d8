/*
 * Stores and reads BillOfQuantity rows in table_bill_of_quantity through a Room database, with
 * every delete and update matching rows by jobId. The constructor builds four statement adapters
 * that bind an entity's jobId, boqId and its selectedItems list; the list is turned into a JSON
 * string by one shared BoqItemConverter. The write methods run those adapters inside a database
 * transaction: inserts and updates are suspend-style methods taking a Continuation and dispatched
 * through CoroutinesRoom, while deletes block the calling thread. Each database method opens a
 * Sentry child span when a current span exists and finishes it in finally. Reads come either as a
 * Flow that re-queries when the table changes or as a one-shot suspend lookup, and both decode the
 * JSON column with the same converter.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import net.symetra.mobile.droid.database.typeconverters.BoqItemConverter;
import net.symetra.mobile.droid.model.BillOfQuantity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BillOfQuantityDao_Impl implements BillOfQuantityDao {
  // Database handle shared by all adapters and queries; every transaction begin, end and query
  // goes through it.
  private final RoomDatabase __db;

  // Binds all three columns in order jobId, boqId, selectedItems, so the placeholder order in its
  // SQL must match the bind indexes 1 to 3.
  private final EntityInsertionAdapter<BillOfQuantity> __insertionAdapterOfBillOfQuantity;

  private final EntityDeletionOrUpdateAdapter<BillOfQuantity> __deletionAdapterOfBillOfQuantity;

  // UPDATE OR ABORT adapter, used only by the list and array update methods; on a constraint
  // conflict the statement fails instead of replacing rows.
  private final EntityDeletionOrUpdateAdapter<BillOfQuantity> __updateAdapterOfBillOfQuantity;

  // UPDATE OR REPLACE adapter, used only by the single-row update; on a constraint conflict the
  // conflicting row is removed so this update can proceed.
  private final EntityDeletionOrUpdateAdapter<BillOfQuantity> __updateAdapterOfBillOfQuantity_1;

  // A single converter instance serves every adapter and both read paths, so writes and reads use
  // the same JSON form for selectedItems.
  private final BoqItemConverter boqItemConverter = new BoqItemConverter();

  public BillOfQuantityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillOfQuantity = new EntityInsertionAdapter<BillOfQuantity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means inserting a row whose key already exists deletes the old row and writes
        // the new one instead of failing.
        return "INSERT OR REPLACE INTO `table_bill_of_quantity` (`jobId`,`boqId`,`selectedItems`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BillOfQuantity value) {
        stmt.bindLong(1, value.getJobId());
        stmt.bindLong(2, value.getBoqId());
        // The list is stored as one text column; changing the converter's format changes what both
        // read methods must decode.
        final String _tmp = boqItemConverter.boqSelectedItemsToJSON(value.getSelectedItems());
        stmt.bindString(3, _tmp);
      }
    };
    this.__deletionAdapterOfBillOfQuantity = new EntityDeletionOrUpdateAdapter<BillOfQuantity>(__db) {
      @Override
      protected String createQuery() {
        // Only jobId is bound, so a delete removes the row with that jobId whatever the entity's
        // boqId or selectedItems hold.
        return "DELETE FROM `table_bill_of_quantity` WHERE `jobId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BillOfQuantity value) {
        stmt.bindLong(1, value.getJobId());
      }
    };
    this.__updateAdapterOfBillOfQuantity = new EntityDeletionOrUpdateAdapter<BillOfQuantity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `table_bill_of_quantity` SET `jobId` = ?,`boqId` = ?,`selectedItems` = ? WHERE `jobId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BillOfQuantity value) {
        stmt.bindLong(1, value.getJobId());
        stmt.bindLong(2, value.getBoqId());
        final String _tmp = boqItemConverter.boqSelectedItemsToJSON(value.getSelectedItems());
        stmt.bindString(3, _tmp);
        // Index 4 fills the WHERE clause with the same jobId bound at index 1, so the row is found
        // by its current jobId and jobId itself is rewritten unchanged.
        stmt.bindLong(4, value.getJobId());
      }
    };
    this.__updateAdapterOfBillOfQuantity_1 = new EntityDeletionOrUpdateAdapter<BillOfQuantity>(__db) {
      @Override
      protected String createQuery() {
        // Same bindings as the ABORT adapter above; only the conflict clause differs.
        return "UPDATE OR REPLACE `table_bill_of_quantity` SET `jobId` = ?,`boqId` = ?,`selectedItems` = ? WHERE `jobId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BillOfQuantity value) {
        stmt.bindLong(1, value.getJobId());
        stmt.bindLong(2, value.getBoqId());
        final String _tmp = boqItemConverter.boqSelectedItemsToJSON(value.getSelectedItems());
        stmt.bindString(3, _tmp);
        stmt.bindLong(4, value.getJobId());
      }
    };
  }

  @Override
  public Object insert(final List<? extends BillOfQuantity> rows,
      final Continuation<? super List<Long>> continuation) {
    // The true argument asks CoroutinesRoom to run the callable as a transaction on Room's
    // transaction executor, and the result reaches the caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        ISpan _sentry_child = Sentry.getSpan();
        ISpan _sentry_databaseSpan;
        if (_sentry_child != null) {
          // The span uses operation db.sql.room and the DAO interface name as its description;
          // with no active span the work runs untraced.
          _sentry_databaseSpan = _sentry_child.startChild("db.sql.room", "net.symetra.mobile.droid.database.BillOfQuantityDao");
        } else {
          _sentry_databaseSpan = null;
        }
        // All rows go into one transaction, so if one insert throws, endTransaction without
        // setTransactionSuccessful rolls back every row inserted before it.
        __db.beginTransaction();
        try {
          // Returns one rowid per input row in input order; for example two rows give a list of
          // two ids, and an empty list gives an empty result.
          List<Long> _result = __insertionAdapterOfBillOfQuantity.insertAndReturnIdsList(rows);
          // The span gets status OK only here, after success; when an exception escapes, the
          // finally block still finishes the span but with no status set.
          __db.setTransactionSuccessful();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // Runs on both success and failure so the transaction is always closed and the span
          // finished before the result or exception leaves the callable.
          __db.endTransaction();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final BillOfQuantity[] rows, final Continuation<? super long[]> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        ISpan _sentry_child = Sentry.getSpan();
        ISpan _sentry_databaseSpan;
        if (_sentry_child != null) {
          _sentry_databaseSpan = _sentry_child.startChild("db.sql.room", "net.symetra.mobile.droid.database.BillOfQuantityDao");
        } else {
          _sentry_databaseSpan = null;
        }
        __db.beginTransaction();
        try {
          // Same as the list insert but returns a primitive long array, one rowid per element of
          // rows.
          long[] _result = __insertionAdapterOfBillOfQuantity.insertAndReturnIdsArray(rows);
          __db.setTransactionSuccessful();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final BillOfQuantity row, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _sentry_child = Sentry.getSpan();
        ISpan _sentry_databaseSpan;
        if (_sentry_child != null) {
          _sentry_databaseSpan = _sentry_child.startChild("db.sql.room", "net.symetra.mobile.droid.database.BillOfQuantityDao");
        } else {
          _sentry_databaseSpan = null;
        }
        __db.beginTransaction();
        try {
          // Returns the rowid of the single inserted or replacing row.
          Long _result = __insertionAdapterOfBillOfQuantity.insertAndReturnId(row);
          __db.setTransactionSuccessful();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.finish();
          }
        }
      }
    }, continuation);
  }

  // Unlike the inserts and updates, this runs synchronously on the caller's thread and returns the
  // count directly rather than through a continuation.
  @Override
  public int delete(final List<? extends BillOfQuantity> rows) {
    ISpan _sentry_child = Sentry.getSpan();
    ISpan _sentry_databaseSpan;
    if (_sentry_child != null) {
      _sentry_databaseSpan = _sentry_child.startChild("db.sql.room", "net.symetra.mobile.droid.database.BillOfQuantityDao");
    } else {
      _sentry_databaseSpan = null;
    }
    // Throws if the calling thread is inside a suspending Room transaction, because a blocking
    // transaction started there could deadlock with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows affected by each per-entity delete; for example three entities where only
      // two jobIds exist in the table give 2.
      int _result = __deletionAdapterOfBillOfQuantity.handleMultiple(rows);
      __db.setTransactionSuccessful();
      if (_sentry_databaseSpan != null) {
        _sentry_databaseSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      // Closing the transaction here commits only if setTransactionSuccessful was reached;
      // otherwise all deletes in this call are undone.
      __db.endTransaction();
      if (_sentry_databaseSpan != null) {
        _sentry_databaseSpan.finish();
      }
    }
  }

  // Array form of the list delete, with the same transaction, count and span handling.
  @Override
  public int delete(final BillOfQuantity[] rows) {
    ISpan _sentry_child = Sentry.getSpan();
    ISpan _sentry_databaseSpan;
    if (_sentry_child != null) {
      _sentry_databaseSpan = _sentry_child.startChild("db.sql.room", "net.symetra.mobile.droid.database.BillOfQuantityDao");
    } else {
      _sentry_databaseSpan = null;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __deletionAdapterOfBillOfQuantity.handleMultiple(rows);
      __db.setTransactionSuccessful();
      if (_sentry_databaseSpan != null) {
        _sentry_databaseSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentry_databaseSpan != null) {
        _sentry_databaseSpan.finish();
      }
    }
  }

  @Override
  public int delete(final BillOfQuantity row) {
    ISpan _sentry_child = Sentry.getSpan();
    ISpan _sentry_databaseSpan;
    if (_sentry_child != null) {
      _sentry_databaseSpan = _sentry_child.startChild("db.sql.room", "net.symetra.mobile.droid.database.BillOfQuantityDao");
    } else {
      _sentry_databaseSpan = null;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 if a row with this jobId was deleted, 0 if none matched.
      int _result = __deletionAdapterOfBillOfQuantity.handle(row);
      __db.setTransactionSuccessful();
      if (_sentry_databaseSpan != null) {
        _sentry_databaseSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentry_databaseSpan != null) {
        _sentry_databaseSpan.finish();
      }
    }
  }

  // Uses the ABORT adapter, so a constraint conflict on any row throws and the transaction rolls
  // back all rows of the call.
  @Override
  public Object update(final List<? extends BillOfQuantity> rows,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_child = Sentry.getSpan();
        ISpan _sentry_databaseSpan;
        if (_sentry_child != null) {
          _sentry_databaseSpan = _sentry_child.startChild("db.sql.room", "net.symetra.mobile.droid.database.BillOfQuantityDao");
        } else {
          _sentry_databaseSpan = null;
        }
        __db.beginTransaction();
        try {
          // Total of rows changed across the batch; a row whose jobId is not in the table adds 0.
          int _total = __updateAdapterOfBillOfQuantity.handleMultiple(rows);
          __db.setTransactionSuccessful();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.finish();
          }
        }
      }
    }, continuation);
  }

  // Array form of the list update, also through the ABORT adapter.
  @Override
  public Object update(final BillOfQuantity[] rows, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_child = Sentry.getSpan();
        ISpan _sentry_databaseSpan;
        if (_sentry_child != null) {
          _sentry_databaseSpan = _sentry_child.startChild("db.sql.room", "net.symetra.mobile.droid.database.BillOfQuantityDao");
        } else {
          _sentry_databaseSpan = null;
        }
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfBillOfQuantity.handleMultiple(rows);
          __db.setTransactionSuccessful();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.finish();
          }
        }
      }
    }, continuation);
  }

  // The single-row update is the only caller of the REPLACE adapter, so its conflict handling
  // differs from the list and array forms.
  @Override
  public Object update(final BillOfQuantity row, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_child = Sentry.getSpan();
        ISpan _sentry_databaseSpan;
        if (_sentry_child != null) {
          _sentry_databaseSpan = _sentry_child.startChild("db.sql.room", "net.symetra.mobile.droid.database.BillOfQuantityDao");
        } else {
          _sentry_databaseSpan = null;
        }
        __db.beginTransaction();
        try {
          // Returns 1 when a row with the entity's jobId was updated, 0 when none matched.
          int _total = __updateAdapterOfBillOfQuantity_1.handle(row);
          __db.setTransactionSuccessful();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.finish();
          }
        }
      }
    }, continuation);
  }

  // The returned Flow emits the row for jobId, or null when there is none, and emits again each
  // time table_bill_of_quantity is invalidated by a write.
  @Override
  public Flow<BillOfQuantity> getBillOfQuantityByJobIdFlow(final long jobId) {
    final String _sql = "SELECT * FROM table_bill_of_quantity WHERE jobId = (?)";
    // The statement is bound once here and reused by every re-run of the callable, so it must not
    // be released after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    // The table name array is what Room watches for invalidation; false means each query runs
    // outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"table_bill_of_quantity"}, new Callable<BillOfQuantity>() {
      @Override
      public BillOfQuantity call() throws Exception {
        ISpan _sentry_child = Sentry.getSpan();
        ISpan _sentry_databaseSpan;
        if (_sentry_child != null) {
          _sentry_databaseSpan = _sentry_child.startChild("db.sql.room", "net.symetra.mobile.droid.database.BillOfQuantityDao");
        } else {
          _sentry_databaseSpan = null;
        }
        // Each emission starts its own span, so one Flow collection can produce many spans, one
        // per re-query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name makes a missing column throw instead of reading a wrong
          // index.
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
          final int _cursorIndexOfBoqId = CursorUtil.getColumnIndexOrThrow(_cursor, "boqId");
          final int _cursorIndexOfSelectedItems = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedItems");
          final BillOfQuantity _result;
          // Only the first row is mapped; any further rows for the same jobId are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpJobId;
            _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
            _result = new BillOfQuantity(_tmpJobId);
            final long _tmpBoqId;
            _tmpBoqId = _cursor.getLong(_cursorIndexOfBoqId);
            _result.setBoqId(_tmpBoqId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSelectedItems);
            // jsonToSkillGroups is the reverse of boqSelectedItemsToJSON used when binding,
            // turning the stored text back into the selected items.
            _result.setSelectedItems(boqItemConverter.jsonToSkillGroups(_tmp));
          } else {
            // No matching row yields null rather than an exception, so collectors must handle a
            // null emission.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.finish();
          }
        }
      }

      // The shared statement is released only when this callable is finalized, since the Flow may
      // rerun the query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of the Flow query: runs the SELECT once and delivers the first matching row, or
  // null, through the continuation.
  @Override
  public Object getBillOfQuantityByJobIdSuspend(final long jobId,
      final Continuation<? super BillOfQuantity> continuation) {
    final String _sql = "SELECT * FROM table_bill_of_quantity WHERE jobId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BillOfQuantity>() {
      @Override
      public BillOfQuantity call() throws Exception {
        ISpan _sentry_child = Sentry.getSpan();
        ISpan _sentry_databaseSpan;
        if (_sentry_child != null) {
          _sentry_databaseSpan = _sentry_child.startChild("db.sql.room", "net.symetra.mobile.droid.database.BillOfQuantityDao");
        } else {
          _sentry_databaseSpan = null;
        }
        // The query runs with no transaction and no cancellation signal of its own, and the cursor
        // is always closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
          final int _cursorIndexOfBoqId = CursorUtil.getColumnIndexOrThrow(_cursor, "boqId");
          final int _cursorIndexOfSelectedItems = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedItems");
          final BillOfQuantity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpJobId;
            _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
            _result = new BillOfQuantity(_tmpJobId);
            final long _tmpBoqId;
            _tmpBoqId = _cursor.getLong(_cursorIndexOfBoqId);
            _result.setBoqId(_tmpBoqId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSelectedItems);
            _result.setSelectedItems(boqItemConverter.jsonToSkillGroups(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_databaseSpan != null) {
            _sentry_databaseSpan.finish();
          }
          // Unlike the Flow version, the statement serves a single run, so it is released as soon
          // as the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because this class creates its BoqItemConverter itself in a field rather
  // than receiving one from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
