/*
 * Stores and reads one office-use value per job id in table_job_office_use through a Room
 * database. Each insert overload runs on Room's coroutine path inside one transaction, using a
 * shared adapter that binds the job id and the string produced by the converter's encrypt method.
 * The lookup reverses this, passing the stored string through decrypt to rebuild the entity. Every
 * call opens a child Sentry span when a current span exists and finishes it when the call ends.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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

import net.symetra.mobile.droid.cryptoRoomDatabase.typeconverter.CryptoStringTypeConverter;
import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString;
import net.symetra.mobile.droid.database.tables.JobOfficeUseEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JobOfficeUseDao_Impl implements JobOfficeUseDao {
  // Database that all calls run against; it also owns the transactions each insert opens and
  // commits.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JobOfficeUseEntity> __insertionAdapterOfJobOfficeUseEntity;

  // Shared by the insert binding and the lookup, so encrypt on write and decrypt on read stay
  // paired for the office_use column.
  private final CryptoStringTypeConverter __cryptoStringTypeConverter = new CryptoStringTypeConverter();

  public JobOfficeUseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The INSERT statement is compiled once and rebound for each entity, so the column order in
    // the query must match the bind positions below.
    this.__insertionAdapterOfJobOfficeUseEntity = new EntityInsertionAdapter<JobOfficeUseEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that breaks a unique or key constraint of the table is deleted
        // and the new one written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `table_job_office_use` (`job_id`,`office_use`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JobOfficeUseEntity value) {
        stmt.bindLong(1, value.getJobId());
        // The column holds whatever string encrypt returns, not the raw value; changing the
        // converter changes how existing rows read back.
        stmt.bindString(2, __cryptoStringTypeConverter.encrypt(value.getOfficeUse()));
      }
    };
  }

  @Override
  public Object insert(final List<? extends JobOfficeUseEntity> entities,
      final Continuation<? super List<Long>> $completion) {
    // The true flag asks Room to run this callable on its transaction executor rather than the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        ISpan _daoSpan;
        final ISpan _sentrySpan = Sentry.getSpan();
        // Without an active Sentry span no child span is made, and every later span call is
        // guarded by the null check.
        if (_sentrySpan != null) {
          _daoSpan = _sentrySpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.JobOfficeUseDao");
        } else {
          _daoSpan = null;
        }
        // All entities are written in one transaction, so a failure on any one rolls back the
        // whole list.
        __db.beginTransaction();
        try {
          // Ids come back in input order; for example two entities give a two-element list, and an
          // empty list gives an empty result.
          final List<Long> _result = __insertionAdapterOfJobOfficeUseEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          // OK is set only on this success path; if the insert throws, the span is still finished
          // below but without a status.
          if (_daoSpan != null) _daoSpan.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          // endTransaction commits only when setTransactionSuccessful ran, so an exception before
          // it means a rollback.
          __db.endTransaction();
          if (_daoSpan != null) _daoSpan.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final JobOfficeUseEntity[] entities, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        ISpan _daoSpan;
        final ISpan _sentrySpan = Sentry.getSpan();
        if (_sentrySpan != null) {
          _daoSpan = _sentrySpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.JobOfficeUseDao");
        } else {
          _daoSpan = null;
        }
        __db.beginTransaction();
        try {
          // Same flow as the list overload, returning ids as a primitive array of the same length
          // as the input array.
          final long[] _result = __insertionAdapterOfJobOfficeUseEntity.insertAndReturnIdsArray(entities);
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
  public Object insert(final JobOfficeUseEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _daoSpan;
        final ISpan _sentrySpan = Sentry.getSpan();
        if (_sentrySpan != null) {
          _daoSpan = _sentrySpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.JobOfficeUseDao");
        } else {
          _daoSpan = null;
        }
        __db.beginTransaction();
        try {
          // A single entity yields a single row id, boxed to match the continuation type.
          final Long _result = __insertionAdapterOfJobOfficeUseEntity.insertAndReturnId(entity);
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
  public Object getOfficeUseForJob(final long jobId,
      final Continuation<? super JobOfficeUseEntity> $completion) {
    final String _sql = "SELECT * FROM table_job_office_use WHERE job_id = ?";
    // The query object comes from Room's pool with room for one argument and must be released,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments are one-based, so index 1 fills the single placeholder; jobId 42 gives WHERE
    // job_id = 42.
    _statement.bindLong(_argIndex, jobId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<JobOfficeUseEntity>() {
      @Override
      public JobOfficeUseEntity call() throws Exception {
        ISpan _daoSpan;
        final ISpan _sentrySpan = Sentry.getSpan();
        if (_sentrySpan != null) {
          _daoSpan = _sentrySpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.JobOfficeUseDao");
        } else {
          _daoSpan = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name and an exception is thrown if either is missing from the
          // result.
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
          final int _cursorIndexOfOfficeUse = CursorUtil.getColumnIndexOrThrow(_cursor, "office_use");
          final JobOfficeUseEntity _result;
          // Only the first row is used; when no row matches, the result is null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final long _tmpJobId;
            _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
            final CryptoString _tmpOfficeUse;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfOfficeUse);
            // The stored string goes through decrypt before the entity is built, mirroring the
            // encrypt step in the insert binding.
            _tmpOfficeUse = __cryptoStringTypeConverter.decrypt(_tmp);
            _result = new JobOfficeUseEntity(_tmpJobId,_tmpOfficeUse);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor, finishing the span and releasing the pooled query happen whether
          // or not reading the row threw.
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
