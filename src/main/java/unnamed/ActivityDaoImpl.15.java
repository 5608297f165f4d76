package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each observe method binds its query once and returns LiveData that re-runs that query on the
 * database's query executor whenever the one table it reads is reported changed. Observers of
 * these results therefore get a fresh value after every write to that table.
 */
public final class ActivityDaoImpl implements ActivityDao {
  public final AppDatabase database;

  @Override
  public LiveData<List<ActivitySummary>> observeWalkingWeeklySummaries(String serialNumber, String month,
      String year) {
    // Units are scaled in SQL, so callers get display values. Distance is divided by 100000 and
    // rounded to 3 places, so 123456 becomes 1.235. Calories are divided by 1000 and rounded to 2
    // places, and times are divided by 60. Heart rates of zero or below become null and so drop
    // out of the average. Rows are grouped by the '%W' week of the year, so a month with no
    // activity yields an empty list.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(totalSteps) as totalSteps, strftime('%W',activity_date)as week  from tbl_walking_activity_header where serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =? group by strftime('%W',activity_date)";
    final SqlQuery _statement = SqlQuery.create(_sql, 3);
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
      public InvalidationTracker.TableObserver tableObserver;

      @Override
      public List<ActivitySummary> compute() {
        // The table observer is registered on the first compute only. Later runs reuse it, so
        // repeated invalidations do not add more observers.
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.TableObserver("tbl_walking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marking the LiveData invalid schedules another compute on the executor, which
              // re-runs the same bound statement.
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(tableObserver);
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
            _item.setMaxHeartRate(_cursor.getFloat(_cursorIndexOfMaxHeartRate));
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
            _item.setActivityCount(_cursor.getInt(_cursorIndexOfActivityCount));
            // Total steps are kept nullable for the same reason: a week with only null step counts
            // sums to null.
            final Integer _tmpTotalSteps;
            if (_cursor.isNull(_cursorIndexOfTotalSteps)) {
              _tmpTotalSteps = null;
            } else {
              _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            }
            _item.setTotalSteps(_tmpTotalSteps);
            _item.setWeek(_cursor.getString(_cursorIndexOfWeek));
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
  public LiveData<PhaseSummary> observeTriathlonPhaseSummary(String serialNumber, String startDate, String endDate,
      List<String> ids) {
    StringBuilder _stringBuilder = SqlBuilderUtil.newBuilder();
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
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Placeholders are three fixed values followed by one per id. With 2 ids that makes 5, and the
    // ids are bound at 4 and 5.
    final int _argCount = 3 + _inputSize;
    final SqlQuery _statement = SqlQuery.create(_sql, _argCount);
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
      public InvalidationTracker.TableObserver tableObserver;

      @Override
      public PhaseSummary compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.TableObserver("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(tableObserver);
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
  public LiveData<ActivityPeriodSummary> observeBikingSummary(String serialNumber, List<String> ids) {
    StringBuilder _stringBuilder = SqlBuilderUtil.newBuilder();
    // As in the weekly query, distance, calories and times are scaled and rounded in SQL and zero
    // heart rates are left out of the average. There is no group-by, so all listed summaries fold
    // into one row, and startHour and startMinute come from one of those rows as zero-padded
    // strings.
    _stringBuilder.append("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories,  round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,  round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2)  as speed, count(id) as totalActivityCount ,  strftime('%H',activity_date)as startHour,strftime('%M',activity_date)as startMinute  from tbl_biking_activity_header where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    final int _inputSize = ids.size();
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // One serial number plus one placeholder per id. With 3 ids there are 4 arguments, and the ids
    // are bound at 2 through 4.
    final int _argCount = 1 + _inputSize;
    final SqlQuery _statement = SqlQuery.create(_sql, _argCount);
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
      public InvalidationTracker.TableObserver tableObserver;

      @Override
      public ActivityPeriodSummary compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.TableObserver("tbl_biking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(tableObserver);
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
            _result.setMaxHeartRate(_cursor.getFloat(_cursorIndexOfMaxHeartRate));
            _result.setTime(_cursor.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _result.setMovingTime(_tmpMovingTime);
            _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _result.setActivityCount(_cursor.getInt(_cursorIndexOfActivityCount));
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
  public LiveData<List<ActivitySummary>> observeCyclingWeeklySummaries(String serialNumber, String month,
      String year) {
    // This is the same weekly scaling and grouping as the walking query, plus unscaled average
    // cadence and power. Year is bound before month here too, to match the order of the
    // placeholders.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, avg(averageCadence) as avgCadence, avg(averagePower) as avgPower,  strftime('%W',activity_date)as week from tbl_cycling_activity_header where serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =? group by strftime('%W',activity_date)";
    final SqlQuery _statement = SqlQuery.create(_sql, 3);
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
      public InvalidationTracker.TableObserver tableObserver;

      @Override
      public List<ActivitySummary> compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.TableObserver("tbl_cycling_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(tableObserver);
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
            _item.setMaxHeartRate(_cursor.getFloat(_cursorIndexOfMaxHeartRate));
            _item.setTime(_cursor.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_cursor.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
            }
            _item.setMovingTime(_tmpMovingTime);
            _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
            _item.setActivityCount(_cursor.getInt(_cursorIndexOfActivityCount));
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
            _item.setWeek(_cursor.getString(_cursorIndexOfWeek));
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
  public LiveData<List<ActivityRecordSummary>> observeCyclingOutdoorSamples(String serialNumber,
      List<String> ids) {
    StringBuilder _stringBuilder = SqlBuilderUtil.newBuilder();
    // The mapping below looks columns up by name, so every name read must exist in this table.
    // Otherwise getColumnIndexOrThrow fails on the first compute.
    _stringBuilder.append("select * from  tbl_cycling_outdoor_sample where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    // An empty id list makes "IN()", which matches nothing and yields an empty list.
    final int _inputSize = ids.size();
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final SqlQuery _statement = SqlQuery.create(_sql, _argCount);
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
      public InvalidationTracker.TableObserver tableObserver;

      @Override
      public List<ActivityRecordSummary> compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.TableObserver("tbl_cycling_outdoor_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(tableObserver);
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
            final TrackPoint2 _tmpTrack;
            // The embedded sample stays null when all of its columns are null
            if (_cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfDistanceGain) && _cursor.isNull(_cursorIndexOfCaloriesGain) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfPower) && _cursor.isNull(_cursorIndexOfCadence) && _cursor.isNull(_cursorIndexOfHeartRate) && _cursor.isNull(_cursorIndexOfTimeGain)) {
              _tmpTrack = null;
            } else {
              _tmpTrack = new TrackPoint2();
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
            _item.recordHeaderId = _cursor.getString(_cursorIndexOfRecordHeaderId);
            _item.summaryId = _cursor.getString(_cursorIndexOfSummaryId);
            _item.date = _cursor.getString(_cursorIndexOfActivityDate);
            _item.track = _tmpTrack;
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

}
