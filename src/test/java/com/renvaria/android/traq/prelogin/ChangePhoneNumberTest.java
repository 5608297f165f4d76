/*
 * Runs the pre-login screens in change-number mode and checks two outcomes. A new number verified
 * with its own texted code replaces the old one in the result intent, in UserProfile and in the
 * cloud. The current number entered again is refused on the entry screen and no text is sent.
 * openChangeNumber seeds the UserProfile singleton before the activity starts, then saves it
 * through SessionManager using the started activity as context.
 */
package com.renvaria.android.traq.prelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.OtpFragment;
import unnamed.PhoneNumberEntryFragment;
import unnamed.SessionManager;
import unnamed.UserProfile;

/**
 * Changing the phone number from the profile: the pre-login screens in their change-number mode.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneNumberTest extends SignInScreens {

    private PreLoginActivity openChangeNumber(int userId, String number) {
        UserProfile.getInstance().setUserId(userId);
        UserProfile.getInstance().setMobileNumber(number);
        // The boolean extra under this key is what the activity is started with for a number
        // change; the plain open() used by the sign-in tests passes no extras.
        Intent intent = new Intent().putExtra("is_modify_phone_number_scenario_key", true);
        open(Robolectric.buildActivity(PreLoginActivity.class, intent));
        SessionManager.getInstance(activity).saveUserProfile(UserProfile.getInstance());
        return activity;
    }

    @Test
    public void newNumberVerifiedWithItsCodeReplacesTheOldOneEverywhere() {
        int userId = signUp("+919800000301", "Kiran");
        openChangeNumber(userId, "+919800000301");

        OtpFragment otp = requestCode("91", "9800000302");
        enterCode(otp, lastCodeTo("+919800000302"));
        await(() -> activity.isFinishing());

        // The finished activity hands back result code 9 and the new number under "phone_number"
        // to whoever started it.
        assertEquals(9, shadowOf(activity).getResultCode());
        assertEquals("+919800000302", shadowOf(activity).getResultIntent().getStringExtra("phone_number"));
        assertEquals("+919800000302", UserProfile.getInstance().getMobileNumber());
        // verify looks the number up in the cloud: the new number now resolves to the same user
        // id, and the old number yields id 0.
        assertEquals(userId, verify("+919800000302").value.getId());
        assertEquals(0, verify("+919800000301").value.getId());
    }

    @Test
    public void theSameNumberAgainIsRefusedWithoutSendingACode() {
        int userId = signUp("+919800000303", "Meera");
        openChangeNumber(userId, "+919800000303");
        // Counting the texts already sent lets the test prove that refusing the same number sent
        // no code.
        int textsBefore = cloud.textMessages().size();

        enterNumber("91", "9800000303", true);

        assertTrue(shown() instanceof PhoneNumberEntryFragment);
        assertEquals("New phone number is same as existing one", ShadowToast.getTextOfLatestToast());
        assertEquals(textsBefore, cloud.textMessages().size());
    }
}
