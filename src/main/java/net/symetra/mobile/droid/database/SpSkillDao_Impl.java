/*
 * Stores and reads skill rows of table_sp_skill through a Room database, wrapping each operation
 * in a Sentry child span when a span is active on the current thread. The constructor builds an
 * insert adapter, a delete adapter, two update adapters and a shared delete-all statement once,
 * and the insert, update and delete methods run their writes through them inside a database
 * transaction. Insert and update methods suspend through CoroutinesRoom, while delete, query and
 * cleanup methods block the caller. Those blocking methods first assert they are not reached from
 * a suspending transaction's coroutine context. Reads map cursor columns to new SpSkill objects by
 * column name.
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

import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.skllgroups.SpSkill;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpSkillDao_Impl implements SpSkillDao {
  // Database that every statement, transaction and query here runs against; every adapter below is
  // bound to it.
  private final RoomDatabase __db;

  // Writes all four columns with INSERT OR REPLACE, so inserting an SpSkill that clashes with an
  // existing row's key replaces that row instead of failing; shared by all three insert overloads.
  private final EntityInsertionAdapter<SpSkill> __insertionAdapterOfSpSkill;

  // Deletes by the id column only; the other fields of the passed models play no part in matching.
  private final EntityDeletionOrUpdateAdapter<SpSkill> __deletionAdapterOfSpSkill;

  // Used by the list and array update overloads; OR ABORT makes a constraint conflict throw, which
  // then rolls back the surrounding transaction.
  private final EntityDeletionOrUpdateAdapter<SpSkill> __updateAbortAdapterOfSpSkill;

  // Used only by the single-model update; OR REPLACE removes any other row the new values would
  // conflict with instead of throwing.
  private final EntityDeletionOrUpdateAdapter<SpSkill> __updateReplaceAdapterOfSpSkill;

  // Shared statement behind deleteAll, acquired and released around each call so the compiled SQL
  // is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all adapters and the shared statement up front against the given database; they hold
  // only SQL text and binding logic and are reused by every call.
  public SpSkillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpSkill = new EntityInsertionAdapter<SpSkill>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `table_sp_skill` (`mid`,`specialist`,`name`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SpSkill value) {
        // Bind positions follow the column list in the SQL: mid, specialist, name and id at 1 to
        // 4. Reordering one side without the other writes values into the wrong columns.
        stmt.bindString(1, value.getMid());
        stmt.bindString(2, value.getSpecialist());
        stmt.bindString(3, value.name);
        stmt.bindLong(4, value.id);
      }
    };
    this.__deletionAdapterOfSpSkill = new EntityDeletionOrUpdateAdapter<SpSkill>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `table_sp_skill` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SpSkill value) {
        // The single placeholder is the WHERE id, so only the model's id decides which row goes.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAbortAdapterOfSpSkill = new EntityDeletionOrUpdateAdapter<SpSkill>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `table_sp_skill` SET `mid` = ?,`specialist` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SpSkill value) {
        stmt.bindString(1, value.getMid());
        stmt.bindString(2, value.getSpecialist());
        stmt.bindString(3, value.name);
        stmt.bindLong(4, value.id);
        // Position 4 sets id and position 5 selects the row by the same id, so the row is matched
        // by the model's id and keeps it; e.g. a model with id 7 rewrites mid, specialist and name
        // of row 7.
        stmt.bindLong(5, value.id);
      }
    };
    this.__updateReplaceAdapterOfSpSkill = new EntityDeletionOrUpdateAdapter<SpSkill>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `table_sp_skill` SET `mid` = ?,`specialist` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SpSkill value) {
        stmt.bindString(1, value.getMid());
        stmt.bindString(2, value.getSpecialist());
        stmt.bindString(3, value.name);
        stmt.bindLong(4, value.id);
        // Same binding as the abort adapter; only the conflict clause in the SQL differs.
        stmt.bindLong(5, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM table_sp_skill";
        return _query;
      }
    };
  }

  // Suspends until all models are inserted in one transaction and returns their row ids in input
  // order. The Object return carries either the result or the coroutine suspension marker, as a
  // Kotlin suspend function does when seen from Java.
  @Override
  public Object insert(final List<? extends SpSkill> models,
      Continuation<? super List<Long>> continuation) {
    // The true flag asks Room to run the callable on its transaction dispatcher, off the calling
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Sentry.getSpan gives the span current on this thread, or null when none is active; then
        // no child span is made and every later null check skips the span calls.
        final ISpan _sentry__span = Sentry.getSpan();
        ISpan _sentry__child_span = null;
        if (_sentry__span != null) {
          // Every method tags its child span with the same operation name and the DAO interface
          // name, so spans from this DAO group together.
          _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
        }
        // Begun before the insert so a failure on any model rolls back the whole batch:
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached.
        __db.beginTransaction();
        try {
          // Executes the insert once per model and collects each returned row id.
          List<Long> _result = __insertionAdapterOfSpSkill.insertAndReturnIdsList(models);
          __db.setTransactionSuccessful();
          // OK is set only on the success path; when an exception escapes, the span is finished
          // with no status set here.
          if (_sentry__child_span != null) {
            _sentry__child_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // endTransaction runs before the span finishes, so the span's duration includes the
          // commit or rollback.
          __db.endTransaction();
          if (_sentry__child_span != null) {
            _sentry__child_span.finish();
          }
        }
      }
    }, continuation);
  }

  // Array form of the list insert; returns a long array with one row id per model, in the same
  // order.
  @Override
  public Object insert(final SpSkill[] models, Continuation<? super long[]> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        final ISpan _sentry__span = Sentry.getSpan();
        ISpan _sentry__child_span = null;
        if (_sentry__span != null) {
          _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
        }
        __db.beginTransaction();
        try {
          long[] _result = __insertionAdapterOfSpSkill.insertAndReturnIdsArray(models);
          __db.setTransactionSuccessful();
          if (_sentry__child_span != null) {
            _sentry__child_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry__child_span != null) {
            _sentry__child_span.finish();
          }
        }
      }
    }, continuation);
  }

  // Inserts one model and returns its row id boxed as a Long.
  @Override
  public Object insert(final SpSkill model, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _sentry__span = Sentry.getSpan();
        ISpan _sentry__child_span = null;
        if (_sentry__span != null) {
          _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
        }
        __db.beginTransaction();
        try {
          // Row id of the inserted row, or of the row that replaced a conflicting one.
          Long _result = __insertionAdapterOfSpSkill.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          if (_sentry__child_span != null) {
            _sentry__child_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry__child_span != null) {
            _sentry__child_span.finish();
          }
        }
      }
    }, continuation);
  }

  // Blocking delete of the rows whose ids match the models, returning the total rows removed; e.g.
  // three models where one id has no row yields 2.
  @Override
  public int delete(final List<? extends SpSkill> models) {
    final ISpan _sentry__span = Sentry.getSpan();
    ISpan _sentry__child_span = null;
    if (_sentry__span != null) {
      _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
    }
    // Room check that throws when this blocking call comes from a suspending transaction's
    // coroutine context on a thread outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per model and sums the changed-row counts.
      int _total = __deletionAdapterOfSpSkill.handleMultiple(models);
      __db.setTransactionSuccessful();
      if (_sentry__child_span != null) {
        _sentry__child_span.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (_sentry__child_span != null) {
        _sentry__child_span.finish();
      }
    }
  }

  // Array form of the list delete, with the same summed count.
  @Override
  public int delete(final SpSkill[] models) {
    final ISpan _sentry__span = Sentry.getSpan();
    ISpan _sentry__child_span = null;
    if (_sentry__span != null) {
      _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfSpSkill.handleMultiple(models);
      __db.setTransactionSuccessful();
      if (_sentry__child_span != null) {
        _sentry__child_span.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (_sentry__child_span != null) {
        _sentry__child_span.finish();
      }
    }
  }

  // Deletes by the model's id and returns the rows removed, 0 when no row has that id.
  @Override
  public int delete(final SpSkill model) {
    final ISpan _sentry__span = Sentry.getSpan();
    ISpan _sentry__child_span = null;
    if (_sentry__span != null) {
      _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfSpSkill.handle(model);
      __db.setTransactionSuccessful();
      if (_sentry__child_span != null) {
        _sentry__child_span.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (_sentry__child_span != null) {
        _sentry__child_span.finish();
      }
    }
  }

  // Suspends while updating each model by id in one transaction, returning the total rows changed;
  // a conflict on any model throws and the rollback also undoes earlier updates in the batch.
  @Override
  public Object update(final List<? extends SpSkill> models, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentry__span = Sentry.getSpan();
        ISpan _sentry__child_span = null;
        if (_sentry__span != null) {
          _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
        }
        __db.beginTransaction();
        try {
          int _total = __updateAbortAdapterOfSpSkill.handleMultiple(models);
          __db.setTransactionSuccessful();
          if (_sentry__child_span != null) {
            _sentry__child_span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentry__child_span != null) {
            _sentry__child_span.finish();
          }
        }
      }
    }, continuation);
  }

  // Array form of the list update, also going through the OR ABORT adapter.
  @Override
  public Object update(final SpSkill[] models, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentry__span = Sentry.getSpan();
        ISpan _sentry__child_span = null;
        if (_sentry__span != null) {
          _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
        }
        __db.beginTransaction();
        try {
          int _total = __updateAbortAdapterOfSpSkill.handleMultiple(models);
          __db.setTransactionSuccessful();
          if (_sentry__child_span != null) {
            _sentry__child_span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentry__child_span != null) {
            _sentry__child_span.finish();
          }
        }
      }
    }, continuation);
  }

  // Single-model update; unlike the list and array forms it goes through the OR REPLACE adapter,
  // so a conflict deletes the clashing row rather than throwing.
  @Override
  public Object update(final SpSkill model, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentry__span = Sentry.getSpan();
        ISpan _sentry__child_span = null;
        if (_sentry__span != null) {
          _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
        }
        __db.beginTransaction();
        try {
          // Rows changed by this one statement, 0 when no row has the model's id.
          int _total = __updateReplaceAdapterOfSpSkill.handle(model);
          __db.setTransactionSuccessful();
          if (_sentry__child_span != null) {
            _sentry__child_span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentry__child_span != null) {
            _sentry__child_span.finish();
          }
        }
      }
    }, continuation);
  }

  // Blocking removal of every row; the affected-row count from executeUpdateDelete is discarded.
  @Override
  public void deleteAll() {
    final ISpan _sentry__span = Sentry.getSpan();
    ISpan _sentry__child_span = null;
    if (_sentry__span != null) {
      _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
    }
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally block, so the shared
    // statement goes back even when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentry__child_span != null) {
          _sentry__child_span.setStatus(SpanStatus.OK);
        }
      } finally {
        __db.endTransaction();
        if (_sentry__child_span != null) {
          _sentry__child_span.finish();
        }
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking read of the whole table in cursor order; an empty table yields an empty list, not
  // null.
  @Override
  public List<SpSkill> getAll() {
    final ISpan _sentry__span = Sentry.getSpan();
    ISpan _sentry__child_span = null;
    if (_sentry__span != null) {
      _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
    }
    final String _sql = "SELECT * FROM table_sp_skill";
    // Pooled query object with zero bind arguments, handed back to the pool by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once before the loop, so the column order of SELECT * does
      // not matter; a missing column throws here.
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Pre-sizing to getCount avoids regrowing the list while rows are added.
      final List<SpSkill> _result = new ArrayList<SpSkill>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpSkill _item;
        _item = new SpSkill();
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        // mid and specialist go through setters while name and id are assigned as fields, matching
        // how the insert binding reads them.
        _item.setMid(_tmpMid);
        final String _tmpSpecialist;
        _tmpSpecialist = _cursor.getString(_cursorIndexOfSpecialist);
        _item.setSpecialist(_tmpSpecialist);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name=_tmpName;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id=_tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor close and span finish run on both return and exception; the read methods set no
      // span status.
      _cursor.close();
      if (_sentry__child_span != null) {
        _sentry__child_span.finish();
      }
      _statement.release();
    }
  }

  // Returns the first row whose id equals the argument, or null when none matches.
  @Override
  public SpSkill getById(final long id) {
    final ISpan _sentry__span = Sentry.getSpan();
    ISpan _sentry__child_span = null;
    if (_sentry__span != null) {
      _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
    }
    final String _sql = "SELECT * FROM table_sp_skill WHERE id == ?";
    // One bind argument, at position 1, for the id in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SpSkill _result;
      // Only the first row is read; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SpSkill();
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        _result.setMid(_tmpMid);
        final String _tmpSpecialist;
        _tmpSpecialist = _cursor.getString(_cursorIndexOfSpecialist);
        _result.setSpecialist(_tmpSpecialist);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.name=_tmpName;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id=_tmpId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry__child_span != null) {
        _sentry__child_span.finish();
      }
      _statement.release();
    }
  }

  // Builds an IN list with one placeholder per id, e.g. three ids give "SELECT * FROM
  // table_sp_skill WHERE id IN (?,?,?)" with three bound arguments.
  @Override
  public List<SpSkill> getByIds(final List<Integer> skillIds) {
    final ISpan _sentry__span = Sentry.getSpan();
    ISpan _sentry__child_span = null;
    if (_sentry__span != null) {
      _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_sp_skill WHERE id IN (");
    final int _inputSize = skillIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the number of ids, since the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each Integer is unboxed to int, so a null element throws NullPointerException before the
    // query runs; a duplicate id binds twice but its row still comes back once.
    for (int _item_1: skillIds) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfSpecialist = CursorUtil.getColumnIndexOrThrow(_cursor, "specialist");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SpSkill> _result = new ArrayList<SpSkill>(_cursor.getCount());
      // Rows come back in SQLite's order, not in the order of skillIds.
      while(_cursor.moveToNext()) {
        final SpSkill _item;
        _item = new SpSkill();
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        _item.setMid(_tmpMid);
        final String _tmpSpecialist;
        _tmpSpecialist = _cursor.getString(_cursorIndexOfSpecialist);
        _item.setSpecialist(_tmpSpecialist);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name=_tmpName;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id=_tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry__child_span != null) {
        _sentry__child_span.finish();
      }
      _statement.release();
    }
  }

  // Returns null both when no row has the id and when the stored name is NULL, so callers cannot
  // tell the two apart from the result.
  @Override
  public String getName(final long id) {
    final ISpan _sentry__span = Sentry.getSpan();
    ISpan _sentry__child_span = null;
    if (_sentry__span != null) {
      _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
    }
    final String _sql = "SELECT name FROM table_sp_skill WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is name, the only column this query selects.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry__child_span != null) {
        _sentry__child_span.finish();
      }
      _statement.release();
    }
  }

  // Reads mid of the matching row as a long; when no row matches it returns 0, which looks the
  // same as a stored 0.
  @Override
  public long getMid(final long id) {
    final ISpan _sentry__span = Sentry.getSpan();
    ISpan _sentry__child_span = null;
    if (_sentry__span != null) {
      _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
    }
    final String _sql = "SELECT mid FROM table_sp_skill WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry__child_span != null) {
        _sentry__child_span.finish();
      }
      _statement.release();
    }
  }

  // Deletes every row whose id is not in the given list, keeping only the listed ids; e.g. ids [1,
  // 4] on rows 1, 2 and 4 removes row 2.
  @Override
  public void cleanOthers(final List<Long> IDs) {
    final ISpan _sentry__span = Sentry.getSpan();
    ISpan _sentry__child_span = null;
    if (_sentry__span != null) {
      _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
    }
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_sp_skill WHERE id NOT IN (");
    final int _inputSize = IDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call because the placeholder count depends on the list size, so it cannot be a
    // shared statement like deleteAll's.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each Long is unboxed for bindLong, so a null element throws NullPointerException before
    // anything is deleted.
    for (Long _item : IDs) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Binding happens before the transaction; only the execution is wrapped, and its changed-row
    // count is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_sentry__child_span != null) {
        _sentry__child_span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentry__child_span != null) {
        _sentry__child_span.finish();
      }
    }
  }

  // Same as the list form, for a boxed Long array.
  @Override
  public void cleanOthers(final Long[] IDs) {
    final ISpan _sentry__span = Sentry.getSpan();
    ISpan _sentry__child_span = null;
    if (_sentry__span != null) {
      _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
    }
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_sp_skill WHERE id NOT IN (");
    final int _inputSize = IDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : IDs) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_sentry__child_span != null) {
        _sentry__child_span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentry__child_span != null) {
        _sentry__child_span.finish();
      }
    }
  }

  // Same as the list form, for a primitive long array, whose elements cannot be null.
  @Override
  public void cleanOthers(final long[] IDs) {
    final ISpan _sentry__span = Sentry.getSpan();
    ISpan _sentry__child_span = null;
    if (_sentry__span != null) {
      _sentry__child_span = _sentry__span.startChild("db.sql.room","net.symetra.mobile.droid.database.SpSkillDao");
    }
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_sp_skill WHERE id NOT IN (");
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
      if (_sentry__child_span != null) {
        _sentry__child_span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentry__child_span != null) {
        _sentry__child_span.finish();
      }
    }
  }

  // Returns an empty list: every column maps directly to String or long, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
