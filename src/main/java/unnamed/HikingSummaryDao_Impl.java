/*
 * Writes and observes rows of tbl_hiking_summary for MessageEntity values. An insertion adapter
 * binds the thirteen columns of each entity; insert and insertAll run it inside a transaction and
 * return SQLite row ids. observeByFilter prepares one query per serial number and returns LiveData
 * that recomputes on the query executor whenever the table is invalidated. The prepared statement
 * is reused on every recompute and released only in finalize.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO for tbl_hiking_summary: one row per activity summary the watch reports.
 */
public final class HikingSummaryDao_Impl implements CyclingHeaderDao {
    public final RoomDatabase __db;
    /**
     * Shared by both insert methods; it holds the statement text and the binding of each entity.
     */
    public final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

    public HikingSummaryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, an insert that conflicts with an existing row replaces that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `tbl_hiking_summary`(`id`,`serial_number`,`watch_level_id`,`type_id`,`activity_index`,`start_year`,`start_month`,`start_day`,`start_hour`,`start_minute`,`start_second`,`activity_type`,`activity_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
                // Nullable strings must bind NULL explicitly, because bindString does not accept
                // null.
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
                // Placeholders follow the column list order, so index 4 is type_id. The short and
                // byte fields widen to long without loss.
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
    public Long insert(MessageEntity summary) {
        // setTransactionSuccessful must run before endTransaction; if the insert throws, it is
        // skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
            long id = __insertionAdapterOfMessageEntity.insertAndReturnId(summary);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long[] insertAll(List<MessageEntity> summaries) {
        __db.beginTransaction();
        try {
            // All rows commit together. If any insert throws, the ones before it are rolled back
            // as well.
            Long[] ids = __insertionAdapterOfMessageEntity.insertAndReturnIdsArrayBox(summaries);
            __db.setTransactionSuccessful();
            return ids;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<MessageEntity>> observeByFilter(String serialNumber) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_hiking_summary WHERE serial_number =?", 1);
        // SQL never matches serial_number = NULL, so a null serial number yields an empty list.
        if (serialNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, serialNumber);
        }
        return new ComputableLiveData<List<MessageEntity>>(__db.getQueryExecutor()) {
            public InvalidationTracker.Observer _observer;

            @Override
            public List<MessageEntity> compute() {
                // Created on the first compute only. The tracker holds it weakly, and this field
                // keeps it alive as long as the LiveData.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("tbl_hiking_summary") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any write to tbl_hiking_summary marks the data stale and schedules
                            // compute again.
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Reuses the statement and its bound argument on every recompute.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MessageEntity _item = new MessageEntity();
                        // getColumnIndexOrThrow throws if the column is missing from the result.
                        _item.id = _cursor.getString(_cursor.getColumnIndexOrThrow("id"));
                        _item.serialNumber = _cursor.getString(_cursor.getColumnIndexOrThrow("serial_number"));
                        _item.watchLevelId = _cursor.getInt(_cursor.getColumnIndexOrThrow("watch_level_id"));
                        _item.typeId = _cursor.getInt(_cursor.getColumnIndexOrThrow("type_id"));
                        _item.activityIndex = _cursor.getShort(_cursor.getColumnIndexOrThrow("activity_index"));
                        _item.startYear = _cursor.getShort(_cursor.getColumnIndexOrThrow("start_year"));
                        _item.startMonth = _cursor.getInt(_cursor.getColumnIndexOrThrow("start_month"));
                        _item.startDay = _cursor.getInt(_cursor.getColumnIndexOrThrow("start_day"));
                        _item.startHour = _cursor.getInt(_cursor.getColumnIndexOrThrow("start_hour"));
                        _item.startMinute = _cursor.getInt(_cursor.getColumnIndexOrThrow("start_minute"));
                        _item.startSecond = _cursor.getInt(_cursor.getColumnIndexOrThrow("start_second"));
                        // Bind stored a byte, so the value is in -128..127 and the cast back is
                        // exact.
                        _item.activityType = (byte) _cursor.getShort(_cursor.getColumnIndexOrThrow("activity_type"));
                        _item.activityDate = _cursor.getString(_cursor.getColumnIndexOrThrow("activity_date"));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor even when reading a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}
