package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every query turns raw stored sums into rounded display values in SQL. The Java side only copies
 * the result columns into model objects by alias.
 */
public final class ActivityDaoImpl implements Dao {
  public final wh database;

  @Override
  public LiveData<List<ActivitySummary2>> getRunningDailySummaries(String deviceId, String startDate,
                                                                   String endDate) {
    // startDate and endDate are compared as text, so both must be 'YYYY-MM-DD'. Only then does
    // text order equal date order. BETWEEN includes both ends. Rows are grouped by day of month
    // only, so one row is returned per distinct '%d' value in the range. In each row, distance is
    // the summed totalDistance / 100000 rounded to 3 places, for example 1234567 gives 12.346.
    // Calories are / 1000 to 2 places, for example 45678 gives 45.68. Time and movingTime are /
    // 60, for example 3600 gives 60.0. Speed is the average / 10, for example 125 gives 12.5.
    final String sql =
        "select " + " round((cast(sum(totalDistance) as float))/100000,3) as " + " distance, "
            + "round(cast(sum(totalCalories) as float)/1000,2) as calories, "
            + "round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,"

            + " round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, " + "round(cast(avg(averageSpeed) as float)/10,2) as speed"

            + ", count(id) as totalActivityCount, "
            + "strftime('%Y-%m-%d',activity_date)as day "
            + "from tbl_running_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ? "
            + "group by strftime('%d',activity_date)";
    // Arguments are bound once, here, outside the compute method. Every re-run of the query reuses
    // these same values, so different arguments need a new call.
    final SqlQuery _statement = SqlQuery.e(sql, 3);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, deviceId);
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
    return new ye<List<ActivitySummary2>>(database.k()) {
      public th.c _observer;

      @Override
      public List<ActivitySummary2> a() {
        // This is created on the first run only and then kept. The table names passed to it must
        // cover every table the SQL reads, or changes to a table left out are not picked up.
        if (_observer == null) {
          _observer = new th.c("tbl_running_activity_header") {
            @Override
            public void b(Set<String> tables) {
              c();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).i().b(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).q(_statement);
        try {
          // Columns are looked up by their SQL alias. Renaming an alias in the query without
          // updating this name makes this line throw.
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate =
              _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount =
              _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final List<ActivitySummary2> _result = new ArrayList<ActivitySummary2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivitySummary2 _item;
            _item = new ActivitySummary2();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final int _tmpAvgHeartRate;
            // avgHeartRate is rounded in SQL but read with getInt, so 125.67 becomes 125. Zero
            // readings are excluded from the average: samples 0, 120 and 130 average to 125, not
            // 83.33. If every reading is 0 the average is NULL, which getInt reads as 0.
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAvgHeartRate);
            final float _tmpMaximumHeartRate;
            _tmpMaximumHeartRate = _cursor.getFloat(_cursorIndexOfMaximumHeartRate);
            _item.setMaximumHeartRate(_tmpMaximumHeartRate);
            final float _tmpTime;
            _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final Float _tmpMovingTime;
            // movingTime and day can be NULL, for example when every summed value is NULL, so they
            // are kept nullable. The other columns go into primitives, and a NULL in them reads as
            // 0.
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
            final String _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getString(_cursorIndexOfDay);
            }
            _item.setDay(_tmpDay);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every re-run of the query. It is therefore handled when this
      // object is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.J();
      }
    }.b();
  }

