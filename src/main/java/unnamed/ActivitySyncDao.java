package unnamed;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.renvaria.sdk.ble.database.AppDataBase;

/**
 * When the watch's sessions were last in step with the server.
 */
public class ActivitySyncDao {

    public final AppDataBase database;

    public ActivitySyncDao(Context context) {
        database = AppDataBase.getInstance(context);
    }

    /**
     * The start (yyyy-MM-dd HH:mm:ss) of the newest session of the watch that the server holds,
     * across all kinds of session, or null when it holds none.
     */
    public String getLastSyncDate(String serialNumber) {
        String[] tables = {"tbl_walking_activity_header", "tbl_running_activity_header", "tbl_cycling_activity_header",
                "tbl_swimming_activity_header", "tbl_triathlon_activity_header", "tbl_biking_activity_header",
                "tbl_hiking_activity_header"};
        StringBuilder sql = new StringBuilder("SELECT max(activity_date) FROM (");
        for (int i = 0; i < tables.length; i++) {
            sql.append(i == 0 ? "" : " UNION ALL ").append("SELECT activity_date FROM ").append(tables[i])
                    .append(" WHERE serial_number =? AND fitnessSessionId IS NOT NULL");
        }
        sql.append(")");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql.toString(), tables.length);
        for (int i = 1; i <= tables.length; i++) {
            statement.bindString(i, serialNumber);
        }
        Cursor cursor = database.query(statement);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
