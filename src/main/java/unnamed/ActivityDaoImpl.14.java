package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every parameter is bound as a value, never spliced into the SQL text. A null argument binds SQL
 * NULL, and "column = NULL" never matches. So a null serial number or date gives an empty list, or
 * a summary row with a zero count.
 */
public final class ActivityDaoImpl implements ActivityDao {
  public final ActivityDatabase database;

  @Override
  public LiveData<ActivitySummary> observeRunningMonthSummary(final String serialNumber, final String month,
      final String year) {
    // Stored values are scaled down in SQL. A distance sum of 250000 becomes 2.5 (divided by
    // 100000, 3 decimals). Calories of 12345 become 12.35 (divided by 1000). An activityTime sum
    // of 90 becomes 1.5 (divided by 60). Average speed is divided by 10. Zero heart rates are
    // turned into NULL so avg skips them: readings 0, 120 and 140 average to 130, not 86.67.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, strftime('%W',activity_date)as week  from tbl_running_activity_header where  serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =?";
    // Three placeholders: serial number, then year, then month, in the order they appear in the
    // SQL.
    final QueryStatement query = QueryStatement.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    // Year goes to slot 2 and month to slot 3, the reverse of the parameter order, because the SQL
    // tests '%Y' before '%m'. strftime zero-pads, so month must be two digits ("03", not "3") and
    // year four digits, or nothing matches.
    _argIndex = 2;
    if (year == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, month);
    }
    // The statement is reused on every run of a(), so it is not released after the query. It is
    // released only in finalize.
    return new ye<ActivitySummary>(database.getQueryExecutor()) {
      public TableChangeTracker.TableObserver tableObserver;

      @Override
      public ActivitySummary a() {
        // The table observer is created and registered once per instance. Later runs of a() reuse
        // it, so an invalidation is not delivered twice.
        if (tableObserver == null) {
          tableObserver = new TableChangeTracker.TableObserver("tbl_running_activity_header") {
            @Override
            public void onInvalidated(Set<String> responses) {
              c();
            }
          };
          database.getInvalidationTracker().addObserver(tableObserver);
        }
        final Cursor _result = database.query(query);
        try {
          final int _cursorIndexOfDistance = _result.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _result.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _result.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _result.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _result.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _result.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _result.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _result.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfWeek = _result.getColumnIndexOrThrow("week");
          final ActivitySummary _result_1;
          // An aggregate SELECT with no GROUP BY yields exactly one row even when no header
          // matches. Then the count is 0 and the sums are NULL, so the null branch is not reached
          // in practice.
          if(_result.moveToFirst()) {
            _result_1 = new ActivitySummary();
            _result_1.setDistance(_result.getFloat(_cursorIndexOfDistance));
            _result_1.setCalories(_result.getFloat(_cursorIndexOfCalories));
            _result_1.setAvgHeartRate(_result.getInt(_cursorIndexOfAvgHeartRate));
            _result_1.setMaximumHeartRate(_result.getFloat(_cursorIndexOfMaximumHeartRate));
            _result_1.setTime(_result.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            // movingTime is read null-aware, so an empty or all-NULL sum stays null instead of
            // being read as a number.
            if (_result.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _result.getFloat(_cursorIndexOfMovingTime);
            }
            _result_1.setMovingTime(_tmpMovingTime);
            _result_1.setSpeed(_result.getFloat(_cursorIndexOfSpeed));
            _result_1.setTotalActivityCount(_result.getInt(_cursorIndexOfTotalActivityCount));
            _result_1.setWeek(_result.getString(_cursorIndexOfWeek));
          } else {
            _result_1 = null;
          }
          return _result_1;
        } finally {
          _result.close();
        }
      }

      @Override
      public void finalize() {
        query.release();
      }
    }.b();
  }

  @Override
  public List<String> listHikingRefsWithoutSamples(final String serialNumber, final String date) {
    // Picks headers of the given day that have no row at all in tbl_hiking_sample under the same
    // activity_summary_id. date must be zero-padded year-month-day to equal strftime('%Y-%m-%d').
    final String _sql = "SELECT t1.clientRefId FROM tbl_hiking_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_hiking_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final QueryStatement query = QueryStatement.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, date);
    }
    final Cursor _result = database.query(query);
    try {
      // Capacity is sized from the row count; an empty cursor yields an empty list, never null.
      final List<String> _result_1 = new ArrayList<String>(_result.getCount());
      while(_result.moveToNext()) {
        final String _item;
        _item = _result.getString(0);
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _result.close();
      // A one-shot query, so the statement is released right after the cursor is closed, even when
      // reading throws.
      query.release();
    }
  }

