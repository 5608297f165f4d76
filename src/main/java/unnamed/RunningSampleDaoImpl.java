/*
 * Stores and reads running samples in three tables through a RoomDatabase: indoor samples, outdoor
 * samples with coordinates, and lap summaries. The constructor builds one insertion adapter per
 * table. Each adapter pairs an INSERT OR REPLACE statement with a bind method that copies a
 * record's fields, and its embedded sample or lap object, into numbered placeholders. Each insert
 * method, single or batch, wraps its adapter call in a transaction on the shared database. Each
 * reader queries by header id, looks up column indexes by name and rebuilds the records, turning
 * an embedded object whose columns are all NULL back into null.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for the running sample tables. The insert adapters are built once here and
 * reused, so each SQL string is prepared per call rather than rebuilt.
 */
public final class RunningSampleDaoImpl implements RunningSampleDaoBase {

    /**
     * All transactions and queries in this class go through this database: the inserts begin and
     * end their transactions on it, and the readers open their cursors against it.
     */
    public final RoomDatabase database;
    /**
     * Writes an IndoorSampleRecord and its embedded IndoorSampleData to tbl_running_indoor_sample;
     * both the single and the batch indoor insert use it.
     */
    public final EntityInsertionAdapter<IndoorSampleRecord> indoorSampleInserter;
    /**
     * Writes an ActivityRecord and its track point, coordinates included, to
     * tbl_running_outdoor_sample.
     */
    public final EntityInsertionAdapter<ActivityRecord> outdoorSampleInserter;
    /**
     * Writes a LapSampleRecord and its RunWalkLap summary to tbl_lap_running_sample.
     */
    public final EntityInsertionAdapter<LapSampleRecord> lapSampleInserter;

