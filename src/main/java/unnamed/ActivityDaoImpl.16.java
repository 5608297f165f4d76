package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ActivityDaoImpl implements Dao {
  public final ActivityDatabase database;

  @Override
  public LiveData<ActivityPeriodSummary> observeRunningSummaryBySessions(final String serialNumber,
      final List<String> sessionIds) {
    final StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
    // There is no GROUP BY, so this aggregate always returns exactly one row, even when nothing
    // matches. startHour and startMinute are bare columns, so they come from a single matching row
    // rather than from an aggregate.
    _stringBuilder.append("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories,  round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,  round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2)  as speed, count(id) as totalActivityCount , strftime('%H',activity_date)as startHour,strftime('%M',activity_date)as startMinute  from tbl_running_activity_header where  serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    final int _inputSize = sessionIds.size();
    // An empty list produces "IN ()", which SQLite accepts and which matches nothing. The
    // placeholder count must stay equal to the number of bound ids.
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // One slot for the serial number plus one per session id, e.g. three ids need 4 arguments.
    // Binding past this count, or leaving a slot unbound, shifts every later value.
    final int _argCount = 1 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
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
      public TableTracker.TableObserver tableObserver;

      @Override
      public ActivityPeriodSummary compute() {
        // The observer is created and registered on the first compute only. Any change to the
        // table, including rows of other serial numbers, calls invalidate() and reruns the same
        // bound query.
        if (tableObserver == null) {
          tableObserver = new TableTracker.TableObserver("tbl_running_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getTableTracker().addObserver(tableObserver);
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
  public LiveData<WeeklyActivitySummary> observeTriathlonWeeklySummary(final String serialNumber,
      final String month, final String year, final List<Integer> brickTypes) {
    final StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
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
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Three fixed slots (serial number, year, month) come before the brick types, e.g. two brick
    // types give 5 arguments.
    final int _argCount = 3 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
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
    return new ComputableLiveData<WeeklyActivitySummary>(database.getQueryExecutor()) {
      public TableTracker.TableObserver tableObserver;

      @Override
      public WeeklyActivitySummary compute() {
        if (tableObserver == null) {
          tableObserver = new TableTracker.TableObserver("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getTableTracker().addObserver(tableObserver);
        }
        WeeklyActivitySummary _result = null;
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
            final WeeklyActivitySummary _tmp;
            _tmp = new WeeklyActivitySummary();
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
            _tmp.setWeek(_cursor.getString(_cursorIndexOfWeek));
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
  public List<String> getCyclingRefIdsWithoutSamples(final String serialNumber, final String date) {
    // Returns clientRefId of cycling headers for that day that have no row in either the indoor or
    // the outdoor sample table. date must be "YYYY-MM-DD" to equal the strftime output.
    final String _sql = "SELECT t1.clientRefId FROM tbl_cycling_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_cycling_indoor_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND NOT EXISTS (SELECT * FROM tbl_cycling_outdoor_sample t3 WHERE t1.activity_summary_id = t3.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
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
  public List<ActivitySessionRef> getSwimmingSessions(final String serialNumber, final String date) {
    // Sessions come back in start time order. activitySite is mapped through ActivitySiteConverter
    // as it is read.
    final String _sql = "select activity_summary_id as sessionId,activitySite,clientRefId from tbl_swimming_activity_header where serial_number =?  and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
    final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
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
  public LiveData<DailyActivitySummary> observeTriathlonDailySummary(final String serialNumber,
      final String startDate, final String endDate, final List<Integer> brickTypes) {
    final StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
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
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Serial number, start and end date take slots 1 to 3. Brick types follow, e.g. two types give
    // 5 arguments.
    final int _argCount = 3 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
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
    return new ComputableLiveData<DailyActivitySummary>(database.getQueryExecutor()) {
      public TableTracker.TableObserver tableObserver;

      @Override
      public DailyActivitySummary compute() {
        if (tableObserver == null) {
          tableObserver = new TableTracker.TableObserver("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getTableTracker().addObserver(tableObserver);
        }
        DailyActivitySummary _result = null;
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
            final DailyActivitySummary _tmp;
            _tmp = new DailyActivitySummary();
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
            _tmp.setDay(_cursor.getString(_cursorIndexOfDay));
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
  public LiveData<List<CyclingLap>> observeCyclingLaps(final String serialNumber,
      final String cyclingActivityId) {
    // Distance is divided by 100000 and rounded to two decimals. Rows with a negative
    // lapTotalDistance are excluded. If no header has that activity_summary_id, the subquery is
    // NULL and no laps match.
    final String _sql = "SELECT lapMovingTime as time, round((cast(lapTotalDistance as float))/100000,2) as totalDistance,lapAverageSpeed as averageSpeed from tbl_lap_cycling_sample  where serial_number =? and activity_record_header_id =(select id  from tbl_cycling_activity_header where activity_summary_id =?) and lapTotalDistance>=0";
    final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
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
      public TableTracker.TableObserver tableObserver;

      @Override
      public List<CyclingLap> compute() {
        if (tableObserver == null) {
          // Both tables are observed because the subquery reads the header table. A change to
          // either one recomputes the lap list.
          tableObserver = new TableTracker.TableObserver("tbl_lap_cycling_sample","tbl_cycling_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getTableTracker().addObserver(tableObserver);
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
}
