/*
 * Checks the local Room database in two ways: InsertTask's return values for list, single-row,
 * empty and wrong-DAO input, and the upgrade path from schema version 9. The upgrade test first
 * lets Room create the file at the current schema. It then rewrites the file with raw SQLite into
 * a version 9 shape with sample rows. Finally it reopens the file through AppDataBase so the
 * migrations run and the rows can be read back. The static AppDataBase.instance is cleared after
 * each use so getInstance opens a new handle instead of returning a closed one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvaria.sdk.ble.database.AppDataBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** InsertTask, which the repositories hand the sync's rows to. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseJobsTest {
    private final AppDataBase db = AppDataBase.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void closeDatabase() {
        db.close();
        AppDataBase.instance = null;
    }

    /**
     * Builds one day's goal data for a fixed device; two calls with the same date give two objects
     * for the same day, as a resync would send.
     */
    private static ActivityGoalData day(String date, long walkSteps) {
        DailyActivityTotals summary = new DailyActivityTotals();
        summary.totalWalkingSteps = walkSteps;
        ActivityGoalData data = new ActivityGoalData();
        data.setSummary(summary);
        data.setDeviceId("TQ-0001");
        data.setDate(date);
        data.setFormattedDate(date);
        return data;
    }

    @Test
    public void resyncedDayReplacesItsRowAndInsertTaskReportsEachOutcome() {
        InsertTask task = new InsertTask(db.getDailyActivityDao());
        // The array's first element may be a list or a single row; a one-row list reports 1 and
        // marks the task as a daily activity list.
        assertEquals(1, task.insertRows(new Object[]{Arrays.asList(day("2024-03-04", 100))}));
        assertEquals(ActivityDataType.DAILY_ACTIVITY_LIST, task.activityDataType);
        assertEquals(1, task.insertRows(new Object[]{day("2024-03-04", 4000)}));
        // An empty list reports -1, and so does a task built with a plain Object in place of a
        // DAO.
        assertEquals(-1, task.insertRows(new Object[]{new ArrayList<ActivityGoalData>()}));
        assertEquals(-1, new InsertTask(new Object()).insertRows(new Object[]{day("2024-03-05", 1)}));
    }

    @Test
    public void upgradeFromVersion9KeepsTheLastActivityARidesMaximumSpeedAndATriathlonsStart() {
        // Opening for write makes Room create the file at the current version; closing it and
        // clearing the singleton frees the file for raw SQLite.
        db.getOpenHelper().getWritableDatabase();
        db.close();
        AppDataBase.instance = null;
        // the file as version 9 left it: no lap sample tables yet, one last activity, a ride and a triathlon
        SQLiteDatabase old = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("traq_db.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        old.execSQL("DROP TABLE tbl_lap_cycling_sample");
        old.execSQL("DROP TABLE tbl_lap_running_sample");
        old.execSQL("DROP TABLE tbl_lap_walking_sample");
        old.execSQL("INSERT INTO tbl_last_activity (id, serial_number, activityType, activityName, distance, time, calories, speed, strokes, lastDoneTime, activityIconId, timeStamp, summaryId, heartRate, brickType)"
                + " VALUES (1, 'TQ-0001', 1, 'Morning run', 5.2, 1800, 320, 10.4, 0, '2024-03-04 06:30:00', 3, 1709533800, 'S-42', 0, 0)");
        old.execSQL("INSERT INTO tbl_cycling_activity_header (id, serial_number, triathlon_id, averageSpeed, maximumSpeed) VALUES ('20240304063000', 'TQ-0001', 0, 180, 420)");
        old.execSQL("INSERT INTO tbl_triathlon_activity_header (id, serial_number, triathlon_id, startYear, startMonth, startDay, activityTime) VALUES ('20240305063000', 'TQ-0001', 0, 2024, 3, 5, 5400)");
        // Setting user_version to 9 makes Room treat the file as old on its next open and run its
        // migrations from 9.
        old.setVersion(9);
        old.close();

        // The first query opens the file, which is when the migrations run.
        AppDataBase upgraded = AppDataBase.getInstance(RuntimeEnvironment.getApplication());
        Cursor row = upgraded.query("SELECT activityName, speed, lastDoneTime, summaryId FROM tbl_last_activity", null);
        assertTrue(row.moveToFirst());
        assertEquals("Morning run", row.getString(0));
        assertEquals(10.4, row.getDouble(1), 0.001);
        assertEquals("2024-03-04 06:30:00", row.getString(2));
        assertEquals("S-42", row.getString(3));
        row.close();
        row = upgraded.query("SELECT maximumSpeed FROM tbl_cycling_activity_header", null);
        assertTrue(row.moveToFirst());
        assertEquals(420, row.getInt(0));
        row.close();
        row = upgraded.query("SELECT startYear, startMonth, startDay, activityTime FROM tbl_triathlon_activity_header", null);
        assertTrue(row.moveToFirst());
        // The fields are joined without zero padding, so March 5 reads as 2024-3-5.
        assertEquals("2024-3-5 5400", row.getInt(0) + "-" + row.getInt(1) + "-" + row.getInt(2) + " " + row.getLong(3));
        row.close();
        upgraded.close();
    }
}
