/*
 * Persists hiking track samples in tbl_hiking_sample and reads them back by activity record
 * header. Each HikingSample carries identifying strings plus an embedded TrackPoint whose eighteen
 * fields are flattened into columns 6 to 23. The insert adapter writes those columns and
 * getSamples rebuilds the objects from them. Single and batch inserts each run in one transaction
 * that rolls back if any bind or insert throws. The column list in the insert SQL, the bind
 * positions and the column names read in getSamples are each spelled out separately, so they must
 * be changed together.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class HikingSampleDao implements SampleDao {
    /**
     * Used for the transactions around inserts and for running the query in getSamples.
     */
    public final RoomDatabase database;

    /**
     * Prepared INSERT OR REPLACE adapter shared by insertSample and insertAll.
     */
    public final EntityInsertionAdapter<HikingSample> insertAdapter;

    public HikingSampleDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<HikingSample>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL. When id is the integer primary key, a
                // new sample with a zero id gets its key from SQLite, while a nonzero id replaces
                // any row that already has that key.
                return "INSERT OR REPLACE INTO `tbl_hiking_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_summary_id`,`activity_date`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`longitude`,`latitude`,`altitude`,`distanceGain`,`increasingAltitude`,`decreasingAltitude`,`caloriesGain`,`speed`,`stepsGain`,`heartRate`,`timeGain`,`dummy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HikingSample entity) {
                // id is bound as a plain long. The zero check is done by nullif in the SQL, not
                // here.
                statement.bindLong(1, entity.id);
                if (entity.serialNumber == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.serialNumber);
                }
                if (entity.activityRecordHeaderId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.activityRecordHeaderId);
                }
                if (entity.activitySummaryId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.activitySummaryId);
                }
                if (entity.activityDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.activityDate);
                }
                // The track point is optional. When present, every one of its fields is written;
                // when absent, all eighteen columns become NULL so getSamples can detect the
                // missing point.
                TrackPoint item = entity.trackPoint;
                if (item != null) {
                    statement.bindLong(6, item.getYear());
                    statement.bindLong(7, item.getMonth());
                    statement.bindLong(8, item.getDay());
                    statement.bindLong(9, item.getHour());
                    statement.bindLong(10, item.getMinute());
                    statement.bindLong(11, item.getSecond());
                    // Coordinates and altitude are bound as doubles. getSamples reads them back
                    // with getFloat, so they return at float precision.
                    statement.bindDouble(12, item.getLongitude());
                    statement.bindDouble(13, item.getLatitude());
                    statement.bindDouble(14, item.getAltitude());
                    // The gains, speed, heart rate and dummy values are all widened to long for
                    // binding.
                    statement.bindLong(15, item.getDistanceGain());
                    statement.bindLong(16, item.getIncreasingAltitude());
                    statement.bindLong(17, item.getDecreasingAltitude());
                    statement.bindLong(18, item.getCaloriesGain());
                    statement.bindLong(19, item.getSpeed());
                    statement.bindLong(20, item.getStepsGain());
                    statement.bindLong(21, item.getHeartRate());
                    statement.bindLong(22, item.getTimeGain());
                    statement.bindLong(23, item.getDummy());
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
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                }
            }
        };
    }

    @Override
    public Long insertSample(HikingSample hikingSample) {
        // If insertAndReturnId throws, the success flag is never set and endTransaction rolls the
        // insert back.
        this.database.beginTransaction();
        try {
            // Returns the new row id, boxed into Long.
            long id = this.insertAdapter.insertAndReturnId(hikingSample);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long[] insertAll(List<HikingSample> list) {
        // One transaction covers the whole list, so a failure on any element rolls back every row
        // already inserted in this call.
        this.database.beginTransaction();
        try {
            // The array holds one row id per list element, in list order. An empty list gives an
            // empty array.
            long[] ids = this.insertAdapter.insertAndReturnIdsArray(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<HikingSample> getSamples(String string) {
        // Rows are filtered on activity_record_header_id and ordered by activity_date as stored
        // text, so the order is lexical. Equal dates come back in no defined order.
        final String _sql = "select * from tbl_hiking_sample where  activity_record_header_id=? order by activity_date";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null header id is bound as NULL. Since = NULL is never true in SQL, the result is then
        // an empty list.
        if (string == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, string);
        }
        final Cursor _cursor = this.database.query(_statement);
        try {
            // All 23 column indexes are resolved by name once, before the row loop. A missing
            // column throws.
            final int _columnIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _columnIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
            final int _columnIndexOfActivityRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
            final int _columnIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
            final int _columnIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
            final int _columnIndexOfStartYear = _cursor.getColumnIndexOrThrow("startYear");
            final int _columnIndexOfStartMonth = _cursor.getColumnIndexOrThrow("startMonth");
            final int _columnIndexOfStartDay = _cursor.getColumnIndexOrThrow("startDay");
            final int _columnIndexOfStartHour = _cursor.getColumnIndexOrThrow("startHour");
            final int _columnIndexOfStartMinute = _cursor.getColumnIndexOrThrow("startMinute");
            final int _columnIndexOfStartSecond = _cursor.getColumnIndexOrThrow("startSecond");
            final int _columnIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
            final int _columnIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
            final int _columnIndexOfAltitude = _cursor.getColumnIndexOrThrow("altitude");
            final int _columnIndexOfDistanceGain = _cursor.getColumnIndexOrThrow("distanceGain");
            final int _columnIndexOfIncreasingAltitude = _cursor.getColumnIndexOrThrow("increasingAltitude");
            final int _columnIndexOfDecreasingAltitude = _cursor.getColumnIndexOrThrow("decreasingAltitude");
            final int _columnIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
            final int _columnIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            final int _columnIndexOfStepsGain = _cursor.getColumnIndexOrThrow("stepsGain");
            final int _columnIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
            final int _columnIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
            final int _columnIndexOfDummy = _cursor.getColumnIndexOrThrow("dummy");
            // The list is presized to the row count. No matching rows yields an empty list.
            final List<HikingSample> _result = new ArrayList<HikingSample>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TrackPoint _tmpF;
                {
                    // the embedded track point is absent only when all of its columns are null
                    final boolean _cursorIsNull;
                    _cursorIsNull = _cursor.isNull(_columnIndexOfStartYear) && _cursor.isNull(_columnIndexOfStartMonth) && _cursor.isNull(_columnIndexOfStartDay) && _cursor.isNull(_columnIndexOfStartHour) && _cursor.isNull(_columnIndexOfStartMinute) && _cursor.isNull(_columnIndexOfStartSecond) && _cursor.isNull(_columnIndexOfLongitude) && _cursor.isNull(_columnIndexOfLatitude) && _cursor.isNull(_columnIndexOfAltitude) && _cursor.isNull(_columnIndexOfDistanceGain) && _cursor.isNull(_columnIndexOfIncreasingAltitude) && _cursor.isNull(_columnIndexOfDecreasingAltitude) && _cursor.isNull(_columnIndexOfCaloriesGain) && _cursor.isNull(_columnIndexOfSpeed) && _cursor.isNull(_columnIndexOfStepsGain) && _cursor.isNull(_columnIndexOfHeartRate) && _cursor.isNull(_columnIndexOfTimeGain) && _cursor.isNull(_columnIndexOfDummy);
                    // A sample inserted with a null trackPoint has NULL in all eighteen columns.
                    // It therefore takes this branch and comes back with a null trackPoint.
                    if (_cursorIsNull) {
                        _tmpF = null;
                    } else {
                        _tmpF = new TrackPoint();
                        // The getters used follow each field's width. Year, distance, calories and
                        // time gain are read as int, the other counts as short, and coordinates
                        // and altitude as float.
                        _tmpF.setYear(_cursor.getInt(_columnIndexOfStartYear));
                        _tmpF.setMonth(_cursor.getShort(_columnIndexOfStartMonth));
                        _tmpF.setDay(_cursor.getShort(_columnIndexOfStartDay));
                        _tmpF.setHour(_cursor.getShort(_columnIndexOfStartHour));
                        _tmpF.setMinute(_cursor.getShort(_columnIndexOfStartMinute));
                        _tmpF.setSecond(_cursor.getShort(_columnIndexOfStartSecond));
                        _tmpF.setLongitude(_cursor.getFloat(_columnIndexOfLongitude));
                        _tmpF.setLatitude(_cursor.getFloat(_columnIndexOfLatitude));
                        _tmpF.setAltitude(_cursor.getFloat(_columnIndexOfAltitude));
                        _tmpF.setDistanceGain(_cursor.getInt(_columnIndexOfDistanceGain));
                        _tmpF.setIncreasingAltitude(_cursor.getShort(_columnIndexOfIncreasingAltitude));
                        _tmpF.setDecreasingAltitude(_cursor.getShort(_columnIndexOfDecreasingAltitude));
                        _tmpF.setCaloriesGain(_cursor.getInt(_columnIndexOfCaloriesGain));
                        _tmpF.setSpeed(_cursor.getShort(_columnIndexOfSpeed));
                        _tmpF.setStepsGain(_cursor.getShort(_columnIndexOfStepsGain));
                        _tmpF.setHeartRate(_cursor.getShort(_columnIndexOfHeartRate));
                        _tmpF.setTimeGain(_cursor.getInt(_columnIndexOfTimeGain));
                        // dummy is read as a short and narrowed to a byte, keeping only the low
                        // eight bits. A stored 300 comes back as 44, and a stored 200 as -56.
                        _tmpF.setDummy((byte)_cursor.getShort(_columnIndexOfDummy));
                    }
                }
                final HikingSample _item;
                _item = new HikingSample();
                // id is read as an int, including a key that SQLite assigned when a zero id was
                // inserted.
                _item.id = _cursor.getInt(_columnIndexOfId);
                _item.serialNumber = _cursor.getString(_columnIndexOfSerialNumber);
                _item.activityRecordHeaderId = _cursor.getString(_columnIndexOfActivityRecordHeaderId);
                _item.activitySummaryId = _cursor.getString(_columnIndexOfActivitySummaryId);
                _item.activityDate = _cursor.getString(_columnIndexOfActivityDate);
                // trackPoint may be null, as decided by the check above.
                _item.trackPoint = _tmpF;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released whether mapping finished or threw.
            _cursor.close();
            _statement.release();
        }
    }
}
