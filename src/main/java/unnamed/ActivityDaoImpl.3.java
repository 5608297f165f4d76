package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room-style DAO over tbl_triathlon_activity_header. Each method binds its arguments once and
 * returns LiveData that reruns the query whenever that table is invalidated.
 */
public final class ActivityDaoImpl implements Dao {
    public final AppDatabase database;

    @Override
    public LiveData<ActivityPeriodSummary> observeTotalsForActivities(String serialNumber, List<String> activityIds) {
        StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
        // Distance is scaled by 1/100000 to 3 decimals, calories by 1/1000, times by 1/60: a
        // distance sum of 250000 gives 2.5. avgHeartRate divides the sum of phase averages by the
        // number of positive phase averages in integer arithmetic, so 140+151+0 gives 291/2 = 145.
        // If no phase average is positive the divisor is 0 and SQLite yields NULL.
        // maximumHeartRate picks the largest of the three phase maxima, and falls to the phase1
        // value when a NULL maximum makes every comparison NULL. speed divides the summed phase
        // speeds by 20 for brickType above 5 and by 30 otherwise: 250+260+0 with brickType 7 gives
        // 25.5. The bare columns brickType, speeds, cadence, power and start time are not
        // aggregated, so SQLite takes them from one matched row.
        _stringBuilder.append("select  round((cast(sum(phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as float))/100000,3) as distance, round(cast(sum(phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as float)/1000,2) as calories,  ((sum(phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate))/coalesce( sum(phase2AverageHeartRate >0)  +sum(phase3AverageHeartRate >0)+sum(phase1AverageHeartRate >0),0 ) ) as avgHeartRate,   CASE         WHEN  max(phase1MaximumHeartRate) >= max(phase2MaximumHeartRate)        and  max(phase1MaximumHeartRate) >= max(phase3MaximumHeartRate) THEN max(phase1MaximumHeartRate)        WHEN  max(phase2MaximumHeartRate) >= max(phase3MaximumHeartRate)        and max(phase2MaximumHeartRate) >= max(phase1MaximumHeartRate) THEN max(phase2MaximumHeartRate)        WHEN  max(phase3MaximumHeartRate) >= max(phase1MaximumHeartRate)        and max(phase3MaximumHeartRate) >= max(phase2MaximumHeartRate) THEN max(phase3MaximumHeartRate)        else max(phase1MaximumHeartRate)       END AS maximumHeartRate , sum(phase1TotalStrokes+phase2TotalStrokes+phase3TotalStrokes) as totalStrokes, round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, CASE        WHEN brickType  > 5 THEN round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(2*10),2)        else round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(3*10),2)        END as speed,phase2AverageCadence as avgCadence, phase2AveragePower as getAvgPower, count(id) as totalActivityCount , strftime('%H',activity_date)as startHour,strftime('%M',activity_date)as startMinute   from tbl_triathlon_activity_header where serial_number =");
        // serial_number is always argument 1. The activity ids take arguments 2 through n+1.
        _stringBuilder.append("?");
        _stringBuilder.append(" and activity_summary_id IN (");
        final int _inputSize = activityIds.size();
        // Writes one placeholder per id. The count must equal the number of items bound in the
        // loop below.
        SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        // One serial placeholder plus one per id. A mismatch leaves parameters unbound or out of
        // range.
        final int _argCount = 1 + _inputSize;
        final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null serial binds NULL, and serial_number = NULL matches no row.
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        // Bind indexes are 1-based. The ids start right after the serial.
        _argIndex = 2;
        for (String _item : activityIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // compute() runs on the database query executor, never on the caller's thread.
        return new ComputableLiveData<ActivityPeriodSummary>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public ActivityPeriodSummary compute() {
                // The observer is created and handed to the tracker only on the first compute.
                // Later recomputes reuse it rather than adding another.
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Marks the LiveData stale so the query runs again with the same bound
                            // statement.
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().b(tableObserver);
                }
                // The statement is queried again on every recompute. It is released only in
                // finalize, not after each query.
                final Cursor _cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
                // The cursor is closed in finally, even when a column lookup throws.
                try {
                    // Each name must match an alias in the SQL, or getColumnIndexOrThrow throws
                    // IllegalArgumentException.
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
                    final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
                    final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
                    final ActivityPeriodSummary _result;
                    // An aggregate without GROUP BY returns exactly one row. With no matching
                    // rows, the sums are NULL and the count is 0.
                    if (_cursor.moveToFirst()) {
                        _result = new ActivityPeriodSummary();
                        _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
                        _result.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
                        _result.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
                        _result.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
                        // NULL stays null here instead of becoming 0, so an empty match can be
                        // told apart from zero strokes.
                        final Integer _tmpTotalStrokes;
                        if (_cursor.isNull(_cursorIndexOfTotalStrokes)) {
                            _tmpTotalStrokes = null;
                        } else {
                            _tmpTotalStrokes = _cursor.getInt(_cursorIndexOfTotalStrokes);
                        }
                        _result.setTotalStrokes(_tmpTotalStrokes);
                        _result.setTime(_cursor.getFloat(_cursorIndexOfTime));
                        final Float _tmpMovingTime;
                        if (_cursor.isNull(_cursorIndexOfMovingTime)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
                        }
                        _result.setMovingTime(_tmpMovingTime);
                        _result.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
                        final Integer _tmpCadence;
                        if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
                            _tmpCadence = null;
                        } else {
                            _tmpCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
                        }
                        _result.setAvgCadence(_tmpCadence);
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

            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<ActivitySummary>> observeWeeklySummaries(String serialNumber, String month,
                                                                  String year, List<Integer> brickTypes) {
        StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
        // Per row, brickType 10 or 11 reads phase1 columns, 7 or 9 reads phase2, and 0 reads
        // phase3. Any other type adds 0 to sums and averages. avgHeartRate turns non-positive
        // phase averages into NULL so avg skips them. speed is the sum of the chosen phase speeds
        // over 10, not their mean: 250 and 300 give 55.0. week is the %W week of the year, "00" to
        // "53", with Monday as the first day.
        _stringBuilder.append(" select  round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalDistance  when brickType = 7 or brickType = 9 then phase2TotalDistance  when  brickType = 0 then phase3TotalDistance   else 0 end) as float)/100000,2) as distance, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalCalories  when brickType = 7 or brickType = 9 then   phase2TotalCalories  when  brickType = 0 then  phase3TotalCalories else 0 end) as float)/1000,2) as calories,  case when brickType = 10 or brickType = 11 then  max(phase1MaximumHeartRate)  when brickType = 7 or brickType = 9 then  max(phase2MaximumHeartRate)  when  brickType = 0 then  max(phase3MaximumHeartRate) else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 10 or brickType = 11 then phase1ActivityTime when brickType = 7 or brickType = 9 then   phase2ActivityTime when  brickType = 0 then  phase3ActivityTime  else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1movingTime when brickType = 7 or brickType = 9 then   phase2movingTime when  brickType = 0 then  phase3movingTime  else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 10 or brickType = 11 then (phase1AverageCadence) when brickType = 7 or brickType = 9 then   (phase2AverageCadence)  when  brickType = 0 then  (phase3AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 10 or brickType = 11  then (phase1AveragePower)  when brickType = 7 or brickType = 9 then   (phase2AveragePower) when  brickType = 0 then  (phase3AveragePower) else 0  end) as avgPower, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1AverageSpeed when brickType = 7 or brickType = 9 then   phase2AverageSpeed when  brickType = 0 then  phase3AverageSpeed  else 0 end) as float)/10,2)   as speed, avg(case when brickType = 10 or brickType = 11 then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 7 or brickType = 9 then   (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  when  brickType = 0 then  (case when phase3AverageHeartRate >0 then phase3AverageHeartRate else null end) else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%W',activity_date)as week  from tbl_triathlon_activity_header where  serial_number =");
        _stringBuilder.append("?");
        // year and month are compared as text with strftime output. They must be zero-padded,
        // "2024"-style years and "03"-style months, because "3" never equals "03".
        _stringBuilder.append(" and strftime('%Y',activity_date) =");
        _stringBuilder.append("?");
        _stringBuilder.append(" and strftime('%m',activity_date) =");
        _stringBuilder.append("?");
        // Brick types are bound as integers from argument 4 on, after serial, year and month.
        _stringBuilder.append(" and brickType IN (");
        final int _inputSize = brickTypes.size();
        SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // One result row per week number within the chosen month. A week that spans two months
        // appears in both months' results, each with only its own days.
        _stringBuilder.append(") group by strftime('%W',activity_date)");
        final String _sql = _stringBuilder.toString();
        // Three fixed placeholders plus one per brick type.
        final int _argCount = 3 + _inputSize;
        final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        // the year placeholder comes before the month placeholder in the query
        _argIndex = 2;
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        _argIndex = 3;
        // month is bound to argument 3 even though it is the second method parameter.
        if (month == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, month);
        }
        _argIndex = 4;
        for (Integer _item : brickTypes) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return new ComputableLiveData<List<ActivitySummary>>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public List<ActivitySummary> compute() {
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().b(tableObserver);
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
                    final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                    // Pre-sized to the row count. An empty match returns an empty list, never
                    // null.
                    final List<ActivitySummary> _result = new ArrayList<ActivitySummary>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ActivitySummary _item;
                        _item = new ActivitySummary();
                        _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
                        _item.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
                        _item.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
                        _item.setTime(_cursor.getFloat(_cursorIndexOfTime));
                        final Float _tmpMovingTime;
                        // NULL columns stay null rather than 0.
                        if (_cursor.isNull(_cursorIndexOfMovingTime)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
                        }
                        _item.setMovingTime(_tmpMovingTime);
                        final Integer _tmpCadence;
                        if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
                            _tmpCadence = null;
                        } else {
                            // avg returns a real value, and getInt drops its fractional part: 87.6
                            // becomes 87.
                            _tmpCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
                        }
                        _item.setAvgCadence(_tmpCadence);
                        final Float _tmpPower;
                        if (_cursor.isNull(_cursorIndexOfAvgPower)) {
                            _tmpPower = null;
                        } else {
                            _tmpPower = _cursor.getFloat(_cursorIndexOfAvgPower);
                        }
                        _item.setAvgPower(_tmpPower);
                        _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
                        // The heart-rate average is truncated the same way as cadence.
                        _item.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
                        _item.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
                        // week is kept as the two-digit string from strftime.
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
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<DailyActivitySummary>> observeDailySummaries(String serialNumber, String startDate,
                                                                      String endDate, List<Integer> brickTypes) {
        StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
        // Same per-brickType column selection as the weekly query. Each row carries its date as
        // yyyy-MM-dd in day.
        _stringBuilder.append(" select  round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalDistance  when brickType = 7 or brickType = 9 then phase2TotalDistance  when  brickType = 0 then phase3TotalDistance   else 0 end) as float)/100000,2) as distance, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1TotalCalories  when brickType = 7 or brickType = 9 then   phase2TotalCalories  when  brickType = 0 then  phase3TotalCalories else 0 end) as float)/1000,2) as calories,  case when brickType = 10 or brickType = 11 then  max(phase1MaximumHeartRate)  when brickType = 7 or brickType = 9 then  max(phase2MaximumHeartRate)  when  brickType = 0 then  max(phase3MaximumHeartRate) else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 10 or brickType = 11 then phase1ActivityTime when brickType = 7 or brickType = 9 then   phase2ActivityTime when  brickType = 0 then  phase3ActivityTime  else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1movingTime when brickType = 7 or brickType = 9 then   phase2movingTime when  brickType = 0 then  phase3movingTime  else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 10 or brickType = 11 then (phase1AverageCadence) when brickType = 7 or brickType = 9 then   (phase2AverageCadence)  when  brickType = 0 then  (phase3AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 10 or brickType = 11  then (phase1AveragePower)  when brickType = 7 or brickType = 9 then   (phase2AveragePower) when  brickType = 0 then  (phase3AveragePower) else 0  end) as avgPower, round(cast(sum(case when brickType = 10 or brickType = 11 then phase1AverageSpeed when brickType = 7 or brickType = 9 then   phase2AverageSpeed when  brickType = 0 then  phase3AverageSpeed  else 0 end) as float)/10,2)   as speed, avg(case when brickType = 10 or brickType = 11 then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 7 or brickType = 9 then   (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  when  brickType = 0 then  (case when phase3AverageHeartRate >0 then phase3AverageHeartRate else null end) else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%Y-%m-%d',activity_date)as day  from tbl_triathlon_activity_header where  serial_number =");
        _stringBuilder.append("?");
        // The comparison is textual and inclusive at both ends. Both bounds must be zero-padded
        // yyyy-MM-dd, or a month like -3- sorts after -12-.
        _stringBuilder.append(" and strftime('%Y-%m-%d',activity_date) between ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and brickType IN (");
        final int _inputSize = brickTypes.size();
        SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Groups by day of month alone. A range covering more than one month merges same-numbered
        // days into one row, and day then shows the date of one of them.
        _stringBuilder.append(") group by strftime('%d',activity_date)");
        final String _sql = _stringBuilder.toString();
        // Serial, start and end take arguments 1 to 3. Brick types follow from 4.
        final int _argCount = 3 + _inputSize;
        final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        // startDate binds to the lower bound and endDate to the upper. Swapped bounds make BETWEEN
        // match nothing.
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
        _argIndex = 4;
        for (Integer _item : brickTypes) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return new ComputableLiveData<List<DailyActivitySummary>>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public List<DailyActivitySummary> compute() {
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().b(tableObserver);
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
                    // An empty match yields an empty list.
                    final List<DailyActivitySummary> _result = new ArrayList<DailyActivitySummary>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DailyActivitySummary _item;
                        _item = new DailyActivitySummary();
                        _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
                        _item.setCalories(_cursor.getFloat(_cursorIndexOfCalories));
                        _item.setMaximumHeartRate(_cursor.getFloat(_cursorIndexOfMaximumHeartRate));
                        _item.setTime(_cursor.getFloat(_cursorIndexOfTime));
                        final Float _tmpMovingTime;
                        if (_cursor.isNull(_cursorIndexOfMovingTime)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = _cursor.getFloat(_cursorIndexOfMovingTime);
                        }
                        _item.setMovingTime(_tmpMovingTime);
                        final Integer _tmpCadence;
                        if (_cursor.isNull(_cursorIndexOfAvgCadence)) {
                            _tmpCadence = null;
                        } else {
                            _tmpCadence = _cursor.getInt(_cursorIndexOfAvgCadence);
                        }
                        _item.setAvgCadence(_tmpCadence);
                        final Float _tmpPower;
                        if (_cursor.isNull(_cursorIndexOfAvgPower)) {
                            _tmpPower = null;
                        } else {
                            _tmpPower = _cursor.getFloat(_cursorIndexOfAvgPower);
                        }
                        _item.setAvgPower(_tmpPower);
                        _item.setSpeed(_cursor.getFloat(_cursorIndexOfSpeed));
                        // avg over a real value is truncated toward zero by getInt.
                        _item.setAvgHeartRate(_cursor.getInt(_cursorIndexOfAvgHeartRate));
                        _item.setTotalActivityCount(_cursor.getInt(_cursorIndexOfTotalActivityCount));
                        // day is the yyyy-MM-dd text from strftime, not a day-of-month number.
                        _item.setDay(_cursor.getString(_cursorIndexOfDay));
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
