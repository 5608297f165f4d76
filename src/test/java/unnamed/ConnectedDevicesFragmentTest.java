package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairingActivity;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.sdk.ble.utils.CommonPreference;
import com.renvaria.testing.Launcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConnectedDevicesFragmentTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private DashboardActivity dashboard;
    private ConnectedDevicesFragment devices;

    private void openDevices() {
        link.watch.pairedNames.add("Pixel 7");
        link.startConnected();
        dashboard = Launcher.toDashboard().setup().get();
        devices = ConnectedDevicesFragment.newInstance();
        dashboard.getSupportFragmentManager().beginTransaction().add(android.R.id.content, devices).commitNow();
        RecyclerView list = devices.getView().findViewById(R.id.recycler_view_devices);
        link.await(() -> list.getChildCount() > 0);
    }

    @Test
    public void theWatchsConnectedDevicesAreListed() {
        openDevices();
        RecyclerView list = devices.getView().findViewById(R.id.recycler_view_devices);
        assertEquals("Pixel 7", ((TextView) list.getChildAt(0).findViewById(R.id.device_name)).getText().toString());
    }

    @Test
    public void addingAWatchStopsTheLinkAndOpensPairing() {
        openDevices();
        devices.getView().findViewById(R.id.add_watch).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PairingActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        assertEquals("", PreferenceStore.getString(dashboard, CommonPreference.BLE_DEVICE_ADDRESS, ""));
    }

    @Test
    public void removingTheWatchUnpairsItAndOpensPairing() {
        openDevices();
        devices.getView().findViewById(R.id.more).performClick();
        devices.getView().findViewById(R.id.btn_remove).performClick();

        assertEquals(PairingActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(DeviceUtils.unbondRequested);
        assertTrue(dashboard.isFinishing());
    }
}
