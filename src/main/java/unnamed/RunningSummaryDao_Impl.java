/*
 * Writes RunningSummaryRecord rows through one insertion adapter built in the constructor. Each
 * public insert opens a transaction, lets the adapter bind and run the statement, marks the
 * transaction successful and closes it in finally. Because the statement is INSERT OR REPLACE,
 * SQLite replaces a row that clashes with an existing key or unique constraint instead of failing.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Room DAO for tbl_running_summary: one row per activity summary the watch reports.
 */
public final class RunningSummaryDao_Impl implements RunningSummaryDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<RunningSummaryRecord> __insertionAdapterOfRunningSummaryRecord;

    public RunningSummaryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRunningSummaryRecord = new EntityInsertionAdapter<RunningSummaryRecord>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes below: id is 1, serial_number is 2,
                // and so on up to activity_date at 13. Adding a column means changing both this
                // list and bind.
                return "INSERT OR REPLACE INTO `tbl_running_summary`(`id`,`serial_number`,`watch_level_id`,`type_id`,`activity_index`,`start_year`,`start_month`,`start_day`,`start_hour`,`start_minute`,`start_second`,`activity_type_ID`,`activity_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RunningSummaryRecord value) {
                // Nullable strings bind NULL explicitly. The numeric fields all go through
                // bindLong, so short and byte values such as activityIndex and activityType widen
                // without loss.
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
    public Long insert(RunningSummaryRecord summary) {
        __db.beginTransaction();
        try {
            long id = __insertionAdapterOfRunningSummaryRecord.insertAndReturnId(summary);
            // Without this call, endTransaction rolls the insert back. An exception from the
            // adapter skips this line, so the row is discarded.
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long[] insertAll(List<RunningSummaryRecord> summaries) {
        __db.beginTransaction();
        try {
            // All rows share one transaction, so a failure on any row rolls back the whole list.
            // The returned ids follow the list's order.
            Long[] ids = __insertionAdapterOfRunningSummaryRecord.insertAndReturnIdsArrayBox(summaries);
            __db.setTransactionSuccessful();
            return ids;
        } finally {
            __db.endTransaction();
        }
    }
}
