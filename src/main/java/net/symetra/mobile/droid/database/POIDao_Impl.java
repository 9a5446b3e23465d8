/*
 * Stores and reads POI rows in the table_poi SQLite table through a Room database. The constructor
 * builds four write adapters and one shared delete-all statement once, and the public methods
 * reuse them. Each public method starts a Sentry child span only when a parent span is active,
 * runs its SQL, and finishes the span in a finally block. The insert and update overloads suspend:
 * they take a Continuation and hand their work to CoroutinesRoom.execute. The delete, deleteAll,
 * query and cleanOthers methods block the calling thread and first assert that no suspending
 * transaction is open. Every read maps cursor rows back into POI objects by looking up column
 * positions by name.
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

import net.symetra.mobile.droid.model.data.components.allinfo.POI;

/**
 * Implements POIDao on top of a single RoomDatabase; the unchecked and deprecation warnings are
 * suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class POIDao_Impl implements POIDao {
  // Owns the transactions used here and the connection that every adapter, statement and query in
  // this class compiles against.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a POI whose id already exists overwrites that row instead
  // of failing on the key.
  private final EntityInsertionAdapter<POI> __insertionAdapterOfPOI;

  // Deletes by id alone; every other field of the passed POI is ignored when matching.
  private final EntityDeletionOrUpdateAdapter<POI> __deletionAdapterOfPOI;

  // Used by the list and array update overloads; OR ABORT makes a constraint conflict throw
  // instead of silently changing other rows.
  private final EntityDeletionOrUpdateAdapter<POI> __updateAdapterOfPOI;

  // Used only by the single-item update overload; it rewrites the matched row with OR REPLACE
  // conflict handling.
  private final EntityDeletionOrUpdateAdapter<POI> __replaceAdapterOfPOI;

  // Compiled once and handed out through acquire and release, so deleteAll does not recompile its
  // SQL on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public POIDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions must follow the column list in createQuery: typeID is 1, typeName 2,
    // supplierId 3, supplierName 4, location 5, name 6 and id 7.
    this.__insertionAdapterOfPOI = new EntityInsertionAdapter<POI>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `table_poi` (`typeID`,`typeName`,`supplierId`,`supplierName`,`location`,`name`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final POI entity) {
        statement.bindLong(1, entity.getTypeID());
        statement.bindString(2, entity.getTypeName());
        statement.bindLong(3, entity.getSupplierId());
        statement.bindString(4, entity.getSupplierName());
        // location is the only column that can be bound as SQL NULL; the other text columns are
        // bound with bindString directly.
        if (entity.getLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocation());
        }
        // name and id are read as fields, not through getters, unlike the first five columns.
        statement.bindString(6, entity.name);
        statement.bindLong(7, entity.id);
      }
    };
    this.__deletionAdapterOfPOI = new EntityDeletionOrUpdateAdapter<POI>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `table_poi` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final POI entity) {
        // The single parameter is the WHERE id, so a POI whose id matches no row deletes nothing
        // and counts 0.
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfPOI = new EntityDeletionOrUpdateAdapter<POI>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id appears twice: parameter 7 is the new value and parameter 8 selects the row; ABORT
        // rolls back this statement and throws on a conflict.
        return "UPDATE OR ABORT `table_poi` SET `typeID` = ?,`typeName` = ?,`supplierId` = ?,`supplierName` = ?,`location` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final POI entity) {
        statement.bindLong(1, entity.getTypeID());
        statement.bindString(2, entity.getTypeName());
        statement.bindLong(3, entity.getSupplierId());
        statement.bindString(4, entity.getSupplierName());
        if (entity.getLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocation());
        }
        statement.bindString(6, entity.name);
        statement.bindLong(7, entity.id);
        // Parameters 7 and 8 both receive entity.id, so the matched row keeps its id and is
        // rewritten in place.
        statement.bindLong(8, entity.id);
      }
    };
    this.__replaceAdapterOfPOI = new EntityDeletionOrUpdateAdapter<POI>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same SET and WHERE layout as the update adapter, but OR REPLACE removes a row that would
        // clash on a uniqueness constraint instead of failing.
        return "UPDATE OR REPLACE `table_poi` SET `typeID` = ?,`typeName` = ?,`supplierId` = ?,`supplierName` = ?,`location` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final POI entity) {
        statement.bindLong(1, entity.getTypeID());
        statement.bindString(2, entity.getTypeName());
        statement.bindLong(3, entity.getSupplierId());
        statement.bindString(4, entity.getSupplierName());
        if (entity.getLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocation());
        }
        statement.bindString(6, entity.name);
        statement.bindLong(7, entity.id);
        statement.bindLong(8, entity.id);
      }
    };
    // Takes no parameters and removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A fixed string, so the shared statement can be reused across calls without rebinding.
        final String _query = "DELETE FROM table_poi";
        return _query;
      }
    };
  }

  // Suspends until the batch is written; the true argument marks the work as transactional. The
  // result holds one row id per item, in input order.
  @Override
  public Object insert(final List<? extends POI> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Reads whatever span is currently active; with none, _span stays null and every later
        // span call below is skipped.
        final ISpan _parentSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
        }
        // The whole batch is atomic: if any row throws, endTransaction runs without
        // setTransactionSuccessful and every row inserted so far is rolled back.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPOI.insertAndReturnIdsList(items);
          // Marks the span OK only after the transaction is flagged successful; on an exception
          // the span is finished without that status.
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // Commits only if setTransactionSuccessful ran, and runs before the span is finished so
          // that the span also covers the commit.
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Array form of the batch insert; it returns a primitive long[] of row ids in the same order as
  // the items.
  @Override
  public Object insert(final POI[] items, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
        }
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfPOI.insertAndReturnIdsArray(items);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Single-row insert that returns the new row id boxed as a Long.
  @Override
  public Object insert(final POI item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
        }
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPOI.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Blocking batch delete that returns how many rows were removed. Example: three items, one of
  // whose ids is not in the table, returns 2.
  @Override
  public int delete(final List<? extends POI> items) {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
    }
    // Room throws here if the calling thread is inside a suspending transaction, where a blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per item and sums the affected-row counts.
      _total +=__deletionAdapterOfPOI.handleMultiple(items);
      __db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  // Array form of the batch delete, with the same counting and atomicity as the list form.
  @Override
  public int delete(final POI[] items) {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfPOI.handleMultiple(items);
      __db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  // Returns 1 when a row with the item's id existed and 0 otherwise.
  @Override
  public int delete(final POI item) {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfPOI.handle(item);
      __db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  // Suspending batch update that returns the total rows changed; items whose ids match no row add
  // 0 and are not inserted.
  @Override
  public Object update(final List<? extends POI> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
        }
        __db.beginTransaction();
        try {
          int _total = 0;
          // If one item hits an ABORT conflict, the exception escapes before
          // setTransactionSuccessful, so the updates to earlier items are rolled back too.
          _total +=__updateAdapterOfPOI.handleMultiple(items);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Array form of the batch update, with the same OR ABORT handling and all-or-nothing
  // transaction.
  @Override
  public Object update(final POI[] items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
        }
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfPOI.handleMultiple(items);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Unlike the list and array overloads, the single-item update goes through the OR REPLACE
  // adapter.
  @Override
  public Object update(final POI item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
        }
        __db.beginTransaction();
        try {
          // The result is the number of rows changed by this one statement, 0 if no row has the
          // item's id.
          final int _total = __replaceAdapterOfPOI.handle(item);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Blocking removal of every row in the table; it returns nothing, so the caller gets no count.
  @Override
  public void deleteAll() {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
    }
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the outer finally hands it back even when the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The transaction sits inside the acquire and release pair, so the statement is released
      // only after endTransaction has run.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_span != null) {
          _span.setStatus(SpanStatus.OK);
        }
      } finally {
        __db.endTransaction();
        if (_span != null) {
          _span.finish();
        }
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking read of all rows, with no ORDER BY, so the list order is whatever SQLite returns; an
  // empty table gives an empty list.
  @Override
  public List<POI> getAll() {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
    }
    final String _sql = "SELECT * FROM table_poi";
    // Takes a pooled query object with zero argument slots; the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal and no surrounding
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The capacity is the row count, so the list does not need to grow while it is filled.
      final List<POI> _result = new ArrayList<POI>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final POI _item;
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        final int _tmpSupplierId;
        _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
        final String _tmpSupplierName;
        _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        final String _tmpLocation;
        // SQL NULL in location comes back as Java null; the other text columns are read without a
        // null check.
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The constructor order differs from the column order: id and name come first, then
        // typeID, typeName, supplierId, supplierName and location.
        _item = new POI(_tmpId,_tmpName,_tmpTypeID,_tmpTypeName,_tmpSupplierId,_tmpSupplierName,_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // In every exit path, including exceptions, the cursor is closed, the span finished and the
      // query released; read spans never get an OK status.
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
    }
  }

  // Returns the row with the given id, or null when there is none.
  @Override
  public POI getByID(final long id) {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
    }
    final String _sql = "SELECT * FROM table_poi WHERE id == ?";
    // One argument slot; Room binding is 1-based, so the id goes to index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final POI _result;
      // moveToFirst is false for an empty result, which yields null; only the first row is ever
      // read.
      if (_cursor.moveToFirst()) {
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        final int _tmpSupplierId;
        _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
        final String _tmpSupplierName;
        _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new POI(_tmpId,_tmpName,_tmpTypeID,_tmpTypeName,_tmpSupplierId,_tmpSupplierName,_tmpLocation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
    }
  }

  // Returns every row matched by the typeID condition, with the argument bound as text; no match
  // gives an empty list.
  @Override
  public List<POI> getByType(final String type) {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
    }
    final String _sql = "SELECT * FROM table_poi WHERE typeID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<POI> _result = new ArrayList<POI>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final POI _item;
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        final int _tmpSupplierId;
        _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
        final String _tmpSupplierName;
        _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new POI(_tmpId,_tmpName,_tmpTypeID,_tmpTypeName,_tmpSupplierId,_tmpSupplierName,_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
    }
  }

  // Filters on the supplierId column; the int argument is widened to long for bindLong.
  @Override
  public List<POI> getBySupplierType(final int supplierType) {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
    }
    final String _sql = "SELECT * FROM table_poi WHERE supplierId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, supplierType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<POI> _result = new ArrayList<POI>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final POI _item;
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        final int _tmpSupplierId;
        _tmpSupplierId = _cursor.getInt(_cursorIndexOfSupplierId);
        final String _tmpSupplierName;
        _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new POI(_tmpId,_tmpName,_tmpTypeID,_tmpTypeName,_tmpSupplierId,_tmpSupplierName,_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
    }
  }

  // Deletes every row whose id is not in IDs, keeping only the listed rows. Example: the table
  // holds ids 1, 2 and 3 and IDs is [2], so rows 1 and 3 are deleted.
  @Override
  public void cleanOthers(final List<Long> IDs) {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
    }
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt and compiled on each call, because the number of placeholders depends on
    // the input size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_poi WHERE id NOT IN (");
    final int _inputSize = IDs.size();
    // Appends one comma-separated placeholder per id; for three ids the statement becomes "DELETE
    // FROM table_poi WHERE id NOT IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Binding starts at 1 and follows the list's iteration order, one placeholder per element.
    int _argIndex = 1;
    for (Long _item : IDs) {
      // Each Long is unboxed for bindLong, so a null element throws NullPointerException before
      // any row is deleted.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the execution and the span status sit
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  // Boxed-array form of cleanOthers, with the same placeholder building and binding.
  @Override
  public void cleanOthers(final Long[] IDs) {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
    }
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_poi WHERE id NOT IN (");
    final int _inputSize = IDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each element is unboxed as in the list form, so a null entry throws before the delete runs.
    for (Long _item : IDs) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  // Primitive-array form of cleanOthers; its elements need no unboxing and cannot be null.
  @Override
  public void cleanOthers(final long[] IDs) {
    final ISpan _parentSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_parentSpan != null) {
      _span = _parentSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.POIDao");
    }
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_poi WHERE id NOT IN (");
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
      if (_span != null) {
        _span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_span != null) {
        _span.finish();
      }
    }
  }

  // Returns an empty list because every POI column maps straight to an int, long or String, so no
  // type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
