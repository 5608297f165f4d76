/*
 * Stores and queries rows of tbl_walking_summary, each mapped to a HealthEntry. The insertion
 * adapter fixes the twelve-column order shared by its SQL text and its bind method, and the cursor
 * reads in getSummariesBySerial use the same column names. Inserts run inside a transaction. The
 * serial query returns LiveData that re-runs the query on the database's query executor whenever
 * the table is invalidated.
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

public final class WalkingSummaryDaoImpl implements WalkingSummaryDao {
  public final RoomDatabase db;
  public final EntityInsertionAdapter insertionAdapter;

  public WalkingSummaryDaoImpl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<HealthEntry>(db) {
      @Override
      public String createQuery() {
        // Unlike the biking sample table, id is a string bound as given with no nullif, so a null
        // id is bound as NULL, and OR REPLACE overwrites any row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `tbl_walking_summary`(`id`,`serial_number`,`watch_level_id`,`activity_index`,`start_year`,`start_month`,`start_day`,`start_hour`,`start_minute`,`start_second`,`activity_type`,`activity_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HealthEntry value) {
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
        stmt.bindLong(4, value.activityIndex);
        stmt.bindLong(5, value.startYear);
        stmt.bindLong(6, value.startMonth);
        stmt.bindLong(7, value.startDay);
        stmt.bindLong(8, value.startHour);
        stmt.bindLong(9, value.startMinute);
        stmt.bindLong(10, value.startSecond);
        stmt.bindLong(11, value.activityType);
        if (value.activityDate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.activityDate);
        }
      }
    };
  }

  @Override
  public Long insert(final HealthEntry trail) {
    db.beginTransaction();
    try {
      // If the adapter throws, the transaction ends without being marked successful and the insert
      // is rolled back.
      long ret = insertionAdapter.insertAndReturnId(trail);
      db.setTransactionSuccessful();
      return ret;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<HealthEntry>> getSummariesBySerial(String serial) {
    // The statement is bound once here and reused by every later compute call. A null serial binds
    // NULL, which = never matches, so the LiveData then holds an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_walking_summary WHERE serial_number =?", 1);
    int _argIndex = 1;
    if (serial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serial);
    }
    return new ComputableLiveData<List<HealthEntry>>(db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<HealthEntry> compute() {
        // The observer is created and registered only on the first compute. It is added as a weak
        // observer, so the registration does not by itself keep this object alive, and each change
        // to the table calls invalidate, which schedules another compute.
        if( _observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_walking_summary") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
          final int _cursorIndexOfWatchLevelId = _cursor.getColumnIndexOrThrow("watch_level_id");
          final int _cursorIndexOfActivityIndex = _cursor.getColumnIndexOrThrow("activity_index");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("start_year");
          final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("start_month");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("start_day");
          final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("start_hour");
          final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("start_minute");
          final int _cursorIndexOfSecond = _cursor.getColumnIndexOrThrow("start_second");
          final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("activity_type");
          final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("activity_date");
          final List<HealthEntry> _result = new ArrayList<HealthEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HealthEntry _item;
            _item = new HealthEntry();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.serialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            _item.watchLevelId = _cursor.getInt(_cursorIndexOfWatchLevelId);
            // activityIndex and startYear are read with getShort, and activityType is narrowed
            // further to a byte, so a stored activity type of 300, for example, comes back as 44.
            _item.activityIndex = _cursor.getShort(_cursorIndexOfActivityIndex);
            _item.startYear = _cursor.getShort(_cursorIndexOfYear);
            _item.startMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.startDay = _cursor.getInt(_cursorIndexOfDay);
            _item.startHour = _cursor.getInt(_cursorIndexOfHour);
            _item.startMinute = _cursor.getInt(_cursorIndexOfMinute);
            _item.startSecond = _cursor.getInt(_cursorIndexOfSecond);
            _item.activityType = (byte) _cursor.getShort(_cursorIndexOfActivityType);
            _item.activityDate = _cursor.getString(_cursorIndexOfActivityDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared statement is released only when this object is finalized, because every
        // compute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Long[] insertAll(final List<HealthEntry> trails) {
    db.beginTransaction();
    try {
      // Returns boxed ids for the whole list, which is committed in one transaction or rolled back
      // as a whole.
      Long[] ret = insertionAdapter.insertAndReturnIdsArrayBox(trails);
      db.setTransactionSuccessful();
      return ret;
    } finally {
      db.endTransaction();
    }
  }
}
