package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room-style DAO over AppDatabase. Each observe method returns LiveData that reruns its query
 * whenever its one watched table changes. The get methods run the query once, on the calling
 * thread.
 */
public final class ActivityDaoImpl implements Dao {
  public final AppDatabase database;

  public ActivityDaoImpl(AppDatabase database) {
    this.database = database;
  }

  @Override
  public LiveData<DailyActivitySummary> observeRunningSummaryBetweenDates(String serialNumber, String startDate,
      String endDate) {
    // No GROUP BY, so this always yields exactly one row; with no matching headers it has count 0
    // and NULL sums. The day column is not aggregated, so SQLite fills it from one of the matched
    // rows. Dates are compared as text, so startDate and endDate must be zero-padded YYYY-MM-DD,
    // and both ends are inclusive. Worked numbers: totalDistance sum 523400 gives 5.234,
    // totalCalories 250000 gives 250.0, activityTime 5400 gives 90.0, averageSpeed mean 123 gives
    // 12.3.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%Y-%m-%d',activity_date)as day from tbl_running_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ?";
    final SqlQuery _statement = SqlQuery.e(_sql, 3);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "serial_number = NULL" is never true, so nothing
    // matches.
    if (serialNumber == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, endDate);
    }
    return new ComputableLiveData<DailyActivitySummary>(database.k()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public DailyActivitySummary a() {
        // The observer is created and registered once, on the first compute. Later computes reuse
        // it. Its table name must match the FROM table, or writes there will not refresh this
        // LiveData.
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_running_activity_header") {
            @Override
            public void b(Set<String> tables) {
              c();
            }
          };
          database.i().b(tableObserver);
        }
        final Cursor _cursor = database.q(_statement);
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
          final DailyActivitySummary _result;
          // Because the aggregate always returns a row, this branch is taken even when no activity
          // matched.
          if(_cursor.moveToFirst()) {
            _result = new DailyActivitySummary();
            _result.t(_cursor.getFloat(_cursorIndexOfDistance));
            _result.s(_cursor.getFloat(_cursorIndexOfCalories));
            // The CASE turns zero heart rates into NULL, which avg skips; if every rate is zero
            // the average is NULL. It is read as an int, so the two rounded decimals are dropped:
            // 142.67 becomes 142.
            _result.q(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _result.x(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _result.A(_cursor.getFloat(_cursorIndexOfTime));
            // Only movingTime is null-checked here; the other aggregates go straight through
            // getFloat and getInt.
            _result.y(_cursor.isNull(_cursorIndexOfMovingTime) ? null : _cursor.getFloat(_cursorIndexOfMovingTime));
            _result.z(_cursor.getFloat(_cursorIndexOfSpeed));
            _result.B(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _result.F(_cursor.getString(_cursorIndexOfDay));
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
        _statement.J();
      }
    }.b();
  }

  @Override
  public LiveData<List<DailyActivitySummary>> observeCyclingDailySummaries(String serialNumber, String startDate,
      String endDate) {
    // Groups by day of month only. In a range longer than a month, the same day number in
    // different months falls into one row, and day then comes from one of that row's dates. Rows
    // come back in SQLite's grouping order.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, avg(averageCadence) as avgCadence, avg(averagePower) as avgPower,  strftime('%Y-%m-%d',activity_date)as day from tbl_cycling_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ? group by strftime('%d',activity_date)";
    final SqlQuery _statement = SqlQuery.e(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, endDate);
    }
    return new ComputableLiveData<List<DailyActivitySummary>>(database.k()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<DailyActivitySummary> a() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_cycling_activity_header") {
            @Override
            public void b(Set<String> tables) {
              c();
            }
          };
          database.i().b(tableObserver);
        }
        final Cursor _cursor = database.q(_statement);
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
          final List<DailyActivitySummary> _result = new ArrayList<DailyActivitySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyActivitySummary _item;
            _item = new DailyActivitySummary();
            _item.t(_cursor.getFloat(_cursorIndexOfDistance));
            _item.s(_cursor.getFloat(_cursorIndexOfCalories));
            _item.q(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _item.x(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _item.A(_cursor.getFloat(_cursorIndexOfTime));
            _item.y(_cursor.isNull(_cursorIndexOfMovingTime) ? null : _cursor.getFloat(_cursorIndexOfMovingTime));
            _item.z(_cursor.getFloat(_cursorIndexOfSpeed));
            _item.B(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            // avgCadence and avgPower are NULL when every value in the group is NULL, so both are
            // null-checked.
            _item.p(_cursor.isNull(_cursorIndexOfAvgCadence) ? null : _cursor.getInt(_cursorIndexOfAvgCadence));
            _item.r(_cursor.isNull(_cursorIndexOfAvgPower) ? null : _cursor.getFloat(_cursorIndexOfAvgPower));
            _item.F(_cursor.getString(_cursorIndexOfDay));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.J();
      }
    }.b();
  }

