package com.renvaria.android.traq.dashboard.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.sdk.ble.database.AppDataBase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import unnamed.ActivitySummary4;

@RunWith(RobolectricTestRunner.class)
public class RecordPullTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private static final byte OUTDOOR_WALK = (byte) 0x82;

    @Before
    public void freshDatabase() {
        if (AppDataBase.instance != null) {
            AppDataBase.instance.close();
            AppDataBase.instance = null;
        }
        // as TraqApplication does at start
        PreferenceManager.init(link.app);
    }

    /** An outdoor walk as the watch keeps it: 256-byte header, 60 lap segments, GPS samples. */
    private static byte[] walkRecord(int day, int samples) {
        ByteBuffer b = ByteBuffer.allocate(256 + 3840 + 20 * samples).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 0x5A5A0001);
        b.putShort(4, (short) 2024).put(6, (byte) 5).put(7, (byte) day).put(8, (byte) 7).put(9, (byte) 30).put(10, (byte) 0);
        b.put(11, OUTDOOR_WALK);
        b.putShort(12, (short) 2024).put(14, (byte) 5).put(15, (byte) day).put(16, (byte) 8).put(17, (byte) 10).put(18, (byte) 0);
        b.put(19, (byte) 5);
        b.putInt(20, samples);
        b.put(24, (byte) 1);
        b.putInt(28, 2400).putInt(32, 2300).putInt(36, 4321).putInt(40, 3150).putInt(44, 210);
        b.putLong(256, 2400L);
        for (int i = 0; i < samples; i++) {
            int at = 4096 + 20 * i;
            b.putInt(at, 775000000 + i * 1000).putInt(at + 4, 129000000 + i * 1000);
            b.putInt(at + 8, 10).putShort(at + 16, (short) 12).put(at + 18, (byte) 101);
        }
        return b.array();
    }

    private static ActivitySummary4 summary(int day, short index) throws Exception {
        ActivitySummary4 summary = new ActivitySummary4();
        summary.setActivityType((byte) 2);
        summary.setActivityIndex(index);
        summary.setStartYear(2024);
        summary.setStartMonth((short) 5);
        summary.setStartDay((short) day);
        summary.setStartHour((short) 7);
        summary.setStartMinute((short) 30);
        return summary;
    }

    private GetSampleDataService pull(ArrayList<ActivitySummary4> summaries, ArrayList<String> stored) {
        Intent intent = new Intent(link.app, GetSampleDataService.class);
        intent.putExtra("activitySummaryList", summaries);
        intent.putExtra("serialNumber", link.watch.serial);
        intent.putStringArrayListExtra("listOfActivityDate", stored);
        ServiceController<GetSampleDataService> controller = Robolectric.buildService(GetSampleDataService.class, intent).create().startCommand(0, 1);
        GetSampleDataService service = controller.get();
        link.await(() -> shadowOf(service).isStoppedBySelf());
        // the system destroys a service that stopped itself
        controller.destroy();
        return service;
    }

    private String queryOne(String sql, String... args) {
        try (Cursor cursor = AppDataBase.getInstance(link.app).query(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void eachNewActivitysRecordIsStoredWithItsSamplesAndLaps() throws Exception {
        link.watch.records.put("2:0", walkRecord(14, 3));
        link.startConnected();
        ArrayList<ActivitySummary4> summaries = new ArrayList<>();
        summaries.add(summary(14, (short) 0));

        pull(summaries, new ArrayList<>());

        assertEquals("4321", queryOne("select totalSteps from tbl_walking_activity_header where id=?", "2024-05-14T07:30:00"));
        assertEquals("2024-05-14 07:30:00", queryOne("select activity_date from tbl_walking_activity_header where id=?", "2024-05-14T07:30:00"));
        assertEquals("3", queryOne("select count(*) from tbl_walking_outdoor_sample where activity_record_header_id=?", "2024-05-14T07:30:00"));
        assertEquals("1", queryOne("select count(*) from tbl_lap_walking_sample where activity_record_header_id=?", "2024-05-14T07:30:00"));
    }

    @Test
    public void activitiesAlreadyStoredAreNotReadAgain() throws Exception {
        link.startConnected();
        ArrayList<ActivitySummary4> summaries = new ArrayList<>();
        summaries.add(summary(14, (short) 0));
        ArrayList<String> stored = new ArrayList<>();
        stored.add("2024-05-14 07:30:00");
        int before = link.watch.received.size();

        pull(summaries, stored);

        assertEquals(before, link.watch.received.size());
        assertEquals("0", queryOne("select count(*) from tbl_walking_activity_header"));
    }
}
