/*
 * Stores hiking activity records in one SQLite table through Room and reads them back as header
 * objects with an optional nested detail object. The constructor only prepares three reusable
 * statements tied to the shared RoomDatabase: one insert-or-replace adapter and two targeted
 * updates. Each write method runs in its own transaction on that database. The three read methods
 * share the same row-to-object mapping: two return a list right away, and the third returns
 * LiveData that reruns its query whenever Room reports that the table changed. One
 * HikingSampleConverter turns the sample list into a single text column on write and back into a
 * list on read.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for tbl_hiking_activity_header. Each HikingActivityHeader maps to one row: eight header
 * columns plus its ActivityDetail spread over the remaining 63 columns.
 */
public final class HikingActivityDaoImpl implements HeaderHikingActivityDao {
    /**
     * Shared Room database handle. Every statement, query and transaction in this class goes
     * through it, and the LiveData query also takes its background executor and invalidation
     * tracker from it.
     */
    public final RoomDatabase database;

    /**
     * Holds the 71-column insert-or-replace statement and its binding logic. Only insert and
     * insertAll use it, and both call it inside a transaction they open themselves.
     */
    public final EntityInsertionAdapter __insertionAdapterOfHikingActivityHeader;

    /**
     * Single converter instance used both by bind, to turn the sample list into the text stored in
     * column 37, and by every read method, to turn that text back into a list. Changing its format
     * affects rows that are already stored.
     */
    public final HikingSampleConverter converter = new HikingSampleConverter();

