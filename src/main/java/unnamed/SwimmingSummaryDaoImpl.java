/*
 * Room data-access code for tbl_swimming_summary, implementing FitnessDao. Single and batch
 * inserts share one insertion adapter, and each call runs in its own transaction.
 * getSwimmingSummaries returns LiveData holding every row for a serial number; the query runs on
 * the database's query executor and runs again whenever the table is invalidated.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SwimmingSummaryDaoImpl implements FitnessDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SwimmingSummary> __insertionAdapterOfSwimmingSummary;

  public SwimmingSummaryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the 13 placeholders in the column order of createQuery; INSERT OR REPLACE overwrites a
    // row that conflicts on a unique key instead of failing.
    this.__insertionAdapterOfSwimmingSummary = new EntityInsertionAdapter<SwimmingSummary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_swimming_summary`(`id`,`serial_number`,`watch_level_id`,`type_id`,`activity_index`,`start_year`,`start_month`,`start_day`,`start_hour`,`start_minute`,`start_second`,`activity_type`,`activity_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwimmingSummary value) {
        // Here id is a String, so it is bound as NULL when null, just like serialNumber and
        // activityDate.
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
        stmt.bindLong(3, value.watchLevelId);
        stmt.bindLong(4, value.typeId);
        stmt.bindLong(5, value.activityIndex);
        stmt.bindLong(6, value.startYear);
        stmt.bindLong(7, value.startMonth);
        stmt.bindLong(8, value.startDay);
        stmt.bindLong(9, value.startHour);
        stmt.bindLong(10, value.startMinute);
        stmt.bindLong(11, value.startSecond);
        stmt.bindLong(12, value.activityType);
        if (value.activityDate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.activityDate);
        }
      }
    };
  }

  @Override
  public Long insert(SwimmingSummary summary) {
    __db.beginTransaction();
    try {
      // The primitive row id is boxed to Long on return.
      long id = __insertionAdapterOfSwimmingSummary.insertAndReturnId(summary);
      __db.setTransactionSuccessful();
      return id;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(List<SwimmingSummary> summaries) {
    // All rows go in under one transaction, so an exception on any row rolls back the whole batch.
    __db.beginTransaction();
    try {
      Long[] ids = __insertionAdapterOfSwimmingSummary.insertAndReturnIdsArrayBox(summaries);
      __db.setTransactionSuccessful();
      return ids;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SwimmingSummary>> getSwimmingSummaries(String serialNumber) {
    // There is no ORDER BY, so SQLite returns the rows in whatever order it chooses.
    final String _sql = "SELECT * FROM tbl_swimming_summary WHERE serial_number =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial binds NULL, which no row equals in SQL, so the list is then empty.
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    return new ComputableLiveData<List<SwimmingSummary>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<SwimmingSummary> compute() {
        // The observer is registered once, on the first compute, and kept in this field because
        // the tracker holds it only weakly; a change to the table calls invalidate(), which runs
        // compute again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_swimming_summary") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are looked up by name instead of being assumed from the SELECT * column order.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfWatchLevelId = _cursor.getColumnIndexOrThrow("watch_level_id");
          final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("type_id");
          final int _cursorIndexOfActivityIndex = _cursor.getColumnIndexOrThrow("activity_index");
          final int _cursorIndexOfStartYear = _cursor.getColumnIndexOrThrow("start_year");
          final int _cursorIndexOfStartMonth = _cursor.getColumnIndexOrThrow("start_month");
          final int _cursorIndexOfStartDay = _cursor.getColumnIndexOrThrow("start_day");
          final int _cursorIndexOfStartHour = _cursor.getColumnIndexOrThrow("start_hour");
          final int _cursorIndexOfStartMinute = _cursor.getColumnIndexOrThrow("start_minute");
          final int _cursorIndexOfStartSecond = _cursor.getColumnIndexOrThrow("start_second");
          final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activity_type");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
          // Pre-sized to the row count; with no rows the list stays empty, never null.
          final List<SwimmingSummary> _result = new ArrayList<SwimmingSummary>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once.
          while(_cursor.moveToNext()) {
            final SwimmingSummary _item;
            _item = new SwimmingSummary();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.watchLevelId = _cursor.getInt(_cursorIndexOfWatchLevelId);
            _item.typeId = _cursor.getInt(_cursorIndexOfTypeId);
            final short _tmp;
            // activityIndex and startYear are read as short, and activity_type is further narrowed
            // to byte, so a stored 130 becomes -126.
            _tmp = _cursor.getShort(_cursorIndexOfActivityIndex);
            _item.activityIndex = _tmp;
            final short _tmp_1;
            _tmp_1 = _cursor.getShort(_cursorIndexOfStartYear);
            _item.startYear = (short) _tmp_1;
            _item.startMonth = _cursor.getInt(_cursorIndexOfStartMonth);
            _item.startDay = _cursor.getInt(_cursorIndexOfStartDay);
            _item.startHour = _cursor.getInt(_cursorIndexOfStartHour);
            _item.startMinute = _cursor.getInt(_cursorIndexOfStartMinute);
            _item.startSecond = _cursor.getInt(_cursorIndexOfStartSecond);
            final short _tmp_2;
            _tmp_2 = _cursor.getShort(_cursorIndexOfActivityType);
            _item.activityType = (byte) _tmp_2;
            _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement lives as long as this LiveData and is
          // released in finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releasing returns the statement to Room's shared pool once this object is garbage
        // collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
