/*
 * Stores and queries heart-rate readings in the SQLite table tbl_heart_rate_monitor through Room.
 * Writes go through the insertion adapter (insert) or through an UPDATE built at call time
 * (markSynced); each runs inside a transaction that rolls back if the statement throws. One-shot
 * reads bind their arguments to a pooled RoomSQLiteQuery, map the cursor into result objects, and
 * close the cursor and release the query in finally. LiveData reads bind their query once and hand
 * it to a ComputableLiveData, which reruns it on the query executor whenever Room reports a change
 * to the table. Every read ignores readings whose hr_value is 0 and matches dates by applying
 * strftime to hr_date.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class HeartRateDao implements HeartRateDataSource {
  /**
   * Database used by every statement, cursor and transaction in this class; the LiveData
   * computations reach it through getDatabase.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert; it supplies the SQL text and binds
   * one HeartRateDetails per call.
   */
  public final EntityInsertionAdapter<HeartRateDetails> __insertionAdapterOfHeartRateDetails;

  public HeartRateDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRateDetails = new EntityInsertionAdapter<HeartRateDetails>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing unique key replace that row
        // instead of failing. nullif(?, 0) stores an id of 0 as NULL, so a details object whose id
        // was never set is not written with key 0.
        return "INSERT OR REPLACE INTO `tbl_heart_rate_monitor`(`id`,`serial_number`,`hr_date`,`hr_value`,`rest_hr`,`is_hr_data_synced`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateDetails value) {
        // Bind indexes 1 to 6 follow the column order in createQuery, so a change to one must be
        // mirrored in the other.
        stmt.bindLong(1, value.id);
        // Nullable text fields are bound as SQL NULL rather than passed to bindString.
        if (value.serialNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serialNumber);
        }
        if (value.hrDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.hrDate);
        }
        stmt.bindLong(4, value.hrValue);
        stmt.bindLong(5, value.restHr);
        // The boolean is stored as 1 or 0; getHourlyHeartRates selects only rows where it is 0,
        // and markSynced sets it to 1.
        final int _tmp;
        _tmp = value.isHrDataSynced() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
  }

  /**
   * Static accessor through which the anonymous ComputableLiveData classes below reach the __db of
   * their enclosing DAO.
   */
  public static RoomDatabase getDatabase(HeartRateDao dao) {
    return dao.__db;
  }

  @Override
  public Long insert(final HeartRateDetails details) {
    // Returns the id that insertAndReturnId reports for the written row; if it throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfHeartRateDetails.insertAndReturnId(details);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long markSynced(final String serialNumber, final List<String> datesToSync) {
    // The SQL is assembled per call because the IN list needs one placeholder per date. For
    // example, two dates produce "IN (?,?)", with the serial bound at index 1 and the dates at
    // indexes 2 and 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE tbl_heart_rate_monitor set is_hr_data_synced =1 where serial_number=");
    _stringBuilder.append("?");
    // Only the day part of hr_date is compared, so each list entry must be in the zero-padded
    // year-month-day form that strftime('%Y-%m-%d') yields.
    _stringBuilder.append(" and strftime('%Y-%m-%d',hr_date) IN (");
    // With an empty list no placeholders are appended, giving "IN ()" with only the serial number
    // bound.
    final int _inputSize = datesToSync.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction starts; the finally block below closes it whether or not the
    // update succeeds.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (serialNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    // Each date takes the next index from 2 on; a null entry is bound as SQL NULL, which never
    // makes the IN test true.
    for (String _item : datesToSync) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows the UPDATE changed, which is 0 when nothing matches.
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // An IOException from close is dropped so it cannot replace the returned count or an
      // exception already propagating.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public List<HeartRateSample> getHourlyHeartRates(final String serialNumber,
      final String date) {
    // Returns one entry per hour and minute of the given day, averaging the non-zero readings not
    // yet synced and ordering by hr_date. Grouping by hour and minute alone is enough because the
    // date filter keeps a single day. rest_hr and hr_date are not aggregated, so SQLite takes them
    // from one row of each group.
    final String _sql = "select rest_hr as restHR,avg(hr_value) as hrValue,hr_date as hrDate, strftime('%H',hr_date) as hour, strftime('%M',hr_date) as minute from tbl_heart_rate_monitor  where serial_number =? and strftime('%Y-%m-%d',hr_date) =?  and hr_value!=0 and is_hr_data_synced = 0   group by strftime('%H',hr_date),strftime('%M',hr_date) order by hr_date asc";
    // Takes a query object with room for two arguments from Room's pool; the finally block below
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if an alias in the SQL changes without these names being
      // updated; the finally block still closes and releases.
      final int _cursorIndexOfRestHR = _cursor.getColumnIndexOrThrow("restHR");
      final int _cursorIndexOfHrValue = _cursor.getColumnIndexOrThrow("hrValue");
      final int _cursorIndexOfHrDate = _cursor.getColumnIndexOrThrow("hrDate");
      final int _cursorIndexOfHour = _cursor.getColumnIndexOrThrow("hour");
      final int _cursorIndexOfMinute = _cursor.getColumnIndexOrThrow("minute");
      // Sized from the row count so the list does not grow while it is filled.
      final List<HeartRateSample> _result = new ArrayList<HeartRateSample>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HeartRateSample _item;
        _item = new HeartRateSample();
        _item.setRestHr(_cursor.getInt(_cursorIndexOfRestHR));
        // The average is a real value read through getInt, so its fraction is dropped: readings
        // 70, 71 and 73 average 71.33 and give 71.
        _item.setHrValue(_cursor.getInt(_cursorIndexOfHrValue));
        _item.setHrDate(_cursor.getString(_cursorIndexOfHrDate));
        _item.setHour(_cursor.getString(_cursorIndexOfHour));
        _item.setMinute(_cursor.getString(_cursorIndexOfMinute));
        _result.add(_item);
      }
    return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DailyActivitySummary getHeartRateZones(final String serialNumber,
      final String activityDate) {
    // Gives one summary for a device and day: the max, min and average of its positive readings,
    // joined with that day's row of tbl_daily_activity, which supplies the zone times and zone
    // limits. A reading joins only when the day part of its hr_date equals activity_date.
    final String _sql = "select max(A.hr_value) as maxHr , min(A.hr_value) minHr , avg(A.hr_value) avgHr , A.rest_hr as restHr , A.hr_date as date,  B.zone1Time, B.zone2Time, B.zone3Time, B.zone4Time, B.zone5Time, B.outZoneTime , B.userHeartRateZone1Low, B.userHeartRateZone2Low , B.userHeartRateZone3Low, B.userHeartRateZone4Low, B.userHeartRateZone5Low , B.userHeartRateZone5High from  tbl_heart_rate_monitor A join tbl_daily_activity B on A.serial_number = B.serial_number  AND B.activity_date = strftime('%Y-%m-%d', A.hr_date) WHERE B.activity_date =? AND B.serial_number =? AND A.hr_value > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The date is bound first and the serial number second because that is the placeholder order
    // in the SQL, the reverse of the parameter order.
    int _argIndex = 1;
    if (activityDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activityDate);
    }
    _argIndex = 2;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMaxHr = _cursor.getColumnIndexOrThrow("maxHr");
      final int _cursorIndexOfMinHr = _cursor.getColumnIndexOrThrow("minHr");
      final int _cursorIndexOfAvgHr = _cursor.getColumnIndexOrThrow("avgHr");
      final int _cursorIndexOfRestHr = _cursor.getColumnIndexOrThrow("restHr");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfZone1Time = _cursor.getColumnIndexOrThrow("zone1Time");
      final int _cursorIndexOfZone2Time = _cursor.getColumnIndexOrThrow("zone2Time");
      final int _cursorIndexOfZone3Time = _cursor.getColumnIndexOrThrow("zone3Time");
      final int _cursorIndexOfZone4Time = _cursor.getColumnIndexOrThrow("zone4Time");
      final int _cursorIndexOfZone5Time = _cursor.getColumnIndexOrThrow("zone5Time");
      final int _cursorIndexOfOutZoneTime = _cursor.getColumnIndexOrThrow("outZoneTime");
      final int _cursorIndexOfUserHeartRateZone1Low = _cursor.getColumnIndexOrThrow("userHeartRateZone1Low");
      final int _cursorIndexOfUserHeartRateZone2Low = _cursor.getColumnIndexOrThrow("userHeartRateZone2Low");
      final int _cursorIndexOfUserHeartRateZone3Low = _cursor.getColumnIndexOrThrow("userHeartRateZone3Low");
      final int _cursorIndexOfUserHeartRateZone4Low = _cursor.getColumnIndexOrThrow("userHeartRateZone4Low");
      final int _cursorIndexOfUserHeartRateZone5Low = _cursor.getColumnIndexOrThrow("userHeartRateZone5Low");
      final int _cursorIndexOfUserHeartRateZone5High = _cursor.getColumnIndexOrThrow("userHeartRateZone5High");
      final DailyActivitySummary _result;
      // An aggregate query without GROUP BY yields one row even when no readings match, with the
      // aggregate columns as SQL NULL.
      if(_cursor.moveToFirst()) {
        _result = new DailyActivitySummary();
        _result.setMaxHr(_cursor.getInt(_cursorIndexOfMaxHr));
        _result.setMinHr(_cursor.getInt(_cursorIndexOfMinHr));
        _result.setAvgHr(_cursor.getInt(_cursorIndexOfAvgHr));
        _result.setRestHr(_cursor.getInt(_cursorIndexOfRestHr));
        _result.setDate(_cursor.getString(_cursorIndexOfDate));
        _result.setZone1Time(_cursor.getLong(_cursorIndexOfZone1Time));
        _result.setZone2Time(_cursor.getLong(_cursorIndexOfZone2Time));
        _result.setZone3Time(_cursor.getLong(_cursorIndexOfZone3Time));
        _result.setZone4Time(_cursor.getLong(_cursorIndexOfZone4Time));
        _result.setZone5Time(_cursor.getLong(_cursorIndexOfZone5Time));
        _result.setOutZoneTime(_cursor.getLong(_cursorIndexOfOutZoneTime));
        _result.setUserHeartRateZone1Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone1Low));
        _result.setUserHeartRateZone2Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone2Low));
        _result.setUserHeartRateZone3Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone3Low));
        _result.setUserHeartRateZone4Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone4Low));
        _result.setUserHeartRateZone5Low(_cursor.getShort(_cursorIndexOfUserHeartRateZone5Low));
        _result.setUserHeartRateZone5High(_cursor.getShort(_cursorIndexOfUserHeartRateZone5High));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MinuteHeartRate>> getMinuteHeartRates(final String serialNumber,
      final String date) {
    // Returns one entry per minute of the day with the highest and the average reading; minutes
    // holds "HH:MM" text from strftime, and rows come out in hr_date order.
    final String _sql = "select Max(hr_value) as maxValue ,avg(hr_value) as avgValue,strftime('%H:%M',hr_date) as minutes from tbl_heart_rate_monitor where serial_number =? and strftime('%Y-%m-%d',hr_date)=? and hr_value!=0 group by strftime('%H',hr_date) ,strftime('%M',hr_date) order by hr_date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // getLiveData returns at once. compute later runs on Room's query executor while the LiveData
    // has active observers, and its result is posted to the LiveData.
    return new ComputableLiveData<List<MinuteHeartRate>>(__db.getQueryExecutor()) {
      // Holds the table observer so it is created and registered only once and stays strongly
      // reachable, since the tracker keeps only a weak reference to it.
      public InvalidationTracker.Observer _observer;

      @Override
      public List<MinuteHeartRate> compute() {
        // Registration happens in the first compute, so it runs on the executor thread, not the
        // caller's.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_heart_rate_monitor") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the data stale and reruns compute, so any write to
              // tbl_heart_rate_monitor, including insert and markSynced here, refreshes the
              // LiveData.
              invalidate();
            }
          };
          getDatabase(HeartRateDao.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final List<MinuteHeartRate> _result;
        // Each run reuses the same bound query, so the arguments fixed at call time apply to every
        // refresh; only the cursor is closed per run.
        final Cursor _cursor = getDatabase(HeartRateDao.this).query(_statement);
        try {
          final int _cursorIndexOfMaxValue = _cursor.getColumnIndexOrThrow("maxValue");
          final int _cursorIndexOfAvgValue = _cursor.getColumnIndexOrThrow("avgValue");
          final int _cursorIndexOfMinutes = _cursor.getColumnIndexOrThrow("minutes");
          final List<MinuteHeartRate> _tmpResult = new ArrayList<MinuteHeartRate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MinuteHeartRate _item;
            _item = new MinuteHeartRate();
            _item.setMaxValue(_cursor.getInt(_cursorIndexOfMaxValue));
            _item.setAvgValue(_cursor.getInt(_cursorIndexOfAvgValue));
            _item.setMinutes(_cursor.getString(_cursorIndexOfMinutes));
            _tmpResult.add(_item);
          }
          _result = _tmpResult;
        } finally {
          _cursor.close();
        }
        return _result;
      }

      // The pooled query is released only when this object is finalized, because every later
      // recompute still needs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<DailyHeartRateSummary> getDailyMaxAvgRestHr(final String serialNumber,
      final String date) {
    // Gives one summary for a device and day: the highest and the average non-zero reading, plus a
    // rest_hr that, not being aggregated, comes from one of the matching rows.
    final String _sql = "select Max(hr_value) as maxValue ,avg(hr_value) as avgValue, rest_hr as restHr from tbl_heart_rate_monitor where serial_number =? and strftime('%Y-%m-%d',hr_date)=? and hr_value!=0  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Uses the same refresh pattern as getMinuteHeartRates: the observer is registered on the
    // first compute, the bound query is reused, and it is released in finalize.
    return new ComputableLiveData<DailyHeartRateSummary>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public DailyHeartRateSummary compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_heart_rate_monitor") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(HeartRateDao.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final DailyHeartRateSummary _result;
        final Cursor _cursor = getDatabase(HeartRateDao.this).query(_statement);
        try {
          final int _cursorIndexOfMaxValue = _cursor.getColumnIndexOrThrow("maxValue");
          final int _cursorIndexOfAvgValue = _cursor.getColumnIndexOrThrow("avgValue");
          final int _cursorIndexOfRestHr = _cursor.getColumnIndexOrThrow("restHr");
          // Without GROUP BY this aggregate returns a row even when no readings match, so the
          // values are then SQL NULL.
          if(_cursor.moveToFirst()) {
            _result = new DailyHeartRateSummary();
            _result.setMaxValue(_cursor.getInt(_cursorIndexOfMaxValue));
            _result.setAvgValue(_cursor.getInt(_cursorIndexOfAvgValue));
            _result.setRestHr(_cursor.getInt(_cursorIndexOfRestHr));
          } else {
            _result = null;
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<DailyHeartRate>> getDailyHeartRates(final String serialNumber, final String fromDay,
      final String toDay) {
    // "between ? and ?" is inclusive and compares text, so bounds in zero-padded year-month-day
    // form select whole days. Groups are keyed on the day of the month (%d), and the day column
    // holds the year-month-day of one row in each group. The query has no ORDER BY, so the list
    // order is whatever SQLite produces.
    final String _sql = "select  Max(hr_value) as maxValue, avg(hr_value) avgValue,strftime('%Y-%m-%d',hr_date)as day from tbl_heart_rate_monitor where serial_number =? and strftime('%Y-%m-%d',hr_date) between ? and ? and hr_value!=0 group by strftime('%d',hr_date)";
    // Three arguments, bound in SQL order: serial number, then the start and end day.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (fromDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDay);
    }
    _argIndex = 3;
    if (toDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDay);
    }
    // Same refresh pattern as above; a change to the table reruns the ranged query with the same
    // three bound arguments.
    return new ComputableLiveData<List<DailyHeartRate>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<DailyHeartRate> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_heart_rate_monitor") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(HeartRateDao.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final List<DailyHeartRate> _result;
        final Cursor _cursor = getDatabase(HeartRateDao.this).query(_statement);
        try {
          final int _cursorIndexOfMaxValue = _cursor.getColumnIndexOrThrow("maxValue");
          final int _cursorIndexOfAvgValue = _cursor.getColumnIndexOrThrow("avgValue");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final List<DailyHeartRate> _tmpResult = new ArrayList<DailyHeartRate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyHeartRate _item;
            _item = new DailyHeartRate();
            _item.setMaxValue(_cursor.getInt(_cursorIndexOfMaxValue));
            _item.setAvgValue(_cursor.getInt(_cursorIndexOfAvgValue));
            _item.setDay(_cursor.getString(_cursorIndexOfDay));
            _tmpResult.add(_item);
          }
          _result = _tmpResult;
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        // Returns the three-argument query to the pool once this computable is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<DailyHeartRateSummary> getMaxAvgRestHrRange(final String serialNumber,
      final String fromDate, final String toDate) {
    // Summarizes an inclusive range of days. rest_hr is averaged and rounded: rest values 60, 61
    // and 61 average 60.67 and give 61. avgValue is not rounded, so getInt drops its fraction.
    final String _sql = "select  Max(hr_value) as maxValue, avg(hr_value) as avgValue , round(avg(rest_hr)) as restHr  from tbl_heart_rate_monitor where serial_number =? and strftime('%Y-%m-%d',hr_date) between ? and ? and hr_value!=0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 3;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    // Same refresh pattern; a null summary is posted only if the cursor has no row.
    return new ComputableLiveData<DailyHeartRateSummary>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public DailyHeartRateSummary compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_heart_rate_monitor") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(HeartRateDao.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final DailyHeartRateSummary _result;
        final Cursor _cursor = getDatabase(HeartRateDao.this).query(_statement);
        try {
          final int _cursorIndexOfMaxValue = _cursor.getColumnIndexOrThrow("maxValue");
          final int _cursorIndexOfAvgValue = _cursor.getColumnIndexOrThrow("avgValue");
          final int _cursorIndexOfRestHr = _cursor.getColumnIndexOrThrow("restHr");
          if(_cursor.moveToFirst()) {
            _result = new DailyHeartRateSummary();
            _result.setMaxValue(_cursor.getInt(_cursorIndexOfMaxValue));
            _result.setAvgValue(_cursor.getInt(_cursorIndexOfAvgValue));
            _result.setRestHr(_cursor.getInt(_cursorIndexOfRestHr));
          } else {
            _result = null;
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        // Released here, not in compute, because each recompute reuses the bound range.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<DailyHeartRateSummary> getMonthlyMaxAvgRestHr(final String serialNumber,
      final String month, final String year) {
    // Summarizes one calendar month. strftime('%Y') gives four digits and '%m' two zero-padded
    // digits, so month must be given like "03"; "3" matches nothing. round(..., 1) keeps one
    // decimal for the maximum, and round(avg) rounds to a whole number, so 72.5 becomes 73.
    final String _sql = "select  round(Max(hr_value),1) as maxValue, round(avg(hr_value))as  avgValue , round(avg(rest_hr)) as restHr  from tbl_heart_rate_monitor where serial_number =? and strftime('%Y',hr_date) =? and strftime('%m',hr_date) =? and hr_value!=0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    // The year is bound at index 2 and the month at index 3 to follow the SQL, the reverse of the
    // parameter order.
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    // Same refresh pattern, rerun with the bound serial, year and month.
    return new ComputableLiveData<DailyHeartRateSummary>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public DailyHeartRateSummary compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_heart_rate_monitor") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(HeartRateDao.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final DailyHeartRateSummary _result;
        final Cursor _cursor = getDatabase(HeartRateDao.this).query(_statement);
        try {
          final int _cursorIndexOfMaxValue = _cursor.getColumnIndexOrThrow("maxValue");
          final int _cursorIndexOfAvgValue = _cursor.getColumnIndexOrThrow("avgValue");
          final int _cursorIndexOfRestHr = _cursor.getColumnIndexOrThrow("restHr");
          if(_cursor.moveToFirst()) {
            _result = new DailyHeartRateSummary();
            _result.setMaxValue(_cursor.getInt(_cursorIndexOfMaxValue));
            _result.setAvgValue(_cursor.getInt(_cursorIndexOfAvgValue));
            _result.setRestHr(_cursor.getInt(_cursorIndexOfRestHr));
          } else {
            _result = null;
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<WeeklyHeartRate>> getWeeklyHeartRates(final String serialNumber,
      final String month, final String year) {
    // Returns one entry per week inside the given month. %W yields the Monday-based week of the
    // year as two-digit text from 00 to 53, stored in week. A week that crosses a month boundary
    // appears in both months' results, each counting only its own month's readings.
    final String _sql = "select  round(Max(hr_value),1) as maxValue, round(avg(hr_value))as  avgValue,strftime('%W',hr_date)as week from tbl_heart_rate_monitor where serial_number =? and strftime('%Y',hr_date) =? and strftime('%m',hr_date) =? and hr_value!=0 group by strftime('%W',hr_date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    // Same refresh pattern; each table change rebuilds the whole weekly list.
    return new ComputableLiveData<List<WeeklyHeartRate>>(__db.getQueryExecutor()) {
      public InvalidationTracker.Observer _observer;

      @Override
      public List<WeeklyHeartRate> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_heart_rate_monitor") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          getDatabase(HeartRateDao.this).getInvalidationTracker().addWeakObserver(_observer);
        }
        final List<WeeklyHeartRate> _result;
        final Cursor _cursor = getDatabase(HeartRateDao.this).query(_statement);
        try {
          final int _cursorIndexOfMaxValue = _cursor.getColumnIndexOrThrow("maxValue");
          final int _cursorIndexOfAvgValue = _cursor.getColumnIndexOrThrow("avgValue");
          final int _cursorIndexOfWeek = _cursor.getColumnIndexOrThrow("week");
          final List<WeeklyHeartRate> _tmpResult = new ArrayList<WeeklyHeartRate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeeklyHeartRate _item;
            _item = new WeeklyHeartRate();
            _item.setMaxValue(_cursor.getInt(_cursorIndexOfMaxValue));
            _item.setAvgValue(_cursor.getInt(_cursorIndexOfAvgValue));
            _item.setWeek(_cursor.getString(_cursorIndexOfWeek));
            _tmpResult.add(_item);
          }
          _result = _tmpResult;
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the computable is collected; until then every recompute
        // reuses it.
        _statement.release();
      }
    }.getLiveData();
  }
}
