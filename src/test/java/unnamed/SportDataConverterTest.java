package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.lifecycle.ViewModelProvider;

import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.sdk.ble.database.AppDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a sync on the home screen stores from the stand-in watch's answers; the leg orders of
 * triathlons and bricks.
 */
@RunWith(RobolectricTestRunner.class)
public class SportDataConverterTest extends CloudTestSupport {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private ActivityController<DashboardActivity> dashboardActivity;

    @Before
    public void freshDatabase() {
        AppDataBase.instance = null;
        // the view-model factory keeps the first test's Application, and with it that test's files
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    @After
    public void closeDashboardAndDatabase() {
        // the dashboard listens on the app-wide bus until it is destroyed
        if (dashboardActivity != null) {
            dashboardActivity.destroy();
        }
        if (AppDataBase.instance != null) {
            AppDataBase.instance.close();
            AppDataBase.instance = null;
        }
    }

    /** The home screen as the app opens it once the watch is paired, and a sync tapped there. */
    private void syncOnTheHomeScreen() {
        signedInWithAConnectedWatch(link);
        dashboardActivity = Robolectric.buildActivity(DashboardActivity.class).setup();
        tapSync(link, dashboardActivity.get());
    }

    /** The rows of a query, each as strings, once at least one is stored. */
    private List<String[]> rows(String sql) {
        List<String[]> rows = new ArrayList<>();
        link.await(() -> {
            rows.clear();
            try (Cursor cursor = AppDataBase.getInstance(link.app).getOpenHelper().getReadableDatabase().query(sql)) {
                while (cursor.moveToNext()) {
                    String[] row = new String[cursor.getColumnCount()];
                    for (int c = 0; c < row.length; c++) {
                        row[c] = cursor.getString(c);
                    }
                    rows.add(row);
                }
            }
            return !rows.isEmpty();
        });
        return rows;
    }

    /** A day as the watch keeps it: 1024 bytes; 5-minute heart rates from 648 (120) and 768 (168). */
    private static byte[] day(int dayOfMonth, int walkingSteps, int restHeartRate, int... heartRates) {
        ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 0x44415901).putShort(4, (short) 2024).put(6, (byte) 5).put(7, (byte) dayOfMonth);
        b.putInt(12, walkingSteps);
        b.put(149, (byte) restHeartRate);
        for (int i = 0; i < heartRates.length; i++) {
            b.put(i < 120 ? 648 + i : 768 + i - 120, (byte) heartRates[i]);
        }
        return b.array();
    }

    /** A record header as the watch sends it for its last activity (a triathlon's is 512 bytes). */
    private static ByteBuffer header(int type, int size) {
        ByteBuffer b = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 0x5A5A0001);
        b.putShort(4, (short) 2024).put(6, (byte) 5).put(7, (byte) 14).put(8, (byte) 7).put(9, (byte) 30).put(10, (byte) 5);
        b.put(11, (byte) type);
        b.putShort(12, (short) 2024).put(14, (byte) 5).put(15, (byte) 14).put(16, (byte) 8).put(17, (byte) 10).put(18, (byte) 0);
        b.put(19, (byte) 5);
        return b;
    }

    @Test
    public void watchDaysAreStoredByDateWithTheirFiveMinuteHeartRates() {
        // 0 and 255 mean no reading: skipped, yet each still takes its five minutes
        link.watch.dailyRecords.add(day(13, 8042, 58, 70, 0, 255, 90));
        syncOnTheHomeScreen();

        String[] stored = rows("SELECT id, activity_date, serial_number, totalWalkingSteps FROM tbl_daily_activity").get(0);
        assertEquals(Arrays.asList("2024-5-13", "2024-05-13", link.watch.serial, "8042"), Arrays.asList(stored));
        List<String[]> heartRates = rows("SELECT hr_date, hr_value, rest_hr FROM tbl_heart_rate_monitor ORDER BY hr_date");
        assertEquals(2, heartRates.size());
        assertEquals(Arrays.asList("2024-05-13 00:00:00", "70", "58"), Arrays.asList(heartRates.get(0)));
        assertEquals(Arrays.asList("2024-05-13 00:15:00", "90", "58"), Arrays.asList(heartRates.get(1)));
    }

    @Test
    public void aTriathlonOfTwoLegsIsStoredAsABrickWithItsOrder() {
        ByteBuffer brick = header(6, 512);
        brick.put(20, (byte) ActivityTypeCode.SR.getActivityUnit());
        brick.putInt(40, 3600);
        // legs: distance and calories at 72/76, 132/136, 192/196; average heart rate at 114, 174
        brick.putInt(72, 1500).putInt(76, 90000).put(114, (byte) 150);
        brick.putInt(132, 5000).putInt(136, 300000).put(174, (byte) 160);
        link.watch.records.put("7:0", brick.array());
        syncOnTheHomeScreen();

        String[] last = rows("SELECT activityName, activityType, brickType, distance, calories, time, heartRate FROM tbl_last_activity").get(0);
        assertEquals(Arrays.asList("Brick", "7", String.valueOf(ActivityTypeCode.SR.getActivityUnit()), "6500", "390000", "3600", "155"),
                Arrays.asList(last));
    }

    @Test
    public void theWatchsActivityListGoesToEachSportsSummaryTable() {
        String[] tables = {"tbl_running_summary", "tbl_cycling_summary", "tbl_walking_summary", "tbl_hiking_summary",
                "tbl_biking_summary", "tbl_swimming_summary", "tbl_triathlon_summary"};
        for (int type = 0; type < tables.length; type++) {
            link.watch.summaries.add(new byte[]{(byte) 0xE8, 0x07, 5, 14, 7, (byte) (30 + type), 0, (byte) type});
        }
        link.watch.records.put("7:0", header(0x82, 256).array());
        syncOnTheHomeScreen();

        for (int type = 0; type < tables.length; type++) {
            String[] row = rows("SELECT id, activity_date, serial_number FROM " + tables[type]).get(0);
            assertEquals(tables[type], Arrays.asList("2024-5-14-7-" + (30 + type) + "-0", "2024-5-14 7:" + (30 + type) + ":0", link.watch.serial),
                    Arrays.asList(row));
        }
    }

    @Test
    public void eachLegOrderMapsToItsUnitAndBack() {
        for (ActivityTypeCode code : ActivityTypeCode.values()) {
            List<String> legs = SportDataConverter.toActivityList(code.getActivityUnit());
            assertEquals(code.name(), code.getActivityUnit(), SportDataConverter.activityOrderUnit(legs.toArray(new String[0])));
        }
        // an order that matches none is taken as swim, cycle, run
        assertEquals(ActivityTypeCode.SCR.getActivityUnit(), SportDataConverter.activityOrderUnit(new String[]{"RUN", "RUN"}));
    }
}
