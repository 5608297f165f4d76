package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room-style DAO for activity totals and sample summaries. Each observe method binds its arguments
 * once and reruns the same statement on every refresh. getRunningRefIdsWithoutSamples runs once on
 * the calling thread.
 */
public final class ActivityDaoImpl implements Dao {
  public final AppDatabase database;

  @Override
  public LiveData<List<ActivityTotals>> observeHikingDailySummaries(String serial_number, String from, String to) {
    // One row per distinct day of the month in the range, since grouping uses strftime('%d'). The
    // from and to bounds are compared as text against 'YYYY-MM-DD' and are inclusive, so they must
    // use that zero-padded form. Worked numbers: a distance sum of 1234567 gives 12.346, a calorie
    // sum of 45678 gives 45.68, an activityTime sum of 5430 gives 90.5, and an averageSpeed mean
    // of 57 gives 5.7.
    final SqlQuery _statement = SqlQuery.acquire("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%Y-%m-%d',activity_date)as day from tbl_hiking_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ? group by strftime('%d',activity_date)", 3);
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
    return new ye<List<ActivityTotals>>(database.getQueryExecutor()) {
      public th.c _observer;

      @Override
      public List<ActivityTotals> a() {
        // The observer is built only on the first run, so later refreshes reuse a single observer
        // for the table instead of adding one each time.
        if (_observer == null) {
          _observer = new th.c("tbl_hiking_activity_header") {

            @Override
            public void b(Set<String> tables) {
              this.c();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().b(_observer);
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
          final List<ActivityTotals> _result = new ArrayList<ActivityTotals>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityTotals _item;
            _item = new ActivityTotals();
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
            _item.setDay(_tmpDate);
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
        // The statement is tied to this object because a() reuses it on each run. It is released
        // only when the object is collected.
        _statement.release();
      }
    }.b();
  }

  @Override
  public LiveData<ActivityTotals> observeCyclingSummary(String serial_number, String from, String to) {
    // Same conversions as the hiking daily query, plus mean cadence and power, but with no group
    // by. The whole range collapses into one row. That row appears even when nothing matches, with
    // count 0 and the sums NULL.
    final SqlQuery _statement = SqlQuery.acquire("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, avg(averageCadence) as avgCadence, avg(averagePower) as avgPower,  strftime('%Y-%m-%d',activity_date)as day from tbl_cycling_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ?", 3);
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
    return new ye<ActivityTotals>(database.getQueryExecutor()) {
      public th.c _observer;

      @Override
      public ActivityTotals a() {
        if (_observer == null) {
          _observer = new th.c("tbl_cycling_activity_header") {

            @Override
            public void b(Set<String> tables) {
              this.c();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().b(_observer);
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
          final ActivityTotals _result;
          // moveToFirst reads only the single aggregate row. Any further rows would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new ActivityTotals();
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
            _result.setDay(_tmpDate);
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
    }.b();
  }

  @Override
  public LiveData<List<ActivityPeriodSummary>> observeHikingSampleSummaries(String serial_number, List<String> ids) {
    final StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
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
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by startDay,startHour,startMinute) ");
    _stringBuilder.append(" order by startYear, startMonth asc, startDay asc, startHour asc, startMinute asc");
    final String _sql = _stringBuilder.toString();
    // With 3 ids this is 4 arguments: the serial at index 1, then the ids at 2 to 4.
    final int _argCount = 1 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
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
    return new ye<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public th.c _observer;

      @Override
      public List<ActivityPeriodSummary> a() {
        if (_observer == null) {
          _observer = new th.c("tbl_hiking_sample") {

            @Override
            public void b(Set<String> tables) {
              this.c();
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
    }.b();
  }

  @Override
  public LiveData<List<ActivityPeriodSummary>> observeRunningSampleSummaries(String serial_number, List<String> ids) {
    final StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
    _stringBuilder.append("select * from (");
    // The outdoor and indoor sample tables are summarised with the same columns and merged with
    // UNION. UNION removes rows that are identical in every column, and the outer order by sorts
    // the merged buckets.
    _stringBuilder.append("  select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,startYear, startMonth, startDay, count(id) as totalActivityCount   from  tbl_running_outdoor_sample  where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize = ids.size();
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The outdoor half groups by hour and minute only. The indoor half also groups by day.
    _stringBuilder.append(")  group by startHour,startMinute union  select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2) as speed,sum(timeGain) as time, max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,startYear, startMonth, startDay, count(id) as totalActivityCount   from  tbl_running_indoor_sample  where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize_1 = ids.size();
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") group by startDay ,startHour,startMinute) ");
    _stringBuilder.append(" order by startYear asc, startMonth asc, startDay asc , startHour asc, startMinute asc");
    final String _sql = _stringBuilder.toString();
    // The serial and the id list appear once per table. With 3 ids this gives 1 + 3 + 1 + 3 = 8
    // arguments: serial at 1, ids at 2 to 4, serial at 5, ids at 6 to 8.
    final int _argCount = 1 + _inputSize + 1 + _inputSize_1;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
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
    return new ye<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public th.c _observer;

      @Override
      public List<ActivityPeriodSummary> a() {
        if (_observer == null) {
          // Both tables the union reads are named here, so a change to either sample table is
          // covered.
          _observer = new th.c("tbl_running_outdoor_sample", "tbl_running_indoor_sample") {

            @Override
            public void b(Set<String> tables) {
              this.c();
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
    }.b();
  }

  @Override
  public List<String> getRunningRefIdsWithoutSamples(String serial_number, String date) {
    // Returns clientRefId for running headers of this serial and day that have no row in either
    // sample table, matched on activity_summary_id. date must be in 'YYYY-MM-DD' form to equal the
    // strftime result.
    final String _sql = "SELECT  t1.clientRefId FROM tbl_running_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_running_indoor_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND NOT EXISTS (SELECT * FROM tbl_running_outdoor_sample t3 WHERE t1.activity_summary_id = t3.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final SqlQuery _statement = SqlQuery.acquire(_sql, 2);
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