  @Override
  public List<String> getWalkingClientRefIdsWithoutSamples(String serialNumber, String date) {
    // Returns clientRefIds of walking headers that have no indoor and no outdoor sample rows. A
    // header with a NULL activity_summary_id matches no sample, so it is always included. date
    // must be zero-padded YYYY-MM-DD text.
    final String _sql = "SELECT t1.clientRefId FROM tbl_walking_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_walking_indoor_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND NOT EXISTS (SELECT * FROM tbl_walking_outdoor_sample t3 WHERE t1.activity_summary_id = t3.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final SqlQuery _statement = SqlQuery.e(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, date);
    }
    final Cursor _cursor = database.q(_statement);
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
      _statement.J();
    }
  }

  @Override
  public List<ActivitySessionRef> getHikingSessionsForDate(String serialNumber, String date) {
    // Every hiking session is reported with the literal site 'OUTDOOR'. Rows are ordered by start
    // time within the day.
    final String _sql = "select activity_summary_id as sessionId ,'OUTDOOR' as activitySite,clientRefId from tbl_hiking_activity_header where serial_number =?  and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
    final SqlQuery _statement = SqlQuery.e(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, date);
    }
    final Cursor _cursor = database.q(_statement);
    try {
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
      final List<ActivitySessionRef> _result = new ArrayList<ActivitySessionRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivitySessionRef _item;
        _item = new ActivitySessionRef();
        _item.g(_cursor.getString(_cursorIndexOfSessionId));
        // The literal 'OUTDOOR' passes through ActivitySiteConverter, so that string must stay one
        // the converter accepts.
        _item.d(ActivitySiteConverter.e(_cursor.getString(_cursorIndexOfActivitySite)));
        _item.f(_cursor.getString(_cursorIndexOfClientRefId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.J();
    }
  }

  @Override
  public LiveData<List<WeeklyActivitySummary>> observeSwimmingWeeklySummaries(String serialNumber, String month,
      String year) {
    // Weeks use strftime('%W'): Monday-first week numbers "00" to "53", as text. A week that
    // crosses a month boundary is cut to the part inside the requested month. month must be two
    // digits ("03") and year four digits, to match strftime's zero-padded output.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(TotalStrokes)as totalStrokes, strftime('%W',activity_date)as week  from tbl_swimming_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =? group by strftime('%W',activity_date)";
    final SqlQuery _statement = SqlQuery.e(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // The placeholders run serial, year, month, while the parameters are declared (month, year).
    // Binding year at 2 and month at 3 keeps them in SQL order.
    if (year == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, month);
    }
    return new ComputableLiveData<List<WeeklyActivitySummary>>(database.k()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<WeeklyActivitySummary> a() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_swimming_activity_header") {
            @Override
            public void b(Set<String> tables) {
              c();
            }
          };
          database.i().b(tableObserver);
        }
        final Cursor _cursor = database.q(_statement);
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
          final List<WeeklyActivitySummary> _result = new ArrayList<WeeklyActivitySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeeklyActivitySummary _item;
            _item = new WeeklyActivitySummary();
            _item.t(_cursor.getFloat(_cursorIndexOfDistance));
            _item.s(_cursor.getFloat(_cursorIndexOfCalories));
            _item.q(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _item.x(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _item.A(_cursor.getFloat(_cursorIndexOfTime));
            _item.y(_cursor.isNull(_cursorIndexOfMovingTime) ? null : _cursor.getFloat(_cursorIndexOfMovingTime));
            _item.z(_cursor.getFloat(_cursorIndexOfSpeed));
            _item.B(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            // totalStrokes is a plain sum, so it is NULL when every TotalStrokes in the week is
            // NULL.
            _item.D(_cursor.isNull(_cursorIndexOfTotalStrokes) ? null : _cursor.getInt(_cursorIndexOfTotalStrokes));
            _item.F(_cursor.getString(_cursorIndexOfWeek));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.J();
      }
    }.b();
  }

  @Override
  public LiveData<List<ActivityPeriodSummary>> observeRunningOutdoorSampleSummaries(String serialNumber,
      List<String> activityIds) {
    StringBuilder _stringBuilder = SqlBuilderUtil.b();
    // Inner query groups samples by start hour and minute. The outer select exists only to sort
    // those groups. time takes timeGain from one row of each group and is not summed.
    _stringBuilder.append("select * from ( select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2)as speed,timeGain as time,max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,count(id) as totalActivityCount   from  tbl_running_outdoor_sample  where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    // activityIds must not be null. An empty list gives "IN ()", which SQLite accepts and which
    // matches nothing, so the result is an empty list. Duplicate ids do not double-count samples.
    final int _inputSize = activityIds.size();
    // one placeholder per activity id
    SqlBuilderUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by startHour,startMinute)  order by startHour asc,startMinute asc");
    final String _sql = _stringBuilder.toString();
    // One serial-number argument plus one per id: 3 ids give 4 arguments at indices 1 to 4.
    final int _argCount = 1 + _inputSize;
    final SqlQuery _statement = SqlQuery.e(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // The ids are bound once here. Later changes to activityIds do not reach recomputes of this
    // LiveData.
    for (String _item : activityIds) {
      if (_item == null) {
        _statement.z(_argIndex);
      } else {
        _statement.s(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ComputableLiveData<List<ActivityPeriodSummary>>(database.k()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivityPeriodSummary> a() {
        if (tableObserver == null) {
          // Only the sample table is watched; changes to header tables do not trigger a recompute.
          tableObserver = new InvalidationTracker.Observer("tbl_running_outdoor_sample") {
            @Override
            public void b(Set<String> tables) {
              c();
            }
          };
          database.i().b(tableObserver);
        }
        final Cursor _cursor = database.q(_statement);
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
            _item_1.t(_cursor.getFloat(_cursorIndexOfDistance));
            _item_1.s(_cursor.getFloat(_cursorIndexOfCalories));
            _item_1.z(_cursor.getFloat(_cursorIndexOfSpeed));
            _item_1.A(_cursor.getFloat(_cursorIndexOfTime));
            _item_1.x(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _item_1.q(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            // startHour and startMinute are read as strings, whatever their stored type.
            _item_1.G(_cursor.getString(_cursorIndexOfStartHour));
            _item_1.H(_cursor.getString(_cursorIndexOfStartMinute));
            _item_1.B(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.J();
      }
    }.b();
  }

  @Override
  public LiveData<WeeklyActivitySummary> observeBikingMonthlySummary(String serialNumber, String month, String year) {
    // No GROUP BY, so this yields one row for the whole month even with no activities. week comes
    // from one of the matched rows, not from any grouping. The same unit divisors as the other
    // summaries apply.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%W',activity_date)as week  from tbl_Biking_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =?";
    final SqlQuery _statement = SqlQuery.e(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // The argument order is serial, year, month, matching the placeholders, not the parameter
    // order (month, year).
    if (year == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, month);
    }
    return new ComputableLiveData<WeeklyActivitySummary>(database.k()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public WeeklyActivitySummary a() {
        if (tableObserver == null) {
          // The table name is kept in this exact casing, as in the FROM clause above.
          tableObserver = new InvalidationTracker.Observer("tbl_Biking_activity_header") {
            @Override
            public void b(Set<String> tables) {
              c();
            }
          };
          database.i().b(tableObserver);
        }
        final Cursor _cursor = database.q(_statement);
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
          final WeeklyActivitySummary _result;
          if(_cursor.moveToFirst()) {
            _result = new WeeklyActivitySummary();
            _result.t(_cursor.getFloat(_cursorIndexOfDistance));
            _result.s(_cursor.getFloat(_cursorIndexOfCalories));
            _result.q(_cursor.getInt(_cursorIndexOfAvgHeartRate));
            _result.x(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
            _result.A(_cursor.getFloat(_cursorIndexOfTime));
            _result.y(_cursor.isNull(_cursorIndexOfMovingTime) ? null : _cursor.getFloat(_cursorIndexOfMovingTime));
            _result.z(_cursor.getFloat(_cursorIndexOfSpeed));
            _result.B(_cursor.getInt(_cursorIndexOfTotalActivityCount));
            _result.F(_cursor.getString(_cursorIndexOfWeek));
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
        _statement.J();
      }
    }.b();
  }

}
