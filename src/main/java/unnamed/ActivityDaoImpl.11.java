package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Room-style queries that read hiking, cycling and triathlon activity summaries and hiking
// samples for a device.
public final class ActivityDaoImpl implements Dao {
  public final AppDatabase __db;

  /**
   * Emits the hiking totals for one device in one calendar month and recomputes whenever
   * tbl_hiking_activity_header changes.
   */
  @Override
  public LiveData<ActivitySummary> observeHikingMonthSummary(String serialNumber, String month, String year) {
    // strftime yields zero-padded text, so month must be two digits such as "03" and year four
    // digits, or nothing matches. The sum of totalDistance is divided by 100000 and rounded to
    // three places, so a sum of 250000 reads as 2.5. Calories are divided by 1000, both times by
    // 60 and speed by 10, each to two places. Heart-rate readings of 0 or below become NULL so avg
    // skips them, and readings of 0, 80 and 100 average to 90. With no GROUP BY this yields one
    // row even when nothing matches, with a count of 0 and NULL sums. week comes from a single
    // matched row, not one value per week.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%W',activity_date)as week  from tbl_hiking_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =?";
    final SqlQuery _statement = SqlQuery.acquire(_sql, 3);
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
    return new ComputableLiveData<ActivitySummary>(__db.getQueryExecutor()) {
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
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(_observer);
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
            _result.setMaxHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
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
            _result.setWeek(_cursor.getString(_cursorIndexOfWeek));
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
  public LiveData<ActivityPeriodSummary> observeCyclingSummary(String serialNumber, List<String> ids) {
    final StringBuilder _stringBuilder = SqlBuilderUtil.newBuilder();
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
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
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
    return new ComputableLiveData<ActivityPeriodSummary>(__db.getQueryExecutor()) {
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
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(_observer);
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
            _result.setMaxHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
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
  public LiveData<ActivityPeriodSummary> observeTriathlonSummary(String serialNumber, List<String> ids) {
    final StringBuilder _stringBuilder = SqlBuilderUtil.newBuilder();
    // brickType 8 or 9 reads the phase1 columns, and 6, 10 or 0 read the phase2 columns. Any other
    // type adds 0 to the sums and feeds 0 into the cadence and power averages, so it lowers them.
    // Average heart rate ignores readings of 0 or below in either phase. Distance is rounded to
    // two places here, not three. startHour and startMinute are stored columns taken from one
    // matched row.
    _stringBuilder.append(" select  round((cast(sum(case when brickType = 8 or brickType = 9   then phase1TotalDistance  when brickType = 6 or brickType = 10 or brickType = 0 then phase2TotalDistance  else 0  end) as float))/100000,2) as distance, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1TotalCalories when brickType = 6 or brickType = 10 or brickType = 0  then phase2TotalCalories   else 0 end) as float)/1000,2)  as calories,  case when brickType = 8 or brickType = 9   then  max(phase1MaximumHeartRate)  when brickType = 6 or brickType = 10 or brickType = 0  then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 8 or brickType = 9  then phase1ActivityTime when brickType = 6 or brickType = 10 or brickType = 0  then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1movingTime when brickType = 6 or brickType = 10 or brickType = 0 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 8 or brickType = 9  then (phase1AverageCadence) when brickType = 6 or brickType = 10 or brickType = 0  then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 8 or brickType = 9   then (phase1AveragePower)  when brickType = 6 or brickType = 10  or brickType = 0 then  (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1AverageSpeed when brickType = 6 or brickType = 10  or brickType = 0 then  phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 8 or brickType = 9  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 6 or brickType = 10 or brickType = 0  then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , startHour,startMinute  from tbl_triathlon_activity_header where   serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    final int _inputSize = ids.size();
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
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
    return new ComputableLiveData<ActivityPeriodSummary>(__db.getQueryExecutor()) {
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
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(_observer);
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
            _result.setMaxHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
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
  public LiveData<List<HikingSample>> observeHikingSamples(String serialNumber, List<String> ids) {
    final StringBuilder _stringBuilder = SqlBuilderUtil.newBuilder();
    _stringBuilder.append("select * from  tbl_hiking_sample where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize = ids.size();
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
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
    return new ComputableLiveData<List<HikingSample>>(__db.getQueryExecutor()) {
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
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(_observer);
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
}
