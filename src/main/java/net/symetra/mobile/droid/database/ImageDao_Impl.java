/*
 * Stores, updates, deletes and reads JobImage rows in table_image, implementing ImageDao on a
 * RoomDatabase. The constructor builds three entity adapters and one shared statement on that
 * database, and the writes here run between beginTransaction and endTransaction, or inside
 * withTransaction, so a failure rolls them back. Blocking methods run on the caller's thread,
 * methods taking a Continuation hand their work to CoroutinesRoom, and Flow methods re-run their
 * query each time table_image changes. Most public methods also open a child Sentry span under the
 * current span, when one exists, and finish it in a finally block.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import net.symetra.mobile.droid.datacontracts.receive.JobImage;

/**
 * All fields are final and set once in the constructor. The adapters and the shared statement keep
 * their compiled SQL between calls, so one instance serves every caller of the DAO.
 */
public final class ImageDao_Impl extends ImageDao {
  /**
   * Database that every adapter, shared statement and query below runs against; it also supplies
   * the transaction calls and the thread checks.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity into the INSERT OR REPLACE statement; used by the three insertInternal
   * overloads and by saveImage.
   */
  private final EntityInsertionAdapter<JobImage> __insertionAdapterOfJobImage;

  /**
   * Deletes by primary key only; used by deleteInternal and deleteImages.
   */
  private final EntityDeletionOrUpdateAdapter<JobImage> __deletionAdapterOfJobImage;

  /**
   * Rewrites every column of the row whose id matches the entity; used by updateImage and
   * updateImageList.
   */
  private final EntityDeletionOrUpdateAdapter<JobImage> __updateAdapterOfJobImage;

