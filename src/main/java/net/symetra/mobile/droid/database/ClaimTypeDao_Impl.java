/*
 * Stores and reads claim type rows in the claim_types SQLite table of a RoomDatabase. Each column
 * maps to a ClaimTypeModel field, and the skill groups pass through SkillGroupTypeConverter as
 * JSON text in both directions. The constructor builds one reusable statement object for each
 * write shape, and the public methods hand entities to those objects inside a database
 * transaction. Inserts and updates are suspending calls run through CoroutinesRoom with a
 * Continuation, while deletes, reads and cleanOthers run on the calling thread. Every database
 * method wraps its work in a child of the current Sentry span when one exists and finishes that
 * span in a finally block.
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

import net.symetra.mobile.droid.database.typeconverters.SkillGroupTypeConverter;
import net.symetra.mobile.droid.model.data.components.allinfo.ClaimTypeModel;

/**
 * Implements ClaimTypeDao over a single RoomDatabase. All state is final and set once in the
 * constructor, so one instance can serve every caller of that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClaimTypeDao_Impl implements ClaimTypeDao {
    // Database that supplies connections, transactions and compiled statements to every adapter
    // and query below. It is passed to each adapter in the constructor, so they all share its
    // transaction.
    private final RoomDatabase __db;

    // Converter created here and used directly by the insert, update and read paths. It is not
    // supplied from outside, which is why getRequiredConverters can return an empty list.
    private final SkillGroupTypeConverter __skillGroupTypeConverter = new SkillGroupTypeConverter();

    // Backs all three insert overloads; its statement is INSERT OR REPLACE, so a row whose key
    // already exists is replaced rather than causing a failure.
    private final EntityInsertionAdapter<ClaimTypeModel> __insertionAdapterOfClaimTypeModel;

    // Deletes by id only; the other fields of the passed model play no part in matching.
    private final EntityDeletionOrUpdateAdapter<ClaimTypeModel> __deletionAdapterOfClaimTypeModel;

    // UPDATE OR ABORT variant, used by the list and array update overloads. A constraint conflict
    // throws and aborts the statement.
    private final EntityDeletionOrUpdateAdapter<ClaimTypeModel> __updateAdapterOfClaimTypeModel;

    // UPDATE OR REPLACE variant, used only by the single-item update, where conflicting rows are
    // removed instead of throwing.
    private final EntityDeletionOrUpdateAdapter<ClaimTypeModel> __updateAdapterOfClaimTypeModelReplace;

    // Parameterless DELETE of the whole table; it is acquired and released around each deleteAll
    // call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Builds every adapter against the same database. Each createQuery string fixes the parameter
    // order that the matching bind method must follow.
    public ClaimTypeDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfClaimTypeModel = new EntityInsertionAdapter<ClaimTypeModel>(__db) {
            @Override
            protected String createQuery() {
                // Column order here sets the 1-based indexes used in bind below: description is 1
                // and id is 8. Adding or reordering a column means changing both places together.
                return "INSERT OR REPLACE INTO `claim_types` (`description`,`priority`,`excess`,`mid`,`skillGroups`,`touchpoints`,`name`,`id`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ClaimTypeModel entity) {
                // bindString is called without null checks, so description, mid, touchpoints, name
                // and the converted JSON must be non-null, or the bind fails before the statement
                // runs.
                statement.bindString(1, entity.getDescription());
                statement.bindLong(2, entity.getPriority());
                statement.bindLong(3, entity.getExcess());
                statement.bindString(4, entity.getMid());
                // Skill groups are stored as a single JSON text column; getAll and getByID read
                // them back with jsonToSkillGroups, so the two converter methods must stay inverse
                // to each other.
                final String _tmp = __skillGroupTypeConverter.skillGroupsToJSON(entity.getSkillGroups());
                statement.bindString(5, _tmp);
                statement.bindString(6, entity.getTouchpoints());
                // name and id are read as fields rather than through getters, matching how the
                // read paths assign them.
                statement.bindString(7, entity.name);
                statement.bindLong(8, entity.id);
            }
        };
        this.__deletionAdapterOfClaimTypeModel = new EntityDeletionOrUpdateAdapter<ClaimTypeModel>(__db) {
            @Override
            protected String createQuery() {
                // Only the key is bound, so a model with id 12 deletes the row with id 12 whatever
                // its other values are.
                return "DELETE FROM `claim_types` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ClaimTypeModel entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.__updateAdapterOfClaimTypeModel = new EntityDeletionOrUpdateAdapter<ClaimTypeModel>(__db) {
            @Override
            protected String createQuery() {
                // There are nine placeholders: positions 1 to 8 set the columns, including id
                // itself, and position 9 is the WHERE key. The row is found by its current id and
                // written back with that same id.
                return "UPDATE OR ABORT `claim_types` SET `description` = ?,`priority` = ?,`excess` = ?,`mid` = ?,`skillGroups` = ?,`touchpoints` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ClaimTypeModel entity) {
                statement.bindString(1, entity.getDescription());
                statement.bindLong(2, entity.getPriority());
                statement.bindLong(3, entity.getExcess());
                statement.bindString(4, entity.getMid());
                final String _tmp = __skillGroupTypeConverter.skillGroupsToJSON(entity.getSkillGroups());
                statement.bindString(5, _tmp);
                statement.bindString(6, entity.getTouchpoints());
                statement.bindString(7, entity.name);
                statement.bindLong(8, entity.id);
                // The WHERE key is bound from the same entity.id as position 8. For an entity with
                // id 7, both are 7, so row 7 is rewritten in place and keeps its key.
                statement.bindLong(9, entity.id);
            }
        };
        this.__updateAdapterOfClaimTypeModelReplace = new EntityDeletionOrUpdateAdapter<ClaimTypeModel>(__db) {
            @Override
            protected String createQuery() {
                // Same SET list and binding as the ABORT adapter; only the conflict clause
                // differs.
                return "UPDATE OR REPLACE `claim_types` SET `description` = ?,`priority` = ?,`excess` = ?,`mid` = ?,`skillGroups` = ?,`touchpoints` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ClaimTypeModel entity) {
                statement.bindString(1, entity.getDescription());
                statement.bindLong(2, entity.getPriority());
                statement.bindLong(3, entity.getExcess());
                statement.bindString(4, entity.getMid());
                final String _tmp = __skillGroupTypeConverter.skillGroupsToJSON(entity.getSkillGroups());
                statement.bindString(5, _tmp);
                statement.bindString(6, entity.getTouchpoints());
                statement.bindString(7, entity.name);
                statement.bindLong(8, entity.id);
                statement.bindLong(9, entity.id);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every row in claim_types is removed.
                final String _query = "DELETE FROM claim_types";
                return _query;
            }
        };
    }

    // Returns the ids produced by the insertion adapter in the same order as the list.
    // CoroutinesRoom.execute with true runs the Callable inside a transaction and resumes the
    // continuation with the result.
    @Override
    public Object insert(final List<? extends ClaimTypeModel> list,
            final Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // The span is looked up on the thread running the Callable. With no active span,
                // childSpan stays null and every later span call is skipped.
                ISpan activeSpan = Sentry.getSpan();
                ISpan childSpan;
                if (activeSpan != null) {
                    // The span operation and description strings are shared by every method here,
                    // so all spans from this DAO can be grouped together.
                    childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
                } else {
                    childSpan = null;
                }
                // The explicit transaction makes the whole batch atomic: if one row fails,
                // endTransaction rolls back the rows already written.
                __db.beginTransaction();
                try {
                    // Each element goes through the INSERT OR REPLACE statement in turn, and the
                    // id for each row is collected into the returned list.
                    final List<Long> _result = __insertionAdapterOfClaimTypeModel.insertAndReturnIdsList(list);
                    // Marked successful only after every row is written. If the adapter throws,
                    // this line and the OK status are skipped, so the span finishes without a
                    // status.
                    __db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    return _result;
                } finally {
                    // Runs whether or not an exception was thrown. It commits only when
                    // setTransactionSuccessful was reached, and otherwise rolls back.
                    __db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            }
        }, continuation);
    }

    // Array form of the batch insert; it returns a primitive long array whose elements line up
    // with items by index.
    @Override
    public Object insert(final ClaimTypeModel[] items, final Continuation<? super long[]> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
            @Override
            public long[] call() throws Exception {
                ISpan activeSpan = Sentry.getSpan();
                ISpan childSpan;
                if (activeSpan != null) {
                    childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
                } else {
                    childSpan = null;
                }
                __db.beginTransaction();
                try {
                    // An empty array gives an empty result and writes nothing, but the transaction
                    // and span still open and close.
                    final long[] _result = __insertionAdapterOfClaimTypeModel.insertAndReturnIdsArray(items);
                    __db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    return _result;
                } finally {
                    __db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            }
        }, continuation);
    }

    // Single-row insert; the boxed Long returned is the id the insertion adapter reports for that
    // row.
    @Override
    public Object insert(final ClaimTypeModel item, final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                ISpan activeSpan = Sentry.getSpan();
                ISpan childSpan;
                if (activeSpan != null) {
                    childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
                } else {
                    childSpan = null;
                }
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfClaimTypeModel.insertAndReturnId(item);
                    __db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    return _result;
                } finally {
                    __db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            }
        }, continuation);
    }

    // Blocking delete of the listed models, matched by id. It returns how many rows were actually
    // removed.
    @Override
    public int delete(final List<? extends ClaimTypeModel> list) {
        ISpan activeSpan = Sentry.getSpan();
        ISpan childSpan;
        if (activeSpan != null) {
            childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
        } else {
            childSpan = null;
        }
        // Throws if this thread is inside a suspending Room transaction, because a blocking call
        // there could not use that transaction's connection.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple runs the delete once per element and sums the changed-row counts. For
            // three models where only two ids exist, the result is 2.
            _total +=__deletionAdapterOfClaimTypeModel.handleMultiple(list);
            __db.setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
            return _total;
        } finally {
            __db.endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
    }

    // Same as the list overload, with an array as input; models whose id is absent add 0 to the
    // total.
    @Override
    public int delete(final ClaimTypeModel[] items) {
        ISpan activeSpan = Sentry.getSpan();
        ISpan childSpan;
        if (activeSpan != null) {
            childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
        } else {
            childSpan = null;
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            _total +=__deletionAdapterOfClaimTypeModel.handleMultiple(items);
            __db.setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
            return _total;
        } finally {
            __db.endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
    }

    // Deletes a single model by id; the result is 1 if the row existed and 0 otherwise.
    @Override
    public int delete(final ClaimTypeModel item) {
        ISpan activeSpan = Sentry.getSpan();
        ISpan childSpan;
        if (activeSpan != null) {
            childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
        } else {
            childSpan = null;
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle returns the change count for this one statement, so _total is either 0 or 1.
            _total +=__deletionAdapterOfClaimTypeModel.handle(item);
            __db.setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
            return _total;
        } finally {
            __db.endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
    }

    // Suspending batch update through the ABORT adapter. The result counts rows that matched an
    // id; models with no matching row are skipped silently.
    @Override
    public Object update(final List<? extends ClaimTypeModel> list,
            final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                ISpan activeSpan = Sentry.getSpan();
                ISpan childSpan;
                if (activeSpan != null) {
                    childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
                } else {
                    childSpan = null;
                }
                __db.beginTransaction();
                try {
                    int _total = 0;
                    // If any row hits a constraint conflict, the ABORT statement throws and the
                    // enclosing transaction rolls back every earlier update in the batch.
                    _total +=__updateAdapterOfClaimTypeModel.handleMultiple(list);
                    __db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    return _total;
                } finally {
                    __db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            }
        }, continuation);
    }

    // Array form of the ABORT batch update, with the same counting and rollback rules as the list
    // form.
    @Override
    public Object update(final ClaimTypeModel[] items, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                ISpan activeSpan = Sentry.getSpan();
                ISpan childSpan;
                if (activeSpan != null) {
                    childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
                } else {
                    childSpan = null;
                }
                __db.beginTransaction();
                try {
                    int _total = 0;
                    _total +=__updateAdapterOfClaimTypeModel.handleMultiple(items);
                    __db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    return _total;
                } finally {
                    __db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            }
        }, continuation);
    }

    // Unlike the list and array overloads, the single-item update uses the REPLACE adapter, so a
    // conflict removes the other row instead of failing.
    @Override
    public Object update(final ClaimTypeModel item, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                ISpan activeSpan = Sentry.getSpan();
                ISpan childSpan;
                if (activeSpan != null) {
                    childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
                } else {
                    childSpan = null;
                }
                __db.beginTransaction();
                try {
                    int _total = 0;
                    // handle returns 1 when a row with entity.id exists and 0 when none does; no
                    // row is inserted in the 0 case.
                    _total +=__updateAdapterOfClaimTypeModelReplace.handle(item);
                    __db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    return _total;
                } finally {
                    __db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            }
        }, continuation);
    }

    // Blocking removal of every row, run in its own transaction on the calling thread.
    @Override
    public void deleteAll() {
        ISpan activeSpan = Sentry.getSpan();
        ISpan childSpan;
        if (activeSpan != null) {
            childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
        } else {
            childSpan = null;
        }
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and must be released afterwards, so later calls
        // can reuse it without compiling it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                if (childSpan != null) {
                    childSpan.setStatus(SpanStatus.OK);
                }
            } finally {
                __db.endTransaction();
                if (childSpan != null) {
                    childSpan.finish();
                }
            }
        } finally {
            // The release sits in the outer finally so the statement is returned even if the
            // transaction or the delete throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Reads every row into a new list of models, in the order the cursor returns them, with no
    // ordering clause. An empty table gives an empty list.
    @Override
    public List<ClaimTypeModel> getAll() {
        ISpan activeSpan = Sentry.getSpan();
        ISpan childSpan;
        if (activeSpan != null) {
            childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
        } else {
            childSpan = null;
        }
        final String _sql = "SELECT * FROM claim_types";
        // Zero bind arguments are reserved because the SQL has no placeholders. The acquired query
        // is released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The query runs without a transaction and without cancellation support, and the returned
        // cursor must be closed by this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. Each lookup throws if
            // its column is missing from the result, so a schema change surfaces here rather than
            // as bad data.
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            final int _cursorIndexOfSkillGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "skillGroups");
            final int _cursorIndexOfTouchpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "touchpoints");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Capacity is presized from the row count, so the list does not need to grow while
            // rows are added.
            final List<ClaimTypeModel> _result = new ArrayList<ClaimTypeModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ClaimTypeModel _item;
                _item = new net.symetra.mobile.droid.model.data.components.allinfo.ClaimTypeModel();
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(_tmpPriority);
                final int _tmpExcess;
                _tmpExcess = _cursor.getInt(_cursorIndexOfExcess);
                _item.setExcess(_tmpExcess);
                final String _tmpMid;
                _tmpMid = _cursor.getString(_cursorIndexOfMid);
                _item.setMid(_tmpMid);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfSkillGroups);
                // Rebuilds the skill groups from the JSON text written by the insert and update
                // binds.
                _item.setSkillGroups(__skillGroupTypeConverter.jsonToSkillGroups(_tmp));
                final String _tmpTouchpoints;
                _tmpTouchpoints = _cursor.getString(_cursorIndexOfTouchpoints);
                _item.setTouchpoints(_tmpTouchpoints);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                // name and id are assigned directly to fields, mirroring the field reads in the
                // bind methods.
                _item.name = _tmpName;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the span finishes and the query is released, and all
            // three happen even when mapping a row throws. This read path never sets a span
            // status.
            _cursor.close();
            if (childSpan != null) {
                childSpan.finish();
            }
            _statement.release();
        }
    }

    // Returns a list rather than one model; it is empty when no row has the given id.
    @Override
    public List<ClaimTypeModel> getByID(final long id) {
        ISpan activeSpan = Sentry.getSpan();
        ISpan childSpan;
        if (activeSpan != null) {
            childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
        } else {
            childSpan = null;
        }
        // The == comparison in SQLite means the same as =, so this matches rows whose id equals
        // the bound value.
        final String _sql = "SELECT * FROM claim_types WHERE id == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The one placeholder is at index 1, and the id is bound to it before the query runs.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfExcess = CursorUtil.getColumnIndexOrThrow(_cursor, "excess");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            final int _cursorIndexOfSkillGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "skillGroups");
            final int _cursorIndexOfTouchpoints = CursorUtil.getColumnIndexOrThrow(_cursor, "touchpoints");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Rows are mapped exactly as in getAll, so a column change must be made in both loops.
            final List<ClaimTypeModel> _result = new ArrayList<ClaimTypeModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ClaimTypeModel _item;
                _item = new net.symetra.mobile.droid.model.data.components.allinfo.ClaimTypeModel();
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(_tmpPriority);
                final int _tmpExcess;
                _tmpExcess = _cursor.getInt(_cursorIndexOfExcess);
                _item.setExcess(_tmpExcess);
                final String _tmpMid;
                _tmpMid = _cursor.getString(_cursorIndexOfMid);
                _item.setMid(_tmpMid);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfSkillGroups);
                _item.setSkillGroups(__skillGroupTypeConverter.jsonToSkillGroups(_tmp));
                final String _tmpTouchpoints;
                _tmpTouchpoints = _cursor.getString(_cursorIndexOfTouchpoints);
                _item.setTouchpoints(_tmpTouchpoints);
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
            if (childSpan != null) {
                childSpan.finish();
            }
            _statement.release();
        }
    }

    // Deletes every row whose id is not in IDs, keeping only the listed ones. For IDs [1, 4], rows
    // 1 and 4 stay and all others go. Ids in the list that have no row have no effect.
    @Override
    public void cleanOthers(final List<Long> IDs) {
        ISpan activeSpan = Sentry.getSpan();
        ISpan childSpan;
        if (activeSpan != null) {
            childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
        } else {
            childSpan = null;
        }
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM claim_types WHERE id NOT IN (");
        // The placeholder count follows the list size. An empty list yields NOT IN (), which
        // SQLite treats as true for every row, so the whole table is cleared.
        final int _inputSize = IDs.size();
        // The placeholders are appended as a comma-separated run of question marks. For three ids,
        // the SQL ends in NOT IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh for each call because its text depends on the input
        // size, so it cannot be one of the shared statements.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The loop binds from index 1 upward in iteration order. Each element is unboxed to long,
        // so a null entry in the list throws before any delete runs.
        for (Long _item : IDs) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The transaction begins only after all ids are bound, so the delete either applies
        // completely or is rolled back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            __db.endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
    }

    // Boxed-array form with the same SQL and empty-input behaviour as the list overload.
    @Override
    public void cleanOthers(final Long[] IDs) {
        ISpan activeSpan = Sentry.getSpan();
        ISpan childSpan;
        if (activeSpan != null) {
            childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
        } else {
            childSpan = null;
        }
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM claim_types WHERE id NOT IN (");
        final int _inputSize = IDs.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Unboxing happens here too, so a null element fails at bind time.
        for (Long _item : IDs) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            __db.endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
    }

    // Primitive-array form. Its elements cannot be null, and it otherwise matches the other two
    // cleanOthers overloads.
    @Override
    public void cleanOthers(final long[] IDs) {
        ISpan activeSpan = Sentry.getSpan();
        ISpan childSpan;
        if (activeSpan != null) {
            childSpan = activeSpan.startChild("db.sql.room", "net.symetra.mobile.droid.database.ClaimTypeDao");
        } else {
            childSpan = null;
        }
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM claim_types WHERE id NOT IN (");
        final int _inputSize = IDs.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Values are bound directly as long, with no unboxing step.
        for (long _item : IDs) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
        } finally {
            __db.endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
    }

    // Reports that this DAO needs no converters supplied by the database, since it creates its
    // SkillGroupTypeConverter itself.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
