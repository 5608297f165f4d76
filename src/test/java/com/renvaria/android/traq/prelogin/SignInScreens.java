package com.renvaria.android.traq.prelogin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.CloudTestSupport;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.OtpFragment;
import unnamed.PhoneNumberEntryFragment;
import unnamed.SessionManager;
import unnamed.TraqPreferences;
import unnamed.UserProfile;

/**
 * Drives the sign-in screens as a user would, against the cloud stand-in.
 */
public abstract class SignInScreens extends CloudTestSupport {

    protected ActivityController<PreLoginActivity> controller;

    /** Each test is a fresh install: the app's singletons hold nothing from the one before. */
    @Before
    public void freshInstall() {
        SessionManager.instance = null;
        UserProfile.instance = null;
        TraqPreferences.instance = null;
    }
    protected PreLoginActivity activity;

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main looper's clock run on (delayed steps included) until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle(50);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("the screens never got there", condition.getAsBoolean());
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.prelogin_screen_container);
    }

    /** The start opens the screen; its splash gives way to phone entry after two seconds. */
    protected PreLoginActivity open(ActivityController<PreLoginActivity> controller) {
        this.controller = controller;
        activity = controller.setup().get();
        idle(2000);
        return activity;
    }

    protected PreLoginActivity open() {
        return open(Robolectric.buildActivity(PreLoginActivity.class));
    }

    /** Types the number, accepts the terms when asked, and taps "Get code". */
    protected void enterNumber(String countryCode, String number, boolean acceptTerms) {
        PhoneNumberEntryFragment phone = (PhoneNumberEntryFragment) shown();
        ((EditText) phone.requireView().findViewById(R.id.country_code)).setText(countryCode);
        ((EditText) phone.requireView().findViewById(R.id.phone_number)).setText(number);
        ((CheckBox) phone.requireView().findViewById(R.id.checkbox_terms)).setChecked(acceptTerms);
        phone.requireView().findViewById(R.id.button_get_otp).performClick();
        idle(100);
    }

    /** Asks for a code for the number and waits for the code screen. */
    protected OtpFragment requestCode(String countryCode, String number) {
        enterNumber(countryCode, number, true);
        await(() -> shown() instanceof OtpFragment);
        idle(500);
        return (OtpFragment) shown();
    }

    /** The code the stand-in texted last to the number. */
    protected String lastCodeTo(String number) {
        List<String> texts = cloud.textMessages();
        Matcher m = Pattern.compile("To " + Pattern.quote(number) + ": .* (\\d+)$").matcher(texts.get(texts.size() - 1));
        assertTrue(m.matches());
        return m.group(1);
    }

    /** Types the code and taps Verify; the screen sends it a second later. */
    protected void enterCode(OtpFragment otp, String code) {
        ((EditText) otp.requireView().findViewById(R.id.otp_edittext)).setText(code);
        otp.requireView().findViewById(R.id.verify).performClick();
        idle(1000);
    }

    protected String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }
}
