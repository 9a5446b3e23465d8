/*
 * Stores PushJob rows in the table_push_job SQLite table through Room and reads them back. The
 * constructor builds four statement adapters and one shared delete-by-id statement, and the write
 * methods reuse them. Each PushJob is flattened into 30 columns, with its Appointment and
 * SummaryJobClaim spread into prefixed columns, and getAll and getById rebuild the same object
 * graph from a cursor. Insert and update run as coroutines through CoroutinesRoom inside a
 * transaction, while delete, getAll and getById block on the calling thread. Each overridden
 * method opens a child Sentry span when a span is active and finishes it once the database work
 * ends.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import net.symetra.mobile.droid.model.Appointment;
import net.symetra.mobile.droid.model.PushJob;
import net.symetra.mobile.droid.network.volley.v1.response.models.SummaryJobClaim;

/**
 * Implements the abstract PushJobDao against one RoomDatabase; every statement object held below
 * is bound to that database and created once per instance.
 */
public final class PushJobDao_Impl extends PushJobDao {
  /**
   * Database that owns the connection, the transactions and the pooled statements used by every
   * method here.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole PushJob rows with INSERT OR REPLACE, so inserting a job whose id is already
   * stored replaces the existing row instead of failing.
   */
  private final EntityInsertionAdapter<PushJob> __insertionAdapterOfPushJob;

