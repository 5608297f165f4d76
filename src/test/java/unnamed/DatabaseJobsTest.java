package unnamed;

import static org.junit.Assert.assertEquals;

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

    private static ActivityGoalData day(String date, long walkSteps) {
        ActivitySummary3 summary = new ActivitySummary3();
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
        assertEquals(1, task.insertRows(new Object[]{Arrays.asList(day("2024-03-04", 100))}));
        assertEquals(ActivityDataType.DAILY_ACTIVITY_LIST, task.activityDataType);
        assertEquals(1, task.insertRows(new Object[]{day("2024-03-04", 4000)}));
        assertEquals(-1, task.insertRows(new Object[]{new ArrayList<ActivityGoalData>()}));
        assertEquals(-1, new InsertTask(new Object()).insertRows(new Object[]{day("2024-03-05", 1)}));
    }
}
