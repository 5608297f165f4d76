/*
 * Stores biking activity headers in one SQLite table and reads them back, using Room's statement,
 * query and LiveData helpers directly. Writes go through one insertion adapter, for a single row
 * or a list, and through one shared UPDATE statement, each inside a transaction on __db. Reads
 * come in two forms: a LiveData query filtered by device and day range that reruns when the table
 * is invalidated, and a one-shot query for up to ten rows of a device with no fitness session id.
 * Both readers rebuild the embedded detail object from its flattened columns and leave it null
 * when every one of those columns is NULL. The shared BikingConverters instance turns the sample
 * list into one text column on write and back into a list on read.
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
 * Data access for tbl_biking_activity_header. Each row holds a BikingActivityHeader with its
 * BikingActivityDetail flattened into columns 9 to 61. The insert binder and the two readers below map
 * the same 61 columns by hand, so a column added, removed or renamed must be changed in the insert
 * SQL, in the binder and in both readers together.
 */
public final class BikingHeaderDaoImpl implements BikingHeaderDao {
  /**
   * The Room database that every operation here goes through. It provides the transactions for the
   * writes, query() for both readers, the query executor that runs compute(), and the invalidation
   * tracker that triggers reruns. It is also handed to the adapter and the shared statement built
   * in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by both insert() and insertAll(). Its type argument
   * shows that it writes BikingActivityHeader objects.
   */
  private final EntityInsertionAdapter __insertionAdapterOfActivityTypeWrapper;

  /**
   * Built once here and used only by updateFitnessSessionId(). Room may hand the same compiled
   * statement to a later call, so that method binds both placeholders afresh each time it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFitnessSessionId;

  /**
   * Converter owned by this DAO for the samples column. The binder calls
   * fromBikingSampleDataModelList() to turn the detail's sample list into one string for column
   * 27. Both readers call toBikingSampleDataModelList() on the string read back, so the two
   * conversions must stay inverses for samples to survive a round trip.
   */
  private final BikingConverters __bikingConverters = new BikingConverters();

