/*
 * Installs GoogleStandIn with an earlier account already signed in, opens ProfileActivity after
 * pairing and waits for the sign-in client to connect before tapping Google on the sign-up screen.
 * The tap must sign the earlier account out before the sign-in activity opens. Answering that
 * activity with a picked account then fills e-mail, first and last name, and stores the account's
 * photo URL in UserProfile.
 */
package com.renvaria.android.traq.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairWatchTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standin.signin.GoogleStandIn;
import unnamed.UserProfile;

/**
 * The sign-up form filled from a Google sign-in (Play services' sign-in played by the stand-in):
 * the earlier account is signed out first, then the picked account fills the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoogleStandIn.Present.class)
public class SignUpWithGoogleTest {

    @Rule
    public PairWatchTest.Pairing pairing = new PairWatchTest.Pairing();

    @Test
    public void googleSignInSignsOutTheOldAccountAndFillsNameEmailAndPicture() throws InterruptedException {
        // The earlier account is installed before the activity is created, so the screen starts
        // with someone already signed in.
        GoogleStandIn.install(RuntimeEnvironment.getApplication(), GoogleStandIn.account("1", "Old User", "old@example.com", null));
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, pairing.pairAndContinue()).setup().get();
        // Waiting for the connection before the tap lets the sign-out act on a connected client.
        GoogleStandIn.awaitClientConnected();
        Fragment signUp = activity.getSupportFragmentManager().findFragmentById(R.id.profile_screen_container);

        signUp.requireView().findViewById(R.id.google_layout).performClick();
        // Idling lets the sign-out run; signedIn() returning null then shows the earlier account
        // was removed before the picker opened.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(GoogleStandIn.signedIn());
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The form is checked right after receiveResult with no wait, so the fields are filled
        // while that result is delivered.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                GoogleStandIn.pick(GoogleStandIn.account("42", "Asha Verma", "asha@gmail.example", "https://photos.example/asha.jpg")));

        assertEquals("asha@gmail.example", ((EditText) signUp.requireView().findViewById(R.id.email)).getText().toString());
        assertEquals("Asha", ((EditText) signUp.requireView().findViewById(R.id.first_name)).getText().toString());
        assertEquals("Verma", ((EditText) signUp.requireView().findViewById(R.id.last_name)).getText().toString());
        // Unlike the Facebook case, the picture URL is the account's own photo URL, stored as
        // given.
        assertEquals("https://photos.example/asha.jpg", UserProfile.getInstance().getProfileImageUrl());
    }
}
