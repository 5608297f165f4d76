/*
 * Reads and writes rows of tbl_triathlon_activity_header for Room, flattening each
 * TriathlonActivityHeader and its nested WorkoutSummary into 122 columns. Writes go through the
 * insertion adapter built in the constructor, whose bind fills statement slots 1 to 122 in the
 * order of COLUMNS. Reads go through readRow, which takes cursor columns 0 to 121 in that same
 * order, so the INSERT list, COLUMNS, bind and readRow must stay aligned. Both queries filter by
 * watch serial number. updateFitnessSessionId sets the server id, which takes rows out of the
 * unsynced query.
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
 * Room DAO for tbl_triathlon_activity_header. The header columns come from the wrapper and the
 * phase, goal and profile columns from its WorkoutSummary; a null summary stores those as NULL.
 */
public final class TriathlonHeaderDao_Impl implements TriathlonHeaderDao {
    /**
     * Column list shared by both SELECTs. readRow reads by index in this order, so a column added
     * or moved here must be moved the same way in readRow, in bind and in the INSERT text, which
     * repeats this list.
     */
    private static final String COLUMNS = "`id`,`serial_number`,`activity_summary_id`,`triathlon_id`,`activity_date`,`fitnessSessionId`,`clientRefId`,`Strava_activity_Id`,`brickType`,`phase1SampleData`,`phase2SampleData`,`phase3SampleData`,`transitionTime1`,`transitionTime2`,`phase1ActivityTime`,`phase1MovingTime`,`phase1TotalStrokes`,`phase1TotalSteps`,`phase1TotalDistance`,`phase1TotalCalories`,`phase1Zone1Time`,`phase1Zone2Time`,`phase1Zone3Time`,`phase1Zone4Time`,`phase1Zone5Time`,`phase1OutZoneTime`,`phase1AverageSpeed`,`phase1MaximumSpeed`,`phase1AveragePower`,`phase1MaximumPower`,`phase1AverageCadence`,`phase1MaximumCadence`,`phase1AverageHeartRate`,`phase1MaximumHeartRate`,`phase2ActivityTime`,`phase2MovingTime`,`phase2TotalStrokes`,`phase2TotalSteps`,`phase2TotalDistance`,`phase2TotalCalories`,`phase2Zone1Time`,`phase2Zone2Time`,`phase2Zone3Time`,`phase2Zone4Time`,`phase2Zone5Time`,`phase2OutZoneTime`,`phase2AverageSpeed`,`phase2MaximumSpeed`,`phase2AveragePower`,`phase2MaximumPower`,`phase2AverageCadence`,`phase2MaximumCadence`,`phase2AverageHeartRate`,`phase2MaximumHeartRate`,`phase3ActivityTime`,`phase3MovingTime`,`phase3TotalStrokes`,`phase3TotalSteps`,`phase3TotalDistance`,`phase3TotalCalories`,`phase3Zone1Time`,`phase3Zone2Time`,`phase3Zone3Time`,`phase3Zone4Time`,`phase3Zone5Time`,`phase3OutZoneTime`,`phase3AverageSpeed`,`phase3MaximumSpeed`,`phase3AveragePower`,`phase3MaximumPower`,`phase3AverageCadence`,`phase3MaximumCadence`,`phase3AverageHeartRate`,`phase3MaximumHeartRate`,`runGoalSteps`,`swimGoalStrokes`,`runningGoalDistance`,`runningGoalCalories`,`runningGoalTime`,`swimmingGoalDistance`,`swimmingGoalCalories`,`swimmingGoalTime`,`cyclingGoalDistance`,`cyclingGoalCalories`,`cyclingGoalTime`,`userStrideLength`,`userStrokeLength`,`triathlonSampleDataModels`,`magicCode`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`activityType`,`endYear`,`endMonth`,`endDay`,`endHour`,`endMinute`,`endSecond`,`sampleRate`,`totalSampleData`,`activityTime`,`movingTime`,`userAge`,`userGender`,`userHeight`,`userWeight`,`userRestHeartRate`,`userMaximumHeartRate`,`userHeartRateZone1Low`,`userHeartRateZone2Low`,`userHeartRateZone3Low`,`userHeartRateZone4Low`,`userHeartRateZone5Low`,`userHeartRateZone5High`,`maxLongitude`,`minLongitude`,`maxLatitude`,`minLatitude`";
    /**
     * Supplies transactions, cursors, compiled statements, the query executor and the invalidation
     * tracker to every method.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by insert and insertAll.
     */
    public final EntityInsertionAdapter<TriathlonActivityHeader> __insertionAdapterOfTriathlonActivityHeader;
    /**
     * A single converter turns the samples list into one text column on write and back into a list
     * on read.
     */
    public final TriathlonSampleConverter sampleConverter = new TriathlonSampleConverter();

