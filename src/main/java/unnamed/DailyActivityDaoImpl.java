/*
 * Stores and reads the rows of tbl_daily_activity. Each row holds a watch serial number, an
 * activity date, four sync flags, a flat set of day totals and goals, and two encoded sample
 * lists. Writes go through one insertion adapter that maps an ActivityGoalData and its summary
 * onto 96 placeholders inside a transaction, and flag updates run as compiled UPDATE statements in
 * their own transactions. Most reads return LiveData built on ComputableLiveData: the statement is
 * bound once, compute runs on the database's query executor, and an observer on the table triggers
 * a recompute after writes. The other reads run on the calling thread, and aggregates scale
 * calories by 1000 and distances by 100000 into two-decimal floats.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO implementation with the aggregate queries on tbl_daily_activity.
 * Every result is a LiveData that is recomputed when the table changes.
 */
public final class DailyActivityDaoImpl implements DailyActivityDao {
    /**
     * The database every statement here runs on. It also supplies the executor on which each
     * LiveData's compute runs, the invalidation tracker the observers register with, and the
     * transactions that wrap each write.
     */
    public final RoomDatabase __db;
    /**
     * A single converter instance serves all queries here. getHourlyData uses it to turn the
     * stored hourly column text into a list, and the inserts to write that text.
     */
    public final DailyActivityConverters __converter = new DailyActivityConverters();

    /**
     * Builds the insertion adapter for one day's row. The day's own values come from the record's
     * summary; without one they are stored as NULL.
     */
    public final EntityInsertionAdapter<ActivityGoalData> __insertionAdapterOfActivityGoalData;

    /**
     * Turns the summary's segments to and from the text stored in dailyActivity5MinHRDataModels,
     * insert position 96. The adapter's bind and readDays are its only users here, so the text one
     * writes must be text the other can read.
     */
    public final SegmentConverter __segmentConverter = new SegmentConverter();

