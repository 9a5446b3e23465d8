/*
 * Reads and writes rows of table_state for State objects through a single Room database. Each
 * write goes through an adapter or shared statement built once in the constructor, while each read
 * builds its own query and maps cursor rows back into State objects. The two role lists are stored
 * as JSON text and converted in both directions by one shared GenericConverters instance. Insert
 * and update are suspending calls that run inside a Room transaction, while delete, deleteAll,
 * cleanOthers and the readers block the calling thread. Each data method wraps its work in a
 * Sentry child span whenever a parent span is active.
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

import net.symetra.mobile.droid.database.typeconverters.GenericConverters;
import net.symetra.mobile.droid.model.data.components.allinfo.State;

/**
 * Concrete StateDao bound to one RoomDatabase. Every adapter and shared statement below is built
 * against that database once per instance, so their SQL text is fixed and their statements can be
 * reused across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StateDao_Impl extends StateDao {
  // Database that owns every transaction, statement and query in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<State> __insertionAdapterOfState;

  // One converter instance used by all writers and readers. It turns the role lists into JSON text
  // on the way in and back into integer lists on the way out, so both directions depend on the
  // same format.
  private final GenericConverters __genericConverters = new GenericConverters();

  private final EntityDeletionOrUpdateAdapter<State> __deletionAdapterOfState;

  private final EntityDeletionOrUpdateAdapter<State> __updateAdapterOfState;

  // Second update adapter, used only by the single-item update. It differs from the first one only
  // in its conflict clause.
  private final EntityDeletionOrUpdateAdapter<State> __updateAdapterOfState_1;

  // Unfiltered delete statement owned by deleteAll, which acquires and releases it around each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Backs all three insert overloads. With INSERT OR REPLACE, a new row that collides with an
    // existing row on a unique or primary key removes the old row instead of failing.
    this.__insertionAdapterOfState = new EntityInsertionAdapter<State>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `table_state` (`slaTime`,`description`,`viewRoles`,`changeRoles`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final State entity) {
        // Placeholder positions follow the column list in createQuery: slaTime 1, description 2,
        // viewRoles 3, changeRoles 4, id 5. Reordering one without the other would write values
        // into the wrong columns.
        statement.bindString(1, entity.getSlaTime());
        statement.bindString(2, entity.getDescription());
        // The role list is stored as JSON text, so the column holds a string rather than a
        // separate table of roles.
        statement.bindString(3, __genericConverters.intListToJson(entity.getViewRoles()));
        statement.bindString(4, __genericConverters.intListToJson(entity.getChangeRoles()));
        statement.bindLong(5, entity.id);
      }
    };
    // Backs the three delete overloads. It matches rows only on id, so the other fields of the
    // State passed in do not affect which row is removed.
    this.__deletionAdapterOfState = new EntityDeletionOrUpdateAdapter<State>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `table_state` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final State entity) {
        statement.bindLong(1, entity.id);
      }
    };
    // Backs the list and array updates. With UPDATE OR ABORT, a constraint clash throws, so the
    // calling method never marks its transaction successful and the whole batch rolls back.
    this.__updateAdapterOfState = new EntityDeletionOrUpdateAdapter<State>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `table_state` SET `slaTime` = ?,`description` = ?,`viewRoles` = ?,`changeRoles` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final State entity) {
        statement.bindString(1, entity.getSlaTime());
        statement.bindString(2, entity.getDescription());
        statement.bindString(3, __genericConverters.intListToJson(entity.getViewRoles()));
        statement.bindString(4, __genericConverters.intListToJson(entity.getChangeRoles()));
        // The id is bound twice: position 5 writes it back unchanged and position 6 selects the
        // row. For a State with id 7 this runs SET ..., id = 7 WHERE id = 7.
        statement.bindLong(5, entity.id);
        statement.bindLong(6, entity.id);
      }
    };
    // Backs only the single-item update. With UPDATE OR REPLACE, a clash on a unique constraint
    // deletes the conflicting row instead of failing.
    this.__updateAdapterOfState_1 = new EntityDeletionOrUpdateAdapter<State>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `table_state` SET `slaTime` = ?,`description` = ?,`viewRoles` = ?,`changeRoles` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final State entity) {
        statement.bindString(1, entity.getSlaTime());
        statement.bindString(2, entity.getDescription());
        statement.bindString(3, __genericConverters.intListToJson(entity.getViewRoles()));
        statement.bindString(4, __genericConverters.intListToJson(entity.getChangeRoles()));
        statement.bindLong(5, entity.id);
        statement.bindLong(6, entity.id);
      }
    };
    // Used by deleteAll to remove every row of the table in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM table_state";
        return _query;
      }
    };
  }

  // Suspending insert of a list that returns the row id of each item in input order. Passing true
  // asks Room to run the callable as transaction work, and the explicit transaction makes the
  // batch all-or-nothing.
  @Override
  public Object insert(final List<? extends State> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        ISpan _sentry_tracingSpan = null;
          // A child span is created only when a parent span is already active. Otherwise the span
          // stays null and every later Sentry step is skipped.
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }

        __db.beginTransaction();
        try {
          // Runs the INSERT OR REPLACE once per item and collects each returned row id into a list
          // of the same length as items.
          final List<Long> _result = __insertionAdapterOfState.insertAndReturnIdsList(items);
          // Reached only when every item was inserted. If the adapter throws, this line is
          // skipped, endTransaction below rolls back the whole batch, and the span finishes
          // without an OK status.
          __db.setTransactionSuccessful();
          { if (_sentry_tracingSpan != null) {
              _sentry_tracingSpan.setStatus(SpanStatus.OK);
            } }
          return _result;
        }  finally {
          // Runs on success and on failure. It commits only if the transaction was marked
          // successful, and it finishes the span so the span is never left open.
          __db.endTransaction();
          { if (_sentry_tracingSpan != null) {
              _sentry_tracingSpan.finish();
            } }
        }
      }
    }, $completion);
  }

  // Array form of the insert. It returns a primitive long array whose entries line up index by
  // index with the items array.
  @Override
  public Object insert(final State[] items, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }

        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfState.insertAndReturnIdsArray(items);
          __db.setTransactionSuccessful();
          { if (_sentry_tracingSpan != null) {
              _sentry_tracingSpan.setStatus(SpanStatus.OK);
            } }
          return _result;
        }  finally {
          __db.endTransaction();
          { if (_sentry_tracingSpan != null) {
              _sentry_tracingSpan.finish();
            } }
        }
      }
    }, $completion);
  }

  // Single-item form of the insert, returning the row id assigned to the one inserted row.
  @Override
  public Object insert(final State item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }

        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfState.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          { if (_sentry_tracingSpan != null) {
              _sentry_tracingSpan.setStatus(SpanStatus.OK);
            } }
          return _result;
        }  finally {
          __db.endTransaction();
          { if (_sentry_tracingSpan != null) {
              _sentry_tracingSpan.finish();
            } }
        }
      }
    }, $completion);
  }

  // Blocking delete of a list that returns the total number of rows removed, summed over all
  // items. An item whose id has no row adds 0: deleting ids 3, 4 and 9 when only 3 and 9 exist
  // returns 2.
  @Override
  public int delete(final List<? extends State> items) {
    ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }
    // Room's guard against calling this blocking method from inside a suspending transaction. It
    // runs before the transaction opens, so misuse fails before any row changes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfState.handleMultiple(items);
      __db.setTransactionSuccessful();
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.setStatus(SpanStatus.OK);
        } }
      return _result;
    }  finally {
      __db.endTransaction();
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.finish();
        } }
    }
  }

  // Array form of the delete, with the same per-id matching, summed count and rollback on failure.
  @Override
  public int delete(final State[] items) {
    ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfState.handleMultiple(items);
      __db.setTransactionSuccessful();
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.setStatus(SpanStatus.OK);
        } }
      return _result;
    }  finally {
      __db.endTransaction();
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.finish();
        } }
    }
  }

  // Single-item delete that returns the number of rows whose id matched the item, or 0 when none
  // did.
  @Override
  public int delete(final State item) {
    ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfState.handle(item);
      __db.setTransactionSuccessful();
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.setStatus(SpanStatus.OK);
        } }
      return _result;
    }  finally {
      __db.endTransaction();
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.finish();
        } }
    }
  }

  // Suspending update of a list through the OR ABORT adapter, returning the total number of rows
  // changed. Rows are matched only by each item's id, so an item with no stored row adds 0 and is
  // not inserted.
  @Override
  public Object update(final List<? extends State> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }

        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfState.handleMultiple(items);
          __db.setTransactionSuccessful();
          { if (_sentry_tracingSpan != null) {
              _sentry_tracingSpan.setStatus(SpanStatus.OK);
            } }
          return _total;
        }  finally {
          __db.endTransaction();
          { if (_sentry_tracingSpan != null) {
              _sentry_tracingSpan.finish();
            } }
        }
      }
    }, $completion);
  }

  // Array form of the suspending update, with the same OR ABORT behaviour and summed row count.
  @Override
  public Object update(final State[] items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }

        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfState.handleMultiple(items);
          __db.setTransactionSuccessful();
          { if (_sentry_tracingSpan != null) {
              _sentry_tracingSpan.setStatus(SpanStatus.OK);
            } }
          return _total;
        }  finally {
          __db.endTransaction();
          { if (_sentry_tracingSpan != null) {
              _sentry_tracingSpan.finish();
            } }
        }
      }
    }, $completion);
  }

  // This single-item update goes through the OR REPLACE adapter, unlike the list and array forms.
  // A constraint clash here replaces the conflicting row instead of aborting.
  @Override
  public Object update(final State item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }

        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfState_1.handle(item);
          __db.setTransactionSuccessful();
          { if (_sentry_tracingSpan != null) {
              _sentry_tracingSpan.setStatus(SpanStatus.OK);
            } }
          return _total;
        }  finally {
          __db.endTransaction();
          { if (_sentry_tracingSpan != null) {
              _sentry_tracingSpan.finish();
            } }
        }
      }
    }, $completion);
  }

  // Blocking removal of every row in table_state, inside one transaction.
  @Override
  public void deleteAll() {
    ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to its owner even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        { if (_sentry_tracingSpan != null) {
            _sentry_tracingSpan.setStatus(SpanStatus.OK);
          } }
      }  finally {
        __db.endTransaction();
        { if (_sentry_tracingSpan != null) {
            _sentry_tracingSpan.finish();
          } }
      }
    }  finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row in the order SQLite yields it, since the query has no ORDER BY. An empty
  // table gives an empty list, not null.
  @Override
  public List<State> getAll() {
    ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }
    final String _sql = "SELECT * FROM table_state";
    // Uses zero bind arguments. The pooled query object is handed back in the finally, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws before any row is read.
      final int _cursorIndexOfSlaTime = CursorUtil.getColumnIndexOrThrow(_cursor, "slaTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfViewRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "viewRoles");
      final int _cursorIndexOfChangeRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "changeRoles");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from the cursor's row count so it does not need to grow while rows are
      // added.
      final List<State> _result = new ArrayList<State>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final State _item;
        _item = new State();
        final String _tmpSlaTime;
        _tmpSlaTime = _cursor.getString(_cursorIndexOfSlaTime);
        _item.setSlaTime(_tmpSlaTime);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfViewRoles);
        // Converts the stored JSON text back into the integer list using the same converter the
        // writers use.
        _item.setViewRoles(__genericConverters.jsonToIntegerList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfChangeRoles);
        _item.setChangeRoles(__genericConverters.jsonToIntegerList(_tmp_1));
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id is assigned directly to the field, not through a setter.
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    }  finally {
      // The cleanup order is: close the cursor, finish the span, then release the query. Readers
      // never set a span status, so the span records only timing.
      _cursor.close();
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.finish();
        } }
      _statement.release();
    }
  }

  // Returns the row with the given id mapped into a State, or null when no row has that id.
  @Override
  public State getById(final long id) {
    ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }
    final String _sql = "SELECT * FROM table_state WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the single placeholder, which is at position 1 because SQLite counts from 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSlaTime = CursorUtil.getColumnIndexOrThrow(_cursor, "slaTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfViewRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "viewRoles");
      final int _cursorIndexOfChangeRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "changeRoles");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final State _result;
      // moveToFirst reads at most one row, so any further rows with the same id are ignored.
      if (_cursor.moveToFirst()) {
        _result = new State();
        final String _tmpSlaTime;
        _tmpSlaTime = _cursor.getString(_cursorIndexOfSlaTime);
        _result.setSlaTime(_tmpSlaTime);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfViewRoles);
        _result.setViewRoles(__genericConverters.jsonToIntegerList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfChangeRoles);
        _result.setChangeRoles(__genericConverters.jsonToIntegerList(_tmp_1));
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
      } else {
        _result = null;
      }
      return _result;
    }  finally {
      _cursor.close();
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.finish();
        } }
      _statement.release();
    }
  }

  // Returns only the description of the row with the given id, or null when no row matches.
  @Override
  public String getDescription(final long id) {
    ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }
    final String _sql = "SELECT description FROM table_state WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Index 0 is valid because the query selects exactly one column.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    }  finally {
      _cursor.close();
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.finish();
        } }
      _statement.release();
    }
  }

  // Keeps only the rows whose id appears in IDs and deletes all the rest. For IDs [3, 5] the SQL
  // becomes DELETE FROM table_state WHERE id NOT IN (?,?), with 3 bound at position 1 and 5 at
  // position 2, so every row other than 3 and 5 is removed.
  @Override
  public void cleanOthers(final List<Long> IDs) {
    ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_state WHERE id NOT IN (");
    final int _inputSize = IDs.size();
    // Appends one comma-separated question mark per id, so the number of placeholders always
    // equals the number of values bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the number of placeholders changes with the input size,
    // so a single shared statement could not fit every call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each Long is unboxed to long, so a null element throws NullPointerException while binding,
    // before the transaction begins.
    for (long _item : IDs) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.setStatus(SpanStatus.OK);
        } }
    }  finally {
      __db.endTransaction();
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.finish();
        } }
    }
  }

  // Array-of-Long form with the same SQL shape. A null element also fails during unboxing, before
  // any row is deleted.
  @Override
  public void cleanOthers(final Long[] IDs) {
    ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_state WHERE id NOT IN (");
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
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.setStatus(SpanStatus.OK);
        } }
    }  finally {
      __db.endTransaction();
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.finish();
        } }
    }
  }

  // Primitive-array form with the same SQL shape. Its elements cannot be null, so binding cannot
  // fail on unboxing.
  @Override
  public void cleanOthers(final long[] IDs) {
    ISpan _sentry_tracingSpan = null;
          ISpan parent = Sentry.getSpan();
          if (parent != null) {
            _sentry_tracingSpan = parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.StateDao");
          }
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_state WHERE id NOT IN (");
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
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.setStatus(SpanStatus.OK);
        } }
    }  finally {
      __db.endTransaction();
      { if (_sentry_tracingSpan != null) {
          _sentry_tracingSpan.finish();
        } }
    }
  }

  // Reports that this DAO needs no type converters supplied from outside. The GenericConverters it
  // uses is created directly in the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
