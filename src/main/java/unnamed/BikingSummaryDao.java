/*
 * Reads and writes biking summary rows in tbl_biking_summary through a Room database. Writes go
 * through one insertion adapter, built in the constructor, that binds a BikingSummary's thirteen
 * fields into an INSERT OR REPLACE statement; insert and insertAll each wrap that adapter in a
 * transaction. getBySerialNumber binds its filter once and returns LiveData that runs the query on
 * the database's query executor and rebuilds the list whenever the table is invalidated. All three
 * paths share the database field, and getDatabase exposes it to the inner classes.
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

public final class BikingSummaryDao implements BikingSummaryDaoBase {
    /**
     * Owning database, used for transactions, for running queries, for the query executor and for
     * the invalidation tracker.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<BikingSummary> __insertionAdapterOfBikingSummary;

    public BikingSummaryDao(RoomDatabase __db) {
        this.__db = __db;
        // Created once per DAO and reused for every insert: createQuery supplies the SQL, and bind
        // fills the compiled statement for each entity written.
        this.__insertionAdapterOfBikingSummary = new EntityInsertionAdapter<BikingSummary>(__db) {
            @Override
            public String createQuery() {
                // The thirteen placeholders follow the column list, and bind must fill them in the
                // same 1-based order. OR REPLACE deletes a row that clashes on a uniqueness
                // constraint and writes the new one instead of failing.
                return "INSERT OR REPLACE INTO `tbl_biking_summary`(`id`,`serial_number`,`watch_level_id`,`type_id`,`activity_index`,`start_year`,`start_month`,`start_day`,`start_hour`,`start_minute`,`start_second`,`activity_type`,`activity_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BikingSummary value) {
                // id, serialNumber and activityDate are null-checked and bind SQL NULL when
                // absent. The other ten fields go through bindLong, so an activityType of 3, for
                // example, is stored as the integer 3.
                if (value.id== null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.serialNumber== null) {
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
    public Long insert(BikingSummary summary) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the insert back; on success it commits. The returned long is boxed
        // to Long.
        __db.beginTransaction();
        try {
            long id = __insertionAdapterOfBikingSummary.insertAndReturnId(summary);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long[] insertAll(List<BikingSummary> summaries) {
        __db.beginTransaction();
        try {
            // The whole list shares one transaction, so a failure on any row rolls back the rows
            // already written in this call.
            Long[] ids = __insertionAdapterOfBikingSummary.insertAndReturnIdsArrayBox(summaries);
            __db.setTransactionSuccessful();
            return ids;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<BikingSummary>> getBySerialNumber(String serialNumber) {
        // The statement is acquired with one argument slot and bound here, once. Every recompute
        // of the LiveData below reuses it, and it goes back to Room's pool only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_biking_summary WHERE serial_number =?", 1);
        // A null serial number binds NULL, and serial_number = NULL is never true in SQL, so the
        // list is then always empty.
        if (serialNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, serialNumber);
        }
        // compute runs on the database's query executor, not on the thread that called
        // getBySerialNumber.
        return new ComputableLiveData<List<BikingSummary>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public List<BikingSummary> compute() {
                // The observer is registered on the first compute only, and later computes reuse
                // it. The tracker holds it weakly, so it can be dropped once this LiveData is
                // unreachable; this field keeps it alive for as long as the LiveData is reachable.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_biking_summary") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any write to tbl_biking_summary marks the data stale. The LiveData
                            // then runs compute again and delivers a fresh list.
                            invalidate();
                        }
                    };
                    getDatabase(BikingSummaryDao.this).getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = getDatabase(BikingSummaryDao.this).query(_statement);
                try {
                    // Columns are looked up by name because the query uses SELECT *. A missing
                    // column throws IllegalArgumentException rather than reading the wrong index.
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
                    // The list is presized to the row count so it need not grow while filling.
                    final List<BikingSummary> _result = new ArrayList<BikingSummary>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BikingSummary _item;
                        _item = new BikingSummary();
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final String _tmpSerialNumber;
                        _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                        _item.serialNumber = _tmpSerialNumber;
                        final int _tmpWatchLevelId;
                        _tmpWatchLevelId = _cursor.getInt(_cursorIndexOfWatchLevelId);
                        _item.watchLevelId = _tmpWatchLevelId;
                        final int _tmpTypeId;
                        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        _item.typeId = _tmpTypeId;
                        final short _tmpActivityIndex;
                        // activityIndex and startYear are read as short; the other numeric columns
                        // are read as int.
                        _tmpActivityIndex = _cursor.getShort(_cursorIndexOfActivityIndex);
                        _item.activityIndex = _tmpActivityIndex;
                        final short _tmpStartYear;
                        _tmpStartYear = _cursor.getShort(_cursorIndexOfStartYear);
                        _item.startYear = _tmpStartYear;
                        final int _tmpStartMonth;
                        _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
                        _item.startMonth = _tmpStartMonth;
                        final int _tmpStartDay;
                        _tmpStartDay = _cursor.getInt(_cursorIndexOfStartDay);
                        _item.startDay = _tmpStartDay;
                        final int _tmpStartHour;
                        _tmpStartHour = _cursor.getInt(_cursorIndexOfStartHour);
                        _item.startHour = _tmpStartHour;
                        final int _tmpStartMinute;
                        _tmpStartMinute = _cursor.getInt(_cursorIndexOfStartMinute);
                        _item.startMinute = _tmpStartMinute;
                        final int _tmpStartSecond;
                        _tmpStartSecond = _cursor.getInt(_cursorIndexOfStartSecond);
                        _item.startSecond = _tmpStartSecond;
                        final byte _tmpActivityType;
                        // activity_type is read as a short and narrowed to byte, which keeps only
                        // the low 8 bits: a stored 300 becomes 44, and 200 becomes -56.
                        _tmpActivityType = (byte) _cursor.getShort(_cursorIndexOfActivityType);
                        _item.activityType = _tmpActivityType;
                        final String _tmpActivityDate;
                        _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
                        _item.activityDate = _tmpActivityDate;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if a column lookup or read throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Static accessor through which the anonymous compute and observer code reaches this DAO's
     * database.
     */
    public static RoomDatabase getDatabase(BikingSummaryDao dao) {
        return dao.__db;
    }
}
