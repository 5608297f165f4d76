/*
 * Tests the pairing flow from the launcher through the watch-type list and the companion-device
 * chooser to the link with a watch at a fixed Bluetooth address. The Pairing rule prepares a
 * signed-in phone with its permissions granted and location on. Its helpers build on one another:
 * openChooser opens pairing and returns the chooser's request code, choose answers that request,
 * and pairAndContinue answers it with the watch, starts the Bluetooth command service by hand and
 * presses Continue. launch and await are public and static, and FirmwareGateTest calls launch to
 * get through the splash.
 */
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
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.android.traq.dashboard.SplashActivity;
import com.renvaria.android.traq.prelogin.PreLoginActivity;
import com.renvaria.android.traq.profile.ProfileActivity;
import com.renvaria.sdk.ble.servers.BluetoothCmdHandlerService;
import com.renvaria.sdk.ble.utils.CommonPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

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

/**
 * Pairing a watch: the kind of watch, the companion chooser, the link to the stand-in watch.
 */
@RunWith(RobolectricTestRunner.class)
public class PairWatchTest {
    private static final String ADDRESS = "C4:4F:33:12:AB:07";

    /** A phone signed in without a profile yet, the stand-in watch near: pairing as the start opens it. */
    public static class Pairing extends ExternalResource {
        public Application app;
        public FakeWatch watch;
        public PairingActivity activity;
        /**
         * The command service started in pairAndContinue, held so after() can destroy it; it stays
         * null in tests that never pair.
         */
        private ServiceController<BluetoothCmdHandlerService> service;

        @Override
        protected void before() {
            // pairingFlag is static, so it outlives a test, and one test sets it to 6; each test
            // therefore starts it back at 0.
            PairingActivity.pairingFlag = 0;
            app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
            shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
            // Only the logged-in flag is set, with no complete profile, and the pairing test
            // expects the profile screen after Continue.
            SessionManager.getInstance(app).setLoggedIn(true);
            watch = new FakeWatch(ADDRESS);
            shadowOf(watch.device).setName("TraqRWC 0701");
        }

        @Override
        protected void after() {
            if (service != null) {
                service.destroy();
            }
        }

        public Fragment shown() {
            return activity.getSupportFragmentManager().findFragmentById(R.id.pairing_screen_container);
        }

        public ActivityController<PairingActivity> controller;

        /** Opens pairing from the start and picks the first kind of watch: the companion chooser's request code. */
        public int openChooser() {
            // setup() runs create, start and resume, so the first screen is already attached when
            // shown() is read.
            controller = Robolectric.buildActivity(PairingActivity.class, launch(PairingActivity.class, 1000)).setup();
            activity = controller.get();
            assertTrue(shown() instanceof DeviceSelectionFragment);
            // performItemClick(0) selects the first kind of watch in the list.
            shadowOf((ListView) shown().requireView().findViewById(R.id.device_types)).performItemClick(0);
            // Waiting for the resumed state, not just the attached fragment, gives the screen time
            // to make the association request whose callback is taken next.
            await(() -> shown() instanceof PairTraqFragment && shown().isResumed());
            // The PendingIntent only supplies an IntentSender for onDeviceFound; the activity
            // launches it for a result, and the request code of that launch is what later answers
            // must use.
            PendingIntent picker = PendingIntent.getActivity(app, 0, new Intent("companion.chooser"), PendingIntent.FLAG_IMMUTABLE);
            shadowOf(app.getSystemService(CompanionDeviceManager.class)).getLastAssociationCallback().onDeviceFound(picker.getIntentSender());
            return shadowOf(activity).getLastIntentSenderRequest().requestCode;
        }

        /** Opens pairing from the start, picks the first kind of watch and answers the companion chooser. */
        public void choose(int result, Intent answer) {
            int chooser = openChooser();
            // callOnActivityResult delivers the answer straight into the activity under the
            // captured request code, as if the chooser had just closed.
            shadowOf(activity).callOnActivityResult(chooser, result, answer);
        }

