/*
 * Stores and reads Xml entities in table_xml through a Room database, with one child span on the
 * current Sentry span around each call when one is active. Inserts and updates suspend and run
 * through CoroutinesRoom.execute, while deletes and lookups block the calling thread. All methods
 * share the one RoomDatabase and the adapters and statements built once in the constructor. The
 * write methods, save and getXml each run inside a database transaction, so a multi-row call
 * commits together or is rolled back together. getByKey and getByKeyAndJobId query the table
 * directly and map the first matching row back into an Xml.
 */
package net.symetra.mobile.droid.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

import net.symetra.mobile.droid.database.tables.Xml;

/**
 * Concrete XmlDao that supplies SQL for the abstract operations and runs the superclass's own save
 * and getXml inside transactions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class XmlDao_Impl extends XmlDao {
  // Every adapter and statement below is bound to this database, and each method opens and ends
  // its transactions on it.
  private final RoomDatabase __db;

  // Used by all three insert overloads and writes every column with INSERT OR REPLACE, so a
  // conflicting existing row is replaced rather than making the insert fail.
  private final EntityInsertionAdapter<Xml> __insertionAdapterOfXml;

  // Deletes by the id column alone, so only an entity's id matters when it is deleted.
  private final EntityDeletionOrUpdateAdapter<Xml> __deletionAdapterOfXml;

  // UPDATE OR ABORT adapter used by the list and array update overloads.
  private final EntityDeletionOrUpdateAdapter<Xml> __updateAdapterOfXml;

  // UPDATE OR REPLACE adapter used only by the single-entity update, so that one overload resolves
  // conflicts differently from the batch forms.
  private final EntityDeletionOrUpdateAdapter<Xml> __updateAdapterOfXml_1;

  // Reusable statement that empties the whole table for deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable three-argument delete used by deleteByKeyForUser, bound fresh on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyForUser;

  // Builds every adapter and shared statement once, so each call reuses the same SQL text instead
  // of rebuilding it.
  public XmlDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfXml = new EntityInsertionAdapter<Xml>(db) {
      @NonNull
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL when the id is 0, so the database chooses the key for an unsaved
        // entity. A non-zero id such as 7 is written as given and replaces any existing row 7.
        return "INSERT OR REPLACE INTO `table_xml` (`id`,`user_id`,`username`,`xml_key`,`xml`,`job_id`,`claim_id`,`message`,`purpose`,`status_id`,`response_date`,`date_time`,`clear`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, Xml value) {
        // Placeholder numbers 1 to 13 follow the column order in createQuery, so adding or
        // reordering a column means renumbering every bind below.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // Each nullable text field is bound as SQL NULL when absent rather than passing null to
        // bindString. getByKey's isNull checks turn it back into null.
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getXmlKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getXmlKey());
        }
        if (value.getXml() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getXml());
        }
        stmt.bindLong(6, value.getJobId());
        if (value.getClaimId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClaimId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessage());
        }
        if (value.getPurpose() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPurpose());
        }
        if (value.getStatusId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusId());
        }
        // The value from getRespondNote goes into the response_date column. The lookups read that
        // column back through setRespondNote.
        if (value.getRespondNote() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRespondNote());
        }
        // dateTime is stored as a plain long integer, with no conversion.
        stmt.bindLong(12, value.getDateTime());
        final int _tmp;
        // SQLite has no boolean type, so clear is stored as 1 or 0. The lookups treat any non-zero
        // value as true.
        _tmp = value.getClear() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__deletionAdapterOfXml = new EntityDeletionOrUpdateAdapter<Xml>(db) {
      @NonNull
      @Override
      protected String createQuery() {
        // Only the primary key is matched, so a stale entity whose other fields differ still
        // deletes the row with its id.
        return "DELETE FROM `table_xml` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, Xml value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfXml = new EntityDeletionOrUpdateAdapter<Xml>(db) {
      @NonNull
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement. Because the callers run inside
        // a transaction that is never marked successful on an exception, the whole batch is rolled
        // back.
        return "UPDATE OR ABORT `table_xml` SET `id` = ?,`user_id` = ?,`username` = ?,`xml_key` = ?,`xml` = ?,`job_id` = ?,`claim_id` = ?,`message` = ?,`purpose` = ?,`status_id` = ?,`response_date` = ?,`date_time` = ?,`clear` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, Xml value) {
        // Positions 1 to 13 set the columns in the same order as the insert binding. Position 14
        // is the WHERE key.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getXmlKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getXmlKey());
        }
        if (value.getXml() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getXml());
        }
        stmt.bindLong(6, value.getJobId());
        if (value.getClaimId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClaimId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessage());
        }
        if (value.getPurpose() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPurpose());
        }
        if (value.getStatusId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusId());
        }
        if (value.getRespondNote() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRespondNote());
        }
        stmt.bindLong(12, value.getDateTime());
        final int _tmp;
        _tmp = value.getClear() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // The id also fills the WHERE clause. An entity whose id has no row changes nothing and
        // adds 0 to the returned count.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__updateAdapterOfXml_1 = new EntityDeletionOrUpdateAdapter<Xml>(db) {
      @NonNull
      @Override
      protected String createQuery() {
        // OR REPLACE lets this update go ahead on a uniqueness conflict by removing the row it
        // collides with, instead of failing.
        return "UPDATE OR REPLACE `table_xml` SET `id` = ?,`user_id` = ?,`username` = ?,`xml_key` = ?,`xml` = ?,`job_id` = ?,`claim_id` = ?,`message` = ?,`purpose` = ?,`status_id` = ?,`response_date` = ?,`date_time` = ?,`clear` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement stmt, Xml value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getXmlKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getXmlKey());
        }
        if (value.getXml() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getXml());
        }
        stmt.bindLong(6, value.getJobId());
        if (value.getClaimId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClaimId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessage());
        }
        if (value.getPurpose() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPurpose());
        }
        if (value.getStatusId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusId());
        }
        if (value.getRespondNote() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRespondNote());
        }
        stmt.bindLong(12, value.getDateTime());
        final int _tmp;
        _tmp = value.getClear() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // As in the abort variant, the entity's id both rewrites the id column and selects the
        // row, so the id itself is never changed by an update.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @NonNull
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed regardless of user, job or key.
        final String _query = "DELETE FROM table_xml";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKeyForUser = new SharedSQLiteStatement(db) {
      @NonNull
      @Override
      public String createQuery() {
        // Only rows matching the key, the job and the user are removed. Rows with the same key under
        // other jobs or users stay.
        final String _query = "DELETE FROM table_xml WHERE xml_key == ? AND job_id == ? AND username == ?";
        return _query;
      }
    };
  }

  // Suspending batch insert run on Room's transaction-capable executor. It returns the new row ids
  // in the same order as the input, and an empty list yields an empty list.
  @Nullable
  @Override
  public Object insert(final List<? extends Xml> xmlList,
      @NonNull final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // A child span is created only when a span is active on this thread. Otherwise tracing is
        // skipped and each span check below does nothing.
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
        }
        // One transaction covers the whole batch, so a failure partway through leaves none of the
        // rows inserted.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfXml.insertAndReturnIdsList(xmlList);
          // The transaction is marked successful only after every row is written. endTransaction
          // in the finally block then commits, or rolls back if an exception skipped this line.
          __db.setTransactionSuccessful();
          // The span gets OK status only on success. On an exception it is still finished in the
          // finally block, but without a status.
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

  // Array form of the batch insert, returning a primitive long[] of row ids aligned with the input
  // array.
  @Nullable
  @Override
  public Object insert(final Xml[] xmlList, @NonNull final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
        }
        __db.beginTransaction();
        try {
          long[] _result = __insertionAdapterOfXml.insertAndReturnIdsArray(xmlList);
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

  // Single insert returning the row id. For an entity with id 0 this is the id the database chose,
  // which the caller needs because the passed object is not updated here.
  @Nullable
  @Override
  public Object insert(final Xml xml, @NonNull final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
        }
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the rowid of the written row. Under OR REPLACE that is also
          // true when an existing row was replaced.
          long _result = __insertionAdapterOfXml.insertAndReturnId(xml);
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

  // Blocking batch delete. assertNotSuspendingTransaction rejects a call made inside a transaction
  // held by a suspending block, where this blocking transaction could not join it.
  @Override
  public int delete(final List<? extends Xml> xml) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracer != null) {
      _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and sums the rows removed. For example,
      // three entities where one id no longer exists returns 2.
      int _total = __deletionAdapterOfXml.handleMultiple(xml);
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

  // Array form of the batch delete, with the same counting and rollback behaviour as the list
  // form.
  @Override
  public int delete(final Xml[] xml) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracer != null) {
      _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfXml.handleMultiple(xml);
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

  // Single delete that returns 1 when a row with the entity's id existed and 0 otherwise.
  @Override
  public int delete(final Xml xml) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracer != null) {
      _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfXml.handle(xml);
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

  // Suspending batch update using the abort adapter. It returns the total rows changed, so
  // entities whose ids are absent simply add nothing.
  @Nullable
  @Override
  public Object update(final List<? extends Xml> xml,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
        }
        __db.beginTransaction();
        try {
          // The sum covers every entity in the list. A conflict on any one throws and rolls back
          // all the earlier updates in the batch.
          int _total = __updateAdapterOfXml.handleMultiple(xml);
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

  // Array form of the batch update, also using the abort adapter and one transaction for the whole
  // array.
  @Nullable
  @Override
  public Object update(final Xml[] xml,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
        }
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfXml.handleMultiple(xml);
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

  // Single-entity update using the replace adapter, unlike the list and array forms, so a conflict
  // here removes the conflicting row instead of throwing.
  @Nullable
  @Override
  public Object update(final Xml xml, @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_child = null;
        if (_sentry_tracer != null) {
          _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
        }
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfXml_1.handle(xml);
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

  // Runs XmlDao's own save logic inside a suspending Room transaction, so the several DAO calls it
  // makes commit or roll back as one unit.
  @Nullable
  @Override
  public Object save(final Xml xml, final String xmlKey, final long jobId,
      @NonNull final Continuation<? super Long> $completion) {
    // XmlDao_Impl.super is needed because this override would otherwise call itself. The lambda
    // receives the transaction's continuation and passes it on to the superclass method.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> XmlDao_Impl.super.save(xml, xmlKey, jobId, __cont), $completion);
  }

  // Blocking call that wraps the superclass's getXml in a transaction, so any reads and writes it
  // performs see one consistent state. This method does not call assertNotSuspendingTransaction,
  // unlike the other blocking methods.
  @Override
  public Xml getXml(final String xmlKey, final long jobID) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracer != null) {
      _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
    }
    __db.beginTransaction();
    try {
      Xml _result = XmlDao_Impl.super.getXml(xmlKey, jobID);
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

  // Blocking wipe of the table inside a transaction. The span is marked OK only if the delete
  // completes.
  @Override
  public void deleteAll() {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracer != null) {
      _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
    }
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from its owner and must be returned. The outer finally returns
    // it even when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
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
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking delete of the rows selected by key, job and user name inside a transaction.
  @Override
  public void deleteByKeyForUser(final String xmlKey, final long jobId, final String userName) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracer != null) {
      _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
    }
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyForUser.acquire();
    // The bind order is key, then job id, then user name, matching the placeholders of the shared
    // delete query.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, xmlKey);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, jobId);
    _argIndex = 3;
    _stmt.bindString(_argIndex, userName);
    // The nested try blocks end the transaction before releasing the statement, so the statement
    // goes back to its owner only after the transaction is closed.
    try {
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
    } finally {
      __preparedStmtOfDeleteByKeyForUser.release(_stmt);
    }
  }

  // Looks up by key and user name only, ignoring job_id. The query has no ORDER BY, so when
  // several jobs share a key, which row is returned is not fixed by this query.
  @Nullable
  @Override
  public Xml getByKey(final String key, final String UserName) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracer != null) {
      _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
    }
    final String _sql = "SELECT * FROM table_xml WHERE xml_key == ? AND username == ?";
    // The query object comes from Room's pool sized for two arguments and is returned to the pool
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindString(_argIndex, UserName);
    __db.assertNotSuspendingTransaction();
    // Runs the select outside any explicit transaction, so the rows read can reflect writes
    // committed by other threads between calls.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before reading. A missing column throws here
      // instead of returning a partly filled entity.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfXmlKey = CursorUtil.getColumnIndexOrThrow(_cursor, "xml_key");
      final int _cursorIndexOfXml = CursorUtil.getColumnIndexOrThrow(_cursor, "xml");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfRespondNote = CursorUtil.getColumnIndexOrThrow(_cursor, "response_date");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final int _cursorIndexOfClear = CursorUtil.getColumnIndexOrThrow(_cursor, "clear");
      final Xml _result;
      // An empty result leaves moveToFirst false and the method returns null. Any rows after the
      // first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Xml();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpXmlKey;
        if (_cursor.isNull(_cursorIndexOfXmlKey)) {
          _tmpXmlKey = null;
        } else {
          _tmpXmlKey = _cursor.getString(_cursorIndexOfXmlKey);
        }
        _result.setXmlKey(_tmpXmlKey);
        final String _tmpXml;
        if (_cursor.isNull(_cursorIndexOfXml)) {
          _tmpXml = null;
        } else {
          _tmpXml = _cursor.getString(_cursorIndexOfXml);
        }
        _result.setXml(_tmpXml);
        _result.setJobId(_cursor.getLong(_cursorIndexOfJobId));
        final String _tmpClaimId;
        if (_cursor.isNull(_cursorIndexOfClaimId)) {
          _tmpClaimId = null;
        } else {
          _tmpClaimId = _cursor.getString(_cursorIndexOfClaimId);
        }
        _result.setClaimId(_tmpClaimId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
        final String _tmpPurpose;
        if (_cursor.isNull(_cursorIndexOfPurpose)) {
          _tmpPurpose = null;
        } else {
          _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        }
        _result.setPurpose(_tmpPurpose);
        final String _tmpStatusId;
        if (_cursor.isNull(_cursorIndexOfStatusId)) {
          _tmpStatusId = null;
        } else {
          _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
        }
        _result.setStatusId(_tmpStatusId);
        final String _tmpRespondNote;
        if (_cursor.isNull(_cursorIndexOfRespondNote)) {
          _tmpRespondNote = null;
        } else {
          _tmpRespondNote = _cursor.getString(_cursorIndexOfRespondNote);
        }
        _result.setRespondNote(_tmpRespondNote);
        _result.setDateTime(_cursor.getLong(_cursorIndexOfDateTime));
        final boolean _tmpClear;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClear);
        // Any non-zero stored value becomes true, for example 1 gives true and 0 gives false,
        // matching the 1 or 0 written by the adapters.
        _tmpClear = _tmp != 0;
        _result.setClear(_tmpClear);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the span finished before the pooled query is released. The span
      // is never given an OK status on this read path.
      _cursor.close();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
      _statement.release();
    }
  }

  // Same mapping as getByKey, but also filtered by job id, which matches the three conditions used
  // by deleteByKeyForUser.
  @Nullable
  @Override
  public Xml getByKeyAndJobId(final String key, final long jobId, final String UserName) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_child = null;
    if (_sentry_tracer != null) {
      _sentry_child = _sentry_tracer.startChild("db.sql.room", "net.symetra.mobile.droid.database.XmlDao");
    }
    final String _sql = "SELECT * FROM table_xml WHERE xml_key == ? AND job_id == ? AND username == ?";
    // The pool slot is sized for three arguments: key at position 1, job id at position 2 and user
    // name at position 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, jobId);
    _argIndex = 3;
    _statement.bindString(_argIndex, UserName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfXmlKey = CursorUtil.getColumnIndexOrThrow(_cursor, "xml_key");
      final int _cursorIndexOfXml = CursorUtil.getColumnIndexOrThrow(_cursor, "xml");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfClaimId = CursorUtil.getColumnIndexOrThrow(_cursor, "claim_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfRespondNote = CursorUtil.getColumnIndexOrThrow(_cursor, "response_date");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final int _cursorIndexOfClear = CursorUtil.getColumnIndexOrThrow(_cursor, "clear");
      final Xml _result;
      // Only the first matching row is mapped. With no rows the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Xml();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpXmlKey;
        if (_cursor.isNull(_cursorIndexOfXmlKey)) {
          _tmpXmlKey = null;
        } else {
          _tmpXmlKey = _cursor.getString(_cursorIndexOfXmlKey);
        }
        _result.setXmlKey(_tmpXmlKey);
        final String _tmpXml;
        if (_cursor.isNull(_cursorIndexOfXml)) {
          _tmpXml = null;
        } else {
          _tmpXml = _cursor.getString(_cursorIndexOfXml);
        }
        _result.setXml(_tmpXml);
        _result.setJobId(_cursor.getLong(_cursorIndexOfJobId));
        final String _tmpClaimId;
        if (_cursor.isNull(_cursorIndexOfClaimId)) {
          _tmpClaimId = null;
        } else {
          _tmpClaimId = _cursor.getString(_cursorIndexOfClaimId);
        }
        _result.setClaimId(_tmpClaimId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
        final String _tmpPurpose;
        if (_cursor.isNull(_cursorIndexOfPurpose)) {
          _tmpPurpose = null;
        } else {
          _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        }
        _result.setPurpose(_tmpPurpose);
        final String _tmpStatusId;
        if (_cursor.isNull(_cursorIndexOfStatusId)) {
          _tmpStatusId = null;
        } else {
          _tmpStatusId = _cursor.getString(_cursorIndexOfStatusId);
        }
        _result.setStatusId(_tmpStatusId);
        final String _tmpRespondNote;
        if (_cursor.isNull(_cursorIndexOfRespondNote)) {
          _tmpRespondNote = null;
        } else {
          _tmpRespondNote = _cursor.getString(_cursorIndexOfRespondNote);
        }
        _result.setRespondNote(_tmpRespondNote);
        _result.setDateTime(_cursor.getLong(_cursorIndexOfDateTime));
        final boolean _tmpClear;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClear);
        _tmpClear = _tmp != 0;
        _result.setClear(_tmpClear);
      } else {
        _result = null;
      }
      // The result is returned from inside the try, so the finally block still closes the cursor,
      // finishes the span and releases the query afterwards.
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
      _statement.release();
    }
  }

  // Returns an empty list because this DAO needs no type converters. The boolean and long columns
  // are converted inline by the adapters and lookups above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
