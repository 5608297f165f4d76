package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the start reads after the app is started again: the login flag, the profile saved by the
 * onboarding screens and its completeness; and a cleared session leaves nothing behind.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRestartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        SessionManager.instance = null;
        UserProfile.instance = null;
    }

    private void restart() {
        newProcess();
        SessionManager.getInstance(context);
    }

    @Test
    public void savedProfileAndLoginComeBackAfterARestart() {
        SessionManager session = SessionManager.getInstance(context);
        UserProfile profile = UserProfile.getInstance();
        profile.setUserId(42);
        profile.setFirstName("Ana");
        profile.setMobileNumber("+919876543210");
        profile.setProfileComplete(true);
        session.saveUserProfile(profile);
        session.setLoggedIn(true);

        restart();
        SessionManager again = SessionManager.getInstance(context);
        assertTrue(again.isUserLoggedIn());
        assertTrue(again.isProfileCompleted());
        assertEquals(Integer.valueOf(42), UserProfile.getInstance().getUserId());
        assertEquals("+919876543210", again.getUserProfile().getMobileNumber());

        again.clearSession();
        restart();
        assertFalse(SessionManager.getInstance(context).isUserLoggedIn());
        assertFalse(SessionManager.getInstance(context).isProfileCompleted());
        assertNull(UserProfile.getInstance().getFirstName());
    }
}
