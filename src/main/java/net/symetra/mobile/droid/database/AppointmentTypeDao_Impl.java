/*
 * Stores and reads appointment type rows, each a name and a numeric id, in table_appointment_types
 * through the RoomDatabase passed to the constructor. The constructor builds four statement
 * adapters once and reuses them: one inserts or replaces, one deletes by id, and two update by id
 * but handle conflicts differently. Insert and update run as coroutine calls through
 * CoroutinesRoom, while delete, the two lookups and cleanOthers block the calling thread. Apart
 * from cleanAndSave and getRequiredConverters, each method opens a Sentry child span when a
 * tracing span is active and finishes it on exit, even when the database work throws.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.symetra.mobile.droid.model.data.components.allinfo.AppointmentType;

/**
 * Every overload holds to one pattern: open an optional Sentry span, run the statement inside a
 * transaction, mark the transaction and the span successful only after the statement returns, then
 * end both in a finally block.
 */
public final class AppointmentTypeDao_Impl extends AppointmentTypeDao {
  /**
   * Every adapter, query and transaction in this class goes through this one database object.
   */
  private final RoomDatabase __db;

  /**
   * Reused by all three insert overloads, so the INSERT statement text is built in one place.
   */
  private final EntityInsertionAdapter<AppointmentType> __insertionAdapterOfAppointmentType;

  private final EntityDeletionOrUpdateAdapter<AppointmentType> __deletionAdapterOfAppointmentType;

  /**
   * Used by the list and array update overloads; with OR ABORT, a constraint conflict makes the
   * statement fail.
   */
  private final EntityDeletionOrUpdateAdapter<AppointmentType> __updateAdapterOfAppointmentType;

  /**
   * Used only by the single-entity update overload; with OR REPLACE, a conflicting row is replaced
   * instead of failing the statement.
   */
  private final EntityDeletionOrUpdateAdapter<AppointmentType> __updateAdapterOfAppointmentType_1;