  /**
   * Builds the insert binder and the shared UPDATE statement once, and runs no SQL. The given
   * database must be the one that holds tbl_biking_activity_header, because every method and both
   * helpers use it.
   */
  public BikingHeaderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binder for one BikingActivityHeader row. createQuery() gives the SQL and bind() fills its 61
    // placeholders, in exactly the order the column list names them.
    this.__insertionAdapterOfActivityTypeWrapper = new EntityInsertionAdapter<BikingActivityHeader>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing row on any uniqueness
        // constraint of the table is removed and this row is written in its place. It does not
        // fail. The column list has 61 names and there are 61 question marks. Parameter n binds
        // the nth name, so the two lists and the indexes in bind() must stay aligned.
        return "INSERT OR REPLACE INTO `tbl_biking_activity_header`(`id`,`serial_number`,`activity_summary_id`,`triathlon_id`,`activity_date`,`fitnessSessionId`,`clientRefId`,`Strava_activity_Id`,`totalDistance`,`zone1Time`,`zone2Time`,`zone3Time`,`zone4Time`,`zone5Time`,`outZoneTime`,`averageSpeed`,`maximumSpeed`,`averageHeartRate`,`maximumHeartRate`,`userGoalDistance`,`userGoalTime`,`averageHeartRateCount`,`averageHeartRateTime`,`averageSpeedCount`,`averageSpeedTime`,`totalCalories`,`bikingSampleDataModels`,`magicCode`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`activityType`,`endYear`,`endMonth`,`endDay`,`endHour`,`endMinute`,`endSecond`,`sampleRate`,`totalSampleData`,`activityTime`,`movingTime`,`userAge`,`userGender`,`userHeight`,`userWeight`,`userRestHeartRate`,`userMaximumHeartRate`,`userHeartRateZone1Low`,`userHeartRateZone2Low`,`userHeartRateZone3Low`,`userHeartRateZone4Low`,`userHeartRateZone5Low`,`userHeartRateZone5High`,`maxLongitude`,`minLongitude`,`maxLatitude`,`minLatitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes one object into the statement built from createQuery(). Slots 1 to 8 come straight
      // from the header's own fields, and slots 9 to 61 come from its detail object. Each nullable
      // value is tested first and sent as SQL NULL when absent, so the readers, which use
      // getString and isNull, get null back rather than text or a zero.
      @Override
      public void bind(SupportSQLiteStatement stmt, BikingActivityHeader value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.serialNumber == null) {
          stmt.bindNull(2);
        } else {
          // serial_number is the device filter both readers apply, so a header stored with NULL
          // here is never returned by either of them.
          stmt.bindString(2, value.serialNumber);
        }
        if (value.activitySummaryId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.activitySummaryId);
        }
        // triathlonId has no NULL branch, so it is always bound as a number. The readers take it
        // back with getInt.
        stmt.bindLong(4, value.triathlonId);
        // activity_date is stored as the given text. getHeadersBetweenDates() passes it through
        // strftime() and both readers sort on it, so its format decides how rows are filtered and
        // ordered.
        if (value.activityDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.activityDate);
        }
        // fitnessSessionId is stored as NULL when absent. getHeadersWithoutSession() selects
        // exactly those rows, and updateFitnessSessionId() fills the column in later.
        if (value.fitnessSessionId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fitnessSessionId);
        }
        // clientRefId is the column that updateFitnessSessionId() matches on. A row stored with
        // NULL here can never be reached by that update.
        if (value.clientRefId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.clientRefId);
        }
        // The Strava id is a boxed Long. A null is stored as NULL and any other value is unboxed
        // for bindLong. The readers check isNull before getLong, so a null comes back as null
        // rather than 0.
        if(value.stravaActivityId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.stravaActivityId);
        }
        // Any non-null summary writes values into the primitive columns. A stored summary
        // therefore never has all 53 columns NULL, and reading it back always yields a non-null
        // BikingActivityDetail.
        if (value.detail != null) {
          BikingActivityDetail _tmp;
          _tmp = value.detail;
          // Slots 9 to 26 take the numeric totals in column-list order. A value moved to a
          // different slot here lands in a different column, and the readers, which look columns
          // up by name, would then return it under another field.
          stmt.bindLong(9, _tmp.getTotalDistance());
          stmt.bindLong(10, _tmp.getZone1Time());
          stmt.bindLong(11, _tmp.getZone2Time());
          stmt.bindLong(12, _tmp.getZone3Time());
          stmt.bindLong(13, _tmp.getZone4Time());
          stmt.bindLong(14, _tmp.getZone5Time());
          stmt.bindLong(15, _tmp.getOutZoneTime());
          stmt.bindLong(16, _tmp.getAverageSpeed());
          stmt.bindLong(17, _tmp.getMaximumSpeed());
          stmt.bindLong(18, _tmp.getAverageHeartRate());
          stmt.bindLong(19, _tmp.getMaximumHeartRate());
          stmt.bindLong(20, _tmp.getUserGoalDistance());
          stmt.bindLong(21, _tmp.getUserGoalTime());
          stmt.bindLong(22, _tmp.getAverageHeartRateCount());
          stmt.bindLong(23, _tmp.getAverageHeartRateTime());
          stmt.bindLong(24, _tmp.getAverageSpeedCount());
          stmt.bindLong(25, _tmp.getAverageSpeedTime());
          stmt.bindLong(26, _tmp.getTotalCalories());
          // The sample list is the only detail value converted before binding. Whatever the
          // converter returns, null included, decides whether column 27 holds text or NULL.
          final String _tmp_1 = __bikingConverters.fromBikingSampleDataModelList(_tmp.getSamples());
          if (_tmp_1 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_1);
          }
          // Slots 28 to 57 carry magicCode, the start and end time parts, the activity type,
          // sample figures, durations and the user profile values, still in column-list order.
          stmt.bindLong(28, _tmp.getMagicCode());
          stmt.bindLong(29, _tmp.getStartYear());
          stmt.bindLong(30, _tmp.getStartMonth());
          stmt.bindLong(31, _tmp.getStartDay());
          stmt.bindLong(32, _tmp.getStartHour());
          stmt.bindLong(33, _tmp.getStartMinute());
          stmt.bindLong(34, _tmp.getStartSecond());
          // Slot 35 receives the activity type through bindLong. The readers read it back as a
          // short and cast it to byte, so only values from -128 to 127 come back unchanged.
          stmt.bindLong(35, _tmp.getActivityType());
          stmt.bindLong(36, _tmp.getEndYear());
          stmt.bindLong(37, _tmp.getEndMonth());
          stmt.bindLong(38, _tmp.getEndDay());
          stmt.bindLong(39, _tmp.getEndHour());
          stmt.bindLong(40, _tmp.getEndMinute());
          stmt.bindLong(41, _tmp.getEndSecond());
          stmt.bindLong(42, _tmp.getSampleRate());
          stmt.bindLong(43, _tmp.getTotalSampleData());
          // activityTime and movingTime are read back with getLong, the same width bindLong
          // writes, so they are not narrowed on the way back.
          stmt.bindLong(44, _tmp.getActivityTime());
          stmt.bindLong(45, _tmp.getMovingTime());
          stmt.bindLong(46, _tmp.getUserAge());
          stmt.bindLong(47, _tmp.getUserGender());
          stmt.bindLong(48, _tmp.getUserHeight());
          stmt.bindLong(49, _tmp.getUserWeight());
          stmt.bindLong(50, _tmp.getUserRestHeartRate());
          stmt.bindLong(51, _tmp.getUserMaximumHeartRate());
          stmt.bindLong(52, _tmp.getUserHeartRateZone1Low());
          stmt.bindLong(53, _tmp.getUserHeartRateZone2Low());
          stmt.bindLong(54, _tmp.getUserHeartRateZone3Low());
          stmt.bindLong(55, _tmp.getUserHeartRateZone4Low());
          stmt.bindLong(56, _tmp.getUserHeartRateZone5Low());
          stmt.bindLong(57, _tmp.getUserHeartRateZone5High());
          // The four bounding-box values go through bindDouble(), unlike the integer fields above. The
          // readers fetch them with getFloat.
          stmt.bindDouble(58, _tmp.getMaxLongitude());
          stmt.bindDouble(59, _tmp.getMinLongitude());
          stmt.bindDouble(60, _tmp.getMaxLatitude());
          stmt.bindDouble(61, _tmp.getMinLatitude());
        } else {
          // Every summary slot from 9 to 61 is set to NULL here, 53 in all, so the row matches the
          // all-NULL test in both readers and its detail reads back as null. A new summary column
          // needs a bindNull in this branch as well as a bind above.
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
        }
      }
    };
    // Reusable UPDATE statement. It is taken with acquire() and handed back with release() for each call.
    this.__preparedStmtOfUpdateFitnessSessionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates every row whose clientRefId equals the second argument, not just the first
        // match, and writes the first argument into fitnessSessionId. Placeholder 1 is the new id
        // and placeholder 2 the client reference, the order in which updateFitnessSessionId()
        // binds them.
        final String _query = "UPDATE tbl_biking_activity_header set fitnessSessionId=? where clientRefId=?";
        return _query;
      }
    };
  }

  /**
   * Sets fitnessSessionId on every row with the given client reference and returns how many rows
   * changed. For example, two rows sharing that reference give 2, and no match gives 0. A null
   * clientRef is bound as NULL, and clientRefId = NULL is never true in SQL, so it changes nothing
   * and returns 0. A null fitnessSessionId writes NULL, which makes those rows match the IS null
   * filter of getHeadersWithoutSession() again.
   */
  @Override
  public long updateFitnessSessionId(String fitnessSessionId, String clientRef) {
    // The statement is taken before the transaction opens. The finally block below returns it once
    // the try has been entered.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFitnessSessionId.acquire();
    // Order matters: beginTransaction() before the work, setTransactionSuccessful() only after executeUpdateDelete() returns normally, and endTransaction() in finally.
    // If binding or executeUpdateDelete() throws, setTransactionSuccessful() is skipped but endTransaction() still runs.
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null session id is bound as SQL NULL, which clears the column on the matching rows
      // instead of storing text.
      if (fitnessSessionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fitnessSessionId);
      }
      _argIndex = 2;
      if (clientRef == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientRef);
      }
      // executeUpdateDelete() returns, as an int, the number of rows the UPDATE changed. That
      // count is widened to long for the return value.
      final long _result = _stmt.executeUpdateDelete();
      // This is reached only after the update has run, so endTransaction() commits it. If anything
      // above throws, endTransaction() runs without this mark and the update is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction() runs before the statement is handed back with release(), and both run on every exit path,
      // including when executeUpdateDelete() throws.
      __db.endTransaction();
      __preparedStmtOfUpdateFitnessSessionId.release(_stmt);
    }
  }

  /**
   * Inserts or replaces one row, wrapping insertAndReturnId() in the same beginTransaction()/setTransactionSuccessful()/endTransaction() order as the update. setTransactionSuccessful() is
   * reached only if insertAndReturnId() returns normally.
   */
  @Override
  public Long insert(BikingActivityHeader activity) {
    __db.beginTransaction();
    try {
      // The adapter's result is returned unchanged as a Long. After endTransaction(), Room's
      // InvalidationTracker learns that the table changed, and that is what makes the observer in
      // getHeadersBetweenDates() rerun its query.
      final Long _result = __insertionAdapterOfActivityTypeWrapper.insertAndReturnId(activity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the headers for one device whose activity date falls inside the given day range,
   * newest first. The query runs later, inside compute(), not during this call.
   */
  @Override
  public LiveData<List<BikingActivityHeader>> getHeadersBetweenDates(String startDate,
      String endDate, String deviceSerialNumber) {
    // strftime('%Y-%m-%d', ...) cuts activity_date down to its day, so a row from late on the end
    // day still matches. BETWEEN is inclusive at both ends and compares text here, so startDate
    // and endDate must use the same zero-padded year-month-day form. If activity_date cannot be
    // parsed as a date, strftime gives NULL and that row is never returned. Sorting compares the
    // raw activity_date text, not the cut-down day.
    final String _sql = "SELECT * FROM tbl_biking_activity_header WHERE strftime('%Y-%m-%d',activity_date) BETWEEN ? AND ? AND serial_number =?  order by activity_date desc";
    // 3 is the number of placeholders in _sql. The arguments are bound once here, and the same
    // bound statement is reused on every run of compute().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Each argument is bound once, at call time. A null is bound as NULL, and because BETWEEN NULL
    // and = NULL are never true, any null argument yields an empty list on every run.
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
    if (deviceSerialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSerialNumber);
    }
    // The object built here keeps _statement and runs the query each time compute() is called. Different
    // arguments need a new call to this method.
    return new ComputableLiveData<List<BikingActivityHeader>>(__db.getQueryExecutor()) {
      // Kept in a field because addWeakObserver() holds the observer only weakly. This field is
      // the strong reference that keeps invalidation callbacks coming while the returned object
      // lives.
      private InvalidationTracker.Observer _observer;

      // Runs on the query executor whenever the LiveData needs fresh data: on first activation and
      // after each invalidate(). Each run opens a new cursor on the same bound statement and
      // builds a new list.
      @Override
      public List<BikingActivityHeader> compute() {
        // The observer is created and registered with __db.getInvalidationTracker() only once per returned object,
        // however many times compute() runs.
        if (_observer == null) {
          // This name must match the table the query reads. If the table is renamed and this
          // string is not, onInvalidated() is no longer reached for writes to the new name.
          _observer = new InvalidationTracker.Observer("tbl_biking_activity_header") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate() is ComputableLiveData's hook. It marks the current list stale and,
              // while the LiveData has active observers, schedules compute() again on the query
              // executor, which reruns the query and posts a fresh list.
              invalidate();
            }
          };
          // Registration happens before the query below runs, so writes made while that query is
          // in progress still lead to a rerun.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Query and cursor handling are the same as in getHeadersWithoutSession, except that the
        // statement is not released here because compute() may run again.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run of compute(), not once per row.
          // getColumnIndexOrThrow() throws IllegalArgumentException when a name is absent from the
          // result, so a renamed column fails here instead of reading the wrong data.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
          final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
          final int _cursorIndexOfFitnessSessionId = _cursor.getColumnIndexOrThrow("fitnessSessionId");
          final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
          final int _cursorIndexOfStravaActivityId = _cursor.getColumnIndexOrThrow("Strava_activity_Id");
          final int _cursorIndexOfTotalDistance = _cursor.getColumnIndexOrThrow("totalDistance");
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
          final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
          final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
          final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
          final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
          final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
          final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
          final int _cursorIndexOfTotalCalories = _cursor.getColumnIndexOrThrow("totalCalories");
          final int _cursorIndexOfBikingSampleDataModels = _cursor.getColumnIndexOrThrow("bikingSampleDataModels");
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
          // The list is sized from the row count up front. An empty result gives an empty list,
          // never null.
          final List<BikingActivityHeader> _result = new ArrayList<BikingActivityHeader>(_cursor.getCount());
          // moveToNext() starts before the first row, so each row is visited once in the query's
          // order, and the list keeps that newest-first order.
          while(_cursor.moveToNext()) {
            final BikingActivityDetail _tmpActivitySummary;
            // The embedded summary stays null when all of its columns are null.
            if (!(_cursor.isNull(_cursorIndexOfTotalDistance) && _cursor.isNull(_cursorIndexOfZone1Time) && _cursor.isNull(_cursorIndexOfZone2Time) && _cursor.isNull(_cursorIndexOfZone3Time) && _cursor.isNull(_cursorIndexOfZone4Time) && _cursor.isNull(_cursorIndexOfZone5Time) && _cursor.isNull(_cursorIndexOfOutZoneTime) && _cursor.isNull(_cursorIndexOfAverageSpeed) && _cursor.isNull(_cursorIndexOfMaximumSpeed) && _cursor.isNull(_cursorIndexOfAverageHeartRate) && _cursor.isNull(_cursorIndexOfMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserGoalDistance) && _cursor.isNull(_cursorIndexOfUserGoalTime) && _cursor.isNull(_cursorIndexOfAverageHeartRateCount) && _cursor.isNull(_cursorIndexOfAverageHeartRateTime) && _cursor.isNull(_cursorIndexOfAverageSpeedCount) && _cursor.isNull(_cursorIndexOfAverageSpeedTime) && _cursor.isNull(_cursorIndexOfTotalCalories) && _cursor.isNull(_cursorIndexOfBikingSampleDataModels) && _cursor.isNull(_cursorIndexOfMagicCode) && _cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfEndYear) && _cursor.isNull(_cursorIndexOfEndMonth) && _cursor.isNull(_cursorIndexOfEndDay) && _cursor.isNull(_cursorIndexOfEndHour) && _cursor.isNull(_cursorIndexOfEndMinute) && _cursor.isNull(_cursorIndexOfEndSecond) && _cursor.isNull(_cursorIndexOfSampleRate) && _cursor.isNull(_cursorIndexOfTotalSampleData) && _cursor.isNull(_cursorIndexOfActivityTime) && _cursor.isNull(_cursorIndexOfMovingTime) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserHeight) && _cursor.isNull(_cursorIndexOfUserWeight) && _cursor.isNull(_cursorIndexOfUserRestHeartRate) && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High) && _cursor.isNull(_cursorIndexOfMaxLongitude) && _cursor.isNull(_cursorIndexOfMinLongitude) && _cursor.isNull(_cursorIndexOfMaxLatitude) && _cursor.isNull(_cursorIndexOfMinLatitude))) {
              // Reached when at least one summary column holds a value. Each column is then read
              // with the getter matching its setter's type, so every summary field is set; on an
              // SQLite cursor, a column that is NULL reads as zero.
              _tmpActivitySummary = new BikingActivityDetail();
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfTotalDistance);
              _tmpActivitySummary.setTotalDistance(_tmp);
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfZone1Time);
              _tmpActivitySummary.setZone1Time(_tmp_1);
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfZone2Time);
              _tmpActivitySummary.setZone2Time(_tmp_2);
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfZone3Time);
              _tmpActivitySummary.setZone3Time(_tmp_3);
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfZone4Time);
              _tmpActivitySummary.setZone4Time(_tmp_4);
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfZone5Time);
              _tmpActivitySummary.setZone5Time(_tmp_5);
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfOutZoneTime);
              _tmpActivitySummary.setOutZoneTime(_tmp_6);
              final short _tmp_7;
              // Speeds, heart rates and goal values are read with getShort, which keeps only the
              // low 16 bits of the stored integer. For example, a stored 40000 is read back as
              // -25536.
              _tmp_7 = _cursor.getShort(_cursorIndexOfAverageSpeed);
              _tmpActivitySummary.setAverageSpeed(_tmp_7);
              final short _tmp_8;
              _tmp_8 = _cursor.getShort(_cursorIndexOfMaximumSpeed);
              _tmpActivitySummary.setMaximumSpeed(_tmp_8);
              final short _tmp_9;
              _tmp_9 = _cursor.getShort(_cursorIndexOfAverageHeartRate);
              _tmpActivitySummary.setAverageHeartRate(_tmp_9);
              final short _tmp_10;
              _tmp_10 = _cursor.getShort(_cursorIndexOfMaximumHeartRate);
              _tmpActivitySummary.setMaximumHeartRate(_tmp_10);
              final short _tmp_11;
              _tmp_11 = _cursor.getShort(_cursorIndexOfUserGoalDistance);
              _tmpActivitySummary.setUserGoalDistance(_tmp_11);
              final short _tmp_12;
              _tmp_12 = _cursor.getShort(_cursorIndexOfUserGoalTime);
              _tmpActivitySummary.setUserGoalTime(_tmp_12);
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfAverageHeartRateCount);
              _tmpActivitySummary.setAverageHeartRateCount(_tmp_13);
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfAverageHeartRateTime);
              _tmpActivitySummary.setAverageHeartRateTime(_tmp_14);
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfAverageSpeedCount);
              _tmpActivitySummary.setAverageSpeedCount(_tmp_15);
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfAverageSpeedTime);
              _tmpActivitySummary.setAverageSpeedTime(_tmp_16);
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfTotalCalories);
              _tmpActivitySummary.setTotalCalories(_tmp_17);
              final String _tmp_18;
              _tmp_18 = _cursor.getString(_cursorIndexOfBikingSampleDataModels);
              // The stored text, or null for a NULL column, goes to the converter, and its result
              // becomes the sample list.
              _tmpActivitySummary.setSamples(__bikingConverters.toBikingSampleDataModelList(_tmp_18));
              final long _tmp_19;
              // magicCode, totalSampleData, activityTime and movingTime are read with getLong, the
              // full width the binder wrote.
              _tmp_19 = _cursor.getLong(_cursorIndexOfMagicCode);
              _tmpActivitySummary.setMagicCode(_tmp_19);
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfStartYear);
              _tmpActivitySummary.setStartYear(_tmp_20);
              final short _tmp_21;
              _tmp_21 = _cursor.getShort(_cursorIndexOfStartMonth);
              _tmpActivitySummary.setStartMonth(_tmp_21);
              final short _tmp_22;
              _tmp_22 = _cursor.getShort(_cursorIndexOfStartDay);
              _tmpActivitySummary.setStartDay(_tmp_22);
              final short _tmp_23;
              _tmp_23 = _cursor.getShort(_cursorIndexOfStartHour);
              _tmpActivitySummary.setStartHour(_tmp_23);
              final short _tmp_24;
              _tmp_24 = _cursor.getShort(_cursorIndexOfStartMinute);
              _tmpActivitySummary.setStartMinute(_tmp_24);
              final short _tmp_25;
              _tmp_25 = _cursor.getShort(_cursorIndexOfStartSecond);
              _tmpActivitySummary.setStartSecond(_tmp_25);
              final byte _tmp_26;
              final short _tmp_27;
              _tmp_27 = _cursor.getShort(_cursorIndexOfActivityType);
              // Narrowing to byte keeps the low 8 bits, so a stored 130 comes back as -126.
              _tmp_26 = (byte)_tmp_27;
              _tmpActivitySummary.setActivityType(_tmp_26);
              final int _tmp_28;
              _tmp_28 = _cursor.getInt(_cursorIndexOfEndYear);
              _tmpActivitySummary.setEndYear(_tmp_28);
              final short _tmp_29;
              _tmp_29 = _cursor.getShort(_cursorIndexOfEndMonth);
              _tmpActivitySummary.setEndMonth(_tmp_29);
              final short _tmp_30;
              _tmp_30 = _cursor.getShort(_cursorIndexOfEndDay);
              _tmpActivitySummary.setEndDay(_tmp_30);
              final short _tmp_31;
              _tmp_31 = _cursor.getShort(_cursorIndexOfEndHour);
              _tmpActivitySummary.setEndHour(_tmp_31);
              final short _tmp_32;
              _tmp_32 = _cursor.getShort(_cursorIndexOfEndMinute);
              _tmpActivitySummary.setEndMinute(_tmp_32);
              final short _tmp_33;
              _tmp_33 = _cursor.getShort(_cursorIndexOfEndSecond);
              _tmpActivitySummary.setEndSecond(_tmp_33);
              final short _tmp_34;
              _tmp_34 = _cursor.getShort(_cursorIndexOfSampleRate);
              _tmpActivitySummary.setSampleRate(_tmp_34);
              final long _tmp_35;
              _tmp_35 = _cursor.getLong(_cursorIndexOfTotalSampleData);
              _tmpActivitySummary.setTotalSampleData(_tmp_35);
              final long _tmp_36;
              _tmp_36 = _cursor.getLong(_cursorIndexOfActivityTime);
              _tmpActivitySummary.setActivityTime(_tmp_36);
              final long _tmp_37;
              _tmp_37 = _cursor.getLong(_cursorIndexOfMovingTime);
              _tmpActivitySummary.setMovingTime(_tmp_37);
              final short _tmp_38;
              _tmp_38 = _cursor.getShort(_cursorIndexOfUserAge);
              _tmpActivitySummary.setUserAge(_tmp_38);
              final short _tmp_39;
              _tmp_39 = _cursor.getShort(_cursorIndexOfUserGender);
              _tmpActivitySummary.setUserGender(_tmp_39);
              final short _tmp_40;
              _tmp_40 = _cursor.getShort(_cursorIndexOfUserHeight);
              _tmpActivitySummary.setUserHeight(_tmp_40);
              final short _tmp_41;
              _tmp_41 = _cursor.getShort(_cursorIndexOfUserWeight);
              _tmpActivitySummary.setUserWeight(_tmp_41);
              final short _tmp_42;
              _tmp_42 = _cursor.getShort(_cursorIndexOfUserRestHeartRate);
              _tmpActivitySummary.setUserRestHeartRate(_tmp_42);
              final short _tmp_43;
              _tmp_43 = _cursor.getShort(_cursorIndexOfUserMaximumHeartRate);
              _tmpActivitySummary.setUserMaximumHeartRate(_tmp_43);
              final short _tmp_44;
              _tmp_44 = _cursor.getShort(_cursorIndexOfUserHeartRateZone1Low);
              _tmpActivitySummary.setUserHeartRateZone1Low(_tmp_44);
              final short _tmp_45;
              _tmp_45 = _cursor.getShort(_cursorIndexOfUserHeartRateZone2Low);
              _tmpActivitySummary.setUserHeartRateZone2Low(_tmp_45);
              final short _tmp_46;
              _tmp_46 = _cursor.getShort(_cursorIndexOfUserHeartRateZone3Low);
              _tmpActivitySummary.setUserHeartRateZone3Low(_tmp_46);
              final short _tmp_47;
              _tmp_47 = _cursor.getShort(_cursorIndexOfUserHeartRateZone4Low);
              _tmpActivitySummary.setUserHeartRateZone4Low(_tmp_47);
              final short _tmp_48;
              _tmp_48 = _cursor.getShort(_cursorIndexOfUserHeartRateZone5Low);
              _tmpActivitySummary.setUserHeartRateZone5Low(_tmp_48);
              final short _tmp_49;
              _tmp_49 = _cursor.getShort(_cursorIndexOfUserHeartRateZone5High);
              _tmpActivitySummary.setUserHeartRateZone5High(_tmp_49);
              final float _tmp_50;
              _tmp_50 = _cursor.getFloat(_cursorIndexOfMaxLongitude);
              _tmpActivitySummary.setMaxLongitude(_tmp_50);
              final float _tmp_51;
              _tmp_51 = _cursor.getFloat(_cursorIndexOfMinLongitude);
              _tmpActivitySummary.setMinLongitude(_tmp_51);
              final float _tmp_52;
              _tmp_52 = _cursor.getFloat(_cursorIndexOfMaxLatitude);
              _tmpActivitySummary.setMaxLatitude(_tmp_52);
              final float _tmp_53;
              _tmp_53 = _cursor.getFloat(_cursorIndexOfMinLatitude);
              _tmpActivitySummary.setMinLatitude(_tmp_53);
            } else {
              _tmpActivitySummary = null;
            }
            // The header itself is built after its detail, from the first eight columns. Its
            // string fields use getString, which returns null for NULL, matching the null branches
            // in bind().
            final BikingActivityHeader _item;
            _item = new BikingActivityHeader();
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
            final String _tmpFitnessSessionId;
            _tmpFitnessSessionId = _cursor.getString(_cursorIndexOfFitnessSessionId);
            _item.fitnessSessionId = _tmpFitnessSessionId;
            final String _tmpClientRefId;
            _tmpClientRefId = _cursor.getString(_cursorIndexOfClientRefId);
            _item.clientRefId = _tmpClientRefId;
            final Long _tmpStravaId;
            // isNull is checked first because getLong on a NULL column returns 0. This check keeps
            // an absent Strava id as null.
            if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
              _tmpStravaId = null;
            } else {
              _tmpStravaId = _cursor.getLong(_cursorIndexOfStravaActivityId);
            }
            _item.stravaActivityId = _tmpStravaId;
            // Callers of either reader must handle a null detail on any element.
            _item.detail = _tmpActivitySummary;
            _result.add(_item);
          }
          // The returned list does not depend on the cursor, which the finally block closes on
          // both the normal and the exception path.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // release() for _statement runs only here, when the returned object is collected, so when that
      // happens is not fixed.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

    /**
     * Inserts or replaces the whole list inside one beginTransaction()/setTransactionSuccessful()/endTransaction() bracket. If any element throws,
     * setTransactionSuccessful() is not reached for any of them.
     */
    @Override
    public Long[] insertAll(List<BikingActivityHeader> activityList) {
        __db.beginTransaction();
        try {
            // The adapter's Long[] is returned as it comes. Because all rows share one
            // transaction, an exception part way through means endTransaction() runs without
            // setTransactionSuccessful(), so none of the list stays stored.
            final Long[] _result = __insertionAdapterOfActivityTypeWrapper.insertAndReturnIdsArrayBox(activityList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns at most ten headers for the device that have no fitness session id yet, newest
     * activity_date first. Unlike getHeadersBetweenDates(), it runs the query at once on the
     * calling thread and returns a plain list, with no observer. A null deviceSerialNumber matches
     * no row, because serial_number = NULL is never true, and the result is then an empty list.
     */
    @Override
    public List<BikingActivityHeader> getHeadersWithoutSession(String deviceSerialNumber) {
        // IS null, not = null, is what matches rows whose fitnessSessionId is NULL. The order by
        // runs before limit 10, so the rows kept are the newest. A row whose session id is later
        // set by updateFitnessSessionId() drops out of this result.
        final String _sql = "SELECT * FROM tbl_biking_activity_header  WHERE serial_number =? and  fitnessSessionId IS null order by activity_date desc limit 10";
        // The query has one placeholder, the serial number. Unlike the LiveData query, this
        // statement serves a single query and is released in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (deviceSerialNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceSerialNumber);
        }
        // query() runs here, on the calling thread. The try that follows makes sure close() and
        // release() both run even if column lookup or row mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
            final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
            final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
            final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
            final int _cursorIndexOfFitnessSessionId = _cursor.getColumnIndexOrThrow("fitnessSessionId");
            final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
            final int _cursorIndexOfStravaId = _cursor.getColumnIndexOrThrow("Strava_activity_Id");
            final int _cursorIndexOfTotalDistance = _cursor.getColumnIndexOrThrow("totalDistance");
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
            final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
            final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
            final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
            final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
            final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
            final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
            final int _cursorIndexOfTotalCalories = _cursor.getColumnIndexOrThrow("totalCalories");
            final int _cursorIndexOfBikingSampleDataModels = _cursor.getColumnIndexOrThrow("bikingSampleDataModels");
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
            // Sized from the row count, which the SQL limits to ten.
            final List<BikingActivityHeader> _result = new ArrayList<BikingActivityHeader>(_cursor.getCount());
            // The row mapping below repeats compute() step for step, including the all-NULL test
            // and the short and byte narrowing, so a change to one reader must be copied to the
            // other.
            while(_cursor.moveToNext()) {
                final BikingActivityDetail _tmpActivitySummary;
                // The embedded summary stays null when all of its columns are null.
                if (!(_cursor.isNull(_cursorIndexOfTotalDistance) && _cursor.isNull(_cursorIndexOfZone1Time) && _cursor.isNull(_cursorIndexOfZone2Time) && _cursor.isNull(_cursorIndexOfZone3Time) && _cursor.isNull(_cursorIndexOfZone4Time) && _cursor.isNull(_cursorIndexOfZone5Time) && _cursor.isNull(_cursorIndexOfOutZoneTime) && _cursor.isNull(_cursorIndexOfAverageSpeed) && _cursor.isNull(_cursorIndexOfMaximumSpeed) && _cursor.isNull(_cursorIndexOfAverageHeartRate) && _cursor.isNull(_cursorIndexOfMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserGoalDistance) && _cursor.isNull(_cursorIndexOfUserGoalTime) && _cursor.isNull(_cursorIndexOfAverageHeartRateCount) && _cursor.isNull(_cursorIndexOfAverageHeartRateTime) && _cursor.isNull(_cursorIndexOfAverageSpeedCount) && _cursor.isNull(_cursorIndexOfAverageSpeedTime) && _cursor.isNull(_cursorIndexOfTotalCalories) && _cursor.isNull(_cursorIndexOfBikingSampleDataModels) && _cursor.isNull(_cursorIndexOfMagicCode) && _cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfEndYear) && _cursor.isNull(_cursorIndexOfEndMonth) && _cursor.isNull(_cursorIndexOfEndDay) && _cursor.isNull(_cursorIndexOfEndHour) && _cursor.isNull(_cursorIndexOfEndMinute) && _cursor.isNull(_cursorIndexOfEndSecond) && _cursor.isNull(_cursorIndexOfSampleRate) && _cursor.isNull(_cursorIndexOfTotalSampleData) && _cursor.isNull(_cursorIndexOfActivityTime) && _cursor.isNull(_cursorIndexOfMovingTime) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserHeight) && _cursor.isNull(_cursorIndexOfUserWeight) && _cursor.isNull(_cursorIndexOfUserRestHeartRate) && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High) && _cursor.isNull(_cursorIndexOfMaxLongitude) && _cursor.isNull(_cursorIndexOfMinLongitude) && _cursor.isNull(_cursorIndexOfMaxLatitude) && _cursor.isNull(_cursorIndexOfMinLatitude))) {
                    _tmpActivitySummary = new BikingActivityDetail();
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfTotalDistance);
                    _tmpActivitySummary.setTotalDistance(_tmp);
                    final int _tmp1;
                    _tmp1 = _cursor.getInt(_cursorIndexOfZone1Time);
                    _tmpActivitySummary.setZone1Time(_tmp1);
                    final int _tmp2;
                    _tmp2 = _cursor.getInt(_cursorIndexOfZone2Time);
                    _tmpActivitySummary.setZone2Time(_tmp2);
                    final int _tmp3;
                    _tmp3 = _cursor.getInt(_cursorIndexOfZone3Time);
                    _tmpActivitySummary.setZone3Time(_tmp3);
                    final int _tmp4;
                    _tmp4 = _cursor.getInt(_cursorIndexOfZone4Time);
                    _tmpActivitySummary.setZone4Time(_tmp4);
                    final int _tmp5;
                    _tmp5 = _cursor.getInt(_cursorIndexOfZone5Time);
                    _tmpActivitySummary.setZone5Time(_tmp5);
                    final int _tmp6;
                    _tmp6 = _cursor.getInt(_cursorIndexOfOutZoneTime);
                    _tmpActivitySummary.setOutZoneTime(_tmp6);
                    final short _tmp7;
                    _tmp7 = _cursor.getShort(_cursorIndexOfAverageSpeed);
                    _tmpActivitySummary.setAverageSpeed(_tmp7);
                    final short _tmp8;
                    _tmp8 = _cursor.getShort(_cursorIndexOfMaximumSpeed);
                    _tmpActivitySummary.setMaximumSpeed(_tmp8);
                    final short _tmp9;
                    _tmp9 = _cursor.getShort(_cursorIndexOfAverageHeartRate);
                    _tmpActivitySummary.setAverageHeartRate(_tmp9);
                    final short _tmp10;
                    _tmp10 = _cursor.getShort(_cursorIndexOfMaximumHeartRate);
                    _tmpActivitySummary.setMaximumHeartRate(_tmp10);
                    final short _tmp11;
                    _tmp11 = _cursor.getShort(_cursorIndexOfUserGoalDistance);
                    _tmpActivitySummary.setUserGoalDistance(_tmp11);
                    final short _tmp12;
                    _tmp12 = _cursor.getShort(_cursorIndexOfUserGoalTime);
                    _tmpActivitySummary.setUserGoalTime(_tmp12);
                    final int _tmp13;
                    _tmp13 = _cursor.getInt(_cursorIndexOfAverageHeartRateCount);
                    _tmpActivitySummary.setAverageHeartRateCount(_tmp13);
                    final int _tmp14;
                    _tmp14 = _cursor.getInt(_cursorIndexOfAverageHeartRateTime);
                    _tmpActivitySummary.setAverageHeartRateTime(_tmp14);
                    final int _tmp15;
                    _tmp15 = _cursor.getInt(_cursorIndexOfAverageSpeedCount);
                    _tmpActivitySummary.setAverageSpeedCount(_tmp15);
                    final int _tmp16;
                    _tmp16 = _cursor.getInt(_cursorIndexOfAverageSpeedTime);
                    _tmpActivitySummary.setAverageSpeedTime(_tmp16);
                    final int _tmp17;
                    _tmp17 = _cursor.getInt(_cursorIndexOfTotalCalories);
                    _tmpActivitySummary.setTotalCalories(_tmp17);
                    final String _tmp18;
                    _tmp18 = _cursor.getString(_cursorIndexOfBikingSampleDataModels);
                    _tmpActivitySummary.setSamples(__bikingConverters.toBikingSampleDataModelList(_tmp18));
                    final long _tmp19;
                    _tmp19 = _cursor.getLong(_cursorIndexOfMagicCode);
                    _tmpActivitySummary.setMagicCode(_tmp19);
                    final int _tmp20;
                    _tmp20 = _cursor.getInt(_cursorIndexOfStartYear);
                    _tmpActivitySummary.setStartYear(_tmp20);
                    final short _tmp21;
                    _tmp21 = _cursor.getShort(_cursorIndexOfStartMonth);
                    _tmpActivitySummary.setStartMonth(_tmp21);
                    final short _tmp22;
                    _tmp22 = _cursor.getShort(_cursorIndexOfStartDay);
                    _tmpActivitySummary.setStartDay(_tmp22);
                    final short _tmp23;
                    _tmp23 = _cursor.getShort(_cursorIndexOfStartHour);
                    _tmpActivitySummary.setStartHour(_tmp23);
                    final short _tmp24;
                    _tmp24 = _cursor.getShort(_cursorIndexOfStartMinute);
                    _tmpActivitySummary.setStartMinute(_tmp24);
                    final short _tmp25;
                    _tmp25 = _cursor.getShort(_cursorIndexOfStartSecond);
                    _tmpActivitySummary.setStartSecond(_tmp25);
                    final byte _tmp26;
                    final short _tmp27;
                    _tmp27 = _cursor.getShort(_cursorIndexOfActivityType);
                    // The same byte narrowing as in compute(): only stored values from -128 to 127
                    // survive unchanged.
                    _tmp26 = (byte)_tmp27;
                    _tmpActivitySummary.setActivityType(_tmp26);
                    final int _tmp28;
                    _tmp28 = _cursor.getInt(_cursorIndexOfEndYear);
                    _tmpActivitySummary.setEndYear(_tmp28);
                    final short _tmp29;
                    _tmp29 = _cursor.getShort(_cursorIndexOfEndMonth);
                    _tmpActivitySummary.setEndMonth(_tmp29);
                    final short _tmp30;
                    _tmp30 = _cursor.getShort(_cursorIndexOfEndDay);
                    _tmpActivitySummary.setEndDay(_tmp30);
                    final short _tmp31;
                    _tmp31 = _cursor.getShort(_cursorIndexOfEndHour);
                    _tmpActivitySummary.setEndHour(_tmp31);
                    final short _tmp32;
                    _tmp32 = _cursor.getShort(_cursorIndexOfEndMinute);
                    _tmpActivitySummary.setEndMinute(_tmp32);
                    final short _tmp33;
                    _tmp33 = _cursor.getShort(_cursorIndexOfEndSecond);
                    _tmpActivitySummary.setEndSecond(_tmp33);
                    final short _tmp34;
                    _tmp34 = _cursor.getShort(_cursorIndexOfSampleRate);
                    _tmpActivitySummary.setSampleRate(_tmp34);
                    final long _tmp35;
                    _tmp35 = _cursor.getLong(_cursorIndexOfTotalSampleData);
                    _tmpActivitySummary.setTotalSampleData(_tmp35);
                    final long _tmp36;
                    _tmp36 = _cursor.getLong(_cursorIndexOfActivityTime);
                    _tmpActivitySummary.setActivityTime(_tmp36);
                    final long _tmp37;
                    _tmp37 = _cursor.getLong(_cursorIndexOfMovingTime);
                    _tmpActivitySummary.setMovingTime(_tmp37);
                    final short _tmp38;
                    _tmp38 = _cursor.getShort(_cursorIndexOfUserAge);
                    _tmpActivitySummary.setUserAge(_tmp38);
                    final short _tmp39;
                    _tmp39 = _cursor.getShort(_cursorIndexOfUserGender);
                    _tmpActivitySummary.setUserGender(_tmp39);
                    final short _tmp40;
                    _tmp40 = _cursor.getShort(_cursorIndexOfUserHeight);
                    _tmpActivitySummary.setUserHeight(_tmp40);
                    final short _tmp41;
                    _tmp41 = _cursor.getShort(_cursorIndexOfUserWeight);
                    _tmpActivitySummary.setUserWeight(_tmp41);
                    final short _tmp42;
                    _tmp42 = _cursor.getShort(_cursorIndexOfUserRestHeartRate);
                    _tmpActivitySummary.setUserRestHeartRate(_tmp42);
                    final short _tmp43;
                    _tmp43 = _cursor.getShort(_cursorIndexOfUserMaximumHeartRate);
                    _tmpActivitySummary.setUserMaximumHeartRate(_tmp43);
                    final short _tmp44;
                    _tmp44 = _cursor.getShort(_cursorIndexOfUserHeartRateZone1Low);
                    _tmpActivitySummary.setUserHeartRateZone1Low(_tmp44);
                    final short _tmp45;
                    _tmp45 = _cursor.getShort(_cursorIndexOfUserHeartRateZone2Low);
                    _tmpActivitySummary.setUserHeartRateZone2Low(_tmp45);
                    final short _tmp46;
                    _tmp46 = _cursor.getShort(_cursorIndexOfUserHeartRateZone3Low);
                    _tmpActivitySummary.setUserHeartRateZone3Low(_tmp46);
                    final short _tmp47;
                    _tmp47 = _cursor.getShort(_cursorIndexOfUserHeartRateZone4Low);
                    _tmpActivitySummary.setUserHeartRateZone4Low(_tmp47);
                    final short _tmp48;
                    _tmp48 = _cursor.getShort(_cursorIndexOfUserHeartRateZone5Low);
                    _tmpActivitySummary.setUserHeartRateZone5Low(_tmp48);
                    final short _tmp49;
                    _tmp49 = _cursor.getShort(_cursorIndexOfUserHeartRateZone5High);
                    _tmpActivitySummary.setUserHeartRateZone5High(_tmp49);
                    final float _tmp50;
                    _tmp50 = _cursor.getFloat(_cursorIndexOfMaxLongitude);
                    _tmpActivitySummary.setMaxLongitude(_tmp50);
                    final float _tmp51;
                    _tmp51 = _cursor.getFloat(_cursorIndexOfMinLongitude);
                    _tmpActivitySummary.setMinLongitude(_tmp51);
                    final float _tmp52;
                    _tmp52 = _cursor.getFloat(_cursorIndexOfMaxLatitude);
                    _tmpActivitySummary.setMaxLatitude(_tmp52);
                    final float _tmp53;
                    _tmp53 = _cursor.getFloat(_cursorIndexOfMinLatitude);
                    _tmpActivitySummary.setMinLatitude(_tmp53);
                } else {
                    _tmpActivitySummary = null;
                }
                final BikingActivityHeader _item;
                _item = new BikingActivityHeader();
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
                final String _tmpFitnessSessionId;
                _tmpFitnessSessionId = _cursor.getString(_cursorIndexOfFitnessSessionId);
                _item.fitnessSessionId = _tmpFitnessSessionId;
                final String _tmpClientRefId;
                _tmpClientRefId = _cursor.getString(_cursorIndexOfClientRefId);
                _item.clientRefId = _tmpClientRefId;
                final Long _tmpStravaId;
                // The same isNull guard as in compute(), which keeps a missing Strava id null
                // instead of 0.
                if (_cursor.isNull(_cursorIndexOfStravaId)) {
                    _tmpStravaId = null;
                } else {
                    _tmpStravaId = _cursor.getLong(_cursorIndexOfStravaId);
                }
                _item.stravaActivityId = _tmpStravaId;
                _item.detail = _tmpActivitySummary;
                _result.add(_item);
            }
            // The list holds at most ten elements because of the limit in the SQL, and it may be
            // empty.
            return _result;
        } finally {
            // The cursor is closed before the statement is released. Release happens here, unlike
            // in getHeadersBetweenDates(), because the statement served this one query only, and
            // neither object may be used after this point.
            _cursor.close();
            _statement.release();
        }
    }
}
