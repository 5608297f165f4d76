/*
 * Persists cycling activity headers in tbl_cycling_activity_header and reads them back, one row
 * per header with its nested detail in the same row. An insertion adapter binds each header and
 * turns the site value and the lap and sample lists into strings. Two shared update statements
 * patch the fitness-session id by client reference, or the Strava id by activity date. Three
 * queries select rows for one serial number and rebuild headers and details by column name; the
 * last wraps this work in a LiveData that re-runs when the table changes. Each write runs in its
 * own transaction.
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
 * Room-style data access object for tbl_cycling_activity_header. Each CyclingActivityHeader is stored as
 * one row. Its CyclingActivityDetail is flattened into columns 10 to 75 of that same row, and the lap
 * and sample lists are stored as strings produced by the three converters. The column mapping
 * appears in four places: the insert binder and the three read loops. A change to any column has
 * to be made in all four, or rows will be written and read with different layouts.
 */
public final class CyclingActivityDaoImpl implements RecordDao {
  /**
   * The database that every statement, transaction and query in this class runs against.
   * observeByKey also takes its query executor and invalidation tracker from it, so it must be the
   * same instance that owns tbl_cycling_activity_header.
   */
  public final RoomDatabase database;

  /**
   * Holds the INSERT OR REPLACE text and the 75-position bind mapping built in the constructor.
   * insert and insertAll both delegate to it inside their own transactions, so any change to the
   * column list changes both methods at once.
   */
  public final EntityInsertionAdapter<CyclingActivityHeader> insertionAdapter;

  /**
   * Converts the detail's lap list to the string stored in cyclingLapDataModels and back again.
   * This one instance serves the bind step and all three read loops, so both directions go through
   * the same converter object.
   */
  public final CyclingLapConverters lapConverter = new CyclingLapConverters();

  /**
   * Handles the detail's samples list, stored in outdoorCyclingSampleDataModels. The bind step
   * calls its from-list method and each read loop calls its to-list method on the same column.
   */
  public final OutdoorSampleConverter outdoorConverter = new OutdoorSampleConverter();

  /**
   * Handles the detail's legacy samples list, stored in indoorCyclingSampleDataModels.
   * getLegacySamples goes to the indoor column and setLegacySamples is filled from it, so swapping
   * this converter with the outdoor one would cross the two lists.
   */
  public final IndoorSampleConverter indoorConverter = new IndoorSampleConverter();

  /**
   * Shared, reusable statement that sets fitnessSessionId for rows with a given clientRefId.
   * updateFitnessSessionId acquires it and must release it after each use so that the next call
   * can take it again.
   */
  public final SharedSQLiteStatement updateFitnessSessionStatement;

  /**
   * Shared statement that sets strava_activity_Id for rows with a given activity_date.
   * updateStravaActivityId acquires and releases it in the same way.
   */
  public final SharedSQLiteStatement updateStravaStatement;

