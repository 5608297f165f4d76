package com.renvaria.sdk.ble;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivitySummary3;
import unnamed.ActivitySummary4;
import unnamed.ActivityVariantB;
import unnamed.BluetoothCommandFactory;
import unnamed.PacketParser;
import unnamed.TrackPoint3;

@RunWith(RobolectricTestRunner.class)
public class ActivityRecordsTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private static final byte OUTDOOR_WALK = (byte) 0x82;

    /** An outdoor walk as the watch keeps it: 256-byte header, 60 lap segments, GPS samples. */
    private static byte[] walkRecord(int samples) {
        ByteBuffer b = ByteBuffer.allocate(256 + 3840 + 20 * samples).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 0x5A5A0001);
        b.putShort(4, (short) 2024).put(6, (byte) 5).put(7, (byte) 14).put(8, (byte) 7).put(9, (byte) 30).put(10, (byte) 0);
        b.put(11, OUTDOOR_WALK);
        b.putShort(12, (short) 2024).put(14, (byte) 5).put(15, (byte) 14).put(16, (byte) 8).put(17, (byte) 10).put(18, (byte) 0);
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

    /** One day as the watch keeps it: 1024 bytes, totals first, hourly totals at 256. */
    private static byte[] day(int dayOfMonth, int walkingSteps) {
        ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 0x44415901).putShort(4, (short) 2024).put(6, (byte) 5).put(7, (byte) dayOfMonth);
        b.putInt(12, walkingSteps);
        b.putShort(256 + 8 * 16 + 10, (short) walkingSteps);
        return b.array();
    }

    @Test
    public void readsDailyDataTheActivityListAndARecordFromTheWatch() {
        link.watch.dailyRecords.add(day(13, 8042));
        link.watch.dailyRecords.add(day(14, 5120));
        link.watch.summaries.add(new byte[]{(byte) 0xE8, 0x07, 5, 13, 18, 0, 0, 0x01});
        link.watch.summaries.add(new byte[]{(byte) 0xE8, 0x07, 5, 14, 7, 30, 0, OUTDOOR_WALK});
        link.watch.records.put("2:0", walkRecord(3));
        link.startConnected();
        BluetoothCommandFactory factory = BluetoothCommandFactory.getInstance();

        // two days of 1024 bytes come in eight 256-byte pages
        List<ActivitySummary3> days = PacketParser.getInstance().parseDailyActivityList(link.awaitFrame(factory.readDailyActivityData().getId()));
        assertEquals(2, days.size());
        assertEquals(14, days.get(1).getDay());
        assertEquals(5120, days.get(1).getTotalWalkingSteps());
        assertEquals(5120, days.get(1).getSamples().get(8).getSteps());

        List<ActivitySummary4> summaries = PacketParser.getInstance().parseActivityList(link.awaitFrame(factory.readActivitySummary().getId()));
        assertEquals(2, summaries.size());
        ActivitySummary4 walk = summaries.get(1);
        assertEquals(2, walk.getActivityType());
        assertEquals(0, walk.getActivityIndex());

        // 4156 bytes: five 1024-byte pages, and the two marks the watch puts at 4096
        ActivityVariantB record = (ActivityVariantB) PacketParser.getInstance().parseActivityData(
                link.awaitFrame(factory.readActivityRecord(walk.getActivityType(), walk.getActivityIndex()).getId()));
        assertEquals(4321, record.getTotalSteps());
        assertEquals(3150, record.getTotalDistance());
        assertEquals(1, record.getSegments().size());
        List<TrackPoint3> points = record.getTrackPoints();
        assertEquals(3, points.size());
        assertEquals(77.5002f, points.get(2).getLongitude(), 1e-4);
        assertEquals(101, points.get(2).getHeartRate());
    }

    private List<Integer> pageAcks() {
        List<Integer> acks = new ArrayList<>();
        for (byte[] packet : link.watch.received.toArray(new byte[0][])) {
            if (packet.length == 4 && packet[1] == 0x4A) {
                acks.add((packet[2] & 0xFF) | (packet[3] & 0xFF) << 8);
            }
        }
        return acks;
    }

    @Test
    public void theLastRecordsHeaderIsReadAsOnePageOnly() {
        link.watch.records.put("7:0", walkRecord(3));
        link.startConnected();

        ActivityVariantB header = (ActivityVariantB) PacketParser.getInstance().parseActivityData(
                link.awaitFrame(BluetoothCommandFactory.getInstance().readLastActivityRecordHeader().getId()));
        assertEquals(4321, header.getTotalSteps());
        // the read asks for one page: its only page ack is the last one (FFFF)
        link.await(() -> pageAcks().contains(0xFFFF));
        assertEquals(Collections.singletonList(0xFFFF), pageAcks());
    }
}