  /**
   * Deletes by the entity's id only; every other field of the passed PushJob is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PushJob> __deletionAdapterOfPushJob;

  /**
   * Update with OR ABORT conflict handling, used by the list and array update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<PushJob> __updateAdapterOfPushJob;

  /**
   * Same column binding as the adapter above but with OR REPLACE conflict handling; only the
   * single-item update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<PushJob> __updateAdapterOfPushJob_1;

  /**
   * Reused prepared statement for deleting by a raw id, for callers that hold an id but no PushJob
   * object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * The constructor runs no SQL; each adapter only holds its SQL text and binding logic until a
   * method uses it.
   */
  public PushJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushJob = new EntityInsertionAdapter<PushJob>(__db) {
      @Override
      protected String createQuery() {
        // Thirty placeholders, one per column; the order of names here fixes the parameter index
        // each bind call below must use, so adding or moving a column means changing both the list
        // and the indexes together.
        return "INSERT OR REPLACE INTO `table_push_job` (`id`,`area`,`validJob`,`address`,`distance`,`assessor`,`supplierType`,`teamLeaderId`,`token`,`jobCreator`,`skillId`,`claimId`,`forcedLocation`,`suburb`,`pingCount`,`stateId`,`postalCode`,`spId`,`updated`,`onSite`,`appointment_reason`,`appointment_stateId`,`appointment_jobId`,`appointment_id`,`appointment_afterHours`,`appointment_rangeStart`,`appointment_rangeEnd`,`appointment_type`,`claim_claimId`,`claim_mid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PushJob value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.area);
        // Text columns such as validJob, address, distance, token and postalCode go straight to
        // bindString with no null check, unlike the nested optional values below; Android's SQLite
        // statement rejects a null passed to bindString, so these fields must be set before the
        // job is written.
        stmt.bindString(3, value.validJob);
        stmt.bindString(4, value.address);
        stmt.bindString(5, value.distance);
        stmt.bindLong(6, value.assessor);
        stmt.bindLong(7, value.supplierType);
        stmt.bindLong(8, value.teamLeaderId);
        stmt.bindString(9, value.token);
        stmt.bindLong(10, value.jobCreator);
        stmt.bindLong(11, value.skillId);
        stmt.bindLong(12, value.claimId);
        stmt.bindString(13, value.forcedLocation);
        stmt.bindString(14, value.suburb);
        stmt.bindLong(15, value.pingCount);
        stmt.bindLong(16, value.stateId);
        stmt.bindString(17, value.postalCode);
        stmt.bindLong(18, value.spId);
        stmt.bindString(19, value.updated);
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat any
        // non-zero value as true.
        _tmp = value.onSite ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final Appointment _tmpAppointment = value.appointment;
        // A null appointment is written as NULL in all eight appointment columns, and that
        // all-NULL pattern is exactly what getAll and getById test to restore a null appointment.
        if (_tmpAppointment != null) {
          // reason is also bound with bindString and no null check, so a present Appointment needs
          // a non-null reason.
          stmt.bindString(21, _tmpAppointment.getReason());
          stmt.bindLong(22, _tmpAppointment.getStateId());
          stmt.bindLong(23, _tmpAppointment.getJobId());
          // The appointment id is a nullable Long; testing for null before bindLong avoids
          // unboxing a null, which would throw NullPointerException.
          if (_tmpAppointment.getId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpAppointment.getId());
          }
          final int _tmp_1;
          // Same 1/0 encoding as onSite.
          _tmp_1 = _tmpAppointment.isAfterHours() ? 1 : 0;
          stmt.bindLong(25, _tmp_1);
          // Range bounds are optional strings, so each gets NULL rather than a bindString call
          // when absent.
          if (_tmpAppointment.getRangeStart() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpAppointment.getRangeStart());
          }
          if (_tmpAppointment.getRangeEnd() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpAppointment.getRangeEnd());
          }
          // stateId, jobId, afterHours and type are always bound as numbers when an appointment
          // exists, so a stored appointment never has all eight columns NULL and always reads back
          // as non-null.
          stmt.bindLong(28, _tmpAppointment.getType());
        } else {
          // The same statement is reused for every item in a batch insert, so every index is
          // rebound for each item rather than left holding the previous item's value.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The claim follows the same rule as the appointment: both claim columns are NULL exactly
        // when claim is null.
        final SummaryJobClaim _tmpClaim = value.claim;
        if (_tmpClaim != null) {
          stmt.bindLong(29, _tmpClaim.getClaimId());
          // mid may be null even when a claim exists; claim_claimId is still bound as a number in
          // that case, so the row reads back as a claim with a null mid rather than as no claim.
          if (_tmpClaim.getMid() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpClaim.getMid());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
      }
    };
    this.__deletionAdapterOfPushJob = new EntityDeletionOrUpdateAdapter<PushJob>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id only; handle returns the number of rows removed, which is 0 when no stored
        // row has that id.
        return "DELETE FROM `table_push_job` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PushJob value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPushJob = new EntityDeletionOrUpdateAdapter<PushJob>(__db) {
      @Override
      protected String createQuery() {
        // Parameter 31 is the WHERE id; because parameter 1 sets id to the same value, the row
        // keeps its key. With OR ABORT a constraint conflict aborts the statement and the
        // exception reaches the caller's transaction.
        return "UPDATE OR ABORT `table_push_job` SET `id` = ?,`area` = ?,`validJob` = ?,`address` = ?,`distance` = ?,`assessor` = ?,`supplierType` = ?,`teamLeaderId` = ?,`token` = ?,`jobCreator` = ?,`skillId` = ?,`claimId` = ?,`forcedLocation` = ?,`suburb` = ?,`pingCount` = ?,`stateId` = ?,`postalCode` = ?,`spId` = ?,`updated` = ?,`onSite` = ?,`appointment_reason` = ?,`appointment_stateId` = ?,`appointment_jobId` = ?,`appointment_id` = ?,`appointment_afterHours` = ?,`appointment_rangeStart` = ?,`appointment_rangeEnd` = ?,`appointment_type` = ?,`claim_claimId` = ?,`claim_mid` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PushJob value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.area);
        stmt.bindString(3, value.validJob);
        stmt.bindString(4, value.address);
        stmt.bindString(5, value.distance);
        stmt.bindLong(6, value.assessor);
        stmt.bindLong(7, value.supplierType);
        stmt.bindLong(8, value.teamLeaderId);
        stmt.bindString(9, value.token);
        stmt.bindLong(10, value.jobCreator);
        stmt.bindLong(11, value.skillId);
        stmt.bindLong(12, value.claimId);
        stmt.bindString(13, value.forcedLocation);
        stmt.bindString(14, value.suburb);
        stmt.bindLong(15, value.pingCount);
        stmt.bindLong(16, value.stateId);
        stmt.bindString(17, value.postalCode);
        stmt.bindLong(18, value.spId);
        stmt.bindString(19, value.updated);
        final int _tmp;
        _tmp = value.onSite ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final Appointment _tmpAppointment = value.appointment;
        if (_tmpAppointment != null) {
          stmt.bindString(21, _tmpAppointment.getReason());
          stmt.bindLong(22, _tmpAppointment.getStateId());
          stmt.bindLong(23, _tmpAppointment.getJobId());
          if (_tmpAppointment.getId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpAppointment.getId());
          }
          final int _tmp_1;
          _tmp_1 = _tmpAppointment.isAfterHours() ? 1 : 0;
          stmt.bindLong(25, _tmp_1);
          if (_tmpAppointment.getRangeStart() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpAppointment.getRangeStart());
          }
          if (_tmpAppointment.getRangeEnd() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpAppointment.getRangeEnd());
          }
          stmt.bindLong(28, _tmpAppointment.getType());
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        final SummaryJobClaim _tmpClaim = value.claim;
        if (_tmpClaim != null) {
          stmt.bindLong(29, _tmpClaim.getClaimId());
          if (_tmpClaim.getMid() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpClaim.getMid());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // The WHERE argument comes from the same field as parameter 1, so a PushJob whose id is
        // not stored updates nothing and counts as 0.
        stmt.bindLong(31, value.id);
      }
    };
    this.__updateAdapterOfPushJob_1 = new EntityDeletionOrUpdateAdapter<PushJob>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, if the new values clash with another row on a unique constraint, SQLite
        // deletes that other row instead of failing.
        return "UPDATE OR REPLACE `table_push_job` SET `id` = ?,`area` = ?,`validJob` = ?,`address` = ?,`distance` = ?,`assessor` = ?,`supplierType` = ?,`teamLeaderId` = ?,`token` = ?,`jobCreator` = ?,`skillId` = ?,`claimId` = ?,`forcedLocation` = ?,`suburb` = ?,`pingCount` = ?,`stateId` = ?,`postalCode` = ?,`spId` = ?,`updated` = ?,`onSite` = ?,`appointment_reason` = ?,`appointment_stateId` = ?,`appointment_jobId` = ?,`appointment_id` = ?,`appointment_afterHours` = ?,`appointment_rangeStart` = ?,`appointment_rangeEnd` = ?,`appointment_type` = ?,`claim_claimId` = ?,`claim_mid` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PushJob value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.area);
        stmt.bindString(3, value.validJob);
        stmt.bindString(4, value.address);
        stmt.bindString(5, value.distance);
        stmt.bindLong(6, value.assessor);
        stmt.bindLong(7, value.supplierType);
        stmt.bindLong(8, value.teamLeaderId);
        stmt.bindString(9, value.token);
        stmt.bindLong(10, value.jobCreator);
        stmt.bindLong(11, value.skillId);
        stmt.bindLong(12, value.claimId);
        stmt.bindString(13, value.forcedLocation);
        stmt.bindString(14, value.suburb);
        stmt.bindLong(15, value.pingCount);
        stmt.bindLong(16, value.stateId);
        stmt.bindString(17, value.postalCode);
        stmt.bindLong(18, value.spId);
        stmt.bindString(19, value.updated);
        final int _tmp;
        _tmp = value.onSite ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final Appointment _tmpAppointment = value.appointment;
        if (_tmpAppointment != null) {
          stmt.bindString(21, _tmpAppointment.getReason());
          stmt.bindLong(22, _tmpAppointment.getStateId());
          stmt.bindLong(23, _tmpAppointment.getJobId());
          if (_tmpAppointment.getId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpAppointment.getId());
          }
          final int _tmp_1;
          _tmp_1 = _tmpAppointment.isAfterHours() ? 1 : 0;
          stmt.bindLong(25, _tmp_1);
          if (_tmpAppointment.getRangeStart() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpAppointment.getRangeStart());
          }
          if (_tmpAppointment.getRangeEnd() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpAppointment.getRangeEnd());
          }
          stmt.bindLong(28, _tmpAppointment.getType());
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        final SummaryJobClaim _tmpClaim = value.claim;
        if (_tmpClaim != null) {
          stmt.bindLong(29, _tmpClaim.getClaimId());
          if (_tmpClaim.getMid() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpClaim.getMid());
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // As above, the key in the WHERE clause equals the id written in parameter 1.
        stmt.bindLong(31, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter's query but keyed by a raw id; in SQLite "==" is the
        // same equality test as "=".
        final String _query = "DELETE FROM table_push_job WHERE id == ?";
        return _query;
      }
    };
  }

  /**
   * Suspend insert of a list of jobs, all inside one transaction.
   */
  @Override
  public Object insert(final List<? extends PushJob> items,
      Continuation<? super List<Long>> $completion) {
    // CoroutinesRoom.execute with inTransaction true runs the callable on Room's transaction
    // executor rather than the caller's thread and resumes the coroutine with its result; the
    // Object return hands that result to the Kotlin suspend caller.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Sentry.getSpan returns the active span or null; a child span is created, and later
        // finished, only when one exists, so tracing never changes what the database does.
        ISpan span = Sentry.getSpan();
        ISpan iSpan = null;
        if (span != null) {
          iSpan = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.PushJobDao");
        }
        // One transaction makes the batch all-or-nothing: if any row throws, endTransaction runs
        // without setTransactionSuccessful and every insert in the batch is rolled back.
        __db.beginTransaction();
        try {
          // Returns one row id per item in input order; an empty list inserts nothing and yields
          // an empty list.
          List<Long> _result = __insertionAdapterOfPushJob.insertAndReturnIdsList(items);
          // Must run before endTransaction to commit; the span is marked OK only on this path.
          __db.setTransactionSuccessful();
          if (iSpan != null) {
            iSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // Runs on success and on failure, so the transaction is always closed and the span
          // always finished.
          __db.endTransaction();
          if (iSpan != null) {
            iSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Array overload with the same transaction and tracing as the list version.
   */
  @Override
  public Object insert(final PushJob[] items,
      Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan iSpan = null;
        if (span != null) {
          iSpan = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.PushJobDao");
        }
        __db.beginTransaction();
        try {
          // A primitive long array with one row id per element, in element order.
          long[] _result = __insertionAdapterOfPushJob.insertAndReturnIdsArray(items);
          __db.setTransactionSuccessful();
          if (iSpan != null) {
            iSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (iSpan != null) {
            iSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Single-item insert; a job with an existing id replaces the stored row because of INSERT OR
   * REPLACE.
   */
  @Override
  public Object insert(final PushJob item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan iSpan = null;
        if (span != null) {
          iSpan = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.PushJobDao");
        }
        __db.beginTransaction();
        try {
          // One row id, boxed to Long for the continuation.
          Long _result = __insertionAdapterOfPushJob.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          if (iSpan != null) {
            iSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (iSpan != null) {
            iSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete of a list: runs on the calling thread rather than through CoroutinesRoom.
   */
  @Override
  public int delete(final List<? extends PushJob> items) {
    ISpan span = Sentry.getSpan();
    ISpan iSpan = null;
    if (span != null) {
      iSpan = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.PushJobDao");
    }
    // Room throws here when the call comes from inside a suspending transaction, so blocking
    // methods cannot be mixed into one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows removed; for example, passing three jobs of which one is not
      // stored returns 2.
      int _total = __deletionAdapterOfPushJob.handleMultiple(items);
      __db.setTransactionSuccessful();
      if (iSpan != null) {
        iSpan.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (iSpan != null) {
        iSpan.finish();
      }
    }
  }

  /**
   * Array overload of the blocking delete, with the same transaction and counting.
   */
  @Override
  public int delete(final PushJob[] items) {
    ISpan span = Sentry.getSpan();
    ISpan iSpan = null;
    if (span != null) {
      iSpan = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.PushJobDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfPushJob.handleMultiple(items);
      __db.setTransactionSuccessful();
      if (iSpan != null) {
        iSpan.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (iSpan != null) {
        iSpan.finish();
      }
    }
  }

  /**
   * Blocking delete of a single job by its id.
   */
  @Override
  public int delete(final PushJob item) {
    ISpan span = Sentry.getSpan();
    ISpan iSpan = null;
    if (span != null) {
      iSpan = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.PushJobDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when a row with item.id existed, otherwise 0.
      int _total = __deletionAdapterOfPushJob.handle(item);
      __db.setTransactionSuccessful();
      if (iSpan != null) {
        iSpan.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (iSpan != null) {
        iSpan.finish();
      }
    }
  }

  /**
   * Suspend update over a list using the OR ABORT adapter; a conflict on any item throws and rolls
   * back the updates to every item in the list.
   */
  @Override
  public Object update(final List<? extends PushJob> items,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan iSpan = null;
        if (span != null) {
          iSpan = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.PushJobDao");
        }
        __db.beginTransaction();
        try {
          // Sum of rows changed; items whose id is not stored add 0.
          int _total = __updateAdapterOfPushJob.handleMultiple(items);
          __db.setTransactionSuccessful();
          if (iSpan != null) {
            iSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (iSpan != null) {
            iSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Array overload, also using the OR ABORT adapter.
   */
  @Override
  public Object update(final PushJob[] items, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan iSpan = null;
        if (span != null) {
          iSpan = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.PushJobDao");
        }
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfPushJob.handleMultiple(items);
          __db.setTransactionSuccessful();
          if (iSpan != null) {
            iSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (iSpan != null) {
            iSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Unlike the list and array overloads, the single-item update uses the OR REPLACE adapter, so a
   * unique-constraint clash removes the other row instead of throwing.
   */
  @Override
  public Object update(final PushJob item, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan iSpan = null;
        if (span != null) {
          iSpan = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.PushJobDao");
        }
        __db.beginTransaction();
        try {
          // Returns 1 when the row existed and was rewritten, otherwise 0.
          int _total = __updateAdapterOfPushJob_1.handle(item);
          __db.setTransactionSuccessful();
          if (iSpan != null) {
            iSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (iSpan != null) {
            iSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Deletes by id without loading the job; the affected-row count from executeUpdateDelete is
   * discarded, so callers cannot tell whether a row existed.
   */
  @Override
  public void delete(final long id) {
    ISpan span = Sentry.getSpan();
    ISpan iSpan = null;
    if (span != null) {
      iSpan = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.PushJobDao");
    }
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; the outer finally returns it even when the transaction throws,
    // so later callers can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts; the value stays on the statement until it is released.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (iSpan != null) {
          iSpan.setStatus(SpanStatus.OK);
        }
      } finally {
        __db.endTransaction();
        if (iSpan != null) {
          iSpan.finish();
        }
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Blocking full-table read: returns every stored job in whatever order SQLite yields them, since
   * the query has no ORDER BY, and an empty list when the table is empty.
   */
  @Override
  public List<PushJob> getAll() {
    ISpan span = Sentry.getSpan();
    ISpan iSpan = null;
    if (span != null) {
      iSpan = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.PushJobDao");
    }
    final String _sql = "SELECT * FROM table_push_job";
    // Pooled query with zero arguments; it is released in the finally only after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No copy of the cursor is requested and no cancellation signal is passed, so the cursor is
    // read as returned and the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException instead of letting a row be read from the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfValidJob = CursorUtil.getColumnIndexOrThrow(_cursor, "validJob");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
      final int _cursorIndexOfSupplierType = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierType");
      final int _cursorIndexOfTeamLeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamLeaderId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfJobCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "jobCreator");
      final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skillId");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimId");
      final int _cursorIndexOfForcedLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedLocation");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
      final int _cursorIndexOfPingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pingCount");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfOnSite = CursorUtil.getColumnIndexOrThrow(_cursor, "onSite");
      final int _cursorIndexOfAppointmentReason = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_reason");
      final int _cursorIndexOfAppointmentStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_stateId");
      final int _cursorIndexOfAppointmentJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_jobId");
      final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_id");
      final int _cursorIndexOfAppointmentAfterHours = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_afterHours");
      final int _cursorIndexOfAppointmentRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_rangeStart");
      final int _cursorIndexOfAppointmentRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_rangeEnd");
      final int _cursorIndexOfAppointmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type");
      final int _cursorIndexOfClaimClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_claimId");
      final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
      // Pre-sized to the row count so the list does not grow while rows are added.
      final List<PushJob> _result = new ArrayList<PushJob>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PushJob _item;
        final Appointment _tmpAppointment;
        // An Appointment is built unless all eight appointment columns are NULL. For example, a
        // job saved with appointment null has NULL in columns 21 to 28, so the test fails and
        // appointment reads back as null; any single non-NULL column, even type alone, yields an
        // Appointment.
        if (!(_cursor.isNull(_cursorIndexOfAppointmentReason) && _cursor.isNull(_cursorIndexOfAppointmentStateId) && _cursor.isNull(_cursorIndexOfAppointmentJobId) && _cursor.isNull(_cursorIndexOfAppointmentId) && _cursor.isNull(_cursorIndexOfAppointmentAfterHours) && _cursor.isNull(_cursorIndexOfAppointmentRangeStart) && _cursor.isNull(_cursorIndexOfAppointmentRangeEnd) && _cursor.isNull(_cursorIndexOfAppointmentType))) {
          _tmpAppointment = new Appointment();
          _tmpAppointment.setReason(_cursor.getString(_cursorIndexOfAppointmentReason));
          _tmpAppointment.setStateId(_cursor.getInt(_cursorIndexOfAppointmentStateId));
          _tmpAppointment.setJobId(_cursor.getLong(_cursorIndexOfAppointmentJobId));
          final Long _tmp;
          // id, rangeStart and rangeEnd keep NULL as null; reason, stateId, jobId, afterHours and
          // type are read as plain values.
          if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAppointmentId);
          }
          _tmpAppointment.setId(_tmp);
          final boolean _tmp_1;
          // Any non-zero stored value counts as after hours.
          _tmp_1 = _cursor.getInt(_cursorIndexOfAppointmentAfterHours) != 0;
          _tmpAppointment.setAfterHours(_tmp_1);
          final String _tmpRangeStart;
          if (_cursor.isNull(_cursorIndexOfAppointmentRangeStart)) {
            _tmpRangeStart = null;
          } else {
            _tmpRangeStart = _cursor.getString(_cursorIndexOfAppointmentRangeStart);
          }
          _tmpAppointment.setRangeStart(_tmpRangeStart);
          final String _tmpRangeEnd;
          if (_cursor.isNull(_cursorIndexOfAppointmentRangeEnd)) {
            _tmpRangeEnd = null;
          } else {
            _tmpRangeEnd = _cursor.getString(_cursorIndexOfAppointmentRangeEnd);
          }
          _tmpAppointment.setRangeEnd(_tmpRangeEnd);
          _tmpAppointment.setType(_cursor.getInt(_cursorIndexOfAppointmentType));
        } else {
          _tmpAppointment = null;
        }
        final SummaryJobClaim _tmpClaim;
        // A claim is rebuilt unless both claim columns are NULL; a stored claim with a null mid
        // therefore comes back with claimId set and mid null.
        if (!(_cursor.isNull(_cursorIndexOfClaimClaimId) && _cursor.isNull(_cursorIndexOfClaimMid))) {
          final long _tmpClaimId;
          _tmpClaimId = _cursor.getLong(_cursorIndexOfClaimClaimId);
          final String _tmpMid;
          if (_cursor.isNull(_cursorIndexOfClaimMid)) {
            _tmpMid = null;
          } else {
            _tmpMid = _cursor.getString(_cursorIndexOfClaimMid);
          }
          // SummaryJobClaim is built through its constructor, while Appointment and PushJob are
          // filled through setters and fields.
          _tmpClaim = new SummaryJobClaim(_tmpClaimId,_tmpMid);
        } else {
          _tmpClaim = null;
        }
        // The job's own fields are read by the indexes found above, and the nested objects built
        // earlier in this iteration are attached last.
        _item = new PushJob();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.area = _cursor.getInt(_cursorIndexOfArea);
        _item.validJob = _cursor.getString(_cursorIndexOfValidJob);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.distance = _cursor.getString(_cursorIndexOfDistance);
        _item.assessor = _cursor.getLong(_cursorIndexOfAssessor);
        _item.supplierType = _cursor.getLong(_cursorIndexOfSupplierType);
        _item.teamLeaderId = _cursor.getLong(_cursorIndexOfTeamLeaderId);
        _item.token = _cursor.getString(_cursorIndexOfToken);
        _item.jobCreator = _cursor.getLong(_cursorIndexOfJobCreator);
        _item.skillId = _cursor.getLong(_cursorIndexOfSkillId);
        _item.claimId = _cursor.getLong(_cursorIndexOfClaimId);
        _item.forcedLocation = _cursor.getString(_cursorIndexOfForcedLocation);
        _item.suburb = _cursor.getString(_cursorIndexOfSuburb);
        _item.pingCount = _cursor.getInt(_cursorIndexOfPingCount);
        _item.stateId = _cursor.getLong(_cursorIndexOfStateId);
        _item.postalCode = _cursor.getString(_cursorIndexOfPostalCode);
        _item.spId = _cursor.getLong(_cursorIndexOfSpId);
        _item.updated = _cursor.getString(_cursorIndexOfUpdated);
        final boolean _tmpOnSite;
        // Same non-zero-is-true reading as afterHours.
        _tmpOnSite = _cursor.getInt(_cursorIndexOfOnSite) != 0;
        _item.onSite = _tmpOnSite;
        _item.appointment = _tmpAppointment;
        _item.claim = _tmpClaim;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, the span finished and the pooled query released on every exit,
      // including an exception while mapping a row.
      _cursor.close();
      if (iSpan != null) {
        iSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Blocking lookup of one job by id; returns null when no row matches.
   */
  @Override
  public PushJob getById(final long id) {
    ISpan span = Sentry.getSpan();
    ISpan iSpan = null;
    if (span != null) {
      iSpan = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.PushJobDao");
    }
    final String _sql = "SELECT * FROM table_push_job WHERE id == ?";
    // Pooled query with one argument slot, filled with id just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfValidJob = CursorUtil.getColumnIndexOrThrow(_cursor, "validJob");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAssessor = CursorUtil.getColumnIndexOrThrow(_cursor, "assessor");
      final int _cursorIndexOfSupplierType = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierType");
      final int _cursorIndexOfTeamLeaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamLeaderId");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfJobCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "jobCreator");
      final int _cursorIndexOfSkillId = CursorUtil.getColumnIndexOrThrow(_cursor, "skillId");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claimId");
      final int _cursorIndexOfForcedLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedLocation");
      final int _cursorIndexOfSuburb = CursorUtil.getColumnIndexOrThrow(_cursor, "suburb");
      final int _cursorIndexOfPingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pingCount");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "stateId");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfOnSite = CursorUtil.getColumnIndexOrThrow(_cursor, "onSite");
      final int _cursorIndexOfAppointmentReason = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_reason");
      final int _cursorIndexOfAppointmentStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_stateId");
      final int _cursorIndexOfAppointmentJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_jobId");
      final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_id");
      final int _cursorIndexOfAppointmentAfterHours = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_afterHours");
      final int _cursorIndexOfAppointmentRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_rangeStart");
      final int _cursorIndexOfAppointmentRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_rangeEnd");
      final int _cursorIndexOfAppointmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_type");
      final int _cursorIndexOfClaimClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_claimId");
      final int _cursorIndexOfClaimMid = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_mid");
      final PushJob _result;
      // Only the first matching row is mapped, using the same column lookup and mapping as getAll;
      // any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final PushJob _item;
        final Appointment _tmpAppointment;
        // Same all-NULL test as getAll: a job stored without an appointment comes back with
        // appointment null.
        if (!(_cursor.isNull(_cursorIndexOfAppointmentReason) && _cursor.isNull(_cursorIndexOfAppointmentStateId) && _cursor.isNull(_cursorIndexOfAppointmentJobId) && _cursor.isNull(_cursorIndexOfAppointmentId) && _cursor.isNull(_cursorIndexOfAppointmentAfterHours) && _cursor.isNull(_cursorIndexOfAppointmentRangeStart) && _cursor.isNull(_cursorIndexOfAppointmentRangeEnd) && _cursor.isNull(_cursorIndexOfAppointmentType))) {
          _tmpAppointment = new Appointment();
          _tmpAppointment.setReason(_cursor.getString(_cursorIndexOfAppointmentReason));
          _tmpAppointment.setStateId(_cursor.getInt(_cursorIndexOfAppointmentStateId));
          _tmpAppointment.setJobId(_cursor.getLong(_cursorIndexOfAppointmentJobId));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfAppointmentId)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfAppointmentId);
          }
          _tmpAppointment.setId(_tmp);
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfAppointmentAfterHours) != 0;
          _tmpAppointment.setAfterHours(_tmp_1);
          final String _tmpRangeStart;
          if (_cursor.isNull(_cursorIndexOfAppointmentRangeStart)) {
            _tmpRangeStart = null;
          } else {
            _tmpRangeStart = _cursor.getString(_cursorIndexOfAppointmentRangeStart);
          }
          _tmpAppointment.setRangeStart(_tmpRangeStart);
          final String _tmpRangeEnd;
          if (_cursor.isNull(_cursorIndexOfAppointmentRangeEnd)) {
            _tmpRangeEnd = null;
          } else {
            _tmpRangeEnd = _cursor.getString(_cursorIndexOfAppointmentRangeEnd);
          }
          _tmpAppointment.setRangeEnd(_tmpRangeEnd);
          _tmpAppointment.setType(_cursor.getInt(_cursorIndexOfAppointmentType));
        } else {
          _tmpAppointment = null;
        }
        final SummaryJobClaim _tmpClaim;
        // Same claim rule as getAll: the claim is null only when both claim columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfClaimClaimId) && _cursor.isNull(_cursorIndexOfClaimMid))) {
          final long _tmpClaimId;
          _tmpClaimId = _cursor.getLong(_cursorIndexOfClaimClaimId);
          final String _tmpMid;
          if (_cursor.isNull(_cursorIndexOfClaimMid)) {
            _tmpMid = null;
          } else {
            _tmpMid = _cursor.getString(_cursorIndexOfClaimMid);
          }
          _tmpClaim = new SummaryJobClaim(_tmpClaimId,_tmpMid);
        } else {
          _tmpClaim = null;
        }
        _item = new PushJob();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.area = _cursor.getInt(_cursorIndexOfArea);
        _item.validJob = _cursor.getString(_cursorIndexOfValidJob);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.distance = _cursor.getString(_cursorIndexOfDistance);
        _item.assessor = _cursor.getLong(_cursorIndexOfAssessor);
        _item.supplierType = _cursor.getLong(_cursorIndexOfSupplierType);
        _item.teamLeaderId = _cursor.getLong(_cursorIndexOfTeamLeaderId);
        _item.token = _cursor.getString(_cursorIndexOfToken);
        _item.jobCreator = _cursor.getLong(_cursorIndexOfJobCreator);
        _item.skillId = _cursor.getLong(_cursorIndexOfSkillId);
        _item.claimId = _cursor.getLong(_cursorIndexOfClaimId);
        _item.forcedLocation = _cursor.getString(_cursorIndexOfForcedLocation);
        _item.suburb = _cursor.getString(_cursorIndexOfSuburb);
        _item.pingCount = _cursor.getInt(_cursorIndexOfPingCount);
        _item.stateId = _cursor.getLong(_cursorIndexOfStateId);
        _item.postalCode = _cursor.getString(_cursorIndexOfPostalCode);
        _item.spId = _cursor.getLong(_cursorIndexOfSpId);
        _item.updated = _cursor.getString(_cursorIndexOfUpdated);
        final boolean _tmpOnSite;
        _tmpOnSite = _cursor.getInt(_cursorIndexOfOnSite) != 0;
        _item.onSite = _tmpOnSite;
        _item.appointment = _tmpAppointment;
        _item.claim = _tmpClaim;
        _result = _item;
      } else {
        // No matching row: the caller gets null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (iSpan != null) {
        iSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Empty because no type converters are needed: every column maps to a number, String or boolean
   * that the inline code above handles.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
