package unnamed;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room-style DAO over RoomDatabase. Each observe method returns LiveData that reruns its query
 * whenever its one watched table changes. The get methods run the query once, on the calling
 * thread.
 */
public final class ActivityDaoImpl implements Dao {
  public final RoomDatabase database;

  public ActivityDaoImpl(RoomDatabase database) {
    this.database = database;
  }

  /**
   * Static accessor so the anonymous ComputableLiveData classes below can reach the database
   * through ActivityDaoImpl.this.
   */
  public static RoomDatabase getDatabase(ActivityDaoImpl dao) {
    return dao.database;
  }

  @Override
  public LiveData<ActivitySummary2> observeItem1(String serialNumber, String startDate,
      String endDate) {
    // No GROUP BY, so this always yields exactly one row; with no matching headers it has count 0
    // and NULL sums. The day column is not aggregated, so SQLite fills it from one of the matched
    // rows. Dates are compared as text, so startDate and endDate must be zero-padded YYYY-MM-DD,
    // and both ends are inclusive. Worked numbers: totalDistance sum 523400 gives 5.234,
    // totalCalories 250000 gives 250.0, activityTime 5400 gives 90.0, averageSpeed mean 123 gives
    // 12.3.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%Y-%m-%d',activity_date)as day from tbl_running_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "serial_number = NULL" is never true, so nothing
    // matches.
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return new ComputableLiveData<ActivitySummary2>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public ActivitySummary2 compute() {
        // The observer is created and registered once, on the first compute. Later computes reuse
        // it. Its table name must match the FROM table, or writes there will not refresh this
        // LiveData.
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_running_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final ActivitySummary2 _result;
          // Because the aggregate always returns a row, this branch is taken even when no activity
          // matched.
          if(_cursor.moveToFirst()) {
            _result = new ActivitySummary2();
            _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            // The CASE turns zero heart rates into NULL, which avg skips; if every rate is zero
            // the average is NULL. It is read as an int, so the two rounded decimals are dropped:
            // 142.67 becomes 142.
            _result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _result.setTime(_cursor.getFloat(_cursorIndexOfTime));
            // Only movingTime is null-checked here; the other aggregates go straight through
            // getFloat and getInt.
            _result.setMovingTime(_cursor.isNull(_cursorIndexOfMovingTime) ? null : _cursor.getFloat(_cursorIndexOfMovingTime));
            _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _result.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _result.setPeriod(_cursor.getString(_cursorIndexOfDay));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is built once and reused by every recompute, so it is only touched here,
      // when this LiveData object is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ActivitySummary2>> observeItemList2(String serialNumber, String startDate,
      String endDate) {
    // Groups by day of month only. In a range longer than a month, the same day number in
    // different months falls into one row, and day then comes from one of that row's dates. Rows
    // come back in SQLite's grouping order.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, avg(averageCadence) as avgCadence, avg(averagePower) as avgPower,  strftime('%Y-%m-%d',activity_date)as day from tbl_cycling_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ? group by strftime('%d',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return new ComputableLiveData<List<ActivitySummary2>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivitySummary2> compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_cycling_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          // Presized to the row count; an empty range gives an empty list, never null.
          final List<ActivitySummary2> _result = new ArrayList<ActivitySummary2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivitySummary2 _item;
            _item = new ActivitySummary2();
            _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _item.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _item.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _item.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _item.setTime(_cursor.getFloat(_cursorIndexOfTime));
            _item.setMovingTime(_cursor.isNull(_cursorIndexOfMovingTime) ? null : _cursor.getFloat(_cursorIndexOfMovingTime));
            _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _item.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            // avgCadence and avgPower are NULL when every value in the group is NULL, so both are
            // null-checked.
            _item.setAvgCadence(_cursor.isNull(_cursorIndexOfAvgCadence) ? null : _cursor.getInt(_cursorIndexOfAvgCadence));
            _item.setAvgPower(_cursor.isNull(_cursorIndexOfAvgPower) ? null : _cursor.getFloat(_cursorIndexOfAvgPower));
            _item.setPeriod(_cursor.getString(_cursorIndexOfDay));
            _result.add(_item);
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

  @Override
  public List<String> listNames3(String serialNumber, String date) {
    // Returns clientRefIds of walking headers that have no indoor and no outdoor sample rows. A
    // header with a NULL activity_summary_id matches no sample, so it is always included. date
    // must be zero-padded YYYY-MM-DD text.
    final String _sql = "SELECT t1.clientRefId FROM tbl_walking_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_walking_indoor_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND NOT EXISTS (SELECT * FROM tbl_walking_outdoor_sample t3 WHERE t1.activity_summary_id = t3.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Not observed: this runs once, and the cursor and the statement are both handled in finally
      // even if reading throws.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivitySessionRef> listRefs4(String serialNumber, String date) {
    // Every hiking session is reported with the literal site 'OUTDOOR'. Rows are ordered by start
    // time within the day.
    final String _sql = "select activity_summary_id as sessionId ,'OUTDOOR' as activitySite,clientRefId from tbl_hiking_activity_header where serial_number =?  and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
      final List<ActivitySessionRef> _result = new ArrayList<ActivitySessionRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivitySessionRef _item;
        _item = new ActivitySessionRef();
        _item.setSessionId(_cursor.getString(_cursorIndexOfSessionId));
        // The literal 'OUTDOOR' passes through ActivitySiteConverter, so that string must stay one
        // the converter accepts.
        _item.setActivitySite(ActivitySiteConverter.toActivitySite(_cursor.getString(_cursorIndexOfActivitySite)));
        _item.setClientRefId(_cursor.getString(_cursorIndexOfClientRefId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ActivitySummary>> observeEntries5(String serialNumber, String month,
      String year) {
    // Weeks use strftime('%W'): Monday-first week numbers "00" to "53", as text. A week that
    // crosses a month boundary is cut to the part inside the requested month. month must be two
    // digits ("03") and year four digits, to match strftime's zero-padded output.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(TotalStrokes)as totalStrokes, strftime('%W',activity_date)as week  from tbl_swimming_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =? group by strftime('%W',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // The placeholders run serial, year, month, while the parameters are declared (month, year).
    // Binding year at 2 and month at 3 keeps them in SQL order.
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    return new ComputableLiveData<List<ActivitySummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivitySummary> compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_swimming_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final List<ActivitySummary> _result = new ArrayList<ActivitySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivitySummary _item;
            _item = new ActivitySummary();
            _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _item.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _item.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _item.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _item.setTime(_cursor.getFloat(_cursorIndexOfTime));
            _item.setMovingTime(_cursor.isNull(_cursorIndexOfMovingTime) ? null : _cursor.getFloat(_cursorIndexOfMovingTime));
            _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _item.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            // totalStrokes is a plain sum, so it is NULL when every TotalStrokes in the week is
            // NULL.
            _item.setTotalStrokes(_cursor.isNull(_cursorIndexOfTotalStrokes) ? null : _cursor.getInt(_cursorIndexOfTotalStrokes));
            _item.setPeriod(_cursor.getString(_cursorIndexOfWeek));
            _result.add(_item);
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

  @Override
  public LiveData<List<ActivityPeriodSummary>> observeRecords6(String serialNumber,
      List<String> activityIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Inner query groups samples by start hour and minute. The outer select exists only to sort
    // those groups. time takes timeGain from one row of each group and is not summed.
    _stringBuilder.append("select * from ( select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2)as speed,timeGain as time,max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,count(id) as totalActivityCount   from  tbl_running_outdoor_sample  where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    // activityIds must not be null. An empty list gives "IN ()", which SQLite accepts and which
    // matches nothing, so the result is an empty list. Duplicate ids do not double-count samples.
    final int _inputSize = activityIds.size();
    // one placeholder per activity id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by startHour,startMinute)  order by startHour asc,startMinute asc");
    final String _sql = _stringBuilder.toString();
    // One serial-number argument plus one per id: 3 ids give 4 arguments at indices 1 to 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // The ids are bound once here. Later changes to activityIds do not reach recomputes of this
    // LiveData.
    for (String _item : activityIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivityPeriodSummary> compute() {
        if (tableObserver == null) {
          // Only the sample table is watched; changes to header tables do not trigger a recompute.
          tableObserver = new InvalidationTracker.Observer("tbl_running_outdoor_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final List<ActivityPeriodSummary> _result = new ArrayList<ActivityPeriodSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityPeriodSummary _item_1;
            _item_1 = new ActivityPeriodSummary();
            _item_1.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _item_1.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _item_1.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _item_1.setTime(_cursor.getFloat(_cursorIndexOfTime));
            _item_1.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _item_1.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            // startHour and startMinute are read as strings, whatever their stored type.
            _item_1.setStartHour(_cursor.getString(_cursorIndexOfStartHour));
            _item_1.setStartMinute(_cursor.getString(_cursorIndexOfStartMinute));
            _item_1.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _result.add(_item_1);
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

  @Override
  public LiveData<ActivitySummary> observeEntry7(String serialNumber, String month, String year) {
    // No GROUP BY, so this yields one row for the whole month even with no activities. week comes
    // from one of the matched rows, not from any grouping. The same unit divisors as the other
    // summaries apply.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%W',activity_date)as week  from tbl_Biking_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // The argument order is serial, year, month, matching the placeholders, not the parameter
    // order (month, year).
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    return new ComputableLiveData<ActivitySummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public ActivitySummary compute() {
        if (tableObserver == null) {
          // The table name is kept in this exact casing, as in the FROM clause above.
          tableObserver = new InvalidationTracker.Observer("tbl_Biking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final ActivitySummary _result;
          if(_cursor.moveToFirst()) {
            _result = new ActivitySummary();
            _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _result.setTime(_cursor.getFloat(_cursorIndexOfTime));
            _result.setMovingTime(_cursor.isNull(_cursorIndexOfMovingTime) ? null : _cursor.getFloat(_cursorIndexOfMovingTime));
            _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _result.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _result.setPeriod(_cursor.getString(_cursorIndexOfWeek));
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

  @Override
  public LiveData<List<ActivitySummary2>> observeItemList8(final String serialNumber,
      final String startDate, final String endDate) {
    // Stored units are scaled here. The distance sum is divided by 100000 and kept to three
    // places, calories by 1000, times by 60 and the speed average by 10. A distance sum of 250000
    // gives 2.5, and an activityTime sum of 5400 gives 90.0. Heart-rate averages of 0 become NULL
    // so avg() skips them. Rows are grouped by the day-of-month part alone.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(TotalStrokes)as totalStrokes, strftime('%Y-%m-%d',activity_date)as day from tbl_swimming_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ? group by strftime('%d',activity_date)";
    // The 3 matches the three ? in the SQL, which are bound by 1-based index below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (serialNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serialNumber);
    }
    // startDate and endDate are compared as text against strftime('%Y-%m-%d'), and BETWEEN
    // includes both ends. They must therefore use the same zero-padded year-month-day form.
    if (startDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, startDate);
    }
    if (endDate == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, endDate);
    }
    return new ComputableLiveData<List<ActivitySummary2>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivitySummary2> compute() {
        // The observer is created and registered only on the first compute() call. The null check keeps
        // later runs from registering it a second time.
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_swimming_activity_header") {
            @Override
            public void onInvalidated(final Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        // Only the cursor is closed per run. The statement stays bound because every later compute()
        // call queries it again, and it goes to release() only in finalize.
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final List<ActivitySummary2> _result = new ArrayList<ActivitySummary2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivitySummary2 _item;
            _item = new ActivitySummary2();
            _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _item.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _item.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _item.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _item.setTime(_cursor.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            // SUM over rows that all hold NULL yields NULL. That is kept as null here instead of
            // being read as 0.
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _item.setMovingTime(_tmpMovingTime);
            _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _item.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            final Integer _tmpTotalStrokes;
            if (_cursor.isNull(_cursorIndexOfTotalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = _cursor.getInt(_cursorIndexOfTotalStrokes);
            }
            _item.setTotalStrokes(_tmpTotalStrokes);
            _item.setPeriod(_cursor.getString(_cursorIndexOfDay));
            _result.add(_item);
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

  @Override
  public LiveData<ActivitySummary> observeEntryFiltered9(final String serialNumber,
      final String month, final String year, final List<Integer> category) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each brickType reads its own phase columns: 10 and 11 use phase 1, 7 and 9 use phase 2, and
    // 0 uses phase 3. Any other type adds 0. With no GROUP BY, this aggregate always returns
    // exactly one row, even when nothing matches. In that case count is 0 and the sums are NULL.
    _stringBuilder.append(" select  round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalDistance  when brickType = 7 or brickType = 9 then phase2TotalDistance  when  brickType = 0 then phase3TotalDistance   else 0 end) as float)/100000,2) as distance, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalCalories  when brickType = 7 or brickType = 9 then   phase2TotalCalories  when  brickType = 0 then  phase3TotalCalories else 0 end) as float)/1000,2) as calories,  case when brickType = 10 or brickType = 11 then  max(phase1MaximumHeartRate)  when brickType = 7 or brickType = 9 then  max(phase2MaximumHeartRate)  when  brickType = 0 then  max(phase3MaximumHeartRate) else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 10 or brickType = 11 then phase1ActivityTime when brickType = 7 or brickType = 9 then   phase2ActivityTime when  brickType = 0 then  phase3ActivityTime  else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1movingTime when brickType = 7 or brickType = 9 then   phase2movingTime when  brickType = 0 then  phase3movingTime  else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 10 or brickType = 11 then (phase1AverageCadence) when brickType = 7 or brickType = 9 then   (phase2AverageCadence)  when  brickType = 0 then  (phase3AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 10 or brickType = 11  then (phase1AveragePower)  when brickType = 7 or brickType = 9 then   (phase2AveragePower) when  brickType = 0 then  (phase3AveragePower) else 0  end) as avgPower, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1AverageSpeed when brickType = 7 or brickType = 9 then   phase2AverageSpeed when  brickType = 0 then  phase3AverageSpeed  else 0 end) as float)/10,2)   as speed, avg(case when brickType = 10 or brickType = 11 then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 7 or brickType = 9 then   (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  when  brickType = 0 then  (case when phase3AverageHeartRate >0 then phase3AverageHeartRate else null end) else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%W',activity_date)as week  from tbl_triathlon_activity_header where  serial_number =");
    _stringBuilder.append("?");
    // strftime gives a four-digit year and a zero-padded two-digit month, and both are compared as
    // text, so month must be passed as "03", not "3".
    _stringBuilder.append(" and strftime('%Y',activity_date) =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and strftime('%m',activity_date) =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and brickType IN (");
    // A null category throws NullPointerException here, before any binding.
    final int _inputSize = category.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count is the three fixed placeholders plus one per category entry, so a category of [0,
    // 7, 10] gives 6.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    // Index 2 binds the year and index 3 the month, following the placeholder order in the SQL.
    // The method takes month before year, so swapping these indexes would filter on the wrong
    // values.
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    // Category values are bound from index 4 on, in list order, because the IN list is the last
    // placeholder group in the SQL.
    _argIndex = 4;
    for (Integer _item : category) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<ActivitySummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public ActivitySummary compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(final Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final ActivitySummary _result;
          // Only the first row is read; the aggregate query above yields a single row.
          if(_cursor.moveToFirst()) {
            _result = new ActivitySummary();
            _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _result.setTime(_cursor.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            final Integer _tmpAvgCadence;
            if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
            }
            _result.setAvgCadence(_tmpAvgCadence);
            final Float _tmpAvgPower;
            if (_cursor.isNull(_cursorIndexOfAvgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = _cursor.getFloat(_cursorIndexOfAvgPower);
            }
            _result.setAvgPower(_tmpAvgPower);
            _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _result.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _result.setPeriod(_cursor.getString(_cursorIndexOfWeek));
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

  @Override
  public LiveData<List<ActivitySummary2>> observeItemListFiltered10(final String serialNumber,
      final String startDate, final String endDate, final List<Integer> category) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // avgHeartRate divides the sum of all three phase averages by the number of phases whose
    // average is above zero. Phases of 140, 0 and 150 give 290 / 2 = 145. When no phase is
    // positive the divisor is 0, and SQLite returns NULL for the division. maximumHeartRate takes
    // the largest of the three phase maxima. Each WHEN compares all three, so if any maximum is
    // NULL every WHEN fails and the else branch returns the phase 1 maximum. speed divides the
    // summed phase speeds by 20 when brickType is above 5 and by 30 otherwise. For example, 100 +
    // 120 + 0 with brickType 7 gives 220 / 20 = 11.0.
    _stringBuilder.append("select  round((cast(sum(phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as float))/100000,3) as distance, round(cast(sum(phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as float)/1000,2) as calories,  ((sum(phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate))/coalesce( sum(phase2AverageHeartRate >0)  +sum(phase3AverageHeartRate >0)+sum(phase1AverageHeartRate >0),0 ) ) as avgHeartRate,   CASE         WHEN  max(phase1MaximumHeartRate) >= max(phase2MaximumHeartRate)        and  max(phase1MaximumHeartRate) >= max(phase3MaximumHeartRate) THEN max(phase1MaximumHeartRate)        WHEN  max(phase2MaximumHeartRate) >= max(phase3MaximumHeartRate)        and max(phase2MaximumHeartRate) >= max(phase1MaximumHeartRate) THEN max(phase2MaximumHeartRate)        WHEN  max(phase3MaximumHeartRate) >= max(phase1MaximumHeartRate)        and max(phase3MaximumHeartRate) >= max(phase2MaximumHeartRate) THEN max(phase3MaximumHeartRate)        else max(phase1MaximumHeartRate)       END AS maximumHeartRate , sum(phase1TotalStrokes+phase2TotalStrokes+phase3TotalStrokes) as totalStrokes, round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, CASE        WHEN brickType  > 5 THEN round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(2*10),2)        else round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(3*10),2)        END as speed,phase2AverageCadence as avgCadence, phase2AveragePower as getAvgPower, count(id) as totalActivityCount , strftime('%Y-%m-%d',activity_date)as day  from tbl_triathlon_activity_header where  serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and strftime('%Y-%m-%d',activity_date) between ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and brickType IN (");
    final int _inputSize = category.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by strftime('%d',activity_date)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // As above, category values follow the three fixed placeholders, starting at index 4.
    _argIndex = 4;
    for (Integer _item : category) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<ActivitySummary2>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivitySummary2> compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(final Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final List<ActivitySummary2> _result = new ArrayList<ActivitySummary2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivitySummary2 _item_1;
            _item_1 = new ActivitySummary2();
            _item_1.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _item_1.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _item_1.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _item_1.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            final Integer _tmpTotalStrokes;
            if (_cursor.isNull(_cursorIndexOfTotalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = _cursor.getInt(_cursorIndexOfTotalStrokes);
            }
            _item_1.setTotalStrokes(_tmpTotalStrokes);
            _item_1.setTime(_cursor.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _item_1.setMovingTime(_tmpMovingTime);
            _item_1.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            final Integer _tmpAvgCadence;
            if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
            }
            _item_1.setAvgCadence(_tmpAvgCadence);
            _item_1.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _item_1.setPeriod(_cursor.getString(_cursorIndexOfDay));
            _result.add(_item_1);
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

  @Override
  public List<String> listNames11(final String serialNumber, final String date) {
    // Selects the clientRefId of each triathlon header on the given day that has no row in
    // tbl_triathlon_sample with the same activity_summary_id.
    final String _sql = "SELECT t1.clientRefId FROM tbl_triathlon_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_triathlon_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (serialNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serialNumber);
    }
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    // Runs at once on the calling thread and is not observed for later table changes.
    final Cursor _cursor = database.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is read by position, since it is the only column selected.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves a single query, so it goes to release() right after the cursor closes. The
      // observed queries hold theirs until finalize.
      _statement.release();
    }
  }

  @Override
  public List<ActivitySessionRef> listRefs12(final String serialNumber, final String date) {
    // activity_summary_id is aliased to sessionId so the column lookup below finds it. Rows come
    // in start-time order, by hour and then minute.
    final String _sql = "select activity_summary_id as sessionId,activitySite,clientRefId from tbl_running_activity_header where serial_number =?  and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (serialNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serialNumber);
    }
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
      final List<ActivitySessionRef> _result = new ArrayList<ActivitySessionRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivitySessionRef _item;
        _item = new ActivitySessionRef();
        _item.setSessionId(_cursor.getString(_cursorIndexOfSessionId));
        // activitySite is stored as text and converted back through ActivitySiteConverter.
        _item.setActivitySite(ActivitySiteConverter.toActivitySite(_cursor.getString(_cursorIndexOfActivitySite)));
        _item.setClientRefId(_cursor.getString(_cursorIndexOfClientRefId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    @Override
    public LiveData<ActivityPeriodSummary> observeRecord13(String serialNumber, List<String> activityIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Distance is scaled by 1/100000 to 3 decimals, calories by 1/1000, times by 1/60: a
        // distance sum of 250000 gives 2.5. avgHeartRate divides the sum of phase averages by the
        // number of positive phase averages in integer arithmetic, so 140+151+0 gives 291/2 = 145.
        // If no phase average is positive the divisor is 0 and SQLite yields NULL.
        // maximumHeartRate picks the largest of the three phase maxima, and falls to the phase1
        // value when a NULL maximum makes every comparison NULL. speed divides the summed phase
        // speeds by 20 for brickType above 5 and by 30 otherwise: 250+260+0 with brickType 7 gives
        // 25.5. The bare columns brickType, speeds, cadence, power and start time are not
        // aggregated, so SQLite takes them from one matched row.
        _stringBuilder.append("select  round((cast(sum(phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as float))/100000,3) as distance, round(cast(sum(phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as float)/1000,2) as calories,  ((sum(phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate))/coalesce( sum(phase2AverageHeartRate >0)  +sum(phase3AverageHeartRate >0)+sum(phase1AverageHeartRate >0),0 ) ) as avgHeartRate,   CASE         WHEN  max(phase1MaximumHeartRate) >= max(phase2MaximumHeartRate)        and  max(phase1MaximumHeartRate) >= max(phase3MaximumHeartRate) THEN max(phase1MaximumHeartRate)        WHEN  max(phase2MaximumHeartRate) >= max(phase3MaximumHeartRate)        and max(phase2MaximumHeartRate) >= max(phase1MaximumHeartRate) THEN max(phase2MaximumHeartRate)        WHEN  max(phase3MaximumHeartRate) >= max(phase1MaximumHeartRate)        and max(phase3MaximumHeartRate) >= max(phase2MaximumHeartRate) THEN max(phase3MaximumHeartRate)        else max(phase1MaximumHeartRate)       END AS maximumHeartRate , sum(phase1TotalStrokes+phase2TotalStrokes+phase3TotalStrokes) as totalStrokes, round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, CASE        WHEN brickType  > 5 THEN round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(2*10),2)        else round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(3*10),2)        END as speed,phase2AverageCadence as avgCadence, phase2AveragePower as getAvgPower, count(id) as totalActivityCount , strftime('%H',activity_date)as startHour,strftime('%M',activity_date)as startMinute   from tbl_triathlon_activity_header where serial_number =");
        // serial_number is always argument 1. The activity ids take arguments 2 through n+1.
        _stringBuilder.append("?");
        _stringBuilder.append(" and activity_summary_id IN (");
        final int _inputSize = activityIds.size();
        // Writes one placeholder per id. The count must equal the number of items bound in the
        // loop below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        // One serial placeholder plus one per id. A mismatch leaves parameters unbound or out of
        // range.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null serial binds NULL, and serial_number = NULL matches no row.
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        // Bind indexes are 1-based. The ids start right after the serial.
        _argIndex = 2;
        for (String _item : activityIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // compute() runs on the database query executor, never on the caller's thread.
        return new ComputableLiveData<ActivityPeriodSummary>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public ActivityPeriodSummary compute() {
                // The observer is created and handed to the tracker only on the first compute.
                // Later recomputes reuse it rather than adding another.
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Marks the LiveData stale so the query runs again with the same bound
                            // statement.
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                // The statement is queried again on every recompute. It is released only in
                // finalize, not after each query.
                final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
                // The cursor is closed in finally, even when a column lookup throws.
                try {
                    // Each name must match an alias in the SQL, or getColumnIndexOrThrow throws
                    // IllegalArgumentException.
                    final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
                    final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
                    final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
                    final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
                    final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
                    final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
                    final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
                    final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
                    final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
                    final ActivityPeriodSummary _result;
                    // An aggregate without GROUP BY returns exactly one row. With no matching
                    // rows, the sums are NULL and the count is 0.
                    if (_cursor.moveToFirst()) {
                        _result = new ActivityPeriodSummary();
                        _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
                        _result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
                        _result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
                        _result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
                        // NULL stays null here instead of becoming 0, so an empty match can be
                        // told apart from zero strokes.
                        final Integer _tmpTotalStrokes;
                        if (_cursor.isNull(_cursorIndexOfTotalStrokes)) {
                            _tmpTotalStrokes = null;
                        } else {
                            _tmpTotalStrokes = _cursor.getInt(_cursorIndexOfTotalStrokes);
                        }
                        _result.setTotalStrokes(_tmpTotalStrokes);
                        _result.setTime(_cursor.getFloat(_cursorIndexOfTime));
                        final Float _tmpMovingTime;
                        if (_cursor.isNull(_cursorIndexOfMovingTime)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
                        }
                        _result.setMovingTime(_tmpMovingTime);
                        _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
                        final Integer _tmpCadence;
                        if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
                            _tmpCadence = null;
                        } else {
                            _tmpCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
                        }
                        _result.setAvgCadence(_tmpCadence);
                        _result.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
                        _result.setStartHour(_cursor.getString(_cursorIndexOfStartHour));
                        _result.setStartMinute(_cursor.getString(_cursorIndexOfStartMinute));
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

    @Override
    public LiveData<List<ActivitySummary>> observeEntriesFiltered14(String serialNumber, String month,
                                                                  String year, List<Integer> brickTypes) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Per row, brickType 10 or 11 reads phase1 columns, 7 or 9 reads phase2, and 0 reads
        // phase3. Any other type adds 0 to sums and averages. avgHeartRate turns non-positive
        // phase averages into NULL so avg skips them. speed is the sum of the chosen phase speeds
        // over 10, not their mean: 250 and 300 give 55.0. week is the %W week of the year, "00" to
        // "53", with Monday as the first day.
        _stringBuilder.append(" select  round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalDistance  when brickType = 7 or brickType = 9 then phase2TotalDistance  when  brickType = 0 then phase3TotalDistance   else 0 end) as float)/100000,2) as distance, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalCalories  when brickType = 7 or brickType = 9 then   phase2TotalCalories  when  brickType = 0 then  phase3TotalCalories else 0 end) as float)/1000,2) as calories,  case when brickType = 10 or brickType = 11 then  max(phase1MaximumHeartRate)  when brickType = 7 or brickType = 9 then  max(phase2MaximumHeartRate)  when  brickType = 0 then  max(phase3MaximumHeartRate) else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 10 or brickType = 11 then phase1ActivityTime when brickType = 7 or brickType = 9 then   phase2ActivityTime when  brickType = 0 then  phase3ActivityTime  else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1movingTime when brickType = 7 or brickType = 9 then   phase2movingTime when  brickType = 0 then  phase3movingTime  else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 10 or brickType = 11 then (phase1AverageCadence) when brickType = 7 or brickType = 9 then   (phase2AverageCadence)  when  brickType = 0 then  (phase3AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 10 or brickType = 11  then (phase1AveragePower)  when brickType = 7 or brickType = 9 then   (phase2AveragePower) when  brickType = 0 then  (phase3AveragePower) else 0  end) as avgPower, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1AverageSpeed when brickType = 7 or brickType = 9 then   phase2AverageSpeed when  brickType = 0 then  phase3AverageSpeed  else 0 end) as float)/10,2)   as speed, avg(case when brickType = 10 or brickType = 11 then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 7 or brickType = 9 then   (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  when  brickType = 0 then  (case when phase3AverageHeartRate >0 then phase3AverageHeartRate else null end) else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%W',activity_date)as week  from tbl_triathlon_activity_header where  serial_number =");
        _stringBuilder.append("?");
        // year and month are compared as text with strftime output. They must be zero-padded,
        // "2024"-style years and "03"-style months, because "3" never equals "03".
        _stringBuilder.append(" and strftime('%Y',activity_date) =");
        _stringBuilder.append("?");
        _stringBuilder.append(" and strftime('%m',activity_date) =");
        _stringBuilder.append("?");
        // Brick types are bound as integers from argument 4 on, after serial, year and month.
        _stringBuilder.append(" and brickType IN (");
        final int _inputSize = brickTypes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // One result row per week number within the chosen month. A week that spans two months
        // appears in both months' results, each with only its own days.
        _stringBuilder.append(") group by strftime('%W',activity_date)");
        final String _sql = _stringBuilder.toString();
        // Three fixed placeholders plus one per brick type.
        final int _argCount = 3 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        // the year placeholder comes before the month placeholder in the query
        _argIndex = 2;
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        _argIndex = 3;
        // month is bound to argument 3 even though it is the second method parameter.
        if (month == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, month);
        }
        _argIndex = 4;
        for (Integer _item : brickTypes) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return new ComputableLiveData<List<ActivitySummary>>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public List<ActivitySummary> compute() {
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
                try {
                    final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
                    final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
                    final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
                    final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
                    final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
                    final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
                    final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
                    final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                    // Pre-sized to the row count. An empty match returns an empty list, never
                    // null.
                    final List<ActivitySummary> _result = new ArrayList<ActivitySummary>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ActivitySummary _item;
                        _item = new ActivitySummary();
                        _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
                        _item.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
                        _item.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
                        _item.setTime(_cursor.getFloat(_cursorIndexOfTime));
                        final Float _tmpMovingTime;
                        // NULL columns stay null rather than 0.
                        if (_cursor.isNull(_cursorIndexOfMovingTime)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
                        }
                        _item.setMovingTime(_tmpMovingTime);
                        final Integer _tmpCadence;
                        if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
                            _tmpCadence = null;
                        } else {
                            // avg returns a real value, and getInt drops its fractional part: 87.6
                            // becomes 87.
                            _tmpCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
                        }
                        _item.setAvgCadence(_tmpCadence);
                        final Float _tmpPower;
                        if (_cursor.isNull(_cursorIndexOfAvgPower)) {
                            _tmpPower = null;
                        } else {
                            _tmpPower = _cursor.getFloat(_cursorIndexOfAvgPower);
                        }
                        _item.setAvgPower(_tmpPower);
                        _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
                        // The heart-rate average is truncated the same way as cadence.
                        _item.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
                        _item.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
                        // week is kept as the two-digit string from strftime.
                        _item.setPeriod(_cursor.getString(_cursorIndexOfWeek));
                        _result.add(_item);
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

    @Override
    public LiveData<List<ActivitySummary2>> observeItemsFiltered15(String serialNumber, String startDate,
                                                                      String endDate, List<Integer> brickTypes) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same per-brickType column selection as the weekly query. Each row carries its date as
        // yyyy-MM-dd in day.
        _stringBuilder.append(" select  round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalDistance  when brickType = 7 or brickType = 9 then phase2TotalDistance  when  brickType = 0 then phase3TotalDistance   else 0 end) as float)/100000,2) as distance, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalCalories  when brickType = 7 or brickType = 9 then   phase2TotalCalories  when  brickType = 0 then  phase3TotalCalories else 0 end) as float)/1000,2) as calories,  case when brickType = 10 or brickType = 11 then  max(phase1MaximumHeartRate)  when brickType = 7 or brickType = 9 then  max(phase2MaximumHeartRate)  when  brickType = 0 then  max(phase3MaximumHeartRate) else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 10 or brickType = 11 then phase1ActivityTime when brickType = 7 or brickType = 9 then   phase2ActivityTime when  brickType = 0 then  phase3ActivityTime  else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1movingTime when brickType = 7 or brickType = 9 then   phase2movingTime when  brickType = 0 then  phase3movingTime  else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 10 or brickType = 11 then (phase1AverageCadence) when brickType = 7 or brickType = 9 then   (phase2AverageCadence)  when  brickType = 0 then  (phase3AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 10 or brickType = 11  then (phase1AveragePower)  when brickType = 7 or brickType = 9 then   (phase2AveragePower) when  brickType = 0 then  (phase3AveragePower) else 0  end) as avgPower, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1AverageSpeed when brickType = 7 or brickType = 9 then   phase2AverageSpeed when  brickType = 0 then  phase3AverageSpeed  else 0 end) as float)/10,2)   as speed, avg(case when brickType = 10 or brickType = 11 then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 7 or brickType = 9 then   (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  when  brickType = 0 then  (case when phase3AverageHeartRate >0 then phase3AverageHeartRate else null end) else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%Y-%m-%d',activity_date)as day  from tbl_triathlon_activity_header where  serial_number =");
        _stringBuilder.append("?");
        // The comparison is textual and inclusive at both ends. Both bounds must be zero-padded
        // yyyy-MM-dd, or a month like -3- sorts after -12-.
        _stringBuilder.append(" and strftime('%Y-%m-%d',activity_date) between ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and brickType IN (");
        final int _inputSize = brickTypes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Groups by day of month alone. A range covering more than one month merges same-numbered
        // days into one row, and day then shows the date of one of them.
        _stringBuilder.append(") group by strftime('%d',activity_date)");
        final String _sql = _stringBuilder.toString();
        // Serial, start and end take arguments 1 to 3. Brick types follow from 4.
        final int _argCount = 3 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        // startDate binds to the lower bound and endDate to the upper. Swapped bounds make BETWEEN
        // match nothing.
        _argIndex = 2;
        if (startDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, startDate);
        }
        _argIndex = 3;
        if (endDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, endDate);
        }
        _argIndex = 4;
        for (Integer _item : brickTypes) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return new ComputableLiveData<List<ActivitySummary2>>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public List<ActivitySummary2> compute() {
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
                try {
                    final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
                    final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
                    final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
                    final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
                    final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
                    final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
                    final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
                    final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
                    // An empty match yields an empty list.
                    final List<ActivitySummary2> _result = new ArrayList<ActivitySummary2>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ActivitySummary2 _item;
                        _item = new ActivitySummary2();
                        _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
                        _item.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
                        _item.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
                        _item.setTime(_cursor.getFloat(_cursorIndexOfTime));
                        final Float _tmpMovingTime;
                        if (_cursor.isNull(_cursorIndexOfMovingTime)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
                        }
                        _item.setMovingTime(_tmpMovingTime);
                        final Integer _tmpCadence;
                        if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
                            _tmpCadence = null;
                        } else {
                            _tmpCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
                        }
                        _item.setAvgCadence(_tmpCadence);
                        final Float _tmpPower;
                        if (_cursor.isNull(_cursorIndexOfAvgPower)) {
                            _tmpPower = null;
                        } else {
                            _tmpPower = _cursor.getFloat(_cursorIndexOfAvgPower);
                        }
                        _item.setAvgPower(_tmpPower);
                        _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
                        // avg over a real value is truncated toward zero by getInt.
                        _item.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
                        _item.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
                        // day is the yyyy-MM-dd text from strftime, not a day-of-month number.
                        _item.setPeriod(_cursor.getString(_cursorIndexOfDay));
                        _result.add(_item);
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

  @Override
  public LiveData<List<ActivitySummary2>> observeItemsFiltered16(final String str1_serialNumber,
      final String str2_start, final String str3_end, final List<Integer> list4_ids1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows whose brickType is 6, 7 or 0 read the phase1 columns, rows with 8 or 11 read the phase2
    // columns, and any other type adds 0. Sums are scaled and rounded to 2 places: distance
    // divided by 100000 (250000 gives 2.5), calories by 1000, both times by 60 (5400 gives 90.0),
    // summed speed by 10. Non-positive heart rates become null so avg() skips them.
    _stringBuilder.append(" select SUM(case  when brickType = 6 or brickType = 7 or brickType = 0  then (phase1TotalStrokes)  when brickType = 8 or brickType = 11 then (phase2TotalStrokes)   else 0  end) as totalStrokes, round((cast(sum(case  when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalDistance when brickType = 8 or brickType = 11 then phase2TotalDistance else 0 end) as float))/100000,2) as distance,  round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalCalories  when brickType = 8 or brickType = 11 then phase2TotalCalories   else 0 end) as float)/1000,2) as calories,  case when brickType = 6 or brickType = 7 or brickType = 0 then  max(phase1MaximumHeartRate)  when brickType = 8 or brickType = 11 then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0 then phase1ActivityTime when brickType = 8 or brickType = 11 then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0  then phase1movingTime when brickType = 8 or brickType = 11 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 6 or brickType = 7 or brickType = 0  then (phase1AverageCadence) when brickType = 8 or brickType = 11 then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 6 or brickType = 7  or brickType = 0  then (phase1AveragePower)  when brickType = 8 or brickType = 11 then (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 6 or brickType = 7  or brickType = 0 then phase1AverageSpeed when brickType = 8 or brickType = 11 then phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 6 or brickType = 7 or brickType = 0  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 8 or brickType = 11 then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%Y-%m-%d',activity_date)as day  from tbl_triathlon_activity_header where  serial_number =");
    _stringBuilder.append("?");
    // The bounds are compared as 'YYYY-MM-DD' text and BETWEEN includes both ends. Arguments in
    // another format compare character by character and can match the wrong days.
    _stringBuilder.append(" and strftime('%Y-%m-%d',activity_date) between ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and brickType IN (");
    // Exactly one placeholder is appended per list element, and _argCount must stay equal to 3
    // plus this size. An empty list gives "IN ()", which SQLite accepts and which matches no row.
    final int _inputSize1 = list4_ids1.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    // Rows are grouped by the two-digit day of month only, for example '05'. A range wider than
    // one month therefore merges rows that share a day number, and "day" then holds the date of
    // one row from that group.
    _stringBuilder.append(") group by strftime('%d',activity_date)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize1;
    final RoomSQLiteQuery _queryS1 = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indexes follow the placeholder order in the SQL: 1 serial, 2 start, 3 end, then 4
    // onward for the brick types. A null serial binds NULL, and "= NULL" never matches, so the
    // result is then empty.
    if (str1_serialNumber == null) {
      _queryS1.bindNull(_argIndex);
    } else {
      _queryS1.bindString(_argIndex, str1_serialNumber);
    }
    _argIndex = 2;
    if (str2_start == null) {
      _queryS1.bindNull(_argIndex);
    } else {
      _queryS1.bindString(_argIndex, str2_start);
    }
    _argIndex = 3;
    if (str3_end == null) {
      _queryS1.bindNull(_argIndex);
    } else {
      _queryS1.bindString(_argIndex, str3_end);
    }
    _argIndex = 4;
    for (Integer _item : list4_ids1) {
      if (_item == null) {
        _queryS1.bindNull(_argIndex);
      } else {
        _queryS1.bindLong(_argIndex, _item.intValue());
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<ActivitySummary2>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivitySummary2> compute() {
        // The observer is created and registered only on the first compute. Later runs reuse it,
        // so the tracker never receives duplicates.
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the LiveData stale so compute() runs again and the bound query is
              // re-executed.
              invalidate();
            }
          };
          // The registration is weak, so this field is what keeps the observer reachable while the
          // LiveData lives. Dropping the field would let change notifications stop.
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor cur = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_queryS1);
        try {
          // Each name must match an alias in the SQL text. A mismatch throws on every compute.
          final int cur_idx_totalStrokes = cur.getColumnIndexOrThrow("totalStrokes");
          final int cur_idx_distance = cur.getColumnIndexOrThrow("distance");
          final int cur_idx_calories = cur.getColumnIndexOrThrow("calories");
          final int cur_idx_maximumHeartRate = cur.getColumnIndexOrThrow("maximumHeartRate");
          final int cur_idx_time = cur.getColumnIndexOrThrow("time");
          final int cur_idx_movingTime = cur.getColumnIndexOrThrow("movingTime");
          final int cur_idx_avgCadence = cur.getColumnIndexOrThrow("avgCadence");
          final int cur_idx_avgPower = cur.getColumnIndexOrThrow("avgPower");
          final int cur_idx_speed = cur.getColumnIndexOrThrow("speed");
          final int cur_idx_avgHeartRate = cur.getColumnIndexOrThrow("avgHeartRate");
          final int cur_idx_totalActivityCount = cur.getColumnIndexOrThrow("totalActivityCount");
          final int cur_idx_day = cur.getColumnIndexOrThrow("day");
          // The row count is used only as the initial list capacity.
          final List<ActivitySummary2> dest = new ArrayList<ActivitySummary2>(cur.getCount());
          ActivitySummary2 item;
          while(cur.moveToNext()) {
            // Columns that can be null are checked with isNull and kept as null. The remaining
            // columns are read directly.
            final Integer _tmpTotalStrokes;
            if (cur.isNull(cur_idx_totalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = cur.getInt(cur_idx_totalStrokes);
            }

            final Float _tmpMovingTime;
            if (cur.isNull(cur_idx_movingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = cur.getFloat(cur_idx_movingTime);
            }
            final Integer _tmpAvgCadence;
            if (cur.isNull(cur_idx_avgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = cur.getInt(cur_idx_avgCadence);
            }
            final Float _tmpAvgPower;
            if (cur.isNull(cur_idx_avgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = cur.getFloat(cur_idx_avgPower);
            }
            item = new ActivitySummary2();
            item.setTotalStrokes(_tmpTotalStrokes);
            // distance, calories, time and speed are read as float without a null check. A day
            // group always contains at least one row, and these sums come from CASE branches that
            // default to 0.
            item.setDistance(cur.getFloat(cur_idx_distance));
            item.setCalories(cur.getFloat(cur_idx_calories));
            item.setMaximumHeartRate(cur.getFloat(cur_idx_maximumHeartRate));
            item.setTime(cur.getFloat(cur_idx_time));
            item.setMovingTime(_tmpMovingTime);
            item.setAvgCadence(_tmpAvgCadence);
            item.setAvgPower(_tmpAvgPower);
            item.setSpeed(cur.getFloat(cur_idx_speed));
            // avgHeartRate is an average and is stored as an int.
            item.setAvgHeartRate(cur.getInt(cur_idx_avgHeartRate));
            item.setTotalActivityCount(cur.getInt(cur_idx_totalActivityCount));
            item.setPeriod(cur.getString(cur_idx_day));
            dest.add(item);
          }
          return dest;
        } finally {
          cur.close();
        }
      }

      @Override
      public void finalize() {
        // This pairs with acquire above. The bound query is reused by every compute, so it is
        // released only when this object is collected.
        _queryS1.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<ActivitySummary2> observeItem17(final String str1_serialNumber,
      final String str2_start, final String str3_end) {
    // An aggregate without GROUP BY returns exactly one row even when nothing matches. In that
    // case the sums and averages are null and count is 0, so the moveToFirst branch below still
    // builds a result.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(totalSteps) as totalSteps, strftime('%Y-%m-%d',activity_date)as day from tbl_walking_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _queryS2 = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (str1_serialNumber == null) {
      _queryS2.bindNull(_argIndex);
    } else {
      _queryS2.bindString(_argIndex, str1_serialNumber);
    }
    _argIndex = 2;
    if (str2_start == null) {
      _queryS2.bindNull(_argIndex);
    } else {
      _queryS2.bindString(_argIndex, str2_start);
    }
    _argIndex = 3;
    if (str3_end == null) {
      _queryS2.bindNull(_argIndex);
    } else {
      _queryS2.bindString(_argIndex, str3_end);
    }
    return new ComputableLiveData<ActivitySummary2>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public ActivitySummary2 compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_walking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        // The cursor is always closed in finally, including when getColumnIndexOrThrow throws
        // because an alias was renamed in the SQL.
        final Cursor cur = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_queryS2);
        try {
          final int cur_idx_distance = cur.getColumnIndexOrThrow("distance");
          final int cur_idx_calories = cur.getColumnIndexOrThrow("calories");
          final int cur_idx_avgHeartRate = cur.getColumnIndexOrThrow("avgHeartRate");
          final int cur_idx_maximumHeartRate = cur.getColumnIndexOrThrow("maximumHeartRate");
          final int cur_idx_time = cur.getColumnIndexOrThrow("time");
          final int cur_idx_movingTime = cur.getColumnIndexOrThrow("movingTime");
          final int cur_idx_speed = cur.getColumnIndexOrThrow("speed");
          final int cur_idx_totalActivityCount = cur.getColumnIndexOrThrow("totalActivityCount");
          final int cur_idx_totalSteps = cur.getColumnIndexOrThrow("totalSteps");
          final int cur_idx_day = cur.getColumnIndexOrThrow("day");
          final ActivitySummary2 result;
          // Because of the single aggregate row, the null branch is reached only if the cursor is
          // empty.
          if (cur.moveToFirst()) {
            result = new ActivitySummary2();
            result.setDistance(cur.getFloat(cur_idx_distance));
            result.setCalories(cur.getFloat(cur_idx_calories));
            result.setAvgHeartRate(cur.getInt(cur_idx_avgHeartRate));
            result.setMaximumHeartRate(cur.getFloat(cur_idx_maximumHeartRate));
            result.setTime(cur.getFloat(cur_idx_time));
            final Float _tmpMovingTime;
            if (cur.isNull(cur_idx_movingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = cur.getFloat(cur_idx_movingTime);
            }
            result.setMovingTime(_tmpMovingTime);
            result.setSpeed(cur.getFloat(cur_idx_speed));
            result.setTotalActivityCount(cur.getInt(cur_idx_totalActivityCount));
            final Integer _tmpTotalSteps;
            if (cur.isNull(cur_idx_totalSteps)) {
              _tmpTotalSteps = null;
            } else {
              _tmpTotalSteps = cur.getInt(cur_idx_totalSteps);
            }
            result.setTotalSteps(_tmpTotalSteps);
            result.setPeriod(cur.getString(cur_idx_day));
          } else {
            result = null;
          }
          return result;
        } finally {
          cur.close();
        }
      }

      @Override
      public void finalize() {
        _queryS2.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ActivityPeriodSummary>> observeRecordsPaged18(final String str1_serialNumber,
      final List<String> list2_activity_summary_id, final int int3_activityType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Samples are grouped per start hour and minute. timeGain is divided by 60000, so 120000 gives
    // 2.0. Distance is rounded to 3 places. The outer select exists to order the groups by hour,
    // then minute.
    _stringBuilder.append("select * from ( select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2)  as speed,round(cast(sum(timeGain) as float)/60000,2) as time,max(heartRate) as maximumHeartRate, avg(case when heartRate >0 then heartRate else null end) as avgHeartRate , sum(strokesGain) as totalStrokes, avg(cadence) as avgCadence, avg(power) as avgPower, max(cadence) as maxCadence, max(power) as maxPower , count(id) as totalActivityCount,   startHour,startMinute  from tbl_triathlon_sample   where  activityType =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and  serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and  activity_summary_id IN (");
    final int _inputSize2 = list2_activity_summary_id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize2);
    _stringBuilder.append(") group by startHour,startMinute )  order by startHour asc,startMinute asc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize2;
    final RoomSQLiteQuery _queryS3 = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The order differs from observeNotesPaged19: here activityType is placeholder 1 and serial is
    // 2, because that is their order in this SQL. Summary ids start at index 3.
    _queryS3.bindLong(_argIndex, int3_activityType);
    _argIndex = 2;
    if (str1_serialNumber == null) {
      _queryS3.bindNull(_argIndex);
    } else {
      _queryS3.bindString(_argIndex, str1_serialNumber);
    }
    _argIndex = 3;
    for (String _item : list2_activity_summary_id) {
      if (_item == null) {
        _queryS3.bindNull(_argIndex);
      } else {
        _queryS3.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivityPeriodSummary> compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor cur = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_queryS3);
        try {
          final int cur_idx_distance = cur.getColumnIndexOrThrow("distance");
          final int cur_idx_calories = cur.getColumnIndexOrThrow("calories");
          final int cur_idx_speed = cur.getColumnIndexOrThrow("speed");
          final int cur_idx_time = cur.getColumnIndexOrThrow("time");
          final int cur_idx_maximumHeartRate = cur.getColumnIndexOrThrow("maximumHeartRate");
          final int cur_idx_avgHeartRate = cur.getColumnIndexOrThrow("avgHeartRate");
          final int cur_idx_totalStrokes = cur.getColumnIndexOrThrow("totalStrokes");
          final int cur_idx_avgCadence = cur.getColumnIndexOrThrow("avgCadence");
          final int cur_idx_avgPower = cur.getColumnIndexOrThrow("avgPower");
          final int cur_idx_maxCadence = cur.getColumnIndexOrThrow("maxCadence");
          final int cur_idx_maxPower = cur.getColumnIndexOrThrow("maxPower");
          final int cur_idx_totalActivityCount = cur.getColumnIndexOrThrow("totalActivityCount");
          final int cur_idx_startHour = cur.getColumnIndexOrThrow("startHour");
          final int cur_idx_startMinute = cur.getColumnIndexOrThrow("startMinute");
          // An empty match yields an empty list, not null.
          final List<ActivityPeriodSummary> dest = new ArrayList<ActivityPeriodSummary>(cur.getCount());
          ActivityPeriodSummary item;
          while(cur.moveToNext()) {
            final Integer _tmpTotalStrokes;
            if (cur.isNull(cur_idx_totalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = cur.getInt(cur_idx_totalStrokes);
            }

            final Integer _tmpAvgCadence;
            if (cur.isNull(cur_idx_avgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = cur.getInt(cur_idx_avgCadence);
            }
            final Float _tmpAvgPower;
            if (cur.isNull(cur_idx_avgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = cur.getFloat(cur_idx_avgPower);
            }
            final Integer _tmpMaxCadence;
            if (cur.isNull(cur_idx_maxCadence)) {
              _tmpMaxCadence = null;
            } else {
              _tmpMaxCadence = cur.getInt(cur_idx_maxCadence);
            }
            final Float _tmpMaxPower;
            if (cur.isNull(cur_idx_maxPower)) {
              _tmpMaxPower = null;
            } else {
              _tmpMaxPower = cur.getFloat(cur_idx_maxPower);
            }
            item = new ActivityPeriodSummary();
            item.setDistance(cur.getFloat(cur_idx_distance));
            item.setCalories(cur.getFloat(cur_idx_calories));
            item.setSpeed(cur.getFloat(cur_idx_speed));
            item.setTime(cur.getFloat(cur_idx_time));
            item.setMaximumHeartRate(cur.getFloat(cur_idx_maximumHeartRate));
            item.setAvgHeartRate(cur.getInt(cur_idx_avgHeartRate));
            item.setTotalStrokes(_tmpTotalStrokes);
            item.setAvgCadence(_tmpAvgCadence);
            item.setAvgPower(_tmpAvgPower);
            item.setMaxCadence(_tmpMaxCadence);
            item.setMaxPower(_tmpMaxPower);
            item.setTotalActivityCount(cur.getInt(cur_idx_totalActivityCount));
            // startHour and startMinute are grouping keys and are read as strings.
            item.setStartHour(cur.getString(cur_idx_startHour));
            item.setStartMinute(cur.getString(cur_idx_startMinute));
            dest.add(item);
          }
          return dest;
        } finally {
          cur.close();
        }
      }

      @Override
      public void finalize() {
        _queryS3.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<DeviceEntity>> observeNotesPaged19(final String str1_serialNumber,
      final List<String> list2_activity_summary_id, final int int3_activityType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // select * must still supply every column looked up below. A dropped or renamed column makes
    // getColumnIndexOrThrow fail.
    _stringBuilder.append("select * from  tbl_triathlon_sample where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activityType =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize3 = list2_activity_summary_id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize3;
    final RoomSQLiteQuery _queryS4 = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (str1_serialNumber == null) {
      _queryS4.bindNull(_argIndex);
    } else {
      _queryS4.bindString(_argIndex, str1_serialNumber);
    }
    _argIndex = 2;
    // Here serial is placeholder 1 and activityType is placeholder 2, matching this SQL. Swapping
    // the bind order would compare each value against the wrong column.
    _queryS4.bindLong(_argIndex, int3_activityType);
    _argIndex = 3;
    for (String _item : list2_activity_summary_id) {
      if (_item == null) {
        _queryS4.bindNull(_argIndex);
      } else {
        _queryS4.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<DeviceEntity>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<DeviceEntity> compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor cur = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_queryS4);
        try {
          final int cur_idx_id = cur.getColumnIndexOrThrow("id");
          final int cur_idx_serial_number = cur.getColumnIndexOrThrow("serial_number");
          final int cur_idx_activity_record_header_id = cur.getColumnIndexOrThrow("activity_record_header_id");
          final int cur_idx_activity_summary_id = cur.getColumnIndexOrThrow("activity_summary_id");
          final int cur_idx_activity_date = cur.getColumnIndexOrThrow("activity_date");
          final int cur_idx_activityType = cur.getColumnIndexOrThrow("activityType");
          final int cur_idx_startYear = cur.getColumnIndexOrThrow("startYear");
          final int cur_idx_startMonth = cur.getColumnIndexOrThrow("startMonth");
          final int cur_idx_startDay = cur.getColumnIndexOrThrow("startDay");
          final int cur_idx_startHour = cur.getColumnIndexOrThrow("startHour");
          final int cur_idx_startMinute = cur.getColumnIndexOrThrow("startMinute");
          final int cur_idx_startSecond = cur.getColumnIndexOrThrow("startSecond");
          final int cur_idx_longitude = cur.getColumnIndexOrThrow("longitude");
          final int cur_idx_latitude = cur.getColumnIndexOrThrow("latitude");
          final int cur_idx_distanceGain = cur.getColumnIndexOrThrow("distanceGain");
          final int cur_idx_caloriesGain = cur.getColumnIndexOrThrow("caloriesGain");
          final int cur_idx_speed = cur.getColumnIndexOrThrow("speed");
          final int cur_idx_strokesGain = cur.getColumnIndexOrThrow("strokesGain");
          final int cur_idx_heartRate = cur.getColumnIndexOrThrow("heartRate");
          final int cur_idx_timeGain = cur.getColumnIndexOrThrow("timeGain");
          final int cur_idx_power = cur.getColumnIndexOrThrow("power");
          final int cur_idx_cadence = cur.getColumnIndexOrThrow("cadence");
          final int cur_idx_stepsGain = cur.getColumnIndexOrThrow("stepsGain");
          final List<DeviceEntity> dest = new ArrayList<DeviceEntity>(cur.getCount());
          DeviceEntity item;
          while(cur.moveToNext()) {
            // The embedded sample is left null when every one of its columns is null.
            final WorkoutSample _tmpSample;
            if (!(cur.isNull(cur_idx_activityType) && cur.isNull(cur_idx_startYear) && cur.isNull(cur_idx_startMonth) && cur.isNull(cur_idx_startDay) && cur.isNull(cur_idx_startHour) && cur.isNull(cur_idx_startMinute) && cur.isNull(cur_idx_startSecond) && cur.isNull(cur_idx_longitude) && cur.isNull(cur_idx_latitude) && cur.isNull(cur_idx_distanceGain) && cur.isNull(cur_idx_caloriesGain) && cur.isNull(cur_idx_speed) && cur.isNull(cur_idx_strokesGain) && cur.isNull(cur_idx_heartRate) && cur.isNull(cur_idx_timeGain) && cur.isNull(cur_idx_power) && cur.isNull(cur_idx_cadence) && cur.isNull(cur_idx_stepsGain))) {
              _tmpSample = new WorkoutSample();
              _tmpSample.setActivityType(cur.getInt(cur_idx_activityType));
              _tmpSample.setYear(cur.getInt(cur_idx_startYear));
              _tmpSample.setMonth(cur.getShort(cur_idx_startMonth));
              _tmpSample.setDay(cur.getShort(cur_idx_startDay));
              _tmpSample.setHour(cur.getShort(cur_idx_startHour));
              _tmpSample.setMinute(cur.getShort(cur_idx_startMinute));
              _tmpSample.setSecond(cur.getShort(cur_idx_startSecond));
              _tmpSample.setLongitude(cur.getFloat(cur_idx_longitude));
              _tmpSample.setLatitude(cur.getFloat(cur_idx_latitude));
              _tmpSample.setDistanceGain(cur.getInt(cur_idx_distanceGain));
              _tmpSample.setCaloriesGain(cur.getInt(cur_idx_caloriesGain));
              _tmpSample.setSpeed(cur.getShort(cur_idx_speed));
              _tmpSample.setStrokesGain(cur.getShort(cur_idx_strokesGain));
              _tmpSample.setHeartRate(cur.getShort(cur_idx_heartRate));
              _tmpSample.setTimeGain(cur.getInt(cur_idx_timeGain));
              _tmpSample.setPower(cur.getShort(cur_idx_power));
              _tmpSample.setCadence(cur.getShort(cur_idx_cadence));
              _tmpSample.setStepsGain(cur.getShort(cur_idx_stepsGain));
            } else {
              _tmpSample = null;
            }
            item = new DeviceEntity();
            // The row fields are set regardless of whether the embedded sample was built.
            item.id = cur.getInt(cur_idx_id);
            item.serialNumber = cur.getString(cur_idx_serial_number);
            item.activityRecordHeaderId = cur.getString(cur_idx_activity_record_header_id);
            item.activitySummaryId = cur.getString(cur_idx_activity_summary_id);
            item.activityDate = cur.getString(cur_idx_activity_date);
            item.sample = _tmpSample;
            dest.add(item);
          }
          return dest;
        } finally {
          cur.close();
        }
      }

      @Override
      public void finalize() {
        _queryS4.release();
      }
    }.getLiveData();
  }


  /**
   * Folds the triathlon header rows for the given summary ids into one summary. Each column reads
   * the phase that matches the row's brickType.
   */
  @Override
  public LiveData<ActivityPeriodSummary> observeRecord20(String serialNumber,
      List<String> summaryId) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // brickType 10 or 11 reads phase1, 7 or 9 reads phase2, and 0 reads phase3. Any other
    // brickType adds 0. The cast to float is needed because SQLite divides two integers as
    // integers, which would drop the fraction before round().
    _sb.append(" select  round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalDistance ");
    _sb.append(" when brickType = 7 or brickType = 9 then phase2TotalDistance ");
    _sb.append(" when  brickType = 0 then phase3TotalDistance  ");
    // Distance sum over 100000, kept to 2 places: a sum of 1234567 gives 12.35.
    _sb.append(" else 0 end) as float)/100000,2) as distance, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalCalories ");
    _sb.append(" when brickType = 7 or brickType = 9 then   phase2TotalCalories ");
    // Calories sum over 1000, kept to 2 places: a sum of 45678 gives 45.68.
    _sb.append(" when  brickType = 0 then  phase3TotalCalories else 0 end) as float)/1000,2) as calories, ");
    _sb.append(" case when brickType = 10 or brickType = 11 then  max(phase1MaximumHeartRate) ");
    _sb.append(" when brickType = 7 or brickType = 9 then  max(phase2MaximumHeartRate) ");
    _sb.append(" when  brickType = 0 then  max(phase3MaximumHeartRate) else 0 end as maximumHeartRate, ");
    // Time and moving time are sums over 60, kept to 2 places: a sum of 5430 gives 90.5.
    _sb.append(" round(cast(sum(case when brickType = 10 or brickType = 11 then phase1ActivityTime");
    _sb.append(" when brickType = 7 or brickType = 9 then   phase2ActivityTime");
    _sb.append(" when  brickType = 0 then  phase3ActivityTime ");
    _sb.append(" else 0 end) as float)/60 ,2) as time,");
    _sb.append(" round(cast(sum(case when brickType = 10 or brickType = 11 then phase1movingTime");
    _sb.append(" when brickType = 7 or brickType = 9 then   phase2movingTime");
    _sb.append(" when  brickType = 0 then  phase3movingTime ");
    _sb.append(" else 0 end) as float)/60 ,2) as movingTime,");
    _sb.append(" avg(case when brickType = 10 or brickType = 11 then (phase1AverageCadence)");
    _sb.append(" when brickType = 7 or brickType = 9 then   (phase2AverageCadence) ");
    _sb.append(" when  brickType = 0 then  (phase3AverageCadence)  else 0 end)  as avgCadence,");
    _sb.append(" avg(case when brickType = 10 or brickType = 11  then (phase1AveragePower) ");
    _sb.append(" when brickType = 7 or brickType = 9 then   (phase2AveragePower)");
    _sb.append(" when  brickType = 0 then  (phase3AveragePower) else 0  end) as avgPower,");
    // Speed is the sum of the chosen phase average speeds over 10. A single row holding 253 gives
    // 25.3.
    _sb.append(" round(cast(sum(case when brickType = 10 or brickType = 11 then phase1AverageSpeed");
    _sb.append(" when brickType = 7 or brickType = 9 then   phase2AverageSpeed");
    _sb.append(" when  brickType = 0 then  phase3AverageSpeed ");
    _sb.append(" else 0 end) as float)/10,2)  ");
    // Inside a matching phase, a heart rate of 0 or below becomes null, and avg() skips it. Rows
    // of any other brickType still add 0 through the outer else.
    _sb.append(" as speed, avg(case when brickType = 10 or brickType = 11 then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end) ");
    _sb.append(" when brickType = 7 or brickType = 9 then   (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end) ");
    _sb.append(" when  brickType = 0 then  (case when phase3AverageHeartRate >0 then phase3AverageHeartRate else null end) else 0 end) as avgHeartRate , ");
    // Counts matched rows whose id is not null.
    _sb.append(" count(id) as totalActivityCount ,");
    _sb.append(" startHour,startMinute ");
    _sb.append(" from tbl_triathlon_activity_header where ");
    _sb.append("  serial_number =");
    _sb.append("?");
    _sb.append(" and activity_summary_id IN (");
    // One placeholder per summary id. An empty list gives "IN ()", which matches no rows.
    final int _inputSize = summaryId.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    // One slot for the serial number plus one per summary id. This must equal the number of
    // placeholders written above.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sb.toString(), _argCount);
    // SQLite parameters start at 1. The serial number takes slot 1 and the ids follow from slot 2
    // in list order.
    int _argIndex = 1;
    // A null serial number binds SQL NULL. "serial_number = NULL" is never true, so no row
    // matches.
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    for (String _item : summaryId) {
      // A null id binds SQL NULL, which never equals anything inside IN, so that slot matches
      // nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is bound once here and shared by every compute() of this live data. Later runs
    // reuse the same arguments.
    return new ComputableLiveData<ActivityPeriodSummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ActivityPeriodSummary compute() {
        // The observer is built and handed to the invalidation tracker only on the first compute.
        // Later computes reuse it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // A change reported for tbl_triathlon_activity_header calls invalidate() on this
              // live data.
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        // The cursor is closed in finally, so it is also closed when a column lookup throws
        // because a column is missing.
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final ActivityPeriodSummary _result;
          // An aggregate query with no GROUP BY returns one row even when no header matches. The
          // null result is only reached when the cursor holds no row at all.
          if(_cursor.moveToFirst()) {
            _result = new ActivityPeriodSummary();
            _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _result.setTime(_cursor.getFloat(_cursorIndexOfTime));
            // Moving time, cadence and power keep SQL NULL as a Java null. The other columns are
            // read directly without a null check.
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _result.setMovingTime(null);
            } else {
              _result.setMovingTime(_cursor.getFloat(_cursorIndexOfMovingTime));
            }
            if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
              _result.setAvgCadence(null);
            } else {
              _result.setAvgCadence(_cursor.getInt(_cursorIndexOfAvgCadence));
            }
            if (_cursor.isNull(_cursorIndexOfAvgPower)) {
              _result.setAvgPower(null);
            } else {
              _result.setAvgPower(_cursor.getFloat(_cursorIndexOfAvgPower));
            }
            _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _result.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _result.setStartHour(_cursor.getString(_cursorIndexOfStartHour));
            _result.setStartMinute(_cursor.getString(_cursorIndexOfStartMinute));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when this live data object is finalized, because
      // every recompute needs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns one summary per distinct start hour and minute among the swimming samples of the given
   * summary ids, earliest first.
   */
  @Override
  public LiveData<List<ActivityPeriodSummary>> observeRecords21(
      String serialNumber, List<String> summaryId) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("select * from");
    // Distance sum over 100000, kept to 3 places: a sum of 1234567 gives 12.346. Calories are a
    // sum over 1000, and speed is an average over 10. Each is cast to float first so the division
    // is not integer division.
    _sb.append(" ( select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2)as speed,timeGain as time,max(heartRate) as maximumHeartRate,");
    // Heart rates of 0 or below become null and are left out of the average: 0, 120 and 130
    // average to 125.0.
    _sb.append(" round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate ,");
    _sb.append(" startHour,startMinute ,count(id) as totalActivityCount  ");
    _sb.append(" from  tbl_swimming_outdoor_sample");
    _sb.append(" where serial_number =");
    _sb.append("?");
    _sb.append(" and activity_summary_id IN (");
    final int _inputSize = summaryId.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") ");
    // Each group becomes one list item. Its totalActivityCount counts the sample rows in that
    // group.
    _sb.append(" group by startHour,startMinute");
    _sb.append(" ) ");
    // The outer select only adds the ordering on the grouped rows.
    _sb.append(" order by startHour asc,startMinute asc");
    final int _argCount = 1 + _inputSize;
    // One slot for the serial number plus one per summary id, matching the placeholders written
    // above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sb.toString(), _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    for (String _item : summaryId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivityPeriodSummary> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_swimming_outdoor_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          // Sized to the row count so the list does not grow while it is filled.
          final List<ActivityPeriodSummary> _result = new ArrayList<ActivityPeriodSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityPeriodSummary _item;
            _item = new ActivityPeriodSummary();
            _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _item.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _item.setTime(_cursor.getFloat(_cursorIndexOfTime));
            _item.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _item.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _item.setStartHour(_cursor.getString(_cursorIndexOfStartHour));
            _item.setStartMinute(_cursor.getString(_cursorIndexOfStartMinute));
            _item.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _result.add(_item);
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
   * Returns every triathlon sample row whose activity_summary_id is in sampleIds for this serial
   * number. Each row becomes a DeviceEntity with an embedded WorkoutSample.
   */
  @Override
  public LiveData<List<DeviceEntity>> observeNotes22(String serialNumber,
      List<String> sampleIds) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("select * from  tbl_triathlon_sample");
    _sb.append(" where serial_number =");
    _sb.append("?");
    _sb.append(" and activity_summary_id IN(");
    final int _inputSize = sampleIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    // One slot for the serial number plus one per id. An empty sampleIds list yields an empty
    // result.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sb.toString(), _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    for (String _item : sampleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<DeviceEntity>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<DeviceEntity> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_triathlon_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfActivityRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
          final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
          final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activityType");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("startYear");
          final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("startMonth");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("startDay");
          final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfSecond = _cursor.getColumnIndexOrThrow("startSecond");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfDistanceGain = _cursor.getColumnIndexOrThrow("distanceGain");
          final int _cursorIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfStrokesGain = _cursor.getColumnIndexOrThrow("strokesGain");
          final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
          final int _cursorIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
          final int _cursorIndexOfPower = _cursor.getColumnIndexOrThrow("power");
          final int _cursorIndexOfCadence = _cursor.getColumnIndexOrThrow("cadence");
          final int _cursorIndexOfStepsGain = _cursor.getColumnIndexOrThrow("stepsGain");
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceEntity _item;
            final WorkoutSample _tmpDetail;
            // The embedded sample stays null when all of its columns are null.
            if (!(_cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfMonth) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfHour) && _cursor.isNull(_cursorIndexOfMinute) && _cursor.isNull(_cursorIndexOfSecond) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfDistanceGain) && _cursor.isNull(_cursorIndexOfCaloriesGain) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfStrokesGain) && _cursor.isNull(_cursorIndexOfHeartRate) && _cursor.isNull(_cursorIndexOfTimeGain) && _cursor.isNull(_cursorIndexOfPower) && _cursor.isNull(_cursorIndexOfCadence) && _cursor.isNull(_cursorIndexOfStepsGain))) {
              // Once any sample column is non-null, every field is read. A null column in that row
              // is still read through getInt, getShort or getFloat.
              _tmpDetail = new WorkoutSample();
              _tmpDetail.setActivityType(_cursor.getInt(_cursorIndexOfActivityType));
              _tmpDetail.setYear(_cursor.getInt(_cursorIndexOfYear));
              _tmpDetail.setMonth(_cursor.getShort(_cursorIndexOfMonth));
              _tmpDetail.setDay(_cursor.getShort(_cursorIndexOfDay));
              _tmpDetail.setHour(_cursor.getShort(_cursorIndexOfHour));
              _tmpDetail.setMinute(_cursor.getShort(_cursorIndexOfMinute));
              _tmpDetail.setSecond(_cursor.getShort(_cursorIndexOfSecond));
              _tmpDetail.setLongitude(_cursor.getFloat(_cursorIndexOfLongitude));
              _tmpDetail.setLatitude(_cursor.getFloat(_cursorIndexOfLatitude));
              _tmpDetail.setDistanceGain(_cursor.getInt(_cursorIndexOfDistanceGain));
              _tmpDetail.setCaloriesGain(_cursor.getInt(_cursorIndexOfCaloriesGain));
              _tmpDetail.setSpeed(_cursor.getShort(_cursorIndexOfSpeed));
              _tmpDetail.setStrokesGain(_cursor.getShort(_cursorIndexOfStrokesGain));
              _tmpDetail.setHeartRate(_cursor.getShort(_cursorIndexOfHeartRate));
              _tmpDetail.setTimeGain(_cursor.getInt(_cursorIndexOfTimeGain));
              _tmpDetail.setPower(_cursor.getShort(_cursorIndexOfPower));
              _tmpDetail.setCadence(_cursor.getShort(_cursorIndexOfCadence));
              _tmpDetail.setStepsGain(_cursor.getShort(_cursorIndexOfStepsGain));
            } else  {
              _tmpDetail = null;
            }
            // The identifying columns are read for every row, whether or not the embedded sample
            // is null.
            _item = new DeviceEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.activityRecordHeaderId = _cursor.getString(_cursorIndexOfActivityRecordHeaderId);
            _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
            _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
            _item.sample = _tmpDetail;
            _result.add(_item);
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
   * Returns every biking sample row for the serial number and ids. Each row becomes a
   * SwimmingSampleRecord with an embedded BikingSample.
   */
  @Override
  public LiveData<List<SwimmingSampleRecord>> observeSwimmingSamples23(String serialNumber,
      List<String> sampleIds) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("select * from  tbl_biking_sample");
    _sb.append(" where serial_number =");
    _sb.append("?");
    _sb.append(" and activity_summary_id IN(");
    final int _inputSize = sampleIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    // One slot for the serial number plus one per id, matching the placeholders written above.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sb.toString(), _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    for (String _item : sampleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<SwimmingSampleRecord>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<SwimmingSampleRecord> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_biking_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Registered once, on the first compute, so a change to tbl_biking_sample reruns the
          // query.
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfActivityRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
          final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("startYear");
          final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("startMonth");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("startDay");
          final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfSecond = _cursor.getColumnIndexOrThrow("startSecond");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfDistanceGain = _cursor.getColumnIndexOrThrow("distanceGain");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
          final int _cursorIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
          final int _cursorIndexOfDummy = _cursor.getColumnIndexOrThrow("dummy");
          final int _cursorIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
          final List<SwimmingSampleRecord> _result = new ArrayList<SwimmingSampleRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SwimmingSampleRecord _item;
            final BikingSample _tmpDetail;
            // The embedded sample stays null when all of its columns are null.
            if (!(_cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfMonth) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfHour) && _cursor.isNull(_cursorIndexOfMinute) && _cursor.isNull(_cursorIndexOfSecond) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfDistanceGain) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfHeartRate) && _cursor.isNull(_cursorIndexOfTimeGain) && _cursor.isNull(_cursorIndexOfDummy) && _cursor.isNull(_cursorIndexOfCaloriesGain))) {
              _tmpDetail = new BikingSample();
              _tmpDetail.setYear(_cursor.getInt(_cursorIndexOfYear));
              _tmpDetail.setMonth(_cursor.getShort(_cursorIndexOfMonth));
              _tmpDetail.setDay(_cursor.getShort(_cursorIndexOfDay));
              _tmpDetail.setHour(_cursor.getShort(_cursorIndexOfHour));
              _tmpDetail.setMinute(_cursor.getShort(_cursorIndexOfMinute));
              _tmpDetail.setSecond(_cursor.getShort(_cursorIndexOfSecond));
              _tmpDetail.setLongitude(_cursor.getFloat(_cursorIndexOfLongitude));
              _tmpDetail.setLatitude(_cursor.getFloat(_cursorIndexOfLatitude));
              _tmpDetail.setDistanceGain(_cursor.getInt(_cursorIndexOfDistanceGain));
              _tmpDetail.setSpeed(_cursor.getShort(_cursorIndexOfSpeed));
              _tmpDetail.setHeartRate(_cursor.getShort(_cursorIndexOfHeartRate));
              _tmpDetail.setTimeGain(_cursor.getInt(_cursorIndexOfTimeGain));
              // The column is read as a short and then narrowed to a byte, which keeps only the
              // low 8 bits: 300 becomes 44.
              _tmpDetail.setDummy((byte)_cursor.getShort(_cursorIndexOfDummy));
              _tmpDetail.setCadence(_cursor.getShort(_cursorIndexOfCaloriesGain));
            } else  {
              _tmpDetail = null;
            }
            _item = new SwimmingSampleRecord();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.headerId = _cursor.getString(_cursorIndexOfActivityRecordHeaderId);
            _item.summaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
            _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
            // Assigned even when null, so callers must handle a row whose sample columns are all
            // null.
            _item.detail = _tmpDetail;
            _result.add(_item);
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

    @Override
    public List<ActivitySessionRef> listRefs24(String serialNumber, String date) {
        // Only rows with brickType 0 are listed, and activitySite is the constant 'OUTDOOR'
        // instead of a stored column. date must match strftime('%Y-%m-%d') as text, so a date
        // bound in any other format matches nothing. Rows come back in start order (hour, then
        // minute).
        final String query = "select activity_summary_id as sessionId ,'OUTDOOR' as activitySite,clientRefId  from tbl_triathlon_activity_header where serial_number =? and brickType == 0 and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 2);
        // A null serial number is bound as SQL NULL. serial_number = NULL is never true, so the
        // result is then empty.
        if (serialNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialNumber);
        }
        if (date == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, date);
        }
        // Runs synchronously on the caller's thread, unlike the observe methods, which run on the
        // query executor.
        final Cursor cursor = database.query(statement);
        try {
            final int cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("sessionId");
            final int cursorIndexOfActivitySite = cursor.getColumnIndexOrThrow("activitySite");
            final int cursorIndexOfClientRefId = cursor.getColumnIndexOrThrow("clientRefId");
            final List<ActivitySessionRef> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ActivitySessionRef _item;
                _item = new ActivitySessionRef();
                final String _tmpSessionId;
                _tmpSessionId = cursor.getString(cursorIndexOfSessionId);
                _item.setSessionId(_tmpSessionId);
                final String _tmpActivitySite;
                _tmpActivitySite = cursor.getString(cursorIndexOfActivitySite);
                // The constant 'OUTDOOR' passes through the same converter that the walking query
                // applies to its stored column.
                _item.setActivitySite(ActivitySiteConverter.toActivitySite(_tmpActivitySite));
                final String _tmpClientRefId;
                _tmpClientRefId = cursor.getString(cursorIndexOfClientRefId);
                _item.setClientRefId(_tmpClientRefId);
                result.add(_item);
            }
            return result;
        } finally {
            // The cursor is closed before the statement is released. Both run even if reading a
            // column throws. This statement is used only once, so it is released here.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public LiveData<ActivitySummary> observeEntry25(String serialNumber, String month,
            String year) {
        // Stored values are scaled here. Distance is divided by 100000 (250000 becomes 2.5),
        // calories by 1000, times by 60, and the average speed by 10. Zero heart rates become
        // NULL, so avg skips them: rows of 0, 120 and 140 average to 130, not 86.67. week is
        // neither grouped nor aggregated, so SQLite takes it from one of the matched rows.
        final String query = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, avg(averageCadence) as avgCadence, avg(averagePower) as avgPower,  strftime('%W',activity_date)as week from tbl_cycling_activity_header where serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =?";
        // Placeholder 2 is the year and 3 is the month, following the SQL text. This is the
        // reverse of the method's (month, year) parameter order. Swapping the binds would compare
        // the year against strftime('%m') and the month against '%Y'.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 3);
        if (serialNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialNumber);
        }
        if (year == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, year);
        }
        if (month == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, month);
        }
        return new ComputableLiveData<ActivitySummary>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public ActivitySummary compute() {
                // The observer is created and registered once, on the first compute. The tracker
                // holds it weakly, so this field keeps it alive for as long as this LiveData
                // source is reachable.
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_cycling_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any write to the watched table reruns compute on the query executor
                            // and publishes the new result.
                            invalidate();
                        }
                    };
                    getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                // The same statement is run again on every recompute, so it is not released in
                // this finally block. It is released only in finalize.
                final Cursor cursor = getDatabase(ActivityDaoImpl.this).query(statement);
                try {
                    final int cursorIndexOfDistance = cursor.getColumnIndexOrThrow("distance");
                    final int cursorIndexOfCalories = cursor.getColumnIndexOrThrow("calories");
                    final int cursorIndexOfAvgHeartRate = cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int cursorIndexOfMaximumHeartRate = cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int cursorIndexOfTime = cursor.getColumnIndexOrThrow("time");
                    final int cursorIndexOfMovingTime = cursor.getColumnIndexOrThrow("movingTime");
                    final int cursorIndexOfSpeed = cursor.getColumnIndexOrThrow("speed");
                    final int cursorIndexOfTotalActivityCount = cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int cursorIndexOfAvgCadence = cursor.getColumnIndexOrThrow("avgCadence");
                    final int cursorIndexOfAvgPower = cursor.getColumnIndexOrThrow("avgPower");
                    final int cursorIndexOfWeek = cursor.getColumnIndexOrThrow("week");
                    final ActivitySummary _result;
                    // Without GROUP BY, this aggregate always returns exactly one row, even for a
                    // month with no activities. Its sums and averages are then NULL. Only the
                    // boxed fields below check isNull; the primitive ones are read directly.
                    if (cursor.moveToFirst()) {
                        _result = new ActivitySummary();
                        final float _tmpDistance;
                        _tmpDistance = cursor.getFloat(cursorIndexOfDistance);
                        _result.setDistance(_tmpDistance);
                        final float _tmpCalories;
                        _tmpCalories = cursor.getFloat(cursorIndexOfCalories);
                        _result.setCalories(_tmpCalories);
                        final int _tmpAvgHeartRate;
                        // The rounded average is read with getInt, so its fraction is dropped:
                        // 130.67 becomes 130.
                        _tmpAvgHeartRate = cursor.getInt(cursorIndexOfAvgHeartRate);
                        _result.setAvgHeartRate(_tmpAvgHeartRate);
                        final float _tmpMaximumHeartRate;
                        _tmpMaximumHeartRate = cursor.getFloat(cursorIndexOfMaximumHeartRate);
                        _result.setMaximumHeartRate(_tmpMaximumHeartRate);
                        final float _tmpTime;
                        _tmpTime = cursor.getFloat(cursorIndexOfTime);
                        _result.setTime(_tmpTime);
                        final Float _tmpMovingTime;
                        if (cursor.isNull(cursorIndexOfMovingTime)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = cursor.getFloat(cursorIndexOfMovingTime);
                        }
                        _result.setMovingTime(_tmpMovingTime);
                        final float _tmpSpeed;
                        _tmpSpeed = cursor.getFloat(cursorIndexOfSpeed);
                        _result.setSpeed(_tmpSpeed);
                        final int _tmpTotalActivityCount;
                        _tmpTotalActivityCount = cursor.getInt(cursorIndexOfTotalActivityCount);
                        _result.setTotalActivityCount(_tmpTotalActivityCount);
                        final Integer _tmpAvgCadence;
                        if (cursor.isNull(cursorIndexOfAvgCadence)) {
                            _tmpAvgCadence = null;
                        } else {
                            _tmpAvgCadence = cursor.getInt(cursorIndexOfAvgCadence);
                        }
                        _result.setAvgCadence(_tmpAvgCadence);
                        final Float _tmpAvgPower;
                        if (cursor.isNull(cursorIndexOfAvgPower)) {
                            _tmpAvgPower = null;
                        } else {
                            _tmpAvgPower = cursor.getFloat(cursorIndexOfAvgPower);
                        }
                        _result.setAvgPower(_tmpAvgPower);
                        final String _tmpWeek;
                        _tmpWeek = cursor.getString(cursorIndexOfWeek);
                        _result.setPeriod(_tmpWeek);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Release is tied to garbage collection of this source, so it happens at an
                // unspecified time after the LiveData is dropped.
                statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<ActivitySummary> observeEntryFiltered26(String serialNumber, String month,
            String year, List<Integer> brickType) {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        // Brick types 8 and 9 take their figures from the phase1 columns, and 6, 10 and 0 take
        // them from phase2. Any other type adds 0 to the sums and counts as 0 in the averages.
        // Zero heart rates become NULL and are skipped. The maximumHeartRate CASE tests brickType
        // outside any aggregate, so the row SQLite picks for that bare column decides which
        // phase's maximum is returned. Distance is rounded to 2 decimals here, against 3 in the
        // cycling summary.
        _sb.append(" select  round((cast(sum(case when brickType = 8 or brickType = 9   then phase1TotalDistance  when brickType = 6 or brickType = 10 or brickType = 0 then phase2TotalDistance  else 0  end) as float))/100000,2) as distance, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1TotalCalories when brickType = 6 or brickType = 10 or brickType = 0  then phase2TotalCalories   else 0 end) as float)/1000,2)  as calories,  case when brickType = 8 or brickType = 9   then  max(phase1MaximumHeartRate)  when brickType = 6 or brickType = 10 or brickType = 0  then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 8 or brickType = 9  then phase1ActivityTime when brickType = 6 or brickType = 10 or brickType = 0  then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1movingTime when brickType = 6 or brickType = 10 or brickType = 0 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 8 or brickType = 9  then (phase1AverageCadence) when brickType = 6 or brickType = 10 or brickType = 0  then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 8 or brickType = 9   then (phase1AveragePower)  when brickType = 6 or brickType = 10  or brickType = 0 then  (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1AverageSpeed when brickType = 6 or brickType = 10  or brickType = 0 then  phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 8 or brickType = 9  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 6 or brickType = 10 or brickType = 0  then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%W',activity_date)as week  from tbl_triathlon_activity_header where  serial_number =");
        _sb.append("?");
        _sb.append(" and  strftime('%Y',activity_date) =");
        _sb.append("?");
        _sb.append(" and strftime('%m',activity_date) =");
        _sb.append("?");
        _sb.append("  and brickType IN (");
        // The number of IN placeholders equals the list size. A null list throws
        // NullPointerException here, before any query is built.
        final int _inputSize = brickType.size();
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String query = _sb.toString();
        // For example, brickType [0, 6, 8] gives 6 arguments, with the types bound at indexes 4, 5
        // and 6.
        final int _argCount = 3 + _inputSize;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, _argCount);
        if (serialNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialNumber);
        }
        // Year goes to placeholder 2 and month to 3 to follow the SQL, not the (month, year)
        // parameter order.
        if (year == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, year);
        }
        if (month == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, month);
        }
        // Brick types follow the three fixed arguments and are bound in list order, matching the
        // placeholders appended above.
        int _argIndex = 4;
        for (Integer _item : brickType) {
            // A null element is bound as SQL NULL, which never matches inside IN, so it adds no
            // rows.
            if (_item == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return new ComputableLiveData<ActivitySummary>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public ActivitySummary compute() {
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                final Cursor cursor = getDatabase(ActivityDaoImpl.this).query(statement);
                try {
                    final int cursorIndexOfDistance = cursor.getColumnIndexOrThrow("distance");
                    final int cursorIndexOfCalories = cursor.getColumnIndexOrThrow("calories");
                    final int cursorIndexOfMaximumHeartRate = cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int cursorIndexOfTime = cursor.getColumnIndexOrThrow("time");
                    final int cursorIndexOfMovingTime = cursor.getColumnIndexOrThrow("movingTime");
                    final int cursorIndexOfAvgCadence = cursor.getColumnIndexOrThrow("avgCadence");
                    final int cursorIndexOfAvgPower = cursor.getColumnIndexOrThrow("avgPower");
                    final int cursorIndexOfSpeed = cursor.getColumnIndexOrThrow("speed");
                    final int cursorIndexOfAvgHeartRate = cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int cursorIndexOfTotalActivityCount = cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int cursorIndexOfWeek = cursor.getColumnIndexOrThrow("week");
                    final ActivitySummary _result;
                    if (cursor.moveToFirst()) {
                        _result = new ActivitySummary();
                        final float _tmpDistance;
                        _tmpDistance = cursor.getFloat(cursorIndexOfDistance);
                        _result.setDistance(_tmpDistance);
                        final float _tmpCalories;
                        _tmpCalories = cursor.getFloat(cursorIndexOfCalories);
                        _result.setCalories(_tmpCalories);
                        final float _tmpMaximumHeartRate;
                        _tmpMaximumHeartRate = cursor.getFloat(cursorIndexOfMaximumHeartRate);
                        _result.setMaximumHeartRate(_tmpMaximumHeartRate);
                        final float _tmpTime;
                        _tmpTime = cursor.getFloat(cursorIndexOfTime);
                        _result.setTime(_tmpTime);
                        final Float _tmpMovingTime;
                        if (cursor.isNull(cursorIndexOfMovingTime)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = cursor.getFloat(cursorIndexOfMovingTime);
                        }
                        _result.setMovingTime(_tmpMovingTime);
                        final Integer _tmpAvgCadence;
                        if (cursor.isNull(cursorIndexOfAvgCadence)) {
                            _tmpAvgCadence = null;
                        } else {
                            _tmpAvgCadence = cursor.getInt(cursorIndexOfAvgCadence);
                        }
                        _result.setAvgCadence(_tmpAvgCadence);
                        final Float _tmpAvgPower;
                        if (cursor.isNull(cursorIndexOfAvgPower)) {
                            _tmpAvgPower = null;
                        } else {
                            _tmpAvgPower = cursor.getFloat(cursorIndexOfAvgPower);
                        }
                        _result.setAvgPower(_tmpAvgPower);
                        final float _tmpSpeed;
                        _tmpSpeed = cursor.getFloat(cursorIndexOfSpeed);
                        _result.setSpeed(_tmpSpeed);
                        final int _tmpAvgHeartRate;
                        _tmpAvgHeartRate = cursor.getInt(cursorIndexOfAvgHeartRate);
                        _result.setAvgHeartRate(_tmpAvgHeartRate);
                        final int _tmpTotalActivityCount;
                        _tmpTotalActivityCount = cursor.getInt(cursorIndexOfTotalActivityCount);
                        _result.setTotalActivityCount(_tmpTotalActivityCount);
                        final String _tmpWeek;
                        _tmpWeek = cursor.getString(cursorIndexOfWeek);
                        _result.setPeriod(_tmpWeek);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<ActivitySummary>> observeEntriesFiltered27(String serialNumber,
            String month, String year, List<Integer> brickType) {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        // All three phases are summed per row. avgHeartRate divides the summed phase averages by
        // the count of positive ones: phases of 120, 0 and 140 give 260 / 2 = 130. If no phase is
        // positive, the divisor is 0 and SQLite yields NULL. maximumHeartRate is the largest of
        // the three phase maxima; when a comparison meets a NULL maximum, the else branch returns
        // phase1's. speed divides the summed phase speeds by 20 when brickType is above 5, and by
        // 30 otherwise: 300 + 200 + 0 over 20 gives 25. speed and avgCadence use unaggregated
        // columns, so each comes from one row of its week.
        _sb.append("select  round((cast(sum(phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as float))/100000,3) as distance, round(cast(sum(phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as float)/1000,2) as calories,  ((sum(phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate))/coalesce( sum(phase2AverageHeartRate >0)  +sum(phase3AverageHeartRate >0)+sum(phase1AverageHeartRate >0),0 ) ) as avgHeartRate,   CASE         WHEN  max(phase1MaximumHeartRate) >= max(phase2MaximumHeartRate)        and  max(phase1MaximumHeartRate) >= max(phase3MaximumHeartRate) THEN max(phase1MaximumHeartRate)        WHEN  max(phase2MaximumHeartRate) >= max(phase3MaximumHeartRate)        and max(phase2MaximumHeartRate) >= max(phase1MaximumHeartRate) THEN max(phase2MaximumHeartRate)        WHEN  max(phase3MaximumHeartRate) >= max(phase1MaximumHeartRate)        and max(phase3MaximumHeartRate) >= max(phase2MaximumHeartRate) THEN max(phase3MaximumHeartRate)        else max(phase1MaximumHeartRate)       END AS maximumHeartRate , sum(phase1TotalStrokes+phase2TotalStrokes+phase3TotalStrokes) as totalStrokes, round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, CASE        WHEN brickType  > 5 THEN round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(2*10),2)        else round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(3*10),2)        END as speed,phase2AverageCadence as avgCadence, phase2AveragePower as getAvgPower, count(id) as totalActivityCount , strftime('%W',activity_date)as week  from tbl_triathlon_activity_header where  serial_number =");
        _sb.append("?");
        _sb.append(" and strftime('%Y',activity_date) =");
        _sb.append("?");
        _sb.append(" and strftime('%m',activity_date) =");
        _sb.append("?");
        _sb.append(" and brickType IN (");
        final int _inputSize = brickType.size();
        StringUtil.appendPlaceholders(_sb, _inputSize);
        // One row is returned per strftime('%W') week number, which counts weeks starting on
        // Monday (00 to 53). Weeks at the month's edges hold only the days inside the filtered
        // month.
        _sb.append(") group by strftime('%W',activity_date)");
        final String query = _sb.toString();
        final int _argCount = 3 + _inputSize;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, _argCount);
        if (serialNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialNumber);
        }
        // Year goes to placeholder 2 and month to 3 to follow the SQL, not the (month, year)
        // parameter order.
        if (year == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, year);
        }
        if (month == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, month);
        }
        int _argIndex = 4;
        for (Integer _item : brickType) {
            if (_item == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return new ComputableLiveData<List<ActivitySummary>>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public List<ActivitySummary> compute() {
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                final Cursor cursor = getDatabase(ActivityDaoImpl.this).query(statement);
                try {
                    final int cursorIndexOfDistance = cursor.getColumnIndexOrThrow("distance");
                    final int cursorIndexOfCalories = cursor.getColumnIndexOrThrow("calories");
                    final int cursorIndexOfAvgHeartRate = cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int cursorIndexOfMaximumHeartRate = cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int cursorIndexOfTotalStrokes = cursor.getColumnIndexOrThrow("totalStrokes");
                    final int cursorIndexOfTime = cursor.getColumnIndexOrThrow("time");
                    final int cursorIndexOfMovingTime = cursor.getColumnIndexOrThrow("movingTime");
                    final int cursorIndexOfSpeed = cursor.getColumnIndexOrThrow("speed");
                    final int cursorIndexOfAvgCadence = cursor.getColumnIndexOrThrow("avgCadence");
                    final int cursorIndexOfTotalActivityCount = cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int cursorIndexOfWeek = cursor.getColumnIndexOrThrow("week");
                    // A month with no matching rows yields an empty list, not null.
                    final List<ActivitySummary> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final ActivitySummary _item;
                        _item = new ActivitySummary();
                        final float _tmpDistance;
                        _tmpDistance = cursor.getFloat(cursorIndexOfDistance);
                        _item.setDistance(_tmpDistance);
                        final float _tmpCalories;
                        _tmpCalories = cursor.getFloat(cursorIndexOfCalories);
                        _item.setCalories(_tmpCalories);
                        final int _tmpAvgHeartRate;
                        _tmpAvgHeartRate = cursor.getInt(cursorIndexOfAvgHeartRate);
                        _item.setAvgHeartRate(_tmpAvgHeartRate);
                        final float _tmpMaximumHeartRate;
                        _tmpMaximumHeartRate = cursor.getFloat(cursorIndexOfMaximumHeartRate);
                        _item.setMaximumHeartRate(_tmpMaximumHeartRate);
                        final Integer _tmpTotalStrokes;
                        if (cursor.isNull(cursorIndexOfTotalStrokes)) {
                            _tmpTotalStrokes = null;
                        } else {
                            _tmpTotalStrokes = cursor.getInt(cursorIndexOfTotalStrokes);
                        }
                        _item.setTotalStrokes(_tmpTotalStrokes);
                        final float _tmpTime;
                        _tmpTime = cursor.getFloat(cursorIndexOfTime);
                        _item.setTime(_tmpTime);
                        final Float _tmpMovingTime;
                        if (cursor.isNull(cursorIndexOfMovingTime)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = cursor.getFloat(cursorIndexOfMovingTime);
                        }
                        _item.setMovingTime(_tmpMovingTime);
                        final float _tmpSpeed;
                        _tmpSpeed = cursor.getFloat(cursorIndexOfSpeed);
                        _item.setSpeed(_tmpSpeed);
                        final Integer _tmpAvgCadence;
                        if (cursor.isNull(cursorIndexOfAvgCadence)) {
                            _tmpAvgCadence = null;
                        } else {
                            _tmpAvgCadence = cursor.getInt(cursorIndexOfAvgCadence);
                        }
                        _item.setAvgCadence(_tmpAvgCadence);
                        final int _tmpTotalActivityCount;
                        _tmpTotalActivityCount = cursor.getInt(cursorIndexOfTotalActivityCount);
                        _item.setTotalActivityCount(_tmpTotalActivityCount);
                        final String _tmpWeek;
                        _tmpWeek = cursor.getString(cursorIndexOfWeek);
                        _item.setPeriod(_tmpWeek);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<CyclingLap>> observeHeaders28(String serialNumber, String activityId) {
        // The subquery maps the activity summary id to the running header id. If it finds no
        // header, it yields NULL and no laps match. Laps with a negative lapTotalDistance are
        // excluded. The distance is divided by 100000 and rounded to 2 decimals.
        final String query = "SELECT lapMovingTime as time, round((cast(lapTotalDistance as float))/100000,2) as totalDistance,lapAverageSpeed as averageSpeed from tbl_lap_running_sample  where serial_number =? and activity_record_header_id=( select id from tbl_running_activity_header where activity_summary_id=?) and lapTotalDistance>=0";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 2);
        if (serialNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialNumber);
        }
        if (activityId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, activityId);
        }
        return new ComputableLiveData<List<CyclingLap>>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public List<CyclingLap> compute() {
                if (tableObserver == null) {
                    // Both tables are watched because the subquery reads the running header. A
                    // write to either one reruns the lap query.
                    tableObserver = new InvalidationTracker.Observer("tbl_lap_running_sample", "tbl_running_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                final Cursor cursor = getDatabase(ActivityDaoImpl.this).query(statement);
                try {
                    final int cursorIndexOfTime = cursor.getColumnIndexOrThrow("time");
                    final int cursorIndexOfTotalDistance = cursor.getColumnIndexOrThrow("totalDistance");
                    final int cursorIndexOfAverageSpeed = cursor.getColumnIndexOrThrow("averageSpeed");
                    final List<CyclingLap> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final CyclingLap _item;
                        _item = new CyclingLap();
                        final long _tmpTime;
                        // lapMovingTime is passed through as stored, without the division by 60
                        // that the summary queries apply.
                        _tmpTime = cursor.getLong(cursorIndexOfTime);
                        _item.setTime(_tmpTime);
                        final float _tmpTotalDistance;
                        _tmpTotalDistance = cursor.getFloat(cursorIndexOfTotalDistance);
                        _item.setTotalDistance(_tmpTotalDistance);
                        final float _tmpAverageSpeed;
                        _tmpAverageSpeed = cursor.getFloat(cursorIndexOfAverageSpeed);
                        _item.setAverageSpeed(_tmpAverageSpeed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        }.getLiveData();
    }

    @Override
    public List<ActivitySessionRef> listRefs29(String serialNumber, String date) {
        // Same shape as the triathlon list, but activitySite comes from the stored column and
        // there is no brickType filter.
        final String query = "select activity_summary_id as sessionId ,activitySite,clientRefId from tbl_walking_activity_header where serial_number =?  and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 2);
        if (serialNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialNumber);
        }
        if (date == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, date);
        }
        final Cursor cursor = database.query(statement);
        try {
            final int cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("sessionId");
            final int cursorIndexOfActivitySite = cursor.getColumnIndexOrThrow("activitySite");
            final int cursorIndexOfClientRefId = cursor.getColumnIndexOrThrow("clientRefId");
            final List<ActivitySessionRef> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ActivitySessionRef _item;
                _item = new ActivitySessionRef();
                final String _tmpSessionId;
                _tmpSessionId = cursor.getString(cursorIndexOfSessionId);
                _item.setSessionId(_tmpSessionId);
                final String _tmpActivitySite;
                _tmpActivitySite = cursor.getString(cursorIndexOfActivitySite);
                _item.setActivitySite(ActivitySiteConverter.toActivitySite(_tmpActivitySite));
                final String _tmpClientRefId;
                _tmpClientRefId = cursor.getString(cursorIndexOfClientRefId);
                _item.setClientRefId(_tmpClientRefId);
                result.add(_item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

  

  /**
   * Weekly totals and averages from tbl_triathlon_activity_header for one serial number, one month
   * and the given brickType values.
   */
  @Override
  public LiveData<List<ActivitySummary>> observeEntriesFiltered30(String serialNum,
      String reqMonth, String reqYear, List<Integer> actFilter) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // brickType 6, 7 and 0 read the phase1 columns and 8 and 11 the phase2 columns. Any other
    // brickType passing the IN filter adds 0 to the sums.
    _stringBuilder.append(" select SUM(case ");
    _stringBuilder.append(" when brickType = 6 or brickType = 7 or brickType = 0 ");
    _stringBuilder.append(" then (phase1TotalStrokes) ");
    _stringBuilder.append(" when brickType = 8 or brickType = 11 then (phase2TotalStrokes)  ");
    _stringBuilder.append(" else 0 ");
    _stringBuilder.append(" end) as totalStrokes,");
    _stringBuilder.append(" round((cast(sum(case ");
    // The sum is cast to float before dividing, so the result keeps a fractional part. For
    // example, 250000 gives 2.5, and 123456 gives 1.23 after rounding to 2 places.
    _stringBuilder.append(" when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalDistance" +
            " when brickType = 8 or brickType = 11 then phase2TotalDistance" +
            " else 0 end) as float))/100000,2)" +
            " as distance, ");
    _stringBuilder.append(" round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0 " +
            " then phase1TotalCalories " +
            " when brickType = 8 or brickType = 11 then phase2TotalCalories  " +
            " else 0 end) as float)/1000,2) as calories, ");
    _stringBuilder.append(" case when brickType = 6 or brickType = 7 or brickType = 0 then " +
            " max(phase1MaximumHeartRate) " +
            " when brickType = 8 or brickType = 11 then max(phase2MaximumHeartRate) " +
            " else 0 end as maximumHeartRate, ");
    // Times are divided by 60 and rounded to 2 places, so 5400 gives 90.0. Calories above are
    // divided by 1000, so 45600 gives 45.6. Speed below is divided by 10, so 123 gives 12.3.
    _stringBuilder.append(" round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0" +
            " then phase1ActivityTime when brickType = 8 or brickType = 11 then phase2ActivityTime else 0 end) " +
            "as float)/60 ,2) as time, round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0 " +
            " then phase1movingTime when brickType = 8 or brickType = 11 then phase2movingTime else 0 end) " +
            "as float)/60 ,2) as movingTime," +
            " avg(case when brickType = 6 or brickType = 7 or brickType = 0 " +
            " then (phase1AverageCadence) when brickType = 8 or brickType = 11 then (phase2AverageCadence) " +
            " else 0 end) "+
            " as avgCadence,");
    // Because of "else 0", rows outside both brickType groups still count in these averages as
    // zeros and pull them down. The heart-rate average below turns non-positive values into NULL
    // instead, so avg skips them.
    _stringBuilder.append(" avg(case when brickType = 6 or brickType = 7 " +
            " or brickType = 0 " +
            " then (phase1AveragePower) " +
            " when brickType = 8 or brickType = 11 then (phase2AveragePower)" +
            " else 0 end) as avgPower," +
            " round(cast(sum(case when brickType = 6 or brickType = 7 " +
            " or brickType = 0 then phase1AverageSpeed" +
            " when brickType = 8 or brickType = 11 then phase2AverageSpeed" +
            " else 0 end) as float)/10,2) " +
            "  as speed,");
    _stringBuilder.append(" avg(case when brickType = 6 or brickType = 7 or brickType = 0 " +
            " then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end) " +
            " when brickType = 8 or brickType = 11 then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end) " +
            " else 0 end) as avgHeartRate ,");
    _stringBuilder.append("  count(id) as totalActivityCount ,");
    // strftime('%W') numbers weeks from "00" to "53" with Monday as the first day. Because of the
    // month filter, a week that crosses a month boundary is split between the two months.
    _stringBuilder.append(" strftime('%W',activity_date)");
    _stringBuilder.append("as week");
    _stringBuilder.append("  from tbl_triathlon_activity_header where ");
    _stringBuilder.append(" serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and strftime('%Y',activity_date) =");
    _stringBuilder.append("?");
    // strftime('%m') yields a zero-padded two-digit month, so reqMonth must be "03", not "3".
    // Likewise strftime('%Y') needs a four-digit reqYear. Rows whose activity_date SQLite cannot
    // parse give NULL here and never match.
    _stringBuilder.append(" and strftime('%m',activity_date) =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and brickType IN (");
    final int _inputSize = actFilter.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Grouping yields one row per week that has at least one matching activity. Weeks with none
    // are absent, not zero-filled.
    _stringBuilder.append(") group by strftime('%W',activity_date)");
    final String _sql = _stringBuilder.toString();
    // Three fixed placeholders, then one per filter item. The loop below fills indices 4 through 3
    // + size, so this count must grow with any new fixed placeholder.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null serial number binds NULL, and serial_number = NULL is never true in SQL, so the query
    // returns no rows rather than all serials.
    if (serialNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNum);
    }
    // The bind order follows the SQL, not the parameter list. The year goes to index 2 and the
    // month to index 3, although reqMonth comes before reqYear in the signature.
    _argIndex = 2;
    if (reqYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reqYear);
    }
    _argIndex = 3;
    if (reqMonth == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reqMonth);
    }
    _argIndex = 4;
    // A null item binds NULL, and brickType IN (NULL) matches nothing, so a null entry only
    // narrows the filter.
    for (Integer _item : actFilter) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is bound once here and reused by every run of compute(). It is handed to release() only
    // from finalize, not after each query.
    return new ComputableLiveData<List<ActivitySummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivitySummary> compute() {
        // The observer is created and registered only on the first run of compute(). Later runs reuse it
        // and do not register it again.
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          // Every alias in the SQL must match one of these names. getColumnIndexOrThrow throws on
          // a missing name, and the finally block still closes the cursor.
          final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final List<ActivitySummary> _result = new ArrayList<ActivitySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivitySummary _item;
            _item = new ActivitySummary();
            final Integer _tmpTotalStrokes;
            if (_cursor.isNull(_cursorIndexOfTotalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = _cursor.getInt(_cursorIndexOfTotalStrokes);
            }
            _item.setTotalStrokes(_tmpTotalStrokes);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _item.setMovingTime(_tmpMovingTime);
            final Integer _tmpAvgCadence;
            if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
            }
            _item.setAvgCadence(_tmpAvgCadence);
            final Float _tmpAvgPower;
            if (_cursor.isNull(_cursorIndexOfAvgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = _cursor.getFloat(_cursorIndexOfAvgPower);
            }
            _item.setAvgPower(_tmpAvgPower);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final int _tmpAvgHeartRate;
            // The average is read as an int, so its fractional part is dropped. For example, 72.8
            // is stored as 72.
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAvgHeartRate);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpWeek;
            _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
            _item.setPeriod(_tmpWeek);
            _result.add(_item);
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
   * Totals over the walking headers whose activity_summary_id is in idList, for one serial number.
   */
  @Override
  public LiveData<ActivityPeriodSummary> observeRecord31(
      String serialnum, List<String> idList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    // This query rounds distance to 3 places, where the weekly query rounds to 2. For example,
    // 123456 gives 1.235.
    _stringBuilder.append(" round((cast(sum(totalDistance) as float))/100000,3) as ");
    _stringBuilder.append(" distance,");
    _stringBuilder.append(" round(cast(sum(totalCalories) as float)/1000,2) as calories, ");
    // The inner case maps non-positive heart rates to NULL so that avg ignores them. If every
    // value is non-positive, the average is NULL.
    _stringBuilder.append(" round(avg(case when averageHeartRate >0 then averageHeartRate else null" +
            " end),2) "+
            "as avgHeartRate ,");
    _stringBuilder.append(" max(maximumHeartRate) as maximumHeartRate, ");
    _stringBuilder.append(" round(cast(sum(activityTime) as float)/60,2) as time, ");
    _stringBuilder.append("round(cast(sum(movingTime) as float)/60,2) as movingTime, " +
            "round(cast(avg(averageSpeed) as float)/10,2) " +
            " as speed,");
    _stringBuilder.append(" count(id) as totalActivityCount ,");
    _stringBuilder.append(" sum(totalSteps) as totalSteps,");
    // startHour and startMinute are not aggregated, so when several rows match SQLite takes them
    // from one of those rows without a fixed choice.
    _stringBuilder.append(" strftime('%H',activity_date)");
    _stringBuilder.append("as startHour,");
    _stringBuilder.append("strftime('%M',activity_date)");
    _stringBuilder.append("as startMinute ");
    _stringBuilder.append(" from tbl_walking_activity_header where ");
    _stringBuilder.append(" serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // There is no GROUP BY, so this aggregate always yields exactly one row. When nothing matches,
    // totalActivityCount is 0 and the sums are NULL.
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // One placeholder for the serial number, then one per id. Ids bind from index 2 in list order.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialnum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialnum);
    }
    _argIndex = 2;
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<ActivityPeriodSummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public ActivityPeriodSummary compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_walking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfTotalSteps = _cursor.getColumnIndexOrThrow("totalSteps");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final ActivityPeriodSummary _result;
          if(_cursor.moveToFirst()) {
            _result = new ActivityPeriodSummary();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _result.setCalories(_tmpCalories);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _result.setAvgHeartRate(_tmpAvgHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _result.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _result.setTime(_tmpTime);
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.setSpeed(_tmpSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _result.setTotalActivityCount(_tmpTotalActivityCount);
            final Integer _tmpTotalSteps;
            if (_cursor.isNull(_cursorIndexOfTotalSteps)) {
              _tmpTotalSteps = null;
            } else {
              _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            }
            _result.setTotalSteps(_tmpTotalSteps);
            final String _tmpStartHour;
            _tmpStartHour = _cursor.getString(_cursorIndexOfStartHour);
            _result.setStartHour(_tmpStartHour);
            final String _tmpStartMinute;
            _tmpStartMinute = _cursor.getString(_cursorIndexOfStartMinute);
            _result.setStartMinute(_tmpStartMinute);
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
   * Returns every outdoor swimming sample row for the serial number whose activity_summary_id is
   * in idList, with no ordering clause.
   */
  @Override
  public LiveData<List<SwimmingOutdoorSample>> observeBadges32(String serialnum,
      List<String> idList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from  tbl_swimming_outdoor_sample");
    _stringBuilder.append(" where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialnum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialnum);
    }
    _argIndex = 2;
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<List<SwimmingOutdoorSample>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<SwimmingOutdoorSample> compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_swimming_outdoor_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
          final int _cursorIndexOfSummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
          final int _cursorIndexOfStartYear = _cursor.getColumnIndexOrThrow("startYear");
          final int _cursorIndexOfStartMonth = _cursor.getColumnIndexOrThrow("startMonth");
          final int _cursorIndexOfStartDay = _cursor.getColumnIndexOrThrow("startDay");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfStartSecond = _cursor.getColumnIndexOrThrow("startSecond");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfDistanceGain = _cursor.getColumnIndexOrThrow("distanceGain");
          final int _cursorIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfStrokesGain = _cursor.getColumnIndexOrThrow("strokesGain");
          final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
          final int _cursorIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
          // select * must supply every embedded sample column by these exact names, or
          // getColumnIndexOrThrow throws.
          final int _cursorIndexOfDummy = _cursor.getColumnIndexOrThrow("dummy");
          final List<SwimmingOutdoorSample> _result = new ArrayList<SwimmingOutdoorSample>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The embedded sample is left null only when all of its columns are null.
            final DetailedWorkoutSample _tmpDetailedWorkoutSample;
            if (_cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfDistanceGain) && _cursor.isNull(_cursorIndexOfCaloriesGain) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfStrokesGain) && _cursor.isNull(_cursorIndexOfHeartRate) && _cursor.isNull(_cursorIndexOfTimeGain) && _cursor.isNull(_cursorIndexOfDummy)) {
              _tmpDetailedWorkoutSample = null;
            } else {
              _tmpDetailedWorkoutSample = new DetailedWorkoutSample();
              final int _tmpStartYear;
              _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
              _tmpDetailedWorkoutSample.setYear(_tmpStartYear);
              final short _tmpStartMonth;
              _tmpStartMonth = _cursor.getShort(_cursorIndexOfStartMonth);
              _tmpDetailedWorkoutSample.setMonth(_tmpStartMonth);
              final short _tmpStartDay;
              _tmpStartDay = _cursor.getShort(_cursorIndexOfStartDay);
              _tmpDetailedWorkoutSample.setDay(_tmpStartDay);
              final short _tmpStartHour;
              _tmpStartHour = _cursor.getShort(_cursorIndexOfStartHour);
              _tmpDetailedWorkoutSample.setHour(_tmpStartHour);
              final short _tmpStartMinute;
              _tmpStartMinute = _cursor.getShort(_cursorIndexOfStartMinute);
              _tmpDetailedWorkoutSample.setMinute(_tmpStartMinute);
              final short _tmpStartSecond;
              _tmpStartSecond = _cursor.getShort(_cursorIndexOfStartSecond);
              _tmpDetailedWorkoutSample.setSecond(_tmpStartSecond);
              final float _tmpLongitude;
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
              _tmpDetailedWorkoutSample.setLongitude(_tmpLongitude);
              final float _tmpLatitude;
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
              _tmpDetailedWorkoutSample.setLatitude(_tmpLatitude);
              final int _tmpDistanceGain;
              _tmpDistanceGain = _cursor.getInt(_cursorIndexOfDistanceGain);
              _tmpDetailedWorkoutSample.setDistanceGain(_tmpDistanceGain);
              final int _tmpCaloriesGain;
              _tmpCaloriesGain = _cursor.getInt(_cursorIndexOfCaloriesGain);
              _tmpDetailedWorkoutSample.setCaloriesGain(_tmpCaloriesGain);
              final short _tmpSpeed;
              _tmpSpeed = _cursor.getShort(_cursorIndexOfSpeed);
              _tmpDetailedWorkoutSample.setSpeed(_tmpSpeed);
              final short _tmpStrokesGain;
              _tmpStrokesGain = _cursor.getShort(_cursorIndexOfStrokesGain);
              _tmpDetailedWorkoutSample.setStrokesGain(_tmpStrokesGain);
              final short _tmpHeartRate;
              _tmpHeartRate = _cursor.getShort(_cursorIndexOfHeartRate);
              _tmpDetailedWorkoutSample.setHeartRate(_tmpHeartRate);
              final int _tmpTimeGain;
              _tmpTimeGain = _cursor.getInt(_cursorIndexOfTimeGain);
              _tmpDetailedWorkoutSample.setTimeGain(_tmpTimeGain);
              final byte _tmpDummy;
              // The value is read as a short and narrowed to a byte, so only its low 8 bits
              // survive. For example, 300 becomes 44.
              _tmpDummy = (byte) _cursor.getShort(_cursorIndexOfDummy);
              _tmpDetailedWorkoutSample.setDummy(_tmpDummy);
            }
            final SwimmingOutdoorSample _item_1;
            _item_1 = new SwimmingOutdoorSample();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.id = _tmpId;
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item_1.serialNumber = _tmpSerialNumber;
            final String _tmpRecordHeaderId;
            _tmpRecordHeaderId = _cursor.getString(_cursorIndexOfRecordHeaderId);
            _item_1.headerId = _tmpRecordHeaderId;
            final String _tmpSummaryId;
            _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
            _item_1.summaryId = _tmpSummaryId;
            final String _tmpActivityDate;
            _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            _item_1.activityDate = _tmpActivityDate;
            // When the embedded sample is null, the outer row still carries its id, serial number,
            // ids and date.
            _item_1.detail = _tmpDetailedWorkoutSample;
            _result.add(_item_1);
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

  @Override
  public List<String> listNames33(String serialnum, String date) {
    // date must use the same yyyy-mm-dd form that strftime('%Y-%m-%d') produces, with zero-padded
    // month and day. The unqualified serial_number and activity_date resolve to t1, since only t1
    // is in scope in the outer query.
    final String _sql = "SELECT t1.clientRefId FROM tbl_biking_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_biking_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialnum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialnum);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // This query runs once on the calling thread and is not observed, so later table changes do
    // not refresh the returned list.
    final Cursor _cursor = database.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is t1.clientRefId, the only selected column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used only once, so release() is called right after the cursor closes, not from
      // finalize as in the observed queries.
      _statement.release();
    }
  }

	@Override
	public LiveData<List<ActivityPeriodSummary>> observeRecords34(String serialNumber,
			List<String> activityNumbers) {
		final StringBuilder _sb = StringUtil.newStringBuilder();
		_sb.append("select * from ( ");
		// The raw sums are scaled and rounded. For example, distanceGain summing to 250000 gives
		// 2.5, caloriesGain of 12345 gives 12.35, and an average speed of 87 gives 8.7.
		_sb.append(" select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,");
		// Zero heart-rate samples become null, so avg skips them. For example, readings 0, 120 and
		// 130 average to 125 rather than 83.33.
		_sb.append("sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,");
		_sb.append("startYear, startMonth, startDay, count(id) as totalActivityCount ");

		_sb.append(" , avg(cadence) as avgCadence, avg(power) as avgPower ");

		_sb.append("  from  tbl_cycling_outdoor_sample where serial_number =");
		_sb.append("?");
		_sb.append(" and activity_summary_id IN(");
		final int _inputSize = activityNumbers.size();
		StringUtil.appendPlaceholders(_sb, _inputSize);
		// UNION, not UNION ALL, removes a row from one table that is equal in every column to a
		// row from the other table.
		_sb.append(") group by startDay,startHour,startMinute union ");
		_sb.append(" select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,");
		_sb.append("sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,");
		_sb.append("startYear, startMonth, startDay, count(id) as totalActivityCount ");

		_sb.append(" , avg(cadence) as avgCadence, avg(power) as avgPower ");


		_sb.append(" from  tbl_cycling_indoor_sample where serial_number =");
		_sb.append("?");
		_sb.append(" and activity_summary_id IN(");
		final int _inputSize1 = activityNumbers.size();
		StringUtil.appendPlaceholders(_sb, _inputSize1);
		// ORDER BY sits on the outer select so that it sorts the combined rows of both tables in
		// calendar order. It does not sort each half separately.
		_sb.append(") group by startDay,startHour,startMinute )  order by startYear asc, startMonth asc, startDay asc, startHour asc, startMinute asc");
		// One placeholder each for the serial number, the ids, the serial number again and the ids
		// again, in the order they appear in the SQL. For example, 3 ids give 1 + 3 + 1 + 3 = 8
		// arguments. Both halves must keep the same order as the binding below.
		final int _argCount = 1 + _inputSize + 1 + _inputSize1;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sb.toString(), _argCount);
		int _argIndex = 1;
		if (serialNumber == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, serialNumber);
		}
		_argIndex = 2;
		// A null id is bound as NULL. It matches no row, because IN never matches NULL.
		for (String _item : activityNumbers) {
			if (_item == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindString(_argIndex, _item);
			}
			_argIndex++;
		}
		// The second half's arguments start right after the first half's ids. With 3 ids, the
		// first half uses 1..4, so the second serial number goes at 5 and its ids at 6..8.
		_argIndex = 2 + _inputSize;
		if (serialNumber == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, serialNumber);
		}
		_argIndex = _argIndex + 1;
		for (String _item_1 : activityNumbers) {
			if (_item_1 == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindString(_argIndex, _item_1);
			}
			_argIndex++;
		}
		return new ComputableLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
			public InvalidationTracker.Observer _observer;

			@Override
			public List<ActivityPeriodSummary> compute() {
				if (_observer == null) {
					// The observer is created and registered once, on the first compute, and the
					// null check keeps later recomputes from adding more. It watches both sample
					// tables, so a write to either one reruns the union query.
					_observer = new InvalidationTracker.Observer("tbl_cycling_outdoor_sample","tbl_cycling_indoor_sample") {
						@Override
						public void onInvalidated(final Set<String> tables) {
							invalidate();
						}
					};
					ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
				}
				// The cursor is closed in finally, so it is released even when a
				// getColumnIndexOrThrow call throws because a column is missing.
				final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
				try {
					final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
					final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
					final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
					final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
					final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
					final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
					final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
					final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
					final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
					final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
					final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
					final List<ActivityPeriodSummary> _result = new ArrayList<>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final ActivityPeriodSummary _item_2;
						_item_2 = new ActivityPeriodSummary();
						_item_2.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
						_item_2.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
						_item_2.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
						_item_2.setTime(_cursor.getFloat(_cursorIndexOfTime));
						_item_2.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
						_item_2.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
						_item_2.setStartHour(_cursor.getString(_cursorIndexOfStartHour));
						_item_2.setStartMinute(_cursor.getString(_cursorIndexOfStartMinute));
						_item_2.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
						// avg returns null when every cadence or power value in a group is null.
						// The isNull checks keep that as null instead of 0.
						_item_2.setAvgCadence(_cursor.isNull(_cursorIndexOfAvgCadence) ? null : _cursor.getInt(_cursorIndexOfAvgCadence));
						_item_2.setAvgPower(_cursor.isNull(_cursorIndexOfAvgPower) ? null : _cursor.getFloat(_cursorIndexOfAvgPower));
						_result.add(_item_2);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// Every recompute reuses the same statement with its bound arguments. It is released
			// only here, when this object is finalized.
			@Override
			public void finalize() {
				_statement.release();
			}
		}.getLiveData();
	}

	@Override
	public LiveData<ActivitySummary> observeEntry35(String serialNumber, String month, String year) {
		// Placeholders are serial number, then year, then month, so year is bound to 2 and month
		// to 3 even though the method takes month first. strftime returns a four-digit year and a
		// two-digit, zero-padded month, so callers must pass values like "2024" and "03"; "3"
		// would never match. A null serial number, month or year matches no row, because comparing
		// with NULL is never true.
		final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(totalStrokes) as totalStrokes, strftime('%W',activity_date)as week  from tbl_swimming_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
		if (serialNumber == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, serialNumber);
		}
		if (year == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, year);
		}
		if (month == null) {
			_statement.bindNull(3);
		} else {
			_statement.bindString(3, month);
		}
		return new ComputableLiveData<ActivitySummary>(database.getQueryExecutor()) {
			public InvalidationTracker.Observer _observer;

			@Override
			public ActivitySummary compute() {
				if (_observer == null) {
					_observer = new InvalidationTracker.Observer("tbl_swimming_activity_header") {
						@Override
						public void onInvalidated(final Set<String> tables) {
							invalidate();
						}
					};
					ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
				}
				final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
				try {
					final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
					final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
					final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
					final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
					final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
					final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
					final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
					final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
					final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
					final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
					final ActivitySummary _result;
					// An aggregate select without GROUP BY always yields exactly one row. When
					// nothing matches, that row has totalActivityCount 0 and null sums.
					if (_cursor.moveToFirst()) {
						_result = new ActivitySummary();
						_result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
						_result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
						_result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
						_result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
						_result.setTime(_cursor.getFloat(_cursorIndexOfTime));
						// movingTime and totalStrokes stay null when no matching row has a value
						// for them.
						_result.setMovingTime(_cursor.isNull(_cursorIndexOfMovingTime) ? null : _cursor.getFloat(_cursorIndexOfMovingTime));
						_result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
						_result.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
						_result.setTotalStrokes(_cursor.isNull(_cursorIndexOfTotalStrokes) ? null : _cursor.getInt(_cursorIndexOfTotalStrokes));
						_result.setPeriod(_cursor.getString(_cursorIndexOfWeek));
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

	@Override
	public LiveData<List<ActivityPeriodSummary>> observeRecords36(String serialNumber,
			List<String> hrNumbers) {
		final StringBuilder _sb = StringUtil.newStringBuilder();
		_sb.append("select * from (");
		_sb.append(" select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2)as speed,timeGain as time,");
		_sb.append("max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,count(id) as totalActivityCount ");
		_sb.append("  from  tbl_cycling_outdoor_sample where serial_number =");
		_sb.append("?");
		_sb.append(" and activity_summary_id IN (");
		final int _inputSize = hrNumbers.size();
		StringUtil.appendPlaceholders(_sb, _inputSize);
		_sb.append(") ");
		// Rows are grouped only by hour and minute, so samples from different days at the same
		// clock minute fall into one row.
		_sb.append(" group by startHour,startMinute )  order by startHour asc,startMinute asc");
		final String _sql = _sb.toString();
		// One serial number plus one placeholder per id. For example, 4 ids give 5 arguments.
		final int _argCount = 1 + _inputSize;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		if (serialNumber == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, serialNumber);
		}
		_argIndex = 2;
		for (String _item : hrNumbers) {
			if (_item == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindString(_argIndex, _item);
			}
			_argIndex++;
		}
		return new ComputableLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
			public InvalidationTracker.Observer _observer;

			@Override
			public List<ActivityPeriodSummary> compute() {
				if (_observer == null) {
					// Only the outdoor table is read, so only its changes trigger a recompute.
					_observer = new InvalidationTracker.Observer("tbl_cycling_outdoor_sample") {
						@Override
						public void onInvalidated(final Set<String> tables) {
							invalidate();
						}
					};
					ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
				}

				final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
				try {
					final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
					final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
					final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
					final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
					final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
					final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
					final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
					final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
					final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
					final List<ActivityPeriodSummary> _result = new ArrayList<>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final ActivityPeriodSummary _item_1;
						_item_1 = new ActivityPeriodSummary();
						_item_1.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
						_item_1.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
						_item_1.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
						_item_1.setTime(_cursor.getFloat(_cursorIndexOfTime));
						_item_1.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
						_item_1.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
						_item_1.setStartHour(_cursor.getString(_cursorIndexOfStartHour));
						_item_1.setStartMinute(_cursor.getString(_cursorIndexOfStartMinute));
						_item_1.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
						_result.add(_item_1);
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

	@Override
	public LiveData<ActivitySummary2> observeItem37(String serialNumber, String startDate,
			String endDate, List<Integer> brickTypes) {
		final StringBuilder _sb = StringUtil.newStringBuilder();

		// brickType chooses which phase's columns count for a row: 10 or 11 use phase1, 7 or 9 use
		// phase2, 0 uses phase3. Any other type adds 0. Distance here is rounded to 2 places, so
		// 123456 gives 1.23.
		_sb.append(" select  round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalDistance  when brickType = 7 or brickType = 9 then phase2TotalDistance  when  brickType = 0 then phase3TotalDistance ");
		_sb.append("  else 0 end) as float)/100000,2) as distance, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalCalories  when brickType = 7 or brickType = 9 then  ");
		_sb.append(" phase2TotalCalories  when  brickType = 0 then  phase3TotalCalories else 0 end) as float)/1000,2) as calories, ");
		_sb.append(" case when brickType = 10 or brickType = 11 then  max(phase1MaximumHeartRate)  when brickType = 7 or brickType = 9 then  max(phase2MaximumHeartRate) ");
		_sb.append(" when  brickType = 0 then  max(phase3MaximumHeartRate) else 0 end as maximumHeartRate,  ");
		_sb.append("round(cast(sum(case when brickType = 10 or brickType = 11 then phase1ActivityTime when brickType = 7 or brickType = 9 then  ");
		_sb.append(" phase2ActivityTime when  brickType = 0 then  phase3ActivityTime  else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 10 or brickType = 11 ");
		_sb.append("then phase1movingTime when brickType = 7 or brickType = 9 then  ");
		_sb.append(" phase2movingTime when  brickType = 0 then  phase3movingTime  else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 10 or brickType = 11 ");
		_sb.append("then (phase1AverageCadence) when brickType = 7 or brickType = 9 then  ");
		_sb.append(" (phase2AverageCadence) ");
		_sb.append(" when  brickType = 0 then  (phase3AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 10 or brickType = 11 ");
		_sb.append(" then (phase1AveragePower)  when brickType = 7 or brickType = 9 then  ");
		_sb.append(" (phase2AveragePower) ");
		_sb.append("when  brickType = 0 then  (phase3AveragePower) else 0  end) as avgPower, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1AverageSpeed when brickType = 7 or brickType = 9 then  ");
		_sb.append(" phase2AverageSpeed when  brickType = 0 then  phase3AverageSpeed  else 0 end) as float)/10,2)  ");
		// Only positive phase heart rates reach avg; zeros become null and are skipped.
		_sb.append(" as speed, avg(case when brickType = 10 or brickType = 11 then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end) ");
		_sb.append(" when brickType = 7 or brickType = 9 then  ");
		_sb.append(" (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end) ");
		_sb.append(" when  brickType = 0 then  (case when phase3AverageHeartRate >0 then phase3AverageHeartRate else null end) else 0 end) as avgHeartRate , ");
		_sb.append(" count(id) as totalActivityCount , strftime('%Y-%m-%d',activity_date)as day ");

		_sb.append(" from tbl_triathlon_activity_header where  serial_number =");
		_sb.append("?");
		// BETWEEN is inclusive at both ends and compares text. startDate and endDate must be in
		// the same zero-padded 'YYYY-MM-DD' form, so that text order matches date order.
		_sb.append(" and strftime('%Y-%m-%d',activity_date) between ");
		_sb.append("?");
		_sb.append(" and ");
		_sb.append("?");
		_sb.append(" and brickType IN (");
		final int _inputSize = brickTypes.size();
		StringUtil.appendPlaceholders(_sb, _inputSize);
		_sb.append(")");
		final String _sql = _sb.toString();
		// Serial number, start date and end date take 1..3, and the brick types follow from 4. For
		// example, 2 types give 5 arguments.
		final int _argCount = 3 + _inputSize;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		if (serialNumber == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, serialNumber);
		}
		_argIndex = 2;
		if (startDate == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, startDate);
		}
		_argIndex = 3;
		if (endDate == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, endDate);
		}
		_argIndex = 4;
		for (Integer _item : brickTypes) {
			if (_item == null) {
				_statement.bindNull(_argIndex);
			} else {
				// Brick types are bound as integers to match the numeric comparisons in the CASE
				// expressions.
				_statement.bindLong(_argIndex, _item.intValue());
			}
			_argIndex++;
		}
		return new ComputableLiveData<ActivitySummary2>(database.getQueryExecutor()) {
			public InvalidationTracker.Observer _observer;

			@Override
			public ActivitySummary2 compute() {
				if (_observer == null) {
					_observer = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
						@Override
						public void onInvalidated(final Set<String> tables) {
							invalidate();
						}
					};
					ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
				}
				final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
				try {
					final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
					final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
					final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
					final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
					final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
					final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
					final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
					final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
					final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
					final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
					final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
					final ActivitySummary2 _result;
					// This is an aggregate select without GROUP BY, so there is always one row.
					// With no matching activity, totalActivityCount is 0.
					if (_cursor.moveToFirst()) {
						_result = new ActivitySummary2();
						_result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
						_result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
						_result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
						_result.setTime(_cursor.getFloat(_cursorIndexOfTime));
						_result.setMovingTime(_cursor.isNull(_cursorIndexOfMovingTime) ? null : _cursor.getFloat(_cursorIndexOfMovingTime));
						_result.setAvgCadence(_cursor.isNull(_cursorIndexOfAvgCadence) ? null : _cursor.getInt(_cursorIndexOfAvgCadence));
						_result.setAvgPower(_cursor.isNull(_cursorIndexOfAvgPower) ? null : _cursor.getFloat(_cursorIndexOfAvgPower));
						_result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
						_result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
						_result.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
						_result.setPeriod(_cursor.getString(_cursorIndexOfDay));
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

  // Weekly biking totals for one month, grouped by week of the year
  @Override
  public LiveData<List<ActivitySummary>> observeEntries38(String deviceSerialNumber,
      String month, String year) {
    // strftime gives a four-digit year and a zero-padded month, and these are compared as text. So
    // month must be passed as "03", not "3". Weeks come from %W (00–53, weeks starting on Monday),
    // so a week that spans two months is split into two rows. Distance is the sum divided by
    // 100000 to three places (1234567 → 12.346). Calories are divided by 1000 to two places (45678
    // → 45.68). Times are divided by 60 (5430 → 90.5), and average speed by 10 (average of 253 and
    // 247 → 25.0).
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%W',activity_date)as week  from tbl_biking_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =? group by strftime('%W',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding NULL for the serial makes "serial_number = ?" unknown for every row, so nothing
    // matches.
    if (deviceSerialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialNumber);
    }
    // The SQL tests the year before the month, so the year goes to placeholder 2 and the month to
    // 3, the reverse of the parameter order. Swapping them makes the query match nothing, with no
    // error.
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    return new ComputableLiveData<List<ActivitySummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivitySummary> compute() {
        // Re-run the query whenever the observed table changes
        if (_observer == null) {
          // The observer is created on the first compute and then kept, so it is registered with
          // the tracker only once per LiveData.
          _observer = new InvalidationTracker.Observer("tbl_biking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the data stale so compute runs again. It reuses the statement bound above,
              // so the arguments stay those given when the method was called.
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in finally, even if a column lookup or a read throws.
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if an alias in the SQL is
          // renamed without changing these names.
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          // Heart rates of zero or below become NULL in the SQL and are left out of the average.
          // So 0, 140 and 150 average to 145.0 rather than 96.67.
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          // getCount pre-sizes the list. Zero matching rows give an empty list, not null.
          final List<ActivitySummary> _result = new ArrayList<ActivitySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivitySummary _item;
            _item = new ActivitySummary();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final int _tmpAverageHeartRate;
            _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAverageHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpActivityTime;
            _tmpActivityTime = _cursor.getFloat(_cursorIndexOfTime);
            _item.setTime(_tmpActivityTime);
            final Float _tmpMovingTime;
            // A sum over only NULL moving times is NULL. Reading it into a nullable Float keeps
            // that case apart from a real 0.
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _item.setMovingTime(_tmpMovingTime);
            final float _tmpAverageSpeed;
            _tmpAverageSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpAverageSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpWeek;
            _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
            // The period holds the %W week as two-digit text, such as "07".
            _item.setPeriod(_tmpWeek);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the statement only when this object is finalized by the garbage collector, not
        // when observers stop listening.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<ActivitySummary2> observeItem39(String deviceSerialNumber,
      String startDate, String endDate) {
    // There is no GROUP BY, so the aggregate always returns exactly one row, even when nothing
    // matches. In that case the sums and the max are NULL and the count is 0. The bare day column
    // takes its value from the row holding max(maximumHeartRate). BETWEEN is inclusive at both
    // ends and compares text, so both bounds must be zero-padded YYYY-MM-DD strings.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(totalStrokes) as totalStrokes, strftime('%Y-%m-%d',activity_date)as day from tbl_swimming_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (deviceSerialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialNumber);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return new ComputableLiveData<ActivitySummary2>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ActivitySummary2 compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_swimming_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final ActivitySummary2 _result;
          // Covers the one aggregate row described at the SQL. Every field of that row is copied
          // here, including NULL sums.
          if(_cursor.moveToFirst()) {
            _result = new ActivitySummary2();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _result.setCalories(_tmpCalories);
            final int _tmpAverageHeartRate;
            _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _result.setAvgHeartRate(_tmpAverageHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _result.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpActivityTime;
            _tmpActivityTime = _cursor.getFloat(_cursorIndexOfTime);
            _result.setTime(_tmpActivityTime);
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            final float _tmpAverageSpeed;
            _tmpAverageSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.setSpeed(_tmpAverageSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _result.setTotalActivityCount(_tmpTotalActivityCount);
            final Integer _tmpTotalStrokes;
            // A sum over only NULL stroke counts is NULL. Reading it into a nullable Integer keeps
            // that case apart from zero strokes.
            if (_cursor.isNull(_cursorIndexOfTotalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = _cursor.getInt(_cursorIndexOfTotalStrokes);
            }
            _result.setTotalStrokes(_tmpTotalStrokes);
            final String _tmpDay;
            _tmpDay = _cursor.getString(_cursorIndexOfDay);
            // The period is the day as YYYY-MM-DD text, taken from the row named at the SQL.
            _result.setPeriod(_tmpDay);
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

  @Override
  public LiveData<ActivitySummary2> observeItem40(String deviceSerialNumber,
      String startDate, String endDate) {
    // Same single-row rules as the swimming range query. It has no stroke total, and day again
    // comes from the row with the highest maximumHeartRate.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%Y-%m-%d',activity_date)as day from tbl_biking_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (deviceSerialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialNumber);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return new ComputableLiveData<ActivitySummary2>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ActivitySummary2 compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_biking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final ActivitySummary2 _result;
          if(_cursor.moveToFirst()) {
            _result = new ActivitySummary2();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _result.setCalories(_tmpCalories);
            final int _tmpAverageHeartRate;
            _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _result.setAvgHeartRate(_tmpAverageHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _result.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpActivityTime;
            _tmpActivityTime = _cursor.getFloat(_cursorIndexOfTime);
            _result.setTime(_tmpActivityTime);
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            final float _tmpAverageSpeed;
            _tmpAverageSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.setSpeed(_tmpAverageSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _result.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpDay;
            _tmpDay = _cursor.getString(_cursorIndexOfDay);
            _result.setPeriod(_tmpDay);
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

  // Biking samples of the given activities, aggregated per minute of the day
  @Override
  public LiveData<List<ActivityPeriodSummary>> observeRecords41(String deviceSerialNumber,
      List<String> activityId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from (");
    // Groups by day of month, hour and minute only. startYear and startMonth are bare columns,
    // taken from the sample with the highest heartRate in each group. So samples from different
    // months at the same day, hour and minute share one row. timeGain is summed without dividing
    // by 60, unlike the header queries.
    _stringBuilder.append("  select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,startYear, startMonth, startDay, count(id) as totalActivityCount    from  tbl_biking_sample where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    // An empty list produces "IN ()". SQLite accepts this and it matches no row, so the result is
    // an empty list.
    final int _inputSize = activityId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by startDay,startHour,startMinute) ");
    // The outer select lets the ordering apply to the grouped rows. Year and month sort first so
    // the minutes come out in time order.
    _stringBuilder.append(" order by startYear, startMonth asc, startDay asc, startHour asc, startMinute asc");
    final String _sql = _stringBuilder.toString();
    // One placeholder for the serial number plus one per ID. The serial is bound first because its
    // ? comes before the IN list.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (deviceSerialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialNumber);
    }
    _argIndex = 2;
    // IDs fill placeholders 2 through n+1 in list order. A null ID binds NULL, which never equals
    // any activity_summary_id.
    for (String _item : activityId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivityPeriodSummary> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_biking_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Only tbl_biking_sample is watched. Changes to other tables do not trigger a recompute.
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final List<ActivityPeriodSummary> _result = new ArrayList<ActivityPeriodSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityPeriodSummary _item_1;
            _item_1 = new ActivityPeriodSummary();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item_1.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item_1.setCalories(_tmpCalories);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item_1.setSpeed(_tmpSpeed);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item_1.setTime(_tmpTime);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item_1.setMaximumHeartRate(_tmpMaximumHeartRate);
            final int _tmpAverageHeartRate;
            _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item_1.setAvgHeartRate(_tmpAverageHeartRate);
            final String _tmpStartHour;
            // Hours and minutes are read as text. Their format depends on how the stored columns
            // were written.
            _tmpStartHour = _cursor.getString(_cursorIndexOfStartHour);
            _item_1.setStartHour(_tmpStartHour);
            final String _tmpStartMinute;
            _tmpStartMinute = _cursor.getString(_cursorIndexOfStartMinute);
            _item_1.setStartMinute(_tmpStartMinute);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item_1.setTotalActivityCount(_tmpTotalActivityCount);
            _result.add(_item_1);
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

  @Override
  public LiveData<ActivityPeriodSummary> observeRecord42(String deviceSerialNumber,
      List<String> activityIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // sum(TotalStrokes) reads the same column as totalStrokes elsewhere, because SQLite column
    // names ignore case. This is an aggregate with no GROUP BY, so it returns one row even for an
    // empty ID list, with count 0 and NULL sums. startHour and startMinute come from the row with
    // the highest maximumHeartRate.
    _stringBuilder.append("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories,  round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,  round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2)  as speed, count(id) as totalActivityCount , sum(TotalStrokes)as totalStrokes,  strftime('%H',activity_date)as startHour,strftime('%M',activity_date)as startMinute  from tbl_swimming_activity_header where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    final int _inputSize = activityIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (deviceSerialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialNumber);
    }
    _argIndex = 2;
    for (String _item : activityIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<ActivityPeriodSummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ActivityPeriodSummary compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_swimming_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final ActivityPeriodSummary _result;
          if(_cursor.moveToFirst()) {
            _result = new ActivityPeriodSummary();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _result.setCalories(_tmpCalories);
            final int _tmpAverageHeartRate;
            _tmpAverageHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _result.setAvgHeartRate(_tmpAverageHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _result.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpActivityTime;
            _tmpActivityTime = _cursor.getFloat(_cursorIndexOfTime);
            _result.setTime(_tmpActivityTime);
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            final float _tmpAverageSpeed;
            _tmpAverageSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.setSpeed(_tmpAverageSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _result.setTotalActivityCount(_tmpTotalActivityCount);
            final Integer _tmpTotalStrokes;
            if (_cursor.isNull(_cursorIndexOfTotalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = _cursor.getInt(_cursorIndexOfTotalStrokes);
            }
            _result.setTotalStrokes(_tmpTotalStrokes);
            final String _tmpStartHour;
            _tmpStartHour = _cursor.getString(_cursorIndexOfStartHour);
            _result.setStartHour(_tmpStartHour);
            final String _tmpStartMinute;
            _tmpStartMinute = _cursor.getString(_cursorIndexOfStartMinute);
            _result.setStartMinute(_tmpStartMinute);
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

  @Override
  public LiveData<List<ActivityPeriodSummary>> observeRecords43(String serialNumber,
      List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each table is aggregated per startDay, startHour and startMinute. The summed distance is
    // divided by 100000 and rounded to 3 places (250000 gives 2.5), calories by 1000 to 2 places
    // (12340 gives 12.34), and the average speed by 10 (55 gives 5.5). Heart rates of 0 become
    // NULL, so they are left out of the average: readings 0, 100 and 120 average to 110.
    _stringBuilder.append("select * from (  select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,startYear, startMonth, startDay, count(id) as totalActivityCount  , sum(stepsGain) as totalSteps from  tbl_walking_outdoor_sample  where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // This is union, not union all, so an indoor row equal in every column to an outdoor row
    // appears only once.
    _stringBuilder.append(") group by startDay, startHour,startMinute union  select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,startYear, startMonth, startDay, count(id) as totalActivityCount   ,sum(stepsGain) as totalSteps from  tbl_walking_indoor_sample where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize_1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") group by startDay, startHour,startMinute )  order by startYear asc, startMonth asc, startDay asc , startHour asc, startMinute asc");
    final String _sql = _stringBuilder.toString();
    // Placeholders appear in SQL order: serial number, the ids, the serial number again, then the
    // ids again. With 3 ids the count is 8, the serial number sits at 1 and 5, and the ids at 2 to
    // 4 and 6 to 8.
    final int _argCount = 1 + _inputSize + 1 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null serial number binds NULL, and serial_number = NULL is never true in SQL, so the
    // result is then empty.
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    for (String _item : ids) {
      // A null id binds NULL, which never matches inside IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The second serial placeholder comes right after the first id list: 2 + 3 = 5 for 3 ids.
    // These indices must stay in step with the placeholder order in the SQL.
    _argIndex = 2 + _inputSize;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    // The second id list starts right after the second serial number, at 6 for 3 ids.
    _argIndex = 3 + _inputSize;
    for (String _item_1 : ids) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivityPeriodSummary> compute() {
        // The observer is created and registered only on the first compute, and later recomputes
        // reuse it.
        if (_observer == null) {
          // Both sample tables are watched because the union reads both; a write to either reruns
          // the query.
          _observer = new InvalidationTracker.Observer("tbl_walking_outdoor_sample", "tbl_walking_indoor_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate() makes the LiveData run compute again with the same bound statement.
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        // Every recompute runs this same statement, so the bound arguments never change after the
        // method returns.
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          // getColumnIndexOrThrow throws if an alias in the SQL is renamed, so these names must
          // match the select list.
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfTotalSteps = _cursor.getColumnIndexOrThrow("totalSteps");
          // The row count is used only as the initial list capacity.
          final List<ActivityPeriodSummary> _result = new ArrayList<ActivityPeriodSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityPeriodSummary _item;
            _item = new ActivityPeriodSummary();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item.setMaximumHeartRate(_tmpMaximumHeartRate);
            final int _tmpAvgHeartRate;
            // The two-place average is read as an int, so its fraction is dropped: 110.5 becomes
            // 110.
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAvgHeartRate);
            final String _tmpStartHour;
            _tmpStartHour = _cursor.getString(_cursorIndexOfStartHour);
            _item.setStartHour(_tmpStartHour);
            final String _tmpStartMinute;
            _tmpStartMinute = _cursor.getString(_cursorIndexOfStartMinute);
            _item.setStartMinute(_tmpStartMinute);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item.setTotalActivityCount(_tmpTotalActivityCount);
            // A sum over only NULL stepsGain values is NULL, and it is kept as null rather than 0.
            final Integer _tmpTotalSteps;
            if (_cursor.isNull(_cursorIndexOfTotalSteps)) {
              _tmpTotalSteps = null;
            } else {
              _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            }
            _item.setTotalSteps(_tmpTotalSteps);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when this object is finalized, since every recompute
        // reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<ActivitySummary> observeEntry44(String serialNumber, String month,
      String year) {
    // Distance is divided by 100000 to 3 places, calories by 1000, activity and moving time by 60
    // to 2 places (5400 gives 90.0), and average speed by 10. Year and month are compared as
    // strftime text, so year must be four digits and month zero-padded, as in "03"; "3" matches
    // nothing.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(totalSteps) as totalSteps, strftime('%W',activity_date)as week  from tbl_walking_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    // The SQL tests year before month, so year binds to index 2 and month to index 3, unlike the
    // parameter order.
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    return new ComputableLiveData<ActivitySummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ActivitySummary compute() {
        if (_observer == null) {
          // Only the header table is read, so only its changes rerun this query.
          _observer = new InvalidationTracker.Observer("tbl_walking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfTotalSteps = _cursor.getColumnIndexOrThrow("totalSteps");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final ActivitySummary _result;
          // An aggregate without group by returns one row even when nothing matches; count is then
          // 0 and the sums are NULL.
          if(_cursor.moveToFirst()) {
            _result = new ActivitySummary();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _result.setCalories(_tmpCalories);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _result.setAvgHeartRate(_tmpAvgHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _result.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _result.setTime(_tmpTime);
            // movingTime stays null when no matched row has a moving time.
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.setSpeed(_tmpSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _result.setTotalActivityCount(_tmpTotalActivityCount);
            final Integer _tmpTotalSteps;
            if (_cursor.isNull(_cursorIndexOfTotalSteps)) {
              _tmpTotalSteps = null;
            } else {
              _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            }
            _result.setTotalSteps(_tmpTotalSteps);
            final String _tmpWeek;
            // '%W' gives the week of the year as two digits, "00" to "53", with weeks starting on
            // Monday.
            _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
            _result.setPeriod(_tmpWeek);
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

  @Override
  public LiveData<ActivitySummary2> observeItemFiltered45(String serialNumber,
      String startDate, String endDate, List<Integer> brickTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Types 8 and 9 take the phase1 columns, and types 6, 10 and 0 take the phase2 columns; any
    // other brickType adds 0 to the sums. Distance is rounded to 2 places here, not 3 (250000
    // gives 2.5). Heart-rate averages skip readings of 0 in either phase.
    _stringBuilder.append(" select  round((cast(sum(case when brickType = 8 or brickType = 9   then phase1TotalDistance  when brickType = 6 or brickType = 10 or brickType = 0 then phase2TotalDistance  else 0  end) as float))/100000,2) as distance, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1TotalCalories when brickType = 6 or brickType = 10 or brickType = 0  then phase2TotalCalories   else 0 end) as float)/1000,2)  as calories,  case when brickType = 8 or brickType = 9   then  max(phase1MaximumHeartRate)  when brickType = 6 or brickType = 10 or brickType = 0  then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 8 or brickType = 9  then phase1ActivityTime when brickType = 6 or brickType = 10 or brickType = 0  then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1movingTime when brickType = 6 or brickType = 10 or brickType = 0 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 8 or brickType = 9  then (phase1AverageCadence) when brickType = 6 or brickType = 10 or brickType = 0  then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 8 or brickType = 9   then (phase1AveragePower)  when brickType = 6 or brickType = 10  or brickType = 0 then  (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1AverageSpeed when brickType = 6 or brickType = 10  or brickType = 0 then  phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 8 or brickType = 9  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 6 or brickType = 10 or brickType = 0  then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%Y-%m-%d',activity_date)as day  from tbl_triathlon_activity_header where   serial_number =");
    _stringBuilder.append("?");
    // Dates are compared as 'YYYY-MM-DD' text, so startDate and endDate must use that format.
    // Between includes both ends.
    _stringBuilder.append(" and strftime('%Y-%m-%d',activity_date) between ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and brickType IN (");
    final int _inputSize = brickTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument each for serial number, start date and end date, then one per brickType: 2
    // types give 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // brickTypes bind from index 4 as longs, after the three fixed arguments.
    _argIndex = 4;
    for (Integer _item : brickTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<ActivitySummary2>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ActivitySummary2 compute() {
        if (_observer == null) {
          // Only the triathlon header table is watched.
          _observer = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final ActivitySummary2 _result;
          if(_cursor.moveToFirst()) {
            _result = new ActivitySummary2();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _result.setCalories(_tmpCalories);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _result.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _result.setTime(_tmpTime);
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            final Integer _tmpAvgCadence;
            if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              // The cadence average is read as an int, so its fraction is dropped.
              _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
            }
            _result.setAvgCadence(_tmpAvgCadence);
            final Float _tmpAvgPower;
            if (_cursor.isNull(_cursorIndexOfAvgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = _cursor.getFloat(_cursorIndexOfAvgPower);
            }
            _result.setAvgPower(_tmpAvgPower);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.setSpeed(_tmpSpeed);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _result.setAvgHeartRate(_tmpAvgHeartRate);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _result.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpDay;
            _tmpDay = _cursor.getString(_cursorIndexOfDay);
            _result.setPeriod(_tmpDay);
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

  @Override
  public LiveData<List<ActivityRecord>> observeScores46(String serialNumber,
      List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // select * is used, so every column of the table is looked up by name below.
    _stringBuilder.append("select *  from tbl_running_outdoor_sample where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for the serial number plus one per id: 4 ids give 5.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<List<ActivityRecord>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivityRecord> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_running_outdoor_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfActivityRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
          final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
          final int _cursorIndexOfStartYear = _cursor.getColumnIndexOrThrow("startYear");
          final int _cursorIndexOfStartMonth = _cursor.getColumnIndexOrThrow("startMonth");
          final int _cursorIndexOfStartDay = _cursor.getColumnIndexOrThrow("startDay");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfStartSecond = _cursor.getColumnIndexOrThrow("startSecond");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfDistanceGain = _cursor.getColumnIndexOrThrow("distanceGain");
          final int _cursorIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfStepsGain = _cursor.getColumnIndexOrThrow("stepsGain");
          final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
          final int _cursorIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
          final int _cursorIndexOfDummy = _cursor.getColumnIndexOrThrow("dummy");
          final List<ActivityRecord> _result = new ArrayList<ActivityRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RunWalkOutdoorSample _tmpTrackPoint;
            // The embedded track point is absent only when all of its columns are null
            if (_cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth)
                && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour)
                && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond)
                && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)
                && _cursor.isNull(_cursorIndexOfDistanceGain) && _cursor.isNull(_cursorIndexOfCaloriesGain)
                && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfStepsGain)
                && _cursor.isNull(_cursorIndexOfHeartRate)
                && (_cursor.isNull(_cursorIndexOfTimeGain) && _cursor.isNull(_cursorIndexOfDummy))) {
              _tmpTrackPoint = null;
            } else {
              _tmpTrackPoint = new RunWalkOutdoorSample();
              final int _tmpYear;
              _tmpYear = _cursor.getInt(_cursorIndexOfStartYear);
              _tmpTrackPoint.setYear(_tmpYear);
              final short _tmpMonth;
              _tmpMonth = _cursor.getShort(_cursorIndexOfStartMonth);
              _tmpTrackPoint.setMonth(_tmpMonth);
              final short _tmpDay;
              _tmpDay = _cursor.getShort(_cursorIndexOfStartDay);
              _tmpTrackPoint.setDay(_tmpDay);
              final short _tmpHour;
              _tmpHour = _cursor.getShort(_cursorIndexOfStartHour);
              _tmpTrackPoint.setHour(_tmpHour);
              final short _tmpMinute;
              _tmpMinute = _cursor.getShort(_cursorIndexOfStartMinute);
              _tmpTrackPoint.setMinute(_tmpMinute);
              final short _tmpSecond;
              _tmpSecond = _cursor.getShort(_cursorIndexOfStartSecond);
              _tmpTrackPoint.setSecond(_tmpSecond);
              final float _tmpLongitude;
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
              _tmpTrackPoint.setLongitude(_tmpLongitude);
              final float _tmpLatitude;
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
              _tmpTrackPoint.setLatitude(_tmpLatitude);
              final int _tmpDistanceGain;
              _tmpDistanceGain = _cursor.getInt(_cursorIndexOfDistanceGain);
              _tmpTrackPoint.setDistanceGain(_tmpDistanceGain);
              final int _tmpCaloriesGain;
              _tmpCaloriesGain = _cursor.getInt(_cursorIndexOfCaloriesGain);
              _tmpTrackPoint.setCaloriesGain(_tmpCaloriesGain);
              final short _tmpSpeed;
              _tmpSpeed = _cursor.getShort(_cursorIndexOfSpeed);
              _tmpTrackPoint.setSpeed(_tmpSpeed);
              final short _tmpStepsGain;
              _tmpStepsGain = _cursor.getShort(_cursorIndexOfStepsGain);
              _tmpTrackPoint.setStepsGain(_tmpStepsGain);
              final short _tmpHeartRate;
              _tmpHeartRate = _cursor.getShort(_cursorIndexOfHeartRate);
              _tmpTrackPoint.setHeartRate(_tmpHeartRate);
              final int _tmpTimeGain;
              _tmpTimeGain = _cursor.getInt(_cursorIndexOfTimeGain);
              _tmpTrackPoint.setTimeGain(_tmpTimeGain);
              final byte _tmpDummy;
              // The stored value is read as a short and narrowed to a byte, so values outside -128
              // to 127 wrap: 200 becomes -56.
              _tmpDummy = (byte) (_cursor.getShort(_cursorIndexOfDummy));
              _tmpTrackPoint.setDummy(_tmpDummy);
            }
            final ActivityRecord _item;
            _item = new ActivityRecord();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id=_tmpId;
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.serialNumber=_tmpSerialNumber;
            final String _tmpActivityRecordHeaderId;
            _tmpActivityRecordHeaderId = _cursor.getString(_cursorIndexOfActivityRecordHeaderId);
            _item.activityRecordHeaderId=_tmpActivityRecordHeaderId;
            final String _tmpActivitySummaryId;
            _tmpActivitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
            _item.activitySummaryId=_tmpActivitySummaryId;
            final String _tmpActivityDate;
            _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            _item.activityDate=_tmpActivityDate;
            // trackPoint is null when every embedded column of the row is null.
            _item.trackPoint=_tmpTrackPoint;
            _result.add(_item);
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
   * Emits the hiking totals for one device in one calendar month and recomputes whenever
   * tbl_hiking_activity_header changes.
   */
  @Override
  public LiveData<ActivitySummary> observeEntry47(String serialNumber, String month, String year) {
    // strftime yields zero-padded text, so month must be two digits such as "03" and year four
    // digits, or nothing matches. The sum of totalDistance is divided by 100000 and rounded to
    // three places, so a sum of 250000 reads as 2.5. Calories are divided by 1000, both times by
    // 60 and speed by 10, each to two places. Heart-rate readings of 0 or below become NULL so avg
    // skips them, and readings of 0, 80 and 100 average to 90. With no GROUP BY this yields one
    // row even when nothing matches, with a count of 0 and NULL sums. week comes from a single
    // matched row, not one value per week.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%W',activity_date)as week  from tbl_hiking_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // The year is bound to slot 2 and the month to slot 3 because the SQL tests '%Y' before '%m',
    // which is the reverse of the parameter order. Swapping these bindings would compare the year
    // against the month.
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    return new ComputableLiveData<ActivitySummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ActivitySummary compute() {
        // The observer is created on the first compute and reused afterwards. Its table name must
        // be the table this query reads, or writes there will not trigger invalidate() and a fresh
        // compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_hiking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in finally, so a missing column making getColumnIndexOrThrow throw
        // does not leave it open.
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final ActivitySummary _result;
          // An aggregate without GROUP BY always returns one row, so an empty match shows up as a
          // count of 0 rather than a null result.
          if(_cursor.moveToFirst()) {
            _result = new ActivitySummary();
            _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            // getInt drops the fraction kept by round(...,2), so 72.46 becomes 72.
            _result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _result.setTime(_cursor.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            // movingTime keeps SQL NULL as a null Float. The other scaled values go straight
            // through getFloat.
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _result.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _result.setPeriod(_cursor.getString(_cursorIndexOfWeek));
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
        // The same bound statement is queried on every recompute, so it can only be released here.
        // Releasing it after the first query would leave later invalidations nothing to run.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits combined cycling totals for the given summary ids of one device and recomputes on
   * changes to tbl_cycling_activity_header.
   */
  @Override
  public LiveData<ActivityPeriodSummary> observeRecord48(String serialNumber, List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The scaling matches the hiking month summary. Cadence and power are averaged with no zero
    // filter, and startHour and startMinute are two-digit text cut from one matched row's
    // activity_date.
    _stringBuilder.append("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories,  round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,  round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2)  as speed, count(id) as totalActivityCount , avg(averageCadence) as avgCadence, avg(averagePower) as avgPower, max(maximumCadence) as maxCadence, max(maximumPower) as maxPower,   strftime('%H',activity_date)as startHour,strftime('%M',activity_date)as startMinute  from tbl_cycling_activity_header where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    final int _inputSize = ids.size();
    // The placeholder count must equal ids.size(), because _argCount is 1 plus that size and the
    // loop binds one slot per id from slot 2 on. For example, three ids need three placeholders in
    // slots 2 to 4.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // Ids bind in list iteration order. A null id binds NULL, which never compares equal inside
    // IN, so it matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<ActivityPeriodSummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ActivityPeriodSummary compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_cycling_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
          final int _cursorIndexOfMaxCadence = _cursor.getColumnIndexOrThrow("maxCadence");
          final int _cursorIndexOfMaxPower = _cursor.getColumnIndexOrThrow("maxPower");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final ActivityPeriodSummary _result;
          if(_cursor.moveToFirst()) {
            _result = new ActivityPeriodSummary();
            _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _result.setTime(_cursor.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _result.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            // Average cadence is read as an Integer, dropping the fraction of the SQL avg. Power
            // stays a Float.
            final Integer _tmpAvgCadence;
            if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
            }
            _result.setAvgCadence(_tmpAvgCadence);
            final Float _tmpAvgPower;
            if (_cursor.isNull(_cursorIndexOfAvgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = _cursor.getFloat(_cursorIndexOfAvgPower);
            }
            _result.setAvgPower(_tmpAvgPower);
            final Integer _tmpMaxCadence;
            if (_cursor.isNull(_cursorIndexOfMaxCadence)) {
              _tmpMaxCadence = null;
            } else {
              _tmpMaxCadence = _cursor.getInt(_cursorIndexOfMaxCadence);
            }
            _result.setMaxCadence(_tmpMaxCadence);
            final Float _tmpMaxPower;
            if (_cursor.isNull(_cursorIndexOfMaxPower)) {
              _tmpMaxPower = null;
            } else {
              _tmpMaxPower = _cursor.getFloat(_cursorIndexOfMaxPower);
            }
            _result.setMaxPower(_tmpMaxPower);
            _result.setStartHour(_cursor.getString(_cursorIndexOfStartHour));
            _result.setStartMinute(_cursor.getString(_cursorIndexOfStartMinute));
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
   * Emits combined triathlon totals for the given summary ids, taking each activity's values from
   * the phase chosen by its brickType.
   */
  @Override
  public LiveData<ActivityPeriodSummary> observeRecord49(String serialNumber, List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // brickType 8 or 9 reads the phase1 columns, and 6, 10 or 0 read the phase2 columns. Any other
    // type adds 0 to the sums and feeds 0 into the cadence and power averages, so it lowers them.
    // Average heart rate ignores readings of 0 or below in either phase. Distance is rounded to
    // two places here, not three. startHour and startMinute are stored columns taken from one
    // matched row.
    _stringBuilder.append(" select  round((cast(sum(case when brickType = 8 or brickType = 9   then phase1TotalDistance  when brickType = 6 or brickType = 10 or brickType = 0 then phase2TotalDistance  else 0  end) as float))/100000,2) as distance, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1TotalCalories when brickType = 6 or brickType = 10 or brickType = 0  then phase2TotalCalories   else 0 end) as float)/1000,2)  as calories,  case when brickType = 8 or brickType = 9   then  max(phase1MaximumHeartRate)  when brickType = 6 or brickType = 10 or brickType = 0  then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 8 or brickType = 9  then phase1ActivityTime when brickType = 6 or brickType = 10 or brickType = 0  then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1movingTime when brickType = 6 or brickType = 10 or brickType = 0 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 8 or brickType = 9  then (phase1AverageCadence) when brickType = 6 or brickType = 10 or brickType = 0  then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 8 or brickType = 9   then (phase1AveragePower)  when brickType = 6 or brickType = 10  or brickType = 0 then  (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1AverageSpeed when brickType = 6 or brickType = 10  or brickType = 0 then  phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 8 or brickType = 9  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 6 or brickType = 10 or brickType = 0  then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , startHour,startMinute  from tbl_triathlon_activity_header where   serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<ActivityPeriodSummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ActivityPeriodSummary compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final ActivityPeriodSummary _result;
          if(_cursor.moveToFirst()) {
            _result = new ActivityPeriodSummary();
            _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _result.setTime(_cursor.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            final Integer _tmpAvgCadence;
            if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
            }
            _result.setAvgCadence(_tmpAvgCadence);
            final Float _tmpAvgPower;
            if (_cursor.isNull(_cursorIndexOfAvgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = _cursor.getFloat(_cursorIndexOfAvgPower);
            }
            _result.setAvgPower(_tmpAvgPower);
            _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            // The heart-rate average is read as an int, so its fraction is dropped.
            _result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _result.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _result.setStartHour(_cursor.getString(_cursorIndexOfStartHour));
            _result.setStartMinute(_cursor.getString(_cursorIndexOfStartMinute));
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
   * Emits every hiking sample row for the given summary ids of one device, each row mapped with
   * its embedded track point.
   */
  @Override
  public LiveData<List<HikingSample>> observeTags50(String serialNumber, List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from  tbl_hiking_sample where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<List<HikingSample>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<HikingSample> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_hiking_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfActivityRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
          final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("startYear");
          final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("startMonth");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("startDay");
          final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfSecond = _cursor.getColumnIndexOrThrow("startSecond");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
          final int _cursorIndexOfDistanceGain = _cursor.getColumnIndexOrThrow("distanceGain");
          final int _cursorIndexOfIncreasingAltitude = _cursor.getColumnIndexOrThrow("increasingAltitude");
          final int _cursorIndexOfDecreasingAltitude = _cursor.getColumnIndexOrThrow("decreasingAltitude");
          final int _cursorIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfStepsGain = _cursor.getColumnIndexOrThrow("stepsGain");
          final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
          final int _cursorIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
          final int _cursorIndexOfDummy = _cursor.getColumnIndexOrThrow("dummy");
          // The list is presized to the row count. When nothing matches it comes back empty, never
          // null, unlike the summary methods.
          final List<HikingSample> _result = new ArrayList<HikingSample>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HikingSample _item;
            final TrackPoint _tmpTrackPoint;
            // trackPoint is null only when every embedded column is NULL. If any one is set, a
            // TrackPoint is built and its other fields are read through primitive getters.
            if (_cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfMonth) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfHour) && _cursor.isNull(_cursorIndexOfMinute) && _cursor.isNull(_cursorIndexOfSecond) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfDistanceGain) && _cursor.isNull(_cursorIndexOfIncreasingAltitude) && _cursor.isNull(_cursorIndexOfDecreasingAltitude) && _cursor.isNull(_cursorIndexOfCaloriesGain) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfStepsGain) && _cursor.isNull(_cursorIndexOfHeartRate) && _cursor.isNull(_cursorIndexOfTimeGain) && _cursor.isNull(_cursorIndexOfDummy)) {
              _tmpTrackPoint = null;
            } else {
              _tmpTrackPoint = new TrackPoint();
              _tmpTrackPoint.setYear(_cursor.getInt(_cursorIndexOfYear));
              _tmpTrackPoint.setMonth(_cursor.getShort(_cursorIndexOfMonth));
              _tmpTrackPoint.setDay(_cursor.getShort(_cursorIndexOfDay));
              _tmpTrackPoint.setHour(_cursor.getShort(_cursorIndexOfHour));
              _tmpTrackPoint.setMinute(_cursor.getShort(_cursorIndexOfMinute));
              _tmpTrackPoint.setSecond(_cursor.getShort(_cursorIndexOfSecond));
              _tmpTrackPoint.setLongitude(_cursor.getFloat(_cursorIndexOfLongitude));
              _tmpTrackPoint.setLatitude(_cursor.getFloat(_cursorIndexOfLatitude));
              _tmpTrackPoint.setAltitude(_cursor.getFloat(_cursorIndexOfAltitude));
              _tmpTrackPoint.setDistanceGain(_cursor.getInt(_cursorIndexOfDistanceGain));
              _tmpTrackPoint.setIncreasingAltitude(_cursor.getShort(_cursorIndexOfIncreasingAltitude));
              _tmpTrackPoint.setDecreasingAltitude(_cursor.getShort(_cursorIndexOfDecreasingAltitude));
              _tmpTrackPoint.setCaloriesGain(_cursor.getInt(_cursorIndexOfCaloriesGain));
              _tmpTrackPoint.setSpeed(_cursor.getShort(_cursorIndexOfSpeed));
              _tmpTrackPoint.setStepsGain(_cursor.getShort(_cursorIndexOfStepsGain));
              _tmpTrackPoint.setHeartRate(_cursor.getShort(_cursorIndexOfHeartRate));
              _tmpTrackPoint.setTimeGain(_cursor.getInt(_cursorIndexOfTimeGain));
              // dummy is read as a short and narrowed to a byte, so values outside -128..127 wrap;
              // 200 becomes -56.
              _tmpTrackPoint.setDummy((byte) (_cursor.getShort(_cursorIndexOfDummy)));
            }
            _item = new HikingSample();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.activityRecordHeaderId = _cursor.getString(_cursorIndexOfActivityRecordHeaderId);
            _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
            _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
            _item.trackPoint = _tmpTrackPoint;
            _result.add(_item);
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
     * Returns one summary over the header rows for this serial number whose activity_summary_id is
     * in the list, or null if the cursor has no row.
     */
    @Override
    public LiveData<ActivityPeriodSummary> observeRecord51(String serialNumber,
            List<String> activitySummaryIds) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        // Rows with brickType 6, 7 or 0 contribute their phase1 columns and rows with 8 or 11
        // their phase2 columns. Rows of any other brickType add 0 to every sum and average.
        // Distance is divided by 100000, so 250000 gives 2.5. Calories are divided by 1000, and
        // times by 60, so 5400 gives 90.0. Speed is the sum of the per-row averages divided by 10,
        // not their mean. A phase heart rate of 0 or less becomes NULL, and avg() skips it.
        // brickType, startHour and startMinute are bare columns in an aggregate with no GROUP BY,
        // so SQLite takes them from one of the matched rows.
        stringBuilder.append(" select SUM(case  when brickType = 6 or brickType = 7 or brickType = 0  then (phase1TotalStrokes)  when brickType = 8 or brickType = 11 then (phase2TotalStrokes)   else 0  end) as totalStrokes, round((cast(sum(case  when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalDistance when brickType = 8 or brickType = 11 then phase2TotalDistance else 0 end) as float))/100000,2) as distance,  round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalCalories  when brickType = 8 or brickType = 11 then phase2TotalCalories   else 0 end) as float)/1000,2) as calories,  case when brickType = 6 or brickType = 7 or brickType = 0 then  max(phase1MaximumHeartRate)  when brickType = 8 or brickType = 11 then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0 then phase1ActivityTime when brickType = 8 or brickType = 11 then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0  then phase1movingTime when brickType = 8 or brickType = 11 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 6 or brickType = 7 or brickType = 0  then (phase1AverageCadence) when brickType = 8 or brickType = 11 then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 6 or brickType = 7  or brickType = 0  then (phase1AveragePower)  when brickType = 8 or brickType = 11 then (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 6 or brickType = 7  or brickType = 0 then phase1AverageSpeed when brickType = 8 or brickType = 11 then phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 6 or brickType = 7 or brickType = 0  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 8 or brickType = 11 then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , startHour,startMinute  from tbl_triathlon_activity_header where   serial_number =");
        stringBuilder.append("?");
        stringBuilder.append(" and activity_summary_id IN (");
        // An empty list produces "IN ()", which SQLite accepts and which matches no rows.
        final int _inputSize = activitySummaryIds.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        // The placeholder count must equal the serial number plus one slot per id, or binding runs
        // past the statement's arguments.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null serial is bound as NULL, and "serial_number = NULL" is never true, so the query
        // then returns no matching rows.
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        // Ids are bound from index 2 in list order, one per placeholder. A null id is bound as
        // NULL and never matches through IN.
        for (String _item : activitySummaryIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is bound once here and reused for every recompute, so later changes to the
        // arguments have no effect on this LiveData.
        return new ComputableLiveData<ActivityPeriodSummary>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public ActivityPeriodSummary compute() {
                // The observer is created on the first compute only and kept in the field, so it
                // is registered once. Any later change to the table calls invalidate() and runs
                // compute again.
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                Cursor cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
                try {
                    // These names must match the aliases in the SELECT text above exactly.
                    final int totalStrokesIndex = cursor.getColumnIndexOrThrow("totalStrokes");
                    final int distanceIndex = cursor.getColumnIndexOrThrow("distance");
                    final int caloriesIndex = cursor.getColumnIndexOrThrow("calories");
                    final int maximumHeartRateIndex = cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int timeIndex = cursor.getColumnIndexOrThrow("time");
                    final int movingTimeIndex = cursor.getColumnIndexOrThrow("movingTime");
                    final int avgCadenceIndex = cursor.getColumnIndexOrThrow("avgCadence");
                    final int avgPowerIndex = cursor.getColumnIndexOrThrow("avgPower");
                    final int speedIndex = cursor.getColumnIndexOrThrow("speed");
                    final int avgHeartRateIndex = cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int totalActivityCountIndex = cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int startHourIndex = cursor.getColumnIndexOrThrow("startHour");
                    final int startMinuteIndex = cursor.getColumnIndexOrThrow("startMinute");
                    final ActivityPeriodSummary _result;
                    // An aggregate without GROUP BY yields one row even when nothing matches. In
                    // that case the sums are NULL and totalActivityCount is 0.
                    if (cursor.moveToFirst()) {
                        _result = new ActivityPeriodSummary();
                        final Integer _tmpTotalStrokes;
                        // NULL is kept as null for these boxed fields. The primitive fields below
                        // are read directly without an isNull check.
                        if (cursor.isNull(totalStrokesIndex)) {
                            _tmpTotalStrokes = null;
                        } else {
                            _tmpTotalStrokes = cursor.getInt(totalStrokesIndex);
                        }
                        _result.setTotalStrokes(_tmpTotalStrokes);
                        _result.setDistance(cursor.getFloat(distanceIndex));
                        _result.setCalories(cursor.getFloat(caloriesIndex));
                        _result.setMaximumHeartRate(cursor.getFloat(maximumHeartRateIndex));
                        _result.setTime(cursor.getFloat(timeIndex));
                        final Float _tmpMovingTime;
                        if (cursor.isNull(movingTimeIndex)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = cursor.getFloat(movingTimeIndex);
                        }
                        _result.setMovingTime(_tmpMovingTime);
                        final Integer _tmpAvgCadence;
                        if (cursor.isNull(avgCadenceIndex)) {
                            _tmpAvgCadence = null;
                        } else {
                            _tmpAvgCadence = cursor.getInt(avgCadenceIndex);
                        }
                        _result.setAvgCadence(_tmpAvgCadence);
                        final Float _tmpAvgPower;
                        if (cursor.isNull(avgPowerIndex)) {
                            _tmpAvgPower = null;
                        } else {
                            _tmpAvgPower = cursor.getFloat(avgPowerIndex);
                        }
                        _result.setAvgPower(_tmpAvgPower);
                        _result.setSpeed(cursor.getFloat(speedIndex));
                        // The average comes back as a REAL and is read as an int, so the fraction
                        // is dropped; 72.6 becomes 72.
                        _result.setAvgHeartRate(cursor.getInt(avgHeartRateIndex));
                        _result.setTotalActivityCount(cursor.getInt(totalActivityCountIndex));
                        // startHour and startMinute are read as strings whatever their stored
                        // type.
                        _result.setStartHour(cursor.getString(startHourIndex));
                        _result.setStartMinute(cursor.getString(startMinuteIndex));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if a column lookup throws, because
                    // getColumnIndexOrThrow fails when an alias is renamed in the SQL.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The shared statement is released only when this object is finalized, since every
                // recompute reuses it.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns every sample row for this serial number whose activity_summary_id is in the list.
     * There is no ORDER BY, so row order is whatever SQLite returns.
     */
    @Override
    public LiveData<List<HrPointRecordWrapper>> observeRatings52(String serialNumber,
            List<String> activitySummaryIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * ");
        _stringBuilder.append(" from tbl_walking_outdoor_sample where serial_number =");
        _stringBuilder.append("?");
        _stringBuilder.append(" and activity_summary_id IN(");
        final int _inputSize = activitySummaryIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        for (String _item : activitySummaryIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return new ComputableLiveData<List<HrPointRecordWrapper>>(database
                .getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public List<HrPointRecordWrapper> compute() {
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_walking_outdoor_sample") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                Cursor cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
                try {
                    final int idIndex = cursor.getColumnIndexOrThrow("id");
                    final int serialNumberIndex = cursor.getColumnIndexOrThrow("serial_number");
                    final int recordHeaderIdIndex = cursor.getColumnIndexOrThrow("activity_record_header_id");
                    final int summaryIdIndex = cursor.getColumnIndexOrThrow("activity_summary_id");
                    final int activityDateIndex = cursor.getColumnIndexOrThrow("activity_date");
                    final int startYearIndex = cursor.getColumnIndexOrThrow("startYear");
                    final int startMonthIndex = cursor.getColumnIndexOrThrow("startMonth");
                    final int startDayIndex = cursor.getColumnIndexOrThrow("startDay");
                    final int startHourIndex = cursor.getColumnIndexOrThrow("startHour");
                    final int startMinuteIndex = cursor.getColumnIndexOrThrow("startMinute");
                    final int startSecondIndex = cursor.getColumnIndexOrThrow("startSecond");
                    final int longitudeIndex = cursor.getColumnIndexOrThrow("longitude");
                    final int latitudeIndex = cursor.getColumnIndexOrThrow("latitude");
                    final int distanceGainIndex = cursor.getColumnIndexOrThrow("distanceGain");
                    final int caloriesGainIndex = cursor.getColumnIndexOrThrow("caloriesGain");
                    final int speedIndex = cursor.getColumnIndexOrThrow("speed");
                    final int stepsGainIndex = cursor.getColumnIndexOrThrow("stepsGain");
                    final int heartRateIndex = cursor.getColumnIndexOrThrow("heartRate");
                    final int timeGainIndex = cursor.getColumnIndexOrThrow("timeGain");
                    final int dummyIndex = cursor.getColumnIndexOrThrow("dummy");
                    // The list is presized to the cursor's row count, giving one wrapper per
                    // sample row.
                    final List<HrPointRecordWrapper> _result = new ArrayList<HrPointRecordWrapper>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The embedded point stays null only when all of its columns are null
                        final RunWalkOutdoorSample _tmpRunWalkOutdoorSample;
                        // If any of these columns is non-null, a RunWalkOutdoorSample is built, and the
                        // remaining null columns are read through the primitive getters.
                        if (!(cursor.isNull(startYearIndex) && cursor.isNull(startMonthIndex) && cursor.isNull(startDayIndex) && cursor.isNull(startHourIndex) && cursor.isNull(startMinuteIndex) && cursor.isNull(startSecondIndex) && cursor.isNull(longitudeIndex) && cursor.isNull(latitudeIndex) && cursor.isNull(distanceGainIndex) && cursor.isNull(caloriesGainIndex) && cursor.isNull(speedIndex) && cursor.isNull(stepsGainIndex) && cursor.isNull(heartRateIndex) && cursor.isNull(timeGainIndex) && cursor.isNull(dummyIndex))) {
                            _tmpRunWalkOutdoorSample = new RunWalkOutdoorSample();
                            _tmpRunWalkOutdoorSample.setYear(cursor.getInt(startYearIndex));
                            // Month, day and the time parts are stored through shorts, while year,
                            // distance, calories and time gain use ints.
                            _tmpRunWalkOutdoorSample.setMonth(cursor.getShort(startMonthIndex));
                            _tmpRunWalkOutdoorSample.setDay(cursor.getShort(startDayIndex));
                            _tmpRunWalkOutdoorSample.setHour(cursor.getShort(startHourIndex));
                            _tmpRunWalkOutdoorSample.setMinute(cursor.getShort(startMinuteIndex));
                            _tmpRunWalkOutdoorSample.setSecond(cursor.getShort(startSecondIndex));
                            _tmpRunWalkOutdoorSample.setLongitude(cursor.getFloat(longitudeIndex));
                            _tmpRunWalkOutdoorSample.setLatitude(cursor.getFloat(latitudeIndex));
                            _tmpRunWalkOutdoorSample.setDistanceGain(cursor.getInt(distanceGainIndex));
                            _tmpRunWalkOutdoorSample.setCaloriesGain(cursor.getInt(caloriesGainIndex));
                            _tmpRunWalkOutdoorSample.setSpeed(cursor.getShort(speedIndex));
                            _tmpRunWalkOutdoorSample.setStepsGain(cursor.getShort(stepsGainIndex));
                            _tmpRunWalkOutdoorSample.setHeartRate(cursor.getShort(heartRateIndex));
                            _tmpRunWalkOutdoorSample.setTimeGain(cursor.getInt(timeGainIndex));
                            // dummy is read as a short and narrowed to a byte, so stored values
                            // outside -128..127 wrap; for example, 200 becomes -56.
                            _tmpRunWalkOutdoorSample.setDummy((byte) (cursor.getShort(dummyIndex)));
                        } else {
                            _tmpRunWalkOutdoorSample = null;
                        }
                        final HrPointRecordWrapper _item = new HrPointRecordWrapper();
                        _item.id = cursor.getInt(idIndex);
                        _item.serialNumber = cursor.getString(serialNumberIndex);
                        _item.activityRecordHeaderId = cursor.getString(recordHeaderIdIndex);
                        _item.activitySummaryId = cursor.getString(summaryIdIndex);
                        _item.activityDate = cursor.getString(activityDateIndex);
                        _item.data = _tmpRunWalkOutdoorSample;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns per-week totals for one serial number within one calendar month, limited to the
     * given brick types.
     */
    @Override
    public LiveData<List<ActivitySummary>> observeEntriesFiltered53(String serialNumber,
            String month, String year, List<Integer> brickTypes) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The brick mapping here differs from observeRecord51. Rows with brickType 8 or 9 use
        // phase1 columns, and rows with 6, 10 or 0 use phase2. Units match that query: distance
        // divided by 100000, calories by 1000, times by 60, and the summed speed by 10. week is
        // strftime('%W'), a two-digit week-of-year number starting on Monday, from "00" to "53".
        _stringBuilder.append(" select  round((cast(sum(case when brickType = 8 or brickType = 9   then phase1TotalDistance  when brickType = 6 or brickType = 10 or brickType = 0 then phase2TotalDistance  else 0  end) as float))/100000,2) as distance, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1TotalCalories when brickType = 6 or brickType = 10 or brickType = 0  then phase2TotalCalories   else 0 end) as float)/1000,2)  as calories,  case when brickType = 8 or brickType = 9   then  max(phase1MaximumHeartRate)  when brickType = 6 or brickType = 10 or brickType = 0  then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 8 or brickType = 9  then phase1ActivityTime when brickType = 6 or brickType = 10 or brickType = 0  then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1movingTime when brickType = 6 or brickType = 10 or brickType = 0 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 8 or brickType = 9  then (phase1AverageCadence) when brickType = 6 or brickType = 10 or brickType = 0  then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 8 or brickType = 9   then (phase1AveragePower)  when brickType = 6 or brickType = 10  or brickType = 0 then  (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1AverageSpeed when brickType = 6 or brickType = 10  or brickType = 0 then  phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 8 or brickType = 9  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 6 or brickType = 10 or brickType = 0  then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%W',activity_date)as week  from tbl_triathlon_activity_header where  serial_number =");
        _stringBuilder.append("?");
        // strftime returns zero-padded text, so the comparison is textual. year must be four
        // digits, and month must be two digits such as "03"; "3" matches nothing.
        _stringBuilder.append(" and strftime('%Y',activity_date) =");
        _stringBuilder.append("?");
        _stringBuilder.append(" and strftime('%m',activity_date) =");
        _stringBuilder.append("?");
        _stringBuilder.append(" and brickType IN (");
        final int _inputSize = brickTypes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // There is one ActivitySummary row per week that has at least one matching activity. A week
        // that straddles the month boundary only counts its days inside the month.
        _stringBuilder.append(") group by strftime('%W',activity_date)");
        final String _sql = _stringBuilder.toString();
        // Three fixed placeholders come before the brickType list: serial number, year and month.
        final int _argCount = 3 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        // year is bound to the second placeholder and month to the third, following the order in
        // the SQL rather than the parameter order. Swapping them makes the strftime comparisons
        // match nothing.
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        _argIndex = 3;
        if (month == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, month);
        }
        _argIndex = 4;
        // Brick types are bound from index 4 in list order. A null entry is bound as NULL and
        // matches no row.
        for (Integer _item : brickTypes) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return new ComputableLiveData<List<ActivitySummary>>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public List<ActivitySummary> compute() {
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                Cursor cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
                try {
                    final int distanceIndex = cursor.getColumnIndexOrThrow("distance");
                    final int caloriesIndex = cursor.getColumnIndexOrThrow("calories");
                    final int maximumHeartRateIndex = cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int timeIndex = cursor.getColumnIndexOrThrow("time");
                    final int movingTimeIndex = cursor.getColumnIndexOrThrow("movingTime");
                    final int avgCadenceIndex = cursor.getColumnIndexOrThrow("avgCadence");
                    final int avgPowerIndex = cursor.getColumnIndexOrThrow("avgPower");
                    final int speedIndex = cursor.getColumnIndexOrThrow("speed");
                    final int avgHeartRateIndex = cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int totalActivityCountIndex = cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int weekIndex = cursor.getColumnIndexOrThrow("week");
                    final List<ActivitySummary> _result = new ArrayList<ActivitySummary>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final ActivitySummary _item;
                        _item = new ActivitySummary();
                        _item.setDistance(cursor.getFloat(distanceIndex));
                        _item.setCalories(cursor.getFloat(caloriesIndex));
                        _item.setMaximumHeartRate(cursor.getFloat(maximumHeartRateIndex));
                        _item.setTime(cursor.getFloat(timeIndex));
                        final Float _tmpMovingTime;
                        if (cursor.isNull(movingTimeIndex)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = cursor.getFloat(movingTimeIndex);
                        }
                        _item.setMovingTime(_tmpMovingTime);
                        final Integer _tmpAvgCadence;
                        if (cursor.isNull(avgCadenceIndex)) {
                            _tmpAvgCadence = null;
                        } else {
                            _tmpAvgCadence = cursor.getInt(avgCadenceIndex);
                        }
                        _item.setAvgCadence(_tmpAvgCadence);
                        final Float _tmpAvgPower;
                        if (cursor.isNull(avgPowerIndex)) {
                            _tmpAvgPower = null;
                        } else {
                            _tmpAvgPower = cursor.getFloat(avgPowerIndex);
                        }
                        _item.setAvgPower(_tmpAvgPower);
                        _item.setSpeed(cursor.getFloat(speedIndex));
                        _item.setAvgHeartRate(cursor.getInt(avgHeartRateIndex));
                        _item.setTotalActivityCount(cursor.getInt(totalActivityCountIndex));
                        _item.setPeriod(cursor.getString(weekIndex));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns per-day walking totals for one serial number between from and to, both inclusive.
     */
    @Override
    public LiveData<List<ActivitySummary2>> observeItems54(String serialNumber, String from,
            String to) {
        // Grouping is by day of month only. If from and to span more than one month, rows with the
        // same day number from different months fall into one group, and day is taken from one of
        // them. The between bounds are compared as text, inclusive, so they must use the same
        // zero-padded year-month-day form as strftime('%Y-%m-%d'). Distance is rounded to 3
        // places, and speed is the mean average speed divided by 10.
        final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as" +
                "  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, " +
                "round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2)" +
                " as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum" +
                "(activityTime)" +
                " as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2)" +
                " as movingTime, round(cast(avg(averageSpeed)" +
                " as float)/10,2) as speed, count(id) as totalActivityCount, sum(totalSteps) as" +
                " totalSteps, strftime('%Y-%m-%d',activity_date)as day from " +
                "tbl_walking_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date)" +
                " between ? and ? group by strftime('%d',activity_date)";
        // The three placeholders are, in order, serial number, range start and range end.
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (from == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, from);
        }
        _argIndex = 3;
        if (to == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, to);
        }
        return new ComputableLiveData<List<ActivitySummary2>>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public List<ActivitySummary2> compute() {
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_walking_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                Cursor cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
                try {
                    final int distanceIndex = cursor.getColumnIndexOrThrow("distance");
                    final int caloriesIndex = cursor.getColumnIndexOrThrow("calories");
                    final int avgHeartRateIndex = cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int maximumHeartRateIndex = cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int timeIndex = cursor.getColumnIndexOrThrow("time");
                    final int movingTimeIndex = cursor.getColumnIndexOrThrow("movingTime");
                    final int speedIndex = cursor.getColumnIndexOrThrow("speed");
                    final int totalActivityCountIndex = cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int totalStepsIndex = cursor.getColumnIndexOrThrow("totalSteps");
                    final int dayIndex = cursor.getColumnIndexOrThrow("day");
                    final List<ActivitySummary2> _result = new ArrayList<ActivitySummary2>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final ActivitySummary2 _item;
                        _item = new ActivitySummary2();
                        _item.setDistance(cursor.getFloat(distanceIndex));
                        _item.setCalories(cursor.getFloat(caloriesIndex));
                        // avgHeartRate is rounded to 2 places in SQL but read as an int, so only
                        // the whole part survives.
                        _item.setAvgHeartRate(cursor.getInt(avgHeartRateIndex));
                        _item.setMaximumHeartRate(cursor.getFloat(maximumHeartRateIndex));
                        _item.setTime(cursor.getFloat(timeIndex));
                        final Float _tmpMovingTime;
                        if (cursor.isNull(movingTimeIndex)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = cursor.getFloat(movingTimeIndex);
                        }
                        _item.setMovingTime(_tmpMovingTime);
                        _item.setSpeed(cursor.getFloat(speedIndex));
                        _item.setTotalActivityCount(cursor.getInt(totalActivityCountIndex));
                        final Integer _tmpTotalSteps;
                        if (cursor.isNull(totalStepsIndex)) {
                            _tmpTotalSteps = null;
                        } else {
                            _tmpTotalSteps = cursor.getInt(totalStepsIndex);
                        }
                        _item.setTotalSteps(_tmpTotalSteps);
                        _item.setPeriod(cursor.getString(dayIndex));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

  @Override
  public LiveData<List<ActivitySummary2>> observeItems55(String deviceId, String startDate,
                                                                   String endDate) {
    // startDate and endDate are compared as text, so both must be 'YYYY-MM-DD'. Only then does
    // text order equal date order. BETWEEN includes both ends. Rows are grouped by day of month
    // only, so one row is returned per distinct '%d' value in the range. In each row, distance is
    // the summed totalDistance / 100000 rounded to 3 places, for example 1234567 gives 12.346.
    // Calories are / 1000 to 2 places, for example 45678 gives 45.68. Time and movingTime are /
    // 60, for example 3600 gives 60.0. Speed is the average / 10, for example 125 gives 12.5.
    final String sql =
        "select " + " round((cast(sum(totalDistance) as float))/100000,3) as " + " distance, "
            + "round(cast(sum(totalCalories) as float)/1000,2) as calories, "
            + "round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,"

            + " round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, " + "round(cast(avg(averageSpeed) as float)/10,2) as speed"

            + ", count(id) as totalActivityCount, "
            + "strftime('%Y-%m-%d',activity_date)as day "
            + "from tbl_running_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ? "
            + "group by strftime('%d',activity_date)";
    // Arguments are bound once, here, outside the compute method. Every re-run of the query reuses
    // these same values, so different arguments need a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return new ComputableLiveData<List<ActivitySummary2>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivitySummary2> compute() {
        // This is created on the first run only and then kept. The table names passed to it must
        // cover every table the SQL reads, or changes to a table left out are not picked up.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_running_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          // Columns are looked up by their SQL alias. Renaming an alias in the query without
          // updating this name makes this line throw.
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate =
              _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount =
              _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final List<ActivitySummary2> _result = new ArrayList<ActivitySummary2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivitySummary2 _item;
            _item = new ActivitySummary2();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final int _tmpAvgHeartRate;
            // avgHeartRate is rounded in SQL but read with getInt, so 125.67 becomes 125. Zero
            // readings are excluded from the average: samples 0, 120 and 130 average to 125, not
            // 83.33. If every reading is 0 the average is NULL, which getInt reads as 0.
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAvgHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final Float _tmpMovingTime;
            // movingTime and day can be NULL, for example when every summed value is NULL, so they
            // are kept nullable. The other columns go into primitives, and a NULL in them reads as
            // 0.
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _item.setMovingTime(_tmpMovingTime);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getString(_cursorIndexOfDay);
            }
            _item.setPeriod(_tmpDay);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every re-run of the query. It is therefore handled when this
      // object is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ActivitySummary>> observeEntries56(String deviceId,
                                                                   String month, String year) {
    // '%W' is the week of the year, counted from the first Monday, as a two-digit string from "00"
    // to "53". strftime('%m') yields a zero-padded month, so month must be passed as "03", not
    // "3". year must have four digits.
    final String sql =
        "select " + " round((cast(sum(totalDistance) as float))/100000,3) as " + " distance, "
            + "round(cast(sum(totalCalories) as float)/1000,2) as calories, "
            + "round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate " + ", max(maximumHeartRate) as maximumHeartRate,"

            + " round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, "
            + "round(cast(avg(averageSpeed) as float)/10,2) as speed"

            + ", count(id) as totalActivityCount, "
            + "strftime('%W',activity_date)as week"
            + " from tbl_running_activity_header "
            + "where serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =? "
            + "group by strftime('%W',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex = 2;
    // Binding follows placeholder order, not parameter order: the year goes to the second
    // placeholder and the month to the third, although the method takes month before year.
    // Swapping these makes the filter match nothing.
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    return new ComputableLiveData<List<ActivitySummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivitySummary> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_running_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate =
              _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount =
              _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final List<ActivitySummary> _result = new ArrayList<ActivitySummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivitySummary _item;
            _item = new ActivitySummary();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAvgHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _item.setMovingTime(_tmpMovingTime);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpWeek;
            if (_cursor.isNull(_cursorIndexOfWeek)) {
              _tmpWeek = null;
            } else {
              _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
            }
            _item.setPeriod(_tmpWeek);
            _result.add(_item);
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

  @Override
  public LiveData<List<ActivitySummary2>> observeItems57(String deviceID, String startDate,
                                                                  String endDate) {
    // This is the running daily query run on the biking header table. Any change to one should be
    // mirrored in the other, because both fill ActivitySummary2 by the same aliases.
    final String sql =
        "select " + " round((cast(sum(totalDistance) as float))/100000,3) as " + " distance, "
            + "round(cast(sum(totalCalories) as float)/1000,2) as calories, "
            + "round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,"

            + " round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, "
            + "round(cast(avg(averageSpeed) as float)/10,2) as speed"

            + ", count(id) as totalActivityCount, "
            + "strftime('%Y-%m-%d',activity_date)as day "
            + "from tbl_biking_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ? "
            + "group by strftime('%d',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3);
    int _argIndex = 1;
    if (deviceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceID);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return new ComputableLiveData<List<ActivitySummary2>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivitySummary2> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_biking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate =
              _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount =
              _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final List<ActivitySummary2> _result = new ArrayList<ActivitySummary2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivitySummary2 _item;
            _item = new ActivitySummary2();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAvgHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _item.setMovingTime(_tmpMovingTime);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getString(_cursorIndexOfDay);
            }
            _item.setPeriod(_tmpDay);
            _result.add(_item);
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

  @Override
  public LiveData<ActivitySummary2> observeItem58(String deviceId, String startDate,
                                                     String endDate) {
    // This is the same arithmetic as the daily queries, but with no GROUP BY. The whole range
    // folds into a single row, and SQLite returns that row even when nothing matches. In that case
    // count is 0 and the sums are NULL. day is a bare column, so it holds the date of one of the
    // matched rows, not the range.
    final String sql =
        "select " + " round((cast(sum(totalDistance) as float))/100000,3) as " + " distance, "
            + "round(cast(sum(totalCalories) as float)/1000,2) as calories, "
            + "round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,"

            + " round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, "
            + "round(cast(avg(averageSpeed) as float)/10,2) as speed"

            + ", count(id) as totalActivityCount, "
            + "strftime('%Y-%m-%d',activity_date)as day "
            + "from tbl_hiking_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return new ComputableLiveData<ActivitySummary2>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ActivitySummary2 compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_hiking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate =
              _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount =
              _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final ActivitySummary2 _result;
          // For the aggregate above, a row is present even for an empty range. Callers tell "no
          // hikes" apart by totalActivityCount being 0, not by a null result.
          if (_cursor.moveToFirst()) {
            _result = new ActivitySummary2();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _result.setCalories(_tmpCalories);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _result.setAvgHeartRate(_tmpAvgHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _result.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _result.setTime(_tmpTime);
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.setSpeed(_tmpSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _result.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getString(_cursorIndexOfDay);
            }
            _result.setPeriod(_tmpDay);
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

  // Client reference ids of the day's swimming activities that have neither indoor nor outdoor samples.
  @Override
  public List<String> listNames59(String deviceID, String date) {
    // A header is returned only when no indoor and no outdoor sample shares its
    // activity_summary_id. date must be 'YYYY-MM-DD' to equal the strftime output.
    final String sql =
        "SELECT t1.clientRefId FROM tbl_swimming_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_swimming_indoor_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND NOT EXISTS (SELECT * FROM tbl_swimming_outdoor_sample t3 WHERE t1.activity_summary_id = t3.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
    int _argIndex = 1;
    if (deviceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceID);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Unlike the other queries, this runs once on the calling thread and returns a plain list with
    // no later updates.
    final Cursor _cursor = database.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs in finally, together with the close, so it happens even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CyclingLap>> observeHeaders60(String serialNumber,
                                                   String activitySummaryId) {
    // activity_record_header_id is compared with a scalar subquery. If several walking headers
    // share the summary id, SQLite uses the first row it gets. If none match, the comparison is
    // NULL and no laps are returned. Laps with negative lapTotalDistance are dropped. Distance is
    // / 100000 to 2 places here, for example 1234567 gives 12.35.
    final String sql =
        "SELECT lapMovingTime as time, round((cast(lapTotalDistance as float))/100000,2) as totalDistance,lapAverageSpeed as averageSpeed from tbl_lap_walking_sample where serial_number =? and activity_record_header_id=( select id from tbl_walking_activity_header where activity_summary_id=?) and lapTotalDistance>=0";

    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (activitySummaryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activitySummaryId);
    }
    return new ComputableLiveData<List<CyclingLap>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<CyclingLap> compute() {
        if (_observer == null) {
          // Both tables are listed because the query reads the lap table and the header table in
          // its subquery.
          _observer = new InvalidationTracker.Observer("tbl_lap_walking_sample", "tbl_walking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfTotalDistance = _cursor.getColumnIndexOrThrow("totalDistance");
          final int _cursorIndexOfAverageSpeed = _cursor.getColumnIndexOrThrow("averageSpeed");

          final List<CyclingLap> _result = new ArrayList<CyclingLap>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CyclingLap _item;
            _item = new CyclingLap();
            final long _tmpTime;
            // lapMovingTime is passed through unscaled, unlike the time columns of the summary
            // queries, which are / 60.
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final float _tmpTotalDistance;
            _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
            _item.setTotalDistance(_tmpTotalDistance);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfAverageSpeed);
            _item.setAverageSpeed(_tmpSpeed);

            _result.add(_item);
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

  @Override
  public LiveData<List<ActivityPeriodSummary>> observeRecords61(String deviceID,
                                                                                  List<String> summaryIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Samples are grouped per start hour and minute, and the outer query only adds the ordering.
    // timeGain is not aggregated, so within a minute it comes from one of the grouped rows. The
    // distance, calories and speed scaling is the same as in the header queries.
    _stringBuilder.append("select * from ( "

        + "select round((cast(sum(distanceGain) as float))/100000,3) as distance, "

        + "round(cast(sum(caloriesGain) as float)/1000,2) as calories, "
        + "round(cast(avg(speed) as float)/10,2)as speed,"
        + "timeGain as time,"
        + "max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate "
        + ", startHour,startMinute ,count(id) as totalActivityCount "
        + "  from  tbl_walking_outdoor_sample  where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    // summaryIds must not be null, because size() is called on it directly. Each id, including
    // duplicates, gets its own placeholder.
    final int _inputSize = summaryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") "
        + " group by startHour,startMinute) order by startHour asc,startMinute asc");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder for the serial number plus one per summary id. With 3 ids the
    // statement has 4 arguments, and the ids go to indexes 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (deviceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceID);
    }
    _argIndex = 2;
    for (String _item : summaryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivityPeriodSummary> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_walking_outdoor_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMaximumHeartRate =
              _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfTotalActivityCount =
              _cursor.getColumnIndexOrThrow("totalActivityCount");
          final List<ActivityPeriodSummary> _result =
              new ArrayList<ActivityPeriodSummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityPeriodSummary _item_1;
            _item_1 = new ActivityPeriodSummary();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item_1.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item_1.setCalories(_tmpCalories);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item_1.setSpeed(_tmpSpeed);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item_1.setTime(_tmpTime);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item_1.setMaximumHeartRate(_tmpMaximumHeartRate);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item_1.setAvgHeartRate(_tmpAvgHeartRate);
            final String _tmpStartHour;
            if (_cursor.isNull(_cursorIndexOfStartHour)) {
              _tmpStartHour = null;
            } else {
              _tmpStartHour = _cursor.getString(_cursorIndexOfStartHour);
            }
            _item_1.setStartHour(_tmpStartHour);
            final String _tmpStartMinute;
            if (_cursor.isNull(_cursorIndexOfStartMinute)) {
              _tmpStartMinute = null;
            } else {
              _tmpStartMinute = _cursor.getString(_cursorIndexOfStartMinute);
            }
            _item_1.setStartMinute(_tmpStartMinute);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item_1.setTotalActivityCount(_tmpTotalActivityCount);
            _result.add(_item_1);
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

  @Override
  public LiveData<ActivitySummary> observeEntry62(final String serialNumber, final String month,
      final String year) {
    // Stored values are scaled down in SQL. A distance sum of 250000 becomes 2.5 (divided by
    // 100000, 3 decimals). Calories of 12345 become 12.35 (divided by 1000). An activityTime sum
    // of 90 becomes 1.5 (divided by 60). Average speed is divided by 10. Zero heart rates are
    // turned into NULL so avg skips them: readings 0, 120 and 140 average to 130, not 86.67.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%W',activity_date)as week  from tbl_running_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =?";
    // Three placeholders: serial number, then year, then month, in the order they appear in the
    // SQL.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    // Year goes to slot 2 and month to slot 3, the reverse of the parameter order, because the SQL
    // tests '%Y' before '%m'. strftime zero-pads, so month must be two digits ("03", not "3") and
    // year four digits, or nothing matches.
    _argIndex = 2;
    if (year == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, month);
    }
    // The statement is reused on every run of compute(), so it is not released after the query. It is
    // released only in finalize.
    return new ComputableLiveData<ActivitySummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public ActivitySummary compute() {
        // The table observer is created and registered once per instance. Later runs of compute() reuse
        // it, so an invalidation is not delivered twice.
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_running_activity_header") {
            @Override
            public void onInvalidated(Set<String> responses) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _result = database.query(query);
        try {
          final int _cursorIndexOfDistance = _result.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _result.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _result.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _result.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _result.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _result.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _result.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _result.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfWeek = _result.getColumnIndexOrThrow("week");
          final ActivitySummary _result_1;
          // An aggregate SELECT with no GROUP BY yields exactly one row even when no header
          // matches. Then the count is 0 and the sums are NULL, so the null branch is not reached
          // in practice.
          if(_result.moveToFirst()) {
            _result_1 = new ActivitySummary();
            _result_1.setDistance(_result.getFloat(_cursorIndexOfDistance));
            _result_1.setCalories(_result.getFloat(_cursorIndexOfCalories));
            _result_1.setAvgHeartRate(_result.getInt(_cursorIndexOfAvgHeartRate));
            _result_1.setMaximumHeartRate(_result.getFloat(_cursorIndexOfMaximumHeartRate));
            _result_1.setTime(_result.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            // movingTime is read null-aware, so an empty or all-NULL sum stays null instead of
            // being read as a number.
            if (_result.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _result.getFloat(_cursorIndexOfMovingTime);
            }
            _result_1.setMovingTime(_tmpMovingTime);
            _result_1.setSpeed(_result.getFloat(_cursorIndexOfSpeed));
            _result_1.setTotalActivityCount(_result.getInt(_cursorIndexOfTotalActivityCount));
            _result_1.setPeriod(_result.getString(_cursorIndexOfWeek));
          } else {
            _result_1 = null;
          }
          return _result_1;
        } finally {
          _result.close();
        }
      }

      @Override
      public void finalize() {
        query.release();
      }
    }.getLiveData();
  }

  @Override
  public List<String> listNames63(final String serialNumber, final String date) {
    // Picks headers of the given day that have no row at all in tbl_hiking_sample under the same
    // activity_summary_id. date must be zero-padded year-month-day to equal strftime('%Y-%m-%d').
    final String _sql = "SELECT t1.clientRefId FROM tbl_hiking_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_hiking_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, date);
    }
    final Cursor _result = database.query(query);
    try {
      // Capacity is sized from the row count; an empty cursor yields an empty list, never null.
      final List<String> _result_1 = new ArrayList<String>(_result.getCount());
      while(_result.moveToNext()) {
        final String _item;
        _item = _result.getString(0);
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _result.close();
      // A one-shot query, so the statement is released right after the cursor is closed, even when
      // reading throws.
      query.release();
    }
  }

  @Override
  public List<ActivitySessionRef> listRefs64(final String serialNumber, final String date) {
    // The biking table supplies no site: every row gets the literal 'OUTDOOR', which
    // ActivitySiteConverter turns into the site value. Rows come in start-time order.
    final String _sql = "select activity_summary_id as sessionId ,'OUTDOOR' as activitySite,clientRefId from tbl_biking_activity_header where serial_number =?  and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, date);
    }
    final Cursor _result = database.query(query);
    try {
      final int _cursorIndexOfSessionId = _result.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfActivitySite = _result.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfClientRefId = _result.getColumnIndexOrThrow("clientRefId");
      final List<ActivitySessionRef> _result_1 = new ArrayList<ActivitySessionRef>(_result.getCount());
      while(_result.moveToNext()) {
        final ActivitySessionRef _item;
        _item = new ActivitySessionRef();
        _item.setSessionId(_result.getString(_cursorIndexOfSessionId));
        _item.setActivitySite(ActivitySiteConverter.toActivitySite(_result.getString(_cursorIndexOfActivitySite)));
        _item.setClientRefId(_result.getString(_cursorIndexOfClientRefId));
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _result.close();
      query.release();
    }
  }

  @Override
  public List<ActivitySessionRef> listRefs65(final String serialNumber, final String date) {
    // Unlike the biking query, the site comes from the stored activitySite column, so it can
    // differ per row.
    final String _sql = "select activity_summary_id as sessionId,activitySite,clientRefId from tbl_cycling_activity_header where serial_number =?  and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, date);
    }
    final Cursor _result = database.query(query);
    try {
      final int _cursorIndexOfSessionId = _result.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfActivitySite = _result.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfClientRefId = _result.getColumnIndexOrThrow("clientRefId");
      final List<ActivitySessionRef> _result_1 = new ArrayList<ActivitySessionRef>(_result.getCount());
      while(_result.moveToNext()) {
        final ActivitySessionRef _item;
        _item = new ActivitySessionRef();
        _item.setSessionId(_result.getString(_cursorIndexOfSessionId));
        _item.setActivitySite(ActivitySiteConverter.toActivitySite(_result.getString(_cursorIndexOfActivitySite)));
        _item.setClientRefId(_result.getString(_cursorIndexOfClientRefId));
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _result.close();
      query.release();
    }
  }

  @Override
  public LiveData<List<ActivityPeriodSummary>> observeRecords66(final String serialNumber,
      final List<String> ids) {
    final StringBuilder builder = StringUtil.newStringBuilder();
    builder.append("select * from ");
    builder.append("(");
    // The inner query makes one row per distinct start hour and minute across the given sessions,
    // with the same unit scaling as the header queries. The outer query only orders those rows by
    // start time.
    builder.append(" select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2)as speed,timeGain as time,max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,count(id) as totalActivityCount");
    builder.append("   from ");
    builder.append(" tbl_triathlon_sample ");
    builder.append("where serial_number =");
    builder.append("?");
    // One placeholder is appended per id. Slot 1 is the serial number, so the ids occupy slots 2
    // to n+1 and the statement takes n+1 arguments.
    builder.append(" and activity_summary_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(builder, _inputSize);
    builder.append(") ");
    builder.append("  group by startHour,startMinute ");
    builder.append(") ");
    builder.append(" order by startHour asc,startMinute asc");
    final String _sql = builder.toString();
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize + 1);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // Ids are bound in list order; a duplicate id just repeats a placeholder and does not
    // duplicate rows.
    for (String _item : ids) {
      if (_item == null) {
        query.bindNull(_argIndex);
      } else {
        query.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivityPeriodSummary> compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_sample") {
            @Override
            public void onInvalidated(Set<String> responses) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _result = database.query(query);
        try {
          final int _cursorIndexOfDistance = _result.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _result.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfSpeed = _result.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTime = _result.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMaximumHeartRate = _result.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfAvgHeartRate = _result.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfStartHour = _result.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _result.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfTotalActivityCount = _result.getColumnIndexOrThrow("totalActivityCount");
          final List<ActivityPeriodSummary> _result_1 = new ArrayList<ActivityPeriodSummary>(_result.getCount());
          while(_result.moveToNext()) {
            final ActivityPeriodSummary _item_1;
            _item_1 = new ActivityPeriodSummary();
            _item_1.setDistance(_result.getFloat(_cursorIndexOfDistance));
            _item_1.setCalories(_result.getFloat(_cursorIndexOfCalories));
            _item_1.setSpeed(_result.getFloat(_cursorIndexOfSpeed));
            _item_1.setTime(_result.getFloat(_cursorIndexOfTime));
            _item_1.setMaximumHeartRate(_result.getFloat(_cursorIndexOfMaximumHeartRate));
            _item_1.setAvgHeartRate(_result.getInt(_cursorIndexOfAvgHeartRate));
            _item_1.setStartHour(_result.getString(_cursorIndexOfStartHour));
            _item_1.setStartMinute(_result.getString(_cursorIndexOfStartMinute));
            _item_1.setTotalActivityCount(_result.getInt(_cursorIndexOfTotalActivityCount));
            _result_1.add(_item_1);
          }
          return _result_1;
        } finally {
          _result.close();
        }
      }

      @Override
      public void finalize() {
        query.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<ActivitySummary> observeEntryFiltered67(final String serialNumber,
      final String month, final String year, final List<Integer> brickType) {
    // Distance, calories and strokes add all three phases per row before summing. Speed adds the
    // three phase averages of a row. It divides by 20 when brickType is above 5 (two phases) and
    // by 30 otherwise: phase speeds 100, 120 and 0 with brickType 6 give 11.0.
    final StringBuilder builder = StringUtil.newStringBuilder();
    // avgHeartRate divides the summed phase averages by the count of positive phase averages.
    // Phases 120, 0 and 150 give 270 / 2, so zero phases are not counted. The CASE picks the
    // largest of the three phase maxima. If any phase maximum is NULL, its comparisons are not
    // true and the ELSE returns phase 1's maximum.
    builder.append("select  round((cast(sum(phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as float))/100000,3) as distance, round(cast(sum(phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as float)/1000,2) as calories,  ((sum(phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate))/coalesce( sum(phase2AverageHeartRate >0)  +sum(phase3AverageHeartRate >0)+sum(phase1AverageHeartRate >0),0 ) ) as avgHeartRate,   CASE         WHEN  max(phase1MaximumHeartRate) >= max(phase2MaximumHeartRate)        and  max(phase1MaximumHeartRate) >= max(phase3MaximumHeartRate) THEN max(phase1MaximumHeartRate)        WHEN  max(phase2MaximumHeartRate) >= max(phase3MaximumHeartRate)        and max(phase2MaximumHeartRate) >= max(phase1MaximumHeartRate) THEN max(phase2MaximumHeartRate)        WHEN  max(phase3MaximumHeartRate) >= max(phase1MaximumHeartRate)        and max(phase3MaximumHeartRate) >= max(phase2MaximumHeartRate) THEN max(phase3MaximumHeartRate)        else max(phase1MaximumHeartRate)       END AS maximumHeartRate , sum(phase1TotalStrokes+phase2TotalStrokes+phase3TotalStrokes) as totalStrokes, round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, CASE        WHEN brickType  > 5 THEN round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(2*10),2)        else round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(3*10),2)        END as speed,phase2AverageCadence as avgCadence, phase2AveragePower as getAvgPower, count(id) as totalActivityCount , strftime('%W',activity_date)as week  from tbl_triathlon_activity_header where  serial_number =");
    builder.append("?");
    builder.append(" and strftime('%Y',activity_date) =");
    builder.append("?");
    builder.append(" and strftime('%m',activity_date) =");
    builder.append("?");
    builder.append(" and brickType IN (");
    final int _inputSize = brickType.size();
    StringUtil.appendPlaceholders(builder, _inputSize);
    builder.append(")");
    final String _sql = builder.toString();
    // Three fixed slots (serial, year, month) and then one per brick type, so brick types start at
    // slot 4.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 3 + _inputSize);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (year == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, month);
    }
    _argIndex = 4;
    for (Integer _item : brickType) {
      if (_item == null) {
        query.bindNull(_argIndex);
      } else {
        // Brick types are integers and bound as longs, so they compare numerically with the
        // brickType column.
        query.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<ActivitySummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public ActivitySummary compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> responses) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _result = database.query(query);
        try {
          final int _cursorIndexOfDistance = _result.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _result.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _result.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _result.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTotalStrokes = _result.getColumnIndexOrThrow("totalStrokes");
          final int _cursorIndexOfTime = _result.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _result.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _result.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfAvgCadence = _result.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfTotalActivityCount = _result.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfWeek = _result.getColumnIndexOrThrow("week");
          final ActivitySummary _result_1;
          if(_result.moveToFirst()) {
            _result_1 = new ActivitySummary();
            _result_1.setDistance(_result.getFloat(_cursorIndexOfDistance));
            _result_1.setCalories(_result.getFloat(_cursorIndexOfCalories));
            _result_1.setAvgHeartRate(_result.getInt(_cursorIndexOfAvgHeartRate));
            _result_1.setMaximumHeartRate(_result.getFloat(_cursorIndexOfMaximumHeartRate));
            final Integer _tmpTotalStrokes;
            if (_result.isNull(_cursorIndexOfTotalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = _result.getInt(_cursorIndexOfTotalStrokes);
            }
            _result_1.setTotalStrokes(_tmpTotalStrokes);
            _result_1.setTime(_result.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_result.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _result.getFloat(_cursorIndexOfMovingTime);
            }
            _result_1.setMovingTime(_tmpMovingTime);
            _result_1.setSpeed(_result.getFloat(_cursorIndexOfSpeed));
            final Integer _tmpAvgCadence;
            if (_result.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = _result.getInt(_cursorIndexOfAvgCadence);
            }
            _result_1.setAvgCadence(_tmpAvgCadence);
            _result_1.setTotalActivityCount(_result.getInt(_cursorIndexOfTotalActivityCount));
            _result_1.setPeriod(_result.getString(_cursorIndexOfWeek));
          } else {
            _result_1 = null;
          }
          return _result_1;
        } finally {
          _result.close();
        }
      }

      @Override
      public void finalize() {
        query.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<ActivityPeriodSummary> observeRecord68(final String serialNumber,
      final List<String> ids) {
    final StringBuilder builder = StringUtil.newStringBuilder();
    // startHour and startMinute come from strftime on activity_date as zero-padded strings, for
    // example "07" and "05". They are not read from stored columns.
    builder.append("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories,  round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,  round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2)  as speed, count(id) as totalActivityCount ,  strftime('%H',activity_date)as startHour,strftime('%M',activity_date)as startMinute  from tbl_hiking_activity_header where serial_number =");
    builder.append("?");
    builder.append(" and activity_summary_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(builder, _inputSize);
    builder.append(") ");
    final String _sql = builder.toString();
    // Serial number in slot 1, then one slot per id starting at 2.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        query.bindNull(_argIndex);
      } else {
        query.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<ActivityPeriodSummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public ActivityPeriodSummary compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_hiking_activity_header") {
            @Override
            public void onInvalidated(Set<String> responses) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _result = database.query(query);
        try {
          final int _cursorIndexOfDistance = _result.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _result.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _result.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _result.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _result.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _result.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _result.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _result.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfStartHour = _result.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _result.getColumnIndexOrThrow("startMinute");
          final ActivityPeriodSummary _result_1;
          if(_result.moveToFirst()) {
            _result_1 = new ActivityPeriodSummary();
            _result_1.setDistance(_result.getFloat(_cursorIndexOfDistance));
            _result_1.setCalories(_result.getFloat(_cursorIndexOfCalories));
            _result_1.setAvgHeartRate(_result.getInt(_cursorIndexOfAvgHeartRate));
            _result_1.setMaximumHeartRate(_result.getFloat(_cursorIndexOfMaximumHeartRate));
            _result_1.setTime(_result.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_result.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _result.getFloat(_cursorIndexOfMovingTime);
            }
            _result_1.setMovingTime(_tmpMovingTime);
            _result_1.setSpeed(_result.getFloat(_cursorIndexOfSpeed));
            _result_1.setTotalActivityCount(_result.getInt(_cursorIndexOfTotalActivityCount));
            _result_1.setStartHour(_result.getString(_cursorIndexOfStartHour));
            _result_1.setStartMinute(_result.getString(_cursorIndexOfStartMinute));
          } else {
            _result_1 = null;
          }
          return _result_1;
        } finally {
          _result.close();
        }
      }

      @Override
      public void finalize() {
        query.release();
      }
    }.getLiveData();
  }

  @Override
  public List<ActivitySessionRef> listRefs69(final String serialNumber, final String date) {
    // Only sessions with brickType above 5 are listed. This is the same threshold the monthly
    // summary uses to average speed over two phases.
    final String _sql = "select activity_summary_id as sessionId ,'OUTDOOR' as activitySite,clientRefId,brickType  from tbl_triathlon_activity_header where serial_number =? and brickType  > 5 and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, date);
    }
    final Cursor _result = database.query(query);
    try {
      final int _cursorIndexOfSessionId = _result.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfActivitySite = _result.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfClientRefId = _result.getColumnIndexOrThrow("clientRefId");
      final int _cursorIndexOfBrickType = _result.getColumnIndexOrThrow("brickType");
      final List<ActivitySessionRef> _result_1 = new ArrayList<ActivitySessionRef>(_result.getCount());
      while(_result.moveToNext()) {
        final ActivitySessionRef _item;
        _item = new ActivitySessionRef();
        _item.setSessionId(_result.getString(_cursorIndexOfSessionId));
        _item.setActivitySite(ActivitySiteConverter.toActivitySite(_result.getString(_cursorIndexOfActivitySite)));
        _item.setClientRefId(_result.getString(_cursorIndexOfClientRefId));
        // brickType is read null-aware so a missing value stays null rather than becoming 0.
        final Integer _tmpBrickType;
        if (_result.isNull(_cursorIndexOfBrickType)) {
          _tmpBrickType = null;
        } else {
          _tmpBrickType = _result.getInt(_cursorIndexOfBrickType);
        }
        _item.setBrickType(_tmpBrickType);
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _result.close();
      query.release();
    }
  }

  @Override
  public LiveData<List<ActivitySummary>> observeEntries70(String serialNumber, String month,
      String year) {
    // Units are scaled in SQL, so callers get display values. Distance is divided by 100000 and
    // rounded to 3 places, so 123456 becomes 1.235. Calories are divided by 1000 and rounded to 2
    // places, and times are divided by 60. Heart rates of zero or below become null and so drop
    // out of the average. Rows are grouped by the '%W' week of the year, so a month with no
    // activity yields an empty list.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(totalSteps) as totalSteps, strftime('%W',activity_date)as week  from tbl_walking_activity_header where serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =? group by strftime('%W',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (serialNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serialNumber);
    }
    // The SQL compares the year before the month, so year goes to placeholder 2 even though the
    // method takes month first. Swapping the two binds would silently match nothing.
    if (year == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, year);
    }
    // The month is compared to strftime('%m'), which is zero-padded, so "03" matches March and "3"
    // never does.
    if (month == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, month);
    }
    return new ComputableLiveData<List<ActivitySummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivitySummary> compute() {
        // The table observer is registered on the first compute only. Later runs reuse it, so
        // repeated invalidations do not add more observers.
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_walking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marking the LiveData invalid schedules another compute on the executor, which
              // re-runs the same bound statement.
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaxHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfTotalSteps = _cursor.getColumnIndexOrThrow("totalSteps");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final List<ActivitySummary> _result = new ArrayList<ActivitySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivitySummary _item;
            _item = new ActivitySummary();
            _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _item.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            // The average heart rate is rounded to 2 places in SQL and then read as an int here,
            // so 72.56 is stored as 72.
            _item.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _item.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaxHeartRate));
            _item.setTime(_cursor.getFloat(_cursorIndexOfTime));
            // sum() over a week whose movingTime values are all null gives null. That is kept as
            // null rather than turned into 0.
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _item.setMovingTime(_tmpMovingTime);
            _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _item.setTotalActivityCount(_cursor.getInt(_cursorIndexOfActivityCount));
            // Total steps are kept nullable for the same reason: a week with only null step counts
            // sums to null.
            final Integer _tmpTotalSteps;
            if (_cursor.isNull(_cursorIndexOfTotalSteps)) {
              _tmpTotalSteps = null;
            } else {
              _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            }
            _item.setTotalSteps(_tmpTotalSteps);
            _item.setPeriod(_cursor.getString(_cursorIndexOfWeek));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every recompute, so it is closed only when this holder is
      // finalized, not after each query.
      @Override
      public void finalize() {
        _statement.close();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<PhaseSummary> observeFlags71(String serialNumber, String startDate, String endDate,
      List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // transitionTime1+transitionTime2 is null for a row where either value is null, and sum()
    // skips such rows. The aggregate with no group-by collapses all matching rows into a single
    // result row.
    _stringBuilder.append("Select phase1ActivityTime, phase2ActivityTime, phase3ActivityTime,  transitionTime1, transitionTime2,  activityTime,sum(transitionTime1+transitionTime2) as totalTransitionTime,movingTime from tbl_triathlon_activity_header where serial_number =");
    _stringBuilder.append("?");
    // The comparison is on 'YYYY-MM-DD' strings and includes both ends. startDate and endDate must
    // use that exact form to compare correctly.
    _stringBuilder.append("  and strftime('%Y-%m-%d',activity_date) between ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id in (");
    // ids must not be null. An empty list produces "in ()", which SQLite accepts and which matches
    // no rows.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Placeholders are three fixed values followed by one per id. With 2 ids that makes 5, and the
    // ids are bound at 4 and 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    if (serialNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serialNumber);
    }
    if (startDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, startDate);
    }
    if (endDate == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, endDate);
    }
    // Bind indexes are 1-based, so the first id goes right after the three fixed arguments.
    int _argIndex = 4;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<PhaseSummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public PhaseSummary compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfPhase1Time = _cursor.getColumnIndexOrThrow("phase1ActivityTime");
          final int _cursorIndexOfPhase2Time = _cursor.getColumnIndexOrThrow("phase2ActivityTime");
          final int _cursorIndexOfPhase3Time = _cursor.getColumnIndexOrThrow("phase3ActivityTime");
          final int _cursorIndexOfTransition1Time = _cursor.getColumnIndexOrThrow("transitionTime1");
          final int _cursorIndexOfTransition2Time = _cursor.getColumnIndexOrThrow("transitionTime2");
          final int _cursorIndexOfActivityTime = _cursor.getColumnIndexOrThrow("activityTime");
          final int _cursorIndexOfTotalTransitionTime = _cursor.getColumnIndexOrThrow("totalTransitionTime");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final PhaseSummary _result;
          // Only the first row is read. With no row the LiveData emits null, so observers must
          // handle a null summary.
          if(_cursor.moveToFirst()) {
            _result = new PhaseSummary();
            _result.setPhase1Time(_cursor.getInt(_cursorIndexOfPhase1Time));
            _result.setPhase2Time(_cursor.getInt(_cursorIndexOfPhase2Time));
            _result.setPhase3Time(_cursor.getInt(_cursorIndexOfPhase3Time));
            _result.setTransitionTime1(_cursor.getInt(_cursorIndexOfTransition1Time));
            _result.setTransitionTime2(_cursor.getInt(_cursorIndexOfTransition2Time));
            _result.setActivityTime(_cursor.getInt(_cursorIndexOfActivityTime));
            _result.setTotalTransitionTime(_cursor.getInt(_cursorIndexOfTotalTransitionTime));
            _result.setMovingTime(_cursor.getInt(_cursorIndexOfMovingTime));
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
        _statement.close();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<ActivityPeriodSummary> observeRecord72(String serialNumber, List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // As in the weekly query, distance, calories and times are scaled and rounded in SQL and zero
    // heart rates are left out of the average. There is no group-by, so all listed summaries fold
    // into one row, and startHour and startMinute come from one of those rows as zero-padded
    // strings.
    _stringBuilder.append("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories,  round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,  round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2)  as speed, count(id) as totalActivityCount ,  strftime('%H',activity_date)as startHour,strftime('%M',activity_date)as startMinute  from tbl_biking_activity_header where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // One serial number plus one placeholder per id. With 3 ids there are 4 arguments, and the ids
    // are bound at 2 through 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    if (serialNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serialNumber);
    }
    int _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<ActivityPeriodSummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public ActivityPeriodSummary compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_biking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaxHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final ActivityPeriodSummary _result;
          // A missing row gives a null summary rather than one filled with zeros.
          if(_cursor.moveToFirst()) {
            _result = new ActivityPeriodSummary();
            _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaxHeartRate));
            _result.setTime(_cursor.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _result.setTotalActivityCount(_cursor.getInt(_cursorIndexOfActivityCount));
            _result.setStartHour(_cursor.getString(_cursorIndexOfStartHour));
            _result.setStartMinute(_cursor.getString(_cursorIndexOfStartMinute));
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
        _statement.close();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ActivitySummary>> observeEntries73(String serialNumber, String month,
      String year) {
    // This is the same weekly scaling and grouping as the walking query, plus unscaled average
    // cadence and power. Year is bound before month here too, to match the order of the
    // placeholders.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, avg(averageCadence) as avgCadence, avg(averagePower) as avgPower,  strftime('%W',activity_date)as week from tbl_cycling_activity_header where serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =? group by strftime('%W',activity_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (serialNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serialNumber);
    }
    // Year goes to placeholder 2 and month to placeholder 3 to follow the SQL, not the parameter
    // order.
    if (year == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, year);
    }
    if (month == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, month);
    }
    return new ComputableLiveData<List<ActivitySummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivitySummary> compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_cycling_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaxHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final List<ActivitySummary> _result = new ArrayList<ActivitySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivitySummary _item;
            _item = new ActivitySummary();
            _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _item.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _item.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _item.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaxHeartRate));
            _item.setTime(_cursor.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _item.setMovingTime(_tmpMovingTime);
            _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _item.setTotalActivityCount(_cursor.getInt(_cursorIndexOfActivityCount));
            final Integer _tmpAvgCadence;
            // avg() of cadence can be fractional and is read as an int, so 85.7 becomes 85. A week
            // with only null cadences stays null.
            if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
            }
            _item.setAvgCadence(_tmpAvgCadence);
            final Float _tmpAvgPower;
            // Average power stays null when every sample in the week has a null power.
            if (_cursor.isNull(_cursorIndexOfAvgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = _cursor.getFloat(_cursorIndexOfAvgPower);
            }
            _item.setAvgPower(_tmpAvgPower);
            _item.setPeriod(_cursor.getString(_cursorIndexOfWeek));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.close();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ActivityRecordSummary>> observeRoutes74(String serialNumber,
      List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The mapping below looks columns up by name, so every name read must exist in this table.
    // Otherwise getColumnIndexOrThrow fails on the first compute.
    _stringBuilder.append("select * from  tbl_cycling_outdoor_sample where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    // An empty id list makes "IN()", which matches nothing and yields an empty list.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    if (serialNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serialNumber);
    }
    int _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<List<ActivityRecordSummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivityRecordSummary> compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_cycling_outdoor_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          // All column indexes are resolved once per query, before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
          final int _cursorIndexOfSummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
          final int _cursorIndexOfStartYear = _cursor.getColumnIndexOrThrow("startYear");
          final int _cursorIndexOfStartMonth = _cursor.getColumnIndexOrThrow("startMonth");
          final int _cursorIndexOfStartDay = _cursor.getColumnIndexOrThrow("startDay");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfStartSecond = _cursor.getColumnIndexOrThrow("startSecond");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfDistanceGain = _cursor.getColumnIndexOrThrow("distanceGain");
          final int _cursorIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfPower = _cursor.getColumnIndexOrThrow("power");
          final int _cursorIndexOfCadence = _cursor.getColumnIndexOrThrow("cadence");
          final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
          final int _cursorIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
          final List<ActivityRecordSummary> _result = new ArrayList<ActivityRecordSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityRecordSummary _item;
            final CyclingOutdoorSample _tmpTrack;
            // The embedded sample stays null when all of its columns are null
            if (_cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfDistanceGain) && _cursor.isNull(_cursorIndexOfCaloriesGain) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfPower) && _cursor.isNull(_cursorIndexOfCadence) && _cursor.isNull(_cursorIndexOfHeartRate) && _cursor.isNull(_cursorIndexOfTimeGain)) {
              _tmpTrack = null;
            } else {
              _tmpTrack = new CyclingOutdoorSample();
              _tmpTrack.setYear(_cursor.getInt(_cursorIndexOfStartYear));
              // Month, day, time-of-day fields, speed, power, cadence and heart rate are read as
              // shorts. Stored values outside the short range would be narrowed.
              _tmpTrack.setMonth(_cursor.getShort(_cursorIndexOfStartMonth));
              _tmpTrack.setDay(_cursor.getShort(_cursorIndexOfStartDay));
              _tmpTrack.setHour(_cursor.getShort(_cursorIndexOfStartHour));
              _tmpTrack.setMinute(_cursor.getShort(_cursorIndexOfStartMinute));
              _tmpTrack.setSecond(_cursor.getShort(_cursorIndexOfStartSecond));
              _tmpTrack.setLongitude(_cursor.getFloat(_cursorIndexOfLongitude));
              _tmpTrack.setLatitude(_cursor.getFloat(_cursorIndexOfLatitude));
              _tmpTrack.setDistanceGain(_cursor.getInt(_cursorIndexOfDistanceGain));
              _tmpTrack.setCaloriesGain(_cursor.getInt(_cursorIndexOfCaloriesGain));
              _tmpTrack.setSpeed(_cursor.getShort(_cursorIndexOfSpeed));
              _tmpTrack.setPower(_cursor.getShort(_cursorIndexOfPower));
              _tmpTrack.setCadence(_cursor.getShort(_cursorIndexOfCadence));
              _tmpTrack.setHeartRate(_cursor.getShort(_cursorIndexOfHeartRate));
              _tmpTrack.setTimeGain(_cursor.getInt(_cursorIndexOfTimeGain));
            }
            // The sample is built before the row object, so each record carries either a fully
            // filled track or null.
            _item = new ActivityRecordSummary();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.activityRecordHeaderId = _cursor.getString(_cursorIndexOfRecordHeaderId);
            _item.activitySummaryId = _cursor.getString(_cursorIndexOfSummaryId);
            _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
            _item.trackPoint = _tmpTrack;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.close();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<ActivityPeriodSummary> observeRecord75(final String serialNumber,
      final List<String> sessionIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // There is no GROUP BY, so this aggregate always returns exactly one row, even when nothing
    // matches. startHour and startMinute are bare columns, so they come from a single matching row
    // rather than from an aggregate.
    _stringBuilder.append("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories,  round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,  round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2)  as speed, count(id) as totalActivityCount , strftime('%H',activity_date)as startHour,strftime('%M',activity_date)as startMinute  from tbl_running_activity_header where  serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    final int _inputSize = sessionIds.size();
    // An empty list produces "IN ()", which SQLite accepts and which matches nothing. The
    // placeholder count must stay equal to the number of bound ids.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // One slot for the serial number plus one per session id, e.g. three ids need 4 arguments.
    // Binding past this count, or leaving a slot unbound, shifts every later value.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      // Binding NULL here matches no rows, because "serial_number = NULL" is never true in SQL.
      // The same holds for every other NULL-bound placeholder in this class.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // Ids are bound in list order from index 2 onward, matching the placeholders appended above.
    // Null entries bind NULL and therefore match no row.
    for (final String sessionId : sessionIds) {
      if (sessionId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, sessionId);
      }
      _argIndex++;
    }
    // The statement is bound once, here, and reused by every recompute. Later changes to the
    // arguments or the list do not reach the query.
    return new ComputableLiveData<ActivityPeriodSummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public ActivityPeriodSummary compute() {
        // The observer is created and registered on the first compute only. Any change to the
        // table, including rows of other serial numbers, calls invalidate() and reruns the same
        // bound query.
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_running_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        ActivityPeriodSummary _result = null;
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          // The one-row aggregate means this branch runs even when no activity matched, so the
          // result is not null then. Only movingTime keeps a SQL NULL as null; the other setters
          // get whatever the cursor getter returns for NULL.
          if (_cursor.moveToFirst()) {
            final ActivityPeriodSummary _tmp;
            _tmp = new ActivityPeriodSummary();
            _tmp.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _tmp.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            // avgHeartRate is rounded to two decimals in SQL, but getInt then truncates it, e.g.
            // 142.67 becomes 142.
            _tmp.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            // maximumHeartRate is the plain max() of the stored values, read as a float.
            _tmp.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _tmp.setTime(_cursor.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            // sum() over zero rows is NULL, which is why movingTime stays a nullable Float.
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _tmp.setMovingTime(_tmpMovingTime);
            _tmp.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _tmp.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _tmp.setStartHour(_cursor.getString(_cursorIndexOfStartHour));
            _tmp.setStartMinute(_cursor.getString(_cursorIndexOfStartMinute));
            _result = _tmp;
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      // The shared statement cannot be released after each compute because recomputes reuse it. It
      // is released only when this object is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<ActivitySummary> observeEntryFiltered76(final String serialNumber,
      final String month, final String year, final List<Integer> brickTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Brick types 6, 7 and 0 read the phase1 columns, and types 8 and 11 read the phase2 columns.
    // Any other type passed in brickTypes adds 0 to every sum. It also counts as 0 in the cadence,
    // power and heart-rate averages.
    _stringBuilder.append(" select SUM(case  when brickType = 6 or brickType = 7 or brickType = 0  then (phase1TotalStrokes)  when brickType = 8 or brickType = 11 then (phase2TotalStrokes)   else 0  end) as totalStrokes, round((cast(sum(case  when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalDistance when brickType = 8 or brickType = 11 then phase2TotalDistance else 0 end) as float))/100000,2) as distance,  round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalCalories  when brickType = 8 or brickType = 11 then phase2TotalCalories   else 0 end) as float)/1000,2) as calories,  case when brickType = 6 or brickType = 7 or brickType = 0 then  max(phase1MaximumHeartRate)  when brickType = 8 or brickType = 11 then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0 then phase1ActivityTime when brickType = 8 or brickType = 11 then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0  then phase1movingTime when brickType = 8 or brickType = 11 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 6 or brickType = 7 or brickType = 0  then (phase1AverageCadence) when brickType = 8 or brickType = 11 then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 6 or brickType = 7  or brickType = 0  then (phase1AveragePower)  when brickType = 8 or brickType = 11 then (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 6 or brickType = 7  or brickType = 0 then phase1AverageSpeed when brickType = 8 or brickType = 11 then phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 6 or brickType = 7 or brickType = 0  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 8 or brickType = 11 then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%W',activity_date)as week  from tbl_triathlon_activity_header where   serial_number =");
    _stringBuilder.append("?");
    // These are string comparisons against strftime output. year must be four digits and month
    // zero-padded, so "3" matches nothing where "03" would.
    _stringBuilder.append(" and strftime('%Y',activity_date) =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and strftime('%m',activity_date) =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and brickType IN (");
    final int _inputSize = brickTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Three fixed slots (serial number, year, month) come before the brick types, e.g. two brick
    // types give 5 arguments.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    // The year placeholder comes before the month placeholder in the query
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 4;
    // Brick types occupy indexes 4 onward, in list order. bindLong widens each int unchanged.
    for (final Integer brickType : brickTypes) {
      if (brickType == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, brickType.intValue());
      }
      _argIndex++;
    }
    return new ComputableLiveData<ActivitySummary>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public ActivitySummary compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        ActivitySummary _result = null;
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          if (_cursor.moveToFirst()) {
            final ActivitySummary _tmp;
            _tmp = new ActivitySummary();
            final Integer _tmpTotalStrokes;
            // SUM is NULL when no row matched, so totalStrokes is null rather than 0 in that case.
            if (_cursor.isNull(_cursorIndexOfTotalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = _cursor.getInt(_cursorIndexOfTotalStrokes);
            }
            _tmp.setTotalStrokes(_tmpTotalStrokes);
            _tmp.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _tmp.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _tmp.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _tmp.setTime(_cursor.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _tmp.setMovingTime(_tmpMovingTime);
            final Integer _tmpAvgCadence;
            // The SQL average may be fractional. getInt truncates it, e.g. 87.6 becomes 87.
            if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
            }
            _tmp.setAvgCadence(_tmpAvgCadence);
            final Float _tmpAvgPower;
            if (_cursor.isNull(_cursorIndexOfAvgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = _cursor.getFloat(_cursorIndexOfAvgPower);
            }
            _tmp.setAvgPower(_tmpAvgPower);
            _tmp.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            // avg() skips the NULLs produced for non-positive heart rates. getInt truncates the
            // result.
            _tmp.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _tmp.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _tmp.setPeriod(_cursor.getString(_cursorIndexOfWeek));
            _result = _tmp;
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<String> listNames77(final String serialNumber, final String date) {
    // Returns clientRefId of cycling headers for that day that have no row in either the indoor or
    // the outdoor sample table. date must be "YYYY-MM-DD" to equal the strftime output.
    final String _sql = "SELECT t1.clientRefId FROM tbl_cycling_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_cycling_indoor_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND NOT EXISTS (SELECT * FROM tbl_cycling_outdoor_sample t3 WHERE t1.activity_summary_id = t3.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // The result is never null; with no matching headers it is an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // One-shot queries release the statement right after closing the cursor, since nothing
      // reuses it.
      _statement.release();
    }
  }

  @Override
  public List<ActivitySessionRef> listRefs78(final String serialNumber, final String date) {
    // Sessions come back in start time order. activitySite is mapped through ActivitySiteConverter
    // as it is read.
    final String _sql = "select activity_summary_id as sessionId,activitySite,clientRefId from tbl_swimming_activity_header where serial_number =?  and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
      final List<ActivitySessionRef> _result = new ArrayList<ActivitySessionRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivitySessionRef _item;
        _item = new ActivitySessionRef();
        _item.setSessionId(_cursor.getString(_cursorIndexOfSessionId));
        _item.setActivitySite(ActivitySiteConverter.toActivitySite(_cursor.getString(_cursorIndexOfActivitySite)));
        _item.setClientRefId(_cursor.getString(_cursorIndexOfClientRefId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ActivitySummary2> observeItem79(final String serialNumber,
      final String startDate, final String endDate, final List<Integer> brickTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One row covers the whole date range. day is the date of a single matching row, not one row
    // per day.
    _stringBuilder.append(" select SUM(case  when brickType = 6 or brickType = 7 or brickType = 0  then (phase1TotalStrokes)  when brickType = 8 or brickType = 11 then (phase2TotalStrokes)   else 0  end) as totalStrokes, round((cast(sum(case  when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalDistance when brickType = 8 or brickType = 11 then phase2TotalDistance else 0 end) as float))/100000,2) as distance,  round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalCalories  when brickType = 8 or brickType = 11 then phase2TotalCalories   else 0 end) as float)/1000,2) as calories,  case when brickType = 6 or brickType = 7 or brickType = 0 then  max(phase1MaximumHeartRate)  when brickType = 8 or brickType = 11 then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0 then phase1ActivityTime when brickType = 8 or brickType = 11 then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0  then phase1movingTime when brickType = 8 or brickType = 11 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 6 or brickType = 7 or brickType = 0  then (phase1AverageCadence) when brickType = 8 or brickType = 11 then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 6 or brickType = 7  or brickType = 0  then (phase1AveragePower)  when brickType = 8 or brickType = 11 then (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 6 or brickType = 7  or brickType = 0 then phase1AverageSpeed when brickType = 8 or brickType = 11 then phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 6 or brickType = 7 or brickType = 0  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 8 or brickType = 11 then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%Y-%m-%d',activity_date)as day  from tbl_triathlon_activity_header where   serial_number =");
    _stringBuilder.append("?");
    // BETWEEN includes both ends and compares strings. startDate and endDate must be "YYYY-MM-DD"
    // with zero padding to sort correctly.
    _stringBuilder.append(" and strftime('%Y-%m-%d',activity_date) between ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and brickType IN (");
    final int _inputSize = brickTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Serial number, start and end date take slots 1 to 3. Brick types follow, e.g. two types give
    // 5 arguments.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 4;
    for (final Integer brickType : brickTypes) {
      if (brickType == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, brickType.intValue());
      }
      _argIndex++;
    }
    return new ComputableLiveData<ActivitySummary2>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public ActivitySummary2 compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        ActivitySummary2 _result = null;
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          if (_cursor.moveToFirst()) {
            final ActivitySummary2 _tmp;
            _tmp = new ActivitySummary2();
            final Integer _tmpTotalStrokes;
            if (_cursor.isNull(_cursorIndexOfTotalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = _cursor.getInt(_cursorIndexOfTotalStrokes);
            }
            _tmp.setTotalStrokes(_tmpTotalStrokes);
            _tmp.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
            _tmp.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
            _tmp.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _tmp.setTime(_cursor.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _tmp.setMovingTime(_tmpMovingTime);
            final Integer _tmpAvgCadence;
            if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
            }
            _tmp.setAvgCadence(_tmpAvgCadence);
            final Float _tmpAvgPower;
            if (_cursor.isNull(_cursorIndexOfAvgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = _cursor.getFloat(_cursorIndexOfAvgPower);
            }
            _tmp.setAvgPower(_tmpAvgPower);
            _tmp.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _tmp.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _tmp.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _tmp.setPeriod(_cursor.getString(_cursorIndexOfDay));
            _result = _tmp;
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<CyclingLap>> observeHeaders80(final String serialNumber,
      final String cyclingActivityId) {
    // Distance is divided by 100000 and rounded to two decimals. Rows with a negative
    // lapTotalDistance are excluded. If no header has that activity_summary_id, the subquery is
    // NULL and no laps match.
    final String _sql = "SELECT lapMovingTime as time, round((cast(lapTotalDistance as float))/100000,2) as totalDistance,lapAverageSpeed as averageSpeed from tbl_lap_cycling_sample  where serial_number =? and activity_record_header_id =(select id  from tbl_cycling_activity_header where activity_summary_id =?) and lapTotalDistance>=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (cyclingActivityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cyclingActivityId);
    }
    return new ComputableLiveData<List<CyclingLap>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<CyclingLap> compute() {
        if (tableObserver == null) {
          // Both tables are observed because the subquery reads the header table. A change to
          // either one recomputes the lap list.
          tableObserver = new InvalidationTracker.Observer("tbl_lap_cycling_sample","tbl_cycling_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        List<CyclingLap> _result = null;
        final Cursor _cursor = getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfTotalDistance = _cursor.getColumnIndexOrThrow("totalDistance");
          final int _cursorIndexOfAverageSpeed = _cursor.getColumnIndexOrThrow("averageSpeed");
          // With no matching laps this is an empty list, not null.
          _result = new ArrayList<CyclingLap>(_cursor.getCount());
          CyclingLap _item;
          while (_cursor.moveToNext()) {
            _item = new CyclingLap();
            // lapMovingTime is returned unscaled, as a long.
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setTotalDistance(_cursor.getFloat(_cursorIndexOfTotalDistance));
            _item.setAverageSpeed(_cursor.getFloat(_cursorIndexOfAverageSpeed));
            _result.add(_item);
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ActivitySummary>> observeEntries81(final String serialNumber,
      final String month, final String year) {
    // The SQL takes the year before the month, so the second placeholder is bound to year and the
    // third to month, whatever the parameter order. Both are compared as strings against strftime
    // output: year must be four digits and month two zero-padded digits, so "3" matches nothing
    // where "03" would. Scaling example: totalDistance summing to 1234567 gives 12.346,
    // totalCalories 45678 gives 45.68, activityTime 3600 gives 60.0, and an averageSpeed average
    // of 123 gives 12.3. Heart rates of zero or below become null and are left out of the average
    // rather than pulling it down. Weeks come from %W (Monday-based, "00" to "53"), so a week that
    // crosses a month boundary is split between the two months' results.
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%W',activity_date)as week  from tbl_hiking_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =? group by strftime('%W',activity_date)", 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (year == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, month);
    }
    // Nothing runs here. The query runs on the database executor the first time the LiveData
    // becomes active, and again after each invalidation.
    return new ComputableLiveData<List<ActivitySummary>>(database.getQueryExecutor()) {
      // This field holds the only strong reference to the weakly registered observer, so the
      // observer lives exactly as long as this object.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivitySummary> compute() {
        // The observer is registered lazily and only once, on the first compute, so repeated
        // recomputes do not stack observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_hiking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in the finally block, so a missing column (getColumnIndexOrThrow)
        // or a read failure still releases it.
        final Cursor _cursor = database.query(_internalQuery);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          // getCount sizes the list up front. No matching rows gives an empty list, not null.
          final List<ActivitySummary> _result = new ArrayList<ActivitySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivitySummary _item;
            _item = new ActivitySummary();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAvgHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final Float _tmpMovingTime;
            // Of the columns read here, only movingTime is checked for SQL NULL, and it is kept as
            // a null Float rather than 0.
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _item.setMovingTime(_tmpMovingTime);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpWeek;
            _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
            // The %W week string is stored as the item's period.
            _item.setPeriod(_tmpWeek);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _internalQuery.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ActivitySummary2>> observeItems82(final String serialNumber,
      final String fromDate, final String toDate, final List<Integer> brickTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each row takes phase1 values when brickType is 8 or 9, phase2 values when it is 6, 10 or 0,
    // and 0 otherwise. Distance here keeps 2 decimals where the hiking query keeps 3. In the
    // heart-rate average, phase values of zero or below become null and are skipped.
    // maximumHeartRate picks its phase from brickType, a column that is not aggregated, so its
    // value comes from one row of each group.
    _stringBuilder.append(" select  round((cast(sum(case when brickType = 8 or brickType = 9   then phase1TotalDistance  when brickType = 6 or brickType = 10 or brickType = 0 then phase2TotalDistance  else 0  end) as float))/100000,2) as distance, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1TotalCalories when brickType = 6 or brickType = 10 or brickType = 0  then phase2TotalCalories   else 0 end) as float)/1000,2)  as calories,  case when brickType = 8 or brickType = 9   then  max(phase1MaximumHeartRate)  when brickType = 6 or brickType = 10 or brickType = 0  then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 8 or brickType = 9  then phase1ActivityTime when brickType = 6 or brickType = 10 or brickType = 0  then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1movingTime when brickType = 6 or brickType = 10 or brickType = 0 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 8 or brickType = 9  then (phase1AverageCadence) when brickType = 6 or brickType = 10 or brickType = 0  then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 8 or brickType = 9   then (phase1AveragePower)  when brickType = 6 or brickType = 10  or brickType = 0 then  (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1AverageSpeed when brickType = 6 or brickType = 10  or brickType = 0 then  phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 8 or brickType = 9  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 6 or brickType = 10 or brickType = 0  then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%Y-%m-%d',activity_date)as day  from tbl_triathlon_activity_header where  serial_number =");
    _stringBuilder.append("?");
    // Dates are compared as text with BETWEEN, which includes both ends. fromDate and toDate must
    // be zero-padded year-month-day strings for the ordering to hold.
    _stringBuilder.append(" and strftime('%Y-%m-%d',activity_date) between ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and brickType IN (");
    // brickTypes must not be null. An empty list yields "IN ()", which SQLite accepts and which
    // matches no row.
    final int _inputSize = brickTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Grouping uses only the day of month. Days in the range that share a number, such as the 5th
    // of two months, end up in one row, and its day column comes from one of those rows.
    _stringBuilder.append(") group by strftime('%d',activity_date)");
    final String _sql = _stringBuilder.toString();
    // Example: three brick types give 6 placeholders: serial number, fromDate and toDate at 1 to
    // 3, and the types at 4 to 6.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (fromDate == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, fromDate);
    }
    _argIndex = 3;
    if (toDate == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, toDate);
    }
    _argIndex = 4;
    for (Integer _item : brickTypes) {
      // A null element is bound as NULL. In SQL, NULL never equals anything, so it matches no row.
      if (_item == null) {
        _internalQuery.bindNull(_argIndex);
      } else {
        _internalQuery.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<ActivitySummary2>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivitySummary2> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_internalQuery);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final List<ActivitySummary2> _result = new ArrayList<ActivitySummary2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivitySummary2 _item;
            _item = new ActivitySummary2();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _item.setMovingTime(_tmpMovingTime);
            final Integer _tmpAvgCadence;
            if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
            }
            _item.setAvgCadence(_tmpAvgCadence);
            final Float _tmpAvgPower;
            if (_cursor.isNull(_cursorIndexOfAvgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = _cursor.getFloat(_cursorIndexOfAvgPower);
            }
            _item.setAvgPower(_tmpAvgPower);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAvgHeartRate);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpDay;
            _tmpDay = _cursor.getString(_cursorIndexOfDay);
            _item.setPeriod(_tmpDay);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _internalQuery.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<ActivitySummary2> observeItem83(final String serialNumber,
      final String fromDate, final String toDate, final List<Integer> brickTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Heart rate is the sum of all three phase averages divided by how many of them are above
    // zero. For phases 140, 150 and 0 that gives 290 / 2 = 145. The CASE for maximumHeartRate
    // returns the largest of the three phase maxima: 150, 172 and 160 give 172. Speed divides the
    // sum of the three phase speeds by 20 when brickType is above 5, otherwise by 30. For example,
    // 200 + 180 + 0 with brickType 8 gives 19.0. brickType, avgCadence and day are not aggregated,
    // so they come from one matching row.
    _stringBuilder.append("select  round((cast(sum(phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as float))/100000,3) as distance, round(cast(sum(phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as float)/1000,2) as calories,  ((sum(phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate))/coalesce( sum(phase2AverageHeartRate >0)  +sum(phase3AverageHeartRate >0)+sum(phase1AverageHeartRate >0),0 ) ) as avgHeartRate,   CASE         WHEN  max(phase1MaximumHeartRate) >= max(phase2MaximumHeartRate)        and  max(phase1MaximumHeartRate) >= max(phase3MaximumHeartRate) THEN max(phase1MaximumHeartRate)        WHEN  max(phase2MaximumHeartRate) >= max(phase3MaximumHeartRate)        and max(phase2MaximumHeartRate) >= max(phase1MaximumHeartRate) THEN max(phase2MaximumHeartRate)        WHEN  max(phase3MaximumHeartRate) >= max(phase1MaximumHeartRate)        and max(phase3MaximumHeartRate) >= max(phase2MaximumHeartRate) THEN max(phase3MaximumHeartRate)        else max(phase1MaximumHeartRate)       END AS maximumHeartRate , sum(phase1TotalStrokes+phase2TotalStrokes+phase3TotalStrokes) as totalStrokes, round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, CASE        WHEN brickType  > 5 THEN round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(2*10),2)        else round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(3*10),2)        END as speed,phase2AverageCadence as avgCadence, phase2AveragePower as getAvgPower, count(id) as totalActivityCount , strftime('%Y-%m-%d',activity_date)as day  from tbl_triathlon_activity_header where  serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and strftime('%Y-%m-%d',activity_date) between ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and brickType IN (");
    final int _inputSize = brickTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // There is no GROUP BY, so the whole date range and type set collapse into a single aggregate
    // row.
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Example: two brick types give 5 placeholders, with the types at 4 and 5.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (fromDate == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, fromDate);
    }
    _argIndex = 3;
    if (toDate == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, toDate);
    }
    _argIndex = 4;
    for (Integer _item : brickTypes) {
      if (_item == null) {
        _internalQuery.bindNull(_argIndex);
      } else {
        _internalQuery.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<ActivitySummary2>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ActivitySummary2 compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_internalQuery);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          // Only avgCadence, movingTime and totalStrokes are null-checked here. The other columns
          // go through getInt and getFloat directly.
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final ActivitySummary2 _result;
          // An aggregate query without GROUP BY returns one row even when nothing matches, with
          // count 0 and null sums. So a match-free range still reaches this branch rather than the
          // null result.
          if (_cursor.moveToFirst()) {
            _result = new ActivitySummary2();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _result.setCalories(_tmpCalories);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _result.setAvgHeartRate(_tmpAvgHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _result.setMaximumHeartRate(_tmpMaximumHeartRate);
            final Integer _tmpTotalStrokes;
            if (_cursor.isNull(_cursorIndexOfTotalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = _cursor.getInt(_cursorIndexOfTotalStrokes);
            }
            _result.setTotalStrokes(_tmpTotalStrokes);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _result.setTime(_tmpTime);
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.setSpeed(_tmpSpeed);
            final Integer _tmpAvgCadence;
            if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
            }
            _result.setAvgCadence(_tmpAvgCadence);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _result.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpDay;
            _tmpDay = _cursor.getString(_cursorIndexOfDay);
            _result.setPeriod(_tmpDay);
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
        _internalQuery.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ActivityPeriodSummary>> observeRecords84(final String serialNumber,
      final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The outdoor and indoor sample tables are summarised with identical column lists, which UNION
    // needs to line up the halves. UNION, not UNION ALL, drops a row that is identical in both
    // halves. Groups use only day, hour and minute, so samples sharing those but in different
    // months or years combine. startYear and startMonth then come from one sample of the group.
    // Unlike the other columns, time is a plain sum with no scaling.
    _stringBuilder.append("select * from (  select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,startYear, startMonth, startDay, count(id) as totalActivityCount   ,sum(strokesGain)as totalStrokes  from  tbl_swimming_outdoor_sample where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    // ids must not be null. An empty list gives "IN()" in both halves and so no rows.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by startDay,startHour,startMinute union  select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,startYear, startMonth, startDay, count(id) as totalActivityCount   ,sum(strokesGain)as totalStrokes from  tbl_swimming_indoor_sample where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize_1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The outer select exists so that ORDER BY sorts the combined union rather than one half: by
    // year, month, day, hour, then minute.
    _stringBuilder.append(") group by startDay,startHour,startMinute )  order by startYear, startMonth asc, startDay asc, startHour asc, startMinute asc");
    final String _sql = _stringBuilder.toString();
    // Each half has its own serial number and id list. With 3 ids there are 8 placeholders.
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // The outdoor ids fill placeholders 2 through 1 + ids.size().
    for (String _item : ids) {
      if (_item == null) {
        _internalQuery.bindNull(_argIndex);
      } else {
        _internalQuery.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The indoor half of the union takes the same serial number and ids again
    _argIndex = 2 + _inputSize;
    if (serialNumber == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, serialNumber);
    }
    // With 3 ids the second serial number sits at 5, and this loop fills 6 to 8.
    _argIndex = 2 + _inputSize + 1;
    for (String _item_1 : ids) {
      if (_item_1 == null) {
        _internalQuery.bindNull(_argIndex);
      } else {
        _internalQuery.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivityPeriodSummary> compute() {
        if (_observer == null) {
          // Both tables are watched, since a change to either half of the union changes the
          // result.
          _observer = new InvalidationTracker.Observer("tbl_swimming_outdoor_sample","tbl_swimming_indoor_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          database.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = database.query(_internalQuery);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
          final List<ActivityPeriodSummary> _result = new ArrayList<ActivityPeriodSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityPeriodSummary _item;
            _item = new ActivityPeriodSummary();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item.setMaximumHeartRate(_tmpMaximumHeartRate);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAvgHeartRate);
            final String _tmpStartHour;
            // startHour and startMinute are read as strings, so they come through in whatever text
            // form SQLite converts the stored values to.
            _tmpStartHour = _cursor.getString(_cursorIndexOfStartHour);
            _item.setStartHour(_tmpStartHour);
            final String _tmpStartMinute;
            _tmpStartMinute = _cursor.getString(_cursorIndexOfStartMinute);
            _item.setStartMinute(_tmpStartMinute);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item.setTotalActivityCount(_tmpTotalActivityCount);
            final Integer _tmpTotalStrokes;
            if (_cursor.isNull(_cursorIndexOfTotalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = _cursor.getInt(_cursorIndexOfTotalStrokes);
            }
            _item.setTotalStrokes(_tmpTotalStrokes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _internalQuery.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ActivitySummary2>> observeItems85(String serial_number, String from, String to) {
    // One row per distinct day of the month in the range, since grouping uses strftime('%d'). The
    // from and to bounds are compared as text against 'YYYY-MM-DD' and are inclusive, so they must
    // use that zero-padded form. Worked numbers: a distance sum of 1234567 gives 12.346, a calorie
    // sum of 45678 gives 45.68, an activityTime sum of 5430 gives 90.5, and an averageSpeed mean
    // of 57 gives 5.7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%Y-%m-%d',activity_date)as day from tbl_hiking_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ? group by strftime('%d',activity_date)", 3);
    // A null argument binds SQL NULL, and "= NULL" never matches, so a null serial number yields
    // an empty list rather than every device.
    if (serial_number == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serial_number);
    }
    if (from == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, from);
    }
    if (to == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, to);
    }
    return new ComputableLiveData<List<ActivitySummary2>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivitySummary2> compute() {
        // The observer is built only on the first run, so later refreshes reuse a single observer
        // for the table instead of adding one each time.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_hiking_activity_header") {

            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query reruns the bound statement on every call, so the statement must stay
        // unreleased while this object is in use.
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          // getColumnIndexOrThrow throws if an alias is missing. The SQL aliases and these names
          // must be renamed together; the finally block still closes the cursor.
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          // The SQL averages only positive heart rates, so zero readings do not pull the mean
          // down. If every reading is zero the average is NULL.
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("day");
          final List<ActivitySummary2> _result = new ArrayList<ActivitySummary2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivitySummary2 _item;
            _item = new ActivitySummary2();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final int _tmpAvgHeartRate;
            // The rounded average, such as 72.5, is read as an int, which drops the fraction.
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAvgHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final Float _tmpMovingTime;
            // movingTime keeps NULL apart from zero: sum() over only NULL values is NULL, and
            // getFloat would not show that.
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _item.setMovingTime(_tmpMovingTime);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setPeriod(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a getter throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is tied to this object because compute() reuses it on each run. It is released
        // only when the object is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<ActivitySummary2> observeItem86(String serial_number, String from, String to) {
    // Same conversions as the hiking daily query, plus mean cadence and power, but with no group
    // by. The whole range collapses into one row. That row appears even when nothing matches, with
    // count 0 and the sums NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, avg(averageCadence) as avgCadence, avg(averagePower) as avgPower,  strftime('%Y-%m-%d',activity_date)as day from tbl_cycling_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ?", 3);
    if (serial_number == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serial_number);
    }
    if (from == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, from);
    }
    if (to == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, to);
    }
    return new ComputableLiveData<ActivitySummary2>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public ActivitySummary2 compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_cycling_activity_header") {

            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfAvgCadence = _cursor.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfAvgPower = _cursor.getColumnIndexOrThrow("avgPower");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("day");
          final ActivitySummary2 _result;
          // moveToFirst reads only the single aggregate row. Any further rows would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new ActivitySummary2();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _result.setCalories(_tmpCalories);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _result.setAvgHeartRate(_tmpAvgHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _result.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _result.setTime(_tmpTime);
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.setSpeed(_tmpSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _result.setTotalActivityCount(_tmpTotalActivityCount);
            // avgCadence and avgPower stay null when no row in the range has a value. avg()
            // returns NULL then, and the isNull checks keep that apart from zero.
            final Integer _tmpAvgCadence;
            if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              // The mean cadence is read as an int, so its fraction is dropped.
              _tmpAvgCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
            }
            _result.setAvgCadence(_tmpAvgCadence);
            final Float _tmpAvgPower;
            if (_cursor.isNull(_cursorIndexOfAvgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = _cursor.getFloat(_cursorIndexOfAvgPower);
            }
            _result.setAvgPower(_tmpAvgPower);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setPeriod(_tmpDate);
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

  @Override
  public LiveData<List<ActivityPeriodSummary>> observeRecords87(String serial_number, List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from (");
    // The inner query makes one bucket per start day, hour and minute for the given summary ids.
    // The outer select exists only to order those buckets chronologically. elevation sums increase
    // minus decrease per sample, so it can be negative.
    _stringBuilder.append("  select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,startYear, startMonth, startDay, count(id) as totalActivityCount   ,avg(altitude) as altitude , sum(increasingAltitude - decreasingAltitude) as elevation   from  tbl_hiking_sample where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    // ids must not be null: size() is called on it directly. One placeholder is added per id, in
    // list order.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by startDay,startHour,startMinute) ");
    _stringBuilder.append(" order by startYear, startMonth asc, startDay asc, startHour asc, startMinute asc");
    final String _sql = _stringBuilder.toString();
    // With 3 ids this is 4 arguments: the serial at index 1, then the ids at 2 to 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    if (serial_number == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serial_number);
    }
    // Id binding starts at 2 because index 1 holds the serial number.
    int _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivityPeriodSummary> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_hiking_sample") {

            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
          final int _cursorIndexOfElevation = _cursor.getColumnIndexOrThrow("elevation");
          final List<ActivityPeriodSummary> _result = new ArrayList<ActivityPeriodSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityPeriodSummary _item_1;
            _item_1 = new ActivityPeriodSummary();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item_1.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item_1.setCalories(_tmpCalories);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item_1.setSpeed(_tmpSpeed);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item_1.setTime(_tmpTime);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item_1.setMaximumHeartRate(_tmpMaximumHeartRate);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item_1.setAvgHeartRate(_tmpAvgHeartRate);
            final String _tmpStartHour;
            _tmpStartHour = _cursor.getString(_cursorIndexOfStartHour);
            _item_1.setStartHour(_tmpStartHour);
            final String _tmpStartMinute;
            _tmpStartMinute = _cursor.getString(_cursorIndexOfStartMinute);
            _item_1.setStartMinute(_tmpStartMinute);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item_1.setTotalActivityCount(_tmpTotalActivityCount);
            final Integer _tmpAltitude;
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude = null;
            } else {
              // The mean altitude is read as an int, so its fraction is dropped.
              _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
            }
            _item_1.setAltitude(_tmpAltitude);
            final Integer _tmpElevation;
            if (_cursor.isNull(_cursorIndexOfElevation)) {
              _tmpElevation = null;
            } else {
              _tmpElevation = _cursor.getInt(_cursorIndexOfElevation);
            }
            _item_1.setElevation(_tmpElevation);
            _result.add(_item_1);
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

  @Override
  public LiveData<List<ActivityPeriodSummary>> observeRecords88(String serial_number, List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from (");
    // The outdoor and indoor sample tables are summarised with the same columns and merged with
    // UNION. UNION removes rows that are identical in every column, and the outer order by sorts
    // the merged buckets.
    _stringBuilder.append("  select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,startYear, startMonth, startDay, count(id) as totalActivityCount   from  tbl_running_outdoor_sample  where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The outdoor half groups by hour and minute only. The indoor half also groups by day.
    _stringBuilder.append(")  group by startHour,startMinute union  select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,startYear, startMonth, startDay, count(id) as totalActivityCount   from  tbl_running_indoor_sample  where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize_1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") group by startDay ,startHour,startMinute) ");
    _stringBuilder.append(" order by startYear asc, startMonth asc, startDay asc , startHour asc, startMinute asc");
    final String _sql = _stringBuilder.toString();
    // The serial and the id list appear once per table. With 3 ids this gives 1 + 3 + 1 + 3 = 8
    // arguments: serial at 1, ids at 2 to 4, serial at 5, ids at 6 to 8.
    final int _argCount = 1 + _inputSize + 1 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // serial number and ids are bound once for each of the two sample tables
    int _argIndex = 1;
    if (serial_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serial_number);
    }
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The second serial goes right after the first id block, at 2 + n.
    _argIndex = 2 + _inputSize;
    if (serial_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serial_number);
    }
    // The second id block starts right after the second serial, at 3 + n. It must bind the same
    // ids in the same order as the first block.
    _argIndex = 3 + _inputSize;
    for (String _item_1 : ids) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivityPeriodSummary> compute() {
        if (_observer == null) {
          // Both tables the union reads are named here, so a change to either sample table is
          // covered.
          _observer = new InvalidationTracker.Observer("tbl_running_outdoor_sample", "tbl_running_indoor_sample") {

            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final List<ActivityPeriodSummary> _result = new ArrayList<ActivityPeriodSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityPeriodSummary _item_2;
            _item_2 = new ActivityPeriodSummary();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item_2.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item_2.setCalories(_tmpCalories);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item_2.setSpeed(_tmpSpeed);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item_2.setTime(_tmpTime);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item_2.setMaximumHeartRate(_tmpMaximumHeartRate);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item_2.setAvgHeartRate(_tmpAvgHeartRate);
            final String _tmpStartHour;
            _tmpStartHour = _cursor.getString(_cursorIndexOfStartHour);
            _item_2.setStartHour(_tmpStartHour);
            final String _tmpStartMinute;
            _tmpStartMinute = _cursor.getString(_cursorIndexOfStartMinute);
            _item_2.setStartMinute(_tmpStartMinute);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item_2.setTotalActivityCount(_tmpTotalActivityCount);
            _result.add(_item_2);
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

  @Override
  public List<String> listNames89(String serial_number, String date) {
    // Returns clientRefId for running headers of this serial and day that have no row in either
    // sample table, matched on activity_summary_id. date must be in 'YYYY-MM-DD' form to equal the
    // strftime result.
    final String _sql = "SELECT  t1.clientRefId FROM tbl_running_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_running_indoor_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND NOT EXISTS (SELECT * FROM tbl_running_outdoor_sample t3 WHERE t1.activity_summary_id = t3.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (serial_number == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serial_number);
    }
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    // This runs once rather than being observed, so nothing reruns the statement afterwards.
    final Cursor _cursor = database.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is safe because the query selects a single column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the observed queries, the statement is released right away, since no later rerun
      // needs it.
      _statement.release();
    }
  }
}
