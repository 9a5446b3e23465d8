/*
 * Implements the abstract NoteDao on top of Room for the table_note table, turning Note objects
 * into SQL rows and rows back into Note objects. Booleans are stored as 1 or 0, and the
 * CryptoString fields application and mavenClaimNumber pass through one CryptoStringTypeConverter:
 * encrypt before binding, decrypt after reading. Writes go through insertion, update and
 * shared-statement adapters that the constructor builds once, while reads borrow pooled
 * RoomSQLiteQuery objects, walk a Cursor and release the query in a finally block. Methods that
 * defer to the parent's own bodies wrap that call in a database transaction, and suspending
 * variants run through CoroutinesRoom or RoomDatabaseKt.withTransaction. Most methods open a
 * Sentry child span named db.sql.room when a span is active and finish it on every exit path.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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

import kotlin.coroutines.Continuation;

import net.symetra.mobile.droid.cryptoRoomDatabase.typeconverter.CryptoStringTypeConverter;
import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString;
import net.symetra.mobile.droid.database.tables.Note;
import net.symetra.mobile.droid.datacontracts.receive.Job;

/**
 * Final DAO bound to a single RoomDatabase. Every adapter and shared statement it holds is created
 * against that same instance, so they all take part in the same transactions that the methods
 * below begin and end.
 */
