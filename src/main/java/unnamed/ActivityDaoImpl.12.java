package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each observe method builds and binds its SQL once and returns LiveData. The query is re-run on
 * the database's query executor whenever its table is invalidated.
 */
public final class ActivityDaoImpl implements ActivityDao {
    public final AppDatabase database;

    /**
     * Returns one summary over the header rows for this serial number whose activity_summary_id is
     * in the list, or null if the cursor has no row.
     */
    @Override
    public LiveData<ActivityPeriodSummary> observeRecord51(String serialNumber,
            List<String> activitySummaryIds) {
        StringBuilder stringBuilder = SqlBuilderUtil.newStringBuilder();
        // Rows with brickType 6, 7 or 0 contribute their phase1 columns and rows with 8 or 11
        // their phase2 columns. Rows of any other brickType add 0 to every sum and average.
        // Distance is divided by 100000, so 250000 gives 2.5. Calories are divided by 1000, and
        // times by 60, so 5400 gives 90.0. Speed is the sum of the per-row averages divided by 10,
        // not their mean. A phase heart rate of 0 or less becomes NULL, and avg() skips it.
        // brickType, startHour and startMinute are bare columns in an aggregate with no GROUP BY,
        // so SQLite takes them from one of the matched rows.
        stringBuilder.append(" select SUM(case  when brickType = 6 or brickType = 7 or brickType = 0  then (phase1TotalStrokes)  when brickType = 8 or brickType = 11 then (phase2TotalStrokes)   else 0  end) as totalStrokes, round((cast(sum(case  when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalDistance when brickType = 8 or brickType = 11 then phase2TotalDistance else 0 end) as float))/100000,2) as distance,  round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0  then phase1TotalCalories  when brickType = 8 or brickType = 11 then phase2TotalCalories   else 0 end) as float)/1000,2) as calories,  case when brickType = 6 or brickType = 7 or brickType = 0 then  max(phase1MaximumHeartRate)  when brickType = 8 or brickType = 11 then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0 then phase1ActivityTime when brickType = 8 or brickType = 11 then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 6 or brickType = 7 or brickType = 0  then phase1movingTime when brickType = 8 or brickType = 11 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 6 or brickType = 7 or brickType = 0  then (phase1AverageCadence) when brickType = 8 or brickType = 11 then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 6 or brickType = 7  or brickType = 0  then (phase1AveragePower)  when brickType = 8 or brickType = 11 then (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 6 or brickType = 7  or brickType = 0 then phase1AverageSpeed when brickType = 8 or brickType = 11 then phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 6 or brickType = 7 or brickType = 0  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 8 or brickType = 11 then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , startHour,startMinute  from tbl_triathlon_activity_header where   serial_number =");
        stringBuilder.append("?");
        stringBuilder.append(" and activity_summary_id IN (");
        // An empty list produces "IN ()", which SQLite accepts and which matches no rows.
        final int _inputSize = activitySummaryIds.size();
        SqlBuilderUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        // The placeholder count must equal the serial number plus one slot per id, or binding runs
        // past the statement's arguments.
        final int _argCount = 1 + _inputSize;
        final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null serial is bound as NULL, and "serial_number = NULL" is never true, so the query
        // then returns no matching rows.
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        // Ids are bound from index 2 in list order, one per placeholder. A null id is bound as
        // NULL and never matches through IN.
        for (String _item : activitySummaryIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is bound once here and reused for every recompute, so later changes to the
        // arguments have no effect on this LiveData.
        return new ComputableLiveData<ActivityPeriodSummary>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public ActivityPeriodSummary compute() {
                // The observer is created on the first compute only and kept in the field, so it
                // is registered once. Any later change to the table calls invalidate() and runs
                // compute again.
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(tableObserver);
                }
                Cursor cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
                try {
                    // These names must match the aliases in the SELECT text above exactly.
                    final int totalStrokesIndex = cursor.getColumnIndexOrThrow("totalStrokes");
                    final int distanceIndex = cursor.getColumnIndexOrThrow("distance");
                    final int caloriesIndex = cursor.getColumnIndexOrThrow("calories");
                    final int maximumHeartRateIndex = cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int timeIndex = cursor.getColumnIndexOrThrow("time");
                    final int movingTimeIndex = cursor.getColumnIndexOrThrow("movingTime");
                    final int avgCadenceIndex = cursor.getColumnIndexOrThrow("avgCadence");
                    final int avgPowerIndex = cursor.getColumnIndexOrThrow("avgPower");
                    final int speedIndex = cursor.getColumnIndexOrThrow("speed");
                    final int avgHeartRateIndex = cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int totalActivityCountIndex = cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int startHourIndex = cursor.getColumnIndexOrThrow("startHour");
                    final int startMinuteIndex = cursor.getColumnIndexOrThrow("startMinute");
                    final ActivityPeriodSummary _result;
                    // An aggregate without GROUP BY yields one row even when nothing matches. In
                    // that case the sums are NULL and totalActivityCount is 0.
                    if (cursor.moveToFirst()) {
                        _result = new ActivityPeriodSummary();
                        final Integer _tmpTotalStrokes;
                        // NULL is kept as null for these boxed fields. The primitive fields below
                        // are read directly without an isNull check.
                        if (cursor.isNull(totalStrokesIndex)) {
                            _tmpTotalStrokes = null;
                        } else {
                            _tmpTotalStrokes = cursor.getInt(totalStrokesIndex);
                        }
                        _result.setTotalStrokes(_tmpTotalStrokes);
                        _result.setDistance(cursor.getFloat(distanceIndex));
                        _result.setCalories(cursor.getFloat(caloriesIndex));
                        _result.setMaximumHeartRate(cursor.getFloat(maximumHeartRateIndex));
                        _result.setTime(cursor.getFloat(timeIndex));
                        final Float _tmpMovingTime;
                        if (cursor.isNull(movingTimeIndex)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = cursor.getFloat(movingTimeIndex);
                        }
                        _result.setMovingTime(_tmpMovingTime);
                        final Integer _tmpAvgCadence;
                        if (cursor.isNull(avgCadenceIndex)) {
                            _tmpAvgCadence = null;
                        } else {
                            _tmpAvgCadence = cursor.getInt(avgCadenceIndex);
                        }
                        _result.setAvgCadence(_tmpAvgCadence);
                        final Float _tmpAvgPower;
                        if (cursor.isNull(avgPowerIndex)) {
                            _tmpAvgPower = null;
                        } else {
                            _tmpAvgPower = cursor.getFloat(avgPowerIndex);
                        }
                        _result.setAvgPower(_tmpAvgPower);
                        _result.setSpeed(cursor.getFloat(speedIndex));
                        // The average comes back as a REAL and is read as an int, so the fraction
                        // is dropped; 72.6 becomes 72.
                        _result.setAvgHeartRate(cursor.getInt(avgHeartRateIndex));
                        _result.setTotalActivityCount(cursor.getInt(totalActivityCountIndex));
                        // startHour and startMinute are read as strings whatever their stored
                        // type.
                        _result.setStartHour(cursor.getString(startHourIndex));
                        _result.setStartMinute(cursor.getString(startMinuteIndex));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if a column lookup throws, because
                    // getColumnIndexOrThrow fails when an alias is renamed in the SQL.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The shared statement is released only when this object is finalized, since every
                // recompute reuses it.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns every sample row for this serial number whose activity_summary_id is in the list.
     * There is no ORDER BY, so row order is whatever SQLite returns.
     */
    @Override
    public LiveData<List<HrPointRecordWrapper>> observeRatings52(String serialNumber,
            List<String> activitySummaryIds) {
        StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
        _stringBuilder.append("select * ");
        _stringBuilder.append(" from tbl_walking_outdoor_sample where serial_number =");
        _stringBuilder.append("?");
        _stringBuilder.append(" and activity_summary_id IN(");
        final int _inputSize = activitySummaryIds.size();
        SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSize;
        final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        for (String _item : activitySummaryIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return new ComputableLiveData<List<HrPointRecordWrapper>>(database
                .getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public List<HrPointRecordWrapper> compute() {
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_walking_outdoor_sample") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(tableObserver);
                }
                Cursor cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
                try {
                    final int idIndex = cursor.getColumnIndexOrThrow("id");
                    final int serialNumberIndex = cursor.getColumnIndexOrThrow("serial_number");
                    final int recordHeaderIdIndex = cursor.getColumnIndexOrThrow("activity_record_header_id");
                    final int summaryIdIndex = cursor.getColumnIndexOrThrow("activity_summary_id");
                    final int activityDateIndex = cursor.getColumnIndexOrThrow("activity_date");
                    final int startYearIndex = cursor.getColumnIndexOrThrow("startYear");
                    final int startMonthIndex = cursor.getColumnIndexOrThrow("startMonth");
                    final int startDayIndex = cursor.getColumnIndexOrThrow("startDay");
                    final int startHourIndex = cursor.getColumnIndexOrThrow("startHour");
                    final int startMinuteIndex = cursor.getColumnIndexOrThrow("startMinute");
                    final int startSecondIndex = cursor.getColumnIndexOrThrow("startSecond");
                    final int longitudeIndex = cursor.getColumnIndexOrThrow("longitude");
                    final int latitudeIndex = cursor.getColumnIndexOrThrow("latitude");
                    final int distanceGainIndex = cursor.getColumnIndexOrThrow("distanceGain");
                    final int caloriesGainIndex = cursor.getColumnIndexOrThrow("caloriesGain");
                    final int speedIndex = cursor.getColumnIndexOrThrow("speed");
                    final int stepsGainIndex = cursor.getColumnIndexOrThrow("stepsGain");
                    final int heartRateIndex = cursor.getColumnIndexOrThrow("heartRate");
                    final int timeGainIndex = cursor.getColumnIndexOrThrow("timeGain");
                    final int dummyIndex = cursor.getColumnIndexOrThrow("dummy");
                    // The list is presized to the cursor's row count, giving one wrapper per
                    // sample row.
                    final List<HrPointRecordWrapper> _result = new ArrayList<HrPointRecordWrapper>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The embedded point stays null only when all of its columns are null
                        final TrackPoint3 _tmpTrackPoint3;
                        // If any of these columns is non-null, a TrackPoint3 is built, and the
                        // remaining null columns are read through the primitive getters.
                        if (!(cursor.isNull(startYearIndex) && cursor.isNull(startMonthIndex) && cursor.isNull(startDayIndex) && cursor.isNull(startHourIndex) && cursor.isNull(startMinuteIndex) && cursor.isNull(startSecondIndex) && cursor.isNull(longitudeIndex) && cursor.isNull(latitudeIndex) && cursor.isNull(distanceGainIndex) && cursor.isNull(caloriesGainIndex) && cursor.isNull(speedIndex) && cursor.isNull(stepsGainIndex) && cursor.isNull(heartRateIndex) && cursor.isNull(timeGainIndex) && cursor.isNull(dummyIndex))) {
                            _tmpTrackPoint3 = new TrackPoint3();
                            _tmpTrackPoint3.setYear(cursor.getInt(startYearIndex));
                            // Month, day and the time parts are stored through shorts, while year,
                            // distance, calories and time gain use ints.
                            _tmpTrackPoint3.setMonth(cursor.getShort(startMonthIndex));
                            _tmpTrackPoint3.setDay(cursor.getShort(startDayIndex));
                            _tmpTrackPoint3.setHour(cursor.getShort(startHourIndex));
                            _tmpTrackPoint3.setMinute(cursor.getShort(startMinuteIndex));
                            _tmpTrackPoint3.setSecond(cursor.getShort(startSecondIndex));
                            _tmpTrackPoint3.setLongitude(cursor.getFloat(longitudeIndex));
                            _tmpTrackPoint3.setLatitude(cursor.getFloat(latitudeIndex));
                            _tmpTrackPoint3.setDistanceGain(cursor.getInt(distanceGainIndex));
                            _tmpTrackPoint3.setCaloriesGain(cursor.getInt(caloriesGainIndex));
                            _tmpTrackPoint3.setSpeed(cursor.getShort(speedIndex));
                            _tmpTrackPoint3.setStepsGain(cursor.getShort(stepsGainIndex));
                            _tmpTrackPoint3.setHeartRate(cursor.getShort(heartRateIndex));
                            _tmpTrackPoint3.setTimeGain(cursor.getInt(timeGainIndex));
                            // dummy is read as a short and narrowed to a byte, so stored values
                            // outside -128..127 wrap; for example, 200 becomes -56.
                            _tmpTrackPoint3.setDummy((byte) (cursor.getShort(dummyIndex)));
                        } else {
                            _tmpTrackPoint3 = null;
                        }
                        final HrPointRecordWrapper _item = new HrPointRecordWrapper();
                        _item.id = cursor.getInt(idIndex);
                        _item.serialNumber = cursor.getString(serialNumberIndex);
                        _item.activityRecordHeaderId = cursor.getString(recordHeaderIdIndex);
                        _item.activitySummaryId = cursor.getString(summaryIdIndex);
                        _item.activityDate = cursor.getString(activityDateIndex);
                        _item.trackPoint = _tmpTrackPoint3;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns per-week totals for one serial number within one calendar month, limited to the
     * given brick types.
     */
    @Override
    public LiveData<List<MonthSummary>> observeEntriesFiltered53(String serialNumber,
            String month, String year, List<Integer> brickTypes) {
        StringBuilder _stringBuilder = SqlBuilderUtil.newStringBuilder();
        // The brick mapping here differs from observeRecord51. Rows with brickType 8 or 9 use
        // phase1 columns, and rows with 6, 10 or 0 use phase2. Units match that query: distance
        // divided by 100000, calories by 1000, times by 60, and the summed speed by 10. week is
        // strftime('%W'), a two-digit week-of-year number starting on Monday, from "00" to "53".
        _stringBuilder.append(" select  round((cast(sum(case when brickType = 8 or brickType = 9   then phase1TotalDistance  when brickType = 6 or brickType = 10 or brickType = 0 then phase2TotalDistance  else 0  end) as float))/100000,2) as distance, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1TotalCalories when brickType = 6 or brickType = 10 or brickType = 0  then phase2TotalCalories   else 0 end) as float)/1000,2)  as calories,  case when brickType = 8 or brickType = 9   then  max(phase1MaximumHeartRate)  when brickType = 6 or brickType = 10 or brickType = 0  then max(phase2MaximumHeartRate)  else 0 end as maximumHeartRate,  round(cast(sum(case when brickType = 8 or brickType = 9  then phase1ActivityTime when brickType = 6 or brickType = 10 or brickType = 0  then phase2ActivityTime else 0 end) as float)/60 ,2) as time, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1movingTime when brickType = 6 or brickType = 10 or brickType = 0 then phase2movingTime else 0 end) as float)/60 ,2) as movingTime, avg(case when brickType = 8 or brickType = 9  then (phase1AverageCadence) when brickType = 6 or brickType = 10 or brickType = 0  then (phase2AverageCadence)  else 0 end)  as avgCadence, avg(case when brickType = 8 or brickType = 9   then (phase1AveragePower)  when brickType = 6 or brickType = 10  or brickType = 0 then  (phase2AveragePower) else 0 end) as avgPower, round(cast(sum(case when brickType = 8 or brickType = 9  then phase1AverageSpeed when brickType = 6 or brickType = 10  or brickType = 0 then  phase2AverageSpeed else 0 end) as float)/10,2)   as speed, avg(case when brickType = 8 or brickType = 9  then (case when phase1AverageHeartRate >0 then phase1AverageHeartRate else null end)  when brickType = 6 or brickType = 10 or brickType = 0  then (case when phase2AverageHeartRate >0 then phase2AverageHeartRate else null end)  else 0 end) as avgHeartRate ,  count(id) as totalActivityCount , strftime('%W',activity_date)as week  from tbl_triathlon_activity_header where  serial_number =");
        _stringBuilder.append("?");
        // strftime returns zero-padded text, so the comparison is textual. year must be four
        // digits, and month must be two digits such as "03"; "3" matches nothing.
        _stringBuilder.append(" and strftime('%Y',activity_date) =");
        _stringBuilder.append("?");
        _stringBuilder.append(" and strftime('%m',activity_date) =");
        _stringBuilder.append("?");
        _stringBuilder.append(" and brickType IN (");
        final int _inputSize = brickTypes.size();
        SqlBuilderUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // There is one MonthSummary row per week that has at least one matching activity. A week
        // that straddles the month boundary only counts its days inside the month.
        _stringBuilder.append(") group by strftime('%W',activity_date)");
        final String _sql = _stringBuilder.toString();
        // Three fixed placeholders come before the brickType list: serial number, year and month.
        final int _argCount = 3 + _inputSize;
        final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        // year is bound to the second placeholder and month to the third, following the order in
        // the SQL rather than the parameter order. Swapping them makes the strftime comparisons
        // match nothing.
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
        _argIndex = 4;
        // Brick types are bound from index 4 in list order. A null entry is bound as NULL and
        // matches no row.
        for (Integer _item : brickTypes) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return new ComputableLiveData<List<MonthSummary>>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public List<MonthSummary> compute() {
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(tableObserver);
                }
                Cursor cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
                try {
                    final int distanceIndex = cursor.getColumnIndexOrThrow("distance");
                    final int caloriesIndex = cursor.getColumnIndexOrThrow("calories");
                    final int maximumHeartRateIndex = cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int timeIndex = cursor.getColumnIndexOrThrow("time");
                    final int movingTimeIndex = cursor.getColumnIndexOrThrow("movingTime");
                    final int avgCadenceIndex = cursor.getColumnIndexOrThrow("avgCadence");
                    final int avgPowerIndex = cursor.getColumnIndexOrThrow("avgPower");
                    final int speedIndex = cursor.getColumnIndexOrThrow("speed");
                    final int avgHeartRateIndex = cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int totalActivityCountIndex = cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int weekIndex = cursor.getColumnIndexOrThrow("week");
                    final List<MonthSummary> _result = new ArrayList<MonthSummary>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final MonthSummary _item;
                        _item = new MonthSummary();
                        _item.setDistance(cursor.getFloat(distanceIndex));
                        _item.setCalories(cursor.getFloat(caloriesIndex));
                        _item.setMaximumHeartRate(cursor.getFloat(maximumHeartRateIndex));
                        _item.setTime(cursor.getFloat(timeIndex));
                        final Float _tmpMovingTime;
                        if (cursor.isNull(movingTimeIndex)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = cursor.getFloat(movingTimeIndex);
                        }
                        _item.setMovingTime(_tmpMovingTime);
                        final Integer _tmpAvgCadence;
                        if (cursor.isNull(avgCadenceIndex)) {
                            _tmpAvgCadence = null;
                        } else {
                            _tmpAvgCadence = cursor.getInt(avgCadenceIndex);
                        }
                        _item.setAvgCadence(_tmpAvgCadence);
                        final Float _tmpAvgPower;
                        if (cursor.isNull(avgPowerIndex)) {
                            _tmpAvgPower = null;
                        } else {
                            _tmpAvgPower = cursor.getFloat(avgPowerIndex);
                        }
                        _item.setAvgPower(_tmpAvgPower);
                        _item.setSpeed(cursor.getFloat(speedIndex));
                        _item.setAvgHeartRate(cursor.getInt(avgHeartRateIndex));
                        _item.setTotalActivityCount(cursor.getInt(totalActivityCountIndex));
                        _item.setWeek(cursor.getString(weekIndex));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns per-day walking totals for one serial number between from and to, both inclusive.
     */
    @Override
    public LiveData<List<DaySummary>> observeItems54(String serialNumber, String from,
            String to) {
        // Grouping is by day of month only. If from and to span more than one month, rows with the
        // same day number from different months fall into one group, and day is taken from one of
        // them. The between bounds are compared as text, inclusive, so they must use the same
        // zero-padded year-month-day form as strftime('%Y-%m-%d'). Distance is rounded to 3
        // places, and speed is the mean average speed divided by 10.
        final String _sql = "select  round((cast(sum(totalDistance) as float))/100000,3) as" +
                "  distance, round(cast(sum(totalCalories) as float)/1000,2) as calories, " +
                "round(avg(case when averageHeartRate >0 then averageHeartRate else null end),2)" +
                " as avgHeartRate , max(maximumHeartRate) as maximumHeartRate, round(cast(sum" +
                "(activityTime)" +
                " as float)/60,2) as time,round(cast(sum(movingTime) as float)/60,2)" +
                " as movingTime, round(cast(avg(averageSpeed)" +
                " as float)/10,2) as speed, count(id) as totalActivityCount, sum(totalSteps) as" +
                " totalSteps, strftime('%Y-%m-%d',activity_date)as day from " +
                "tbl_walking_activity_header where serial_number =? and strftime('%Y-%m-%d',activity_date)" +
                " between ? and ? group by strftime('%d',activity_date)";
        // The three placeholders are, in order, serial number, range start and range end.
        final int _argCount = 3;
        final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (from == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, from);
        }
        _argIndex = 3;
        if (to == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, to);
        }
        return new ComputableLiveData<List<DaySummary>>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer tableObserver;

            @Override
            public List<DaySummary> compute() {
                if (tableObserver == null) {
                    tableObserver = new InvalidationTracker.Observer("tbl_walking_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).getInvalidationTracker().addObserver(tableObserver);
                }
                Cursor cursor = ActivityDaoImpl.getDatabase(ActivityDaoImpl.this).query(_statement);
                try {
                    final int distanceIndex = cursor.getColumnIndexOrThrow("distance");
                    final int caloriesIndex = cursor.getColumnIndexOrThrow("calories");
                    final int avgHeartRateIndex = cursor.getColumnIndexOrThrow("avgHeartRate");
                    final int maximumHeartRateIndex = cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int timeIndex = cursor.getColumnIndexOrThrow("time");
                    final int movingTimeIndex = cursor.getColumnIndexOrThrow("movingTime");
                    final int speedIndex = cursor.getColumnIndexOrThrow("speed");
                    final int totalActivityCountIndex = cursor.getColumnIndexOrThrow("totalActivityCount");
                    final int totalStepsIndex = cursor.getColumnIndexOrThrow("totalSteps");
                    final int dayIndex = cursor.getColumnIndexOrThrow("day");
                    final List<DaySummary> _result = new ArrayList<DaySummary>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final DaySummary _item;
                        _item = new DaySummary();
                        _item.setDistance(cursor.getFloat(distanceIndex));
                        _item.setCalories(cursor.getFloat(caloriesIndex));
                        // avgHeartRate is rounded to 2 places in SQL but read as an int, so only
                        // the whole part survives.
                        _item.setAvgHeartRate(cursor.getInt(avgHeartRateIndex));
                        _item.setMaximumHeartRate(cursor.getFloat(maximumHeartRateIndex));
                        _item.setTime(cursor.getFloat(timeIndex));
                        final Float _tmpMovingTime;
                        if (cursor.isNull(movingTimeIndex)) {
                            _tmpMovingTime = null;
                        } else {
                            _tmpMovingTime = cursor.getFloat(movingTimeIndex);
                        }
                        _item.setMovingTime(_tmpMovingTime);
                        _item.setSpeed(cursor.getFloat(speedIndex));
                        _item.setTotalActivityCount(cursor.getInt(totalActivityCountIndex));
                        final Integer _tmpTotalSteps;
                        if (cursor.isNull(totalStepsIndex)) {
                            _tmpTotalSteps = null;
                        } else {
                            _tmpTotalSteps = cursor.getInt(totalStepsIndex);
                        }
                        _item.setTotalSteps(_tmpTotalSteps);
                        _item.setDay(cursor.getString(dayIndex));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}
