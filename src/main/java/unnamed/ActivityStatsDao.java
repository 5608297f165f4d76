/*
 * Reads per-device activity statistics from a Room database that keeps one header table per sport,
 * each row carrying a serial_number. Three methods build a pooled RoomSQLiteQuery, bind the same
 * serial number to every placeholder, and wrap it in a ComputableLiveData. On the first run, its
 * compute() registers an invalidation observer. Each run executes the query on the database's
 * query executor and maps the first cursor row to a result object or null, and the query reruns
 * whenever a watched table changes. The bound statement lives as long as that LiveData and is
 * released in finalize(). getActivityDates instead runs its query once on the caller's thread and
 * releases the statement itself.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds no state besides the database; each call builds its own statement and LiveData, so two
 * calls for the same serial number run and refresh independently.
 */
public final class ActivityStatsDao implements ActivityStatsSource {

    /**
     * Every query, executor and invalidation tracker used below comes from this database; the
     * constructor only stores it.
     */
    public ActivityStatsDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Read directly by getActivityDates and through getDatabase by the anonymous
     * ComputableLiveData subclasses.
     */
    public final RoomDatabase database ;

    /**
     * Static accessor that the compute() bodies call as
     * ActivityStatsDao.getDatabase(ActivityStatsDao.this); it returns the same instance as the
     * field.
     */
    public static RoomDatabase getDatabase(ActivityStatsDao dao) {
        return dao.database;
    }