    /**
     * The three adapters share the given database, so every insert below runs inside the
     * transaction that database opens.
     */
    public RunningSampleDaoImpl(RoomDatabase database) {
        // Stored before the adapters are built, so the transaction and query methods below use the
        // same database the adapters were given.
        this.database = database;
        // Indoor adapter with eighteen columns and eighteen placeholders: five record columns,
        // then thirteen columns for the embedded data object.
        this.indoorSampleInserter = new EntityInsertionAdapter<IndoorSampleRecord>(database) {

            // Supplies the SQL whose placeholders the bind method below fills.
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a fresh record is never stored under
                // key 0. Any other id is written as is, and INSERT OR REPLACE deletes a clashing
                // row instead of failing.
                return "INSERT OR REPLACE INTO `tbl_running_indoor_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_summary_id`,`activity_date`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`distanceGain`,`caloriesGain`,`speed`,`stepsGain`,`heartRate`,`timeGain`,`dummy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions 1 to 18 are each set on both the null and the non-null path, so no
            // placeholder is left unset for any record.
            @Override
            public void bind(SupportSQLiteStatement stmt, IndoorSampleRecord value) {
                // Bind indexes are 1-based and must follow the column list in createQuery exactly.
                // Adding or moving a column means renumbering every bind after it.
                stmt.bindLong(1, value.id);
                // A null serial number goes to bindNull and is never passed to bindString, so it
                // is stored as SQL NULL; positions 3 to 5 follow the same pattern.
                if (value.serialNumber == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.serialNumber);
                }
                // The header id links a sample to its session, and each reader below selects by
                // this column, so a sample stored with a null header id is never returned by them.
                if (value.activityRecordHeaderId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.activityRecordHeaderId);
                }
                // Position 4, activity_summary_id, has no counterpart in the lap table, which is
                // why the lap bind has one string column fewer.
                if (value.activitySummaryId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.activitySummaryId);
                }
                // activity_date at position 5 is the last record-level column; the embedded fields
                // start at 6.
                if (value.activityDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.activityDate);
                }
                // A null embedded data object is stored as NULL in all thirteen columns. The
                // reader below maps that all-NULL shape back to a null object.
                final IndoorSampleData indoorSampleData = value.data;
                // bindLong widens each getter result to a long. The reader below narrows each
                // value back to an int, a short or a byte, depending on the field.
                if (indoorSampleData != null) {
                    // Year is read back with getInt. Month, day, hour, minute and second are read
                    // back with getShort.
                    stmt.bindLong(6, indoorSampleData.getYear());
                    stmt.bindLong(7, indoorSampleData.getMonth());
                    stmt.bindLong(8, indoorSampleData.getDay());
                    stmt.bindLong(9, indoorSampleData.getHour());
                    stmt.bindLong(10, indoorSampleData.getMinute());
                    stmt.bindLong(11, indoorSampleData.getSecond());
                    // Distance and calories gains are read back as ints, speed, steps and heart
                    // rate as shorts, and time gain as an int.
                    stmt.bindLong(12, indoorSampleData.getDistanceGain());
                    stmt.bindLong(13, indoorSampleData.getCaloriesGain());
                    stmt.bindLong(14, indoorSampleData.getSpeed());
                    stmt.bindLong(15, indoorSampleData.getStepsGain());
                    stmt.bindLong(16, indoorSampleData.getHeartRate());
                    stmt.bindLong(17, indoorSampleData.getTimeGain());
                    // Position 18 is the last placeholder, and the reader narrows this value to a
                    // byte.
                    stmt.bindLong(18, indoorSampleData.getDummy());
                } else {
                    // All of positions 6 to 18 must be NULL here, because the reader returns a
                    // null data object only when all thirteen columns are NULL.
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
                }
            }
        };
        // Outdoor adapter. Positions 1 to 11 are bound as in the indoor adapter; only the embedded
        // object, its coordinates and the positions after them differ.
        this.outdoorSampleInserter = new EntityInsertionAdapter<ActivityRecord>(database) {

            // Twenty placeholders, nullif for the id plus nineteen plain ones, to match bind
            // positions 1 to 20 below.
            @Override
            public String createQuery() {
                // The same layout as the indoor table, plus longitude and latitude at positions 12
                // and 13. Every metric after them sits two places later than in the indoor
                // adapter.
                return "INSERT OR REPLACE INTO `tbl_running_outdoor_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_summary_id`,`activity_date`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`longitude`,`latitude`,`distanceGain`,`caloriesGain`,`speed`,`stepsGain`,`heartRate`,`timeGain`,`dummy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // The embedded object of an ActivityRecord is trackPoint, not data as in the indoor
            // record.
            @Override
            public void bind(SupportSQLiteStatement stmt, ActivityRecord value) {
                stmt.bindLong(1, value.id);
                // Positions 2 to 5 (serial number, header id, summary id and date) use the same
                // null-or-string handling as the indoor bind.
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
                // The track point supplies positions 6 to 20. A null track point writes NULL into
                // all fifteen, and that is the only shape the reader turns back into a null track
                // point.
                final RunWalkOutdoorSample runWalkOutdoorSample = value.trackPoint;
                if (runWalkOutdoorSample != null) {
                    // Positions 6 to 11 hold the start date and time parts, as in the indoor
                    // table.
                    stmt.bindLong(6, runWalkOutdoorSample.getYear());
                    stmt.bindLong(7, runWalkOutdoorSample.getMonth());
                    stmt.bindLong(8, runWalkOutdoorSample.getDay());
                    stmt.bindLong(9, runWalkOutdoorSample.getHour());
                    stmt.bindLong(10, runWalkOutdoorSample.getMinute());
                    stmt.bindLong(11, runWalkOutdoorSample.getSecond());
                    // Coordinates are bound as doubles.
                    stmt.bindDouble(12, runWalkOutdoorSample.getLongitude());
                    // Latitude goes to 13, after longitude at 12, in the same order as the column
                    // list.
                    stmt.bindDouble(13, runWalkOutdoorSample.getLatitude());
                    // For example, heart rate binds at 18 here against 16 indoors, and dummy at 20
                    // against 18.
                    stmt.bindLong(14, runWalkOutdoorSample.getDistanceGain());
                    stmt.bindLong(15, runWalkOutdoorSample.getCaloriesGain());
                    stmt.bindLong(16, runWalkOutdoorSample.getSpeed());
                    stmt.bindLong(17, runWalkOutdoorSample.getStepsGain());
                    stmt.bindLong(18, runWalkOutdoorSample.getHeartRate());
                    stmt.bindLong(19, runWalkOutdoorSample.getTimeGain());
                    stmt.bindLong(20, runWalkOutdoorSample.getDummy());
                } else {
                    // Fifteen NULLs for positions 6 to 20, covering the date parts, both
                    // coordinates and the metrics.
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
                }
            }
        };
        // Lap adapter with nineteen columns: four record columns, then fifteen summary columns. It
        // uses the same INSERT OR REPLACE form with nullif on the id.
        this.lapSampleInserter = new EntityInsertionAdapter<LapSampleRecord>(database) {

            // The table's lap columns carry a lap prefix that the summary's getters and setters
            // leave off; for example, lapSplitTime pairs with getSplitTime.
            @Override
            public String createQuery() {
                // This table has no activity_summary_id column, so the summary fields start at
                // index 5, not 6.
                return "INSERT OR REPLACE INTO `tbl_lap_running_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_date`,`lapSplitTime`,`lapMovingTime`,`lapTotalSteps`,`lapTotalDistance`,`lapTotalCalories`,`lapZone1Time`,`lapZone2Time`,`lapZone3Time`,`lapZone4Time`,`lapZone5Time`,`lapOutZoneTime`,`lapAverageSpeed`,`lapMaximumSpeed`,`lapAverageHeartRate`,`lapMaximumHeartRate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LapSampleRecord value) {
                // Positions 1 to 4 are the id, serial number, header id and activity date; no
                // summary id sits between the header id and the date.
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
                // activity_date binds at 4 here, against 5 in the two sample tables.
                if (value.activityDate == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.activityDate);
                }
                // A null summary writes NULL into all fifteen lap columns.
                final RunWalkLap runWalkLap = value.summary;
                // The fifteen summary values fill positions 5 to 19. Calories, average speed and
                // maximum speed are bound as doubles and the rest as longs.
                if (runWalkLap != null) {
                    // Split and moving times are bound as longs, and the reader restores them with
                    // getLong, so their full range survives the round trip.
                    stmt.bindLong(5, runWalkLap.getSplitTime());
                    stmt.bindLong(6, runWalkLap.getMovingTime());
                    stmt.bindLong(7, runWalkLap.getTotalSteps());
                    // Position 8 is lapTotalDistance, the column getLapSamples filters on. Nothing
                    // here checks it, so a lap with a negative distance is still written.
                    stmt.bindLong(8, runWalkLap.getTotalDistance());
                    // Calories are bound as a double and read back with getFloat.
                    stmt.bindDouble(9, runWalkLap.getTotalCalories());
                    stmt.bindLong(10, runWalkLap.getZone1Time());
                    stmt.bindLong(11, runWalkLap.getZone2Time());
                    stmt.bindLong(12, runWalkLap.getZone3Time());
                    stmt.bindLong(13, runWalkLap.getZone4Time());
                    stmt.bindLong(14, runWalkLap.getZone5Time());
                    // Out-of-zone time at 15 follows the five zone times at 10 to 14.
                    stmt.bindLong(15, runWalkLap.getOutZoneTime());
                    // Both speeds are bound as doubles and read back with getFloat.
                    stmt.bindDouble(16, runWalkLap.getAverageSpeed());
                    stmt.bindDouble(17, runWalkLap.getMaximumSpeed());
                    // Both heart rates are bound as longs and read back with getShort.
                    stmt.bindLong(18, runWalkLap.getAverageHeartRate());
                    stmt.bindLong(19, runWalkLap.getMaximumHeartRate());
                } else {
                    // Fifteen NULLs for positions 5 to 19, one for each summary column.
                    stmt.bindNull(5);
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
                }
            }
        };
    }

    /**
     * Returns the single Long that the indoor adapter's insertAndReturnId gives for this record.
     */
    @Override
    public Long insertIndoorSample(IndoorSampleRecord data) {
        // setTransactionSuccessful is reached only if the insert returns normally. If it throws,
        // endTransaction in the finally block rolls the insert back.
        this.database.beginTransaction();
        try {
            final Long returnId = indoorSampleInserter.insertAndReturnId(data);
            // Setting the flag before the return means endTransaction in the finally block commits
            // the insert instead of rolling it back.
            this.database.setTransactionSuccessful();
            return returnId;
        } finally {
            // Runs whether the insert returned or threw, so the transaction begun above is closed
            // on both paths.
            this.database.endTransaction();
        }
    }

    /**
     * Outdoor single insert: returns the Long that the outdoor adapter gives for this
     * ActivityRecord.
     */
    @Override
    public Long insertOutdoorSample(ActivityRecord data) {
        // Same commit and rollback pattern as the single indoor insert.
        this.database.beginTransaction();
        try {
            final Long returnId = outdoorSampleInserter.insertAndReturnId(data);
            this.database.setTransactionSuccessful();
            return returnId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Lap single insert through the lap adapter. The summary is written as given, including a null
     * summary or a negative total distance.
     */
    @Override
    public Long insertLapSample(LapSampleRecord data) {
        // Same commit and rollback pattern as the single indoor insert.
        this.database.beginTransaction();
        try {
            final Long returnId = lapSampleInserter.insertAndReturnId(data);
            this.database.setTransactionSuccessful();
            return returnId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The whole list goes to the indoor adapter in one call, and its boxed Long array is returned
     * as is.
     */
    @Override
    public Long[] insertIndoorSamples(List<IndoorSampleRecord> list) {
        // The whole list goes into one transaction. A failure on any element rolls back the rows
        // already inserted from the same list. The returned ids follow the list order.
        this.database.beginTransaction();
        try {
            final Long[] returnIds = indoorSampleInserter.insertAndReturnIdsArrayBox(list);
            this.database.setTransactionSuccessful();
            return returnIds;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Outdoor batch through outdoorSampleInserter, returning the Long array the adapter gives.
     */
    @Override
    public Long[] insertOutdoorSamples(List<ActivityRecord> list) {
        // All-or-nothing for the list, as with the indoor batch.
        this.database.beginTransaction();
        try {
            final Long[] returnIds = outdoorSampleInserter.insertAndReturnIdsArrayBox(list);
            this.database.setTransactionSuccessful();
            return returnIds;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Lap batch through lapSampleInserter, returning the Long array the adapter gives.
     */
    @Override
    public Long[] insertLapSamples(List<LapSampleRecord> list) {
        // All-or-nothing for the list, as with the indoor batch.
        this.database.beginTransaction();
        try {
            final Long[] returnIds = lapSampleInserter.insertAndReturnIdsArrayBox(list);
            this.database.setTransactionSuccessful();
            return returnIds;
        } finally {
            // Closes the transaction on both paths, committing it only when
            // setTransactionSuccessful has run.
            this.database.endTransaction();
        }
    }

    /**
     * Returns every indoor sample stored under one header id, in the order the cursor yields them,
     * since the query has no ORDER BY.
     */
    @Override
    public List<IndoorSampleRecord> getIndoorSamples(String activityRecordHeaderId) {
        // A null header id is bound as NULL. In SQL, "= NULL" is never true, so a null argument
        // yields an empty list, not the rows whose header id is NULL.
        final String sql = "select * from tbl_running_indoor_sample where activity_record_header_id=?";
        // The acquired statement must be released once the cursor is done with it. The finally
        // block below does this on every path.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // The query was acquired with one argument, so exactly one placeholder is bound: NULL or
        // the header id string.
        if (activityRecordHeaderId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, activityRecordHeaderId);
        }
        // Runs the query once. The column indexes below are then looked up a single time and
        // reused for every row.
        final Cursor _cursor = this.database.query(statement);
        try {
            // getColumnIndexOrThrow fails fast if the table schema no longer has a column the
            // mapping expects, rather than reading the wrong column.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            // Each index is found by column name, so the mapping does not depend on the column
            // order that select * returns.
            final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
            final int _cursorIndexOfActivityRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
            final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
            final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
            // The embedded date fields sit in columns with a start prefix while the setters use
            // the bare names; for example, startYear feeds setYear.
            final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("startYear");
            final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("startMonth");
            final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("startDay");
            final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("startHour");
            final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("startMinute");
            final int _cursorIndexOfSecond = _cursor.getColumnIndexOrThrow("startSecond");
            final int _cursorIndexOfDistanceGain = _cursor.getColumnIndexOrThrow("distanceGain");
            final int _cursorIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
            final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            final int _cursorIndexOfStepsGain = _cursor.getColumnIndexOrThrow("stepsGain");
            final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
            final int _cursorIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
            final int _cursorIndexOfDummy = _cursor.getColumnIndexOrThrow("dummy");
            // Presized to the row count, so the list does not grow while it is filled.
            final List<IndoorSampleRecord> _result = new ArrayList<IndoorSampleRecord>(_cursor.getCount());
            // On an empty cursor moveToNext returns false at once, so a header id with no rows
            // gives an empty list, never null.
            while(_cursor.moveToNext()) {
                final IndoorSampleData _tmpData;
                // The data object is treated as absent only when every one of its columns is NULL.
                // A row with even one non-null metric gets a data object.
                final boolean _tmp_data_isNull = _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfMonth) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfHour) && _cursor.isNull(_cursorIndexOfMinute) && _cursor.isNull(_cursorIndexOfSecond) && _cursor.isNull(_cursorIndexOfDistanceGain) && _cursor.isNull(_cursorIndexOfCaloriesGain) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfStepsGain) && _cursor.isNull(_cursorIndexOfHeartRate) && _cursor.isNull(_cursorIndexOfTimeGain) && _cursor.isNull(_cursorIndexOfDummy);
                // _tmpData stays null only for the all-NULL row that the thirteen bindNull calls
                // in the indoor bind produce.
                if (_tmp_data_isNull) {
                    _tmpData = null;
                } else {
                    _tmpData = new IndoorSampleData();
                    // Year is read with getInt and the other five date parts with getShort, the
                    // reverse of the widening done by bindLong on insert.
                    _tmpData.setYear(_cursor.getInt(_cursorIndexOfYear));
                    _tmpData.setMonth(_cursor.getShort(_cursorIndexOfMonth));
                    _tmpData.setDay(_cursor.getShort(_cursorIndexOfDay));
                    _tmpData.setHour(_cursor.getShort(_cursorIndexOfHour));
                    _tmpData.setMinute(_cursor.getShort(_cursorIndexOfMinute));
                    _tmpData.setSecond(_cursor.getShort(_cursorIndexOfSecond));
                    // Distance gain, calories gain and time gain use getInt; speed, steps and
                    // heart rate use getShort.
                    _tmpData.setDistanceGain(_cursor.getInt(_cursorIndexOfDistanceGain));
                    _tmpData.setCaloriesGain(_cursor.getInt(_cursorIndexOfCaloriesGain));
                    _tmpData.setSpeed(_cursor.getShort(_cursorIndexOfSpeed));
                    _tmpData.setStepsGain(_cursor.getShort(_cursorIndexOfStepsGain));
                    _tmpData.setHeartRate(_cursor.getShort(_cursorIndexOfHeartRate));
                    _tmpData.setTimeGain(_cursor.getInt(_cursorIndexOfTimeGain));
                    // The dummy column is read as a short and narrowed to a byte. Values outside
                    // -128..127 wrap; for example, a stored 200 comes back as -56.
                    _tmpData.setDummy((byte) _cursor.getShort(_cursorIndexOfDummy));
                }
                final IndoorSampleRecord _item;
                // Record-level fields are set directly on public fields, while the embedded data
                // object was filled through setters.
                _item = new IndoorSampleRecord();
                // id is read with getInt, so it is truncated to 32 bits on the way back.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                _item.activityRecordHeaderId = _cursor.getString(_cursorIndexOfActivityRecordHeaderId);
                _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
                _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
                // A null _tmpData leaves the record without data, the same state as a record
                // inserted with a null data object.
                _item.data = _tmpData;
                _result.add(_item);
            }
            // The list holds the rows in cursor order and is empty when none match.
            return _result;
        } finally {
            // Closing the cursor before releasing the statement frees both, even when mapping a
            // row throws.
            _cursor.close();
            // Called after the cursor is closed, so the statement is handed back only once the
            // cursor no longer needs it.
            statement.release();
        }
    }

    /**
     * Outdoor counterpart of getIndoorSamples: reads tbl_running_outdoor_sample and builds
     * ActivityRecord objects with their track points.
     */
    @Override
    public List<ActivityRecord> getOutdoorSamples(String activityRecordHeaderId) {
        final String sql = "select * from tbl_running_outdoor_sample where activity_record_header_id=?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        // As in the indoor query, a null id matches no row.
        if (activityRecordHeaderId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, activityRecordHeaderId);
        }

        // The cursor is opened on the shared database, and the finally block below closes it.
        final Cursor _cursor = this.database.query(statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
            final int _cursorIndexOfActivityRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
            final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
            final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
            final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("startYear");
            final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("startMonth");
            final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("startDay");
            final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("startHour");
            final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("startMinute");
            final int _cursorIndexOfSecond = _cursor.getColumnIndexOrThrow("startSecond");
            // The two coordinate columns are looked up between the date columns and the metrics,
            // in the table's column order.
            final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
            final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
            final int _cursorIndexOfDistanceGain = _cursor.getColumnIndexOrThrow("distanceGain");
            final int _cursorIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
            final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            final int _cursorIndexOfStepsGain = _cursor.getColumnIndexOrThrow("stepsGain");
            final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
            final int _cursorIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
            final int _cursorIndexOfDummy = _cursor.getColumnIndexOrThrow("dummy");
            // Presized to the row count, like the indoor list.
            final List<ActivityRecord> _result = new ArrayList<ActivityRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RunWalkOutdoorSample _tmpRunWalkOutdoorSample;
                // The track point is null only when all fifteen of its columns, coordinates
                // included, are NULL.
                final boolean _tmp_trackPoint3_isNull = _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfMonth) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfHour) && _cursor.isNull(_cursorIndexOfMinute) && _cursor.isNull(_cursorIndexOfSecond) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfDistanceGain) && _cursor.isNull(_cursorIndexOfCaloriesGain) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfStepsGain) && _cursor.isNull(_cursorIndexOfHeartRate) && _cursor.isNull(_cursorIndexOfTimeGain) && _cursor.isNull(_cursorIndexOfDummy);
                // Matches the null branch of the outdoor bind, which writes NULL into all fifteen
                // columns.
                if (_tmp_trackPoint3_isNull) {
                    _tmpRunWalkOutdoorSample = null;
                } else {
                    _tmpRunWalkOutdoorSample = new RunWalkOutdoorSample();
                    // The date parts are read as in the indoor reader: year with getInt, the rest
                    // with getShort.
                    _tmpRunWalkOutdoorSample.setYear(_cursor.getInt(_cursorIndexOfYear));
                    _tmpRunWalkOutdoorSample.setMonth(_cursor.getShort(_cursorIndexOfMonth));
                    _tmpRunWalkOutdoorSample.setDay(_cursor.getShort(_cursorIndexOfDay));
                    _tmpRunWalkOutdoorSample.setHour(_cursor.getShort(_cursorIndexOfHour));
                    _tmpRunWalkOutdoorSample.setMinute(_cursor.getShort(_cursorIndexOfMinute));
                    _tmpRunWalkOutdoorSample.setSecond(_cursor.getShort(_cursorIndexOfSecond));
                    // Coordinates are read back with getFloat, although they are bound as doubles
                    // on insert.
                    _tmpRunWalkOutdoorSample.setLongitude(_cursor.getFloat(_cursorIndexOfLongitude));
                    _tmpRunWalkOutdoorSample.setLatitude(_cursor.getFloat(_cursorIndexOfLatitude));
                    // The metrics are read the same way as in the indoor reader, field for field.
                    _tmpRunWalkOutdoorSample.setDistanceGain(_cursor.getInt(_cursorIndexOfDistanceGain));
                    _tmpRunWalkOutdoorSample.setCaloriesGain(_cursor.getInt(_cursorIndexOfCaloriesGain));
                    _tmpRunWalkOutdoorSample.setSpeed(_cursor.getShort(_cursorIndexOfSpeed));
                    _tmpRunWalkOutdoorSample.setStepsGain(_cursor.getShort(_cursorIndexOfStepsGain));
                    _tmpRunWalkOutdoorSample.setHeartRate(_cursor.getShort(_cursorIndexOfHeartRate));
                    _tmpRunWalkOutdoorSample.setTimeGain(_cursor.getInt(_cursorIndexOfTimeGain));
                    // Same short-to-byte narrowing as the indoor dummy field.
                    _tmpRunWalkOutdoorSample.setDummy((byte) _cursor.getShort(_cursorIndexOfDummy));
                }
                // Record-level fields mirror the indoor reader, but the embedded object goes into
                // trackPoint.
                final ActivityRecord _item;
                _item = new ActivityRecord();
                // As in the indoor reader, the id comes back through getInt.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                _item.activityRecordHeaderId = _cursor.getString(_cursorIndexOfActivityRecordHeaderId);
                _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
                _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
                _item.trackPoint = _tmpRunWalkOutdoorSample;
                _result.add(_item);
            }
            // Returns the list in cursor order, empty when no row matches.
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the laps of one session, keeping only the rows that pass the distance condition in
     * the query.
     */
    @Override
    public List<LapSampleRecord> getLapSamples(String activityRecordHeaderId) {
        // Rows with a negative lapTotalDistance are skipped, for example a stored -1. Rows where
        // it is NULL are also skipped, because NULL >= 0 is not true. So a lap stored with a null
        // summary never comes back from this query.
        final String _sql = "select * from tbl_lap_running_sample where activity_record_header_id=? and lapTotalDistance>=0";
        // Only the header id is a parameter; the distance bound 0 is written into the SQL text.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (activityRecordHeaderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, activityRecordHeaderId);
        }
        final Cursor _cursor = this.database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
            final int _cursorIndexOfActivityRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
            final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
            // The lap-prefixed columns feed setters without the prefix; for example, lapSplitTime
            // feeds setSplitTime.
            final int _cursorIndexOfSplitTime = _cursor.getColumnIndexOrThrow("lapSplitTime");
            final int _cursorIndexOfMovingTime = _cursor.getColumnIndexOrThrow("lapMovingTime");
            final int _cursorIndexOfTotalSteps = _cursor.getColumnIndexOrThrow("lapTotalSteps");
            final int _cursorIndexOfTotalDistance = _cursor.getColumnIndexOrThrow("lapTotalDistance");
            final int _cursorIndexOfTotalCalories = _cursor.getColumnIndexOrThrow("lapTotalCalories");
            final int _cursorIndexOfZone1Time = _cursor.getColumnIndexOrThrow("lapZone1Time");
            final int _cursorIndexOfZone2Time = _cursor.getColumnIndexOrThrow("lapZone2Time");
            final int _cursorIndexOfZone3Time = _cursor.getColumnIndexOrThrow("lapZone3Time");
            final int _cursorIndexOfZone4Time = _cursor.getColumnIndexOrThrow("lapZone4Time");
            final int _cursorIndexOfZone5Time = _cursor.getColumnIndexOrThrow("lapZone5Time");
            final int _cursorIndexOfOutZoneTime = _cursor.getColumnIndexOrThrow("lapOutZoneTime");
            final int _cursorIndexOfAverageSpeed = _cursor.getColumnIndexOrThrow("lapAverageSpeed");
            final int _cursorIndexOfMaximumSpeed = _cursor.getColumnIndexOrThrow("lapMaximumSpeed");
            final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("lapAverageHeartRate");
            final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("lapMaximumHeartRate");
            // Presized to the row count, like the sample lists.
            final List<LapSampleRecord> _result = new ArrayList<LapSampleRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RunWalkLap _tmpSummary;
                // Because of the distance filter above, lapTotalDistance is never NULL here. This
                // check therefore never yields a null summary for rows returned by this query.
                final boolean _tmp_summary_isNull = _cursor.isNull(_cursorIndexOfSplitTime) && _cursor.isNull(_cursorIndexOfMovingTime) && _cursor.isNull(_cursorIndexOfTotalSteps) && _cursor.isNull(_cursorIndexOfTotalDistance) && _cursor.isNull(_cursorIndexOfTotalCalories) && _cursor.isNull(_cursorIndexOfZone1Time) && _cursor.isNull(_cursorIndexOfZone2Time) && _cursor.isNull(_cursorIndexOfZone3Time) && _cursor.isNull(_cursorIndexOfZone4Time) && _cursor.isNull(_cursorIndexOfZone5Time) && _cursor.isNull(_cursorIndexOfOutZoneTime) && _cursor.isNull(_cursorIndexOfAverageSpeed) && _cursor.isNull(_cursorIndexOfMaximumSpeed) && _cursor.isNull(_cursorIndexOfAverageHeartRate) && _cursor.isNull(_cursorIndexOfMaximumHeartRate);
                if (_tmp_summary_isNull) {
                    _tmpSummary = null;
                } else {
                    _tmpSummary = new RunWalkLap();
                    // The split and moving times are read as longs. The other time fields are read
                    // as ints.
                    _tmpSummary.setSplitTime(_cursor.getLong(_cursorIndexOfSplitTime));
                    _tmpSummary.setMovingTime(_cursor.getLong(_cursorIndexOfMovingTime));
                    // Steps and distance are read with getInt, and the filter means distance is at
                    // least 0 here.
                    _tmpSummary.setTotalSteps(_cursor.getInt(_cursorIndexOfTotalSteps));
                    _tmpSummary.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
                    // Calories and, below, both speeds come back through getFloat, although the
                    // bind writes them as doubles.
                    _tmpSummary.setTotalCalories(_cursor.getFloat(_cursorIndexOfTotalCalories));
                    _tmpSummary.setZone1Time(_cursor.getInt(_cursorIndexOfZone1Time));
                    _tmpSummary.setZone2Time(_cursor.getInt(_cursorIndexOfZone2Time));
                    _tmpSummary.setZone3Time(_cursor.getInt(_cursorIndexOfZone3Time));
                    _tmpSummary.setZone4Time(_cursor.getInt(_cursorIndexOfZone4Time));
                    _tmpSummary.setZone5Time(_cursor.getInt(_cursorIndexOfZone5Time));
                    _tmpSummary.setOutZoneTime(_cursor.getInt(_cursorIndexOfOutZoneTime));
                    _tmpSummary.setAverageSpeed(_cursor.getFloat(_cursorIndexOfAverageSpeed));
                    _tmpSummary.setMaximumSpeed(_cursor.getFloat(_cursorIndexOfMaximumSpeed));
                    // Average and maximum heart rate use getShort, after being bound as longs.
                    _tmpSummary.setAverageHeartRate(_cursor.getShort(_cursorIndexOfAverageHeartRate));
                    _tmpSummary.setMaximumHeartRate(_cursor.getShort(_cursorIndexOfMaximumHeartRate));
                }
                final LapSampleRecord _item;
                _item = new LapSampleRecord();
                // The record takes the id through getInt, then the serial number, header id and
                // date; lap rows have no summary id to read.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                _item.activityRecordHeaderId = _cursor.getString(_cursorIndexOfActivityRecordHeaderId);
                _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
                _item.summary = _tmpSummary;
                _result.add(_item);
            }
            // Returns the filtered laps in cursor order, or an empty list when no row passes.
            return _result;
        } finally {
            // The cursor and statement are freed on every path, as in the other readers.
            _cursor.close();
        // Released after the cursor is closed, in the same order as in the sample readers.
        _statement.release();
        }
    }
}