    /**
     * Reusable update that writes fitnessSessionId by clientRefId. It is acquired and released
     * around each call to updateFitnessSession so that the compiled statement can be reused.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateFitnessSession;

    /**
     * Reusable update that writes strava_activity_Id by activity_date, acquired and released
     * around each call to updateStravaActivityId.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateStrava;

    /**
     * Runs no SQL. Each anonymous subclass below only supplies its SQL text through createQuery,
     * and Room compiles that text when the statement is first used.
     */
    public HikingActivityDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // The anonymous adapter pairs the insert SQL with a bind method. Placeholder positions in
        // bind must match the column order in createQuery one for one.
        this.__insertionAdapterOfHikingActivityHeader = new EntityInsertionAdapter<HikingActivityHeader>(__db) {
            @Override
            public String createQuery() {
                // The column list and the VALUES list each have 71 entries in the same order: 8
                // header columns at positions 1 to 8, then the detail columns at 9 to 71. OR
                // REPLACE means that a new row which conflicts with an existing row on a unique or
                // primary key constraint deletes that row and takes its place, instead of failing.
                // Adding a column means changing this list, the placeholder count, bind and all
                // three read mappings together.
                return "INSERT OR REPLACE INTO `tbl_hiking_activity_header`(`id`,`serial_number`,`activity_summary_id`,`triathlon_id`,`activity_date`,`fitnessSessionId`,`clientRefId`,`strava_activity_Id`,`totalSteps`,`totalDistance`,`totalCalories`,`zone1Time`,`zone2Time`,`zone3Time`,`zone4Time`,`zone5Time`,`outZoneTime`,`increasingAltitude`,`decreasingAltitude`,`maximumAltitude`,`minimumAltitude`,`referenceAltitude`,`averageSpeed`,`maximumSpeed`,`averageHeartRate`,`maximumHeartRate`,`userGoalSteps`,`userGoalDistance`,`userGoalCalories`,`userGoalTime`,`userWalkStride`,`userRunStride`,`averageHeartRateCount`,`averageHeartRateTime`,`averageSpeedCount`,`averageSpeedTime`,`hikingSampleDataModels`,`magicCode`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`activityType`,`endYear`,`endMonth`,`endDay`,`endHour`,`endMinute`,`endSecond`,`sampleRate`,`totalSampleData`,`activityTime`,`movingTime`,`userAge`,`userGender`,`userHeight`,`userWeight`,`userRestHeartRate`,`userMaximumHeartRate`,`userHeartRateZone1Low`,`userHeartRateZone2Low`,`userHeartRateZone3Low`,`userHeartRateZone4Low`,`userHeartRateZone5Low`,`userHeartRateZone5High`,`maxLongitude`,`minLongitude`,`maxLatitude`,`minLatitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one header object into the 71 placeholders. Nullable text fields are checked
            // first, so a null value becomes SQL NULL instead of being passed to bindString.
            @Override
            public void bind(SupportSQLiteStatement stmt,
                             HikingActivityHeader value) {
                // A null id is stored as NULL. Whether the table accepts that depends on the
                // schema, which is not checked here.
                if (value.id == null)
                    stmt.bindNull(1);
                else {
                    stmt.bindString(1, value.id);
                }
                if (value.serialNumber == null)
                    stmt.bindNull(2);
                else {
                    stmt.bindString(2, value.serialNumber);
                }
                if (value.activitySummaryId == null)
                    stmt.bindNull(3);
                else {
                    stmt.bindString(3, value.activitySummaryId);
                }
                // triathlonId is bound with no null check, so it always reaches the row as an
                // integer.
                stmt.bindLong(4, value.triathlonId);
                if (value.activityDate == null)
                    stmt.bindNull(5);
                else {
                    stmt.bindString(5, value.activityDate);
                }
                if (value.fitnessSessionId == null)
                    stmt.bindNull(6);
                else {
                    stmt.bindString(6, value.fitnessSessionId);
                }
                if (value.clientRefId == null)
                    stmt.bindNull(7);
                else {
                    stmt.bindString(7, value.clientRefId);
                }
                // stravaActivityId is a nullable boxed value. NULL here is what
                // getActivitiesNotOnStrava later searches for with IS NULL, so a header saved
                // without this id shows up in that query.
                if (value.stravaActivityId == null)
                    stmt.bindNull(8);
                else {
                    stmt.bindLong(8, value.stravaActivityId);
                }
                // The detail object decides how columns 9 to 71 are filled: either all from its
                // getters, or all NULL when it is absent. The read side depends on this, because
                // it rebuilds a detail only when at least one of those 63 columns is not NULL.
                ActivityDetail _tmpActivityDetail_9 = value.detail;
                if (_tmpActivityDetail_9 != null) {
                    // Positions 9 to 36 follow the column list in order, from totalSteps through
                    // averageSpeedTime, and each is bound as an integer whatever the getter's Java
                    // type.
                    stmt.bindLong(9, _tmpActivityDetail_9.getTotalSteps());
                    stmt.bindLong(10, _tmpActivityDetail_9.getTotalDistance());
                    stmt.bindLong(11, _tmpActivityDetail_9.getTotalCalories());
                    stmt.bindLong(12, _tmpActivityDetail_9.getZone1Time());
                    stmt.bindLong(13, _tmpActivityDetail_9.getZone2Time());
                    stmt.bindLong(14, _tmpActivityDetail_9.getZone3Time());
                    stmt.bindLong(15, _tmpActivityDetail_9.getZone4Time());
                    stmt.bindLong(16, _tmpActivityDetail_9.getZone5Time());
                    stmt.bindLong(17, _tmpActivityDetail_9.getOutZoneTime());
                    stmt.bindLong(18, _tmpActivityDetail_9.getIncreasingAltitude());
                    stmt.bindLong(19, _tmpActivityDetail_9.getDecreasingAltitude());
                    stmt.bindLong(20, _tmpActivityDetail_9.getMaximumAltitude());
                    stmt.bindLong(21, _tmpActivityDetail_9.getMinimumAltitude());
                    stmt.bindLong(22, _tmpActivityDetail_9.getReferenceAltitude());
                    stmt.bindLong(23, _tmpActivityDetail_9.getAverageSpeed());
                    stmt.bindLong(24, _tmpActivityDetail_9.getMaximumSpeed());
                    stmt.bindLong(25, _tmpActivityDetail_9.getAverageHeartRate());
                    stmt.bindLong(26, _tmpActivityDetail_9.getMaximumHeartRate());
                    stmt.bindLong(27, _tmpActivityDetail_9.getUserGoalSteps());
                    stmt.bindLong(28, _tmpActivityDetail_9.getUserGoalDistance());
                    stmt.bindLong(29, _tmpActivityDetail_9.getUserGoalCalories());
                    stmt.bindLong(30, _tmpActivityDetail_9.getUserGoalTime());
                    stmt.bindLong(31, _tmpActivityDetail_9.getUserWalkStride());
                    stmt.bindLong(32, _tmpActivityDetail_9.getUserRunStride());
                    stmt.bindLong(33, _tmpActivityDetail_9.getAverageHeartRateCount());
                    stmt.bindLong(34, _tmpActivityDetail_9.getAverageHeartRateTime());
                    stmt.bindLong(35, _tmpActivityDetail_9.getAverageSpeedCount());
                    stmt.bindLong(36, _tmpActivityDetail_9.getAverageSpeedTime());
                    // The sample list is serialized into the hikingSampleDataModels column. If the
                    // converter returns null, the column is bound as NULL, while the other detail
                    // columns of the same row are still filled.
                    String _tmp = converter.fromHikingSampleDataModelList(_tmpActivityDetail_9.getSamples());
                    if (_tmp == null)
                        stmt.bindNull(37);
                    else {
                        stmt.bindString(37, _tmp);
                    }
                    // Positions 38 to 67, from magicCode through userHeartRateZone5High, are bound
                    // as integers in column order. The byte-sized activityType at 45 is widened to
                    // a long here.
                    stmt.bindLong(38, _tmpActivityDetail_9.getMagicCode());
                    stmt.bindLong(39, _tmpActivityDetail_9.getStartYear());
                    stmt.bindLong(40, _tmpActivityDetail_9.getStartMonth());
                    stmt.bindLong(41, _tmpActivityDetail_9.getStartDay());
                    stmt.bindLong(42, _tmpActivityDetail_9.getStartHour());
                    stmt.bindLong(43, _tmpActivityDetail_9.getStartMinute());
                    stmt.bindLong(44, _tmpActivityDetail_9.getStartSecond());
                    stmt.bindLong(45, _tmpActivityDetail_9.getActivityType());
                    stmt.bindLong(46, _tmpActivityDetail_9.getEndYear());
                    stmt.bindLong(47, _tmpActivityDetail_9.getEndMonth());
                    stmt.bindLong(48, _tmpActivityDetail_9.getEndDay());
                    stmt.bindLong(49, _tmpActivityDetail_9.getEndHour());
                    stmt.bindLong(50, _tmpActivityDetail_9.getEndMinute());
                    stmt.bindLong(51, _tmpActivityDetail_9.getEndSecond());
                    stmt.bindLong(52, _tmpActivityDetail_9.getSampleRate());
                    stmt.bindLong(53, _tmpActivityDetail_9.getTotalSampleData());
                    stmt.bindLong(54, _tmpActivityDetail_9.getActivityTime());
                    stmt.bindLong(55, _tmpActivityDetail_9.getMovingTime());
                    stmt.bindLong(56, _tmpActivityDetail_9.getUserAge());
                    stmt.bindLong(57, _tmpActivityDetail_9.getUserGender());
                    stmt.bindLong(58, _tmpActivityDetail_9.getUserHeight());
                    stmt.bindLong(59, _tmpActivityDetail_9.getUserWeight());
                    stmt.bindLong(60, _tmpActivityDetail_9.getUserRestHeartRate());
                    stmt.bindLong(61, _tmpActivityDetail_9.getUserMaximumHeartRate());
                    stmt.bindLong(62, _tmpActivityDetail_9.getUserHeartRateZone1Low());
                    stmt.bindLong(63, _tmpActivityDetail_9.getUserHeartRateZone2Low());
                    stmt.bindLong(64, _tmpActivityDetail_9.getUserHeartRateZone3Low());
                    stmt.bindLong(65, _tmpActivityDetail_9.getUserHeartRateZone4Low());
                    stmt.bindLong(66, _tmpActivityDetail_9.getUserHeartRateZone5Low());
                    stmt.bindLong(67, _tmpActivityDetail_9.getUserHeartRateZone5High());
                    // The four coordinate bounds at 68 to 71 are the only floating-point columns.
                    // They are bound as doubles here, and the readers fetch them with getFloat, so
                    // they come back with float precision.
                    stmt.bindDouble(68, _tmpActivityDetail_9.getMaxLongitude());
                    stmt.bindDouble(69, _tmpActivityDetail_9.getMinLongitude());
                    stmt.bindDouble(70, _tmpActivityDetail_9.getMaxLatitude());
                    stmt.bindDouble(71, _tmpActivityDetail_9.getMinLatitude());
                } else {
                    // With no detail object, all 63 detail columns from 9 to 71 are set to NULL.
                    // When such a row is read back, every detail column is NULL, so the readers
                    // set detail to null again and the absence survives a round trip.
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
                }
            }
        };
        // Sets fitnessSessionId on every row whose clientRefId equals the second argument, so one
        // call can change several rows if they share a clientRefId.
        this.__preparedStmtOfUpdateFitnessSession = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "UPDATE tbl_hiking_activity_header set fitnessSessionId=? where clientRefId=?";
                return _query;
            }
        };
        // Sets strava_activity_Id on every row whose activity_date text equals the argument
        // exactly. This is plain string equality, unlike observeActivitiesBetweenDates, which
        // compares dates reduced by strftime.
        this.__preparedStmtOfUpdateStrava = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "UPDATE tbl_hiking_activity_header set strava_activity_Id=? where activity_date=?";
                return _query;
            }
        };
    }

    /**
     * Returns the number of rows changed. The statement is taken from the shared pool, run in a
     * transaction and released in finally, so the next caller can reuse it even if this call
     * throws.
     */
    @Override
    public long updateFitnessSession(String fitnessSessionId, String clientRefId) {
        // acquire hands out the shared compiled statement, or a new one if it is already in use.
        // The matching release in finally must run exactly once per acquire.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateFitnessSession.acquire();
        long _result = 0;
        // The transaction is opened before binding. Any exception thrown inside the try skips
        // setTransactionSuccessful, so endTransaction rolls the update back.
        this.database.beginTransaction();
        try {
            int _argIndex = 1;
            // Placeholder 1 is the value to write and placeholder 2 is the WHERE key, the same
            // order as the method parameters. A null fitnessSessionId writes NULL, which makes the
            // row eligible for getRecentActivitiesWithoutFitnessSession again.
            if (fitnessSessionId == null)
                _stmt.bindNull(_argIndex);
            else {
                _stmt.bindString(_argIndex, fitnessSessionId);
            }
            _argIndex = 2;
            if (clientRefId == null)
                _stmt.bindNull(_argIndex);
            else {
                _stmt.bindString(_argIndex, clientRefId);
            }
            // executeUpdateDelete returns how many rows matched. A null clientRefId binds NULL,
            // and clientRefId = NULL is never true in SQL, so that case changes nothing and
            // returns 0.
            _result = _stmt.executeUpdateDelete();
            // Marks the transaction for commit. It must come after the update and before
            // endTransaction, or the change is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            // Ends the transaction, committing only if it was marked successful. It runs on both
            // the normal path and the exception path.
            this.database.endTransaction();
            // Returns the statement to the shared slot after the transaction has ended, so a
            // concurrent caller never gets it while it is still bound to this call.
            this.__preparedStmtOfUpdateFitnessSession.release(_stmt);
        }
        return _result;
    }

    /**
     * Returns the number of rows changed. The parameter order is the reverse of the SQL
     * placeholders: the date is the WHERE key at position 2 and stravaId is the new value at
     * position 1.
     */
    @Override
    public long updateStravaActivityId(String date, long stravaId) {
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateStrava.acquire();
        long _result = 0;
        this.database.beginTransaction();
        try {
            int _argIndex = 1;
            // stravaId is a primitive, so it is always bound as a number, and this method cannot
            // set strava_activity_Id back to NULL.
            _stmt.bindLong(_argIndex, stravaId);
            _argIndex = 2;
            // A null date binds NULL, and activity_date = NULL matches no row, so the call returns
            // 0 without changing anything.
            if (date == null)
                _stmt.bindNull(_argIndex);
            else {
                _stmt.bindString(_argIndex, date);
            }
            // Yields the count of rows whose activity_date text matched. With the same date on
            // several rows, all of them get the same Strava id.
            _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.__preparedStmtOfUpdateStrava.release(_stmt);
        }
        return _result;
    }

    /**
     * Returns every row for the given serial number whose strava_activity_Id is NULL, newest
     * activity_date first, fully mapped including detail. The query runs on the calling thread and
     * the result list is built before returning.
     */
    @Override
    public List<HikingActivityHeader> getActivitiesNotOnStrava(String serialNum) {

        // serial_number = ? with a null argument matches nothing, so a null serialNum gives an
        // empty list. The ordering is a descending sort on the stored activity_date values.
        final String _sql = "SELECT * FROM tbl_hiking_activity_header  WHERE serial_number =? and  strava_activity_Id IS NULL   order by activity_date desc";
        // Takes a pooled query object sized for one argument. It is returned to the pool by the
        // release call in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (serialNum == null)
            _statement.bindNull(_argIndex);
        else {
            _statement.bindString(_argIndex, serialNum);
        }
        // The cursor must be closed in finally whatever happens during mapping, which is why the
        // try starts directly after this call.
        final Cursor _cursor = this.database.query(_statement);
        try {
            // Column positions are looked up once by name before the loop, so SELECT * may return
            // columns in any order. A missing column name throws here, before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
            final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
            final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
            final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
            final int _cursorIndexOfFitnessSessionId = _cursor.getColumnIndexOrThrow("fitnessSessionId");
            final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
            final int _cursorIndexOfStravaActivityId = _cursor.getColumnIndexOrThrow("strava_activity_Id");
            final int _cursorIndexOfTotalSteps = _cursor.getColumnIndexOrThrow("totalSteps");
            final int _cursorIndexOfTotalDistance = _cursor.getColumnIndexOrThrow("totalDistance");
            final int _cursorIndexOfTotalCalories = _cursor.getColumnIndexOrThrow("totalCalories");
            final int _cursorIndexOfZone1Time = _cursor.getColumnIndexOrThrow("zone1Time");
            final int _cursorIndexOfZone2Time = _cursor.getColumnIndexOrThrow("zone2Time");
            final int _cursorIndexOfZone3Time = _cursor.getColumnIndexOrThrow("zone3Time");
            final int _cursorIndexOfZone4Time = _cursor.getColumnIndexOrThrow("zone4Time");
            final int _cursorIndexOfZone5Time = _cursor.getColumnIndexOrThrow("zone5Time");
            final int _cursorIndexOfOutZoneTime = _cursor.getColumnIndexOrThrow("outZoneTime");
            final int _cursorIndexOfIncreasingAltitude = _cursor.getColumnIndexOrThrow("increasingAltitude");
            final int _cursorIndexOfDecreasingAltitude = _cursor.getColumnIndexOrThrow("decreasingAltitude");
            final int _cursorIndexOfMaximumAltitude = _cursor.getColumnIndexOrThrow("maximumAltitude");
            final int _cursorIndexOfMinimumAltitude = _cursor.getColumnIndexOrThrow("minimumAltitude");
            final int _cursorIndexOfReferenceAltitude = _cursor.getColumnIndexOrThrow("referenceAltitude");
            final int _cursorIndexOfAverageSpeed = _cursor.getColumnIndexOrThrow("averageSpeed");
            final int _cursorIndexOfMaximumSpeed = _cursor.getColumnIndexOrThrow("maximumSpeed");
            final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("averageHeartRate");
            final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
            final int _cursorIndexOfUserGoalSteps = _cursor.getColumnIndexOrThrow("userGoalSteps");
            final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
            final int _cursorIndexOfUserGoalCalories = _cursor.getColumnIndexOrThrow("userGoalCalories");
            final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
            final int _cursorIndexOfUserWalkStride = _cursor.getColumnIndexOrThrow("userWalkStride");
            final int _cursorIndexOfUserRunStride = _cursor.getColumnIndexOrThrow("userRunStride");
            final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
            final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
            final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
            final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
            // The samples field is read from the hikingSampleDataModels column, the same column
            // bind writes at position 37.
            final int _cursorIndexOfSamples = _cursor.getColumnIndexOrThrow("hikingSampleDataModels");
            final int _cursorIndexOfMagicCode = _cursor.getColumnIndexOrThrow("magicCode");
            final int _cursorIndexOfStartYear = _cursor.getColumnIndexOrThrow("startYear");
            final int _cursorIndexOfStartMonth = _cursor.getColumnIndexOrThrow("startMonth");
            final int _cursorIndexOfStartDay = _cursor.getColumnIndexOrThrow("startDay");
            final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
            final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
            final int _cursorIndexOfStartSecond = _cursor.getColumnIndexOrThrow("startSecond");
            final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activityType");
            final int _cursorIndexOfEndYear = _cursor.getColumnIndexOrThrow("endYear");
            final int _cursorIndexOfEndMonth = _cursor.getColumnIndexOrThrow("endMonth");
            final int _cursorIndexOfEndDay = _cursor.getColumnIndexOrThrow("endDay");
            final int _cursorIndexOfEndHour = _cursor.getColumnIndexOrThrow("endHour");
            final int _cursorIndexOfEndMinute = _cursor.getColumnIndexOrThrow("endMinute");
            final int _cursorIndexOfEndSecond = _cursor.getColumnIndexOrThrow("endSecond");
            final int _cursorIndexOfSampleRate = _cursor.getColumnIndexOrThrow("sampleRate");
            final int _cursorIndexOfTotalSampleData = _cursor.getColumnIndexOrThrow("totalSampleData");
            final int _cursorIndexOfActivityTime = _cursor.getColumnIndexOrThrow("activityTime");
            final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
            final int _cursorIndexOfUserAge = _cursor.getColumnIndexOrThrow("userAge");
            final int _cursorIndexOfUserGender = _cursor.getColumnIndexOrThrow("userGender");
            final int _cursorIndexOfUserHeight = _cursor.getColumnIndexOrThrow("userHeight");
            final int _cursorIndexOfUserWeight = _cursor.getColumnIndexOrThrow("userWeight");
            final int _cursorIndexOfUserRestHeartRate = _cursor.getColumnIndexOrThrow("userRestHeartRate");
            final int _cursorIndexOfUserMaximumHeartRate = _cursor.getColumnIndexOrThrow("userMaximumHeartRate");
            final int _cursorIndexOfUserHeartRateZone1Low = _cursor.getColumnIndexOrThrow("userHeartRateZone1Low");
            final int _cursorIndexOfUserHeartRateZone2Low = _cursor.getColumnIndexOrThrow("userHeartRateZone2Low");
            final int _cursorIndexOfUserHeartRateZone3Low = _cursor.getColumnIndexOrThrow("userHeartRateZone3Low");
            final int _cursorIndexOfUserHeartRateZone4Low = _cursor.getColumnIndexOrThrow("userHeartRateZone4Low");
            final int _cursorIndexOfUserHeartRateZone5Low = _cursor.getColumnIndexOrThrow("userHeartRateZone5Low");
            final int _cursorIndexOfUserHeartRateZone5High = _cursor.getColumnIndexOrThrow("userHeartRateZone5High");
            final int _cursorIndexOfMaxLongitude = _cursor.getColumnIndexOrThrow("maxLongitude");
            final int _cursorIndexOfMinLongitude = _cursor.getColumnIndexOrThrow("minLongitude");
            final int _cursorIndexOfMaxLatitude = _cursor.getColumnIndexOrThrow("maxLatitude");
            final int _cursorIndexOfMinLatitude = _cursor.getColumnIndexOrThrow("minLatitude");
            // Presized to the cursor's row count, so adding rows does not grow the list. Zero
            // matching rows give an empty list, not null.
            final List<HikingActivityHeader> _result = new ArrayList<HikingActivityHeader>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ActivityDetail _tmpActivityDetail;
                // A detail object is built unless all 63 detail columns are NULL. One non-null
                // column is enough: a row where only totalSteps holds a value still gets a detail
                // object, with the other fields read from NULL columns by the getters below.
                if (!(_cursor.isNull(_cursorIndexOfTotalSteps) && _cursor.isNull(_cursorIndexOfTotalDistance) && _cursor.isNull(_cursorIndexOfTotalCalories) && _cursor.isNull(_cursorIndexOfZone1Time) && _cursor.isNull(_cursorIndexOfZone2Time) && _cursor.isNull(_cursorIndexOfZone3Time) && _cursor.isNull(_cursorIndexOfZone4Time) && _cursor.isNull(_cursorIndexOfZone5Time) && _cursor.isNull(_cursorIndexOfOutZoneTime) && _cursor.isNull(_cursorIndexOfIncreasingAltitude) && _cursor.isNull(_cursorIndexOfDecreasingAltitude) && _cursor.isNull(_cursorIndexOfMaximumAltitude) && _cursor.isNull(_cursorIndexOfMinimumAltitude) && _cursor.isNull(_cursorIndexOfReferenceAltitude) && _cursor.isNull(_cursorIndexOfAverageSpeed) && _cursor.isNull(_cursorIndexOfMaximumSpeed) && _cursor.isNull(_cursorIndexOfAverageHeartRate) && _cursor.isNull(_cursorIndexOfMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserGoalSteps) && _cursor.isNull(_cursorIndexOfUserGoalDistance) && _cursor.isNull(_cursorIndexOfUserGoalCalories) && _cursor.isNull(_cursorIndexOfUserGoalTime) && _cursor.isNull(_cursorIndexOfUserWalkStride) && _cursor.isNull(_cursorIndexOfUserRunStride) && _cursor.isNull(_cursorIndexOfAverageHeartRateCount) && _cursor.isNull(_cursorIndexOfAverageHeartRateTime) && _cursor.isNull(_cursorIndexOfAverageSpeedCount) && _cursor.isNull(_cursorIndexOfAverageSpeedTime) && _cursor.isNull(_cursorIndexOfSamples) && _cursor.isNull(_cursorIndexOfMagicCode) && _cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfEndYear) && _cursor.isNull(_cursorIndexOfEndMonth) && _cursor.isNull(_cursorIndexOfEndDay) && _cursor.isNull(_cursorIndexOfEndHour) && _cursor.isNull(_cursorIndexOfEndMinute) && _cursor.isNull(_cursorIndexOfEndSecond) && _cursor.isNull(_cursorIndexOfSampleRate) && _cursor.isNull(_cursorIndexOfTotalSampleData) && _cursor.isNull(_cursorIndexOfActivityTime) && _cursor.isNull(_cursorIndexOfMovingTime) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserHeight) && _cursor.isNull(_cursorIndexOfUserWeight) && _cursor.isNull(_cursorIndexOfUserRestHeartRate) && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High) && _cursor.isNull(_cursorIndexOfMaxLongitude) && _cursor.isNull(_cursorIndexOfMinLongitude) && _cursor.isNull(_cursorIndexOfMaxLatitude) && _cursor.isNull(_cursorIndexOfMinLatitude))) {
                    // A fresh ActivityDetail per row, filled in the same column order that bind
                    // writes.
                    _tmpActivityDetail = new ActivityDetail();
                    _tmpActivityDetail.setTotalSteps(_cursor.getInt(_cursorIndexOfTotalSteps));
                    _tmpActivityDetail.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
                    _tmpActivityDetail.setTotalCalories(_cursor.getInt(_cursorIndexOfTotalCalories));
                    _tmpActivityDetail.setZone1Time(_cursor.getInt(_cursorIndexOfZone1Time));
                    _tmpActivityDetail.setZone2Time(_cursor.getInt(_cursorIndexOfZone2Time));
                    _tmpActivityDetail.setZone3Time(_cursor.getInt(_cursorIndexOfZone3Time));
                    _tmpActivityDetail.setZone4Time(_cursor.getInt(_cursorIndexOfZone4Time));
                    _tmpActivityDetail.setZone5Time(_cursor.getInt(_cursorIndexOfZone5Time));
                    _tmpActivityDetail.setOutZoneTime(_cursor.getInt(_cursorIndexOfOutZoneTime));
                    _tmpActivityDetail.setIncreasingAltitude(_cursor.getInt(_cursorIndexOfIncreasingAltitude));
                    _tmpActivityDetail.setDecreasingAltitude(_cursor.getInt(_cursorIndexOfDecreasingAltitude));
                    _tmpActivityDetail.setMaximumAltitude(_cursor.getInt(_cursorIndexOfMaximumAltitude));
                    _tmpActivityDetail.setMinimumAltitude(_cursor.getInt(_cursorIndexOfMinimumAltitude));
                    _tmpActivityDetail.setReferenceAltitude(_cursor.getInt(_cursorIndexOfReferenceAltitude));
                    // getShort narrows the stored integer to 16 bits, so these setters see values
                    // only in the short range. A stored 40000 would read back as -25536.
                    _tmpActivityDetail.setAverageSpeed(_cursor.getShort(_cursorIndexOfAverageSpeed));
                    _tmpActivityDetail.setMaximumSpeed(_cursor.getShort(_cursorIndexOfMaximumSpeed));
                    _tmpActivityDetail.setAverageHeartRate(_cursor.getShort(_cursorIndexOfAverageHeartRate));
                    _tmpActivityDetail.setMaximumHeartRate(_cursor.getShort(_cursorIndexOfMaximumHeartRate));
                    _tmpActivityDetail.setUserGoalSteps(_cursor.getInt(_cursorIndexOfUserGoalSteps));
                    _tmpActivityDetail.setUserGoalDistance(_cursor.getShort(_cursorIndexOfUserGoalDistance));
                    _tmpActivityDetail.setUserGoalCalories(_cursor.getShort(_cursorIndexOfUserGoalCalories));
                    _tmpActivityDetail.setUserGoalTime(_cursor.getShort(_cursorIndexOfUserGoalTime));
                    _tmpActivityDetail.setUserWalkStride(_cursor.getShort(_cursorIndexOfUserWalkStride));
                    _tmpActivityDetail.setUserRunStride(_cursor.getShort(_cursorIndexOfUserRunStride));
                    _tmpActivityDetail.setAverageHeartRateCount(_cursor.getInt(_cursorIndexOfAverageHeartRateCount));
                    _tmpActivityDetail.setAverageHeartRateTime(_cursor.getInt(_cursorIndexOfAverageHeartRateTime));
                    _tmpActivityDetail.setAverageSpeedCount(_cursor.getInt(_cursorIndexOfAverageSpeedCount));
                    _tmpActivityDetail.setAverageSpeedTime(_cursor.getInt(_cursorIndexOfAverageSpeedTime));
                    // The serialized sample text is passed to the converter, which produces the
                    // list stored on the detail. The text may be NULL when the converter returned
                    // null on write.
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfSamples);
                    _tmpActivityDetail.setSamples(converter.toHikingSampleDataModelList(_tmp));
                    // magicCode is read as a long, matching the 64-bit bindLong used on write.
                    _tmpActivityDetail.setMagicCode(_cursor.getLong(_cursorIndexOfMagicCode));
                    _tmpActivityDetail.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
                    _tmpActivityDetail.setStartMonth(_cursor.getShort(_cursorIndexOfStartMonth));
                    _tmpActivityDetail.setStartDay(_cursor.getShort(_cursorIndexOfStartDay));
                    _tmpActivityDetail.setStartHour(_cursor.getShort(_cursorIndexOfStartHour));
                    _tmpActivityDetail.setStartMinute(_cursor.getShort(_cursorIndexOfStartMinute));
                    _tmpActivityDetail.setStartSecond(_cursor.getShort(_cursorIndexOfStartSecond));
                    // The cast keeps only the low 8 bits of the short, so activityType ranges from
                    // -128 to 127. A stored 200 would read back as -56.
                    _tmpActivityDetail.setActivityType((byte) _cursor.getShort(_cursorIndexOfActivityType));
                    _tmpActivityDetail.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
                    _tmpActivityDetail.setEndMonth(_cursor.getShort(_cursorIndexOfEndMonth));
                    _tmpActivityDetail.setEndDay(_cursor.getShort(_cursorIndexOfEndDay));
                    _tmpActivityDetail.setEndHour(_cursor.getShort(_cursorIndexOfEndHour));
                    _tmpActivityDetail.setEndMinute(_cursor.getShort(_cursorIndexOfEndMinute));
                    _tmpActivityDetail.setEndSecond(_cursor.getShort(_cursorIndexOfEndSecond));
                    _tmpActivityDetail.setSampleRate(_cursor.getShort(_cursorIndexOfSampleRate));
                    // These three values are read as longs, so they keep the full 64-bit range
                    // bound on write.
                    _tmpActivityDetail.setTotalSampleData(_cursor.getLong(_cursorIndexOfTotalSampleData));
                    _tmpActivityDetail.setActivityTime(_cursor.getLong(_cursorIndexOfActivityTime));
                    _tmpActivityDetail.setMovingTime(_cursor.getLong(_cursorIndexOfMovingTime));
                    _tmpActivityDetail.setUserAge(_cursor.getShort(_cursorIndexOfUserAge));
                    _tmpActivityDetail.setUserGender(_cursor.getShort(_cursorIndexOfUserGender));
                    _tmpActivityDetail.setUserHeight(_cursor.getShort(_cursorIndexOfUserHeight));
                    _tmpActivityDetail.setUserWeight(_cursor.getShort(_cursorIndexOfUserWeight));
                    _tmpActivityDetail.setUserRestHeartRate(_cursor.getShort(_cursorIndexOfUserRestHeartRate));
                    _tmpActivityDetail.setUserMaximumHeartRate(_cursor.getShort(_cursorIndexOfUserMaximumHeartRate));
                    _tmpActivityDetail.setUserHeartRateZone1Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone1Low));
                    _tmpActivityDetail.setUserHeartRateZone2Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone2Low));
                    _tmpActivityDetail.setUserHeartRateZone3Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone3Low));
                    _tmpActivityDetail.setUserHeartRateZone4Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone4Low));
                    _tmpActivityDetail.setUserHeartRateZone5Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone5Low));
                    _tmpActivityDetail.setUserHeartRateZone5High(_cursor.getShort(_cursorIndexOfUserHeartRateZone5High));
                    // The coordinate bounds are fetched with getFloat even though bind stored them
                    // as doubles, so they come back with float precision.
                    _tmpActivityDetail.setMaxLongitude(_cursor.getFloat(_cursorIndexOfMaxLongitude));
                    _tmpActivityDetail.setMinLongitude(_cursor.getFloat(_cursorIndexOfMinLongitude));
                    _tmpActivityDetail.setMaxLatitude(_cursor.getFloat(_cursorIndexOfMaxLatitude));
                    _tmpActivityDetail.setMinLatitude(_cursor.getFloat(_cursorIndexOfMinLatitude));
                } else {
                    // All 63 detail columns are NULL, which is the pattern bind writes for a
                    // header with no detail, so the rebuilt header gets a null detail as well.
                    _tmpActivityDetail = null;
                }
                final HikingActivityHeader _item;
                // The header is built after its detail, so the detail can be attached in one
                // assignment below.
                _item = new HikingActivityHeader();
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
                // triathlonId is read with getInt with no NULL check, matching the unconditional
                // bindLong on write.
                _item.triathlonId = _cursor.getInt(_cursorIndexOfTriathlonId);
                _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
                _item.fitnessSessionId = _cursor.getString(_cursorIndexOfFitnessSessionId);
                _item.clientRefId = _cursor.getString(_cursorIndexOfClientRefId);
                // strava_activity_Id is checked for NULL explicitly, so that a missing id becomes
                // a null reference instead of a number. Callers can then tell an activity not yet
                // on Strava from one that has an id.
                if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
                    _item.stravaActivityId = null;
                } else {
                    _item.stravaActivityId = _cursor.getLong(_cursorIndexOfStravaActivityId);
                }
                // Attaches the detail built above, which is null when all of its columns were
                // NULL.
                _item.detail = _tmpActivityDetail;
                _result.add(_item);
            }
            // The return inside try still runs the finally block, so the cursor is closed and the
            // query released before the caller gets the list.
            return _result;
        } finally {
            // Closing the cursor and then releasing the pooled query happen on both the normal and
            // the exception path. The query object must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts or replaces one row in its own transaction and returns the id that the insert
     * statement reports. That id is a number, unlike the text id column.
     */
    @Override
    public Long insert(HikingActivityHeader activityData) {
        Long res;
        this.database.beginTransaction();
        try {
            // Binds activityData through the adapter's bind method. Replacing a conflicting row is
            // done by SQLite itself through the OR REPLACE clause.
            res = this.__insertionAdapterOfHikingActivityHeader.insertAndReturnId(activityData);
            this.database.setTransactionSuccessful();
        } finally {
            // Rolls back if the insert threw before setTransactionSuccessful. In that case the
            // exception propagates and nothing is returned.
            this.database.endTransaction();
        }
        return res;
    }

    /**
     * Inserts or replaces every element of the list in one transaction and returns one id per
     * element, in list order.
     */
    @Override
    public Long[] insertAll(List<HikingActivityHeader> activityDataList) {
        Long[] res;
        this.database.beginTransaction();
        try {
            // All elements share this transaction, so an exception on any element rolls back the
            // rows already written for earlier elements.
            res = this.__insertionAdapterOfHikingActivityHeader.insertAndReturnIdsArrayBox(activityDataList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return res;
    }

    /**
     * Returns LiveData holding the rows for one serial number whose activity_date, reduced to its
     * year-month-day form, lies between dateFrom and dateTo, both ends included. The list is
     * recomputed on Room's query executor each time the table changes.
     */
    @Override
    public LiveData<List<HikingActivityHeader>> observeActivitiesBetweenDates(String dateFrom, String dateTo, String serialNumber) {

        // strftime reduces each stored value to its date part, so a row whose activity_date
        // includes a time of day on the dateTo day still matches. A value that strftime cannot
        // parse gives NULL and is never matched. The bounds are compared as text, so they must use
        // the same zero-padded year-month-day form.
        final String _sql = "SELECT * FROM tbl_hiking_activity_header WHERE strftime('%Y-%m-%d',activity_date) BETWEEN ? AND ? AND serial_number =?  order by activity_date desc";
        // Takes a pooled query object for three arguments. Unlike the one-shot reads, it is not
        // released after querying, because compute reuses it on every rerun.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // The three arguments are bound once, here, and stay fixed for the life of the returned
        // LiveData. A different range needs a new call.
        if (dateFrom == null)
            _statement.bindNull(_argIndex);
        else {
            _statement.bindString(_argIndex, dateFrom);
        }
        _argIndex = 2;
        if (dateTo == null)
            _statement.bindNull(_argIndex);
        else {
            _statement.bindString(_argIndex, dateTo);
        }
        _argIndex = 3;
        if (serialNumber == null)
            _statement.bindNull(_argIndex);
        else {
            _statement.bindString(_argIndex, serialNumber);
        }
        // ComputableLiveData runs compute on the query executor when the LiveData becomes active
        // and again after each invalidate, then publishes the result to observers.
        return new ComputableLiveData<List<HikingActivityHeader>>(database.getQueryExecutor()) {
            // Holds the tracker observer strongly. The tracker only keeps a weak reference to it,
            // so this field keeps it alive exactly as long as the LiveData object.
            public InvalidationTracker.Observer observer;

            // The pooled query is released only when this object is garbage-collected, because
            // every rerun of compute needs the same bound statement.
            @Override
            public void finalize() {
                _statement.release();
            }

            // Builds a new list from the current table contents on each run. The observer
            // registration at the top happens only on the first run.
            @Override
            public List<HikingActivityHeader> compute() {
                // The observer is registered once, lazily, on the first compute. Registering on
                // every run would add another observer to the tracker each time.
                if (observer == null) {
                    observer = new InvalidationTracker.Observer("tbl_hiking_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any change to the table marks the data stale and schedules another
                            // compute on the executor. It does not check whether the changed rows
                            // match this query's filter.
                            invalidate();
                        }
                    };
                    // A weak registration lets the tracker drop the observer once this LiveData is
                    // no longer referenced, so a discarded query does not keep being recomputed.
                    database.getInvalidationTracker().addWeakObserver(observer);
                }
                // Runs the stored statement with the arguments bound earlier. Each compute opens a
                // fresh cursor.
                final Cursor _cursor = database.query(_statement);
                try {
                    // Column positions are resolved by name on every compute, because each run
                    // opens a new cursor.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
                    final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
                    final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
                    final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
                    final int _cursorIndexOfFitnessSessionId = _cursor.getColumnIndexOrThrow("fitnessSessionId");
                    final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
                    final int _cursorIndexOfStravaActivityId = _cursor.getColumnIndexOrThrow("strava_activity_Id");
                    final int _cursorIndexOfTotalSteps = _cursor.getColumnIndexOrThrow("totalSteps");
                    final int _cursorIndexOfTotalDistance = _cursor.getColumnIndexOrThrow("totalDistance");
                    final int _cursorIndexOfTotalCalories = _cursor.getColumnIndexOrThrow("totalCalories");
                    final int _cursorIndexOfZone1Time = _cursor.getColumnIndexOrThrow("zone1Time");
                    final int _cursorIndexOfZone2Time = _cursor.getColumnIndexOrThrow("zone2Time");
                    final int _cursorIndexOfZone3Time = _cursor.getColumnIndexOrThrow("zone3Time");
                    final int _cursorIndexOfZone4Time = _cursor.getColumnIndexOrThrow("zone4Time");
                    final int _cursorIndexOfZone5Time = _cursor.getColumnIndexOrThrow("zone5Time");
                    final int _cursorIndexOfOutZoneTime = _cursor.getColumnIndexOrThrow("outZoneTime");
                    final int _cursorIndexOfIncreasingAltitude = _cursor.getColumnIndexOrThrow("increasingAltitude");
                    final int _cursorIndexOfDecreasingAltitude = _cursor.getColumnIndexOrThrow("decreasingAltitude");
                    final int _cursorIndexOfMaximumAltitude = _cursor.getColumnIndexOrThrow("maximumAltitude");
                    final int _cursorIndexOfMinimumAltitude = _cursor.getColumnIndexOrThrow("minimumAltitude");
                    final int _cursorIndexOfReferenceAltitude = _cursor.getColumnIndexOrThrow("referenceAltitude");
                    final int _cursorIndexOfAverageSpeed = _cursor.getColumnIndexOrThrow("averageSpeed");
                    final int _cursorIndexOfMaximumSpeed = _cursor.getColumnIndexOrThrow("maximumSpeed");
                    final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("averageHeartRate");
                    final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
                    final int _cursorIndexOfUserGoalSteps = _cursor.getColumnIndexOrThrow("userGoalSteps");
                    final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
                    final int _cursorIndexOfUserGoalCalories = _cursor.getColumnIndexOrThrow("userGoalCalories");
                    final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
                    final int _cursorIndexOfUserWalkStride = _cursor.getColumnIndexOrThrow("userWalkStride");
                    final int _cursorIndexOfUserRunStride = _cursor.getColumnIndexOrThrow("userRunStride");
                    final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
                    final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
                    final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
                    final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
                    final int _cursorIndexOfSamples = _cursor.getColumnIndexOrThrow("hikingSampleDataModels");
                    final int _cursorIndexOfMagicCode = _cursor.getColumnIndexOrThrow("magicCode");
                    final int _cursorIndexOfStartYear = _cursor.getColumnIndexOrThrow("startYear");
                    final int _cursorIndexOfStartMonth = _cursor.getColumnIndexOrThrow("startMonth");
                    final int _cursorIndexOfStartDay = _cursor.getColumnIndexOrThrow("startDay");
                    final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
                    final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
                    final int _cursorIndexOfStartSecond = _cursor.getColumnIndexOrThrow("startSecond");
                    final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activityType");
                    final int _cursorIndexOfEndYear = _cursor.getColumnIndexOrThrow("endYear");
                    final int _cursorIndexOfEndMonth = _cursor.getColumnIndexOrThrow("endMonth");
                    final int _cursorIndexOfEndDay = _cursor.getColumnIndexOrThrow("endDay");
                    final int _cursorIndexOfEndHour = _cursor.getColumnIndexOrThrow("endHour");
                    final int _cursorIndexOfEndMinute = _cursor.getColumnIndexOrThrow("endMinute");
                    final int _cursorIndexOfEndSecond = _cursor.getColumnIndexOrThrow("endSecond");
                    final int _cursorIndexOfSampleRate = _cursor.getColumnIndexOrThrow("sampleRate");
                    final int _cursorIndexOfTotalSampleData = _cursor.getColumnIndexOrThrow("totalSampleData");
                    final int _cursorIndexOfActivityTime = _cursor.getColumnIndexOrThrow("activityTime");
                    final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
                    final int _cursorIndexOfUserAge = _cursor.getColumnIndexOrThrow("userAge");
                    final int _cursorIndexOfUserGender = _cursor.getColumnIndexOrThrow("userGender");
                    final int _cursorIndexOfUserHeight = _cursor.getColumnIndexOrThrow("userHeight");
                    final int _cursorIndexOfUserWeight = _cursor.getColumnIndexOrThrow("userWeight");
                    final int _cursorIndexOfUserRestHeartRate = _cursor.getColumnIndexOrThrow("userRestHeartRate");
                    final int _cursorIndexOfUserMaximumHeartRate = _cursor.getColumnIndexOrThrow("userMaximumHeartRate");
                    final int _cursorIndexOfUserHeartRateZone1Low = _cursor.getColumnIndexOrThrow("userHeartRateZone1Low");
                    final int _cursorIndexOfUserHeartRateZone2Low = _cursor.getColumnIndexOrThrow("userHeartRateZone2Low");
                    final int _cursorIndexOfUserHeartRateZone3Low = _cursor.getColumnIndexOrThrow("userHeartRateZone3Low");
                    final int _cursorIndexOfUserHeartRateZone4Low = _cursor.getColumnIndexOrThrow("userHeartRateZone4Low");
                    final int _cursorIndexOfUserHeartRateZone5Low = _cursor.getColumnIndexOrThrow("userHeartRateZone5Low");
                    final int _cursorIndexOfUserHeartRateZone5High = _cursor.getColumnIndexOrThrow("userHeartRateZone5High");
                    final int _cursorIndexOfMaxLongitude = _cursor.getColumnIndexOrThrow("maxLongitude");
                    final int _cursorIndexOfMinLongitude = _cursor.getColumnIndexOrThrow("minLongitude");
                    final int _cursorIndexOfMaxLatitude = _cursor.getColumnIndexOrThrow("maxLatitude");
                    final int _cursorIndexOfMinLatitude = _cursor.getColumnIndexOrThrow("minLatitude");
                    // Presized to the row count. An empty range or an unknown serial number gives
                    // an empty list, which is still published to observers.
                    final List<HikingActivityHeader> _result = new ArrayList<HikingActivityHeader>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ActivityDetail _tmpActivityDetail;
                        // Same rule as the other readers: a detail object is created when at least
                        // one of the 63 detail columns is not NULL. This mapping is repeated in
                        // three places and must stay in step with bind.
                        if (!(_cursor.isNull(_cursorIndexOfTotalSteps) && _cursor.isNull(_cursorIndexOfTotalDistance) && _cursor.isNull(_cursorIndexOfTotalCalories) && _cursor.isNull(_cursorIndexOfZone1Time) && _cursor.isNull(_cursorIndexOfZone2Time) && _cursor.isNull(_cursorIndexOfZone3Time) && _cursor.isNull(_cursorIndexOfZone4Time) && _cursor.isNull(_cursorIndexOfZone5Time) && _cursor.isNull(_cursorIndexOfOutZoneTime) && _cursor.isNull(_cursorIndexOfIncreasingAltitude) && _cursor.isNull(_cursorIndexOfDecreasingAltitude) && _cursor.isNull(_cursorIndexOfMaximumAltitude) && _cursor.isNull(_cursorIndexOfMinimumAltitude) && _cursor.isNull(_cursorIndexOfReferenceAltitude) && _cursor.isNull(_cursorIndexOfAverageSpeed) && _cursor.isNull(_cursorIndexOfMaximumSpeed) && _cursor.isNull(_cursorIndexOfAverageHeartRate) && _cursor.isNull(_cursorIndexOfMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserGoalSteps) && _cursor.isNull(_cursorIndexOfUserGoalDistance) && _cursor.isNull(_cursorIndexOfUserGoalCalories) && _cursor.isNull(_cursorIndexOfUserGoalTime) && _cursor.isNull(_cursorIndexOfUserWalkStride) && _cursor.isNull(_cursorIndexOfUserRunStride) && _cursor.isNull(_cursorIndexOfAverageHeartRateCount) && _cursor.isNull(_cursorIndexOfAverageHeartRateTime) && _cursor.isNull(_cursorIndexOfAverageSpeedCount) && _cursor.isNull(_cursorIndexOfAverageSpeedTime) && _cursor.isNull(_cursorIndexOfSamples) && _cursor.isNull(_cursorIndexOfMagicCode) && _cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfEndYear) && _cursor.isNull(_cursorIndexOfEndMonth) && _cursor.isNull(_cursorIndexOfEndDay) && _cursor.isNull(_cursorIndexOfEndHour) && _cursor.isNull(_cursorIndexOfEndMinute) && _cursor.isNull(_cursorIndexOfEndSecond) && _cursor.isNull(_cursorIndexOfSampleRate) && _cursor.isNull(_cursorIndexOfTotalSampleData) && _cursor.isNull(_cursorIndexOfActivityTime) && _cursor.isNull(_cursorIndexOfMovingTime) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserHeight) && _cursor.isNull(_cursorIndexOfUserWeight) && _cursor.isNull(_cursorIndexOfUserRestHeartRate) && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High) && _cursor.isNull(_cursorIndexOfMaxLongitude) && _cursor.isNull(_cursorIndexOfMinLongitude) && _cursor.isNull(_cursorIndexOfMaxLatitude) && _cursor.isNull(_cursorIndexOfMinLatitude))) {
                            _tmpActivityDetail = new ActivityDetail();
                            _tmpActivityDetail.setTotalSteps(_cursor.getInt(_cursorIndexOfTotalSteps));
                            _tmpActivityDetail.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
                            _tmpActivityDetail.setTotalCalories(_cursor.getInt(_cursorIndexOfTotalCalories));
                            _tmpActivityDetail.setZone1Time(_cursor.getInt(_cursorIndexOfZone1Time));
                            _tmpActivityDetail.setZone2Time(_cursor.getInt(_cursorIndexOfZone2Time));
                            _tmpActivityDetail.setZone3Time(_cursor.getInt(_cursorIndexOfZone3Time));
                            _tmpActivityDetail.setZone4Time(_cursor.getInt(_cursorIndexOfZone4Time));
                            _tmpActivityDetail.setZone5Time(_cursor.getInt(_cursorIndexOfZone5Time));
                            _tmpActivityDetail.setOutZoneTime(_cursor.getInt(_cursorIndexOfOutZoneTime));
                            _tmpActivityDetail.setIncreasingAltitude(_cursor.getInt(_cursorIndexOfIncreasingAltitude));
                            _tmpActivityDetail.setDecreasingAltitude(_cursor.getInt(_cursorIndexOfDecreasingAltitude));
                            _tmpActivityDetail.setMaximumAltitude(_cursor.getInt(_cursorIndexOfMaximumAltitude));
                            _tmpActivityDetail.setMinimumAltitude(_cursor.getInt(_cursorIndexOfMinimumAltitude));
                            _tmpActivityDetail.setReferenceAltitude(_cursor.getInt(_cursorIndexOfReferenceAltitude));
                            _tmpActivityDetail.setAverageSpeed(_cursor.getShort(_cursorIndexOfAverageSpeed));
                            _tmpActivityDetail.setMaximumSpeed(_cursor.getShort(_cursorIndexOfMaximumSpeed));
                            _tmpActivityDetail.setAverageHeartRate(_cursor.getShort(_cursorIndexOfAverageHeartRate));
                            _tmpActivityDetail.setMaximumHeartRate(_cursor.getShort(_cursorIndexOfMaximumHeartRate));
                            _tmpActivityDetail.setUserGoalSteps(_cursor.getInt(_cursorIndexOfUserGoalSteps));
                            _tmpActivityDetail.setUserGoalDistance(_cursor.getShort(_cursorIndexOfUserGoalDistance));
                            _tmpActivityDetail.setUserGoalCalories(_cursor.getShort(_cursorIndexOfUserGoalCalories));
                            _tmpActivityDetail.setUserGoalTime(_cursor.getShort(_cursorIndexOfUserGoalTime));
                            _tmpActivityDetail.setUserWalkStride(_cursor.getShort(_cursorIndexOfUserWalkStride));
                            _tmpActivityDetail.setUserRunStride(_cursor.getShort(_cursorIndexOfUserRunStride));
                            _tmpActivityDetail.setAverageHeartRateCount(_cursor.getInt(_cursorIndexOfAverageHeartRateCount));
                            _tmpActivityDetail.setAverageHeartRateTime(_cursor.getInt(_cursorIndexOfAverageHeartRateTime));
                            _tmpActivityDetail.setAverageSpeedCount(_cursor.getInt(_cursorIndexOfAverageSpeedCount));
                            _tmpActivityDetail.setAverageSpeedTime(_cursor.getInt(_cursorIndexOfAverageSpeedTime));
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfSamples);
                            // The converter rebuilds the sample list from its stored text on every
                            // recompute, so each published list holds new sample objects.
                            _tmpActivityDetail.setSamples(converter.toHikingSampleDataModelList(_tmp));
                            _tmpActivityDetail.setMagicCode(_cursor.getLong(_cursorIndexOfMagicCode));
                            _tmpActivityDetail.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
                            _tmpActivityDetail.setStartMonth(_cursor.getShort(_cursorIndexOfStartMonth));
                            _tmpActivityDetail.setStartDay(_cursor.getShort(_cursorIndexOfStartDay));
                            _tmpActivityDetail.setStartHour(_cursor.getShort(_cursorIndexOfStartHour));
                            _tmpActivityDetail.setStartMinute(_cursor.getShort(_cursorIndexOfStartMinute));
                            _tmpActivityDetail.setStartSecond(_cursor.getShort(_cursorIndexOfStartSecond));
                            // The same 8-bit narrowing applies here: activityType comes back in
                            // the range -128 to 127.
                            _tmpActivityDetail.setActivityType((byte) _cursor.getShort(_cursorIndexOfActivityType));
                            _tmpActivityDetail.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
                            _tmpActivityDetail.setEndMonth(_cursor.getShort(_cursorIndexOfEndMonth));
                            _tmpActivityDetail.setEndDay(_cursor.getShort(_cursorIndexOfEndDay));
                            _tmpActivityDetail.setEndHour(_cursor.getShort(_cursorIndexOfEndHour));
                            _tmpActivityDetail.setEndMinute(_cursor.getShort(_cursorIndexOfEndMinute));
                            _tmpActivityDetail.setEndSecond(_cursor.getShort(_cursorIndexOfEndSecond));
                            _tmpActivityDetail.setSampleRate(_cursor.getShort(_cursorIndexOfSampleRate));
                            _tmpActivityDetail.setTotalSampleData(_cursor.getLong(_cursorIndexOfTotalSampleData));
                            _tmpActivityDetail.setActivityTime(_cursor.getLong(_cursorIndexOfActivityTime));
                            _tmpActivityDetail.setMovingTime(_cursor.getLong(_cursorIndexOfMovingTime));
                            _tmpActivityDetail.setUserAge(_cursor.getShort(_cursorIndexOfUserAge));
                            _tmpActivityDetail.setUserGender(_cursor.getShort(_cursorIndexOfUserGender));
                            _tmpActivityDetail.setUserHeight(_cursor.getShort(_cursorIndexOfUserHeight));
                            _tmpActivityDetail.setUserWeight(_cursor.getShort(_cursorIndexOfUserWeight));
                            _tmpActivityDetail.setUserRestHeartRate(_cursor.getShort(_cursorIndexOfUserRestHeartRate));
                            _tmpActivityDetail.setUserMaximumHeartRate(_cursor.getShort(_cursorIndexOfUserMaximumHeartRate));
                            _tmpActivityDetail.setUserHeartRateZone1Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone1Low));
                            _tmpActivityDetail.setUserHeartRateZone2Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone2Low));
                            _tmpActivityDetail.setUserHeartRateZone3Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone3Low));
                            _tmpActivityDetail.setUserHeartRateZone4Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone4Low));
                            _tmpActivityDetail.setUserHeartRateZone5Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone5Low));
                            _tmpActivityDetail.setUserHeartRateZone5High(_cursor.getShort(_cursorIndexOfUserHeartRateZone5High));
                            _tmpActivityDetail.setMaxLongitude(_cursor.getFloat(_cursorIndexOfMaxLongitude));
                            _tmpActivityDetail.setMinLongitude(_cursor.getFloat(_cursorIndexOfMinLongitude));
                            _tmpActivityDetail.setMaxLatitude(_cursor.getFloat(_cursorIndexOfMaxLatitude));
                            _tmpActivityDetail.setMinLatitude(_cursor.getFloat(_cursorIndexOfMinLatitude));
                        } else {
                            // Every detail column is NULL, so the header keeps a null detail,
                            // matching a header that was inserted with none.
                            _tmpActivityDetail = null;
                        }
                        final HikingActivityHeader _item;
                        _item = new HikingActivityHeader();
                        _item.id = _cursor.getString(_cursorIndexOfId);
                        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                        _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
                        _item.triathlonId = _cursor.getInt(_cursorIndexOfTriathlonId);
                        _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
                        _item.fitnessSessionId = _cursor.getString(_cursorIndexOfFitnessSessionId);
                        _item.clientRefId = _cursor.getString(_cursorIndexOfClientRefId);
                        // A NULL strava_activity_Id stays a null reference rather than becoming a
                        // number.
                        if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
                            _item.stravaActivityId = null;
                        } else {
                            _item.stravaActivityId = _cursor.getLong(_cursorIndexOfStravaActivityId);
                        }
                        _item.detail = _tmpActivityDetail;
                        _result.add(_item);
                    }
                    // A new list is returned on each run and becomes the LiveData's current value.
                    // Earlier lists are not changed.
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement stays open for the next
                    // compute and is released in finalize.
                    _cursor.close();
                }
            }
        }.getLiveData();
    }

    /**
     * Returns at most ten rows for the given serial number whose fitnessSessionId is NULL, newest
     * activity_date first. The query runs on the calling thread, and the mapping is the same as in
     * the other readers.
     */
    @Override
    public List<HikingActivityHeader> getRecentActivitiesWithoutFitnessSession(String serialNum) {

        // limit 10 is applied after the descending sort, so these are the ten largest
        // activity_date values among the matching rows. A null serialNum matches nothing, because
        // serial_number = NULL is never true.
        final String _sql = "SELECT * FROM tbl_hiking_activity_header  WHERE serial_number =? and  fitnessSessionId IS null order by activity_date desc limit 10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (serialNum == null)
            _statement.bindNull(_argIndex);
        else {
            _statement.bindString(_argIndex, serialNum);
        }
        // The cursor is closed in finally below, including when a column lookup throws.
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
            final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
            final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
            final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
            final int _cursorIndexOfFitnessSessionId = _cursor.getColumnIndexOrThrow("fitnessSessionId");
            final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
            final int _cursorIndexOfStravaActivityId = _cursor.getColumnIndexOrThrow("strava_activity_Id");
            final int _cursorIndexOfTotalSteps = _cursor.getColumnIndexOrThrow("totalSteps");
            final int _cursorIndexOfTotalDistance = _cursor.getColumnIndexOrThrow("totalDistance");
            final int _cursorIndexOfTotalCalories = _cursor.getColumnIndexOrThrow("totalCalories");
            final int _cursorIndexOfZone1Time = _cursor.getColumnIndexOrThrow("zone1Time");
            final int _cursorIndexOfZone2Time = _cursor.getColumnIndexOrThrow("zone2Time");
            final int _cursorIndexOfZone3Time = _cursor.getColumnIndexOrThrow("zone3Time");
            final int _cursorIndexOfZone4Time = _cursor.getColumnIndexOrThrow("zone4Time");
            final int _cursorIndexOfZone5Time = _cursor.getColumnIndexOrThrow("zone5Time");
            final int _cursorIndexOfOutZoneTime = _cursor.getColumnIndexOrThrow("outZoneTime");
            final int _cursorIndexOfIncreasingAltitude = _cursor.getColumnIndexOrThrow("increasingAltitude");
            final int _cursorIndexOfDecreasingAltitude = _cursor.getColumnIndexOrThrow("decreasingAltitude");
            final int _cursorIndexOfMaximumAltitude = _cursor.getColumnIndexOrThrow("maximumAltitude");
            final int _cursorIndexOfMinimumAltitude = _cursor.getColumnIndexOrThrow("minimumAltitude");
            final int _cursorIndexOfReferenceAltitude = _cursor.getColumnIndexOrThrow("referenceAltitude");
            final int _cursorIndexOfAverageSpeed = _cursor.getColumnIndexOrThrow("averageSpeed");
            final int _cursorIndexOfMaximumSpeed = _cursor.getColumnIndexOrThrow("maximumSpeed");
            final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("averageHeartRate");
            final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
            final int _cursorIndexOfUserGoalSteps = _cursor.getColumnIndexOrThrow("userGoalSteps");
            final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
            final int _cursorIndexOfUserGoalCalories = _cursor.getColumnIndexOrThrow("userGoalCalories");
            final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
            final int _cursorIndexOfUserWalkStride = _cursor.getColumnIndexOrThrow("userWalkStride");
            final int _cursorIndexOfUserRunStride = _cursor.getColumnIndexOrThrow("userRunStride");
            final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
            final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
            final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
            final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
            final int _cursorIndexOfSamples = _cursor.getColumnIndexOrThrow("hikingSampleDataModels");
            final int _cursorIndexOfMagicCode = _cursor.getColumnIndexOrThrow("magicCode");
            final int _cursorIndexOfStartYear = _cursor.getColumnIndexOrThrow("startYear");
            final int _cursorIndexOfStartMonth = _cursor.getColumnIndexOrThrow("startMonth");
            final int _cursorIndexOfStartDay = _cursor.getColumnIndexOrThrow("startDay");
            final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
            final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
            final int _cursorIndexOfStartSecond = _cursor.getColumnIndexOrThrow("startSecond");
            final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activityType");
            final int _cursorIndexOfEndYear = _cursor.getColumnIndexOrThrow("endYear");
            final int _cursorIndexOfEndMonth = _cursor.getColumnIndexOrThrow("endMonth");
            final int _cursorIndexOfEndDay = _cursor.getColumnIndexOrThrow("endDay");
            final int _cursorIndexOfEndHour = _cursor.getColumnIndexOrThrow("endHour");
            final int _cursorIndexOfEndMinute = _cursor.getColumnIndexOrThrow("endMinute");
            final int _cursorIndexOfEndSecond = _cursor.getColumnIndexOrThrow("endSecond");
            final int _cursorIndexOfSampleRate = _cursor.getColumnIndexOrThrow("sampleRate");
            final int _cursorIndexOfTotalSampleData = _cursor.getColumnIndexOrThrow("totalSampleData");
            final int _cursorIndexOfActivityTime = _cursor.getColumnIndexOrThrow("activityTime");
            final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("movingTime");
            final int _cursorIndexOfUserAge = _cursor.getColumnIndexOrThrow("userAge");
            final int _cursorIndexOfUserGender = _cursor.getColumnIndexOrThrow("userGender");
            final int _cursorIndexOfUserHeight = _cursor.getColumnIndexOrThrow("userHeight");
            final int _cursorIndexOfUserWeight = _cursor.getColumnIndexOrThrow("userWeight");
            final int _cursorIndexOfUserRestHeartRate = _cursor.getColumnIndexOrThrow("userRestHeartRate");
            final int _cursorIndexOfUserMaximumHeartRate = _cursor.getColumnIndexOrThrow("userMaximumHeartRate");
            final int _cursorIndexOfUserHeartRateZone1Low = _cursor.getColumnIndexOrThrow("userHeartRateZone1Low");
            final int _cursorIndexOfUserHeartRateZone2Low = _cursor.getColumnIndexOrThrow("userHeartRateZone2Low");
            final int _cursorIndexOfUserHeartRateZone3Low = _cursor.getColumnIndexOrThrow("userHeartRateZone3Low");
            final int _cursorIndexOfUserHeartRateZone4Low = _cursor.getColumnIndexOrThrow("userHeartRateZone4Low");
            final int _cursorIndexOfUserHeartRateZone5Low = _cursor.getColumnIndexOrThrow("userHeartRateZone5Low");
            final int _cursorIndexOfUserHeartRateZone5High = _cursor.getColumnIndexOrThrow("userHeartRateZone5High");
            final int _cursorIndexOfMaxLongitude = _cursor.getColumnIndexOrThrow("maxLongitude");
            final int _cursorIndexOfMinLongitude = _cursor.getColumnIndexOrThrow("minLongitude");
            final int _cursorIndexOfMaxLatitude = _cursor.getColumnIndexOrThrow("maxLatitude");
            final int _cursorIndexOfMinLatitude = _cursor.getColumnIndexOrThrow("minLatitude");
            // Presized to the cursor count, which is at most ten because of the limit clause.
            final List<HikingActivityHeader> _result = new ArrayList<HikingActivityHeader>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ActivityDetail _tmpActivityDetail;
                // A detail object is built only if at least one of the 63 detail columns holds a
                // value, the same rule as in the other two readers.
                if (!(_cursor.isNull(_cursorIndexOfTotalSteps) && _cursor.isNull(_cursorIndexOfTotalDistance) && _cursor.isNull(_cursorIndexOfTotalCalories) && _cursor.isNull(_cursorIndexOfZone1Time) && _cursor.isNull(_cursorIndexOfZone2Time) && _cursor.isNull(_cursorIndexOfZone3Time) && _cursor.isNull(_cursorIndexOfZone4Time) && _cursor.isNull(_cursorIndexOfZone5Time) && _cursor.isNull(_cursorIndexOfOutZoneTime) && _cursor.isNull(_cursorIndexOfIncreasingAltitude) && _cursor.isNull(_cursorIndexOfDecreasingAltitude) && _cursor.isNull(_cursorIndexOfMaximumAltitude) && _cursor.isNull(_cursorIndexOfMinimumAltitude) && _cursor.isNull(_cursorIndexOfReferenceAltitude) && _cursor.isNull(_cursorIndexOfAverageSpeed) && _cursor.isNull(_cursorIndexOfMaximumSpeed) && _cursor.isNull(_cursorIndexOfAverageHeartRate) && _cursor.isNull(_cursorIndexOfMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserGoalSteps) && _cursor.isNull(_cursorIndexOfUserGoalDistance) && _cursor.isNull(_cursorIndexOfUserGoalCalories) && _cursor.isNull(_cursorIndexOfUserGoalTime) && _cursor.isNull(_cursorIndexOfUserWalkStride) && _cursor.isNull(_cursorIndexOfUserRunStride) && _cursor.isNull(_cursorIndexOfAverageHeartRateCount) && _cursor.isNull(_cursorIndexOfAverageHeartRateTime) && _cursor.isNull(_cursorIndexOfAverageSpeedCount) && _cursor.isNull(_cursorIndexOfAverageSpeedTime) && _cursor.isNull(_cursorIndexOfSamples) && _cursor.isNull(_cursorIndexOfMagicCode) && _cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfEndYear) && _cursor.isNull(_cursorIndexOfEndMonth) && _cursor.isNull(_cursorIndexOfEndDay) && _cursor.isNull(_cursorIndexOfEndHour) && _cursor.isNull(_cursorIndexOfEndMinute) && _cursor.isNull(_cursorIndexOfEndSecond) && _cursor.isNull(_cursorIndexOfSampleRate) && _cursor.isNull(_cursorIndexOfTotalSampleData) && _cursor.isNull(_cursorIndexOfActivityTime) && _cursor.isNull(_cursorIndexOfMovingTime) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserHeight) && _cursor.isNull(_cursorIndexOfUserWeight) && _cursor.isNull(_cursorIndexOfUserRestHeartRate) && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High) && _cursor.isNull(_cursorIndexOfMaxLongitude) && _cursor.isNull(_cursorIndexOfMinLongitude) && _cursor.isNull(_cursorIndexOfMaxLatitude) && _cursor.isNull(_cursorIndexOfMinLatitude))) {
                    _tmpActivityDetail = new ActivityDetail();
                    _tmpActivityDetail.setTotalSteps(_cursor.getInt(_cursorIndexOfTotalSteps));
                    _tmpActivityDetail.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
                    _tmpActivityDetail.setTotalCalories(_cursor.getInt(_cursorIndexOfTotalCalories));
                    _tmpActivityDetail.setZone1Time(_cursor.getInt(_cursorIndexOfZone1Time));
                    _tmpActivityDetail.setZone2Time(_cursor.getInt(_cursorIndexOfZone2Time));
                    _tmpActivityDetail.setZone3Time(_cursor.getInt(_cursorIndexOfZone3Time));
                    _tmpActivityDetail.setZone4Time(_cursor.getInt(_cursorIndexOfZone4Time));
                    _tmpActivityDetail.setZone5Time(_cursor.getInt(_cursorIndexOfZone5Time));
                    _tmpActivityDetail.setOutZoneTime(_cursor.getInt(_cursorIndexOfOutZoneTime));
                    _tmpActivityDetail.setIncreasingAltitude(_cursor.getInt(_cursorIndexOfIncreasingAltitude));
                    _tmpActivityDetail.setDecreasingAltitude(_cursor.getInt(_cursorIndexOfDecreasingAltitude));
                    _tmpActivityDetail.setMaximumAltitude(_cursor.getInt(_cursorIndexOfMaximumAltitude));
                    _tmpActivityDetail.setMinimumAltitude(_cursor.getInt(_cursorIndexOfMinimumAltitude));
                    _tmpActivityDetail.setReferenceAltitude(_cursor.getInt(_cursorIndexOfReferenceAltitude));
                    _tmpActivityDetail.setAverageSpeed(_cursor.getShort(_cursorIndexOfAverageSpeed));
                    _tmpActivityDetail.setMaximumSpeed(_cursor.getShort(_cursorIndexOfMaximumSpeed));
                    _tmpActivityDetail.setAverageHeartRate(_cursor.getShort(_cursorIndexOfAverageHeartRate));
                    _tmpActivityDetail.setMaximumHeartRate(_cursor.getShort(_cursorIndexOfMaximumHeartRate));
                    _tmpActivityDetail.setUserGoalSteps(_cursor.getInt(_cursorIndexOfUserGoalSteps));
                    _tmpActivityDetail.setUserGoalDistance(_cursor.getShort(_cursorIndexOfUserGoalDistance));
                    _tmpActivityDetail.setUserGoalCalories(_cursor.getShort(_cursorIndexOfUserGoalCalories));
                    _tmpActivityDetail.setUserGoalTime(_cursor.getShort(_cursorIndexOfUserGoalTime));
                    _tmpActivityDetail.setUserWalkStride(_cursor.getShort(_cursorIndexOfUserWalkStride));
                    _tmpActivityDetail.setUserRunStride(_cursor.getShort(_cursorIndexOfUserRunStride));
                    _tmpActivityDetail.setAverageHeartRateCount(_cursor.getInt(_cursorIndexOfAverageHeartRateCount));
                    _tmpActivityDetail.setAverageHeartRateTime(_cursor.getInt(_cursorIndexOfAverageHeartRateTime));
                    _tmpActivityDetail.setAverageSpeedCount(_cursor.getInt(_cursorIndexOfAverageSpeedCount));
                    _tmpActivityDetail.setAverageSpeedTime(_cursor.getInt(_cursorIndexOfAverageSpeedTime));
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfSamples);
                    _tmpActivityDetail.setSamples(converter.toHikingSampleDataModelList(_tmp));
                    _tmpActivityDetail.setMagicCode(_cursor.getLong(_cursorIndexOfMagicCode));
                    _tmpActivityDetail.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
                    _tmpActivityDetail.setStartMonth(_cursor.getShort(_cursorIndexOfStartMonth));
                    _tmpActivityDetail.setStartDay(_cursor.getShort(_cursorIndexOfStartDay));
                    _tmpActivityDetail.setStartHour(_cursor.getShort(_cursorIndexOfStartHour));
                    _tmpActivityDetail.setStartMinute(_cursor.getShort(_cursorIndexOfStartMinute));
                    _tmpActivityDetail.setStartSecond(_cursor.getShort(_cursorIndexOfStartSecond));
                    _tmpActivityDetail.setActivityType((byte) _cursor.getShort(_cursorIndexOfActivityType));
                    _tmpActivityDetail.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
                    _tmpActivityDetail.setEndMonth(_cursor.getShort(_cursorIndexOfEndMonth));
                    _tmpActivityDetail.setEndDay(_cursor.getShort(_cursorIndexOfEndDay));
                    _tmpActivityDetail.setEndHour(_cursor.getShort(_cursorIndexOfEndHour));
                    _tmpActivityDetail.setEndMinute(_cursor.getShort(_cursorIndexOfEndMinute));
                    _tmpActivityDetail.setEndSecond(_cursor.getShort(_cursorIndexOfEndSecond));
                    _tmpActivityDetail.setSampleRate(_cursor.getShort(_cursorIndexOfSampleRate));
                    _tmpActivityDetail.setTotalSampleData(_cursor.getLong(_cursorIndexOfTotalSampleData));
                    _tmpActivityDetail.setActivityTime(_cursor.getLong(_cursorIndexOfActivityTime));
                    _tmpActivityDetail.setMovingTime(_cursor.getLong(_cursorIndexOfMovingTime));
                    _tmpActivityDetail.setUserAge(_cursor.getShort(_cursorIndexOfUserAge));
                    _tmpActivityDetail.setUserGender(_cursor.getShort(_cursorIndexOfUserGender));
                    _tmpActivityDetail.setUserHeight(_cursor.getShort(_cursorIndexOfUserHeight));
                    _tmpActivityDetail.setUserWeight(_cursor.getShort(_cursorIndexOfUserWeight));
                    _tmpActivityDetail.setUserRestHeartRate(_cursor.getShort(_cursorIndexOfUserRestHeartRate));
                    _tmpActivityDetail.setUserMaximumHeartRate(_cursor.getShort(_cursorIndexOfUserMaximumHeartRate));
                    _tmpActivityDetail.setUserHeartRateZone1Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone1Low));
                    _tmpActivityDetail.setUserHeartRateZone2Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone2Low));
                    _tmpActivityDetail.setUserHeartRateZone3Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone3Low));
                    _tmpActivityDetail.setUserHeartRateZone4Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone4Low));
                    _tmpActivityDetail.setUserHeartRateZone5Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone5Low));
                    _tmpActivityDetail.setUserHeartRateZone5High(_cursor.getShort(_cursorIndexOfUserHeartRateZone5High));
                    _tmpActivityDetail.setMaxLongitude(_cursor.getFloat(_cursorIndexOfMaxLongitude));
                    _tmpActivityDetail.setMinLongitude(_cursor.getFloat(_cursorIndexOfMinLongitude));
                    _tmpActivityDetail.setMaxLatitude(_cursor.getFloat(_cursorIndexOfMaxLatitude));
                    _tmpActivityDetail.setMinLatitude(_cursor.getFloat(_cursorIndexOfMinLatitude));
                } else {
                    // A row written with no detail comes back with a null detail.
                    _tmpActivityDetail = null;
                }
                final HikingActivityHeader _item;
                _item = new HikingActivityHeader();
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
                _item.triathlonId = _cursor.getInt(_cursorIndexOfTriathlonId);
                _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
                _item.fitnessSessionId = _cursor.getString(_cursorIndexOfFitnessSessionId);
                _item.clientRefId = _cursor.getString(_cursorIndexOfClientRefId);
                // The explicit NULL check keeps a missing Strava id as null instead of a number.
                if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
                    _item.stravaActivityId = null;
                } else {
                    _item.stravaActivityId = _cursor.getLong(_cursorIndexOfStravaActivityId);
                }
                _item.detail = _tmpActivityDetail;
                _result.add(_item);
            }
            // The finally block below still runs before the caller receives this list.
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every exit path, and neither
            // may be used afterwards.
            _cursor.close();
            _statement.release();
        }
    }
}
