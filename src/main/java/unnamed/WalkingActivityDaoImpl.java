/*
 * Maps WalkingActivityHeader objects to and from rows of tbl_walking_activity_header through a
 * RoomDatabase. Writes go through one INSERT OR REPLACE adapter and two reusable UPDATE
 * statements. Reads run SELECT queries whose cursor rows are rebuilt into objects. Each row holds
 * nine identifying columns plus 61 columns flattened from an embedded ActivityVariantB, three of
 * which hold lists turned into text by the converter fields. Every write runs in a transaction
 * that is marked successful only after its statement returns, so an exception rolls it back. One
 * read returns LiveData that reruns when the table is invalidated; the other two fill and return a
 * list on the calling thread.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class WalkingActivityDaoImpl implements HeaderWalkingActivityDao {
  // Database that the insertion adapter, both shared UPDATE statements, every transaction, every
  // query and the invalidation observer are bound to. The writes begin and end their transactions
  // on it, and the three readers run their SELECTs through its query method.
  public final RoomDatabase __db;

  // Writes whole WalkingActivityHeader rows with INSERT OR REPLACE. It is shared by insert and
  // insertAll.
  public final EntityInsertionAdapter<WalkingActivityHeader> __insertionAdapterOfActivityTypeWrapper;

  // Turns the lap list of the embedded summary into the text stored in walkingRunningLapDataModels
  // and back again. One instance serves the insert binding and all three readers, and it is
  // created by a field initializer, so it already exists before the constructor builds the adapter
  // that calls it.
  public final WalkingRunningLapConverter walkingRunningLapConverter = new WalkingRunningLapConverter();

  // Turns the track-point list into the text of outdoorWalkingRunningSampleDataModels and back.
  // The insert binding and all three readers share this instance.
  public final RunListConverter outdoorWalkingRunningConverter = new RunListConverter();

  // Turns the indoor sample list into the text of indoorWalkingRunningSampleDataModels and back.
  // The insert binding and all three readers share this instance.
  public final IndoorSampleConverter indoorWalkingRunningConverter = new IndoorSampleConverter();

  // Reusable UPDATE that sets fitnessSessionId on every row whose clientRefId equals the bound
  // value. It is acquired and released around each call of updateFitnessSessionId.
  public final SharedSQLiteStatement __preparedStmtOfUpdateFitnessSessionId;

  // Reusable UPDATE that sets strava_activity_Id on rows matched by activity_date rather than by
  // id. One call can therefore change several rows that share the same activity_date text.
  public final SharedSQLiteStatement __preparedStmtOfUpdateStravaId;

  // Builds the insertion adapter and both shared statements once, against the given database. The
  // anonymous classes capture this DAO, so bind can reach the converter fields, which field
  // initialization has already set by this point.
  public WalkingActivityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // One adapter serves both insert and insertAll, so the bind method below must leave no
    // placeholder unset between entities.
    this.__insertionAdapterOfActivityTypeWrapper = new EntityInsertionAdapter<WalkingActivityHeader>(__db) {
      @Override
      public String createQuery() {
        // The column list and its 70 placeholders must stay in the same order as the indices used
        // in bind: indices 1 to 9 hold the identifying columns and 10 to 70 hold the flattened
        // ActivityVariantB. Because of OR REPLACE, a row that violates a uniqueness constraint is
        // deleted and the new row is written in its place, rather than the insert failing.
        return "INSERT OR REPLACE INTO `tbl_walking_activity_header`(`id`,`serial_number`,`activity_summary_id`,`triathlon_id`,`activity_date`,`fitnessSessionId`,`clientRefId`,`activitySite`,`strava_activity_Id`,`totalLaps`,`totalSteps`,`totalDistance`,`totalCalories`,`zone1Time`,`zone2Time`,`zone3Time`,`zone4Time`,`zone5Time`,`outZoneTime`,`averageSpeed`,`maximumSpeed`,`averageHeartRate`,`maximumHeartRate`,`userGoalSteps`,`userGoalDistance`,`userGoalCalories`,`userGoalTime`,`userStrideLength`,`autoLapDistance`,`averageHeartRateCount`,`averageHeartRateTime`,`averageSpeedCount`,`averageSpeedTime`,`walkingRunningLapDataModels`,`outdoorWalkingRunningSampleDataModels`,`indoorWalkingRunningSampleDataModels`,`magicCode`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`activityType`,`endYear`,`endMonth`,`endDay`,`endHour`,`endMinute`,`endSecond`,`sampleRate`,`totalSampleData`,`activityTime`,`movingTime`,`userAge`,`userGender`,`userHeight`,`userWeight`,`userRestHeartRate`,`userMaximumHeartRate`,`userHeartRateZone1Low`,`userHeartRateZone2Low`,`userHeartRateZone3Low`,`userHeartRateZone4Low`,`userHeartRateZone5Low`,`userHeartRateZone5High`,`maxLongitude`,`minLongitude`,`maxLatitude`,`minLatitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 70 placeholders for one entity. Each index is bound on every call, either with a
      // value or with NULL, because SQLite keeps earlier bindings on a reused statement; an index
      // left unbound would keep the previous entity's value.
      @Override
      public void bind(SupportSQLiteStatement stmt, WalkingActivityHeader entity) {
        // Nullable String fields become SQL NULL, not an empty string. The same null-or-bind
        // pattern repeats for each String column below.
        if (entity.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.id);
        }
        // All three readers filter on serial_number with '=', so a row stored with NULL here is
        // never returned by any of them.
        if (entity.serialNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.serialNumber);
        }
        // activitySummaryId is written as it is and read back as a plain string. No query in this
        // class filters or sorts on it.
        if (entity.activitySummaryId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.activitySummaryId);
        }
        // triathlonId is bound directly with no null branch, so whatever number the entity holds,
        // including 0, is stored and never NULL.
        stmt.bindLong(4, entity.triathlonId);
        // activityDate is the text that getActivitiesBetweenDates passes through strftime, that
        // all three readers sort on, and that updateStravaActivityId uses as its match key. Its
        // text form therefore has to suit all four uses.
        if (entity.activityDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.activityDate);
        }
        // A NULL stored here is exactly what getActivitiesWithoutFitnessSession selects with IS
        // null. Once updateFitnessSessionId writes a non-null value, the row leaves that result.
        if (entity.fitnessSessionId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.fitnessSessionId);
        }
        // clientRefId is the key that updateFitnessSessionId matches on with '='. Rows stored with
        // NULL here can never be reached by that update.
        if (entity.clientRefId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.clientRefId);
        }
        final String _tmp;
        // activitySite goes through the static ActivitySiteConverter to become text. A null result
        // from the converter is stored as NULL, and the reader hands that null back to
        // toActivitySite.
        _tmp = ActivitySiteConverter.fromActivitySite(entity.activitySite);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // stravaActivityId is a boxed Long, so null is possible and is stored as NULL. NULL here
        // is what getActivitiesWithoutStravaId selects.
        if (entity.stravaActivityId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.stravaActivityId);
        }
        // With no detail object, all 61 detail columns from 10 to 70 are written as NULL. With
        // one, every one of those columns gets a value, apart from the three list columns when a
        // converter returns null. The readers rely on this split: an all-null group is rebuilt as
        // a null detail.
        final ActivityVariantB _tmpVariant = entity.getDetail();
        if (_tmpVariant != null) {
          // Column totalLaps takes getRecordCount. The readers put it back through setRecordCount
          // after narrowing it to a byte, so only counts from -128 to 127 come back unchanged; a
          // stored 130 reads back as -126.
          stmt.bindLong(10, _tmpVariant.getRecordCount());
          // Each numeric getter is widened into the 64-bit long that bindLong takes, so writing
          // cannot lose digits. Any narrowing happens only on the read side.
          stmt.bindLong(11, _tmpVariant.getTotalSteps());
          stmt.bindLong(12, _tmpVariant.getTotalDistance());
          stmt.bindLong(13, _tmpVariant.getTotalCalories());
          // Columns 14 to 18 hold the five zone times in order and column 19 holds the time
          // outside all zones. All six are read back with getInt.
          stmt.bindLong(14, _tmpVariant.getZone1Time());
          stmt.bindLong(15, _tmpVariant.getZone2Time());
          stmt.bindLong(16, _tmpVariant.getZone3Time());
          stmt.bindLong(17, _tmpVariant.getZone4Time());
          stmt.bindLong(18, _tmpVariant.getZone5Time());
          stmt.bindLong(19, _tmpVariant.getOutZoneTime());
          // The speed and heart-rate summaries in 20 to 23 are read back with getShort, so only
          // values from -32768 to 32767 come back unchanged.
          stmt.bindLong(20, _tmpVariant.getAverageSpeed());
          stmt.bindLong(21, _tmpVariant.getMaximumSpeed());
          stmt.bindLong(22, _tmpVariant.getAverageHeartRate());
          stmt.bindLong(23, _tmpVariant.getMaximumHeartRate());
          // userGoalSteps comes back through getInt, but goal distance, calories and time come
          // back through getShort, so those three keep only 16 bits on a round trip.
          stmt.bindLong(24, _tmpVariant.getUserGoalSteps());
          stmt.bindLong(25, _tmpVariant.getUserGoalDistance());
          stmt.bindLong(26, _tmpVariant.getUserGoalCalories());
          stmt.bindLong(27, _tmpVariant.getUserGoalTime());
          // userStrideLength comes back through getShort, while autoLapDistance in the next column
          // is narrowed to a byte on read.
          stmt.bindLong(28, _tmpVariant.getUserStrideLength());
          stmt.bindLong(29, _tmpVariant.getAutoLapDistance());
          // Two count and time pairs, for heart rate and for speed, fill columns 30 to 33. All
          // four are read back with getInt.
          stmt.bindLong(30, _tmpVariant.getAverageHeartRateCount());
          stmt.bindLong(31, _tmpVariant.getAverageHeartRateTime());
          stmt.bindLong(32, _tmpVariant.getAverageSpeedCount());
          stmt.bindLong(33, _tmpVariant.getAverageSpeedTime());
          final String _tmp_1;
          // The lap list becomes one text value. When the converter returns null, NULL is stored,
          // and on read that null string is passed straight back to toWalkingRunningLapDataModels.
          _tmp_1 = walkingRunningLapConverter.fromWalkingRunningLapDataModels(_tmpVariant.getSegments());
          if (_tmp_1 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_1);
          }
          final String _tmp_2;
          // The track-point list is stored the same way, in column 35. Whatever text the converter
          // produces is written as it is.
          _tmp_2 = outdoorWalkingRunningConverter.fromOutdoorWalkingRunningList(_tmpVariant.getTrackPoints());
          if (_tmp_2 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_2);
          }
          final String _tmp_3;
          // The indoor sample list goes into column 36. A null converter result is stored as NULL.
          _tmp_3 = indoorWalkingRunningConverter.fromIndoorWalkingRunningList(_tmpVariant.getIndoorSamples());
          if (_tmp_3 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_3);
          }
          // magicCode is read back with getLong, so its full 64-bit value survives the round trip.
          stmt.bindLong(37, _tmpVariant.getMagicCode());
          // Start year, month, day, hour, minute and second take columns 38 to 43. Only the year
          // is read back with getInt; the rest use getShort.
          stmt.bindLong(38, _tmpVariant.getStartYear());
          stmt.bindLong(39, _tmpVariant.getStartMonth());
          stmt.bindLong(40, _tmpVariant.getStartDay());
          stmt.bindLong(41, _tmpVariant.getStartHour());
          stmt.bindLong(42, _tmpVariant.getStartMinute());
          stmt.bindLong(43, _tmpVariant.getStartSecond());
          // activityType sits between the start and end groups at column 44. On read it is
          // narrowed to a byte, the same way totalLaps is.
          stmt.bindLong(44, _tmpVariant.getActivityType());
          // The end components take columns 45 to 50 and mirror the start group, with the year
          // read as int and the rest as short.
          stmt.bindLong(45, _tmpVariant.getEndYear());
          stmt.bindLong(46, _tmpVariant.getEndMonth());
          stmt.bindLong(47, _tmpVariant.getEndDay());
          stmt.bindLong(48, _tmpVariant.getEndHour());
          stmt.bindLong(49, _tmpVariant.getEndMinute());
          stmt.bindLong(50, _tmpVariant.getEndSecond());
          // sampleRate comes back as a short and totalSampleData as a long.
          stmt.bindLong(51, _tmpVariant.getSampleRate());
          stmt.bindLong(52, _tmpVariant.getTotalSampleData());
          // activityTime and movingTime are read back with getLong, so large durations keep their
          // full value.
          stmt.bindLong(53, _tmpVariant.getActivityTime());
          stmt.bindLong(54, _tmpVariant.getMovingTime());
          // The user profile values stored with the activity, columns 55 to 60, are all read back
          // through getShort.
          stmt.bindLong(55, _tmpVariant.getUserAge());
          stmt.bindLong(56, _tmpVariant.getUserGender());
          stmt.bindLong(57, _tmpVariant.getUserHeight());
          stmt.bindLong(58, _tmpVariant.getUserWeight());
          stmt.bindLong(59, _tmpVariant.getUserRestHeartRate());
          stmt.bindLong(60, _tmpVariant.getUserMaximumHeartRate());
          // The heart-rate zone bounds fill columns 61 to 66: the five lower bounds in order, then
          // the upper bound of zone 5.
          stmt.bindLong(61, _tmpVariant.getUserHeartRateZone1Low());
          stmt.bindLong(62, _tmpVariant.getUserHeartRateZone2Low());
          stmt.bindLong(63, _tmpVariant.getUserHeartRateZone3Low());
          stmt.bindLong(64, _tmpVariant.getUserHeartRateZone4Low());
          stmt.bindLong(65, _tmpVariant.getUserHeartRateZone5Low());
          stmt.bindLong(66, _tmpVariant.getUserHeartRateZone5High());
          // The four coordinate bounds are bound as doubles but read back with getFloat. They
          // therefore return with float precision, about seven significant digits, so a longitude
          // written with nine decimals comes back rounded.
          stmt.bindDouble(67, _tmpVariant.getMaxLongitude());
          stmt.bindDouble(68, _tmpVariant.getMinLongitude());
          stmt.bindDouble(69, _tmpVariant.getMaxLatitude());
          stmt.bindDouble(70, _tmpVariant.getMinLatitude());
        } else {
          // Every detail index from 10 to 70 is nulled explicitly. This keeps a previous entity's
          // values from staying bound when insertAll moves on, and it gives the readers the
          // all-null group they turn back into a null detail.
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
          // Indices 34 to 36 are the serialized list columns. A row written from this branch
          // differs from a detail whose converters all returned null in that its other 58 detail
          // columns are NULL too.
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
          // The coordinate bounds are the last four placeholders. With index 70 set, every one of
          // the 70 placeholders has a value for this entity.
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
        }
      }
    };
    // Built once and shared across calls to updateFitnessSessionId; the query text is fixed, and
    // only the two bound values change per call.
    this.__preparedStmtOfUpdateFitnessSessionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // clientRefId is matched with '=', so a null clientRef binds NULL and the comparison is
        // never true; the update then changes zero rows.
        final String _query = "UPDATE tbl_walking_activity_header set fitnessSessionId=? where clientRefId=?";
        return _query;
      }
    };
    // Built once and shared across calls to updateStravaActivityId.
    this.__preparedStmtOfUpdateStravaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is strava_activity_Id and placeholder 2 is activity_date, the reverse of
        // the Java parameter order of updateStravaActivityId. Its binding code follows this SQL
        // order, not the argument order.
        final String _query = "UPDATE tbl_walking_activity_header set strava_activity_Id =? where activity_date=?";
        return _query;
      }
    };
  }

  // Writes one entity in its own transaction and returns the rowid that SQLite reports for the
  // insert. When OR REPLACE removes a clashing row, the id returned is that of the newly written
  // row.
  @Override
  public Long insert(final WalkingActivityHeader heart) {
    // The transaction opens before the adapter runs, and endTransaction sits in finally, so a
    // thrown bind or insert error still closes the transaction on this connection.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfActivityTypeWrapper.insertAndReturnId(heart);
      // This is reached only if insertAndReturnId returned normally. If it threw, this line is
      // skipped, and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      // The primitive id is boxed into the Long return type, so a normal return is never null.
      return _result;
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise; it runs on both
      // paths.
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so either every entity is stored or, on an
  // exception, none are. The returned array holds one id per entity, in list order.
  @Override
  public Long[] insertAll(final List<WalkingActivityHeader> activityVariants) {
    __db.beginTransaction();
    try {
      // Entities are inserted in list order. If two of them clash on a unique key, the later one
      // replaces the earlier, and the last one in the list is what remains in the table.
      Long[] _result = __insertionAdapterOfActivityTypeWrapper.insertAndReturnIdsArrayBox(activityVariants);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // A single endTransaction closes the whole batch, committing all of it or rolling back all
      // of it.
      __db.endTransaction();
    }
  }

  // Sets fitnessSessionId on every row with the given clientRefId and returns the number of rows
  // changed.
  @Override
  public long updateFitnessSessionId(final String sessionId, final String clientRef) {
    // The shared statement is taken before the transaction and handed back only after
    // endTransaction, so its bindings stay in place until the update has run.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFitnessSessionId.acquire();
    __db.beginTransaction();
    try {
      // Index 1 is the new session id. A null sessionId binds NULL and clears fitnessSessionId,
      // which makes the matched rows eligible again for getActivitiesWithoutFitnessSession.
      int _argIndex = 1;
      if (sessionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sessionId);
      }
      // Index 2 is the clientRefId key. A null key matches no row, as noted on the query text.
      _argIndex = 2;
      if (clientRef == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientRef);
      }
      // executeUpdateDelete returns how many rows changed. A result of 0 means no row had that
      // clientRefId; 2 means two rows shared it and both were changed.
      final long _result = _stmt.executeUpdateDelete();
      // Marked successful only once the update has returned. If the update throws, the transaction
      // is rolled back in finally.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement goes back for reuse only once this
      // call is completely finished with it.
      __preparedStmtOfUpdateFitnessSessionId.release(_stmt);
    }
  }

  // Sets strava_activity_Id on every row whose activity_date text equals the given value, and
  // returns the count of rows changed.
  @Override
  public long updateStravaActivityId(final String activity_date, final long strava_actvity_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStravaId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The id is a primitive long bound first, as placeholder 1. This method therefore always
      // writes a non-null value, and the rows it changes drop out of getActivitiesWithoutStravaId.
      _stmt.bindLong(_argIndex, strava_actvity_id);
      _argIndex = 2;
      // A null activity_date binds NULL, which '=' never matches, so the call changes no rows and
      // returns 0.
      if (activity_date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, activity_date);
      }
      // The match is on the exact activity_date text, so two rows stored with the same text are
      // both changed and the result is 2.
      final long _result = _stmt.executeUpdateDelete();
      // Reached only after a successful update, so a thrown update is rolled back by the finally
      // block.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Handed back after the transaction has ended, mirroring updateFitnessSessionId.
      __preparedStmtOfUpdateStravaId.release(_stmt);
    }
  }

  // Returns LiveData for one device's rows whose activity_date falls within the inclusive day
  // range. The list is newest first and is recomputed whenever tbl_walking_activity_header
  // changes.
  @Override
  public LiveData<List<WalkingActivityHeader>> getActivitiesBetweenDates(final String startDate,
      final String endDate, final String serialNumber) {
    // strftime reduces activity_date to zero-padded year-month-day text, and BETWEEN compares that
    // text inclusively at both ends. startDate and endDate must therefore be in the same form; an
    // endDate earlier than startDate matches nothing. A row whose activity_date strftime cannot
    // parse gives NULL and is left out.
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire("SELECT * FROM tbl_walking_activity_header WHERE strftime('%Y-%m-%d',activity_date) BETWEEN ? AND ? AND serial_number =?  order by activity_date desc", 3);
    int _argIndex = 1;
    // A null bound here makes BETWEEN evaluate to NULL for every row, so the list is empty.
    if (startDate == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, startDate);
    }
    // Same rule for the upper bound: null here also yields an empty list.
    _argIndex = 2;
    if (endDate == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, endDate);
    }
    // serial_number is compared with '=', so a null serialNumber returns no rows.
    _argIndex = 3;
    if (serialNumber == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, serialNumber);
    }
    // Returns at once. ComputableLiveData runs compute on the database's query executor once the
    // LiveData becomes active, and again after each invalidate, then delivers the new list to
    // observers.
    return new ComputableLiveData<List<WalkingActivityHeader>>(__db.getQueryExecutor()) {
      // Created on the first compute and kept as a field. The tracker holds its registration only
      // weakly, so this field is what keeps the observer alive as long as this object.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<WalkingActivityHeader> compute() {
        // The null check ensures the observer is registered only once, even though compute runs
        // again after every invalidation.
        if (_observer == null) {
          // Watches only tbl_walking_activity_header, so insert, insertAll and both updates in
          // this class all cause the query to rerun.
          _observer = new InvalidationTracker.Observer("tbl_walking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the current list stale and schedules another compute, instead of
              // rerunning the query on the tracker's own thread.
              invalidate();
            }
          };
          // Registration happens before the first query runs, so a change that lands while that
          // query executes still marks the data stale.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound query object is run on every recompute. That is why it is released only
        // in finalize and not after the first read.
        final Cursor _cursor = __db.query(_internalQuery);
        try {
          // Column positions are looked up by name once per compute, not once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if the SELECT * result lacks a
          // named column.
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
          // getCount only sizes the list. An empty result gives an empty list, never null.
          final List<WalkingActivityHeader> _result = new ArrayList<WalkingActivityHeader>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0, and it
          // returns false after the last row, ending the loop.
          while(_cursor.moveToNext()) {
            final ActivityVariantB _tmpVariant;
            // The embedded summary is left null only when all of its columns are null.
            if (_cursor.isNull(_cursorIndexOfTotalLaps)
              && _cursor.isNull(_cursorIndexOfTotalSteps)
              && _cursor.isNull(_cursorIndexOfTotalDistance)
              && _cursor.isNull(_cursorIndexOfTotalCalories)
              && _cursor.isNull(_cursorIndexOfZone1Time)
              && _cursor.isNull(_cursorIndexOfZone2Time)
              && _cursor.isNull(_cursorIndexOfZone3Time)
              && _cursor.isNull(_cursorIndexOfZone4Time)
              && _cursor.isNull(_cursorIndexOfZone5Time)
              && _cursor.isNull(_cursorIndexOfOutZoneTime)
              && _cursor.isNull(_cursorIndexOfAverageSpeed)
              && _cursor.isNull(_cursorIndexOfMaximumSpeed)
              && _cursor.isNull(_cursorIndexOfAverageHeartRate)
              && _cursor.isNull(_cursorIndexOfMaximumHeartRate)
              && _cursor.isNull(_cursorIndexOfUserGoalSteps)
              && _cursor.isNull(_cursorIndexOfUserGoalDistance)
              && _cursor.isNull(_cursorIndexOfUserGoalCalories)
              && _cursor.isNull(_cursorIndexOfUserGoalTime)
              && _cursor.isNull(_cursorIndexOfUserStrideLength)
              && _cursor.isNull(_cursorIndexOfAutoLapDistance)
              && _cursor.isNull(_cursorIndexOfAverageHeartRateCount)
              && _cursor.isNull(_cursorIndexOfAverageHeartRateTime)
              && _cursor.isNull(_cursorIndexOfAverageSpeedCount)
              && _cursor.isNull(_cursorIndexOfAverageSpeedTime)
              && _cursor.isNull(_cursorIndexOfWalkingRunningLapDataModels)
              && _cursor.isNull(_cursorIndexOfOutdoorWalkingRunningSampleDataModels)
              && _cursor.isNull(_cursorIndexOfIndoorWalkingRunningSampleDataModels)
              && _cursor.isNull(_cursorIndexOfMagicCode)
              && _cursor.isNull(_cursorIndexOfStartYear)
              && _cursor.isNull(_cursorIndexOfStartMonth)
              && _cursor.isNull(_cursorIndexOfStartDay)
              && _cursor.isNull(_cursorIndexOfStartHour)
              && _cursor.isNull(_cursorIndexOfStartMinute)
              && _cursor.isNull(_cursorIndexOfStartSecond)
              && _cursor.isNull(_cursorIndexOfActivityType)
              && _cursor.isNull(_cursorIndexOfEndYear)
              && _cursor.isNull(_cursorIndexOfEndMonth)
              && _cursor.isNull(_cursorIndexOfEndDay)
              && _cursor.isNull(_cursorIndexOfEndHour)
              && _cursor.isNull(_cursorIndexOfEndMinute)
              && _cursor.isNull(_cursorIndexOfEndSecond)
              && _cursor.isNull(_cursorIndexOfSampleRate)
              && _cursor.isNull(_cursorIndexOfTotalSampleData)
              && _cursor.isNull(_cursorIndexOfActivityTime)
              && _cursor.isNull(_cursorIndexOfMovingTime)
              && _cursor.isNull(_cursorIndexOfUserAge)
              && _cursor.isNull(_cursorIndexOfUserGender)
              && _cursor.isNull(_cursorIndexOfUserHeight)
              && _cursor.isNull(_cursorIndexOfUserWeight)
              && _cursor.isNull(_cursorIndexOfUserRestHeartRate)
              && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate)
              && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low)
              && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low)
              && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low)
              && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low)
              && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low)
              && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High)
              && _cursor.isNull(_cursorIndexOfMaxLongitude)
              && _cursor.isNull(_cursorIndexOfMinLongitude)
              && _cursor.isNull(_cursorIndexOfMaxLatitude)
              && _cursor.isNull(_cursorIndexOfMinLatitude)) {
              // Only a row written with no detail object, or one whose detail columns were all
              // cleared, reaches this branch.
              _tmpVariant = null;
            } else {
              // As soon as any single detail column holds a value, the whole object is built.
              // Android's SQLite cursor then reads each remaining NULL as 0, so a row with only
              // totalSteps set gives a detail whose other numbers are all 0.
              _tmpVariant = new ActivityVariantB();
              // The short is narrowed to a byte, so only -128 to 127 survive; a stored 130 becomes
              // -126.
              _tmpVariant.setRecordCount((byte) _cursor.getShort(_cursorIndexOfTotalLaps));
              _tmpVariant.setTotalSteps(_cursor.getInt(_cursorIndexOfTotalSteps));
              _tmpVariant.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
              _tmpVariant.setTotalCalories(_cursor.getInt(_cursorIndexOfTotalCalories));
              _tmpVariant.setZone1Time(_cursor.getInt(_cursorIndexOfZone1Time));
              _tmpVariant.setZone2Time(_cursor.getInt(_cursorIndexOfZone2Time));
              _tmpVariant.setZone3Time(_cursor.getInt(_cursorIndexOfZone3Time));
              _tmpVariant.setZone4Time(_cursor.getInt(_cursorIndexOfZone4Time));
              _tmpVariant.setZone5Time(_cursor.getInt(_cursorIndexOfZone5Time));
              _tmpVariant.setOutZoneTime(_cursor.getInt(_cursorIndexOfOutZoneTime));
              // Speed and heart-rate values keep 16 bits, so only -32768 to 32767 come back
              // unchanged.
              _tmpVariant.setAverageSpeed(_cursor.getShort(_cursorIndexOfAverageSpeed));
              _tmpVariant.setMaximumSpeed(_cursor.getShort(_cursorIndexOfMaximumSpeed));
              _tmpVariant.setAverageHeartRate(_cursor.getShort(_cursorIndexOfAverageHeartRate));
              _tmpVariant.setMaximumHeartRate(_cursor.getShort(_cursorIndexOfMaximumHeartRate));
              _tmpVariant.setUserGoalSteps(_cursor.getInt(_cursorIndexOfUserGoalSteps));
              _tmpVariant.setUserGoalDistance(_cursor.getShort(_cursorIndexOfUserGoalDistance));
              _tmpVariant.setUserGoalCalories(_cursor.getShort(_cursorIndexOfUserGoalCalories));
              _tmpVariant.setUserGoalTime(_cursor.getShort(_cursorIndexOfUserGoalTime));
              _tmpVariant.setUserStrideLength(_cursor.getShort(_cursorIndexOfUserStrideLength));
              // autoLapDistance is narrowed to a byte on the same rule as totalLaps.
              _tmpVariant.setAutoLapDistance((byte) _cursor.getShort(_cursorIndexOfAutoLapDistance));
              _tmpVariant.setAverageHeartRateCount(_cursor.getInt(_cursorIndexOfAverageHeartRateCount));
              _tmpVariant.setAverageHeartRateTime(_cursor.getInt(_cursorIndexOfAverageHeartRateTime));
              _tmpVariant.setAverageSpeedCount(_cursor.getInt(_cursorIndexOfAverageSpeedCount));
              _tmpVariant.setAverageSpeedTime(_cursor.getInt(_cursorIndexOfAverageSpeedTime));
              final String _tmp;
              // getString yields null for a NULL column, and that null goes to the converter as it
              // is. What the detail then holds is whatever the converter returns for null.
              _tmp = _cursor.getString(_cursorIndexOfWalkingRunningLapDataModels);
              _tmpVariant.setSegments(walkingRunningLapConverter.toWalkingRunningLapDataModels(_tmp));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfOutdoorWalkingRunningSampleDataModels);
              _tmpVariant.setTrackPoints(outdoorWalkingRunningConverter.toOutdoorWalkingRunningList(_tmp_1));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfIndoorWalkingRunningSampleDataModels);
              _tmpVariant.setIndoorSamples(indoorWalkingRunningConverter.toIndoorWalkingRunningList(_tmp_2));
              // magicCode keeps its full 64-bit value.
              _tmpVariant.setMagicCode(_cursor.getLong(_cursorIndexOfMagicCode));
              _tmpVariant.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
              _tmpVariant.setStartMonth(_cursor.getShort(_cursorIndexOfStartMonth));
              _tmpVariant.setStartDay(_cursor.getShort(_cursorIndexOfStartDay));
              _tmpVariant.setStartHour(_cursor.getShort(_cursorIndexOfStartHour));
              _tmpVariant.setStartMinute(_cursor.getShort(_cursorIndexOfStartMinute));
              _tmpVariant.setStartSecond(_cursor.getShort(_cursorIndexOfStartSecond));
              // activityType is narrowed to a byte, so only -128 to 127 return unchanged.
              _tmpVariant.setActivityType((byte) _cursor.getShort(_cursorIndexOfActivityType));
              _tmpVariant.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
              _tmpVariant.setEndMonth(_cursor.getShort(_cursorIndexOfEndMonth));
              _tmpVariant.setEndDay(_cursor.getShort(_cursorIndexOfEndDay));
              _tmpVariant.setEndHour(_cursor.getShort(_cursorIndexOfEndHour));
              _tmpVariant.setEndMinute(_cursor.getShort(_cursorIndexOfEndMinute));
              _tmpVariant.setEndSecond(_cursor.getShort(_cursorIndexOfEndSecond));
              _tmpVariant.setSampleRate(_cursor.getShort(_cursorIndexOfSampleRate));
              // The sample total and both durations are read as longs, matching how they were
              // bound.
              _tmpVariant.setTotalSampleData(_cursor.getLong(_cursorIndexOfTotalSampleData));
              _tmpVariant.setActivityTime(_cursor.getLong(_cursorIndexOfActivityTime));
              _tmpVariant.setMovingTime(_cursor.getLong(_cursorIndexOfMovingTime));
              _tmpVariant.setUserAge(_cursor.getShort(_cursorIndexOfUserAge));
              _tmpVariant.setUserGender(_cursor.getShort(_cursorIndexOfUserGender));
              _tmpVariant.setUserHeight(_cursor.getShort(_cursorIndexOfUserHeight));
              _tmpVariant.setUserWeight(_cursor.getShort(_cursorIndexOfUserWeight));
              _tmpVariant.setUserRestHeartRate(_cursor.getShort(_cursorIndexOfUserRestHeartRate));
              _tmpVariant.setUserMaximumHeartRate(_cursor.getShort(_cursorIndexOfUserMaximumHeartRate));
              _tmpVariant.setUserHeartRateZone1Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone1Low));
              _tmpVariant.setUserHeartRateZone2Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone2Low));
              _tmpVariant.setUserHeartRateZone3Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone3Low));
              _tmpVariant.setUserHeartRateZone4Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone4Low));
              _tmpVariant.setUserHeartRateZone5Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone5Low));
              _tmpVariant.setUserHeartRateZone5High(_cursor.getShort(_cursorIndexOfUserHeartRateZone5High));
              // Each bound comes back at float precision, even though it was written as a double.
              _tmpVariant.setMaxLongitude(_cursor.getFloat(_cursorIndexOfMaxLongitude));
              _tmpVariant.setMinLongitude(_cursor.getFloat(_cursorIndexOfMinLongitude));
              _tmpVariant.setMaxLatitude(_cursor.getFloat(_cursorIndexOfMaxLatitude));
              _tmpVariant.setMinLatitude(_cursor.getFloat(_cursorIndexOfMinLatitude));
            }
            final WalkingActivityHeader _item;
            // The header is built after its detail, so the finished detail, or null, can be
            // attached before the row is added.
            _item = new WalkingActivityHeader();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
            // triathlonId is read with getInt and no null check, so a NULL column becomes 0.
            _item.triathlonId = _cursor.getInt(_cursorIndexOfTriathlonId);
            _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
            _item.fitnessSessionId = _cursor.getString(_cursorIndexOfFitnessSessionId);
            _item.clientRefId = _cursor.getString(_cursorIndexOfClientRefId);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfActivitySite);
            // activitySite text, possibly null, goes back through the static converter that bind
            // used.
            _item.activitySite = ActivitySiteConverter.toActivitySite(_tmp_3);
            // isNull is checked first because getLong would turn NULL into 0, and null is what
            // marks a row as unlinked for getActivitiesWithoutStravaId.
            if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
              _item.stravaActivityId = null;
            } else {
              _item.stravaActivityId = _cursor.getLong(_cursorIndexOfStravaActivityId);
            }
            // A null detail is passed through as it is, so callers of this LiveData must handle
            // headers without a detail.
            _item.setDetail(_tmpVariant);
            _result.add(_item);
          }
          // The list keeps the ORDER BY of the query: newest activity_date text first.
          return _result;
        } finally {
          // The cursor closes even if a converter throws during mapping. The query itself stays
          // acquired for the next recompute.
          _cursor.close();
        }
      }

      // Runs when the ComputableLiveData is garbage-collected and returns the pooled query, which
      // until then keeps its three bound arguments for every recompute.
      @Override
      public void finalize() {
        _internalQuery.release();
      }
    }.getLiveData();
  }

  // Returns, synchronously, at most 10 of one device's rows that have no fitnessSessionId yet,
  // newest activity_date text first.
  @Override
  public List<WalkingActivityHeader> getActivitiesWithoutFitnessSession(final String serialNumber) {
    // IS null is used because '= NULL' never matches. With limit 10, older rows appear only after
    // updateFitnessSessionId has given these newest ones a session id and the query is called
    // again.
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire("SELECT * FROM tbl_walking_activity_header  WHERE serial_number =? and fitnessSessionId IS null  order by activity_date desc limit 10", 1);
    int _argIndex = 1;
    // A null serialNumber binds NULL, which '=' never matches, so the result is an empty list.
    if (serialNumber == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, serialNumber);
    }
    // Runs on the calling thread and returns a one-time snapshot, with no invalidation observer
    // attached.
    final Cursor _cursor = __db.query(_internalQuery);
    try {
      // Column lookup follows the same by-name scheme as in getActivitiesBetweenDates, and it
      // throws if a column is missing from the result.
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
      // Because of the limit, getCount is at most 10 here, and 0 gives an empty list.
      final List<WalkingActivityHeader> _result = new ArrayList<WalkingActivityHeader>(_cursor.getCount());
      // Each pass turns one cursor row into one header. Rows arrive in the query's order, so the
      // list stays newest first.
      while(_cursor.moveToNext()) {
        final ActivityVariantB _tmpVariant;
        // The embedded summary is left null only when all of its columns are null.
        if (_cursor.isNull(_cursorIndexOfTotalLaps)
          && _cursor.isNull(_cursorIndexOfTotalSteps)
          && _cursor.isNull(_cursorIndexOfTotalDistance)
          && _cursor.isNull(_cursorIndexOfTotalCalories)
          && _cursor.isNull(_cursorIndexOfZone1Time)
          && _cursor.isNull(_cursorIndexOfZone2Time)
          && _cursor.isNull(_cursorIndexOfZone3Time)
          && _cursor.isNull(_cursorIndexOfZone4Time)
          && _cursor.isNull(_cursorIndexOfZone5Time)
          && _cursor.isNull(_cursorIndexOfOutZoneTime)
          && _cursor.isNull(_cursorIndexOfAverageSpeed)
          && _cursor.isNull(_cursorIndexOfMaximumSpeed)
          && _cursor.isNull(_cursorIndexOfAverageHeartRate)
          && _cursor.isNull(_cursorIndexOfMaximumHeartRate)
          && _cursor.isNull(_cursorIndexOfUserGoalSteps)
          && _cursor.isNull(_cursorIndexOfUserGoalDistance)
          && _cursor.isNull(_cursorIndexOfUserGoalCalories)
          && _cursor.isNull(_cursorIndexOfUserGoalTime)
          && _cursor.isNull(_cursorIndexOfUserStrideLength)
          && _cursor.isNull(_cursorIndexOfAutoLapDistance)
          && _cursor.isNull(_cursorIndexOfAverageHeartRateCount)
          && _cursor.isNull(_cursorIndexOfAverageHeartRateTime)
          && _cursor.isNull(_cursorIndexOfAverageSpeedCount)
          && _cursor.isNull(_cursorIndexOfAverageSpeedTime)
          && _cursor.isNull(_cursorIndexOfWalkingRunningLapDataModels)
          && _cursor.isNull(_cursorIndexOfOutdoorWalkingRunningSampleDataModels)
          && _cursor.isNull(_cursorIndexOfIndoorWalkingRunningSampleDataModels)
          && _cursor.isNull(_cursorIndexOfMagicCode)
          && _cursor.isNull(_cursorIndexOfStartYear)
          && _cursor.isNull(_cursorIndexOfStartMonth)
          && _cursor.isNull(_cursorIndexOfStartDay)
          && _cursor.isNull(_cursorIndexOfStartHour)
          && _cursor.isNull(_cursorIndexOfStartMinute)
          && _cursor.isNull(_cursorIndexOfStartSecond)
          && _cursor.isNull(_cursorIndexOfActivityType)
          && _cursor.isNull(_cursorIndexOfEndYear)
          && _cursor.isNull(_cursorIndexOfEndMonth)
          && _cursor.isNull(_cursorIndexOfEndDay)
          && _cursor.isNull(_cursorIndexOfEndHour)
          && _cursor.isNull(_cursorIndexOfEndMinute)
          && _cursor.isNull(_cursorIndexOfEndSecond)
          && _cursor.isNull(_cursorIndexOfSampleRate)
          && _cursor.isNull(_cursorIndexOfTotalSampleData)
          && _cursor.isNull(_cursorIndexOfActivityTime)
          && _cursor.isNull(_cursorIndexOfMovingTime)
          && _cursor.isNull(_cursorIndexOfUserAge)
          && _cursor.isNull(_cursorIndexOfUserGender)
          && _cursor.isNull(_cursorIndexOfUserHeight)
          && _cursor.isNull(_cursorIndexOfUserWeight)
          && _cursor.isNull(_cursorIndexOfUserRestHeartRate)
          && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate)
          && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low)
          && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low)
          && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low)
          && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low)
          && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low)
          && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High)
          && _cursor.isNull(_cursorIndexOfMaxLongitude)
          && _cursor.isNull(_cursorIndexOfMinLongitude)
          && _cursor.isNull(_cursorIndexOfMaxLatitude)
          && _cursor.isNull(_cursorIndexOfMinLatitude)) {
          // Only a row whose detail columns are all NULL gets a null detail.
          _tmpVariant = null;
        } else {
          // Any single non-null detail column is enough to build the object, and the remaining
          // NULL numeric columns read as 0.
          _tmpVariant = new ActivityVariantB();
          // The totalLaps value is narrowed to a byte and round-trips only within -128 to 127.
          _tmpVariant.setRecordCount((byte) _cursor.getShort(_cursorIndexOfTotalLaps));
          _tmpVariant.setTotalSteps(_cursor.getInt(_cursorIndexOfTotalSteps));
          _tmpVariant.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
          _tmpVariant.setTotalCalories(_cursor.getInt(_cursorIndexOfTotalCalories));
          _tmpVariant.setZone1Time(_cursor.getInt(_cursorIndexOfZone1Time));
          _tmpVariant.setZone2Time(_cursor.getInt(_cursorIndexOfZone2Time));
          _tmpVariant.setZone3Time(_cursor.getInt(_cursorIndexOfZone3Time));
          _tmpVariant.setZone4Time(_cursor.getInt(_cursorIndexOfZone4Time));
          _tmpVariant.setZone5Time(_cursor.getInt(_cursorIndexOfZone5Time));
          _tmpVariant.setOutZoneTime(_cursor.getInt(_cursorIndexOfOutZoneTime));
          _tmpVariant.setAverageSpeed(_cursor.getShort(_cursorIndexOfAverageSpeed));
          _tmpVariant.setMaximumSpeed(_cursor.getShort(_cursorIndexOfMaximumSpeed));
          _tmpVariant.setAverageHeartRate(_cursor.getShort(_cursorIndexOfAverageHeartRate));
          _tmpVariant.setMaximumHeartRate(_cursor.getShort(_cursorIndexOfMaximumHeartRate));
          _tmpVariant.setUserGoalSteps(_cursor.getInt(_cursorIndexOfUserGoalSteps));
          _tmpVariant.setUserGoalDistance(_cursor.getShort(_cursorIndexOfUserGoalDistance));
          _tmpVariant.setUserGoalCalories(_cursor.getShort(_cursorIndexOfUserGoalCalories));
          _tmpVariant.setUserGoalTime(_cursor.getShort(_cursorIndexOfUserGoalTime));
          _tmpVariant.setUserStrideLength(_cursor.getShort(_cursorIndexOfUserStrideLength));
          // autoLapDistance goes through the same byte narrowing.
          _tmpVariant.setAutoLapDistance((byte) _cursor.getShort(_cursorIndexOfAutoLapDistance));
          _tmpVariant.setAverageHeartRateCount(_cursor.getInt(_cursorIndexOfAverageHeartRateCount));
          _tmpVariant.setAverageHeartRateTime(_cursor.getInt(_cursorIndexOfAverageHeartRateTime));
          _tmpVariant.setAverageSpeedCount(_cursor.getInt(_cursorIndexOfAverageSpeedCount));
          _tmpVariant.setAverageSpeedTime(_cursor.getInt(_cursorIndexOfAverageSpeedTime));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfWalkingRunningLapDataModels);
          // Each serialized list column goes back through the same converter instance that bind
          // used, so a change to a converter's text format affects both directions at once.
          _tmpVariant.setSegments(walkingRunningLapConverter.toWalkingRunningLapDataModels(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfOutdoorWalkingRunningSampleDataModels);
          _tmpVariant.setTrackPoints(outdoorWalkingRunningConverter.toOutdoorWalkingRunningList(_tmp_1));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfIndoorWalkingRunningSampleDataModels);
          _tmpVariant.setIndoorSamples(indoorWalkingRunningConverter.toIndoorWalkingRunningList(_tmp_2));
          // magicCode is read with getLong and keeps its full range.
          _tmpVariant.setMagicCode(_cursor.getLong(_cursorIndexOfMagicCode));
          _tmpVariant.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
          _tmpVariant.setStartMonth(_cursor.getShort(_cursorIndexOfStartMonth));
          _tmpVariant.setStartDay(_cursor.getShort(_cursorIndexOfStartDay));
          _tmpVariant.setStartHour(_cursor.getShort(_cursorIndexOfStartHour));
          _tmpVariant.setStartMinute(_cursor.getShort(_cursorIndexOfStartMinute));
          _tmpVariant.setStartSecond(_cursor.getShort(_cursorIndexOfStartSecond));
          // activityType is narrowed to a byte here as well.
          _tmpVariant.setActivityType((byte) _cursor.getShort(_cursorIndexOfActivityType));
          _tmpVariant.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
          _tmpVariant.setEndMonth(_cursor.getShort(_cursorIndexOfEndMonth));
          _tmpVariant.setEndDay(_cursor.getShort(_cursorIndexOfEndDay));
          _tmpVariant.setEndHour(_cursor.getShort(_cursorIndexOfEndHour));
          _tmpVariant.setEndMinute(_cursor.getShort(_cursorIndexOfEndMinute));
          _tmpVariant.setEndSecond(_cursor.getShort(_cursorIndexOfEndSecond));
          _tmpVariant.setSampleRate(_cursor.getShort(_cursorIndexOfSampleRate));
          _tmpVariant.setTotalSampleData(_cursor.getLong(_cursorIndexOfTotalSampleData));
          _tmpVariant.setActivityTime(_cursor.getLong(_cursorIndexOfActivityTime));
          // Both durations and the sample total are read as longs, matching how they were bound.
          _tmpVariant.setMovingTime(_cursor.getLong(_cursorIndexOfMovingTime));
          _tmpVariant.setUserAge(_cursor.getShort(_cursorIndexOfUserAge));
          _tmpVariant.setUserGender(_cursor.getShort(_cursorIndexOfUserGender));
          _tmpVariant.setUserHeight(_cursor.getShort(_cursorIndexOfUserHeight));
          _tmpVariant.setUserWeight(_cursor.getShort(_cursorIndexOfUserWeight));
          _tmpVariant.setUserRestHeartRate(_cursor.getShort(_cursorIndexOfUserRestHeartRate));
          _tmpVariant.setUserMaximumHeartRate(_cursor.getShort(_cursorIndexOfUserMaximumHeartRate));
          _tmpVariant.setUserHeartRateZone1Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone1Low));
          _tmpVariant.setUserHeartRateZone2Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone2Low));
          _tmpVariant.setUserHeartRateZone3Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone3Low));
          _tmpVariant.setUserHeartRateZone4Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone4Low));
          _tmpVariant.setUserHeartRateZone5Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone5Low));
          _tmpVariant.setUserHeartRateZone5High(_cursor.getShort(_cursorIndexOfUserHeartRateZone5High));
          // The coordinate bounds return at float precision.
          _tmpVariant.setMaxLongitude(_cursor.getFloat(_cursorIndexOfMaxLongitude));
          _tmpVariant.setMinLongitude(_cursor.getFloat(_cursorIndexOfMinLongitude));
          _tmpVariant.setMaxLatitude(_cursor.getFloat(_cursorIndexOfMaxLatitude));
          _tmpVariant.setMinLatitude(_cursor.getFloat(_cursorIndexOfMinLatitude));
        }
        final WalkingActivityHeader _item;
        _item = new WalkingActivityHeader();
        // The identifying columns are copied as they are; a NULL text column yields a null field.
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
        // A NULL triathlon_id reads as 0 through getInt.
        _item.triathlonId = _cursor.getInt(_cursorIndexOfTriathlonId);
        _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
        _item.fitnessSessionId = _cursor.getString(_cursorIndexOfFitnessSessionId);
        _item.clientRefId = _cursor.getString(_cursorIndexOfClientRefId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfActivitySite);
        _item.activitySite = ActivitySiteConverter.toActivitySite(_tmp_3);
        // The null check keeps an unlinked row's stravaActivityId null instead of 0.
        if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
          _item.stravaActivityId = null;
        } else {
          _item.stravaActivityId = _cursor.getLong(_cursorIndexOfStravaActivityId);
        }
        // Headers from rows with no detail columns carry a null detail.
        _item.setDetail(_tmpVariant);
        _result.add(_item);
      }
      // The returned list is the caller's own snapshot; later table changes do not update it.
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen in finally, so a
      // mapping exception still returns the pooled query.
      _cursor.close();
      // After release the query object goes back to Room's pool and must not be used again by this
      // method.
      _internalQuery.release();
    }
  }

  // Returns, synchronously, every one of a device's rows with no strava_activity_Id, newest
  // activity_date text first. Unlike the fitness-session query, this one has no limit.
  @Override
  public List<WalkingActivityHeader> getActivitiesWithoutStravaId(final String serialNumber) {
    // IS NULL picks rows never linked by updateStravaActivityId, and there is no LIMIT, so every
    // matching row is read and converted in one call.
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire("SELECT * FROM tbl_walking_activity_header  WHERE serial_number =? and strava_activity_Id IS NULL  order by activity_date desc", 1);
    int _argIndex = 1;
    // A null serialNumber matches nothing and yields an empty list.
    if (serialNumber == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, serialNumber);
    }
    // Runs on the calling thread, and the cursor it returns is closed in the finally block below.
    final Cursor _cursor = __db.query(_internalQuery);
    try {
      // Column positions are taken by name once for the whole cursor, and a missing column throws.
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
      // getCount can be any size here, since the query has no limit. An empty result still gives
      // an empty list.
      final List<WalkingActivityHeader> _result = new ArrayList<WalkingActivityHeader>(_cursor.getCount());
      // Rows are mapped one by one in the query's order.
      while(_cursor.moveToNext()) {
        final ActivityVariantB _tmpVariant;
        // The embedded summary is left null only when all of its columns are null.
        if (_cursor.isNull(_cursorIndexOfTotalLaps)
          && _cursor.isNull(_cursorIndexOfTotalSteps)
          && _cursor.isNull(_cursorIndexOfTotalDistance)
          && _cursor.isNull(_cursorIndexOfTotalCalories)
          && _cursor.isNull(_cursorIndexOfZone1Time)
          && _cursor.isNull(_cursorIndexOfZone2Time)
          && _cursor.isNull(_cursorIndexOfZone3Time)
          && _cursor.isNull(_cursorIndexOfZone4Time)
          && _cursor.isNull(_cursorIndexOfZone5Time)
          && _cursor.isNull(_cursorIndexOfOutZoneTime)
          && _cursor.isNull(_cursorIndexOfAverageSpeed)
          && _cursor.isNull(_cursorIndexOfMaximumSpeed)
          && _cursor.isNull(_cursorIndexOfAverageHeartRate)
          && _cursor.isNull(_cursorIndexOfMaximumHeartRate)
          && _cursor.isNull(_cursorIndexOfUserGoalSteps)
          && _cursor.isNull(_cursorIndexOfUserGoalDistance)
          && _cursor.isNull(_cursorIndexOfUserGoalCalories)
          && _cursor.isNull(_cursorIndexOfUserGoalTime)
          && _cursor.isNull(_cursorIndexOfUserStrideLength)
          && _cursor.isNull(_cursorIndexOfAutoLapDistance)
          && _cursor.isNull(_cursorIndexOfAverageHeartRateCount)
          && _cursor.isNull(_cursorIndexOfAverageHeartRateTime)
          && _cursor.isNull(_cursorIndexOfAverageSpeedCount)
          && _cursor.isNull(_cursorIndexOfAverageSpeedTime)
          && _cursor.isNull(_cursorIndexOfWalkingRunningLapDataModels)
          && _cursor.isNull(_cursorIndexOfOutdoorWalkingRunningSampleDataModels)
          && _cursor.isNull(_cursorIndexOfIndoorWalkingRunningSampleDataModels)
          && _cursor.isNull(_cursorIndexOfMagicCode)
          && _cursor.isNull(_cursorIndexOfStartYear)
          && _cursor.isNull(_cursorIndexOfStartMonth)
          && _cursor.isNull(_cursorIndexOfStartDay)
          && _cursor.isNull(_cursorIndexOfStartHour)
          && _cursor.isNull(_cursorIndexOfStartMinute)
          && _cursor.isNull(_cursorIndexOfStartSecond)
          && _cursor.isNull(_cursorIndexOfActivityType)
          && _cursor.isNull(_cursorIndexOfEndYear)
          && _cursor.isNull(_cursorIndexOfEndMonth)
          && _cursor.isNull(_cursorIndexOfEndDay)
          && _cursor.isNull(_cursorIndexOfEndHour)
          && _cursor.isNull(_cursorIndexOfEndMinute)
          && _cursor.isNull(_cursorIndexOfEndSecond)
          && _cursor.isNull(_cursorIndexOfSampleRate)
          && _cursor.isNull(_cursorIndexOfTotalSampleData)
          && _cursor.isNull(_cursorIndexOfActivityTime)
          && _cursor.isNull(_cursorIndexOfMovingTime)
          && _cursor.isNull(_cursorIndexOfUserAge)
          && _cursor.isNull(_cursorIndexOfUserGender)
          && _cursor.isNull(_cursorIndexOfUserHeight)
          && _cursor.isNull(_cursorIndexOfUserWeight)
          && _cursor.isNull(_cursorIndexOfUserRestHeartRate)
          && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate)
          && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low)
          && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low)
          && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low)
          && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low)
          && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low)
          && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High)
          && _cursor.isNull(_cursorIndexOfMaxLongitude)
          && _cursor.isNull(_cursorIndexOfMinLongitude)
          && _cursor.isNull(_cursorIndexOfMaxLatitude)
          && _cursor.isNull(_cursorIndexOfMinLatitude)) {
          // An all-null detail group becomes a null detail.
          _tmpVariant = null;
        } else {
          // A single non-null detail column builds the whole object, and the other NULL numeric
          // columns become 0.
          _tmpVariant = new ActivityVariantB();
          // totalLaps is narrowed to a byte, so values outside -128 to 127 change.
          _tmpVariant.setRecordCount((byte) _cursor.getShort(_cursorIndexOfTotalLaps));
          _tmpVariant.setTotalSteps(_cursor.getInt(_cursorIndexOfTotalSteps));
          _tmpVariant.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
          _tmpVariant.setTotalCalories(_cursor.getInt(_cursorIndexOfTotalCalories));
          _tmpVariant.setZone1Time(_cursor.getInt(_cursorIndexOfZone1Time));
          _tmpVariant.setZone2Time(_cursor.getInt(_cursorIndexOfZone2Time));
          _tmpVariant.setZone3Time(_cursor.getInt(_cursorIndexOfZone3Time));
          _tmpVariant.setZone4Time(_cursor.getInt(_cursorIndexOfZone4Time));
          _tmpVariant.setZone5Time(_cursor.getInt(_cursorIndexOfZone5Time));
          _tmpVariant.setOutZoneTime(_cursor.getInt(_cursorIndexOfOutZoneTime));
          _tmpVariant.setAverageSpeed(_cursor.getShort(_cursorIndexOfAverageSpeed));
          _tmpVariant.setMaximumSpeed(_cursor.getShort(_cursorIndexOfMaximumSpeed));
          _tmpVariant.setAverageHeartRate(_cursor.getShort(_cursorIndexOfAverageHeartRate));
          _tmpVariant.setMaximumHeartRate(_cursor.getShort(_cursorIndexOfMaximumHeartRate));
          _tmpVariant.setUserGoalSteps(_cursor.getInt(_cursorIndexOfUserGoalSteps));
          _tmpVariant.setUserGoalDistance(_cursor.getShort(_cursorIndexOfUserGoalDistance));
          _tmpVariant.setUserGoalCalories(_cursor.getShort(_cursorIndexOfUserGoalCalories));
          _tmpVariant.setUserGoalTime(_cursor.getShort(_cursorIndexOfUserGoalTime));
          _tmpVariant.setUserStrideLength(_cursor.getShort(_cursorIndexOfUserStrideLength));
          // autoLapDistance is narrowed to a byte in the same way.
          _tmpVariant.setAutoLapDistance((byte) _cursor.getShort(_cursorIndexOfAutoLapDistance));
          _tmpVariant.setAverageHeartRateCount(_cursor.getInt(_cursorIndexOfAverageHeartRateCount));
          _tmpVariant.setAverageHeartRateTime(_cursor.getInt(_cursorIndexOfAverageHeartRateTime));
          _tmpVariant.setAverageSpeedCount(_cursor.getInt(_cursorIndexOfAverageSpeedCount));
          _tmpVariant.setAverageSpeedTime(_cursor.getInt(_cursorIndexOfAverageSpeedTime));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfWalkingRunningLapDataModels);
          // The lap text goes back through the shared converter, and a NULL column arrives there
          // as a null string.
          _tmpVariant.setSegments(walkingRunningLapConverter.toWalkingRunningLapDataModels(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfOutdoorWalkingRunningSampleDataModels);
          _tmpVariant.setTrackPoints(outdoorWalkingRunningConverter.toOutdoorWalkingRunningList(_tmp_1));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfIndoorWalkingRunningSampleDataModels);
          _tmpVariant.setIndoorSamples(indoorWalkingRunningConverter.toIndoorWalkingRunningList(_tmp_2));
          // magicCode is read at full 64-bit width.
          _tmpVariant.setMagicCode(_cursor.getLong(_cursorIndexOfMagicCode));
          _tmpVariant.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
          _tmpVariant.setStartMonth(_cursor.getShort(_cursorIndexOfStartMonth));
          _tmpVariant.setStartDay(_cursor.getShort(_cursorIndexOfStartDay));
          _tmpVariant.setStartHour(_cursor.getShort(_cursorIndexOfStartHour));
          _tmpVariant.setStartMinute(_cursor.getShort(_cursorIndexOfStartMinute));
          _tmpVariant.setStartSecond(_cursor.getShort(_cursorIndexOfStartSecond));
          // activityType is narrowed to a byte.
          _tmpVariant.setActivityType((byte) _cursor.getShort(_cursorIndexOfActivityType));
          _tmpVariant.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
          _tmpVariant.setEndMonth(_cursor.getShort(_cursorIndexOfEndMonth));
          _tmpVariant.setEndDay(_cursor.getShort(_cursorIndexOfEndDay));
          _tmpVariant.setEndHour(_cursor.getShort(_cursorIndexOfEndHour));
          _tmpVariant.setEndMinute(_cursor.getShort(_cursorIndexOfEndMinute));
          _tmpVariant.setEndSecond(_cursor.getShort(_cursorIndexOfEndSecond));
          _tmpVariant.setSampleRate(_cursor.getShort(_cursorIndexOfSampleRate));
          _tmpVariant.setTotalSampleData(_cursor.getLong(_cursorIndexOfTotalSampleData));
          _tmpVariant.setActivityTime(_cursor.getLong(_cursorIndexOfActivityTime));
          _tmpVariant.setMovingTime(_cursor.getLong(_cursorIndexOfMovingTime));
          _tmpVariant.setUserAge(_cursor.getShort(_cursorIndexOfUserAge));
          _tmpVariant.setUserGender(_cursor.getShort(_cursorIndexOfUserGender));
          _tmpVariant.setUserHeight(_cursor.getShort(_cursorIndexOfUserHeight));
          _tmpVariant.setUserWeight(_cursor.getShort(_cursorIndexOfUserWeight));
          _tmpVariant.setUserRestHeartRate(_cursor.getShort(_cursorIndexOfUserRestHeartRate));
          _tmpVariant.setUserMaximumHeartRate(_cursor.getShort(_cursorIndexOfUserMaximumHeartRate));
          _tmpVariant.setUserHeartRateZone1Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone1Low));
          _tmpVariant.setUserHeartRateZone2Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone2Low));
          _tmpVariant.setUserHeartRateZone3Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone3Low));
          _tmpVariant.setUserHeartRateZone4Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone4Low));
          _tmpVariant.setUserHeartRateZone5Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone5Low));
          _tmpVariant.setUserHeartRateZone5High(_cursor.getShort(_cursorIndexOfUserHeartRateZone5High));
          // Coordinate bounds are read at float precision.
          _tmpVariant.setMaxLongitude(_cursor.getFloat(_cursorIndexOfMaxLongitude));
          _tmpVariant.setMinLongitude(_cursor.getFloat(_cursorIndexOfMinLongitude));
          _tmpVariant.setMaxLatitude(_cursor.getFloat(_cursorIndexOfMaxLatitude));
          _tmpVariant.setMinLatitude(_cursor.getFloat(_cursorIndexOfMinLatitude));
        }
        final WalkingActivityHeader _item;
        _item = new WalkingActivityHeader();
        // The identifying text columns are copied directly, with NULL becoming null.
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.activitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
        // triathlonId reads a NULL column as 0.
        _item.triathlonId = _cursor.getInt(_cursorIndexOfTriathlonId);
        _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
        _item.fitnessSessionId = _cursor.getString(_cursorIndexOfFitnessSessionId);
        _item.clientRefId = _cursor.getString(_cursorIndexOfClientRefId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfActivitySite);
        _item.activitySite = ActivitySiteConverter.toActivitySite(_tmp_3);
        // Every row here passed the IS NULL filter, so this branch normally leaves
        // stravaActivityId null.
        if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
          _item.stravaActivityId = null;
        } else {
          _item.stravaActivityId = _cursor.getLong(_cursorIndexOfStravaActivityId);
        }
        // A null detail is attached as it is.
        _item.setDetail(_tmpVariant);
        _result.add(_item);
      }
      // The list matches the SQL order, newest activity_date text first.
      return _result;
    } finally {
      // The cursor is closed and the query is released in finally, in that order, on success or
      // failure.
      _cursor.close();
      _internalQuery.release();
    }
  }
}
