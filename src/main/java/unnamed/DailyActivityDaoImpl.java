package unnamed;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO implementation with the aggregate queries on tbl_daily_activity.
 * Every result is a LiveData that is recomputed when the table changes.
 */
public final class DailyActivityDaoImpl implements DailyActivityDao {
    /**
     * Every query, its background executor and its invalidation tracker come from this one
     * database.
     */
    public final RoomDatabase __db;
    /**
     * A single converter instance serves all queries here. Only getHourlyData uses it, to turn the
     * stored hourly column text into a list.
     */
    public final DailyActivityConverters __converter = new DailyActivityConverters();

    /**
     * db must be the Room database that owns tbl_daily_activity. Every observer created below
     * registers with db's invalidation tracker under that table name.
     */
    public DailyActivityDaoImpl(RoomDatabase db) {
        this.__db = db;
    }

    /**
     * Per-week calorie totals for one serial number within one calendar month, with one element
     * per week number that has rows. month and year are compared with strftime text, so month must
     * be two digits with a leading zero ("03", not "3") and year must be four digits. Weeks
     * without rows are absent from the list rather than present as zero.
     */
    @Override
    public LiveData<List<WeeklyCalories>> getWeeklyCalories(String serialNumber, String month,
                                                            String year) {
        // Each sum is cast to float before the division, because SQLite integer division
        // truncates: a sum of 2500 gives 2 without the cast and 2.5 with it. round(..., 2) keeps
        // two decimals, so 2468 becomes 2.47. strftime('%W') is the week of the year, "00" to
        // "53", counted from the first Monday. A month's week numbers therefore continue from the
        // year rather than starting at 1. A row whose activity_date strftime cannot parse yields
        // NULL and drops out of every filter.
        final String _sql = " SELECT round(cast(sum(totalWalkingCalories)as float)/1000,2) as " +
                "totalWalkingCalories , round(cast(sum(totalRunningCalories)as float)/1000,2) as" +
                " totalRunningCalories,  round(cast(sum(totalCyclingCalories)as float)/1000,2) as" +
                " totalCyclingCalories, round(cast(sum(totalSwimmingCalories)as float)/1000,2) " +
                "as totalSwimmingCalories, round(cast(sum(totalHikingCalories)as float)/1000,2) " +
                "as totalHikingCalories, strftime('%W',activity_date) as week  from " +
                "tbl_daily_activity  where serial_number =? and strftime('%m',activity_date) = ?" +
                " and  strftime('%Y',activity_date)  =? group by strftime('%W',activity_date)";
        // acquire hands out a pooled statement sized for exactly three arguments. The count must
        // equal the number of ? placeholders. The statement is returned to the pool in finalize,
        // not here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Placeholders are 1-based and filled in the order they appear in the SQL: serial number,
        // then month, then year.
        int _argIndex = 1;
        // A null argument binds SQL NULL, and "= NULL" never matches. So a null serial number,
        // month or year yields an empty list.
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (month == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, month);
        }
        _argIndex = 3;
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        // The statement and its bindings are fixed at this point and reused by every recompute.
        // compute runs on the database's query executor, not on the calling thread.
        return new ComputableLiveData<List<WeeklyCalories>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public List<WeeklyCalories> compute() {
                // The observer is created on the first compute, and this null check keeps it to a
                // single registration across all later recomputes.
                if (_observer == null) {
                    // The name must be the table the query reads. A write to any row of
                    // tbl_daily_activity, for any serial number, triggers a recompute.
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Marks the value stale, so compute runs again and the new list is
                            // posted to the LiveData.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                // The cursor is closed in the finally block even when a column lookup below
                // throws.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException for a missing column.
                    // Each name here must therefore match an "as" alias in the SQL above.
                    final int _cursorIndexOfTotalWalkingCalories = _cursor.getColumnIndexOrThrow("totalWalkingCalories");
                    final int _cursorIndexOfTotalRunningCalories = _cursor.getColumnIndexOrThrow("totalRunningCalories");
                    final int _cursorIndexOfTotalCyclingCalories = _cursor.getColumnIndexOrThrow("totalCyclingCalories");
                    final int _cursorIndexOfTotalSwimmingCalories = _cursor.getColumnIndexOrThrow("totalSwimmingCalories");
                    final int _cursorIndexOfTotalHikingCalories = _cursor.getColumnIndexOrThrow("totalHikingCalories");
                    final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                    // getCount sizes the list to the number of week groups returned.
                    final List<WeeklyCalories> _result = new ArrayList<WeeklyCalories>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WeeklyCalories _item;
                        _item = new WeeklyCalories();
                        _item.setTotalWalkingCalories(_cursor.getFloat(_cursorIndexOfTotalWalkingCalories));
                        _item.setTotalRunningCalories(_cursor.getFloat(_cursorIndexOfTotalRunningCalories));
                        _item.setTotalCyclingCalories(_cursor.getFloat(_cursorIndexOfTotalCyclingCalories));
                        _item.setTotalSwimmingCalories(_cursor.getFloat(_cursorIndexOfTotalSwimmingCalories));
                        _item.setTotalHikingCalories(_cursor.getFloat(_cursorIndexOfTotalHikingCalories));
                        // week keeps the zero-padded text from strftime, such as "05", not a
                        // number.
                        _item.setWeek(_cursor.getString(_cursorIndexOfWeek));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Runs when this LiveData is garbage collected and gives the pooled statement back.
            // Releasing it any earlier would break later recomputes, which reuse it.
            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Swimming distance, active time and stroke count summed over every row for one serial number
     * on one date. date is compared to activity_date as exact text, so it must use the stored
     * format.
     */
    @Override
    public LiveData<StrokesSummary> getSwimmingSummary(String serialNumber, String date) {
        // The distance sum is divided by 100000 as a float and rounded to two places, so 1234000
        // becomes 12.34. Time and strokes stay integer sums.
        final String _sql = "SELECT round(cast(sum(totalSwimmingDistance)as float)/100000,2) as " +
                "totalSwimmingDistance,  sum(totalSwimmingActivityTime) as totalSwimmingActivityTime," +
                " sum(totalSwimmingStrokes) as totalSwimmingStrokes  FROM tbl_daily_activity where" +
                "  serial_number =?  and activity_date =?";
        // Two placeholders, bound in SQL order: serial number, then date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        return new ComputableLiveData<StrokesSummary>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public StrokesSummary compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalSwimmingDistance = _cursor.getColumnIndexOrThrow("totalSwimmingDistance");
                    final int _cursorIndexOfTotalSwimmingActivityTime = _cursor.getColumnIndexOrThrow("totalSwimmingActivityTime");
                    final int _cursorIndexOfTotalSwimmingStrokes = _cursor.getColumnIndexOrThrow("totalSwimmingStrokes");
                    final StrokesSummary _result;
                    // An aggregate without GROUP BY returns one row even when nothing matches, and
                    // that row holds NULL in every column. An empty day therefore still builds a
                    // StrokesSummary. What getFloat and getLong return for those NULLs is up to
                    // the Cursor implementation.
                    if (_cursor.moveToFirst()) {
                        _result = new StrokesSummary();
                        _result.setTotalSwimmingDistance(_cursor.getFloat(_cursorIndexOfTotalSwimmingDistance));
                        // getLong keeps the integer sums exact. getFloat represents integers
                        // exactly only up to 16,777,216.
                        _result.setTotalSwimmingActivityTime(_cursor.getLong(_cursorIndexOfTotalSwimmingActivityTime));
                        _result.setTotalSwimmingStrokes(_cursor.getLong(_cursorIndexOfTotalSwimmingStrokes));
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

    /**
     * Stroke sums for one serial number between two dates, one element per day-of-month group.
     * BETWEEN is inclusive at both ends and compares text, so both dates must use the stored
     * format. If startDate sorts after endDate, nothing matches.
     */
    @Override
    public LiveData<List<DailyValue>> getDailyStrokes(String serialNumber, String startDate,
                                                      String endDate) {
        // Groups are keyed by strftime('%d'), the day of the month alone. When the range crosses a
        // month boundary, rows that share a day number in both months fall into one group. "day"
        // is a bare column, so SQLite fills it from one row of the group. There is no ORDER BY, so
        // callers cannot rely on element order.
        final String _sql = " SELECT sum(totalSwimmingStrokes) as value,  activity_date as day  " +
                "from tbl_daily_activity  where serial_number =?  and activity_date between ? and" +
                " ? group by strftime('%d',activity_date) ";
        // Three placeholders, in SQL order: serial number, start date, end date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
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
        return new ComputableLiveData<List<DailyValue>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public List<DailyValue> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
                    final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
                    final List<DailyValue> _result = new ArrayList<DailyValue>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DailyValue _item;
                        _item = new DailyValue();
                        // value is an integer sum read as a float.
                        _item.setValue(_cursor.getFloat(_cursorIndexOfValue));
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

    /**
     * Per-activity distance totals and one average for a serial number between two dates,
     * inclusive at both ends.
     */
    @Override
    public LiveData<DistanceSummary> getDistanceSummaryBetween(String serialNumber, String startDate
            , String endDate) {
        // Each total is the sum divided by 100000 as a float, rounded to two places, so 250000
        // becomes 2.5. avgDistance divides the six sums added together by 100000 times the count
        // of rows whose walking + running + cycling + biking + hiking expression is non-NULL.
        // Three such rows with a combined 900000 give 900000 / 300000 = 3.0. With no such row the
        // divisor is 0, and SQLite returns NULL for division by zero. If any one of the six sums
        // is NULL, because that column has no non-NULL value in range, the whole numerator and
        // avgDistance are NULL.
        final String _sql = "SELECT round(cast(sum(totalWalkingDistance)as float)/100000,2) as " +
                "totalWalkDistance ,  round(cast(sum(totalRunningDistance)as float)/100000,2) as " +
                "totalRunDistance,  round(cast(sum(totalCyclingDistance)as float)/100000,2) as " +
                "totalCycleDistance,  round(cast(sum (totalSwimmingDistance)as float)/100000,2)  " +
                "as totalSwimmingDistance,  round(cast(sum (totalBikingDistance)as float)/100000," +
                "2)  as totalBikingDistance,  round(cast(sum (totalHikingDistance)as float)/100000" +
                ",2)  as totalHikingDistance,  round(((cast((sum(totalWalkingDistance)+sum" +
                "(totalRunningDistance)+sum(totalCyclingDistance)+sum(totalSwimmingDistance)+sum" +
                "(totalBikingDistance)+sum(totalHikingDistance))as float) /(100000*count" +
                "((totalWalkingDistance) +(totalRunningDistance) + (totalCyclingDistance)+ (totalBi" +
                "kingDistance)+ (totalHikingDistance) )))),2)as avgDistance   from tbl_daily_activ" +
                "ity  where serial_number =?  and activity_date between ? and ?";
        // Three placeholders, in SQL order: serial number, start date, end date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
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
        return new ComputableLiveData<DistanceSummary>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public DistanceSummary compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalWalkDistance = _cursor.getColumnIndexOrThrow(
                            "totalWalkDistance");
                    final int _cursorIndexOfTotalRunDistance = _cursor.getColumnIndexOrThrow(
                            "totalRunDistance");
                    final int _cursorIndexOfTotalCycleDistance = _cursor.getColumnIndexOrThrow(
                            "totalCycleDistance");
                    final int _cursorIndexOfTotalSwimmingDistance = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingDistance");
                    final int _cursorIndexOfTotalBikingDistance = _cursor.getColumnIndexOrThrow(
                            "totalBikingDistance");
                    final int _cursorIndexOfTotalHikingDistance = _cursor.getColumnIndexOrThrow(
                            "totalHikingDistance");
                    final int _cursorIndexOfAvgDistance = _cursor.getColumnIndexOrThrow(
                            "avgDistance");
                    final DistanceSummary _result;
                    // Even with no matching rows the aggregate returns one row of NULLs, so a
                    // summary object is built from it.
                    if (_cursor.moveToFirst()) {
                        _result = new DistanceSummary();
                        _result.setTotalWalkDistance(_cursor.getFloat(
                                _cursorIndexOfTotalWalkDistance));
                        _result.setTotalRunDistance(_cursor.getFloat(
                                _cursorIndexOfTotalRunDistance));
                        _result.setTotalCycleDistance(_cursor.getFloat(
                                _cursorIndexOfTotalCycleDistance));
                        _result.setTotalSwimmingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalSwimmingDistance));
                        _result.setTotalBikingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalBikingDistance));
                        _result.setTotalHikingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalHikingDistance));
                        _result.setAvgDistance(_cursor.getFloat(_cursorIndexOfAvgDistance));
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

    /**
     * Per-day calorie totals for one serial number between two dates, inclusive. The scaling
     * matches getWeeklyCalories: float sum divided by 1000 and rounded to two places.
     */
    @Override
    public LiveData<List<DailyCalories>> getDailyCalories(String serialNumber, String startDate,
                                                          String endDate) {
        // Grouping is by day of month only, so equal day numbers from different months in one
        // range share a group. "day" comes from one row of each group.
        final String _sql = " SELECT round(cast(sum(totalWalkingCalories)as float)/1000,2) as " +
                "totalWalkingCalories , round(cast(sum(totalRunningCalories)as float)/1000,2) as" +
                " totalRunningCalories,  round(cast(sum(totalCyclingCalories)as float)/1000,2) as" +
                " totalCyclingCalories, round(cast(sum(totalSwimmingCalories)as float)/1000,2) as" +
                " totalSwimmingCalories, round(cast(sum(totalHikingCalories)as float)/1000,2) as " +
                "totalHikingCalories, activity_date as day  from tbl_daily_activity  where " +
                "serial_number =?  and activity_date between ? and ? group by strftime('%d'," +
                "activity_date) ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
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
        return new ComputableLiveData<List<DailyCalories>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public List<DailyCalories> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalWalkingCalories = _cursor.getColumnIndexOrThrow(
                            "totalWalkingCalories");
                    final int _cursorIndexOfTotalRunningCalories = _cursor.getColumnIndexOrThrow(
                            "totalRunningCalories");
                    final int _cursorIndexOfTotalCyclingCalories = _cursor.getColumnIndexOrThrow(
                            "totalCyclingCalories");
                    final int _cursorIndexOfTotalSwimmingCalories = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingCalories");
                    final int _cursorIndexOfTotalHikingCalories = _cursor.getColumnIndexOrThrow(
                            "totalHikingCalories");
                    // day is the activity_date text taken from one row of the group, not a day
                    // number.
                    final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
                    final List<DailyCalories> _result = new ArrayList<DailyCalories>(_cursor.getCount()
                    );
                    while (_cursor.moveToNext()) {
                        final DailyCalories _item;
                        _item = new DailyCalories();
                        _item.setTotalWalkingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalWalkingCalories));
                        _item.setTotalRunningCalories(_cursor.getFloat(
                                _cursorIndexOfTotalRunningCalories));
                        _item.setTotalCyclingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalCyclingCalories));
                        _item.setTotalSwimmingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalSwimmingCalories));
                        _item.setTotalHikingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalHikingCalories));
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

    /**
     * Weekly sums of swimming strokes for one serial number in one month. month must be two digits
     * ("07") and year four digits, because both are matched against strftime text.
     */
    @Override
    public LiveData<List<WeeklyValue>> getWeeklyStrokes(String serialNumber, String month,
                                                        String year) {
        // week is the zero-padded week of the year from strftime('%W'), Monday-based, so it does
        // not restart at 1 each month.
        final String _sql = " SELECT sum(totalSwimmingStrokes) as value ,  strftime('%W',activity" +
                "_date) as week  from tbl_daily_activity  where serial_number =? and strftime('%m'" +
                ",activity_date) = ? and  strftime('%Y',activity_date)  =? group by strftime('%W'," +
                "activity_date)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (month == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, month);
        }
        _argIndex = 3;
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        return new ComputableLiveData<List<WeeklyValue>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public List<WeeklyValue> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
                    final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                    final List<WeeklyValue> _result = new ArrayList<WeeklyValue>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WeeklyValue _item;
                        _item = new WeeklyValue();
                        // value holds an integer stroke sum read as a float.
                        _item.setValue(_cursor.getFloat(_cursorIndexOfValue));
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

    /**
     * Step totals, covered distance and an average distance for one serial number over one
     * calendar month. month must be two-digit and year four-digit text.
     */
    @Override
    public LiveData<StepsSummary> getStepsSummaryForMonth(String serialNumber, String month,
                                                          String year) {
        // sum(a + b + c) adds the three columns within each row before summing. A row with any of
        // them NULL therefore adds nothing to totalStepsCount or distanceCovered, while the
        // separate sums still count its other columns. For example, a row with 100 walking, NULL
        // running and 50 hiking adds 100 and 50 to those totals and 0 to totalStepsCount.
        // avgDistance is (avg walking + avg running + avg hiking) / 2 / 100000, rounded to two
        // places. Averages of 200000, 100000 and 100000 give 400000 / 2 / 100000 = 2.0.
        final String _sql = " SELECT sum(totalWalkingSteps) as totalWalkingSteps ,  sum" +
                "(totalRunningSteps) as totalRunningSteps,sum(totalHikingSteps) as totalHikingStep" +
                "s,  sum(totalWalkingSteps +totalRunningSteps + totalHikingSteps)  as totalSteps" +
                "Count,  round(cast(sum(totalWalkingDistance +totalRunningDistance+totalHikingDis" +
                "tance)as float)/100000,2) as distanceCovered,  round((cast((avg(totalWalkingDista" +
                "nce)+avg(totalRunningDistance)+avg(totalHikingDistance))as float)/2)/100000,2)as" +
                " avgDistance  from tbl_daily_activity   where serial_number =? and strftime('%m'," +
                "activity_date) = ? and  strftime('%Y',activity_date)  =?";
        // Three placeholders, in SQL order: serial number, month, year.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (month == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, month);
        }
        _argIndex = 3;
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        return new ComputableLiveData<StepsSummary>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public StepsSummary compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalWalkingSteps = _cursor.getColumnIndexOrThrow(
                            "totalWalkingSteps");
                    final int _cursorIndexOfTotalRunningSteps = _cursor.getColumnIndexOrThrow(
                            "totalRunningSteps");
                    final int _cursorIndexOfTotalHikingSteps = _cursor.getColumnIndexOrThrow(
                            "totalHikingSteps");
                    final int _cursorIndexOfTotalStepsCount = _cursor.getColumnIndexOrThrow(
                            "totalStepsCount");
                    final int _cursorIndexOfDistanceCovered = _cursor.getColumnIndexOrThrow(
                            "distanceCovered");
                    final int _cursorIndexOfAvgDistance = _cursor.getColumnIndexOrThrow(
                            "avgDistance");
                    final StepsSummary _result;
                    // The aggregate returns one row even for an empty month, with NULL in every
                    // column.
                    if (_cursor.moveToFirst()) {
                        _result = new StepsSummary();
                        // Step sums are integers but are read as float, which represents them
                        // exactly only up to 16,777,216.
                        _result.setTotalWalkingSteps(_cursor.getFloat(
                                _cursorIndexOfTotalWalkingSteps));
                        _result.setTotalRunningSteps(_cursor.getFloat(
                                _cursorIndexOfTotalRunningSteps));
                        _result.setTotalHikingSteps(_cursor.getFloat(
                                _cursorIndexOfTotalHikingSteps));
                        _result.setTotalStepsCount(_cursor.getFloat(_cursorIndexOfTotalStepsCount));
                        _result.setDistanceCovered(_cursor.getFloat(_cursorIndexOfDistanceCovered));
                        _result.setAvgDistance(_cursor.getFloat(_cursorIndexOfAvgDistance));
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

    /**
     * Same columns and arithmetic as getStepsSummaryForMonth, restricted to rows whose
     * activity_date equals date exactly.
     */
    @Override
    public LiveData<StepsSummary> getStepsSummaryOnDate(String serialNumber, String date) {
        // The avgDistance example from the month query holds here too. Over a single date, each
        // avg is the mean of that date's rows.
        final String _sql = " SELECT sum(totalWalkingSteps) as totalWalkingSteps ,  sum" +
                "(totalRunningSteps) as totalRunningSteps,sum(totalHikingSteps) as totalHikingStep" +
                "s,  sum(totalWalkingSteps +totalRunningSteps + totalHikingSteps)  as totalSteps" +
                "Count,  round(cast(sum(totalWalkingDistance +totalRunningDistance+totalHikingDis" +
                "tance)as float)/100000,2) as distanceCovered,  round((cast((avg(totalWalkingDista" +
                "nce)+avg(totalRunningDistance)+avg(totalHikingDistance))as float)/2)/100000,2)as" +
                " avgDistance  from tbl_daily_activity   where  serial_number =?  and activity_dat" +
                "e =?";
        // Two placeholders, in SQL order: serial number, then date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        return new ComputableLiveData<StepsSummary>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public StepsSummary compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalWalkingSteps = _cursor.getColumnIndexOrThrow(
                            "totalWalkingSteps");
                    final int _cursorIndexOfTotalRunningSteps = _cursor.getColumnIndexOrThrow(
                            "totalRunningSteps");
                    final int _cursorIndexOfTotalHikingSteps = _cursor.getColumnIndexOrThrow(
                            "totalHikingSteps");
                    final int _cursorIndexOfTotalStepsCount = _cursor.getColumnIndexOrThrow(
                            "totalStepsCount");
                    final int _cursorIndexOfDistanceCovered = _cursor.getColumnIndexOrThrow(
                            "distanceCovered");
                    final int _cursorIndexOfAvgDistance = _cursor.getColumnIndexOrThrow(
                            "avgDistance");
                    final StepsSummary _result;
                    // One row comes back even when the date has no data, holding NULLs.
                    if (_cursor.moveToFirst()) {
                        _result = new StepsSummary();
                        _result.setTotalWalkingSteps(_cursor.getFloat(
                                _cursorIndexOfTotalWalkingSteps));
                        _result.setTotalRunningSteps(_cursor.getFloat(
                                _cursorIndexOfTotalRunningSteps));
                        _result.setTotalHikingSteps(_cursor.getFloat(
                                _cursorIndexOfTotalHikingSteps));
                        _result.setTotalStepsCount(_cursor.getFloat(_cursorIndexOfTotalStepsCount));
                        _result.setDistanceCovered(_cursor.getFloat(_cursorIndexOfDistanceCovered));
                        _result.setAvgDistance(_cursor.getFloat(_cursorIndexOfAvgDistance));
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

    /**
     * Swimming distance, time and strokes for one serial number over one calendar month. month
     * must be two-digit and year four-digit text.
     */
    @Override
    public LiveData<StrokesSummary> getSwimmingSummaryForMonth(String serialNumber, String month,
                                                               String year) {
        // Distance uses the same float division by 100000 and two-place rounding as
        // getSwimmingSummary. Time and strokes are plain integer sums.
        final String _sql = "SELECT round(cast(sum(totalSwimmingDistance)as float)/100000,2) as " +
                "totalSwimmingDistance,  sum(totalSwimmingActivityTime) as totalSwimmingActivityTime," +
                " sum(totalSwimmingStrokes) as totalSwimmingStrokes  FROM tbl_daily_activity where" +
                "  serial_number =?  and strftime('%m',activity_date) = ? and  strftime('%Y',activit" +
                "y_date)  =?";
        // Three placeholders, in SQL order: serial number, month, year.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (month == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, month);
        }
        _argIndex = 3;
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        return new ComputableLiveData<StrokesSummary>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public StrokesSummary compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalSwimmingDistance = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingDistance");
                    final int _cursorIndexOfTotalSwimmingActivityTime = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingActivityTime");
                    final int _cursorIndexOfTotalSwimmingStrokes = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingStrokes");
                    final StrokesSummary _result;
                    // An empty month still returns one row, with NULL sums.
                    if (_cursor.moveToFirst()) {
                        _result = new StrokesSummary();
                        _result.setTotalSwimmingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalSwimmingDistance));
                        _result.setTotalSwimmingActivityTime(_cursor.getLong(
                                _cursorIndexOfTotalSwimmingActivityTime));
                        _result.setTotalSwimmingStrokes(_cursor.getLong(
                                _cursorIndexOfTotalSwimmingStrokes));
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

    /**
     * Calorie totals per activity for one serial number on one exact date.
     */
    @Override
    public LiveData<CaloriesSummary> getCaloriesSummaryOnDate(String serialNumber, String date) {
        // Each column is the float sum divided by 1000 and rounded to two places, so a sum of 1500
        // gives 1.5.
        final String _sql = " SELECT round(cast(sum(totalWalkingCalories)as float)/1000,2) as " +
                "totalWalkingCalories , round(cast(sum(totalRunningCalories)as float)/1000,2) as" +
                " totalRunningCalories,  round(cast(sum(totalCyclingCalories)as float)/1000,2) as" +
                " totalCyclingCalories, round(cast(sum(totalSwimmingCalories)as float)/1000,2) as" +
                " totalSwimmingCalories, round(cast(sum(totalHikingCalories)as float)/1000,2) " +
                "as totalHikingCalories from tbl_daily_activity  where  serial_number =?  and act" +
                "ivity_date =?";
        // Two placeholders, in SQL order: serial number, then date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        return new ComputableLiveData<CaloriesSummary>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public CaloriesSummary compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalWalkingCalories = _cursor.getColumnIndexOrThrow(
                            "totalWalkingCalories");
                    final int _cursorIndexOfTotalRunningCalories = _cursor.getColumnIndexOrThrow(
                            "totalRunningCalories");
                    final int _cursorIndexOfTotalCyclingCalories = _cursor.getColumnIndexOrThrow(
                            "totalCyclingCalories");
                    final int _cursorIndexOfTotalSwimmingCalories = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingCalories");
                    final int _cursorIndexOfTotalHikingCalories = _cursor.getColumnIndexOrThrow(
                            "totalHikingCalories");
                    final CaloriesSummary _result;
                    // A date with no rows still yields one row of NULLs, so a summary is built.
                    if (_cursor.moveToFirst()) {
                        _result = new CaloriesSummary();
                        _result.setTotalWalkingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalWalkingCalories));
                        _result.setTotalRunningCalories(_cursor.getFloat(
                                _cursorIndexOfTotalRunningCalories));
                        _result.setTotalCyclingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalCyclingCalories));
                        _result.setTotalSwimmingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalSwimmingCalories));
                        _result.setTotalHikingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalHikingCalories));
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

    /**
     * Per-day step values for one serial number between two dates, inclusive, grouped by day of
     * month.
     */
    @Override
    public LiveData<List<DailyValue>> getDailySteps(String serialNumber, String startDate,
                                                    String endDate) {
        // value has no sum(): each group gives the walking + running + hiking total of a single
        // row (an SQLite bare column). It covers the whole day only when the serial number has one
        // row per date. If any of the three columns is NULL in that row, value is NULL.
        final String _sql = "  SELECT (totalWalkingSteps +totalRunningSteps+totalHikingSteps) as" +
                " value, activity_date as day  from tbl_daily_activity  where  serial_number =? " +
                " and activity_date between ? and ? group by strftime('%d',activity_date)";
        // Three placeholders, in SQL order: serial number, start date, end date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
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
        return new ComputableLiveData<List<DailyValue>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public List<DailyValue> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
                    final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
                    final List<DailyValue> _result = new ArrayList<DailyValue>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DailyValue _item;
                        _item = new DailyValue();
                        // value is a per-row integer total read as a float.
                        _item.setValue(_cursor.getFloat(_cursorIndexOfValue));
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

    /**
     * Calorie totals per activity for one serial number between two dates, inclusive at both ends.
     */
    @Override
    public LiveData<CaloriesSummary> getCaloriesSummaryBetween(String serialNumber, String startDate
            , String endDate) {
        // The same /1000 float scaling with two-place rounding as the other calorie queries,
        // applied across the whole range without grouping.
        final String _sql = " SELECT round(cast(sum(totalWalkingCalories)as float)/1000,2) as " +
                "totalWalkingCalories , round(cast(sum(totalRunningCalories)as float)/1000,2) as " +
                "totalRunningCalories,  round(cast(sum(totalCyclingCalories)as float)/1000,2) as" +
                " totalCyclingCalories, round(cast(sum(totalSwimmingCalories)as float)/1000,2) as" +
                " totalSwimmingCalories, round(cast(sum(totalHikingCalories)as float)/1000,2) as" +
                " totalHikingCalories from tbl_daily_activity  where  serial_number =?  and activi" +
                "ty_date between ? and ?";
        // Three placeholders, in SQL order: serial number, start date, end date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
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
        return new ComputableLiveData<CaloriesSummary>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public CaloriesSummary compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalWalkingCalories = _cursor.getColumnIndexOrThrow(
                            "totalWalkingCalories");
                    final int _cursorIndexOfTotalRunningCalories = _cursor.getColumnIndexOrThrow(
                            "totalRunningCalories");
                    final int _cursorIndexOfTotalCyclingCalories = _cursor.getColumnIndexOrThrow(
                            "totalCyclingCalories");
                    final int _cursorIndexOfTotalSwimmingCalories = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingCalories");
                    final int _cursorIndexOfTotalHikingCalories = _cursor.getColumnIndexOrThrow(
                            "totalHikingCalories");
                    final CaloriesSummary _result;
                    // An empty range still produces one row of NULLs.
                    if (_cursor.moveToFirst()) {
                        _result = new CaloriesSummary();
                        _result.setTotalWalkingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalWalkingCalories));
                        _result.setTotalRunningCalories(_cursor.getFloat(
                                _cursorIndexOfTotalRunningCalories));
                        _result.setTotalCyclingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalCyclingCalories));
                        _result.setTotalSwimmingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalSwimmingCalories));
                        _result.setTotalHikingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalHikingCalories));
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

    /**
     * Calorie totals per activity for one serial number over one calendar month. month must be
     * two-digit and year four-digit text.
     */
    @Override
    public LiveData<CaloriesSummary> getCaloriesSummaryForMonth(String serialNumber, String month,
                                                                String year) {
        // Each column is the float sum divided by 1000, rounded to two decimals, so 2468 gives
        // 2.47.
        final String _sql = " SELECT round(cast(sum(totalWalkingCalories)as float)/1000,2) as " +
                "totalWalkingCalories , round(cast(sum(totalRunningCalories)as float)/1000,2) as" +
                " totalRunningCalories,  round(cast(sum(totalCyclingCalories)as float)/1000,2) as" +
                " totalCyclingCalories, round(cast(sum(totalSwimmingCalories)as float)/1000,2) as" +
                " totalSwimmingCalories, round(cast(sum(totalHikingCalories)as float)/1000,2) as" +
                " totalHikingCalories from tbl_daily_activity  where  serial_number =?  and strftim" +
                "e('%m',activity_date) = ? and  strftime('%Y',activity_date)  =?";
        // Three placeholders, in SQL order: serial number, month, year.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (month == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, month);
        }
        _argIndex = 3;
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        return new ComputableLiveData<CaloriesSummary>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public CaloriesSummary compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalWalkingCalories = _cursor.getColumnIndexOrThrow(
                            "totalWalkingCalories");
                    final int _cursorIndexOfTotalRunningCalories = _cursor.getColumnIndexOrThrow(
                            "totalRunningCalories");
                    final int _cursorIndexOfTotalCyclingCalories = _cursor.getColumnIndexOrThrow(
                            "totalCyclingCalories");
                    final int _cursorIndexOfTotalSwimmingCalories = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingCalories");
                    final int _cursorIndexOfTotalHikingCalories = _cursor.getColumnIndexOrThrow(
                            "totalHikingCalories");
                    final CaloriesSummary _result;
                    // An empty month still returns one row, with NULLs.
                    if (_cursor.moveToFirst()) {
                        _result = new CaloriesSummary();
                        _result.setTotalWalkingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalWalkingCalories));
                        _result.setTotalRunningCalories(_cursor.getFloat(
                                _cursorIndexOfTotalRunningCalories));
                        _result.setTotalCyclingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalCyclingCalories));
                        _result.setTotalSwimmingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalSwimmingCalories));
                        _result.setTotalHikingCalories(_cursor.getFloat(
                                _cursorIndexOfTotalHikingCalories));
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

    /**
     * Weekly step values for one serial number in one month, keyed by week of the year.
     */
    @Override
    public LiveData<List<WeeklyValue>> getWeeklySteps(String serialNumber, String month,
                                                      String year) {
        // value is walking plus running only; hiking steps are not added here, unlike
        // totalStepsCount in the summaries. If either sum is NULL for a week, value is NULL.
        final String _sql = "SELECT   (sum(totalWalkingSteps) + sum(totalRunningSteps)) as value" +
                ",  strftime('%W',activity_date) as week  from tbl_daily_activity  where serial_nu" +
                "mber =? and strftime('%m',activity_date) = ? and  strftime('%Y',activity_date) " +
                " =? group by strftime('%W',activity_date)";
        // Three placeholders, in SQL order: serial number, month, year.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (month == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, month);
        }
        _argIndex = 3;
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        return new ComputableLiveData<List<WeeklyValue>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public List<WeeklyValue> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
                    final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                    final List<WeeklyValue> _result = new ArrayList<WeeklyValue>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WeeklyValue _item;
                        _item = new WeeklyValue();
                        // Integer step sums are read as float.
                        _item.setValue(_cursor.getFloat(_cursorIndexOfValue));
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

    /**
     * Swimming distance, time and strokes for one serial number between two dates, inclusive.
     * BETWEEN compares text, so both dates need the stored format.
     */
    @Override
    public LiveData<StrokesSummary> getSwimmingSummaryBetween(String serialNumber, String startDate,
                                                              String endDate) {
        // The distance scaling matches the other swimming queries, so 1234000 becomes 12.34.
        final String _sql = "SELECT round(cast(sum(totalSwimmingDistance)as float)/100000,2) as " +
                "totalSwimmingDistance,  sum(totalSwimmingActivityTime) as totalSwimmingActivityTime," +
                " sum(totalSwimmingStrokes) as totalSwimmingStrokes  FROM tbl_daily_activity where" +
                "  serial_number =?  and activity_date between ? and ?";
        // Three placeholders, in SQL order: serial number, start date, end date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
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
        return new ComputableLiveData<StrokesSummary>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public StrokesSummary compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalSwimmingDistance = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingDistance");
                    final int _cursorIndexOfTotalSwimmingActivityTime = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingActivityTime");
                    final int _cursorIndexOfTotalSwimmingStrokes = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingStrokes");
                    final StrokesSummary _result;
                    // A range with no rows still returns one row, with NULL sums.
                    if (_cursor.moveToFirst()) {
                        _result = new StrokesSummary();
                        _result.setTotalSwimmingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalSwimmingDistance));
                        _result.setTotalSwimmingActivityTime(_cursor.getLong(
                                _cursorIndexOfTotalSwimmingActivityTime));
                        _result.setTotalSwimmingStrokes(_cursor.getLong(
                                _cursorIndexOfTotalSwimmingStrokes));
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

    /**
     * Per-day distance totals per activity for one serial number between two dates, inclusive.
     */
    @Override
    public LiveData<List<DailyDistances>> getDailyDistances(String serialNumber, String startDate,
                                                            String endDate) {
        // Grouping is by day of month alone, and "day" is taken from one row of each group. Each
        // total is the float sum divided by 100000, rounded to two places.
        final String _sql = "SELECT round(cast(sum(totalWalkingDistance)as float)/100000,2) as " +
                "totalWalkDistance ,  round(cast(sum(totalRunningDistance)as float)/100000,2) as " +
                "totalRunDistance,  round(cast(sum(totalCyclingDistance)as float)/100000,2) as " +
                "totalCycleDistance,  round(cast(sum (totalSwimmingDistance)as float)/100000,2)  " +
                "as totalSwimmingDistance,  round(cast(sum (totalBikingDistance)as float)/100000," +
                "2)  as totalBikingDistance,  round(cast(sum (totalHikingDistance)as float)/100000" +
                ",2)  as totalHikingDistance,  round(((cast((sum(totalWalkingDistance)+sum" +
                "(totalRunningDistance)+sum(totalCyclingDistance)+sum(totalSwimmingDistance)+sum" +
                "(totalBikingDistance)+sum(totalHikingDistance))as float) /(100000*count" +
                "((totalWalkingDistance) +(totalRunningDistance) + (totalCyclingDistance)+ (totalBi" +
                "kingDistance)+ (totalHikingDistance) )))),2)as avgDistance  ,activity_date as day" +
                "  from tbl_daily_activity  where serial_number =?  and activity_date between ? and" +
                " ?  group by strftime('%d',activity_date) ";
        // Three placeholders, in SQL order: serial number, start date, end date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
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
        return new ComputableLiveData<List<DailyDistances>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public List<DailyDistances> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalWalkDistance = _cursor.getColumnIndexOrThrow(
                            "totalWalkDistance");
                    final int _cursorIndexOfTotalRunDistance = _cursor.getColumnIndexOrThrow(
                            "totalRunDistance");
                    final int _cursorIndexOfTotalCycleDistance = _cursor.getColumnIndexOrThrow(
                            "totalCycleDistance");
                    final int _cursorIndexOfTotalSwimmingDistance = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingDistance");
                    final int _cursorIndexOfTotalBikingDistance = _cursor.getColumnIndexOrThrow(
                            "totalBikingDistance");
                    final int _cursorIndexOfTotalHikingDistance = _cursor.getColumnIndexOrThrow(
                            "totalHikingDistance");
                    final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
                    final List<DailyDistances> _result = new ArrayList<DailyDistances>(_cursor.getCount()
                    );
                    while (_cursor.moveToNext()) {
                        final DailyDistances _item;
                        _item = new DailyDistances();
                        _item.setTotalWalkDistance(_cursor.getFloat(_cursorIndexOfTotalWalkDistance));
                        _item.setTotalRunDistance(_cursor.getFloat(_cursorIndexOfTotalRunDistance));
                        _item.setTotalCycleDistance(_cursor.getFloat(
                                _cursorIndexOfTotalCycleDistance));
                        _item.setTotalSwimmingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalSwimmingDistance));
                        _item.setTotalBikingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalBikingDistance));
                        _item.setTotalHikingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalHikingDistance));
                        // day is the activity_date text of one row in the group.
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

    /**
     * Weekly distance totals per activity for one serial number within one calendar month. month
     * must be two-digit and year four-digit text.
     */
    @Override
    public LiveData<List<WeeklyDistances>> getWeeklyDistances(String serialNumber, String month,
                                                              String year) {
        // week is strftime('%W'): Monday-based, "00" to "53", counted within the year. Each total
        // is sum / 100000 as a float, rounded to two places.
        final String _sql = "SELECT round(cast(sum(totalWalkingDistance)as float)/100000,2) as " +
                "totalWalkDistance ,  round(cast(sum(totalRunningDistance)as float)/100000,2) as " +
                "totalRunDistance,  round(cast(sum(totalCyclingDistance)as float)/100000,2) as " +
                "totalCycleDistance,  round(cast(sum (totalSwimmingDistance)as float)/100000,2)  " +
                "as totalSwimmingDistance,  round(cast(sum (totalBikingDistance)as float)/100000," +
                "2)  as totalBikingDistance,  round(cast(sum (totalHikingDistance)as float)/100000" +
                ",2)  as totalHikingDistance,  round(((cast((sum(totalWalkingDistance)+sum" +
                "(totalRunningDistance)+sum(totalCyclingDistance)+sum(totalSwimmingDistance)+sum" +
                "(totalBikingDistance)+sum(totalHikingDistance))as float) /(100000*count((totalWal" +
                "kingDistance) +(totalRunningDistance) + (totalCyclingDistance)+ (totalBikingDistan" +
                "ce)+ (totalHikingDistance) )))),2)as avgDistance  ,strftime('%W',activity_date) as" +
                " week  from tbl_daily_activity where serial_number =? and strftime('%m',activity_d" +
                "ate) = ? and  strftime('%Y',activity_date)  =? group by strftime('%W',activity_dat" +
                "e)";
        // Three placeholders, in SQL order: serial number, month, year.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (month == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, month);
        }
        _argIndex = 3;
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        return new ComputableLiveData<List<WeeklyDistances>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public List<WeeklyDistances> compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalWalkDistance = _cursor.getColumnIndexOrThrow(
                            "totalWalkDistance");
                    final int _cursorIndexOfTotalRunDistance = _cursor.getColumnIndexOrThrow(
                            "totalRunDistance");
                    final int _cursorIndexOfTotalCycleDistance = _cursor.getColumnIndexOrThrow(
                            "totalCycleDistance");
                    final int _cursorIndexOfTotalSwimmingDistance = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingDistance");
                    final int _cursorIndexOfTotalBikingDistance = _cursor.getColumnIndexOrThrow(
                            "totalBikingDistance");
                    final int _cursorIndexOfTotalHikingDistance = _cursor.getColumnIndexOrThrow(
                            "totalHikingDistance");
                    final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                    final List<WeeklyDistances> _result = new ArrayList<WeeklyDistances>(_cursor.getCount()
                    );
                    while (_cursor.moveToNext()) {
                        final WeeklyDistances _item;
                        _item = new WeeklyDistances();
                        _item.setTotalWalkDistance(_cursor.getFloat(_cursorIndexOfTotalWalkDistance));
                        _item.setTotalRunDistance(_cursor.getFloat(_cursorIndexOfTotalRunDistance));
                        _item.setTotalCycleDistance(_cursor.getFloat(
                                _cursorIndexOfTotalCycleDistance));
                        _item.setTotalSwimmingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalSwimmingDistance));
                        _item.setTotalBikingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalBikingDistance));
                        _item.setTotalHikingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalHikingDistance));
                        // week stays zero-padded text such as "09".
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

    /**
     * The hourly list stored for one serial number on one date. This is not an aggregate: with no
     * matching row the LiveData holds null, and with several rows only the first the cursor
     * returns is used, with no ORDER BY.
     */
    @Override
    public LiveData<ItemListHolder> getHourlyData(String serialNumber, String date) {
        // activity_date comes before serial_number in this WHERE clause, which reverses the
        // binding order used by the other queries.
        final String _sql = "SELECT dailyActivityHourlyDataModels as data   from tbl_daily_activ" +
                "ity  where activity_date =? and serial_number=? ";
        // Two placeholders: date first, then serial number, to match this SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        _argIndex = 2;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        return new ComputableLiveData<ItemListHolder>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public ItemListHolder compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
                    final ItemListHolder _result;
                    // Only the first row is read; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new ItemListHolder();
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfData);
                        // The raw column text goes to the converter unchanged, so the stored
                        // format must match what toDailyActivityHourlyDataList expects.
                        _result.setItems(__converter.toDailyActivityHourlyDataList(_tmp));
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

    /**
     * Per-activity distance totals and the average for one serial number on one exact date.
     */
    @Override
    public LiveData<DistanceSummary> getDistanceSummaryOnDate(String serialNumber, String date) {
        // avgDistance divides the six sums added together by 100000 times the count of rows with a
        // non-NULL five-column expression. Two such rows totalling 400000 give 400000 / 200000 =
        // 2.0. With none, it is NULL from division by zero.
        final String _sql = "SELECT round(cast(sum(totalWalkingDistance)as float)/100000,2) as " +
                "totalWalkDistance ,  round(cast(sum(totalRunningDistance)as float)/100000,2) as " +
                "totalRunDistance,  round(cast(sum(totalCyclingDistance)as float)/100000,2) as " +
                "totalCycleDistance,  round(cast(sum (totalSwimmingDistance)as float)/100000,2)  " +
                "as totalSwimmingDistance,  round(cast(sum (totalBikingDistance)as float)/100000," +
                "2)  as totalBikingDistance,  round(cast(sum (totalHikingDistance)as float)/100000" +
                ",2)  as totalHikingDistance,  round(((cast((sum(totalWalkingDistance)+sum" +
                "(totalRunningDistance)+sum(totalCyclingDistance)+sum(totalSwimmingDistance)+sum" +
                "(totalBikingDistance)+sum(totalHikingDistance))as float) /(100000*count((totalWal" +
                "kingDistance) +(totalRunningDistance) + (totalCyclingDistance)+ (totalBikingDistan" +
                "ce)+ (totalHikingDistance) )))),2)as avgDistance   from tbl_daily_activity  where " +
                "serial_number =?  and activity_date =?";
        // Two placeholders, in SQL order: serial number, then date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        return new ComputableLiveData<DistanceSummary>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public DistanceSummary compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalWalkDistance = _cursor.getColumnIndexOrThrow(
                            "totalWalkDistance");
                    final int _cursorIndexOfTotalRunDistance = _cursor.getColumnIndexOrThrow(
                            "totalRunDistance");
                    final int _cursorIndexOfTotalCycleDistance = _cursor.getColumnIndexOrThrow(
                            "totalCycleDistance");
                    final int _cursorIndexOfTotalSwimmingDistance = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingDistance");
                    final int _cursorIndexOfTotalBikingDistance = _cursor.getColumnIndexOrThrow(
                            "totalBikingDistance");
                    final int _cursorIndexOfTotalHikingDistance = _cursor.getColumnIndexOrThrow(
                            "totalHikingDistance");
                    final int _cursorIndexOfAvgDistance = _cursor.getColumnIndexOrThrow(
                            "avgDistance");
                    final DistanceSummary _result;
                    // A date with no rows still yields one row, with NULL in every column.
                    if (_cursor.moveToFirst()) {
                        _result = new DistanceSummary();
                        _result.setTotalWalkDistance(_cursor.getFloat(
                                _cursorIndexOfTotalWalkDistance));
                        _result.setTotalRunDistance(_cursor.getFloat(
                                _cursorIndexOfTotalRunDistance));
                        _result.setTotalCycleDistance(_cursor.getFloat(
                                _cursorIndexOfTotalCycleDistance));
                        _result.setTotalSwimmingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalSwimmingDistance));
                        _result.setTotalBikingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalBikingDistance));
                        _result.setTotalHikingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalHikingDistance));
                        _result.setAvgDistance(_cursor.getFloat(_cursorIndexOfAvgDistance));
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

    /**
     * Per-activity distance totals and the average for one serial number over one calendar month.
     * month must be two-digit and year four-digit text.
     */
    @Override
    public LiveData<DistanceSummary> getDistanceSummaryForMonth(String serialNumber, String month,
                                                                String year) {
        // Same arithmetic as getDistanceSummaryBetween, filtered by strftime month and year. A
        // NULL in any one of the six sums makes avgDistance NULL.
        final String _sql = "SELECT round(cast(sum(totalWalkingDistance)as float)/100000,2) as " +
                "totalWalkDistance ,  round(cast(sum(totalRunningDistance)as float)/100000,2) as " +
                "totalRunDistance,  round(cast(sum(totalCyclingDistance)as float)/100000,2) as " +
                "totalCycleDistance,  round(cast(sum (totalSwimmingDistance)as float)/100000,2)  " +
                "as totalSwimmingDistance,  round(cast(sum (totalBikingDistance)as float)/100000," +
                "2)  as totalBikingDistance,  round(cast(sum (totalHikingDistance)as float)/100000" +
                ",2)  as totalHikingDistance,  round(((cast((sum(totalWalkingDistance)+sum" +
                "(totalRunningDistance)+sum(totalCyclingDistance)+sum(totalSwimmingDistance)+sum" +
                "(totalBikingDistance)+sum(totalHikingDistance))as float) /(100000*count((totalWal" +
                "kingDistance) +(totalRunningDistance) + (totalCyclingDistance)+ (totalBikingDistan" +
                "ce)+ (totalHikingDistance) )))),2)as avgDistance   from tbl_daily_activity   where" +
                " serial_number =? and strftime('%m',activity_date) = ? and  strftime('%Y',activity" +
                "_date)  =?";
        // Three placeholders, in SQL order: serial number, month, year.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
        }
        _argIndex = 2;
        if (month == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, month);
        }
        _argIndex = 3;
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, year);
        }
        return new ComputableLiveData<DistanceSummary>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public DistanceSummary compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalWalkDistance = _cursor.getColumnIndexOrThrow(
                            "totalWalkDistance");
                    final int _cursorIndexOfTotalRunDistance = _cursor.getColumnIndexOrThrow(
                            "totalRunDistance");
                    final int _cursorIndexOfTotalCycleDistance = _cursor.getColumnIndexOrThrow(
                            "totalCycleDistance");
                    final int _cursorIndexOfTotalSwimmingDistance = _cursor.getColumnIndexOrThrow(
                            "totalSwimmingDistance");
                    final int _cursorIndexOfTotalBikingDistance = _cursor.getColumnIndexOrThrow(
                            "totalBikingDistance");
                    final int _cursorIndexOfTotalHikingDistance = _cursor.getColumnIndexOrThrow(
                            "totalHikingDistance");
                    final int _cursorIndexOfAvgDistance = _cursor.getColumnIndexOrThrow(
                            "avgDistance");
                    final DistanceSummary _result;
                    // An empty month still returns one row of NULLs.
                    if (_cursor.moveToFirst()) {
                        _result = new DistanceSummary();
                        _result.setTotalWalkDistance(_cursor.getFloat(
                                _cursorIndexOfTotalWalkDistance));
                        _result.setTotalRunDistance(_cursor.getFloat(
                                _cursorIndexOfTotalRunDistance));
                        _result.setTotalCycleDistance(_cursor.getFloat(
                                _cursorIndexOfTotalCycleDistance));
                        _result.setTotalSwimmingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalSwimmingDistance));
                        _result.setTotalBikingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalBikingDistance));
                        _result.setTotalHikingDistance(_cursor.getFloat(
                                _cursorIndexOfTotalHikingDistance));
                        _result.setAvgDistance(_cursor.getFloat(_cursorIndexOfAvgDistance));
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

    /**
     * Step totals, covered distance and average distance for one serial number between two dates,
     * inclusive at both ends.
     */
    @Override
    public LiveData<StepsSummary> getStepsSummaryBetween(String serialNumber, String startDate,
                                                         String endDate) {
        // Same columns as getStepsSummaryForMonth. A row with a NULL in any step or distance
        // column adds nothing to totalStepsCount or distanceCovered but still counts in the
        // separate sums.
        final String _sql = " SELECT sum(totalWalkingSteps) as totalWalkingSteps ,  sum" +
                "(totalRunningSteps) as totalRunningSteps,sum(totalHikingSteps) as totalHikingStep" +
                "s,  sum(totalWalkingSteps +totalRunningSteps + totalHikingSteps)  as totalSteps" +
                "Count,  round(cast(sum(totalWalkingDistance +totalRunningDistance+totalHikingDis" +
                "tance)as float)/100000,2) as distanceCovered,  round((cast((avg(totalWalkingDista" +
                "nce)+avg(totalRunningDistance)+avg(totalHikingDistance))as float)/2)/100000,2)as" +
                " avgDistance  from tbl_daily_activity   where  serial_number =?  and activity_dat" +
                "e between ? and ?";
        // Three placeholders, in SQL order: serial number, start date, end date.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (serialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serialNumber);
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
        return new ComputableLiveData<StepsSummary>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public StepsSummary compute() {
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalWalkingSteps = _cursor.getColumnIndexOrThrow(
                            "totalWalkingSteps");
                    final int _cursorIndexOfTotalRunningSteps = _cursor.getColumnIndexOrThrow(
                            "totalRunningSteps");
                    final int _cursorIndexOfTotalHikingSteps = _cursor.getColumnIndexOrThrow(
                            "totalHikingSteps");
                    final int _cursorIndexOfTotalStepsCount = _cursor.getColumnIndexOrThrow(
                            "totalStepsCount");
                    final int _cursorIndexOfDistanceCovered = _cursor.getColumnIndexOrThrow(
                            "distanceCovered");
                    final int _cursorIndexOfAvgDistance = _cursor.getColumnIndexOrThrow(
                            "avgDistance");
                    final StepsSummary _result;
                    // An empty range still returns one row, with NULL in each column.
                    if (_cursor.moveToFirst()) {
                        _result = new StepsSummary();
                        _result.setTotalWalkingSteps(_cursor.getFloat(
                                _cursorIndexOfTotalWalkingSteps));
                        _result.setTotalRunningSteps(_cursor.getFloat(
                                _cursorIndexOfTotalRunningSteps));
                        _result.setTotalHikingSteps(_cursor.getFloat(
                                _cursorIndexOfTotalHikingSteps));
                        _result.setTotalStepsCount(_cursor.getFloat(_cursorIndexOfTotalStepsCount));
                        _result.setDistanceCovered(_cursor.getFloat(_cursorIndexOfDistanceCovered));
                        _result.setAvgDistance(_cursor.getFloat(_cursorIndexOfAvgDistance));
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
