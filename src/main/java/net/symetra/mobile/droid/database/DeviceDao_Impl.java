package net.symetra.mobile.droid.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import net.symetra.mobile.droid.database.tables.DeviceEntity;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `table_purchased_device` (`id`,`name`,`bom_number`,`serial_number`,`job_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getBomNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBomNumber());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSerialNumber());
        }
        statement.bindLong(5, entity.getJobId());
      }
    };
  }

  @Override
  public Object insert(final List<? extends DeviceEntity> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDeviceEntity.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DeviceEntity[] items, final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<long[]>() {
      @Override
      public long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final long[] _result = __insertionAdapterOfDeviceEntity.insertAndReturnIdsArray(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DeviceEntity item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDeviceEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<DeviceEntity>> findFlowDevicesByUserId(final long jobId) {
    final String _sql = "\n"
            + "\t\t\tselect * from table_purchased_device\n"
            + "\t\t\twhere job_id = ?\n"
            + "\t\t";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"table_purchased_device"}, new Callable<List<DeviceEntity>>() {
      @Override
      @NonNull
      public List<DeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceEntity _item;
            _item = __entityCursorConverter_netSymetraMobileDroidDatabaseTablesDeviceEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findDevicesByUserId(final long jobId,
      final Continuation<? super List<DeviceEntity>> $completion) {
    final String _sql = "\n"
            + "\t\t\tselect * from table_purchased_device\n"
            + "\t\t\twhere job_id = ?\n"
            + "\t\t";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DeviceEntity>>() {
      @Override
      @NonNull
      public List<DeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceEntity _item;
            _item = __entityCursorConverter_netSymetraMobileDroidDatabaseTablesDeviceEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteInvalidDevices(final List<Long> deviceIdList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        delete from table_purchased_device");
        _stringBuilder.append("\n");
        _stringBuilder.append("        where not id in(");
        final int _inputSize = deviceIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : deviceIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateJobReplacementDevices(final List<DeviceEntity> deviceList,
      final Continuation<? super Unit> $completion) {
    // The delete and the insert commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, _cont -> DeviceDao.DefaultImpls.updateJobReplacementDevices(DeviceDao_Impl.this, deviceList, _cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private DeviceEntity __entityCursorConverter_netSymetraMobileDroidDatabaseTablesDeviceEntity(
      @NonNull final Cursor cursor) {
    final DeviceEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfBomNumber = CursorUtil.getColumnIndex(cursor, "bom_number");
    final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndex(cursor, "serial_number");
    final int _cursorIndexOfJobId = CursorUtil.getColumnIndex(cursor, "job_id");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpBomNumber;
    if (_cursorIndexOfBomNumber == -1) {
      _tmpBomNumber = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBomNumber)) {
        _tmpBomNumber = null;
      } else {
        _tmpBomNumber = cursor.getString(_cursorIndexOfBomNumber);
      }
    }
    final String _tmpSerialNumber;
    if (_cursorIndexOfSerialNumber == -1) {
      _tmpSerialNumber = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSerialNumber)) {
        _tmpSerialNumber = null;
      } else {
        _tmpSerialNumber = cursor.getString(_cursorIndexOfSerialNumber);
      }
    }
    final long _tmpJobId;
    if (_cursorIndexOfJobId == -1) {
      _tmpJobId = 0;
    } else {
      _tmpJobId = cursor.getLong(_cursorIndexOfJobId);
    }
    _entity = new DeviceEntity(_tmpId,_tmpName,_tmpBomNumber,_tmpSerialNumber,_tmpJobId);
    return _entity;
  }
}
