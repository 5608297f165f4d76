/*
 * Stores swimming activities in tbl_swimming_activity_header and reads them back. Both insert
 * methods go through one insertion adapter, and the two update methods each use their own shared
 * statement. Every write runs inside a database transaction, and any shared statement is taken
 * before that transaction begins and returned after it ends. The three read methods each run a
 * SELECT and turn every cursor row into a header with an optional detail. Two of them return a
 * list at once, while getActivitiesBetween returns LiveData that queries again whenever the table
 * changes. The two sample-list converter fields are shared by the write path and all three read
 * paths, so text written by one side must parse on the other.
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
 * Reads and writes tbl_swimming_activity_header. Each SwimmingActivityHeader fills columns 1 to 9,
 * and its SwimmingActivityDetail is flattened into columns 10 to 67 of the same row.
 */
public final class SwimmingActivityDaoImpl implements HeaderSwimmingActivityDao {
  /**
   * Source of transactions, queries, the query executor and the invalidation tracker for every
   * method here. The adapter and both shared statements are also bound to this instance in the
   * constructor.
   */
  public final RoomDatabase database;

  /**
   * Converts the detail's getSamples() list to text for column 32 on insert, and that text back to
   * a list on each read. One instance serves all methods, so both directions must agree on the
   * same text form.
   */
  public final OutdoorSwimmingListConverter outdoorSwimmingConverter = new OutdoorSwimmingListConverter();

  /**
   * Does the same job as the outdoor converter, but for getRawSamples() and column 33
   * (indoorSwimmingSampleDataModels). It is used by bind and by all three read paths.
   */
  public final IndoorSwimmingListConverter indoorSwimmingConverter = new IndoorSwimmingListConverter();

  /**
   * Built once in the constructor. It pairs the INSERT OR REPLACE text with the bind method below,
   * and insert and insertAll both depend on it. It is typed raw here, and the anonymous subclass
   * fixes its element type to SwimmingActivityHeader.
   */
  public final EntityInsertionAdapter insertionAdapter;

  /**
   * Holds the UPDATE that sets fitnessSessionId by clientRefId. updateFitnessSessionId acquires it
   * and must release it after its transaction ends.
   */
  public final SharedSQLiteStatement fitnessSessionUpdateStatement;

  /**
   * Holds the UPDATE that sets strava_activity_Id by activity_date. updateStravaActivityId
   * acquires and releases it in the same pattern as the fitness-session statement.
   */
  public final SharedSQLiteStatement stravaUpdateStatement;