@SuppressWarnings("unchecked")
public final class NoteDao_Impl extends NoteDao {
  /**
   * One converter instance is shared by every read and write path here. encrypt is applied before
   * binding, and decrypt is applied after reading the stored text, so the application and
   * mavenclaimnumber columns never hold the raw CryptoString.
   */
  private final CryptoStringTypeConverter __cryptoStringTypeConverter = new CryptoStringTypeConverter();
  /**
   * Database that owns the connection. Every method below begins, marks and ends transactions on
   * it, and all the adapters and shared statements were built from it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole notes with INSERT OR REPLACE. Inserting a note whose id already has a row removes
   * the old row and stores the new one, instead of failing on the conflict.
   */
  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  /**
   * Updates rows matched by id with OR ABORT, so a constraint violation stops the statement and
   * undoes its changes. Only the list and array overloads of update use it.
   */
  private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  /**
   * Same column mapping as the adapter above, but with OR REPLACE, so a row that conflicts is
   * deleted to make room. Only the single-note update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote_1;

  /**
   * Reusable one-row statement that sets isRead by id. Each acquire must be paired with a release
   * so the cached statement can be handed out to the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRead;

  /**
   * Reusable one-row statement that sets isQueued by id. It follows the same acquire and release
   * pairing as the isRead statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateQueued;

  /**
   * Reusable statement that deletes the row with a given id. An id with no row deletes nothing and
   * raises no error.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNoteById;

  /**
   * Builds every adapter and shared statement up front against the given database. No SQL is
   * compiled here: Room calls createQuery and compiles a statement when it is first acquired.
   */
  @SuppressWarnings({"deprecation", "Convert2Lambda"})
  public NoteDao_Impl(
      @NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Lists twenty columns in a fixed order, and bind below must fill placeholder 1 with id
        // through placeholder 20 with reply_id in exactly this order. Adding or moving a column
        // means changing both places. The entity property claimId is stored in the application_id
        // column.
        return "INSERT OR REPLACE INTO `table_note` (`id`,`isLocalNote`,`isQueued`,`canSend`,`isRead`,`isSent`,`authorId`,`authorName`,`authorCompany`,`authorContact`,`timestamp`,`state`,`message`,`application`,`application_id`,`mavenclaimnumber`,`priority`,`job`,`job_id`,`reply_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps one Note onto the 20 placeholders. Room calls it for each entity just before
      // executing the insert for that entity.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final Note value) {
        // id is bound as given, and with INSERT OR REPLACE that value decides which existing row,
        // if any, is replaced.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Booleans become 1 or 0 because SQLite has no boolean type. The readers below turn any
        // nonzero value back into true, and the count queries test for exactly 1 or 0.
        _tmp = value.isLocalNote() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isQueued() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCanSend() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isRead() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isSent() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        stmt.bindLong(7, value.getAuthorId());
        // authorName, authorCompany, timestamp and message are bound with bindString and have no
        // null branch, so callers must supply non-null values. Android's statements throw
        // IllegalArgumentException when a null String is bound this way.
        stmt.bindString(8, value.getAuthorName());
        stmt.bindString(9, value.getAuthorCompany());
        // Nullable text column: a missing contact is stored as SQL NULL rather than as text. The
        // same pattern applies to state and job below.
        if (value.getAuthorContact() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthorContact());
        }
        stmt.bindString(11, value.getTimestamp());
        if (value.getState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getState());
        }
        stmt.bindString(13, value.getMessage());
        // The converter turns the CryptoString into stored text before binding, so placeholder 14
        // receives encrypted text and never the raw value.
        final String _tmp_5 = __cryptoStringTypeConverter.encrypt(value.getApplication());
        stmt.bindString(14, _tmp_5);
        // The entity's claimId goes into application_id, the column that every claim-based query
        // and the cleanup delete below filter on.
        stmt.bindLong(15, value.getClaimId());
        final String _tmp_6 = __cryptoStringTypeConverter.encrypt(value.getMavenClaimNumber());
        stmt.bindString(16, _tmp_6);
        stmt.bindLong(17, value.getPriority());
        if (value.getJob() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getJob());
        }
        stmt.bindLong(19, value.getJobId());
        stmt.bindLong(20, value.getReplyId());
      }
    };
    // Update adapter for the list and array overloads of update. Each note is matched to its row
    // by its own id.
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET rewrites all twenty columns, including id, and the trailing WHERE id = ? selects the
        // row. A note whose id has no stored row changes nothing and counts as 0 in the returned
        // total.
        return "UPDATE OR ABORT `table_note` SET `id` = ?,`isLocalNote` = ?,`isQueued` = ?,`canSend` = ?,`isRead` = ?,`isSent` = ?,`authorId` = ?,`authorName` = ?,`authorCompany` = ?,`authorContact` = ?,`timestamp` = ?,`state` = ?,`message` = ?,`application` = ?,`application_id` = ?,`mavenclaimnumber` = ?,`priority` = ?,`job` = ?,`job_id` = ?,`reply_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final Note value) {
        // Placeholders 1 to 20 repeat the insert binding order exactly, so keep the two in step
        // when columns change.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isLocalNote() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isQueued() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCanSend() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isRead() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isSent() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        stmt.bindLong(7, value.getAuthorId());
        stmt.bindString(8, value.getAuthorName());
        stmt.bindString(9, value.getAuthorCompany());
        if (value.getAuthorContact() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthorContact());
        }
        stmt.bindString(11, value.getTimestamp());
        if (value.getState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getState());
        }
        stmt.bindString(13, value.getMessage());
        final String _tmp_5 = __cryptoStringTypeConverter.encrypt(value.getApplication());
        stmt.bindString(14, _tmp_5);
        stmt.bindLong(15, value.getClaimId());
        final String _tmp_6 = __cryptoStringTypeConverter.encrypt(value.getMavenClaimNumber());
        stmt.bindString(16, _tmp_6);
        stmt.bindLong(17, value.getPriority());
        if (value.getJob() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getJob());
        }
        stmt.bindLong(19, value.getJobId());
        stmt.bindLong(20, value.getReplyId());
        // Placeholder 21 is the WHERE id. It reuses the id bound at placeholder 1, so this adapter
        // never moves a row to a different id.
        stmt.bindLong(21, value.getId());
      }
    };
    // OR REPLACE variant of the update adapter. Only update(Note) uses it.
    this.__updateAdapterOfNote_1 = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Has the same SET list as the OR ABORT variant; only the conflict clause differs. On a
        // uniqueness clash the other conflicting row is deleted instead of the update failing.
        return "UPDATE OR REPLACE `table_note` SET `id` = ?,`isLocalNote` = ?,`isQueued` = ?,`canSend` = ?,`isRead` = ?,`isSent` = ?,`authorId` = ?,`authorName` = ?,`authorCompany` = ?,`authorContact` = ?,`timestamp` = ?,`state` = ?,`message` = ?,`application` = ?,`application_id` = ?,`mavenclaimnumber` = ?,`priority` = ?,`job` = ?,`job_id` = ?,`reply_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final Note value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isLocalNote() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isQueued() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCanSend() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isRead() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isSent() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        stmt.bindLong(7, value.getAuthorId());
        stmt.bindString(8, value.getAuthorName());
        stmt.bindString(9, value.getAuthorCompany());
        if (value.getAuthorContact() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthorContact());
        }
        stmt.bindString(11, value.getTimestamp());
        if (value.getState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getState());
        }
        stmt.bindString(13, value.getMessage());
        final String _tmp_5 = __cryptoStringTypeConverter.encrypt(value.getApplication());
        stmt.bindString(14, _tmp_5);
        stmt.bindLong(15, value.getClaimId());
        final String _tmp_6 = __cryptoStringTypeConverter.encrypt(value.getMavenClaimNumber());
        stmt.bindString(16, _tmp_6);
        stmt.bindLong(17, value.getPriority());
        if (value.getJob() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getJob());
        }
        stmt.bindLong(19, value.getJobId());
        stmt.bindLong(20, value.getReplyId());
        // Again the WHERE id, matching the value bound at placeholder 1.
        stmt.bindLong(21, value.getId());
      }
    };
    // Shared statement for updateRead. Placeholder 1 takes the 0 or 1 flag and placeholder 2 takes
    // the note id.
    this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // In SQLite, == means the same as =, so this matches exactly one id.
        final String _query = "UPDATE table_note SET isRead = ? WHERE id == ?";
        return _query;
      }
    };
    // Shared statement for updateQueued, with the same binding order as the isRead statement: the
    // flag first, then the id.
    this.__preparedStmtOfUpdateQueued = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE table_note SET isQueued = ? WHERE id == ?";
        return _query;
      }
    };
    // Shared statement for deleteNoteById, with the id as its only placeholder.
    this.__preparedStmtOfDeleteNoteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM table_note WHERE id == ?";
        return _query;
      }
    };
  }

  /**
   * Inserts a batch inside one transaction, so either all notes are stored or, if any bind or
   * write throws, none are. Returns the row ids in the same order as the input list.
   */
  @Override
  @NonNull
  protected List<Long> insert(@NonNull final List<Note> notes) {
    // Fails with IllegalStateException if this thread carries a suspending transaction's context
    // without being inside that transaction. This keeps the blocking call from running outside the
    // transaction it appears to belong to.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each note is bound and executed in turn. With an empty list nothing runs and an empty list
      // of ids comes back.
      final List<Long> _result = __insertionAdapterOfNote.insertAndReturnIdsList(notes);
      // Marks the work for commit. If an exception skips this line, endTransaction in the finally
      // block rolls the whole batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-note insert with the same transaction and replace-on-conflict behaviour as the batch
   * insert. Returns the row id of the stored note.
   */
  @Override
  protected long insert(@NonNull final Note note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNote.insertAndReturnId(note);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending batch update. As seen from Java it returns either the result or a suspension
   * marker, and the final Integer is delivered through $completion. handleMultiple adds up the
   * rows changed, so for three notes of which one has no stored row the result is 2.
   */
  @Override
  public Object update(final List<? extends Note> notes,
      final Continuation<? super Integer> $completion) {
    // The true flag makes Room run the callable inside a transaction on its transaction
    // dispatcher, not on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Span tracking is opt-in. With no active Sentry span, _sentryTxSpan stays null and every
        // later Sentry step in this method is skipped.
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
        __db.beginTransaction();
        try {
          // Uses the OR ABORT adapter. A constraint failure on any note throws and skips
          // setTransactionSuccessful, so changes already made for earlier notes in the list are
          // rolled back too.
          final int _result = __updateAdapterOfNote.handleMultiple(notes);
          __db.setTransactionSuccessful();
          // Status OK is set only after the transaction has been marked successful. A span that is
          // finished after an exception therefore carries no OK status.
          if (_sentryTxSpan != null) {
            _sentryTxSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // The transaction is ended before the span is finished, so the span's duration includes
          // the commit or rollback.
          __db.endTransaction();
          if (_sentryTxSpan != null) {
            _sentryTxSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Array overload with the same behaviour as the list version. It also uses the OR ABORT adapter
   * and returns the summed row count.
   */
  @Override
  public Object update(final Note[] notes, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
        __db.beginTransaction();
        try {
          // handleMultiple accepts the array directly. An empty array changes nothing and yields
          // 0.
          final int _result = __updateAdapterOfNote.handleMultiple(notes);
          __db.setTransactionSuccessful();
          if (_sentryTxSpan != null) {
            _sentryTxSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentryTxSpan != null) {
            _sentryTxSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Single-note update that uses the OR REPLACE adapter, unlike the list and array overloads. The
   * result is 1 if a row with that id was changed and 0 otherwise.
   */
  @Override
  public Object update(final Note note, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
        __db.beginTransaction();
        try {
          // handle returns the number of rows that this one statement changed.
          final int _result = __updateAdapterOfNote_1.handle(note);
          __db.setTransactionSuccessful();
          if (_sentryTxSpan != null) {
            _sentryTxSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentryTxSpan != null) {
            _sentryTxSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Runs the parent class's own body for this method inside a transaction, so all its reads and
   * writes against this database commit together or not at all. The returned id is whatever that
   * body returns.
   */
  @Override
  public long mergeAndSaveNote(final Note note) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      // The qualified super call reaches the parent's implementation rather than this override,
      // which would otherwise call itself forever.
      final long _result = NoteDao_Impl.super.mergeAndSaveNote(note);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * List form of the merge, wrapped the same way. If the parent body throws for any note, the
   * changes it made for the whole list are rolled back.
   */
  @Override
  public List<Long> mergeAndSaveNotes(final List<Note> responseNotes) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      // The list is handed to the parent's body unchanged, and its result list is returned as is.
      final List<Long> _result = NoteDao_Impl.super.mergeAndSaveNotes(responseNotes);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Job-object lookup that defers to the parent's body inside a transaction, so every query that
   * body makes runs within that one transaction. The parent's result is returned unchanged.
   */
  @Override
  public List<Note> getNotesForJob(final Job job) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      final List<Note> _result = NoteDao_Impl.super.getNotesForJob(job);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Count for a Job object. The parent's body does the work inside a transaction opened here, and
   * its int is returned unchanged.
   */
  @Override
  public int getNotesCountForJob(final Job job) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      final int _result = NoteDao_Impl.super.getNotesCountForJob(job);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Read-note count for a Job object, delegated to the parent inside a transaction. A failure in
   * the parent skips the OK status and still finishes the span.
   */
  @Override
  public int getReadNotesCountForJob(final Job job) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      final int _result = NoteDao_Impl.super.getReadNotesCountForJob(job);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Unread-note count for a Job object, delegated to the parent the same way as the read count
   * above.
   */
  @Override
  public int getUnreadNotesCountForJob(final Job job) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      final int _result = NoteDao_Impl.super.getUnreadNotesCountForJob(job);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Delegates to the parent's setQueued inside a transaction. The argument order here is id then
   * flag, while setRead below takes the flag first.
   */
  @Override
  public void setQueued(final long noteId, final boolean state) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      NoteDao_Impl.super.setQueued(noteId, state);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Flag-first argument order, the reverse of setQueued and updateRead. Because the boolean and
   * long types differ, swapped arguments fail to compile rather than passing silently.
   */
  @Override
  public void setRead(final boolean isRead, final long noteId) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      NoteDao_Impl.super.setRead(isRead, noteId);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Transaction-wrapped delegation for a list of job ids. The list is passed through to the
   * parent's body unchanged, and its result is returned unchanged.
   */
  @Override
  public List<Note> getNotesToSendForUser(final List<Long> jobIDs) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      final List<Note> _result = NoteDao_Impl.super.getNotesToSendForUser(jobIDs);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Id-only counterpart of getNotesToSendForUser, wrapped in a transaction and a span the same
   * way.
   */
  @Override
  public List<Long> getNoteIDsToSendForUser(final List<Long> jobIDs) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      final List<Long> _result = NoteDao_Impl.super.getNoteIDsToSendForUser(jobIDs);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Wraps the parent's cleanup in a transaction, so any deletes it issues are committed as one
   * unit or rolled back together if it throws.
   */
  @Override
  public void cleanSentNotesNotInList(final List<Long> ids) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      NoteDao_Impl.super.cleanSentNotesNotInList(ids);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Transaction-wrapped delegation that returns the parent's list of unsent notes for ids outside
   * the given list.
   */
  @Override
  public List<Note> getUnsentNotesNotInList(final List<Long> ids) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      final List<Note> _result = NoteDao_Impl.super.getUnsentNotesNotInList(ids);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Blocking unread total across a list of claim ids, delegated to the parent inside a
   * transaction.
   */
  @Override
  public int getTotalUnreadNotesCountForClaimIds(final List<Long> ids) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      final int _result = NoteDao_Impl.super.getTotalUnreadNotesCountForClaimIds(ids);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Suspending form of the unread total. RoomDatabaseKt.withTransaction runs the parent's
   * suspending body inside a coroutine transaction and passes that body the continuation __cont.
   * Unlike the blocking wrappers, it opens no Sentry span.
   */
  @Override
  public Object findTotalUnreadNotesCountForClaimIds(final List<Long> ids,
      final Continuation<? super Integer> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> NoteDao_Impl.super.findTotalUnreadNotesCountForClaimIds(ids, __cont), $completion);
  }

  /**
   * Read total across a list of claim ids, delegated to the parent inside a transaction.
   */
  @Override
  public int getTotalReadNotesCountForClaimIds(final List<Long> ids) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      final int _result = NoteDao_Impl.super.getTotalReadNotesCountForClaimIds(ids);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Total note count across a list of claim ids, delegated to the parent inside a transaction.
   */
  @Override
  public int getTotalNotesCountForClaimIds(final List<Long> ids) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.beginTransaction();
    try {
      final int _result = NoteDao_Impl.super.getTotalNotesCountForClaimIds(ids);
      __db.setTransactionSuccessful();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
    }
  }

  /**
   * Sets isRead on one row by id using the cached statement; an id with no row changes nothing.
   * The span is finished in the inner finally, before the statement is released.
   */
  @Override
  public void updateRead(final long id, final boolean isRead) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement if no other caller holds it, and otherwise
    // a new one. The matching release in the outer finally is what lets the next call reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRead.acquire();
    int _argIndex = 1;
    // The flag is bound as 1 or 0, matching how the insert adapters store booleans, so the count
    // queries that filter on isRead == 1 or isRead == 0 see the change.
    final int _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Bindings happen before the transaction opens. The outer finally releases the statement
    // whether the update succeeds or throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentryTxSpan != null) {
          _sentryTxSpan.setStatus(SpanStatus.OK);
        }
      } finally {
        __db.endTransaction();
        if (_sentryTxSpan != null) {
          _sentryTxSpan.finish();
        }
      }
    } finally {
      __preparedStmtOfUpdateRead.release(_stmt);
    }
  }

  /**
   * Same pattern as updateRead, applied to isQueued. Setting the flag to true takes a note out of
   * the send queries below, which require isQueued == 0.
   */
  @Override
  public void updateQueued(final long id, final boolean isQueued) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQueued.acquire();
    int _argIndex = 1;
    final int _tmp = isQueued ? 1 : 0;
    // Stored as 1 or 0, the same encoding the insert and update adapters use for isQueued.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentryTxSpan != null) {
          _sentryTxSpan.setStatus(SpanStatus.OK);
        }
      } finally {
        __db.endTransaction();
        if (_sentryTxSpan != null) {
          _sentryTxSpan.finish();
        }
      }
    } finally {
      __preparedStmtOfUpdateQueued.release(_stmt);
    }
  }

  /**
   * Deletes the single row with this id inside its own transaction. A missing id deletes nothing
   * and still reports OK to the span.
   */
  @Override
  public void deleteNoteById(final long note_id) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNoteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, note_id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentryTxSpan != null) {
          _sentryTxSpan.setStatus(SpanStatus.OK);
        }
      } finally {
        __db.endTransaction();
        if (_sentryTxSpan != null) {
          _sentryTxSpan.finish();
        }
      }
    } finally {
      // Released even when the delete throws, so the shared statement is not left marked as in
      // use.
      __preparedStmtOfDeleteNoteById.release(_stmt);
    }
  }

  /**
   * Returns every note whose job_id equals the argument, in no set order because the query has no
   * ORDER BY. An unknown job id gives an empty list, never null.
   */
  @Override
  public List<Note> getNotesForJob(final long job_id) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT * FROM table_note WHERE job_id == ?";
    // Borrows a pooled query sized for one argument. It must be released exactly once, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, job_id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly instead of being copied into memory first, and null
    // means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // with IllegalArgumentException if the result lacks any of these columns, so a schema
      // mismatch shows up before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsLocalNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalNote");
      final int _cursorIndexOfIsQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfCanSend = CursorUtil.getColumnIndexOrThrow(_cursor, "canSend");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAuthorCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "authorCompany");
      final int _cursorIndexOfAuthorContact = CursorUtil.getColumnIndexOrThrow(_cursor, "authorContact");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfMavenClaimNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mavenclaimnumber");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_id");
      // Pre-sized to the row count so the list does not grow while it is filled.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        _item = new Note();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsLocalNote;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalNote);
        // Any nonzero stored value reads back as true, and 0 reads back as false.
        _tmpIsLocalNote = _tmp != 0;
        _item.setLocalNote(_tmpIsLocalNote);
        final boolean _tmpIsQueued;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsQueued);
        _tmpIsQueued = _tmp_1 != 0;
        _item.setQueued(_tmpIsQueued);
        final boolean _tmpCanSend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSend);
        _tmpCanSend = _tmp_2 != 0;
        _item.setCanSend(_tmpCanSend);
        final boolean _tmpIsRead;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_3 != 0;
        _item.setRead(_tmpIsRead);
        final boolean _tmpIsSent;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSent);
        _tmpIsSent = _tmp_4 != 0;
        _item.setSent(_tmpIsSent);
        final long _tmpAuthorId;
        _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpAuthorName;
        // Text columns are null-checked on read even where the writers bind non-null values. A
        // NULL in the table becomes a null field rather than an exception.
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        _item.setAuthorName(_tmpAuthorName);
        final String _tmpAuthorCompany;
        if (_cursor.isNull(_cursorIndexOfAuthorCompany)) {
          _tmpAuthorCompany = null;
        } else {
          _tmpAuthorCompany = _cursor.getString(_cursorIndexOfAuthorCompany);
        }
        _item.setAuthorCompany(_tmpAuthorCompany);
        final String _tmpAuthorContact;
        if (_cursor.isNull(_cursorIndexOfAuthorContact)) {
          _tmpAuthorContact = null;
        } else {
          _tmpAuthorContact = _cursor.getString(_cursorIndexOfAuthorContact);
        }
        _item.setAuthorContact(_tmpAuthorContact);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final CryptoString _tmpApplication;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfApplication)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfApplication);
        }
        // The stored text, or null for a NULL column, is passed to decrypt, which produces the
        // CryptoString the Note holds.
        _tmpApplication = __cryptoStringTypeConverter.decrypt(_tmp_5);
        _item.setApplication(_tmpApplication);
        final long _tmpClaimId;
        // application_id is read back into claimId, the reverse of the mapping the writers use.
        _tmpClaimId = _cursor.getLong(_cursorIndexOfClaimId);
        _item.setClaimId(_tmpClaimId);
        final CryptoString _tmpMavenClaimNumber;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMavenClaimNumber)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMavenClaimNumber);
        }
        // The same decrypt step, applied to mavenclaimnumber.
        _tmpMavenClaimNumber = __cryptoStringTypeConverter.decrypt(_tmp_6);
        _item.setMavenClaimNumber(_tmpMavenClaimNumber);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpJob;
        if (_cursor.isNull(_cursorIndexOfJob)) {
          _tmpJob = null;
        } else {
          _tmpJob = _cursor.getString(_cursorIndexOfJob);
        }
        _item.setJob(_tmpJob);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _item.setJobId(_tmpJobId);
        final long _tmpReplyId;
        _tmpReplyId = _cursor.getLong(_cursorIndexOfReplyId);
        _item.setReplyId(_tmpReplyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor, finishing the span and releasing the query all sit in finally, so an
      // exception while mapping a row still frees the cursor and returns the query to the pool.
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Counts notes with this job_id. COUNT always yields one row, so moveToFirst succeeds and a job
   * with no notes gives 0.
   */
  @Override
  public int getNotesCountForJob(final long job_id) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT COUNT(id) FROM table_note WHERE job_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, job_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // This fallback is reached only if the cursor has no row, which an aggregate COUNT query
        // does not produce.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Counts a job's notes whose isRead is stored as 1, the value the writers here use for true. For
   * example, a job with three notes, two of them read, gives 2.
   */
  @Override
  public int getReadNotesCountForJob(final long job_id) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT COUNT(id) FROM table_note WHERE job_id == ? AND isRead == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, job_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Runs the same SQL as getReadNotesCountForJob, so both return the same count for the same job
   * id.
   */
  @Override
  public int findReadNotesCountForJob(final long jobId) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT COUNT(id) FROM table_note WHERE job_id == ? AND isRead == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Counts a job's notes with isRead stored as 0. For a given job, this count plus the read count
   * equals getNotesCountForJob as long as only 0 and 1 are stored.
   */
  @Override
  public int getUnreadNotesCountForJob(final long job_id) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT COUNT(id) FROM table_note WHERE job_id == ? AND isRead == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, job_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Suspending unread count for a job. The query is built and bound on the calling side, then
   * CoroutinesRoom runs it off the caller's thread.
   */
  @Override
  public Object findUnreadNotesCountForJob(final long job_id,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(id) FROM table_note WHERE job_id == ? AND isRead == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, job_id);
    // CoroutinesRoom cancels this signal when the calling coroutine is cancelled, which can stop a
    // query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the query without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
                            "net.symetra.mobile.droid.database.NoteDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result is an Integer because Callable must return an object. The int read from
          // column 0 is boxed, and 0 is used when the cursor is empty.
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentryTxSpan != null) {
            _sentryTxSpan.finish();
          }
          // Released inside the callable, after the query has run, because the statement is used
          // only there.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Loads every note in the table, decrypting both CryptoString columns for each row. An empty
   * table gives an empty list.
   */
  @Override
  public List<Note> getAllNotes() {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    // timestamp is stored as text, so ORDER BY compares strings: "10" sorts before "9". Values
    // order by time only when they share one fixed-width sortable format.
    final String _sql = "SELECT * FROM table_note ORDER BY timestamp";
    // The query has zero arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsLocalNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalNote");
      final int _cursorIndexOfIsQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfCanSend = CursorUtil.getColumnIndexOrThrow(_cursor, "canSend");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAuthorCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "authorCompany");
      final int _cursorIndexOfAuthorContact = CursorUtil.getColumnIndexOrThrow(_cursor, "authorContact");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfMavenClaimNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mavenclaimnumber");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_id");
      // Sized from the cursor before the walk, like the other list queries.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        _item = new Note();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsLocalNote;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalNote);
        _tmpIsLocalNote = _tmp != 0;
        _item.setLocalNote(_tmpIsLocalNote);
        final boolean _tmpIsQueued;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsQueued);
        _tmpIsQueued = _tmp_1 != 0;
        _item.setQueued(_tmpIsQueued);
        final boolean _tmpCanSend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSend);
        _tmpCanSend = _tmp_2 != 0;
        _item.setCanSend(_tmpCanSend);
        final boolean _tmpIsRead;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_3 != 0;
        _item.setRead(_tmpIsRead);
        final boolean _tmpIsSent;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSent);
        _tmpIsSent = _tmp_4 != 0;
        _item.setSent(_tmpIsSent);
        final long _tmpAuthorId;
        _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        _item.setAuthorName(_tmpAuthorName);
        final String _tmpAuthorCompany;
        if (_cursor.isNull(_cursorIndexOfAuthorCompany)) {
          _tmpAuthorCompany = null;
        } else {
          _tmpAuthorCompany = _cursor.getString(_cursorIndexOfAuthorCompany);
        }
        _item.setAuthorCompany(_tmpAuthorCompany);
        final String _tmpAuthorContact;
        if (_cursor.isNull(_cursorIndexOfAuthorContact)) {
          _tmpAuthorContact = null;
        } else {
          _tmpAuthorContact = _cursor.getString(_cursorIndexOfAuthorContact);
        }
        _item.setAuthorContact(_tmpAuthorContact);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final CryptoString _tmpApplication;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfApplication)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfApplication);
        }
        _tmpApplication = __cryptoStringTypeConverter.decrypt(_tmp_5);
        _item.setApplication(_tmpApplication);
        final long _tmpClaimId;
        _tmpClaimId = _cursor.getLong(_cursorIndexOfClaimId);
        _item.setClaimId(_tmpClaimId);
        final CryptoString _tmpMavenClaimNumber;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMavenClaimNumber)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMavenClaimNumber);
        }
        _tmpMavenClaimNumber = __cryptoStringTypeConverter.decrypt(_tmp_6);
        _item.setMavenClaimNumber(_tmpMavenClaimNumber);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpJob;
        if (_cursor.isNull(_cursorIndexOfJob)) {
          _tmpJob = null;
        } else {
          _tmpJob = _cursor.getString(_cursorIndexOfJob);
        }
        _item.setJob(_tmpJob);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _item.setJobId(_tmpJobId);
        final long _tmpReplyId;
        _tmpReplyId = _cursor.getLong(_cursorIndexOfReplyId);
        _item.setReplyId(_tmpReplyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Counts all rows. The ORDER BY has no effect on a single aggregate row, so the result equals
   * getTotalNotesCount.
   */
  @Override
  public int getAllNotesCount() {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT COUNT(id) FROM table_note ORDER BY timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Counts every row in the table. An empty table gives 0.
   */
  @Override
  public int getTotalNotesCount() {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT COUNT(id) FROM table_note";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Counts unread notes across every job and claim. getUnreadNotesCount runs the same SQL.
   */
  @Override
  public int getTotalUnreadNotesCount() {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT COUNT(id) FROM table_note WHERE isRead == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Counts notes with isRead stored as 1 across the whole table.
   */
  @Override
  public int getTotalReadNotesCount() {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT COUNT(id) FROM table_note WHERE isRead == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Looks up one note by id and returns null when no row matches, so callers must handle a missing
   * note.
   */
  @Override
  public Note getNoteByID(final long id) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT * FROM table_note WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsLocalNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalNote");
      final int _cursorIndexOfIsQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfCanSend = CursorUtil.getColumnIndexOrThrow(_cursor, "canSend");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAuthorCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "authorCompany");
      final int _cursorIndexOfAuthorContact = CursorUtil.getColumnIndexOrThrow(_cursor, "authorContact");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfMavenClaimNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mavenclaimnumber");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_id");
      final Note _result;
      // Only the first row is mapped, and the query matches on id, so at most one row is used.
      if (_cursor.moveToFirst()) {
        _result = new Note();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsLocalNote;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalNote);
        _tmpIsLocalNote = _tmp != 0;
        _result.setLocalNote(_tmpIsLocalNote);
        final boolean _tmpIsQueued;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsQueued);
        _tmpIsQueued = _tmp_1 != 0;
        _result.setQueued(_tmpIsQueued);
        final boolean _tmpCanSend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSend);
        _tmpCanSend = _tmp_2 != 0;
        _result.setCanSend(_tmpCanSend);
        final boolean _tmpIsRead;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_3 != 0;
        _result.setRead(_tmpIsRead);
        final boolean _tmpIsSent;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSent);
        _tmpIsSent = _tmp_4 != 0;
        _result.setSent(_tmpIsSent);
        final long _tmpAuthorId;
        _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        _result.setAuthorId(_tmpAuthorId);
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        _result.setAuthorName(_tmpAuthorName);
        final String _tmpAuthorCompany;
        if (_cursor.isNull(_cursorIndexOfAuthorCompany)) {
          _tmpAuthorCompany = null;
        } else {
          _tmpAuthorCompany = _cursor.getString(_cursorIndexOfAuthorCompany);
        }
        _result.setAuthorCompany(_tmpAuthorCompany);
        final String _tmpAuthorContact;
        if (_cursor.isNull(_cursorIndexOfAuthorContact)) {
          _tmpAuthorContact = null;
        } else {
          _tmpAuthorContact = _cursor.getString(_cursorIndexOfAuthorContact);
        }
        _result.setAuthorContact(_tmpAuthorContact);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
        final CryptoString _tmpApplication;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfApplication)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfApplication);
        }
        _tmpApplication = __cryptoStringTypeConverter.decrypt(_tmp_5);
        _result.setApplication(_tmpApplication);
        final long _tmpClaimId;
        _tmpClaimId = _cursor.getLong(_cursorIndexOfClaimId);
        _result.setClaimId(_tmpClaimId);
        final CryptoString _tmpMavenClaimNumber;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMavenClaimNumber)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMavenClaimNumber);
        }
        _tmpMavenClaimNumber = __cryptoStringTypeConverter.decrypt(_tmp_6);
        _result.setMavenClaimNumber(_tmpMavenClaimNumber);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpJob;
        if (_cursor.isNull(_cursorIndexOfJob)) {
          _tmpJob = null;
        } else {
          _tmpJob = _cursor.getString(_cursorIndexOfJob);
        }
        _result.setJob(_tmpJob);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _result.setJobId(_tmpJobId);
        final long _tmpReplyId;
        _tmpReplyId = _cursor.getLong(_cursorIndexOfReplyId);
        _result.setReplyId(_tmpReplyId);
      } else {
        // When no row has this id, the result is null rather than an empty Note.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Suspending counterpart of getNotesCountForJob with the same SQL. It gives 0 for a job with no
   * notes and runs off the caller's thread with a cancellation signal.
   */
  @Override
  public Object getNotesCountForJobSuspend(final long job_id,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(id) FROM table_note WHERE job_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, job_id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan _sentrySpan = Sentry.getSpan();
        final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
                            "net.symetra.mobile.droid.database.NoteDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentryTxSpan != null) {
            _sentryTxSpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns notes whose application_id equals the argument; application_id is the column that
   * holds a Note's claimId. An unknown claim gives an empty list.
   */
  @Override
  public List<Note> getNotesForClaim(final long claim_id) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    // Filters on application_id, not job_id, so notes for one claim may span several jobs.
    final String _sql = "SELECT * FROM table_note WHERE application_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, claim_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsLocalNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalNote");
      final int _cursorIndexOfIsQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfCanSend = CursorUtil.getColumnIndexOrThrow(_cursor, "canSend");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAuthorCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "authorCompany");
      final int _cursorIndexOfAuthorContact = CursorUtil.getColumnIndexOrThrow(_cursor, "authorContact");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfMavenClaimNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mavenclaimnumber");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_id");
      // Each row is mapped the same way as in the job query, including decrypting application and
      // mavenclaimnumber.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        _item = new Note();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsLocalNote;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalNote);
        _tmpIsLocalNote = _tmp != 0;
        _item.setLocalNote(_tmpIsLocalNote);
        final boolean _tmpIsQueued;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsQueued);
        _tmpIsQueued = _tmp_1 != 0;
        _item.setQueued(_tmpIsQueued);
        final boolean _tmpCanSend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSend);
        _tmpCanSend = _tmp_2 != 0;
        _item.setCanSend(_tmpCanSend);
        final boolean _tmpIsRead;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_3 != 0;
        _item.setRead(_tmpIsRead);
        final boolean _tmpIsSent;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSent);
        _tmpIsSent = _tmp_4 != 0;
        _item.setSent(_tmpIsSent);
        final long _tmpAuthorId;
        _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        _item.setAuthorName(_tmpAuthorName);
        final String _tmpAuthorCompany;
        if (_cursor.isNull(_cursorIndexOfAuthorCompany)) {
          _tmpAuthorCompany = null;
        } else {
          _tmpAuthorCompany = _cursor.getString(_cursorIndexOfAuthorCompany);
        }
        _item.setAuthorCompany(_tmpAuthorCompany);
        final String _tmpAuthorContact;
        if (_cursor.isNull(_cursorIndexOfAuthorContact)) {
          _tmpAuthorContact = null;
        } else {
          _tmpAuthorContact = _cursor.getString(_cursorIndexOfAuthorContact);
        }
        _item.setAuthorContact(_tmpAuthorContact);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final CryptoString _tmpApplication;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfApplication)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfApplication);
        }
        _tmpApplication = __cryptoStringTypeConverter.decrypt(_tmp_5);
        _item.setApplication(_tmpApplication);
        final long _tmpClaimId;
        _tmpClaimId = _cursor.getLong(_cursorIndexOfClaimId);
        _item.setClaimId(_tmpClaimId);
        final CryptoString _tmpMavenClaimNumber;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMavenClaimNumber)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMavenClaimNumber);
        }
        _tmpMavenClaimNumber = __cryptoStringTypeConverter.decrypt(_tmp_6);
        _item.setMavenClaimNumber(_tmpMavenClaimNumber);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpJob;
        if (_cursor.isNull(_cursorIndexOfJob)) {
          _tmpJob = null;
        } else {
          _tmpJob = _cursor.getString(_cursorIndexOfJob);
        }
        _item.setJob(_tmpJob);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _item.setJobId(_tmpJobId);
        final long _tmpReplyId;
        _tmpReplyId = _cursor.getLong(_cursorIndexOfReplyId);
        _item.setReplyId(_tmpReplyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Counts notes for one claim id. COUNT always returns a row, so an unknown claim gives 0.
   */
  @Override
  public int getNotesCountForClaim(final long claim_id) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT COUNT(id) FROM table_note WHERE application_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, claim_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Counts unread notes for one claim id, where unread means isRead is stored as 0.
   */
  @Override
  public int getUnreadNotesCountForClaim(final long claim_id) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT COUNT(id) FROM table_note WHERE application_id == ? AND isRead == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, claim_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Runs the same SQL as getTotalUnreadNotesCount and counts unread notes across the whole table.
   */
  @Override
  public int getUnreadNotesCount() {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT COUNT(id) FROM table_note WHERE isRead == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Counts read notes for one claim id, where read means isRead is stored as 1.
   */
  @Override
  public int getReadNotesCountForClaim(final long claim_id) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT COUNT(id) FROM table_note WHERE application_id == ? AND isRead == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, claim_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Returns the largest timestamp text for a job. MAX compares the stored strings, so it gives the
   * latest time only if all timestamps share one sortable format; for the values "9" and "10" it
   * returns "9".
   */
  @Override
  public String getLatestTimeStampFroJobId(final long job_id) {
    final ISpan _sentrySpan = Sentry.getSpan();
    final ISpan _sentryTxSpan = _sentrySpan != null ? _sentrySpan.startChild("db.sql.room", 
            "net.symetra.mobile.droid.database.NoteDao") : null;
    final String _sql = "SELECT MAX(timestamp) FROM table_note WHERE job_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, job_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        // MAX over no matching rows still returns one row holding NULL, so a job with no notes
        // yields null here rather than an exception.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentryTxSpan != null) {
        _sentryTxSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Finds notes ready to go out for the given jobs: created locally, allowed to send, not yet sent
   * and not already queued. It opens no transaction or span of its own.
   */
  @Override
  protected List<Note> getNotesToSendForUser_internal(final List<Long> jobIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_note WHERE job_id IN (");
    final int _inputSize = jobIDs.size();
    // One ? is appended per id, so [4, 7, 9] produces IN (?,?,?). With an empty list no
    // placeholders are added, and SQLite treats IN () as matching nothing, so the result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // All four flags must hold at once. Setting isQueued through updateQueued, or storing isSent
    // as 1, takes a note out of this result.
    _stringBuilder.append(") AND (isLocalNote == 1 AND canSend == 1 AND isSent == 0 AND isQueued == 0)");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size. Very long lists can run past SQLite's limit on
    // bound parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order to placeholders 1 to n. Each Long is unboxed, so a null element
    // throws NullPointerException before the query runs.
    for (Long _item : jobIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsLocalNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalNote");
      final int _cursorIndexOfIsQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfCanSend = CursorUtil.getColumnIndexOrThrow(_cursor, "canSend");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAuthorCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "authorCompany");
      final int _cursorIndexOfAuthorContact = CursorUtil.getColumnIndexOrThrow(_cursor, "authorContact");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfMavenClaimNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mavenclaimnumber");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_id");
      // Only rows that pass all four flag checks reach this loop, and each is mapped and decrypted
      // like the other full-row queries.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item_1;
        _item_1 = new Note();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final boolean _tmpIsLocalNote;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalNote);
        _tmpIsLocalNote = _tmp != 0;
        _item_1.setLocalNote(_tmpIsLocalNote);
        final boolean _tmpIsQueued;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsQueued);
        _tmpIsQueued = _tmp_1 != 0;
        _item_1.setQueued(_tmpIsQueued);
        final boolean _tmpCanSend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSend);
        _tmpCanSend = _tmp_2 != 0;
        _item_1.setCanSend(_tmpCanSend);
        final boolean _tmpIsRead;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_3 != 0;
        _item_1.setRead(_tmpIsRead);
        final boolean _tmpIsSent;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSent);
        _tmpIsSent = _tmp_4 != 0;
        _item_1.setSent(_tmpIsSent);
        final long _tmpAuthorId;
        _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        _item_1.setAuthorId(_tmpAuthorId);
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        _item_1.setAuthorName(_tmpAuthorName);
        final String _tmpAuthorCompany;
        if (_cursor.isNull(_cursorIndexOfAuthorCompany)) {
          _tmpAuthorCompany = null;
        } else {
          _tmpAuthorCompany = _cursor.getString(_cursorIndexOfAuthorCompany);
        }
        _item_1.setAuthorCompany(_tmpAuthorCompany);
        final String _tmpAuthorContact;
        if (_cursor.isNull(_cursorIndexOfAuthorContact)) {
          _tmpAuthorContact = null;
        } else {
          _tmpAuthorContact = _cursor.getString(_cursorIndexOfAuthorContact);
        }
        _item_1.setAuthorContact(_tmpAuthorContact);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item_1.setTimestamp(_tmpTimestamp);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item_1.setState(_tmpState);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item_1.setMessage(_tmpMessage);
        final CryptoString _tmpApplication;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfApplication)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfApplication);
        }
        _tmpApplication = __cryptoStringTypeConverter.decrypt(_tmp_5);
        _item_1.setApplication(_tmpApplication);
        final long _tmpClaimId;
        _tmpClaimId = _cursor.getLong(_cursorIndexOfClaimId);
        _item_1.setClaimId(_tmpClaimId);
        final CryptoString _tmpMavenClaimNumber;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMavenClaimNumber)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMavenClaimNumber);
        }
        _tmpMavenClaimNumber = __cryptoStringTypeConverter.decrypt(_tmp_6);
        _item_1.setMavenClaimNumber(_tmpMavenClaimNumber);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item_1.setPriority(_tmpPriority);
        final String _tmpJob;
        if (_cursor.isNull(_cursorIndexOfJob)) {
          _tmpJob = null;
        } else {
          _tmpJob = _cursor.getString(_cursorIndexOfJob);
        }
        _item_1.setJob(_tmpJob);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _item_1.setJobId(_tmpJobId);
        final long _tmpReplyId;
        _tmpReplyId = _cursor.getLong(_cursorIndexOfReplyId);
        _item_1.setReplyId(_tmpReplyId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the same filter as the full-row query above but selects only id, so it returns the ids
   * of notes ready to send without decrypting any field.
   */
  @Override
  protected List<Long> getNoteIDsToSendForUser_internal(final List<Long> jobIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM table_note WHERE job_id IN (");
    final int _inputSize = jobIDs.size();
    // Placeholder building and binding work as in the full-row version; an empty list gives an
    // empty result.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (isLocalNote == 1 AND canSend == 1 AND isSent == 0 AND isQueued == 0)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : jobIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item_1;
        final long _tmp;
        // Column 0 is id, the only selected column.
        _tmp = _cursor.getLong(0);
        _item_1 = _tmp;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns unsent notes whose application_id is outside the given list. With an empty list, NOT
   * IN () is true for every row, so every unsent note is returned.
   */
  @Override
  protected List<Note> getUnsentNotesNotInList_internal(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM table_note WHERE isSent == 0 AND application_id NOT IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // Ids are bound to placeholders 1 to n in list order and unboxed, so a null element throws.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsLocalNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalNote");
      final int _cursorIndexOfIsQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "isQueued");
      final int _cursorIndexOfCanSend = CursorUtil.getColumnIndexOrThrow(_cursor, "canSend");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfAuthorCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "authorCompany");
      final int _cursorIndexOfAuthorContact = CursorUtil.getColumnIndexOrThrow(_cursor, "authorContact");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
      final int _cursorIndexOfMavenClaimNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mavenclaimnumber");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_id");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item_1;
        _item_1 = new Note();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final boolean _tmpIsLocalNote;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocalNote);
        _tmpIsLocalNote = _tmp != 0;
        _item_1.setLocalNote(_tmpIsLocalNote);
        final boolean _tmpIsQueued;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsQueued);
        _tmpIsQueued = _tmp_1 != 0;
        _item_1.setQueued(_tmpIsQueued);
        final boolean _tmpCanSend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanSend);
        _tmpCanSend = _tmp_2 != 0;
        _item_1.setCanSend(_tmpCanSend);
        final boolean _tmpIsRead;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_3 != 0;
        _item_1.setRead(_tmpIsRead);
        final boolean _tmpIsSent;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSent);
        _tmpIsSent = _tmp_4 != 0;
        _item_1.setSent(_tmpIsSent);
        final long _tmpAuthorId;
        _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
        _item_1.setAuthorId(_tmpAuthorId);
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        _item_1.setAuthorName(_tmpAuthorName);
        final String _tmpAuthorCompany;
        if (_cursor.isNull(_cursorIndexOfAuthorCompany)) {
          _tmpAuthorCompany = null;
        } else {
          _tmpAuthorCompany = _cursor.getString(_cursorIndexOfAuthorCompany);
        }
        _item_1.setAuthorCompany(_tmpAuthorCompany);
        final String _tmpAuthorContact;
        if (_cursor.isNull(_cursorIndexOfAuthorContact)) {
          _tmpAuthorContact = null;
        } else {
          _tmpAuthorContact = _cursor.getString(_cursorIndexOfAuthorContact);
        }
        _item_1.setAuthorContact(_tmpAuthorContact);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _item_1.setTimestamp(_tmpTimestamp);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item_1.setState(_tmpState);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item_1.setMessage(_tmpMessage);
        final CryptoString _tmpApplication;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfApplication)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfApplication);
        }
        _tmpApplication = __cryptoStringTypeConverter.decrypt(_tmp_5);
        _item_1.setApplication(_tmpApplication);
        final long _tmpClaimId;
        _tmpClaimId = _cursor.getLong(_cursorIndexOfClaimId);
        _item_1.setClaimId(_tmpClaimId);
        final CryptoString _tmpMavenClaimNumber;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMavenClaimNumber)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMavenClaimNumber);
        }
        _tmpMavenClaimNumber = __cryptoStringTypeConverter.decrypt(_tmp_6);
        _item_1.setMavenClaimNumber(_tmpMavenClaimNumber);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item_1.setPriority(_tmpPriority);
        final String _tmpJob;
        if (_cursor.isNull(_cursorIndexOfJob)) {
          _tmpJob = null;
        } else {
          _tmpJob = _cursor.getString(_cursorIndexOfJob);
        }
        _item_1.setJob(_tmpJob);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _item_1.setJobId(_tmpJobId);
        final long _tmpReplyId;
        _tmpReplyId = _cursor.getLong(_cursorIndexOfReplyId);
        _item_1.setReplyId(_tmpReplyId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts unread notes across all listed claim ids in one query. Duplicate ids do not
   * double-count, because IN matches each row once: for ids [3, 3] and two unread notes for claim
   * 3, the result is 2.
   */
  @Override
  protected int getTotalUnreadNotesCountForClaimIdsInternal(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(id) FROM table_note WHERE application_id IN (");
    final int _inputSize = ids.size();
    // An empty list adds no placeholders, so nothing matches and the count is 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isRead == 0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Read counterpart of the unread total, counting rows with isRead stored as 1 across the listed
   * claims.
   */
  @Override
  protected int getTotalReadNotesCountForClaimIdsInternal(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(id) FROM table_note WHERE application_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isRead == 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts all notes for the listed claims regardless of read state. For the same list, it equals
   * the read total plus the unread total when only 0 and 1 are stored.
   */
  @Override
  protected int getTotalNotesCountForClaimIdsInternal(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(id) FROM table_note WHERE application_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes notes for claims that are not in the list and that are either already sent or not
   * allowed to send. Notes still waiting to go out are kept even when their claim is absent.
   */
  @Override
  protected void cleanSentNotesNotInList_internal(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM table_note WHERE (application_id NOT IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Example with ids [5]: a row with application_id 5 stays; a row with application_id 8 and
    // isSent 1 is deleted; a row with application_id 8, isSent 0 and canSend 1 stays. An empty
    // list makes NOT IN () true for every row, so every sent or unsendable note is removed.
    _stringBuilder.append(")) AND (isSent == 1 OR canSend == 0)");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, because the SQL text changes with the list length, so no shared
    // statement is kept for it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Unlike the other list queries, this delete opens its own transaction around the statement,
    // so the removal commits as one step.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that no type converters need to be supplied to this DAO from outside. The one
   * converter it uses is created directly in the field at the top of the class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
