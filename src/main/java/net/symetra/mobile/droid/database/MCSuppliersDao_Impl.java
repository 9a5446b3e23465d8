/*
 * Stores supplier records in the table_mc_suppliers SQLite table through Room, as the
 * implementation of MCSuppliersDao. The constructor builds one prepared-statement adapter per kind
 * of write, and every method runs these against the single shared RoomDatabase. Inserts and
 * updates are suspending work run through CoroutinesRoom.execute, while deletes, deleteAll,
 * cleanOthers and the reads block the calling thread. Each write sits between beginTransaction and
 * endTransaction, so a failure part-way through a batch rolls the whole batch back. Every method
 * opens a child Sentry span when a parent span is active and finishes it in a finally block; the
 * write methods mark it OK only after their work succeeds.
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

import net.symetra.mobile.droid.model.data.components.allinfo.MCInternetSupplier;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MCSuppliersDao_Impl implements MCSuppliersDao {
    // Database every adapter and query in this class runs against, and whose transactions they
    // join.
    private final RoomDatabase __db;

    // Used by all three insert overloads; because its SQL is INSERT OR REPLACE, a row whose id
    // already exists is replaced rather than rejected.
    private final EntityInsertionAdapter<MCInternetSupplier> __insertionAdapterOfMCInternetSupplier;

    // Shared by the three delete overloads; it matches rows on id alone, so the other fields of
    // the passed objects play no part.
    private final EntityDeletionOrUpdateAdapter<MCInternetSupplier> __deletionAdapterOfMCInternetSupplier;

    // UPDATE OR ABORT adapter, used only by the List and array update overloads.
    private final EntityDeletionOrUpdateAdapter<MCInternetSupplier> __updateAdapterOfMCInternetSupplier;

    // UPDATE OR REPLACE adapter, used only by the single-object update overload, so that overload
    // resolves a constraint conflict by replacing the clashing row instead of aborting.
    private final EntityDeletionOrUpdateAdapter<MCInternetSupplier> __updateAdapterOfMCInternetSupplier_1;

    // Reusable statement for deleteAll; it is acquired and released on each call rather than
    // compiled again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only builds the adapters; none of them prepares its SQL until a method first uses it.
    public MCSuppliersDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMCInternetSupplier = new EntityInsertionAdapter<MCInternetSupplier>(__db) {
            @Override
            protected String createQuery() {
                // The column order here fixes the bind positions 1 to 4 in bind below; the two
                // must be changed together.
                return "INSERT OR REPLACE INTO `table_mc_suppliers` (`contactNumber`,`address`,`name`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MCInternetSupplier value) {
                // Positions follow the column list: 1 contactNumber, 2 address, 3 name, 4 id.
                stmt.bindString(1, value.getContactNumber());
                stmt.bindString(2, value.getAddress());
                stmt.bindString(3, value.name);
                stmt.bindLong(4, value.id);
            }
        };
        this.__deletionAdapterOfMCInternetSupplier = new EntityDeletionOrUpdateAdapter<MCInternetSupplier>(__db) {
            @Override
            protected String createQuery() {
                // Binds only the id, so any object carrying the right id deletes that row.
                return "DELETE FROM `table_mc_suppliers` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MCInternetSupplier value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfMCInternetSupplier = new EntityDeletionOrUpdateAdapter<MCInternetSupplier>(__db) {
            @Override
            protected String createQuery() {
                // Binds five values: four for the SET list and the id again for the WHERE clause.
                return "UPDATE OR ABORT `table_mc_suppliers` SET `contactNumber` = ?,`address` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MCInternetSupplier value) {
                stmt.bindString(1, value.getContactNumber());
                stmt.bindString(2, value.getAddress());
                stmt.bindString(3, value.name);
                stmt.bindLong(4, value.id);
                // Position 5 is the WHERE id; because it uses the same id as position 4, an update
                // never moves a row to a new id.
                stmt.bindLong(5, value.id);
            }
        };
        this.__updateAdapterOfMCInternetSupplier_1 = new EntityDeletionOrUpdateAdapter<MCInternetSupplier>(__db) {
            @Override
            protected String createQuery() {
                // Same shape as the ABORT update; only the conflict resolution differs.
                return "UPDATE OR REPLACE `table_mc_suppliers` SET `contactNumber` = ?,`address` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MCInternetSupplier value) {
                stmt.bindString(1, value.getContactNumber());
                stmt.bindString(2, value.getAddress());
                stmt.bindString(3, value.name);
                stmt.bindLong(4, value.id);
                stmt.bindLong(5, value.id);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM table_mc_suppliers";
                return _query;
            }
        };
    }

    // Returns a value for the continuation; CoroutinesRoom.execute runs the callable off the
    // caller's thread, and the true flag marks the work as part of a transaction.
    @Override
    public Object insert(final List<? extends MCInternetSupplier> values,
            Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // Sentry.getSpan yields the active span or null; with no active span, tracing is
                // skipped and the insert still runs.
                ISpan _sentry_tx = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (_sentry_tx != null) {
                  // Child spans are labelled db.sql.room and carry the DAO name, the same pair
                  // used by every method in this class.
                  _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
                }
                __db.beginTransaction();
                try {
                    // Returns one row id per element, in list order; for example, inserting
                    // suppliers with ids 5 and 8 when row 5 already exists replaces row 5 and
                    // yields [5, 8].
                    List<Long> _result = __insertionAdapterOfMCInternetSupplier.insertAndReturnIdsList(values);
                    // Must follow the insert; if insertAndReturnIdsList throws, this is skipped
                    // and endTransaction rolls the batch back.
                    __db.setTransactionSuccessful();
                    if (_sentry_span != null) {
                      _sentry_span.setStatus(SpanStatus.OK);
                    }
                    return _result;
                } finally {
                    // In finally so the transaction always closes, whether it commits or rolls
                    // back, and the span is always finished.
                    __db.endTransaction();
                    if (_sentry_span != null) {
                      _sentry_span.finish();
                    }
                }
            }
        }, continuation);
    }

    // Array form of the list insert; the ids come back as a primitive long array in the same order
    // as the input.
    @Override
    public Object insert(final MCInternetSupplier[] values,
            Continuation<? super long[]> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
            @Override
            public long[] call() throws Exception {
                ISpan _sentry_tx = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (_sentry_tx != null) {
                  _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
                }
                __db.beginTransaction();
                try {
                    // Each element is bound and run in turn inside the one transaction, so an
                    // array either goes in whole or not at all.
                    long[] _result = __insertionAdapterOfMCInternetSupplier.insertAndReturnIdsArray(values);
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
        }, continuation);
    }

    // Single-object insert; the returned Long is the row id of the inserted or replacing row.
    @Override
    public Object insert(final MCInternetSupplier value, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                ISpan _sentry_tx = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (_sentry_tx != null) {
                  _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
                }
                __db.beginTransaction();
                try {
                    // With INSERT OR REPLACE, an existing id yields that same id back after its
                    // row is overwritten.
                    long _result = __insertionAdapterOfMCInternetSupplier.insertAndReturnId(value);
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
        }, continuation);
    }

    // Blocking delete of each listed supplier by id; the return value is the total number of rows
    // removed.
    @Override
    public int delete(final List<? extends MCInternetSupplier> values) {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
        }
        // Room check that throws if this blocking call is made inside a transaction held by a
        // suspending caller.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple adds up the affected-row counts; elements whose id has no row count
            // 0, so deleting ids 3 and 99 when only row 3 exists returns 1.
            int _total = __deletionAdapterOfMCInternetSupplier.handleMultiple(values);
            __db.setTransactionSuccessful();
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
            }
            return _total;
        } finally {
            __db.endTransaction();
            if (_sentry_span != null) {
              _sentry_span.finish();
            }
        }
    }

    // Same as the List delete but for an array; the whole array is removed in one transaction.
    @Override
    public int delete(final MCInternetSupplier[] values) {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = __deletionAdapterOfMCInternetSupplier.handleMultiple(values);
            __db.setTransactionSuccessful();
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
            }
            return _total;
        } finally {
            __db.endTransaction();
            if (_sentry_span != null) {
              _sentry_span.finish();
            }
        }
    }

    // Single-object delete; returns 1 if a row with that id existed and 0 otherwise.
    @Override
    public int delete(final MCInternetSupplier value) {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the row count for this one statement.
            int _total = __deletionAdapterOfMCInternetSupplier.handle(value);
            __db.setTransactionSuccessful();
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
            }
            return _total;
        } finally {
            __db.endTransaction();
            if (_sentry_span != null) {
              _sentry_span.finish();
            }
        }
    }

    // Suspending batch update; each element rewrites the row matching its id, and the result
    // totals the rows changed.
    @Override
    public Object update(final List<? extends MCInternetSupplier> values,
            Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                ISpan _sentry_tx = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (_sentry_tx != null) {
                  _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
                }
                __db.beginTransaction();
                try {
                    // Uses the ABORT adapter, so a constraint conflict throws and the whole batch
                    // is rolled back by endTransaction.
                    int _total = __updateAdapterOfMCInternetSupplier.handleMultiple(values);
                    __db.setTransactionSuccessful();
                    if (_sentry_span != null) {
                      _sentry_span.setStatus(SpanStatus.OK);
                    }
                    return _total;
                } finally {
                    __db.endTransaction();
                    if (_sentry_span != null) {
                      _sentry_span.finish();
                    }
                }
            }
        }, continuation);
    }

    // Array form of the batch update, with the same ABORT behaviour and the same summed count.
    @Override
    public Object update(final MCInternetSupplier[] values, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                ISpan _sentry_tx = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (_sentry_tx != null) {
                  _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
                }
                __db.beginTransaction();
                try {
                    int _total = __updateAdapterOfMCInternetSupplier.handleMultiple(values);
                    __db.setTransactionSuccessful();
                    if (_sentry_span != null) {
                      _sentry_span.setStatus(SpanStatus.OK);
                    }
                    return _total;
                } finally {
                    __db.endTransaction();
                    if (_sentry_span != null) {
                      _sentry_span.finish();
                    }
                }
            }
        }, continuation);
    }

    // Single-object update; unlike the batch overloads it uses the REPLACE adapter.
    @Override
    public Object update(final MCInternetSupplier value, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                ISpan _sentry_tx = Sentry.getSpan();
                ISpan _sentry_span = null;
                if (_sentry_tx != null) {
                  _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
                }
                __db.beginTransaction();
                try {
                    // Returns 0 when no row has this id, because the WHERE clause matches nothing
                    // and nothing is inserted.
                    int _total = __updateAdapterOfMCInternetSupplier_1.handle(value);
                    __db.setTransactionSuccessful();
                    if (_sentry_span != null) {
                      _sentry_span.setStatus(SpanStatus.OK);
                    }
                    return _total;
                } finally {
                    __db.endTransaction();
                    if (_sentry_span != null) {
                      _sentry_span.finish();
                    }
                }
            }
        }, continuation);
    }

    // Blocking removal of every supplier row.
    @Override
    public void deleteAll() {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
        }
        __db.assertNotSuspendingTransaction();
        // Acquire and release are paired through the outer finally, so the shared statement goes
        // back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                if (_sentry_span != null) {
                  _sentry_span.setStatus(SpanStatus.OK);
                }
            } finally {
                __db.endTransaction();
                if (_sentry_span != null) {
                  _sentry_span.finish();
                }
            }
        } finally {
            // Runs after endTransaction, so the statement is released only once the transaction is
            // closed.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Reads every supplier row into new MCInternetSupplier objects, in the order the cursor
    // returns them.
    @Override
    public List<MCInternetSupplier> getAll() {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
        }
        final String _sql = "SELECT * FROM table_mc_suppliers";
        // Zero bound arguments, since the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false flag asks for no row-count cache and null gives no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Presized from the cursor count, so an empty table yields an empty list, never null.
            final List<MCInternetSupplier> _result = new ArrayList<MCInternetSupplier>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MCInternetSupplier _item;
                _item = new MCInternetSupplier();
                final String _tmpContactNumber;
                _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
                _item.setContactNumber(_tmpContactNumber);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _item.setAddress(_tmpAddress);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
                    // Read spans are finished without a status being set, unlike the writes.
                    if (_sentry_span != null) {
                      _sentry_span.finish();
                    }
            _statement.release();
        }
    }

    // Looks up one supplier by primary key; returns null when no row has that id.
    @Override
    public MCInternetSupplier getByID(final long id) {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
        }
        final String _sql = "SELECT * FROM table_mc_suppliers WHERE id == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds the id to the single placeholder at position 1.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final MCInternetSupplier _result;
            // Only the first row is read; the id is the key, so at most one row can match.
            if(_cursor.moveToFirst()) {
                _result = new MCInternetSupplier();
                final String _tmpContactNumber;
                _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
                _result.setContactNumber(_tmpContactNumber);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _result.setAddress(_tmpAddress);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.id = _cursor.getLong(_cursorIndexOfId);
            } else {
                // No match gives null, so callers must check before use.
                _result = null;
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

    // Returns the id of a supplier with this exact name, or 0 when none matches.
    @Override
    public long getSupplierId(final String name) {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
        }
        final String _sql = "SELECT id FROM table_mc_suppliers WHERE name == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, name);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // If several rows share the name, only the first row the cursor returns is used;
            // column 0 is the id, the only column selected.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // 0 is the not-found value, so a caller cannot tell a missing name from a stored
                // row whose id is 0.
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

    // Deletes every supplier whose id is not in the given list, keeping only the listed ones.
    @Override
    public void cleanOthers(final List<Long> ids) {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
        }
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL text is built per call because the number of placeholders depends on the input
        // size.
        _stringBuilder.append("DELETE FROM table_mc_suppliers WHERE id NOT IN (");
        final int _inputSize = ids.size();
        // Appends one comma-separated ? per id; for ids [4, 7, 9] the SQL becomes DELETE FROM
        // table_mc_suppliers WHERE id NOT IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call, since a cached statement could not fit a different
        // placeholder count.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds ids to positions 1..n in list order; with [4, 7, 9], position 1 gets 4, 2 gets 7
        // and 3 gets 9, so rows with any other id are removed.
        for (long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The statement is compiled and bound before the transaction opens; only the delete itself
        // runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
            }
        } finally {
            __db.endTransaction();
                    if (_sentry_span != null) {
                      _sentry_span.finish();
                    }
        }
    }

    // Boxed-array form of cleanOthers; the SQL is built the same way from ids.length.
    @Override
    public void cleanOthers(final Long[] ids) {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
        }
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM table_mc_suppliers WHERE id NOT IN (");
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each Long element is unboxed to long as it is bound.
        for (long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
            }
        } finally {
            __db.endTransaction();
                    if (_sentry_span != null) {
                      _sentry_span.finish();
                    }
        }
    }

    // Primitive-array form of cleanOthers, with the same placeholder building and in-order
    // binding.
    @Override
    public void cleanOthers(final long[] ids) {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span = null;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db.sql.room", "net.symetra.mobile.droid.database.MCSuppliersDao");
        }
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM table_mc_suppliers WHERE id NOT IN (");
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
            }
        } finally {
            __db.endTransaction();
                    if (_sentry_span != null) {
                      _sentry_span.finish();
                    }
        }
    }

    // Empty list: the supplier columns are all strings or longs, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
