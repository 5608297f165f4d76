package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Runs hand-written SQL against the activity tables. One-shot queries release their statement
 * after reading. The observe methods keep the statement for repeated recomputes and release it in
 * finalize.
 */
public final class ActivityDaoImpl implements ActivityDao {
    /**
     * Used to run every query and to obtain the query executor for the observable results.
     */
    public final AppDatabase database;

    @Override
    public List<RunningSession> listTriathlonSessionRefs(String serialNumber, String date) {
        // Only rows with brickType 0 are listed, and activitySite is the constant 'OUTDOOR'
        // instead of a stored column. date must match strftime('%Y-%m-%d') as text, so a date
        // bound in any other format matches nothing. Rows come back in start order (hour, then
        // minute).
        final String query = "select activity_summary_id as sessionId ,'OUTDOOR' as activitySite,clientRefId  from tbl_triathlon_activity_header where serial_number =? and brickType == 0 and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
        final QueryStatement statement = QueryStatement.acquire(query, 2);
        // A null serial number is bound as SQL NULL. serial_number = NULL is never true, so the
        // result is then empty.
        if (serialNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialNumber);
        }
        if (date == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, date);
        }
        // Runs synchronously on the caller's thread, unlike the observe methods, which run on the
        // query executor.
        final Cursor cursor = database.query(statement);
        try {
            final int cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("sessionId");
            final int cursorIndexOfActivitySite = cursor.getColumnIndexOrThrow("activitySite");
            final int cursorIndexOfClientRefId = cursor.getColumnIndexOrThrow("clientRefId");
            final List<RunningSession> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final RunningSession _item;
                _item = new RunningSession();
                final String _tmpSessionId;
                _tmpSessionId = cursor.getString(cursorIndexOfSessionId);
                _item.setSessionId(_tmpSessionId);
                final String _tmpActivitySite;
                _tmpActivitySite = cursor.getString(cursorIndexOfActivitySite);
                // The constant 'OUTDOOR' passes through the same converter that the walking query
                // applies to its stored column.
                _item.setActivitySite(ActivitySiteConverter.toActivitySite(_tmpActivitySite));
                final String _tmpClientRefId;
                _tmpClientRefId = cursor.getString(cursorIndexOfClientRefId);
                _item.setClientRefId(_tmpClientRefId);
                result.add(_item);
            }
            return result;
        } finally {
            // The cursor is closed before the statement is released. Both run even if reading a
            // column throws. This statement is used only once, so it is released here.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public LiveData<ActivitySummary> observeCyclingMonthSummary(String serialNumber, String month,
            String year) {
        // Stored values are scaled here. Distance is divided by 100000 (250000 becomes 2.5),
        // calories by 1000, times by 60, and the average speed by 10. Zero heart rates become
        // NULL, so avg skips them: rows of 0, 120 and 140 average to 130, not 86.67. week is
        // neither grouped nor aggregated, so SQLite takes it from one of the matched rows.
        final String query = "select  round((cast(sum(totalDistance) as float))/100000,3) as  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2) as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum(activityTime) as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2) as movingTime, round(cast(avg(averageSpeed) as float)/10,2) as speed, count(id) as totalActivityCount, avg(averageCadence) as avgCadence, avg(averagePower) as avgPower,  strftime('%W',activity_date)as week from tbl_cycling_activity_header where serial_number =? and strftime('%Y',activity_date) =? and strftime('%m',activity_date) =?";
        // Placeholder 2 is the year and 3 is the month, following the SQL text. This is the
        // reverse of the method's (month, year) parameter order. Swapping the binds would compare
        // the year against strftime('%m') and the month against '%Y'.
        final QueryStatement statement = QueryStatement.acquire(query, 3);
        if (serialNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialNumber);
        }
        if (year == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, year);
        }
        if (month == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, month);
        }
        return new RefreshingLiveData<ActivitySummary>(database.getQueryExecutor()) {
            public TableChangeTracker.TableObserver tableObserver;

            @Override
            public ActivitySummary compute() {
                // The observer is created and registered once, on the first compute. The tracker
                // holds it weakly, so this field keeps it alive for as long as this LiveData
                // source is reachable.
                if (tableObserver == null) {
                    tableObserver = new TableChangeTracker.TableObserver("tbl_cycling_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any write to the watched table reruns compute on the query executor
                            // and publishes the new result.
                            invalidateLiveData();
                        }
                    };
                    getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                // The same statement is run again on every recompute, so it is not released in
                // this finally block. It is released only in finalize.
                final Cursor cursor = getDatabase(ActivityDaoImpl.this).query(statement);
                try {
                    final int cursorIndexOfDistance = cursor.getColumnIndexOrThrow("distance");
                    final int cursorIndexOfCalories = cursor.getColumnIndexOrThrow("calories");
                    final int cursorIndexOfAvgHeartRate = cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int cursorIndexOfMaximumHeartRate = cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int cursorIndexOfTime = cursor.getColumnIndexOrThrow("time");
                    final int cursorIndexOfMovingTime = cursor.getColumnIndexOrThrow("movingTime");
                    final int cursorIndexOfSpeed = cursor.getColumnIndexOrThrow("speed");
                    final int cursorIndexOfTotalActivityCount = cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int cursorIndexOfAvgCadence = cursor.getColumnIndexOrThrow("avgCadence");
                    final int cursorIndexOfAvgPower = cursor.getColumnIndexOrThrow("avgPower");
                    final int cursorIndexOfWeek = cursor.getColumnIndexOrThrow("week");
                    final ActivitySummary _result;
                    // Without GROUP BY, this aggregate always returns exactly one row, even for a
                    // month with no activities. Its sums and averages are then NULL. Only the
                    // boxed fields below check isNull; the primitive ones are read directly.
                    if (cursor.moveToFirst()) {
                        _result = new ActivitySummary();
                        final float _tmpDistance;
                        _tmpDistance = cursor.getFloat(cursorIndexOfDistance);
                        _result.setDistance(_tmpDistance);
                        final float _tmpCalories;
                        _tmpCalories = cursor.getFloat(cursorIndexOfCalories);
                        _result.setCalories(_tmpCalories);
                        final int _tmpAvgHeartRate;
                        // The rounded average is read with getInt, so its fraction is dropped:
                        // 130.67 becomes 130.
                        _tmpAvgHeartRate = cursor.getInt(cursorIndexOfAvgHeartRate);
                        _result.setAvgHeartRate(_tmpAvgHeartRate);
                        final float _tmpMaximumHeartRate;
                        _tmpMaximumHeartRate = cursor.getFloat(cursorIndexOfMaximumHeartRate);
                        _result.setMaximumHeartRate(_tmpMaximumHeartRate);
                        final float _tmpTime;
                        _tmpTime = cursor.getFloat(cursorIndexOfTime);
                        _result.setTime(_tmpTime);
                        final Float _tmpMovingTime;
                        if (cursor.isNull(cursorIndexOfMovingTime)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = cursor.getFloat(cursorIndexOfMovingTime);
                        }
                        _result.setMovingTime(_tmpMovingTime);
                        final float _tmpSpeed;
                        _tmpSpeed = cursor.getFloat(cursorIndexOfSpeed);
                        _result.setSpeed(_tmpSpeed);
                        final int _tmpTotalActivityCount;
                        _tmpTotalActivityCount = cursor.getInt(cursorIndexOfTotalActivityCount);
                        _result.setTotalActivityCount(_tmpTotalActivityCount);
                        final Integer _tmpAvgCadence;
                        if (cursor.isNull(cursorIndexOfAvgCadence)) {
                            _tmpAvgCadence = null;
                        } else {
                            _tmpAvgCadence = cursor.getInt(cursorIndexOfAvgCadence);
                        }
                        _result.setAvgCadence(_tmpAvgCadence);
                        final Float _tmpAvgPower;
                        if (cursor.isNull(cursorIndexOfAvgPower)) {
                            _tmpAvgPower = null;
                        } else {
                            _tmpAvgPower = cursor.getFloat(cursorIndexOfAvgPower);
                        }
                        _result.setAvgPower(_tmpAvgPower);
                        final String _tmpWeek;
                        _tmpWeek = cursor.getString(cursorIndexOfWeek);
                        _result.setWeek(_tmpWeek);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Release is tied to garbage collection of this source, so it happens at an
                // unspecified time after the LiveData is dropped.
                statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<ActivitySummary> observeTriathlonMonthSummary(String serialNumber, String month,
            String year, List<Integer> brickType) {
        final StringBuilder _sb = SqlBuilderUtil.newBuilder();
        // Brick types 8 and 9 take their figures from the phase1 columns, and 6, 10 and 0 take
        // them from phase2. Any other type adds 0 to the sums and counts as 0 in the averages.
        // Zero heart rates become NULL and are skipped. The maximumHeartRate CASE tests brickType
        // outside any aggregate, so the row SQLite picks for that bare column decides which
        // phase's maximum is returned. Distance is rounded to 2 decimals here, against 3 in the
        // cycling summary.
        _sb.append(" select  round((cast(sum(case when brickType = 8 or brickType = 9   then phase1TotalDistance  when brickType = 6 or brickType = 10 or brickType = 0 then phase2TotalDistance  else 0  end) as float))/100000,2) as distance, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1TotalCalories when brickType = 6 or brickType = 10 or brickType = 0  then phase2TotalCalories   else 0 end) as float)/1000,2)  as calories,  case when brickType = 8 or brickType = 9   then  max(phase1MaximumHeartRate)  when brickType = 6 or brickType = 10 or brickType = 0  then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 8 or brickType = 9  then phase1ActivityTime when brickType = 6 or brickType = 10 or brickType = 0  then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1movingTime when brickType = 6 or brickType = 10 or brickType = 0 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 8 or brickType = 9  then (phase1AverageCadence) when brickType = 6 or brickType = 10 or brickType = 0  then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 8 or brickType = 9   then (phase1AveragePower)  when brickType = 6 or brickType = 10  or brickType = 0 then  (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1AverageSpeed when brickType = 6 or brickType = 10  or brickType = 0 then  phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 8 or brickType = 9  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 6 or brickType = 10 or brickType = 0  then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%W',activity_date)as week  from tbl_triathlon_activity_header where  serial_number =");
        _sb.append("?");
        _sb.append(" and  strftime('%Y',activity_date) =");
        _sb.append("?");
        _sb.append(" and strftime('%m',activity_date) =");
        _sb.append("?");
        _sb.append("  and brickType IN (");
        // The number of IN placeholders equals the list size. A null list throws
        // NullPointerException here, before any query is built.
        final int _inputSize = brickType.size();
        SqlBuilderUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String query = _sb.toString();
        // For example, brickType [0, 6, 8] gives 6 arguments, with the types bound at indexes 4, 5
        // and 6.
        final int _argCount = 3 + _inputSize;
        final QueryStatement statement = QueryStatement.acquire(query, _argCount);
        if (serialNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialNumber);
        }
        // Year goes to placeholder 2 and month to 3 to follow the SQL, not the (month, year)
        // parameter order.
        if (year == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, year);
        }
        if (month == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, month);
        }
        // Brick types follow the three fixed arguments and are bound in list order, matching the
        // placeholders appended above.
        int _argIndex = 4;
        for (Integer _item : brickType) {
            // A null element is bound as SQL NULL, which never matches inside IN, so it adds no
            // rows.
            if (_item == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return new RefreshingLiveData<ActivitySummary>(database.getQueryExecutor()) {
            public TableChangeTracker.TableObserver tableObserver;

            @Override
            public ActivitySummary compute() {
                if (tableObserver == null) {
                    tableObserver = new TableChangeTracker.TableObserver("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidateLiveData();
                        }
                    };
                    getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                final Cursor cursor = getDatabase(ActivityDaoImpl.this).query(statement);
                try {
                    final int cursorIndexOfDistance = cursor.getColumnIndexOrThrow("distance");
                    final int cursorIndexOfCalories = cursor.getColumnIndexOrThrow("calories");
                    final int cursorIndexOfMaximumHeartRate = cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int cursorIndexOfTime = cursor.getColumnIndexOrThrow("time");
                    final int cursorIndexOfMovingTime = cursor.getColumnIndexOrThrow("movingTime");
                    final int cursorIndexOfAvgCadence = cursor.getColumnIndexOrThrow("avgCadence");
                    final int cursorIndexOfAvgPower = cursor.getColumnIndexOrThrow("avgPower");
                    final int cursorIndexOfSpeed = cursor.getColumnIndexOrThrow("speed");
                    final int cursorIndexOfAvgHeartRate = cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int cursorIndexOfTotalActivityCount = cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int cursorIndexOfWeek = cursor.getColumnIndexOrThrow("week");
                    final ActivitySummary _result;
                    if (cursor.moveToFirst()) {
                        _result = new ActivitySummary();
                        final float _tmpDistance;
                        _tmpDistance = cursor.getFloat(cursorIndexOfDistance);
                        _result.setDistance(_tmpDistance);
                        final float _tmpCalories;
                        _tmpCalories = cursor.getFloat(cursorIndexOfCalories);
                        _result.setCalories(_tmpCalories);
                        final float _tmpMaximumHeartRate;
                        _tmpMaximumHeartRate = cursor.getFloat(cursorIndexOfMaximumHeartRate);
                        _result.setMaximumHeartRate(_tmpMaximumHeartRate);
                        final float _tmpTime;
                        _tmpTime = cursor.getFloat(cursorIndexOfTime);
                        _result.setTime(_tmpTime);
                        final Float _tmpMovingTime;
                        if (cursor.isNull(cursorIndexOfMovingTime)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = cursor.getFloat(cursorIndexOfMovingTime);
                        }
                        _result.setMovingTime(_tmpMovingTime);
                        final Integer _tmpAvgCadence;
                        if (cursor.isNull(cursorIndexOfAvgCadence)) {
                            _tmpAvgCadence = null;
                        } else {
                            _tmpAvgCadence = cursor.getInt(cursorIndexOfAvgCadence);
                        }
                        _result.setAvgCadence(_tmpAvgCadence);
                        final Float _tmpAvgPower;
                        if (cursor.isNull(cursorIndexOfAvgPower)) {
                            _tmpAvgPower = null;
                        } else {
                            _tmpAvgPower = cursor.getFloat(cursorIndexOfAvgPower);
                        }
                        _result.setAvgPower(_tmpAvgPower);
                        final float _tmpSpeed;
                        _tmpSpeed = cursor.getFloat(cursorIndexOfSpeed);
                        _result.setSpeed(_tmpSpeed);
                        final int _tmpAvgHeartRate;
                        _tmpAvgHeartRate = cursor.getInt(cursorIndexOfAvgHeartRate);
                        _result.setAvgHeartRate(_tmpAvgHeartRate);
                        final int _tmpTotalActivityCount;
                        _tmpTotalActivityCount = cursor.getInt(cursorIndexOfTotalActivityCount);
                        _result.setTotalActivityCount(_tmpTotalActivityCount);
                        final String _tmpWeek;
                        _tmpWeek = cursor.getString(cursorIndexOfWeek);
                        _result.setWeek(_tmpWeek);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<ActivitySummary>> observeTriathlonWeeklySummaries(String serialNumber,
            String month, String year, List<Integer> brickType) {
        final StringBuilder _sb = SqlBuilderUtil.newBuilder();
        // All three phases are summed per row. avgHeartRate divides the summed phase averages by
        // the count of positive ones: phases of 120, 0 and 140 give 260 / 2 = 130. If no phase is
        // positive, the divisor is 0 and SQLite yields NULL. maximumHeartRate is the largest of
        // the three phase maxima; when a comparison meets a NULL maximum, the else branch returns
        // phase1's. speed divides the summed phase speeds by 20 when brickType is above 5, and by
        // 30 otherwise: 300 + 200 + 0 over 20 gives 25. speed and avgCadence use unaggregated
        // columns, so each comes from one row of its week.
        _sb.append("select  round((cast(sum(phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as float))/100000,3) as distance, round(cast(sum(phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as float)/1000,2) as calories,  ((sum(phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate))/coalesce( sum(phase2AverageHeartRate >0)  +sum(phase3AverageHeartRate >0)+sum(phase1AverageHeartRate >0),0 ) ) as avgHeartRate,   CASE         WHEN  max(phase1MaximumHeartRate) >= max(phase2MaximumHeartRate)        and  max(phase1MaximumHeartRate) >= max(phase3MaximumHeartRate) THEN max(phase1MaximumHeartRate)        WHEN  max(phase2MaximumHeartRate) >= max(phase3MaximumHeartRate)        and max(phase2MaximumHeartRate) >= max(phase1MaximumHeartRate) THEN max(phase2MaximumHeartRate)        WHEN  max(phase3MaximumHeartRate) >= max(phase1MaximumHeartRate)        and max(phase3MaximumHeartRate) >= max(phase2MaximumHeartRate) THEN max(phase3MaximumHeartRate)        else max(phase1MaximumHeartRate)       END AS maximumHeartRate , sum(phase1TotalStrokes+phase2TotalStrokes+phase3TotalStrokes) as totalStrokes, round(cast(sum(activityTime) as float)/60,2) as time, round(cast(sum(movingTime) as float)/60,2) as movingTime, CASE        WHEN brickType  > 5 THEN round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(2*10),2)        else round(cast(((phase2AverageSpeed+phase3AverageSpeed+phase1AverageSpeed))as float)/(3*10),2)        END as speed,phase2AverageCadence as avgCadence, phase2AveragePower as getAvgPower, count(id) as totalActivityCount , strftime('%W',activity_date)as week  from tbl_triathlon_activity_header where  serial_number =");
        _sb.append("?");
        _sb.append(" and strftime('%Y',activity_date) =");
        _sb.append("?");
        _sb.append(" and strftime('%m',activity_date) =");
        _sb.append("?");
        _sb.append(" and brickType IN (");
        final int _inputSize = brickType.size();
        SqlBuilderUtil.appendPlaceholders(_sb, _inputSize);
        // One row is returned per strftime('%W') week number, which counts weeks starting on
        // Monday (00 to 53). Weeks at the month's edges hold only the days inside the filtered
        // month.
        _sb.append(") group by strftime('%W',activity_date)");
        final String query = _sb.toString();
        final int _argCount = 3 + _inputSize;
        final QueryStatement statement = QueryStatement.acquire(query, _argCount);
        if (serialNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialNumber);
        }
        // Year goes to placeholder 2 and month to 3 to follow the SQL, not the (month, year)
        // parameter order.
        if (year == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, year);
        }
        if (month == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, month);
        }
        int _argIndex = 4;
        for (Integer _item : brickType) {
            if (_item == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return new RefreshingLiveData<List<ActivitySummary>>(database.getQueryExecutor()) {
            public TableChangeTracker.TableObserver tableObserver;

            @Override
            public List<ActivitySummary> compute() {
                if (tableObserver == null) {
                    tableObserver = new TableChangeTracker.TableObserver("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidateLiveData();
                        }
                    };
                    getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                final Cursor cursor = getDatabase(ActivityDaoImpl.this).query(statement);
                try {
                    final int cursorIndexOfDistance = cursor.getColumnIndexOrThrow("distance");
                    final int cursorIndexOfCalories = cursor.getColumnIndexOrThrow("calories");
                    final int cursorIndexOfAvgHeartRate = cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int cursorIndexOfMaximumHeartRate = cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int cursorIndexOfTotalStrokes = cursor.getColumnIndexOrThrow("totalStrokes");
                    final int cursorIndexOfTime = cursor.getColumnIndexOrThrow("time");
                    final int cursorIndexOfMovingTime = cursor.getColumnIndexOrThrow("movingTime");
                    final int cursorIndexOfSpeed = cursor.getColumnIndexOrThrow("speed");
                    final int cursorIndexOfAvgCadence = cursor.getColumnIndexOrThrow("avgCadence");
                    final int cursorIndexOfTotalActivityCount = cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int cursorIndexOfWeek = cursor.getColumnIndexOrThrow("week");
                    // A month with no matching rows yields an empty list, not null.
                    final List<ActivitySummary> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final ActivitySummary _item;
                        _item = new ActivitySummary();
                        final float _tmpDistance;
                        _tmpDistance = cursor.getFloat(cursorIndexOfDistance);
                        _item.setDistance(_tmpDistance);
                        final float _tmpCalories;
                        _tmpCalories = cursor.getFloat(cursorIndexOfCalories);
                        _item.setCalories(_tmpCalories);
                        final int _tmpAvgHeartRate;
                        _tmpAvgHeartRate = cursor.getInt(cursorIndexOfAvgHeartRate);
                        _item.setAvgHeartRate(_tmpAvgHeartRate);
                        final float _tmpMaximumHeartRate;
                        _tmpMaximumHeartRate = cursor.getFloat(cursorIndexOfMaximumHeartRate);
                        _item.setMaximumHeartRate(_tmpMaximumHeartRate);
                        final Integer _tmpTotalStrokes;
                        if (cursor.isNull(cursorIndexOfTotalStrokes)) {
                            _tmpTotalStrokes = null;
                        } else {
                            _tmpTotalStrokes = cursor.getInt(cursorIndexOfTotalStrokes);
                        }
                        _item.setTotalStrokes(_tmpTotalStrokes);
                        final float _tmpTime;
                        _tmpTime = cursor.getFloat(cursorIndexOfTime);
                        _item.setTime(_tmpTime);
                        final Float _tmpMovingTime;
                        if (cursor.isNull(cursorIndexOfMovingTime)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = cursor.getFloat(cursorIndexOfMovingTime);
                        }
                        _item.setMovingTime(_tmpMovingTime);
                        final float _tmpSpeed;
                        _tmpSpeed = cursor.getFloat(cursorIndexOfSpeed);
                        _item.setSpeed(_tmpSpeed);
                        final Integer _tmpAvgCadence;
                        if (cursor.isNull(cursorIndexOfAvgCadence)) {
                            _tmpAvgCadence = null;
                        } else {
                            _tmpAvgCadence = cursor.getInt(cursorIndexOfAvgCadence);
                        }
                        _item.setAvgCadence(_tmpAvgCadence);
                        final int _tmpTotalActivityCount;
                        _tmpTotalActivityCount = cursor.getInt(cursorIndexOfTotalActivityCount);
                        _item.setTotalActivityCount(_tmpTotalActivityCount);
                        final String _tmpWeek;
                        _tmpWeek = cursor.getString(cursorIndexOfWeek);
                        _item.setWeek(_tmpWeek);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<CyclingLap>> observeRunningLaps(String serialNumber, String activityId) {
        // The subquery maps the activity summary id to the running header id. If it finds no
        // header, it yields NULL and no laps match. Laps with a negative lapTotalDistance are
        // excluded. The distance is divided by 100000 and rounded to 2 decimals.
        final String query = "SELECT lapMovingTime as time, round((cast(lapTotalDistance as float))/100000,2) as totalDistance,lapAverageSpeed as averageSpeed from tbl_lap_running_sample  where serial_number =? and activity_record_header_id=( select id from tbl_running_activity_header where activity_summary_id=?) and lapTotalDistance>=0";
        final QueryStatement statement = QueryStatement.acquire(query, 2);
        if (serialNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialNumber);
        }
        if (activityId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, activityId);
        }
        return new RefreshingLiveData<List<CyclingLap>>(database.getQueryExecutor()) {
            public TableChangeTracker.TableObserver tableObserver;

            @Override
            public List<CyclingLap> compute() {
                if (tableObserver == null) {
                    // Both tables are watched because the subquery reads the running header. A
                    // write to either one reruns the lap query.
                    tableObserver = new TableChangeTracker.TableObserver("tbl_lap_running_sample", "tbl_running_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidateLiveData();
                        }
                    };
                    getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addWeakObserver(tableObserver);
                }
                final Cursor cursor = getDatabase(ActivityDaoImpl.this).query(statement);
                try {
                    final int cursorIndexOfTime = cursor.getColumnIndexOrThrow("time");
                    final int cursorIndexOfTotalDistance = cursor.getColumnIndexOrThrow("totalDistance");
                    final int cursorIndexOfAverageSpeed = cursor.getColumnIndexOrThrow("averageSpeed");
                    final List<CyclingLap> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final CyclingLap _item;
                        _item = new CyclingLap();
                        final long _tmpTime;
                        // lapMovingTime is passed through as stored, without the division by 60
                        // that the summary queries apply.
                        _tmpTime = cursor.getLong(cursorIndexOfTime);
                        _item.setTime(_tmpTime);
                        final float _tmpTotalDistance;
                        _tmpTotalDistance = cursor.getFloat(cursorIndexOfTotalDistance);
                        _item.setTotalDistance(_tmpTotalDistance);
                        final float _tmpAverageSpeed;
                        _tmpAverageSpeed = cursor.getFloat(cursorIndexOfAverageSpeed);
                        _item.setAverageSpeed(_tmpAverageSpeed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        }.getLiveData();
    }

    @Override
    public List<RunningSession> listWalkingRefs(String serialNumber, String date) {
        // Same shape as the triathlon list, but activitySite comes from the stored column and
        // there is no brickType filter.
        final String query = "select activity_summary_id as sessionId ,activitySite,clientRefId from tbl_walking_activity_header where serial_number =?  and strftime('%Y-%m-%d',activity_date)=? order by startHour asc,startMinute asc";
        final QueryStatement statement = QueryStatement.acquire(query, 2);
        if (serialNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serialNumber);
        }
        if (date == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, date);
        }
        final Cursor cursor = database.query(statement);
        try {
            final int cursorIndexOfSessionId = cursor.getColumnIndexOrThrow("sessionId");
            final int cursorIndexOfActivitySite = cursor.getColumnIndexOrThrow("activitySite");
            final int cursorIndexOfClientRefId = cursor.getColumnIndexOrThrow("clientRefId");
            final List<RunningSession> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final RunningSession _item;
                _item = new RunningSession();
                final String _tmpSessionId;
                _tmpSessionId = cursor.getString(cursorIndexOfSessionId);
                _item.setSessionId(_tmpSessionId);
                final String _tmpActivitySite;
                _tmpActivitySite = cursor.getString(cursorIndexOfActivitySite);
                _item.setActivitySite(ActivitySiteConverter.toActivitySite(_tmpActivitySite));
                final String _tmpClientRefId;
                _tmpClientRefId = cursor.getString(cursorIndexOfClientRefId);
                _item.setClientRefId(_tmpClientRefId);
                result.add(_item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