  /**
   * Builds the insert adapter and both update statements up front against the given database. None
   * of them runs SQL until a method below uses it.
   */
  public CyclingActivityDaoImpl(RoomDatabase database) {
    super();
    this.database=database;
    // Anonymous adapter that supplies the SQL and the per-row bind mapping. bind is called once
    // per header: once for insert, and once for each element of insertAll.
    this.insertionAdapter=new EntityInsertionAdapter<CyclingActivityHeader>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a uniqueness constraint is deleted and the new
        // row is inserted in its place. Re-inserting a header therefore overwrites every column
        // with whatever the passed object holds, including ids set later by the two update
        // methods. The nth column named here receives placeholder n; for example, position 9 is
        // strava_activity_Id and position 39 is cyclingLapDataModels.
        return "INSERT OR REPLACE INTO `tbl_cycling_activity_header`(`id`,`serial_number`,`activity_summary_id`,`triathlon_id`,`activity_date`,`fitnessSessionId`,`clientRefId`,`activitySite`,`strava_activity_Id`,`totalLaps`,`totalDistance`,`totalCalories`,`zone1Time`,`zone2Time`,`zone3Time`,`zone4Time`,`zone5Time`,`outZoneTime`,`averageSpeed`,`maximumSpeed`,`averagePower`,`maximumPower`,`averageCadence`,`maximumCadence`,`averageHeartRate`,`maximumHeartRate`,`userGoalDistance`,`userGoalCalories`,`userGoalTime`,`autoLapDistance`,`averageHeartRateCount`,`averageHeartRateTime`,`averageSpeedCount`,`averageSpeedTime`,`averageCadenceCount`,`averageCadenceTime`,`averagePowerCount`,`averagePowerTime`,`cyclingLapDataModels`,`outdoorCyclingSampleDataModels`,`indoorCyclingSampleDataModels`,`magicCode`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`activityType`,`endYear`,`endMonth`,`endDay`,`endHour`,`endMinute`,`endSecond`,`sampleRate`,`totalSampleData`,`activityTime`,`movingTime`,`userAge`,`userGender`,`userHeight`,`userWeight`,`userRestHeartRate`,`userMaximumHeartRate`,`userHeartRateZone1Low`,`userHeartRateZone2Low`,`userHeartRateZone3Low`,`userHeartRateZone4Low`,`userHeartRateZone5Low`,`userHeartRateZone5High`,`maxLongitude`,`minLongitude`,`maxLatitude`,`minLatitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 75 from one header, with positions 1 to 9 taken from the header's
      // own fields. Binding is by index, not by name, so each position must match the column order
      // in createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, CyclingActivityHeader value) {
        // Nullable strings are written as SQL NULL rather than skipped, so every placeholder gets
        // a value. The same null check repeats for positions 2, 3, 5, 6 and 7.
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
        // triathlonId is bound unconditionally as a number, so this adapter never writes NULL to
        // that column. The read loops take it back with getInt and no null check.
        stmt.bindLong(4, value.triathlonId);
        // activityDate is the key that updateStravaActivityId matches on. It is also the text that
        // findByOwner, findWithoutStravaId and observeByKey sort or filter by, so its exact string
        // form matters beyond this row.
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
        final String _tmp;
        // The site value goes through the static ActivitySiteConverter, and whatever string it
        // returns is stored; a null result is stored as NULL. The read loops reverse this with
        // toActivitySite on the same column.
        _tmp = ActivitySiteConverter.fromActivitySite(value.activitySite);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // stravaActivityId is a boxed Long here. A null stays NULL in the row, which keeps the row
        // visible to findWithoutStravaId; a value is unboxed and stored as an integer.
        if (value.stravaActivityId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.stravaActivityId);
        }
        final CyclingActivityDetail _tmpWrapperClass;
        // The detail is fetched once, and the same reference is used for every position from 10 to
        // 75, so all of them describe one detail object.
        _tmpWrapperClass = value.getDetail();
        // A present detail writes numbers into every primitive position, so at least those columns
        // are non-null. That is what lets a read loop tell a stored detail from an absent one and
        // rebuild a non-null detail on the way back.
        if (_tmpWrapperClass != null) {
          // Each getter result is widened to a long for binding. The read loops narrow it again to
          // the field's type (byte, short, int or long), so a number wider than that type will not
          // come back unchanged.
          stmt.bindLong(10, _tmpWrapperClass.getTotalLaps());
          stmt.bindLong(11, _tmpWrapperClass.getTotalDistance());
          stmt.bindLong(12, _tmpWrapperClass.getTotalCalories());
          stmt.bindLong(13, _tmpWrapperClass.getZone1Time());
          stmt.bindLong(14, _tmpWrapperClass.getZone2Time());
          stmt.bindLong(15, _tmpWrapperClass.getZone3Time());
          stmt.bindLong(16, _tmpWrapperClass.getZone4Time());
          stmt.bindLong(17, _tmpWrapperClass.getZone5Time());
          stmt.bindLong(18, _tmpWrapperClass.getOutZoneTime());
          stmt.bindLong(19, _tmpWrapperClass.getAverageSpeed());
          stmt.bindLong(20, _tmpWrapperClass.getMaximumSpeed());
          stmt.bindLong(21, _tmpWrapperClass.getAveragePower());
          stmt.bindLong(22, _tmpWrapperClass.getMaximumPower());
          stmt.bindLong(23, _tmpWrapperClass.getAverageCadence());
          stmt.bindLong(24, _tmpWrapperClass.getMaximumCadence());
          stmt.bindLong(25, _tmpWrapperClass.getAverageHeartRate());
          stmt.bindLong(26, _tmpWrapperClass.getMaximumHeartRate());
          stmt.bindLong(27, _tmpWrapperClass.getUserGoalDistance());
          stmt.bindLong(28, _tmpWrapperClass.getUserGoalCalories());
          stmt.bindLong(29, _tmpWrapperClass.getUserGoalTime());
          stmt.bindLong(30, _tmpWrapperClass.getAutoLapDistance());
          stmt.bindLong(31, _tmpWrapperClass.getAverageHeartRateCount());
          stmt.bindLong(32, _tmpWrapperClass.getAverageHeartRateTime());
          stmt.bindLong(33, _tmpWrapperClass.getAverageSpeedCount());
          stmt.bindLong(34, _tmpWrapperClass.getAverageSpeedTime());
          stmt.bindLong(35, _tmpWrapperClass.getAverageCadenceCount());
          stmt.bindLong(36, _tmpWrapperClass.getAverageCadenceTime());
          stmt.bindLong(37, _tmpWrapperClass.getAveragePowerCount());
          stmt.bindLong(38, _tmpWrapperClass.getAveragePowerTime());
          final String _tmp_1;
          // The lap list is serialised to text, and the column is NULL when the converter returns
          // null. That alone does not make the read loops drop the detail, because the numeric
          // columns are still set.
          _tmp_1 = lapConverter.fromCyclingLapDataModels(_tmpWrapperClass.getLaps());
          if (_tmp_1 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_1);
          }
          final String _tmp_2;
          // getSamples feeds the outdoor column, and getLegacySamples, two steps below, feeds the
          // indoor column. The read loops restore them with setSamples and setLegacySamples from
          // the same columns.
          _tmp_2 = outdoorConverter.fromOutdoorCyclingList(_tmpWrapperClass.getSamples());
          if (_tmp_2 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_2);
          }
          final String _tmp_3;
          _tmp_3 = indoorConverter.fromIndoorCyclingList(_tmpWrapperClass.getLegacySamples());
          if (_tmp_3 == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_3);
          }
          // magicCode is stored as a plain integer and read back with getLong, so it round-trips
          // at full 64-bit width.
          stmt.bindLong(42, _tmpWrapperClass.getMagicCode());
          stmt.bindLong(43, _tmpWrapperClass.getStartYear());
          stmt.bindLong(44, _tmpWrapperClass.getStartMonth());
          stmt.bindLong(45, _tmpWrapperClass.getStartDay());
          stmt.bindLong(46, _tmpWrapperClass.getStartHour());
          stmt.bindLong(47, _tmpWrapperClass.getStartMinute());
          stmt.bindLong(48, _tmpWrapperClass.getStartSecond());
          stmt.bindLong(49, _tmpWrapperClass.getActivityType());
          stmt.bindLong(50, _tmpWrapperClass.getEndYear());
          stmt.bindLong(51, _tmpWrapperClass.getEndMonth());
          stmt.bindLong(52, _tmpWrapperClass.getEndDay());
          stmt.bindLong(53, _tmpWrapperClass.getEndHour());
          stmt.bindLong(54, _tmpWrapperClass.getEndMinute());
          stmt.bindLong(55, _tmpWrapperClass.getEndSecond());
          stmt.bindLong(56, _tmpWrapperClass.getSampleRate());
          stmt.bindLong(57, _tmpWrapperClass.getTotalSampleData());
          stmt.bindLong(58, _tmpWrapperClass.getActivityTime());
          stmt.bindLong(59, _tmpWrapperClass.getMovingTime());
          stmt.bindLong(60, _tmpWrapperClass.getUserAge());
          stmt.bindLong(61, _tmpWrapperClass.getUserGender());
          stmt.bindLong(62, _tmpWrapperClass.getUserHeight());
          stmt.bindLong(63, _tmpWrapperClass.getUserWeight());
          stmt.bindLong(64, _tmpWrapperClass.getUserRestHeartRate());
          stmt.bindLong(65, _tmpWrapperClass.getUserMaximumHeartRate());
          stmt.bindLong(66, _tmpWrapperClass.getUserHeartRateZone1Low());
          stmt.bindLong(67, _tmpWrapperClass.getUserHeartRateZone2Low());
          stmt.bindLong(68, _tmpWrapperClass.getUserHeartRateZone3Low());
          stmt.bindLong(69, _tmpWrapperClass.getUserHeartRateZone4Low());
          stmt.bindLong(70, _tmpWrapperClass.getUserHeartRateZone5Low());
          stmt.bindLong(71, _tmpWrapperClass.getUserHeartRateZone5High());
          // The four bounding-box values are stored as doubles, but the read loops take them back
          // with getFloat. Any precision beyond a float's roughly seven significant digits is
          // rounded on the way back.
          stmt.bindDouble(72, _tmpWrapperClass.getMaxLongitude());
          stmt.bindDouble(73, _tmpWrapperClass.getMinLongitude());
          stmt.bindDouble(74, _tmpWrapperClass.getMaxLatitude());
          stmt.bindDouble(75, _tmpWrapperClass.getMinLatitude());
        } else {
          // With no detail, every position from 10 to 75 is written as NULL, so a header saved
          // without a detail reads back with setDetail(null). Keeping this list complete is what
          // makes that round trip hold.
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
        }
      }
    };
    // Statement for updateFitnessSessionId. Placeholder 1 is the new fitnessSessionId and
    // placeholder 2 is the clientRefId to match.
    this.updateFitnessSessionStatement=new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The WHERE clause matches with '=', so a NULL clientRefId never matches any row, because
        // NULL = NULL is not true in SQL. Every row sharing the given clientRefId is updated, not
        // just one.
        final String _query = "UPDATE tbl_cycling_activity_header set fitnessSessionId=? where clientRefId=?";
        return _query;
      }
    };
    // Statement for updateStravaActivityId. Placeholder 1 is the new Strava id and placeholder 2
    // is the activity_date to match.
    this.updateStravaStatement=new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // activity_date is matched as an exact string, so the argument must be in precisely the
        // same text form as the stored value. Every row with that date string is updated.
        final String _query = "UPDATE tbl_cycling_activity_header set strava_activity_Id=? where activity_date=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one header and returns the row id the insert reports, boxed. If binding or
   * the insert throws, setTransactionSuccessful is skipped, and endTransaction rolls the change
   * back before the exception leaves.
   */
  @Override
  public Long insert(final CyclingActivityHeader cyclingRecord) {
    // The transaction begins before the adapter runs, so the write and its row id come from one
    // atomic step.
    database.beginTransaction();
    try {
      // Acquires the adapter's statement, binds this header through bind above, and executes it.
      final long _result = insertionAdapter.insertAndReturnId(cyclingRecord);
      // Success is marked only after the insert has returned; endTransaction in the finally block
      // then commits.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path: it commits when success was marked and rolls back otherwise.
      database.endTransaction();
    }
  }

  /**
   * Inserts all headers in one transaction, so either every row lands or, if any element throws,
   * none of them does. The returned array holds one row id per list element in list order; for
   * example, three headers give three ids.
   */
  @Override
  public Long[] insertAll(final List<CyclingActivityHeader> cyclingRecords) {
    database.beginTransaction();
    try {
      // Each element is bound with the same mapping as insert, one after another in list order.
      final Long[] _result = insertionAdapter.insertAndReturnIdsArrayBox(cyclingRecords);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Sets fitnessSessionId on every row whose clientRefId equals the argument and returns how many
   * rows changed. For example, it returns 2 if two rows share that reference, and 0 if none does
   * or clientrefId is null. Passing a null session id clears the column, which makes those rows
   * eligible for findByOwner again.
   */
  @Override
  public long updateFitnessSessionId(final String fitnesssessionid, final String clientrefId) {
    // The shared statement is taken before the transaction begins and given back in the finally
    // block, after endTransaction. It is therefore returned even when the update throws.
    final SupportSQLiteStatement _stmt = updateFitnessSessionStatement.acquire();
    database.beginTransaction();
    try {
      // Position 1 is the SET value and position 2 is the WHERE value, matching the order of '?'
      // in the statement text. Swapping them would write the client reference into
      // fitnessSessionId.
      int _argIndex = 1;
      if (fitnesssessionid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fitnesssessionid);
      }
      _argIndex = 2;
      if (clientrefId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientrefId);
      }
      // executeUpdateDelete returns the number of rows the UPDATE changed, which becomes the
      // method's result.
      final long _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if success was marked; otherwise the update is rolled back.
      database.endTransaction();
      updateFitnessSessionStatement.release(_stmt);
    }
  }

  /**
   * Sets strava_activity_Id on every row whose activity_date equals the argument and returns the
   * number of rows changed. Once the id is set, those rows no longer match findWithoutStravaId's
   * IS NULL filter.
   */
  @Override
  public long updateStravaActivityId(final String activityDate, final long stravaId) {
    // Same acquire and release pattern as updateFitnessSessionId: the statement is taken before
    // the transaction and returned after it ends.
    final SupportSQLiteStatement _stmt = updateStravaStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      // The id is a primitive long, so position 1 is never NULL. Position 2 takes the date and is
      // NULL when activityDate is null; that matches no row, and the method returns 0.
      _stmt.bindLong(_argIndex, stravaId);
      _argIndex = 2;
      if (activityDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, activityDate);
      }
      // The result is the count of updated rows; 0 means no row had that exact date string.
      final long _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      updateStravaStatement.release(_stmt);
    }
  }

  /**
   * Returns up to ten headers for one serial number that have no fitnessSessionId yet, newest
   * activity_date first. A null owner is bound as NULL, and serial_number = NULL matches nothing,
   * so the list is then empty.
   */
  @Override
  public List<CyclingActivityHeader> findByOwner(final String owner) {
    // activity_date is compared as text for the ordering, so newest-first holds only if the stored
    // strings sort chronologically, as zero-padded year-month-day text does. With 25 matching
    // rows, the 10 with the greatest activity_date strings come back.
    final String _sql = "SELECT * FROM tbl_cycling_activity_header WHERE serial_number =? and fitnessSessionId is null order by activity_date desc limit 10";
    // Takes a pooled query object sized for one argument. It is released in the finally block so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL rather than skipping keeps the single placeholder filled; the query then finds
    // no rows.
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // The read runs outside any explicit transaction. The cursor is closed in the finally block
    // even if building a header throws.
    final Cursor _cursor = database.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns in
      // SELECT * does not matter. A missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
      final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
      final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
      final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
      final int _cursorIndexOfFitnesssessionid = _cursor.getColumnIndexOrThrow("fitnessSessionId");
      final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
      final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfStravaActivityId = _cursor.getColumnIndexOrThrow("strava_activity_Id");
      final int _cursorIndexOfTotalLaps = _cursor.getColumnIndexOrThrow("totalLaps");
      final int _cursorIndexOfTotalDistance = _cursor.getColumnIndexOrThrow("totalDistance");
      final int _cursorIndexOfTotalCalories = _cursor.getColumnIndexOrThrow("totalCalories");
      final int _cursorIndexOfZone1Time = _cursor.getColumnIndexOrThrow("zone1Time");
      final int _cursorIndexOfZone2Time = _cursor.getColumnIndexOrThrow("zone2Time");
      final int _cursorIndexOfZone3Time = _cursor.getColumnIndexOrThrow("zone3Time");
      final int _cursorIndexOfZone4Time = _cursor.getColumnIndexOrThrow("zone4Time");
      final int _cursorIndexOfZone5Time = _cursor.getColumnIndexOrThrow("zone5Time");
      final int _cursorIndexOfOutZoneTime = _cursor.getColumnIndexOrThrow("outZoneTime");
      final int _cursorIndexOfAverageSpeed = _cursor.getColumnIndexOrThrow("averageSpeed");
      final int _cursorIndexOfMaximumSpeed = _cursor.getColumnIndexOrThrow("maximumSpeed");
      final int _cursorIndexOfAveragePower = _cursor.getColumnIndexOrThrow("averagePower");
      final int _cursorIndexOfMaximumPower = _cursor.getColumnIndexOrThrow("maximumPower");
      final int _cursorIndexOfAverageCadence = _cursor.getColumnIndexOrThrow("averageCadence");
      final int _cursorIndexOfMaximumCadence = _cursor.getColumnIndexOrThrow("maximumCadence");
      final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("averageHeartRate");
      final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
      final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
      final int _cursorIndexOfUserGoalCalories = _cursor.getColumnIndexOrThrow("userGoalCalories");
      final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
      final int _cursorIndexOfAutoLapDistance = _cursor.getColumnIndexOrThrow("autoLapDistance");
      final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
      final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
      final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
      final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
      final int _cursorIndexOfAverageCadenceCount = _cursor.getColumnIndexOrThrow("averageCadenceCount");
      final int _cursorIndexOfAverageCadenceTime = _cursor.getColumnIndexOrThrow("averageCadenceTime");
      final int _cursorIndexOfAveragePowerCount = _cursor.getColumnIndexOrThrow("averagePowerCount");
      final int _cursorIndexOfAveragePowerTime = _cursor.getColumnIndexOrThrow("averagePowerTime");
      // The three list columns are only located here; they are read as strings and decoded by the
      // converters inside the loop.
      final int _cursorIndexOfLaps = _cursor.getColumnIndexOrThrow("cyclingLapDataModels");
      final int _cursorIndexOfOutdoorSamples = _cursor.getColumnIndexOrThrow("outdoorCyclingSampleDataModels");
      final int _cursorIndexOfIndoorSamples = _cursor.getColumnIndexOrThrow("indoorCyclingSampleDataModels");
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
      // The list is presized to the cursor's row count, since each row adds exactly one header.
      final List<CyclingActivityHeader> _result = new ArrayList<CyclingActivityHeader>(_cursor.getCount());
      // Each row produces a new CyclingActivityHeader. No row is skipped, even one with a null id.
      while(_cursor.moveToNext()) {
        final CyclingActivityHeader _item;
        final CyclingActivityDetail _tmpWrapperClass;
        // The summary is absent only when every one of its columns is null.
        if (_cursor.isNull(_cursorIndexOfTotalLaps) && _cursor.isNull(_cursorIndexOfTotalDistance) && _cursor.isNull(_cursorIndexOfTotalCalories) && _cursor.isNull(_cursorIndexOfZone1Time) && _cursor.isNull(_cursorIndexOfZone2Time) && _cursor.isNull(_cursorIndexOfZone3Time) && _cursor.isNull(_cursorIndexOfZone4Time) && _cursor.isNull(_cursorIndexOfZone5Time) && _cursor.isNull(_cursorIndexOfOutZoneTime) && _cursor.isNull(_cursorIndexOfAverageSpeed) && _cursor.isNull(_cursorIndexOfMaximumSpeed) && _cursor.isNull(_cursorIndexOfAveragePower) && _cursor.isNull(_cursorIndexOfMaximumPower) && _cursor.isNull(_cursorIndexOfAverageCadence) && _cursor.isNull(_cursorIndexOfMaximumCadence) && _cursor.isNull(_cursorIndexOfAverageHeartRate) && _cursor.isNull(_cursorIndexOfMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserGoalDistance) && _cursor.isNull(_cursorIndexOfUserGoalCalories) && _cursor.isNull(_cursorIndexOfUserGoalTime) && _cursor.isNull(_cursorIndexOfAutoLapDistance) && _cursor.isNull(_cursorIndexOfAverageHeartRateCount) && _cursor.isNull(_cursorIndexOfAverageHeartRateTime) && _cursor.isNull(_cursorIndexOfAverageSpeedCount) && _cursor.isNull(_cursorIndexOfAverageSpeedTime) && _cursor.isNull(_cursorIndexOfAverageCadenceCount) && _cursor.isNull(_cursorIndexOfAverageCadenceTime) && _cursor.isNull(_cursorIndexOfAveragePowerCount) && _cursor.isNull(_cursorIndexOfAveragePowerTime) && _cursor.isNull(_cursorIndexOfLaps) && _cursor.isNull(_cursorIndexOfOutdoorSamples) && _cursor.isNull(_cursorIndexOfIndoorSamples) && _cursor.isNull(_cursorIndexOfMagicCode) && _cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfEndYear) && _cursor.isNull(_cursorIndexOfEndMonth) && _cursor.isNull(_cursorIndexOfEndDay) && _cursor.isNull(_cursorIndexOfEndHour) && _cursor.isNull(_cursorIndexOfEndMinute) && _cursor.isNull(_cursorIndexOfEndSecond) && _cursor.isNull(_cursorIndexOfSampleRate) && _cursor.isNull(_cursorIndexOfTotalSampleData) && _cursor.isNull(_cursorIndexOfActivityTime) && _cursor.isNull(_cursorIndexOfMovingTime) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserHeight) && _cursor.isNull(_cursorIndexOfUserWeight) && _cursor.isNull(_cursorIndexOfUserRestHeartRate) && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High) && _cursor.isNull(_cursorIndexOfMaxLongitude) && _cursor.isNull(_cursorIndexOfMinLongitude) && _cursor.isNull(_cursorIndexOfMaxLatitude) && _cursor.isNull(_cursorIndexOfMinLatitude)) {
          // Leaving the detail null here is the counterpart of the bind step writing NULL to every
          // detail position.
          _tmpWrapperClass = null;
        } else {
          // Reached when at least one detail column holds a value. Every detail field is then
          // read, including any that are NULL; for those, the numeric value depends on what the
          // cursor's getter returns for a NULL column.
          _tmpWrapperClass = new CyclingActivityDetail();
          final byte _tmpTotalLaps;
          // totalLaps is read as a short and cast to byte, which keeps only the low eight bits. A
          // stored 12 reads back as 12, but a stored 200 would read back as -56.
          _tmpTotalLaps = (byte)(_cursor.getShort(_cursorIndexOfTotalLaps));
          _tmpWrapperClass.setTotalLaps(_tmpTotalLaps);
          final int _tmpTotalDistance;
          // Int-typed detail fields use getInt; a stored value beyond the int range would lose its
          // high bits.
          _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
          _tmpWrapperClass.setTotalDistance(_tmpTotalDistance);
          final int _tmpTotalCalories;
          _tmpTotalCalories = _cursor.getInt(_cursorIndexOfTotalCalories);
          _tmpWrapperClass.setTotalCalories(_tmpTotalCalories);
          final int _tmpZone1Time;
          _tmpZone1Time = _cursor.getInt(_cursorIndexOfZone1Time);
          _tmpWrapperClass.setZone1Time(_tmpZone1Time);
          final int _tmpZone2Time;
          _tmpZone2Time = _cursor.getInt(_cursorIndexOfZone2Time);
          _tmpWrapperClass.setZone2Time(_tmpZone2Time);
          final int _tmpZone3Time;
          _tmpZone3Time = _cursor.getInt(_cursorIndexOfZone3Time);
          _tmpWrapperClass.setZone3Time(_tmpZone3Time);
          final int _tmpZone4Time;
          _tmpZone4Time = _cursor.getInt(_cursorIndexOfZone4Time);
          _tmpWrapperClass.setZone4Time(_tmpZone4Time);
          final int _tmpZone5Time;
          _tmpZone5Time = _cursor.getInt(_cursorIndexOfZone5Time);
          _tmpWrapperClass.setZone5Time(_tmpZone5Time);
          final int _tmpOutZoneTime;
          _tmpOutZoneTime = _cursor.getInt(_cursorIndexOfOutZoneTime);
          _tmpWrapperClass.setOutZoneTime(_tmpOutZoneTime);
          final short _tmpAverageSpeed;
          // Short-typed fields use getShort, so the stored values are expected to fit in
          // -32768..32767.
          _tmpAverageSpeed = _cursor.getShort(_cursorIndexOfAverageSpeed);
          _tmpWrapperClass.setAverageSpeed(_tmpAverageSpeed);
          final short _tmpMaximumSpeed;
          _tmpMaximumSpeed = _cursor.getShort(_cursorIndexOfMaximumSpeed);
          _tmpWrapperClass.setMaximumSpeed(_tmpMaximumSpeed);
          final short _tmpAveragePower;
          _tmpAveragePower = _cursor.getShort(_cursorIndexOfAveragePower);
          _tmpWrapperClass.setAveragePower(_tmpAveragePower);
          final short _tmpMaximumPower;
          _tmpMaximumPower = _cursor.getShort(_cursorIndexOfMaximumPower);
          _tmpWrapperClass.setMaximumPower(_tmpMaximumPower);
          final short _tmpAverageCadence;
          _tmpAverageCadence = _cursor.getShort(_cursorIndexOfAverageCadence);
          _tmpWrapperClass.setAverageCadence(_tmpAverageCadence);
          final short _tmpMaximumCadence;
          _tmpMaximumCadence = _cursor.getShort(_cursorIndexOfMaximumCadence);
          _tmpWrapperClass.setMaximumCadence(_tmpMaximumCadence);
          final short _tmpAverageHeartRate;
          _tmpAverageHeartRate = _cursor.getShort(_cursorIndexOfAverageHeartRate);
          _tmpWrapperClass.setAverageHeartRate(_tmpAverageHeartRate);
          final short _tmpMaximumHeartRate;
          _tmpMaximumHeartRate = _cursor.getShort(_cursorIndexOfMaximumHeartRate);
          _tmpWrapperClass.setMaximumHeartRate(_tmpMaximumHeartRate);
          final short _tmpUserGoalDistance;
          _tmpUserGoalDistance = _cursor.getShort(_cursorIndexOfUserGoalDistance);
          _tmpWrapperClass.setUserGoalDistance(_tmpUserGoalDistance);
          final short _tmpUserGoalCalories;
          _tmpUserGoalCalories = _cursor.getShort(_cursorIndexOfUserGoalCalories);
          _tmpWrapperClass.setUserGoalCalories(_tmpUserGoalCalories);
          final short _tmpUserGoalTime;
          _tmpUserGoalTime = _cursor.getShort(_cursorIndexOfUserGoalTime);
          _tmpWrapperClass.setUserGoalTime(_tmpUserGoalTime);
          final byte _tmpAutoLapDistance;
          // autoLapDistance goes through the same short-then-byte narrowing as totalLaps.
          _tmpAutoLapDistance = (byte)(_cursor.getShort(_cursorIndexOfAutoLapDistance));
          _tmpWrapperClass.setAutoLapDistance(_tmpAutoLapDistance);
          final int _tmpAverageHeartRateCount;
          _tmpAverageHeartRateCount = _cursor.getInt(_cursorIndexOfAverageHeartRateCount);
          _tmpWrapperClass.setAverageHeartRateCount(_tmpAverageHeartRateCount);
          final int _tmpAverageHeartRateTime;
          _tmpAverageHeartRateTime = _cursor.getInt(_cursorIndexOfAverageHeartRateTime);
          _tmpWrapperClass.setAverageHeartRateTime(_tmpAverageHeartRateTime);
          final int _tmpAverageSpeedCount;
          _tmpAverageSpeedCount = _cursor.getInt(_cursorIndexOfAverageSpeedCount);
          _tmpWrapperClass.setAverageSpeedCount(_tmpAverageSpeedCount);
          final int _tmpAverageSpeedTime;
          _tmpAverageSpeedTime = _cursor.getInt(_cursorIndexOfAverageSpeedTime);
          _tmpWrapperClass.setAverageSpeedTime(_tmpAverageSpeedTime);
          final int _tmpAverageCadenceCount;
          _tmpAverageCadenceCount = _cursor.getInt(_cursorIndexOfAverageCadenceCount);
          _tmpWrapperClass.setAverageCadenceCount(_tmpAverageCadenceCount);
          final int _tmpAverageCadenceTime;
          _tmpAverageCadenceTime = _cursor.getInt(_cursorIndexOfAverageCadenceTime);
          _tmpWrapperClass.setAverageCadenceTime(_tmpAverageCadenceTime);
          final int _tmpAveragePowerCount;
          _tmpAveragePowerCount = _cursor.getInt(_cursorIndexOfAveragePowerCount);
          _tmpWrapperClass.setAveragePowerCount(_tmpAveragePowerCount);
          final int _tmpAveragePowerTime;
          _tmpAveragePowerTime = _cursor.getInt(_cursorIndexOfAveragePowerTime);
          _tmpWrapperClass.setAveragePowerTime(_tmpAveragePowerTime);
          final String _tmp;
          // The raw text of the lap column, possibly null, is handed straight to the converter.
          // toCyclingLapDataModels decides what a null or malformed string turns into.
          _tmp = _cursor.getString(_cursorIndexOfLaps);
          _tmpWrapperClass.setLaps(lapConverter.toCyclingLapDataModels(_tmp));
          final String _tmp_1;
          // The outdoor column fills setSamples, matching what the bind step wrote from
          // getSamples.
          _tmp_1 = _cursor.getString(_cursorIndexOfOutdoorSamples);
          _tmpWrapperClass.setSamples(outdoorConverter.toOutdoorCyclingList(_tmp_1));
          final String _tmp_2;
          // The indoor column fills setLegacySamples, matching getLegacySamples on the write side.
          _tmp_2 = _cursor.getString(_cursorIndexOfIndoorSamples);
          _tmpWrapperClass.setLegacySamples(indoorConverter.toIndoorCyclingList(_tmp_2));
          final long _tmpMagicCode;
          // magicCode keeps its full 64-bit value because it is read with getLong.
          _tmpMagicCode = _cursor.getLong(_cursorIndexOfMagicCode);
          _tmpWrapperClass.setMagicCode(_tmpMagicCode);
          final int _tmpStartYear;
          _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
          _tmpWrapperClass.setStartYear(_tmpStartYear);
          final short _tmpStartMonth;
          _tmpStartMonth = _cursor.getShort(_cursorIndexOfStartMonth);
          _tmpWrapperClass.setStartMonth(_tmpStartMonth);
          final short _tmpStartDay;
          _tmpStartDay = _cursor.getShort(_cursorIndexOfStartDay);
          _tmpWrapperClass.setStartDay(_tmpStartDay);
          final short _tmpStartHour;
          _tmpStartHour = _cursor.getShort(_cursorIndexOfStartHour);
          _tmpWrapperClass.setStartHour(_tmpStartHour);
          final short _tmpStartMinute;
          _tmpStartMinute = _cursor.getShort(_cursorIndexOfStartMinute);
          _tmpWrapperClass.setStartMinute(_tmpStartMinute);
          final short _tmpStartSecond;
          _tmpStartSecond = _cursor.getShort(_cursorIndexOfStartSecond);
          _tmpWrapperClass.setStartSecond(_tmpStartSecond);
          final byte _tmpActivityType;
          // activityType is also narrowed to a byte, so only its low eight bits survive.
          _tmpActivityType = (byte)(_cursor.getShort(_cursorIndexOfActivityType));
          _tmpWrapperClass.setActivityType(_tmpActivityType);
          final int _tmpEndYear;
          _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
          _tmpWrapperClass.setEndYear(_tmpEndYear);
          final short _tmpEndMonth;
          _tmpEndMonth = _cursor.getShort(_cursorIndexOfEndMonth);
          _tmpWrapperClass.setEndMonth(_tmpEndMonth);
          final short _tmpEndDay;
          _tmpEndDay = _cursor.getShort(_cursorIndexOfEndDay);
          _tmpWrapperClass.setEndDay(_tmpEndDay);
          final short _tmpEndHour;
          _tmpEndHour = _cursor.getShort(_cursorIndexOfEndHour);
          _tmpWrapperClass.setEndHour(_tmpEndHour);
          final short _tmpEndMinute;
          _tmpEndMinute = _cursor.getShort(_cursorIndexOfEndMinute);
          _tmpWrapperClass.setEndMinute(_tmpEndMinute);
          final short _tmpEndSecond;
          _tmpEndSecond = _cursor.getShort(_cursorIndexOfEndSecond);
          _tmpWrapperClass.setEndSecond(_tmpEndSecond);
          final short _tmpSampleRate;
          _tmpSampleRate = _cursor.getShort(_cursorIndexOfSampleRate);
          _tmpWrapperClass.setSampleRate(_tmpSampleRate);
          final long _tmpTotalSampleData;
          // totalSampleData, activityTime and movingTime are read with getLong and keep their full
          // range.
          _tmpTotalSampleData = _cursor.getLong(_cursorIndexOfTotalSampleData);
          _tmpWrapperClass.setTotalSampleData(_tmpTotalSampleData);
          final long _tmpActivityTime;
          _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
          _tmpWrapperClass.setActivityTime(_tmpActivityTime);
          final long _tmpMovingTime;
          _tmpMovingTime = _cursor.getLong(_cursorIndexOfMovingTime);
          _tmpWrapperClass.setMovingTime(_tmpMovingTime);
          final short _tmpUserAge;
          _tmpUserAge = _cursor.getShort(_cursorIndexOfUserAge);
          _tmpWrapperClass.setUserAge(_tmpUserAge);
          final short _tmpUserGender;
          _tmpUserGender = _cursor.getShort(_cursorIndexOfUserGender);
          _tmpWrapperClass.setUserGender(_tmpUserGender);
          final short _tmpUserHeight;
          _tmpUserHeight = _cursor.getShort(_cursorIndexOfUserHeight);
          _tmpWrapperClass.setUserHeight(_tmpUserHeight);
          final short _tmpUserWeight;
          _tmpUserWeight = _cursor.getShort(_cursorIndexOfUserWeight);
          _tmpWrapperClass.setUserWeight(_tmpUserWeight);
          final short _tmpUserRestHeartRate;
          _tmpUserRestHeartRate = _cursor.getShort(_cursorIndexOfUserRestHeartRate);
          _tmpWrapperClass.setUserRestHeartRate(_tmpUserRestHeartRate);
          final short _tmpUserMaximumHeartRate;
          _tmpUserMaximumHeartRate = _cursor.getShort(_cursorIndexOfUserMaximumHeartRate);
          _tmpWrapperClass.setUserMaximumHeartRate(_tmpUserMaximumHeartRate);
          final short _tmpUserHeartRateZone1Low;
          _tmpUserHeartRateZone1Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone1Low);
          _tmpWrapperClass.setUserHeartRateZone1Low(_tmpUserHeartRateZone1Low);
          final short _tmpUserHeartRateZone2Low;
          _tmpUserHeartRateZone2Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone2Low);
          _tmpWrapperClass.setUserHeartRateZone2Low(_tmpUserHeartRateZone2Low);
          final short _tmpUserHeartRateZone3Low;
          _tmpUserHeartRateZone3Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone3Low);
          _tmpWrapperClass.setUserHeartRateZone3Low(_tmpUserHeartRateZone3Low);
          final short _tmpUserHeartRateZone4Low;
          _tmpUserHeartRateZone4Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone4Low);
          _tmpWrapperClass.setUserHeartRateZone4Low(_tmpUserHeartRateZone4Low);
          final short _tmpUserHeartRateZone5Low;
          _tmpUserHeartRateZone5Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone5Low);
          _tmpWrapperClass.setUserHeartRateZone5Low(_tmpUserHeartRateZone5Low);
          final short _tmpUserHeartRateZone5High;
          _tmpUserHeartRateZone5High = _cursor.getShort(_cursorIndexOfUserHeartRateZone5High);
          _tmpWrapperClass.setUserHeartRateZone5High(_tmpUserHeartRateZone5High);
          final float _tmpMaxLongitude;
          // The coordinates come back as float even though they were bound as double.
          _tmpMaxLongitude = _cursor.getFloat(_cursorIndexOfMaxLongitude);
          _tmpWrapperClass.setMaxLongitude(_tmpMaxLongitude);
          final float _tmpMinLongitude;
          _tmpMinLongitude = _cursor.getFloat(_cursorIndexOfMinLongitude);
          _tmpWrapperClass.setMinLongitude(_tmpMinLongitude);
          final float _tmpMaxLatitude;
          _tmpMaxLatitude = _cursor.getFloat(_cursorIndexOfMaxLatitude);
          _tmpWrapperClass.setMaxLatitude(_tmpMaxLatitude);
          final float _tmpMinLatitude;
          _tmpMinLatitude = _cursor.getFloat(_cursorIndexOfMinLatitude);
          _tmpWrapperClass.setMinLatitude(_tmpMinLatitude);
        }
        // The header is created after its detail has been built, so the finished detail, or null,
        // can be attached in one call at the end.
        _item = new CyclingActivityHeader();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.serialNumber = _tmpSerialNumber;
        final String _tmpActivitySummaryId;
        _tmpActivitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
        _item.activitySummaryId = _tmpActivitySummaryId;
        final int _tmpTriathlonId;
        // triathlonId is read with getInt and no null check, mirroring the unconditional bind on
        // the write side.
        _tmpTriathlonId = _cursor.getInt(_cursorIndexOfTriathlonId);
        _item.triathlonId = _tmpTriathlonId;
        final String _tmpActivityDate;
        _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
        _item.activityDate = _tmpActivityDate;
        final String _tmpFitnesssessionid;
        _tmpFitnesssessionid = _cursor.getString(_cursorIndexOfFitnesssessionid);
        _item.fitnessSessionId = _tmpFitnesssessionid;
        final String _tmpClientRefId;
        _tmpClientRefId = _cursor.getString(_cursorIndexOfClientRefId);
        _item.clientRefId = _tmpClientRefId;
        // ActivitySiteConverter turns the site string back into the header's type, the reverse of
        // fromActivitySite in bind.
        _item.activitySite = ActivitySiteConverter.toActivitySite(_cursor.getString(_cursorIndexOfActivitySite));
        final Long _tmpStravaId;
        // The null check keeps a missing Strava id as null in the boxed field instead of reading a
        // number from a NULL column. findWithoutStravaId relies on the same NULL to select these
        // rows.
        if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
          _tmpStravaId = null;
        } else {
          _tmpStravaId = _cursor.getLong(_cursorIndexOfStravaActivityId);
        }
        _item.stravaActivityId = _tmpStravaId;
        // Attaches the detail built above, which is null when every detail column was NULL.
        _item.setDetail(_tmpWrapperClass);
        _result.add(_item);
      }
      // Rows appear in the order the query returned them: newest activity_date first, at most ten.
      return _result;
    } finally {
      // The cursor is closed first and the query released after, so the pooled statement is given
      // back only once nothing reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every header for one serial number that has no Strava id yet, newest activity_date
   * first, with no row limit. After updateStravaActivityId sets an id for a row's date, that row
   * drops out of this list.
   */
  @Override
  public List<CyclingActivityHeader> findWithoutStravaId(final String owner) {
    // Unlike findByOwner, this query ignores fitnessSessionId and has no LIMIT, so the list can
    // grow with the table. A null owner again matches nothing.
    final String _sql = "SELECT * FROM tbl_cycling_activity_header  WHERE serial_number =? and strava_activity_Id IS NULL   order by activity_date desc";
    // One-argument pooled query, released in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // Same cursor handling as findByOwner: the read runs outside a transaction, and the cursor is
    // closed and the query released in the finally block.
    final Cursor _cursor = database.query(_statement);
    try {
      // Indexes are resolved by name once. The loop below maps columns exactly as findByOwner
      // does, so both must change together.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
      final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
      final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
      final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
      final int _cursorIndexOfFitnesssessionid = _cursor.getColumnIndexOrThrow("fitnessSessionId");
      final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
      final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfStravaActivityId = _cursor.getColumnIndexOrThrow("strava_activity_Id");
      final int _cursorIndexOfTotalLaps = _cursor.getColumnIndexOrThrow("totalLaps");
      final int _cursorIndexOfTotalDistance = _cursor.getColumnIndexOrThrow("totalDistance");
      final int _cursorIndexOfTotalCalories = _cursor.getColumnIndexOrThrow("totalCalories");
      final int _cursorIndexOfZone1Time = _cursor.getColumnIndexOrThrow("zone1Time");
      final int _cursorIndexOfZone2Time = _cursor.getColumnIndexOrThrow("zone2Time");
      final int _cursorIndexOfZone3Time = _cursor.getColumnIndexOrThrow("zone3Time");
      final int _cursorIndexOfZone4Time = _cursor.getColumnIndexOrThrow("zone4Time");
      final int _cursorIndexOfZone5Time = _cursor.getColumnIndexOrThrow("zone5Time");
      final int _cursorIndexOfOutZoneTime = _cursor.getColumnIndexOrThrow("outZoneTime");
      final int _cursorIndexOfAverageSpeed = _cursor.getColumnIndexOrThrow("averageSpeed");
      final int _cursorIndexOfMaximumSpeed = _cursor.getColumnIndexOrThrow("maximumSpeed");
      final int _cursorIndexOfAveragePower = _cursor.getColumnIndexOrThrow("averagePower");
      final int _cursorIndexOfMaximumPower = _cursor.getColumnIndexOrThrow("maximumPower");
      final int _cursorIndexOfAverageCadence = _cursor.getColumnIndexOrThrow("averageCadence");
      final int _cursorIndexOfMaximumCadence = _cursor.getColumnIndexOrThrow("maximumCadence");
      final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("averageHeartRate");
      final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
      final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
      final int _cursorIndexOfUserGoalCalories = _cursor.getColumnIndexOrThrow("userGoalCalories");
      final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
      final int _cursorIndexOfAutoLapDistance = _cursor.getColumnIndexOrThrow("autoLapDistance");
      final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
      final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
      final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
      final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
      final int _cursorIndexOfAverageCadenceCount = _cursor.getColumnIndexOrThrow("averageCadenceCount");
      final int _cursorIndexOfAverageCadenceTime = _cursor.getColumnIndexOrThrow("averageCadenceTime");
      final int _cursorIndexOfAveragePowerCount = _cursor.getColumnIndexOrThrow("averagePowerCount");
      final int _cursorIndexOfAveragePowerTime = _cursor.getColumnIndexOrThrow("averagePowerTime");
      final int _cursorIndexOfLaps = _cursor.getColumnIndexOrThrow("cyclingLapDataModels");
      final int _cursorIndexOfOutdoorSamples = _cursor.getColumnIndexOrThrow("outdoorCyclingSampleDataModels");
      final int _cursorIndexOfIndoorSamples = _cursor.getColumnIndexOrThrow("indoorCyclingSampleDataModels");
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
      // Presized to the row count, with one header per row.
      final List<CyclingActivityHeader> _result = new ArrayList<CyclingActivityHeader>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CyclingActivityHeader _item;
        final CyclingActivityDetail _tmpWrapperClass;
        // The summary is absent only when every one of its columns is null.
        if (_cursor.isNull(_cursorIndexOfTotalLaps) && _cursor.isNull(_cursorIndexOfTotalDistance) && _cursor.isNull(_cursorIndexOfTotalCalories) && _cursor.isNull(_cursorIndexOfZone1Time) && _cursor.isNull(_cursorIndexOfZone2Time) && _cursor.isNull(_cursorIndexOfZone3Time) && _cursor.isNull(_cursorIndexOfZone4Time) && _cursor.isNull(_cursorIndexOfZone5Time) && _cursor.isNull(_cursorIndexOfOutZoneTime) && _cursor.isNull(_cursorIndexOfAverageSpeed) && _cursor.isNull(_cursorIndexOfMaximumSpeed) && _cursor.isNull(_cursorIndexOfAveragePower) && _cursor.isNull(_cursorIndexOfMaximumPower) && _cursor.isNull(_cursorIndexOfAverageCadence) && _cursor.isNull(_cursorIndexOfMaximumCadence) && _cursor.isNull(_cursorIndexOfAverageHeartRate) && _cursor.isNull(_cursorIndexOfMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserGoalDistance) && _cursor.isNull(_cursorIndexOfUserGoalCalories) && _cursor.isNull(_cursorIndexOfUserGoalTime) && _cursor.isNull(_cursorIndexOfAutoLapDistance) && _cursor.isNull(_cursorIndexOfAverageHeartRateCount) && _cursor.isNull(_cursorIndexOfAverageHeartRateTime) && _cursor.isNull(_cursorIndexOfAverageSpeedCount) && _cursor.isNull(_cursorIndexOfAverageSpeedTime) && _cursor.isNull(_cursorIndexOfAverageCadenceCount) && _cursor.isNull(_cursorIndexOfAverageCadenceTime) && _cursor.isNull(_cursorIndexOfAveragePowerCount) && _cursor.isNull(_cursorIndexOfAveragePowerTime) && _cursor.isNull(_cursorIndexOfLaps) && _cursor.isNull(_cursorIndexOfOutdoorSamples) && _cursor.isNull(_cursorIndexOfIndoorSamples) && _cursor.isNull(_cursorIndexOfMagicCode) && _cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfEndYear) && _cursor.isNull(_cursorIndexOfEndMonth) && _cursor.isNull(_cursorIndexOfEndDay) && _cursor.isNull(_cursorIndexOfEndHour) && _cursor.isNull(_cursorIndexOfEndMinute) && _cursor.isNull(_cursorIndexOfEndSecond) && _cursor.isNull(_cursorIndexOfSampleRate) && _cursor.isNull(_cursorIndexOfTotalSampleData) && _cursor.isNull(_cursorIndexOfActivityTime) && _cursor.isNull(_cursorIndexOfMovingTime) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserHeight) && _cursor.isNull(_cursorIndexOfUserWeight) && _cursor.isNull(_cursorIndexOfUserRestHeartRate) && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High) && _cursor.isNull(_cursorIndexOfMaxLongitude) && _cursor.isNull(_cursorIndexOfMinLongitude) && _cursor.isNull(_cursorIndexOfMaxLatitude) && _cursor.isNull(_cursorIndexOfMinLatitude)) {
          // No detail column held a value, so the header gets a null detail.
          _tmpWrapperClass = null;
        } else {
          _tmpWrapperClass = new CyclingActivityDetail();
          final byte _tmpTotalLaps;
          // Same byte narrowing as in findByOwner: values in -128..127 come back unchanged, and
          // larger ones wrap.
          _tmpTotalLaps = (byte)(_cursor.getShort(_cursorIndexOfTotalLaps));
          _tmpWrapperClass.setTotalLaps(_tmpTotalLaps);
          final int _tmpTotalDistance;
          _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
          _tmpWrapperClass.setTotalDistance(_tmpTotalDistance);
          final int _tmpTotalCalories;
          _tmpTotalCalories = _cursor.getInt(_cursorIndexOfTotalCalories);
          _tmpWrapperClass.setTotalCalories(_tmpTotalCalories);
          final int _tmpZone1Time;
          _tmpZone1Time = _cursor.getInt(_cursorIndexOfZone1Time);
          _tmpWrapperClass.setZone1Time(_tmpZone1Time);
          final int _tmpZone2Time;
          _tmpZone2Time = _cursor.getInt(_cursorIndexOfZone2Time);
          _tmpWrapperClass.setZone2Time(_tmpZone2Time);
          final int _tmpZone3Time;
          _tmpZone3Time = _cursor.getInt(_cursorIndexOfZone3Time);
          _tmpWrapperClass.setZone3Time(_tmpZone3Time);
          final int _tmpZone4Time;
          _tmpZone4Time = _cursor.getInt(_cursorIndexOfZone4Time);
          _tmpWrapperClass.setZone4Time(_tmpZone4Time);
          final int _tmpZone5Time;
          _tmpZone5Time = _cursor.getInt(_cursorIndexOfZone5Time);
          _tmpWrapperClass.setZone5Time(_tmpZone5Time);
          final int _tmpOutZoneTime;
          _tmpOutZoneTime = _cursor.getInt(_cursorIndexOfOutZoneTime);
          _tmpWrapperClass.setOutZoneTime(_tmpOutZoneTime);
          final short _tmpAverageSpeed;
          _tmpAverageSpeed = _cursor.getShort(_cursorIndexOfAverageSpeed);
          _tmpWrapperClass.setAverageSpeed(_tmpAverageSpeed);
          final short _tmpMaximumSpeed;
          _tmpMaximumSpeed = _cursor.getShort(_cursorIndexOfMaximumSpeed);
          _tmpWrapperClass.setMaximumSpeed(_tmpMaximumSpeed);
          final short _tmpAveragePower;
          _tmpAveragePower = _cursor.getShort(_cursorIndexOfAveragePower);
          _tmpWrapperClass.setAveragePower(_tmpAveragePower);
          final short _tmpMaximumPower;
          _tmpMaximumPower = _cursor.getShort(_cursorIndexOfMaximumPower);
          _tmpWrapperClass.setMaximumPower(_tmpMaximumPower);
          final short _tmpAverageCadence;
          _tmpAverageCadence = _cursor.getShort(_cursorIndexOfAverageCadence);
          _tmpWrapperClass.setAverageCadence(_tmpAverageCadence);
          final short _tmpMaximumCadence;
          _tmpMaximumCadence = _cursor.getShort(_cursorIndexOfMaximumCadence);
          _tmpWrapperClass.setMaximumCadence(_tmpMaximumCadence);
          final short _tmpAverageHeartRate;
          _tmpAverageHeartRate = _cursor.getShort(_cursorIndexOfAverageHeartRate);
          _tmpWrapperClass.setAverageHeartRate(_tmpAverageHeartRate);
          final short _tmpMaximumHeartRate;
          _tmpMaximumHeartRate = _cursor.getShort(_cursorIndexOfMaximumHeartRate);
          _tmpWrapperClass.setMaximumHeartRate(_tmpMaximumHeartRate);
          final short _tmpUserGoalDistance;
          _tmpUserGoalDistance = _cursor.getShort(_cursorIndexOfUserGoalDistance);
          _tmpWrapperClass.setUserGoalDistance(_tmpUserGoalDistance);
          final short _tmpUserGoalCalories;
          _tmpUserGoalCalories = _cursor.getShort(_cursorIndexOfUserGoalCalories);
          _tmpWrapperClass.setUserGoalCalories(_tmpUserGoalCalories);
          final short _tmpUserGoalTime;
          _tmpUserGoalTime = _cursor.getShort(_cursorIndexOfUserGoalTime);
          _tmpWrapperClass.setUserGoalTime(_tmpUserGoalTime);
          final byte _tmpAutoLapDistance;
          // autoLapDistance is narrowed to a byte here as well.
          _tmpAutoLapDistance = (byte)(_cursor.getShort(_cursorIndexOfAutoLapDistance));
          _tmpWrapperClass.setAutoLapDistance(_tmpAutoLapDistance);
          final int _tmpAverageHeartRateCount;
          _tmpAverageHeartRateCount = _cursor.getInt(_cursorIndexOfAverageHeartRateCount);
          _tmpWrapperClass.setAverageHeartRateCount(_tmpAverageHeartRateCount);
          final int _tmpAverageHeartRateTime;
          _tmpAverageHeartRateTime = _cursor.getInt(_cursorIndexOfAverageHeartRateTime);
          _tmpWrapperClass.setAverageHeartRateTime(_tmpAverageHeartRateTime);
          final int _tmpAverageSpeedCount;
          _tmpAverageSpeedCount = _cursor.getInt(_cursorIndexOfAverageSpeedCount);
          _tmpWrapperClass.setAverageSpeedCount(_tmpAverageSpeedCount);
          final int _tmpAverageSpeedTime;
          _tmpAverageSpeedTime = _cursor.getInt(_cursorIndexOfAverageSpeedTime);
          _tmpWrapperClass.setAverageSpeedTime(_tmpAverageSpeedTime);
          final int _tmpAverageCadenceCount;
          _tmpAverageCadenceCount = _cursor.getInt(_cursorIndexOfAverageCadenceCount);
          _tmpWrapperClass.setAverageCadenceCount(_tmpAverageCadenceCount);
          final int _tmpAverageCadenceTime;
          _tmpAverageCadenceTime = _cursor.getInt(_cursorIndexOfAverageCadenceTime);
          _tmpWrapperClass.setAverageCadenceTime(_tmpAverageCadenceTime);
          final int _tmpAveragePowerCount;
          _tmpAveragePowerCount = _cursor.getInt(_cursorIndexOfAveragePowerCount);
          _tmpWrapperClass.setAveragePowerCount(_tmpAveragePowerCount);
          final int _tmpAveragePowerTime;
          _tmpAveragePowerTime = _cursor.getInt(_cursorIndexOfAveragePowerTime);
          _tmpWrapperClass.setAveragePowerTime(_tmpAveragePowerTime);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfLaps);
          // Laps are decoded from the cyclingLapDataModels text by the shared lapConverter.
          _tmpWrapperClass.setLaps(lapConverter.toCyclingLapDataModels(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfOutdoorSamples);
          // The outdoor text goes to the samples list and, next, the indoor text to the legacy
          // list, the same pairing as on the write side.
          _tmpWrapperClass.setSamples(outdoorConverter.toOutdoorCyclingList(_tmp_1));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfIndoorSamples);
          _tmpWrapperClass.setLegacySamples(indoorConverter.toIndoorCyclingList(_tmp_2));
          final long _tmpMagicCode;
          _tmpMagicCode = _cursor.getLong(_cursorIndexOfMagicCode);
          _tmpWrapperClass.setMagicCode(_tmpMagicCode);
          final int _tmpStartYear;
          _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
          _tmpWrapperClass.setStartYear(_tmpStartYear);
          final short _tmpStartMonth;
          _tmpStartMonth = _cursor.getShort(_cursorIndexOfStartMonth);
          _tmpWrapperClass.setStartMonth(_tmpStartMonth);
          final short _tmpStartDay;
          _tmpStartDay = _cursor.getShort(_cursorIndexOfStartDay);
          _tmpWrapperClass.setStartDay(_tmpStartDay);
          final short _tmpStartHour;
          _tmpStartHour = _cursor.getShort(_cursorIndexOfStartHour);
          _tmpWrapperClass.setStartHour(_tmpStartHour);
          final short _tmpStartMinute;
          _tmpStartMinute = _cursor.getShort(_cursorIndexOfStartMinute);
          _tmpWrapperClass.setStartMinute(_tmpStartMinute);
          final short _tmpStartSecond;
          _tmpStartSecond = _cursor.getShort(_cursorIndexOfStartSecond);
          _tmpWrapperClass.setStartSecond(_tmpStartSecond);
          final byte _tmpActivityType;
          // activityType keeps only its low eight bits after the byte cast.
          _tmpActivityType = (byte)(_cursor.getShort(_cursorIndexOfActivityType));
          _tmpWrapperClass.setActivityType(_tmpActivityType);
          final int _tmpEndYear;
          _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
          _tmpWrapperClass.setEndYear(_tmpEndYear);
          final short _tmpEndMonth;
          _tmpEndMonth = _cursor.getShort(_cursorIndexOfEndMonth);
          _tmpWrapperClass.setEndMonth(_tmpEndMonth);
          final short _tmpEndDay;
          _tmpEndDay = _cursor.getShort(_cursorIndexOfEndDay);
          _tmpWrapperClass.setEndDay(_tmpEndDay);
          final short _tmpEndHour;
          _tmpEndHour = _cursor.getShort(_cursorIndexOfEndHour);
          _tmpWrapperClass.setEndHour(_tmpEndHour);
          final short _tmpEndMinute;
          _tmpEndMinute = _cursor.getShort(_cursorIndexOfEndMinute);
          _tmpWrapperClass.setEndMinute(_tmpEndMinute);
          final short _tmpEndSecond;
          _tmpEndSecond = _cursor.getShort(_cursorIndexOfEndSecond);
          _tmpWrapperClass.setEndSecond(_tmpEndSecond);
          final short _tmpSampleRate;
          _tmpSampleRate = _cursor.getShort(_cursorIndexOfSampleRate);
          _tmpWrapperClass.setSampleRate(_tmpSampleRate);
          final long _tmpTotalSampleData;
          // The long-typed fields are read with getLong at full width.
          _tmpTotalSampleData = _cursor.getLong(_cursorIndexOfTotalSampleData);
          _tmpWrapperClass.setTotalSampleData(_tmpTotalSampleData);
          final long _tmpActivityTime;
          _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
          _tmpWrapperClass.setActivityTime(_tmpActivityTime);
          final long _tmpMovingTime;
          _tmpMovingTime = _cursor.getLong(_cursorIndexOfMovingTime);
          _tmpWrapperClass.setMovingTime(_tmpMovingTime);
          final short _tmpUserAge;
          _tmpUserAge = _cursor.getShort(_cursorIndexOfUserAge);
          _tmpWrapperClass.setUserAge(_tmpUserAge);
          final short _tmpUserGender;
          _tmpUserGender = _cursor.getShort(_cursorIndexOfUserGender);
          _tmpWrapperClass.setUserGender(_tmpUserGender);
          final short _tmpUserHeight;
          _tmpUserHeight = _cursor.getShort(_cursorIndexOfUserHeight);
          _tmpWrapperClass.setUserHeight(_tmpUserHeight);
          final short _tmpUserWeight;
          _tmpUserWeight = _cursor.getShort(_cursorIndexOfUserWeight);
          _tmpWrapperClass.setUserWeight(_tmpUserWeight);
          final short _tmpUserRestHeartRate;
          _tmpUserRestHeartRate = _cursor.getShort(_cursorIndexOfUserRestHeartRate);
          _tmpWrapperClass.setUserRestHeartRate(_tmpUserRestHeartRate);
          final short _tmpUserMaximumHeartRate;
          _tmpUserMaximumHeartRate = _cursor.getShort(_cursorIndexOfUserMaximumHeartRate);
          _tmpWrapperClass.setUserMaximumHeartRate(_tmpUserMaximumHeartRate);
          final short _tmpUserHeartRateZone1Low;
          _tmpUserHeartRateZone1Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone1Low);
          _tmpWrapperClass.setUserHeartRateZone1Low(_tmpUserHeartRateZone1Low);
          final short _tmpUserHeartRateZone2Low;
          _tmpUserHeartRateZone2Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone2Low);
          _tmpWrapperClass.setUserHeartRateZone2Low(_tmpUserHeartRateZone2Low);
          final short _tmpUserHeartRateZone3Low;
          _tmpUserHeartRateZone3Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone3Low);
          _tmpWrapperClass.setUserHeartRateZone3Low(_tmpUserHeartRateZone3Low);
          final short _tmpUserHeartRateZone4Low;
          _tmpUserHeartRateZone4Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone4Low);
          _tmpWrapperClass.setUserHeartRateZone4Low(_tmpUserHeartRateZone4Low);
          final short _tmpUserHeartRateZone5Low;
          _tmpUserHeartRateZone5Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone5Low);
          _tmpWrapperClass.setUserHeartRateZone5Low(_tmpUserHeartRateZone5Low);
          final short _tmpUserHeartRateZone5High;
          _tmpUserHeartRateZone5High = _cursor.getShort(_cursorIndexOfUserHeartRateZone5High);
          _tmpWrapperClass.setUserHeartRateZone5High(_tmpUserHeartRateZone5High);
          final float _tmpMaxLongitude;
          // Bounding-box values are narrowed to float on read.
          _tmpMaxLongitude = _cursor.getFloat(_cursorIndexOfMaxLongitude);
          _tmpWrapperClass.setMaxLongitude(_tmpMaxLongitude);
          final float _tmpMinLongitude;
          _tmpMinLongitude = _cursor.getFloat(_cursorIndexOfMinLongitude);
          _tmpWrapperClass.setMinLongitude(_tmpMinLongitude);
          final float _tmpMaxLatitude;
          _tmpMaxLatitude = _cursor.getFloat(_cursorIndexOfMaxLatitude);
          _tmpWrapperClass.setMaxLatitude(_tmpMaxLatitude);
          final float _tmpMinLatitude;
          _tmpMinLatitude = _cursor.getFloat(_cursorIndexOfMinLatitude);
          _tmpWrapperClass.setMinLatitude(_tmpMinLatitude);
        }
        // Header fields are filled after the detail, so setDetail can take the finished object.
        _item = new CyclingActivityHeader();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.serialNumber = _tmpSerialNumber;
        final String _tmpActivitySummaryId;
        _tmpActivitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
        _item.activitySummaryId = _tmpActivitySummaryId;
        final int _tmpTriathlonId;
        // triathlonId is read without a null check, as in the other loops.
        _tmpTriathlonId = _cursor.getInt(_cursorIndexOfTriathlonId);
        _item.triathlonId = _tmpTriathlonId;
        final String _tmpActivityDate;
        _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
        _item.activityDate = _tmpActivityDate;
        final String _tmpFitnesssessionid;
        _tmpFitnesssessionid = _cursor.getString(_cursorIndexOfFitnesssessionid);
        _item.fitnessSessionId = _tmpFitnesssessionid;
        final String _tmpClientRefId;
        _tmpClientRefId = _cursor.getString(_cursorIndexOfClientRefId);
        _item.clientRefId = _tmpClientRefId;
        // The site string is converted back through ActivitySiteConverter.
        _item.activitySite = ActivitySiteConverter.toActivitySite(_cursor.getString(_cursorIndexOfActivitySite));
        final Long _tmpStravaId;
        // Keeps a NULL Strava id as null. In this query that is every row returned, because the
        // WHERE clause selects only rows where strava_activity_Id IS NULL.
        if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
          _tmpStravaId = null;
        } else {
          _tmpStravaId = _cursor.getLong(_cursorIndexOfStravaActivityId);
        }
        _item.stravaActivityId = _tmpStravaId;
        // The detail, or null, is attached last.
        _item.setDetail(_tmpWrapperClass);
        _result.add(_item);
      }
      // The returned list holds every matching row in descending activity_date order.
      return _result;
    } finally {
      // The cursor is closed, then the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData of the headers for one serial number whose activity day falls between
   * startDate and endDate inclusive, newest first. The query runs on the database's query
   * executor, and runs again each time the table is reported changed.
   */
  @Override
  public LiveData<List<CyclingActivityHeader>> observeByKey(final String startDate,
      final String endDate, final String owner) {
    // strftime reduces activity_date to its year-month-day text, so the time of day is ignored and
    // any row on the end day still matches. The bounds are compared as text and must use the same
    // zero-padded form. A date that strftime cannot parse yields NULL, and that row is excluded.
    final String _sql = "SELECT * FROM tbl_cycling_activity_header WHERE strftime('%Y-%m-%d',activity_date) BETWEEN ? AND ? AND serial_number =? order by activity_date desc";
    // The three arguments are bound once here, and every recompute reuses the same bound
    // statement. The range and owner therefore cannot change for this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Positions follow the '?' order: start of range, end of range, then serial number. A null
    // bound makes BETWEEN or '=' evaluate to NULL, so no row is returned.
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 3;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    // compute runs on the database's query executor when the LiveData becomes active and again
    // after invalidate(). Each result is delivered to observers as the new list.
    return new ComputableLiveData<List<CyclingActivityHeader>>(database.getQueryExecutor()) {
      // Kept in a field so the observer stays strongly reachable for as long as this LiveData is,
      // since the tracker holds it only weakly.
      public InvalidationTracker.Observer observer;

      @Override
      public List<CyclingActivityHeader> compute() {
        // Registration happens only on the first compute, so later recomputes do not add more
        // observers.
        if (observer == null) {
          // Observes tbl_cycling_activity_header only, so writes to any other table do not trigger
          // a recompute.
          observer = new InvalidationTracker.Observer("tbl_cycling_activity_header") {
            @Override
            public void onInvalidated(final Set<String> tables) {
              // Marks the current list stale, which schedules compute to run again and deliver a
              // fresh list.
              invalidate();
            }
          };
          // Weak registration lets the observer be dropped once this LiveData is no longer
          // referenced, without an explicit removal call.
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        // Re-executes the statement bound when observeByKey was called.
        final Cursor _cursor = database.query(_statement);
        try {
          // Column indexes are resolved on each compute, since each run opens a new cursor.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
          final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
          final int _cursorIndexOfFitnesssessionid = _cursor.getColumnIndexOrThrow("fitnessSessionId");
          final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
          final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
          final int _cursorIndexOfStravaActivityId = _cursor.getColumnIndexOrThrow("strava_activity_Id");
          final int _cursorIndexOfTotalLaps = _cursor.getColumnIndexOrThrow("totalLaps");
          final int _cursorIndexOfTotalDistance = _cursor.getColumnIndexOrThrow("totalDistance");
          final int _cursorIndexOfTotalCalories = _cursor.getColumnIndexOrThrow("totalCalories");
          final int _cursorIndexOfZone1Time = _cursor.getColumnIndexOrThrow("zone1Time");
          final int _cursorIndexOfZone2Time = _cursor.getColumnIndexOrThrow("zone2Time");
          final int _cursorIndexOfZone3Time = _cursor.getColumnIndexOrThrow("zone3Time");
          final int _cursorIndexOfZone4Time = _cursor.getColumnIndexOrThrow("zone4Time");
          final int _cursorIndexOfZone5Time = _cursor.getColumnIndexOrThrow("zone5Time");
          final int _cursorIndexOfOutZoneTime = _cursor.getColumnIndexOrThrow("outZoneTime");
          final int _cursorIndexOfAverageSpeed = _cursor.getColumnIndexOrThrow("averageSpeed");
          final int _cursorIndexOfMaximumSpeed = _cursor.getColumnIndexOrThrow("maximumSpeed");
          final int _cursorIndexOfAveragePower = _cursor.getColumnIndexOrThrow("averagePower");
          final int _cursorIndexOfMaximumPower = _cursor.getColumnIndexOrThrow("maximumPower");
          final int _cursorIndexOfAverageCadence = _cursor.getColumnIndexOrThrow("averageCadence");
          final int _cursorIndexOfMaximumCadence = _cursor.getColumnIndexOrThrow("maximumCadence");
          final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("averageHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
          final int _cursorIndexOfUserGoalCalories = _cursor.getColumnIndexOrThrow("userGoalCalories");
          final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
          final int _cursorIndexOfAutoLapDistance = _cursor.getColumnIndexOrThrow("autoLapDistance");
          final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
          final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
          final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
          final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
          final int _cursorIndexOfAverageCadenceCount = _cursor.getColumnIndexOrThrow("averageCadenceCount");
          final int _cursorIndexOfAverageCadenceTime = _cursor.getColumnIndexOrThrow("averageCadenceTime");
          final int _cursorIndexOfAveragePowerCount = _cursor.getColumnIndexOrThrow("averagePowerCount");
          final int _cursorIndexOfAveragePowerTime = _cursor.getColumnIndexOrThrow("averagePowerTime");
          final int _cursorIndexOfLaps = _cursor.getColumnIndexOrThrow("cyclingLapDataModels");
          final int _cursorIndexOfOutdoorSamples = _cursor.getColumnIndexOrThrow("outdoorCyclingSampleDataModels");
          final int _cursorIndexOfIndoorSamples = _cursor.getColumnIndexOrThrow("indoorCyclingSampleDataModels");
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
          // A new list is built on every run, so observers receive a fresh list object rather than
          // a modified one.
          final List<CyclingActivityHeader> _result = new ArrayList<CyclingActivityHeader>(_cursor.getCount());
          // Each cursor row yields exactly one header, in the query's descending date order.
          while(_cursor.moveToNext()) {
            final CyclingActivityHeader _item;
            final CyclingActivityDetail _tmpWrapperClass;
            // The summary is absent only when every one of its columns is null.
            if (_cursor.isNull(_cursorIndexOfTotalLaps) && _cursor.isNull(_cursorIndexOfTotalDistance) && _cursor.isNull(_cursorIndexOfTotalCalories) && _cursor.isNull(_cursorIndexOfZone1Time) && _cursor.isNull(_cursorIndexOfZone2Time) && _cursor.isNull(_cursorIndexOfZone3Time) && _cursor.isNull(_cursorIndexOfZone4Time) && _cursor.isNull(_cursorIndexOfZone5Time) && _cursor.isNull(_cursorIndexOfOutZoneTime) && _cursor.isNull(_cursorIndexOfAverageSpeed) && _cursor.isNull(_cursorIndexOfMaximumSpeed) && _cursor.isNull(_cursorIndexOfAveragePower) && _cursor.isNull(_cursorIndexOfMaximumPower) && _cursor.isNull(_cursorIndexOfAverageCadence) && _cursor.isNull(_cursorIndexOfMaximumCadence) && _cursor.isNull(_cursorIndexOfAverageHeartRate) && _cursor.isNull(_cursorIndexOfMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserGoalDistance) && _cursor.isNull(_cursorIndexOfUserGoalCalories) && _cursor.isNull(_cursorIndexOfUserGoalTime) && _cursor.isNull(_cursorIndexOfAutoLapDistance) && _cursor.isNull(_cursorIndexOfAverageHeartRateCount) && _cursor.isNull(_cursorIndexOfAverageHeartRateTime) && _cursor.isNull(_cursorIndexOfAverageSpeedCount) && _cursor.isNull(_cursorIndexOfAverageSpeedTime) && _cursor.isNull(_cursorIndexOfAverageCadenceCount) && _cursor.isNull(_cursorIndexOfAverageCadenceTime) && _cursor.isNull(_cursorIndexOfAveragePowerCount) && _cursor.isNull(_cursorIndexOfAveragePowerTime) && _cursor.isNull(_cursorIndexOfLaps) && _cursor.isNull(_cursorIndexOfOutdoorSamples) && _cursor.isNull(_cursorIndexOfIndoorSamples) && _cursor.isNull(_cursorIndexOfMagicCode) && _cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfEndYear) && _cursor.isNull(_cursorIndexOfEndMonth) && _cursor.isNull(_cursorIndexOfEndDay) && _cursor.isNull(_cursorIndexOfEndHour) && _cursor.isNull(_cursorIndexOfEndMinute) && _cursor.isNull(_cursorIndexOfEndSecond) && _cursor.isNull(_cursorIndexOfSampleRate) && _cursor.isNull(_cursorIndexOfTotalSampleData) && _cursor.isNull(_cursorIndexOfActivityTime) && _cursor.isNull(_cursorIndexOfMovingTime) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserHeight) && _cursor.isNull(_cursorIndexOfUserWeight) && _cursor.isNull(_cursorIndexOfUserRestHeartRate) && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High) && _cursor.isNull(_cursorIndexOfMaxLongitude) && _cursor.isNull(_cursorIndexOfMinLongitude) && _cursor.isNull(_cursorIndexOfMaxLatitude) && _cursor.isNull(_cursorIndexOfMinLatitude)) {
              _tmpWrapperClass = null;
            } else {
              _tmpWrapperClass = new CyclingActivityDetail();
              final byte _tmpTotalLaps;
              // Same byte narrowing as in the other two loops.
              _tmpTotalLaps = (byte)(_cursor.getShort(_cursorIndexOfTotalLaps));
              _tmpWrapperClass.setTotalLaps(_tmpTotalLaps);
              final int _tmpTotalDistance;
              _tmpTotalDistance = _cursor.getInt(_cursorIndexOfTotalDistance);
              _tmpWrapperClass.setTotalDistance(_tmpTotalDistance);
              final int _tmpTotalCalories;
              _tmpTotalCalories = _cursor.getInt(_cursorIndexOfTotalCalories);
              _tmpWrapperClass.setTotalCalories(_tmpTotalCalories);
              final int _tmpZone1Time;
              _tmpZone1Time = _cursor.getInt(_cursorIndexOfZone1Time);
              _tmpWrapperClass.setZone1Time(_tmpZone1Time);
              final int _tmpZone2Time;
              _tmpZone2Time = _cursor.getInt(_cursorIndexOfZone2Time);
              _tmpWrapperClass.setZone2Time(_tmpZone2Time);
              final int _tmpZone3Time;
              _tmpZone3Time = _cursor.getInt(_cursorIndexOfZone3Time);
              _tmpWrapperClass.setZone3Time(_tmpZone3Time);
              final int _tmpZone4Time;
              _tmpZone4Time = _cursor.getInt(_cursorIndexOfZone4Time);
              _tmpWrapperClass.setZone4Time(_tmpZone4Time);
              final int _tmpZone5Time;
              _tmpZone5Time = _cursor.getInt(_cursorIndexOfZone5Time);
              _tmpWrapperClass.setZone5Time(_tmpZone5Time);
              final int _tmpOutZoneTime;
              _tmpOutZoneTime = _cursor.getInt(_cursorIndexOfOutZoneTime);
              _tmpWrapperClass.setOutZoneTime(_tmpOutZoneTime);
              final short _tmpAverageSpeed;
              _tmpAverageSpeed = _cursor.getShort(_cursorIndexOfAverageSpeed);
              _tmpWrapperClass.setAverageSpeed(_tmpAverageSpeed);
              final short _tmpMaximumSpeed;
              _tmpMaximumSpeed = _cursor.getShort(_cursorIndexOfMaximumSpeed);
              _tmpWrapperClass.setMaximumSpeed(_tmpMaximumSpeed);
              final short _tmpAveragePower;
              _tmpAveragePower = _cursor.getShort(_cursorIndexOfAveragePower);
              _tmpWrapperClass.setAveragePower(_tmpAveragePower);
              final short _tmpMaximumPower;
              _tmpMaximumPower = _cursor.getShort(_cursorIndexOfMaximumPower);
              _tmpWrapperClass.setMaximumPower(_tmpMaximumPower);
              final short _tmpAverageCadence;
              _tmpAverageCadence = _cursor.getShort(_cursorIndexOfAverageCadence);
              _tmpWrapperClass.setAverageCadence(_tmpAverageCadence);
              final short _tmpMaximumCadence;
              _tmpMaximumCadence = _cursor.getShort(_cursorIndexOfMaximumCadence);
              _tmpWrapperClass.setMaximumCadence(_tmpMaximumCadence);
              final short _tmpAverageHeartRate;
              _tmpAverageHeartRate = _cursor.getShort(_cursorIndexOfAverageHeartRate);
              _tmpWrapperClass.setAverageHeartRate(_tmpAverageHeartRate);
              final short _tmpMaximumHeartRate;
              _tmpMaximumHeartRate = _cursor.getShort(_cursorIndexOfMaximumHeartRate);
              _tmpWrapperClass.setMaximumHeartRate(_tmpMaximumHeartRate);
              final short _tmpUserGoalDistance;
              _tmpUserGoalDistance = _cursor.getShort(_cursorIndexOfUserGoalDistance);
              _tmpWrapperClass.setUserGoalDistance(_tmpUserGoalDistance);
              final short _tmpUserGoalCalories;
              _tmpUserGoalCalories = _cursor.getShort(_cursorIndexOfUserGoalCalories);
              _tmpWrapperClass.setUserGoalCalories(_tmpUserGoalCalories);
              final short _tmpUserGoalTime;
              _tmpUserGoalTime = _cursor.getShort(_cursorIndexOfUserGoalTime);
              _tmpWrapperClass.setUserGoalTime(_tmpUserGoalTime);
              final byte _tmpAutoLapDistance;
              _tmpAutoLapDistance = (byte)(_cursor.getShort(_cursorIndexOfAutoLapDistance));
              _tmpWrapperClass.setAutoLapDistance(_tmpAutoLapDistance);
              final int _tmpAverageHeartRateCount;
              _tmpAverageHeartRateCount = _cursor.getInt(_cursorIndexOfAverageHeartRateCount);
              _tmpWrapperClass.setAverageHeartRateCount(_tmpAverageHeartRateCount);
              final int _tmpAverageHeartRateTime;
              _tmpAverageHeartRateTime = _cursor.getInt(_cursorIndexOfAverageHeartRateTime);
              _tmpWrapperClass.setAverageHeartRateTime(_tmpAverageHeartRateTime);
              final int _tmpAverageSpeedCount;
              _tmpAverageSpeedCount = _cursor.getInt(_cursorIndexOfAverageSpeedCount);
              _tmpWrapperClass.setAverageSpeedCount(_tmpAverageSpeedCount);
              final int _tmpAverageSpeedTime;
              _tmpAverageSpeedTime = _cursor.getInt(_cursorIndexOfAverageSpeedTime);
              _tmpWrapperClass.setAverageSpeedTime(_tmpAverageSpeedTime);
              final int _tmpAverageCadenceCount;
              _tmpAverageCadenceCount = _cursor.getInt(_cursorIndexOfAverageCadenceCount);
              _tmpWrapperClass.setAverageCadenceCount(_tmpAverageCadenceCount);
              final int _tmpAverageCadenceTime;
              _tmpAverageCadenceTime = _cursor.getInt(_cursorIndexOfAverageCadenceTime);
              _tmpWrapperClass.setAverageCadenceTime(_tmpAverageCadenceTime);
              final int _tmpAveragePowerCount;
              _tmpAveragePowerCount = _cursor.getInt(_cursorIndexOfAveragePowerCount);
              _tmpWrapperClass.setAveragePowerCount(_tmpAveragePowerCount);
              final int _tmpAveragePowerTime;
              _tmpAveragePowerTime = _cursor.getInt(_cursorIndexOfAveragePowerTime);
              _tmpWrapperClass.setAveragePowerTime(_tmpAveragePowerTime);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfLaps);
              // Laps are decoded with the shared lapConverter, as in the other loops.
              _tmpWrapperClass.setLaps(lapConverter.toCyclingLapDataModels(_tmp));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfOutdoorSamples);
              _tmpWrapperClass.setSamples(outdoorConverter.toOutdoorCyclingList(_tmp_1));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfIndoorSamples);
              // The indoor text goes to the legacy list, the same pairing as on the write side.
              _tmpWrapperClass.setLegacySamples(indoorConverter.toIndoorCyclingList(_tmp_2));
              final long _tmpMagicCode;
              _tmpMagicCode = _cursor.getLong(_cursorIndexOfMagicCode);
              _tmpWrapperClass.setMagicCode(_tmpMagicCode);
              final int _tmpStartYear;
              _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
              _tmpWrapperClass.setStartYear(_tmpStartYear);
              final short _tmpStartMonth;
              _tmpStartMonth = _cursor.getShort(_cursorIndexOfStartMonth);
              _tmpWrapperClass.setStartMonth(_tmpStartMonth);
              final short _tmpStartDay;
              _tmpStartDay = _cursor.getShort(_cursorIndexOfStartDay);
              _tmpWrapperClass.setStartDay(_tmpStartDay);
              final short _tmpStartHour;
              _tmpStartHour = _cursor.getShort(_cursorIndexOfStartHour);
              _tmpWrapperClass.setStartHour(_tmpStartHour);
              final short _tmpStartMinute;
              _tmpStartMinute = _cursor.getShort(_cursorIndexOfStartMinute);
              _tmpWrapperClass.setStartMinute(_tmpStartMinute);
              final short _tmpStartSecond;
              _tmpStartSecond = _cursor.getShort(_cursorIndexOfStartSecond);
              _tmpWrapperClass.setStartSecond(_tmpStartSecond);
              final byte _tmpActivityType;
              // activityType is cast to a byte here too.
              _tmpActivityType = (byte)(_cursor.getShort(_cursorIndexOfActivityType));
              _tmpWrapperClass.setActivityType(_tmpActivityType);
              final int _tmpEndYear;
              _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
              _tmpWrapperClass.setEndYear(_tmpEndYear);
              final short _tmpEndMonth;
              _tmpEndMonth = _cursor.getShort(_cursorIndexOfEndMonth);
              _tmpWrapperClass.setEndMonth(_tmpEndMonth);
              final short _tmpEndDay;
              _tmpEndDay = _cursor.getShort(_cursorIndexOfEndDay);
              _tmpWrapperClass.setEndDay(_tmpEndDay);
              final short _tmpEndHour;
              _tmpEndHour = _cursor.getShort(_cursorIndexOfEndHour);
              _tmpWrapperClass.setEndHour(_tmpEndHour);
              final short _tmpEndMinute;
              _tmpEndMinute = _cursor.getShort(_cursorIndexOfEndMinute);
              _tmpWrapperClass.setEndMinute(_tmpEndMinute);
              final short _tmpEndSecond;
              _tmpEndSecond = _cursor.getShort(_cursorIndexOfEndSecond);
              _tmpWrapperClass.setEndSecond(_tmpEndSecond);
              final short _tmpSampleRate;
              _tmpSampleRate = _cursor.getShort(_cursorIndexOfSampleRate);
              _tmpWrapperClass.setSampleRate(_tmpSampleRate);
              final long _tmpTotalSampleData;
              _tmpTotalSampleData = _cursor.getLong(_cursorIndexOfTotalSampleData);
              _tmpWrapperClass.setTotalSampleData(_tmpTotalSampleData);
              final long _tmpActivityTime;
              _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
              _tmpWrapperClass.setActivityTime(_tmpActivityTime);
              final long _tmpMovingTime;
              _tmpMovingTime = _cursor.getLong(_cursorIndexOfMovingTime);
              _tmpWrapperClass.setMovingTime(_tmpMovingTime);
              final short _tmpUserAge;
              _tmpUserAge = _cursor.getShort(_cursorIndexOfUserAge);
              _tmpWrapperClass.setUserAge(_tmpUserAge);
              final short _tmpUserGender;
              _tmpUserGender = _cursor.getShort(_cursorIndexOfUserGender);
              _tmpWrapperClass.setUserGender(_tmpUserGender);
              final short _tmpUserHeight;
              _tmpUserHeight = _cursor.getShort(_cursorIndexOfUserHeight);
              _tmpWrapperClass.setUserHeight(_tmpUserHeight);
              final short _tmpUserWeight;
              _tmpUserWeight = _cursor.getShort(_cursorIndexOfUserWeight);
              _tmpWrapperClass.setUserWeight(_tmpUserWeight);
              final short _tmpUserRestHeartRate;
              _tmpUserRestHeartRate = _cursor.getShort(_cursorIndexOfUserRestHeartRate);
              _tmpWrapperClass.setUserRestHeartRate(_tmpUserRestHeartRate);
              final short _tmpUserMaximumHeartRate;
              _tmpUserMaximumHeartRate = _cursor.getShort(_cursorIndexOfUserMaximumHeartRate);
              _tmpWrapperClass.setUserMaximumHeartRate(_tmpUserMaximumHeartRate);
              final short _tmpUserHeartRateZone1Low;
              _tmpUserHeartRateZone1Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone1Low);
              _tmpWrapperClass.setUserHeartRateZone1Low(_tmpUserHeartRateZone1Low);
              final short _tmpUserHeartRateZone2Low;
              _tmpUserHeartRateZone2Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone2Low);
              _tmpWrapperClass.setUserHeartRateZone2Low(_tmpUserHeartRateZone2Low);
              final short _tmpUserHeartRateZone3Low;
              _tmpUserHeartRateZone3Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone3Low);
              _tmpWrapperClass.setUserHeartRateZone3Low(_tmpUserHeartRateZone3Low);
              final short _tmpUserHeartRateZone4Low;
              _tmpUserHeartRateZone4Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone4Low);
              _tmpWrapperClass.setUserHeartRateZone4Low(_tmpUserHeartRateZone4Low);
              final short _tmpUserHeartRateZone5Low;
              _tmpUserHeartRateZone5Low = _cursor.getShort(_cursorIndexOfUserHeartRateZone5Low);
              _tmpWrapperClass.setUserHeartRateZone5Low(_tmpUserHeartRateZone5Low);
              final short _tmpUserHeartRateZone5High;
              _tmpUserHeartRateZone5High = _cursor.getShort(_cursorIndexOfUserHeartRateZone5High);
              _tmpWrapperClass.setUserHeartRateZone5High(_tmpUserHeartRateZone5High);
              final float _tmpMaxLongitude;
              // Coordinates are read back as float.
              _tmpMaxLongitude = _cursor.getFloat(_cursorIndexOfMaxLongitude);
              _tmpWrapperClass.setMaxLongitude(_tmpMaxLongitude);
              final float _tmpMinLongitude;
              _tmpMinLongitude = _cursor.getFloat(_cursorIndexOfMinLongitude);
              _tmpWrapperClass.setMinLongitude(_tmpMinLongitude);
              final float _tmpMaxLatitude;
              _tmpMaxLatitude = _cursor.getFloat(_cursorIndexOfMaxLatitude);
              _tmpWrapperClass.setMaxLatitude(_tmpMaxLatitude);
              final float _tmpMinLatitude;
              _tmpMinLatitude = _cursor.getFloat(_cursorIndexOfMinLatitude);
              _tmpWrapperClass.setMinLatitude(_tmpMinLatitude);
            }
            // The header is filled after the detail, as in the other loops.
            _item = new CyclingActivityHeader();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.serialNumber = _tmpSerialNumber;
            final String _tmpActivitySummaryId;
            _tmpActivitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
            _item.activitySummaryId = _tmpActivitySummaryId;
            final int _tmpTriathlonId;
            _tmpTriathlonId = _cursor.getInt(_cursorIndexOfTriathlonId);
            _item.triathlonId = _tmpTriathlonId;
            final String _tmpActivityDate;
            _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            _item.activityDate = _tmpActivityDate;
            final String _tmpFitnesssessionid;
            _tmpFitnesssessionid = _cursor.getString(_cursorIndexOfFitnesssessionid);
            _item.fitnessSessionId = _tmpFitnesssessionid;
            final String _tmpClientRefId;
            _tmpClientRefId = _cursor.getString(_cursorIndexOfClientRefId);
            _item.clientRefId = _tmpClientRefId;
            // The site string is converted back through ActivitySiteConverter.
            _item.activitySite = ActivitySiteConverter.toActivitySite(_cursor.getString(_cursorIndexOfActivitySite));
            final Long _tmpStravaId;
            // A null Strava id is kept as null. Unlike findWithoutStravaId, this query returns
            // rows both with and without an id.
            if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
              _tmpStravaId = null;
            } else {
              _tmpStravaId = _cursor.getLong(_cursorIndexOfStravaActivityId);
            }
            _item.stravaActivityId = _tmpStravaId;
            // The detail is attached last; it is null when every detail column was NULL.
            _item.setDetail(_tmpWrapperClass);
            _result.add(_item);
          }
          // The returned list becomes the LiveData's new value.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired because the next compute
          // needs it.
          _cursor.close();
        }
      }

      // Releases the pooled query when this LiveData object is finalized by the garbage collector.
      // This is the only place the statement bound above is given back.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
