/*
 * Covers how the link service handles a watch that refuses, ignores or drops a request: the
 * request must come back as a frame with the failure footer, and the link must keep serving later
 * requests or connect again. link.await moves the clock 10 ms a round, so timeouts play out in
 * clock time.
 */
package com.renvaria.sdk.ble;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BluetoothCommandFactory;
import unnamed.Frame;
import unnamed.Header;
import unnamed.ResponseStatus;

@RunWith(RobolectricTestRunner.class)
public class WatchLinkErrorsTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private final BluetoothCommandFactory factory = BluetoothCommandFactory.getInstance();

    @Test
    public void aRefusedHandshakeReadStartsTheHandshakeAgain() {
        link.watch.refuse.add(0x06);
        link.startConnected();
        // Two packets in all with 0x06 in byte 1: the command went out once more after the
        // refusal.
        assertEquals(2, link.watch.received.stream().filter(p -> p[1] == 0x06).count());
    }

    @Test
    public void anErrorFrameFailsTheRequestAndTheNextOneStillGoes() {
        link.startConnected();
        // Added only after connecting, so the connection's own exchange isn't refused.
        link.watch.refuse.add(0x85);

        Frame refused = link.awaitFrame(factory.readSystemSettings().getRequestId());
        assertEquals(ResponseStatus.RESPONSE_STATUS_FAILURE, refused.getFooter());
        assertEquals(Header.READ_SYSTEM_SETTINGS, refused.getHeader());

        // A second read after the refused one must succeed; awaitFrame waits on this call's own
        // request id.
        assertEquals(ResponseStatus.RESPONSE_STATUS_SUCCESS, link.awaitFrame(factory.readSystemSettings().getRequestId()).getFooter());
    }

    @Test
    public void anUnansweredRequestTimesOutAfterTenSeconds() {
        link.startConnected();
        link.watch.ignore.add(0x84);

        long sent = android.os.SystemClock.elapsedRealtime();
        Frame timedOut = link.awaitFrame(factory.readCardioSettings().getRequestId());
        assertEquals(ResponseStatus.RESPONSE_STATUS_FAILURE, timedOut.getFooter());
        // At 10 ms of clock per await round, a 10 s timeout needs at least 1000 rounds.
        assertEquals(true, android.os.SystemClock.elapsedRealtime() - sent >= 10000);

        assertEquals(ResponseStatus.RESPONSE_STATUS_SUCCESS, link.awaitFrame(factory.readBattery().getRequestId()).getFooter());
    }

    @Test
    public void aDroppedLinkFailsTheWaitingRequestAndReconnects() {
        link.startConnected();
        link.watch.ignore.add(0x83);

        int id = factory.readActivitySettings().getRequestId();
        link.await(() -> link.watch.received.stream().anyMatch(p -> p[1] == (byte) 0x83));
        long dropped = android.os.SystemClock.elapsedRealtime();
        link.watch.dropLink();

        Frame failed = link.awaitFrame(id);
        assertEquals(ResponseStatus.RESPONSE_STATUS_FAILURE, failed.getFooter());
        // Less than 10 s since the drop shows the failure came from the dropped link, not from the
        // timeout.
        assertEquals(true, android.os.SystemClock.elapsedRealtime() - dropped < 10000);
        // and the link connects to the watch again
        link.await(() -> link.watch.connections == 2 && link.state() == CloveBleState.BleState.CONNECTED);
    }
}
