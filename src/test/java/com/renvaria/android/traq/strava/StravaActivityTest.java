/*
 * Drives the Strava link screen end to end under Robolectric against a local HTTP server that
 * answers like Strava's OAuth endpoints. Each test gets a fresh server. The shared flow opens the
 * screen from the settings menu and clicks connect. It then fetches the authorization URL the app
 * tried to open and hands the resulting redirect back to the activity. Token exchange and
 * deauthorization finish off the main thread, so await polls with real sleeps while draining the
 * main looper.
 */
package com.renvaria.android.traq.strava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.MenuScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import standin.StravaStandIn;
import unnamed.ClientHolder;
import unnamed.TraqPreferences;

@RunWith(RobolectricTestRunner.class)
public class StravaActivityTest {

    @Rule
    public MenuScreens screens = new MenuScreens();

    private final Application app = RuntimeEnvironment.getApplication();
    private StravaStandIn strava;

    @Before
    public void startStrava() throws Exception {
        // Binding to the port of ClientHolder's base URL routes the app's requests here, so that
        // URL must name its port. Passing the same client id and secret lets the stub's authorize
        // and token checks pass.
        strava = new StravaStandIn(Uri.parse(ClientHolder.getBaseUrl()).getPort(), ClientHolder.getClientId(), ClientHolder.getClientSecret());
        strava.start();
    }

    @After
    public void stopStrava() {
        // stop(0) releases the port at once so the next test's server can bind it again.
        strava.stop();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * round so posted callbacks run; the final assertTrue fails the test on timeout.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The athlete approves on Strava's page, which sends the browser back to the app. */
    private static String approve(Intent authorize) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(authorize.getDataString()).openConnection();
        // Redirects are not followed: the Location names the app's redirect URI, which must reach
        // the activity rather than be fetched over HTTP.
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        return page.getHeaderField("Location");
    }

    /** Social Connections opened from the settings menu, and Strava linked through its page. */
    private Button linkThroughTheAuthorizationPage() throws Exception {
        RecyclerView settings = screens.menu(MenuScreens.SETTINGS).requireView().findViewById(R.id.recycler_view_settings);
        ActivityController<StravaActivity> controller = Robolectric.buildActivity(StravaActivity.class,
                MenuScreens.tapRow(settings, "Social Connections")).setup();
        StravaActivity activity = controller.get();
        Button button = activity.findViewById(R.id.btn_strava);
        assertEquals(activity.getString(R.string.strava_connect), button.getText().toString());

        button.performClick();
        String redirect = approve(shadowOf(activity).getNextStartedActivity());
        // Delivers the redirect to the running activity the way a browser returning to the app
        // would.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)));
        await(() -> StravaActivity.isLinked(app));
        assertEquals(activity.getString(R.string.strava_disconnect), button.getText().toString());
        return button;
    }

    @Test
    public void stravaIsLinkedThroughItsAuthorizationPageAndUnlinked() throws Exception {
        Button button = linkThroughTheAuthorizationPage();
        button.performClick();
        await(() -> !StravaActivity.isLinked(app));
        assertEquals(button.getContext().getString(R.string.strava_connect), button.getText().toString());
    }

    @Test
    public void aLinkWhoseAccessTokenHasExpiredIsStillUnlinked() throws Exception {
        // With zero lifetime the stub's expiry equals the issue second, so the access token is
        // refused from the start; linking still succeeds, since the code exchange needs no live
        // token.
        strava.tokenLifetimeSeconds = 0;
        Button button = linkThroughTheAuthorizationPage();
        // Restored so that any token issued by a later refresh is live when deauthorization runs.
        strava.tokenLifetimeSeconds = 6 * 3600;
        button.performClick();
        await(() -> !StravaActivity.isLinked(app));
    }

    @Test
    public void aRedirectWithoutCodeLinksNothing() throws Exception {
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(ClientHolder.REDIRECT_URI + "?error=access_denied"));
        Robolectric.buildActivity(StravaActivity.class, redirect).setup();
        // There is no condition to poll for, so a fixed wait and one looper drain give any
        // background work time before checking that no access token was stored.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", TraqPreferences.getInstance(app).getValue("strava_access_token", ""));
    }
}
