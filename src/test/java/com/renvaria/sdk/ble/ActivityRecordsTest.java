/*
 * Checks that reading the last activity record's header asks the watch for one page only: the
 * watch holds one walk record, the header frame must parse to that record's step total, and the
 * watch must get a single page ack.
 */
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

import unnamed.ActivityVariantB;
import unnamed.BluetoothCommandFactory;
import unnamed.PacketParser;

@RunWith(RobolectricTestRunner.class)
public class ActivityRecordsTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    /** An outdoor walk as the watch keeps it: 256-byte header, 60 lap segments. */
    private static byte[] walkRecord() {
        // 4096 bytes, little-endian: a 256-byte header, then 3840 bytes, that is 60 segments of
        // 64.
        ByteBuffer b = ByteBuffer.allocate(256 + 3840).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 0x5A5A0001);
        b.putShort(4, (short) 2024).put(6, (byte) 5).put(7, (byte) 14).put(8, (byte) 7).put(9, (byte) 30).put(10, (byte) 0);
        b.put(11, (byte) 0x82);
        b.putShort(12, (short) 2024).put(14, (byte) 5).put(15, (byte) 14).put(16, (byte) 8).put(17, (byte) 10).put(18, (byte) 0);
        b.put(19, (byte) 5);
        // The 4321 at offset 36 is the step total the test reads back from the parsed header.
        b.putInt(28, 2400).putInt(32, 2300).putInt(36, 4321).putInt(40, 3150).putInt(44, 210);
        b.putLong(256, 2400L);
        return b.array();
    }

    private List<Integer> pageAcks() {
        List<Integer> acks = new ArrayList<>();
        for (byte[] packet : link.watch.received.toArray(new byte[0][])) {
            // Four-byte packets with 0x4A as their second byte count as page acks; bytes 2 and 3
            // give the page, low byte first.
            if (packet.length == 4 && packet[1] == 0x4A) {
                acks.add((packet[2] & 0xFF) | (packet[3] & 0xFF) << 8);
            }
        }
        return acks;
    }

    @Test
    public void theLastRecordsHeaderIsReadAsOnePageOnly() {
        link.watch.records.put("7:0", walkRecord());
        link.startConnected();

        ActivityVariantB header = (ActivityVariantB) PacketParser.getInstance().parseActivityData(
                link.awaitFrame(BluetoothCommandFactory.getInstance().readLastActivityRecordHeader().getId()));
        assertEquals(4321, header.getTotalSteps());
        // the read asks for one page: its only page ack is the last one (FFFF)
        link.await(() -> pageAcks().contains(0xFFFF));
        // The await only shows that FFFF arrived; comparing the whole list also proves no other
        // page was acked.
        assertEquals(Collections.singletonList(0xFFFF), pageAcks());
    }
}
