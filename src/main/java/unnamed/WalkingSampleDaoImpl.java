/*
 * Stores and loads walking samples in three tables through Room: indoor samples, outdoor samples
 * that also carry longitude and latitude, and lap summaries. The constructor builds one insertion
 * adapter per table. Each adapter turns an entity and its nested data object into the parameters
 * of an INSERT OR REPLACE statement, and every insert method runs its adapter inside a transaction
 * on the shared database. Each load method selects one table's rows by activity record header id,
 * maps the columns onto new entities, and releases the cursor and the pooled query in a finally
 * block.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WalkingSampleDaoImpl implements WalkingSampleDaoBase {
    /**
     * Shared by all three adapters and all queries. Each insert method brackets its adapter call
     * with beginTransaction and endTransaction on this database.
     */
    public final RoomDatabase database;
    /**
     * Adapter for tbl_walking_indoor_sample, used by insertIndoorSample and insertIndoorSamples.
     */
    public final EntityInsertionAdapter indoorInsertion;
    /**
     * Adapter for tbl_walking_outdoor_sample, which holds HrPointRecordWrapper entities; used by
     * insertOutdoorSample and insertOutdoorSamples.
     */
    public final EntityInsertionAdapter outdoorInsertion;
    /**
     * Adapter for tbl_lap_walking_sample, which holds LapRecordWrapper entities; used by
     * insertLapSample and insertLapSamples.
     */
    public final EntityInsertionAdapter lapInsertion;

    public WalkingSampleDaoImpl(RoomDatabase database) {
        this.database = database;
        // Each adapter pairs an SQL template with a bind method, and the bind method's parameter
        // numbers must match the template's column list one for one. Adding or moving a column
        // means updating the query, the binds and the matching load method together.
        this.indoorInsertion = new EntityInsertionAdapter<IndoorSample>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL and any other id unchanged, so an entity
                // whose id was never set gets no explicit id value. Because of OR REPLACE, a row
                // that clashes on a unique key, such as an existing id, is deleted and replaced
                // instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `tbl_walking_indoor_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_summary_id`,`activity_date`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`distanceGain`,`caloriesGain`,`speed`,`stepsGain`,`heartRate`,`timeGain`,`dummy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            // Binds 18 parameters: 1 is the id, 2 to 5 are the nullable strings, and 6 to 18 are
            // the fields of the nested IndoorSampleData.
            @Override
            public void bind(SupportSQLiteStatement stmt, IndoorSample value) {
                stmt.bindLong(1, value.id);
                // bindString does not take null, so each nullable string is bound as SQL NULL
                // through bindNull instead.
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
                // The nested object is flattened into parameters 6 to 18. A null object binds all
                // 13 as NULL, and loadIndoorSamples turns that pattern back into a null data
                // field.
                final IndoorSampleData _value1 = value.data;
                if (_value1 != null) {
                    stmt.bindLong(6, _value1.getYear());
                    stmt.bindLong(7, _value1.getMonth());
                    stmt.bindLong(8, _value1.getDay());
                    stmt.bindLong(9, _value1.getHour());
                    stmt.bindLong(10, _value1.getMinute());
                    stmt.bindLong(11, _value1.getSecond());
                    stmt.bindLong(12, _value1.getDistanceGain());
                    stmt.bindLong(13, _value1.getCaloriesGain());
                    stmt.bindLong(14, _value1.getSpeed());
                    stmt.bindLong(15, _value1.getStepsGain());
                    stmt.bindLong(16, _value1.getHeartRate());
                    stmt.bindLong(17, _value1.getTimeGain());
                    // The dummy value is widened to long here, and loading narrows it back with a
                    // byte cast.
                    stmt.bindLong(18, _value1.getDummy());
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
                }
            }
        };
        this.outdoorInsertion = new EntityInsertionAdapter<HrPointRecordWrapper>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tbl_walking_outdoor_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_summary_id`,`activity_date`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`longitude`,`latitude`,`distanceGain`,`caloriesGain`,`speed`,`stepsGain`,`heartRate`,`timeGain`,`dummy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            // Uses the same layout as the indoor binder plus two REAL parameters, so the data
            // fields occupy 6 to 20 and every field after latitude shifts by two.
            @Override
            public void bind(SupportSQLiteStatement stmt, HrPointRecordWrapper value) {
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
                final RunWalkOutdoorSample _value1 = value.data;
                if (_value1 != null) {
                    stmt.bindLong(6, _value1.getYear());
                    stmt.bindLong(7, _value1.getMonth());
                    stmt.bindLong(8, _value1.getDay());
                    stmt.bindLong(9, _value1.getHour());
                    stmt.bindLong(10, _value1.getMinute());
                    stmt.bindLong(11, _value1.getSecond());
                    // Longitude and latitude are the only doubles bound in this statement;
                    // loadOutdoorSamples reads them back with getFloat.
                    stmt.bindDouble(12, _value1.getLongitude());
                    stmt.bindDouble(13, _value1.getLatitude());
                    stmt.bindLong(14, _value1.getDistanceGain());
                    stmt.bindLong(15, _value1.getCaloriesGain());
                    stmt.bindLong(16, _value1.getSpeed());
                    stmt.bindLong(17, _value1.getStepsGain());
                    stmt.bindLong(18, _value1.getHeartRate());
                    stmt.bindLong(19, _value1.getTimeGain());
                    stmt.bindLong(20, _value1.getDummy());
                } else {
                    // All 15 data parameters become NULL, which is the pattern loadOutdoorSamples
                    // maps back to a null data field.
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
        this.lapInsertion = new EntityInsertionAdapter<LapRecordWrapper>(database) {
            @Override
            public String createQuery() {
                // This table has no activity_summary_id column, so after the three strings the lap
                // fields start at parameter 5 rather than 6.
                return "INSERT OR REPLACE INTO `tbl_lap_walking_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_date`,`lapSplitTime`,`lapMovingTime`,`lapTotalSteps`,`lapTotalDistance`,`lapTotalCalories`,`lapZone1Time`,`lapZone2Time`,`lapZone3Time`,`lapZone4Time`,`lapZone5Time`,`lapOutZoneTime`,`lapAverageSpeed`,`lapMaximumSpeed`,`lapAverageHeartRate`,`lapMaximumHeartRate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, LapRecordWrapper value) {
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
                if (value.activityDate == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.activityDate);
                }
                // The lap summary fills parameters 5 to 19. Calories and both speeds are bound as
                // doubles; times, counts and heart rates are bound as longs.
                final RunWalkLap _value1 = value.summary;
                if (_value1 != null) {
                    stmt.bindLong(5, _value1.getSplitTime());
                    stmt.bindLong(6, _value1.getMovingTime());
                    stmt.bindLong(7, _value1.getTotalSteps());
                    stmt.bindLong(8, _value1.getTotalDistance());
                    stmt.bindDouble(9, _value1.getTotalCalories());
                    stmt.bindLong(10, _value1.getZone1Time());
                    stmt.bindLong(11, _value1.getZone2Time());
                    stmt.bindLong(12, _value1.getZone3Time());
                    stmt.bindLong(13, _value1.getZone4Time());
                    stmt.bindLong(14, _value1.getZone5Time());
                    stmt.bindLong(15, _value1.getOutZoneTime());
                    stmt.bindDouble(16, _value1.getAverageSpeed());
                    stmt.bindDouble(17, _value1.getMaximumSpeed());
                    stmt.bindLong(18, _value1.getAverageHeartRate());
                    stmt.bindLong(19, _value1.getMaximumHeartRate());
                } else {
                    // A null summary binds all 15 lap columns as NULL. Such rows then have a NULL
                    // lapTotalDistance, so loadLapSamples filters them out.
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
     * Returns every indoor row for the header id, in whatever order SQLite yields, since the query
     * has no ORDER BY. A null id is bound as NULL, and activity_record_header_id = NULL is never
     * true in SQL, so that call returns an empty list.
     */
    @Override
    public List<IndoorSample> loadIndoorSamples(String arhId) {
        final String _sql = "select * from tbl_walking_indoor_sample where activity_record_header_id=?";
        // acquire takes the number of arguments, here 1, and hands out a pooled query object that
        // must be released after use; the finally block does this.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
        int _argCnt = 0;
        // Placeholders are 1-based, hence the pre-increment from 0.
        if (arhId == null) {
            _stmt.bindNull(++_argCnt);
        } else {
            _stmt.bindString(++_argCnt, arhId);
        }
        final Cursor _cursor = this.database.query(_stmt);
        try {
            // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException for a missing column, so a schema mismatch fails
            // before any row is read.
            final int _columnIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _columnIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
            final int _columnIndexOfActivityRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
            final int _columnIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
            final int _columnIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
            final int _columnIndexOfYear = _cursor.getColumnIndexOrThrow("startYear");
            final int _columnIndexOfMonth = _cursor.getColumnIndexOrThrow("startMonth");
            final int _columnIndexOfDay = _cursor.getColumnIndexOrThrow("startDay");
            final int _columnIndexOfHour = _cursor.getColumnIndexOrThrow("startHour");
            final int _columnIndexOfMinute = _cursor.getColumnIndexOrThrow("startMinute");
            final int _columnIndexOfSecond = _cursor.getColumnIndexOrThrow("startSecond");
            final int _columnIndexOfDistanceGain = _cursor.getColumnIndexOrThrow("distanceGain");
            final int _columnIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
            final int _columnIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            final int _columnIndexOfStepsGain = _cursor.getColumnIndexOrThrow("stepsGain");
            final int _columnIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
            final int _columnIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
            final int _columnIndexOfDummy = _cursor.getColumnIndexOrThrow("dummy");
            // Presized to the row count so that appends do not reallocate.
            final List<IndoorSample> _result = new ArrayList<IndoorSample>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IndoorSampleData _tmpData;
                // The data object is rebuilt when at least one of its 13 columns is non-NULL. It
                // is left null only when all 13 are NULL, which mirrors how the binder writes a
                // null data object.
                if (!(_cursor.isNull(_columnIndexOfYear) && _cursor.isNull(_columnIndexOfMonth) && _cursor.isNull(_columnIndexOfDay) && _cursor.isNull(_columnIndexOfHour) && _cursor.isNull(_columnIndexOfMinute) && _cursor.isNull(_columnIndexOfSecond) && _cursor.isNull(_columnIndexOfDistanceGain) && _cursor.isNull(_columnIndexOfCaloriesGain) && _cursor.isNull(_columnIndexOfSpeed) && _cursor.isNull(_columnIndexOfStepsGain) && _cursor.isNull(_columnIndexOfHeartRate) && _cursor.isNull(_columnIndexOfTimeGain) && _cursor.isNull(_columnIndexOfDummy))) {
                    _tmpData = new IndoorSampleData();
                    _tmpData.setYear(_cursor.getInt(_columnIndexOfYear));
                    _tmpData.setMonth(_cursor.getShort(_columnIndexOfMonth));
                    _tmpData.setDay(_cursor.getShort(_columnIndexOfDay));
                    _tmpData.setHour(_cursor.getShort(_columnIndexOfHour));
                    _tmpData.setMinute(_cursor.getShort(_columnIndexOfMinute));
                    _tmpData.setSecond(_cursor.getShort(_columnIndexOfSecond));
                    _tmpData.setDistanceGain(_cursor.getInt(_columnIndexOfDistanceGain));
                    _tmpData.setCaloriesGain(_cursor.getInt(_columnIndexOfCaloriesGain));
                    _tmpData.setSpeed(_cursor.getShort(_columnIndexOfSpeed));
                    _tmpData.setStepsGain(_cursor.getShort(_columnIndexOfStepsGain));
                    _tmpData.setHeartRate(_cursor.getShort(_columnIndexOfHeartRate));
                    _tmpData.setTimeGain(_cursor.getInt(_columnIndexOfTimeGain));
                    // The stored value is read as a short and cast to byte, which keeps only its
                    // low 8 bits: a stored 300 comes back as 44, and 200 comes back as -56.
                    _tmpData.setDummy((byte) _cursor.getShort(_columnIndexOfDummy));
                } else {
                    // A row whose data columns were all NULL gets a null data field, not an object
                    // with default values.
                    _tmpData = null;
                }
                final IndoorSample _item;
                _item = new IndoorSample();
                // The id column is read as an int even though it was bound as a long.
                _item.id = _cursor.getInt(_columnIndexOfId);
                _item.serialNumber = _cursor.getString(_columnIndexOfSerialNumber);
                _item.activityRecordHeaderId = _cursor.getString(_columnIndexOfActivityRecordHeaderId);
                _item.activitySummaryId = _cursor.getString(_columnIndexOfActivitySummaryId);
                _item.activityDate = _cursor.getString(_columnIndexOfActivityDate);
                _item.data = _tmpData;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when mapping a
            // row throws.
            _cursor.close();
            _stmt.release();
        }
    }

    @Override
    public List<HrPointRecordWrapper> loadOutdoorSamples(String arhId) {
        final String _sql = "select * from tbl_walking_outdoor_sample where activity_record_header_id=?";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
        int _argCnt = 0;
        if (arhId == null) {
            _stmt.bindNull(++_argCnt);
        } else {
            _stmt.bindString(++_argCnt, arhId);
        }
        final Cursor _cursor = this.database.query(_stmt);
        try {
            final int _columnIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _columnIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
            final int _columnIndexOfActivityRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
            final int _columnIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
            final int _columnIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
            final int _columnIndexOfYear = _cursor.getColumnIndexOrThrow("startYear");
            final int _columnIndexOfMonth = _cursor.getColumnIndexOrThrow("startMonth");
            final int _columnIndexOfDay = _cursor.getColumnIndexOrThrow("startDay");
            final int _columnIndexOfHour = _cursor.getColumnIndexOrThrow("startHour");
            final int _columnIndexOfMinute = _cursor.getColumnIndexOrThrow("startMinute");
            final int _columnIndexOfSecond = _cursor.getColumnIndexOrThrow("startSecond");
            final int _columnIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
            final int _columnIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
            final int _columnIndexOfDistanceGain = _cursor.getColumnIndexOrThrow("distanceGain");
            final int _columnIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
            final int _columnIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            final int _columnIndexOfStepsGain = _cursor.getColumnIndexOrThrow("stepsGain");
            final int _columnIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
            final int _columnIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
            final int _columnIndexOfDummy = _cursor.getColumnIndexOrThrow("dummy");
            final List<HrPointRecordWrapper> _result = new ArrayList<HrPointRecordWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RunWalkOutdoorSample _tmpData;
                // Here the null check spans 15 columns: the 13 indoor ones plus longitude and
                // latitude.
                if (!(_cursor.isNull(_columnIndexOfYear) && _cursor.isNull(_columnIndexOfMonth) && _cursor.isNull(_columnIndexOfDay) && _cursor.isNull(_columnIndexOfHour) && _cursor.isNull(_columnIndexOfMinute) && _cursor.isNull(_columnIndexOfSecond) && _cursor.isNull(_columnIndexOfLongitude) && _cursor.isNull(_columnIndexOfLatitude) && _cursor.isNull(_columnIndexOfDistanceGain) && _cursor.isNull(_columnIndexOfCaloriesGain) && _cursor.isNull(_columnIndexOfSpeed) && _cursor.isNull(_columnIndexOfStepsGain) && _cursor.isNull(_columnIndexOfHeartRate) && _cursor.isNull(_columnIndexOfTimeGain) && _cursor.isNull(_columnIndexOfDummy))) {
                    _tmpData = new RunWalkOutdoorSample();
                    _tmpData.setYear(_cursor.getInt(_columnIndexOfYear));
                    _tmpData.setMonth(_cursor.getShort(_columnIndexOfMonth));
                    _tmpData.setDay(_cursor.getShort(_columnIndexOfDay));
                    _tmpData.setHour(_cursor.getShort(_columnIndexOfHour));
                    _tmpData.setMinute(_cursor.getShort(_columnIndexOfMinute));
                    _tmpData.setSecond(_cursor.getShort(_columnIndexOfSecond));
                    // Coordinates are read as floats although the binder stored them with
                    // bindDouble.
                    _tmpData.setLongitude(_cursor.getFloat(_columnIndexOfLongitude));
                    _tmpData.setLatitude(_cursor.getFloat(_columnIndexOfLatitude));
                    _tmpData.setDistanceGain(_cursor.getInt(_columnIndexOfDistanceGain));
                    _tmpData.setCaloriesGain(_cursor.getInt(_columnIndexOfCaloriesGain));
                    _tmpData.setSpeed(_cursor.getShort(_columnIndexOfSpeed));
                    _tmpData.setStepsGain(_cursor.getShort(_columnIndexOfStepsGain));
                    _tmpData.setHeartRate(_cursor.getShort(_columnIndexOfHeartRate));
                    _tmpData.setTimeGain(_cursor.getInt(_columnIndexOfTimeGain));
                    // The same byte cast as in the indoor loader: only the low 8 bits of the
                    // stored value survive.
                    _tmpData.setDummy((byte) _cursor.getShort(_columnIndexOfDummy));
                } else {
                    _tmpData = null;
                }
                final HrPointRecordWrapper _item;
                _item = new HrPointRecordWrapper();
                _item.id = _cursor.getInt(_columnIndexOfId);
                _item.serialNumber = _cursor.getString(_columnIndexOfSerialNumber);
                _item.activityRecordHeaderId = _cursor.getString(_columnIndexOfActivityRecordHeaderId);
                _item.activitySummaryId = _cursor.getString(_columnIndexOfActivitySummaryId);
                _item.activityDate = _cursor.getString(_columnIndexOfActivityDate);
                _item.data = _tmpData;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    @Override
    public Long insertOutdoorSample(HrPointRecordWrapper hrPointRecordWrapper) {
        database.beginTransaction();
        try {
            long id = this.outdoorInsertion.insertAndReturnId(hrPointRecordWrapper);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Long[] insertIndoorSamples(List<IndoorSample> samples) {
        database.beginTransaction();
        try {
            Long[] $result;
            final Long[] _result = indoorInsertion.insertAndReturnIdsArrayBox(samples);
            $result = _result;
            database.setTransactionSuccessful();
            return $result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Long insertIndoorSample(IndoorSample sample) {
        database.beginTransaction();
        try {
            long id = indoorInsertion.insertAndReturnId(sample);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Long insertLapSample(LapRecordWrapper lapSample) {
        database.beginTransaction();
        try {
            long id = this.lapInsertion.insertAndReturnId(lapSample);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long[] insertLapSamples(List<LapRecordWrapper> lapSamples) {
        database.beginTransaction();
        try {
            long[] $result;
            final long[] _result = this.lapInsertion.insertAndReturnIdsArray(lapSamples);
            $result = _result;
            database.setTransactionSuccessful();
            return $result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<LapRecordWrapper> loadLapSamples(String arhId) {
        // lapTotalDistance>=0 drops negative distances and also NULL ones, since NULL >= 0 is not
        // true in SQL. Every returned row therefore has a non-NULL lapTotalDistance.
        final String _sql = "select * from tbl_lap_walking_sample where activity_record_header_id=?  and lapTotalDistance>=0";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
        int _argCnt = 0;
        if (arhId == null) {
            _stmt.bindNull(++_argCnt);
        } else {
            _stmt.bindString(++_argCnt, arhId);
        }
        final Cursor _cursor = this.database.query(_stmt);
        try {
            final int _columnIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _columnIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
            final int _columnIndexOfActivityRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
            final int _columnIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
            final int _columnIndexOfSplitTime = _cursor.getColumnIndexOrThrow("lapSplitTime");
            final int _columnIndexOfMovingTime = _cursor.getColumnIndexOrThrow("lapMovingTime");
            final int _columnIndexOfTotalSteps = _cursor.getColumnIndexOrThrow("lapTotalSteps");
            final int _columnIndexOfTotalDistance = _cursor.getColumnIndexOrThrow("lapTotalDistance");
            final int _columnIndexOfTotalCalories = _cursor.getColumnIndexOrThrow("lapTotalCalories");
            final int _columnIndexOfZone1Time = _cursor.getColumnIndexOrThrow("lapZone1Time");
            final int _columnIndexOfZone2Time = _cursor.getColumnIndexOrThrow("lapZone2Time");
            final int _columnIndexOfZone3Time = _cursor.getColumnIndexOrThrow("lapZone3Time");
            final int _columnIndexOfZone4Time = _cursor.getColumnIndexOrThrow("lapZone4Time");
            final int _columnIndexOfZone5Time = _cursor.getColumnIndexOrThrow("lapZone5Time");
            final int _columnIndexOfOutZoneTime = _cursor.getColumnIndexOrThrow("lapOutZoneTime");
            final int _columnIndexOfAverageSpeed = _cursor.getColumnIndexOrThrow("lapAverageSpeed");
            final int _columnIndexOfMaximumSpeed = _cursor.getColumnIndexOrThrow("lapMaximumSpeed");
            final int _columnIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("lapAverageHeartRate");
            final int _columnIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("lapMaximumHeartRate");
            // getCount already reflects the distance filter, so the list is sized to exactly the
            // laps returned.
            final List<LapRecordWrapper> _result = new ArrayList<LapRecordWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RunWalkLap _tmpSummary;
                // Because of the query's filter, lapTotalDistance is never NULL here. This test is
                // therefore always true, and each loaded lap gets a RunWalkLap summary.
                if (!(_cursor.isNull(_columnIndexOfSplitTime) && _cursor.isNull(_columnIndexOfMovingTime) && _cursor.isNull(_columnIndexOfTotalSteps) && _cursor.isNull(_columnIndexOfTotalDistance) && _cursor.isNull(_columnIndexOfTotalCalories) && _cursor.isNull(_columnIndexOfZone1Time) && _cursor.isNull(_columnIndexOfZone2Time) && _cursor.isNull(_columnIndexOfZone3Time) && _cursor.isNull(_columnIndexOfZone4Time) && _cursor.isNull(_columnIndexOfZone5Time) && _cursor.isNull(_columnIndexOfOutZoneTime) && _cursor.isNull(_columnIndexOfAverageSpeed) && _cursor.isNull(_columnIndexOfMaximumSpeed) && _cursor.isNull(_columnIndexOfAverageHeartRate) && _cursor.isNull(_columnIndexOfMaximumHeartRate))) {
                    _tmpSummary = new RunWalkLap();
                    // Split and moving times are read as longs; steps, distance and zone times are
                    // read as ints.
                    _tmpSummary.setSplitTime(_cursor.getLong(_columnIndexOfSplitTime));
                    _tmpSummary.setMovingTime(_cursor.getLong(_columnIndexOfMovingTime));
                    _tmpSummary.setTotalSteps(_cursor.getInt(_columnIndexOfTotalSteps));
                    _tmpSummary.setTotalDistance(_cursor.getInt(_columnIndexOfTotalDistance));
                    _tmpSummary.setTotalCalories(_cursor.getFloat(_columnIndexOfTotalCalories));
                    _tmpSummary.setZone1Time(_cursor.getInt(_columnIndexOfZone1Time));
                    _tmpSummary.setZone2Time(_cursor.getInt(_columnIndexOfZone2Time));
                    _tmpSummary.setZone3Time(_cursor.getInt(_columnIndexOfZone3Time));
                    _tmpSummary.setZone4Time(_cursor.getInt(_columnIndexOfZone4Time));
                    _tmpSummary.setZone5Time(_cursor.getInt(_columnIndexOfZone5Time));
                    _tmpSummary.setOutZoneTime(_cursor.getInt(_columnIndexOfOutZoneTime));
                    // Speeds, like calories, come back as floats although they were bound as
                    // doubles; heart rates are narrowed to short.
                    _tmpSummary.setAverageSpeed(_cursor.getFloat(_columnIndexOfAverageSpeed));
                    _tmpSummary.setMaximumSpeed(_cursor.getFloat(_columnIndexOfMaximumSpeed));
                    _tmpSummary.setAverageHeartRate(_cursor.getShort(_columnIndexOfAverageHeartRate));
                    _tmpSummary.setMaximumHeartRate(_cursor.getShort(_columnIndexOfMaximumHeartRate));
                } else {
                    _tmpSummary = null;
                }
                final LapRecordWrapper _item;
                _item = new LapRecordWrapper();
                _item.id = _cursor.getInt(_columnIndexOfId);
                _item.serialNumber = _cursor.getString(_columnIndexOfSerialNumber);
                _item.activityRecordHeaderId = _cursor.getString(_columnIndexOfActivityRecordHeaderId);
                _item.activityDate = _cursor.getString(_columnIndexOfActivityDate);
                // The distance filter guarantees that summary is non-null for every lap this
                // method returns.
                _item.summary = _tmpSummary;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    @Override
    public Long[] insertOutdoorSamples(List<HrPointRecordWrapper> hrPointRecordWrappers) {
        database.beginTransaction();
        try {
            Long[] $result;
            final Long[] _result = this.outdoorInsertion.insertAndReturnIdsArrayBox(hrPointRecordWrappers);
            $result = _result;
            database.setTransactionSuccessful();
            return $result;
        } finally {
            database.endTransaction();
        }
    }
}
