/*
 * Maps UserEntity rows of table_user to SQLite through Room and implements UserDao's abstract
 * queries and writes. Every write and read opens a Sentry child span when a parent span is active,
 * and finishes it when the work ends. Bulk inserts and updates run as suspending calls inside a
 * Room transaction. The login and logout helpers run UserDao's own logic inside a transaction, and
 * the remaining queries block the calling thread. email_address and first_name pass through one
 * shared CryptoStringTypeConverter on both write and read, so queries that filter on email must
 * encrypt their argument in the same way.
 */
package net.symetra.mobile.droid.database;

import android.content.Context;
import android.database.Cursor;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.symetra.mobile.droid.cryptoRoomDatabase.typeconverter.CryptoStringTypeConverter;
import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString;
import net.symetra.mobile.droid.database.tables.UserEntity;

/**
 * Instances are built with the RoomDatabase they serve, and every statement and adapter below is
 * bound to that database for the object's lifetime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // Database handle used for transactions, cursors and statement compilation by every method here.
  private final RoomDatabase db;

  // Builds and binds the INSERT OR REPLACE statement shared by all three insert overloads.
  private final EntityInsertionAdapter<UserEntity> insertionAdapterOfUserEntity;

  // Single converter instance shared by all adapters and queries, so encryption on write and
  // decryption on read go through the same object.
  private final CryptoStringTypeConverter cryptoStringTypeConverter = new CryptoStringTypeConverter();

  // Backs the list and array update overloads; its UPDATE OR ABORT stops the statement when a
  // constraint such as a unique key is violated.
  private final EntityDeletionOrUpdateAdapter<UserEntity> updateAdapterOfUserEntity;

  // Backs only the single-entity update overload; UPDATE OR REPLACE deletes any conflicting row
  // instead of aborting.
  private final EntityDeletionOrUpdateAdapter<UserEntity> updateOrReplaceAdapterOfUserEntity;

  // Reusable compiled statements: each one is acquired, bound, executed and released in the method
  // that owns it, so calls on one statement are serialized through the shared instance.
  private final SharedSQLiteStatement preparedStmtOfUpdateLoggedIn;

  private final SharedSQLiteStatement preparedStmtOfSetSummaryLastChecked;

  private final SharedSQLiteStatement preparedStmtOfResetSummaryLastChecked;

  // Only creates the adapters and statement wrappers; no SQL is compiled until a method first
  // acquires a statement.
  public UserDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity with id 0 gets a key from the
        // database instead of the literal 0. A row that clashes on a key or unique column is
        // replaced rather than rejected.
        return "INSERT OR REPLACE INTO `table_user` (`id`,`email_address`,`sp_token`,`user_type`,`first_name`,`staff_id`,`spId`,`logged_in`,`azure_login`,`user_location`,`date_time`,`summary_checked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserEntity entity) {
        // Placeholder numbers follow the column list above. Shifting a column there means
        // renumbering every bind below and in the two update adapters.
        stmt.bindLong(1, entity.getId());
        // email_address is stored as converter output, not as plain text; getUser and
        // updateLoggedIn depend on this when they match on it.
        stmt.bindString(2, cryptoStringTypeConverter.encrypt(entity.getEmailAddress()));
        // Nullable columns get an explicit bindNull; bindString with null would throw, so these
        // branches are needed for entities without a token.
        if (entity.getSpToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSpToken());
        }
        if (entity.getUserType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getUserType());
        }
        stmt.bindString(5, cryptoStringTypeConverter.encrypt(entity.getFirstName()));
        stmt.bindLong(6, entity.getStaffId());
        stmt.bindLong(7, entity.getSpId());
        // logged_in is stored as a number; the queries below select rows where it equals 1.
        stmt.bindLong(8, entity.getLoggedIn());
        // The boolean becomes 1 or 0, and readers turn any non-zero value back into true.
        final int _tmp = entity.getAzureLogin() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (entity.getUserLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getUserLocation());
        }
        // A null timestamp is stored as NULL. With ORDER BY date_time DESC those rows sort after
        // every row that has a time.
        if (entity.getDateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getDateTime());
        }
        if (entity.getSummaryChecked() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getSummaryChecked());
        }
      }
    };
    this.updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets every column, including id, and matches on the old id. That is why the entity id
        // appears twice in the bindings.
        return "UPDATE OR ABORT `table_user` SET `id` = ?,`email_address` = ?,`sp_token` = ?,`user_type` = ?,`first_name` = ?,`staff_id` = ?,`spId` = ?,`logged_in` = ?,`azure_login` = ?,`user_location` = ?,`date_time` = ?,`summary_checked` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserEntity entity) {
        // Bindings 1 to 12 mirror the insert adapter exactly; a change to one copy must be
        // repeated in all three.
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, cryptoStringTypeConverter.encrypt(entity.getEmailAddress()));
        if (entity.getSpToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSpToken());
        }
        if (entity.getUserType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getUserType());
        }
        stmt.bindString(5, cryptoStringTypeConverter.encrypt(entity.getFirstName()));
        stmt.bindLong(6, entity.getStaffId());
        stmt.bindLong(7, entity.getSpId());
        stmt.bindLong(8, entity.getLoggedIn());
        final int _tmp = entity.getAzureLogin() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (entity.getUserLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getUserLocation());
        }
        if (entity.getDateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getDateTime());
        }
        if (entity.getSummaryChecked() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getSummaryChecked());
        }
        // Binding 13 fills the WHERE id placeholder. An entity whose id matches no row updates
        // nothing and adds 0 to the returned count.
        stmt.bindLong(13, entity.getId());
      }
    };
    this.updateOrReplaceAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and WHERE as the abort variant; only the conflict policy differs.
        return "UPDATE OR REPLACE `table_user` SET `id` = ?,`email_address` = ?,`sp_token` = ?,`user_type` = ?,`first_name` = ?,`staff_id` = ?,`spId` = ?,`logged_in` = ?,`azure_login` = ?,`user_location` = ?,`date_time` = ?,`summary_checked` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserEntity entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, cryptoStringTypeConverter.encrypt(entity.getEmailAddress()));
        if (entity.getSpToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSpToken());
        }
        if (entity.getUserType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getUserType());
        }
        stmt.bindString(5, cryptoStringTypeConverter.encrypt(entity.getFirstName()));
        stmt.bindLong(6, entity.getStaffId());
        stmt.bindLong(7, entity.getSpId());
        stmt.bindLong(8, entity.getLoggedIn());
        final int _tmp = entity.getAzureLogin() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (entity.getUserLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getUserLocation());
        }
        if (entity.getDateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getDateTime());
        }
        if (entity.getSummaryChecked() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getSummaryChecked());
        }
        // WHERE placeholder: the row chosen is the one whose id equals the entity's id.
        stmt.bindLong(13, entity.getId());
      }
    };
    this.preparedStmtOfUpdateLoggedIn = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on the stored email_address text, so the third argument must be bound as
        // encrypted text to find a row.
        final String _query = "UPDATE table_user SET logged_in = ? , date_time = ? WHERE email_address == ?";
        return _query;
      }
    };
    this.preparedStmtOfSetSummaryLastChecked = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes the same value to every row that has logged_in equal to 1, not just the most
        // recent one.
        final String _query = "UPDATE table_user SET summary_checked=? WHERE logged_in == 1";
        return _query;
      }
    };
    this.preparedStmtOfResetSummaryLastChecked = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The value 0 is written in the SQL itself, so this statement has no placeholders to bind.
        final String _query = "UPDATE table_user SET summary_checked=0 WHERE logged_in == 1";
        return _query;
      }
    };
  }

  // Suspending insert of a list. The returned list holds one row id per entity in input order, and
  // an empty list gives an empty result.
  @Override
  public Object insert(final List<? extends UserEntity> users,
      final Continuation<? super List<Long>> $completion) {
    // The true flag asks Room to run the callable in its transaction context. The returned Object
    // is either the result or the coroutine suspension marker, as in any compiled suspend
    // function.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan _tmpSpan;
        
        // Spans are created only when Sentry has an active span on this thread; otherwise _tmpSpan
        // stays null and every span call below is skipped.
        final ISpan _parent = Sentry.getSpan();
        if (_parent != null) {
          _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
        } else {
          _tmpSpan = null;
        }
        // All rows go in under one transaction, so a failure on any entity rolls back the whole
        // batch.
        db.beginTransaction();
        try {
          // With INSERT OR REPLACE a conflicting row is replaced, and the id returned is the one
          // of the new row.
          List<Long> _result = insertionAdapterOfUserEntity.insertAndReturnIdsList(users);
          db.setTransactionSuccessful();
          // OK is set only after setTransactionSuccessful; if the insert throws, the span is
          // finished in the finally block without this status.
          if (_tmpSpan != null) {
            _tmpSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // endTransaction commits only if setTransactionSuccessful was reached; otherwise it
          // rolls back. The span is closed afterwards in either case.
          db.endTransaction();
          if (_tmpSpan != null) {
              _tmpSpan.finish();
          }
      }
      }
    }, $completion);
  }

  // Array overload of the insert above; it returns a primitive long array with one id per element.
  @Override
  public Object insert(final UserEntity[] users, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        final ISpan _tmpSpan;
        
        final ISpan _parent = Sentry.getSpan();
        if (_parent != null) {
          _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
        } else {
          _tmpSpan = null;
        }
        db.beginTransaction();
        try {
          // Ids come back in the same order as the input array.
          long[] _result = insertionAdapterOfUserEntity.insertAndReturnIdsArray(users);
          db.setTransactionSuccessful();
          if (_tmpSpan != null) {
            _tmpSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          db.endTransaction();
          if (_tmpSpan != null) {
              _tmpSpan.finish();
          }
      }
      }
    }, $completion);
  }

  // Single-row insert that returns the new row id as a boxed Long.
  @Override
  public Object insert(final UserEntity user, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _tmpSpan;
        
        final ISpan _parent = Sentry.getSpan();
        if (_parent != null) {
          _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
        } else {
          _tmpSpan = null;
        }
        db.beginTransaction();
        try {
          Long _result = insertionAdapterOfUserEntity.insertAndReturnId(user);
          db.setTransactionSuccessful();
          if (_tmpSpan != null) {
            _tmpSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          db.endTransaction();
          if (_tmpSpan != null) {
              _tmpSpan.finish();
          }
      }
      }
    }, $completion);
  }

  // Returns the total number of rows changed across the list; entities whose id is not in the
  // table add nothing.
  @Override
  public Object update(final List<? extends UserEntity> users,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _tmpSpan;
        
        final ISpan _parent = Sentry.getSpan();
        if (_parent != null) {
          _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
        } else {
          _tmpSpan = null;
        }
        db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE OR ABORT statement once per entity and sums the change
          // counts. A constraint failure throws, and the transaction then rolls back all earlier
          // updates.
          int _total = updateAdapterOfUserEntity.handleMultiple(users);
          db.setTransactionSuccessful();
          if (_tmpSpan != null) {
            _tmpSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          db.endTransaction();
          if (_tmpSpan != null) {
              _tmpSpan.finish();
          }
      }
      }
    }, $completion);
  }

  // Array form of the list update, with the same abort-on-conflict rule and summed count.
  @Override
  public Object update(final UserEntity[] users, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _tmpSpan;
        
        final ISpan _parent = Sentry.getSpan();
        if (_parent != null) {
          _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
        } else {
          _tmpSpan = null;
        }
        db.beginTransaction();
        try {
          int _total = updateAdapterOfUserEntity.handleMultiple(users);
          db.setTransactionSuccessful();
          if (_tmpSpan != null) {
            _tmpSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          db.endTransaction();
          if (_tmpSpan != null) {
              _tmpSpan.finish();
          }
      }
      }
    }, $completion);
  }

  // Unlike the list and array overloads, this one uses the replace policy, so a conflict removes
  // the clashing row instead of failing.
  @Override
  public Object update(final UserEntity user, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _tmpSpan;
        
        final ISpan _parent = Sentry.getSpan();
        if (_parent != null) {
          _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
        } else {
          _tmpSpan = null;
        }
        db.beginTransaction();
        try {
          // Returns 1 when a row with the entity's id was changed and 0 when none matched.
          int _total = updateOrReplaceAdapterOfUserEntity.handle(user);
          db.setTransactionSuccessful();
          if (_tmpSpan != null) {
            _tmpSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          db.endTransaction();
          if (_tmpSpan != null) {
              _tmpSpan.finish();
          }
      }
      }
    }, $completion);
  }

  // The body is UserDao's own saveUser. withTransaction makes every DAO call it makes commit or
  // roll back together, and it suspends instead of blocking.
  @Override
  public Object saveUser(final UserEntity user, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> UserDao_Impl.super.saveUser(user, __cont), $completion);
  }

  // Runs UserDao's logout logic for the given login type inside one suspending transaction; the
  // Boolean result comes from that logic.
  @Override
  public Object logUserOut(final Context context, final boolean isAzureLogin,
      final Continuation<? super Boolean> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> UserDao_Impl.super.logUserOut(context, isAzureLogin, __cont), $completion);
  }

  // Overload that passes a specific user to UserDao's logout logic, wrapped in the same suspending
  // transaction.
  @Override
  public Object logUserOut(final Context context, final UserEntity user,
      final boolean isAzureLogin, final Continuation<? super Boolean> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> UserDao_Impl.super.logUserOut(context, user, isAzureLogin, __cont), $completion);
  }

  // Blocking variant: UserDao's logUserIn runs inside a plain transaction on the calling thread,
  // so the whole step commits or rolls back as one.
  @Override
  public boolean logUserIn(final UserEntity userEntity) {
    final ISpan _tmpSpan;
    
    final ISpan _parent = Sentry.getSpan();
    if (_parent != null) {
      _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
    } else {
      _tmpSpan = null;
    }
    // Begun before the base method so any writes it makes share this one transaction; an exception
    // skips setTransactionSuccessful and rolls them back.
    db.beginTransaction();
    try {
      boolean _result = UserDao_Impl.super.logUserIn(userEntity);
      db.setTransactionSuccessful();
      if (_tmpSpan != null) {
        _tmpSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      db.endTransaction();
      if (_tmpSpan != null) {
          _tmpSpan.finish();
      }
  }
  }

  // Email-based overload of logUserIn, wrapped in the same blocking transaction and span handling.
  @Override
  public boolean logUserIn(final String email) {
    final ISpan _tmpSpan;
    
    final ISpan _parent = Sentry.getSpan();
    if (_parent != null) {
      _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
    } else {
      _tmpSpan = null;
    }
    db.beginTransaction();
    try {
      boolean _result = UserDao_Impl.super.logUserIn(email);
      db.setTransactionSuccessful();
      if (_tmpSpan != null) {
        _tmpSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } finally {
      db.endTransaction();
      if (_tmpSpan != null) {
          _tmpSpan.finish();
      }
  }
  }

  // Sets logged_in to 1 or 0 and stamps date_time on the row whose stored email matches. Returns
  // the number of rows changed, 0 when no row has that email.
  @Override
  public int updateLoggedIn(final boolean isLoggedIn, final String email, final long dateTime) {
    final ISpan _tmpSpan;
    
    final ISpan _parent = Sentry.getSpan();
    if (_parent != null) {
      _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
    } else {
      _tmpSpan = null;
    }
    // Room's check that this blocking call is not made from within a suspending withTransaction
    // block on this thread.
    this.db.assertNotSuspendingTransaction();
    // Acquire hands out the shared compiled statement; it must be released in the finally below or
    // later callers cannot reuse it.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdateLoggedIn.acquire();
    int _argIndex = 1;
    // Example: isLoggedIn true binds 1, so getCurrentLoggedInUser will pick this row up
    // afterwards.
    final int _tmp = isLoggedIn ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, dateTime);
    _argIndex = 3;
    // The email is bound through encrypt, as insert and update write email_address; the
    // encryptor's key and IV are fixed, so the same email gives the same stored text.
    _stmt.bindString(_argIndex, cryptoStringTypeConverter.encrypt(new CryptoString(email)));
    try {
      this.db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of rows the UPDATE touched.
        final int _result = _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
        if (_tmpSpan != null) {
          _tmpSpan.setStatus(SpanStatus.OK);
        }
        return _result;
      } finally {
        this.db.endTransaction();
        if (_tmpSpan != null) {
            _tmpSpan.finish();
        }
    }
    } finally {
      // Released only after the inner transaction has ended, so the statement is not handed to
      // another caller while still in use.
      this.preparedStmtOfUpdateLoggedIn.release(_stmt);
    }
  }

  // Stores the given value in summary_checked for all logged-in rows; nothing is returned, and
  // zero matching rows is not an error.
  @Override
  public void setSummaryLastChecked(final long summaryLastChecked) {
    final ISpan _tmpSpan;
    
    final ISpan _parent = Sentry.getSpan();
    if (_parent != null) {
      _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
    } else {
      _tmpSpan = null;
    }
    // Same blocking pattern as updateLoggedIn: assert, acquire the shared statement, bind, run in
    // a transaction, then release in finally.
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfSetSummaryLastChecked.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, summaryLastChecked);
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
        if (_tmpSpan != null) {
          _tmpSpan.setStatus(SpanStatus.OK);
        }
      } finally {
        this.db.endTransaction();
        if (_tmpSpan != null) {
            _tmpSpan.finish();
        }
    }
    } finally {
      this.preparedStmtOfSetSummaryLastChecked.release(_stmt);
    }
  }

  // Sets summary_checked to 0 on all logged-in rows. getSummaryLastChecked also returns 0 when no
  // logged-in row exists, so both cases look alike to callers.
  @Override
  public void resetSummaryLastChecked() {
    final ISpan _tmpSpan;
    
    final ISpan _parent = Sentry.getSpan();
    if (_parent != null) {
      _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
    } else {
      _tmpSpan = null;
    }
    this.db.assertNotSuspendingTransaction();
    // No bindings are needed before execution because the statement has no placeholders.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfResetSummaryLastChecked.acquire();
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
        if (_tmpSpan != null) {
          _tmpSpan.setStatus(SpanStatus.OK);
        }
      } finally {
        this.db.endTransaction();
        if (_tmpSpan != null) {
            _tmpSpan.finish();
        }
    }
    } finally {
      this.preparedStmtOfResetSummaryLastChecked.release(_stmt);
    }
  }

  // Looks up one user by plain email, encrypting it before the comparison. Returns null when no
  // row matches, and only the first row when several match.
  @Override
  public UserEntity getUser(final String email) {
    final ISpan _tmpSpan;
    
    final ISpan _parent = Sentry.getSpan();
    if (_parent != null) {
      _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
    } else {
      _tmpSpan = null;
    }
    final String _sql = "SELECT * FROM table_user WHERE email_address == ? ";
    // Pooled query object with one argument slot; it goes back to the pool in the finally block
    // through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in updateLoggedIn, the argument is encrypted before it is compared with the stored
    // email_address text.
    _statement.bindString(_argIndex, cryptoStringTypeConverter.encrypt(new CryptoString(email)));
    this.db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not wrapped for cancellation; the null means no
    // cancellation signal is given.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the mapping does not depend on SELECT * column
      // order. A missing column throws here rather than giving wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfSpToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_token");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "logged_in");
      final int _cursorIndexOfAzureLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "azure_login");
      final int _cursorIndexOfUserLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_location");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final int _cursorIndexOfSummaryChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_checked");
      final UserEntity _result;
      // moveToFirst is false on an empty result, which leads to the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new UserEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        // email_address and first_name are read as stored text and decrypted. All other text
        // columns are returned as stored.
        _result.setEmailAddress(cryptoStringTypeConverter.decrypt(_tmpEmailAddress));
        final String _tmpSpToken;
        if (_cursor.isNull(_cursorIndexOfSpToken)) {
          _tmpSpToken = null;
        } else {
          _tmpSpToken = _cursor.getString(_cursorIndexOfSpToken);
        }
        _result.setSpToken(_tmpSpToken);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _result.setUserType(_tmpUserType);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(cryptoStringTypeConverter.decrypt(_tmpFirstName));
        _result.setStaffId(_cursor.getInt(_cursorIndexOfStaffId));
        _result.setSpId(_cursor.getLong(_cursorIndexOfSpId));
        _result.setLoggedIn(_cursor.getInt(_cursorIndexOfLoggedIn));
        final boolean _tmpAzureLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAzureLogin);
        // Any non-zero stored value reads as true, matching the 1 or 0 written by the adapters.
        _tmpAzureLogin = _tmp != 0;
        _result.setAzureLogin(_tmpAzureLogin);
        final String _tmpUserLocation;
        if (_cursor.isNull(_cursorIndexOfUserLocation)) {
          _tmpUserLocation = null;
        } else {
          _tmpUserLocation = _cursor.getString(_cursorIndexOfUserLocation);
        }
        _result.setUserLocation(_tmpUserLocation);
        final Long _tmpDateTime;
        // isNull is checked first because getLong on NULL would give 0, making a missing time look
        // like a real value.
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        }
        _result.setDateTime(_tmpDateTime);
        final Long _tmpSummaryChecked;
        if (_cursor.isNull(_cursorIndexOfSummaryChecked)) {
          _tmpSummaryChecked = null;
        } else {
          _tmpSummaryChecked = _cursor.getLong(_cursorIndexOfSummaryChecked);
        }
        _result.setSummaryChecked(_tmpSummaryChecked);
      } else {
        // No matching row yields null rather than an empty entity, so callers must null-check.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed, the span finished and the pooled query released even when mapping
      // throws.
      _cursor.close();
      if (_tmpSpan != null) {
          _tmpSpan.finish();
      }
      _statement.release();
    }
  }

  // Returns the row with the greatest date_time whatever its logged_in value, or null if the table
  // is empty. For example, with times 100 and 200 it returns the row stamped 200.
  @Override
  public UserEntity getPreviousLoggedInUser() {
    final ISpan _tmpSpan;
    
    final ISpan _parent = Sentry.getSpan();
    if (_parent != null) {
      _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
    } else {
      _tmpSpan = null;
    }
    // LIMIT(1) keeps only the newest row; rows with NULL date_time come last in DESC order, so
    // they are chosen only if no row has a time.
    final String _sql = "SELECT * FROM table_user ORDER BY date_time DESC LIMIT(1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfSpToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_token");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "logged_in");
      final int _cursorIndexOfAzureLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "azure_login");
      final int _cursorIndexOfUserLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_location");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final int _cursorIndexOfSummaryChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_checked");
      final UserEntity _result;
      // Same column-to-field mapping as getUser, including decryption of email_address and
      // first_name.
      if (_cursor.moveToFirst()) {
        _result = new UserEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _result.setEmailAddress(cryptoStringTypeConverter.decrypt(_tmpEmailAddress));
        final String _tmpSpToken;
        if (_cursor.isNull(_cursorIndexOfSpToken)) {
          _tmpSpToken = null;
        } else {
          _tmpSpToken = _cursor.getString(_cursorIndexOfSpToken);
        }
        _result.setSpToken(_tmpSpToken);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _result.setUserType(_tmpUserType);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(cryptoStringTypeConverter.decrypt(_tmpFirstName));
        _result.setStaffId(_cursor.getInt(_cursorIndexOfStaffId));
        _result.setSpId(_cursor.getLong(_cursorIndexOfSpId));
        _result.setLoggedIn(_cursor.getInt(_cursorIndexOfLoggedIn));
        final boolean _tmpAzureLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAzureLogin);
        _tmpAzureLogin = _tmp != 0;
        _result.setAzureLogin(_tmpAzureLogin);
        final String _tmpUserLocation;
        if (_cursor.isNull(_cursorIndexOfUserLocation)) {
          _tmpUserLocation = null;
        } else {
          _tmpUserLocation = _cursor.getString(_cursorIndexOfUserLocation);
        }
        _result.setUserLocation(_tmpUserLocation);
        final Long _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        }
        _result.setDateTime(_tmpDateTime);
        final Long _tmpSummaryChecked;
        if (_cursor.isNull(_cursorIndexOfSummaryChecked)) {
          _tmpSummaryChecked = null;
        } else {
          _tmpSummaryChecked = _cursor.getLong(_cursorIndexOfSummaryChecked);
        }
        _result.setSummaryChecked(_tmpSummaryChecked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_tmpSpan != null) {
          _tmpSpan.finish();
      }
      _statement.release();
    }
  }

  // Returns the email_address text of the row with the greatest date_time, or null when the table
  // is empty.
  @Override
  public String getPreviousLoggedInEmail() {
    final ISpan _tmpSpan;
    
    final ISpan _parent = Sentry.getSpan();
    if (_parent != null) {
      _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
    } else {
      _tmpSpan = null;
    }
    // Only one column is selected, so the value is read by index 0 rather than by name.
    final String _sql = "SELECT email_address FROM table_user ORDER BY date_time DESC LIMIT(1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // The value is returned as read from the column, with no conversion applied.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_tmpSpan != null) {
          _tmpSpan.finish();
      }
      _statement.release();
    }
  }

  // Among rows with logged_in equal to 1, returns the one with the newest date_time, or null if no
  // row is logged in.
  @Override
  public UserEntity getCurrentLoggedInUser() {
    final ISpan _tmpSpan;
    
    final ISpan _parent = Sentry.getSpan();
    if (_parent != null) {
      _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
    } else {
      _tmpSpan = null;
    }
    // If several rows are marked logged in, only the newest one by date_time is returned.
    final String _sql = "SELECT * FROM table_user WHERE logged_in == 1 ORDER BY date_time DESC LIMIT(1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfSpToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sp_token");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_id");
      final int _cursorIndexOfSpId = CursorUtil.getColumnIndexOrThrow(_cursor, "spId");
      final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "logged_in");
      final int _cursorIndexOfAzureLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "azure_login");
      final int _cursorIndexOfUserLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_location");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      final int _cursorIndexOfSummaryChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_checked");
      final UserEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new UserEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpEmailAddress;
        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        _result.setEmailAddress(cryptoStringTypeConverter.decrypt(_tmpEmailAddress));
        final String _tmpSpToken;
        if (_cursor.isNull(_cursorIndexOfSpToken)) {
          _tmpSpToken = null;
        } else {
          _tmpSpToken = _cursor.getString(_cursorIndexOfSpToken);
        }
        _result.setSpToken(_tmpSpToken);
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        _result.setUserType(_tmpUserType);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(cryptoStringTypeConverter.decrypt(_tmpFirstName));
        _result.setStaffId(_cursor.getInt(_cursorIndexOfStaffId));
        _result.setSpId(_cursor.getLong(_cursorIndexOfSpId));
        _result.setLoggedIn(_cursor.getInt(_cursorIndexOfLoggedIn));
        final boolean _tmpAzureLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAzureLogin);
        _tmpAzureLogin = _tmp != 0;
        _result.setAzureLogin(_tmpAzureLogin);
        final String _tmpUserLocation;
        if (_cursor.isNull(_cursorIndexOfUserLocation)) {
          _tmpUserLocation = null;
        } else {
          _tmpUserLocation = _cursor.getString(_cursorIndexOfUserLocation);
        }
        _result.setUserLocation(_tmpUserLocation);
        final Long _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        }
        _result.setDateTime(_tmpDateTime);
        final Long _tmpSummaryChecked;
        if (_cursor.isNull(_cursorIndexOfSummaryChecked)) {
          _tmpSummaryChecked = null;
        } else {
          _tmpSummaryChecked = _cursor.getLong(_cursorIndexOfSummaryChecked);
        }
        _result.setSummaryChecked(_tmpSummaryChecked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_tmpSpan != null) {
          _tmpSpan.finish();
      }
      _statement.release();
    }
  }

  // Email_address text of the newest logged-in row, read by column index 0, or null when no row
  // has logged_in equal to 1.
  @Override
  public String getCurrentLoggedInEmail() {
    final ISpan _tmpSpan;
    
    final ISpan _parent = Sentry.getSpan();
    if (_parent != null) {
      _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
    } else {
      _tmpSpan = null;
    }
    // Same filter and ordering as getCurrentLoggedInUser, limited to one column.
    final String _sql = "SELECT email_address FROM table_user WHERE logged_in == 1 ORDER BY date_time DESC LIMIT(1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_tmpSpan != null) {
          _tmpSpan.finish();
      }
      _statement.release();
    }
  }

  // Reads summary_checked of a logged-in row. With no logged-in rows the result is 0L, the same
  // value that resetSummaryLastChecked writes.
  @Override
  public long getSummaryLastChecked() {
    final ISpan _tmpSpan;
    
    final ISpan _parent = Sentry.getSpan();
    if (_parent != null) {
      _tmpSpan = _parent.startChild("db.sql.room", "net.symetra.mobile.droid.database.UserDao");
    } else {
      _tmpSpan = null;
    }
    // This query has no ORDER BY or LIMIT, so when several rows are logged in the first row the
    // cursor returns is used.
    final String _sql = "SELECT summary_checked FROM table_user WHERE logged_in == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final long _result;
      // Only the first row is read, even if more rows match the query.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An empty result gives 0L because the primitive return type cannot be null.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_tmpSpan != null) {
          _tmpSpan.finish();
      }
      _statement.release();
    }
  }

  // Room asks for this list of type converters that must be supplied from outside; it is empty
  // because the converter is created inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
