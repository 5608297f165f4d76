/*
 * Stores and reads triathlon sample rows in tbl_triathlon_sample through Room. The constructor
 * builds one insertion adapter that flattens a DeviceEntity, with its nested WorkoutSample, into
 * the columns of an INSERT OR REPLACE. Both insert methods run that adapter inside a transaction.
 * getSamples runs a SELECT with the same column order and rebuilds each row into a new
 * DeviceEntity and WorkoutSample. The INSERT column list, the bind indexes, the SELECT list and
 * the cursor indexes are matched by position, so all four must change together.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for tbl_triathlon_sample. Each row keeps its own activity type, so one table holds the
 * samples of all three legs.
 */
public final class TriathlonSampleDao_Impl implements TriathlonSampleDao {
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by both insert methods.
     */
    public final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

    public TriathlonSampleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite picks the key when id is the
                // integer primary key. A nonzero id that already exists replaces that row.
                return "INSERT OR REPLACE INTO `tbl_triathlon_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_summary_id`,`activity_date`,`activityType`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`longitude`,`latitude`,`distanceGain`,`caloriesGain`,`speed`,`strokesGain`,`heartRate`,`timeGain`,`power`,`cadence`,`stepsGain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
                // Bind indexes are 1-based and follow the column list: 1 is id, 2 to 5 are the
                // entity strings, and 6 to 23 are the sample fields.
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
                // A null sample stores all eighteen sample columns as NULL. A present sample
                // writes every field, zeros included.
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
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the insert back. On success, the row id is returned boxed into a
        // Long.
        __db.beginTransaction();
        try {
            long id = __insertionAdapterOfDeviceEntity.insertAndReturnId(sample);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long[] insertSamples(List<DeviceEntity> samples) {
        // The whole list goes in one transaction, so a failure partway through rolls back every
        // row of it instead of keeping the earlier ones.
        __db.beginTransaction();
        try {
            long[] ids = __insertionAdapterOfDeviceEntity.insertAndReturnIdsArray(samples);
            __db.setTransactionSuccessful();
            return ids;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The samples of one leg (its activity type: 0 swim, 1 cycle, 2 run) of the triathlon with
     * this header id, in time order.
     */
    @Override
    public List<DeviceEntity> getSamples(String headerId, int legType) {
        // In SQL, = never matches NULL, so a null headerId, bound as NULL below, yields an empty
        // list.
        final String _sql = "SELECT `id`,`serial_number`,`activity_record_header_id`,`activity_summary_id`,`activity_date`,`activityType`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`longitude`,`latitude`,`distanceGain`,`caloriesGain`,`speed`,`strokesGain`,`heartRate`,`timeGain`,`power`,`cadence`,`stepsGain` FROM tbl_triathlon_sample WHERE activity_record_header_id =? AND activityType =? ORDER BY id";
        // The 2 is the number of ? placeholders, and bind indexes 1 and 2 fill them in order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (headerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, headerId);
        }
        _statement.bindLong(2, legType);
        final Cursor c = __db.query(_statement);
        try {
            final List<DeviceEntity> result = new ArrayList<>();
            while (c.moveToNext()) {
                final DeviceEntity row = new DeviceEntity();
                final WorkoutSample sample = new WorkoutSample();
                // Cursor indexes are positions in the SELECT list, so adding or moving a column
                // means shifting every index below.
                row.id = c.getInt(0);
                row.serialNumber = c.isNull(1) ? null : c.getString(1);
                row.activityRecordHeaderId = c.isNull(2) ? null : c.getString(2);
                row.activitySummaryId = c.isNull(3) ? null : c.getString(3);
                row.activityDate = c.isNull(4) ? null : c.getString(4);
                // The sample columns are read without isNull checks, so a row stored with a null
                // sample still comes back with a non-null WorkoutSample.
                sample.activityType = c.getInt(5);
                sample.year = c.getInt(6);
                // The short casts wrap out-of-range values. For example, a stored 40000 becomes
                // -25536.
                sample.month = (short) c.getInt(7);
                sample.day = (short) c.getInt(8);
                sample.hour = (short) c.getInt(9);
                sample.minute = (short) c.getInt(10);
                sample.second = (short) c.getInt(11);
                // Longitude and latitude were bound as doubles, and getFloat drops any precision
                // beyond float.
                sample.longitude = c.getFloat(12);
                sample.latitude = c.getFloat(13);
                sample.distanceGain = c.getInt(14);
                sample.caloriesGain = c.getInt(15);
                sample.speed = (short) c.getInt(16);
                sample.strokesGain = (short) c.getInt(17);
                sample.heartRate = (short) c.getInt(18);
                sample.timeGain = c.getInt(19);
                sample.power = (short) c.getInt(20);
                sample.cadence = (short) c.getInt(21);
                sample.stepsGain = (short) c.getInt(22);
                row.sample = sample;
                result.add(row);
            }
            return result;
        } finally {
            // The finally block closes the cursor and releases the statement to Room's pool even
            // when reading throws.
            c.close();
            _statement.release();
        }
    }
}