    public TriathlonHeaderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter pairs the SQL from createQuery with bind, which Room calls once
        // for each entity inserted.
        this.__insertionAdapterOfTriathlonActivityHeader = new EntityInsertionAdapter<TriathlonActivityHeader>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes with an existing key or unique
                // constraint has the old row deleted and this one stored, so saving the same
                // header twice does not fail.
                return "INSERT OR REPLACE INTO `tbl_triathlon_activity_header`(`id`,`serial_number`,`activity_summary_id`,`triathlon_id`,`activity_date`,`fitnessSessionId`,`clientRefId`,`Strava_activity_Id`,`brickType`,`phase1SampleData`,`phase2SampleData`,`phase3SampleData`,`transitionTime1`,`transitionTime2`,`phase1ActivityTime`,`phase1MovingTime`,`phase1TotalStrokes`,`phase1TotalSteps`,`phase1TotalDistance`,`phase1TotalCalories`,`phase1Zone1Time`,`phase1Zone2Time`,`phase1Zone3Time`,`phase1Zone4Time`,`phase1Zone5Time`,`phase1OutZoneTime`,`phase1AverageSpeed`,`phase1MaximumSpeed`,`phase1AveragePower`,`phase1MaximumPower`,`phase1AverageCadence`,`phase1MaximumCadence`,`phase1AverageHeartRate`,`phase1MaximumHeartRate`,`phase2ActivityTime`,`phase2MovingTime`,`phase2TotalStrokes`,`phase2TotalSteps`,`phase2TotalDistance`,`phase2TotalCalories`,`phase2Zone1Time`,`phase2Zone2Time`,`phase2Zone3Time`,`phase2Zone4Time`,`phase2Zone5Time`,`phase2OutZoneTime`,`phase2AverageSpeed`,`phase2MaximumSpeed`,`phase2AveragePower`,`phase2MaximumPower`,`phase2AverageCadence`,`phase2MaximumCadence`,`phase2AverageHeartRate`,`phase2MaximumHeartRate`,`phase3ActivityTime`,`phase3MovingTime`,`phase3TotalStrokes`,`phase3TotalSteps`,`phase3TotalDistance`,`phase3TotalCalories`,`phase3Zone1Time`,`phase3Zone2Time`,`phase3Zone3Time`,`phase3Zone4Time`,`phase3Zone5Time`,`phase3OutZoneTime`,`phase3AverageSpeed`,`phase3MaximumSpeed`,`phase3AveragePower`,`phase3MaximumPower`,`phase3AverageCadence`,`phase3MaximumCadence`,`phase3AverageHeartRate`,`phase3MaximumHeartRate`,`runGoalSteps`,`swimGoalStrokes`,`runningGoalDistance`,`runningGoalCalories`,`runningGoalTime`,`swimmingGoalDistance`,`swimmingGoalCalories`,`swimmingGoalTime`,`cyclingGoalDistance`,`cyclingGoalCalories`,`cyclingGoalTime`,`userStrideLength`,`userStrokeLength`,`triathlonSampleDataModels`,`magicCode`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`activityType`,`endYear`,`endMonth`,`endDay`,`endHour`,`endMinute`,`endSecond`,`sampleRate`,`totalSampleData`,`activityTime`,`movingTime`,`userAge`,`userGender`,`userHeight`,`userWeight`,`userRestHeartRate`,`userMaximumHeartRate`,`userHeartRateZone1Low`,`userHeartRateZone2Low`,`userHeartRateZone3Low`,`userHeartRateZone4Low`,`userHeartRateZone5Low`,`userHeartRateZone5High`,`maxLongitude`,`minLongitude`,`maxLatitude`,`minLatitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TriathlonActivityHeader value) {
                // Nullable strings are bound as SQL NULL, since Android's bindString does not
                // accept a null value.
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
                if (value.activitySummaryId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.activitySummaryId);
                }
                // triathlonId is bound without a null test as an integer, and readRow reads it
                // back at index 3 with getInt.
                stmt.bindLong(4, value.triathlonId);
                if (value.activityDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.activityDate);
                }
                if (value.fitnessSessionId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.fitnessSessionId);
                }
                if (value.clientRefId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.clientRefId);
                }
                // A null Strava activity id is stored as NULL and readRow restores it as null,
                // unlike the summary fields, which come back as numbers.
                if (value.stravaActivityId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.stravaActivityId);
                }
                // Slots 9 to 122 all come from the summary. It is read once into a local so the
                // null test and every bind use the same object.
                final WorkoutSummary _detail = value.detail;
                if (_detail != null) {
                    // From here on, each bindLong widens its field to a 64-bit integer, so nothing
                    // is lost on write; precision can only be lost on the narrowing reads in
                    // readRow.
                    stmt.bindLong(9, _detail.brickType);
                    stmt.bindLong(10, _detail.phase1SampleData);
                    stmt.bindLong(11, _detail.phase2SampleData);
                    stmt.bindLong(12, _detail.phase3SampleData);
                    stmt.bindLong(13, _detail.transitionTime1);
                    stmt.bindLong(14, _detail.transitionTime2);
                    stmt.bindLong(15, _detail.phase1ActivityTime);
                    stmt.bindLong(16, _detail.phase1MovingTime);
                    stmt.bindLong(17, _detail.phase1TotalStrokes);
                    stmt.bindLong(18, _detail.phase1TotalSteps);
                    stmt.bindLong(19, _detail.phase1TotalDistance);
                    stmt.bindLong(20, _detail.phase1TotalCalories);
                    stmt.bindLong(21, _detail.phase1Zone1Time);
                    stmt.bindLong(22, _detail.phase1Zone2Time);
                    stmt.bindLong(23, _detail.phase1Zone3Time);
                    stmt.bindLong(24, _detail.phase1Zone4Time);
                    stmt.bindLong(25, _detail.phase1Zone5Time);
                    stmt.bindLong(26, _detail.phase1OutZoneTime);
                    stmt.bindLong(27, _detail.phase1AverageSpeed);
                    stmt.bindLong(28, _detail.phase1MaximumSpeed);
                    stmt.bindLong(29, _detail.phase1AveragePower);
                    stmt.bindLong(30, _detail.phase1MaximumPower);
                    stmt.bindLong(31, _detail.phase1AverageCadence);
                    stmt.bindLong(32, _detail.phase1MaximumCadence);
                    stmt.bindLong(33, _detail.phase1AverageHeartRate);
                    stmt.bindLong(34, _detail.phase1MaximumHeartRate);
                    stmt.bindLong(35, _detail.phase2ActivityTime);
                    stmt.bindLong(36, _detail.phase2MovingTime);
                    stmt.bindLong(37, _detail.phase2TotalStrokes);
                    stmt.bindLong(38, _detail.phase2TotalSteps);
                    stmt.bindLong(39, _detail.phase2TotalDistance);
                    stmt.bindLong(40, _detail.phase2TotalCalories);
                    stmt.bindLong(41, _detail.phase2Zone1Time);
                    stmt.bindLong(42, _detail.phase2Zone2Time);
                    stmt.bindLong(43, _detail.phase2Zone3Time);
                    stmt.bindLong(44, _detail.phase2Zone4Time);
                    stmt.bindLong(45, _detail.phase2Zone5Time);
                    stmt.bindLong(46, _detail.phase2OutZoneTime);
                    stmt.bindLong(47, _detail.phase2AverageSpeed);
                    stmt.bindLong(48, _detail.phase2MaximumSpeed);
                    stmt.bindLong(49, _detail.phase2AveragePower);
                    stmt.bindLong(50, _detail.phase2MaximumPower);
                    stmt.bindLong(51, _detail.phase2AverageCadence);
                    stmt.bindLong(52, _detail.phase2MaximumCadence);
                    stmt.bindLong(53, _detail.phase2AverageHeartRate);
                    stmt.bindLong(54, _detail.phase2MaximumHeartRate);
                    stmt.bindLong(55, _detail.phase3ActivityTime);
                    stmt.bindLong(56, _detail.phase3MovingTime);
                    stmt.bindLong(57, _detail.phase3TotalStrokes);
                    stmt.bindLong(58, _detail.phase3TotalSteps);
                    stmt.bindLong(59, _detail.phase3TotalDistance);
                    stmt.bindLong(60, _detail.phase3TotalCalories);
                    stmt.bindLong(61, _detail.phase3Zone1Time);
                    stmt.bindLong(62, _detail.phase3Zone2Time);
                    stmt.bindLong(63, _detail.phase3Zone3Time);
                    stmt.bindLong(64, _detail.phase3Zone4Time);
                    stmt.bindLong(65, _detail.phase3Zone5Time);
                    stmt.bindLong(66, _detail.phase3OutZoneTime);
                    stmt.bindLong(67, _detail.phase3AverageSpeed);
                    stmt.bindLong(68, _detail.phase3MaximumSpeed);
                    stmt.bindLong(69, _detail.phase3AveragePower);
                    stmt.bindLong(70, _detail.phase3MaximumPower);
                    stmt.bindLong(71, _detail.phase3AverageCadence);
                    stmt.bindLong(72, _detail.phase3MaximumCadence);
                    stmt.bindLong(73, _detail.phase3AverageHeartRate);
                    stmt.bindLong(74, _detail.phase3MaximumHeartRate);
                    stmt.bindLong(75, _detail.runGoalSteps);
                    stmt.bindLong(76, _detail.swimGoalStrokes);
                    stmt.bindLong(77, _detail.runningGoalDistance);
                    stmt.bindLong(78, _detail.runningGoalCalories);
                    stmt.bindLong(79, _detail.runningGoalTime);
                    stmt.bindLong(80, _detail.swimmingGoalDistance);
                    stmt.bindLong(81, _detail.swimmingGoalCalories);
                    stmt.bindLong(82, _detail.swimmingGoalTime);
                    stmt.bindLong(83, _detail.cyclingGoalDistance);
                    stmt.bindLong(84, _detail.cyclingGoalCalories);
                    stmt.bindLong(85, _detail.cyclingGoalTime);
                    stmt.bindLong(86, _detail.userStrideLength);
                    stmt.bindLong(87, _detail.userStrokeLength);
                    // The samples list is the one summary value written as text. A null result
                    // from the converter is stored as NULL, so this column can be NULL even when a
                    // summary exists.
                    final String _tmp = sampleConverter.fromTriathlonSampleList(_detail.samples);
                    if (_tmp == null) {
                        stmt.bindNull(88);
                    } else {
                        stmt.bindString(88, _tmp);
                    }
                    // Slots 89 to 118 continue the integer summary fields after the samples text,
                    // and 119 to 122 hold the four coordinate bounds.
                    stmt.bindLong(89, _detail.magicCode);
                    stmt.bindLong(90, _detail.startYear);
                    stmt.bindLong(91, _detail.startMonth);
                    stmt.bindLong(92, _detail.startDay);
                    stmt.bindLong(93, _detail.startHour);
                    stmt.bindLong(94, _detail.startMinute);
                    stmt.bindLong(95, _detail.startSecond);
                    stmt.bindLong(96, _detail.activityType);
                    stmt.bindLong(97, _detail.endYear);
                    stmt.bindLong(98, _detail.endMonth);
                    stmt.bindLong(99, _detail.endDay);
                    stmt.bindLong(100, _detail.endHour);
                    stmt.bindLong(101, _detail.endMinute);
                    stmt.bindLong(102, _detail.endSecond);
                    stmt.bindLong(103, _detail.sampleRate);
                    stmt.bindLong(104, _detail.totalSampleData);
                    stmt.bindLong(105, _detail.activityTime);
                    stmt.bindLong(106, _detail.movingTime);
                    stmt.bindLong(107, _detail.userAge);
                    stmt.bindLong(108, _detail.userGender);
                    stmt.bindLong(109, _detail.userHeight);
                    stmt.bindLong(110, _detail.userWeight);
                    stmt.bindLong(111, _detail.userRestHeartRate);
                    stmt.bindLong(112, _detail.userMaximumHeartRate);
                    stmt.bindLong(113, _detail.userHeartRateZone1Low);
                    stmt.bindLong(114, _detail.userHeartRateZone2Low);
                    stmt.bindLong(115, _detail.userHeartRateZone3Low);
                    stmt.bindLong(116, _detail.userHeartRateZone4Low);
                    stmt.bindLong(117, _detail.userHeartRateZone5Low);
                    stmt.bindLong(118, _detail.userHeartRateZone5High);
                    stmt.bindDouble(119, _detail.maxLongitude);
                    stmt.bindDouble(120, _detail.minLongitude);
                    stmt.bindDouble(121, _detail.maxLatitude);
                    stmt.bindDouble(122, _detail.minLatitude);
                } else {
                    // Every slot from 9 to 122 must be bound here too. These NULLs are what the
                    // row stores for all summary columns when the header has no summary, and the
                    // count must match the other branch.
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
                    stmt.bindNull(97);
                    stmt.bindNull(98);
                    stmt.bindNull(99);
                    stmt.bindNull(100);
                    stmt.bindNull(101);
                    stmt.bindNull(102);
                    stmt.bindNull(103);
                    stmt.bindNull(104);
                    stmt.bindNull(105);
                    stmt.bindNull(106);
                    stmt.bindNull(107);
                    stmt.bindNull(108);
                    stmt.bindNull(109);
                    stmt.bindNull(110);
                    stmt.bindNull(111);
                    stmt.bindNull(112);
                    stmt.bindNull(113);
                    stmt.bindNull(114);
                    stmt.bindNull(115);
                    stmt.bindNull(116);
                    stmt.bindNull(117);
                    stmt.bindNull(118);
                    stmt.bindNull(119);
                    stmt.bindNull(120);
                    stmt.bindNull(121);
                    stmt.bindNull(122);
                }
            }
        };
    }

    @Override
    public Long insert(TriathlonActivityHeader header) {
        // The insert runs in its own transaction. setTransactionSuccessful is reached only if
        // insertAndReturnId did not throw, so endTransaction in finally commits on success and
        // rolls back on an exception.
        __db.beginTransaction();
        try {
            // The value is the SQLite row id of the written row, boxed into Long for the
            // interface.
            long id = __insertionAdapterOfTriathlonActivityHeader.insertAndReturnId(header);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long[] insertAll(List<TriathlonActivityHeader> headers) {
        __db.beginTransaction();
        try {
            // All headers are written under one transaction, so a failure part way rolls back the
            // ones already written. The array holds one row id per header, in list order.
            Long[] ids = __insertionAdapterOfTriathlonActivityHeader.insertAndReturnIdsArrayBox(headers);
            __db.setTransactionSuccessful();
            return ids;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The newest ten triathlons of the watch that have no server id yet, read column by column in
     * the order insert writes them.
     */
    @Override
    public List<TriathlonActivityHeader> getActivitiesWithoutFitnessSession(String serialNumber) {
        // Sorting is on activity_date as text, so newest-first holds only for a date format whose
        // characters sort in time order. With 25 pending rows, the newest 10 are returned; the
        // rest appear once these are given a fitnessSessionId by updateFitnessSessionId.
        final String _sql = "SELECT " + COLUMNS + " FROM tbl_triathlon_activity_header WHERE serial_number =? and fitnessSessionId IS NULL order by activity_date desc limit 10";
        // The 1 is the number of ? placeholders. The statement comes from a shared pool and is
        // released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null serial binds NULL, and serial_number = NULL is never true in SQL, so the result
        // is then an empty list.
        if (serialNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, serialNumber);
        }
        // Runs on the calling thread. Room's query checks the thread, so callers need a background
        // thread unless main-thread queries were allowed when the database was built.
        final Cursor c = __db.query(_statement);
        try {
            final List<TriathlonActivityHeader> result = new ArrayList<>();
            while (c.moveToNext()) {
                // readRow is shared with the LiveData query, so both return headers built the same
                // way.
                result.add(readRow(c));
            }
            return result;
        } finally {
            // Both closing and releasing happen even if readRow throws part way through the
            // cursor.
            c.close();
            _statement.release();
        }
    }

    /**
     * One row read column by column in the order of COLUMNS.
     */
    private TriathlonActivityHeader readRow(Cursor c) {
        // A new WorkoutSummary is always created and attached. A row stored without a summary,
        // whose columns are all NULL, therefore comes back with a summary of zeros rather than
        // null.
        final TriathlonActivityHeader row = new TriathlonActivityHeader();
        final WorkoutSummary detail = new WorkoutSummary();
        row.id = c.isNull(0) ? null : c.getString(0);
        row.serialNumber = c.isNull(1) ? null : c.getString(1);
        row.activitySummaryId = c.isNull(2) ? null : c.getString(2);
        // getInt on a SQLite cursor gives 0 for NULL, so this field never comes back null.
        row.triathlonId = c.getInt(3);
        row.activityDate = c.isNull(4) ? null : c.getString(4);
        row.fitnessSessionId = c.isNull(5) ? null : c.getString(5);
        row.clientRefId = c.isNull(6) ? null : c.getString(6);
        // This is the only nullable number that is null-checked, so a stored NULL stays null
        // instead of becoming 0.
        row.stravaActivityId = c.isNull(7) ? null : c.getLong(7);
        // Narrowing casts keep only the low bits. A stored 300 read as (byte) becomes 44, and
        // 70000 read as (short) becomes 4464.
        detail.brickType = (byte) c.getInt(8);
        detail.phase1SampleData = c.getInt(9);
        detail.phase2SampleData = c.getInt(10);
        detail.phase3SampleData = c.getInt(11);
        detail.transitionTime1 = c.getInt(12);
        detail.transitionTime2 = c.getInt(13);
        detail.phase1ActivityTime = c.getInt(14);
        detail.phase1MovingTime = c.getInt(15);
        detail.phase1TotalStrokes = c.getInt(16);
        detail.phase1TotalSteps = c.getInt(17);
        detail.phase1TotalDistance = c.getInt(18);
        detail.phase1TotalCalories = c.getInt(19);
        detail.phase1Zone1Time = c.getInt(20);
        detail.phase1Zone2Time = c.getInt(21);
        detail.phase1Zone3Time = c.getInt(22);
        detail.phase1Zone4Time = c.getInt(23);
        detail.phase1Zone5Time = c.getInt(24);
        detail.phase1OutZoneTime = c.getInt(25);
        detail.phase1AverageSpeed = (short) c.getInt(26);
        detail.phase1MaximumSpeed = (short) c.getInt(27);
        detail.phase1AveragePower = (short) c.getInt(28);
        detail.phase1MaximumPower = (short) c.getInt(29);
        detail.phase1AverageCadence = (short) c.getInt(30);
        detail.phase1MaximumCadence = (short) c.getInt(31);
        detail.phase1AverageHeartRate = (short) c.getInt(32);
        detail.phase1MaximumHeartRate = (short) c.getInt(33);
        detail.phase2ActivityTime = c.getInt(34);
        detail.phase2MovingTime = c.getInt(35);
        detail.phase2TotalStrokes = c.getInt(36);
        detail.phase2TotalSteps = c.getInt(37);
        detail.phase2TotalDistance = c.getInt(38);
        detail.phase2TotalCalories = c.getInt(39);
        detail.phase2Zone1Time = c.getInt(40);
        detail.phase2Zone2Time = c.getInt(41);
        detail.phase2Zone3Time = c.getInt(42);
        detail.phase2Zone4Time = c.getInt(43);
        detail.phase2Zone5Time = c.getInt(44);
        detail.phase2OutZoneTime = c.getInt(45);
        detail.phase2AverageSpeed = (short) c.getInt(46);
        detail.phase2MaximumSpeed = (short) c.getInt(47);
        detail.phase2AveragePower = (short) c.getInt(48);
        detail.phase2MaximumPower = (short) c.getInt(49);
        detail.phase2AverageCadence = (short) c.getInt(50);
        detail.phase2MaximumCadence = (short) c.getInt(51);
        detail.phase2AverageHeartRate = (short) c.getInt(52);
        detail.phase2MaximumHeartRate = (short) c.getInt(53);
        detail.phase3ActivityTime = c.getInt(54);
        detail.phase3MovingTime = c.getInt(55);
        detail.phase3TotalStrokes = c.getInt(56);
        detail.phase3TotalSteps = c.getInt(57);
        detail.phase3TotalDistance = c.getInt(58);
        detail.phase3TotalCalories = c.getInt(59);
        detail.phase3Zone1Time = c.getInt(60);
        detail.phase3Zone2Time = c.getInt(61);
        detail.phase3Zone3Time = c.getInt(62);
        detail.phase3Zone4Time = c.getInt(63);
        detail.phase3Zone5Time = c.getInt(64);
        detail.phase3OutZoneTime = c.getInt(65);
        detail.phase3AverageSpeed = (short) c.getInt(66);
        detail.phase3MaximumSpeed = (short) c.getInt(67);
        detail.phase3AveragePower = (short) c.getInt(68);
        detail.phase3MaximumPower = (short) c.getInt(69);
        detail.phase3AverageCadence = (short) c.getInt(70);
        detail.phase3MaximumCadence = (short) c.getInt(71);
        detail.phase3AverageHeartRate = (short) c.getInt(72);
        detail.phase3MaximumHeartRate = (short) c.getInt(73);
        detail.runGoalSteps = c.getInt(74);
        detail.swimGoalStrokes = c.getInt(75);
        detail.runningGoalDistance = (short) c.getInt(76);
        detail.runningGoalCalories = (short) c.getInt(77);
        detail.runningGoalTime = (short) c.getInt(78);
        detail.swimmingGoalDistance = (short) c.getInt(79);
        detail.swimmingGoalCalories = (short) c.getInt(80);
        detail.swimmingGoalTime = (short) c.getInt(81);
        detail.cyclingGoalDistance = (short) c.getInt(82);
        detail.cyclingGoalCalories = (short) c.getInt(83);
        detail.cyclingGoalTime = (short) c.getInt(84);
        detail.userStrideLength = (short) c.getInt(85);
        detail.userStrokeLength = (short) c.getInt(86);
        // getString returns null for a NULL samples column, and that null is passed straight to
        // the converter.
        detail.samples = sampleConverter.toTriathlonSampleList(c.getString(87));
        // magicCode and the three totals at columns 103 to 105 are read with getLong, so they keep
        // values beyond int range.
        detail.magicCode = c.getLong(88);
        detail.startYear = c.getInt(89);
        detail.startMonth = (short) c.getInt(90);
        detail.startDay = (short) c.getInt(91);
        detail.startHour = (short) c.getInt(92);
        detail.startMinute = (short) c.getInt(93);
        detail.startSecond = (short) c.getInt(94);
        detail.activityType = (byte) c.getInt(95);
        detail.endYear = c.getInt(96);
        detail.endMonth = (short) c.getInt(97);
        detail.endDay = (short) c.getInt(98);
        detail.endHour = (short) c.getInt(99);
        detail.endMinute = (short) c.getInt(100);
        detail.endSecond = (short) c.getInt(101);
        detail.sampleRate = (short) c.getInt(102);
        detail.totalSampleData = c.getLong(103);
        detail.activityTime = c.getLong(104);
        detail.movingTime = c.getLong(105);
        detail.userAge = (short) c.getInt(106);
        detail.userGender = (short) c.getInt(107);
        detail.userHeight = (short) c.getInt(108);
        detail.userWeight = (short) c.getInt(109);
        detail.userRestHeartRate = (short) c.getInt(110);
        detail.userMaximumHeartRate = (short) c.getInt(111);
        detail.userHeartRateZone1Low = (short) c.getInt(112);
        detail.userHeartRateZone2Low = (short) c.getInt(113);
        detail.userHeartRateZone3Low = (short) c.getInt(114);
        detail.userHeartRateZone4Low = (short) c.getInt(115);
        detail.userHeartRateZone5Low = (short) c.getInt(116);
        detail.userHeartRateZone5High = (short) c.getInt(117);
        // The bounds were written with bindDouble but are read back through getFloat, so only
        // float precision survives the round trip.
        detail.maxLongitude = c.getFloat(118);
        detail.minLongitude = c.getFloat(119);
        detail.maxLatitude = c.getFloat(120);
        detail.minLatitude = c.getFloat(121);
        row.detail = detail;
        return row;
    }

    /**
     * The triathlons of the watch between two dates (yyyy-MM-dd, both included), newest first.
     */
    @Override
    public LiveData<List<TriathlonActivityHeader>> getActivitiesBetweenDates(String startDate, String endDate, String serialNumber) {
        // strftime reduces activity_date to its year-month-day part before comparing, so a time of
        // day on the end date does not exclude the row. The comparison is on text, so the
        // arguments must be zero-padded; a month written as 1 instead of 01 compares wrongly. A
        // value strftime cannot parse gives NULL, and that row never matches.
        final String _sql = "SELECT " + COLUMNS + " FROM tbl_triathlon_activity_header WHERE strftime('%Y-%m-%d',activity_date) BETWEEN ? AND ? and serial_number =? order by activity_date desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Slots follow the order of the ? marks in the SQL: start date, then end date, then serial
        // number at slot 3.
        String[] args = {startDate, endDate, serialNumber};
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                _statement.bindNull(i + 1);
            } else {
                _statement.bindString(i + 1, args[i]);
            }
        }
        // compute runs on Room's query executor, off the main thread, when the LiveData first
        // becomes active and again after each invalidate.
        return new ComputableLiveData<List<TriathlonActivityHeader>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer observer;

            @Override
            public List<TriathlonActivityHeader> compute() {
                // The observer is created on the first compute only and kept in a field. The
                // tracker holds it weakly, so without the field it could be garbage collected and
                // updates would stop.
                if (observer == null) {
                    observer = new InvalidationTracker.Observer("tbl_triathlon_activity_header") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any change to the table, not only to matching rows, marks the data
                            // stale and makes compute run the query again.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(observer);
                }
                // The same bound statement is re-run on every compute, so it is not released here;
                // only the cursor is closed.
                final Cursor c = __db.query(_statement);
                try {
                    final List<TriathlonActivityHeader> result = new ArrayList<>();
                    while (c.moveToNext()) {
                        result.add(readRow(c));
                    }
                    return result;
                } finally {
                    c.close();
                }
            }

            // The pooled statement is released only when this object is garbage collected, because
            // recomputes can need it until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public long updateFitnessSessionId(String fitnessSessionId, String clientRefId) {
        // The statement is compiled fresh on each call and closed in finally.
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE tbl_triathlon_activity_header SET fitnessSessionId =? WHERE clientRefId =?");
        if (fitnessSessionId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, fitnessSessionId);
        }
        // A null clientRefId binds NULL, and clientRefId = NULL matches no row, so the call then
        // returns 0.
        if (clientRefId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, clientRefId);
        }
        __db.beginTransaction();
        try {
            // The result is the number of rows changed: 0 when no row has that clientRefId, and
            // more than 1 when several share it, since all of them are updated. With a non-null
            // id, those rows stop matching the fitnessSessionId IS NULL filter.
            final long _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // close is declared to throw IOException. Ignoring it keeps a close failure from
            // replacing the returned count or an exception already thrown.
            try {
                _stmt.close();
            } catch (IOException ignored) {
            }
        }
    }
}
