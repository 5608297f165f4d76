package com.renvaria.android.traq.dashboard.service;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.sdk.ble.database.AppDataBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;

/** The sample-data service as the home screen's sync starts it, against the stand-in watch. */
@RunWith(RobolectricTestRunner.class)
public class RecordPullTest extends CloudTestSupport {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();
    @Rule
    public MenuScreens screens = new MenuScreens();

    private String queryOne(String sql) {
        try (Cursor cursor = AppDataBase.getInstance(link.app).query(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** How often the app read the walk's record (type 2) from the watch. */
    private int walkReads() {
        int reads = 0;
        for (int i = 0; i < link.watch.received.size(); i++) {
            byte[] packet = link.watch.received.get(i);
            // a 4-byte packet acknowledges a page
            reads += packet.length > 4 && (packet[1] & 0xFF) == 0x4A && packet[2] == 2 ? 1 : 0;
        }
        return reads;
    }

    @Test
    public void aNewActivitysRecordIsStoredWithItsSamplesAndLapsAndNotReadAgain() {
        signedInWithAConnectedWatch(link);
        walkOnTheWatch(link.watch, Calendar.getInstance(), 4321, 101);
        // the walk's record with three GPS samples after its 60 lap segments
        ByteBuffer walk = ByteBuffer.allocate(4096 + 60).order(ByteOrder.LITTLE_ENDIAN).put(link.watch.records.get("2:0"));
        walk.putInt(20, 3).put(24, (byte) 1);
        for (int at = 4096; at < 4096 + 60; at += 20) {
            walk.putInt(at, 775000000 + at).putInt(at + 4, 129000000 + at).putInt(at + 8, 10).putShort(at + 16, (short) 12).put(at + 18, (byte) 101);
        }
        link.watch.records.put("2:0", walk.array());
        DashboardActivity home = screens.home();

        tapSync(link, home);
        runStarted(link, GetSampleDataService.class);
        assertEquals(1, walkReads());
        assertEquals("4321", queryOne("select totalSteps from tbl_walking_activity_header"));
        assertEquals("3", queryOne("select count(*) from tbl_walking_outdoor_sample"));
        assertEquals("1", queryOne("select count(*) from tbl_lap_walking_sample"));

        // the next sync lists the same walk: the stored one is passed over
        tapSync(link, home);
        runStarted(link, GetSampleDataService.class);
        assertEquals(1, walkReads());
        assertEquals("1", queryOne("select count(*) from tbl_walking_activity_header"));
    }
}
