package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Room DAO for tbl_triathlon_activity_header. The header columns come from the wrapper and the
 * phase, goal and profile columns from its WorkoutSummary; a null summary stores those as NULL.
 */
public final class TriathlonHeaderDao_Impl implements TriathlonHeaderDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ActivityTypeWrapper4> __insertionAdapterOfActivityTypeWrapper4;
    public final TriathlonSampleConverter sampleConverter = new TriathlonSampleConverter();

    public TriathlonHeaderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfActivityTypeWrapper4 = new EntityInsertionAdapter<ActivityTypeWrapper4>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tbl_triathlon_activity_header`(`id`,`serial_number`,`activity_summary_id`,`triathlon_id`,`activity_date`,`fitnessSessionId`,`clientRefId`,`Strava_activity_Id`,`brickType`,`phase1SampleData`,`phase2SampleData`,`phase3SampleData`,`transitionTime1`,`transitionTime2`,`phase1ActivityTime`,`phase1MovingTime`,`phase1TotalStrokes`,`phase1TotalSteps`,`phase1TotalDistance`,`phase1TotalCalories`,`phase1Zone1Time`,`phase1Zone2Time`,`phase1Zone3Time`,`phase1Zone4Time`,`phase1Zone5Time`,`phase1OutZoneTime`,`phase1AverageSpeed`,`phase1MaximumSpeed`,`phase1AveragePower`,`phase1MaximumPower`,`phase1AverageCadence`,`phase1MaximumCadence`,`phase1AverageHeartRate`,`phase1MaximumHeartRate`,`phase2ActivityTime`,`phase2MovingTime`,`phase2TotalStrokes`,`phase2TotalSteps`,`phase2TotalDistance`,`phase2TotalCalories`,`phase2Zone1Time`,`phase2Zone2Time`,`phase2Zone3Time`,`phase2Zone4Time`,`phase2Zone5Time`,`phase2OutZoneTime`,`phase2AverageSpeed`,`phase2MaximumSpeed`,`phase2AveragePower`,`phase2MaximumPower`,`phase2AverageCadence`,`phase2MaximumCadence`,`phase2AverageHeartRate`,`phase2MaximumHeartRate`,`phase3ActivityTime`,`phase3MovingTime`,`phase3TotalStrokes`,`phase3TotalSteps`,`phase3TotalDistance`,`phase3TotalCalories`,`phase3Zone1Time`,`phase3Zone2Time`,`phase3Zone3Time`,`phase3Zone4Time`,`phase3Zone5Time`,`phase3OutZoneTime`,`phase3AverageSpeed`,`phase3MaximumSpeed`,`phase3AveragePower`,`phase3MaximumPower`,`phase3AverageCadence`,`phase3MaximumCadence`,`phase3AverageHeartRate`,`phase3MaximumHeartRate`,`runGoalSteps`,`swimGoalStrokes`,`runningGoalDistance`,`runningGoalCalories`,`runningGoalTime`,`swimmingGoalDistance`,`swimmingGoalCalories`,`swimmingGoalTime`,`cyclingGoalDistance`,`cyclingGoalCalories`,`cyclingGoalTime`,`userStrideLength`,`userStrokeLength`,`triathlonSampleDataModels`,`magicCode`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`activityType`,`endYear`,`endMonth`,`endDay`,`endHour`,`endMinute`,`endSecond`,`sampleRate`,`totalSampleData`,`activityTime`,`movingTime`,`userAge`,`userGender`,`userHeight`,`userWeight`,`userRestHeartRate`,`userMaximumHeartRate`,`userHeartRateZone1Low`,`userHeartRateZone2Low`,`userHeartRateZone3Low`,`userHeartRateZone4Low`,`userHeartRateZone5Low`,`userHeartRateZone5High`,`maxLongitude`,`minLongitude`,`maxLatitude`,`minLatitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActivityTypeWrapper4 value) {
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
                if (value.stravaActivityId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.stravaActivityId);
                }
                final WorkoutSummary _detail = value.detail;
                if (_detail != null) {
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
                    final String _tmp = sampleConverter.fromTriathlonSampleList(_detail.samples);
                    if (_tmp == null) {
                        stmt.bindNull(88);
                    } else {
                        stmt.bindString(88, _tmp);
                    }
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
    public Long insert(ActivityTypeWrapper4 header) {
        __db.beginTransaction();
        try {
            long id = __insertionAdapterOfActivityTypeWrapper4.insertAndReturnId(header);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long[] insertAll(List<ActivityTypeWrapper4> headers) {
        __db.beginTransaction();
        try {
            Long[] ids = __insertionAdapterOfActivityTypeWrapper4.insertAndReturnIdsArrayBox(headers);
            __db.setTransactionSuccessful();
            return ids;
        } finally {
            __db.endTransaction();
        }
    }
}
