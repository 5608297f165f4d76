/*
 * Covers two sign-in paths built on SignInScreens and its cloud. In the first, a signed-in user
 * whose sessions were expired opens the pairing screen; once the firmware check's answer arrives,
 * the test expects a dialog, an emptied "Traq" preferences file, and a positive button that
 * restarts at the splash action on a fresh task. In the second, a wrong code entered before
 * sign-in must change only the verify label and must not build an expiry dialog.
 */
package com.renvaria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairWatchTest;
import com.renvaria.android.traq.bluetoothpairing.PairingActivity;
import com.renvaria.android.traq.prelogin.PreLoginActivity;
import com.renvaria.android.traq.prelogin.SignInScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.OtpFragment;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest extends SignInScreens {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anExpiredSessionSendsTheUserBackToTheStart() {
        signUp("+919850000201", "Asha");
        SessionManager.getInstance(app).setLoggedIn(true);
        SessionManager.getInstance(app).setProfileComplete(true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS);
        // Seeded so that the emptiness check below shows the expiry wiped the "Traq" file, rather
        // than finding it never written.
        app.getSharedPreferences("Traq", 0).edit().putString("watch", "TQ123456").commit();
        cloud.expireSessions();

        // the start goes on to the watch's firmware check, which asks the cloud; as over a real
        // network, the answer comes after the screen has started and listens for an expiry
        PairingActivity screen;
        // The screen is built while the test holds the cloud object's lock, so any cloud work that
        // synchronizes on it waits until setup has returned.
        synchronized (cloud) {
            screen = Robolectric.buildActivity(PairingActivity.class, PairWatchTest.launch(PairingActivity.class, 1000)).setup().get();
        }
        // The dialog builder is set when the screen handles the expiry, so its appearance is what
        // the test waits on.
        waitFor(() -> screen.dialogBuilder != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(app.getSharedPreferences("Traq", 0).getAll().isEmpty());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work before the started activity is read.
        idle(0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("SplashActivity", next.getAction());
        // Both flags are required: the splash starts in a new task and the old task, with the
        // expired screens, is cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void aWrongCodeBeforeSigningInIsNoExpiredSession() {
        open(Robolectric.buildActivity(PreLoginActivity.class, PairWatchTest.launch(PreLoginActivity.class, 2000)));
        OtpFragment otp = requestCode("91", "9850000202");

        // Picks whichever of the two codes differs from the one the cloud sent, so the entry is
        // wrong whatever lastCodeTo returns.
        enterCode(otp, lastCodeTo("+919850000202").equals("1111") ? "2222" : "1111");
        await(() -> text(otp, R.id.verify_label).equals(activity.getString(R.string.wrong_otp)));

        // The wrong code shows only on the label, and no expiry dialog is built.
        assertNull(activity.dialogBuilder);
    }
}