  /**
   * One UPDATE of the description column, acquired and released around each call of
   * updateDescription(long, String).
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDescription;

  /**
   * Only creates the adapter objects; no SQL runs here, since each createQuery is called when its
   * statement is first needed.
   */
  public ImageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobImage = new EntityInsertionAdapter<JobImage>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row whose id already exists is removed and written anew instead of
        // the insert failing. nullif(?, 0) turns an id of 0 into NULL, which SQLite replaces with
        // a new rowid when id is the table's integer primary key. An entity with id 42, by
        // contrast, is written as row 42 and replaces any existing row 42.
        return "INSERT OR REPLACE INTO `table_image` (`id`,`userID`,`timestamp`,`jobID`,`image_state`,`fileName`,`filePath`,`purpose`,`description`,`jobState`,`image_uri`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final JobImage entity) {
        // Placeholder numbers follow the column list in the SQL: 1 is id and 11 is image_uri.
        // Adding or moving a column means changing the SQL and every index here together.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserID());
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getJobID());
        statement.bindLong(5, entity.getImageState());
        // fileName, filePath, purpose and description are bound with bindString and have no null
        // branch, so callers must supply non-null values for all four.
        statement.bindString(6, entity.getFileName());
        statement.bindString(7, entity.getFilePath());
        statement.bindString(8, entity.getPurpose());
        statement.bindString(9, entity.getDescription());
        statement.bindLong(10, entity.getJobState());
        // image_uri is the one text column with a null branch: a null URI is stored as SQL NULL,
        // and every reader below maps NULL back to null.
        if (entity.getImageUri() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getImageUri());
        }
      }
    };
    this.__deletionAdapterOfJobImage = new EntityDeletionOrUpdateAdapter<JobImage>(__db) {
      @Override
      protected String createQuery() {
        // Only the id takes part; a JobImage whose id matches no row deletes nothing and adds 0 to
        // the returned count.
        return "DELETE FROM `table_image` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final JobImage entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfJobImage = new EntityDeletionOrUpdateAdapter<JobImage>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE here means that if the new values clash with a uniqueness rule, the clashing
        // row is removed instead of the update failing. The row is located by the entity's own id,
        // so SET id = ? writes back the same value.
        return "UPDATE OR REPLACE `table_image` SET `id` = ?,`userID` = ?,`timestamp` = ?,`jobID` = ?,`image_state` = ?,`fileName` = ?,`filePath` = ?,`purpose` = ?,`description` = ?,`jobState` = ?,`image_uri` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final JobImage entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserID());
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getJobID());
        statement.bindLong(5, entity.getImageState());
        statement.bindString(6, entity.getFileName());
        statement.bindString(7, entity.getFilePath());
        statement.bindString(8, entity.getPurpose());
        statement.bindString(9, entity.getDescription());
        statement.bindLong(10, entity.getJobState());
        if (entity.getImageUri() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getImageUri());
        }
        // Parameter 12 feeds the WHERE clause and takes the same id as parameter 1. An entity with
        // id 9 therefore updates only row 9, and changes 0 rows when there is no row 9.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateDescription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the description and 2 is the id; updateDescription(long, String) binds
        // them in that order.
        final String _query = "UPDATE table_image SET description = ? WHERE id == ?";
        return _query;
      }
    };
  }

  /**
   * Suspending bulk insert. CoroutinesRoom.execute with inTransaction set to true runs the
   * callable through Room's coroutine support and suspends the caller until it returns.
   */
  @Override
  protected Object insertInternal(final List<JobImage> list,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Sentry.getSpan returns null when nothing is being traced; then no child span is made,
        // and the null checks below skip every span call.
        ISpan _currentTransactionSpan = Sentry.getSpan();
        ISpan _toSpan = null;
        if (_currentTransactionSpan != null) {
          _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
        }
        // The whole list is written in one transaction, so one failing row discards the rows
        // already written before it.
        __db.beginTransaction();
        try {
          // The list holds one row id per element, in list order; an empty list yields an empty
          // result.
          final List<Long> _result = __insertionAdapterOfJobImage.insertAndReturnIdsList(list);
          // Must come before endTransaction. If the insert throws, this line is skipped and
          // endTransaction rolls every row back.
          __db.setTransactionSuccessful();
          if (_toSpan != null) {
            // Status OK is set only on success. On an exception the span is still finished in
            // finally, without this status.
            _toSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_toSpan != null) {
            _toSpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  protected long[] insertInternal(final JobImage[] items) {
    // Blocking overload: the assertion throws if this thread carries a suspending transaction's
    // context, so the call cannot run outside that transaction by mistake.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in array order: for two items, index 0 holds the row id of items[0] and
      // index 1 that of items[1].
      final long[] _result = __insertionAdapterOfJobImage.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both paths; without setTransactionSuccessful the batch is rolled back and the
      // exception propagates.
      __db.endTransaction();
    }
  }

  @Override
  protected long insertInternal(final JobImage item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid of the written row, including a freshly assigned one
      // when the entity's id was 0.
      final long _result = __insertionAdapterOfJobImage.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending single insert through the same INSERT OR REPLACE adapter. The Long result is the
   * rowid the image was stored under, so saving an image with id 0 hands back its newly assigned
   * id.
   */
  @Override
  public Object saveImage(final JobImage imageDescription, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _currentTransactionSpan = Sentry.getSpan();
        ISpan _toSpan = null;
        if (_currentTransactionSpan != null) {
          _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
        }
        __db.beginTransaction();
        try {
          // Boxed because the callable must return an object; the value is the same rowid
          // insertAndReturnId reports.
          final Long _result = __insertionAdapterOfJobImage.insertAndReturnId(imageDescription);
          __db.setTransactionSuccessful();
          if (_toSpan != null) {
            _toSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_toSpan != null) {
            _toSpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  protected int deleteInternal(final JobImage item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfJobImage.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteImages(final List<JobImage> jobImageList) {
    final ISpan _currentTransactionSpan = Sentry.getSpan();
    ISpan _toSpan = null;
    if (_currentTransactionSpan != null) {
      _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and sums the counts, all inside the
      // transaction opened above.
      final int _total = __deletionAdapterOfJobImage.handleMultiple(jobImageList);
      __db.setTransactionSuccessful();
      if (_toSpan != null) {
        _toSpan.setStatus(SpanStatus.OK);
      }
      return _total;
    } finally {
      __db.endTransaction();
      if (_toSpan != null) {
        _toSpan.finish();
      }
    }
  }

  @Override
  public Object updateImage(final JobImage imageDescription, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _currentTransactionSpan = Sentry.getSpan();
        ISpan _toSpan = null;
        if (_currentTransactionSpan != null) {
          _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
        }
        __db.beginTransaction();
        try {
          // handle reports the rows changed by the UPDATE for this one entity.
          final int _total = __updateAdapterOfJobImage.handle(imageDescription);
          __db.setTransactionSuccessful();
          if (_toSpan != null) {
            _toSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_toSpan != null) {
            _toSpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object updateImageList(final List<JobImage> imageList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _currentTransactionSpan = Sentry.getSpan();
        ISpan _toSpan = null;
        if (_currentTransactionSpan != null) {
          _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
        }
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfJobImage.handleMultiple(imageList);
          __db.setTransactionSuccessful();
          if (_toSpan != null) {
            _toSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_toSpan != null) {
            _toSpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<JobImage> items, final Continuation<? super List<Long>> $completion) {
    // Room's transaction passes its own continuation as __cont, which is forwarded to
    // super.insert.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.insert(items, __cont), $completion);
  }

  @Override
  public long[] insert(final JobImage[] items) {
    final ISpan _currentTransactionSpan = Sentry.getSpan();
    ISpan _toSpan = null;
    if (_currentTransactionSpan != null) {
      _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
    }
    __db.beginTransaction();
    try {
      // The result is passed through unchanged from the base class.
      final long[] _result = super.insert(items);
      __db.setTransactionSuccessful();
      if (_toSpan != null) {
        _toSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_toSpan != null) {
        _toSpan.finish();
      }
    }
  }

  @Override
  public long insert(final JobImage item) {
    final ISpan _currentTransactionSpan = Sentry.getSpan();
    ISpan _toSpan = null;
    if (_currentTransactionSpan != null) {
      _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
    }
    __db.beginTransaction();
    try {
      final long _result = super.insert(item);
      __db.setTransactionSuccessful();
      if (_toSpan != null) {
        _toSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      __db.endTransaction();
      if (_toSpan != null) {
        _toSpan.finish();
      }
    }
  }

  @Override
  public Object delete(final JobImage item, final Continuation<? super Integer> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.delete(item, __cont), $completion);
  }

  @Override
  public void updateDescription(final JobImage imageDescription) {
    final ISpan _currentTransactionSpan = Sentry.getSpan();
    ISpan _toSpan = null;
    if (_currentTransactionSpan != null) {
      _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
    }
    __db.beginTransaction();
    try {
      // Returns nothing, so success is known only by this line finishing without an exception.
      super.updateDescription(imageDescription);
      __db.setTransactionSuccessful();
      if (_toSpan != null) {
        _toSpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_toSpan != null) {
        _toSpan.finish();
      }
    }
  }

  @Override
  public Object deleteImagesTransaction(final List<JobImage> jobImageList,
      final Continuation<? super Integer> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> super.deleteImagesTransaction(jobImageList, __cont), $completion);
  }

  @Override
  protected void updateDescription(final long id, final String newDescription) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one while another caller holds it.
    // It must be returned with release, which the outer finally does even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDescription.acquire();
    int _argIndex = 1;
    // bindString is used without a null branch, so newDescription must not be null.
    _stmt.bindString(_argIndex, newDescription);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the changed-row count, which this method discards.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Inside an outer transaction, ending here without success marks that outer transaction
        // for rollback as well.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDescription.release(_stmt);
    }
  }

  @Override
  public List<JobImage> getAll() {
    final ISpan _currentTransactionSpan = Sentry.getSpan();
    ISpan _toSpan = null;
    if (_currentTransactionSpan != null) {
      _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
    }
    final String _sql = "SELECT * FROM table_image";
    // acquire takes a pooled query object sized for 0 arguments; the finally block hands it back
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and the null signal means the query cannot be
    // cancelled once it has started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query, so the loop does not depend on the column
      // order of SELECT *. getColumnIndexOrThrow throws IllegalArgumentException if any of the
      // eleven columns is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
      final int _cursorIndexOfImageState = CursorUtil.getColumnIndexOrThrow(_cursor, "image_state");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfJobState = CursorUtil.getColumnIndexOrThrow(_cursor, "jobState");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<JobImage> _result = new ArrayList<JobImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobImage _item;
        _item = new JobImage();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final long _tmpJobID;
        _tmpJobID = _cursor.getLong(_cursorIndexOfJobID);
        _item.setJobID(_tmpJobID);
        final int _tmpImageState;
        // image_state and jobState are read with getInt, while id, userID, timestamp and jobID are
        // read with getLong.
        _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
        _item.setImageState(_tmpImageState);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpPurpose;
        _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        _item.setPurpose(_tmpPurpose);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpJobState;
        _tmpJobState = _cursor.getInt(_cursorIndexOfJobState);
        _item.setJobState(_tmpJobState);
        final String _tmpImageUri;
        // Only image_uri is checked for NULL; the other text columns go straight from getString to
        // their setters.
        if (_cursor.isNull(_cursorIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        }
        _item.setImageUri(_tmpImageUri);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws: the cursor is closed, then the span finished, then the
      // pooled statement released.
      _cursor.close();
      if (_toSpan != null) {
        _toSpan.finish();
      }
      _statement.release();
    }
  }

  @Override
  public Object getImagesToUpload(final long userId, final Continuation<? super List<JobImage>> $completion) {
    final String _sql = "SELECT * FROM table_image WHERE userID == ? AND image_state IN (3,5)";
    // Sized for one argument, the userId bound just below before the callable is handed off.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The signal is passed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the read runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<JobImage>>() {
      @Override
      public List<JobImage> call() throws Exception {
        final ISpan _currentTransactionSpan = Sentry.getSpan();
        ISpan _toSpan = null;
        if (_currentTransactionSpan != null) {
          _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfImageState = CursorUtil.getColumnIndexOrThrow(_cursor, "image_state");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJobState = CursorUtil.getColumnIndexOrThrow(_cursor, "jobState");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
          // Rows are added in cursor order; the SQL has no ORDER BY.
          final List<JobImage> _result = new ArrayList<JobImage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final JobImage _item;
            _item = new JobImage();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUserID;
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            _item.setUserID(_tmpUserID);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final long _tmpJobID;
            _tmpJobID = _cursor.getLong(_cursorIndexOfJobID);
            _item.setJobID(_tmpJobID);
            final int _tmpImageState;
            _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
            _item.setImageState(_tmpImageState);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item.setFileName(_tmpFileName);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpPurpose;
            _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
            _item.setPurpose(_tmpPurpose);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpJobState;
            _tmpJobState = _cursor.getInt(_cursorIndexOfJobState);
            _item.setJobState(_tmpJobState);
            final String _tmpImageUri;
            if (_cursor.isNull(_cursorIndexOfImageUri)) {
              _tmpImageUri = null;
            } else {
              _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            }
            _item.setImageUri(_tmpImageUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_toSpan != null) {
            _toSpan.finish();
          }
          // Released inside call because this read runs once; the Flow methods below keep their
          // statement for repeated runs and release it only in finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<JobImage> getAllImages(final long userId) {
    final ISpan _currentTransactionSpan = Sentry.getSpan();
    ISpan _toSpan = null;
    if (_currentTransactionSpan != null) {
      _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
    }
    final String _sql = "SELECT * FROM table_image WHERE userID == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The read runs outside any transaction, on the caller's thread, once the assertion above has
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
      final int _cursorIndexOfImageState = CursorUtil.getColumnIndexOrThrow(_cursor, "image_state");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfJobState = CursorUtil.getColumnIndexOrThrow(_cursor, "jobState");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      final List<JobImage> _result = new ArrayList<JobImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobImage _item;
        _item = new JobImage();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final long _tmpJobID;
        _tmpJobID = _cursor.getLong(_cursorIndexOfJobID);
        _item.setJobID(_tmpJobID);
        final int _tmpImageState;
        _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
        _item.setImageState(_tmpImageState);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpPurpose;
        _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        _item.setPurpose(_tmpPurpose);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpJobState;
        _tmpJobState = _cursor.getInt(_cursorIndexOfJobState);
        _item.setJobState(_tmpJobState);
        final String _tmpImageUri;
        if (_cursor.isNull(_cursorIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        }
        _item.setImageUri(_tmpImageUri);
        _result.add(_item);
      }
      // A user with no rows gets an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      if (_toSpan != null) {
        _toSpan.finish();
      }
      _statement.release();
    }
  }

  @Override
  public List<JobImage> getByJobId(final long jobId) {
    final ISpan _currentTransactionSpan = Sentry.getSpan();
    ISpan _toSpan = null;
    if (_currentTransactionSpan != null) {
      _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
    }
    final String _sql = "SELECT * FROM table_image WHERE jobID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
      final int _cursorIndexOfImageState = CursorUtil.getColumnIndexOrThrow(_cursor, "image_state");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfJobState = CursorUtil.getColumnIndexOrThrow(_cursor, "jobState");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      // The list is empty, not null, when the job has no images.
      final List<JobImage> _result = new ArrayList<JobImage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobImage _item;
        _item = new JobImage();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final long _tmpJobID;
        _tmpJobID = _cursor.getLong(_cursorIndexOfJobID);
        _item.setJobID(_tmpJobID);
        final int _tmpImageState;
        _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
        _item.setImageState(_tmpImageState);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final String _tmpPurpose;
        _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        _item.setPurpose(_tmpPurpose);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpJobState;
        _tmpJobState = _cursor.getInt(_cursorIndexOfJobState);
        _item.setJobState(_tmpJobState);
        final String _tmpImageUri;
        if (_cursor.isNull(_cursorIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        }
        _item.setImageUri(_tmpImageUri);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_toSpan != null) {
        _toSpan.finish();
      }
      _statement.release();
    }
  }

  @Override
  public JobImage getById(final Long imageId) {
    final ISpan _currentTransactionSpan = Sentry.getSpan();
    ISpan _toSpan = null;
    if (_currentTransactionSpan != null) {
      _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
    }
    // SQLite compares identifiers case-insensitively, so ID names the same column as id.
    final String _sql = "SELECT * FROM table_image WHERE ID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null imageId is bound as SQL NULL. ID == NULL is never true, so the method then returns
    // null without error.
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, imageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
      final int _cursorIndexOfImageState = CursorUtil.getColumnIndexOrThrow(_cursor, "image_state");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfJobState = CursorUtil.getColumnIndexOrThrow(_cursor, "jobState");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      // Declared without a value so that each branch below assigns it exactly once.
      final JobImage _result;
      // Only the first row is mapped, and any further rows are ignored. An empty cursor takes the
      // else branch and yields null.
      if (_cursor.moveToFirst()) {
        _result = new JobImage();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpUserID;
        _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final long _tmpJobID;
        _tmpJobID = _cursor.getLong(_cursorIndexOfJobID);
        _result.setJobID(_tmpJobID);
        final int _tmpImageState;
        _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
        _result.setImageState(_tmpImageState);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.setFileName(_tmpFileName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final String _tmpPurpose;
        _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        _result.setPurpose(_tmpPurpose);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpJobState;
        _tmpJobState = _cursor.getInt(_cursorIndexOfJobState);
        _result.setJobState(_tmpJobState);
        final String _tmpImageUri;
        if (_cursor.isNull(_cursorIndexOfImageUri)) {
          _tmpImageUri = null;
        } else {
          _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        }
        _result.setImageUri(_tmpImageUri);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_toSpan != null) {
        _toSpan.finish();
      }
      _statement.release();
    }
  }

  @Override
  public Flow<List<JobImage>> findSortedImagesByIdForJobId(final long jobId) {
    final String _sql = "SELECT * FROM table_image WHERE jobID == ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    // The table name array tells Room which table's changes should re-run the callable; writes to
    // other tables trigger no new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_image"}, new Callable<List<JobImage>>() {
      @Override
      public List<JobImage> call() throws Exception {
        final ISpan _currentTransactionSpan = Sentry.getSpan();
        ISpan _toSpan = null;
        if (_currentTransactionSpan != null) {
          _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
        }
        // The same bound _statement is queried on every emission, which is why call does not
        // release it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfImageState = CursorUtil.getColumnIndexOrThrow(_cursor, "image_state");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJobState = CursorUtil.getColumnIndexOrThrow(_cursor, "jobState");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
          final List<JobImage> _result = new ArrayList<JobImage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final JobImage _item;
            _item = new JobImage();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUserID;
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            _item.setUserID(_tmpUserID);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final long _tmpJobID;
            _tmpJobID = _cursor.getLong(_cursorIndexOfJobID);
            _item.setJobID(_tmpJobID);
            final int _tmpImageState;
            _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
            _item.setImageState(_tmpImageState);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item.setFileName(_tmpFileName);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpPurpose;
            _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
            _item.setPurpose(_tmpPurpose);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpJobState;
            _tmpJobState = _cursor.getInt(_cursorIndexOfJobState);
            _item.setJobState(_tmpJobState);
            final String _tmpImageUri;
            if (_cursor.isNull(_cursorIndexOfImageUri)) {
              _tmpImageUri = null;
            } else {
              _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            }
            _item.setImageUri(_tmpImageUri);
            _result.add(_item);
          }
          // Each emission is a fresh list of fresh JobImage objects; no object is reused between
          // emissions.
          return _result;
        } finally {
          _cursor.close();
          if (_toSpan != null) {
            _toSpan.finish();
          }
        }
      }

      // The pooled statement is released only when this callable object is finalized, since the
      // Flow may call it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<JobImage>> findImagesByJobId(final long jobId) {
    final String _sql = "SELECT * FROM table_image WHERE jobID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    // false means each run reads outside a transaction; the Flow re-runs on every change to
    // table_image.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_image"}, new Callable<List<JobImage>>() {
      @Override
      public List<JobImage> call() throws Exception {
        final ISpan _currentTransactionSpan = Sentry.getSpan();
        ISpan _toSpan = null;
        if (_currentTransactionSpan != null) {
          _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfImageState = CursorUtil.getColumnIndexOrThrow(_cursor, "image_state");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJobState = CursorUtil.getColumnIndexOrThrow(_cursor, "jobState");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
          final List<JobImage> _result = new ArrayList<JobImage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final JobImage _item;
            _item = new JobImage();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUserID;
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            _item.setUserID(_tmpUserID);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final long _tmpJobID;
            _tmpJobID = _cursor.getLong(_cursorIndexOfJobID);
            _item.setJobID(_tmpJobID);
            final int _tmpImageState;
            _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
            _item.setImageState(_tmpImageState);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item.setFileName(_tmpFileName);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpPurpose;
            _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
            _item.setPurpose(_tmpPurpose);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpJobState;
            _tmpJobState = _cursor.getInt(_cursorIndexOfJobState);
            _item.setJobState(_tmpJobState);
            final String _tmpImageUri;
            if (_cursor.isNull(_cursorIndexOfImageUri)) {
              _tmpImageUri = null;
            } else {
              _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            }
            _item.setImageUri(_tmpImageUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_toSpan != null) {
            _toSpan.finish();
          }
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> findFailedImagesCountByJobId(final long jobId) {
    // count(id) skips rows whose id is NULL and returns a single row, holding 0, even when nothing
    // matches.
    final String _sql = "SELECT count(id) FROM table_image WHERE jobID == ? AND image_state == 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_image"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _currentTransactionSpan = Sentry.getSpan();
        ISpan _toSpan = null;
        if (_currentTransactionSpan != null) {
          _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Index 0 is read directly, because the result has only the count column.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Fallback for a cursor with no row, giving the same 0 the count would report.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_toSpan != null) {
            _toSpan.finish();
          }
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<JobImage>> findFailedImagesByJobId(final long jobId) {
    final String _sql = "SELECT * FROM table_image WHERE jobID == ? AND image_state == 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_image"}, new Callable<List<JobImage>>() {
      @Override
      public List<JobImage> call() throws Exception {
        final ISpan _currentTransactionSpan = Sentry.getSpan();
        ISpan _toSpan = null;
        if (_currentTransactionSpan != null) {
          _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfImageState = CursorUtil.getColumnIndexOrThrow(_cursor, "image_state");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJobState = CursorUtil.getColumnIndexOrThrow(_cursor, "jobState");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
          final List<JobImage> _result = new ArrayList<JobImage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final JobImage _item;
            _item = new JobImage();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUserID;
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            _item.setUserID(_tmpUserID);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final long _tmpJobID;
            _tmpJobID = _cursor.getLong(_cursorIndexOfJobID);
            _item.setJobID(_tmpJobID);
            final int _tmpImageState;
            _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
            _item.setImageState(_tmpImageState);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item.setFileName(_tmpFileName);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpPurpose;
            _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
            _item.setPurpose(_tmpPurpose);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpJobState;
            _tmpJobState = _cursor.getInt(_cursorIndexOfJobState);
            _item.setJobState(_tmpJobState);
            final String _tmpImageUri;
            if (_cursor.isNull(_cursorIndexOfImageUri)) {
              _tmpImageUri = null;
            } else {
              _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            }
            _item.setImageUri(_tmpImageUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_toSpan != null) {
            _toSpan.finish();
          }
        }
      }

      @Override
      protected void finalize() {
        // Frees the pooled statement that every emission of this Flow shares.
        _statement.release();
      }
    });
  }

  @Override
  public Object findUpdatableImagesList(final long jobId,
      final Continuation<? super List<JobImage>> $completion) {
    // Uses = where the other queries use ==; in SQLite both mean equality.
    final String _sql = "SELECT * FROM table_image WHERE jobID = ? AND image_state != 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A later write to table_image does not update this result; call the method again for a new
    // list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<JobImage>>() {
      @Override
      public List<JobImage> call() throws Exception {
        final ISpan _currentTransactionSpan = Sentry.getSpan();
        ISpan _toSpan = null;
        if (_currentTransactionSpan != null) {
          _toSpan = _currentTransactionSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ImageDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfJobID = CursorUtil.getColumnIndexOrThrow(_cursor, "jobID");
          final int _cursorIndexOfImageState = CursorUtil.getColumnIndexOrThrow(_cursor, "image_state");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfJobState = CursorUtil.getColumnIndexOrThrow(_cursor, "jobState");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
          final List<JobImage> _result = new ArrayList<JobImage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final JobImage _item;
            _item = new JobImage();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUserID;
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            _item.setUserID(_tmpUserID);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final long _tmpJobID;
            _tmpJobID = _cursor.getLong(_cursorIndexOfJobID);
            _item.setJobID(_tmpJobID);
            final int _tmpImageState;
            _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
            _item.setImageState(_tmpImageState);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item.setFileName(_tmpFileName);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            _item.setFilePath(_tmpFilePath);
            final String _tmpPurpose;
            _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
            _item.setPurpose(_tmpPurpose);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpJobState;
            _tmpJobState = _cursor.getInt(_cursorIndexOfJobState);
            _item.setJobState(_tmpJobState);
            final String _tmpImageUri;
            if (_cursor.isNull(_cursorIndexOfImageUri)) {
              _tmpImageUri = null;
            } else {
              _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            }
            _item.setImageUri(_tmpImageUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_toSpan != null) {
            _toSpan.finish();
          }
          // As in getImagesToUpload, the statement is freed after the single run, in the same
          // finally that closes the cursor and finishes the span.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns no converter classes, because every column is bound and read directly as a long, int
   * or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
