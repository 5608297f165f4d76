/*
 * Stores running-activity headers in the SQLite table tbl_running_activity_header through Room and
 * reads them back. A write flattens one RunningActivityHeader into 70 positional values, turning
 * its site and three sample lists into strings through converters. Each write runs inside a
 * transaction, through either the insertion adapter or one of two shared UPDATE statements. Each
 * read selects by serial number, orders by activity_date descending and rebuilds every row into a
 * header plus an optional ActivityVariantB, treating a row whose 61 variant columns are all NULL
 * as having no detail. One read is wrapped in LiveData that re-runs its query whenever the table
 * is reported changed, while the other two run at once and return a plain list. The UPDATE methods
 * set fitnessSessionId and strava_activity_Id, the very columns the two list readers filter on, so
 * calling them moves rows out of those readers' results.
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
 * Reads and writes rows of tbl_running_activity_header. Each row holds nine header columns taken
 * from the RunningActivityHeader header fields, followed by 61 columns (10 to 70) taken from the
 * ActivityVariantB that the wrapper's getDetail() returns. Four places name the same 70 columns: the
 * INSERT column list, the bind indexes in bind, and the column lookups in each of the three readers.
 * Adding, removing or renaming a column means editing all of them together.
 */
public final class RunningActivityDaoImpl implements HeaderRunningActivityDao {
  /**
   * Every method here works through this one database. The update and insert methods open and end
   * transactions on it, the two list readers call database.query directly, and the LiveData reader
   * also borrows its query executor and invalidation tracker. The insertion adapter and both
   * shared UPDATE statements are built against this same instance in the constructor, so the
   * transaction each write method begins on it also covers the statement that method then runs.
   */
  public final RoomDatabase database;

  /**
   * Created once in the constructor. Both insert and insertAll go through it, so its SQL
   * and bind order apply to every insert this class makes.
   */
  public final EntityInsertionAdapter<RunningActivityHeader> insertionAdapter;

  /**
   * One instance serves both directions for column 34, walkingRunningLapDataModels. bind passes
   * getSegments() to fromWalkingRunningLapDataModels and stores the string it returns, and each of
   * the three readers passes the stored text to toWalkingRunningLapDataModels and hands the list
   * to setSegments. Rows already in the table are read back through this same instance, so any
   * change to the string format changes how those rows are read.
   */
  public final WalkingRunningLapConverter walkingRunningLapConverter = new WalkingRunningLapConverter();

  /**
   * Paired with column 35, outdoorWalkingRunningSampleDataModels. fromOutdoorWalkingRunningList
   * turns getTrackPoints() into text in bind, and toOutdoorWalkingRunningList rebuilds the list
   * for setTrackPoints in each reader. The field name and its RunListConverter type differ, so
   * look for both when tracing where track points are written and read.
   */
  public final RunListConverter outdoorSampleConverter = new RunListConverter();

  /**
   * Paired with column 36, indoorWalkingRunningSampleDataModels. fromIndoorWalkingRunningList
   * stores getIndoorSamples() as text in bind, and toIndoorWalkingRunningList rebuilds the list
   * for setIndoorSamples when a row is read. Rows already in the table are read back through the
   * same method, so its expected input must keep accepting text written earlier.
   */
  public final IndoorSampleConverter indoorSampleConverter = new IndoorSampleConverter();

  /**
   * Holds the compiled UPDATE that updateFitnessSessionId borrows with acquire() and gives back
   * with release(). Its SQL comes from createQuery in the constructor, and its two placeholders
   * are bound by position, so the order of the ? marks there and the bind indexes in
   * updateFitnessSessionId must stay in step.
   */
  public final SharedSQLiteStatement updateFitnessSessionStatement;

  /**
   * Holds the UPDATE that updateStravaActivityId borrows and returns in the same way. Its first
   * placeholder takes the Strava id and its second the activity date, the reverse of that method's
   * parameter order, which is why the method binds its second argument first.
   */
  public final SharedSQLiteStatement updateStravaStatement;

