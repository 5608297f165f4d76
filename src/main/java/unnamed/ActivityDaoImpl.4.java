package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each method binds its arguments once. It returns LiveData that re-runs the query on the database
 * executor whenever the named table is invalidated.
 */
public final class ActivityDaoImpl implements Dao {
  public final AppDatabase database;

  @Override
  public LiveData<List<ActivitySummary2>> observeItemsFiltered16(final String str1_serialNumber,
      final String str2_start, final String str3_end, final List<Integer> list4_ids1) {
    final StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
    // Rows whose brickType is 6, 7 or 0 read the phase1 columns, rows with 8 or 11 read the phase2
    // columns, and any other type adds 0. Sums are scaled and rounded to 2 places: distance
    // divided by 100000 (250000 gives 2.5), calories by 1000, both times by 60 (5400 gives 90.0),
    // summed speed by 10. Non-positive heart rates become null so avg() skips them.
    _stringBuilder.append(" select SUM(case  when brickType = 6 or brickType = 7 or brickType = 0  then (phase1TotalStrokes)  when brickType = 8 or brickType = 11 then (phase2TotalStrokes)   else 0  end) as totalStrokes, round((cast(sum(case  when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalDistance when brickType = 8 or brickType = 11 then phase2TotalDistance else 0 end) as float))/100000,2) as distance,  round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalCalories  when brickType = 8 or brickType = 11 then phase2TotalCalories   else 0 end) as float)/1000,2) as calories,  case when brickType = 6 or brickType = 7 or brickType = 0 then  max(phase1MaximumHeartRate)  when brickType = 8 or brickType = 11 then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0 then phase1ActivityTime when brickType = 8 or brickType = 11 then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0  then phase1movingTime when brickType = 8 or brickType = 11 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 6 or brickType = 7 or brickType = 0  then (phase1AverageCadence) when brickType = 8 or brickType = 11 then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 6 or brickType = 7  or brickType = 0  then (phase1AveragePower)  when brickType = 8 or brickType = 11 then (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 6 or brickType = 7  or brickType = 0 then phase1AverageSpeed when brickType = 8 or brickType = 11 then phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 6 or brickType = 7 or brickType = 0  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 8 or brickType = 11 then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%Y-%m-%d',activity_date)as day  from tbl_triathlon_activity_header where  serial_number =");
    _stringBuilder.append("?");
    // The bounds are compared as 'YYYY-MM-DD' text and BETWEEN includes both ends. Arguments in
    // another format compare character by character and can match the wrong days.
    _stringBuilder.append(" and strftime('%Y-%m-%d',activity_date) between ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and brickType IN (");
    // Exactly one placeholder is appended per list element, and _argCount must stay equal to 3
    // plus this size. An empty list gives "IN ()", which SQLite accepts and which matches no row.
    final int _inputSize1 = list4_ids1.size();
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize1);
    // Rows are grouped by the two-digit day of month only, for example '05'. A range wider than
    // one month therefore merges rows that share a day number, and "day" then holds the date of
    // one row from that group.
    _stringBuilder.append(") group by strftime('%d',activity_date)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize1;
    final SqlQuery _queryS1 = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indexes follow the placeholder order in the SQL: 1 serial, 2 start, 3 end, then 4
    // onward for the brick types. A null serial binds NULL, and "= NULL" never matches, so the
    // result is then empty.
    if (str1_serialNumber == null) {
      _queryS1.bindNull(_argIndex);
    } else {
      _queryS1.bindString(_argIndex, str1_serialNumber);
    }
    _argIndex = 2;
    if (str2_start == null) {
      _queryS1.bindNull(_argIndex);
    } else {
      _queryS1.bindString(_argIndex, str2_start);
    }
    _argIndex = 3;
    if (str3_end == null) {
      _queryS1.bindNull(_argIndex);
    } else {
      _queryS1.bindString(_argIndex, str3_end);
    }
    _argIndex = 4;
    for (Integer _item : list4_ids1) {
      if (_item == null) {
        _queryS1.bindNull(_argIndex);
      } else {
        _queryS1.bindLong(_argIndex, _item.intValue());
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<ActivitySummary2>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivitySummary2> compute() {
        // The observer is created and registered only on the first compute. Later runs reuse it,
        // so the tracker never receives duplicates.
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the LiveData stale so compute() runs again and the bound query is
              // re-executed.
              invalidate();
            }
          };
          // The registration is weak, so this field is what keeps the observer reachable while the
          // LiveData lives. Dropping the field would let change notifications stop.
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor cur = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_queryS1);
        try {
          // Each name must match an alias in the SQL text. A mismatch throws on every compute.
          final int cur_idx_totalStrokes = cur.getColumnIndexOrThrow("totalStrokes");
          final int cur_idx_distance = cur.getColumnIndexOrThrow("distance");
          final int cur_idx_calories = cur.getColumnIndexOrThrow("calories");
          final int cur_idx_maximumHeartRate = cur.getColumnIndexOrThrow("maximumHeartRate");
          final int cur_idx_time = cur.getColumnIndexOrThrow("time");
          final int cur_idx_movingTime = cur.getColumnIndexOrThrow("movingTime");
          final int cur_idx_avgCadence = cur.getColumnIndexOrThrow("avgCadence");
          final int cur_idx_avgPower = cur.getColumnIndexOrThrow("avgPower");
          final int cur_idx_speed = cur.getColumnIndexOrThrow("speed");
          final int cur_idx_avgHeartRate = cur.getColumnIndexOrThrow("avgHeartRate");
          final int cur_idx_totalActivityCount = cur.getColumnIndexOrThrow("totalActivityCount");
          final int cur_idx_day = cur.getColumnIndexOrThrow("day");
          // The row count is used only as the initial list capacity.
          final List<ActivitySummary2> dest = new ArrayList<ActivitySummary2>(cur.getCount());
          ActivitySummary2 item;
          while(cur.moveToNext()) {
            // Columns that can be null are checked with isNull and kept as null. The remaining
            // columns are read directly.
            final Integer _tmpTotalStrokes;
            if (cur.isNull(cur_idx_totalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = cur.getInt(cur_idx_totalStrokes);
            }

            final Float _tmpMovingTime;
            if (cur.isNull(cur_idx_movingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = cur.getFloat(cur_idx_movingTime);
            }
            final Integer _tmpAvgCadence;
            if (cur.isNull(cur_idx_avgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = cur.getInt(cur_idx_avgCadence);
            }
            final Float _tmpAvgPower;
            if (cur.isNull(cur_idx_avgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = cur.getFloat(cur_idx_avgPower);
            }
            item = new ActivitySummary2();
            item.setTotalStrokes(_tmpTotalStrokes);
            // distance, calories, time and speed are read as float without a null check. A day
            // group always contains at least one row, and these sums come from CASE branches that
            // default to 0.
            item.setDistance(cur.getFloat(cur_idx_distance));
            item.setCalories(cur.getFloat(cur_idx_calories));
            item.setMaximumHeartRate(cur.getFloat(cur_idx_maximumHeartRate));
            item.setTime(cur.getFloat(cur_idx_time));
            item.setMovingTime(_tmpMovingTime);
            item.setAvgCadence(_tmpAvgCadence);
            item.setAvgPower(_tmpAvgPower);
            item.setSpeed(cur.getFloat(cur_idx_speed));
            // avgHeartRate is an average and is stored as an int.
            item.setAvgHeartRate(cur.getInt(cur_idx_avgHeartRate));
            item.setTotalActivityCount(cur.getInt(cur_idx_totalActivityCount));
            item.setDay(cur.getString(cur_idx_day));
            dest.add(item);
          }
          return dest;
        } finally {
          cur.close();
        }
      }

      @Override
      public void finalize() {
        // This pairs with acquire above. The bound query is reused by every compute, so it is
        // released only when this object is collected.
        _queryS1.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<ActivitySummary2> observeItem17(final String str1_serialNumber,
      final String str2_start, final String str3_end) {
    // An aggregate without GROUP BY returns exactly one row even when nothing matches. In that
    // case the sums and averages are null and count is 0, so the moveToFirst branch below still
    // builds a result.
    final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, sum(totalSteps) as totalSteps, strftime('%Y-%m-%d',activity_date)as day from tbl_walking_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ?";
    final int _argCount = 3;
    final SqlQuery _queryS2 = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (str1_serialNumber == null) {
      _queryS2.bindNull(_argIndex);
    } else {
      _queryS2.bindString(_argIndex, str1_serialNumber);
    }
    _argIndex = 2;
    if (str2_start == null) {
      _queryS2.bindNull(_argIndex);
    } else {
      _queryS2.bindString(_argIndex, str2_start);
    }
    _argIndex = 3;
    if (str3_end == null) {
      _queryS2.bindNull(_argIndex);
    } else {
      _queryS2.bindString(_argIndex, str3_end);
    }
    return new ComputableLiveData<ActivitySummary2>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public ActivitySummary2 compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_walking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        // The cursor is always closed in finally, including when getColumnIndexOrThrow throws
        // because an alias was renamed in the SQL.
        final Cursor cur = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_queryS2);
        try {
          final int cur_idx_distance = cur.getColumnIndexOrThrow("distance");
          final int cur_idx_calories = cur.getColumnIndexOrThrow("calories");
          final int cur_idx_avgHeartRate = cur.getColumnIndexOrThrow("avgHeartRate");
          final int cur_idx_maximumHeartRate = cur.getColumnIndexOrThrow("maximumHeartRate");
          final int cur_idx_time = cur.getColumnIndexOrThrow("time");
          final int cur_idx_movingTime = cur.getColumnIndexOrThrow("movingTime");
          final int cur_idx_speed = cur.getColumnIndexOrThrow("speed");
          final int cur_idx_totalActivityCount = cur.getColumnIndexOrThrow("totalActivityCount");
          final int cur_idx_totalSteps = cur.getColumnIndexOrThrow("totalSteps");
          final int cur_idx_day = cur.getColumnIndexOrThrow("day");
          final ActivitySummary2 result;
          // Because of the single aggregate row, the null branch is reached only if the cursor is
          // empty.
          if (cur.moveToFirst()) {
            result = new ActivitySummary2();
            result.setDistance(cur.getFloat(cur_idx_distance));
            result.setCalories(cur.getFloat(cur_idx_calories));
            result.setAvgHeartRate(cur.getInt(cur_idx_avgHeartRate));
            result.setMaximumHeartRate(cur.getFloat(cur_idx_maximumHeartRate));
            result.setTime(cur.getFloat(cur_idx_time));
            final Float _tmpMovingTime;
            if (cur.isNull(cur_idx_movingTime)) {
              _tmpMovingTime = null;
            } else {
              _tmpMovingTime = cur.getFloat(cur_idx_movingTime);
            }
            result.setMovingTime(_tmpMovingTime);
            result.setSpeed(cur.getFloat(cur_idx_speed));
            result.setTotalActivityCount(cur.getInt(cur_idx_totalActivityCount));
            final Integer _tmpTotalSteps;
            if (cur.isNull(cur_idx_totalSteps)) {
              _tmpTotalSteps = null;
            } else {
              _tmpTotalSteps = cur.getInt(cur_idx_totalSteps);
            }
            result.setTotalSteps(_tmpTotalSteps);
            result.setDay(cur.getString(cur_idx_day));
          } else {
            result = null;
          }
          return result;
        } finally {
          cur.close();
        }
      }

      @Override
      public void finalize() {
        _queryS2.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ActivityPeriodSummary>> observeRecordsPaged18(final String str1_serialNumber,
      final List<String> list2_activity_summary_id, final int int3_activityType) {
    final StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
    // Samples are grouped per start hour and minute. timeGain is divided by 60000, so 120000 gives
    // 2.0. Distance is rounded to 3 places. The outer select exists to order the groups by hour,
    // then minute.
    _stringBuilder.append("select * from ( select round((cast(sum(distanceGain) as float))/100000,3) as distance, round(cast(sum(caloriesGain) as float)/1000,2) as calories, round(cast(avg(speed) as float)/10,2)  as speed,round(cast(sum(timeGain) as float)/60000,2) as time,max(heartRate) as maximumHeartRate, avg(case when heartRate >0 then heartRate else null end) as avgHeartRate , sum(strokesGain) as totalStrokes, avg(cadence) as avgCadence, avg(power) as avgPower, max(cadence) as maxCadence, max(power) as maxPower , count(id) as totalActivityCount,   startHour,startMinute  from tbl_triathlon_sample   where  activityType =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and  serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and  activity_summary_id IN (");
    final int _inputSize2 = list2_activity_summary_id.size();
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize2);
    _stringBuilder.append(") group by startHour,startMinute )  order by startHour asc,startMinute asc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize2;
    final SqlQuery _queryS3 = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The order differs from observeNotesPaged19: here activityType is placeholder 1 and serial is
    // 2, because that is their order in this SQL. Summary ids start at index 3.
    _queryS3.bindLong(_argIndex, int3_activityType);
    _argIndex = 2;
    if (str1_serialNumber == null) {
      _queryS3.bindNull(_argIndex);
    } else {
      _queryS3.bindString(_argIndex, str1_serialNumber);
    }
    _argIndex = 3;
    for (String _item : list2_activity_summary_id) {
      if (_item == null) {
        _queryS3.bindNull(_argIndex);
      } else {
        _queryS3.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<ActivityPeriodSummary>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<ActivityPeriodSummary> compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor cur = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_queryS3);
        try {
          final int cur_idx_distance = cur.getColumnIndexOrThrow("distance");
          final int cur_idx_calories = cur.getColumnIndexOrThrow("calories");
          final int cur_idx_speed = cur.getColumnIndexOrThrow("speed");
          final int cur_idx_time = cur.getColumnIndexOrThrow("time");
          final int cur_idx_maximumHeartRate = cur.getColumnIndexOrThrow("maximumHeartRate");
          final int cur_idx_avgHeartRate = cur.getColumnIndexOrThrow("avgHeartRate");
          final int cur_idx_totalStrokes = cur.getColumnIndexOrThrow("totalStrokes");
          final int cur_idx_avgCadence = cur.getColumnIndexOrThrow("avgCadence");
          final int cur_idx_avgPower = cur.getColumnIndexOrThrow("avgPower");
          final int cur_idx_maxCadence = cur.getColumnIndexOrThrow("maxCadence");
          final int cur_idx_maxPower = cur.getColumnIndexOrThrow("maxPower");
          final int cur_idx_totalActivityCount = cur.getColumnIndexOrThrow("totalActivityCount");
          final int cur_idx_startHour = cur.getColumnIndexOrThrow("startHour");
          final int cur_idx_startMinute = cur.getColumnIndexOrThrow("startMinute");
          // An empty match yields an empty list, not null.
          final List<ActivityPeriodSummary> dest = new ArrayList<ActivityPeriodSummary>(cur.getCount());
          ActivityPeriodSummary item;
          while(cur.moveToNext()) {
            final Integer _tmpTotalStrokes;
            if (cur.isNull(cur_idx_totalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = cur.getInt(cur_idx_totalStrokes);
            }

            final Integer _tmpAvgCadence;
            if (cur.isNull(cur_idx_avgCadence)) {
              _tmpAvgCadence = null;
            } else {
              _tmpAvgCadence = cur.getInt(cur_idx_avgCadence);
            }
            final Float _tmpAvgPower;
            if (cur.isNull(cur_idx_avgPower)) {
              _tmpAvgPower = null;
            } else {
              _tmpAvgPower = cur.getFloat(cur_idx_avgPower);
            }
            final Integer _tmpMaxCadence;
            if (cur.isNull(cur_idx_maxCadence)) {
              _tmpMaxCadence = null;
            } else {
              _tmpMaxCadence = cur.getInt(cur_idx_maxCadence);
            }
            final Float _tmpMaxPower;
            if (cur.isNull(cur_idx_maxPower)) {
              _tmpMaxPower = null;
            } else {
              _tmpMaxPower = cur.getFloat(cur_idx_maxPower);
            }
            item = new ActivityPeriodSummary();
            item.setDistance(cur.getFloat(cur_idx_distance));
            item.setCalories(cur.getFloat(cur_idx_calories));
            item.setSpeed(cur.getFloat(cur_idx_speed));
            item.setTime(cur.getFloat(cur_idx_time));
            item.setMaximumHeartRate(cur.getFloat(cur_idx_maximumHeartRate));
            item.setAvgHeartRate(cur.getInt(cur_idx_avgHeartRate));
            item.setTotalStrokes(_tmpTotalStrokes);
            item.setAvgCadence(_tmpAvgCadence);
            item.setAvgPower(_tmpAvgPower);
            item.setMaxCadence(_tmpMaxCadence);
            item.setMaxPower(_tmpMaxPower);
            item.setTotalActivityCount(cur.getInt(cur_idx_totalActivityCount));
            // startHour and startMinute are grouping keys and are read as strings.
            item.setStartHour(cur.getString(cur_idx_startHour));
            item.setStartMinute(cur.getString(cur_idx_startMinute));
            dest.add(item);
          }
          return dest;
        } finally {
          cur.close();
        }
      }

      @Override
      public void finalize() {
        _queryS3.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<DeviceEntity>> observeNotesPaged19(final String str1_serialNumber,
      final List<String> list2_activity_summary_id, final int int3_activityType) {
    final StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
    // select * must still supply every column looked up below. A dropped or renamed column makes
    // getColumnIndexOrThrow fail.
    _stringBuilder.append("select * from  tbl_triathlon_sample where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activityType =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize3 = list2_activity_summary_id.size();
    SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize3);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize3;
    final SqlQuery _queryS4 = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (str1_serialNumber == null) {
      _queryS4.bindNull(_argIndex);
    } else {
      _queryS4.bindString(_argIndex, str1_serialNumber);
    }
    _argIndex = 2;
    // Here serial is placeholder 1 and activityType is placeholder 2, matching this SQL. Swapping
    // the bind order would compare each value against the wrong column.
    _queryS4.bindLong(_argIndex, int3_activityType);
    _argIndex = 3;
    for (String _item : list2_activity_summary_id) {
      if (_item == null) {
        _queryS4.bindNull(_argIndex);
      } else {
        _queryS4.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<DeviceEntity>>(database.getQueryExecutor()) {
      public InvalidationTracker.Observer tableObserver;

      @Override
      public List<DeviceEntity> compute() {
        if (tableObserver == null) {
          tableObserver = new InvalidationTracker.Observer("tbl_triathlon_sample") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
        }
        final Cursor cur = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_queryS4);
        try {
          final int cur_idx_id = cur.getColumnIndexOrThrow("id");
          final int cur_idx_serial_number = cur.getColumnIndexOrThrow("serial_number");
          final int cur_idx_activity_record_header_id = cur.getColumnIndexOrThrow("activity_record_header_id");
          final int cur_idx_activity_summary_id = cur.getColumnIndexOrThrow("activity_summary_id");
          final int cur_idx_activity_date = cur.getColumnIndexOrThrow("activity_date");
          final int cur_idx_activityType = cur.getColumnIndexOrThrow("activityType");
          final int cur_idx_startYear = cur.getColumnIndexOrThrow("startYear");
          final int cur_idx_startMonth = cur.getColumnIndexOrThrow("startMonth");
          final int cur_idx_startDay = cur.getColumnIndexOrThrow("startDay");
          final int cur_idx_startHour = cur.getColumnIndexOrThrow("startHour");
          final int cur_idx_startMinute = cur.getColumnIndexOrThrow("startMinute");
          final int cur_idx_startSecond = cur.getColumnIndexOrThrow("startSecond");
          final int cur_idx_longitude = cur.getColumnIndexOrThrow("longitude");
          final int cur_idx_latitude = cur.getColumnIndexOrThrow("latitude");
          final int cur_idx_distanceGain = cur.getColumnIndexOrThrow("distanceGain");
          final int cur_idx_caloriesGain = cur.getColumnIndexOrThrow("caloriesGain");
          final int cur_idx_speed = cur.getColumnIndexOrThrow("speed");
          final int cur_idx_strokesGain = cur.getColumnIndexOrThrow("strokesGain");
          final int cur_idx_heartRate = cur.getColumnIndexOrThrow("heartRate");
          final int cur_idx_timeGain = cur.getColumnIndexOrThrow("timeGain");
          final int cur_idx_power = cur.getColumnIndexOrThrow("power");
          final int cur_idx_cadence = cur.getColumnIndexOrThrow("cadence");
          final int cur_idx_stepsGain = cur.getColumnIndexOrThrow("stepsGain");
          final List<DeviceEntity> dest = new ArrayList<DeviceEntity>(cur.getCount());
          DeviceEntity item;
          while(cur.moveToNext()) {
            // The embedded sample is left null when every one of its columns is null.
            final WorkoutSample _tmpSample;
            if (!(cur.isNull(cur_idx_activityType) && cur.isNull(cur_idx_startYear) && cur.isNull(cur_idx_startMonth) && cur.isNull(cur_idx_startDay) && cur.isNull(cur_idx_startHour) && cur.isNull(cur_idx_startMinute) && cur.isNull(cur_idx_startSecond) && cur.isNull(cur_idx_longitude) && cur.isNull(cur_idx_latitude) && cur.isNull(cur_idx_distanceGain) && cur.isNull(cur_idx_caloriesGain) && cur.isNull(cur_idx_speed) && cur.isNull(cur_idx_strokesGain) && cur.isNull(cur_idx_heartRate) && cur.isNull(cur_idx_timeGain) && cur.isNull(cur_idx_power) && cur.isNull(cur_idx_cadence) && cur.isNull(cur_idx_stepsGain))) {
              _tmpSample = new WorkoutSample();
              _tmpSample.setActivityType(cur.getInt(cur_idx_activityType));
              _tmpSample.setStartYear(cur.getInt(cur_idx_startYear));
              _tmpSample.setStartMonth(cur.getShort(cur_idx_startMonth));
              _tmpSample.setStartDay(cur.getShort(cur_idx_startDay));
              _tmpSample.setStartHour(cur.getShort(cur_idx_startHour));
              _tmpSample.setStartMinute(cur.getShort(cur_idx_startMinute));
              _tmpSample.setStartSecond(cur.getShort(cur_idx_startSecond));
              _tmpSample.setLongitude(cur.getFloat(cur_idx_longitude));
              _tmpSample.setLatitude(cur.getFloat(cur_idx_latitude));
              _tmpSample.setDistanceGain(cur.getInt(cur_idx_distanceGain));
              _tmpSample.setCaloriesGain(cur.getInt(cur_idx_caloriesGain));
              _tmpSample.setSpeed(cur.getShort(cur_idx_speed));
              _tmpSample.setStrokesGain(cur.getShort(cur_idx_strokesGain));
              _tmpSample.setHeartRate(cur.getShort(cur_idx_heartRate));
              _tmpSample.setTimeGain(cur.getInt(cur_idx_timeGain));
              _tmpSample.setPower(cur.getShort(cur_idx_power));
              _tmpSample.setCadence(cur.getShort(cur_idx_cadence));
              _tmpSample.setStepsGain(cur.getShort(cur_idx_stepsGain));
            } else {
              _tmpSample = null;
            }
            item = new DeviceEntity();
            // The row fields are set regardless of whether the embedded sample was built.
            item.id = cur.getInt(cur_idx_id);
            item.serialNumber = cur.getString(cur_idx_serial_number);
            item.activityRecordHeaderId = cur.getString(cur_idx_activity_record_header_id);
            item.activitySummaryId = cur.getString(cur_idx_activity_summary_id);
            item.activityDate = cur.getString(cur_idx_activity_date);
            item.sample = _tmpSample;
            dest.add(item);
          }
          return dest;
        } finally {
          cur.close();
        }
      }

      @Override
      public void finalize() {
        _queryS4.release();
      }
    }.getLiveData();
  }
}
