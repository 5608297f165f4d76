/*
 * Drives the firmware gate that follows pairing, end to end under Robolectric. The @Before signs a
 * user up and in with a complete profile and connects the watch held by the WatchLinkRule. Each
 * test publishes an enforced package built by firmwarePackage, then openGate goes from the splash
 * into PairingActivity and waits until its FirmwareUpdateFragment shows the update panel. One test
 * confirms the update and compares the watch's stored flash bytes with the expected block. The
 * other cancels and checks that nothing reached the watch and no dashboard opened.
 */
package com.renvaria.android.traq.bluetoothpairing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.sdk.ble.WatchLinkRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.FirmwareUpdateFragment;
import unnamed.SessionManager;
import unnamed.TraqPreferences;

/**
 * The firmware gate after pairing: the cloud offers a newer firmware, it is downloaded, checked and
 * sent to the linked watch, then the dashboard opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareGateTest extends CloudTestSupport {

    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private PairingActivity activity;

    @Before
    public void pairedWatch() {
        shadowOf(link.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        signUp("+919800000501", "Dev");
        SessionManager.getInstance(link.app).setLoggedIn(true);
        SessionManager.getInstance(link.app).setProfileComplete(true);
        // The watch link is connected before any screen opens, so the gate finds a linked watch.
        link.startConnected();
    }

    /**
     * Builds the zip the cloud serves: a manifest entry whose one line names the binary, then the
     * binary entry under that same name, so the two names must stay in step.
     */
    private static byte[] firmwarePackage(byte[] image) throws IOException {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // Closing the ZipOutputStream through try-with-resources writes the archive's central
        // directory; reading zip.toByteArray() before the close would return an incomplete
        // archive.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("cove_manifest.txt"));
            out.write("traq_fw_v50_0x31000.bin\n".getBytes(StandardCharsets.US_ASCII));
            out.putNextEntry(new ZipEntry("traq_fw_v50_0x31000.bin"));
            out.write(image);
        }
        return zip.toByteArray();
    }

    /** The start, before the watch's mandatory firmware is checked, opens the gate. */
    private Fragment openGate() {
        // launch runs the splash for 1000 ms of looper time and asserts it chose PairingActivity;
        // that intent starts the activity here, and the field keeps it so the tests can read what
        // it started.
        activity = Robolectric.buildActivity(PairingActivity.class, PairWatchTest.launch(PairingActivity.class, 1000)).setup().get();
        Fragment gate = activity.getSupportFragmentManager().findFragmentById(R.id.pairing_screen_container);
        assertTrue(gate instanceof FirmwareUpdateFragment);
        // The gate counts as open only once the update panel is visible, not merely when the
        // fragment is attached.
        link.await(() -> gate.requireView().findViewById(R.id.cl_fw_update).getVisibility() == View.VISIBLE);
        return gate;
    }

    @Test
    public void newerFirmwareIsDownloadedCheckedAndSentToTheWatchThenTheDashboardOpens() throws IOException {
        byte[] image = new byte[700];
        Arrays.fill(image, (byte) 0x5A);
        cloud.publishFirmware("traq_2", "3.050", "ENFORCE", firmwarePackage(image));
        Fragment gate = openGate();

        // Update starts the download, and the wait holds until the status text reads the "will
        // take some time" string.
        gate.requireView().findViewById(R.id.btn_update).performClick();
        String restarting = activity.getString(R.string.Firmware_update_will_take_some_time);
        link.await(() -> restarting.equals(((TextView) gate.requireView().findViewById(R.id.text_fw_update)).getText().toString()));
        // Advancing the main looper 35 seconds runs the main-thread work scheduled in that window
        // before the watch's flash and the started activity are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));

        // the watch holds exactly the flash image the app sent: the block (its address, its length
        // rounded to 4096, the image file's bytes, zeros), then 0xFF to the end of its 256-byte sector
        ByteBuffer flash = ByteBuffer.allocate(17 * 256).order(ByteOrder.LITTLE_ENDIAN).putInt(0x31000).putInt(4096).put(image);
        // Worked size: the block is 8 header bytes plus 4096 data bytes and ends at 4104; the next
        // 256-byte boundary is 17 × 256 = 4352, so bytes 4104 to 4351 (248 bytes) are 0xFF, while
        // bytes 708 to 4103 (after 8 + 700) keep the zeros from allocate.
        Arrays.fill(flash.array(), 8 + 4096, 17 * 256, (byte) 0xFF);
        assertArrayEquals(flash.array(), link.watch.firmware);
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingAnEnforcedUpdateLeavesTheGateClosed() throws IOException {
        cloud.publishFirmware("traq_2", "3.050", "ENFORCE", firmwarePackage(new byte[16]));
        Fragment gate = openGate();

        gate.requireView().findViewById(R.id.btn_cancel).performClick();

        // The flag is read with a default of true, so false here means a false value was stored
        // when the update was cancelled.
        assertFalse(TraqPreferences.getInstance(link.app).getValue("is_mandatory_fw_updated", true));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        // A null firmware on the watch means no flash data reached it.
        assertEquals(null, link.watch.firmware);
    }
}