        /** The watch is picked in the chooser and linked, then Continue: the screen pairing opens. */
        public Intent pairAndContinue() {
            // EXTRA_DEVICE carries the picked BluetoothDevice, the way the companion chooser
            // returns it.
            choose(Activity.RESULT_OK, new Intent().putExtra(CompanionDeviceManager.EXTRA_DEVICE, watch.device));
            // Robolectric records started services without running them, so the service the
            // activity started is built from its intent, created and given one start command
            // (flags 0, start id 1); the field keeps it for after().
            service = Robolectric.buildService(BluetoothCmdHandlerService.class, shadowOf(app).getNextStartedService())
                    .create().startCommand(0, 1);
            await(() -> shown() instanceof PairingProgressFragment);
            shown().requireView().findViewById(R.id.pairing_continue).performClick();
            // The intent Continue started is returned; the shadow removes it from its queue, so it
            // can be read only once.
            return shadowOf(activity).getNextStartedActivity();
        }
    }

    /** The start from the launcher: the intent of the screen it opens once its splash is over. */
    public static Intent launch(Class<?> screen, long splashMillis) {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, so the splash starts the way the
        // manifest declares it.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Advancing the looper by splashMillis lets the splash's delayed start fire; asserting the
        // class before returning makes a wrong start-up route fail here rather than later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splashMillis));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Rule
    public Pairing pairing = new Pairing();
    @Rule
    public MenuScreens screens = new MenuScreens();

    /**
     * Polls for up to 2000 rounds, each advancing the main looper 10 ms and sleeping 1 ms of real
     * time for background threads, so at most 20 s of looper time pass. The final assert fails the
     * test if the condition never held; a condition that becomes true after 150 ms of looper time
     * ends the loop after about 15 rounds.
     */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                // An interrupted sleep becomes an AssertionError, so the test fails at once.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void addingAWatchSignsOutSoPairingAsksForTheSignInFirst() {
        // Add watch on the devices screen asks for confirmation; the positive button goes ahead,
        // and idling runs what it posted.
        screens.menu(MenuScreens.DEVICES).requireView().findViewById(R.id.add_watch).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen the dashboard started must be the pairing one, and it asks for sign-in first
        // by starting PreLoginActivity for a result.
        PairingActivity activity = screens.open(shadowOf(screens.dashboard).getNextStartedActivity());
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PreLoginActivity.class.getName(), login.intent.getComponent().getClassName());

        // Cancelling that sign-in must finish pairing.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void watchPickedInTheCompanionChooserIsLinkedAndPairingGoesOnToTheProfile() {
        Intent next = pairing.pairAndContinue();

        // The picked watch's address is saved under the BLE address preference, and the watch saw
        // exactly one connection.
        assertEquals(ADDRESS, PreferenceStore.getString(pairing.app, CommonPreference.BLE_DEVICE_ADDRESS, null));
        assertEquals(1, pairing.watch.connections);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The chooser closed without a watch, and no bonded watch of that kind to fall back on. */
    private void closeChooserEmpty() {
        // BOND_NONE leaves no bonded watch to fall back on when the chooser returns nothing.
        shadowOf(pairing.watch.device).setBondState(BluetoothDevice.BOND_NONE);
        pairing.choose(Activity.RESULT_CANCELED, null);
    }

    @Test
    public void searchThatFindsNoWatchOffersToSearchAgain() {
        closeChooserEmpty();
        await(() -> pairing.shown() instanceof ScanRetryFragment);
    }

    @Test
    public void chooserClosedAfterCoveringTheScreenOffersToSearchAgain() {
        shadowOf(pairing.watch.device).setBondState(BluetoothDevice.BOND_NONE);
        int chooser = pairing.openChooser();
        // Pausing and stopping the activity mimics the chooser covering the screen.
        pairing.controller.pause().stop();

        pairing.controller.restart();
        // The cancelled result arrives after restart but before resume, the order Android uses
        // when a covering activity returns; the retry screen must still appear once the activity
        // resumes.
        shadowOf(pairing.activity).callOnActivityResult(chooser, Activity.RESULT_CANCELED, null);
        pairing.controller.resume();
        // Idling runs the screen change the result posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pairing.shown() instanceof ScanRetryFragment);
    }

    @Test
    public void searchFailingAgainAfterSixRetriesShowsTheTroubleshootingTips() {
        // With the static retry count already at 6, this empty search must take the
        // troubleshooting branch rather than the retry screen.
        PairingActivity.pairingFlag = 6;
        closeChooserEmpty();
        await(() -> pairing.shown() instanceof PairingTroubleshootFragment);
    }
}
