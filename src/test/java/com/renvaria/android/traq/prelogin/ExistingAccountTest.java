/*
 * Signs a number up in the cloud, then clears PreferenceManager so this phone holds no account,
 * and signs in with that number until ExistingAccountFragment shows. Continuing with the old
 * profile must start PairingActivity with "coming_from" "1" and store the old user id in both
 * PreferenceManager and UserProfile. Removing it, after a confirmation dialog, must start
 * PairingActivity with "coming_from" "2", keep only the number in UserProfile, and leave the
 * number resolving to no account in the cloud.
 */
package com.renvaria.android.traq.prelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairingActivity;
import com.renvaria.coveaccess.prefs.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ExistingAccountFragment;
import unnamed.OtpFragment;
import unnamed.UserProfile;

/**
 * A number that already has an account: go on with it, or remove it and start afresh.
 */
@RunWith(RobolectricTestRunner.class)
public class ExistingAccountTest extends SignInScreens {

    /**
     * The cloud id of the account created before each test, compared later with what the app
     * stores.
     */
    private int userId;

    @Before
    public void accountOnAnotherPhone() {
        userId = signUp("+919800000201", "Ravi");
        // Clearing the preferences after signUp makes the phone behave like a fresh install while
        // the account stays in the cloud.
        PreferenceManager.getInstance().clearAll();
        open();
        OtpFragment otp = requestCode("91", "9800000201");
        enterCode(otp, lastCodeTo("+919800000201"));
        // Reaching this fragment, instead of the pairing screen, is what marks the number as one
        // that already has an account.
        await(() -> shown() instanceof ExistingAccountFragment);
    }

    @Test
    public void continuingSignsTheAccountInOnThisPhoneAndGoesOnToPairing() {
        assertEquals("Ravi Tester", text(shown(), R.id.profile_name));

        shown().requireView().findViewById(R.id.continue_old_profile).performClick();
        await(() -> activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PairingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("coming_from"));
        assertEquals(userId, PreferenceManager.getInstance().getUserId().intValue());
        assertEquals(userId, UserProfile.getInstance().getUserId().intValue());
    }

    @Test
    public void startingAfreshRemovesTheOldAccountFromTheCloud() {
        shown().requireView().findViewById(R.id.create_new_profile).performClick();
        // The removal first asks for confirmation; the latest dialog is that question, and tapping
        // its yes button carries the removal out.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        await(() -> activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PairingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("coming_from"));
        assertEquals("+919800000201", UserProfile.getInstance().getMobileNumber());
        assertTrue(UserProfile.getInstance().getUserId() == null);
        // The removed account no longer resolves from its number, so verify returns id 0.
        assertEquals(0, verify("+919800000201").value.getId());
    }
}
