/*
 * Stores connected-device rows in tbl_connected_devices through Room. The constructor prepares an
 * insert-or-replace adapter, a delete adapter and a reusable UPDATE statement, and insert,
 * deleteDevice and updateFirmwareData each run theirs inside its own transaction. getFirmwareData
 * queries on the calling thread. getAllDevices and getLastSyncedAt instead return LiveData that
 * computes on the database's query executor and recomputes whenever the invalidation tracker
 * reports a change to the table. Delete, update and both single-row lookups match rows by
 * serial_number.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ConnectedDeviceRepository implements CacheDao {
  /**
   * Read by the anonymous LiveData classes through getDatabase rather than directly.
   */
  public final RoomDatabase database;

  /**
   * Binds all ten columns in the order the INSERT lists them; OR REPLACE overwrites a row that
   * hits a unique constraint instead of failing.
   */
  public final EntityInsertionAdapter<ConnectedDevice> __insertionAdapterOfConnectedDevice;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfConnectedDevice;

  public final SharedSQLiteStatement __preparedStmtOfUpdateStatement;

  public ConnectedDeviceRepository(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfConnectedDevice = new EntityInsertionAdapter<ConnectedDevice>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_connected_devices`(`serial_number`,`device_type`,`last_synced_at`,`last_connected_at`,`is_active`,`mac_address`,`device_name`,`device_model`,`firmware_version`,`optional_firmware_data`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectedDevice value) {
        // A null serial number is bound as SQL NULL, not skipped, so parameter positions stay
        // fixed.
        if (value.getSerialNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSerialNumber());
        }
        // Widened to long here; getAllDevices reads it back with getShort and narrows to byte.
        stmt.bindLong(2, value.deviceType);
        stmt.bindLong(3, value.lastSyncedAt);
        stmt.bindLong(4, value.lastConnectedAt);
        final int tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and decoded in getAllDevices
        // as any nonzero value.
        tmp = value.isActive ? 1 : 0;
        stmt.bindLong(5, tmp);
        if (value.macAddress == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.macAddress);
        }
        if (value.deviceName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.deviceName);
        }
        if (value.deviceModel == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.deviceModel);
        }
        if (value.firmwareVersion == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.firmwareVersion);
        }
        if (value.optionalFirmwareData == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.optionalFirmwareData);
        }
      }
    };
    // Binds only the serial number, so the other fields of the passed device play no part in which
    // row is deleted.
    this.__deletionAdapterOfConnectedDevice = new EntityDeletionOrUpdateAdapter<ConnectedDevice>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_connected_devices` WHERE `serial_number` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectedDevice value) {
        if (value.getSerialNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSerialNumber());
        }
      }
    };
    // Compiled once and shared; every acquire must be paired with a release, as updateFirmwareData
    // does in its finally block.
    this.__preparedStmtOfUpdateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new data and parameter 2 the serial number, which is the order
        // updateFirmwareData binds them.
        final String query = "UPDATE tbl_connected_devices SET optional_firmware_data=? where serial_number=?";
        return query;
      }
    };
  }

  @Override
  public Long insert(ConnectedDevice device) {
    this.database.beginTransaction();
    try {
      // Returns the SQLite row id of the written row.
      final Long _result = __insertionAdapterOfConnectedDevice.insertAndReturnId(device);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // If the insert threw, setTransactionSuccessful was never reached, so ending the transaction
      // rolls the write back.
      database.endTransaction();
    }
  }

  @Override
  public void deleteDevice(ConnectedDevice device) {
    this.database.beginTransaction();
    try {
      // Deletes the rows whose serial_number matches; a device with no stored row changes nothing
      // and does not throw.
      __deletionAdapterOfConnectedDevice.handle(device);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateFirmwareData(String serialNumber, String data) {
    // Acquired before the transaction opens; the finally block releases it even if binding or
    // execution throws, returning it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      if (data == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, data);
      }
      _argIndex = 2;
      if (serialNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serialNumber);
      }
      // The affected-row count is ignored, so an unknown serial number silently updates nothing.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfUpdateStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ConnectedDevice>> getAllDevices() {
    final String _sql = "SELECT * FROM tbl_connected_devices";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the database's query executor each time the LiveData computes, not on the
    // caller's thread.
    return new ComputableLiveData<List<ConnectedDevice>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ConnectedDevice> compute() {
        // The observer is created and registered only on the first compute; later recomputes reuse
        // it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_connected_devices") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the data stale so the LiveData schedules a fresh compute with the same
              // statement.
              invalidate();
            }
          };
          // The tracker keeps only a weak reference, so this field is what keeps the observer
          // alive while the LiveData object exists.
          ConnectedDeviceRepository.getDatabase(ConnectedDeviceRepository.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ConnectedDeviceRepository.getDatabase(ConnectedDeviceRepository.this).query(_statement);
        try {
          // Columns are resolved by name once per compute; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfDeviceType = _cursor.getColumnIndexOrThrow("device_type");
          final int _cursorIndexOfLastSyncedAt = _cursor.getColumnIndexOrThrow("last_synced_at");
          final int _cursorIndexOfLastConnectedAt = _cursor.getColumnIndexOrThrow("last_connected_at");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_active");
          final int _cursorIndexOfMacAddress = _cursor.getColumnIndexOrThrow("mac_address");
          final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("device_name");
          final int _cursorIndexOfDeviceModel = _cursor.getColumnIndexOrThrow("device_model");
          final int _cursorIndexOfFirmwareVersion = _cursor.getColumnIndexOrThrow("firmware_version");
          final int _cursorIndexOfOptionalFirmwareData = _cursor.getColumnIndexOrThrow("optional_firmware_data");
          final List<ConnectedDevice> _result = new ArrayList<ConnectedDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConnectedDevice _item;
            _item = new ConnectedDevice();
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.setSerialNumber(_tmpSerialNumber);
            final byte _tmpDeviceType;
            // Narrowing keeps only the low eight bits, so a stored 200 comes back as -56.
            _tmpDeviceType = (byte) _cursor.getShort(_cursorIndexOfDeviceType);
            _item.deviceType = _tmpDeviceType;
            final long _tmpLastSyncedAt;
            _tmpLastSyncedAt = _cursor.getLong(_cursorIndexOfLastSyncedAt);
            _item.lastSyncedAt = _tmpLastSyncedAt;
            final long _tmpLastConnectedAt;
            _tmpLastConnectedAt = _cursor.getLong(_cursorIndexOfLastConnectedAt);
            _item.lastConnectedAt = _tmpLastConnectedAt;
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Any nonzero value counts as true, so a stored 2 also reads as active.
            _tmpIsActive = _tmp != 0;
            _item.isActive = _tmpIsActive;
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            _item.macAddress = _tmpMacAddress;
            final String _tmpDeviceName;
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            _item.deviceName = _tmpDeviceName;
            final String _tmpDeviceModel;
            _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            _item.deviceModel = _tmpDeviceModel;
            final String _tmpFirmwareVersion;
            _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            _item.firmwareVersion = _tmpFirmwareVersion;
            final String _tmpOptionalFirmwareData;
            _tmpOptionalFirmwareData = _cursor.getString(_cursorIndexOfOptionalFirmwareData);
            _item.optionalFirmwareData = _tmpOptionalFirmwareData;
            _result.add(_item);
          }
          // An empty table yields an empty list, never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Every compute reuses the statement, so it is released only when this object is
        // finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public String getFirmwareData(String serialNumber) {
    final String _sql = "SELECT optional_firmware_data from tbl_connected_devices where serial_number=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    // Runs synchronously on the caller's thread, unlike the two LiveData queries.
    final Cursor _cursor = database.query(_statement);
    try {
      final String _result;
      // Reads the first row only; a serial number with no row gives null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is acquired per call, so it is released here together with the cursor.
      _statement.release();
    }
  }

  @Override
  public LiveData<Long> getLastSyncedAt(String serialNumber) {
    final String _sql = "SELECT last_synced_at from tbl_connected_devices where serial_number=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    return new ComputableLiveData<Long>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public Long compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_connected_devices") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ConnectedDeviceRepository.getDatabase(ConnectedDeviceRepository.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ConnectedDeviceRepository.getDatabase(ConnectedDeviceRepository.this).query(_statement);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            // Checking isNull keeps a NULL column apart from a stored 0; both a NULL column and a
            // missing row emit null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Lets the anonymous LiveData classes reach the database field through an explicit instance
   * argument.
   */
  public static RoomDatabase getDatabase(ConnectedDeviceRepository __this) {
    return __this.database;
  }
}
