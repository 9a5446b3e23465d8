/*
 * Stores and reads GeyserSize rows, each a name and an id, in the table_geyser_size table of a
 * Room database. The constructor builds one reusable adapter or shared statement for each write
 * shape, and each DAO method picks one, binds entity fields to its placeholders and runs it inside
 * a database transaction. Insert and update methods suspend: they pass a Callable to
 * CoroutinesRoom.execute and deliver its result through the Continuation. Delete, query and
 * cleanup methods run on the calling thread. Each DAO method opens a child of the current Sentry
 * span when one exists, finishes it when the work ends, and marks it OK only after a write
 * succeeds.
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

import net.symetra.mobile.droid.model.data.components.allinfo.GeyserSize;

/**
 * Every field is set once in the constructor and then shared by all calls, so the adapters and the
 * shared statement are reused rather than rebuilt for each operation.
 */
public final class GeyserSizeDao_Impl implements GeyserSizeDao {
    /**
     * Supplies the transactions, the statement compilation and the query execution that every
     * method here goes through.
     */
    private final RoomDatabase db;

    /**
     * Used by all three insert overloads; its INSERT OR REPLACE overwrites an existing row when
     * the new row conflicts with it, instead of failing.
     */
    private final EntityInsertionAdapter<GeyserSize> insertionAdapterOfGeyserSize;

    /**
     * Deletes by id alone, so the name held by the passed entity plays no part in which row is
     * removed.
     */
    private final EntityDeletionOrUpdateAdapter<GeyserSize> deletionAdapterOfGeyserSize;

    /**
     * Update adapter with ABORT conflict handling, used by the list and array update overloads.
     */
    private final EntityDeletionOrUpdateAdapter<GeyserSize> updateAdapterOfGeyserSize;

    /**
     * Update adapter with REPLACE conflict handling, used only by the single-entity update
     * overload.
     */
    private final EntityDeletionOrUpdateAdapter<GeyserSize> updateAdapterOfGeyserSize_1;

