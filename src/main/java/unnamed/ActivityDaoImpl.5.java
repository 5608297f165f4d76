package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room-style DAO whose methods each return LiveData over one table, filtered by a device serial
 * number and a list of activity summary ids. The bound statement is built once per call and re-run
 * on every recompute.
 */
public final class ActivityDaoImpl implements Dao {
  public final AppDatabase __db;


  /**
   * Folds the triathlon header rows for the given summary ids into one summary. Each column reads
   * the phase that matches the row's brickType.
   */
  @Override
  public LiveData<ActivityPeriodSummary> observeTriathlonSummary(String serialNumber,
      List<String> summaryId) {
    final StringBuilder _sb = SqlBuilderUtil.newStringBuilder();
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
    SqlBuilderUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    // One slot for the serial number plus one per summary id. This must equal the number of
    // placeholders written above.
    final int _argCount = 1 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sb.toString(), _argCount);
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
    return new ComputableLiveData<ActivityPeriodSummary>(__db.getQueryExecutor()) {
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
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().b(_observer);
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
  public LiveData<List<ActivityPeriodSummary>> observeSwimmingSummaries(
      String serialNumber, List<String> summaryId) {
    final StringBuilder _sb = SqlBuilderUtil.newStringBuilder();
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
    SqlBuilderUtil.appendPlaceholders(_sb, _inputSize);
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
    final SqlQuery _statement = SqlQuery.acquire(_sb.toString(), _argCount);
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
    return new ComputableLiveData<List<ActivityPeriodSummary>>(__db.getQueryExecutor()) {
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
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().b(_observer);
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
  public LiveData<List<DeviceEntity>> observeTriathlonSamples(String serialNumber,
      List<String> sampleIds) {
    final StringBuilder _sb = SqlBuilderUtil.newStringBuilder();
    _sb.append("select * from  tbl_triathlon_sample");
    _sb.append(" where serial_number =");
    _sb.append("?");
    _sb.append(" and activity_summary_id IN(");
    final int _inputSize = sampleIds.size();
    SqlBuilderUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    // One slot for the serial number plus one per id. An empty sampleIds list yields an empty
    // result.
    final int _argCount = 1 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sb.toString(), _argCount);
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
    return new ComputableLiveData<List<DeviceEntity>>(__db.getQueryExecutor()) {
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
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().b(_observer);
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
            _item.Id = _cursor.getInt(_cursorIndexOfId);
            _item.SerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.ActivityRecordHeaderId = _cursor.getString(_cursorIndexOfActivityRecordHeaderId);
            _item.ActivitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
            _item.ActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            _item.workoutSample = _tmpDetail;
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
   * SwimmingSampleRecord with an embedded WorkoutSample3.
   */
  @Override
  public LiveData<List<SwimmingSampleRecord>> observeBikingSamples(String serialNumber,
      List<String> sampleIds) {
    final StringBuilder _sb = SqlBuilderUtil.newStringBuilder();
    _sb.append("select * from  tbl_biking_sample");
    _sb.append(" where serial_number =");
    _sb.append("?");
    _sb.append(" and activity_summary_id IN(");
    final int _inputSize = sampleIds.size();
    SqlBuilderUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    // One slot for the serial number plus one per id, matching the placeholders written above.
    final int _argCount = 1 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sb.toString(), _argCount);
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
    return new ComputableLiveData<List<SwimmingSampleRecord>>(__db.getQueryExecutor()) {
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
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().b(_observer);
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
            final WorkoutSample3 _tmpDetail;
            // The embedded sample stays null when all of its columns are null.
            if (!(_cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfMonth) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfHour) && _cursor.isNull(_cursorIndexOfMinute) && _cursor.isNull(_cursorIndexOfSecond) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfDistanceGain) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfHeartRate) && _cursor.isNull(_cursorIndexOfTimeGain) && _cursor.isNull(_cursorIndexOfDummy) && _cursor.isNull(_cursorIndexOfCaloriesGain))) {
              _tmpDetail = new WorkoutSample3();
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
              _tmpDetail.setCaloriesGain(_cursor.getShort(_cursorIndexOfCaloriesGain));
            } else  {
              _tmpDetail = null;
            }
            _item = new SwimmingSampleRecord();
            _item.Id = _cursor.getInt(_cursorIndexOfId);
            _item.SerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.ActivityRecordHeaderId = _cursor.getString(_cursorIndexOfActivityRecordHeaderId);
            _item.ActivitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
            _item.ActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            // Assigned even when null, so callers must handle a row whose sample columns are all
            // null.
            _item.workoutsample = _tmpDetail;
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
