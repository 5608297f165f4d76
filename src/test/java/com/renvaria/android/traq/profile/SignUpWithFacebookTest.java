/*
 * Configures FacebookStandIn to log in with a given id, name and e-mail, then taps the Facebook
 * entry on the sign-up screen of ProfileActivity opened after pairing. The login activity it
 * started is answered with a result built from that same request. After waiting for the e-mail
 * field to fill, the test checks that the name was split into first and last name and that the
 * profile image URL is the Graph API picture path for the id.
 */
package com.renvaria.android.traq.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairWatchTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.signin.FacebookStandIn;
import unnamed.UserProfile;

/**
 * The sign-up form filled from a Facebook login (the login screen and the Graph API played by the
 * stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpWithFacebookTest {

    /**
     * The pairing rule supplies the intent that opens ProfileActivity on its sign-up screen.
     */
    @Rule
    public PairWatchTest.Pairing pairing = new PairWatchTest.Pairing();

    @Test
    public void facebookLoginFillsNameEmailAndPicture() {
        FacebookStandIn.signInAs("4711", "Asha Verma", "asha@example.com");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, pairing.pairAndContinue()).setup().get();
        Fragment signUp = activity.getSupportFragmentManager().findFragmentById(R.id.profile_screen_container);

        signUp.requireView().findViewById(R.id.facebook_layout).performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        // The result is built from the request intent, so it answers the login the app actually
        // asked for.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, FacebookStandIn.loggedIn(login.intent));
        // The form is filled only after a later step completes, so the test waits on the e-mail
        // field instead of reading it at once.
        PairWatchTest.await(() -> ((EditText) signUp.requireView().findViewById(R.id.email)).length() > 0);

        assertEquals("asha@example.com", ((EditText) signUp.requireView().findViewById(R.id.email)).getText().toString());
        assertEquals("Asha", ((EditText) signUp.requireView().findViewById(R.id.first_name)).getText().toString());
        assertEquals("Verma", ((EditText) signUp.requireView().findViewById(R.id.last_name)).getText().toString());
        // The picture URL starts with the Graph API path for id "4711".
        assertTrue(UserProfile.getInstance().getProfileImageUrl().startsWith("https://graph.facebook.com/4711/picture"));
    }
}
