package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The observe methods return LiveData tied to a table observer on the table they read. The list
 * methods run their query once and return the rows directly.
 */
public final class ActivityDaoImpl implements Dao {
  public final wh database;

  @Override
  public LiveData<List<ActivityHeader2>> observeItemList8(final String serialNumber,
      final String startDate, final String endDate) {
    // Stored units are scaled here. The distance sum is divided by 100000 and kept to three
    // places, calories by 1000, times by 60 and the speed average by 10. A distance sum of 250000
    // gives 2.5, and an activityTime sum of 5400 gives 90.0. Heart-rate averages of 0 become NULL
    // so avg() skips them. Rows are grouped by the day-of-month part alone.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(TotalStrokes)as totalStrokes, strftime('%Y-%m-%d',activity_date)as day from tbl_swimming_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ? group by strftime('%d',activity_date)";
    // The 3 matches the three ? in the SQL, which are bound by 1-based index below.
    final zh _statement = zh.e(_sql, 3);
    if (serialNumber == null) {
      _statement.z(1);
    } else {
      _statement.s(1, serialNumber);
    }
    // startDate and endDate are compared as text against strftime('%Y-%m-%d'), and BETWEEN
    // includes both ends. They must therefore use the same zero-padded year-month-day form.
    if (startDate == null) {
      _statement.z(2);
    } else {
      _statement.s(2, startDate);
    }
    if (endDate == null) {
      _statement.z(3);
    } else {
      _statement.s(3, endDate);
    }
    return new ye<List<ActivityHeader2>>(database.k()) {
      public th.c tableObserver;

      @Override
      public List<ActivityHeader2> a() {
        // The observer is created and registered only on the first a() call. The null check keeps
        // later runs from registering it a second time.
        if (tableObserver == null) {
          tableObserver = new th.c("tbl_swimming_activity_header") {
            @Override
            public void b(final Set<String> tables) {
              c();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).i().b(tableObserver);
        }
        // Only the cursor is closed per run. The statement stays bound because every later a()
        // call queries it again, and it goes to J() only in finalize.
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).q(_statement);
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
          final List<ActivityHeader2> _result = new ArrayList<ActivityHeader2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityHeader2 _item;
            _item = new ActivityHeader2();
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
        _statement.J();
      }
    }.b();
  }

  @Override
  public LiveData<ActivityHeader3> observeEntryFiltered9(final String serialNumber,
      final String month, final String year, final List<Integer> category) {
    final StringBuilder _stringBuilder = ji.b();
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
    ji.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count is the three fixed placeholders plus one per category entry, so a category of [0,
    // 7, 10] gives 6.
    final int _argCount = 3 + _inputSize;
    final zh _statement = zh.e(_sql, _argCount);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, serialNumber);
    }
    // Index 2 binds the year and index 3 the month, following the placeholder order in the SQL.
    // The method takes month before year, so swapping these indexes would filter on the wrong
    // values.
    _argIndex = 2;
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
    // Category values are bound from index 4 on, in list order, because the IN list is the last
    // placeholder group in the SQL.
    _argIndex = 4;
    for (Integer _item : category) {
      if (_item == null) {
        _statement.z(_argIndex);
      } else {
        _statement.T(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ye<ActivityHeader3>(database.k()) {
      public th.c tableObserver;

      @Override
      public ActivityHeader3 a() {
        if (tableObserver == null) {
          tableObserver = new th.c("tbl_triathlon_activity_header") {
            @Override
            public void b(final Set<String> tables) {
              c();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).i().b(tableObserver);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).q(_statement);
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
          final ActivityHeader3 _result;
          // Only the first row is read; the aggregate query above yields a single row.
          if(_cursor.moveToFirst()) {
            _result = new ActivityHeader3();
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
        _statement.J();
      }
    }.b();
  }

  @Override
  public LiveData<List<ActivityHeader2>> observeItemListFiltered10(final String serialNumber,
      final String startDate, final String endDate, final List<Integer> category) {
    final StringBuilder _stringBuilder = ji.b();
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
    ji.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by strftime('%d',activity_date)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final zh _statement = zh.e(_sql, _argCount);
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
    // As above, category values follow the three fixed placeholders, starting at index 4.
    _argIndex = 4;
    for (Integer _item : category) {
      if (_item == null) {
        _statement.z(_argIndex);
      } else {
        _statement.T(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ye<List<ActivityHeader2>>(database.k()) {
      public th.c tableObserver;

      @Override
      public List<ActivityHeader2> a() {
        if (tableObserver == null) {
          tableObserver = new th.c("tbl_triathlon_activity_header") {
            @Override
            public void b(final Set<String> tables) {
              c();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).i().b(tableObserver);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).q(_statement);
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
          final List<ActivityHeader2> _result = new ArrayList<ActivityHeader2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityHeader2 _item_1;
            _item_1 = new ActivityHeader2();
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
        _statement.J();
      }
    }.b();
  }

  @Override
  public List<String> listNames11(final String serialNumber, final String date) {
    // Selects the clientRefId of each triathlon header on the given day that has no row in
    // tbl_triathlon_sample with the same activity_summary_id.
    final String _sql = "SELECT t1.clientRefId FROM tbl_triathlon_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_triathlon_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final zh _statement = zh.e(_sql, 2);
    if (serialNumber == null) {
      _statement.z(1);
    } else {
      _statement.s(1, serialNumber);
    }
    if (date == null) {
      _statement.z(2);
    } else {
      _statement.s(2, date);
    }
    // Runs at once on the calling thread and is not observed for later table changes.
    final Cursor _cursor = database.q(_statement);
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
      // This statement serves a single query, so it goes to J() right after the cursor closes. The
      // observed queries hold theirs until finalize.
      _statement.J();
    }
  }

  @Override
  public List<ActivityHeader4> listRefs12(final String serialNumber, final String date) {
    // activity_summary_id is aliased to sessionId so the column lookup below finds it. Rows come
    // in start-time order, by hour and then minute.
    final String _sql = "select activity_summary_id as sessionId,activitySite,clientRefId from tbl_running_activity_header where serial_number =?  and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
    final zh _statement = zh.e(_sql, 2);
    if (serialNumber == null) {
      _statement.z(1);
    } else {
      _statement.s(1, serialNumber);
    }
    if (date == null) {
      _statement.z(2);
    } else {
      _statement.s(2, date);
    }
    final Cursor _cursor = database.q(_statement);
    try {
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
      final List<ActivityHeader4> _result = new ArrayList<ActivityHeader4>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivityHeader4 _item;
        _item = new ActivityHeader4();
        _item.setSessionId(_cursor.getString(_cursorIndexOfSessionId));
        // activitySite is stored as text and converted back through __ActivitySiteConverter.
        _item.setActivitySite(__ActivitySiteConverter.toActivitySite(_cursor.getString(_cursorIndexOfActivitySite)));
        _item.setClientRefId(_cursor.getString(_cursorIndexOfClientRefId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.J();
    }
  }

}
