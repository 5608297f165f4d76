/*
 * Implements CyclingSummaryDao by writing SummaryCycleActivity objects into tbl_cycling_summary
 * through one INSERT OR REPLACE statement. The constructor builds a single insertion adapter that
 * holds the SQL and binds the thirteen columns. Both insert methods reuse that adapter inside a
 * transaction on the shared RoomDatabase and return what it gives back.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Room DAO for tbl_cycling_summary: one row per activity summary the watch reports.
 */
public final class CyclingSummaryDao_Impl implements CyclingSummaryDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<SummaryCycleActivity> __insertionAdapterOfSummaryCycleActivity;

    public CyclingSummaryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSummaryCycleActivity = new EntityInsertionAdapter<SummaryCycleActivity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on its primary key or a
                // unique column deletes the old row and takes its place, so inserting the same
                // summary again does not fail.
                return "INSERT OR REPLACE INTO `tbl_cycling_summary`(`id`,`serial_number`,`watch_level_id`,`type_id`,`activity_index`,`start_year`,`start_month`,`start_day`,`start_hour`,`start_minute`,`start_second`,`activity_type`,`activity_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SummaryCycleActivity value) {
                // Placeholders are numbered from 1 in the column order of the query, so a column
                // added there needs a bind at the matching index. Text fields get bindNull when
                // null, and numeric fields go through bindLong.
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
    public Long insert(SummaryCycleActivity summary) {
        __db.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the insert returns. If it throws,
            // endTransaction in the finally block closes the transaction unmarked, so nothing is
            // committed.
            long id = __insertionAdapterOfSummaryCycleActivity.insertAndReturnId(summary);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long[] insertAll(List<SummaryCycleActivity> summaries) {
        __db.beginTransaction();
        try {
            // All summaries share one transaction, so an exception on any of them leaves none
            // committed.
            Long[] ids = __insertionAdapterOfSummaryCycleActivity.insertAndReturnIdsArrayBox(summaries);
            __db.setTransactionSuccessful();
            return ids;
        } finally {
            __db.endTransaction();
        }
    }
}