  @Override
  public LiveData<List<ActivitySummary>> getRunningWeeklySummaries(String deviceId,
                                                                   String month, String year) {
    // '%W' is the week of the year, counted from the first Monday, as a two-digit string from "00"
    // to "53". strftime('%m') yields a zero-padded month, so month must be passed as "03", not
    // "3". year must have four digits.
    final String sql =
        "select " + " round((cast(sum(totalDistance) as float))/100000,3) as " + " distance, "
            + "round(cast(sum(totalCalories) as float)/1000,2) as calories, "
            + "round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate " + ", max(maximumHeartRate) as maximumHeartRate,"

            + " round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, "
            + "round(cast(avg(averageSpeed) as float)/10,2) as speed"

            + ", count(id) as totalActivityCount, "
            + "strftime('%W',activity_date)as week"
            + " from tbl_running_activity_header "
            + "where serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =? "
            + "group by strftime('%W',activity_date)";
    final SqlQuery _statement = SqlQuery.e(sql, 3);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, deviceId);
    }
    _argIndex = 2;
    // Binding follows placeholder order, not parameter order: the year goes to the second
    // placeholder and the month to the third, although the method takes month before year.
    // Swapping these makes the filter match nothing.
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
    return new ye<List<ActivitySummary>>(database.k()) {
      public th.c _observer;

      @Override
      public List<ActivitySummary> a() {
        if (_observer == null) {
          _observer = new th.c("tbl_running_activity_header") {
            @Override
            public void b(Set<String> tables) {
              c();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).i().b(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).q(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate =
              _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount =
              _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final List<ActivitySummary> _result = new ArrayList<ActivitySummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivitySummary _item;
            _item = new ActivitySummary();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAvgHeartRate);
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
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpWeek;
            if (_cursor.isNull(_cursorIndexOfWeek)) {
              _tmpWeek = null;
            } else {
              _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
            }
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

  @Override
  public LiveData<List<ActivitySummary2>> getBikingDailySummaries(String deviceID, String startDate,
                                                                  String endDate) {
    // This is the running daily query run on the biking header table. Any change to one should be
    // mirrored in the other, because both fill ActivitySummary2 by the same aliases.
    final String sql =
        "select " + " round((cast(sum(totalDistance) as float))/100000,3) as " + " distance, "
            + "round(cast(sum(totalCalories) as float)/1000,2) as calories, "
            + "round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,"

            + " round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, "
            + "round(cast(avg(averageSpeed) as float)/10,2) as speed"

            + ", count(id) as totalActivityCount, "
            + "strftime('%Y-%m-%d',activity_date)as day "
            + "from tbl_biking_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ? "
            + "group by strftime('%d',activity_date)";
    final SqlQuery _statement = SqlQuery.e(sql, 3);
    int _argIndex = 1;
    if (deviceID == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, deviceID);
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
    return new ye<List<ActivitySummary2>>(database.k()) {
      public th.c _observer;

      @Override
      public List<ActivitySummary2> a() {
        if (_observer == null) {
          _observer = new th.c("tbl_biking_activity_header") {
            @Override
            public void b(Set<String> tables) {
              c();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).i().b(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).q(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate =
              _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount =
              _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final List<ActivitySummary2> _result = new ArrayList<ActivitySummary2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivitySummary2 _item;
            _item = new ActivitySummary2();
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpCalories;
            _tmpCalories = _cursor.getFloat(_cursorIndexOfCalories);
            _item.setCalories(_tmpCalories);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            _item.setAvgHeartRate(_tmpAvgHeartRate);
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
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final int _tmpTotalActivityCount;
            _tmpTotalActivityCount = _cursor.getInt(_cursorIndexOfTotalActivityCount);
            _item.setTotalActivityCount(_tmpTotalActivityCount);
            final String _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getString(_cursorIndexOfDay);
            }
            _item.setDay(_tmpDay);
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
  public LiveData<ActivitySummary2> getHikingSummary(String deviceId, String startDate,
                                                     String endDate) {
    // This is the same arithmetic as the daily queries, but with no GROUP BY. The whole range
    // folds into a single row, and SQLite returns that row even when nothing matches. In that case
    // count is 0 and the sums are NULL. day is a bare column, so it holds the date of one of the
    // matched rows, not the range.
    final String sql =
        "select " + " round((cast(sum(totalDistance) as float))/100000,3) as " + " distance, "
            + "round(cast(sum(totalCalories) as float)/1000,2) as calories, "
            + "round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate,"

            + " round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, "
            + "round(cast(avg(averageSpeed) as float)/10,2) as speed"

            + ", count(id) as totalActivityCount, "
            + "strftime('%Y-%m-%d',activity_date)as day "
            + "from tbl_hiking_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date) between ? and ?";
    final SqlQuery _statement = SqlQuery.e(sql, 3);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, deviceId);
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
    return new ye<ActivitySummary2>(database.k()) {
      public th.c _observer;

      @Override
      public ActivitySummary2 a() {
        if (_observer == null) {
          _observer = new th.c("tbl_hiking_activity_header") {
            @Override
            public void b(Set<String> tables) {
              c();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).i().b(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).q(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfMaximumHeartRate =
              _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTotalActivityCount =
              _cursor.getColumnIndexOrThrow("totalActivityCount");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final ActivitySummary2 _result;
          // For the aggregate above, a row is present even for an empty range. Callers tell "no
          // hikes" apart by totalActivityCount being 0, not by a null result.
          if (_cursor.moveToFirst()) {
            _result = new ActivitySummary2();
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
            final String _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getString(_cursorIndexOfDay);
            }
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
        _statement.J();
      }
    }.b();
  }

  // Client reference ids of the day's swimming activities that have neither indoor nor outdoor samples.
  @Override
  public List<String> getSwimmingClientRefIdsWithoutSamples(String deviceID, String date) {
    // A header is returned only when no indoor and no outdoor sample shares its
    // activity_summary_id. date must be 'YYYY-MM-DD' to equal the strftime output.
    final String sql =
        "SELECT t1.clientRefId FROM tbl_swimming_activity_header t1  WHERE NOT EXISTS (SELECT * FROM tbl_swimming_indoor_sample t2 WHERE t1.activity_summary_id = t2.activity_summary_id) AND NOT EXISTS (SELECT * FROM tbl_swimming_outdoor_sample t3 WHERE t1.activity_summary_id = t3.activity_summary_id) AND serial_number =? and strftime('%Y-%m-%d',activity_date)=?";
    final SqlQuery _statement = SqlQuery.e(sql, 2);
    int _argIndex = 1;
    if (deviceID == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, deviceID);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, date);
    }
    // Unlike the other queries, this runs once on the calling thread and returns a plain list with
    // no later updates.
    final Cursor _cursor = database.q(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs in finally, together with the close, so it happens even when reading a row
      // throws.
      _cursor.close();
      _statement.J();
    }
  }

  @Override
  public LiveData<List<CyclingLap>> getWalkingLaps(String serialNumber,
                                                   String activitySummaryId) {
    // activity_record_header_id is compared with a scalar subquery. If several walking headers
    // share the summary id, SQLite uses the first row it gets. If none match, the comparison is
    // NULL and no laps are returned. Laps with negative lapTotalDistance are dropped. Distance is
    // / 100000 to 2 places here, for example 1234567 gives 12.35.
    final String sql =
        "SELECT lapMovingTime as time, round((cast(lapTotalDistance as float))/100000,2) as totalDistance,lapAverageSpeed as averageSpeed from tbl_lap_walking_sample where serial_number =? and activity_record_header_id=( select id from tbl_walking_activity_header where activity_summary_id=?) and lapTotalDistance>=0";

    final SqlQuery _statement = SqlQuery.e(sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (activitySummaryId == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, activitySummaryId);
    }
    return new ye<List<CyclingLap>>(database.k()) {
      public th.c _observer;

      @Override
      public List<CyclingLap> a() {
        if (_observer == null) {
          // Both tables are listed because the query reads the lap table and the header table in
          // its subquery.
          _observer = new th.c("tbl_lap_walking_sample", "tbl_walking_activity_header") {
            @Override
            public void b(Set<String> tables) {
              c();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).i().b(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).q(_statement);
        try {
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfTotalDistance = _cursor.getColumnIndexOrThrow("totalDistance");
          final int _cursorIndexOfAverageSpeed = _cursor.getColumnIndexOrThrow("averageSpeed");

          final List<CyclingLap> _result = new ArrayList<CyclingLap>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CyclingLap _item;
            _item = new CyclingLap();
            final long _tmpTime;
            // lapMovingTime is passed through unscaled, unlike the time columns of the summary
            // queries, which are / 60.
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final float _tmpTotalDistance;
            _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
            _item.setTotalDistance(_tmpTotalDistance);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfAverageSpeed);
            _item.setAverageSpeed(_tmpSpeed);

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
  public LiveData<List<ActivityPeriodSummary>> getWalkingOutdoorSummariesByMinute(String deviceID,
                                                                                  List<String> summaryIds) {
    final StringBuilder _stringBuilder = SqlBuilderUtil.b();
    // Samples are grouped per start hour and minute, and the outer query only adds the ordering.
    // timeGain is not aggregated, so within a minute it comes from one of the grouped rows. The
    // distance, calories and speed scaling is the same as in the header queries.
    _stringBuilder.append("select * from ( "

        + "select round((cast(sum(distanceGain) as float))/100000,3) as distance, "

        + "round(cast(sum(caloriesGain) as float)/1000,2) as calories, "
        + "round(cast(avg(speed) as float)/10,2)as speed,"
        + "timeGain as time,"
        + "max(heartRate) as maximumHeartRate, round(avg(case when heartRate >0 then heartRate else null end),2) as avgHeartRate "
        + ", startHour,startMinute ,count(id) as totalActivityCount "
        + "  from  tbl_walking_outdoor_sample  where serial_number =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and activity_summary_id IN (");
    // summaryIds must not be null, because size() is called on it directly. Each id, including
    // duplicates, gets its own placeholder.
    final int _inputSize = summaryIds.size();
    SqlBuilderUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") "
        + " group by startHour,startMinute) order by startHour asc,startMinute asc");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder for the serial number plus one per summary id. With 3 ids the
    // statement has 4 arguments, and the ids go to indexes 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final SqlQuery _statement = SqlQuery.e(_sql, _argCount);
    int _argIndex = 1;
    if (deviceID == null) {
      _statement.z(_argIndex);
    } else {
      _statement.s(_argIndex, deviceID);
    }
    _argIndex = 2;
    for (String _item : summaryIds) {
      if (_item == null) {
        _statement.z(_argIndex);
      } else {
        _statement.s(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ye<List<ActivityPeriodSummary>>(database.k()) {
      public th.c _observer;

      @Override
      public List<ActivityPeriodSummary> a() {
        if (_observer == null) {
          _observer = new th.c("tbl_walking_outdoor_sample") {
            @Override
            public void b(Set<String> tables) {
              c();
            }
          };
          ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).i().b(_observer);
        }
        final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).q(_statement);
        try {
          final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
          final int _cursorIndexOfCalories = _cursor.getColumnIndexOrThrow("calories");
          final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfMaximumHeartRate =
              _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndexOrThrow("avgHeartRate");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
          final int _cursorIndexOfTotalActivityCount =
              _cursor.getColumnIndexOrThrow("totalActivityCount");
          final List<ActivityPeriodSummary> _result =
              new ArrayList<ActivityPeriodSummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            if (_cursor.isNull(_cursorIndexOfStartHour)) {
              _tmpStartHour = null;
            } else {
              _tmpStartHour = _cursor.getString(_cursorIndexOfStartHour);
            }
            _item_1.setStartHour(_tmpStartHour);
            final String _tmpStartMinute;
            if (_cursor.isNull(_cursorIndexOfStartMinute)) {
              _tmpStartMinute = null;
            } else {
              _tmpStartMinute = _cursor.getString(_cursorIndexOfStartMinute);
            }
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
        _statement.J();
      }
    }.b();
  }
}