  public AppointmentTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointmentType = new EntityInsertionAdapter<AppointmentType>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `table_appointment_types` (`name`,`id`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AppointmentType entity) {
        // Placeholder order must match the column list above: name is first and id is second.
        statement.bindString(1, entity.name);
        statement.bindLong(2, entity.id);
      }
    };
    this.__deletionAdapterOfAppointmentType = new EntityDeletionOrUpdateAdapter<AppointmentType>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `table_appointment_types` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AppointmentType entity) {
        // Only the id is bound, so a delete ignores the entity's name and matches purely on id.
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfAppointmentType = new EntityDeletionOrUpdateAdapter<AppointmentType>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `table_appointment_types` SET `name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AppointmentType entity) {
        statement.bindString(1, entity.name);
        statement.bindLong(2, entity.id);
        // The id is bound twice, once as the new value and once in the WHERE clause, so an update
        // can never change a row's id. It only rewrites the name of the row that already has that
        // id.
        statement.bindLong(3, entity.id);
      }
    };
    this.__updateAdapterOfAppointmentType_1 = new EntityDeletionOrUpdateAdapter<AppointmentType>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `table_appointment_types` SET `name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AppointmentType entity) {
        statement.bindString(1, entity.name);
        statement.bindLong(2, entity.id);
        statement.bindLong(3, entity.id);
      }
    };
  }

  /**
   * Suspending insert that returns the row ids in the same order as the input list.
   * CoroutinesRoom.execute is told the work is transactional, and the body also opens its own
   * transaction around the batch.
   */
  @Override
  public Object insert(final List<? extends AppointmentType> t,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracingSpan != null) {
          _sentry_child = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AppointmentTypeDao");
        }
        // The transaction starts after the span, so the span's timing includes the whole batch.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAppointmentType.insertAndReturnIdsList(t);
          // This line is reached only if every row was inserted. An exception skips it, and then
          // endTransaction in the finally block rolls back all rows of the batch together.
          __db.setTransactionSuccessful();
          // The span gets status OK only on success; on failure it is still finished below but has
          // no status set.
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * The array form of the list insert above, returning a primitive long array of ids in input
   * order.
   */
  @Override
  public Object insert(final AppointmentType[] t, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        final ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracingSpan != null) {
          _sentry_child = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AppointmentTypeDao");
        }
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfAppointmentType.insertAndReturnIdsArray(t);
          __db.setTransactionSuccessful();
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Single-entity insert that returns one id. The shared OR REPLACE statement means a row whose id
   * already exists is overwritten, not rejected.
   */
  @Override
  public Object insert(final AppointmentType t, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracingSpan != null) {
          _sentry_child = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AppointmentTypeDao");
        }
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAppointmentType.insertAndReturnId(t);
          __db.setTransactionSuccessful();
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete that matches only by id. handleMultiple adds up the rows affected by each
   * entity, so deleting three entities of which one id is absent returns 2.
   */
  @Override
  public int delete(final List<? extends AppointmentType> t) {
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracingSpan != null) {
      _sentry_child = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AppointmentTypeDao");
    }
    // Fails fast if this blocking call is made from within a suspending Room transaction, which it
    // cannot safely join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfAppointmentType.handleMultiple(t);
      __db.setTransactionSuccessful();
      if (_sentry_child != null) {
        _sentry_child.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
    }
  }

  /**
   * Same as the list delete, but takes an array.
   */
  @Override
  public int delete(final AppointmentType[] t) {
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracingSpan != null) {
      _sentry_child = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AppointmentTypeDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfAppointmentType.handleMultiple(t);
      __db.setTransactionSuccessful();
      if (_sentry_child != null) {
        _sentry_child.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
    }
  }

  /**
   * Returns 1 if a row with this id existed and 0 if it did not.
   */
  @Override
  public int delete(final AppointmentType t) {
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracingSpan != null) {
      _sentry_child = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AppointmentTypeDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfAppointmentType.handle(t);
      __db.setTransactionSuccessful();
      if (_sentry_child != null) {
        _sentry_child.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
    }
  }

  /**
   * Suspending batch update that returns the total number of rows changed. An entity whose id has
   * no row adds 0 rather than failing, and a conflict aborts the statement and rolls back the
   * whole batch.
   */
  @Override
  public Object update(final List<? extends AppointmentType> t,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracingSpan != null) {
          _sentry_child = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AppointmentTypeDao");
        }
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfAppointmentType.handleMultiple(t);
          __db.setTransactionSuccessful();
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Array form of the batch update, with the same OR ABORT rule.
   */
  @Override
  public Object update(final AppointmentType[] t, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracingSpan != null) {
          _sentry_child = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AppointmentTypeDao");
        }
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfAppointmentType.handleMultiple(t);
          __db.setTransactionSuccessful();
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * The single-entity update uses the OR REPLACE adapter, unlike the list and array overloads, so
   * a constraint conflict here replaces the other row instead of aborting.
   */
  @Override
  public Object update(final AppointmentType t, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentry_tracingSpan = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracingSpan != null) {
          _sentry_child = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AppointmentTypeDao");
        }
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfAppointmentType_1.handle(t);
          __db.setTransactionSuccessful();
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Runs the inherited cleanAndSave body inside withTransaction. Any calls that body makes on this
   * DAO then commit together, or roll back together if it throws.
   */
  @Override
  public Object cleanAndSave(final List<AppointmentType> appointmentTypes,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, _cont -> super.cleanAndSave(appointmentTypes, _cont), $completion);
  }

  /**
   * Blocking lookup that returns null when no row has the given id. Columns are found by name, so
   * a column-order change in SELECT * does not break the mapping.
   */
  @Override
  public AppointmentType getById(final long appointmentTypeID) {
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracingSpan != null) {
      _sentry_child = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AppointmentTypeDao");
    }
    final String _sql = "SELECT * FROM table_appointment_types WHERE id == ?";
    // The query object comes from a shared pool and must be released, which the finally block does
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appointmentTypeID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final AppointmentType _result;
      // Only the first row is read, so if more than one row matched, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The constructor takes the id first and the name second, the reverse of the column order
        // in the insert statement.
        _result = new AppointmentType(_tmpId,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
      _statement.release();
    }
  }

  /**
   * Reads just the name column for one id and returns null when no such row exists.
   */
  @Override
  public String getName(final long id) {
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracingSpan != null) {
      _sentry_child = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AppointmentTypeDao");
    }
    final String _sql = "SELECT name FROM table_appointment_types WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Index 0 is safe here because the query selects only the name column.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
      _statement.release();
    }
  }

  /**
   * Deletes every row whose id is not in the given list, leaving only the listed ones. For IDs [4,
   * 7, 9] the SQL becomes "... WHERE id NOT IN (?,?,?)" with 4, 7 and 9 bound to positions 1 to 3,
   * and every other row is removed.
   */
  @Override
  public void cleanOthers(final List<Long> IDs) {
    final ISpan _sentry_tracingSpan = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracingSpan != null) {
      _sentry_child = _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AppointmentTypeDao");
    }
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_appointment_types WHERE id NOT IN (");
    final int _inputSize = IDs.size();
    // Adds one comma-separated placeholder per id. With an empty list the clause is NOT IN (),
    // which SQLite accepts and treats as true for every row, so all rows are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so the argument index starts at 1 and advances once per
    // id.
    for (long _item : IDs) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens; only executing it runs
    // inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_sentry_child != null) {
        _sentry_child.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
    }
  }

  /**
   * No type converters are needed, because every column maps directly to a String or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
