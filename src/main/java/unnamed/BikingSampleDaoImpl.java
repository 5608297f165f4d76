/*
 * Stores and loads rows of tbl_biking_sample, each a SwimmingSampleRecord whose embedded
 * BikingSample detail is spread over fourteen columns. The insertion adapter built in the
 * constructor fixes the column order: its SQL text and its bind method must list the same nineteen
 * columns in the same order, and getSamples reads them back under the same names. insertAll and
 * insertSample wrap the adapter in a transaction, while getSamples runs one read query and
 * rebuilds the records row by row.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class BikingSampleDaoImpl implements BikingSampleDao {
  public final RoomDatabase db;
  /**
   * Declared without a type argument but created in the constructor for SwimmingSampleRecord; both
   * insert methods send every row through it.
   */
  public final EntityInsertionAdapter insertionAdapter;

  public BikingSampleDaoImpl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<SwimmingSampleRecord>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a record whose id was never set is inserted
        // without an explicit key; any other id is written as given, and under OR REPLACE a row
        // that clashes on a unique key is deleted and replaced instead of failing.
        return "INSERT OR REPLACE INTO `tbl_biking_sample`(`id`,`serial_number`,`activity_record_header_id`,`activity_summary_id`,`activity_date`,`startYear`,`startMonth`,`startDay`,`startHour`,`startMinute`,`startSecond`,`longitude`,`latitude`,`distanceGain`,`speed`,`heartRate`,`timeGain`,`dummy`,`caloriesGain`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwimmingSampleRecord value) {
        // Parameter positions follow the column list in createQuery: 1 is id, 2 to 5 are the text
        // fields, and 6 to 19 are the embedded sample.
        stmt.bindLong(1, value.id);
        if (value.serialNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serialNumber);
        }
        if (value.headerId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.headerId);
        }
        if (value.summaryId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.summaryId);
        }
        if (value.activityDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.activityDate);
        }
        BikingSample _tmpF = value.detail;
        // A null sample writes NULL to all fourteen embedded columns, and getSamples reads that
        // back as a null sample.
        if (_tmpF != null) {
          stmt.bindLong(6, _tmpF.getYear());
          stmt.bindLong(7, _tmpF.getMonth());
          stmt.bindLong(8, _tmpF.getDay());
          stmt.bindLong(9, _tmpF.getHour());
          stmt.bindLong(10, _tmpF.getMinute());
          stmt.bindLong(11, _tmpF.getSecond());
          // Longitude and latitude are bound as doubles here, but getSamples reads them back with
          // getFloat.
          stmt.bindDouble(12, _tmpF.getLongitude());
          stmt.bindDouble(13, _tmpF.getLatitude());
          stmt.bindLong(14, _tmpF.getDistanceGain());
          stmt.bindLong(15, _tmpF.getSpeed());
          stmt.bindLong(16, _tmpF.getHeartRate());
          stmt.bindLong(17, _tmpF.getTimeGain());
          stmt.bindLong(18, _tmpF.getDummy());
          // Cadence is written to the column named caloriesGain, and getSamples reads that same
          // column back into setCadence, so renaming either side breaks the round trip.
          stmt.bindLong(19, _tmpF.getCadence());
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
          stmt.bindNull(19);
        }
      }
    };
  }


  @Override
  public long[] insertAll(final List<SwimmingSampleRecord> things) {
    // All rows share one transaction: if the adapter throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every insert, so the list is stored whole or not at all.
    db.beginTransaction();
    try {
      long[] ret = insertionAdapter.insertAndReturnIdsArray(things);
      db.setTransactionSuccessful();
      return ret;
    } finally {
      db.endTransaction();
    }
  }


  @Override
  public List<SwimmingSampleRecord> getSamples(String date) {
    // The argument is compared with activity_record_header_id, not with a date column, and rows
    // are sorted by the stored activity_date text. A null argument binds NULL, and since = NULL is
    // never true in SQL, the result is then an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery
        .acquire("select * from tbl_biking_sample where  activity_record_header_id=? order by activity_date", 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
      final int _cursorIndexOfActivityRecordHeaderId = _cursor
          .getColumnIndexOrThrow("activity_record_header_id");
      final int _cursorIndexOfActivitySummaryId = _cursor
          .getColumnIndexOrThrow("activity_summary_id");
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
      final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
      final int _cursorIndexOfHeartRate = _cursor.getColumnIndexOrThrow("heartRate");
      final int _cursorIndexOfTimeGain = _cursor.getColumnIndexOrThrow("timeGain");
      final int _cursorIndexOfDummy = _cursor.getColumnIndexOrThrow("dummy");
      final int _cursorIndexOfCaloriesGain = _cursor.getColumnIndexOrThrow("caloriesGain");
      final List<SwimmingSampleRecord> _result = new ArrayList<SwimmingSampleRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SwimmingSampleRecord _item;
        final BikingSample _tmpF;
        // A BikingSample is built when at least one of the fourteen embedded columns is non-null;
        // only a row with all of them NULL, as bind writes for a null detail, gets a null detail.
        // Any column that is NULL inside a built sample reads as 0.
        if (!_cursor.isNull(_cursorIndexOfYear) || !_cursor.isNull(_cursorIndexOfMonth) || !_cursor
            .isNull(_cursorIndexOfDay) || !_cursor.isNull(_cursorIndexOfHour) || !_cursor
            .isNull(_cursorIndexOfMinute) || !_cursor.isNull(_cursorIndexOfSecond)
            || !_cursor.isNull(_cursorIndexOfLongitude) || !_cursor
            .isNull(_cursorIndexOfLatitude) || !_cursor.isNull(_cursorIndexOfDistanceGain)
            || !_cursor.isNull(_cursorIndexOfSpeed) || !_cursor.isNull(_cursorIndexOfHeartRate)
            || !_cursor.isNull(_cursorIndexOfTimeGain) || !_cursor.isNull(_cursorIndexOfDummy)
            || !_cursor.isNull(_cursorIndexOfCaloriesGain)) {
          _tmpF = new BikingSample();
          _tmpF.setYear(_cursor.getInt(_cursorIndexOfYear));
          _tmpF.setMonth(_cursor.getShort(_cursorIndexOfMonth));
          _tmpF.setDay(_cursor.getShort(_cursorIndexOfDay));
          _tmpF.setHour(_cursor.getShort(_cursorIndexOfHour));
          _tmpF.setMinute(_cursor.getShort(_cursorIndexOfMinute));
          _tmpF.setSecond(_cursor.getShort(_cursorIndexOfSecond));
          _tmpF.setLongitude(_cursor.getFloat(_cursorIndexOfLongitude));
          _tmpF.setLatitude(_cursor.getFloat(_cursorIndexOfLatitude));
          _tmpF.setDistanceGain(_cursor.getInt(_cursorIndexOfDistanceGain));
          _tmpF.setSpeed(_cursor.getShort(_cursorIndexOfSpeed));
          _tmpF.setHeartRate(_cursor.getShort(_cursorIndexOfHeartRate));
          _tmpF.setTimeGain(_cursor.getInt(_cursorIndexOfTimeGain));
          // The stored value is narrowed to a byte, so anything outside -128 to 127 wraps; for
          // example, 200 comes back as -56.
          _tmpF.setDummy((byte) _cursor.getShort(_cursorIndexOfDummy));
          _tmpF.setCadence(_cursor.getShort(_cursorIndexOfCaloriesGain));
        } else {
          _tmpF = null;
        }
        _item = new SwimmingSampleRecord();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        _item.headerId = _cursor.getString(_cursorIndexOfActivityRecordHeaderId);
        _item.summaryId = _cursor.getString(_cursorIndexOfActivitySummaryId);
        _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
        _item.detail = _tmpF;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a column lookup throws; release
      // hands the query object back for reuse, so it must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long insertSample(final SwimmingSampleRecord sample) {
    db.beginTransaction();
    try {
      // Follows the same rollback rule as insertAll for a single record; the primitive id is boxed
      // into the Long result.
      long ret = insertionAdapter.insertAndReturnId(sample);
      db.setTransactionSuccessful();
      return ret;
    } finally {
      db.endTransaction();
    }
  }
}
