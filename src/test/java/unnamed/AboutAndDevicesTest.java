/*
 * Tests the About and Devices screens opened through MenuScreens, with the WatchLinkRule link
 * connected first. About must show the watch's firmware version and the app version, open the
 * privacy policy in ActivityInAppWebViewer with its title, and answer with a toast when no network
 * is active. Devices must list the names the rule's watch reports. Both adding a watch and
 * removing the current one must finish the dashboard and start PairingActivity. Adding also clears
 * the stored BLE address, and removing also raises DeviceUtils' unbond flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.ActivityInAppWebViewer;
import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairingActivity;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.sdk.ble.utils.CommonPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** About and Devices, opened from the home screen's More menu. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndDevicesTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();
    @Rule
    public MenuScreens screens = new MenuScreens();

    /**
     * Connects before opening, so each menu screen starts with a live link; requireView throws if
     * the fragment has no view yet.
     */
    private View open(int item) {
        link.startConnected();
        return screens.menu(item).requireView();
    }

    @Test
    public void aboutShowsTheVersionsAndOpensThePrivacyPolicy() {
        View about = open(MenuScreens.ABOUT);
        // The expected firmware text is read from the same singleton the handshake filled, so this
        // checks the display rather than a fixed value.
        assertEquals(WatchDeviceInfo.getInstance().getFirmwareVersion(), ((TextView) about.findViewById(R.id.txt_firmware_version)).getText().toString());
        // The app version is a literal, so it has to change whenever the app's displayed version
        // does.
        assertEquals("1.4.25", ((TextView) about.findViewById(R.id.txt_app_version)).getText().toString());

        about.findViewById(R.id.textViewPrivacyPolicy).performClick();
        Intent page = shadowOf(screens.dashboard).getNextStartedActivity();
        assertEquals(ActivityInAppWebViewer.class.getName(), page.getComponent().getClassName());
        assertEquals(screens.dashboard.getString(R.string.privacy_policy), page.getStringExtra("title"));
    }

    @Test
    public void aboutPagesNeedTheNetwork() {
        View about = open(MenuScreens.ABOUT);
        // With no active network the EULA link must show the internet toast instead of starting a
        // page.
        shadowOf(screens.dashboard.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        about.findViewById(R.id.textViewEULA).performClick();

        assertEquals(screens.dashboard.getString(R.string.please_check_your_internet), ShadowToast.getTextOfLatestToast());
    }

    /** Devices, once the watch's list of connected devices is shown. */
    private View openDevices() {
        // Added before the link starts, so the watch already has a connected device to report when
        // Devices asks.
        link.watch.pairedNames.add("Pixel 7");
        View devices = open(MenuScreens.DEVICES);
        RecyclerView list = devices.findViewById(R.id.recycler_view_devices);
        // The rows come only after the watch answers, so the test waits until the list has at
        // least one child.
        link.await(() -> list.getChildCount() > 0);
        assertEquals("Pixel 7", ((TextView) list.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
        return devices;
    }

    @Test
    public void addingAWatchStopsTheLinkAndOpensPairing() {
        openDevices().findViewById(R.id.add_watch).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirmation posted on the main looper before the started activity and
        // stored address are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PairingActivity.class.getName(), shadowOf(screens.dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screens.dashboard.isFinishing());
        // Read with an empty default, so the check passes whether the address was cleared to empty
        // or removed.
        assertEquals("", PreferenceStore.getString(link.app, CommonPreference.BLE_DEVICE_ADDRESS, ""));
    }

    @Test
    public void removingTheWatchUnpairsItAndOpensPairing() {
        View devices = openDevices();
        // Opening the overflow reveals the remove button, which is tapped next.
        devices.findViewById(R.id.more).performClick();
        devices.findViewById(R.id.btn_remove).performClick();

        assertEquals(PairingActivity.class.getName(), shadowOf(screens.dashboard).getNextStartedActivity().getComponent().getClassName());
        // The unbond is checked through the flag on DeviceUtils rather than on a Bluetooth device.
        assertTrue(DeviceUtils.unbondRequested);
        assertTrue(screens.dashboard.isFinishing());
    }
}
