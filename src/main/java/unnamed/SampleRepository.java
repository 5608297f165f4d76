/*
 * Stores and loads three kinds of cycling rows (indoor samples, outdoor samples and lap samples)
 * through one RoomDatabase. Each table has an insertion adapter that flattens an entity, including
 * its optional nested object, into positional SQL parameters. The query methods do the reverse:
 * they read the columns by name and rebuild the nested object, or leave it null when all of its
 * columns are NULL. Every insert runs inside its own transaction on the shared database. Every
 * query borrows a RoomSQLiteQuery and hands it back, together with its cursor, in a finally block.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class SampleRepository implements EventDao {
  /**
   * Shared by every query and transaction here; the three adapters are built on the same instance.
   */
  public final RoomDatabase database;

  /**
   * Writes WeatherAlert entities into tbl_cycling_indoor_sample, with 18 bound parameters per row.
   */
  public final EntityInsertionAdapter<WeatherAlert> indoorSampleInserter;

  /**
   * Writes ActivityRecordSummary entities into tbl_cycling_outdoor_sample, with 20 bound
   * parameters per row.
   */
  public final EntityInsertionAdapter<ActivityRecordSummary> outdoorSampleInserter;

  /**
   * Writes LapSample entities into tbl_lap_cycling_sample, with 22 bound parameters per row.
   */
  public final EntityInsertionAdapter<LapSample> lapSampleInserter;

  public SampleRepository(RoomDatabase __db) {
    this.database = __db;
    this.indoorSampleInserter = new EntityInsertionAdapter<WeatherAlert>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, WeatherAlert entity) {
        // The id goes in position 1, which the SQL wraps in nullif, so an id of 0 is sent as NULL
        // rather than as the key 0.
        statement.bindLong(1, entity.code);
        // Null strings are bound with bindNull explicitly, so bindString only ever receives a
        // non-null value.
        if (entity.title == null)
          statement.bindNull(2);
        else statement.bindString(2, entity.title);
        if (entity.summary == null)
          statement.bindNull(3);
        else statement.bindString(3, entity.summary);
        if (entity.description == null)
          statement.bindNull(4);
        else statement.bindString(4, entity.description);
        if (entity.subtitle == null)
          statement.bindNull(5);
        else statement.bindString(5, entity.subtitle);
        // The nested details are flattened into parameters 6 to 18. A null object binds all 13 as
        // NULL, and getIndoorSamples turns that back into a null object.
        final CyclingIndoorSample alertDetails = entity.getAlertDetails();
        if (alertDetails != null) {
          // Each position must match the column order in createQuery: 6 is startYear and so on
          // through 18, timeGain.
          statement.bindLong(6, alertDetails.getYear());
          statement.bindLong(7, alertDetails.getMonth());
          statement.bindLong(8, alertDetails.getDay());
          statement.bindLong(9, alertDetails.getHour());
          statement.bindLong(10, alertDetails.getMinute());
          statement.bindLong(11, alertDetails.getSecond());
          statement.bindLong(12, alertDetails.getDistanceGain());
          statement.bindLong(13, alertDetails.getCaloriesGain());
          statement.bindLong(14, alertDetails.getSpeed());
          statement.bindLong(15, alertDetails.getPower());
          statement.bindLong(16, alertDetails.getCadence());
          statement.bindLong(17, alertDetails.getHeartRate());
          statement.bindLong(18, alertDetails.getTimeGain());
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

      @Override
      public String createQuery() {
        // 18 columns and 18 placeholders. OR REPLACE means a nonzero id that already exists
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `tbl_cycling_indoor_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_summary_id`,`activity_date`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`distanceGain`,`caloriesGain`,`speed`,`power`,`cadence`,`heartRate`,`timeGain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.outdoorSampleInserter = new EntityInsertionAdapter<ActivityRecordSummary>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, ActivityRecordSummary entity) {
        statement.bindLong(1, entity.id);
        if (entity.serialNumber == null)
          statement.bindNull(2);
        else statement.bindString(2, entity.serialNumber);
        if (entity.activityRecordHeaderId == null)
          statement.bindNull(3);
        else statement.bindString(3, entity.activityRecordHeaderId);
        if (entity.activitySummaryId == null)
          statement.bindNull(4);
        else statement.bindString(4, entity.activitySummaryId);
        if (entity.activityDate == null)
          statement.bindNull(5);
        else statement.bindString(5, entity.activityDate);
        // Parameters 6 to 20 hold the track point; unlike the indoor table, longitude and latitude
        // sit at 12 and 13 and are bound as doubles.
        final CyclingOutdoorSample trackPoint = entity.trackPoint;
        if (trackPoint != null) {
          statement.bindLong(6, trackPoint.getYear());
          statement.bindLong(7, trackPoint.getMonth());
          statement.bindLong(8, trackPoint.getDay());
          statement.bindLong(9, trackPoint.getHour());
          statement.bindLong(10, trackPoint.getMinute());
          statement.bindLong(11, trackPoint.getSecond());
          statement.bindDouble(12, trackPoint.getLongitude());
          statement.bindDouble(13, trackPoint.getLatitude());
          statement.bindLong(14, trackPoint.getDistanceGain());
          statement.bindLong(15, trackPoint.getCaloriesGain());
          statement.bindLong(16, trackPoint.getSpeed());
          statement.bindLong(17, trackPoint.getPower());
          statement.bindLong(18, trackPoint.getCadence());
          statement.bindLong(19, trackPoint.getHeartRate());
          statement.bindLong(20, trackPoint.getTimeGain());
        } else {
          // All 15 nested columns become NULL, which getOutdoorSamples reads back as a null
          // trackPoint.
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

      @Override
      public String createQuery() {
        // 20 columns and 20 placeholders, in the same order as the bind calls above.
        return "INSERT OR REPLACE INTO `tbl_cycling_outdoor_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_summary_id`,`activity_date`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`longitude`,`latitude`,`distanceGain`,`caloriesGain`,`speed`,`power`,`cadence`,`heartRate`,`timeGain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.lapSampleInserter = new EntityInsertionAdapter<LapSample>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, LapSample entity) {
        statement.bindLong(1, entity.id);
        if (entity.serialNumber == null)
          statement.bindNull(2);
        else statement.bindString(2, entity.serialNumber);
        if (entity.activityRecordHeaderId == null)
          statement.bindNull(3);
        else statement.bindString(3, entity.activityRecordHeaderId);
        if (entity.activityDate == null)
          statement.bindNull(4);
        else statement.bindString(4, entity.activityDate);
        // Lap metrics fill parameters 5 to 22. Calories and both speeds are bound as doubles; the
        // times, zones, power, cadence and heart rate are bound as longs.
        final LapMetrics lapMetrics = entity.lapMetrics;
        if (lapMetrics != null) {
          statement.bindLong(5, lapMetrics.getLapSplitTime());
          statement.bindLong(6, lapMetrics.getLapMovingTime());
          statement.bindLong(7, lapMetrics.getLapTotalDistance());
          statement.bindDouble(8, lapMetrics.getLapTotalCalories());
          statement.bindLong(9, lapMetrics.getLapZone1Time());
          statement.bindLong(10, lapMetrics.getLapZone2Time());
          statement.bindLong(11, lapMetrics.getLapZone3Time());
          statement.bindLong(12, lapMetrics.getLapZone4Time());
          statement.bindLong(13, lapMetrics.getLapZone5Time());
          statement.bindLong(14, lapMetrics.getLapOutZoneTime());
          statement.bindDouble(15, lapMetrics.getLapAverageSpeed());
          statement.bindDouble(16, lapMetrics.getLapMaximumSpeed());
          statement.bindLong(17, lapMetrics.getLapAveragePower());
          statement.bindLong(18, lapMetrics.getLapMaximumPower());
          statement.bindLong(19, lapMetrics.getLapAverageCadence());
          statement.bindLong(20, lapMetrics.getLapMaximumCadence());
          statement.bindLong(21, lapMetrics.getLapAverageHeartRate());
          statement.bindLong(22, lapMetrics.getLapMaximumHeartRate());
        } else {
          // Binding every metric as NULL also makes lapTotalDistance NULL, so getLapSamples will
          // not return this row.
          statement.bindNull(5);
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
        }
      }

      @Override
      public String createQuery() {
        // 22 columns and 22 placeholders. This table has no activity_summary_id column, so the
        // metrics start at position 5.
        return "INSERT OR REPLACE INTO `tbl_lap_cycling_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_date`,`lapSplitTime`,`lapMovingTime`,`lapTotalDistance`,`lapTotalCalories`,`lapZone1Time`,`lapZone2Time`,`lapZone3Time`,`lapZone4Time`,`lapZone5Time`,`lapOutZoneTime`,`lapAverageSpeed`,`lapMaximumSpeed`,`lapAveragePower`,`lapMaximumPower`,`lapAverageCadence`,`lapMaximumCadence`,`lapAverageHeartRate`,`lapMaximumHeartRate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public List<WeatherAlert> getIndoorSamples(String activityRecordHeaderId) {
    final String _sql = "select * from tbl_cycling_indoor_sample where activity_record_header_id=?";
    // The 1 is the number of bind arguments; the statement is handed back with release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and in SQL "= NULL" is never true, so a null argument yields an empty
    // list.
    if (activityRecordHeaderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityRecordHeaderId);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column.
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
      final int _cursorIndexOfDistanceGain = _cursor.getColumnIndexOrThrow("distanceGain");
      final int _cursorIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfPower = _cursor.getColumnIndexOrThrow("power");
      final int _cursorIndexOfCadence = _cursor.getColumnIndexOrThrow("cadence");
      final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
      final int _cursorIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
      // Sized to the row count so the list does not grow while it is filled.
      final List<WeatherAlert> _result = new ArrayList<WeatherAlert>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeatherAlert _item;
        final CyclingIndoorSample _tmpAlertDetails;
        // The nested object is null only when all 13 of its columns are NULL. If even one holds a
        // value, an object is built and every field is read.
        if (_cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfMonth) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfHour) && _cursor.isNull(_cursorIndexOfMinute) && _cursor.isNull(_cursorIndexOfSecond) && _cursor.isNull(_cursorIndexOfDistanceGain) && _cursor.isNull(_cursorIndexOfCaloriesGain) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfPower) && _cursor.isNull(_cursorIndexOfCadence) && _cursor.isNull(_cursorIndexOfHeartRate) && _cursor.isNull(_cursorIndexOfTimeGain)) {
          _tmpAlertDetails = null;
        } else {
          _tmpAlertDetails = new CyclingIndoorSample();
          _tmpAlertDetails.setYear(_cursor.getInt(_cursorIndexOfYear));
          // Month through second, speed, power, cadence and heart rate are read as short; year,
          // distances, calories and time gain are read as int.
          _tmpAlertDetails.setMonth(_cursor.getShort(_cursorIndexOfMonth));
          _tmpAlertDetails.setDay(_cursor.getShort(_cursorIndexOfDay));
          _tmpAlertDetails.setHour(_cursor.getShort(_cursorIndexOfHour));
          _tmpAlertDetails.setMinute(_cursor.getShort(_cursorIndexOfMinute));
          _tmpAlertDetails.setSecond(_cursor.getShort(_cursorIndexOfSecond));
          _tmpAlertDetails.setDistanceGain(_cursor.getInt(_cursorIndexOfDistanceGain));
          _tmpAlertDetails.setCaloriesGain(_cursor.getInt(_cursorIndexOfCaloriesGain));
          _tmpAlertDetails.setSpeed(_cursor.getShort(_cursorIndexOfSpeed));
          _tmpAlertDetails.setPower(_cursor.getShort(_cursorIndexOfPower));
          _tmpAlertDetails.setCadence(_cursor.getShort(_cursorIndexOfCadence));
          _tmpAlertDetails.setHeartRate(_cursor.getShort(_cursorIndexOfHeartRate));
          _tmpAlertDetails.setTimeGain(_cursor.getInt(_cursorIndexOfTimeGain));
        }
        _item = new WeatherAlert();
        // Reverses the bind order: id maps to code, serial_number to title,
        // activity_record_header_id to summary, activity_summary_id to description and
        // activity_date to subtitle.
        _item.code = _cursor.getInt(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.summary = _cursor.getString(_cursorIndexOfActivityRecordHeaderId);
        _item.description = _cursor.getString(_cursorIndexOfActivitySummaryId);
        _item.subtitle = _cursor.getString(_cursorIndexOfActivityDate);
        _item.setAlertDetails(_tmpAlertDetails);
        _result.add(_item);
      }
      // Holds one entry per matching row, in cursor order; it is empty when nothing matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActivityRecordSummary> getOutdoorSamples(String activityRecordHeaderId) {
    final String _sql = "select * from tbl_cycling_outdoor_sample where activity_record_header_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (activityRecordHeaderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityRecordHeaderId);
    }
    final Cursor _cursor = database.query(_statement);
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
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfDistanceGain = _cursor.getColumnIndexOrThrow("distanceGain");
      final int _cursorIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfPower = _cursor.getColumnIndexOrThrow("power");
      final int _cursorIndexOfCadence = _cursor.getColumnIndexOrThrow("cadence");
      final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
      final int _cursorIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
      final List<ActivityRecordSummary> _result = new ArrayList<ActivityRecordSummary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityRecordSummary _item;
        final CyclingOutdoorSample _tmpTrackPoint;
        // Same all-NULL rule as the indoor query, here over 15 columns that include longitude and
        // latitude.
        if (_cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfMonth) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfHour) && _cursor.isNull(_cursorIndexOfMinute) && _cursor.isNull(_cursorIndexOfSecond) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfDistanceGain) && _cursor.isNull(_cursorIndexOfCaloriesGain) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfPower) && _cursor.isNull(_cursorIndexOfCadence) && _cursor.isNull(_cursorIndexOfHeartRate) && _cursor.isNull(_cursorIndexOfTimeGain)) {
          _tmpTrackPoint = null;
        } else {
          _tmpTrackPoint = new CyclingOutdoorSample();
          _tmpTrackPoint.setYear(_cursor.getInt(_cursorIndexOfYear));
          _tmpTrackPoint.setMonth(_cursor.getShort(_cursorIndexOfMonth));
          _tmpTrackPoint.setDay(_cursor.getShort(_cursorIndexOfDay));
          _tmpTrackPoint.setHour(_cursor.getShort(_cursorIndexOfHour));
          _tmpTrackPoint.setMinute(_cursor.getShort(_cursorIndexOfMinute));
          _tmpTrackPoint.setSecond(_cursor.getShort(_cursorIndexOfSecond));
          // Coordinates are written as doubles but read with getFloat, to match the setters'
          // parameters.
          _tmpTrackPoint.setLongitude(_cursor.getFloat(_cursorIndexOfLongitude));
          _tmpTrackPoint.setLatitude(_cursor.getFloat(_cursorIndexOfLatitude));
          _tmpTrackPoint.setDistanceGain(_cursor.getInt(_cursorIndexOfDistanceGain));
          _tmpTrackPoint.setCaloriesGain(_cursor.getInt(_cursorIndexOfCaloriesGain));
          _tmpTrackPoint.setSpeed(_cursor.getShort(_cursorIndexOfSpeed));
          _tmpTrackPoint.setPower(_cursor.getShort(_cursorIndexOfPower));
          _tmpTrackPoint.setCadence(_cursor.getShort(_cursorIndexOfCadence));
          _tmpTrackPoint.setHeartRate(_cursor.getShort(_cursorIndexOfHeartRate));
          _tmpTrackPoint.setTimeGain(_cursor.getInt(_cursorIndexOfTimeGain));
        }
        _item = new ActivityRecordSummary();
        // Here the columns map one to one onto the like-named fields of ActivityRecordSummary.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.activityRecordHeaderId = _cursor.getString(_cursorIndexOfActivityRecordHeaderId);
        _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
        _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
        _item.trackPoint = _tmpTrackPoint;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long[] insertOutdoorSamples(List<ActivityRecordSummary> items) {
    database.beginTransaction();
    try {
      // Returns the ids the adapter reports, as boxed Long values.
      final Long[] _result = outdoorSampleInserter.insertAndReturnIdsArrayBox(items);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long[] insertLapSamples(List<LapSample> items) {
    database.beginTransaction();
    try {
      final long[] _result = lapSampleInserter.insertAndReturnIdsArray(items);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Long insertOutdoorSample(ActivityRecordSummary item) {
    database.beginTransaction();
    try {
      final Long _result = outdoorSampleInserter.insertAndReturnId(item);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<LapSample> getLapSamples(String activityRecordHeaderId) {
    final String _sql = "select * from tbl_lap_cycling_sample where activity_record_header_id=? and lapTotalDistance>=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (activityRecordHeaderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityRecordHeaderId);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
      final int _cursorIndexOfActivityRecordHeaderId = _cursor.getColumnIndexOrThrow("activity_record_header_id");
      final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
      final int _cursorIndexOfLapSplitTime = _cursor.getColumnIndexOrThrow("lapSplitTime");
      final int _cursorIndexOfLapMovingTime = _cursor.getColumnIndexOrThrow("lapMovingTime");
      final int _cursorIndexOfLapTotalDistance = _cursor.getColumnIndexOrThrow("lapTotalDistance");
      final int _cursorIndexOfLapTotalCalories = _cursor.getColumnIndexOrThrow("lapTotalCalories");
      final int _cursorIndexOfLapZone1Time = _cursor.getColumnIndexOrThrow("lapZone1Time");
      final int _cursorIndexOfLapZone2Time = _cursor.getColumnIndexOrThrow("lapZone2Time");
      final int _cursorIndexOfLapZone3Time = _cursor.getColumnIndexOrThrow("lapZone3Time");
      final int _cursorIndexOfLapZone4Time = _cursor.getColumnIndexOrThrow("lapZone4Time");
      final int _cursorIndexOfLapZone5Time = _cursor.getColumnIndexOrThrow("lapZone5Time");
      final int _cursorIndexOfLapOutZoneTime = _cursor.getColumnIndexOrThrow("lapOutZoneTime");
      final int _cursorIndexOfLapAverageSpeed = _cursor.getColumnIndexOrThrow("lapAverageSpeed");
      final int _cursorIndexOfLapMaximumSpeed = _cursor.getColumnIndexOrThrow("lapMaximumSpeed");
      final int _cursorIndexOfLapAveragePower = _cursor.getColumnIndexOrThrow("lapAveragePower");
      final int _cursorIndexOfLapMaximumPower = _cursor.getColumnIndexOrThrow("lapMaximumPower");
      final int _cursorIndexOfLapAverageCadence = _cursor.getColumnIndexOrThrow("lapAverageCadence");
      final int _cursorIndexOfLapMaximumCadence = _cursor.getColumnIndexOrThrow("lapMaximumCadence");
      final int _cursorIndexOfLapAverageHeartRate = _cursor.getColumnIndexOrThrow("lapAverageHeartRate");
      final int _cursorIndexOfLapMaximumHeartRate = _cursor.getColumnIndexOrThrow("lapMaximumHeartRate");
      final List<LapSample> _result = new ArrayList<LapSample>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LapSample _item;
        final LapMetrics _tmpLapMetrics;
        // A null lapMetrics object needs all 18 metric columns to be NULL.
        if (_cursor.isNull(_cursorIndexOfLapSplitTime) && _cursor.isNull(_cursorIndexOfLapMovingTime) && _cursor.isNull(_cursorIndexOfLapTotalDistance) && _cursor.isNull(_cursorIndexOfLapTotalCalories) && _cursor.isNull(_cursorIndexOfLapZone1Time) && _cursor.isNull(_cursorIndexOfLapZone2Time) && _cursor.isNull(_cursorIndexOfLapZone3Time) && _cursor.isNull(_cursorIndexOfLapZone4Time) && _cursor.isNull(_cursorIndexOfLapZone5Time) && _cursor.isNull(_cursorIndexOfLapOutZoneTime) && _cursor.isNull(_cursorIndexOfLapAverageSpeed) && _cursor.isNull(_cursorIndexOfLapMaximumSpeed) && _cursor.isNull(_cursorIndexOfLapAveragePower) && _cursor.isNull(_cursorIndexOfLapMaximumPower) && _cursor.isNull(_cursorIndexOfLapAverageCadence) && _cursor.isNull(_cursorIndexOfLapMaximumCadence) && _cursor.isNull(_cursorIndexOfLapAverageHeartRate) && _cursor.isNull(_cursorIndexOfLapMaximumHeartRate)) {
          _tmpLapMetrics = null;
        } else {
          _tmpLapMetrics = new LapMetrics();
          // Split and moving times are read as long, distance and zone times as int, calories and
          // speeds as float, and power, cadence and heart rate as short.
          _tmpLapMetrics.setLapSplitTime(_cursor.getLong(_cursorIndexOfLapSplitTime));
          _tmpLapMetrics.setLapMovingTime(_cursor.getLong(_cursorIndexOfLapMovingTime));
          _tmpLapMetrics.setLapTotalDistance(_cursor.getInt(_cursorIndexOfLapTotalDistance));
          _tmpLapMetrics.setLapTotalCalories(_cursor.getFloat(_cursorIndexOfLapTotalCalories));
          _tmpLapMetrics.setLapZone1Time(_cursor.getInt(_cursorIndexOfLapZone1Time));
          _tmpLapMetrics.setLapZone2Time(_cursor.getInt(_cursorIndexOfLapZone2Time));
          _tmpLapMetrics.setLapZone3Time(_cursor.getInt(_cursorIndexOfLapZone3Time));
          _tmpLapMetrics.setLapZone4Time(_cursor.getInt(_cursorIndexOfLapZone4Time));
          _tmpLapMetrics.setLapZone5Time(_cursor.getInt(_cursorIndexOfLapZone5Time));
          _tmpLapMetrics.setLapOutZoneTime(_cursor.getInt(_cursorIndexOfLapOutZoneTime));
          _tmpLapMetrics.setLapAverageSpeed(_cursor.getFloat(_cursorIndexOfLapAverageSpeed));
          _tmpLapMetrics.setLapMaximumSpeed(_cursor.getFloat(_cursorIndexOfLapMaximumSpeed));
          _tmpLapMetrics.setLapAveragePower(_cursor.getShort(_cursorIndexOfLapAveragePower));
          _tmpLapMetrics.setLapMaximumPower(_cursor.getShort(_cursorIndexOfLapMaximumPower));
          _tmpLapMetrics.setLapAverageCadence(_cursor.getShort(_cursorIndexOfLapAverageCadence));
          _tmpLapMetrics.setLapMaximumCadence(_cursor.getShort(_cursorIndexOfLapMaximumCadence));
          _tmpLapMetrics.setLapAverageHeartRate(_cursor.getShort(_cursorIndexOfLapAverageHeartRate));
          _tmpLapMetrics.setLapMaximumHeartRate(_cursor.getShort(_cursorIndexOfLapMaximumHeartRate));
        }
        _item = new LapSample();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.activityRecordHeaderId = _cursor.getString(_cursorIndexOfActivityRecordHeaderId);
        _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
        // Only the four identity columns sit directly on LapSample; all the rest live in the
        // nested metrics.
        _item.lapMetrics = _tmpLapMetrics;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long insertIndoorSample(WeatherAlert item) {
    database.beginTransaction();
    try {
      final Long _result = indoorSampleInserter.insertAndReturnId(item);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Long insertLapSample(LapSample item) {
    database.beginTransaction();
    try {
      final Long _result = lapSampleInserter.insertAndReturnId(item);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Long[] insertIndoorSamples(List<WeatherAlert> items) {
    database.beginTransaction();
    try {
      final Long[] _result = indoorSampleInserter.insertAndReturnIdsArrayBox(items);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
