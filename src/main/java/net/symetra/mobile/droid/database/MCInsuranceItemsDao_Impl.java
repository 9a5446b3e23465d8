/*
 * Reads and writes rows of table_mc_insurance_items, each holding four string columns (id, name,
 * mid, max_retail_price), through a Room database. Inserts and the whole-table clear are
 * suspend-style calls run by Room's coroutine helper inside a transaction, while the three delete
 * overloads run synchronously on the calling thread inside their own transaction. Deletes match
 * rows by id only, while inserts replace rows on conflict. The list query maps every row into an
 * entity. Each operation opens a child Sentry span when a current span exists and finishes it in a
 * finally block.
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.symetra.mobile.droid.database.tables.MCInsuranceDeviceTypesEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MCInsuranceItemsDao_Impl extends MCInsuranceItemsDao {
  private final RoomDatabase __db;

  // Builds and rebinds the INSERT OR REPLACE statement; the three insert overloads share it.
  private final EntityInsertionAdapter<MCInsuranceDeviceTypesEntity> __insertionAdapterOfMCInsuranceDeviceTypesEntity;

  // Deletion adapter keyed on id alone, so two entities with the same id but different other
  // fields delete the same row.
  private final EntityDeletionOrUpdateAdapter<MCInsuranceDeviceTypesEntity> __deletionAdapterOfMCInsuranceDeviceTypesEntity;

  // A shared, reusable statement that empties the table; callers must acquire it and release it
  // after use.
  private final SharedSQLiteStatement __preparedStmtOfCleanMCInsuranceDeviceTypeTable;

  public MCInsuranceItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMCInsuranceDeviceTypesEntity = new EntityInsertionAdapter<MCInsuranceDeviceTypesEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a conflicting insert overwrite the existing row rather than fail.
        return "INSERT OR REPLACE INTO `table_mc_insurance_items` (`id`,`name`,`mid`,`max_retail_price`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MCInsuranceDeviceTypesEntity value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getMid());
        // Positions 1 to 4 follow the column list in the query above; reordering either side would
        // write values into the wrong columns.
        stmt.bindString(4, value.getMaxRetailPrice());
      }
    };
    this.__deletionAdapterOfMCInsuranceDeviceTypesEntity = new EntityDeletionOrUpdateAdapter<MCInsuranceDeviceTypesEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `table_mc_insurance_items` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MCInsuranceDeviceTypesEntity value) {
        // Only the id is bound, matching the single placeholder in the DELETE.
        stmt.bindString(1, value.getId());
      }
    };
    this.__preparedStmtOfCleanMCInsuranceDeviceTypeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_mc_insurance_items";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<? extends MCInsuranceDeviceTypesEntity> entity,
      final Continuation<? super List<Long>> $completion) {
    // The true flag makes Room run the callable on its transaction executor instead of the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        ISpan _daoSpan;
        final ISpan _sentrySpan = Sentry.getSpan();
        if (_sentrySpan != null) {
          _daoSpan = _sentrySpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCInsuranceItemsDao");
        } else {
          _daoSpan = null;
        }
        // One transaction covers the whole list, so any failing row rolls back every row inserted
        // before it.
        __db.beginTransaction();
        try {
          // Row ids return in the same order as the input list; an empty list gives an empty
          // result.
          final List<Long> _result = __insertionAdapterOfMCInsuranceDeviceTypesEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          // OK is set only when the insert completes; a thrown exception leaves the span finished
          // without a status.
          if (_daoSpan != null) _daoSpan.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (_daoSpan != null) _daoSpan.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final MCInsuranceDeviceTypesEntity[] entity,
      final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        ISpan _daoSpan;
        final ISpan _sentrySpan = Sentry.getSpan();
        if (_sentrySpan != null) {
          _daoSpan = _sentrySpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCInsuranceItemsDao");
        } else {
          _daoSpan = null;
        }
        __db.beginTransaction();
        try {
          // Array variant of the same flow, returning one id per input element.
          final long[] _result = __insertionAdapterOfMCInsuranceDeviceTypesEntity.insertAndReturnIdsArray(entity);
          __db.setTransactionSuccessful();
          if (_daoSpan != null) _daoSpan.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (_daoSpan != null) _daoSpan.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final MCInsuranceDeviceTypesEntity mcInsuranceItemsEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _daoSpan;
        final ISpan _sentrySpan = Sentry.getSpan();
        if (_sentrySpan != null) {
          _daoSpan = _sentrySpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCInsuranceItemsDao");
        } else {
          _daoSpan = null;
        }
        __db.beginTransaction();
        try {
          // Single-entity variant; the one row id is boxed to fit the continuation type.
          final Long _result = __insertionAdapterOfMCInsuranceDeviceTypesEntity.insertAndReturnId(mcInsuranceItemsEntity);
          __db.setTransactionSuccessful();
          if (_daoSpan != null) _daoSpan.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (_daoSpan != null) _daoSpan.finish();
        }
      }
    }, $completion);
  }

  // Unlike the inserts, this runs synchronously on the caller's thread and blocks until the
  // transaction ends.
  @Override
  public int delete(final List<? extends MCInsuranceDeviceTypesEntity> entities) {
    final ISpan _sentrySpan = Sentry.getSpan();
    ISpan _daoSpan;
    if (_sentrySpan != null) {
      _daoSpan = _sentrySpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCInsuranceItemsDao");
    } else {
      _daoSpan = null;
    }
    // Throws if called on a thread inside a suspending Room transaction, where a blocking
    // transaction here could conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total is the sum of rows removed per entity; deleting three entities where one id has
      // no row returns 2.
      final int _total = __deletionAdapterOfMCInsuranceDeviceTypesEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      if (_daoSpan != null) _daoSpan.setStatus(SpanStatus.OK);
      return _total;
    } finally {
      __db.endTransaction();
      if (_daoSpan != null) _daoSpan.finish();
    }
  }

  @Override
  public int delete(final MCInsuranceDeviceTypesEntity[] entities) {
    final ISpan _sentrySpan = Sentry.getSpan();
    ISpan _daoSpan;
    if (_sentrySpan != null) {
      _daoSpan = _sentrySpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCInsuranceItemsDao");
    } else {
      _daoSpan = null;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same counting as the list overload, applied to an array.
      final int _total = __deletionAdapterOfMCInsuranceDeviceTypesEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      if (_daoSpan != null) _daoSpan.setStatus(SpanStatus.OK);
      return _total;
    } finally {
      __db.endTransaction();
      if (_daoSpan != null) _daoSpan.finish();
    }
  }

  @Override
  public int delete(final MCInsuranceDeviceTypesEntity mcInsuranceItemsEntity) {
    final ISpan _sentrySpan = Sentry.getSpan();
    ISpan _daoSpan;
    if (_sentrySpan != null) {
      _daoSpan = _sentrySpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCInsuranceItemsDao");
    } else {
      _daoSpan = null;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Starting from zero and adding the single handle result gives 1 when the id existed and 0
      // when it did not.
      int _total = 0;
      _total +=__deletionAdapterOfMCInsuranceDeviceTypesEntity.handle(mcInsuranceItemsEntity);
      __db.setTransactionSuccessful();
      if (_daoSpan != null) _daoSpan.setStatus(SpanStatus.OK);
      return _total;
    } finally {
      __db.endTransaction();
      if (_daoSpan != null) _daoSpan.finish();
    }
  }

  @Override
  public Object cleanMCInsuranceDeviceTypeTable(
      final Continuation<? super Unit> $completion) {
    // Runs through the transaction executor like the inserts, and completes with Unit since no
    // value is returned.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _daoSpan;
        final ISpan _sentrySpan = Sentry.getSpan();
        if (_sentrySpan != null) {
          _daoSpan = _sentrySpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCInsuranceItemsDao");
        } else {
          _daoSpan = null;
        }
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the shared holder even if the transaction code throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanMCInsuranceDeviceTypeTable.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is not returned; an already empty table runs without
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_daoSpan != null) _daoSpan.setStatus(SpanStatus.OK);
            return Unit.INSTANCE;
          } finally {
            // Commits only when setTransactionSuccessful ran; otherwise the delete is rolled back
            // and the span finishes without OK.
            __db.endTransaction();
            if (_daoSpan != null) _daoSpan.finish();
          }
        } finally {
          __preparedStmtOfCleanMCInsuranceDeviceTypeTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getMCInsuranceItems(
      final Continuation<? super List<MCInsuranceDeviceTypesEntity>> $completion) {
    final String _sql = "SELECT * FROM table_mc_insurance_items";
    // Zero bound arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction, and the cancellation signal is tied to
    // the calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MCInsuranceDeviceTypesEntity>>() {
      @Override
      public List<MCInsuranceDeviceTypesEntity> call() throws Exception {
        ISpan _daoSpan;
        final ISpan _sentrySpan = Sentry.getSpan();
        if (_sentrySpan != null) {
          _daoSpan = _sentrySpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCInsuranceItemsDao");
        } else {
          _daoSpan = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All four column indexes are resolved by name once, before the loop, and an exception
          // is thrown if any is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfMaxRetailPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_retail_price");
          // The list is presized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<MCInsuranceDeviceTypesEntity> _result = new ArrayList<MCInsuranceDeviceTypesEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once, in the order the
          // query returns them.
          while(_cursor.moveToNext()) {
            final MCInsuranceDeviceTypesEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMid;
            _tmpMid = _cursor.getString(_cursorIndexOfMid);
            final String _tmpMaxRetailPrice;
            _tmpMaxRetailPrice = _cursor.getString(_cursorIndexOfMaxRetailPrice);
            _item = new MCInsuranceDeviceTypesEntity(_tmpId,_tmpName,_tmpMid,_tmpMaxRetailPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor, finishing the span and releasing the pooled query happen even if
          // building an entity throws.
          _cursor.close();
          if (_daoSpan != null) _daoSpan.finish();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