  @Override
  public List<ActivitySession2> listBikingSessions(final String serialNumber, final String date) {
    // The biking table supplies no site: every row gets the literal 'OUTDOOR', which
    // ActivitySiteConverter turns into the site value. Rows come in start-time order.
    final String _sql = "select activity_summary_id as sessionId ,'OUTDOOR' as activitySite,clientRefId from tbl_biking_activity_header where serial_number =?  and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
    final QueryStatement query = QueryStatement.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, date);
    }
    final Cursor _result = database.query(query);
    try {
      final int _cursorIndexOfSessionId = _result.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfActivitySite = _result.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfClientRefId = _result.getColumnIndexOrThrow("clientRefId");
      final List<ActivitySession2> _result_1 = new ArrayList<ActivitySession2>(_result.getCount());
      while(_result.moveToNext()) {
        final ActivitySession2 _item;
        _item = new ActivitySession2();
        _item.setSessionId(_result.getString(_cursorIndexOfSessionId));
        _item.setActivitySite(ActivitySiteConverter.fromString(_result.getString(_cursorIndexOfActivitySite)));
        _item.setClientRefId(_result.getString(_cursorIndexOfClientRefId));
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _result.close();
      query.release();
    }
  }

  @Override
  public List<ActivitySession2> listCyclingSessions(final String serialNumber, final String date) {
    // Unlike the biking query, the site comes from the stored activitySite column, so it can
    // differ per row.
    final String _sql = "select activity_summary_id as sessionId,activitySite,clientRefId from tbl_cycling_activity_header where serial_number =?  and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
    final QueryStatement query = QueryStatement.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, date);
    }
    final Cursor _result = database.query(query);
    try {
      final int _cursorIndexOfSessionId = _result.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfActivitySite = _result.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfClientRefId = _result.getColumnIndexOrThrow("clientRefId");
      final List<ActivitySession2> _result_1 = new ArrayList<ActivitySession2>(_result.getCount());
      while(_result.moveToNext()) {
        final ActivitySession2 _item;
        _item = new ActivitySession2();
        _item.setSessionId(_result.getString(_cursorIndexOfSessionId));
        _item.setActivitySite(ActivitySiteConverter.fromString(_result.getString(_cursorIndexOfActivitySite)));
        _item.setClientRefId(_result.getString(_cursorIndexOfClientRefId));
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _result.close();
      query.release();
    }
  }

  @Override
  public LiveData<List<ActivityPeriodSummary>> observeTriathlonSampleSummaries(final String serialNumber,
      final List<String> ids) {
    final StringBuilder builder = SqlBuilderUtil.newBuilder();
    builder.append("select * from ");
    builder.append("(");
    // The inner query makes one row per distinct start hour and minute across the given sessions,
    // with the same unit scaling as the header queries. The outer query only orders those rows by
    // start time.
    builder.append(" select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2)as speed,timeGain as time,max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate , startHour,startMinute ,count(id) as totalActivityCount");
    builder.append("   from ");
    builder.append(" tbl_triathlon_sample ");
    builder.append("where serial_number =");
    builder.append("?");
    // One placeholder is appended per id. Slot 1 is the serial number, so the ids occupy slots 2
    // to n+1 and the statement takes n+1 arguments.
    builder.append(" and activity_summary_id IN (");
    final int _inputSize = ids.size();
    SqlBuilderUtil.appendPlaceholders(builder, _inputSize);
    builder.append(") ");
    builder.append("  group by startHour,startMinute ");
    builder.append(") ");
    builder.append(" order by startHour asc,startMinute asc");
    final String _sql = builder.toString();
    final QueryStatement query = QueryStatement.acquire(_sql, _inputSize + 1);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // Ids are bound in list order; a duplicate id just repeats a placeholder and does not
    // duplicate rows.
    for (String _item : ids) {
      if (_item == null) {
        query.bindNull(_argIndex);
      } else {
        query.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ye<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public TableChangeTracker.TableObserver tableObserver;

      @Override
      public List<ActivityPeriodSummary> a() {
        if (tableObserver == null) {
          tableObserver = new TableChangeTracker.TableObserver("tbl_triathlon_sample") {
            @Override
            public void onInvalidated(Set<String> responses) {
              c();
            }
          };
          database.getInvalidationTracker().addObserver(tableObserver);
        }
        final Cursor _result = database.query(query);
        try {
          final int _cursorIndexOfDistance = _result.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _result.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfSpeed = _result.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTime = _result.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMaximumHeartRate = _result.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfAvgHeartRate = _result.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfStartHour = _result.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _result.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfTotalActivityCount = _result.getColumnIndexOrThrow("totalActivityCount");
          final List<ActivityPeriodSummary> _result_1 = new ArrayList<ActivityPeriodSummary>(_result.getCount());
          while(_result.moveToNext()) {
            final ActivityPeriodSummary _item_1;
            _item_1 = new ActivityPeriodSummary();
            _item_1.setDistance(_result.getFloat(_cursorIndexOfDistance));
            _item_1.setCalories(_result.getFloat(_cursorIndexOfCalories));
            _item_1.setSpeed(_result.getFloat(_cursorIndexOfSpeed));
            _item_1.setTime(_result.getFloat(_cursorIndexOfTime));
            _item_1.setMaximumHeartRate(_result.getFloat(_cursorIndexOfMaximumHeartRate));
            _item_1.setAvgHeartRate(_result.getInt(_cursorIndexOfAvgHeartRate));
            _item_1.setStartHour(_result.getString(_cursorIndexOfStartHour));
            _item_1.setStartMinute(_result.getString(_cursorIndexOfStartMinute));
            _item_1.setTotalActivityCount(_result.getInt(_cursorIndexOfTotalActivityCount));
            _result_1.add(_item_1);
          }
          return _result_1;
        } finally {
          _result.close();
        }
      }

      @Override
      public void finalize() {
        query.release();
      }
    }.b();
  }

  @Override
  public LiveData<ActivitySummary> observeTriathlonMonthSummary(final String serialNumber,
      final String month, final String year, final List<Integer> brickType) {
    // Distance, calories and strokes add all three phases per row before summing. Speed adds the
    // three phase averages of a row. It divides by 20 when brickType is above 5 (two phases) and
    // by 30 otherwise: phase speeds 100, 120 and 0 with brickType 6 give 11.0.
    final StringBuilder builder = SqlBuilderUtil.newBuilder();
    // avgHeartRate divides the summed phase averages by the count of positive phase averages.
    // Phases 120, 0 and 150 give 270 / 2, so zero phases are not counted. The CASE picks the
    // largest of the three phase maxima. If any phase maximum is NULL, its comparisons are not
    // true and the ELSE returns phase 1's maximum.
    builder.append("select  round((cast(sum(phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as float))/100000,3) as distance, round(cast(sum(phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as float)/1000,2) as calories,  ((sum(phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate))/coalesce( sum(phase2AverageHeartRate >0)  +sum(phase3AverageHeartRate >0)+sum(phase1AverageHeartRate >0),0 ) ) as avgHeartRate,   CASE         WHEN  max(phase1MaximumHeartRate) >= max(phase2MaximumHeartRate)        and  max(phase1MaximumHeartRate) >= max(phase3MaximumHeartRate) THEN max(phase1MaximumHeartRate)        WHEN  max(phase2MaximumHeartRate) >= max(phase3MaximumHeartRate)        and max(phase2MaximumHeartRate) >= max(phase1MaximumHeartRate) THEN max(phase2MaximumHeartRate)        WHEN  max(phase3MaximumHeartRate) >= max(phase1MaximumHeartRate)        and max(phase3MaximumHeartRate) >= max(phase2MaximumHeartRate) THEN max(phase3MaximumHeartRate)        else max(phase1MaximumHeartRate)       END AS maximumHeartRate , sum(phase1TotalStrokes+phase2TotalStrokes+phase3TotalStrokes) as totalStrokes, round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, CASE        WHEN brickType  > 5 THEN round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(2*10),2)        else round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(3*10),2)        END as speed,phase2AverageCadence as avgCadence, phase2AveragePower as getAvgPower, count(id) as totalActivityCount , strftime('%W',activity_date)as week  from tbl_triathlon_activity_header where  serial_number =");
    builder.append("?");
    builder.append(" and strftime('%Y',activity_date) =");
    builder.append("?");
    builder.append(" and strftime('%m',activity_date) =");
    builder.append("?");
    builder.append(" and brickType IN (");
    final int _inputSize = brickType.size();
    SqlBuilderUtil.appendPlaceholders(builder, _inputSize);
    builder.append(")");
    final String _sql = builder.toString();
    // Three fixed slots (serial, year, month) and then one per brick type, so brick types start at
    // slot 4.
    final QueryStatement query = QueryStatement.acquire(_sql, 3 + _inputSize);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (year == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, month);
    }
    _argIndex = 4;
    for (Integer _item : brickType) {
      if (_item == null) {
        query.bindNull(_argIndex);
      } else {
        // Brick types are integers and bound as longs, so they compare numerically with the
        // brickType column.
        query.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ye<ActivitySummary>(database.getQueryExecutor()) {
      public TableChangeTracker.TableObserver tableObserver;

      @Override
      public ActivitySummary a() {
        if (tableObserver == null) {
          tableObserver = new TableChangeTracker.TableObserver("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> responses) {
              c();
            }
          };
          database.getInvalidationTracker().addObserver(tableObserver);
        }
        final Cursor _result = database.query(query);
        try {
          final int _cursorIndexOfDistance = _result.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _result.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _result.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _result.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTotalStrokes = _result.getColumnIndexOrThrow("totalStrokes");
          final int _cursorIndexOfTime = _result.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _result.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _result.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfAvgCadence = _result.getColumnIndexOrThrow("avgCadence");
          final int _cursorIndexOfTotalActivityCount = _result.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfWeek = _result.getColumnIndexOrThrow("week");
          final ActivitySummary _result_1;
          if(_result.moveToFirst()) {
            _result_1 = new ActivitySummary();
            _result_1.setDistance(_result.getFloat(_cursorIndexOfDistance));
            _result_1.setCalories(_result.getFloat(_cursorIndexOfCalories));
            _result_1.setAvgHeartRate(_result.getInt(_cursorIndexOfAvgHeartRate));
            _result_1.setMaximumHeartRate(_result.getFloat(_cursorIndexOfMaximumHeartRate));
            final Integer _tmpTotalStrokes;
            if (_result.isNull(_cursorIndexOfTotalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = _result.getInt(_cursorIndexOfTotalStrokes);
            }
            _result_1.setTotalStrokes(_tmpTotalStrokes);
            _result_1.setTime(_result.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_result.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _result.getFloat(_cursorIndexOfMovingTime);
            }
            _result_1.setMovingTime(_tmpMovingTime);
            _result_1.setSpeed(_result.getFloat(_cursorIndexOfSpeed));
            final Integer _tmpAvgCadence;
            if (_result.isNull(_cursorIndexOfAvgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = _result.getInt(_cursorIndexOfAvgCadence);
            }
            _result_1.setAvgCadence(_tmpAvgCadence);
            _result_1.setTotalActivityCount(_result.getInt(_cursorIndexOfTotalActivityCount));
            _result_1.setWeek(_result.getString(_cursorIndexOfWeek));
          } else {
            _result_1 = null;
          }
          return _result_1;
        } finally {
          _result.close();
        }
      }

      @Override
      public void finalize() {
        query.release();
      }
    }.b();
  }

  @Override
  public LiveData<ActivityPeriodSummary> observeHikingSummary(final String serialNumber,
      final List<String> ids) {
    final StringBuilder builder = SqlBuilderUtil.newBuilder();
    // startHour and startMinute come from strftime on activity_date as zero-padded strings, for
    // example "07" and "05". They are not read from stored columns.
    builder.append("select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories,  round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,  round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2)  as speed, count(id) as totalActivityCount ,  strftime('%H',activity_date)as startHour,strftime('%M',activity_date)as startMinute  from tbl_hiking_activity_header where serial_number =");
    builder.append("?");
    builder.append(" and activity_summary_id IN (");
    final int _inputSize = ids.size();
    SqlBuilderUtil.appendPlaceholders(builder, _inputSize);
    builder.append(") ");
    final String _sql = builder.toString();
    // Serial number in slot 1, then one slot per id starting at 2.
    final QueryStatement query = QueryStatement.acquire(_sql, 1 + _inputSize);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        query.bindNull(_argIndex);
      } else {
        query.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ye<ActivityPeriodSummary>(database.getQueryExecutor()) {
      public TableChangeTracker.TableObserver tableObserver;

      @Override
      public ActivityPeriodSummary a() {
        if (tableObserver == null) {
          tableObserver = new TableChangeTracker.TableObserver("tbl_hiking_activity_header") {
            @Override
            public void onInvalidated(Set<String> responses) {
              c();
            }
          };
          database.getInvalidationTracker().addObserver(tableObserver);
        }
        final Cursor _result = database.query(query);
        try {
          final int _cursorIndexOfDistance = _result.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _result.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _result.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _result.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _result.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _result.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _result.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _result.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfStartHour = _result.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _result.getColumnIndexOrThrow("startMinute");
          final ActivityPeriodSummary _result_1;
          if(_result.moveToFirst()) {
            _result_1 = new ActivityPeriodSummary();
            _result_1.setDistance(_result.getFloat(_cursorIndexOfDistance));
            _result_1.setCalories(_result.getFloat(_cursorIndexOfCalories));
            _result_1.setAvgHeartRate(_result.getInt(_cursorIndexOfAvgHeartRate));
            _result_1.setMaximumHeartRate(_result.getFloat(_cursorIndexOfMaximumHeartRate));
            _result_1.setTime(_result.getFloat(_cursorIndexOfTime));
            final Float _tmpMovingTime;
            if (_result.isNull(_cursorIndexOfMovingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = _result.getFloat(_cursorIndexOfMovingTime);
            }
            _result_1.setMovingTime(_tmpMovingTime);
            _result_1.setSpeed(_result.getFloat(_cursorIndexOfSpeed));
            _result_1.setTotalActivityCount(_result.getInt(_cursorIndexOfTotalActivityCount));
            _result_1.setStartHour(_result.getString(_cursorIndexOfStartHour));
            _result_1.setStartMinute(_result.getString(_cursorIndexOfStartMinute));
          } else {
            _result_1 = null;
          }
          return _result_1;
        } finally {
          _result.close();
        }
      }

      @Override
      public void finalize() {
        query.release();
      }
    }.b();
  }

  @Override
  public List<ActivitySession2> listTriathlonBrickSessions(final String serialNumber, final String date) {
    // Only sessions with brickType above 5 are listed. This is the same threshold the monthly
    // summary uses to average speed over two phases.
    final String _sql = "select activity_summary_id as sessionId ,'OUTDOOR' as activitySite,clientRefId,brickType  from tbl_triathlon_activity_header where serial_number =? and brickType  > 5 and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
    final QueryStatement query = QueryStatement.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, date);
    }
    final Cursor _result = database.query(query);
    try {
      final int _cursorIndexOfSessionId = _result.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfActivitySite = _result.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfClientRefId = _result.getColumnIndexOrThrow("clientRefId");
      final int _cursorIndexOfBrickType = _result.getColumnIndexOrThrow("brickType");
      final List<ActivitySession2> _result_1 = new ArrayList<ActivitySession2>(_result.getCount());
      while(_result.moveToNext()) {
        final ActivitySession2 _item;
        _item = new ActivitySession2();
        _item.setSessionId(_result.getString(_cursorIndexOfSessionId));
        _item.setActivitySite(ActivitySiteConverter.fromString(_result.getString(_cursorIndexOfActivitySite)));
        _item.setClientRefId(_result.getString(_cursorIndexOfClientRefId));
        // brickType is read null-aware so a missing value stays null rather than becoming 0.
        final Integer _tmpBrickType;
        if (_result.isNull(_cursorIndexOfBrickType)) {
          _tmpBrickType = null;
        } else {
          _tmpBrickType = _result.getInt(_cursorIndexOfBrickType);
        }
        _item.setBrickType(_tmpBrickType);
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _result.close();
      query.release();
    }
  }
}
