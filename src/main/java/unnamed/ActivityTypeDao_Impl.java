/*
 * Each insert runs in its own transaction. The adapter binds a record into a prepared INSERT OR
 * REPLACE statement, and the transaction is marked successful only after the insert returns, so a
 * failing insert is rolled back when endTransaction runs in finally.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Room DAO for tbl_activity_type. The sport code is the key, so inserting a code again replaces
 * its row.
 */
public final class ActivityTypeDao_Impl implements ActivityTypeDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ActivityTypeRecord> __insertionAdapterOfActivityTypeRecord;

    public ActivityTypeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfActivityTypeRecord = new EntityInsertionAdapter<ActivityTypeRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tbl_activity_type`(`serial_number`,`activity_type`,`activity_name`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActivityTypeRecord value) {
                // Null strings are bound as SQL NULL explicitly; the byte sport code is widened to
                // long and cannot be null.
                if (value.serialNumber == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.serialNumber);
                }
                stmt.bindLong(2, value.activityType);
                if (value.activityName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.activityName);
                }
            }
        };
    }

    @Override
    public Long insert(ActivityTypeRecord activityType) {
        __db.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted or replacing row, boxed into the Long
            // return value.
            long id = __insertionAdapterOfActivityTypeRecord.insertAndReturnId(activityType);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long[] insertAll(List<ActivityTypeRecord> activityTypes) {
        __db.beginTransaction();
        try {
            // All records go in one transaction, so one failing record leaves none of the list
            // written; the ids follow the list's order.
            Long[] ids = __insertionAdapterOfActivityTypeRecord.insertAndReturnIdsArrayBox(activityTypes);
            __db.setTransactionSuccessful();
            return ids;
        } finally {
            __db.endTransaction();
        }
    }
}
