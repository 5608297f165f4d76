package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each query method binds its arguments once into a single statement. It returns LiveData whose
 * value is recomputed on the database's query executor whenever a table it reads is invalidated.
 */
public final class ActivityDaoImpl implements ActivityDao {
  public final ActivityDatabase __database;

  @Override
  public LiveData<List<ActivitySummary>> observeWalkingSampleSummaries(String serialNumber,
      List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newBuilder();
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
    final QueryStatement _statement = QueryStatement.acquire(_sql, _argCount);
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
    return new ComputableLiveData<List<ActivitySummary>>(__database.getQueryExecutor()) {
      public InvalidationTracker.TableObserver _observer;

      @Override
      public List<ActivitySummary> compute() {
        // The observer is created and registered only on the first compute, and later recomputes
        // reuse it.
        if (_observer == null) {
          // Both sample tables are watched because the union reads both; a write to either reruns
          // the query.
          _observer = new InvalidationTracker.TableObserver("tbl_walking_outdoor_sample", "tbl_walking_indoor_sample") {
            @Override
            public void onTablesInvalidated(Set<String> tables) {
              // invalidate() makes the LiveData run compute again with the same bound statement.
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(_observer);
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
  public LiveData<MonthSummary> observeWalkingMonthSummary(String serialNumber, String month,
      String year) {
    // Distance is divided by 100000 to 3 places, calories by 1000, activity and moving time by 60
    // to 2 places (5400 gives 90.0), and average speed by 10. Year and month are compared as
    // strftime text, so year must be four digits and month zero-padded, as in "03"; "3" matches
    // nothing.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(totalSteps) as totalSteps, strftime('%W',activity_date)as week  from tbl_walking_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =?";
    final QueryStatement _statement = QueryStatement.acquire(_sql, 3);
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
    return new ComputableLiveData<MonthSummary>(__database.getQueryExecutor()) {
      public InvalidationTracker.TableObserver _observer;

      @Override
      public MonthSummary compute() {
        if (_observer == null) {
          // Only the header table is read, so only its changes rerun this query.
          _observer = new InvalidationTracker.TableObserver("tbl_walking_activity_header") {
            @Override
            public void onTablesInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(_observer);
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
          final MonthSummary _result;
          // An aggregate without group by returns one row even when nothing matches; count is then
          // 0 and the sums are NULL.
          if(_cursor.moveToFirst()) {
            _result = new MonthSummary();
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
            _result.setWeek(_tmpWeek);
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
  public LiveData<DaySummary> observeTriathlonDaySummary(String serialNumber,
      String startDate, String endDate, List<Integer> brickTypes) {
    StringBuilder _stringBuilder = StringUtil.newBuilder();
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
    final QueryStatement _statement = QueryStatement.acquire(_sql, _argCount);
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
    return new ComputableLiveData<DaySummary>(__database.getQueryExecutor()) {
      public InvalidationTracker.TableObserver _observer;

      @Override
      public DaySummary compute() {
        if (_observer == null) {
          // Only the triathlon header table is watched.
          _observer = new InvalidationTracker.TableObserver("tbl_triathlon_activity_header") {
            @Override
            public void onTablesInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(_observer);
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
          final DaySummary _result;
          if(_cursor.moveToFirst()) {
            _result = new DaySummary();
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
            _result.setDay(_tmpDay);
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
  public LiveData<List<ActivityRecord>> observeRunningOutdoorSamples(String serialNumber,
      List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newBuilder();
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
    final QueryStatement _statement = QueryStatement.acquire(_sql, _argCount);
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
    return new ComputableLiveData<List<ActivityRecord>>(__database.getQueryExecutor()) {
      public InvalidationTracker.TableObserver _observer;

      @Override
      public List<ActivityRecord> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.TableObserver("tbl_running_outdoor_sample") {
            @Override
            public void onTablesInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(_observer);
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
            final TrackPoint _tmpTrackPoint;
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
              _tmpTrackPoint = new TrackPoint();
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
}
