/*
 * Stores and reads category rows, each a text `name` and an integer `id`, in the SQLite table
 * `boq_skill_sub_category` through a RoomDatabase. The constructor builds one insert, one delete,
 * two update and one delete-all statement, each bound to the same database, and the public methods
 * only pick one and run it. Suspend writes go through CoroutinesRoom.execute, while the three
 * delete overloads block the calling thread. Each write runs in its own transaction. Every
 * operation, reads included, opens a Sentry child span when a span is already active and finishes
 * it in a finally block. Reads either return one row by name or a Flow that re-runs its query
 * whenever the table changes.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import net.symetra.mobile.droid.model.BoqCategory;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BoqCategoryDao_Impl implements BoqCategoryDao {
  // The single database handle that every adapter, transaction and query in this class goes
  // through.
  private final RoomDatabase __db;

  // Used by all three insert overloads; its bind writes name into slot 1 and id into slot 2,
  // matching the column order in the SQL.
  private final EntityInsertionAdapter<BoqCategory> __insertionAdapterOfBoqCategory;

  private final EntityDeletionOrUpdateAdapter<BoqCategory> __deletionAdapterOfBoqCategory;

  private final EntityDeletionOrUpdateAdapter<BoqCategory> __updateAdapterOfBoqCategory;

  private final EntityDeletionOrUpdateAdapter<BoqCategory> __updateAdapterOfBoqCategory_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BoqCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoqCategory = new EntityInsertionAdapter<BoqCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means inserting a category whose id already exists removes the old row and
        // writes the new one instead of failing, so inserts also act as upserts.
        return "INSERT OR REPLACE INTO `boq_skill_sub_category` (`name`,`id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BoqCategory entity) {
        // name is bound as text with no null branch, so these adapters expect a non-null name.
        statement.bindString(1, entity.name);
        statement.bindLong(2, entity.id);
      }
    };
    // Deletes match on id alone; the name of the passed object plays no part, so a stale or edited
    // name still deletes the row.
    this.__deletionAdapterOfBoqCategory = new EntityDeletionOrUpdateAdapter<BoqCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `boq_skill_sub_category` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BoqCategory entity) {
        statement.bindLong(1, entity.id);
      }
    };
    // Used by the list and array update overloads. id is bound twice, as the new value and as the
    // WHERE key, so an update never moves a row to another id; on a constraint conflict OR ABORT
    // fails the statement.
    this.__updateAdapterOfBoqCategory = new EntityDeletionOrUpdateAdapter<BoqCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `boq_skill_sub_category` SET `name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BoqCategory entity) {
        statement.bindString(1, entity.name);
        statement.bindLong(2, entity.id);
        statement.bindLong(3, entity.id);
      }
    };
    // Same statement as the previous adapter but with OR REPLACE, so on a constraint conflict
    // SQLite deletes the conflicting rows rather than failing. Only the single-object update uses
    // it.
    this.__updateAdapterOfBoqCategory_1 = new EntityDeletionOrUpdateAdapter<BoqCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `boq_skill_sub_category` SET `name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BoqCategory entity) {
        statement.bindString(1, entity.name);
        statement.bindLong(2, entity.id);
        statement.bindLong(3, entity.id);
      }
    };
    // One statement shared across calls; callers must pair acquire with release so it can be
    // reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM boq_skill_sub_category";
      }
    };
  }

  @Override
  public Object insert(final List<? extends BoqCategory> categories,
      final Continuation<? super List<Long>> $completion) {
    // The true flag asks Room to run the callable as a transaction; the callable still opens its
    // own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // A child span is created only when a Sentry span is current, so every later span call
        // checks for null and the database work runs the same with or without tracing.
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_tracingSpan_2 = null;
        if (_sentry_tracingSpan != null) _sentry_tracingSpan_2 = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqCategoryDao");
        // The whole batch is one transaction: if any row fails, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows already written.
        __db.beginTransaction();
        try {
          // Row ids come back in the same order as the input list, one per category.
          final List<Long> _result = __insertionAdapterOfBoqCategory.insertAndReturnIdsList(categories);
          __db.setTransactionSuccessful();
          // OK is set only on the success path; after an exception the span is still finished in
          // the finally block, but without a status.
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final BoqCategory[] categories,
      final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_tracingSpan_2 = null;
        if (_sentry_tracingSpan != null) _sentry_tracingSpan_2 = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqCategoryDao");
        __db.beginTransaction();
        try {
          // Same flow as the list overload, but ids come back as a primitive array matching the
          // input array.
          final long[] _result = __insertionAdapterOfBoqCategory.insertAndReturnIdsArray(categories);
          __db.setTransactionSuccessful();
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final BoqCategory category, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_tracingSpan_2 = null;
        if (_sentry_tracingSpan != null) _sentry_tracingSpan_2 = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqCategoryDao");
        __db.beginTransaction();
        try {
          // Returns the row id of the single written row.
          final Long _result = __insertionAdapterOfBoqCategory.insertAndReturnId(category);
          __db.setTransactionSuccessful();
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.finish();
        }
      }
    }, $completion);
  }

  // Blocking delete, run on the caller's thread rather than through a coroutine executor.
  @Override
  public int delete(final List<? extends BoqCategory> categories) {
    ISpan _sentry_tracingSpan = Sentry.getSpan();
    ISpan _sentry_tracingSpan_2 = null;
    if (_sentry_tracingSpan != null) _sentry_tracingSpan_2 = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqCategoryDao");
    // Guards against calling this blocking method from inside a transaction that a suspending call
    // has opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total rows removed; for example, three categories where one id
      // is not in the table yields 2.
      final int _result = __deletionAdapterOfBoqCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
      if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.setStatus(SpanStatus.OK);
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.finish();
    }
  }

  @Override
  public int delete(final BoqCategory[] categories) {
    ISpan _sentry_tracingSpan = Sentry.getSpan();
    ISpan _sentry_tracingSpan_2 = null;
    if (_sentry_tracingSpan != null) _sentry_tracingSpan_2 = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqCategoryDao");
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the list overload, counted over the array.
      final int _result = __deletionAdapterOfBoqCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
      if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.setStatus(SpanStatus.OK);
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.finish();
    }
  }

  @Override
  public int delete(final BoqCategory category) {
    ISpan _sentry_tracingSpan = Sentry.getSpan();
    ISpan _sentry_tracingSpan_2 = null;
    if (_sentry_tracingSpan != null) _sentry_tracingSpan_2 = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqCategoryDao");
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows whose id matched, so 0 means nothing with that id was stored.
      final int _result = __deletionAdapterOfBoqCategory.handle(category);
      __db.setTransactionSuccessful();
      if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.setStatus(SpanStatus.OK);
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.finish();
    }
  }

  @Override
  public Object update(final List<? extends BoqCategory> categories,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_tracingSpan_2 = null;
        if (_sentry_tracingSpan != null) _sentry_tracingSpan_2 = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqCategoryDao");
        __db.beginTransaction();
        try {
          // Uses the OR ABORT adapter; the total is the number of rows changed across all
          // categories, and ids not present add nothing.
          final int _total = __updateAdapterOfBoqCategory.handleMultiple(categories);
          __db.setTransactionSuccessful();
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.setStatus(SpanStatus.OK);
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BoqCategory[] categories, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_tracingSpan_2 = null;
        if (_sentry_tracingSpan != null) _sentry_tracingSpan_2 = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqCategoryDao");
        __db.beginTransaction();
        try {
          // Same OR ABORT path as the list overload.
          final int _total = __updateAdapterOfBoqCategory.handleMultiple(categories);
          __db.setTransactionSuccessful();
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.setStatus(SpanStatus.OK);
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BoqCategory category, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_tracingSpan_2 = null;
        if (_sentry_tracingSpan != null) _sentry_tracingSpan_2 = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqCategoryDao");
        __db.beginTransaction();
        try {
          // Unlike the list and array overloads, this one uses the OR REPLACE adapter, so a
          // conflict replaces rows instead of failing.
          final int _total = __updateAdapterOfBoqCategory_1.handle(category);
          __db.setTransactionSuccessful();
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.setStatus(SpanStatus.OK);
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_tracingSpan_2 = null;
        if (_sentry_tracingSpan != null) _sentry_tracingSpan_2 = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqCategoryDao");
        // The shared statement is acquired before the transaction, and the outer finally releases
        // it even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count is discarded; callers only get Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.setStatus(SpanStatus.OK);
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.finish();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the same acquire, transaction and release sequence as deleteAll.
  @Override
  public Object suspendDeleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_tracingSpan_2 = null;
        if (_sentry_tracingSpan != null) _sentry_tracingSpan_2 = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqCategoryDao");
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.setStatus(SpanStatus.OK);
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.finish();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getByName(final String name, final Continuation<? super BoqCategory> $completion) {
    // `==` in SQLite is the same test as `=`, so this is an exact name match.
    final String _sql = "SELECT * FROM boq_skill_sub_category WHERE name == ?";
    // The query object comes from a pool with one argument slot; it is released in the finally
    // block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not open a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BoqCategory>() {
      @Override
      @Nullable
      public BoqCategory call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_tracingSpan_2 = null;
        if (_sentry_tracingSpan != null) _sentry_tracingSpan_2 = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqCategoryDao");
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query and throw if the column is
          // missing, instead of relying on the order of SELECT *.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final BoqCategory _result;
          // Only the first row is read. If several rows share the name, the one returned depends
          // on SQLite's scan order; with no match the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The constructor takes id first and name second, the reverse of the column order in
            // the table.
            _result = new BoqCategory(_tmpId,_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.finish();
          // The pooled query is released last, so it must not be touched after this call returns.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<BoqCategory>> findAll() {
    // Rows come sorted by name, ascending.
    final String _sql = "SELECT * FROM boq_skill_sub_category ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches the named table and calls the callable again after each write to it. Every
    // run reuses the same query object, so the callable does not release it.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"boq_skill_sub_category"}, new Callable<List<BoqCategory>>() {
      @Override
      @NonNull
      public List<BoqCategory> call() throws Exception {
        ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_tracingSpan_2 = null;
        if (_sentry_tracingSpan != null) _sentry_tracingSpan_2 = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqCategoryDao");
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized from the cursor's row count, and an empty table yields an empty
          // list, not null.
          final List<BoqCategory> _result = new ArrayList<BoqCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BoqCategory _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new BoqCategory(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tracingSpan_2 != null) _sentry_tracingSpan_2.finish();
        }
      }

      // The query is released only when this callable object is finalized, because the Flow may
      // run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are listed, since both columns map straight to a String and a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
