/*
 * Stores and reads assessment notes in the table_assessment_notes SQLite table through Room, as
 * the concrete form of the abstract note DAO. The constructor prepares an insertion adapter, a
 * deletion adapter, two update adapters that differ only in their conflict clause, and a shared
 * delete-by-id statement. The public methods wrap these in transactions or run read queries
 * against the same database. Methods taking a Continuation run as suspending calls through
 * CoroutinesRoom, while delete, getById and getByJobId block the calling thread. Most methods open
 * a Sentry child span around their database work when a parent span is active and finish it in a
 * finally block. The sent and queued flags cross between AtomicBoolean fields and integer columns
 * through one GenericConverters instance shared by every writer and reader.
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

import net.symetra.mobile.droid.classes.AssessmentNote;
import net.symetra.mobile.droid.database.typeconverters.GenericConverters;

/**
 * Receives the RoomDatabase at construction, and every adapter and statement is bound to that
 * database for as long as this object lives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssessmentNoteDao_Impl extends AssessmentNoteDao {
  // Every adapter, statement and query in this class runs against this database, and the
  // transactions below begin and end on it directly.
  private final RoomDatabase __db;

  // Shared by all three insert overloads, so each insert uses the same OR REPLACE statement and
  // the same binding order.
  private final EntityInsertionAdapter<AssessmentNote> __insertionAdapterOfAssessmentNote;

  // Writes the sent and queued flags as integers and rebuilds AtomicBooleans when reading. It is
  // created here as a field rather than supplied to the database, which is why
  // getRequiredConverters returns an empty list.
  private final GenericConverters __genericConverters = new GenericConverters();

  // Deletes by id only. The other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<AssessmentNote> __deletionAdapterOfAssessmentNote;

  // OR ABORT variant, used by the list and array update overloads. A constraint conflict aborts
  // the statement, and because it runs inside a transaction, the exception ends the whole batch
  // without a commit.
  private final EntityDeletionOrUpdateAdapter<AssessmentNote> __updateAdapterOfAssessmentNote;

  // OR REPLACE variant, used only by the single-item update. A conflicting row is removed so the
  // update can go ahead instead of failing.
  private final EntityDeletionOrUpdateAdapter<AssessmentNote> __updateAdapterOfAssessmentNote_1;

  // Reusable compiled statement for deleteById. It must be acquired before each use and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Builds each adapter against the same database. Room compiles the SQL when a statement is first
  // acquired, so construction itself runs no queries.
  public AssessmentNoteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssessmentNote = new EntityInsertionAdapter<AssessmentNote>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a note carrying id 0 is not stored under key
        // 0. OR REPLACE means a note whose id already exists replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `table_assessment_notes` (`id`,`jobID`,`note`,`timestamp`,`authorId`,`sent`,`queued`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AssessmentNote entity) {
        // Bind indexes follow the column list above: 1 id, 2 jobID, 3 note, 4 timestamp, 5
        // authorId, 6 sent, 7 queued. Changing one without the other would put values into the
        // wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getJobID());
        statement.bindString(3, entity.getNote());
        statement.bindString(4, entity.getTimestamp());
        statement.bindLong(5, entity.getAuthorId());
        // Flags are stored as whatever integer AtomicBooleanToInt yields. The sent == 0, queued ==
        // 0 and sent == 1 filters in the queries below compare against those stored integers.
        statement.bindLong(6, __genericConverters.AtomicBooleanToInt(entity.getSent()));
        statement.bindLong(7, __genericConverters.AtomicBooleanToInt(entity.getQueued()));
      }
    };
    this.__deletionAdapterOfAssessmentNote = new EntityDeletionOrUpdateAdapter<AssessmentNote>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `table_assessment_notes` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AssessmentNote entity) {
        // Only the id is bound, matching the single placeholder in the DELETE.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAssessmentNote = new EntityDeletionOrUpdateAdapter<AssessmentNote>(__db) {
      @Override
      protected String createQuery() {
        // The id is both set and matched, so the row keeps its key while the other six columns are
        // overwritten with the entity's values.
        return "UPDATE OR ABORT `table_assessment_notes` SET `id` = ?,`jobID` = ?,`note` = ?,`timestamp` = ?,`authorId` = ?,`sent` = ?,`queued` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AssessmentNote entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getJobID());
        statement.bindString(3, entity.getNote());
        statement.bindString(4, entity.getTimestamp());
        statement.bindLong(5, entity.getAuthorId());
        statement.bindLong(6, __genericConverters.AtomicBooleanToInt(entity.getSent()));
        statement.bindLong(7, __genericConverters.AtomicBooleanToInt(entity.getQueued()));
        // Index 8 feeds the WHERE clause. For example, a note with id 42 binds 42 at both index 1
        // and index 8.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__updateAdapterOfAssessmentNote_1 = new EntityDeletionOrUpdateAdapter<AssessmentNote>(__db) {
      @Override
      protected String createQuery() {
        // Same column list and binding as the OR ABORT update; only the conflict clause differs.
        return "UPDATE OR REPLACE `table_assessment_notes` SET `id` = ?,`jobID` = ?,`note` = ?,`timestamp` = ?,`authorId` = ?,`sent` = ?,`queued` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AssessmentNote entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getJobID());
        statement.bindString(3, entity.getNote());
        statement.bindString(4, entity.getTimestamp());
        statement.bindLong(5, entity.getAuthorId());
        statement.bindLong(6, __genericConverters.AtomicBooleanToInt(entity.getSent()));
        statement.bindLong(7, __genericConverters.AtomicBooleanToInt(entity.getQueued()));
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by id like the deletion adapter, but takes a bare id so callers need no entity.
        final String _query = "DELETE FROM table_assessment_notes WHERE id == ?";
        return _query;
      }
    };
  }

  // Suspending batch insert. CoroutinesRoom.execute is called with inTransaction true, so the
  // callable runs on Room's transaction path rather than the caller's thread, and the returned
  // Object is the suspend result.
  @Override
  public Object insert(final List<? extends AssessmentNote> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Looks up the currently active Sentry span. When there is none, _span stays null and
        // every span call below is skipped.
        final ISpan _childSpan;
        _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
        }
        // One transaction for the whole batch means either every note is written or, if an
        // exception occurs, none is.
        __db.beginTransaction();
        try {
          // Row ids come back in input order, one per note. An empty list yields an empty id list.
          final List<Long> _result = __insertionAdapterOfAssessmentNote.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          // Status OK is set only after the commit is marked, so a failing insert finishes its
          // span without a status.
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // endTransaction commits if the transaction was marked successful and rolls back
          // otherwise. The span finishes afterwards so it also covers the commit.
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, $completion);
  }

  // Array form of the batch insert, with the same transaction and span handling as the list form.
  @Override
  public Object insert(final AssessmentNote[] items, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        final ISpan _childSpan;
        _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
        }
        __db.beginTransaction();
        try {
          // The returned long array holds one id per element, in the same order as the input
          // array.
          final long[] _result = __insertionAdapterOfAssessmentNote.insertAndReturnIdsArray(items);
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

  // Single-note insert with the same transaction and span handling as the batch forms.
  @Override
  public Object insert(final AssessmentNote item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _childSpan;
        _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
        }
        __db.beginTransaction();
        try {
          // The rowid SQLite reports for this insert, boxed for the suspend result.
          final Long _result = __insertionAdapterOfAssessmentNote.insertAndReturnId(item);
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

  // Blocking, unlike insert and update. It runs on the caller's thread and returns the number of
  // rows removed, summed over the items; a note whose id matches no row adds 0.
  @Override
  public int delete(final List<? extends AssessmentNote> items) {
    final ISpan _childSpan;
    _childSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_childSpan != null) {
      _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
    }
    // Fails fast if called while a suspending Room transaction is active, so blocking and
    // suspending transactions are never mixed on one connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so an exception part way through rolls back the
      // deletions already made.
      final int _result = __deletionAdapterOfAssessmentNote.handleMultiple(items);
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

  // Array form of the blocking delete. It returns the same summed row count.
  @Override
  public int delete(final AssessmentNote[] items) {
    final ISpan _childSpan;
    _childSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_childSpan != null) {
      _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __deletionAdapterOfAssessmentNote.handleMultiple(items);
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

  // Single-note blocking delete.
  @Override
  public int delete(final AssessmentNote item) {
    final ISpan _childSpan;
    _childSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_childSpan != null) {
      _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the note's id existed and 0 otherwise.
      final int _result = __deletionAdapterOfAssessmentNote.handle(item);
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

  // Uses the OR ABORT adapter. With items [a, b] where b's change violates a constraint, the
  // exception escapes before setTransactionSuccessful, so a's change is rolled back too and no
  // count is returned.
  @Override
  public Object update(final List<? extends AssessmentNote> items,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _childSpan;
        _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
        }
        __db.beginTransaction();
        try {
          // _total sums the rows changed per item; an item whose id is absent from the table adds
          // 0.
          final int _total = __updateAdapterOfAssessmentNote.handleMultiple(items);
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

  // Array form of the batch update, also using the OR ABORT adapter.
  @Override
  public Object update(final AssessmentNote[] items, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _childSpan;
        _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
        }
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfAssessmentNote.handleMultiple(items);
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

  // Single-note suspending update.
  @Override
  public Object update(final AssessmentNote item, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _childSpan;
        _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
        }
        __db.beginTransaction();
        try {
          // Only this single-item overload uses the OR REPLACE adapter. Here a constraint clash
          // removes the conflicting row instead of throwing, as the batch overloads would.
          final int _total = __updateAdapterOfAssessmentNote_1.handle(item);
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

  // The superclass method receives this DAO and the continuation. An exception thrown from it ends
  // the transaction without a commit, so its writes are rolled back together.
  @Override
  public Object replace(final long oldId, final AssessmentNote assessmentNote,
      final Continuation<? super Unit> $completion) {
    // Runs the base implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> AssessmentNoteDao_Impl.super.replace(oldId, assessmentNote, __cont), $completion);
  }

  // Suspending delete by raw id that returns Unit. Deleting an id that matches no row is not an
  // error.
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _childSpan;
        _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
        }
        // Acquired before the transaction and released in the outer finally, after endTransaction,
        // so the shared statement is handed back even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so callers cannot tell whether a row was
            // actually removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_span != null) {
              _span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_span != null) {
              // The span finishes before the statement is released, so statement release time is
              // not counted in it.
              _span.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking lookup that returns null when no row has this id. If several rows matched, only the
  // first would be read.
  @Override
  public AssessmentNote getById(final long id) {
    final ISpan _childSpan;
    _childSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_childSpan != null) {
      _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
    }
    final String _sql = "SELECT * FROM table_assessment_notes WHERE id == ?";
    // Takes a pooled query with one argument slot. The finally releases it after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread with no cancellation signal, so it cannot be interrupted once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, so the column order of SELECT * does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
      final AssessmentNote _result;
      if (_cursor.moveToFirst()) {
        _result = new AssessmentNote();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setJobID(_cursor.getLong(_cursorIndexOfJobID));
        _result.setNote(_cursor.getString(_cursorIndexOfNote));
        _result.setTimestamp(_cursor.getString(_cursorIndexOfTimestamp));
        _result.setAuthorId(_cursor.getLong(_cursorIndexOfAuthorId));
        final Integer _tmp;
        // sent is read as an int and turned back into an AtomicBoolean by the converter that pairs
        // with the one used for writing, so the round trip depends on those two converter methods
        // agreeing.
        _tmp = _cursor.getInt(_cursorIndexOfSent);
        _result.setSent(__genericConverters.AtomicBooleanFromInt(_tmp));
        final Integer _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfQueued);
        _result.setQueued(__genericConverters.AtomicBooleanFromInt(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Read spans are finished without a status being set, unlike spans in the write methods.
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
    }
  }

  // Blocking query for every note of one job. It returns an empty list, not null, when the job has
  // no notes.
  @Override
  public List<AssessmentNote> getByJobId(final long jobId) {
    final ISpan _childSpan;
    _childSpan = Sentry.getSpan();
    ISpan _span = null;
    if (_childSpan != null) {
      _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
    }
    final String _sql = "SELECT * FROM table_assessment_notes WHERE jobID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
      final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
      // The cursor count presizes the list, so adding the rows never triggers a resize.
      final List<AssessmentNote> _result = new ArrayList<AssessmentNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssessmentNote _item;
        _item = new AssessmentNote();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setJobID(_cursor.getLong(_cursorIndexOfJobID));
        _item.setNote(_cursor.getString(_cursorIndexOfNote));
        _item.setTimestamp(_cursor.getString(_cursorIndexOfTimestamp));
        _item.setAuthorId(_cursor.getLong(_cursorIndexOfAuthorId));
        final Integer _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSent);
        _item.setSent(__genericConverters.AtomicBooleanFromInt(_tmp));
        final Integer _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfQueued);
        _item.setQueued(__genericConverters.AtomicBooleanFromInt(_tmp_1));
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

  // Returns a Flow that runs the query when collected and runs it again each time
  // table_assessment_notes changes, emitting a fresh list every time.
  @Override
  public Flow<List<AssessmentNote>> getByJobIdFlow(final long jobId) {
    final String _sql = "SELECT * FROM table_assessment_notes WHERE jobID == ?";
    // Acquired and bound once, when the Flow is built, because the same statement is reused on
    // every rerun. Releasing it inside call would break later emissions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    // Observes only table_assessment_notes, so writes to other tables never trigger a new
    // emission. inTransaction is false, so each rerun is a plain read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_assessment_notes"}, new Callable<List<AssessmentNote>>() {
      @Override
      public List<AssessmentNote> call() throws Exception {
        final ISpan _childSpan;
        _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
        }
        // No assertNotSuspendingTransaction is made here, because Room runs this callable through
        // the flow's own query path rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final List<AssessmentNote> _result = new ArrayList<AssessmentNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssessmentNote _item;
            _item = new AssessmentNote();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setJobID(_cursor.getLong(_cursorIndexOfJobID));
            _item.setNote(_cursor.getString(_cursorIndexOfNote));
            _item.setTimestamp(_cursor.getString(_cursorIndexOfTimestamp));
            _item.setAuthorId(_cursor.getLong(_cursorIndexOfAuthorId));
            final Integer _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSent);
            _item.setSent(__genericConverters.AtomicBooleanFromInt(_tmp));
            final Integer _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfQueued);
            _item.setQueued(__genericConverters.AtomicBooleanFromInt(_tmp_1));
            _result.add(_item);
          }
          // Each emission is a new list, so a collector can hold an earlier one without it
          // changing underneath.
          return _result;
        } finally {
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
        }
      }

      // The pooled statement is handed back only when this callable is finalized by the garbage
      // collector, so its release time depends on the collector rather than on the Flow finishing.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending query for notes of any of the given jobs whose sent and queued columns are both 0.
  @Override
  public Object getUnsentNotesWithJobId(final List<Long> jobIds,
      final Continuation<? super List<AssessmentNote>> $completion) {
    // For jobIds [5, 9] the SQL becomes "... WHERE jobID IN (?,?) AND sent == 0 AND queued == 0"
    // with two arguments. An empty list adds no placeholders, giving IN () with zero arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_assessment_notes WHERE jobID IN (");
    final int _inputSize = jobIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND sent == 0 AND queued == 0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order starting at index 1. A null element throws a NullPointerException when
    // unboxed. A duplicate id only repeats a placeholder; it does not duplicate result rows.
    for (Long _item : jobIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The signal lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false because this is a single read, so no transaction is opened around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssessmentNote>>() {
      @Override
      public List<AssessmentNote> call() throws Exception {
        final ISpan _childSpan;
        _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final List<AssessmentNote> _result = new ArrayList<AssessmentNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssessmentNote _item_1;
            _item_1 = new AssessmentNote();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            _item_1.setJobID(_cursor.getLong(_cursorIndexOfJobID));
            _item_1.setNote(_cursor.getString(_cursorIndexOfNote));
            _item_1.setTimestamp(_cursor.getString(_cursorIndexOfTimestamp));
            _item_1.setAuthorId(_cursor.getLong(_cursorIndexOfAuthorId));
            final Integer _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSent);
            _item_1.setSent(__genericConverters.AtomicBooleanFromInt(_tmp));
            final Integer _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfQueued);
            _item_1.setQueued(__genericConverters.AtomicBooleanFromInt(_tmp_1));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          // The statement is released inside call, so it is not used again after this one query
          // runs.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Uses the same filter as getUnsentNotesWithJobId but selects only ids. The caller gets keys
  // without building whole notes.
  @Override
  public Object getUnsentNoteIDsWithJobId(final List<Long> jobIds,
      final Continuation<? super List<Long>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM table_assessment_notes WHERE jobID IN (");
    final int _inputSize = jobIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND sent == 0 AND queued == 0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : jobIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan _childSpan;
        _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item_1;
            // Column 0 is id, the only column selected, so no lookup by name is needed.
            _item_1 = _cursor.getLong(0);
            _result.add(_item_1);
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
    }, $completion);
  }

  // Unlike the unsent queries, this takes a single job id and filters only on sent == 1, so notes
  // are returned whatever their queued value.
  @Override
  public Object getSentNotesForJob(final long jobId,
      final Continuation<? super List<AssessmentNote>> $completion) {
    // "=?" and "==" compare the same way in SQLite, so mixing them in one clause changes nothing.
    final String _sql = "SELECT * FROM table_assessment_notes WHERE jobID =? AND sent == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AssessmentNote>>() {
      @Override
      public List<AssessmentNote> call() throws Exception {
        final ISpan _childSpan;
        _childSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_childSpan != null) {
          _span = _childSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.AssessmentNoteDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfSent = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
          final int _cursorIndexOfQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "queued");
          final List<AssessmentNote> _result = new ArrayList<AssessmentNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssessmentNote _item;
            _item = new AssessmentNote();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setJobID(_cursor.getLong(_cursorIndexOfJobID));
            _item.setNote(_cursor.getString(_cursorIndexOfNote));
            _item.setTimestamp(_cursor.getString(_cursorIndexOfTimestamp));
            _item.setAuthorId(_cursor.getLong(_cursorIndexOfAuthorId));
            final Integer _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSent);
            _item.setSent(__genericConverters.AtomicBooleanFromInt(_tmp));
            final Integer _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfQueued);
            _item.setQueued(__genericConverters.AtomicBooleanFromInt(_tmp_1));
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
    }, $completion);
  }

  // Returns an empty list because the only converter used, GenericConverters, is created directly
  // as a field rather than supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
