package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.InvalidationTracker.Observer;

/**
 * Room-style DAO whose methods each return LiveData that re-runs its aggregate query whenever a
 * watched table changes. All queries filter on serial_number, so rows of other devices never mix
 * into a summary.
 */
public final class ActivityDaoImpl implements ActivityDao {
  /**
   * Supplies the query executor, the invalidation tracker and the cursor for every method. It must
   * be set before any observe method is called.
   */
  public final RoomDatabase __db;

  @Override
  public LiveData<List<ActivitySummary>> observeHikingWeeklySummaries(final String serialNumber,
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
    return new ComputableLiveData<List<ActivitySummary>>(__db.getQueryExecutor()) {
      // This field holds the only strong reference to the weakly registered observer, so the
      // observer lives exactly as long as this object.
      public Observer _observer;

      @Override
      public List<ActivitySummary> compute() {
        // The observer is registered lazily and only once, on the first compute, so repeated
        // recomputes do not stack observers.
        if (_observer == null) {
          _observer = new Observer("tbl_hiking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in the finally block, so a missing column (getColumnIndexOrThrow)
        // or a read failure still releases it.
        final Cursor _cursor = __db.query(_internalQuery);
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
  public LiveData<List<DetailedActivitySummary>> observeTriathlonDailySummaries(final String serialNumber,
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
    return new ComputableLiveData<List<DetailedActivitySummary>>(__db.getQueryExecutor()) {
      public Observer _observer;

      @Override
      public List<DetailedActivitySummary> compute() {
        if (_observer == null) {
          _observer = new Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_internalQuery);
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
          final List<DetailedActivitySummary> _result = new ArrayList<DetailedActivitySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DetailedActivitySummary _item;
            _item = new DetailedActivitySummary();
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
  public LiveData<DetailedActivitySummary> observeTriathlonSummary(final String serialNumber,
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
    return new ComputableLiveData<DetailedActivitySummary>(__db.getQueryExecutor()) {
      public Observer _observer;

      @Override
      public DetailedActivitySummary compute() {
        if (_observer == null) {
          _observer = new Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_internalQuery);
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
          final DetailedActivitySummary _result;
          // An aggregate query without GROUP BY returns one row even when nothing matches, with
          // count 0 and null sums. So a match-free range still reaches this branch rather than the
          // null result.
          if (_cursor.moveToFirst()) {
            _result = new DetailedActivitySummary();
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
  public LiveData<List<ActivityPeriodSummary>> observeSwimmingSampleSummaries(final String serialNumber,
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
    return new ComputableLiveData<List<ActivityPeriodSummary>>(__db.getQueryExecutor()) {
      public Observer _observer;

      @Override
      public List<ActivityPeriodSummary> compute() {
        if (_observer == null) {
          // Both tables are watched, since a change to either half of the union changes the
          // result.
          _observer = new Observer("tbl_swimming_outdoor_sample","tbl_swimming_indoor_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_internalQuery);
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
}