    /**
     * Stores the database first because the adapter's constructor takes __db. The adapter is built
     * once here and shared by insert and insertAll.
     */
    public DailyActivityDaoImpl(RoomDatabase db) {
        this.__db = db;
    this.__insertionAdapterOfActivityGoalData = new EntityInsertionAdapter<ActivityGoalData>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions that bind fills, 1 for id through 96 for
        // dailyActivity5MinHRDataModels, so a new column needs an entry here, one more question
        // mark and a bind call at the matching position. OR REPLACE makes SQLite delete any
        // existing row that clashes on a primary key or unique constraint and insert this one, so
        // writing the same day again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `tbl_daily_activity`(`id`,`serial_number`,`activity_date`,`is_fitness_data_synced`,`is_aggregate_data_synced`,`is_hr_data_synced`,`is_synced_to_google_fit`,`magicCode`,`year`,`month`,`day`,`totalRunningSteps`,`totalWalkingSteps`,`totalHikingSteps`,`totalSwimmingStrokes`,`totalRunningDistance`,`totalWalkingDistance`,`totalCyclingDistance`,`totalHikingDistance`,`totalBikingDistance`,`totalSwimmingDistance`,`totalRunningCalories`,`totalWalkingCalories`,`totalCyclingCalories`,`totalHikingCalories`,`totalSwimmingCalories`,`totalRunningActivityTime`,`totalWalkingActivityTime`,`totalCyclingActivityTime`,`totalHikingActivityTime`,`totalBikingActivityTime`,`totalSwimmingActivityTime`,`totalIncAlt`,`totalDecAlt`,`zone1Time`,`zone2Time`,`zone3Time`,`zone4Time`,`zone5Time`,`outZoneTime`,`averageWalkingSpeed`,`maximumWalkingSpeed`,`averageRunningSpeed`,`maximumRunningSpeed`,`averagePower`,`maximumPower`,`averageSpeed`,`maximumSpeed`,`averageCadence`,`maximumCadence`,`averageHeartRate`,`maximumHeartRate`,`userAge`,`userHeight`,`userWeight`,`userGender`,`userMaximumHeartRate`,`userRestHeartRate`,`userHeartRateZone1Low`,`userHeartRateZone2Low`,`userHeartRateZone3Low`,`userHeartRateZone4Low`,`userHeartRateZone5Low`,`userHeartRateZone5High`,`userDailyGoalSteps`,`userDailyGoalStrokes`,`userRunningGoalSteps`,`userWalkingGoalSteps`,`userHikingGoalSteps`,`userSwimmingGoalStrokes`,`userDailyGoalDistance`,`userDailyGoalCalories`,`userDailyGoalTime`,`userRunningGoalDistance`,`userRunningGoalCalories`,`userRunningGoalTime`,`userWalkingGoalDistance`,`userWalkingGoalCalories`,`userWalkingGoalTime`,`userCyclingGoalDistance`,`userCyclingGoalCalories`,`userCyclingGoalTime`,`userHikingGoalDistance`,`userHikingGoalCalories`,`userHikingGoalTime`,`userBikingGoalDistance`,`userBikingGoalTime`,`userSwimmingGoalDistance`,`userSwimmingGoalCalories`,`userSwimmingGoalTime`,`userWalkDistance`,`userRunDistance`,`userSwimDistance`,`autoLapDistance`,`dailyActivityHourlyDataModels`,`dailyActivity5MinHRDataModels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityGoalData value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.serialNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serialNumber);
        }
        if (value.activityDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.activityDate);
        }
        // The four flags are stored as 1 or 0. readDays turns them back with != 0, so any nonzero
        // stored value reads as true.
        stmt.bindLong(4, value.isFitnessDataSynced ? 1 : 0);
        stmt.bindLong(5, value.isAggregateDataSynced ? 1 : 0);
        stmt.bindLong(6, value.isHrDataSynced ? 1 : 0);
        stmt.bindLong(7, value.isSyncedToGoogleFit ? 1 : 0);
        final DailyActivityTotals _summary = value.summary;
        if (_summary != null) {
          // Positions 8 to 94 take the summary's numeric fields in column-list order through
          // bindLong, which widens every int, short or byte field to a 64-bit integer. readDays
          // narrows them again with getInt, getShort or a byte cast, so the read width for each
          // column must stay in step with its field.
          stmt.bindLong(8, _summary.magicCode);
          stmt.bindLong(9, _summary.year);
          stmt.bindLong(10, _summary.month);
          stmt.bindLong(11, _summary.day);
          stmt.bindLong(12, _summary.totalRunningSteps);
          stmt.bindLong(13, _summary.totalWalkingSteps);
          stmt.bindLong(14, _summary.totalHikingSteps);
          stmt.bindLong(15, _summary.totalSwimmingStrokes);
          stmt.bindLong(16, _summary.totalRunningDistance);
          stmt.bindLong(17, _summary.totalWalkingDistance);
          stmt.bindLong(18, _summary.totalCyclingDistance);
          stmt.bindLong(19, _summary.totalHikingDistance);
          stmt.bindLong(20, _summary.totalBikingDistance);
          stmt.bindLong(21, _summary.totalSwimmingDistance);
          stmt.bindLong(22, _summary.totalRunningCalories);
          stmt.bindLong(23, _summary.totalWalkingCalories);
          stmt.bindLong(24, _summary.totalCyclingCalories);
          stmt.bindLong(25, _summary.totalHikingCalories);
          stmt.bindLong(26, _summary.totalSwimmingCalories);
          stmt.bindLong(27, _summary.totalRunningActivityTime);
          stmt.bindLong(28, _summary.totalWalkingActivityTime);
          stmt.bindLong(29, _summary.totalCyclingActivityTime);
          stmt.bindLong(30, _summary.totalHikingActivityTime);
          stmt.bindLong(31, _summary.totalBikingActivityTime);
          stmt.bindLong(32, _summary.totalSwimmingActivityTime);
          stmt.bindLong(33, _summary.totalIncAlt);
          stmt.bindLong(34, _summary.totalDecAlt);
          stmt.bindLong(35, _summary.zone1Time);
          stmt.bindLong(36, _summary.zone2Time);
          stmt.bindLong(37, _summary.zone3Time);
          stmt.bindLong(38, _summary.zone4Time);
          stmt.bindLong(39, _summary.zone5Time);
          stmt.bindLong(40, _summary.outZoneTime);
          stmt.bindLong(41, _summary.averageWalkingSpeed);
          stmt.bindLong(42, _summary.maximumWalkingSpeed);
          stmt.bindLong(43, _summary.averageRunningSpeed);
          stmt.bindLong(44, _summary.maximumRunningSpeed);
          stmt.bindLong(45, _summary.averagePower);
          stmt.bindLong(46, _summary.maximumPower);
          stmt.bindLong(47, _summary.averageSpeed);
          stmt.bindLong(48, _summary.maximumSpeed);
          stmt.bindLong(49, _summary.averageCadence);
          stmt.bindLong(50, _summary.maximumCadence);
          stmt.bindLong(51, _summary.averageHeartRate);
          stmt.bindLong(52, _summary.maximumHeartRate);
          stmt.bindLong(53, _summary.userAge);
          stmt.bindLong(54, _summary.userHeight);
          stmt.bindLong(55, _summary.userWeight);
          stmt.bindLong(56, _summary.userGender);
          stmt.bindLong(57, _summary.userMaximumHeartRate);
          stmt.bindLong(58, _summary.userRestHeartRate);
          stmt.bindLong(59, _summary.userHeartRateZone1Low);
          stmt.bindLong(60, _summary.userHeartRateZone2Low);
          stmt.bindLong(61, _summary.userHeartRateZone3Low);
          stmt.bindLong(62, _summary.userHeartRateZone4Low);
          stmt.bindLong(63, _summary.userHeartRateZone5Low);
          stmt.bindLong(64, _summary.userHeartRateZone5High);
          stmt.bindLong(65, _summary.userDailyGoalSteps);
          stmt.bindLong(66, _summary.userDailyGoalStrokes);
          stmt.bindLong(67, _summary.userRunningGoalSteps);
          stmt.bindLong(68, _summary.userWalkingGoalSteps);
          stmt.bindLong(69, _summary.userHikingGoalSteps);
          stmt.bindLong(70, _summary.userSwimmingGoalStrokes);
          stmt.bindLong(71, _summary.userDailyGoalDistance);
          stmt.bindLong(72, _summary.userDailyGoalCalories);
          stmt.bindLong(73, _summary.userDailyGoalTime);
          stmt.bindLong(74, _summary.userRunningGoalDistance);
          stmt.bindLong(75, _summary.userRunningGoalCalories);
          stmt.bindLong(76, _summary.userRunningGoalTime);
          stmt.bindLong(77, _summary.userWalkingGoalDistance);
          stmt.bindLong(78, _summary.userWalkingGoalCalories);
          stmt.bindLong(79, _summary.userWalkingGoalTime);
          stmt.bindLong(80, _summary.userCyclingGoalDistance);
          stmt.bindLong(81, _summary.userCyclingGoalCalories);
          stmt.bindLong(82, _summary.userCyclingGoalTime);
          stmt.bindLong(83, _summary.userHikingGoalDistance);
          stmt.bindLong(84, _summary.userHikingGoalCalories);
          stmt.bindLong(85, _summary.userHikingGoalTime);
          stmt.bindLong(86, _summary.userBikingGoalDistance);
          stmt.bindLong(87, _summary.userBikingGoalTime);
          stmt.bindLong(88, _summary.userSwimmingGoalDistance);
          stmt.bindLong(89, _summary.userSwimmingGoalCalories);
          stmt.bindLong(90, _summary.userSwimmingGoalTime);
          stmt.bindLong(91, _summary.userWalkDistance);
          stmt.bindLong(92, _summary.userRunDistance);
          stmt.bindLong(93, _summary.userSwimDistance);
          stmt.bindLong(94, _summary.autoLapDistance);
          // The hourly samples go in as converter text at position 95. When the converter returns
          // null the column becomes NULL, and readDays and getHourlyData later hand that column
          // back to the same converter's reverse method.
          final String _tmpHourly = __converter.fromDailyActivityHourlyDataList(_summary.samples);
          if (_tmpHourly == null) {
            stmt.bindNull(95);
          } else {
            stmt.bindString(95, _tmpHourly);
          }
          // Segments are encoded by the other converter into position 96, the last placeholder,
          // with the same null-to-NULL rule as the hourly text above.
          final String _tmpHeartRates = __segmentConverter.fromSegmentList(_summary.segments);
          if (_tmpHeartRates == null) {
            stmt.bindNull(96);
          } else {
            stmt.bindString(96, _tmpHeartRates);
          }
        } else {
          // The eighty-nine positions from 8 through 96 are written as NULL, one for one with the
          // positions the summary branch fills. A column added to the insert needs a line in both
          // branches, or this branch would leave its placeholder with a value from an earlier
          // entity.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
          stmt.bindNull(87);
          stmt.bindNull(88);
          stmt.bindNull(89);
          stmt.bindNull(90);
          stmt.bindNull(91);
          stmt.bindNull(92);
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
        }
      }
    };
    }

    /**
     * Returns one row per week of the year for one watch within a given month and year. Month and
     * year are compared as text against strftime output, so month must be two digits and year
     * four: "3" matches nothing because strftime('%m') yields "03". A month with no stored days
     * gives an empty list, never null.
     */
    @Override
    public LiveData<List<WeeklyCalories>> getWeeklyCalories(String serialNumber, String month,
                                                            String year) {
        // Each sum is cast to float before dividing so the fraction survives: a walking sum of
        // 123456 gives 123.456, rounded to 123.46, where integer division would give 123. The week
        // comes from strftime('%W'), the week of the year from 00 to 53 counted from Mondays, with
        // days before the first Monday in week 00; one month can therefore span up to six week
        // rows.
        final String _sql = " SELECT round(cast(sum(totalWalkingCalories)as float)/1000,2) as " +
                "totalWalkingCalories , round(cast(sum(totalRunningCalories)as float)/1000,2) as" +
                " totalRunningCalories,  round(cast(sum(totalCyclingCalories)as float)/1000,2) as" +
                " totalCyclingCalories, round(cast(sum(totalSwimmingCalories)as float)/1000,2) " +
                "as totalSwimmingCalories, round(cast(sum(totalHikingCalories)as float)/1000,2) " +
                "as totalHikingCalories, strftime('%W',activity_date) as week  from " +
                "tbl_daily_activity  where serial_number =? and strftime('%m',activity_date) = ?" +
                " and  strftime('%Y',activity_date)  =? group by strftime('%W',activity_date)";
        // The statement comes from Room's pool with room for three arguments and is bound once
        // here, so every later recompute reruns the same serial number, month and year. Another
        // month needs a new call and a new LiveData. The statement is released only in finalize
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null argument is bound as NULL. A comparison with NULL is never true in SQL, so that
        // filter then matches no rows and the list comes back empty.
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
        // compute runs on the database's query executor, off the main thread. getLiveData hands
        // out the LiveData that receives each result and is computed again when invalidate() is
        // called while the LiveData has active observers.
        return new ComputableLiveData<List<WeeklyCalories>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public List<WeeklyCalories> compute() {
                // The observer is created and registered on the first compute only; the null check
                // stops a second registration on each rerun. It is added as a weak observer, so
                // the tracker does not keep this LiveData alive. Its onInvalidated fires after
                // writes to tbl_daily_activity and calls invalidate() to schedule the next
                // compute.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The cursor is closed in finally, so it is released even when a column lookup
                // throws. getColumnIndexOrThrow fails with IllegalArgumentException when an alias
                // in the SQL is renamed without renaming it here.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalWalkingCalories = _cursor.getColumnIndexOrThrow("totalWalkingCalories");
                    final int _cursorIndexOfTotalRunningCalories = _cursor.getColumnIndexOrThrow("totalRunningCalories");
                    final int _cursorIndexOfTotalCyclingCalories = _cursor.getColumnIndexOrThrow("totalCyclingCalories");
                    final int _cursorIndexOfTotalSwimmingCalories = _cursor.getColumnIndexOrThrow("totalSwimmingCalories");
                    final int _cursorIndexOfTotalHikingCalories = _cursor.getColumnIndexOrThrow("totalHikingCalories");
                    final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                    // The list is sized from the row count, and a query that matches nothing
                    // yields an empty list, never null.
                    final List<WeeklyCalories> _result = new ArrayList<WeeklyCalories>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WeeklyCalories _item;
                        _item = new WeeklyCalories();
                        _item.setTotalWalkingCalories(_cursor.getFloat(_cursorIndexOfTotalWalkingCalories));
                        _item.setTotalRunningCalories(_cursor.getFloat(_cursorIndexOfTotalRunningCalories));
                        _item.setTotalCyclingCalories(_cursor.getFloat(_cursorIndexOfTotalCyclingCalories));
                        _item.setTotalSwimmingCalories(_cursor.getFloat(_cursorIndexOfTotalSwimmingCalories));
                        _item.setTotalHikingCalories(_cursor.getFloat(_cursorIndexOfTotalHikingCalories));
                        // The week is kept as text with its leading zero, such as "09", exactly as
                        // strftime formats it.
                        _item.setWeek(_cursor.getString(_cursorIndexOfWeek));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled statement once the garbage collector finalizes this object. This
            // is the only release for a LiveData query, because the statement must stay bound for
            // every recompute while the LiveData lives.
            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Swimming totals for one watch on one exact activity_date. Distance is scaled to a
     * two-decimal float; activity time and strokes stay raw integer sums.
     */
    @Override
    public LiveData<StrokesSummary> getSwimmingSummary(String serialNumber, String date) {
        // Without GROUP BY, an aggregate query returns exactly one row even when no day matches,
        // and its sums are then NULL. Distance is divided as a float, so a summed 150000 becomes
        // 1.5.
        final String _sql = "SELECT round(cast(sum(totalSwimmingDistance)as float)/100000,2) as " +
                "totalSwimmingDistance,  sum(totalSwimmingActivityTime) as totalSwimmingActivityTime," +
                " sum(totalSwimmingStrokes) as totalSwimmingStrokes  FROM tbl_daily_activity where" +
                "  serial_number =?  and activity_date =?";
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTotalSwimmingDistance = _cursor.getColumnIndexOrThrow("totalSwimmingDistance");
                    final int _cursorIndexOfTotalSwimmingActivityTime = _cursor.getColumnIndexOrThrow("totalSwimmingActivityTime");
                    final int _cursorIndexOfTotalSwimmingStrokes = _cursor.getColumnIndexOrThrow("totalSwimmingStrokes");
                    final StrokesSummary _result;
                    // The result is built from the single aggregate row that moveToFirst lands on.
                    if (_cursor.moveToFirst()) {
                        _result = new StrokesSummary();
                        _result.setTotalSwimmingDistance(_cursor.getFloat(_cursorIndexOfTotalSwimmingDistance));
                        // Time and strokes are sums of integer columns, so getLong reads them
                        // whole; only the distance was made a float in the SQL.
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
     * One value per day of the month for one watch between startDate and endDate, both inclusive.
     * BETWEEN compares activity_date as text, which follows date order only when both bounds use
     * the same zero-padded year-month-day format as the stored column.
     */
    @Override
    public LiveData<List<DailyValue>> getDailyStrokes(String serialNumber, String startDate,
                                                      String endDate) {
        // Rows are grouped by strftime('%d'), the two-digit day of the month, and each group's
        // strokes are summed. The day column carries the activity_date text.
        final String _sql = " SELECT sum(totalSwimmingStrokes) as value,  activity_date as day  " +
                "from tbl_daily_activity  where serial_number =?  and activity_date between ? and" +
                " ? group by strftime('%d',activity_date) ";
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
                    final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
                    final List<DailyValue> _result = new ArrayList<DailyValue>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DailyValue _item;
                        _item = new DailyValue();
                        // The integer sum is read as a float because setValue takes one here, as
                        // it does for getDailySteps. The day keeps the date text.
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
     * Per-sport distance totals for one watch over an inclusive date range, plus the average total
     * distance per counted day, all scaled by 100000 and rounded to two decimals.
     */
    @Override
    public LiveData<DistanceSummary> getDistanceSummaryBetween(String serialNumber, String startDate
            , String endDate) {
        // avgDistance divides the summed distances of all six sports by 100000 times the number of
        // rows counted: two days whose distances total 300000 and 500000 give 800000 / 200000 =
        // 4.0. count() skips a row whose added expression is NULL, and a zero count makes SQLite
        // return NULL for the division instead of failing.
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
                    // Fields are filled by alias. The aliases totalWalkDistance, totalRunDistance
                    // and totalCycleDistance differ from the stored column names, so an alias
                    // renamed in the SQL must be renamed in these lookups too.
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
                        // With no matching days, the sums and the count give NULL here rather than
                        // an error, and the summary object is still built.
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
     * Calories per sport for each day of the month in an inclusive date range for one watch, each
     * sum scaled by 1000 and rounded to two decimals, with the day given as activity_date text.
     */
    @Override
    public LiveData<List<DailyCalories>> getDailyCalories(String serialNumber, String startDate,
                                                          String endDate) {
        // A day whose running calories sum to 2500 reports 2.5. The cast to float keeps that half,
        // which integer division by 1000 would drop. Grouping uses strftime('%d') as in
        // getDailyStrokes.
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
                    final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
                    // Each grouped row becomes one DailyCalories, and an empty range gives an
                    // empty list.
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
     * Sums swimming strokes per week of the year within one month and year for one watch. Month
     * and year must be two- and four-digit text, as strftime produces them.
     */
    @Override
    public LiveData<List<WeeklyValue>> getWeeklyStrokes(String serialNumber, String month,
                                                        String year) {
        // Strokes are summed without scaling, unlike calories and distances, and the week is the
        // %W text. A month with no stored days gives an empty list.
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
                    final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                    final List<WeeklyValue> _result = new ArrayList<WeeklyValue>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WeeklyValue _item;
                        _item = new WeeklyValue();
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
     * Step and distance totals for one watch over one calendar month: per-sport step sums, their
     * combined count, and the walking, running and hiking distance scaled by 100000.
     */
    @Override
    public LiveData<StepsSummary> getStepsSummaryForMonth(String serialNumber, String month,
                                                          String year) {
        // totalStepsCount adds the three step columns row by row before summing. A day of walking
        // 4000, running 1000 and hiking 0, plus a day of walking 2000, give totalWalkingSteps 6000
        // and totalStepsCount 7000. distanceCovered divides the same three-sport distance as a
        // float, so 350000 becomes 3.5.
        final String _sql = " SELECT sum(totalWalkingSteps) as totalWalkingSteps ,  sum" +
                "(totalRunningSteps) as totalRunningSteps,sum(totalHikingSteps) as totalHikingStep" +
                "s,  sum(totalWalkingSteps +totalRunningSteps + totalHikingSteps)  as totalSteps" +
                "Count,  round(cast(sum(totalWalkingDistance +totalRunningDistance+totalHikingDis" +
                "tance)as float)/100000,2) as distanceCovered,  round((cast((avg(totalWalkingDista" +
                "nce)+avg(totalRunningDistance)+avg(totalHikingDistance))as float)/2)/100000,2)as" +
                " avgDistance  from tbl_daily_activity   where serial_number =? and strftime('%m'," +
                "activity_date) = ? and  strftime('%Y',activity_date)  =?";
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
                    if (_cursor.moveToFirst()) {
                        _result = new StepsSummary();
                        // Step counts are integer sums but are read through getFloat for
                        // StepsSummary's setters.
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
     * The same figures as getStepsSummaryForMonth, for one exact activity_date. Only the WHERE
     * clause differs, so a column added to one SQL string must be added to the other, and to
     * getStepsSummaryBetween, to keep the three readers alike.
     */
    @Override
    public LiveData<StepsSummary> getStepsSummaryOnDate(String serialNumber, String date) {
        final String _sql = " SELECT sum(totalWalkingSteps) as totalWalkingSteps ,  sum" +
                "(totalRunningSteps) as totalRunningSteps,sum(totalHikingSteps) as totalHikingStep" +
                "s,  sum(totalWalkingSteps +totalRunningSteps + totalHikingSteps)  as totalSteps" +
                "Count,  round(cast(sum(totalWalkingDistance +totalRunningDistance+totalHikingDis" +
                "tance)as float)/100000,2) as distanceCovered,  round((cast((avg(totalWalkingDista" +
                "nce)+avg(totalRunningDistance)+avg(totalHikingDistance))as float)/2)/100000,2)as" +
                " avgDistance  from tbl_daily_activity   where  serial_number =?  and activity_dat" +
                "e =?";
        // Two arguments this time: serial number at position 1 and the date at 2, in the order of
        // the WHERE clause.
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
     * Swimming totals over one calendar month for one watch, scaled as in getSwimmingSummary.
     * Month and year are compared as two- and four-digit text.
     */
    @Override
    public LiveData<StrokesSummary> getSwimmingSummaryForMonth(String serialNumber, String month,
                                                               String year) {
        final String _sql = "SELECT round(cast(sum(totalSwimmingDistance)as float)/100000,2) as " +
                "totalSwimmingDistance,  sum(totalSwimmingActivityTime) as totalSwimmingActivityTime," +
                " sum(totalSwimmingStrokes) as totalSwimmingStrokes  FROM tbl_daily_activity where" +
                "  serial_number =?  and strftime('%m',activity_date) = ? and  strftime('%Y',activit" +
                "y_date)  =?";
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
                    // As with the other aggregates without GROUP BY, one row comes back whether or
                    // not any day of the month is stored.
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
     * Per-sport calories for one watch on one exact activity_date. Each column is summed, divided
     * by 1000 as a float and rounded to two decimals, and the single aggregate row fills a
     * CaloriesSummary.
     */
    @Override
    public LiveData<CaloriesSummary> getCaloriesSummaryOnDate(String serialNumber, String date) {
        final String _sql = " SELECT round(cast(sum(totalWalkingCalories)as float)/1000,2) as " +
                "totalWalkingCalories , round(cast(sum(totalRunningCalories)as float)/1000,2) as" +
                " totalRunningCalories,  round(cast(sum(totalCyclingCalories)as float)/1000,2) as" +
                " totalCyclingCalories, round(cast(sum(totalSwimmingCalories)as float)/1000,2) as" +
                " totalSwimmingCalories, round(cast(sum(totalHikingCalories)as float)/1000,2) " +
                "as totalHikingCalories from tbl_daily_activity  where  serial_number =?  and act" +
                "ivity_date =?";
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
     * Daily step counts for one watch in an inclusive range. The value adds walking, running and
     * hiking steps on the row, so 4000 + 1000 + 500 gives 5500, read as a float into DailyValue.
     */
    @Override
    public LiveData<List<DailyValue>> getDailySteps(String serialNumber, String startDate,
                                                    String endDate) {
        final String _sql = "  SELECT (totalWalkingSteps +totalRunningSteps+totalHikingSteps) as" +
                " value, activity_date as day  from tbl_daily_activity  where  serial_number =? " +
                " and activity_date between ? and ? group by strftime('%d',activity_date)";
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
        // Like the other list queries, this LiveData reruns the bound query after each write to
        // the table and posts a new list.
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
                    final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
                    final List<DailyValue> _result = new ArrayList<DailyValue>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DailyValue _item;
                        _item = new DailyValue();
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
     * Per-sport calories for one watch over an inclusive range. It uses the same columns and
     * scaling as the single-date and monthly variants, with BETWEEN on activity_date text taking
     * both bounds.
     */
    @Override
    public LiveData<CaloriesSummary> getCaloriesSummaryBetween(String serialNumber, String startDate
            , String endDate) {
        final String _sql = " SELECT round(cast(sum(totalWalkingCalories)as float)/1000,2) as " +
                "totalWalkingCalories , round(cast(sum(totalRunningCalories)as float)/1000,2) as " +
                "totalRunningCalories,  round(cast(sum(totalCyclingCalories)as float)/1000,2) as" +
                " totalCyclingCalories, round(cast(sum(totalSwimmingCalories)as float)/1000,2) as" +
                " totalSwimmingCalories, round(cast(sum(totalHikingCalories)as float)/1000,2) as" +
                " totalHikingCalories from tbl_daily_activity  where  serial_number =?  and activi" +
                "ty_date between ? and ?";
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
     * Per-sport calories for one watch over one calendar month. Month and year are matched as text
     * against strftime('%m') and strftime('%Y').
     */
    @Override
    public LiveData<CaloriesSummary> getCaloriesSummaryForMonth(String serialNumber, String month,
                                                                String year) {
        final String _sql = " SELECT round(cast(sum(totalWalkingCalories)as float)/1000,2) as " +
                "totalWalkingCalories , round(cast(sum(totalRunningCalories)as float)/1000,2) as" +
                " totalRunningCalories,  round(cast(sum(totalCyclingCalories)as float)/1000,2) as" +
                " totalCyclingCalories, round(cast(sum(totalSwimmingCalories)as float)/1000,2) as" +
                " totalSwimmingCalories, round(cast(sum(totalHikingCalories)as float)/1000,2) as" +
                " totalHikingCalories from tbl_daily_activity  where  serial_number =?  and strftim" +
                "e('%m',activity_date) = ? and  strftime('%Y',activity_date)  =?";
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
     * Steps per week of the year within one month for one watch. The value adds only the walking
     * and running sums, so a week with walking 6000 and running 1500 gives 7500, and hiking steps
     * do not appear in this series.
     */
    @Override
    public LiveData<List<WeeklyValue>> getWeeklySteps(String serialNumber, String month,
                                                      String year) {
        final String _sql = "SELECT   (sum(totalWalkingSteps) + sum(totalRunningSteps)) as value" +
                ",  strftime('%W',activity_date) as week  from tbl_daily_activity  where serial_nu" +
                "mber =? and strftime('%m',activity_date) = ? and  strftime('%Y',activity_date) " +
                " =? group by strftime('%W',activity_date)";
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
                    final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
                    final List<WeeklyValue> _result = new ArrayList<WeeklyValue>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WeeklyValue _item;
                        _item = new WeeklyValue();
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
     * Swimming totals for one watch over an inclusive date range: distance divided by 100000 as a
     * float and rounded, time and strokes as raw sums.
     */
    @Override
    public LiveData<StrokesSummary> getSwimmingSummaryBetween(String serialNumber, String startDate,
                                                              String endDate) {
        final String _sql = "SELECT round(cast(sum(totalSwimmingDistance)as float)/100000,2) as " +
                "totalSwimmingDistance,  sum(totalSwimmingActivityTime) as totalSwimmingActivityTime," +
                " sum(totalSwimmingStrokes) as totalSwimmingStrokes  FROM tbl_daily_activity where" +
                "  serial_number =?  and activity_date between ? and ?";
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
     * Per-sport distances for each day of the month over an inclusive range, each divided by
     * 100000 as a float and rounded to two decimals. The day field carries the activity_date text.
     */
    @Override
    public LiveData<List<DailyDistances>> getDailyDistances(String serialNumber, String startDate,
                                                            String endDate) {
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
        // Each recompute builds a fresh list from the cursor, so observers receive a new object
        // after every write.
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
     * Per-sport distances per week of the year within one month and year for one watch, scaled by
     * 100000 and rounded to two decimals. Week is the %W text.
     */
    @Override
    public LiveData<List<WeeklyDistances>> getWeeklyDistances(String serialNumber, String month,
                                                              String year) {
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
     * The encoded hourly samples of one watch on one date, decoded into an ItemListHolder, or null
     * when no row matches. Unlike the other queries, the date is bound at position 1 and the
     * serial number at 2, following the order of this WHERE clause.
     */
    @Override
    public LiveData<ItemListHolder> getHourlyData(String serialNumber, String date) {
        final String _sql = "SELECT dailyActivityHourlyDataModels as data   from tbl_daily_activ" +
                "ity  where activity_date =? and serial_number=? ";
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
                    final ItemListHolder _result;
                    // Only the first matching row is used. The column text goes through the same
                    // converter that encoded it at insert position 95, so both sides must use one
                    // format.
                    if (_cursor.moveToFirst()) {
                        _result = new ItemListHolder();
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfData);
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
     * Per-sport distances and the per-day average for one watch on one exact activity_date. The
     * SQL matches getDistanceSummaryBetween except for the WHERE clause.
     */
    @Override
    public LiveData<DistanceSummary> getDistanceSummaryOnDate(String serialNumber, String date) {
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
     * Per-sport distances and the per-day average for one watch over one calendar month. With
     * several stored days, avgDistance divides by their count, as traced in
     * getDistanceSummaryBetween.
     */
    @Override
    public LiveData<DistanceSummary> getDistanceSummaryForMonth(String serialNumber, String month,
                                                                String year) {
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
     * Step and distance totals for one watch over an inclusive date range, matching the monthly
     * and single-date step summaries in every column.
     */
    @Override
    public LiveData<StepsSummary> getStepsSummaryBetween(String serialNumber, String startDate,
                                                         String endDate) {
        final String _sql = " SELECT sum(totalWalkingSteps) as totalWalkingSteps ,  sum" +
                "(totalRunningSteps) as totalRunningSteps,sum(totalHikingSteps) as totalHikingStep" +
                "s,  sum(totalWalkingSteps +totalRunningSteps + totalHikingSteps)  as totalSteps" +
                "Count,  round(cast(sum(totalWalkingDistance +totalRunningDistance+totalHikingDis" +
                "tance)as float)/100000,2) as distanceCovered,  round((cast((avg(totalWalkingDista" +
                "nce)+avg(totalRunningDistance)+avg(totalHikingDistance))as float)/2)/100000,2)as" +
                " avgDistance  from tbl_daily_activity   where  serial_number =?  and activity_dat" +
                "e between ? and ?";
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
                    __db.getInvalidationTracker().addWeakObserver(_observer);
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
   * Inserts or replaces one day and returns the SQLite rowid of the row written. If the adapter
   * throws, setTransactionSuccessful is skipped and endTransaction rolls the write back. After a
   * commit, the open LiveData queries here are invalidated through their observers.
   */
  @Override
  public Long insert(ActivityGoalData day) {
    __db.beginTransaction();
    try {
      long id = __insertionAdapterOfActivityGoalData.insertAndReturnId(day);
      __db.setTransactionSuccessful();
      return id;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all the days in one transaction and returns their rowids boxed, in list order. A
   * failure on any day rolls back every day of the call, so the table never keeps part of a batch.
   */
  @Override
  public Long[] insertAll(List<ActivityGoalData> days) {
    __db.beginTransaction();
    try {
      Long[] ids = __insertionAdapterOfActivityGoalData.insertAndReturnIdsArrayBox(days);
      __db.setTransactionSuccessful();
      return ids;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The stored days of one serial number from startDate to endDate (both YYYY-MM-DD, inclusive),
   * oldest first. The list follows later writes to the table.
   */
  @Override
  public LiveData<List<ActivityGoalData>> getDailyActivities(String serialNumber, String startDate,
      String endDate) {
    // SELECT * returns every column, which readDays looks up by name. ORDER BY activity_date sorts
    // the text, which is date order for zero-padded year-month-day values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_daily_activity WHERE serial_number = ? AND activity_date BETWEEN ? AND ? ORDER BY activity_date", 3);
    if (serialNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serialNumber);
    }
    if (startDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, startDate);
    }
    if (endDate == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, endDate);
    }
    // Uses the same bind-once, compute-on-executor, observe-the-table pattern as the aggregate
    // queries. Each compute builds fresh ActivityGoalData objects.
    return new ComputableLiveData<List<ActivityGoalData>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<ActivityGoalData> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // readDays only walks the cursor; closing it stays with this caller, in finally.
          return readDays(_cursor);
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
   * The days of a tbl_daily_activity cursor, with their summaries and hourly samples.
   */
  private List<ActivityGoalData> readDays(Cursor _cursor) {
    // Expects a fresh cursor placed before its first row, since moveToNext starts the walk. It
    // neither closes the cursor nor releases its statement, leaving both to the caller. Every
    // column is found by name, so any query feeding this method must select each column read
    // below.
    final List<ActivityGoalData> _result = new ArrayList<ActivityGoalData>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final ActivityGoalData _item = new ActivityGoalData();
      _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
      _item.serialNumber = _cursor.getString(_cursor.getColumnIndexOrThrow("serial_number"));
      _item.activityDate = _cursor.getString(_cursor.getColumnIndexOrThrow("activity_date"));
      // Flags come back as booleans by testing against zero, the inverse of the 1 or 0 written in
      // bind.
      _item.isFitnessDataSynced = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_fitness_data_synced")) != 0;
      _item.isAggregateDataSynced = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_aggregate_data_synced")) != 0;
      _item.isHrDataSynced = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_hr_data_synced")) != 0;
      _item.isSyncedToGoogleFit = _cursor.getInt(_cursor.getColumnIndexOrThrow("is_synced_to_google_fit")) != 0;
      // A summary is built for every row, even one written without a summary whose columns 8 to 96
      // are NULL, so days returned here never carry a null summary.
      final DailyActivityTotals _summary = new DailyActivityTotals();
      _summary.magicCode = _cursor.getLong(_cursor.getColumnIndexOrThrow("magicCode"));
      _summary.year = _cursor.getInt(_cursor.getColumnIndexOrThrow("year"));
      _summary.month = _cursor.getShort(_cursor.getColumnIndexOrThrow("month"));
      _summary.day = _cursor.getShort(_cursor.getColumnIndexOrThrow("day"));
      _summary.totalRunningSteps = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalRunningSteps"));
      _summary.totalWalkingSteps = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalWalkingSteps"));
      _summary.totalHikingSteps = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalHikingSteps"));
      _summary.totalSwimmingStrokes = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalSwimmingStrokes"));
      _summary.totalRunningDistance = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalRunningDistance"));
      _summary.totalWalkingDistance = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalWalkingDistance"));
      _summary.totalCyclingDistance = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalCyclingDistance"));
      _summary.totalHikingDistance = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalHikingDistance"));
      _summary.totalBikingDistance = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalBikingDistance"));
      _summary.totalSwimmingDistance = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalSwimmingDistance"));
      _summary.totalRunningCalories = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalRunningCalories"));
      _summary.totalWalkingCalories = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalWalkingCalories"));
      _summary.totalCyclingCalories = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalCyclingCalories"));
      _summary.totalHikingCalories = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalHikingCalories"));
      _summary.totalSwimmingCalories = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalSwimmingCalories"));
      _summary.totalRunningActivityTime = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalRunningActivityTime"));
      _summary.totalWalkingActivityTime = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalWalkingActivityTime"));
      _summary.totalCyclingActivityTime = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalCyclingActivityTime"));
      _summary.totalHikingActivityTime = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalHikingActivityTime"));
      _summary.totalBikingActivityTime = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalBikingActivityTime"));
      _summary.totalSwimmingActivityTime = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalSwimmingActivityTime"));
      _summary.totalIncAlt = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalIncAlt"));
      _summary.totalDecAlt = _cursor.getLong(_cursor.getColumnIndexOrThrow("totalDecAlt"));
      _summary.zone1Time = _cursor.getLong(_cursor.getColumnIndexOrThrow("zone1Time"));
      _summary.zone2Time = _cursor.getLong(_cursor.getColumnIndexOrThrow("zone2Time"));
      _summary.zone3Time = _cursor.getLong(_cursor.getColumnIndexOrThrow("zone3Time"));
      _summary.zone4Time = _cursor.getLong(_cursor.getColumnIndexOrThrow("zone4Time"));
      _summary.zone5Time = _cursor.getLong(_cursor.getColumnIndexOrThrow("zone5Time"));
      _summary.outZoneTime = _cursor.getLong(_cursor.getColumnIndexOrThrow("outZoneTime"));
      // Each field is read at the width used here: getLong, getInt or getShort. A value written
      // through bindLong comes back unchanged only while it fits that width.
      _summary.averageWalkingSpeed = _cursor.getInt(_cursor.getColumnIndexOrThrow("averageWalkingSpeed"));
      _summary.maximumWalkingSpeed = _cursor.getInt(_cursor.getColumnIndexOrThrow("maximumWalkingSpeed"));
      _summary.averageRunningSpeed = _cursor.getInt(_cursor.getColumnIndexOrThrow("averageRunningSpeed"));
      _summary.maximumRunningSpeed = _cursor.getInt(_cursor.getColumnIndexOrThrow("maximumRunningSpeed"));
      _summary.averagePower = _cursor.getInt(_cursor.getColumnIndexOrThrow("averagePower"));
      _summary.maximumPower = _cursor.getInt(_cursor.getColumnIndexOrThrow("maximumPower"));
      _summary.averageSpeed = _cursor.getInt(_cursor.getColumnIndexOrThrow("averageSpeed"));
      _summary.maximumSpeed = _cursor.getInt(_cursor.getColumnIndexOrThrow("maximumSpeed"));
      _summary.averageCadence = _cursor.getShort(_cursor.getColumnIndexOrThrow("averageCadence"));
      _summary.maximumCadence = _cursor.getShort(_cursor.getColumnIndexOrThrow("maximumCadence"));
      _summary.averageHeartRate = _cursor.getShort(_cursor.getColumnIndexOrThrow("averageHeartRate"));
      _summary.maximumHeartRate = _cursor.getShort(_cursor.getColumnIndexOrThrow("maximumHeartRate"));
      _summary.userAge = _cursor.getShort(_cursor.getColumnIndexOrThrow("userAge"));
      _summary.userHeight = _cursor.getShort(_cursor.getColumnIndexOrThrow("userHeight"));
      _summary.userWeight = _cursor.getShort(_cursor.getColumnIndexOrThrow("userWeight"));
      _summary.userGender = _cursor.getShort(_cursor.getColumnIndexOrThrow("userGender"));
      _summary.userMaximumHeartRate = _cursor.getShort(_cursor.getColumnIndexOrThrow("userMaximumHeartRate"));
      _summary.userRestHeartRate = _cursor.getShort(_cursor.getColumnIndexOrThrow("userRestHeartRate"));
      _summary.userHeartRateZone1Low = _cursor.getShort(_cursor.getColumnIndexOrThrow("userHeartRateZone1Low"));
      _summary.userHeartRateZone2Low = _cursor.getShort(_cursor.getColumnIndexOrThrow("userHeartRateZone2Low"));
      _summary.userHeartRateZone3Low = _cursor.getShort(_cursor.getColumnIndexOrThrow("userHeartRateZone3Low"));
      _summary.userHeartRateZone4Low = _cursor.getShort(_cursor.getColumnIndexOrThrow("userHeartRateZone4Low"));
      _summary.userHeartRateZone5Low = _cursor.getShort(_cursor.getColumnIndexOrThrow("userHeartRateZone5Low"));
      _summary.userHeartRateZone5High = _cursor.getShort(_cursor.getColumnIndexOrThrow("userHeartRateZone5High"));
      _summary.userDailyGoalSteps = _cursor.getLong(_cursor.getColumnIndexOrThrow("userDailyGoalSteps"));
      _summary.userDailyGoalStrokes = _cursor.getLong(_cursor.getColumnIndexOrThrow("userDailyGoalStrokes"));
      _summary.userRunningGoalSteps = _cursor.getLong(_cursor.getColumnIndexOrThrow("userRunningGoalSteps"));
      _summary.userWalkingGoalSteps = _cursor.getLong(_cursor.getColumnIndexOrThrow("userWalkingGoalSteps"));
      _summary.userHikingGoalSteps = _cursor.getLong(_cursor.getColumnIndexOrThrow("userHikingGoalSteps"));
      _summary.userSwimmingGoalStrokes = _cursor.getLong(_cursor.getColumnIndexOrThrow("userSwimmingGoalStrokes"));
      _summary.userDailyGoalDistance = _cursor.getInt(_cursor.getColumnIndexOrThrow("userDailyGoalDistance"));
      _summary.userDailyGoalCalories = _cursor.getInt(_cursor.getColumnIndexOrThrow("userDailyGoalCalories"));
      _summary.userDailyGoalTime = _cursor.getInt(_cursor.getColumnIndexOrThrow("userDailyGoalTime"));
      _summary.userRunningGoalDistance = _cursor.getInt(_cursor.getColumnIndexOrThrow("userRunningGoalDistance"));
      _summary.userRunningGoalCalories = _cursor.getInt(_cursor.getColumnIndexOrThrow("userRunningGoalCalories"));
      _summary.userRunningGoalTime = _cursor.getInt(_cursor.getColumnIndexOrThrow("userRunningGoalTime"));
      _summary.userWalkingGoalDistance = _cursor.getInt(_cursor.getColumnIndexOrThrow("userWalkingGoalDistance"));
      _summary.userWalkingGoalCalories = _cursor.getInt(_cursor.getColumnIndexOrThrow("userWalkingGoalCalories"));
      _summary.userWalkingGoalTime = _cursor.getInt(_cursor.getColumnIndexOrThrow("userWalkingGoalTime"));
      _summary.userCyclingGoalDistance = _cursor.getInt(_cursor.getColumnIndexOrThrow("userCyclingGoalDistance"));
      _summary.userCyclingGoalCalories = _cursor.getInt(_cursor.getColumnIndexOrThrow("userCyclingGoalCalories"));
      _summary.userCyclingGoalTime = _cursor.getInt(_cursor.getColumnIndexOrThrow("userCyclingGoalTime"));
      _summary.userHikingGoalDistance = _cursor.getInt(_cursor.getColumnIndexOrThrow("userHikingGoalDistance"));
      _summary.userHikingGoalCalories = _cursor.getInt(_cursor.getColumnIndexOrThrow("userHikingGoalCalories"));
      _summary.userHikingGoalTime = _cursor.getInt(_cursor.getColumnIndexOrThrow("userHikingGoalTime"));
      _summary.userBikingGoalDistance = _cursor.getInt(_cursor.getColumnIndexOrThrow("userBikingGoalDistance"));
      _summary.userBikingGoalTime = _cursor.getInt(_cursor.getColumnIndexOrThrow("userBikingGoalTime"));
      _summary.userSwimmingGoalDistance = _cursor.getInt(_cursor.getColumnIndexOrThrow("userSwimmingGoalDistance"));
      _summary.userSwimmingGoalCalories = _cursor.getInt(_cursor.getColumnIndexOrThrow("userSwimmingGoalCalories"));
      _summary.userSwimmingGoalTime = _cursor.getInt(_cursor.getColumnIndexOrThrow("userSwimmingGoalTime"));
      _summary.userWalkDistance = _cursor.getShort(_cursor.getColumnIndexOrThrow("userWalkDistance"));
      _summary.userRunDistance = _cursor.getShort(_cursor.getColumnIndexOrThrow("userRunDistance"));
      _summary.userSwimDistance = _cursor.getShort(_cursor.getColumnIndexOrThrow("userSwimDistance"));
      // The byte cast keeps only the low eight bits of the short: a stored 100 comes back as 100,
      // and a stored 200 as -56.
      _summary.autoLapDistance = (byte) _cursor.getShort(_cursor.getColumnIndexOrThrow("autoLapDistance"));
      // The two encoded lists are decoded by the converters that wrote them at positions 95 and
      // 96. A NULL column reaches them as a null string.
      _summary.samples = __converter.toDailyActivityHourlyDataList(_cursor.getString(_cursor.getColumnIndexOrThrow("dailyActivityHourlyDataModels")));
      _summary.segments = __segmentConverter.toSegmentList(_cursor.getString(_cursor.getColumnIndexOrThrow("dailyActivity5MinHRDataModels")));
      _item.summary = _summary;
      _result.add(_item);
    }
    return _result;
  }

  /**
   * The stored days of one serial number from startDate to endDate (both YYYY-MM-DD, inclusive)
   * not yet sent to Google Fit, oldest first.
   */
  @Override
  public List<ActivityGoalData> getDaysNotSyncedToGoogleFit(String serialNumber, String startDate, String endDate) {
    // Runs on the calling thread and returns a plain list that later writes do not refresh. It
    // shares readDays with getDailyActivities, so both produce day objects filled the same way.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_daily_activity WHERE serial_number = ? AND activity_date BETWEEN ? AND ? AND is_synced_to_google_fit = 0 ORDER BY activity_date", 3);
    _statement.bindString(1, serialNumber);
    _statement.bindString(2, startDate);
    _statement.bindString(3, endDate);
    // The query runs at once, on whatever thread calls this method.
    final Cursor _cursor = __db.query(_statement);
    try {
      return readDays(_cursor);
    } finally {
      _cursor.close();
      // The cursor is closed before the statement goes back to Room's pool, and neither may be
      // used after this block.
      _statement.release();
    }
  }

  /**
   * Marks one day of one serial number as sent to Google Fit; returns the rows changed.
   */
  @Override
  public int setSyncedToGoogleFit(String serialNumber, String activityDate) {
    // The UPDATE is compiled fresh on each call and bound before the transaction opens. Setting
    // the flag to 1 is what moves a day out of getDaysNotSyncedToGoogleFit, which reads only rows
    // where it is 0.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE tbl_daily_activity SET is_synced_to_google_fit = 1 WHERE serial_number = ? AND activity_date = ?");
    _stmt.bindString(1, serialNumber);
    _stmt.bindString(2, activityDate);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed. It is 0 when no row has this
      // serial number and date, and above 1 only when several rows share them.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran. The statement is then
      // closed, and the IOException that Closeable declares is ignored because the transaction has
      // already ended.
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * The totals of one stored day (YYYY-MM-DD) over all sports, or null when the day is not stored.
   * Distances stay in the stored units and activity times are turned into whole minutes.
   */
  @Override
  public LiveData<WeatherSnapshot> getDailySummary(String serialNumber, String date) {
    // Each total adds the sport columns of the single matching row without any aggregate, so a
    // missing day yields no row at all. activeMinutes divides integers, so the result is
    // truncated: a summed time of 150 gives 2, and 179 also gives 2. heartRate is the stored
    // average, and stepTarget is the day's step goal.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT (totalWalkingSteps + totalRunningSteps + totalHikingSteps) AS steps, (totalWalkingDistance + totalRunningDistance + totalCyclingDistance + totalHikingDistance + totalBikingDistance + totalSwimmingDistance) AS distance, (totalWalkingCalories + totalRunningCalories + totalCyclingCalories + totalHikingCalories + totalSwimmingCalories) AS calories, (totalWalkingActivityTime + totalRunningActivityTime + totalCyclingActivityTime + totalHikingActivityTime + totalBikingActivityTime + totalSwimmingActivityTime) / 60 AS activeMinutes, averageHeartRate AS heartRate, userDailyGoalSteps AS stepTarget, totalSwimmingStrokes AS swimStrokes FROM tbl_daily_activity WHERE serial_number = ? AND activity_date = ?", 2);
    if (serialNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serialNumber);
    }
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    return new ComputableLiveData<WeatherSnapshot>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public WeatherSnapshot compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_daily_activity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Returning early still runs the finally block, so the cursor is closed on this path
          // too.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          final WeatherSnapshot _result = new WeatherSnapshot();
          // Every alias is read with getInt, including the distance and calorie sums, so each must
          // fit in an int to come back unchanged.
          _result.steps = _cursor.getInt(_cursor.getColumnIndexOrThrow("steps"));
          _result.distance = _cursor.getInt(_cursor.getColumnIndexOrThrow("distance"));
          _result.calories = _cursor.getInt(_cursor.getColumnIndexOrThrow("calories"));
          _result.activeMinutes = _cursor.getInt(_cursor.getColumnIndexOrThrow("activeMinutes"));
          _result.heartRate = _cursor.getInt(_cursor.getColumnIndexOrThrow("heartRate"));
          _result.stepTarget = _cursor.getInt(_cursor.getColumnIndexOrThrow("stepTarget"));
          _result.swimStrokes = _cursor.getInt(_cursor.getColumnIndexOrThrow("swimStrokes"));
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
  public List<String> getSyncedDates(String serialNumber, String startDate, String endDate) {
    // Dates of days whose aggregate flag is set, for one watch within an inclusive range. There is
    // no ORDER BY, so the order is whatever SQLite returns.
    final String _sql = "SELECT activity_date FROM tbl_daily_activity WHERE serial_number =? AND activity_date BETWEEN ? AND ? AND is_aggregate_data_synced = 1";
    // bindAll fills positions 1 to 3 in argument order, with null values bound as NULL.
    final RoomSQLiteQuery _statement = bindAll(RoomSQLiteQuery.acquire(_sql, 3), serialNumber, startDate, endDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column 0 is activity_date, the only column selected, so no name lookup is needed.
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Days not yet marked by markFitnessDataSynced, oldest first. The < comparison excludes a day
   * whose date equals beforeDate.
   */
  @Override
  public List<ActivityGoalData> getDaysNotSent(String serialNumber, String beforeDate) {
    return readDaysBefore("SELECT * FROM tbl_daily_activity WHERE serial_number =? AND activity_date < ? AND is_fitness_data_synced = 0 ORDER BY activity_date", serialNumber, beforeDate);
  }

  /**
   * Days not yet marked by markAggregateDataSynced, with the same strictly-before rule and
   * ordering as getDaysNotSent.
   */
  @Override
  public List<ActivityGoalData> getDaysNotSynced(String serialNumber, String beforeDate) {
    return readDaysBefore("SELECT * FROM tbl_daily_activity WHERE serial_number =? AND activity_date < ? AND is_aggregate_data_synced = 0 ORDER BY activity_date", serialNumber, beforeDate);
  }

  /**
   * Sets is_fitness_data_synced on the listed dates, which removes those days from later
   * getDaysNotSent results.
   */
  @Override
  public long markFitnessDataSynced(String serialNumber, List<String> dates) {
    return markDays("is_fitness_data_synced", serialNumber, dates);
  }

  /**
   * Sets is_hr_data_synced on the listed dates of the watch through markDays and returns how many
   * rows changed.
   */
  @Override
  public long markHrDataSynced(String serialNumber, List<String> dates) {
    return markDays("is_hr_data_synced", serialNumber, dates);
  }

  /**
   * Sets is_aggregate_data_synced on the listed dates, which moves those days out of
   * getDaysNotSynced and into getSyncedDates.
   */
  @Override
  public long markAggregateDataSynced(String serialNumber, List<String> dates) {
    return markDays("is_aggregate_data_synced", serialNumber, dates);
  }

  /**
   * The route points (outdoor GPS samples of every sport) the watch recorded on the days from
   * startDate to endDate (yyyy-MM-dd), oldest first.
   */
  @Override
  public List<RoutePoint> getRoutePoints(String serialNumber, String startDate, String endDate) {
    // The seven sample tables are stacked by UNION ALL, which keeps duplicate rows, before the
    // serial number and date filter applies. Altitude is 0 except for hiking rows. date() strips
    // any time part, so the end date counts in full. The timestamp is strftime('%s') seconds since
    // the Unix epoch times 1000: a value one day past the epoch gives 86400000.
    final String _sql = "SELECT activity_date, latitude, longitude, altitude, CAST(strftime('%s', activity_date) AS INTEGER) * 1000 AS timestamp FROM ("
        + "SELECT serial_number, activity_date, latitude, longitude, 0 AS altitude FROM tbl_running_outdoor_sample"
        + " UNION ALL SELECT serial_number, activity_date, latitude, longitude, 0 FROM tbl_walking_outdoor_sample"
        + " UNION ALL SELECT serial_number, activity_date, latitude, longitude, 0 FROM tbl_cycling_outdoor_sample"
        + " UNION ALL SELECT serial_number, activity_date, latitude, longitude, 0 FROM tbl_swimming_outdoor_sample"
        + " UNION ALL SELECT serial_number, activity_date, latitude, longitude, 0 FROM tbl_biking_sample"
        + " UNION ALL SELECT serial_number, activity_date, latitude, longitude, 0 FROM tbl_triathlon_sample"
        + " UNION ALL SELECT serial_number, activity_date, latitude, longitude, altitude FROM tbl_hiking_sample"
        + ") WHERE serial_number =? AND date(activity_date) BETWEEN ? AND ? ORDER BY activity_date";
    final RoomSQLiteQuery _statement = bindAll(RoomSQLiteQuery.acquire(_sql, 3), serialNumber, startDate, endDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are read by position in the SELECT order: date, latitude, longitude, altitude,
      // timestamp. Reordering the SELECT list means reordering these reads.
      final List<RoutePoint> _result = new ArrayList<RoutePoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoutePoint _item = new RoutePoint();
        _item.date = _cursor.getString(0);
        _item.latitude = _cursor.getDouble(1);
        _item.longitude = _cursor.getDouble(2);
        _item.altitude = _cursor.getDouble(3);
        _item.timestamp = _cursor.getLong(4);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Shared by getDaysNotSent and getDaysNotSynced. The SQL must hold exactly two placeholders,
   * serial number first and date second, and select every column readDays looks up. Both cursor
   * and statement are freed here in finally.
   */
  private List<ActivityGoalData> readDaysBefore(String sql, String serialNumber, String beforeDate) {
    final RoomSQLiteQuery _statement = bindAll(RoomSQLiteQuery.acquire(sql, 2), serialNumber, beforeDate);
    final Cursor _cursor = __db.query(_statement);
    try {
      return readDays(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds each value at its 1-based position, with NULL for a null, and returns the same statement
   * so acquire and bind fit in one expression.
   */
  private static RoomSQLiteQuery bindAll(RoomSQLiteQuery statement, String... values) {
    for (int i = 0; i < values.length; i++) {
      if (values[i] == null) {
        statement.bindNull(i + 1);
      } else {
        statement.bindString(i + 1, values[i]);
      }
    }
    return statement;
  }

  /**
   * Sets the flag column on the days (by activity_date) of the watch; the column is one of the
   * three named above, never a caller's text. Returns the number of days marked.
   */
  private long markDays(String flagColumn, String serialNumber, List<String> dates) {
    // Builds one placeholder per date after the serial number's: three dates give IN (?,?,?), with
    // the serial at position 1 and the dates at 2, 3 and 4. An empty list gives IN (), which
    // SQLite accepts and treats as matching nothing, so 0 is returned. A date listed twice still
    // updates its row once.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE tbl_daily_activity SET ").append(flagColumn).append(" = 1 WHERE serial_number =? AND activity_date IN (");
    for (int i = 0; i < dates.size(); i++) {
      _stringBuilder.append(i == 0 ? "?" : ",?");
    }
    _stringBuilder.append(")");
    // The SQL text is complete only after the loop, so compiling must come after it. Binding uses
    // the same count of dates the loop used.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    _stmt.bindString(1, serialNumber);
    for (int i = 0; i < dates.size(); i++) {
      _stmt.bindString(i + 2, dates.get(i));
    }
    // The update runs in its own transaction, which commits only once setTransactionSuccessful is
    // reached.
    __db.beginTransaction();
    try {
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is closed, and the close's IOException is
      // ignored as in setSyncedToGoogleFit.
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }
}