  /**
   * Stores the database and builds the insertion adapter and the two shared UPDATE statements
   * against it; no query runs here. The three converter fields are set by their initialisers
   * before this body runs, so they are ready by the time the adapter's bind first uses them.
   */
  public RunningActivityDaoImpl(RoomDatabase database) {
    this.database = database;
    // Placeholder n in the SQL below receives the value bound at index n in bind. The column list
    // order is the only thing linking a field to its column.
    this.insertionAdapter = new EntityInsertionAdapter<RunningActivityHeader>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row conflicts with an existing one on the table's
        // primary key or a unique column, SQLite deletes the old row and writes this one instead
        // of failing. All 70 columns are then taken from the new object, so re-inserting a header
        // whose fitnessSessionId or stravaActivityId is null clears a value that
        // updateFitnessSessionId or updateStravaActivityId had set on the old row. The 70 ? marks
        // here must match the 70 column names and the 70 bind indexes.
        return "INSERT OR REPLACE INTO `tbl_running_activity_header`(`id`,`serial_number`,`activity_summary_id`,`triathlon_id`,`activity_date`,`fitnessSessionId`,`clientRefId`,`activitySite`,`strava_activity_Id`,`totalLaps`,`totalSteps`,`totalDistance`,`totalCalories`,`zone1Time`,`zone2Time`,`zone3Time`,`zone4Time`,`zone5Time`,`outZoneTime`,`averageSpeed`,`maximumSpeed`,`averageHeartRate`,`maximumHeartRate`,`userGoalSteps`,`userGoalDistance`,`userGoalCalories`,`userGoalTime`,`userStrideLength`,`autoLapDistance`,`averageHeartRateCount`,`averageHeartRateTime`,`averageSpeedCount`,`averageSpeedTime`,`walkingRunningLapDataModels`,`outdoorWalkingRunningSampleDataModels`,`indoorWalkingRunningSampleDataModels`,`magicCode`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`activityType`,`endYear`,`endMonth`,`endDay`,`endHour`,`endMinute`,`endSecond`,`sampleRate`,`totalSampleData`,`activityTime`,`movingTime`,`userAge`,`userGender`,`userHeight`,`userWeight`,`userRestHeartRate`,`userMaximumHeartRate`,`userHeartRateZone1Low`,`userHeartRateZone2Low`,`userHeartRateZone3Low`,`userHeartRateZone4Low`,`userHeartRateZone5Low`,`userHeartRateZone5High`,`maxLongitude`,`minLongitude`,`maxLatitude`,`minLatitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one wrapper into the 70 placeholders. Each nullable reference field takes the bindNull
      // branch when it is null, so bindString only ever receives a non-null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, RunningActivityHeader value) {
        // Columns 1 to 3 are copied from the wrapper's public string fields with no conversion; a
        // null reference is stored as SQL NULL through the bindNull branch rather than passed to
        // bindString.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // serial_number is what each of the three readers filters on with '=', so a header stored
        // with a null serialNumber is written without complaint, but none of those readers can
        // ever return it.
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
        // triathlon_id is bound with bindLong and has no null branch. The readers take it back with
        // getInt and no isNull check, so it round-trips as a plain number.
        stmt.bindLong(4, value.triathlonId);
        // activity_date is stored as given, and later code treats it as text:
        // getActivitiesBetweenDates passes it through strftime, updateStravaActivityId matches it
        // with '=', and all three readers order by it. Its string format therefore decides which
        // rows match and the order they come back in.
        if (value.activityDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.activityDate);
        }
        // A NULL here is what makes the row eligible for getActivitiesWithoutFitnessSession;
        // updateFitnessSessionId fills the column later by matching clientRefId in column 7.
        if (value.fitnessSessionId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fitnessSessionId);
        }
        // clientRefId is the key updateFitnessSessionId matches on. All rows sharing a clientRefId
        // receive the same fitnessSessionId together, and a row stored with NULL here can never be
        // reached by that update.
        if (value.clientRefId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.clientRefId);
        }
        final String _tmp;
        // Column 8 holds the string that ActivitySiteConverter.fromActivitySite makes from activitySite, and the readers
        // turn it back with ActivitySiteConverter.toActivitySite. The two must stay inverses or the site
        // changes across a save and load. A null result from fromActivitySite goes through bindNull like any other null.
        _tmp = ActivitySiteConverter.fromActivitySite(value.activitySite);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Unlike triathlon_id, the Strava id gets a null check. The readers mirror it with isNull, so an id
        // that was never set stays null after a round trip. That null is what
        // getActivitiesWithoutStrava selects on.
        if (value.stravaActivityId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.stravaActivityId);
        }
        // A null variant sends every column from 10 to 70 through bindNull. A non-null one binds all 61.
        // The readers rebuild the variant as null only when all 61 columns come back null, which
        // matches this branch.
        final ActivityVariantB _tmpVariant = value.getDetail();
        if (_tmpVariant != null) {
          // Column 10 is named totalLaps but receives getRecordCount(), and the readers send it
          // back through setRecordCount. The pairing is by position in this method and by column
          // name in the readers, so renaming either side has to keep the two in agreement.
          stmt.bindLong(10, _tmpVariant.getRecordCount());
          // Columns 11 to 33 take each numeric getter in the order of the INSERT column list.
          // bindLong stores the value as a 64-bit integer, so nothing is lost on the way in. Any
          // narrowing happens on the way back, where the readers take some of these columns with
          // getShort and a byte or short cast.
          stmt.bindLong(11, _tmpVariant.getTotalSteps());
          stmt.bindLong(12, _tmpVariant.getTotalDistance());
          stmt.bindLong(13, _tmpVariant.getTotalCalories());
          stmt.bindLong(14, _tmpVariant.getZone1Time());
          stmt.bindLong(15, _tmpVariant.getZone2Time());
          stmt.bindLong(16, _tmpVariant.getZone3Time());
          stmt.bindLong(17, _tmpVariant.getZone4Time());
          stmt.bindLong(18, _tmpVariant.getZone5Time());
          stmt.bindLong(19, _tmpVariant.getOutZoneTime());
          stmt.bindLong(20, _tmpVariant.getAverageSpeed());
          stmt.bindLong(21, _tmpVariant.getMaximumSpeed());
          stmt.bindLong(22, _tmpVariant.getAverageHeartRate());
          stmt.bindLong(23, _tmpVariant.getMaximumHeartRate());
          stmt.bindLong(24, _tmpVariant.getUserGoalSteps());
          stmt.bindLong(25, _tmpVariant.getUserGoalDistance());
          stmt.bindLong(26, _tmpVariant.getUserGoalCalories());
          stmt.bindLong(27, _tmpVariant.getUserGoalTime());
          stmt.bindLong(28, _tmpVariant.getUserStrideLength());
          stmt.bindLong(29, _tmpVariant.getAutoLapDistance());
          stmt.bindLong(30, _tmpVariant.getAverageHeartRateCount());
          stmt.bindLong(31, _tmpVariant.getAverageHeartRateTime());
          stmt.bindLong(32, _tmpVariant.getAverageSpeedCount());
          stmt.bindLong(33, _tmpVariant.getAverageSpeedTime());
          final String _tmp_1;
          // The lap list is stored as one string in column 34. If the converter returns null,
          // column 34 goes through bindNull even though the variant exists. That row still reads back as
          // a non-null variant, because the other columns are set.
          _tmp_1 = walkingRunningLapConverter.fromWalkingRunningLapDataModels(_tmpVariant.getSegments());
          if (_tmp_1 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_1);
          }
          final String _tmp_2;
          // Columns 35 and 36 follow the same rule as column 34. A null string from the converter
          // is stored as NULL while the other variant columns still hold values, so on reading a
          // variant is still built and the converter's to-method is given that column's content as
          // read.
          _tmp_2 = outdoorSampleConverter.fromOutdoorWalkingRunningList(_tmpVariant.getTrackPoints());
          if (_tmp_2 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_2);
          }
          final String _tmp_3;
          _tmp_3 = indoorSampleConverter.fromIndoorWalkingRunningList(_tmpVariant.getIndoorSamples());
          if (_tmp_3 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_3);
          }
          // magicCode is bound as a 64-bit integer and the readers take it back with getLong, so
          // any long value survives a round trip unchanged. totalSampleData, activityTime and
          // movingTime in columns 52 to 54 are handled the same way.
          stmt.bindLong(37, _tmpVariant.getMagicCode());
          // Columns 38 to 50 hold the start and end times split into parts, with activityType at
          // 44 between them. The readers take both years back with getInt, the month, day, hour,
          // minute and second parts with getShort, and activityType with a byte cast. Only the
          // years therefore keep a full int range after a round trip.
          stmt.bindLong(38, _tmpVariant.getStartYear());
          stmt.bindLong(39, _tmpVariant.getStartMonth());
          stmt.bindLong(40, _tmpVariant.getStartDay());
          stmt.bindLong(41, _tmpVariant.getStartHour());
          stmt.bindLong(42, _tmpVariant.getStartMinute());
          stmt.bindLong(43, _tmpVariant.getStartSecond());
          stmt.bindLong(44, _tmpVariant.getActivityType());
          stmt.bindLong(45, _tmpVariant.getEndYear());
          stmt.bindLong(46, _tmpVariant.getEndMonth());
          stmt.bindLong(47, _tmpVariant.getEndDay());
          stmt.bindLong(48, _tmpVariant.getEndHour());
          stmt.bindLong(49, _tmpVariant.getEndMinute());
          stmt.bindLong(50, _tmpVariant.getEndSecond());
          stmt.bindLong(51, _tmpVariant.getSampleRate());
          stmt.bindLong(52, _tmpVariant.getTotalSampleData());
          stmt.bindLong(53, _tmpVariant.getActivityTime());
          stmt.bindLong(54, _tmpVariant.getMovingTime());
          // Columns 55 to 66 carry the user profile and heart-rate zone limits stored with the
          // activity. Each of them is read back through getShort and a short cast, so values from
          // -32768 to 32767 round-trip unchanged.
          stmt.bindLong(55, _tmpVariant.getUserAge());
          stmt.bindLong(56, _tmpVariant.getUserGender());
          stmt.bindLong(57, _tmpVariant.getUserHeight());
          stmt.bindLong(58, _tmpVariant.getUserWeight());
          stmt.bindLong(59, _tmpVariant.getUserRestHeartRate());
          stmt.bindLong(60, _tmpVariant.getUserMaximumHeartRate());
          stmt.bindLong(61, _tmpVariant.getUserHeartRateZone1Low());
          stmt.bindLong(62, _tmpVariant.getUserHeartRateZone2Low());
          stmt.bindLong(63, _tmpVariant.getUserHeartRateZone3Low());
          stmt.bindLong(64, _tmpVariant.getUserHeartRateZone4Low());
          stmt.bindLong(65, _tmpVariant.getUserHeartRateZone5Low());
          stmt.bindLong(66, _tmpVariant.getUserHeartRateZone5High());
          // The four coordinate bounds are bound as doubles, but each reader takes them back with
          // getFloat, so after a round trip a value keeps only float precision. For example, 0.1
          // bound here reads back as 0.1f, which widens to 0.10000000149011612 when used as a
          // double.
          stmt.bindDouble(67, _tmpVariant.getMaxLongitude());
          stmt.bindDouble(68, _tmpVariant.getMinLongitude());
          stmt.bindDouble(69, _tmpVariant.getMaxLatitude());
          stmt.bindDouble(70, _tmpVariant.getMinLatitude());
        } else {
          // Each index is bound explicitly instead of being left alone. The adapter reuses one
          // statement across inserts, and insertAll runs every list element through it, so an
          // index skipped here could still hold a value bound for an earlier row. Binding all 61
          // also produces the all-NULL pattern that the readers test for.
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
        }
      }
    };
    // Placeholder 1 takes the new fitnessSessionId and placeholder 2 the clientRefId to match. The
    // WHERE clause has no serial_number or id term, so every row whose clientRefId equals the
    // argument is changed, whichever serial number it belongs to.
    this.updateFitnessSessionStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_running_activity_header set fitnessSessionId=? where clientRefId=?";
        return _query;
      }
    };
    // Placeholder 1 takes the Strava id and placeholder 2 the activity_date to match. The WHERE
    // clause has no serial_number term, so rows of different serial numbers that share the same
    // activity_date text all receive the same Strava id.
    this.updateStravaStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_running_activity_header set strava_activity_Id =? where activity_date=?";
        return _query;
      }
    };
  }

  /**
   * Sets fitnessSessionId on each row whose clientRefId equals the argument and returns the number
   * of rows changed, as counted by executeUpdateDelete, so 0 means nothing matched. A null
   * clientRefId binds NULL, and clientRefId = NULL is never true in SQL, so the update touches no
   * row and returns 0. A null fitnessSessionId writes NULL, which puts the matched rows back among
   * those that getActivitiesWithoutFitnessSession selects.
   */
  @Override
  public long updateFitnessSessionId(String fitnessSessionId, String clientRefId) {
    // Each acquire() here is matched by release(_stmt) in the finally block below.
    final SupportSQLiteStatement _stmt = updateFitnessSessionStatement.acquire();
    // Every write method in this class uses the same shape: beginTransaction() before the try, setTransactionSuccessful() only after the
    // work returns, and endTransaction() in finally. An exception from executeUpdateDelete() therefore skips setTransactionSuccessful() but still
    // reaches endTransaction(). Keep setTransactionSuccessful() as the last call inside the try.
    database.beginTransaction();
    try {
      // Indexes follow the order of the ? marks in createQuery: 1 is the SET value and 2 the WHERE
      // value.
      int _argIndex = 1;
      if (fitnessSessionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fitnessSessionId);
      }
      _argIndex = 2;
      if (clientRefId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientRefId);
      }
      // Whatever executeUpdateDelete() returns is passed straight back to the caller.
      final long _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // The finally block runs after the return value is computed, so the commit in endTransaction
      // has happened by the time the caller receives the count. If setTransactionSuccessful was
      // never reached, endTransaction rolls the update back instead.
      database.endTransaction();
      // Runs on every exit path, including when binding or executeUpdateDelete() throws, so no acquire() is left without
      // its release().
      updateFitnessSessionStatement.release(_stmt);
    }
  }

  /**
   * Stores the Strava id on each row whose activity_date text equals activityDate and returns how
   * many rows changed. The match is exact string equality, so the caller has to pass the same text
   * that was inserted; a date written in another format matches nothing and returns 0. Once the id
   * is stored, the matched rows no longer satisfy strava_activity_Id IS NULL and drop out of
   * getActivitiesWithoutStrava.
   */
  @Override
  public long updateStravaActivityId(String activityDate, long stravaActivityId) {
    // acquire hands out the statement built from createQuery. While it is held until release, Room
    // gives any concurrent caller a separate statement instead of this one, so the bindings below
    // are not disturbed.
    final SupportSQLiteStatement _stmt = updateStravaStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      // stravaActivityId is a primitive long, so there is no null branch. This method cannot put
      // NULL back into the column, so it cannot return a row to the set that
      // getActivitiesWithoutStrava selects.
      _stmt.bindLong(_argIndex, stravaActivityId);
      _argIndex = 2;
      // A null activityDate binds NULL, and activity_date = NULL matches no row, so the method
      // returns 0 without changing anything.
      if (activityDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, activityDate);
      }
      // The count can exceed 1. For example, it is 2 when two rows share the exact activity_date
      // text, and those rows may belong to different serial numbers.
      final long _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Same finally order as updateFitnessSessionId: the transaction is ended first, then
      // release(_stmt) frees the statement so a later acquire can reuse it.
      database.endTransaction();
      updateStravaStatement.release(_stmt);
    }
  }

  /**
   * Inserts the whole list inside one transaction and returns one id per element in list order, so
   * a list of three headers yields a Long[3] whose first id belongs to the first header. An empty
   * list yields an empty array. If any element fails, setTransactionSuccessful is skipped and
   * endTransaction rolls back the rows this call had already written, so the batch is kept whole
   * or not at all.
   */
  @Override
  public Long[] insertAll(List<RunningActivityHeader> activityTypes) {
    database.beginTransaction();
    try {
      // insertAndReturnIdsArrayBox runs bind and the insert once per element on the adapter's
      // shared statement; the surrounding transaction makes the batch a single commit instead of
      // one per row.
      final Long[] _result = insertionAdapter.insertAndReturnIdsArrayBox(activityTypes);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the headers of one serial number whose activity day lies between the two bounds, as
   * LiveData rather than a list. No query runs on the calling thread: ComputableLiveData runs
   * compute on database.getQueryExecutor() when the LiveData becomes active, and again after each
   * invalidate(), posting each new list to observers. Callers therefore see nothing until they
   * observe it, and then a fresh list after each change the invalidation tracker reports.
   */
  @Override
  public LiveData<List<RunningActivityHeader>> getActivitiesBetweenDates(String startDate,
      String endDate, String serialNumber) {
    // strftime('%Y-%m-%d', activity_date) reduces each stored date to its day part, and BETWEEN
    // then compares that text with the two bounds, inclusive at both ends. The bounds must
    // therefore be in the same YYYY-MM-DD form; passing the same day as both start and end returns
    // all of that day's activities whatever their time of day. A stored activity_date that
    // strftime cannot parse yields NULL, and that row never matches. The ordering uses the full
    // stored text, not the day part.
    final String _sql = "SELECT * FROM tbl_running_activity_header WHERE strftime('%Y-%m-%d',activity_date) BETWEEN ? AND ?  and serial_number =? order by activity_date desc";
    // Takes a query object from Room's shared pool with room for 3 arguments; the count must equal
    // the number of ? marks in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null startDate or endDate binds NULL, and BETWEEN with a NULL bound is never true, so the
    // LiveData then delivers an empty list on every run.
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
    // A null serialNumber binds NULL, and serial_number = NULL is never true, so again no row
    // matches.
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    // _statement is bound once, here, and reused on every run of compute() below. That is why it is
    // released in finalize rather than after a single query, as the other two readers do.
    return new ComputableLiveData<List<RunningActivityHeader>>(database.getQueryExecutor()) {
      // Stays null until the first compute() call.
      public InvalidationTracker.Observer observer;

      // Each run executes the same bound _statement again and builds a brand-new list, so
      // observers receive a new List object after each invalidation rather than an edited copy of
      // the previous one. No matching rows gives an empty list, never null.
      @Override
      public List<RunningActivityHeader> compute() {
        // The observer is created and passed to database.getInvalidationTracker().b only on the first run. Later runs
        // reuse it instead of registering another.
        if (observer == null) {
          // The observer is registered for tbl_running_activity_header by name, the same table the
          // SELECT reads. If the query ever read another table too, that table would also have to
          // be named here for its changes to trigger a reload.
          observer = new InvalidationTracker.Observer("tbl_running_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Calls invalidate() for every notification, whatever names arrive in tables.
              invalidate();
            }
          };
          // addWeakObserver lets the tracker hold the observer only weakly. The strong reference
          // is the observer field of this ComputableLiveData, so notifications keep arriving as
          // long as that object is reachable and stop once it is collected, without any explicit
          // removal.
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        // database.query runs here on the executor thread chosen by ComputableLiveData, not on the
        // thread that called getActivitiesBetweenDates.
        final Cursor _cursor = database.query(_statement);
        try {
          // Columns are found by name in the SELECT * result, once per run before the row loop,
          // and the loop then uses only these cached indexes. getColumnIndexOrThrow throws
          // IllegalArgumentException if a name is absent, so renaming a table column without
          // renaming it here fails at read time instead of reading the wrong column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
          final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
          final int _cursorIndexOfFitnessSessionId = _cursor.getColumnIndexOrThrow("fitnessSessionId");
          final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
          final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
          final int _cursorIndexOfStravaActivityId = _cursor.getColumnIndexOrThrow("strava_activity_Id");
          final int _cursorIndexOfTotalLaps = _cursor.getColumnIndexOrThrow("totalLaps");
          final int _cursorIndexOfTotalSteps = _cursor.getColumnIndexOrThrow("totalSteps");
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
          final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("averageHeartRate");
          final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
          final int _cursorIndexOfUserGoalSteps = _cursor.getColumnIndexOrThrow("userGoalSteps");
          final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
          final int _cursorIndexOfUserGoalCalories = _cursor.getColumnIndexOrThrow("userGoalCalories");
          final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
          final int _cursorIndexOfUserStrideLength = _cursor.getColumnIndexOrThrow("userStrideLength");
          final int _cursorIndexOfAutoLapDistance = _cursor.getColumnIndexOrThrow("autoLapDistance");
          final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
          final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
          final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
          final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
          final int _cursorIndexOfWalkingRunningLapDataModels = _cursor.getColumnIndexOrThrow("walkingRunningLapDataModels");
          final int _cursorIndexOfOutdoorWalkingRunningSampleDataModels = _cursor.getColumnIndexOrThrow("outdoorWalkingRunningSampleDataModels");
          final int _cursorIndexOfIndoorWalkingRunningSampleDataModels = _cursor.getColumnIndexOrThrow("indoorWalkingRunningSampleDataModels");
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
          // The list is presized to the cursor's row count, so adding items never regrows it. With
          // zero matching rows the loop body never runs, and this empty list is the result.
          final List<RunningActivityHeader> _result = new ArrayList<RunningActivityHeader>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances to each row and
          // ends the loop after the last one.
          while(_cursor.moveToNext()) {
            final RunningActivityHeader _item;
            final ActivityVariantB _tmpVariant;
            // Each of the 61 variant columns is tested for NULL before any value is read, so the
            // decision below is made on the row as stored, before any typed getter runs on a NULL
            // column.
            final boolean _cursorIndexOfTotalLapsIsNull = _cursor.isNull(_cursorIndexOfTotalLaps);
            final boolean _cursorIndexOfTotalStepsIsNull = _cursor.isNull(_cursorIndexOfTotalSteps);
            final boolean _cursorIndexOfTotalDistanceIsNull = _cursor.isNull(_cursorIndexOfTotalDistance);
            final boolean _cursorIndexOfTotalCaloriesIsNull = _cursor.isNull(_cursorIndexOfTotalCalories);
            final boolean _cursorIndexOfZone1TimeIsNull = _cursor.isNull(_cursorIndexOfZone1Time);
            final boolean _cursorIndexOfZone2TimeIsNull = _cursor.isNull(_cursorIndexOfZone2Time);
            final boolean _cursorIndexOfZone3TimeIsNull = _cursor.isNull(_cursorIndexOfZone3Time);
            final boolean _cursorIndexOfZone4TimeIsNull = _cursor.isNull(_cursorIndexOfZone4Time);
            final boolean _cursorIndexOfZone5TimeIsNull = _cursor.isNull(_cursorIndexOfZone5Time);
            final boolean _cursorIndexOfOutZoneTimeIsNull = _cursor.isNull(_cursorIndexOfOutZoneTime);
            final boolean _cursorIndexOfAverageSpeedIsNull = _cursor.isNull(_cursorIndexOfAverageSpeed);
            final boolean _cursorIndexOfMaximumSpeedIsNull = _cursor.isNull(_cursorIndexOfMaximumSpeed);
            final boolean _cursorIndexOfAverageHeartRateIsNull = _cursor.isNull(_cursorIndexOfAverageHeartRate);
            final boolean _cursorIndexOfMaximumHeartRateIsNull = _cursor.isNull(_cursorIndexOfMaximumHeartRate);
            final boolean _cursorIndexOfUserGoalStepsIsNull = _cursor.isNull(_cursorIndexOfUserGoalSteps);
            final boolean _cursorIndexOfUserGoalDistanceIsNull = _cursor.isNull(_cursorIndexOfUserGoalDistance);
            final boolean _cursorIndexOfUserGoalCaloriesIsNull = _cursor.isNull(_cursorIndexOfUserGoalCalories);
            final boolean _cursorIndexOfUserGoalTimeIsNull = _cursor.isNull(_cursorIndexOfUserGoalTime);
            final boolean _cursorIndexOfUserStrideLengthIsNull = _cursor.isNull(_cursorIndexOfUserStrideLength);
            final boolean _cursorIndexOfAutoLapDistanceIsNull = _cursor.isNull(_cursorIndexOfAutoLapDistance);
            final boolean _cursorIndexOfAverageHeartRateCountIsNull = _cursor.isNull(_cursorIndexOfAverageHeartRateCount);
            final boolean _cursorIndexOfAverageHeartRateTimeIsNull = _cursor.isNull(_cursorIndexOfAverageHeartRateTime);
            final boolean _cursorIndexOfAverageSpeedCountIsNull = _cursor.isNull(_cursorIndexOfAverageSpeedCount);
            final boolean _cursorIndexOfAverageSpeedTimeIsNull = _cursor.isNull(_cursorIndexOfAverageSpeedTime);
            final boolean _cursorIndexOfWalkingRunningLapDataModelsIsNull = _cursor.isNull(_cursorIndexOfWalkingRunningLapDataModels);
            final boolean _cursorIndexOfOutdoorWalkingRunningSampleDataModelsIsNull = _cursor.isNull(_cursorIndexOfOutdoorWalkingRunningSampleDataModels);
            final boolean _cursorIndexOfIndoorWalkingRunningSampleDataModelsIsNull = _cursor.isNull(_cursorIndexOfIndoorWalkingRunningSampleDataModels);
            final boolean _cursorIndexOfMagicCodeIsNull = _cursor.isNull(_cursorIndexOfMagicCode);
            final boolean _cursorIndexOfStartYearIsNull = _cursor.isNull(_cursorIndexOfStartYear);
            final boolean _cursorIndexOfStartMonthIsNull = _cursor.isNull(_cursorIndexOfStartMonth);
            final boolean _cursorIndexOfStartDayIsNull = _cursor.isNull(_cursorIndexOfStartDay);
            final boolean _cursorIndexOfStartHourIsNull = _cursor.isNull(_cursorIndexOfStartHour);
            final boolean _cursorIndexOfStartMinuteIsNull = _cursor.isNull(_cursorIndexOfStartMinute);
            final boolean _cursorIndexOfStartSecondIsNull = _cursor.isNull(_cursorIndexOfStartSecond);
            final boolean _cursorIndexOfActivityTypeIsNull = _cursor.isNull(_cursorIndexOfActivityType);
            final boolean _cursorIndexOfEndYearIsNull = _cursor.isNull(_cursorIndexOfEndYear);
            final boolean _cursorIndexOfEndMonthIsNull = _cursor.isNull(_cursorIndexOfEndMonth);
            final boolean _cursorIndexOfEndDayIsNull = _cursor.isNull(_cursorIndexOfEndDay);
            final boolean _cursorIndexOfEndHourIsNull = _cursor.isNull(_cursorIndexOfEndHour);
            final boolean _cursorIndexOfEndMinuteIsNull = _cursor.isNull(_cursorIndexOfEndMinute);
            final boolean _cursorIndexOfEndSecondIsNull = _cursor.isNull(_cursorIndexOfEndSecond);
            final boolean _cursorIndexOfSampleRateIsNull = _cursor.isNull(_cursorIndexOfSampleRate);
            final boolean _cursorIndexOfTotalSampleDataIsNull = _cursor.isNull(_cursorIndexOfTotalSampleData);
            final boolean _cursorIndexOfActivityTimeIsNull = _cursor.isNull(_cursorIndexOfActivityTime);
            final boolean _cursorIndexOfMovingTimeIsNull = _cursor.isNull(_cursorIndexOfMovingTime);
            final boolean _cursorIndexOfUserAgeIsNull = _cursor.isNull(_cursorIndexOfUserAge);
            final boolean _cursorIndexOfUserGenderIsNull = _cursor.isNull(_cursorIndexOfUserGender);
            final boolean _cursorIndexOfUserHeightIsNull = _cursor.isNull(_cursorIndexOfUserHeight);
            final boolean _cursorIndexOfUserWeightIsNull = _cursor.isNull(_cursorIndexOfUserWeight);
            final boolean _cursorIndexOfUserRestHeartRateIsNull = _cursor.isNull(_cursorIndexOfUserRestHeartRate);
            final boolean _cursorIndexOfUserMaximumHeartRateIsNull = _cursor.isNull(_cursorIndexOfUserMaximumHeartRate);
            final boolean _cursorIndexOfUserHeartRateZone1LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low);
            final boolean _cursorIndexOfUserHeartRateZone2LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low);
            final boolean _cursorIndexOfUserHeartRateZone3LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low);
            final boolean _cursorIndexOfUserHeartRateZone4LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low);
            final boolean _cursorIndexOfUserHeartRateZone5LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low);
            final boolean _cursorIndexOfUserHeartRateZone5HighIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone5High);
            final boolean _cursorIndexOfMaxLongitudeIsNull = _cursor.isNull(_cursorIndexOfMaxLongitude);
            final boolean _cursorIndexOfMinLongitudeIsNull = _cursor.isNull(_cursorIndexOfMinLongitude);
            final boolean _cursorIndexOfMaxLatitudeIsNull = _cursor.isNull(_cursorIndexOfMaxLatitude);
            final boolean _cursorIndexOfMinLatitudeIsNull = _cursor.isNull(_cursorIndexOfMinLatitude);
            // The variant is null only when all 61 columns are null, matching the all-bindNull branch of
            // the insert. If even one is set, a variant is built and every column is read through
            // the plain getters, the null ones included, with no per-column null check.
            if (_cursorIndexOfTotalLapsIsNull && _cursorIndexOfTotalStepsIsNull && _cursorIndexOfTotalDistanceIsNull && _cursorIndexOfTotalCaloriesIsNull && _cursorIndexOfZone1TimeIsNull && _cursorIndexOfZone2TimeIsNull && _cursorIndexOfZone3TimeIsNull && _cursorIndexOfZone4TimeIsNull && _cursorIndexOfZone5TimeIsNull && _cursorIndexOfOutZoneTimeIsNull && _cursorIndexOfAverageSpeedIsNull && _cursorIndexOfMaximumSpeedIsNull && _cursorIndexOfAverageHeartRateIsNull && _cursorIndexOfMaximumHeartRateIsNull && _cursorIndexOfUserGoalStepsIsNull && _cursorIndexOfUserGoalDistanceIsNull && _cursorIndexOfUserGoalCaloriesIsNull && _cursorIndexOfUserGoalTimeIsNull && _cursorIndexOfUserStrideLengthIsNull && _cursorIndexOfAutoLapDistanceIsNull && _cursorIndexOfAverageHeartRateCountIsNull && _cursorIndexOfAverageHeartRateTimeIsNull && _cursorIndexOfAverageSpeedCountIsNull && _cursorIndexOfAverageSpeedTimeIsNull && _cursorIndexOfWalkingRunningLapDataModelsIsNull && _cursorIndexOfOutdoorWalkingRunningSampleDataModelsIsNull && _cursorIndexOfIndoorWalkingRunningSampleDataModelsIsNull && _cursorIndexOfMagicCodeIsNull && _cursorIndexOfStartYearIsNull && _cursorIndexOfStartMonthIsNull && _cursorIndexOfStartDayIsNull && _cursorIndexOfStartHourIsNull && _cursorIndexOfStartMinuteIsNull && _cursorIndexOfStartSecondIsNull && _cursorIndexOfActivityTypeIsNull && _cursorIndexOfEndYearIsNull && _cursorIndexOfEndMonthIsNull && _cursorIndexOfEndDayIsNull && _cursorIndexOfEndHourIsNull && _cursorIndexOfEndMinuteIsNull && _cursorIndexOfEndSecondIsNull && _cursorIndexOfSampleRateIsNull && _cursorIndexOfTotalSampleDataIsNull && _cursorIndexOfActivityTimeIsNull && _cursorIndexOfMovingTimeIsNull && _cursorIndexOfUserAgeIsNull && _cursorIndexOfUserGenderIsNull && _cursorIndexOfUserHeightIsNull && _cursorIndexOfUserWeightIsNull && _cursorIndexOfUserRestHeartRateIsNull && _cursorIndexOfUserMaximumHeartRateIsNull && _cursorIndexOfUserHeartRateZone1LowIsNull && _cursorIndexOfUserHeartRateZone2LowIsNull && _cursorIndexOfUserHeartRateZone3LowIsNull && _cursorIndexOfUserHeartRateZone4LowIsNull && _cursorIndexOfUserHeartRateZone5LowIsNull && _cursorIndexOfUserHeartRateZone5HighIsNull && _cursorIndexOfMaxLongitudeIsNull && _cursorIndexOfMinLongitudeIsNull && _cursorIndexOfMaxLatitudeIsNull && _cursorIndexOfMinLatitudeIsNull) {
              _tmpVariant = null;
            } else {
              _tmpVariant = new ActivityVariantB();
              // Column totalLaps goes into setRecordCount through getShort and a byte cast, the
              // reverse of the pairing in bind. The cast keeps only the low 8 bits: a stored 100
              // comes back as 100, a stored 200 comes back as -56 (200 - 256), and a stored 300
              // comes back as 44.
              _tmpVariant.setRecordCount((byte) (_cursor.getShort(_cursorIndexOfTotalLaps)));
              _tmpVariant.setTotalSteps(_cursor.getInt(_cursorIndexOfTotalSteps));
              _tmpVariant.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
              _tmpVariant.setTotalCalories(_cursor.getInt(_cursorIndexOfTotalCalories));
              _tmpVariant.setZone1Time(_cursor.getInt(_cursorIndexOfZone1Time));
              _tmpVariant.setZone2Time(_cursor.getInt(_cursorIndexOfZone2Time));
              _tmpVariant.setZone3Time(_cursor.getInt(_cursorIndexOfZone3Time));
              _tmpVariant.setZone4Time(_cursor.getInt(_cursorIndexOfZone4Time));
              _tmpVariant.setZone5Time(_cursor.getInt(_cursorIndexOfZone5Time));
              _tmpVariant.setOutZoneTime(_cursor.getInt(_cursorIndexOfOutZoneTime));
              // Short fields take getShort, which keeps the low 16 bits: a stored 1200 returns as
              // 1200, while a stored 40000 returns as -25536 (40000 - 65536).
              _tmpVariant.setAverageSpeed((short) (_cursor.getShort(_cursorIndexOfAverageSpeed)));
              _tmpVariant.setMaximumSpeed((short) (_cursor.getShort(_cursorIndexOfMaximumSpeed)));
              _tmpVariant.setAverageHeartRate((short) (_cursor.getShort(_cursorIndexOfAverageHeartRate)));
              _tmpVariant.setMaximumHeartRate((short) (_cursor.getShort(_cursorIndexOfMaximumHeartRate)));
              // userGoalSteps is read with getInt, while the goal distance, calories and time next
              // to it use getShort, so the steps goal is the only one of the four that keeps a
              // full int range after a round trip.
              _tmpVariant.setUserGoalSteps(_cursor.getInt(_cursorIndexOfUserGoalSteps));
              _tmpVariant.setUserGoalDistance((short) (_cursor.getShort(_cursorIndexOfUserGoalDistance)));
              _tmpVariant.setUserGoalCalories((short) (_cursor.getShort(_cursorIndexOfUserGoalCalories)));
              _tmpVariant.setUserGoalTime((short) (_cursor.getShort(_cursorIndexOfUserGoalTime)));
              _tmpVariant.setUserStrideLength((short) (_cursor.getShort(_cursorIndexOfUserStrideLength)));
              // autoLapDistance is narrowed to a byte in the same way as the record count, so it
              // reads back unchanged only between -128 and 127.
              _tmpVariant.setAutoLapDistance((byte) (_cursor.getShort(_cursorIndexOfAutoLapDistance)));
              _tmpVariant.setAverageHeartRateCount(_cursor.getInt(_cursorIndexOfAverageHeartRateCount));
              _tmpVariant.setAverageHeartRateTime(_cursor.getInt(_cursorIndexOfAverageHeartRateTime));
              _tmpVariant.setAverageSpeedCount(_cursor.getInt(_cursorIndexOfAverageSpeedCount));
              _tmpVariant.setAverageSpeedTime(_cursor.getInt(_cursorIndexOfAverageSpeedTime));
              final String _tmp;
              // The raw text of column 34 goes to toWalkingRunningLapDataModels, which must accept
              // whatever fromWalkingRunningLapDataModels wrote, including a column that was bound
              // through bindNull.
              _tmp = _cursor.getString(_cursorIndexOfWalkingRunningLapDataModels);
              _tmpVariant.setSegments(walkingRunningLapConverter.toWalkingRunningLapDataModels(_tmp));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfOutdoorWalkingRunningSampleDataModels);
              _tmpVariant.setTrackPoints(outdoorSampleConverter.toOutdoorWalkingRunningList(_tmp_1));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfIndoorWalkingRunningSampleDataModels);
              _tmpVariant.setIndoorSamples(indoorSampleConverter.toIndoorWalkingRunningList(_tmp_2));
              _tmpVariant.setMagicCode(_cursor.getLong(_cursorIndexOfMagicCode));
              _tmpVariant.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
              _tmpVariant.setStartMonth((short) (_cursor.getShort(_cursorIndexOfStartMonth)));
              _tmpVariant.setStartDay((short) (_cursor.getShort(_cursorIndexOfStartDay)));
              _tmpVariant.setStartHour((short) (_cursor.getShort(_cursorIndexOfStartHour)));
              _tmpVariant.setStartMinute((short) (_cursor.getShort(_cursorIndexOfStartMinute)));
              _tmpVariant.setStartSecond((short) (_cursor.getShort(_cursorIndexOfStartSecond)));
              // activityType goes through the same byte narrowing: a stored 5 returns as 5, and a
              // stored 130 returns as -126.
              _tmpVariant.setActivityType((byte) (_cursor.getShort(_cursorIndexOfActivityType)));
              _tmpVariant.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
              _tmpVariant.setEndMonth((short) (_cursor.getShort(_cursorIndexOfEndMonth)));
              _tmpVariant.setEndDay((short) (_cursor.getShort(_cursorIndexOfEndDay)));
              _tmpVariant.setEndHour((short) (_cursor.getShort(_cursorIndexOfEndHour)));
              _tmpVariant.setEndMinute((short) (_cursor.getShort(_cursorIndexOfEndMinute)));
              _tmpVariant.setEndSecond((short) (_cursor.getShort(_cursorIndexOfEndSecond)));
              _tmpVariant.setSampleRate((short) (_cursor.getShort(_cursorIndexOfSampleRate)));
              _tmpVariant.setTotalSampleData(_cursor.getLong(_cursorIndexOfTotalSampleData));
              _tmpVariant.setActivityTime(_cursor.getLong(_cursorIndexOfActivityTime));
              _tmpVariant.setMovingTime(_cursor.getLong(_cursorIndexOfMovingTime));
              _tmpVariant.setUserAge((short) (_cursor.getShort(_cursorIndexOfUserAge)));
              _tmpVariant.setUserGender((short) (_cursor.getShort(_cursorIndexOfUserGender)));
              _tmpVariant.setUserHeight((short) (_cursor.getShort(_cursorIndexOfUserHeight)));
              _tmpVariant.setUserWeight((short) (_cursor.getShort(_cursorIndexOfUserWeight)));
              _tmpVariant.setUserRestHeartRate((short) (_cursor.getShort(_cursorIndexOfUserRestHeartRate)));
              _tmpVariant.setUserMaximumHeartRate((short) (_cursor.getShort(_cursorIndexOfUserMaximumHeartRate)));
              _tmpVariant.setUserHeartRateZone1Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone1Low)));
              _tmpVariant.setUserHeartRateZone2Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone2Low)));
              _tmpVariant.setUserHeartRateZone3Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone3Low)));
              _tmpVariant.setUserHeartRateZone4Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone4Low)));
              _tmpVariant.setUserHeartRateZone5Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone5Low)));
              _tmpVariant.setUserHeartRateZone5High((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone5High)));
              _tmpVariant.setMaxLongitude(_cursor.getFloat(_cursorIndexOfMaxLongitude));
              _tmpVariant.setMinLongitude(_cursor.getFloat(_cursorIndexOfMinLongitude));
              _tmpVariant.setMaxLatitude(_cursor.getFloat(_cursorIndexOfMaxLatitude));
              _tmpVariant.setMinLatitude(_cursor.getFloat(_cursorIndexOfMinLatitude));
            }
            // Columns 1 to 9 go into a fresh RunningActivityHeader through its public fields,
            // while the variant built above arrives through setDetail below. Both objects are new
            // for each row, so no two list entries share state.
            _item = new RunningActivityHeader();
            // String columns are copied as getString returns them, with no trimming or conversion,
            // so text written by bind comes back in the same form.
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
            // triathlon_id is read with getInt and no isNull check, matching the unconditional bindLong
            // bind in the insert.
            _item.triathlonId = _cursor.getInt(_cursorIndexOfTriathlonId);
            // activityDate comes back as the exact stored text, which is the value
            // updateStravaActivityId must be given to match this row.
            _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
            _item.fitnessSessionId = _cursor.getString(_cursorIndexOfFitnessSessionId);
            // clientRefId is likewise the value updateFitnessSessionId matches. A caller holding a
            // header read here can pass this field back to attach a session id to the same row and
            // to any other row that shares it.
            _item.clientRefId = _cursor.getString(_cursorIndexOfClientRefId);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfActivitySite);
            // ActivitySiteConverter.toActivitySite must accept every string fromActivitySite can write
            // to column 8.
            _item.activitySite = ActivitySiteConverter.toActivitySite(_tmp_3);
            // The explicit isNull check keeps stravaActivityId null for rows the Strava update has not reached,
            // rather than reading a number out of a null column.
            if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
              _item.stravaActivityId = null;
            } else {
              _item.stravaActivityId = _cursor.getLong(_cursorIndexOfStravaActivityId);
            }
            // A null _tmpVariant is passed on as it is, so a header whose 61 variant columns were
            // all NULL reaches the caller with a null detail, and code reading the list has to
            // allow for that.
            _item.setDetail(_tmpVariant);
            _result.add(_item);
          }
          // Returned to ComputableLiveData, which publishes the new list to the LiveData's
          // observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize runs only when the garbage collector reclaims this ComputableLiveData, at no
      // fixed time, so the pooled query stays out of the pool for as long as the returned LiveData
      // keeps this object reachable.
      @Override
      public void finalize() {
        // _statement is released only when this object is finalized, because compute() may run many
        // times and each run needs it still bound.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Inserts one header in its own transaction and returns the id reported for the written row as a
   * Long. Because the adapter's SQL is INSERT OR REPLACE, a header that conflicts with an existing
   * row on a key or unique column replaces that row instead of failing, so inserting the same
   * object twice is not an error. If binding or the insert throws, setTransactionSuccessful is
   * skipped and nothing from this call is kept.
   */
  @Override
  public Long insert(RunningActivityHeader activityTypeWrapper) {
    database.beginTransaction();
    try {
      final Long _result = insertionAdapter.insertAndReturnId(activityTypeWrapper);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns up to 10 headers of one serial number that have no fitnessSessionId yet, newest
   * activity_date first. Unlike getActivitiesBetweenDates, it runs the query on the calling thread
   * and returns a plain list once, with no observer, so later changes to the table do not reach
   * the list it gave back.
   */
  @Override
  public List<RunningActivityHeader> getActivitiesWithoutFitnessSession(String serialNumber) {
    // The limit is applied after the ordering. With 15 rows that lack a session id, the 10 with
    // the greatest activity_date text are returned. The other 5 appear only in a later call, once
    // some of the first 10 receive an id through updateFitnessSessionId and drop out of the IS
    // NULL filter.
    final String _sql = "SELECT * FROM tbl_running_activity_header WHERE serial_number =? and fitnessSessionId IS NULL  order by activity_date desc limit 10";
    // The query object comes from Room's shared pool with room for one argument, and it goes back
    // to the pool in the finally block below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serialNumber binds NULL, and serial_number = NULL is never true in SQL, so the call
    // then returns an empty list rather than rows that have no serial number.
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    // database.query runs on the calling thread. The cursor it returns is closed in the finally
    // block even if reading a row throws.
    final Cursor _cursor = database.query(_statement);
    try {
      // These are the same name-based lookups as in getActivitiesBetweenDates. They run once per
      // call, so the row loop below only uses the cached indexes.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
      final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
      final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
      final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
      final int _cursorIndexOfFitnessSessionId = _cursor.getColumnIndexOrThrow("fitnessSessionId");
      final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
      final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfStravaActivityId = _cursor.getColumnIndexOrThrow("strava_activity_Id");
      final int _cursorIndexOfTotalLaps = _cursor.getColumnIndexOrThrow("totalLaps");
      final int _cursorIndexOfTotalSteps = _cursor.getColumnIndexOrThrow("totalSteps");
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
      final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("averageHeartRate");
      final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
      final int _cursorIndexOfUserGoalSteps = _cursor.getColumnIndexOrThrow("userGoalSteps");
      final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
      final int _cursorIndexOfUserGoalCalories = _cursor.getColumnIndexOrThrow("userGoalCalories");
      final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
      final int _cursorIndexOfUserStrideLength = _cursor.getColumnIndexOrThrow("userStrideLength");
      final int _cursorIndexOfAutoLapDistance = _cursor.getColumnIndexOrThrow("autoLapDistance");
      final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
      final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
      final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
      final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
      final int _cursorIndexOfWalkingRunningLapDataModels = _cursor.getColumnIndexOrThrow("walkingRunningLapDataModels");
      final int _cursorIndexOfOutdoorWalkingRunningSampleDataModels = _cursor.getColumnIndexOrThrow("outdoorWalkingRunningSampleDataModels");
      final int _cursorIndexOfIndoorWalkingRunningSampleDataModels = _cursor.getColumnIndexOrThrow("indoorWalkingRunningSampleDataModels");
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
      // Presized to getCount(), which is at most 10 here because of the limit.
      final List<RunningActivityHeader> _result = new ArrayList<RunningActivityHeader>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RunningActivityHeader _item;
        final ActivityVariantB _tmpVariant;
        final boolean _cursorIndexOfTotalLapsIsNull = _cursor.isNull(_cursorIndexOfTotalLaps);
        final boolean _cursorIndexOfTotalStepsIsNull = _cursor.isNull(_cursorIndexOfTotalSteps);
        final boolean _cursorIndexOfTotalDistanceIsNull = _cursor.isNull(_cursorIndexOfTotalDistance);
        final boolean _cursorIndexOfTotalCaloriesIsNull = _cursor.isNull(_cursorIndexOfTotalCalories);
        final boolean _cursorIndexOfZone1TimeIsNull = _cursor.isNull(_cursorIndexOfZone1Time);
        final boolean _cursorIndexOfZone2TimeIsNull = _cursor.isNull(_cursorIndexOfZone2Time);
        final boolean _cursorIndexOfZone3TimeIsNull = _cursor.isNull(_cursorIndexOfZone3Time);
        final boolean _cursorIndexOfZone4TimeIsNull = _cursor.isNull(_cursorIndexOfZone4Time);
        final boolean _cursorIndexOfZone5TimeIsNull = _cursor.isNull(_cursorIndexOfZone5Time);
        final boolean _cursorIndexOfOutZoneTimeIsNull = _cursor.isNull(_cursorIndexOfOutZoneTime);
        final boolean _cursorIndexOfAverageSpeedIsNull = _cursor.isNull(_cursorIndexOfAverageSpeed);
        final boolean _cursorIndexOfMaximumSpeedIsNull = _cursor.isNull(_cursorIndexOfMaximumSpeed);
        final boolean _cursorIndexOfAverageHeartRateIsNull = _cursor.isNull(_cursorIndexOfAverageHeartRate);
        final boolean _cursorIndexOfMaximumHeartRateIsNull = _cursor.isNull(_cursorIndexOfMaximumHeartRate);
        final boolean _cursorIndexOfUserGoalStepsIsNull = _cursor.isNull(_cursorIndexOfUserGoalSteps);
        final boolean _cursorIndexOfUserGoalDistanceIsNull = _cursor.isNull(_cursorIndexOfUserGoalDistance);
        final boolean _cursorIndexOfUserGoalCaloriesIsNull = _cursor.isNull(_cursorIndexOfUserGoalCalories);
        final boolean _cursorIndexOfUserGoalTimeIsNull = _cursor.isNull(_cursorIndexOfUserGoalTime);
        final boolean _cursorIndexOfUserStrideLengthIsNull = _cursor.isNull(_cursorIndexOfUserStrideLength);
        final boolean _cursorIndexOfAutoLapDistanceIsNull = _cursor.isNull(_cursorIndexOfAutoLapDistance);
        final boolean _cursorIndexOfAverageHeartRateCountIsNull = _cursor.isNull(_cursorIndexOfAverageHeartRateCount);
        final boolean _cursorIndexOfAverageHeartRateTimeIsNull = _cursor.isNull(_cursorIndexOfAverageHeartRateTime);
        final boolean _cursorIndexOfAverageSpeedCountIsNull = _cursor.isNull(_cursorIndexOfAverageSpeedCount);
        final boolean _cursorIndexOfAverageSpeedTimeIsNull = _cursor.isNull(_cursorIndexOfAverageSpeedTime);
        final boolean _cursorIndexOfWalkingRunningLapDataModelsIsNull = _cursor.isNull(_cursorIndexOfWalkingRunningLapDataModels);
        final boolean _cursorIndexOfOutdoorWalkingRunningSampleDataModelsIsNull = _cursor.isNull(_cursorIndexOfOutdoorWalkingRunningSampleDataModels);
        final boolean _cursorIndexOfIndoorWalkingRunningSampleDataModelsIsNull = _cursor.isNull(_cursorIndexOfIndoorWalkingRunningSampleDataModels);
        final boolean _cursorIndexOfMagicCodeIsNull = _cursor.isNull(_cursorIndexOfMagicCode);
        final boolean _cursorIndexOfStartYearIsNull = _cursor.isNull(_cursorIndexOfStartYear);
        final boolean _cursorIndexOfStartMonthIsNull = _cursor.isNull(_cursorIndexOfStartMonth);
        final boolean _cursorIndexOfStartDayIsNull = _cursor.isNull(_cursorIndexOfStartDay);
        final boolean _cursorIndexOfStartHourIsNull = _cursor.isNull(_cursorIndexOfStartHour);
        final boolean _cursorIndexOfStartMinuteIsNull = _cursor.isNull(_cursorIndexOfStartMinute);
        final boolean _cursorIndexOfStartSecondIsNull = _cursor.isNull(_cursorIndexOfStartSecond);
        final boolean _cursorIndexOfActivityTypeIsNull = _cursor.isNull(_cursorIndexOfActivityType);
        final boolean _cursorIndexOfEndYearIsNull = _cursor.isNull(_cursorIndexOfEndYear);
        final boolean _cursorIndexOfEndMonthIsNull = _cursor.isNull(_cursorIndexOfEndMonth);
        final boolean _cursorIndexOfEndDayIsNull = _cursor.isNull(_cursorIndexOfEndDay);
        final boolean _cursorIndexOfEndHourIsNull = _cursor.isNull(_cursorIndexOfEndHour);
        final boolean _cursorIndexOfEndMinuteIsNull = _cursor.isNull(_cursorIndexOfEndMinute);
        final boolean _cursorIndexOfEndSecondIsNull = _cursor.isNull(_cursorIndexOfEndSecond);
        final boolean _cursorIndexOfSampleRateIsNull = _cursor.isNull(_cursorIndexOfSampleRate);
        final boolean _cursorIndexOfTotalSampleDataIsNull = _cursor.isNull(_cursorIndexOfTotalSampleData);
        final boolean _cursorIndexOfActivityTimeIsNull = _cursor.isNull(_cursorIndexOfActivityTime);
        final boolean _cursorIndexOfMovingTimeIsNull = _cursor.isNull(_cursorIndexOfMovingTime);
        final boolean _cursorIndexOfUserAgeIsNull = _cursor.isNull(_cursorIndexOfUserAge);
        final boolean _cursorIndexOfUserGenderIsNull = _cursor.isNull(_cursorIndexOfUserGender);
        final boolean _cursorIndexOfUserHeightIsNull = _cursor.isNull(_cursorIndexOfUserHeight);
        final boolean _cursorIndexOfUserWeightIsNull = _cursor.isNull(_cursorIndexOfUserWeight);
        final boolean _cursorIndexOfUserRestHeartRateIsNull = _cursor.isNull(_cursorIndexOfUserRestHeartRate);
        final boolean _cursorIndexOfUserMaximumHeartRateIsNull = _cursor.isNull(_cursorIndexOfUserMaximumHeartRate);
        final boolean _cursorIndexOfUserHeartRateZone1LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low);
        final boolean _cursorIndexOfUserHeartRateZone2LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low);
        final boolean _cursorIndexOfUserHeartRateZone3LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low);
        final boolean _cursorIndexOfUserHeartRateZone4LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low);
        final boolean _cursorIndexOfUserHeartRateZone5LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low);
        final boolean _cursorIndexOfUserHeartRateZone5HighIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone5High);
        final boolean _cursorIndexOfMaxLongitudeIsNull = _cursor.isNull(_cursorIndexOfMaxLongitude);
        final boolean _cursorIndexOfMinLongitudeIsNull = _cursor.isNull(_cursorIndexOfMinLongitude);
        final boolean _cursorIndexOfMaxLatitudeIsNull = _cursor.isNull(_cursorIndexOfMaxLatitude);
        final boolean _cursorIndexOfMinLatitudeIsNull = _cursor.isNull(_cursorIndexOfMinLatitude);
        // Same all-NULL rule as the LiveData reader. A single non-NULL variant column, such as a
        // set magicCode with everything else NULL, is enough to build a variant whose other fields
        // come from NULL columns.
        if (_cursorIndexOfTotalLapsIsNull && _cursorIndexOfTotalStepsIsNull && _cursorIndexOfTotalDistanceIsNull && _cursorIndexOfTotalCaloriesIsNull && _cursorIndexOfZone1TimeIsNull && _cursorIndexOfZone2TimeIsNull && _cursorIndexOfZone3TimeIsNull && _cursorIndexOfZone4TimeIsNull && _cursorIndexOfZone5TimeIsNull && _cursorIndexOfOutZoneTimeIsNull && _cursorIndexOfAverageSpeedIsNull && _cursorIndexOfMaximumSpeedIsNull && _cursorIndexOfAverageHeartRateIsNull && _cursorIndexOfMaximumHeartRateIsNull && _cursorIndexOfUserGoalStepsIsNull && _cursorIndexOfUserGoalDistanceIsNull && _cursorIndexOfUserGoalCaloriesIsNull && _cursorIndexOfUserGoalTimeIsNull && _cursorIndexOfUserStrideLengthIsNull && _cursorIndexOfAutoLapDistanceIsNull && _cursorIndexOfAverageHeartRateCountIsNull && _cursorIndexOfAverageHeartRateTimeIsNull && _cursorIndexOfAverageSpeedCountIsNull && _cursorIndexOfAverageSpeedTimeIsNull && _cursorIndexOfWalkingRunningLapDataModelsIsNull && _cursorIndexOfOutdoorWalkingRunningSampleDataModelsIsNull && _cursorIndexOfIndoorWalkingRunningSampleDataModelsIsNull && _cursorIndexOfMagicCodeIsNull && _cursorIndexOfStartYearIsNull && _cursorIndexOfStartMonthIsNull && _cursorIndexOfStartDayIsNull && _cursorIndexOfStartHourIsNull && _cursorIndexOfStartMinuteIsNull && _cursorIndexOfStartSecondIsNull && _cursorIndexOfActivityTypeIsNull && _cursorIndexOfEndYearIsNull && _cursorIndexOfEndMonthIsNull && _cursorIndexOfEndDayIsNull && _cursorIndexOfEndHourIsNull && _cursorIndexOfEndMinuteIsNull && _cursorIndexOfEndSecondIsNull && _cursorIndexOfSampleRateIsNull && _cursorIndexOfTotalSampleDataIsNull && _cursorIndexOfActivityTimeIsNull && _cursorIndexOfMovingTimeIsNull && _cursorIndexOfUserAgeIsNull && _cursorIndexOfUserGenderIsNull && _cursorIndexOfUserHeightIsNull && _cursorIndexOfUserWeightIsNull && _cursorIndexOfUserRestHeartRateIsNull && _cursorIndexOfUserMaximumHeartRateIsNull && _cursorIndexOfUserHeartRateZone1LowIsNull && _cursorIndexOfUserHeartRateZone2LowIsNull && _cursorIndexOfUserHeartRateZone3LowIsNull && _cursorIndexOfUserHeartRateZone4LowIsNull && _cursorIndexOfUserHeartRateZone5LowIsNull && _cursorIndexOfUserHeartRateZone5HighIsNull && _cursorIndexOfMaxLongitudeIsNull && _cursorIndexOfMinLongitudeIsNull && _cursorIndexOfMaxLatitudeIsNull && _cursorIndexOfMinLatitudeIsNull) {
          _tmpVariant = null;
        } else {
          _tmpVariant = new ActivityVariantB();
          // The typed reads and narrowing casts here match getActivitiesBetweenDates field for
          // field, so a value read through either method comes back the same.
          _tmpVariant.setRecordCount((byte) (_cursor.getShort(_cursorIndexOfTotalLaps)));
          _tmpVariant.setTotalSteps(_cursor.getInt(_cursorIndexOfTotalSteps));
          _tmpVariant.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
          _tmpVariant.setTotalCalories(_cursor.getInt(_cursorIndexOfTotalCalories));
          _tmpVariant.setZone1Time(_cursor.getInt(_cursorIndexOfZone1Time));
          _tmpVariant.setZone2Time(_cursor.getInt(_cursorIndexOfZone2Time));
          _tmpVariant.setZone3Time(_cursor.getInt(_cursorIndexOfZone3Time));
          _tmpVariant.setZone4Time(_cursor.getInt(_cursorIndexOfZone4Time));
          _tmpVariant.setZone5Time(_cursor.getInt(_cursorIndexOfZone5Time));
          _tmpVariant.setOutZoneTime(_cursor.getInt(_cursorIndexOfOutZoneTime));
          _tmpVariant.setAverageSpeed((short) (_cursor.getShort(_cursorIndexOfAverageSpeed)));
          _tmpVariant.setMaximumSpeed((short) (_cursor.getShort(_cursorIndexOfMaximumSpeed)));
          _tmpVariant.setAverageHeartRate((short) (_cursor.getShort(_cursorIndexOfAverageHeartRate)));
          _tmpVariant.setMaximumHeartRate((short) (_cursor.getShort(_cursorIndexOfMaximumHeartRate)));
          _tmpVariant.setUserGoalSteps(_cursor.getInt(_cursorIndexOfUserGoalSteps));
          _tmpVariant.setUserGoalDistance((short) (_cursor.getShort(_cursorIndexOfUserGoalDistance)));
          _tmpVariant.setUserGoalCalories((short) (_cursor.getShort(_cursorIndexOfUserGoalCalories)));
          _tmpVariant.setUserGoalTime((short) (_cursor.getShort(_cursorIndexOfUserGoalTime)));
          _tmpVariant.setUserStrideLength((short) (_cursor.getShort(_cursorIndexOfUserStrideLength)));
          _tmpVariant.setAutoLapDistance((byte) (_cursor.getShort(_cursorIndexOfAutoLapDistance)));
          _tmpVariant.setAverageHeartRateCount(_cursor.getInt(_cursorIndexOfAverageHeartRateCount));
          _tmpVariant.setAverageHeartRateTime(_cursor.getInt(_cursorIndexOfAverageHeartRateTime));
          _tmpVariant.setAverageSpeedCount(_cursor.getInt(_cursorIndexOfAverageSpeedCount));
          _tmpVariant.setAverageSpeedTime(_cursor.getInt(_cursorIndexOfAverageSpeedTime));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfWalkingRunningLapDataModels);
          _tmpVariant.setSegments(walkingRunningLapConverter.toWalkingRunningLapDataModels(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfOutdoorWalkingRunningSampleDataModels);
          _tmpVariant.setTrackPoints(outdoorSampleConverter.toOutdoorWalkingRunningList(_tmp_1));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfIndoorWalkingRunningSampleDataModels);
          _tmpVariant.setIndoorSamples(indoorSampleConverter.toIndoorWalkingRunningList(_tmp_2));
          _tmpVariant.setMagicCode(_cursor.getLong(_cursorIndexOfMagicCode));
          _tmpVariant.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
          _tmpVariant.setStartMonth((short) (_cursor.getShort(_cursorIndexOfStartMonth)));
          _tmpVariant.setStartDay((short) (_cursor.getShort(_cursorIndexOfStartDay)));
          _tmpVariant.setStartHour((short) (_cursor.getShort(_cursorIndexOfStartHour)));
          _tmpVariant.setStartMinute((short) (_cursor.getShort(_cursorIndexOfStartMinute)));
          _tmpVariant.setStartSecond((short) (_cursor.getShort(_cursorIndexOfStartSecond)));
          _tmpVariant.setActivityType((byte) (_cursor.getShort(_cursorIndexOfActivityType)));
          _tmpVariant.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
          _tmpVariant.setEndMonth((short) (_cursor.getShort(_cursorIndexOfEndMonth)));
          _tmpVariant.setEndDay((short) (_cursor.getShort(_cursorIndexOfEndDay)));
          _tmpVariant.setEndHour((short) (_cursor.getShort(_cursorIndexOfEndHour)));
          _tmpVariant.setEndMinute((short) (_cursor.getShort(_cursorIndexOfEndMinute)));
          _tmpVariant.setEndSecond((short) (_cursor.getShort(_cursorIndexOfEndSecond)));
          _tmpVariant.setSampleRate((short) (_cursor.getShort(_cursorIndexOfSampleRate)));
          _tmpVariant.setTotalSampleData(_cursor.getLong(_cursorIndexOfTotalSampleData));
          _tmpVariant.setActivityTime(_cursor.getLong(_cursorIndexOfActivityTime));
          _tmpVariant.setMovingTime(_cursor.getLong(_cursorIndexOfMovingTime));
          _tmpVariant.setUserAge((short) (_cursor.getShort(_cursorIndexOfUserAge)));
          _tmpVariant.setUserGender((short) (_cursor.getShort(_cursorIndexOfUserGender)));
          _tmpVariant.setUserHeight((short) (_cursor.getShort(_cursorIndexOfUserHeight)));
          _tmpVariant.setUserWeight((short) (_cursor.getShort(_cursorIndexOfUserWeight)));
          _tmpVariant.setUserRestHeartRate((short) (_cursor.getShort(_cursorIndexOfUserRestHeartRate)));
          _tmpVariant.setUserMaximumHeartRate((short) (_cursor.getShort(_cursorIndexOfUserMaximumHeartRate)));
          _tmpVariant.setUserHeartRateZone1Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone1Low)));
          _tmpVariant.setUserHeartRateZone2Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone2Low)));
          _tmpVariant.setUserHeartRateZone3Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone3Low)));
          _tmpVariant.setUserHeartRateZone4Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone4Low)));
          _tmpVariant.setUserHeartRateZone5Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone5Low)));
          _tmpVariant.setUserHeartRateZone5High((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone5High)));
          _tmpVariant.setMaxLongitude(_cursor.getFloat(_cursorIndexOfMaxLongitude));
          _tmpVariant.setMinLongitude(_cursor.getFloat(_cursorIndexOfMinLongitude));
          _tmpVariant.setMaxLatitude(_cursor.getFloat(_cursorIndexOfMaxLatitude));
          _tmpVariant.setMinLatitude(_cursor.getFloat(_cursorIndexOfMinLatitude));
        }
        _item = new RunningActivityHeader();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
        _item.triathlonId = _cursor.getInt(_cursorIndexOfTriathlonId);
        _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
        // Every row this query returns has NULL in this column, because of the IS NULL filter in
        // _sql.
        _item.fitnessSessionId = _cursor.getString(_cursorIndexOfFitnessSessionId);
        _item.clientRefId = _cursor.getString(_cursorIndexOfClientRefId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfActivitySite);
        _item.activitySite = ActivitySiteConverter.toActivitySite(_tmp_3);
        if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
          _item.stravaActivityId = null;
        } else {
          _item.stravaActivityId = _cursor.getLong(_cursorIndexOfStravaActivityId);
        }
        _item.setDetail(_tmpVariant);
        _result.add(_item);
      }
      // The list holds at most 10 headers, newest first, and is empty when the serial number has
      // no activity without a session id.
      return _result;
    } finally {
      // Unlike the LiveData reader, this one runs its query once, so it closes the cursor and
      // returns _statement to the pool in the same finally block, on success and on exception
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each header of one serial number that has no Strava id yet, newest activity_date
   * first, with no row limit, unlike the 10-row cap of getActivitiesWithoutFitnessSession. It runs
   * on the calling thread and returns a plain list.
   */
  @Override
  public List<RunningActivityHeader> getActivitiesWithoutStrava(String serialNumber) {
    // IS NULL is required here, because strava_activity_Id = NULL would match nothing. A row
    // leaves this result once updateStravaActivityId stores an id for its activity_date, or once
    // it is inserted again with a non-null stravaActivityId.
    final String _sql = "SELECT * FROM tbl_running_activity_header  WHERE serial_number =? and strava_activity_Id IS NULL  order by activity_date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null handling of serialNumber matches the other readers: a null argument binds NULL, so the
    // call returns an empty list.
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Column indexes are resolved against this query's own cursor. They equal those of the other
      // readers only because all three use SELECT * on the same table.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
      final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
      final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
      final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
      final int _cursorIndexOfFitnessSessionId = _cursor.getColumnIndexOrThrow("fitnessSessionId");
      final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
      final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfStravaActivityId = _cursor.getColumnIndexOrThrow("strava_activity_Id");
      final int _cursorIndexOfTotalLaps = _cursor.getColumnIndexOrThrow("totalLaps");
      final int _cursorIndexOfTotalSteps = _cursor.getColumnIndexOrThrow("totalSteps");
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
      final int _cursorIndexOfAverageHeartRate = _cursor.getColumnIndexOrThrow("averageHeartRate");
      final int _cursorIndexOfMaximumHeartRate = _cursor.getColumnIndexOrThrow("maximumHeartRate");
      final int _cursorIndexOfUserGoalSteps = _cursor.getColumnIndexOrThrow("userGoalSteps");
      final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
      final int _cursorIndexOfUserGoalCalories = _cursor.getColumnIndexOrThrow("userGoalCalories");
      final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
      final int _cursorIndexOfUserStrideLength = _cursor.getColumnIndexOrThrow("userStrideLength");
      final int _cursorIndexOfAutoLapDistance = _cursor.getColumnIndexOrThrow("autoLapDistance");
      final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
      final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
      final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
      final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
      final int _cursorIndexOfWalkingRunningLapDataModels = _cursor.getColumnIndexOrThrow("walkingRunningLapDataModels");
      final int _cursorIndexOfOutdoorWalkingRunningSampleDataModels = _cursor.getColumnIndexOrThrow("outdoorWalkingRunningSampleDataModels");
      final int _cursorIndexOfIndoorWalkingRunningSampleDataModels = _cursor.getColumnIndexOrThrow("indoorWalkingRunningSampleDataModels");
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
      // Not capped like the previous reader, so this list grows with the number of activities for
      // the serial number that still lack a Strava id.
      final List<RunningActivityHeader> _result = new ArrayList<RunningActivityHeader>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RunningActivityHeader _item;
        final ActivityVariantB _tmpVariant;
        final boolean _cursorIndexOfTotalLapsIsNull = _cursor.isNull(_cursorIndexOfTotalLaps);
        final boolean _cursorIndexOfTotalStepsIsNull = _cursor.isNull(_cursorIndexOfTotalSteps);
        final boolean _cursorIndexOfTotalDistanceIsNull = _cursor.isNull(_cursorIndexOfTotalDistance);
        final boolean _cursorIndexOfTotalCaloriesIsNull = _cursor.isNull(_cursorIndexOfTotalCalories);
        final boolean _cursorIndexOfZone1TimeIsNull = _cursor.isNull(_cursorIndexOfZone1Time);
        final boolean _cursorIndexOfZone2TimeIsNull = _cursor.isNull(_cursorIndexOfZone2Time);
        final boolean _cursorIndexOfZone3TimeIsNull = _cursor.isNull(_cursorIndexOfZone3Time);
        final boolean _cursorIndexOfZone4TimeIsNull = _cursor.isNull(_cursorIndexOfZone4Time);
        final boolean _cursorIndexOfZone5TimeIsNull = _cursor.isNull(_cursorIndexOfZone5Time);
        final boolean _cursorIndexOfOutZoneTimeIsNull = _cursor.isNull(_cursorIndexOfOutZoneTime);
        final boolean _cursorIndexOfAverageSpeedIsNull = _cursor.isNull(_cursorIndexOfAverageSpeed);
        final boolean _cursorIndexOfMaximumSpeedIsNull = _cursor.isNull(_cursorIndexOfMaximumSpeed);
        final boolean _cursorIndexOfAverageHeartRateIsNull = _cursor.isNull(_cursorIndexOfAverageHeartRate);
        final boolean _cursorIndexOfMaximumHeartRateIsNull = _cursor.isNull(_cursorIndexOfMaximumHeartRate);
        final boolean _cursorIndexOfUserGoalStepsIsNull = _cursor.isNull(_cursorIndexOfUserGoalSteps);
        final boolean _cursorIndexOfUserGoalDistanceIsNull = _cursor.isNull(_cursorIndexOfUserGoalDistance);
        final boolean _cursorIndexOfUserGoalCaloriesIsNull = _cursor.isNull(_cursorIndexOfUserGoalCalories);
        final boolean _cursorIndexOfUserGoalTimeIsNull = _cursor.isNull(_cursorIndexOfUserGoalTime);
        final boolean _cursorIndexOfUserStrideLengthIsNull = _cursor.isNull(_cursorIndexOfUserStrideLength);
        final boolean _cursorIndexOfAutoLapDistanceIsNull = _cursor.isNull(_cursorIndexOfAutoLapDistance);
        final boolean _cursorIndexOfAverageHeartRateCountIsNull = _cursor.isNull(_cursorIndexOfAverageHeartRateCount);
        final boolean _cursorIndexOfAverageHeartRateTimeIsNull = _cursor.isNull(_cursorIndexOfAverageHeartRateTime);
        final boolean _cursorIndexOfAverageSpeedCountIsNull = _cursor.isNull(_cursorIndexOfAverageSpeedCount);
        final boolean _cursorIndexOfAverageSpeedTimeIsNull = _cursor.isNull(_cursorIndexOfAverageSpeedTime);
        final boolean _cursorIndexOfWalkingRunningLapDataModelsIsNull = _cursor.isNull(_cursorIndexOfWalkingRunningLapDataModels);
        final boolean _cursorIndexOfOutdoorWalkingRunningSampleDataModelsIsNull = _cursor.isNull(_cursorIndexOfOutdoorWalkingRunningSampleDataModels);
        final boolean _cursorIndexOfIndoorWalkingRunningSampleDataModelsIsNull = _cursor.isNull(_cursorIndexOfIndoorWalkingRunningSampleDataModels);
        final boolean _cursorIndexOfMagicCodeIsNull = _cursor.isNull(_cursorIndexOfMagicCode);
        final boolean _cursorIndexOfStartYearIsNull = _cursor.isNull(_cursorIndexOfStartYear);
        final boolean _cursorIndexOfStartMonthIsNull = _cursor.isNull(_cursorIndexOfStartMonth);
        final boolean _cursorIndexOfStartDayIsNull = _cursor.isNull(_cursorIndexOfStartDay);
        final boolean _cursorIndexOfStartHourIsNull = _cursor.isNull(_cursorIndexOfStartHour);
        final boolean _cursorIndexOfStartMinuteIsNull = _cursor.isNull(_cursorIndexOfStartMinute);
        final boolean _cursorIndexOfStartSecondIsNull = _cursor.isNull(_cursorIndexOfStartSecond);
        final boolean _cursorIndexOfActivityTypeIsNull = _cursor.isNull(_cursorIndexOfActivityType);
        final boolean _cursorIndexOfEndYearIsNull = _cursor.isNull(_cursorIndexOfEndYear);
        final boolean _cursorIndexOfEndMonthIsNull = _cursor.isNull(_cursorIndexOfEndMonth);
        final boolean _cursorIndexOfEndDayIsNull = _cursor.isNull(_cursorIndexOfEndDay);
        final boolean _cursorIndexOfEndHourIsNull = _cursor.isNull(_cursorIndexOfEndHour);
        final boolean _cursorIndexOfEndMinuteIsNull = _cursor.isNull(_cursorIndexOfEndMinute);
        final boolean _cursorIndexOfEndSecondIsNull = _cursor.isNull(_cursorIndexOfEndSecond);
        final boolean _cursorIndexOfSampleRateIsNull = _cursor.isNull(_cursorIndexOfSampleRate);
        final boolean _cursorIndexOfTotalSampleDataIsNull = _cursor.isNull(_cursorIndexOfTotalSampleData);
        final boolean _cursorIndexOfActivityTimeIsNull = _cursor.isNull(_cursorIndexOfActivityTime);
        final boolean _cursorIndexOfMovingTimeIsNull = _cursor.isNull(_cursorIndexOfMovingTime);
        final boolean _cursorIndexOfUserAgeIsNull = _cursor.isNull(_cursorIndexOfUserAge);
        final boolean _cursorIndexOfUserGenderIsNull = _cursor.isNull(_cursorIndexOfUserGender);
        final boolean _cursorIndexOfUserHeightIsNull = _cursor.isNull(_cursorIndexOfUserHeight);
        final boolean _cursorIndexOfUserWeightIsNull = _cursor.isNull(_cursorIndexOfUserWeight);
        final boolean _cursorIndexOfUserRestHeartRateIsNull = _cursor.isNull(_cursorIndexOfUserRestHeartRate);
        final boolean _cursorIndexOfUserMaximumHeartRateIsNull = _cursor.isNull(_cursorIndexOfUserMaximumHeartRate);
        final boolean _cursorIndexOfUserHeartRateZone1LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low);
        final boolean _cursorIndexOfUserHeartRateZone2LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low);
        final boolean _cursorIndexOfUserHeartRateZone3LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low);
        final boolean _cursorIndexOfUserHeartRateZone4LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low);
        final boolean _cursorIndexOfUserHeartRateZone5LowIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low);
        final boolean _cursorIndexOfUserHeartRateZone5HighIsNull = _cursor.isNull(_cursorIndexOfUserHeartRateZone5High);
        final boolean _cursorIndexOfMaxLongitudeIsNull = _cursor.isNull(_cursorIndexOfMaxLongitude);
        final boolean _cursorIndexOfMinLongitudeIsNull = _cursor.isNull(_cursorIndexOfMinLongitude);
        final boolean _cursorIndexOfMaxLatitudeIsNull = _cursor.isNull(_cursorIndexOfMaxLatitude);
        final boolean _cursorIndexOfMinLatitudeIsNull = _cursor.isNull(_cursorIndexOfMinLatitude);
        // A row whose variant columns are all NULL, as bind writes them when getDetail() was null,
        // still appears in this result with a null detail, because the filter looks only at
        // serial_number and strava_activity_Id.
        if (_cursorIndexOfTotalLapsIsNull && _cursorIndexOfTotalStepsIsNull && _cursorIndexOfTotalDistanceIsNull && _cursorIndexOfTotalCaloriesIsNull && _cursorIndexOfZone1TimeIsNull && _cursorIndexOfZone2TimeIsNull && _cursorIndexOfZone3TimeIsNull && _cursorIndexOfZone4TimeIsNull && _cursorIndexOfZone5TimeIsNull && _cursorIndexOfOutZoneTimeIsNull && _cursorIndexOfAverageSpeedIsNull && _cursorIndexOfMaximumSpeedIsNull && _cursorIndexOfAverageHeartRateIsNull && _cursorIndexOfMaximumHeartRateIsNull && _cursorIndexOfUserGoalStepsIsNull && _cursorIndexOfUserGoalDistanceIsNull && _cursorIndexOfUserGoalCaloriesIsNull && _cursorIndexOfUserGoalTimeIsNull && _cursorIndexOfUserStrideLengthIsNull && _cursorIndexOfAutoLapDistanceIsNull && _cursorIndexOfAverageHeartRateCountIsNull && _cursorIndexOfAverageHeartRateTimeIsNull && _cursorIndexOfAverageSpeedCountIsNull && _cursorIndexOfAverageSpeedTimeIsNull && _cursorIndexOfWalkingRunningLapDataModelsIsNull && _cursorIndexOfOutdoorWalkingRunningSampleDataModelsIsNull && _cursorIndexOfIndoorWalkingRunningSampleDataModelsIsNull && _cursorIndexOfMagicCodeIsNull && _cursorIndexOfStartYearIsNull && _cursorIndexOfStartMonthIsNull && _cursorIndexOfStartDayIsNull && _cursorIndexOfStartHourIsNull && _cursorIndexOfStartMinuteIsNull && _cursorIndexOfStartSecondIsNull && _cursorIndexOfActivityTypeIsNull && _cursorIndexOfEndYearIsNull && _cursorIndexOfEndMonthIsNull && _cursorIndexOfEndDayIsNull && _cursorIndexOfEndHourIsNull && _cursorIndexOfEndMinuteIsNull && _cursorIndexOfEndSecondIsNull && _cursorIndexOfSampleRateIsNull && _cursorIndexOfTotalSampleDataIsNull && _cursorIndexOfActivityTimeIsNull && _cursorIndexOfMovingTimeIsNull && _cursorIndexOfUserAgeIsNull && _cursorIndexOfUserGenderIsNull && _cursorIndexOfUserHeightIsNull && _cursorIndexOfUserWeightIsNull && _cursorIndexOfUserRestHeartRateIsNull && _cursorIndexOfUserMaximumHeartRateIsNull && _cursorIndexOfUserHeartRateZone1LowIsNull && _cursorIndexOfUserHeartRateZone2LowIsNull && _cursorIndexOfUserHeartRateZone3LowIsNull && _cursorIndexOfUserHeartRateZone4LowIsNull && _cursorIndexOfUserHeartRateZone5LowIsNull && _cursorIndexOfUserHeartRateZone5HighIsNull && _cursorIndexOfMaxLongitudeIsNull && _cursorIndexOfMinLongitudeIsNull && _cursorIndexOfMaxLatitudeIsNull && _cursorIndexOfMinLatitudeIsNull) {
          _tmpVariant = null;
        } else {
          _tmpVariant = new ActivityVariantB();
          _tmpVariant.setRecordCount((byte) (_cursor.getShort(_cursorIndexOfTotalLaps)));
          _tmpVariant.setTotalSteps(_cursor.getInt(_cursorIndexOfTotalSteps));
          _tmpVariant.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
          _tmpVariant.setTotalCalories(_cursor.getInt(_cursorIndexOfTotalCalories));
          _tmpVariant.setZone1Time(_cursor.getInt(_cursorIndexOfZone1Time));
          _tmpVariant.setZone2Time(_cursor.getInt(_cursorIndexOfZone2Time));
          _tmpVariant.setZone3Time(_cursor.getInt(_cursorIndexOfZone3Time));
          _tmpVariant.setZone4Time(_cursor.getInt(_cursorIndexOfZone4Time));
          _tmpVariant.setZone5Time(_cursor.getInt(_cursorIndexOfZone5Time));
          _tmpVariant.setOutZoneTime(_cursor.getInt(_cursorIndexOfOutZoneTime));
          _tmpVariant.setAverageSpeed((short) (_cursor.getShort(_cursorIndexOfAverageSpeed)));
          _tmpVariant.setMaximumSpeed((short) (_cursor.getShort(_cursorIndexOfMaximumSpeed)));
          _tmpVariant.setAverageHeartRate((short) (_cursor.getShort(_cursorIndexOfAverageHeartRate)));
          _tmpVariant.setMaximumHeartRate((short) (_cursor.getShort(_cursorIndexOfMaximumHeartRate)));
          _tmpVariant.setUserGoalSteps(_cursor.getInt(_cursorIndexOfUserGoalSteps));
          _tmpVariant.setUserGoalDistance((short) (_cursor.getShort(_cursorIndexOfUserGoalDistance)));
          _tmpVariant.setUserGoalCalories((short) (_cursor.getShort(_cursorIndexOfUserGoalCalories)));
          _tmpVariant.setUserGoalTime((short) (_cursor.getShort(_cursorIndexOfUserGoalTime)));
          _tmpVariant.setUserStrideLength((short) (_cursor.getShort(_cursorIndexOfUserStrideLength)));
          _tmpVariant.setAutoLapDistance((byte) (_cursor.getShort(_cursorIndexOfAutoLapDistance)));
          _tmpVariant.setAverageHeartRateCount(_cursor.getInt(_cursorIndexOfAverageHeartRateCount));
          _tmpVariant.setAverageHeartRateTime(_cursor.getInt(_cursorIndexOfAverageHeartRateTime));
          _tmpVariant.setAverageSpeedCount(_cursor.getInt(_cursorIndexOfAverageSpeedCount));
          _tmpVariant.setAverageSpeedTime(_cursor.getInt(_cursorIndexOfAverageSpeedTime));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfWalkingRunningLapDataModels);
          _tmpVariant.setSegments(walkingRunningLapConverter.toWalkingRunningLapDataModels(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfOutdoorWalkingRunningSampleDataModels);
          _tmpVariant.setTrackPoints(outdoorSampleConverter.toOutdoorWalkingRunningList(_tmp_1));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfIndoorWalkingRunningSampleDataModels);
          _tmpVariant.setIndoorSamples(indoorSampleConverter.toIndoorWalkingRunningList(_tmp_2));
          _tmpVariant.setMagicCode(_cursor.getLong(_cursorIndexOfMagicCode));
          _tmpVariant.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
          _tmpVariant.setStartMonth((short) (_cursor.getShort(_cursorIndexOfStartMonth)));
          _tmpVariant.setStartDay((short) (_cursor.getShort(_cursorIndexOfStartDay)));
          _tmpVariant.setStartHour((short) (_cursor.getShort(_cursorIndexOfStartHour)));
          _tmpVariant.setStartMinute((short) (_cursor.getShort(_cursorIndexOfStartMinute)));
          _tmpVariant.setStartSecond((short) (_cursor.getShort(_cursorIndexOfStartSecond)));
          _tmpVariant.setActivityType((byte) (_cursor.getShort(_cursorIndexOfActivityType)));
          _tmpVariant.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
          _tmpVariant.setEndMonth((short) (_cursor.getShort(_cursorIndexOfEndMonth)));
          _tmpVariant.setEndDay((short) (_cursor.getShort(_cursorIndexOfEndDay)));
          _tmpVariant.setEndHour((short) (_cursor.getShort(_cursorIndexOfEndHour)));
          _tmpVariant.setEndMinute((short) (_cursor.getShort(_cursorIndexOfEndMinute)));
          _tmpVariant.setEndSecond((short) (_cursor.getShort(_cursorIndexOfEndSecond)));
          _tmpVariant.setSampleRate((short) (_cursor.getShort(_cursorIndexOfSampleRate)));
          _tmpVariant.setTotalSampleData(_cursor.getLong(_cursorIndexOfTotalSampleData));
          _tmpVariant.setActivityTime(_cursor.getLong(_cursorIndexOfActivityTime));
          _tmpVariant.setMovingTime(_cursor.getLong(_cursorIndexOfMovingTime));
          _tmpVariant.setUserAge((short) (_cursor.getShort(_cursorIndexOfUserAge)));
          _tmpVariant.setUserGender((short) (_cursor.getShort(_cursorIndexOfUserGender)));
          _tmpVariant.setUserHeight((short) (_cursor.getShort(_cursorIndexOfUserHeight)));
          _tmpVariant.setUserWeight((short) (_cursor.getShort(_cursorIndexOfUserWeight)));
          _tmpVariant.setUserRestHeartRate((short) (_cursor.getShort(_cursorIndexOfUserRestHeartRate)));
          _tmpVariant.setUserMaximumHeartRate((short) (_cursor.getShort(_cursorIndexOfUserMaximumHeartRate)));
          _tmpVariant.setUserHeartRateZone1Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone1Low)));
          _tmpVariant.setUserHeartRateZone2Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone2Low)));
          _tmpVariant.setUserHeartRateZone3Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone3Low)));
          _tmpVariant.setUserHeartRateZone4Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone4Low)));
          _tmpVariant.setUserHeartRateZone5Low((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone5Low)));
          _tmpVariant.setUserHeartRateZone5High((short) (_cursor.getShort(_cursorIndexOfUserHeartRateZone5High)));
          _tmpVariant.setMaxLongitude(_cursor.getFloat(_cursorIndexOfMaxLongitude));
          _tmpVariant.setMinLongitude(_cursor.getFloat(_cursorIndexOfMinLongitude));
          _tmpVariant.setMaxLatitude(_cursor.getFloat(_cursorIndexOfMaxLatitude));
          _tmpVariant.setMinLatitude(_cursor.getFloat(_cursorIndexOfMinLatitude));
        }
        // Each row in this result builds its own header and, when any variant column is set, its
        // own variant, so none of them is shared between rows or between calls.
        _item = new RunningActivityHeader();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
        _item.triathlonId = _cursor.getInt(_cursorIndexOfTriathlonId);
        _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
        _item.fitnessSessionId = _cursor.getString(_cursorIndexOfFitnessSessionId);
        _item.clientRefId = _cursor.getString(_cursorIndexOfClientRefId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfActivitySite);
        _item.activitySite = ActivitySiteConverter.toActivitySite(_tmp_3);
        // Every row returned here passed strava_activity_Id IS NULL, so the isNull branch is the
        // one taken for each row of this result.
        if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
          _item.stravaActivityId = null;
        } else {
          _item.stravaActivityId = _cursor.getLong(_cursorIndexOfStravaActivityId);
        }
        _item.setDetail(_tmpVariant);
        _result.add(_item);
      }
      // The result lists the serial number's activities still awaiting a Strava id. After
      // updateStravaActivityId succeeds for a date, the next call omits the rows with that
      // activity_date.
      return _result;
    } finally {
      _cursor.close();
      // Returns the one-argument query object to the pool after the cursor is closed. A later
      // RoomSQLiteQuery.acquire may hand out this same object, so it must not be used after this
      // point.
      _statement.release();
    }
  }
}
