/*
 * Stores and reads bill-of-quantity items in the table_bill_of_quantity_item SQLite table through
 * Room, mapping each BoqItem to a row of eight columns and back. The constructor builds reusable
 * insert, delete, update and delete-all statements over one RoomDatabase, and every call shares
 * them. Writes run inside a database transaction: inserts, updates and deleteAll suspend through
 * CoroutinesRoom.execute, while the three delete overloads block the caller's thread. Reads bind
 * their arguments first, then either run once on a cancellable coroutine or become Flows that
 * re-query whenever the table changes. When a Sentry span is current, each database call opens a
 * child span; writes mark it OK after committing, and reads only finish it.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import kotlinx.coroutines.flow.Flow;

import net.symetra.mobile.droid.database.typeconverters.BOQConverters;
import net.symetra.mobile.droid.model.BoqItem;

/**
 * Implements BoqItemDao against one RoomDatabase. Each field below is created once and reused by
 * every call. The categories column holds JSON text made by boqConverters, so every LIKE query in
 * this class matches against that text and not against separate category values.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BoqItemDao_Impl implements BoqItemDao {
  // Database that all adapters, transactions and cursors here run against. It is also the source
  // of the table invalidations that make the Flow methods query again.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR REPLACE: when a new row conflicts with an existing one, for
  // example through the same id, the old row is replaced instead of the insert failing.
  private final EntityInsertionAdapter<BoqItem> __insertionAdapterOfBoqItem;

  // Delete adapter that matches rows by id alone and ignores every other field of the item passed
  // in.
  private final EntityDeletionOrUpdateAdapter<BoqItem> __deletionAdapterOfBoqItem;

  // Update adapter using UPDATE OR ABORT, used by the list and array update overloads. A
  // constraint conflict aborts the statement and throws out of the call.
  private final EntityDeletionOrUpdateAdapter<BoqItem> __updateAdapterOfBoqItem;

  // Update adapter using UPDATE OR REPLACE, used only by the single-item update. A constraint
  // conflict deletes the other row instead of failing.
  private final EntityDeletionOrUpdateAdapter<BoqItem> __updateAdapterOfBoqItem_1;

  // Statement for deleteAll. Each call acquires it and must release it so the next caller can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converter owned by this DAO. It turns the categories array into JSON text for writing and
  // parses that text back when a row is read.
  private final BOQConverters boqConverters = new BOQConverters();

  // Only wires up the adapters and the shared statement. No SQL runs until one of the methods
  // below is called.
  public BoqItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoqItem = new EntityInsertionAdapter<BoqItem>(__db) {
      @Override
      protected String createQuery() {
        // Column order fixes the bind indices: measurement 1, price 2, categories 3, itemTypeId 4,
        // isCustomItem 5, amount 6, name 7, id 8. Changing one side means changing the other.
        return "INSERT OR REPLACE INTO `table_bill_of_quantity_item` (`measurement`,`price`,`categories`,`itemTypeId`,`isCustomItem`,`amount`,`name`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BoqItem value) {
        stmt.bindString(1, value.getMeasurement());
        stmt.bindString(2, value.getPrice());
        // Categories are stored as one JSON string, which is why later searches use LIKE patterns
        // on the categories column.
        stmt.bindString(3, boqConverters.boqCategoryArrayToJson(value.getCategories()));
        stmt.bindLong(4, value.getItemTypeId());
        // Booleans are stored as integers: true becomes 1 and false becomes 0. Reads treat any
        // nonzero value as true.
        final int _tmp = value.isCustomItem() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAmount());
        // name and id are read straight from public fields, unlike the other columns, which go
        // through getters.
        stmt.bindString(7, value.name);
        stmt.bindLong(8, value.id);
      }
    };
    this.__deletionAdapterOfBoqItem = new EntityDeletionOrUpdateAdapter<BoqItem>(__db) {
      @Override
      protected String createQuery() {
        // Removes at most the rows whose id matches. An item whose id is not in the table deletes
        // nothing and adds 0 to the count.
        return "DELETE FROM `table_bill_of_quantity_item` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BoqItem value) {
        // Only the id is bound. An item with id 12 deletes the row with id 12, whatever its other
        // fields hold.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfBoqItem = new EntityDeletionOrUpdateAdapter<BoqItem>(__db) {
      @Override
      protected String createQuery() {
        // Same SET list as the insert, plus a ninth parameter for the WHERE clause. Rows are found
        // by the id the item carries now.
        return "UPDATE OR ABORT `table_bill_of_quantity_item` SET `measurement` = ?,`price` = ?,`categories` = ?,`itemTypeId` = ?,`isCustomItem` = ?,`amount` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BoqItem value) {
        // Indices 1 to 8 mirror the insert binding, so the two adapters must stay in step with the
        // column order.
        stmt.bindString(1, value.getMeasurement());
        stmt.bindString(2, value.getPrice());
        stmt.bindString(3, boqConverters.boqCategoryArrayToJson(value.getCategories()));
        stmt.bindLong(4, value.getItemTypeId());
        final int _tmp = value.isCustomItem() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAmount());
        stmt.bindString(7, value.name);
        // id is bound twice: index 8 sets the column, and index 9 selects the row. For an item
        // with id 7 this runs SET id = 7 WHERE id = 7, leaving the key unchanged.
        stmt.bindLong(8, value.id);
        stmt.bindLong(9, value.id);
      }
    };
    this.__updateAdapterOfBoqItem_1 = new EntityDeletionOrUpdateAdapter<BoqItem>(__db) {
      @Override
      protected String createQuery() {
        // Same statement shape as the OR ABORT update. Only the conflict handling differs, so the
        // same binding follows.
        return "UPDATE OR REPLACE `table_bill_of_quantity_item` SET `measurement` = ?,`price` = ?,`categories` = ?,`itemTypeId` = ?,`isCustomItem` = ?,`amount` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BoqItem value) {
        stmt.bindString(1, value.getMeasurement());
        stmt.bindString(2, value.getPrice());
        stmt.bindString(3, boqConverters.boqCategoryArrayToJson(value.getCategories()));
        stmt.bindLong(4, value.getItemTypeId());
        final int _tmp = value.isCustomItem() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAmount());
        stmt.bindString(7, value.name);
        stmt.bindLong(8, value.id);
        // WHERE parameter, bound from the same id as index 120, so the row is found and rewritten
        // under its existing id.
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM table_bill_of_quantity_item";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either every item is written or none is. Returns
  // one row id per item, in list order. An empty list returns an empty list.
  @Override
  public Object insert(final List<? extends BoqItem> boqItems,
      final Continuation<? super List<Long>> $completion) {
    // Passing true asks Room to run the callable as a transaction on its own executor, so the
    // caller's coroutine suspends rather than blocking.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Sentry.getSpan returns the active span or null. A child span is opened only under an
        // existing parent, so calls without tracing skip the span work.
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        // The transaction groups all the row inserts. If one item fails, the earlier rows of this
        // call are rolled back.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfBoqItem.insertAndReturnIdsList(boqItems);
          // Reached only if every insert succeeded. If an exception skips it, endTransaction below
          // rolls back instead of committing.
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // Runs on success and on failure. It ends the transaction, then closes the span; on
          // failure the span's status is left unset rather than OK.
          __db.endTransaction();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Array form of the list insert. The returned long[] runs parallel to the input, so result[i] is
  // the row id of boqItems[i].
  @Override
  public Object insert(final BoqItem[] boqItems, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        __db.beginTransaction();
        try {
          long[] _result = __insertionAdapterOfBoqItem.insertAndReturnIdsArray(boqItems);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Inserts or replaces a single item and returns the row id it received.
  @Override
  public Object insert(final BoqItem boqItem, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        __db.beginTransaction();
        try {
          // The returned id comes from SQLite's insert result, so callers can read it back even
          // when the item's own id field was assigned by the database.
          Long _result = __insertionAdapterOfBoqItem.insertAndReturnId(boqItem);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Blocking delete that runs on the calling thread. Returns how many rows were removed across the
  // whole list, and 0 for an empty list.
  @Override
  public int delete(final List<? extends BoqItem> boqItem) {
    ISpan _currentTransaction = Sentry.getSpan();
    ISpan _sentrySpan = null;
    if (_currentTransaction != null) {
      _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
    }
    // Throws if this blocking call is made from inside a suspending Room transaction. Mixing the
    // two could deadlock the transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the id delete once per item and adds up the affected rows. For
      // example, three items where one is already gone give a total of 2.
      _total += __deletionAdapterOfBoqItem.handleMultiple(boqItem);
      __db.setTransactionSuccessful();
      if (_sentrySpan != null) {
        _sentrySpan.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();if (_sentrySpan != null) {
        _sentrySpan.finish();
      }
    }
  }

  // Array form of the blocking list delete. It has the same transaction, count and thread rules.
  @Override
  public int delete(final BoqItem[] boqItem) {
    ISpan _currentTransaction = Sentry.getSpan();
    ISpan _sentrySpan = null;
    if (_currentTransaction != null) {
      _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfBoqItem.handleMultiple(boqItem);
      __db.setTransactionSuccessful();
      if (_sentrySpan != null) {
        _sentrySpan.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();if (_sentrySpan != null) {
        _sentrySpan.finish();
      }
    }
  }

  // Deletes one item by id and returns 1 if a row was removed or 0 if none matched.
  @Override
  public int delete(final BoqItem boqItem) {
    ISpan _currentTransaction = Sentry.getSpan();
    ISpan _sentrySpan = null;
    if (_currentTransaction != null) {
      _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfBoqItem.handle(boqItem);
      __db.setTransactionSuccessful();
      if (_sentrySpan != null) {
        _sentrySpan.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();if (_sentrySpan != null) {
        _sentrySpan.finish();
      }
    }
  }

  // Suspending update of each listed item under UPDATE OR ABORT, in one transaction. Returns the
  // total rows changed; items with no matching id add 0. A conflict aborts the call, and the
  // transaction rolls back every item.
  @Override
  public Object update(final List<? extends BoqItem> boqItem,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple runs the UPDATE per item and sums the counts. For example, two existing
          // items and one unknown id give 2.
          _total += __updateAdapterOfBoqItem.handleMultiple(boqItem);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Array form of the list update, also using the OR ABORT adapter, so its conflict behavior
  // matches the list overload.
  @Override
  public Object update(final BoqItem[] boqItem, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfBoqItem.handleMultiple(boqItem);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Single-item update. Unlike the list and array overloads, it uses the OR REPLACE adapter, so a
  // conflicting row is replaced instead of the call failing. It returns 1 or 0.
  @Override
  public Object update(final BoqItem boqItem, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        __db.beginTransaction();
        try {
          int _total = 0;
          // Uses __updateAdapterOfBoqItem_1, the OR REPLACE variant, and not
          // __updateAdapterOfBoqItem.
          _total += __updateAdapterOfBoqItem_1.handle(boqItem);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Runs BoqItemDao's default implementation of this query, passing this DAO, inside
  // RoomDatabase.withTransaction. Every query that body makes through this DAO then shares one
  // transaction. No Sentry span is opened here itself.
  @Override
  public Object loadByPhraseFilterCategory(final String phrase, final String[] categories,
      final Continuation<? super List<BoqItem>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BoqItemDao.DefaultImpls.loadByPhraseFilterCategory(BoqItemDao_Impl.this, phrase, categories, __cont), $completion);
  }

  // Suspends while every row is removed in one transaction. Returns Unit, so the number of deleted
  // rows is not reported.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        // Acquired before the transaction starts, and released in the outer finally. The shared
        // statement goes back for reuse even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count returned here is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentrySpan != null) {
              _sentrySpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();if (_sentrySpan != null) {
              _sentrySpan.finish();
            }
          }
        } finally {
          // Must run once for each acquire. Without it, later deleteAll calls could not reuse the
          // shared statement.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns every item sorted by name, as a Flow. It emits a new list each time the table changes
  // while the Flow is being collected.
  @Override
  public Flow<List<BoqItem>> loadAllFlow() {
    final String _sql = "SELECT * FROM table_bill_of_quantity_item ORDER BY name ASC";
    // Acquired once for the life of the Flow and reused for every re-query. It is released only
    // when the callable is finalized, not after each emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each re-query runs outside a transaction. The table array names the only table
    // whose invalidation causes a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_bill_of_quantity_item"}, new Callable<List<BoqItem>>() {
      @Override
      public List<BoqItem> call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        // Runs the query without copying the cursor and without a cancellation signal. The cursor
        // reads straight from the database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. getColumnIndexOrThrow throws if
          // the table lacks a column, so the entity and the table schema must agree on all eight
          // names.
          final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTypeId");
          final int _cursorIndexOfIsCustomItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomItem");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the row count so that adding each mapped item does not grow the list.
          final List<BoqItem> _result = new ArrayList<BoqItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BoqItem _item;
            _item = new BoqItem();
            final String _tmpMeasurement;
            _tmpMeasurement = _cursor.getString(_cursorIndexOfMeasurement);
            _item.setMeasurement(_tmpMeasurement);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            // Parses the stored JSON back into the categories array with the same converter that
            // wrote it.
            _item.setCategories(boqConverters.boqCategoryArrayFromJson(_tmp));
            final int _tmpItemTypeId;
            _tmpItemTypeId = _cursor.getInt(_cursorIndexOfItemTypeId);
            _item.setItemTypeId(_tmpItemTypeId);
            final boolean _tmpIsCustomItem;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomItem);
            // Any nonzero stored value becomes true, so 1 and, for example, 5 both read as a
            // custom item.
            _tmpIsCustomItem = _tmp_1 != 0;
            _item.setCustomItem(_tmpIsCustomItem);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            _item.setAmount(_tmpAmount);
            // Assigned directly to public fields, mirroring how the write adapters read name and
            // id.
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the span finished after every run, even one that throws. The
          // statement stays open for the next emission.
          _cursor.close();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement held by this Flow. It runs only when the callable is
        // garbage-collected, not at a fixed point in time.
        _statement.release();
      }
    });
  }

  // Suspends and returns the number of rows with a non-null id. COUNT produces a single row even
  // for an empty table, so an empty table gives 0.
  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(id) FROM table_bill_of_quantity_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room abort the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Falls back to 0 if the cursor has no first row.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
          // Released right after use, because this query runs once. Unlike the Flow methods, it
          // does not keep its statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the items whose id is in ids, sorted by name rather than by input order. Ids with no
  // row are skipped, and a repeated id still yields its row once, because IN only tests
  // membership.
  @Override
  public Object loadAllByIds(final long[] ids, final Continuation<? super List<BoqItem>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_bill_of_quantity_item WHERE id IN (");
    final int _inputSize = ids.length;
    // Adds one placeholder per id. For ids {3, 8, 11} the SQL becomes "SELECT * FROM
    // table_bill_of_quantity_item WHERE id IN (?,?,?) ORDER BY name ASC".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, so each placeholder gets exactly one bound
    // value.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in array order to indices 1, 2, 3 and so on. For the example above, 3 goes to
    // index 1, 8 to index 2 and 11 to index 3.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Cancellation signal for this one-shot read, so a cancelled caller can stop the query
    // mid-run.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BoqItem>>() {
      @Override
      public List<BoqItem> call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTypeId");
          final int _cursorIndexOfIsCustomItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomItem");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BoqItem> _result = new ArrayList<BoqItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BoqItem _item_1;
            _item_1 = new BoqItem();
            final String _tmpMeasurement;
            _tmpMeasurement = _cursor.getString(_cursorIndexOfMeasurement);
            _item_1.setMeasurement(_tmpMeasurement);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            _item_1.setPrice(_tmpPrice);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            _item_1.setCategories(boqConverters.boqCategoryArrayFromJson(_tmp));
            final int _tmpItemTypeId;
            _tmpItemTypeId = _cursor.getInt(_cursorIndexOfItemTypeId);
            _item_1.setItemTypeId(_tmpItemTypeId);
            final boolean _tmpIsCustomItem;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomItem);
            _tmpIsCustomItem = _tmp_1 != 0;
            _item_1.setCustomItem(_tmpIsCustomItem);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            _item_1.setAmount(_tmpAmount);
            // Same row mapping as the other queries. The local name _item_1 avoids clashing with
            // the loop variable _item used for binding above.
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
          // Released after the single use, once the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and returns items whose name or categories JSON matches phrase under LIKE, sorted by
  // name. No wildcards are added here, so "%pipe%" finds substrings, while "pipe" matches only the
  // whole value, ignoring ASCII case.
  @Override
  public Object loadByPhrase(final String phrase,
      final Continuation<? super List<BoqItem>> $completion) {
    final String _sql = "SELECT * FROM table_bill_of_quantity_item WHERE name LIKE ? OR categories LIKE ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same phrase fills both LIKE parameters: index 1 tests name, and index 2 tests the
    // categories JSON text.
    _statement.bindString(_argIndex, phrase);
    _argIndex = 2;
    _statement.bindString(_argIndex, phrase);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BoqItem>>() {
      @Override
      public List<BoqItem> call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTypeId");
          final int _cursorIndexOfIsCustomItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomItem");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BoqItem> _result = new ArrayList<BoqItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BoqItem _item;
            _item = new BoqItem();
            final String _tmpMeasurement;
            _tmpMeasurement = _cursor.getString(_cursorIndexOfMeasurement);
            _item.setMeasurement(_tmpMeasurement);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            _item.setCategories(boqConverters.boqCategoryArrayFromJson(_tmp));
            final int _tmpItemTypeId;
            _tmpItemTypeId = _cursor.getInt(_cursorIndexOfItemTypeId);
            _item.setItemTypeId(_tmpItemTypeId);
            final boolean _tmpIsCustomItem;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomItem);
            _tmpIsCustomItem = _tmp_1 != 0;
            _item.setCustomItem(_tmpIsCustomItem);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            _item.setAmount(_tmpAmount);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow of items whose categories JSON text matches the given LIKE pattern, sorted by name. It
  // re-emits whenever the table changes, and the pattern is fixed for the Flow's life.
  @Override
  public Flow<List<BoqItem>> loadByCategoryFlow(final String category) {
    final String _sql = "SELECT * FROM table_bill_of_quantity_item WHERE categories LIKE ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The pattern is bound as given, so a caller wanting a substring match on one category must
    // wrap it, for example "%Electrical%".
    _statement.bindString(_argIndex, category);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_bill_of_quantity_item"}, new Callable<List<BoqItem>>() {
      @Override
      public List<BoqItem> call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTypeId");
          final int _cursorIndexOfIsCustomItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomItem");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BoqItem> _result = new ArrayList<BoqItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BoqItem _item;
            _item = new BoqItem();
            final String _tmpMeasurement;
            _tmpMeasurement = _cursor.getString(_cursorIndexOfMeasurement);
            _item.setMeasurement(_tmpMeasurement);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            _item.setCategories(boqConverters.boqCategoryArrayFromJson(_tmp));
            final int _tmpItemTypeId;
            _tmpItemTypeId = _cursor.getInt(_cursorIndexOfItemTypeId);
            _item.setItemTypeId(_tmpItemTypeId);
            final boolean _tmpIsCustomItem;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomItem);
            _tmpIsCustomItem = _tmp_1 != 0;
            _item.setCustomItem(_tmpIsCustomItem);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            _item.setAmount(_tmpAmount);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }

      @Override
      protected void finalize() {
        // Releases this Flow's statement once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Runs the same SQL with the same single binding as loadByCategoryFlow. Its result depends only
  // on the pattern passed in, matched against the categories JSON text and sorted by name.
  @Override
  public Flow<List<BoqItem>> loadByMakeAndSizeFlow(final String category) {
    final String _sql = "SELECT * FROM table_bill_of_quantity_item WHERE categories LIKE ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound unchanged as the LIKE pattern for the categories column.
    _statement.bindString(_argIndex, category);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_bill_of_quantity_item"}, new Callable<List<BoqItem>>() {
      @Override
      public List<BoqItem> call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTypeId");
          final int _cursorIndexOfIsCustomItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomItem");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BoqItem> _result = new ArrayList<BoqItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BoqItem _item;
            _item = new BoqItem();
            final String _tmpMeasurement;
            _tmpMeasurement = _cursor.getString(_cursorIndexOfMeasurement);
            _item.setMeasurement(_tmpMeasurement);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            _item.setCategories(boqConverters.boqCategoryArrayFromJson(_tmp));
            final int _tmpItemTypeId;
            _tmpItemTypeId = _cursor.getInt(_cursorIndexOfItemTypeId);
            _item.setItemTypeId(_tmpItemTypeId);
            final boolean _tmpIsCustomItem;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomItem);
            _tmpIsCustomItem = _tmp_1 != 0;
            _item.setCustomItem(_tmpIsCustomItem);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            _item.setAmount(_tmpAmount);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }

      @Override
      protected void finalize() {
        // Releases this Flow's statement once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Flow form of a name-or-categories search. It binds searchQuery to both LIKE parameters as
  // loadByPhrase does, but has no ORDER BY, so rows arrive in whatever order SQLite returns them.
  @Override
  public Flow<List<BoqItem>> searchOrFindBOQItemsFlow(final String searchQuery) {
    final String _sql = "SELECT * FROM table_bill_of_quantity_item WHERE name LIKE ? OR categories LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchQuery);
    _argIndex = 2;
    // The second parameter reuses the same text, so one pattern is tested against both name and
    // categories.
    _statement.bindString(_argIndex, searchQuery);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_bill_of_quantity_item"}, new Callable<List<BoqItem>>() {
      @Override
      public List<BoqItem> call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTypeId");
          final int _cursorIndexOfIsCustomItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomItem");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<BoqItem> _result = new ArrayList<BoqItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BoqItem _item;
            _item = new BoqItem();
            final String _tmpMeasurement;
            _tmpMeasurement = _cursor.getString(_cursorIndexOfMeasurement);
            _item.setMeasurement(_tmpMeasurement);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            _item.setCategories(boqConverters.boqCategoryArrayFromJson(_tmp));
            final int _tmpItemTypeId;
            _tmpItemTypeId = _cursor.getInt(_cursorIndexOfItemTypeId);
            _item.setItemTypeId(_tmpItemTypeId);
            final boolean _tmpIsCustomItem;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomItem);
            _tmpIsCustomItem = _tmp_1 != 0;
            _item.setCustomItem(_tmpIsCustomItem);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            _item.setAmount(_tmpAmount);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }

      @Override
      protected void finalize() {
        // Releases this Flow's statement once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Suspends and returns the first item whose name matches boqName under LIKE, or null when none
  // does. With several matches and no ORDER BY, which row comes first is not fixed.
  @Override
  public Object findBoqByName(final String boqName,
      final Continuation<? super BoqItem> $completion) {
    final String _sql = "SELECT * FROM table_bill_of_quantity_item WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound unchanged, so a plain name matches whole names, ignoring ASCII case, and "%" or "_" in
    // it act as wildcards.
    _statement.bindString(_argIndex, boqName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BoqItem>() {
      @Override
      public BoqItem call() throws Exception {
        ISpan _currentTransaction = Sentry.getSpan();
        ISpan _sentrySpan = null;
        if (_currentTransaction != null) {
          _sentrySpan = _currentTransaction.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqItemDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfItemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTypeId");
          final int _cursorIndexOfIsCustomItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomItem");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final BoqItem _result;
          // Only the first row is mapped; any further matches are ignored.
          if(_cursor.moveToFirst()) {
            _result = new BoqItem();
            final String _tmpMeasurement;
            _tmpMeasurement = _cursor.getString(_cursorIndexOfMeasurement);
            _result.setMeasurement(_tmpMeasurement);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            _result.setCategories(boqConverters.boqCategoryArrayFromJson(_tmp));
            final int _tmpItemTypeId;
            _tmpItemTypeId = _cursor.getInt(_cursorIndexOfItemTypeId);
            _result.setItemTypeId(_tmpItemTypeId);
            final boolean _tmpIsCustomItem;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustomItem);
            _tmpIsCustomItem = _tmp_1 != 0;
            _result.setCustomItem(_tmpIsCustomItem);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            _result.setAmount(_tmpAmount);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.id = _cursor.getLong(_cursorIndexOfId);
          } else {
            // No match yields null rather than an exception, so callers must handle a missing
            // item.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
          // Released after the single lookup, once the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports no type converters that the database must supply, which fits boqConverters being
  // created directly in this class's field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
