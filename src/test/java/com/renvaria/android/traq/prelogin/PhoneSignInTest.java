package com.renvaria.android.traq.prelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.OtpFragment;
import unnamed.PhoneNumberEntryFragment;
import unnamed.SessionManager;
import unnamed.TraqPreferences;

/**
 * Signing in with a phone number and the texted code, from the pre-login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest extends SignInScreens {

    @Test
    public void newNumberVerifiedWithTheTextedCodeGoesOnToPairing() {
        open();
        assertTrue(shown() instanceof PhoneNumberEntryFragment);

        OtpFragment otp = requestCode("91", "9800000101");
        assertEquals("+919800000101", text(otp, R.id.mobile_number));
        enterCode(otp, lastCodeTo("+919800000101"));
        await(() -> activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PairingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("coming_from"));
        assertTrue(SessionManager.getInstance(activity).isUserLoggedIn());
        assertEquals("+919800000101", TraqPreferences.getInstance(activity).getPhoneNumberForSignup());
    }

    @Test
    public void wrongCodeIsRefusedAndTheCodeScreenStays() {
        open();
        OtpFragment otp = requestCode("91", "9800000102");
        String code = lastCodeTo("+919800000102");

        enterCode(otp, code.equals("1111") ? "2222" : "1111");
        await(() -> text(otp, R.id.verify_label).equals(activity.getString(R.string.wrong_otp)));

        assertTrue(shown() instanceof OtpFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(!SessionManager.getInstance(activity).isUserLoggedIn());
    }
}
