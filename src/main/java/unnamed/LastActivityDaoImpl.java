/*
 * Room data-access code for tbl_last_activity. Writes go through one insertion adapter inside a
 * transaction. Reads take the row with the highest id for a serial number, either once on the
 * calling thread (getLastDoneTime) or as LiveData whose query runs on the database's query
 * executor and runs again whenever the table is invalidated.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.Set;

public final class LastActivityDaoImpl implements LastActivityDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfLastActivityRecord;

  public LastActivityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter replaces any row that conflicts on a unique key, and the bind order below must
    // match the column list in createQuery, positions 1 through 15.
    this.__insertionAdapterOfLastActivityRecord = new EntityInsertionAdapter<LastActivityRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_last_activity`(`id`,`serial_number`,`activityType`,`activityName`,`distance`,`time`,`calories`,`speed`,`strokes`,`lastDoneTime`,`activityIconId`,`timeStamp`,`summaryId`,`heartRate`,`brickType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastActivityRecord value) {
        stmt.bindLong(1, value.id);
        // Nullable strings are bound as SQL NULL; the numeric fields are bound directly.
        if (value.serialNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serialNumber);
        }
        stmt.bindLong(3, value.activityType);
        if (value.activityName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.activityName);
        }
        stmt.bindDouble(5, value.distance);
        stmt.bindDouble(6, value.time);
        stmt.bindDouble(7, value.calories);
        stmt.bindDouble(8, value.speed);
        stmt.bindLong(9, value.strokes);
        if (value.lastDoneTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.lastDoneTime);
        }
        stmt.bindLong(11, value.activityIconId);
        stmt.bindLong(12, value.timeStamp);
        if (value.summaryId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.summaryId);
        }
        stmt.bindLong(14, value.heartRate);
        stmt.bindLong(15, value.brickType);
      }
    };
  }

  @Override
  public Long insert(LastActivityRecord entity) {
    // The insert is committed only if insertAndReturnId returns normally; an exception skips
    // setTransactionSuccessful, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfLastActivityRecord.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<LastActivityRecord> getLastActivity(String serialNumber) {
    // distance, calories, time and speed are scaled to display units by the query
    final String _sql = "SELECT id,serial_number, activityType,activityName, lastDoneTime,activityIconId ,summaryId,timeStamp,strokes, heartRate, brickType, round((cast(distance as float))/100000,2) as  distance, round(cast(calories as float)/1000,2) as calories,  round(cast(time as float)/60,2) as time, round(cast(speed as float)/10,2)  as speed FROM tbl_last_activity WHERE serial_number =? order by id desc";
    // Worked scaling example: a stored distance of 250000 reads back as 2.5, calories 12340 as
    // 12.34, time 90 as 1.5 and speed 57 as 5.7; with order by id desc the first cursor row has
    // the highest id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial binds NULL, and serial_number = NULL matches no row in SQL, so the LiveData
    // then holds null.
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    return new ComputableLiveData<LastActivityRecord>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public LastActivityRecord compute() {
        // The observer is created on the first compute and kept in this field because the tracker
        // holds it only weakly; its invalidate() call makes compute run again so observers get
        // fresh data.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_last_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name because the SELECT lists them in a different order from the
          // table.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activityType");
          final int _cursorIndexOfActivityName = _cursor.getColumnIndexOrThrow("activityName");
          final int _cursorIndexOfLastDoneTime = _cursor.getColumnIndexOrThrow("lastDoneTime");
          final int _cursorIndexOfActivityIconId = _cursor.getColumnIndexOrThrow("activityIconId");
          final int _cursorIndexOfSummaryId = _cursor.getColumnIndexOrThrow("summaryId");
          final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
          final int _cursorIndexOfStrokes = _cursor.getColumnIndexOrThrow("strokes");
          final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
          final int _cursorIndexOfBrickType = _cursor.getColumnIndexOrThrow("brickType");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final LastActivityRecord _result;
          // Only the first row is mapped, and no matching row gives a null value.
          if(_cursor.moveToFirst()) {
            _result = new LastActivityRecord();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            final short _tmp;
            _tmp = _cursor.getShort(_cursorIndexOfActivityType);
            // Narrowing to byte keeps only the low 8 bits, so a stored 200 reads back as -56.
            _result.activityType = (byte) _tmp;
            _result.activityName = _cursor.getString(_cursorIndexOfActivityName);
            _result.lastDoneTime = _cursor.getString(_cursorIndexOfLastDoneTime);
            _result.activityIconId = _cursor.getInt(_cursorIndexOfActivityIconId);
            _result.summaryId = _cursor.getString(_cursorIndexOfSummaryId);
            _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.strokes = _cursor.getInt(_cursorIndexOfStrokes);
            _result.heartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            final short _tmp_1;
            _tmp_1 = _cursor.getShort(_cursorIndexOfBrickType);
            _result.brickType = (byte) _tmp_1;
            _result.distance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.calories = _cursor.getFloat(_cursorIndexOfCalories);
            _result.time = _cursor.getFloat(_cursorIndexOfTime);
            _result.speed = _cursor.getFloat(_cursorIndexOfSpeed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on each run, but the statement is kept for later recomputes and
          // is released only in finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public String getLastDoneTime(String serialNumber) {
    final String _sql = "SELECT lastDoneTime FROM tbl_last_activity WHERE serial_number =? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    // Runs synchronously on the caller's thread, unlike getLastActivity, and reads column 0 of the
    // first (highest id) row; no match or a null serial gives null.
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement is released at once because nothing reuses it.
      _statement.release();
    }
  }
}