    /**
     * Returns a LiveData holding the single session, across all seven sport tables, with the
     * largest rounded activityTime for the given serial number, or null when the device has no
     * session.
     */
    @Override
    public LiveData<LastActivitySummary> getLastActivity(String Device) {
        // The inner union gives each table the same ten columns in the same order; non-swimming
        // rows fill totalStrokes with '' to keep the count equal. Triathlon rows with brickType up
        // to 5 sum their three phases and divide speed and heart rate by 3; rows above 5 divide by
        // 2 and are reported as activityType 7. For phase speeds 10, 12 and 14, the first case
        // gives 36 / 3 = 12 and the second gives 36 / 2 = 18. The outer select turns time into
        // minutes to one decimal, so 5430 becomes 90.5, and keeps the top row by that value.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select round(cast(totalActivityTime as float)/60,1) as activityTime ,  activityType as activityType, totalDistance as totalDistance , averageSpeed as totalAvgSpeed , round(cast(totalCalories as float),1) as totalCalories , startMonth , startDay, startYear,totalStrokes,averageHeartRate  from (select activityTime as totalActivityTime  ,  activityType, totalDistance  , averageSpeed  , totalCalories , startMonth , startDay, startYear, totalStrokes ,averageHeartRate from tbl_swimming_activity_header where serial_number  =? union select activityTime as totalActivityTime  ,activityType, totalDistance, averageSpeed ,  totalCalories , startMonth , startDay, startYear,'',averageHeartRate  from tbl_running_activity_header  where serial_number =? union select activityTime as totalActivityTime ,activityType ,totalDistance, averageSpeed , totalCalories , startMonth , startDay, startYear, '',averageHeartRate  from tbl_walking_activity_header where serial_number =? union select activityTime as totalActivityTime ,activityType ,totalDistance, averageSpeed , totalCalories , startMonth , startDay, startYear, '',averageHeartRate  from tbl_cycling_activity_header where serial_number =? union select activityTime as totalActivityTime ,activityType ,totalDistance, averageSpeed , totalCalories , startMonth , startDay, startYear, '',averageHeartRate  from tbl_hiking_activity_header where serial_number =? union select activityTime as totalActivityTime ,activityType ,totalDistance, averageSpeed , totalCalories , startMonth , startDay, startYear, '',averageHeartRate  from tbl_biking_activity_header where serial_number =? union select (phase1ActivityTime+phase2ActivityTime+phase3ActivityTime) as totalActivityTime ,activityType ,  (phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as totalDistance,  round(COALESCE(((phase1AverageSpeed+phase2AverageSpeed+phase3AverageSpeed)/3),0)) as averageSpeed , (phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as totalCalories , startMonth , startDay, startYear, '',  round(COALESCE(((phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate)/3),0)) as averageHeartRate from tbl_triathlon_activity_header where serial_number =? and brickType <=5  union select (phase1ActivityTime+phase2ActivityTime+phase3ActivityTime) as totalActivityTime ,7 as activityType ,  (phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as totalDistance,  round(COALESCE(((phase1AverageSpeed+phase2AverageSpeed+phase3AverageSpeed)/2),0)) as averageSpeed , (phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as totalCalories , startMonth , startDay, startYear, '',  round(COALESCE(((phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate)/2),0)) as averageHeartRate from tbl_triathlon_activity_header where serial_number =? and brickType >5 )   ORDER BY activityTime desc limit 1",
                8);
        // every placeholder takes the same serial number
        for (int index = 1; index <= 8; index++) {
            // A null serial number binds NULL, and serial_number = NULL is never true in SQL, so
            // every branch returns no rows and the LiveData carries null.
            if (Device == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, Device);
            }
        }
        // The value is computed in compute() on each run. The observer is created on the first run and
        // kept in a field, so it is registered only once per returned LiveData. Its callback invalidate()
        // runs on every change to a watched table.
        return new ComputableLiveData<LastActivitySummary>(database.getQueryExecutor()) {
            // Held in a field because the tracker keeps only a weak reference; this strong
            // reference keeps the observer alive for as long as this LiveData object is reachable.
            public InvalidationTracker.Observer observer;

            @Override
            public LastActivitySummary compute() {
                if (observer == null) {
                    // re-run the query when one of the watched tables changes
                    observer = new InvalidationTracker.Observer("tbl_swimming_activity_header", "tbl_running_activity_header",
                            "tbl_walking_activity_header", "tbl_cycling_activity_header", "tbl_hiking_activity_header",
                            "tbl_biking_activity_header", "tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> set) {
                            invalidate();
                        }
                    };
                    // Registration happens on the first evaluation, which runs on the query
                    // executor, not when the LiveData is built.
                    ActivityStatsDao.getDatabase(ActivityStatsDao.this).getInvalidationTracker().addWeakObserver(observer);
                }
                // The same bound statement is queried on every rerun, which is why it is released
                // only in finalize() and not here.
                Cursor cursor = ActivityStatsDao.getDatabase(ActivityStatsDao.this).query(statement);
                LastActivitySummary result;
                try {
                    // Column lookups use the SQL aliases. If an alias in the query is renamed
                    // without changing these strings, getColumnIndexOrThrow throws
                    // IllegalArgumentException before any row is read.
                    int activityTimeIndex = cursor.getColumnIndexOrThrow("activityTime");
                    int activityTypeIndex = cursor.getColumnIndexOrThrow("activityType");
                    int totalDistanceIndex = cursor.getColumnIndexOrThrow("totalDistance");
                    int totalAvgSpeedIndex = cursor.getColumnIndexOrThrow("totalAvgSpeed");
                    int totalCaloriesIndex = cursor.getColumnIndexOrThrow("totalCalories");
                    int startMonthIndex = cursor.getColumnIndexOrThrow("startMonth");
                    int startDayIndex = cursor.getColumnIndexOrThrow("startDay");
                    int startYearIndex = cursor.getColumnIndexOrThrow("startYear");
                    int totalStrokesIndex = cursor.getColumnIndexOrThrow("totalStrokes");
                    int averageHeartRateIndex = cursor.getColumnIndexOrThrow("averageHeartRate");
                    // Only the first row is read; an empty result, such as no session for this
                    // serial number, yields null rather than an empty summary.
                    if (cursor.moveToFirst()) {
                        result = new LastActivitySummary();
                        result.setActivityTime(cursor.getFloat(activityTimeIndex));
                        result.setActivityType(cursor.getInt(activityTypeIndex));
                        result.setTotalDistance(cursor.getFloat(totalDistanceIndex));
                        result.setTotalAvgSpeed(cursor.getFloat(totalAvgSpeedIndex));
                        result.setTotalCalories(cursor.getFloat(totalCaloriesIndex));
                        result.setStartMonth(cursor.getInt(startMonthIndex));
                        result.setStartDay(cursor.getInt(startDayIndex));
                        result.setStartYear(cursor.getInt(startYearIndex));
                        // For non-swimming rows this column holds the '' filler from the union;
                        // SQLite converts that text to 0 when it is read as an integer.
                        result.setTotalStrokes(cursor.getInt(totalStrokesIndex));
                        result.setAverageHeartRate(cursor.getInt(averageHeartRateIndex));
                    } else {
                        result = null;
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            // releases the bound query
            @Override
            public void finalize() {
                // Runs when the garbage collector reclaims this ComputableLiveData and returns the
                // pooled statement; until then compute() may rerun it after any invalidation.
                statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns a LiveData with one row of lifetime totals for the serial number: distance, minutes,
     * calories, steps, session count and an average speed. total() yields 0.0 for tables with no
     * matching row, so the sums stay numeric for a device with no sessions.
     */
    @Override
    public LiveData<ActivityTotals> getActivityTotals(String Device) {
        // The 35 placeholders fall into six blocks in order: distance 7, time 7, calories 6, steps
        // 3, session count 7, average speed 5. Adding or removing a subquery means changing both
        // 35s. Distance is divided by 100000 and time by 60, each rounded to one decimal, so
        // 250000 becomes 2.5 and 5430 becomes 90.5. Triathlon rows contribute the sum of their
        // three phases.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT round(cast(((SELECT total(totalDistance) from tbl_walking_activity_header where serial_number =? ) +(SELECT total(totalDistance) from tbl_running_activity_header where serial_number =?) +(SELECT total(totalDistance) from tbl_cycling_activity_header where serial_number =?)+(SELECT total(totalDistance) from tbl_swimming_activity_header where serial_number =?)+(SELECT total(totalDistance) from tbl_hiking_activity_header where serial_number =?)+(SELECT total(totalDistance) from tbl_biking_activity_header where serial_number =?)+(SELECT total(phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) from tbl_triathlon_activity_header where serial_number =?))as float)/100000,1) as totalDistance, (SELECT round(cast(((SELECT total(activityTime) from tbl_walking_activity_header where serial_number =?) +(SELECT total(activityTime) from tbl_running_activity_header where serial_number =?) +(SELECT total(activityTime) from tbl_cycling_activity_header where serial_number =?)+(SELECT total(activityTime) from tbl_swimming_activity_header where serial_number =?)+(SELECT total(activityTime) from tbl_hiking_activity_header where serial_number =?)+(SELECT total(activityTime) from tbl_biking_activity_header where serial_number =?)+(SELECT total(phase1ActivityTime+phase2ActivityTime+phase3ActivityTime) from tbl_triathlon_activity_header where serial_number =?))as float)/60,1)) as totalActivityTime, (SELECT round(cast (((SELECT total(totalCalories) from tbl_walking_activity_header where serial_number =?) +(SELECT total(totalCalories) from tbl_running_activity_header where serial_number =?) +(SELECT total(totalCalories) from tbl_cycling_activity_header where serial_number =?)+(SELECT total(totalCalories) from tbl_swimming_activity_header where serial_number =?)+(SELECT total(totalCalories) from tbl_hiking_activity_header where serial_number =?)+(SELECT total(phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) from tbl_triathlon_activity_header where serial_number =?))as float),1)) as totalCalories, (SELECT ((SELECT total(totalSteps) from tbl_walking_activity_header where serial_number =?)))+(SELECT ((SELECT total(totalSteps) from tbl_hiking_activity_header where serial_number =?) +(SELECT total(totalSteps) from tbl_running_activity_header where serial_number =?))) as totalSteps, (SELECT (SELECT count(*) from tbl_walking_activity_header where serial_number =?) +(SELECT count(*) from tbl_running_activity_header where serial_number =?) +(SELECT count(*) from tbl_cycling_activity_header where serial_number =?)+(SELECT count(*) from tbl_swimming_activity_header where serial_number =?)+(SELECT count(*) from tbl_hiking_activity_header where serial_number =?)+(SELECT count(*) from tbl_biking_activity_header where serial_number =?)+(SELECT count(*) from tbl_triathlon_activity_header where serial_number =?)) as totalActivities,round(((SELECT round(COALESCE(avg(nullif(averageSpeed,0)),0)) from tbl_walking_activity_header group by serial_number having serial_number =?)+(SELECT round(COALESCE(avg(nullif(averageSpeed,0)),0)) from tbl_running_activity_header group by serial_number having serial_number =?) ++(SELECT round(COALESCE(avg(nullif(averageSpeed,0)),0)) from tbl_hiking_activity_header group by serial_number having serial_number =?) ++(SELECT round(COALESCE(avg(nullif(averageSpeed,0)),0)) from tbl_biking_activity_header group by serial_number having serial_number =?) ++(SELECT round(COALESCE(avg(nullif(averageSpeed,0)),0)) from tbl_cycling_activity_header group by serial_number having serial_number =?) )/(select count(*) from tbl_activity_type) ,1) as averageSpeed",
                35);
        // every placeholder takes the same serial number
        for (int index = 1; index <= 35; index++) {
            // A null serial number binds NULL, which equals no stored serial_number, so sums come
            // back 0.0 and counts 0. The speed expression becomes NULL, which getFloat reads as
            // 0.0.
            if (Device == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, Device);
            }
        }
        return new ComputableLiveData<ActivityTotals>(database.getQueryExecutor()) {
            // Kept in a field so the weakly held observer stays reachable. It also watches
            // tbl_activity_type because the speed average divides by that table's row count.
            public InvalidationTracker.Observer observer;

            @Override
            public ActivityTotals compute() {
                if (observer == null) {
                    // re-run the query when one of the watched tables changes
                    observer = new InvalidationTracker.Observer("tbl_walking_activity_header", "tbl_running_activity_header",
                            "tbl_cycling_activity_header", "tbl_swimming_activity_header", "tbl_hiking_activity_header",
                            "tbl_biking_activity_header", "tbl_triathlon_activity_header", "tbl_activity_type") {
                        @Override
                        public void onInvalidated(Set<String> set) {
                            invalidate();
                        }
                    };
                    ActivityStatsDao.getDatabase(ActivityStatsDao.this).getInvalidationTracker().addWeakObserver(observer);
                }
                Cursor cursor = ActivityStatsDao.getDatabase(ActivityStatsDao.this).query(statement);
                ActivityTotals result;
                try {
                    int totalDistanceIndex = cursor.getColumnIndexOrThrow("totalDistance");
                    int totalActivityTimeIndex = cursor.getColumnIndexOrThrow("totalActivityTime");
                    int totalCaloriesIndex = cursor.getColumnIndexOrThrow("totalCalories");
                    int totalStepsIndex = cursor.getColumnIndexOrThrow("totalSteps");
                    int totalActivitiesIndex = cursor.getColumnIndexOrThrow("totalActivities");
                    int averageSpeedIndex = cursor.getColumnIndexOrThrow("averageSpeed");
                    // The outer SELECT has no FROM clause, so the cursor holds exactly one row;
                    // the null branch below covers a cursor that has none.
                    if (cursor.moveToFirst()) {
                        result = new ActivityTotals();
                        result.setTotalDistance(cursor.getFloat(totalDistanceIndex));
                        result.setTotalActivityTime(cursor.getFloat(totalActivityTimeIndex));
                        result.setTotalCalories(cursor.getFloat(totalCaloriesIndex));
                        // Steps come only from walking, hiking and running, the three tables whose
                        // totalSteps the query sums.
                        result.setTotalSteps(cursor.getInt(totalStepsIndex));
                        result.setTotalActivities(cursor.getInt(totalActivitiesIndex));
                        // Each of five tables gives the rounded mean of its nonzero averageSpeed
                        // values for this serial number, and the sum is divided by the row count
                        // of tbl_activity_type, not by five. Means of 10, 12, 8, 15 and 5 with ten
                        // type rows give 50 / 10 = 5.0. A table with no session for this serial
                        // number contributes NULL, which makes the whole value NULL, read here as
                        // 0.0.
                        result.setAverageSpeed(cursor.getFloat(averageSpeedIndex));
                    } else {
                        result = null;
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            // releases the bound query
            @Override
            public void finalize() {
                statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns a LiveData summarising the activity type this device has recorded most often:
     * session count, minutes, moving minutes, distance, mean speed, calories, strokes and mean
     * heart rate over its sessions of that type.
     */
    @Override
    public LiveData<ActivityTypeSummary> getMostFrequentActivity(String Device) {
        // The first 8 placeholders feed the outer union and the last 8 feed the subquery that
        // picks the type. Both unions use the same triathlon rule as the other queries and report
        // brickType above 5 as type 7. The subquery groups by type, orders by session count
        // descending and then by the activityTime carried with each group, and keeps one type.
        // With three running sessions and one cycling session, running wins and the outer select
        // aggregates only the running rows.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select activityType ,count(*) as activityCount , round(total(cast(activityTime as float)/60),1) as totalActivityTime, round(total(cast(movingTime as float)/60),1) as movingTime, total(totalDistance) as totalDistance ,   round(total(averageSpeed)/count(averageSpeed),1) as totalAvgSpeed, round(total(cast(totalCalories as float)),1) as totalCalories,total(totalStrokes) as totalStrokes, avg(case when averageHeartRate >0 then averageHeartRate else null end) as averageHeartRate   from  (select activityTime, movingTime ,totalDistance, averageSpeed ,totalCalories, activityType,totalStrokes ,averageHeartRate from tbl_swimming_activity_header where serial_number =? union  select activityTime ,movingTime , totalDistance, averageSpeed, totalCalories , activityType,'',averageHeartRate from tbl_cycling_activity_header where serial_number =?   union  select activityTime ,movingTime ,totalDistance, averageSpeed ,totalCalories, activityType,'' ,averageHeartRate from tbl_running_activity_header where serial_number =? union  select activityTime ,movingTime ,totalDistance, averageSpeed ,totalCalories, activityType,'' ,averageHeartRate from tbl_walking_activity_header where serial_number =? union  select activityTime ,movingTime ,totalDistance, averageSpeed ,totalCalories, activityType,'',averageHeartRate from tbl_hiking_activity_header where serial_number =? union  select activityTime ,movingTime ,totalDistance, averageSpeed ,totalCalories, activityType,'',averageHeartRate from tbl_biking_activity_header where serial_number =? union  select (phase1ActivityTime+phase2ActivityTime+phase3ActivityTime) as activityTime , (phase1MovingTime+phase2MovingTime+phase3MovingTime) as movingTime , (phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as totalDistance, round(COALESCE(((phase1AverageSpeed+phase2AverageSpeed+phase3AverageSpeed)/3),0)) as averageSpeed , (phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as totalCalories, activityType,'', round(COALESCE(((phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate)/3),0)) as averageHeartRate from tbl_triathlon_activity_header where serial_number =? and brickType <=5   union  select (phase1ActivityTime+phase2ActivityTime+phase3ActivityTime) as activityTime , (phase1MovingTime+phase2MovingTime+phase3MovingTime) as movingTime , (phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as totalDistance, round(COALESCE(((phase1AverageSpeed+phase2AverageSpeed+phase3AverageSpeed)/2),0)) as averageSpeed , (phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as totalCalories, 7 as activityType,'', round(COALESCE(((phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate)/2),0)) as averageHeartRate from tbl_triathlon_activity_header where serial_number =? and brickType >5 )  where activityType = (select activityType from (SELECT activityType, COUNT(*) c ,activityTime FROM ( select activityTime,movingTime , totalDistance, averageSpeed, totalCalories , activityType,averageHeartRate from tbl_cycling_activity_header where serial_number =?  union  select activityTime,movingTime ,totalDistance, averageSpeed ,totalCalories, activityType,averageHeartRate from tbl_running_activity_header where serial_number =? union  select activityTime,movingTime ,totalDistance, averageSpeed ,totalCalories, activityType,averageHeartRate from tbl_walking_activity_header where serial_number =? union  select activityTime,movingTime ,totalDistance, averageSpeed ,totalCalories, activityType,averageHeartRate from tbl_swimming_activity_header where serial_number =? union  select activityTime,movingTime ,totalDistance, averageSpeed ,totalCalories, activityType,averageHeartRate from tbl_hiking_activity_header where serial_number =? union  select activityTime,movingTime ,totalDistance, averageSpeed ,totalCalories, activityType,averageHeartRate from tbl_biking_activity_header where serial_number =? union  select (phase1ActivityTime+phase2ActivityTime+phase3ActivityTime) as activityTime , (phase1MovingTime+phase2MovingTime+phase3MovingTime) as movingTime , (phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as totalDistance, round(COALESCE(((phase1AverageSpeed+phase2AverageSpeed+phase3AverageSpeed)/3),0)) as averageSpeed , (phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as totalCalories, activityType, round(COALESCE(((phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate)/3),0)) as averageHeartRate from tbl_triathlon_activity_header where serial_number =? and brickType<=5  union  select (phase1ActivityTime+phase2ActivityTime+phase3ActivityTime) as activityTime , (phase1MovingTime+phase2MovingTime+phase3MovingTime) as movingTime , (phase1TotalDistance+phase2TotalDistance+phase3TotalDistance) as totalDistance, round(COALESCE(((phase1AverageSpeed+phase2AverageSpeed+phase3AverageSpeed)/2),0)) as averageSpeed , (phase1TotalCalories+phase2TotalCalories+phase3TotalCalories) as totalCalories, 7 as activityType, round(COALESCE(((phase1AverageHeartRate+phase2AverageHeartRate+phase3AverageHeartRate)/2),0)) as averageHeartRate from tbl_triathlon_activity_header where serial_number =? and brickType>5) GROUP BY activityType HAVING c > 0 order by  c desc,activityTime desc limit  1))",
                16);
        // every placeholder takes the same serial number
        for (int index = 1; index <= 16; index++) {
            if (Device == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, Device);
            }
        }
        return new ComputableLiveData<ActivityTypeSummary>(database.getQueryExecutor()) {
            public InvalidationTracker.Observer observer;

            @Override
            public ActivityTypeSummary compute() {
                if (observer == null) {
                    // re-run the query when one of the watched tables changes
                    observer = new InvalidationTracker.Observer("tbl_swimming_activity_header", "tbl_cycling_activity_header",
                            "tbl_running_activity_header", "tbl_walking_activity_header", "tbl_hiking_activity_header",
                            "tbl_biking_activity_header", "tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> set) {
                            invalidate();
                        }
                    };
                    ActivityStatsDao.getDatabase(ActivityStatsDao.this).getInvalidationTracker().addWeakObserver(observer);
                }
                Cursor cursor = ActivityStatsDao.getDatabase(ActivityStatsDao.this).query(statement);
                ActivityTypeSummary result;
                try {
                    int activityTypeIndex = cursor.getColumnIndexOrThrow("activityType");
                    int activityCountIndex = cursor.getColumnIndexOrThrow("activityCount");
                    int totalActivityTimeIndex = cursor.getColumnIndexOrThrow("totalActivityTime");
                    int movingTimeIndex = cursor.getColumnIndexOrThrow("movingTime");
                    int totalDistanceIndex = cursor.getColumnIndexOrThrow("totalDistance");
                    int totalAvgSpeedIndex = cursor.getColumnIndexOrThrow("totalAvgSpeed");
                    int totalCaloriesIndex = cursor.getColumnIndexOrThrow("totalCalories");
                    int totalStrokesIndex = cursor.getColumnIndexOrThrow("totalStrokes");
                    int averageHeartRateIndex = cursor.getColumnIndexOrThrow("averageHeartRate");
                    // The outer select aggregates without GROUP BY, so it yields a row even when
                    // no session matches; for a device with none, activityCount reads 0 and the
                    // NULL activityType reads as 0.
                    if (cursor.moveToFirst()) {
                        result = new ActivityTypeSummary();
                        result.setActivityType(cursor.getInt(activityTypeIndex));
                        result.setActivityCount(cursor.getInt(activityCountIndex));
                        result.setTotalActivityTime(cursor.getFloat(totalActivityTimeIndex));
                        result.setMovingTime(cursor.getFloat(movingTimeIndex));
                        result.setTotalDistance(cursor.getFloat(totalDistanceIndex));
                        // total(averageSpeed)/count(averageSpeed) is the mean over sessions that
                        // have a speed, rounded to one decimal: speeds 6, 8 and 10 give 24 / 3 =
                        // 8.0.
                        result.setTotalAvgSpeed(cursor.getFloat(totalAvgSpeedIndex));
                        result.setTotalCalories(cursor.getFloat(totalCaloriesIndex));
                        result.setTotalStrokes(cursor.getInt(totalStrokesIndex));
                        // Heart rates of 0 or below become NULL and are skipped by avg, so 120, 0
                        // and 140 average to 130; getInt drops any fraction of the mean.
                        result.setAverageHeartRate(cursor.getInt(averageHeartRateIndex));
                    } else {
                        result = null;
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            // releases the bound query
            @Override
            public void finalize() {
                // Same release-on-collection rule as the other two LiveData methods: the statement
                // stays bound while this LiveData can still recompute.
                statement.release();
            }
        }.getLiveData();
    }

    /**
     * The start times (activity_date) of every stored session of the serial number, over all
     * activity header tables. Runs once, on the calling thread.
     */
    @Override
    public List<String> getActivityDates(String serialNumber) {
        // UNION, unlike UNION ALL, drops repeated values, so a date stored in two tables, or twice
        // in one, appears once. No ORDER BY is given, so the list order follows SQLite's
        // evaluation.
        final String sql = "SELECT activity_date FROM tbl_walking_activity_header WHERE serial_number = ?"
                + " UNION SELECT activity_date FROM tbl_running_activity_header WHERE serial_number = ?"
                + " UNION SELECT activity_date FROM tbl_cycling_activity_header WHERE serial_number = ?"
                + " UNION SELECT activity_date FROM tbl_biking_activity_header WHERE serial_number = ?"
                + " UNION SELECT activity_date FROM tbl_hiking_activity_header WHERE serial_number = ?"
                + " UNION SELECT activity_date FROM tbl_swimming_activity_header WHERE serial_number = ?"
                + " UNION SELECT activity_date FROM tbl_triathlon_activity_header WHERE serial_number = ?";
        // Seven placeholders, one per SELECT. The loop binds each to the same serial number, or to
        // NULL, which matches no row and gives an empty list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 7);
        for (int i = 1; i <= 7; i++) {
            if (serialNumber == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, serialNumber);
            }
        }
        // Runs synchronously on the caller's thread, unlike the LiveData methods that use the
        // query executor.
        final Cursor cursor = database.query(statement);
        try {
            // getCount() sizes the list up front, so adding one value per row never grows it.
            final List<String> result = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is activity_date, the only column each SELECT returns.
                result.add(cursor.getString(0));
            }
            return result;
        } finally {
            // Cursor close and statement release both sit in finally, so they run whether the loop
            // completes or throws; the pooled statement must not be used after release.
            cursor.close();
            statement.release();
        }
    }
}
