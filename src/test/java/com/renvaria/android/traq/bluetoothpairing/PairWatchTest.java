package com.renvaria.android.traq.bluetoothpairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.companion.CompanionDeviceManager;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.prelogin.PreLoginActivity;
import com.renvaria.android.traq.profile.ProfileActivity;
import com.renvaria.sdk.ble.servers.BluetoothCmdHandlerService;
import com.renvaria.sdk.ble.utils.CommonPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.watch.FakeWatch;
import unnamed.DeviceSelectionFragment;
import unnamed.PairTraqFragment;
import unnamed.PairingProgressFragment;
import unnamed.PairingTroubleshootFragment;
import unnamed.PreferenceStore;
import unnamed.ScanRetryFragment;
import unnamed.SessionManager;
import unnamed.UserProfile;

/**
 * Pairing a watch: the kind of watch, the companion chooser, the link to the stand-in watch.
 */
@RunWith(RobolectricTestRunner.class)
public class PairWatchTest {
    private static final String ADDRESS = "C4:4F:33:12:AB:07";

    private Application app;
    private FakeWatch watch;
    private PairingActivity activity;
    private ServiceController<BluetoothCmdHandlerService> service;

    @Before
    public void signedInPhone() {
        SessionManager.instance = null;
        UserProfile.instance = null;
        PairingActivity.pairingFlag = 0;
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        SessionManager.getInstance(app).setLoggedIn(true);
        watch = new FakeWatch(ADDRESS);
        shadowOf(watch.device).setName("TraqRWC 0701");
    }

    @After
    public void stopLink() {
        if (service != null) {
            service.destroy();
        }
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.pairing_screen_container);
    }

    /** Opens pairing and picks the first kind of watch; the search starts with the chooser. */
    private CompanionDeviceManager.Callback chooseWatchKind() {
        activity = Robolectric.buildActivity(PairingActivity.class).setup().get();
        ListView kinds = shown().requireView().findViewById(R.id.device_types);
        assertTrue(shown() instanceof DeviceSelectionFragment);
        shadowOf(kinds).performItemClick(0);
        await(() -> shown() instanceof PairTraqFragment && shown().isResumed());
        return shadowOf(app.getSystemService(CompanionDeviceManager.class)).getLastAssociationCallback();
    }

    @Test
    public void signedOutPairingAsksForTheSignInFirst() {
        SessionManager.getInstance(app).setLoggedIn(false);
        activity = Robolectric.buildActivity(PairingActivity.class).setup().get();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PreLoginActivity.class.getName(), login.intent.getComponent().getClassName());

        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void watchPickedInTheCompanionChooserIsLinkedAndPairingGoesOnToTheProfile() {
        CompanionDeviceManager.Callback chooser = chooseWatchKind();

        PendingIntent picker = PendingIntent.getActivity(app, 0, new Intent("companion.chooser"), PendingIntent.FLAG_IMMUTABLE);
        chooser.onDeviceFound(picker.getIntentSender());
        int requestCode = shadowOf(activity).getLastIntentSenderRequest().requestCode;
        shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_OK,
                new Intent().putExtra(CompanionDeviceManager.EXTRA_DEVICE, watch.device));

        assertEquals(ADDRESS, PreferenceStore.getString(app, CommonPreference.BLE_DEVICE_ADDRESS, null));
        service = Robolectric.buildService(BluetoothCmdHandlerService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        await(() -> shown() instanceof PairingProgressFragment);
        assertEquals(1, watch.connections);

        shown().requireView().findViewById(R.id.pairing_continue).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The chooser closed without a watch, and no bonded watch of that kind to fall back on. */
    private void closeChooserEmpty() {
        CompanionDeviceManager.Callback chooser = chooseWatchKind();
        shadowOf(watch.device).setBondState(BluetoothDevice.BOND_NONE);
        PendingIntent picker = PendingIntent.getActivity(app, 0, new Intent("companion.chooser"), PendingIntent.FLAG_IMMUTABLE);
        chooser.onDeviceFound(picker.getIntentSender());
        shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode,
                Activity.RESULT_CANCELED, null);
    }

    @Test
    public void searchThatFindsNoWatchOffersToSearchAgain() {
        closeChooserEmpty();
        await(() -> shown() instanceof ScanRetryFragment);
    }

    @Test
    public void searchFailingAgainAfterSixRetriesShowsTheTroubleshootingTips() {
        PairingActivity.pairingFlag = 6;
        closeChooserEmpty();
        await(() -> shown() instanceof PairingTroubleshootFragment);
    }
}
