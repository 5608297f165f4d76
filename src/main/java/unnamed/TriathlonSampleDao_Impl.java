package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for tbl_triathlon_sample. Each row keeps its own activity type, so one table holds the
 * samples of all three legs.
 */
public final class TriathlonSampleDao_Impl implements TriathlonSampleDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

    public TriathlonSampleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tbl_triathlon_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_summary_id`,`activity_date`,`activityType`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`longitude`,`latitude`,`distanceGain`,`caloriesGain`,`speed`,`strokesGain`,`heartRate`,`timeGain`,`power`,`cadence`,`stepsGain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
                stmt.bindLong(1, value.id);
                if (value.serialNumber == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.serialNumber);
                }
                if (value.activityRecordHeaderId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.activityRecordHeaderId);
                }
                if (value.activitySummaryId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.activitySummaryId);
                }
                if (value.activityDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.activityDate);
                }
                final WorkoutSample _sample = value.sample;
                if (_sample != null) {
                    stmt.bindLong(6, _sample.activityType);
                    stmt.bindLong(7, _sample.year);
                    stmt.bindLong(8, _sample.month);
                    stmt.bindLong(9, _sample.day);
                    stmt.bindLong(10, _sample.hour);
                    stmt.bindLong(11, _sample.minute);
                    stmt.bindLong(12, _sample.second);
                    stmt.bindDouble(13, _sample.longitude);
                    stmt.bindDouble(14, _sample.latitude);
                    stmt.bindLong(15, _sample.distanceGain);
                    stmt.bindLong(16, _sample.caloriesGain);
                    stmt.bindLong(17, _sample.speed);
                    stmt.bindLong(18, _sample.strokesGain);
                    stmt.bindLong(19, _sample.heartRate);
                    stmt.bindLong(20, _sample.timeGain);
                    stmt.bindLong(21, _sample.power);
                    stmt.bindLong(22, _sample.cadence);
                    stmt.bindLong(23, _sample.stepsGain);
                } else {
                    stmt.bindNull(6);
                    stmt.bindNull(7);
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
                }
            }
        };
    }

    @Override
    public Long insertSample(DeviceEntity sample) {
        __db.beginTransaction();
        try {
            long id = __insertionAdapterOfDeviceEntity.insertAndReturnId(sample);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }
}
