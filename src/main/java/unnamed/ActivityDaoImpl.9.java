package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reads biking and swimming summaries. Each method binds its arguments once and returns LiveData
 * that re-runs the same query whenever its source table changes.
 */
public final class ActivityDaoImpl implements Dao {
  public final AppDatabase database;

  // Weekly biking totals for one month, grouped by week of the year
  @Override
  public LiveData<List<ActivitySummary>> observeBikingWeeklySummaries(String deviceSerialNumber,
      String month, String year) {
    // strftime gives a four-digit year and a zero-padded month, and these are compared as text. So
    // month must be passed as "03", not "3". Weeks come from %W (00–53, weeks starting on Monday),
    // so a week that spans two months is split into two rows. Distance is the sum divided by
    // 100000 to three places (1234567 → 12.346). Calories are divided by 1000 to two places (45678
    // → 45.68). Times are divided by 60 (5430 → 90.5), and average speed by 10 (average of 253 and
    // 247 → 25.0).
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%W',activity_date)as week  from tbl_biking_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =? group by strftime('%W',activity_date)";
    final QueryStatement _statement = QueryStatement.acquire(_sql, 3);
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
    return new QueryLiveData<List<ActivitySummary>>(database.getQueryExecutor()) {
      public TableChangeTracker.TableObserver _observer;

      @Override
      public List<ActivitySummary> compute() {
        // Re-run the query whenever the observed table changes
        if (_observer == null) {
          // The observer is created on the first compute and then kept, so it is registered with
          // the tracker only once per LiveData.
          _observer = new TableChangeTracker.TableObserver("tbl_biking_activity_header") {
            @Override
            public void onTablesChanged(Set<String> tables) {
              // Marks the data stale so compute runs again. It reuses the statement bound above,
              // so the arguments stay those given when the method was called.
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getTableChangeTracker().addObserver(_observer);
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
  public LiveData<ActivitySummary2> observeSwimmingSummaryBetween(String deviceSerialNumber,
      String startDate, String endDate) {
    // There is no GROUP BY, so the aggregate always returns exactly one row, even when nothing
    // matches. In that case the sums and the max are NULL and the count is 0. The bare day column
    // takes its value from the row holding max(maximumHeartRate). BETWEEN is inclusive at both
    // ends and compares text, so both bounds must be zero-padded YYYY-MM-DD strings.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(totalStrokes) as totalStrokes, strftime('%Y-%m-%d',activity_date)as day from tbl_swimming_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ?";
    final QueryStatement _statement = QueryStatement.acquire(_sql, 3);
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
    return new QueryLiveData<ActivitySummary2>(database.getQueryExecutor()) {
      public TableChangeTracker.TableObserver _observer;

      @Override
      public ActivitySummary2 compute() {
        if (_observer == null) {
          _observer = new TableChangeTracker.TableObserver("tbl_swimming_activity_header") {
            @Override
            public void onTablesChanged(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getTableChangeTracker().addObserver(_observer);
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
  public LiveData<ActivitySummary2> observeBikingSummaryBetween(String deviceSerialNumber,
      String startDate, String endDate) {
    // Same single-row rules as the swimming range query. It has no stroke total, and day again
    // comes from the row with the highest maximumHeartRate.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%Y-%m-%d',activity_date)as day from tbl_biking_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ?";
    final QueryStatement _statement = QueryStatement.acquire(_sql, 3);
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
    return new QueryLiveData<ActivitySummary2>(database.getQueryExecutor()) {
      public TableChangeTracker.TableObserver _observer;

      @Override
      public ActivitySummary2 compute() {
        if (_observer == null) {
          _observer = new TableChangeTracker.TableObserver("tbl_biking_activity_header") {
            @Override
            public void onTablesChanged(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getTableChangeTracker().addObserver(_observer);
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
  public LiveData<List<ActivityPeriodSummary>> observeBikingMinuteSummaries(String deviceSerialNumber,
      List<String> activityId) {
    StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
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
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by startDay,startHour,startMinute) ");
    // The outer select lets the ordering apply to the grouped rows. Year and month sort first so
    // the minutes come out in time order.
    _stringBuilder.append(" order by startYear, startMonth asc, startDay asc, startHour asc, startMinute asc");
    final String _sql = _stringBuilder.toString();
    // One placeholder for the serial number plus one per ID. The serial is bound first because its
    // ? comes before the IN list.
    final int _argCount = 1 + _inputSize;
    final QueryStatement _statement = QueryStatement.acquire(_sql, _argCount);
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
    return new QueryLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public TableChangeTracker.TableObserver _observer;

      @Override
      public List<ActivityPeriodSummary> compute() {
        if (_observer == null) {
          _observer = new TableChangeTracker.TableObserver("tbl_biking_sample") {
            @Override
            public void onTablesChanged(Set<String> tables) {
              invalidate();
            }
          };
          // Only tbl_biking_sample is watched. Changes to other tables do not trigger a recompute.
          getDatabase(ActivityDaoImpl.this).getTableChangeTracker().addObserver(_observer);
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
  public LiveData<ActivityPeriodSummary> observeSwimmingSummaryForActivities(String deviceSerialNumber,
      List<String> activityIds) {
    StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
    // sum(TotalStrokes) reads the same column as totalStrokes elsewhere, because SQLite column
    // names ignore case. This is an aggregate with no GROUP BY, so it returns one row even for an
    // empty ID list, with count 0 and NULL sums. startHour and startMinute come from the row with
    // the highest maximumHeartRate.
    _stringBuilder.append("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories,  round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,  round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2)  as speed, count(id) as totalActivityCount , sum(TotalStrokes)as totalStrokes,  strftime('%H',activity_date)as startHour,strftime('%M',activity_date)as startMinute  from tbl_swimming_activity_header where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    final int _inputSize = activityIds.size();
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final QueryStatement _statement = QueryStatement.acquire(_sql, _argCount);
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
    return new QueryLiveData<ActivityPeriodSummary>(database.getQueryExecutor()) {
      public TableChangeTracker.TableObserver _observer;

      @Override
      public ActivityPeriodSummary compute() {
        if (_observer == null) {
          _observer = new TableChangeTracker.TableObserver("tbl_swimming_activity_header") {
            @Override
            public void onTablesChanged(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(ActivityDaoImpl.this).getTableChangeTracker().addObserver(_observer);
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
}