    /**
     * Pooled statement for deleteAll; it is acquired before use and must be released afterwards so
     * it can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public GeyserSizeDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfGeyserSize = new EntityInsertionAdapter<GeyserSize>(__db) {
            @Override
            protected String createQuery() {
                // The column order here fixes the bind indexes below: name is placeholder 1 and id
                // is placeholder 2.
                return "INSERT OR REPLACE INTO `table_geyser_size` (`name`,`id`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, GeyserSize value) {
                // Placeholder indexes start at 1, matching the (?,?) list in the query.
                stmt.bindString(1, value.name);
                stmt.bindLong(2, value.id);
            }
        };
        this.deletionAdapterOfGeyserSize = new EntityDeletionOrUpdateAdapter<GeyserSize>(__db) {
            @Override
            protected String createQuery() {
                // Only the id is bound, so a row is removed when its id matches, whatever its
                // stored name is.
                return "DELETE FROM `table_geyser_size` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, GeyserSize value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.updateAdapterOfGeyserSize = new EntityDeletionOrUpdateAdapter<GeyserSize>(__db) {
            @Override
            protected String createQuery() {
                // The id appears twice, once in SET and once in WHERE, so the row is matched by id
                // and its id is written back unchanged; only name actually changes.
                return "UPDATE OR ABORT `table_geyser_size` SET `name` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, GeyserSize value) {
                // Index 1 fills SET name, index 2 fills SET id and index 3 fills WHERE id; for an
                // entity with id 5 and name "Large", the statement sets name to "Large" and id to
                // 5 on the row whose id is 5.
                stmt.bindString(1, value.name);
                stmt.bindLong(2, value.id);
                stmt.bindLong(3, value.id);
            }
        };
        this.updateAdapterOfGeyserSize_1 = new EntityDeletionOrUpdateAdapter<GeyserSize>(__db) {
            @Override
            protected String createQuery() {
                // Same shape as the ABORT update, but a constraint conflict replaces the
                // conflicting row instead of aborting the statement.
                return "UPDATE OR REPLACE `table_geyser_size` SET `name` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, GeyserSize value) {
                stmt.bindString(1, value.name);
                stmt.bindLong(2, value.id);
                stmt.bindLong(3, value.id);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM table_geyser_size";
                return _query;
            }
        };
    }

    /**
     * Returns one row id per input entity, in input order, through the coroutine; the true flag
     * makes CoroutinesRoom run the Callable inside a transaction context.
     */
    @Override
    public Object insert(final List<? extends GeyserSize> geyserSizes,
            Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // Tracing is optional: with no active span, child stays null and each later span
                // call is skipped.
                ISpan span = Sentry.getSpan();
                ISpan child = null;
                if (span != null) {
                    child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
                }
                // The whole batch sits in one transaction, so a failure on any entity rolls back
                // the rows inserted before it.
                db.beginTransaction();
                try {
                    // Runs the REPLACE insert once per element and collects the row id that SQLite
                    // reports for each.
                    List<Long> _result = insertionAdapterOfGeyserSize.insertAndReturnIdsList(geyserSizes);
                    // Marks success before endTransaction runs in the finally block; an exception
                    // thrown earlier skips this line, so the transaction is rolled back.
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.setStatus(SpanStatus.OK);
                    }
                    return _result;
                } finally {
                    // Runs on both success and failure, committing or rolling back, and the span
                    // is finished either way; its status stays unset after a failure.
                    db.endTransaction();
                    if (child != null) {
                        child.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Array form of the batch insert; the returned long array lines up index by index with the
     * input array.
     */
    @Override
    public Object insert(final GeyserSize[] geyserSizes,
            Continuation<? super long[]> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<long[]>() {
            @Override
            public long[] call() throws Exception {
                ISpan span = Sentry.getSpan();
                ISpan child = null;
                if (span != null) {
                    child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
                }
                db.beginTransaction();
                try {
                    // A single transaction covers the whole array, as in the list overload.
                    long[] _result = insertionAdapterOfGeyserSize.insertAndReturnIdsArray(geyserSizes);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.setStatus(SpanStatus.OK);
                    }
                    return _result;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Inserts one entity and returns its row id, boxed as a Long for the coroutine result.
     */
    @Override
    public Object insert(final GeyserSize geyserSize, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                ISpan span = Sentry.getSpan();
                ISpan child = null;
                if (span != null) {
                    child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
                }
                db.beginTransaction();
                try {
                    // The returned row id comes from the REPLACE insert, so it also identifies a
                    // row that replaced an existing one.
                    Long _result = insertionAdapterOfGeyserSize.insertAndReturnId(geyserSize);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.setStatus(SpanStatus.OK);
                    }
                    return _result;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Blocking delete that returns how many rows were removed; entities whose id matches no row
     * add nothing to the count.
     */
    @Override
    public int delete(final List<? extends GeyserSize> geyserSizes) {
        ISpan span = Sentry.getSpan();
        ISpan child = null;
        if (span != null) {
            child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
        }
        // Throws if called from inside a suspending Room transaction, because this method blocks
        // the calling thread.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Runs the DELETE by id once per element and adds up the changed-row counts; with ids
            // 3 and 7 present and 9 absent, the three entities give 1 + 1 + 0 = 2.
            int _result = deletionAdapterOfGeyserSize.handleMultiple(geyserSizes);
            db.setTransactionSuccessful();
            if (child != null) {
                child.setStatus(SpanStatus.OK);
            }
            return _result;
        } finally {
            db.endTransaction();
            if (child != null) {
                child.finish();
            }
        }
    }

    /**
     * Same as the list delete, but for an array; one transaction covers all the elements.
     */
    @Override
    public int delete(final GeyserSize[] geyserSizes) {
        ISpan span = Sentry.getSpan();
        ISpan child = null;
        if (span != null) {
            child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
        }
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            int _result = deletionAdapterOfGeyserSize.handleMultiple(geyserSizes);
            db.setTransactionSuccessful();
            if (child != null) {
                child.setStatus(SpanStatus.OK);
            }
            return _result;
        } finally {
            db.endTransaction();
            if (child != null) {
                child.finish();
            }
        }
    }

    /**
     * Deletes the single row whose id matches and returns 1, or returns 0 if no row has that id.
     */
    @Override
    public int delete(final GeyserSize geyserSize) {
        ISpan span = Sentry.getSpan();
        ISpan child = null;
        if (span != null) {
            child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
        }
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Reports the number of rows the DELETE changed, which for one id is at most the
            // number of rows sharing that id.
            int _total = deletionAdapterOfGeyserSize.handle(geyserSize);
            db.setTransactionSuccessful();
            if (child != null) {
                child.setStatus(SpanStatus.OK);
            }
            return _total;
        } finally {
            db.endTransaction();
            if (child != null) {
                child.finish();
            }
        }
    }

    /**
     * Updates each entity's name by id using the ABORT adapter and returns the total number of
     * rows changed.
     */
    @Override
    public Object update(final List<? extends GeyserSize> geyserSizes,
            Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                ISpan span = Sentry.getSpan();
                ISpan child = null;
                if (span != null) {
                    child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
                }
                db.beginTransaction();
                try {
                    // A constraint conflict aborts the statement and throws; the exception escapes
                    // the try block, so the transaction rolls back and earlier updates in the
                    // batch are undone too.
                    int _total = updateAdapterOfGeyserSize.handleMultiple(geyserSizes);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.setStatus(SpanStatus.OK);
                    }
                    return _total;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Array form of the batch update with the same ABORT conflict behaviour and a single
     * transaction.
     */
    @Override
    public Object update(final GeyserSize[] geyserSizes,
            Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                ISpan span = Sentry.getSpan();
                ISpan child = null;
                if (span != null) {
                    child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
                }
                db.beginTransaction();
                try {
                    int _total = updateAdapterOfGeyserSize.handleMultiple(geyserSizes);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.setStatus(SpanStatus.OK);
                    }
                    return _total;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Single-entity update goes through the REPLACE adapter, so a conflict replaces the other row
     * instead of failing.
     */
    @Override
    public Object update(final GeyserSize geyserSize, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                ISpan span = Sentry.getSpan();
                ISpan child = null;
                if (span != null) {
                    child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
                }
                db.beginTransaction();
                try {
                    // Returns 0 when no row has this entity's id; nothing is inserted in that
                    // case.
                    int _total = updateAdapterOfGeyserSize_1.handle(geyserSize);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.setStatus(SpanStatus.OK);
                    }
                    return _total;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Removes every row in one blocking transaction and returns nothing; the number of deleted
     * rows is discarded.
     */
    @Override
    public void deleteAll() {
        ISpan span = Sentry.getSpan();
        ISpan child = null;
        if (span != null) {
            child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
        }
        db.assertNotSuspendingTransaction();
        // The statement must be released in the outer finally block, even when the transaction
        // throws, or the shared statement stays checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            // The transaction is nested inside the acquire/release pair, so endTransaction always
            // runs before the statement is returned.
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
                if (child != null) {
                    child.setStatus(SpanStatus.OK);
                }
            } finally {
                db.endTransaction();
                if (child != null) {
                    child.finish();
                }
            }
        } finally {
            // Releasing returns the statement to the pool for the next deleteAll call.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Reads every row into new GeyserSize objects, in the order the cursor returns them; an empty
     * table yields an empty list, not null.
     */
    @Override
    public List<GeyserSize> getAll() {
        ISpan span = Sentry.getSpan();
        ISpan child = null;
        if (span != null) {
            child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
        }
        final String _sql = "SELECT * FROM table_geyser_size";
        // The second argument is the number of bind arguments, zero here because the query has no
        // placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // The false flag asks for no cancellation-aware cursor copy, and the null means no
        // cancellation signal; the cursor must be closed in finally.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are found by name, so a table that lacks the column makes this throw instead
            // of reading the wrong column.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Presizes the list to the row count so adding rows does not grow the list again.
            final List<GeyserSize> _result = new ArrayList<GeyserSize>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GeyserSize _item;
                _item = new GeyserSize();
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.name = _tmpName;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            if (child != null) {
                child.finish();
            }
            _statement.release();
        }
    }

    /**
     * Returns the first row whose id equals the argument, or null when none matches.
     */
    @Override
    public GeyserSize getByID(final long id) {
        ISpan span = Sentry.getSpan();
        ISpan child = null;
        if (span != null) {
            child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
        }
        final String _sql = "SELECT * FROM table_geyser_size WHERE id == ?";
        // Reserves one bind slot for the id placeholder; slots are numbered from 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final GeyserSize _result;
            // Only the first row is read; any further matches are ignored.
            if (_cursor.moveToFirst()) {
                _result = new GeyserSize();
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.name = _tmpName;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.id = _tmpId;
            } else {
                // Callers must handle null, because an absent id is reported this way rather than
                // by an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            if (child != null) {
                child.finish();
            }
            _statement.release();
        }
    }

    /**
     * Looks up the id of the first row whose name equals the argument exactly, with no case
     * folding, and returns a primitive long.
     */
    @Override
    public long getMakeId(final String name) {
        ISpan span = Sentry.getSpan();
        ISpan child = null;
        if (span != null) {
            child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
        }
        // Selecting only id means the value sits at cursor column 0, which is why no column lookup
        // by name is done.
        final String _sql = "SELECT id FROM table_geyser_size WHERE name == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, name);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final long _result;
            // When several rows share the name, whichever row the cursor returns first decides the
            // result.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // No match gives 0, so callers cannot tell a missing name apart from a row whose
                // stored id is 0.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            if (child != null) {
                child.finish();
            }
            _statement.release();
        }
    }

    /**
     * Deletes every row whose id is not in the given list, leaving only the listed rows in the
     * table.
     */
    @Override
    public void cleanOthers(final List<Long> ids) {
        ISpan span = Sentry.getSpan();
        ISpan child = null;
        if (span != null) {
            child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
        }
        db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The statement text is built per call because the number of placeholders depends on the
        // input size.
        _stringBuilder.append("DELETE FROM table_geyser_size WHERE id NOT IN (");
        final int _inputSize = ids.size();
        // Appends one comma-separated ? per id; for ids [4, 9] the SQL becomes DELETE FROM
        // table_geyser_size WHERE id NOT IN (?,?), and rows 4 and 9 survive.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds ids in iteration order to indexes 1, 2, …, matching the placeholders; unboxing a
        // null element throws NullPointerException before anything is deleted.
        for (Long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Binding finishes before the transaction starts, so a binding failure leaves the table
        // untouched.
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            if (child != null) {
                child.setStatus(SpanStatus.OK);
            }
        } finally {
            db.endTransaction();
            if (child != null) {
                child.finish();
            }
        }
    }

    /**
     * Boxed-array form of cleanOthers; a null element fails during unboxing just as in the list
     * form.
     */
    @Override
    public void cleanOthers(final Long[] ids) {
        ISpan span = Sentry.getSpan();
        ISpan child = null;
        if (span != null) {
            child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
        }
        db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM table_geyser_size WHERE id NOT IN (");
        // The array length sets the placeholder count, so it always matches the number of binds
        // below.
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            if (child != null) {
                child.setStatus(SpanStatus.OK);
            }
        } finally {
            db.endTransaction();
            if (child != null) {
                child.finish();
            }
        }
    }

    /**
     * Primitive-array form of cleanOthers; no unboxing is involved, so elements cannot be null.
     */
    @Override
    public void cleanOthers(final long[] ids) {
        ISpan span = Sentry.getSpan();
        ISpan child = null;
        if (span != null) {
            child = span.startChild("db.sql.room", "net.symetra.mobile.droid.database.GeyserSizeDao");
        }
        db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM table_geyser_size WHERE id NOT IN (");
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        // Each id is bound at its position plus one, the same mapping as in the other two
        // overloads.
        for (long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            if (child != null) {
                child.setStatus(SpanStatus.OK);
            }
        } finally {
            db.endTransaction();
            if (child != null) {
                child.finish();
            }
        }
    }

    /**
     * The entity's fields are a String and a long, which need no custom type converters, so the
     * list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
