/*
 * Covers phone sign-in on the pre-login screens using the SignInScreens helpers. A verified new
 * number leads to PairingActivity with "coming_from" "2", a logged-in session and the number kept
 * for sign-up. A wrong code keeps OtpFragment and shows the wrong-code label. Empty input,
 * unticked terms and a too-short number each show their own error without a text being sent, and
 * the country code field names its country or says it is not recognised.
 */
package com.renvaria.android.traq.prelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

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
        // The code screen shows country code and number joined after a plus sign: "91" and
        // "9800000101" give "+919800000101".
        assertEquals("+919800000101", text(otp, R.id.mobile_number));
        enterCode(otp, lastCodeTo("+919800000101"));
        await(() -> activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PairingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("coming_from"));
        assertTrue(SessionManager.getInstance(activity).isUserLoggedIn());
        // The verified number is kept in TraqPreferences for the profile screens that follow
        // sign-in.
        assertEquals("+919800000101", TraqPreferences.getInstance(activity).getPhoneNumberForSignup());
    }

    @Test
    public void wrongCodeIsRefusedAndTheCodeScreenStays() {
        open();
        OtpFragment otp = requestCode("91", "9800000102");
        String code = lastCodeTo("+919800000102");

        // Whatever code was texted, the typed one differs from it: "2222" if the text held "1111",
        // otherwise "1111".
        enterCode(otp, code.equals("1111") ? "2222" : "1111");
        // Verification completes later on the main looper, so the test waits until the label holds
        // the wrong_otp string before checking that nothing else happened.
        await(() -> text(otp, R.id.verify_label).equals(activity.getString(R.string.wrong_otp)));

        assertTrue(shown() instanceof OtpFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(!SessionManager.getInstance(activity).isUserLoggedIn());
    }

    @Test
    public void emptyNumberTermsNotAcceptedAndShortNumberAreRefusedWithoutSendingACode() {
        open();
        // The count of sent texts taken here must be unchanged after all three refused attempts.
        int texts = cloud.textMessages().size();

        enterNumber("91", "", true);
        assertEquals(activity.getString(R.string.please_enter_phone_no), text(shown(), R.id.error_message));
        // A valid number with the terms box left unticked is refused with the terms message, so
        // the terms check is separate from the number checks.
        enterNumber("91", "9800000103", false);
        assertEquals(activity.getString(R.string.terms_conditions), text(shown(), R.id.error_message));
        // Five digits after "91" are refused as too short, unlike the ten-digit numbers used
        // elsewhere.
        enterNumber("91", "98765", true);
        assertEquals(activity.getString(R.string.please_enter_valid_phone_no), text(shown(), R.id.error_message));

        assertTrue(shown() instanceof PhoneNumberEntryFragment);
        assertEquals(texts, cloud.textMessages().size());
    }

    @Test
    public void dialingCodeNamesItsCountry() {
        open();
        EditText code = shown().requireView().findViewById(R.id.country_code);
        code.setText("91");
        assertEquals("Country code 91 - India", text(shown(), R.id.countryName));
        code.setText("999");
        // An unknown code fills the country_not_recognized format with the typed digits, e.g.
        // "999".
        assertEquals(String.format(activity.getString(R.string.country_not_recognized), "999"), text(shown(), R.id.countryName));
    }
}