  /**
   * Only wires helpers to the given database and runs no SQL. Each helper keeps its query text in
   * createQuery until its first use. The database argument must be the one that owns
   * tbl_swimming_activity_header, because every later call goes through it.
   */
  public SwimmingActivityDaoImpl(RoomDatabase database) {
    this.database = database;
    // The anonymous adapter keeps its SQL and its binding rules side by side, so a column change
    // must be made in both places together.
    this.insertionAdapter = new EntityInsertionAdapter<SwimmingActivityHeader>(database) {
      @Override
      public String createQuery() {
        // Lists 67 columns in a fixed order with 67 placeholders, and bind fills positions 1 to 67
        // in that same order. Adding or moving a column means changing this list, the placeholder
        // count, bind and the column lookups in every read method. With OR REPLACE, a row that
        // clashes with an existing row on a key or unique constraint replaces that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `tbl_swimming_activity_header`(`id`,`serial_number`,`activity_summary_id`,`triathlon_id`,`activity_date`,`fitnessSessionId`,`clientRefId`,`activitySite`,`strava_activity_Id`,`totalStrokes`,`totalDistance`,`totalCalories`,`zone1Time`,`zone2Time`,`zone3Time`,`zone4Time`,`zone5Time`,`outZoneTime`,`averageSpeed`,`maximumSpeed`,`averageHeartRate`,`maximumHeartRate`,`userGoalStrokes`,`userGoalDistance`,`userGoalCalories`,`userGoalTime`,`userStrokeLength`,`averageHeartRateCount`,`averageHeartRateTime`,`averageSpeedCount`,`averageSpeedTime`,`outdoorSwimmingSampleDataModels`,`indoorSwimmingSampleDataModels`,`magicCode`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`activityType`,`endYear`,`endMonth`,`endDay`,`endHour`,`endMinute`,`endSecond`,`sampleRate`,`totalSampleData`,`activityTime`,`movingTime`,`userAge`,`userGender`,`userHeight`,`userWeight`,`userRestHeartRate`,`userMaximumHeartRate`,`userHeartRateZone1Low`,`userHeartRateZone2Low`,`userHeartRateZone3Low`,`userHeartRateZone4Low`,`userHeartRateZone5Low`,`userHeartRateZone5High`,`maxLongitude`,`minLongitude`,`maxLatitude`,`minLatitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement by position. Nullable object fields are tested first
      // so that a Java null becomes SQL NULL. Primitive detail values are bound straight from the
      // getters, and the two sample lists go through the converter fields.
      @Override
      public void bind(SupportSQLiteStatement stmt, SwimmingActivityHeader entity) {
        // A null id is written as SQL NULL instead of calling bindString with null. The same test
        // guards serial number, summary id, date, fitness session id and client reference below.
        if (entity.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.id);
        }
        if (entity.serialNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.serialNumber);
        }
        if (entity.activitySummaryId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.activitySummaryId);
        }
        // triathlonId goes to bindLong with no null test, so this column always receives a number.
        // The read paths take it back with getInt into an int local.
        stmt.bindLong(4, entity.triathlonId);
        if (entity.activityDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.activityDate);
        }
        if (entity.fitnessSessionId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.fitnessSessionId);
        }
        if (entity.clientRefId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.clientRefId);
        }
        // The static ActivitySiteConverter turns the site value into text. If it returns null,
        // column 8 is left NULL. The read paths reverse this with
        // ActivitySiteConverter.toActivitySite.
        final String _tmp;
        _tmp = ActivitySiteConverter.fromActivitySite(entity.activitySite);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // stravaActivityId is a boxed Long, and null is kept as SQL NULL.
        // getActivitiesWithoutStravaId selects on strava_activity_Id IS NULL, so an entity saved
        // without this id is returned by that query.
        if (entity.stravaActivityId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.stravaActivityId);
        }
        // The detail is flattened into the same row. A null detail sends control to the else
        // branch, which writes NULL into all 58 detail positions (10 through 67).
        final SwimmingActivityDetail _swimmingActivityDetail;
        _swimmingActivityDetail = entity.getDetail();
        if (_swimmingActivityDetail != null) {
          // These positions follow the column order of the INSERT exactly: 10 is totalStrokes and
          // 31 is averageSpeedTime. A bind at the wrong index would silently store a value under a
          // different column name.
          stmt.bindLong(10, _swimmingActivityDetail.getTotalStrokes());
          stmt.bindLong(11, _swimmingActivityDetail.getTotalDistance());
          stmt.bindLong(12, _swimmingActivityDetail.getTotalCalories());
          stmt.bindLong(13, _swimmingActivityDetail.getZone1Time());
          stmt.bindLong(14, _swimmingActivityDetail.getZone2Time());
          stmt.bindLong(15, _swimmingActivityDetail.getZone3Time());
          stmt.bindLong(16, _swimmingActivityDetail.getZone4Time());
          stmt.bindLong(17, _swimmingActivityDetail.getZone5Time());
          stmt.bindLong(18, _swimmingActivityDetail.getOutZoneTime());
          stmt.bindLong(19, _swimmingActivityDetail.getAverageSpeed());
          stmt.bindLong(20, _swimmingActivityDetail.getMaximumSpeed());
          stmt.bindLong(21, _swimmingActivityDetail.getAverageHeartRate());
          stmt.bindLong(22, _swimmingActivityDetail.getMaximumHeartRate());
          stmt.bindLong(23, _swimmingActivityDetail.getUserGoalStrokes());
          stmt.bindLong(24, _swimmingActivityDetail.getUserGoalDistance());
          stmt.bindLong(25, _swimmingActivityDetail.getUserGoalCalories());
          stmt.bindLong(26, _swimmingActivityDetail.getUserGoalTime());
          stmt.bindLong(27, _swimmingActivityDetail.getUserStrokeLength());
          stmt.bindLong(28, _swimmingActivityDetail.getAverageHeartRateCount());
          stmt.bindLong(29, _swimmingActivityDetail.getAverageHeartRateTime());
          stmt.bindLong(30, _swimmingActivityDetail.getAverageSpeedCount());
          stmt.bindLong(31, _swimmingActivityDetail.getAverageSpeedTime());
          // If the converter returns null for the sample list, column 32 is left NULL. On read,
          // the cursor text is passed back to toOutdoorSwimmingList whether it is null or not.
          final String _tmp_1;
          _tmp_1 = outdoorSwimmingConverter.fromOutdoorSwimmingList(_swimmingActivityDetail.getSamples());
          if (_tmp_1 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_1);
          }
          final String _tmp_2;
          // getRawSamples() is serialised by the indoor converter into column 33, and a null
          // result becomes NULL.
          _tmp_2 = indoorSwimmingConverter.fromIndoorSwimmingList(_swimmingActivityDetail.getRawSamples());
          if (_tmp_2 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_2);
          }
          // magicCode is bound as a long and read back with getLong, so the whole long value
          // survives a round trip.
          stmt.bindLong(34, _swimmingActivityDetail.getMagicCode());
          stmt.bindLong(35, _swimmingActivityDetail.getStartYear());
          stmt.bindLong(36, _swimmingActivityDetail.getStartMonth());
          stmt.bindLong(37, _swimmingActivityDetail.getStartDay());
          stmt.bindLong(38, _swimmingActivityDetail.getStartHour());
          stmt.bindLong(39, _swimmingActivityDetail.getStartMinute());
          stmt.bindLong(40, _swimmingActivityDetail.getStartSecond());
          // activityType is read back through getShort and then cast to byte. A stored value above
          // 127 therefore wraps: 200 comes back as -56, because 200 - 256 = -56.
          stmt.bindLong(41, _swimmingActivityDetail.getActivityType());
          stmt.bindLong(42, _swimmingActivityDetail.getEndYear());
          stmt.bindLong(43, _swimmingActivityDetail.getEndMonth());
          stmt.bindLong(44, _swimmingActivityDetail.getEndDay());
          stmt.bindLong(45, _swimmingActivityDetail.getEndHour());
          stmt.bindLong(46, _swimmingActivityDetail.getEndMinute());
          stmt.bindLong(47, _swimmingActivityDetail.getEndSecond());
          stmt.bindLong(48, _swimmingActivityDetail.getSampleRate());
          stmt.bindLong(49, _swimmingActivityDetail.getTotalSampleData());
          stmt.bindLong(50, _swimmingActivityDetail.getActivityTime());
          stmt.bindLong(51, _swimmingActivityDetail.getMovingTime());
          stmt.bindLong(52, _swimmingActivityDetail.getUserAge());
          stmt.bindLong(53, _swimmingActivityDetail.getUserGender());
          stmt.bindLong(54, _swimmingActivityDetail.getUserHeight());
          stmt.bindLong(55, _swimmingActivityDetail.getUserWeight());
          stmt.bindLong(56, _swimmingActivityDetail.getUserRestHeartRate());
          stmt.bindLong(57, _swimmingActivityDetail.getUserMaximumHeartRate());
          stmt.bindLong(58, _swimmingActivityDetail.getUserHeartRateZone1Low());
          stmt.bindLong(59, _swimmingActivityDetail.getUserHeartRateZone2Low());
          stmt.bindLong(60, _swimmingActivityDetail.getUserHeartRateZone3Low());
          stmt.bindLong(61, _swimmingActivityDetail.getUserHeartRateZone4Low());
          stmt.bindLong(62, _swimmingActivityDetail.getUserHeartRateZone5Low());
          stmt.bindLong(63, _swimmingActivityDetail.getUserHeartRateZone5High());
          // The four bounding-box values are bound as doubles but read back with getFloat. A value
          // therefore comes back at float precision, rounded to about 7 significant digits.
          stmt.bindDouble(64, _swimmingActivityDetail.getMaxLongitude());
          stmt.bindDouble(65, _swimmingActivityDetail.getMinLongitude());
          stmt.bindDouble(66, _swimmingActivityDetail.getMaxLatitude());
          stmt.bindDouble(67, _swimmingActivityDetail.getMinLatitude());
        } else {
          // Ten through 67 makes 58 NULLs, the same 58 columns that each read path tests with
          // isNull. When all 58 are NULL, the row is read back with a null detail, so a null
          // detail survives a round trip.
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
        }
      }
    };
    // Updates every row whose clientRefId equals the second argument, which may be zero rows, one
    // row or many. It has no other filter, so rows for any serial number that share a client
    // reference are all changed.
    this.fitnessSessionUpdateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_swimming_activity_header set fitnessSessionId=? where clientRefId=?";
        return _query;
      }
    };
    // Matches activity_date by exact text equality. A date string written in any other form
    // matches nothing, and every row with the same date text receives the same id.
    this.stravaUpdateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_swimming_activity_header set strava_activity_Id=? where activity_date=?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
   * skipped, endTransaction rolls back and no row from the list is kept. The returned array comes
   * from the adapter's insertAndReturnIdsArrayBox, one entry per list element in list order.
   */
  @Override
  public Long[] insertAll(List<SwimmingActivityHeader> activityDbModel) {
    database.beginTransaction();
    try {
      // The adapter binds each element through bind above and runs the INSERT OR REPLACE once per
      // element.
      Long[] _result = insertionAdapter.insertAndReturnIdsArrayBox(activityDbModel);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts one entity in its own transaction and returns the id that the adapter reports for the
   * new row. Because the SQL uses OR REPLACE, a clash replaces the old row instead of throwing.
   */
  @Override
  public Long insert(SwimmingActivityHeader activityDbModel) {
    database.beginTransaction();
    try {
      // The only steps inside the transaction are the insert and its id. setTransactionSuccessful
      // runs only after the insert returns, so a thrown insert is rolled back.
      Long _result = insertionAdapter.insertAndReturnId(activityDbModel);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, taken from executeUpdateDelete. Zero means no row had that
   * clientRefId. The statement is acquired before the transaction and released after it, so the
   * shared instance is free for the next caller even if the update throws.
   */
  @Override
  public long updateFitnessSessionId(String fitnessSessionId, String clientRefId) {
    // SharedSQLiteStatement hands back one reusable compiled statement. Every acquire needs a
    // matching release, which the finally block provides.
    final SupportSQLiteStatement _stmt = fitnessSessionUpdateStatement.acquire();
    database.beginTransaction();
    try {
      // Positions follow the placeholders: position 1 is the SET value and position 2 is the WHERE
      // key. Passing null as fitnessSessionId clears the column to NULL, which brings the matching
      // rows back into getActivitiesWithoutFitnessSession.
      int _argIndex = 1;
      if (fitnessSessionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fitnessSessionId);
      }
      _argIndex = 2;
      // A null clientRefId binds NULL, and the SQL test clientRefId = NULL is never true, so no
      // row is updated and the method returns 0.
      if (clientRefId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientRefId);
      }
      final long _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement goes back to the shared holder. The statement is
      // therefore not handed out again while this transaction may still use it.
      database.endTransaction();
      fitnessSessionUpdateStatement.release(_stmt);
    }
  }

  /**
   * The Java parameter order (date, id) is the reverse of the SQL placeholder order (id, date),
   * and the binding below follows the SQL. The return value is the count of rows whose
   * activity_date matched.
   */
  @Override
  public long updateStravaActivityId(String activityDate, long stravaId) {
    final SupportSQLiteStatement _stmt = stravaUpdateStatement.acquire();
    database.beginTransaction();
    try {
      int _argIndex = 1;
      // stravaId is a primitive, so this binding can never write NULL. Rows that receive it drop
      // out of getActivitiesWithoutStravaId.
      _stmt.bindLong(_argIndex, stravaId);
      _argIndex = 2;
      // A null activityDate binds NULL, and activity_date = NULL matches no row, so the method
      // returns 0.
      if (activityDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, activityDate);
      }
      // The count comes back before setTransactionSuccessful. If executeUpdateDelete throws, that
      // call is skipped and endTransaction rolls the change back.
      final long _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      stravaUpdateStatement.release(_stmt);
    }
  }

  /**
   * Lists every row for one serial number that has no strava_activity_Id, ordered by activity_date
   * descending. The query has no LIMIT, so the size of the list depends only on how many rows
   * match. It runs on the calling thread and returns an empty list when nothing matches.
   */
  @Override
  public List<SwimmingActivityHeader> getActivitiesWithoutStravaId(String serialNumber) {
    final String _sql = "SELECT * FROM tbl_swimming_activity_header  WHERE serial_number =? and strava_activity_Id IS NULL  order by activity_date desc";
    // Takes a pooled query object sized for one argument. It is handed back by statement.release()
    // in the finally block, after the cursor is closed.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null serialNumber, the condition serial_number = NULL is never true in SQL, so the
    // result is an empty list.
    if (serialNumber == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, serialNumber);
    }
    // The cursor belongs to this method until it is closed in the finally block, including when
    // mapping a row throws.
    final Cursor _cursor = database.query(statement);
    try {
      // Each column position is found once by name before the loop, not once per row.
      // getColumnIndexOrThrow throws if a column is missing, so a table without one of these 67
      // columns fails before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
      final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
      final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
      final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
      final int _cursorIndexOfFitnessSessionId = _cursor.getColumnIndexOrThrow("fitnessSessionId");
      final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
      final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfStravaActivityId = _cursor.getColumnIndexOrThrow("strava_activity_Id");
      final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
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
      final int _cursorIndexOfUserGoalStrokes = _cursor.getColumnIndexOrThrow("userGoalStrokes");
      final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
      final int _cursorIndexOfUserGoalCalories = _cursor.getColumnIndexOrThrow("userGoalCalories");
      final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
      final int _cursorIndexOfUserStrokeLength = _cursor.getColumnIndexOrThrow("userStrokeLength");
      final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
      final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
      final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
      final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
      final int _cursorIndexOfOutdoorSwimmingSampleDataModels = _cursor.getColumnIndexOrThrow("outdoorSwimmingSampleDataModels");
      final int _cursorIndexOfIndoorSwimmingSampleDataModels = _cursor.getColumnIndexOrThrow("indoorSwimmingSampleDataModels");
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
      // getCount() gives the exact number of rows, so the list is sized once before the loop fills
      // it.
      final List<SwimmingActivityHeader> _result = new ArrayList<SwimmingActivityHeader>(_cursor.getCount());
      // moveToNext moves forward one row each time and returns false after the last one, which
      // ends the loop. A query with no rows ends it at once.
      while (_cursor.moveToNext()) {
        // The 58 columns tested here are the same 58 that bind sets to NULL when the detail is
        // null. If any one of them holds a value, a detail object is built and every setter below
        // runs.
        final SwimmingActivityDetail _tmpCreateDbModel;
        // The embedded summary is left null only when all of its columns are null
        if (_cursor.isNull(_cursorIndexOfTotalStrokes) && _cursor.isNull(_cursorIndexOfTotalDistance) && _cursor.isNull(_cursorIndexOfTotalCalories) && _cursor.isNull(_cursorIndexOfZone1Time) && _cursor.isNull(_cursorIndexOfZone2Time) && _cursor.isNull(_cursorIndexOfZone3Time) && _cursor.isNull(_cursorIndexOfZone4Time) && _cursor.isNull(_cursorIndexOfZone5Time) && _cursor.isNull(_cursorIndexOfOutZoneTime) && _cursor.isNull(_cursorIndexOfAverageSpeed) && _cursor.isNull(_cursorIndexOfMaximumSpeed) && _cursor.isNull(_cursorIndexOfAverageHeartRate) && _cursor.isNull(_cursorIndexOfMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserGoalStrokes) && _cursor.isNull(_cursorIndexOfUserGoalDistance) && _cursor.isNull(_cursorIndexOfUserGoalCalories) && _cursor.isNull(_cursorIndexOfUserGoalTime) && _cursor.isNull(_cursorIndexOfUserStrokeLength) && _cursor.isNull(_cursorIndexOfAverageHeartRateCount) && _cursor.isNull(_cursorIndexOfAverageHeartRateTime) && _cursor.isNull(_cursorIndexOfAverageSpeedCount) && _cursor.isNull(_cursorIndexOfAverageSpeedTime) && _cursor.isNull(_cursorIndexOfOutdoorSwimmingSampleDataModels) && _cursor.isNull(_cursorIndexOfIndoorSwimmingSampleDataModels) && _cursor.isNull(_cursorIndexOfMagicCode) && _cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfEndYear) && _cursor.isNull(_cursorIndexOfEndMonth) && _cursor.isNull(_cursorIndexOfEndDay) && _cursor.isNull(_cursorIndexOfEndHour) && _cursor.isNull(_cursorIndexOfEndMinute) && _cursor.isNull(_cursorIndexOfEndSecond) && _cursor.isNull(_cursorIndexOfSampleRate) && _cursor.isNull(_cursorIndexOfTotalSampleData) && _cursor.isNull(_cursorIndexOfActivityTime) && _cursor.isNull(_cursorIndexOfMovingTime) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserHeight) && _cursor.isNull(_cursorIndexOfUserWeight) && _cursor.isNull(_cursorIndexOfUserRestHeartRate) && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High) && _cursor.isNull(_cursorIndexOfMaxLongitude) && _cursor.isNull(_cursorIndexOfMinLongitude) && _cursor.isNull(_cursorIndexOfMaxLatitude) && _cursor.isNull(_cursorIndexOfMinLatitude)) {
          _tmpCreateDbModel = null;
        } else {
          // In the detail branch, each value is read with the cursor getter whose width matches
          // its setter: getInt, getShort, getLong or getFloat.
          _tmpCreateDbModel = new SwimmingActivityDetail();
          _tmpCreateDbModel.setTotalStrokes(_cursor.getInt(_cursorIndexOfTotalStrokes));
          _tmpCreateDbModel.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
          _tmpCreateDbModel.setTotalCalories(_cursor.getInt(_cursorIndexOfTotalCalories));
          _tmpCreateDbModel.setZone1Time(_cursor.getInt(_cursorIndexOfZone1Time));
          _tmpCreateDbModel.setZone2Time(_cursor.getInt(_cursorIndexOfZone2Time));
          _tmpCreateDbModel.setZone3Time(_cursor.getInt(_cursorIndexOfZone3Time));
          _tmpCreateDbModel.setZone4Time(_cursor.getInt(_cursorIndexOfZone4Time));
          _tmpCreateDbModel.setZone5Time(_cursor.getInt(_cursorIndexOfZone5Time));
          _tmpCreateDbModel.setOutZoneTime(_cursor.getInt(_cursorIndexOfOutZoneTime));
          _tmpCreateDbModel.setAverageSpeed(_cursor.getShort(_cursorIndexOfAverageSpeed));
          _tmpCreateDbModel.setMaximumSpeed(_cursor.getShort(_cursorIndexOfMaximumSpeed));
          _tmpCreateDbModel.setAverageHeartRate(_cursor.getShort(_cursorIndexOfAverageHeartRate));
          _tmpCreateDbModel.setMaximumHeartRate(_cursor.getShort(_cursorIndexOfMaximumHeartRate));
          _tmpCreateDbModel.setUserGoalStrokes(_cursor.getInt(_cursorIndexOfUserGoalStrokes));
          _tmpCreateDbModel.setUserGoalDistance(_cursor.getShort(_cursorIndexOfUserGoalDistance));
          _tmpCreateDbModel.setUserGoalCalories(_cursor.getShort(_cursorIndexOfUserGoalCalories));
          _tmpCreateDbModel.setUserGoalTime(_cursor.getShort(_cursorIndexOfUserGoalTime));
          _tmpCreateDbModel.setUserStrokeLength(_cursor.getShort(_cursorIndexOfUserStrokeLength));
          _tmpCreateDbModel.setAverageHeartRateCount(_cursor.getInt(_cursorIndexOfAverageHeartRateCount));
          _tmpCreateDbModel.setAverageHeartRateTime(_cursor.getInt(_cursorIndexOfAverageHeartRateTime));
          _tmpCreateDbModel.setAverageSpeedCount(_cursor.getInt(_cursorIndexOfAverageSpeedCount));
          _tmpCreateDbModel.setAverageSpeedTime(_cursor.getInt(_cursorIndexOfAverageSpeedTime));
          // The stored text is passed to the converter without a null test, so the converter also
          // receives null when the column is NULL.
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfOutdoorSwimmingSampleDataModels);
          _tmpCreateDbModel.setSamples(outdoorSwimmingConverter.toOutdoorSwimmingList(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfIndoorSwimmingSampleDataModels);
          _tmpCreateDbModel.setRawSamples(indoorSwimmingConverter.toIndoorSwimmingList(_tmp_1));
          _tmpCreateDbModel.setMagicCode(_cursor.getLong(_cursorIndexOfMagicCode));
          _tmpCreateDbModel.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
          _tmpCreateDbModel.setStartMonth(_cursor.getShort(_cursorIndexOfStartMonth));
          _tmpCreateDbModel.setStartDay(_cursor.getShort(_cursorIndexOfStartDay));
          _tmpCreateDbModel.setStartHour(_cursor.getShort(_cursorIndexOfStartHour));
          _tmpCreateDbModel.setStartMinute(_cursor.getShort(_cursorIndexOfStartMinute));
          _tmpCreateDbModel.setStartSecond(_cursor.getShort(_cursorIndexOfStartSecond));
          // The column is read as a short and then narrowed to byte. A stored 300 becomes 44,
          // because 300 - 256 = 44.
          _tmpCreateDbModel.setActivityType((byte) _cursor.getShort(_cursorIndexOfActivityType));
          _tmpCreateDbModel.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
          _tmpCreateDbModel.setEndMonth(_cursor.getShort(_cursorIndexOfEndMonth));
          _tmpCreateDbModel.setEndDay(_cursor.getShort(_cursorIndexOfEndDay));
          _tmpCreateDbModel.setEndHour(_cursor.getShort(_cursorIndexOfEndHour));
          _tmpCreateDbModel.setEndMinute(_cursor.getShort(_cursorIndexOfEndMinute));
          _tmpCreateDbModel.setEndSecond(_cursor.getShort(_cursorIndexOfEndSecond));
          _tmpCreateDbModel.setSampleRate(_cursor.getShort(_cursorIndexOfSampleRate));
          _tmpCreateDbModel.setTotalSampleData(_cursor.getLong(_cursorIndexOfTotalSampleData));
          _tmpCreateDbModel.setActivityTime(_cursor.getLong(_cursorIndexOfActivityTime));
          _tmpCreateDbModel.setMovingTime(_cursor.getLong(_cursorIndexOfMovingTime));
          _tmpCreateDbModel.setUserAge(_cursor.getShort(_cursorIndexOfUserAge));
          _tmpCreateDbModel.setUserGender(_cursor.getShort(_cursorIndexOfUserGender));
          _tmpCreateDbModel.setUserHeight(_cursor.getShort(_cursorIndexOfUserHeight));
          _tmpCreateDbModel.setUserWeight(_cursor.getShort(_cursorIndexOfUserWeight));
          _tmpCreateDbModel.setUserRestHeartRate(_cursor.getShort(_cursorIndexOfUserRestHeartRate));
          _tmpCreateDbModel.setUserMaximumHeartRate(_cursor.getShort(_cursorIndexOfUserMaximumHeartRate));
          _tmpCreateDbModel.setUserHeartRateZone1Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone1Low));
          _tmpCreateDbModel.setUserHeartRateZone2Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone2Low));
          _tmpCreateDbModel.setUserHeartRateZone3Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone3Low));
          _tmpCreateDbModel.setUserHeartRateZone4Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone4Low));
          _tmpCreateDbModel.setUserHeartRateZone5Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone5Low));
          _tmpCreateDbModel.setUserHeartRateZone5High(_cursor.getShort(_cursorIndexOfUserHeartRateZone5High));
          // The bounding box comes back through getFloat, so doubles stored by bind return at
          // float precision.
          _tmpCreateDbModel.setMaxLongitude(_cursor.getFloat(_cursorIndexOfMaxLongitude));
          _tmpCreateDbModel.setMinLongitude(_cursor.getFloat(_cursorIndexOfMinLongitude));
          _tmpCreateDbModel.setMaxLatitude(_cursor.getFloat(_cursorIndexOfMaxLatitude));
          _tmpCreateDbModel.setMinLatitude(_cursor.getFloat(_cursorIndexOfMinLatitude));
        }
        // The header is built after the detail so that setDetail can attach the finished object,
        // or null, at the end.
        final SwimmingActivityHeader _item;
        _item = new SwimmingActivityHeader();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.serialNumber = _tmpSerialNumber;
        final String _tmpActivitySummaryId;
        _tmpActivitySummaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
        _item.activitySummaryId = _tmpActivitySummaryId;
        // triathlon_id is read with getInt into an int local, the counterpart of the bindLong call
        // in bind.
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
        // The site text goes back through ActivitySiteConverter.toActivitySite, the reverse of the
        // conversion in bind.
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfActivitySite);
        _item.activitySite = ActivitySiteConverter.toActivitySite(_tmp_1);
        // isNull is checked before getLong so that a NULL id stays null on the entity instead of
        // becoming a number. getActivitiesWithoutStravaId relies on that null to tell which rows
        // still lack an id.
        final Long _tmpStravaId;
        if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
          _tmpStravaId = null;
        } else {
          _tmpStravaId = _cursor.getLong(_cursorIndexOfStravaActivityId);
        }
        _item.stravaActivityId = _tmpStravaId;
        // A null detail is passed on as is, so callers must expect a header with no detail for
        // rows whose detail columns are all NULL.
        _item.setDetail(_tmpCreateDbModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released, and both happen even when
      // mapping throws.
      _cursor.close();
      statement.release();
    }
  }

  /**
   * Builds rows exactly as getActivitiesWithoutStravaId does, but selects on fitnessSessionId IS
   * null and keeps only the 10 newest rows by activity_date. With 25 matching rows the caller gets
   * the top 10, and the rest appear on later calls once these are given a fitnessSessionId.
   */
  @Override
  public List<SwimmingActivityHeader> getActivitiesWithoutFitnessSession(String serialNumber) {
    // Because of LIMIT 10, a row reaches the caller only after newer rows without a session id
    // have been given one through updateFitnessSessionId.
    final String _sql = "SELECT * FROM tbl_swimming_activity_header  WHERE serial_number =? and fitnessSessionId IS null order by activity_date desc limit 10";
    // Uses the same pooled single-argument query as the Strava lookup, with the same release rule
    // after the cursor closes.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serialNumber matches no row here either, so the call returns an empty list.
    if (serialNumber == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, serialNumber);
    }
    // The query runs at once on the calling thread, and the list returned is a snapshot of the
    // table at that moment.
    final Cursor _cursor = database.query(statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
      final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
      final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
      final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
      final int _cursorIndexOfFitnessSessionId = _cursor.getColumnIndexOrThrow("fitnessSessionId");
      final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
      final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
      final int _cursorIndexOfStravaActivityId = _cursor.getColumnIndexOrThrow("strava_activity_Id");
      final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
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
      final int _cursorIndexOfUserGoalStrokes = _cursor.getColumnIndexOrThrow("userGoalStrokes");
      final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
      final int _cursorIndexOfUserGoalCalories = _cursor.getColumnIndexOrThrow("userGoalCalories");
      final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
      final int _cursorIndexOfUserStrokeLength = _cursor.getColumnIndexOrThrow("userStrokeLength");
      final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
      final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
      final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
      final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
      final int _cursorIndexOfOutdoorSwimmingSampleDataModels = _cursor.getColumnIndexOrThrow("outdoorSwimmingSampleDataModels");
      final int _cursorIndexOfIndoorSwimmingSampleDataModels = _cursor.getColumnIndexOrThrow("indoorSwimmingSampleDataModels");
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
      // Presized from getCount(), which is at most 10 here because of the LIMIT.
      final List<SwimmingActivityHeader> _result = new ArrayList<SwimmingActivityHeader>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The all-NULL test below mirrors the else branch of bind. A row written with a detail
        // whose values are all zero still has numbers in these columns, so it gets a detail object
        // back.
        final SwimmingActivityDetail _tmpCreateDbModel;
        // The embedded summary is left null only when all of its columns are null
        if (_cursor.isNull(_cursorIndexOfTotalStrokes) && _cursor.isNull(_cursorIndexOfTotalDistance) && _cursor.isNull(_cursorIndexOfTotalCalories) && _cursor.isNull(_cursorIndexOfZone1Time) && _cursor.isNull(_cursorIndexOfZone2Time) && _cursor.isNull(_cursorIndexOfZone3Time) && _cursor.isNull(_cursorIndexOfZone4Time) && _cursor.isNull(_cursorIndexOfZone5Time) && _cursor.isNull(_cursorIndexOfOutZoneTime) && _cursor.isNull(_cursorIndexOfAverageSpeed) && _cursor.isNull(_cursorIndexOfMaximumSpeed) && _cursor.isNull(_cursorIndexOfAverageHeartRate) && _cursor.isNull(_cursorIndexOfMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserGoalStrokes) && _cursor.isNull(_cursorIndexOfUserGoalDistance) && _cursor.isNull(_cursorIndexOfUserGoalCalories) && _cursor.isNull(_cursorIndexOfUserGoalTime) && _cursor.isNull(_cursorIndexOfUserStrokeLength) && _cursor.isNull(_cursorIndexOfAverageHeartRateCount) && _cursor.isNull(_cursorIndexOfAverageHeartRateTime) && _cursor.isNull(_cursorIndexOfAverageSpeedCount) && _cursor.isNull(_cursorIndexOfAverageSpeedTime) && _cursor.isNull(_cursorIndexOfOutdoorSwimmingSampleDataModels) && _cursor.isNull(_cursorIndexOfIndoorSwimmingSampleDataModels) && _cursor.isNull(_cursorIndexOfMagicCode) && _cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfEndYear) && _cursor.isNull(_cursorIndexOfEndMonth) && _cursor.isNull(_cursorIndexOfEndDay) && _cursor.isNull(_cursorIndexOfEndHour) && _cursor.isNull(_cursorIndexOfEndMinute) && _cursor.isNull(_cursorIndexOfEndSecond) && _cursor.isNull(_cursorIndexOfSampleRate) && _cursor.isNull(_cursorIndexOfTotalSampleData) && _cursor.isNull(_cursorIndexOfActivityTime) && _cursor.isNull(_cursorIndexOfMovingTime) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserHeight) && _cursor.isNull(_cursorIndexOfUserWeight) && _cursor.isNull(_cursorIndexOfUserRestHeartRate) && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High) && _cursor.isNull(_cursorIndexOfMaxLongitude) && _cursor.isNull(_cursorIndexOfMinLongitude) && _cursor.isNull(_cursorIndexOfMaxLatitude) && _cursor.isNull(_cursorIndexOfMinLatitude)) {
          _tmpCreateDbModel = null;
        } else {
          _tmpCreateDbModel = new SwimmingActivityDetail();
          _tmpCreateDbModel.setTotalStrokes(_cursor.getInt(_cursorIndexOfTotalStrokes));
          _tmpCreateDbModel.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
          _tmpCreateDbModel.setTotalCalories(_cursor.getInt(_cursorIndexOfTotalCalories));
          _tmpCreateDbModel.setZone1Time(_cursor.getInt(_cursorIndexOfZone1Time));
          _tmpCreateDbModel.setZone2Time(_cursor.getInt(_cursorIndexOfZone2Time));
          _tmpCreateDbModel.setZone3Time(_cursor.getInt(_cursorIndexOfZone3Time));
          _tmpCreateDbModel.setZone4Time(_cursor.getInt(_cursorIndexOfZone4Time));
          _tmpCreateDbModel.setZone5Time(_cursor.getInt(_cursorIndexOfZone5Time));
          _tmpCreateDbModel.setOutZoneTime(_cursor.getInt(_cursorIndexOfOutZoneTime));
          _tmpCreateDbModel.setAverageSpeed(_cursor.getShort(_cursorIndexOfAverageSpeed));
          _tmpCreateDbModel.setMaximumSpeed(_cursor.getShort(_cursorIndexOfMaximumSpeed));
          _tmpCreateDbModel.setAverageHeartRate(_cursor.getShort(_cursorIndexOfAverageHeartRate));
          _tmpCreateDbModel.setMaximumHeartRate(_cursor.getShort(_cursorIndexOfMaximumHeartRate));
          _tmpCreateDbModel.setUserGoalStrokes(_cursor.getInt(_cursorIndexOfUserGoalStrokes));
          _tmpCreateDbModel.setUserGoalDistance(_cursor.getShort(_cursorIndexOfUserGoalDistance));
          _tmpCreateDbModel.setUserGoalCalories(_cursor.getShort(_cursorIndexOfUserGoalCalories));
          _tmpCreateDbModel.setUserGoalTime(_cursor.getShort(_cursorIndexOfUserGoalTime));
          _tmpCreateDbModel.setUserStrokeLength(_cursor.getShort(_cursorIndexOfUserStrokeLength));
          _tmpCreateDbModel.setAverageHeartRateCount(_cursor.getInt(_cursorIndexOfAverageHeartRateCount));
          _tmpCreateDbModel.setAverageHeartRateTime(_cursor.getInt(_cursorIndexOfAverageHeartRateTime));
          _tmpCreateDbModel.setAverageSpeedCount(_cursor.getInt(_cursorIndexOfAverageSpeedCount));
          _tmpCreateDbModel.setAverageSpeedTime(_cursor.getInt(_cursorIndexOfAverageSpeedTime));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfOutdoorSwimmingSampleDataModels);
          // The outdoor sample text is parsed by the shared converter field, the same instance
          // that serialised it in bind.
          _tmpCreateDbModel.setSamples(outdoorSwimmingConverter.toOutdoorSwimmingList(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfIndoorSwimmingSampleDataModels);
          _tmpCreateDbModel.setRawSamples(indoorSwimmingConverter.toIndoorSwimmingList(_tmp_1));
          _tmpCreateDbModel.setMagicCode(_cursor.getLong(_cursorIndexOfMagicCode));
          _tmpCreateDbModel.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
          _tmpCreateDbModel.setStartMonth(_cursor.getShort(_cursorIndexOfStartMonth));
          _tmpCreateDbModel.setStartDay(_cursor.getShort(_cursorIndexOfStartDay));
          _tmpCreateDbModel.setStartHour(_cursor.getShort(_cursorIndexOfStartHour));
          _tmpCreateDbModel.setStartMinute(_cursor.getShort(_cursorIndexOfStartMinute));
          _tmpCreateDbModel.setStartSecond(_cursor.getShort(_cursorIndexOfStartSecond));
          // The narrowing cast wraps any activityType outside -128 to 127, just as in the other
          // read paths.
          _tmpCreateDbModel.setActivityType((byte) _cursor.getShort(_cursorIndexOfActivityType));
          _tmpCreateDbModel.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
          _tmpCreateDbModel.setEndMonth(_cursor.getShort(_cursorIndexOfEndMonth));
          _tmpCreateDbModel.setEndDay(_cursor.getShort(_cursorIndexOfEndDay));
          _tmpCreateDbModel.setEndHour(_cursor.getShort(_cursorIndexOfEndHour));
          _tmpCreateDbModel.setEndMinute(_cursor.getShort(_cursorIndexOfEndMinute));
          _tmpCreateDbModel.setEndSecond(_cursor.getShort(_cursorIndexOfEndSecond));
          _tmpCreateDbModel.setSampleRate(_cursor.getShort(_cursorIndexOfSampleRate));
          _tmpCreateDbModel.setTotalSampleData(_cursor.getLong(_cursorIndexOfTotalSampleData));
          _tmpCreateDbModel.setActivityTime(_cursor.getLong(_cursorIndexOfActivityTime));
          _tmpCreateDbModel.setMovingTime(_cursor.getLong(_cursorIndexOfMovingTime));
          _tmpCreateDbModel.setUserAge(_cursor.getShort(_cursorIndexOfUserAge));
          _tmpCreateDbModel.setUserGender(_cursor.getShort(_cursorIndexOfUserGender));
          _tmpCreateDbModel.setUserHeight(_cursor.getShort(_cursorIndexOfUserHeight));
          _tmpCreateDbModel.setUserWeight(_cursor.getShort(_cursorIndexOfUserWeight));
          _tmpCreateDbModel.setUserRestHeartRate(_cursor.getShort(_cursorIndexOfUserRestHeartRate));
          _tmpCreateDbModel.setUserMaximumHeartRate(_cursor.getShort(_cursorIndexOfUserMaximumHeartRate));
          _tmpCreateDbModel.setUserHeartRateZone1Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone1Low));
          _tmpCreateDbModel.setUserHeartRateZone2Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone2Low));
          _tmpCreateDbModel.setUserHeartRateZone3Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone3Low));
          _tmpCreateDbModel.setUserHeartRateZone4Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone4Low));
          _tmpCreateDbModel.setUserHeartRateZone5Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone5Low));
          _tmpCreateDbModel.setUserHeartRateZone5High(_cursor.getShort(_cursorIndexOfUserHeartRateZone5High));
          _tmpCreateDbModel.setMaxLongitude(_cursor.getFloat(_cursorIndexOfMaxLongitude));
          _tmpCreateDbModel.setMinLongitude(_cursor.getFloat(_cursorIndexOfMinLongitude));
          _tmpCreateDbModel.setMaxLatitude(_cursor.getFloat(_cursorIndexOfMaxLatitude));
          _tmpCreateDbModel.setMinLatitude(_cursor.getFloat(_cursorIndexOfMinLatitude));
        }
        final SwimmingActivityHeader _item;
        _item = new SwimmingActivityHeader();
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
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfActivitySite);
        // The activity site is read back through the static converter, so text it cannot map is
        // handled by that converter.
        _item.activitySite = ActivitySiteConverter.toActivitySite(_tmp_1);
        final Long _tmpStravaId;
        // The NULL test keeps an absent strava_activity_Id as null on the returned header.
        if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
          _tmpStravaId = null;
        } else {
          _tmpStravaId = _cursor.getLong(_cursorIndexOfStravaActivityId);
        }
        _item.stravaActivityId = _tmpStravaId;
        // setDetail receives null when all detail columns were NULL.
        _item.setDetail(_tmpCreateDbModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally means a failed mapping does
      // not keep either of them held.
      _cursor.close();
      statement.release();
    }
  }

  /**
   * All three arguments are bound now, but nothing is queried until the returned LiveData becomes
   * active. Rows come back newest first for one serial number, and the list is refreshed after
   * later writes to this table.
   */
  @Override
  public LiveData<List<SwimmingActivityHeader>> getActivitiesBetween(String start, String end,
      String serialNumber) {
    // strftime cuts activity_date down to its day, so an activity later in the day of the end
    // bound still counts. BETWEEN includes both ends, and start and end are compared as text, so
    // they must use the same YYYY-MM-DD form. A stored date that strftime cannot parse gives NULL
    // and is left out.
    final String _sql = "SELECT * FROM tbl_swimming_activity_header WHERE strftime('%Y-%m-%d',activity_date) BETWEEN ? AND ? AND serial_number =?  order by activity_date desc";
    // The query object is sized for three arguments and is released only in finalize, because
    // compute runs it again on every refresh.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (start == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, start);
    }
    _argIndex = 2;
    if (end == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, end);
    }
    _argIndex = 3;
    if (serialNumber == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, serialNumber);
    }
    // ComputableLiveData runs compute on the database's query executor, not on the caller's
    // thread, and publishes each result to observers.
    return new ComputableLiveData<List<SwimmingActivityHeader>>(database.getQueryExecutor()) {
      // Holds the table observer for as long as this LiveData object lives. This matters because
      // the tracker keeps only a weak reference to it.
      public InvalidationTracker.Observer observer;

      @Override
      public List<SwimmingActivityHeader> compute() {
        // The observer is registered on the first compute only. Later recomputes find the field
        // set and skip registration, so no duplicate observers are added.
        if (observer == null) {
          // Recompute whenever the table changes
          observer = new InvalidationTracker.Observer("tbl_swimming_activity_header") {
            // A change to tbl_swimming_activity_header, including the inserts and updates in this
            // class, calls invalidate(), which schedules compute to run again.
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // A weak registration lets the observer be collected together with this LiveData. The
          // field above keeps it reachable until that happens.
          database.getInvalidationTracker().addWeakObserver(observer);
        }
        // The same bound statement is run on every recompute, so the date range and serial number
        // stay fixed for the life of this LiveData.
        final Cursor _cursor = database.query(statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfActivitySummaryId = _cursor.getColumnIndexOrThrow("activity_summary_id");
          final int _cursorIndexOfTriathlonId = _cursor.getColumnIndexOrThrow("triathlon_id");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
          final int _cursorIndexOfFitnessSessionId = _cursor.getColumnIndexOrThrow("fitnessSessionId");
          final int _cursorIndexOfClientRefId = _cursor.getColumnIndexOrThrow("clientRefId");
          final int _cursorIndexOfActivitySite = _cursor.getColumnIndexOrThrow("activitySite");
          final int _cursorIndexOfStravaActivityId = _cursor.getColumnIndexOrThrow("strava_activity_Id");
          final int _cursorIndexOfTotalStrokes = _cursor.getColumnIndexOrThrow("totalStrokes");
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
          final int _cursorIndexOfUserGoalStrokes = _cursor.getColumnIndexOrThrow("userGoalStrokes");
          final int _cursorIndexOfUserGoalDistance = _cursor.getColumnIndexOrThrow("userGoalDistance");
          final int _cursorIndexOfUserGoalCalories = _cursor.getColumnIndexOrThrow("userGoalCalories");
          final int _cursorIndexOfUserGoalTime = _cursor.getColumnIndexOrThrow("userGoalTime");
          final int _cursorIndexOfUserStrokeLength = _cursor.getColumnIndexOrThrow("userStrokeLength");
          final int _cursorIndexOfAverageHeartRateCount = _cursor.getColumnIndexOrThrow("averageHeartRateCount");
          final int _cursorIndexOfAverageHeartRateTime = _cursor.getColumnIndexOrThrow("averageHeartRateTime");
          final int _cursorIndexOfAverageSpeedCount = _cursor.getColumnIndexOrThrow("averageSpeedCount");
          final int _cursorIndexOfAverageSpeedTime = _cursor.getColumnIndexOrThrow("averageSpeedTime");
          final int _cursorIndexOfOutdoorSwimmingSampleDataModels = _cursor.getColumnIndexOrThrow("outdoorSwimmingSampleDataModels");
          final int _cursorIndexOfIndoorSwimmingSampleDataModels = _cursor.getColumnIndexOrThrow("indoorSwimmingSampleDataModels");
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
          // Each recompute builds a new list from the current rows. Observers therefore get a new
          // list after each change rather than an edited old one.
          final List<SwimmingActivityHeader> _result = new ArrayList<SwimmingActivityHeader>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The all-NULL rule for the detail is the same as in the two synchronous reads, so all
            // three paths return the same shape for a given row.
            final SwimmingActivityDetail _tmpCreateDbModel;
            // The embedded summary is left null only when all of its columns are null
            if (_cursor.isNull(_cursorIndexOfTotalStrokes) && _cursor.isNull(_cursorIndexOfTotalDistance) && _cursor.isNull(_cursorIndexOfTotalCalories) && _cursor.isNull(_cursorIndexOfZone1Time) && _cursor.isNull(_cursorIndexOfZone2Time) && _cursor.isNull(_cursorIndexOfZone3Time) && _cursor.isNull(_cursorIndexOfZone4Time) && _cursor.isNull(_cursorIndexOfZone5Time) && _cursor.isNull(_cursorIndexOfOutZoneTime) && _cursor.isNull(_cursorIndexOfAverageSpeed) && _cursor.isNull(_cursorIndexOfMaximumSpeed) && _cursor.isNull(_cursorIndexOfAverageHeartRate) && _cursor.isNull(_cursorIndexOfMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserGoalStrokes) && _cursor.isNull(_cursorIndexOfUserGoalDistance) && _cursor.isNull(_cursorIndexOfUserGoalCalories) && _cursor.isNull(_cursorIndexOfUserGoalTime) && _cursor.isNull(_cursorIndexOfUserStrokeLength) && _cursor.isNull(_cursorIndexOfAverageHeartRateCount) && _cursor.isNull(_cursorIndexOfAverageHeartRateTime) && _cursor.isNull(_cursorIndexOfAverageSpeedCount) && _cursor.isNull(_cursorIndexOfAverageSpeedTime) && _cursor.isNull(_cursorIndexOfOutdoorSwimmingSampleDataModels) && _cursor.isNull(_cursorIndexOfIndoorSwimmingSampleDataModels) && _cursor.isNull(_cursorIndexOfMagicCode) && _cursor.isNull(_cursorIndexOfStartYear) && _cursor.isNull(_cursorIndexOfStartMonth) && _cursor.isNull(_cursorIndexOfStartDay) && _cursor.isNull(_cursorIndexOfStartHour) && _cursor.isNull(_cursorIndexOfStartMinute) && _cursor.isNull(_cursorIndexOfStartSecond) && _cursor.isNull(_cursorIndexOfActivityType) && _cursor.isNull(_cursorIndexOfEndYear) && _cursor.isNull(_cursorIndexOfEndMonth) && _cursor.isNull(_cursorIndexOfEndDay) && _cursor.isNull(_cursorIndexOfEndHour) && _cursor.isNull(_cursorIndexOfEndMinute) && _cursor.isNull(_cursorIndexOfEndSecond) && _cursor.isNull(_cursorIndexOfSampleRate) && _cursor.isNull(_cursorIndexOfTotalSampleData) && _cursor.isNull(_cursorIndexOfActivityTime) && _cursor.isNull(_cursorIndexOfMovingTime) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserHeight) && _cursor.isNull(_cursorIndexOfUserWeight) && _cursor.isNull(_cursorIndexOfUserRestHeartRate) && _cursor.isNull(_cursorIndexOfUserMaximumHeartRate) && _cursor.isNull(_cursorIndexOfUserHeartRateZone1Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone2Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone3Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone4Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5Low) && _cursor.isNull(_cursorIndexOfUserHeartRateZone5High) && _cursor.isNull(_cursorIndexOfMaxLongitude) && _cursor.isNull(_cursorIndexOfMinLongitude) && _cursor.isNull(_cursorIndexOfMaxLatitude) && _cursor.isNull(_cursorIndexOfMinLatitude)) {
              _tmpCreateDbModel = null;
            } else {
              _tmpCreateDbModel = new SwimmingActivityDetail();
              _tmpCreateDbModel.setTotalStrokes(_cursor.getInt(_cursorIndexOfTotalStrokes));
              _tmpCreateDbModel.setTotalDistance(_cursor.getInt(_cursorIndexOfTotalDistance));
              _tmpCreateDbModel.setTotalCalories(_cursor.getInt(_cursorIndexOfTotalCalories));
              _tmpCreateDbModel.setZone1Time(_cursor.getInt(_cursorIndexOfZone1Time));
              _tmpCreateDbModel.setZone2Time(_cursor.getInt(_cursorIndexOfZone2Time));
              _tmpCreateDbModel.setZone3Time(_cursor.getInt(_cursorIndexOfZone3Time));
              _tmpCreateDbModel.setZone4Time(_cursor.getInt(_cursorIndexOfZone4Time));
              _tmpCreateDbModel.setZone5Time(_cursor.getInt(_cursorIndexOfZone5Time));
              _tmpCreateDbModel.setOutZoneTime(_cursor.getInt(_cursorIndexOfOutZoneTime));
              _tmpCreateDbModel.setAverageSpeed(_cursor.getShort(_cursorIndexOfAverageSpeed));
              _tmpCreateDbModel.setMaximumSpeed(_cursor.getShort(_cursorIndexOfMaximumSpeed));
              _tmpCreateDbModel.setAverageHeartRate(_cursor.getShort(_cursorIndexOfAverageHeartRate));
              _tmpCreateDbModel.setMaximumHeartRate(_cursor.getShort(_cursorIndexOfMaximumHeartRate));
              _tmpCreateDbModel.setUserGoalStrokes(_cursor.getInt(_cursorIndexOfUserGoalStrokes));
              _tmpCreateDbModel.setUserGoalDistance(_cursor.getShort(_cursorIndexOfUserGoalDistance));
              _tmpCreateDbModel.setUserGoalCalories(_cursor.getShort(_cursorIndexOfUserGoalCalories));
              _tmpCreateDbModel.setUserGoalTime(_cursor.getShort(_cursorIndexOfUserGoalTime));
              _tmpCreateDbModel.setUserStrokeLength(_cursor.getShort(_cursorIndexOfUserStrokeLength));
              _tmpCreateDbModel.setAverageHeartRateCount(_cursor.getInt(_cursorIndexOfAverageHeartRateCount));
              _tmpCreateDbModel.setAverageHeartRateTime(_cursor.getInt(_cursorIndexOfAverageHeartRateTime));
              _tmpCreateDbModel.setAverageSpeedCount(_cursor.getInt(_cursorIndexOfAverageSpeedCount));
              _tmpCreateDbModel.setAverageSpeedTime(_cursor.getInt(_cursorIndexOfAverageSpeedTime));
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfOutdoorSwimmingSampleDataModels);
              _tmpCreateDbModel.setSamples(outdoorSwimmingConverter.toOutdoorSwimmingList(_tmp));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfIndoorSwimmingSampleDataModels);
              _tmpCreateDbModel.setRawSamples(indoorSwimmingConverter.toIndoorSwimmingList(_tmp_1));
              _tmpCreateDbModel.setMagicCode(_cursor.getLong(_cursorIndexOfMagicCode));
              _tmpCreateDbModel.setStartYear(_cursor.getInt(_cursorIndexOfStartYear));
              _tmpCreateDbModel.setStartMonth(_cursor.getShort(_cursorIndexOfStartMonth));
              _tmpCreateDbModel.setStartDay(_cursor.getShort(_cursorIndexOfStartDay));
              _tmpCreateDbModel.setStartHour(_cursor.getShort(_cursorIndexOfStartHour));
              _tmpCreateDbModel.setStartMinute(_cursor.getShort(_cursorIndexOfStartMinute));
              _tmpCreateDbModel.setStartSecond(_cursor.getShort(_cursorIndexOfStartSecond));
              _tmpCreateDbModel.setActivityType((byte) _cursor.getShort(_cursorIndexOfActivityType));
              _tmpCreateDbModel.setEndYear(_cursor.getInt(_cursorIndexOfEndYear));
              _tmpCreateDbModel.setEndMonth(_cursor.getShort(_cursorIndexOfEndMonth));
              _tmpCreateDbModel.setEndDay(_cursor.getShort(_cursorIndexOfEndDay));
              _tmpCreateDbModel.setEndHour(_cursor.getShort(_cursorIndexOfEndHour));
              _tmpCreateDbModel.setEndMinute(_cursor.getShort(_cursorIndexOfEndMinute));
              _tmpCreateDbModel.setEndSecond(_cursor.getShort(_cursorIndexOfEndSecond));
              _tmpCreateDbModel.setSampleRate(_cursor.getShort(_cursorIndexOfSampleRate));
              _tmpCreateDbModel.setTotalSampleData(_cursor.getLong(_cursorIndexOfTotalSampleData));
              _tmpCreateDbModel.setActivityTime(_cursor.getLong(_cursorIndexOfActivityTime));
              _tmpCreateDbModel.setMovingTime(_cursor.getLong(_cursorIndexOfMovingTime));
              _tmpCreateDbModel.setUserAge(_cursor.getShort(_cursorIndexOfUserAge));
              _tmpCreateDbModel.setUserGender(_cursor.getShort(_cursorIndexOfUserGender));
              _tmpCreateDbModel.setUserHeight(_cursor.getShort(_cursorIndexOfUserHeight));
              _tmpCreateDbModel.setUserWeight(_cursor.getShort(_cursorIndexOfUserWeight));
              _tmpCreateDbModel.setUserRestHeartRate(_cursor.getShort(_cursorIndexOfUserRestHeartRate));
              _tmpCreateDbModel.setUserMaximumHeartRate(_cursor.getShort(_cursorIndexOfUserMaximumHeartRate));
              _tmpCreateDbModel.setUserHeartRateZone1Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone1Low));
              _tmpCreateDbModel.setUserHeartRateZone2Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone2Low));
              _tmpCreateDbModel.setUserHeartRateZone3Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone3Low));
              _tmpCreateDbModel.setUserHeartRateZone4Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone4Low));
              _tmpCreateDbModel.setUserHeartRateZone5Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone5Low));
              _tmpCreateDbModel.setUserHeartRateZone5High(_cursor.getShort(_cursorIndexOfUserHeartRateZone5High));
              _tmpCreateDbModel.setMaxLongitude(_cursor.getFloat(_cursorIndexOfMaxLongitude));
              _tmpCreateDbModel.setMinLongitude(_cursor.getFloat(_cursorIndexOfMinLongitude));
              _tmpCreateDbModel.setMaxLatitude(_cursor.getFloat(_cursorIndexOfMaxLatitude));
              _tmpCreateDbModel.setMinLatitude(_cursor.getFloat(_cursorIndexOfMinLatitude));
            }
            final SwimmingActivityHeader _item;
            _item = new SwimmingActivityHeader();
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
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfActivitySite);
            _item.activitySite = ActivitySiteConverter.toActivitySite(_tmp_1);
            final Long _tmpStravaId;
            if (_cursor.isNull(_cursorIndexOfStravaActivityId)) {
              _tmpStravaId = null;
            } else {
              _tmpStravaId = _cursor.getLong(_cursorIndexOfStravaActivityId);
            }
            _item.stravaActivityId = _tmpStravaId;
            // The detail, which may be null, is attached last, as in the other read paths.
            _item.setDetail(_tmpCreateDbModel);
            _result.add(_item);
          }
          // The finished list becomes the LiveData's next value once compute returns.
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must stay usable for the next
          // invalidation, so it is not released in this method.
          _cursor.close();
        }
      }

      // Returns the pooled query when this object is garbage collected, because compute may run it
      // again right up until then.
      @Override
      public void finalize() {
        statement.release();
      }
    }.getLiveData();
  }
}
