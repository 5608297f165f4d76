package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The observe methods wrap their query in LiveData tied to a table observer. listNames33 queries
 * once and returns a plain list.
 */
public final class ActivityDaoImpl implements ActivityDao {
  public final wh database;

  

  /**
   * Weekly totals and averages from tbl_triathlon_activity_header for one serial number, one month
   * and the given brickType values.
   */
  @Override
  public LiveData<List<ActivitySummary>> observeEntriesFiltered30(String serialNum,
      String reqMonth, String reqYear, List<Integer> actFilter) {
    StringBuilder _stringBuilder = ji.b();
    // brickType 6, 7 and 0 read the phase1 columns and 8 and 11 the phase2 columns. Any other
    // brickType passing the IN filter adds 0 to the sums.
    _stringBuilder.append(" select SUM(case ");
    _stringBuilder.append(" when brickType = 6 or brickType = 7 or brickType = 0 ");
    _stringBuilder.append(" then (phase1TotalStrokes) ");
    _stringBuilder.append(" when brickType = 8 or brickType = 11 then (phase2TotalStrokes)  ");
    _stringBuilder.append(" else 0 ");
    _stringBuilder.append(" end) as totalStrokes,");
    _stringBuilder.append(" round((cast(sum(case ");
    // The sum is cast to float before dividing, so the result keeps a fractional part. For
    // example, 250000 gives 2.5, and 123456 gives 1.23 after rounding to 2 places.
    _stringBuilder.append(" when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalDistance" +
            " when brickType = 8 or brickType = 11 then phase2TotalDistance" +
            " else 0 end) as float))/100000,2)" +
            " as distance, ");
    _stringBuilder.append(" round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0 " +
            " then phase1TotalCalories " +
            " when brickType = 8 or brickType = 11 then phase2TotalCalories  " +
            " else 0 end) as float)/1000,2) as calories, ");
    _stringBuilder.append(" case when brickType = 6 or brickType = 7 or brickType = 0 then " +
            " max(phase1MaximumHeartRate) " +
            " when brickType = 8 or brickType = 11 then max(phase2MaximumHeartRate) " +
            " else 0 end as maximumHeartRate, ");
    // Times are divided by 60 and rounded to 2 places, so 5400 gives 90.0. Calories above are
    // divided by 1000, so 45600 gives 45.6. Speed below is divided by 10, so 123 gives 12.3.
    _stringBuilder.append(" round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0" +
            " then phase1ActivityTime when brickType = 8 or brickType = 11 then phase2ActivityTime else 0 end) " +
            "as float)/60 ,2) as time, round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0 " +
            " then phase1movingTime when brickType = 8 or brickType = 11 then phase2movingTime else 0 end) " +
            "as float)/60 ,2) as movingTime," +
            " avg(case when brickType = 6 or brickType = 7 or brickType = 0 " +
            " then (phase1AverageCadence) when brickType = 8 or brickType = 11 then (phase2AverageCadence) " +
            " else 0 end) "+
            " as avgCadence,");
    // Because of "else 0", rows outside both brickType groups still count in these averages as
    // zeros and pull them down. The heart-rate average below turns non-positive values into NULL
    // instead, so avg skips them.
    _stringBuilder.append(" avg(case when brickType = 6 or brickType = 7 " +
            " or brickType = 0 " +
            " then (phase1AveragePower) " +
            " when brickType = 8 or brickType = 11 then (phase2AveragePower)" +
            " else 0 end) as avgPower," +
            " round(cast(sum(case when brickType = 6 or brickType = 7 " +
            " or brickType = 0 then phase1AverageSpeed" +
            " when brickType = 8 or brickType = 11 then phase2AverageSpeed" +
            " else 0 end) as float)/10,2) " +
            "  as speed,");
    _stringBuilder.append(" avg(case when brickType = 6 or brickType = 7 or brickType = 0 " +
            " then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end) " +
            " when brickType = 8 or brickType = 11 then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end) " +
            " else 0 end) as avgHeartRate ,");
    _stringBuilder.append("  count(id) as totalActivityCount ,");
    // strftime('%W') numbers weeks from "00" to "53" with Monday as the first day. Because of the
    // month filter, a week that crosses a month boundary is split between the two months.
    _stringBuilder.append(" strftime('%W',activity_date)");
    _stringBuilder.append("as week");
    _stringBuilder.append("  from tbl_triathlon_activity_header where ");
    _stringBuilder.append(" serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and strftime('%Y',activity_date) =");
    _stringBuilder.append("?");
    // strftime('%m') yields a zero-padded two-digit month, so reqMonth must be "03", not "3".
    // Likewise strftime('%Y') needs a four-digit reqYear. Rows whose activity_date SQLite cannot
    // parse give NULL here and never match.
    _stringBuilder.append(" and strftime('%m',activity_date) =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and brickType IN (");
    final int _inputSize = actFilter.size();
    ji.a(_stringBuilder, _inputSize);
    // Grouping yields one row per week that has at least one matching activity. Weeks with none
    // are absent, not zero-filled.
    _stringBuilder.append(") group by strftime('%W',activity_date)");
    final String _sql = _stringBuilder.toString();
    // Three fixed placeholders, then one per filter item. The loop below fills indices 4 through 3
    // + size, so this count must grow with any new fixed placeholder.
    final int _argCount = 3 + _inputSize;
    final zh _statement = zh.e(_sql, _argCount);
    int _argIndex = 1;
    // A null serial number binds NULL, and serial_number = NULL is never true in SQL, so the query
    // returns no rows rather than all serials.
    if (serialNum == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, serialNum);
    }
    // The bind order follows the SQL, not the parameter list. The year goes to index 2 and the
    // month to index 3, although reqMonth comes before reqYear in the signature.
    _argIndex = 2;
    if (reqYear == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, reqYear);
    }
    _argIndex = 3;
    if (reqMonth == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, reqMonth);
    }
    _argIndex = 4;
    // A null item binds NULL, and brickType IN (NULL) matches nothing, so a null entry only
    // narrows the filter.
    for (Integer _item : actFilter) {
      if (_item == null) {
        _statement.z(_argIndex);
      } else {
        _statement.T(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is bound once here and reused by every run of a(). It is handed to J() only
    // from finalize, not after each query.
    return new ye<List<ActivitySummary>>(database.k()) {
      public th.c tableObserver;

      @Override
      public List<ActivitySummary> a() {
        // The observer is created and registered only on the first run of a(). Later runs reuse it
        // and do not register it again.
        if (tableObserver == null) {
          tableObserver = new th.c("tbl_triathlon_activity_header") {
            @Override
            public void b(Set<String> tables) {
              c();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).i().b(tableObserver);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).q(_statement);
        try {
          // Every alias in the SQL must match one of these names. getColumnIndexOrThrow throws on
          // a missing name, and the finally block still closes the cursor.
          final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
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
          final List<ActivitySummary> _result = new ArrayList<ActivitySummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivitySummary _item;
            _item = new ActivitySummary();
            final Integer _tmpTotalStrokes;
            if (_cursor.isNull(_cursorIndexOfTotalStrokes)) {
              _tmpTotalStrokes = null;
            } else {
              _tmpTotalStrokes = _cursor.getInt(_cursorIndexOfTotalStrokes);
            }
            _item.setTotalStrokes(_tmpTotalStrokes);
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
            // The average is read as an int, so its fractional part is dropped. For example, 72.8
            // is stored as 72.
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAvgHeartRate);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpWeek;
            _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
            _item.setWeek(_tmpWeek);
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

  /**
   * Totals over the walking headers whose activity_summary_id is in idList, for one serial number.
   */
  @Override
  public LiveData<ActivityPeriodSummary> observeRecord31(
      String serialnum, List<String> idList) {
    StringBuilder _stringBuilder = ji.b();
    _stringBuilder.append("select ");
    // This query rounds distance to 3 places, where the weekly query rounds to 2. For example,
    // 123456 gives 1.235.
    _stringBuilder.append(" round((cast(sum(totalDistance) as float))/100000,3) as ");
    _stringBuilder.append(" distance,");
    _stringBuilder.append(" round(cast(sum(totalCalories) as float)/1000,2) as calories, ");
    // The inner case maps non-positive heart rates to NULL so that avg ignores them. If every
    // value is non-positive, the average is NULL.
    _stringBuilder.append(" round(avg(case when averageHeartRate >0 then averageHeartRate else null" +
            " end),2) "+
            "as avgHeartRate ,");
    _stringBuilder.append(" max(maximumHeartRate) as maximumHeartRate, ");
    _stringBuilder.append(" round(cast(sum(activityTime) as float)/60,2) as time, ");
    _stringBuilder.append("round(cast(sum(movingTime) as float)/60,2) as movingTime, " +
            "round(cast(avg(averageSpeed) as float)/10,2) " +
            " as speed,");
    _stringBuilder.append(" count(id) as totalActivityCount ,");
    _stringBuilder.append(" sum(totalSteps) as totalSteps,");
    // startHour and startMinute are not aggregated, so when several rows match SQLite takes them
    // from one of those rows without a fixed choice.
    _stringBuilder.append(" strftime('%H',activity_date)");
    _stringBuilder.append("as startHour,");
    _stringBuilder.append("strftime('%M',activity_date)");
    _stringBuilder.append("as startMinute ");
    _stringBuilder.append(" from tbl_walking_activity_header where ");
    _stringBuilder.append(" serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    final int _inputSize = idList.size();
    ji.a(_stringBuilder, _inputSize);
    // There is no GROUP BY, so this aggregate always yields exactly one row. When nothing matches,
    // totalActivityCount is 0 and the sums are NULL.
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // One placeholder for the serial number, then one per id. Ids bind from index 2 in list order.
    final int _argCount = 1 + _inputSize;
    final zh _statement = zh.e(_sql, _argCount);
    int _argIndex = 1;
    if (serialnum == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, serialnum);
    }
    _argIndex = 2;
    for (String _item : idList) {
      if (_item == null) {
        _statement.z(_argIndex);
      } else {
        _statement.s(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ye<ActivityPeriodSummary>(database.k()) {
      public th.c tableObserver;

      @Override
      public ActivityPeriodSummary a() {
        if (tableObserver == null) {
          tableObserver = new th.c("tbl_walking_activity_header") {
            @Override
            public void b(Set<String> tables) {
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
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount = _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfTotalSteps = _cursor.getColumnIndexOrThrow("totalSteps");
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
            final Integer _tmpTotalSteps;
            if (_cursor.isNull(_cursorIndexOfTotalSteps)) {
              _tmpTotalSteps = null;
            } else {
              _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            }
            _result.setTotalSteps(_tmpTotalSteps);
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
        _statement.J();
      }
    }.b();
  }

  /**
   * Returns every outdoor swimming sample row for the serial number whose activity_summary_id is
   * in idList, with no ordering clause.
   */
  @Override
  public LiveData<List<SwimmingOutdoorSample>> observeBadges32(String serialnum,
      List<String> idList) {
    StringBuilder _stringBuilder = ji.b();
    _stringBuilder.append("select * from  tbl_swimming_outdoor_sample");
    _stringBuilder.append(" where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN(");
    final int _inputSize = idList.size();
    ji.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final zh _statement = zh.e(_sql, _argCount);
    int _argIndex = 1;
    if (serialnum == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, serialnum);
    }
    _argIndex = 2;
    for (String _item : idList) {
      if (_item == null) {
        _statement.z(_argIndex);
      } else {
        _statement.s(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new ye<List<SwimmingOutdoorSample>>(database.k()) {
      public th.c tableObserver;

      @Override
      public List<SwimmingOutdoorSample> a() {
        if (tableObserver == null) {
          tableObserver = new th.c("tbl_swimming_outdoor_sample") {
            @Override
            public void b(Set<String> tables) {
              c();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).i().b(tableObserver);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).q(_statement);
        try {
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
          final int _cursorIndexOfStrokesGain = _cursor.getColumnIndexOrThrow("strokesGain");
          final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
          final int _cursorIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
          // select * must supply every embedded sample column by these exact names, or
          // getColumnIndexOrThrow throws.
          final int _cursorIndexOfDummy = _cursor.getColumnIndexOrThrow("dummy");
          final List<SwimmingOutdoorSample> _result = new ArrayList<SwimmingOutdoorSample>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The embedded sample is left null only when all of its columns are null.
            final DetailedWorkoutSample _tmpDetailedWorkoutSample;
            if (_cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfDistanceGain) && _cursor.isNull(_cursorIndexOfCaloriesGain) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfStrokesGain) && _cursor.isNull(_cursorIndexOfHeartRate) && _cursor.isNull(_cursorIndexOfTimeGain) && _cursor.isNull(_cursorIndexOfDummy)) {
              _tmpDetailedWorkoutSample = null;
            } else {
              _tmpDetailedWorkoutSample = new DetailedWorkoutSample();
              final int _tmpStartYear;
              _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
              _tmpDetailedWorkoutSample.setYear(_tmpStartYear);
              final short _tmpStartMonth;
              _tmpStartMonth = _cursor.getShort(_cursorIndexOfStartMonth);
              _tmpDetailedWorkoutSample.setMonth(_tmpStartMonth);
              final short _tmpStartDay;
              _tmpStartDay = _cursor.getShort(_cursorIndexOfStartDay);
              _tmpDetailedWorkoutSample.setDay(_tmpStartDay);
              final short _tmpStartHour;
              _tmpStartHour = _cursor.getShort(_cursorIndexOfStartHour);
              _tmpDetailedWorkoutSample.setHour(_tmpStartHour);
              final short _tmpStartMinute;
              _tmpStartMinute = _cursor.getShort(_cursorIndexOfStartMinute);
              _tmpDetailedWorkoutSample.setMinute(_tmpStartMinute);
              final short _tmpStartSecond;
              _tmpStartSecond = _cursor.getShort(_cursorIndexOfStartSecond);
              _tmpDetailedWorkoutSample.setSecond(_tmpStartSecond);
              final float _tmpLongitude;
              _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
              _tmpDetailedWorkoutSample.setLongitude(_tmpLongitude);
              final float _tmpLatitude;
              _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
              _tmpDetailedWorkoutSample.setLatitude(_tmpLatitude);
              final int _tmpDistanceGain;
              _tmpDistanceGain = _cursor.getInt(_cursorIndexOfDistanceGain);
              _tmpDetailedWorkoutSample.setDistanceGain(_tmpDistanceGain);
              final int _tmpCaloriesGain;
              _tmpCaloriesGain = _cursor.getInt(_cursorIndexOfCaloriesGain);
              _tmpDetailedWorkoutSample.setCaloriesGain(_tmpCaloriesGain);
              final short _tmpSpeed;
              _tmpSpeed = _cursor.getShort(_cursorIndexOfSpeed);
              _tmpDetailedWorkoutSample.setSpeed(_tmpSpeed);
              final short _tmpStrokesGain;
              _tmpStrokesGain = _cursor.getShort(_cursorIndexOfStrokesGain);
              _tmpDetailedWorkoutSample.setStrokesGain(_tmpStrokesGain);
              final short _tmpHeartRate;
              _tmpHeartRate = _cursor.getShort(_cursorIndexOfHeartRate);
              _tmpDetailedWorkoutSample.setHeartRate(_tmpHeartRate);
              final int _tmpTimeGain;
              _tmpTimeGain = _cursor.getInt(_cursorIndexOfTimeGain);
              _tmpDetailedWorkoutSample.setTimeGain(_tmpTimeGain);
              final byte _tmpDummy;
              // The value is read as a short and narrowed to a byte, so only its low 8 bits
              // survive. For example, 300 becomes 44.
              _tmpDummy = (byte) _cursor.getShort(_cursorIndexOfDummy);
              _tmpDetailedWorkoutSample.setDummy(_tmpDummy);
            }
            final SwimmingOutdoorSample _item_1;
            _item_1 = new SwimmingOutdoorSample();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.id = _tmpId;
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item_1.serialNumber = _tmpSerialNumber;
            final String _tmpRecordHeaderId;
            _tmpRecordHeaderId = _cursor.getString(_cursorIndexOfRecordHeaderId);
            _item_1.activityRecordHeaderId = _tmpRecordHeaderId;
            final String _tmpSummaryId;
            _tmpSummaryId = _cursor.getString(_cursorIndexOfSummaryId);
            _item_1.activitySummaryId = _tmpSummaryId;
            final String _tmpActivityDate;
            _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            _item_1.activityDate = _tmpActivityDate;
            // When the embedded sample is null, the outer row still carries its id, serial number,
            // ids and date.
            _item_1.workoutSample = _tmpDetailedWorkoutSample;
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
  public List<String> listNames33(String serialnum, String date) {
    // date must use the same yyyy-mm-dd form that strftime('%Y-%m-%d') produces, with zero-padded
    // month and day. The unqualified serial_number and activity_date resolve to t1, since only t1
    // is in scope in the outer query.
    final String _sql = "SELECT t1.clientRefId FROM tbl_biking_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_biking_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final zh _statement = zh.e(_sql, 2);
    int _argIndex = 1;
    if (serialnum == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, serialnum);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, date);
    }
    // This query runs once on the calling thread and is not observed, so later table changes do
    // not refresh the returned list.
    final Cursor _cursor = database.q(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is t1.clientRefId, the only selected column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used only once, so J() is called right after the cursor closes, not from
      // finalize as in the observed queries.
      _statement.J();
    }
  }
}
