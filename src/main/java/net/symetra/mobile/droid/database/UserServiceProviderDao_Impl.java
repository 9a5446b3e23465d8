/*
 * Persists and reads user service provider rows in the table_user_service_provider table through
 * Room's SQLite layer. The constructor builds three statement adapters once, and each binds an
 * entity's seven columns. While binding, mid is encrypted with a crypto converter, and the skills
 * and regions lists are turned into strings by a generic converter. The insert and update entry
 * points hand these adapters to CoroutinesRoom, so each call runs in its own transaction off the
 * caller's coroutine. getServiceProvider reads one row back synchronously and reverses the same
 * conversions. Each write and the read open a Sentry child span only when a span is already
 * active.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.Sentry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.symetra.mobile.droid.cryptoRoomDatabase.typeconverter.CryptoStringTypeConverter;
import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString;
import net.symetra.mobile.droid.database.tables.UserServiceProvider;
import net.symetra.mobile.droid.database.typeconverters.GenericConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserServiceProviderDao_Impl extends UserServiceProviderDao {
  // Database that every adapter, transaction and query in this class runs against; all methods
  // share it.
  private final RoomDatabase db;

  // Binds an entity into the INSERT OR REPLACE statement. All three insert overloads share it, so
  // inserting an id that already exists replaces that row instead of failing.
  private final EntityInsertionAdapter<UserServiceProvider> __insertionAdapterOfUserServiceProvider;

  // UPDATE OR ABORT adapter used by the list and array update overloads. A constraint conflict
  // aborts the statement, and the exception propagates out of the transaction.
  private final EntityDeletionOrUpdateAdapter<UserServiceProvider> __updateAdapterOfUserServiceProvider;

  // UPDATE OR REPLACE adapter, used only by the single-item update, so a constraint conflict there
  // removes the conflicting row and lets the update go through.
  private final EntityDeletionOrUpdateAdapter<UserServiceProvider> __updateAdapterOfUserServiceProvider_1;

  // Both the binding code and the read path use these converter fields, so encryption on write and
  // decryption on read go through the same instance.
  private final CryptoStringTypeConverter __cryptoStringTypeConverter = new CryptoStringTypeConverter();

  private final GenericConverters __genericConverters = new GenericConverters();

  // Builds the three adapters up front. Each holds its SQL from createQuery and a bind routine
  // that fills the placeholders in column order.
  public UserServiceProviderDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUserServiceProvider = new EntityInsertionAdapter<UserServiceProvider>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `table_user_service_provider` (`id`,`name`,`mid`,`skills`,`regions`,`afterHours`,`accreditation_number`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UserServiceProvider entity) {
        // Placeholders 1 to 7 follow the column list in the SQL above. Nullable strings are bound
        // as SQL NULL, not as text, and id is bound as a plain long.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // mid is stored only in the form returned by encrypt; if the converter yields null, the
        // column gets NULL.
        final String _tmp = __cryptoStringTypeConverter.encrypt(entity.getMid());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Skills and regions are each stored in a single string column produced by intListToJson,
        // and they are read back with jsonToIntegerList.
        final String _tmp_1 = __genericConverters.intListToJson(entity.getSkills());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __genericConverters.intListToJson(entity.getRegions());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        // SQLite has no boolean type, so afterHours is written as 1 for true and 0 for false.
        final int _tmp_3 = entity.getAfterHours() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        if (entity.getAccreditationNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAccreditationNumber());
        }
      }
    };
    this.__updateAdapterOfUserServiceProvider = new EntityDeletionOrUpdateAdapter<UserServiceProvider>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `table_user_service_provider` SET `id` = ?,`name` = ?,`mid` = ?,`skills` = ?,`regions` = ?,`afterHours` = ?,`accreditation_number` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UserServiceProvider entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmp = __cryptoStringTypeConverter.encrypt(entity.getMid());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __genericConverters.intListToJson(entity.getSkills());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __genericConverters.intListToJson(entity.getRegions());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final int _tmp_3 = entity.getAfterHours() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        if (entity.getAccreditationNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAccreditationNumber());
        }
        // The eighth placeholder is the WHERE id, bound from the same getId as the first. The row
        // is therefore matched by its current id, and SET id leaves that id unchanged.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__updateAdapterOfUserServiceProvider_1 = new EntityDeletionOrUpdateAdapter<UserServiceProvider>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `table_user_service_provider` SET `id` = ?,`name` = ?,`mid` = ?,`skills` = ?,`regions` = ?,`afterHours` = ?,`accreditation_number` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UserServiceProvider entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmp = __cryptoStringTypeConverter.encrypt(entity.getMid());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __genericConverters.intListToJson(entity.getSkills());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __genericConverters.intListToJson(entity.getRegions());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final int _tmp_3 = entity.getAfterHours() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        if (entity.getAccreditationNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAccreditationNumber());
        }
        statement.bindLong(8, entity.getId());
      }
    };
  }

  // Inserts a list in one transaction and returns the row ids in input order. The Object return
  // follows the Kotlin suspend convention, with the id list delivered through $completion.
  @Override
  public Object insert(final List<? extends UserServiceProvider> items,
      final Continuation<? super List<Long>> $completion) {
    // The true argument asks Room to run the callable on its transaction executor, off the
    // caller's thread.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
        // A child span is started only when Sentry already has an active span. Otherwise
        // _sentry_tracer stays null and every later span call is skipped.
        final io.sentry.ISpan _sentry_tracer = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserServiceProviderDao") : null;
        db.beginTransaction();
        try {
          // Each item goes through the INSERT OR REPLACE adapter. For example, three items give a
          // three-element list, with one rowid per item.
          final List<Long> _result = __insertionAdapterOfUserServiceProvider.insertAndReturnIdsList(items);
          // Success is marked only after every row has been written. If any insert throws, this
          // line is skipped and endTransaction rolls the whole batch back.
          db.setTransactionSuccessful();
          if (_sentry_tracer != null) {
            _sentry_tracer.setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } finally {
          // endTransaction runs in finally, so the transaction is closed on both success and
          // failure, and the span is finished either way. Its OK status is set only on the success
          // path.
          db.endTransaction();
          if (_sentry_tracer != null) {
            _sentry_tracer.finish();
          }
        }
      }
    }, $completion);
  }

  // Array variant of the list insert; it returns a primitive long array of rowids in the same
  // order as items.
  @Override
  public Object insert(final UserServiceProvider[] items, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
        final io.sentry.ISpan _sentry_tracer = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserServiceProviderDao") : null;
        db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfUserServiceProvider.insertAndReturnIdsArray(items);
          db.setTransactionSuccessful();
          if (_sentry_tracer != null) {
            _sentry_tracer.setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } finally {
          db.endTransaction();
          if (_sentry_tracer != null) {
            _sentry_tracer.finish();
          }
        }
      }
    }, $completion);
  }

  // Single-item insert; it returns the rowid of the new or replaced row, boxed as Long.
  @Override
  public Object insert(final UserServiceProvider item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
        final io.sentry.ISpan _sentry_tracer = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserServiceProviderDao") : null;
        db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserServiceProvider.insertAndReturnId(item);
          db.setTransactionSuccessful();
          if (_sentry_tracer != null) {
            _sentry_tracer.setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } finally {
          db.endTransaction();
          if (_sentry_tracer != null) {
            _sentry_tracer.finish();
          }
        }
      }
    }, $completion);
  }

  // Updates each item by id with UPDATE OR ABORT inside one transaction and returns the total
  // number of rows changed.
  @Override
  public Object update(final List<? extends UserServiceProvider> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
        final io.sentry.ISpan _sentry_tracer = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserServiceProviderDao") : null;
        db.beginTransaction();
        try {
          // handleMultiple sums the changed-row counts. With three items of which only two ids
          // exist in the table, the result is 2: the missing id matches no row and is not
          // inserted.
          final int _result = __updateAdapterOfUserServiceProvider.handleMultiple(items);
          db.setTransactionSuccessful();
          if (_sentry_tracer != null) {
            _sentry_tracer.setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } finally {
          db.endTransaction();
          if (_sentry_tracer != null) {
            _sentry_tracer.finish();
          }
        }
      }
    }, $completion);
  }

  // Array variant of the list update, with the same ABORT conflict rule and the same summed count.
  @Override
  public Object update(final UserServiceProvider[] items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
        final io.sentry.ISpan _sentry_tracer = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserServiceProviderDao") : null;
        db.beginTransaction();
        try {
          final int _result = __updateAdapterOfUserServiceProvider.handleMultiple(items);
          db.setTransactionSuccessful();
          if (_sentry_tracer != null) {
            _sentry_tracer.setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } finally {
          db.endTransaction();
          if (_sentry_tracer != null) {
            _sentry_tracer.finish();
          }
        }
      }
    }, $completion);
  }

  // Single-item update that, unlike the batch overloads, uses the UPDATE OR REPLACE adapter. It
  // returns the count of changed rows, which is 0 when no row has the item's id.
  @Override
  public Object update(final UserServiceProvider item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
        final io.sentry.ISpan _sentry_tracer = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserServiceProviderDao") : null;
        db.beginTransaction();
        try {
          final int _result = __updateAdapterOfUserServiceProvider_1.handle(item);
          db.setTransactionSuccessful();
          if (_sentry_tracer != null) {
            _sentry_tracer.setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } finally {
          db.endTransaction();
          if (_sentry_tracer != null) {
            _sentry_tracer.finish();
          }
        }
      }
    }, $completion);
  }

  // Runs the superclass's saveServiceProvider inside a suspending Room transaction, so its
  // database work on db commits or rolls back as one unit.
  @Override
  public Object saveServiceProvider(final UserServiceProvider userServiceProvider,
      final Continuation<? super Unit> $completion) {
    // withTransaction passes its own continuation __cont to the super call. The body therefore
    // suspends within the transaction, and $completion resumes only after the transaction ends.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> UserServiceProviderDao_Impl.super.saveServiceProvider(userServiceProvider, __cont), $completion);
  }

  // Blocking lookup by id. It returns the first matching row mapped to an entity, or null when no
  // row matches.
  @Override
  public UserServiceProvider getServiceProvider(final long spId) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracer = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserServiceProviderDao") : null;
    final String _sql = "SELECT * FROM table_user_service_provider WHERE id == ?";
    // Takes a pooled query object sized for one argument. It must be released afterwards, which
    // the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spId);
    // Room throws here when this blocking read is made from a coroutine context inherited from a
    // suspending transaction but not on that transaction's thread.
    db.assertNotSuspendingTransaction();
    // The query runs with no cancellation signal, so it cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up by name before any row is read. A table missing one of these
      // columns therefore fails here with an exception rather than yielding a partial entity.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
      final int _cursorIndexOfRegions = CursorUtil.getColumnIndexOrThrow(_cursor, "regions");
      final int _cursorIndexOfAfterHours = CursorUtil.getColumnIndexOrThrow(_cursor, "afterHours");
      final int _cursorIndexOfAccreditationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accreditation_number");
      final UserServiceProvider _result;
      // Only the first row of the result is mapped.
      if (_cursor.moveToFirst()) {
        _result = new UserServiceProvider();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final CryptoString _tmpMid;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMid);
        }
        // decrypt receives the raw column text, or null for a NULL column, and its result becomes
        // mid as is.
        _tmpMid = __cryptoStringTypeConverter.decrypt(_tmp);
        _result.setMid(_tmpMid);
        final List<Integer> _tmpSkills;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSkills)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSkills);
        }
        // Both list columns go through jsonToIntegerList, which also receives null when the column
        // is NULL.
        _tmpSkills = __genericConverters.jsonToIntegerList(_tmp_1);
        _result.setSkills(_tmpSkills);
        final List<Integer> _tmpRegions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRegions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRegions);
        }
        _tmpRegions = __genericConverters.jsonToIntegerList(_tmp_2);
        _result.setRegions(_tmpRegions);
        final boolean _tmpAfterHours;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAfterHours);
        // Any nonzero stored value reads as true, so 1 maps back to true and 0 to false, matching
        // the write side.
        _tmpAfterHours = _tmp_3 != 0;
        _result.setAfterHours(_tmpAfterHours);
        final String _tmpAccreditationNumber;
        if (_cursor.isNull(_cursorIndexOfAccreditationNumber)) {
          _tmpAccreditationNumber = null;
        } else {
          _tmpAccreditationNumber = _cursor.getString(_cursorIndexOfAccreditationNumber);
        }
        _result.setAccreditationNumber(_tmpAccreditationNumber);
      } else {
        // When no row exists for spId, the method returns null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released for reuse, and the span is
      // finished even when mapping throws.
      _cursor.close();
      if (_sentry_tracer != null) {
        _sentry_tracer.finish();
      }
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instance is supplied to this class from outside; both
  // converters are constructed as fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
