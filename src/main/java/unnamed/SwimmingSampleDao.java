/*
 * Reads and writes swimming samples in two Room tables: one holds indoor ItemRecord rows and the
 * other holds outdoor SwimmingOutdoorSample rows. The constructor builds two insertion adapters
 * that turn an entity into a bound INSERT OR REPLACE statement. Each of the four insert methods
 * wraps one adapter call in a transaction on the shared RoomDatabase and returns the resulting row
 * ids. The two query methods select rows by header id, locate columns by name, and rebuild the
 * nested detail object, which is left null when none of its columns holds a value.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class SwimmingSampleDao implements TagDao {
    /**
     * Shared by both adapters and both queries; every insert method begins and ends its
     * transaction on this instance.
     */
    public final RoomDatabase database;
    /**
     * Writes ItemRecord entities into tbl_swimming_indoor_sample using 18 bound parameters.
     */
    public final EntityInsertionAdapter indoorSampleInsertionAdapter;
    /**
     * Writes SwimmingOutdoorSample entities into tbl_swimming_outdoor_sample using 20 bound
     * parameters, two more than the indoor adapter because of longitude and latitude.
     */
    public final EntityInsertionAdapter outdoorSampleInsertionAdapter;

    public SwimmingSampleDao(final RoomDatabase database) {
        this.database = database;
        this.indoorSampleInsertionAdapter = new EntityInsertionAdapter<ItemRecord>(database) {
            @Override
            public String createQuery() {
                // Placeholders are 1-based and follow the column list, so bind must use the same
                // order. nullif turns an id of 0 into NULL, so a record whose id was never set is
                // written with a NULL id rather than 0. OR REPLACE overwrites any existing row
                // that conflicts on a unique constraint.
                return "INSERT OR REPLACE INTO `tbl_swimming_indoor_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_summary_id`,`activity_date`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`distanceGain`,`caloriesGain`,`speed`,`strokesGain`,`heartRate`,`timeGain`,`dummy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ItemRecord record) {
                // The id is always bound, including 0, which the SQL's nullif converts to NULL.
                statement.bindLong(1, record.id);
                // bindString does not accept null, so every nullable string is checked first and
                // bound with bindNull instead.
                if (record.serialNumber == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, record.serialNumber);
                }

                if (record.headerId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, record.headerId);
                }

                if (record.summaryId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, record.summaryId);
                }

                if (record.activityDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, record.activityDate);
                }

                // A null detail binds all 13 detail columns as NULL. getIndoorSamples restores a
                // null detail only when every one of those columns is NULL, so the round trip
                // keeps it null.
                SwimmingIndoorDetail detail = record.detail;
                // The 13 detail values fill parameters 6 through 18 in the SQL's column order,
                // from startYear to dummy. Each value is widened to long for bindLong.
                if (detail != null) {
                    statement.bindLong(6, detail.getYear());
                    statement.bindLong(7, detail.getMonth());
                    statement.bindLong(8, detail.getDay());
                    statement.bindLong(9, detail.getHour());
                    statement.bindLong(10, detail.getMinute());
                    statement.bindLong(11, detail.getSecond());
                    statement.bindLong(12, detail.getDistanceGain());
                    statement.bindLong(13, detail.getCaloriesGain());
                    statement.bindLong(14, detail.getSpeed());
                    statement.bindLong(15, detail.getStrokesGain());
                    statement.bindLong(16, detail.getHeartRate());
                    statement.bindLong(17, detail.getTimeGain());
                    statement.bindLong(18, detail.getDummy());
                } else {
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                }
            }
        };
        // Mirrors the indoor adapter, but the detail also carries longitude and latitude, which
        // sit between startSecond and distanceGain.
        this.outdoorSampleInsertionAdapter = new EntityInsertionAdapter<SwimmingOutdoorSample>(database) {
            @Override
            public String createQuery() {
                // Twenty placeholders match the twenty columns. The id follows the same nullif
                // rule as the indoor table.
                return "INSERT OR REPLACE INTO `tbl_swimming_outdoor_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_summary_id`,`activity_date`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`longitude`,`latitude`,`distanceGain`,`caloriesGain`,`speed`,`strokesGain`,`heartRate`,`timeGain`,`dummy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SwimmingOutdoorSample sample) {
                // The id is bound first. As with the indoor adapter, a value of 0 becomes NULL in
                // the SQL.
                statement.bindLong(1, sample.id);
                if (sample.serialNumber == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sample.serialNumber);
                }

                if (sample.headerId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, sample.headerId);
                }

                if (sample.summaryId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, sample.summaryId);
                }

                if (sample.activityDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, sample.activityDate);
                }

                // A non-null detail fills parameters 6 through 20. A null detail fills the same 15
                // parameters with NULL, which getOutdoorSamples reads back as a null detail.
                DetailedWorkoutSample detail = sample.detail;
                if (detail != null) {
                    statement.bindLong(6, detail.getYear());
                    statement.bindLong(7, detail.getMonth());
                    statement.bindLong(8, detail.getDay());
                    statement.bindLong(9, detail.getHour());
                    statement.bindLong(10, detail.getMinute());
                    statement.bindLong(11, detail.getSecond());
                    // Coordinates are stored as doubles, but getOutdoorSamples reads them back with
                    // getFloat, so precision beyond float is lost on read.
                    statement.bindDouble(12, detail.getLongitude());
                    statement.bindDouble(13, detail.getLatitude());
                    statement.bindLong(14, detail.getDistanceGain());
                    statement.bindLong(15, detail.getCaloriesGain());
                    statement.bindLong(16, detail.getSpeed());
                    statement.bindLong(17, detail.getStrokesGain());
                    statement.bindLong(18, detail.getHeartRate());
                    statement.bindLong(19, detail.getTimeGain());
                    statement.bindLong(20, detail.getDummy());
                } else {
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                }
            }
        };
    }

    @Override
    public Long[] insertOutdoorSamples(List<SwimmingOutdoorSample> tags) {
        // All rows in the list are written inside a single transaction, so either all of them are
        // committed or none are.
        this.database.beginTransaction();

        Long[] ids;
        try {
            // Returns one boxed row id per input item, in the list's order.
            ids = this.outdoorSampleInsertionAdapter.insertAndReturnIdsArrayBox(tags);
            // Marks the transaction as successful only after every row has been written. If the
            // adapter throws, this line is skipped and endTransaction rolls the batch back.
            this.database.setTransactionSuccessful();
        } finally {
            // Always runs, so the transaction is closed even when the insert throws. The exception
            // then propagates to the caller.
            this.database.endTransaction();
        }

        return ids;
    }

    @Override
    public Long[] insertIndoorSamples(List<ItemRecord> items) {
        this.database.beginTransaction();

        Long[] ids;
        try {
            ids = this.indoorSampleInsertionAdapter.insertAndReturnIdsArrayBox(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return ids;
    }

    @Override
    public Long insertOutdoorSample(SwimmingOutdoorSample item) {
        this.database.beginTransaction();

        long id;
        try {
            id = this.outdoorSampleInsertionAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return id;
    }

    @Override
    public Long insertIndoorSample(ItemRecord item) {
        this.database.beginTransaction();

        long id;
        try {
            id = this.indoorSampleInsertionAdapter.insertAndReturnId(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return id;
    }

    @Override
    public List<SwimmingOutdoorSample> getOutdoorSamples(String headerId) {
        // acquire takes a query from Room's shared pool, declared with one argument. It must be
        // released after use, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tbl_swimming_outdoor_sample where activity_record_header_id=?", 1);
        // SQL `= NULL` is never true, so a null headerId matches no rows and the method returns an
        // empty list.
        if (headerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, headerId);
        }

        // The cursor is opened outside the try block. If the query itself throws, the finally
        // block does not run and the query is not released.
        Cursor cursor = this.database.query(query);

        ArrayList samples;
        try {
            // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow
            // throws if the table lacks any expected column.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int serialNumberIndex = cursor.getColumnIndexOrThrow("serial_number");
            int headerIdIndex = cursor.getColumnIndexOrThrow("activity_record_header_id");
            int summaryIdIndex = cursor.getColumnIndexOrThrow("activity_summary_id");
            int activityDateIndex = cursor.getColumnIndexOrThrow("activity_date");
            int yearIndex = cursor.getColumnIndexOrThrow("startYear");
            int monthIndex = cursor.getColumnIndexOrThrow("startMonth");
            int dayIndex = cursor.getColumnIndexOrThrow("startDay");
            int hourIndex = cursor.getColumnIndexOrThrow("startHour");
            int minuteIndex = cursor.getColumnIndexOrThrow("startMinute");
            int secondIndex = cursor.getColumnIndexOrThrow("startSecond");
            int longitudeIndex = cursor.getColumnIndexOrThrow("longitude");
            int latitudeIndex = cursor.getColumnIndexOrThrow("latitude");
            int distanceGainIndex = cursor.getColumnIndexOrThrow("distanceGain");
            int caloriesGainIndex = cursor.getColumnIndexOrThrow("caloriesGain");
            int speedIndex = cursor.getColumnIndexOrThrow("speed");
            int strokesGainIndex = cursor.getColumnIndexOrThrow("strokesGain");
            int heartRateIndex = cursor.getColumnIndexOrThrow("heartRate");
            int timeGainIndex = cursor.getColumnIndexOrThrow("timeGain");
            int dummyIndex = cursor.getColumnIndexOrThrow("dummy");
            // The list is pre-sized to the row count. If no rows match, the result is empty and
            // never null.
            samples = new ArrayList(cursor.getCount());

            // Each row produces one SwimmingOutdoorSample, appended in cursor order.
            while (cursor.moveToNext()) {

                DetailedWorkoutSample detail;
                // The labeled block makes detail definitely assigned: the break skips the null
                // assignment whenever a detail has been built.
                readDetail:
                {
                    // the detail stays null only when all of its columns are null
                    if (!cursor.isNull(yearIndex) || !cursor.isNull(monthIndex) || !cursor.isNull(dayIndex) || !cursor.isNull(hourIndex) || !cursor.isNull(minuteIndex) || !cursor.isNull(secondIndex) || !cursor.isNull(longitudeIndex) || !cursor.isNull(latitudeIndex) || !cursor.isNull(distanceGainIndex) || !cursor.isNull(caloriesGainIndex) || !cursor.isNull(speedIndex) || !cursor.isNull(strokesGainIndex) || !cursor.isNull(heartRateIndex) || !cursor.isNull(timeGainIndex) || !cursor.isNull(dummyIndex)) {
                        detail = new DetailedWorkoutSample();
                        // Values are narrowed as they are read: year, distanceGain, caloriesGain
                        // and timeGain through getInt, the rest through getShort, and the
                        // coordinates through getFloat.
                        detail.setYear(cursor.getInt(yearIndex));
                        detail.setMonth(cursor.getShort(monthIndex));
                        detail.setDay(cursor.getShort(dayIndex));
                        detail.setHour(cursor.getShort(hourIndex));
                        detail.setMinute(cursor.getShort(minuteIndex));
                        detail.setSecond(cursor.getShort(secondIndex));
                        detail.setLongitude(cursor.getFloat(longitudeIndex));
                        detail.setLatitude(cursor.getFloat(latitudeIndex));
                        detail.setDistanceGain(cursor.getInt(distanceGainIndex));
                        detail.setCaloriesGain(cursor.getInt(caloriesGainIndex));
                        detail.setSpeed(cursor.getShort(speedIndex));
                        detail.setStrokesGain(cursor.getShort(strokesGainIndex));
                        detail.setHeartRate(cursor.getShort(heartRateIndex));
                        detail.setTimeGain(cursor.getInt(timeGainIndex));
                        // Only the low 8 bits of dummy survive the cast. For example, a stored 300
                        // is read as short 300 and then becomes (byte) 44.
                        detail.setDummy((byte) cursor.getShort(dummyIndex));
                        break readDetail;
                    }

                    // This is reached only when every detail column is NULL.
                    detail = null;
                }

                SwimmingOutdoorSample sample = new SwimmingOutdoorSample();
                // The id is read back as an int. The four string columns may be null, and
                // getString returns them unchanged.
                sample.id = cursor.getInt(idIndex);
                sample.serialNumber = cursor.getString(serialNumberIndex);
                sample.headerId = cursor.getString(headerIdIndex);
                sample.summaryId = cursor.getString(summaryIdIndex);
                sample.activityDate = cursor.getString(activityDateIndex);
                sample.detail = detail;
                samples.add(sample);
            }
        } finally {
            // The cursor is closed and the query is returned to Room's pool even if mapping a row
            // throws. The query must not be reused after release.
            cursor.close();
            query.release();
        }

        return samples;
    }

    @Override
    public List<ItemRecord> getIndoorSamples(String headerId) {
        // Same lookup as getOutdoorSamples, but against the indoor table, so there are no
        // coordinate columns. A null headerId again yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tbl_swimming_indoor_sample where activity_record_header_id=?", 1);
        if (headerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, headerId);
        }

        Cursor cursor = this.database.query(query);

        ArrayList records;
        try {
            // Eighteen columns are resolved once by name. A missing column throws before any row
            // is read.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int serialNumberIndex = cursor.getColumnIndexOrThrow("serial_number");
            int headerIdIndex = cursor.getColumnIndexOrThrow("activity_record_header_id");
            int summaryIdIndex = cursor.getColumnIndexOrThrow("activity_summary_id");
            int activityDateIndex = cursor.getColumnIndexOrThrow("activity_date");
            int yearIndex = cursor.getColumnIndexOrThrow("startYear");
            int monthIndex = cursor.getColumnIndexOrThrow("startMonth");
            int dayIndex = cursor.getColumnIndexOrThrow("startDay");
            int hourIndex = cursor.getColumnIndexOrThrow("startHour");
            int minuteIndex = cursor.getColumnIndexOrThrow("startMinute");
            int secondIndex = cursor.getColumnIndexOrThrow("startSecond");
            int distanceGainIndex = cursor.getColumnIndexOrThrow("distanceGain");
            int caloriesGainIndex = cursor.getColumnIndexOrThrow("caloriesGain");
            int speedIndex = cursor.getColumnIndexOrThrow("speed");
            int strokesGainIndex = cursor.getColumnIndexOrThrow("strokesGain");
            int heartRateIndex = cursor.getColumnIndexOrThrow("heartRate");
            int timeGainIndex = cursor.getColumnIndexOrThrow("timeGain");
            int dummyIndex = cursor.getColumnIndexOrThrow("dummy");
            records = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {

                SwimmingIndoorDetail detail;
                readDetail:
                {
                    // the detail stays null only when all of its columns are null
                    if (!cursor.isNull(yearIndex) || !cursor.isNull(monthIndex) || !cursor.isNull(dayIndex) || !cursor.isNull(hourIndex) || !cursor.isNull(minuteIndex) || !cursor.isNull(secondIndex) || !cursor.isNull(distanceGainIndex) || !cursor.isNull(caloriesGainIndex) || !cursor.isNull(speedIndex) || !cursor.isNull(strokesGainIndex) || !cursor.isNull(heartRateIndex) || !cursor.isNull(timeGainIndex) || !cursor.isNull(dummyIndex)) {
                        detail = new SwimmingIndoorDetail();
                        detail.setYear(cursor.getInt(yearIndex));
                        detail.setMonth(cursor.getShort(monthIndex));
                        detail.setDay(cursor.getShort(dayIndex));
                        detail.setHour(cursor.getShort(hourIndex));
                        detail.setMinute(cursor.getShort(minuteIndex));
                        detail.setSecond(cursor.getShort(secondIndex));
                        detail.setDistanceGain(cursor.getInt(distanceGainIndex));
                        // Unlike the outdoor read, caloriesGain is fetched here with getShort
                        // rather than getInt.
                        detail.setCaloriesGain(cursor.getShort(caloriesGainIndex));
                        detail.setSpeed(cursor.getShort(speedIndex));
                        detail.setStrokesGain(cursor.getShort(strokesGainIndex));
                        detail.setHeartRate(cursor.getShort(heartRateIndex));
                        detail.setTimeGain(cursor.getInt(timeGainIndex));
                        // Dummy is truncated to its low byte in the same way as the outdoor read.
                        detail.setDummy((byte) cursor.getShort(dummyIndex));
                        break readDetail;
                    }

                    // Reached only when all 13 detail columns are NULL.
                    detail = null;
                }

                // The record's id and string fields are read the same way as in the outdoor
                // mapping.
                ItemRecord record = new ItemRecord();
                record.id = cursor.getInt(idIndex);
                record.serialNumber = cursor.getString(serialNumberIndex);
                record.headerId = cursor.getString(headerIdIndex);
                record.summaryId = cursor.getString(summaryIdIndex);
                record.activityDate = cursor.getString(activityDateIndex);
                record.detail = detail;
                records.add(record);
            }
        } finally {
            // Closes the cursor and releases the pooled query regardless of whether the loop
            // completed.
            cursor.close();
            query.release();
        }

        return records;
    }
}
