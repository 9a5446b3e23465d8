/*
 * Stores, removes, updates and reads bill-of-quantity template rows in
 * table_bill_of_quantity_template through a Room database. Writes go through statement adapters
 * built once in the constructor; each adapter binds a BoqTemplate's id and name, plus three
 * Integer arrays that one shared GenericConverters turns into JSON text. Inserts and updates are
 * suspending calls run through CoroutinesRoom, while deletes and reads block the calling thread.
 * Each database operation opens a Sentry child span when a span is active and finishes it in a
 * finally block. Each write runs in its own transaction, so if a batch throws, none of its rows
 * change.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import net.symetra.mobile.droid.database.tables.BoqTemplate;
import net.symetra.mobile.droid.database.typeconverters.GenericConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BoqTemplateDao_Impl implements BoqTemplateDao {
  // Database that owns every transaction, statement and cursor this class uses.
  private final RoomDatabase __db;

  // Shared by all three insert overloads; it holds the INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<BoqTemplate> __insertionAdapterOfBoqTemplate;

  // The only JSON converter instance here, used both when binding the skills, optional_items and
  // compulsory_items columns and when decoding them in the read methods.
  private final GenericConverters __genericConverters = new GenericConverters();

  // Deletes match rows on id alone, so the other fields of the passed entity do not affect which
  // row goes.
  private final EntityDeletionOrUpdateAdapter<BoqTemplate> __deletionAdapterOfBoqTemplate;

  // Used by the list and array update overloads, which abort on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<BoqTemplate> __updateAdapterOfBoqTemplate;

  // Used only by the single-entity update, which replaces a conflicting row instead of aborting.
  private final EntityDeletionOrUpdateAdapter<BoqTemplate> __updateAdapterOfBoqTemplate_1;

  // Each adapter captures __db and __genericConverters, so the converter field must be set before
  // any adapter binds a statement.
  public BoqTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoqTemplate = new EntityInsertionAdapter<BoqTemplate>(__db) {
      @Override
      protected String createQuery() {
        // On a constraint conflict the existing row is deleted and the new values are written, so
        // re-inserting a template overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `table_bill_of_quantity_template` (`id`,`name`,`skills`,`optional_items`,`compulsory_items`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BoqTemplate entity) {
        // Parameter positions follow the column list in the INSERT text: 1 id, 2 name, 3 skills, 4
        // optional_items, 5 compulsory_items.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, __genericConverters.intArrayToJson(entity.getSkills()));
        statement.bindString(4, __genericConverters.intArrayToJson(entity.getOptionalItems()));
        statement.bindString(5, __genericConverters.intArrayToJson(entity.getCompulsoryItems()));
      }
    };
    this.__deletionAdapterOfBoqTemplate = new EntityDeletionOrUpdateAdapter<BoqTemplate>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `table_bill_of_quantity_template` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BoqTemplate entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBoqTemplate = new EntityDeletionOrUpdateAdapter<BoqTemplate>(__db) {
      @Override
      protected String createQuery() {
        // On a conflict the statement fails, and the enclosing transaction rolls back the whole
        // batch.
        return "UPDATE OR ABORT `table_bill_of_quantity_template` SET `id` = ?,`name` = ?,`skills` = ?,`optional_items` = ?,`compulsory_items` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BoqTemplate entity) {
        // id is bound twice: position 1 writes it back unchanged, and position 6 picks the row in
        // the WHERE clause, so an update cannot move a template to a new id.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, __genericConverters.intArrayToJson(entity.getSkills()));
        statement.bindString(4, __genericConverters.intArrayToJson(entity.getOptionalItems()));
        statement.bindString(5, __genericConverters.intArrayToJson(entity.getCompulsoryItems()));
        statement.bindLong(6, entity.getId());
      }
    };
    this.__updateAdapterOfBoqTemplate_1 = new EntityDeletionOrUpdateAdapter<BoqTemplate>(__db) {
      @Override
      protected String createQuery() {
        // Same SET and WHERE as the abort variant; only the conflict rule differs.
        return "UPDATE OR REPLACE `table_bill_of_quantity_template` SET `id` = ?,`name` = ?,`skills` = ?,`optional_items` = ?,`compulsory_items` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, BoqTemplate entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, __genericConverters.intArrayToJson(entity.getSkills()));
        statement.bindString(4, __genericConverters.intArrayToJson(entity.getOptionalItems()));
        statement.bindString(5, __genericConverters.intArrayToJson(entity.getCompulsoryItems()));
        statement.bindLong(6, entity.getId());
      }
    };
  }

  // Empty because GenericConverters is created directly in a field rather than supplied to the
  // database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the row id of each inserted template, in the order of the input list.
  @Override
  public Object insert(final List<? extends BoqTemplate> templates,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Sentry.getSpan() returns null when no trace is running; then no child span is made and
        // every later span call is skipped.
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqTemplateDao") : null;
        // The transaction commits only if setTransactionSuccessful is reached; an exception from
        // the adapter skips it, and endTransaction then rolls back.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBoqTemplate.insertAndReturnIdsList(templates);
          // The status is set to OK only after success, so a span for a failed call finishes
          // without that status.
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // Runs on success or failure, so the transaction is always closed before the span
          // finishes.
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // Array form of the batch insert; the result array lines up index by index with the input array.
  @Override
  public Object insert(final BoqTemplate[] templates, Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqTemplateDao") : null;
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfBoqTemplate.insertAndReturnIdsArray(templates);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // Single insert; the returned Long is the new row id.
  @Override
  public Object insert(final BoqTemplate template, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqTemplateDao") : null;
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBoqTemplate.insertAndReturnId(template);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // Blocking delete that returns how many rows were removed; an empty list removes nothing and
  // returns 0.
  @Override
  public int delete(final List<? extends BoqTemplate> templates) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqTemplateDao") : null;
    // Throws if called while a suspending Room transaction is active, because this blocking call
    // would start a separate transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and sums the affected-row counts, so
      // templates whose id is not stored add 0.
      final int _result = __deletionAdapterOfBoqTemplate.handleMultiple(templates);
      __db.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }

  // Array counterpart of the list delete, with the same counting.
  @Override
  public int delete(final BoqTemplate[] templatesArray) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqTemplateDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfBoqTemplate.handleMultiple(templatesArray);
      __db.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }

  // Returns 1 if a row with this template's id existed, otherwise 0.
  @Override
  public int delete(final BoqTemplate boqTemplate) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqTemplateDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfBoqTemplate.handle(boqTemplate);
      __db.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }

  // Uses the abort adapter; the result is the number of rows changed across the whole list.
  @Override
  public Object update(final List<? extends BoqTemplate> boqTemplate,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqTemplateDao") : null;
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfBoqTemplate.handleMultiple(boqTemplate);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // Same behaviour as the list update, for an array.
  @Override
  public Object update(final BoqTemplate[] boqTemplate, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqTemplateDao") : null;
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfBoqTemplate.handleMultiple(boqTemplate);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // Unlike the batch updates, this one uses the OR REPLACE adapter.
  @Override
  public Object update(final BoqTemplate boqTemplate, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqTemplateDao") : null;
        __db.beginTransaction();
        try {
          final int _result = __updateAdapterOfBoqTemplate_1.handle(boqTemplate);
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // Returns one template whose skills JSON contains the given skill, or null when none does.
  @Override
  public BoqTemplate getBoqTemplateForSkill(final int skill) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqTemplateDao") : null;
    // json_each turns the stored skills JSON into one row per element, and IN tests the bound
    // skill against their values. For example, skills text [3,7] matches skill 7 but not 5.
    final String _sql = "SELECT * FROM TABLE_BILL_OF_QUANTITY_TEMPLATE WHERE ? IN (SELECT value FROM json_each(skills))";
    // Statements come from a shared pool; the 1 is the number of bind parameters, and the
    // statement must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, skill);
    __db.assertNotSuspendingTransaction();
    // The final null means no cancellation signal is passed to the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
      final int _cursorIndexOfOptionalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_items");
      final int _cursorIndexOfCompulsoryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "compulsory_items");
      final BoqTemplate _result;
      // Only the first cursor row is read. With no ORDER BY, which row comes first is not
      // specified when several templates share a skill.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer[] _tmpSkills;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSkills);
        // The stored JSON text is decoded back into an Integer array by the same converter that
        // encoded it on insert.
        _tmpSkills = __genericConverters.jsonToIntegerArray(_tmp);
        final Integer[] _tmpOptionalItems;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfOptionalItems);
        _tmpOptionalItems = __genericConverters.jsonToIntegerArray(_tmp_1);
        final Integer[] _tmpCompulsoryItems;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCompulsoryItems);
        _tmpCompulsoryItems = __genericConverters.jsonToIntegerArray(_tmp_2);
        _result = new BoqTemplate(_tmpId,_tmpName,_tmpSkills,_tmpOptionalItems,_tmpCompulsoryItems);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup order: the cursor is closed and the span finished before the pooled statement is
      // released for reuse.
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  // Blocking count of all template rows.
  @Override
  public int boqTemplatesAvailableCount() {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqTemplateDao") : null;
    final String _sql = "SELECT COUNT(*) FROM TABLE_BILL_OF_QUANTITY_TEMPLATE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so the 0 branch is only a fallback.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  // Blocking read of every row; an empty table gives an empty list, never null.
  @Override
  public List<BoqTemplate> getAllBoqTemplates() {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.BoqTemplateDao") : null;
    final String _sql = "SELECT * FROM TABLE_BILL_OF_QUANTITY_TEMPLATE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
      final int _cursorIndexOfOptionalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_items");
      final int _cursorIndexOfCompulsoryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "compulsory_items");
      // The list is pre-sized to the cursor's row count, so adding rows does not grow it.
      final List<BoqTemplate> _result = new ArrayList<BoqTemplate>(_cursor.getCount());
      // Each row goes through the same column-to-entity decoding as getBoqTemplateForSkill.
      while (_cursor.moveToNext()) {
        final BoqTemplate _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer[] _tmpSkills;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSkills);
        _tmpSkills = __genericConverters.jsonToIntegerArray(_tmp);
        final Integer[] _tmpOptionalItems;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfOptionalItems);
        _tmpOptionalItems = __genericConverters.jsonToIntegerArray(_tmp_1);
        final Integer[] _tmpCompulsoryItems;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCompulsoryItems);
        _tmpCompulsoryItems = __genericConverters.jsonToIntegerArray(_tmp_2);
        _item = new BoqTemplate(_tmpId,_tmpName,_tmpSkills,_tmpOptionalItems,_tmpCompulsoryItems);
        _result.add(_item);
      }
      // The list follows cursor order, which is not defined because the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      // The statement is released last, after the cursor that read from it is closed.
      _statement.release();
    }
  }
}
