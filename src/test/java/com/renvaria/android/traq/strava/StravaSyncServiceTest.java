/*
 * Runs the path from a walk recorded on the watch to its upload on Strava, using
 * CloudTestSupport's helpers, a connected watch from WatchLinkRule and a StravaStandIn server.
 * Each test signs up, links Strava by exchanging an authorization code for tokens, records a walk
 * and taps sync on the home screen. It then runs the data and cloud sync services the sync starts
 * and waits until the walk has a fitnessSessionId. Only then is StravaSyncService built from the
 * intent the sync started and run until it stops itself. Whether the walk gained a Strava id shows
 * whether the upload happened.
 */
package com.renvaria.android.traq.strava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.android.traq.dashboard.service.GetSampleDataService;
import com.renvaria.android.traq.serversync.SyncWatchDataService;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.sdk.ble.database.AppDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import retrofit2.Response;
import standin.StravaStandIn;
import unnamed.AuthToken;
import unnamed.ClientHolder;
import unnamed.HeaderWalkingActivityDao;
import unnamed.StravaRepository;

@RunWith(RobolectricTestRunner.class)
public class StravaSyncServiceTest extends CloudTestSupport {

    @Rule
    public MenuScreens screens = new MenuScreens();
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private StravaStandIn strava;

    @Before
    public void startStrava() throws Exception {
        strava = new StravaStandIn(Uri.parse(ClientHolder.getBaseUrl()).getPort(), ClientHolder.getClientId(), ClientHolder.getClientSecret());
        strava.start();
    }

    @After
    public void stopStrava() {
        strava.stop();
    }

    /** The athlete approves the app on Strava's page; the app exchanges the code for tokens. */
    private void linkStrava() throws Exception {
        // Requests the authorization page directly with write scope and does not follow the
        // redirect, so the code can be taken from the Location header.
        HttpURLConnection page = (HttpURLConnection) new URL(ClientHolder.getBaseUrl() + "oauth/mobile/authorize?client_id="
                + ClientHolder.getClientId() + "&redirect_uri=" + ClientHolder.REDIRECT_URI + "&scope=activity:write").openConnection();
        page.setInstanceFollowRedirects(false);
        String code = Uri.parse(page.getHeaderField("Location")).getQueryParameter("code");
        // call wraps the listener-taking exchangeToken and hands back its response. The tokens are
        // then saved the way StravaActivity saves them.
        Result<Response<AuthToken>> tokens = call(l -> new StravaRepository().exchangeToken(ClientHolder.getClientId(),
                ClientHolder.getClientSecret(), code, "authorization_code", l));
        StravaActivity.saveToken(app, tokens.value.body());
    }

    /**
     * A walk on the watch, then a sync on the home screen: the StravaSyncService the sync's end
     * starts runs once the cloud sync it also starts has put the walk in the cloud.
     */
    @Test
    public void aWatchSyncOnTheHomeScreenUploadsTheWalkToStravaAndMarksIt() throws Exception {
        // Each test signs up a different number, and the id it returns is stored as the profile
        // id.
        PreferenceManager.getInstance().setProfileId(String.valueOf(signUp("+919850000042", "Mia")));
        linkStrava();
        signedInWithAConnectedWatch(link);
        walkOnTheWatch(link.watch, Calendar.getInstance(), 4321, 101);
        tapSync(link, screens.home());
        runStarted(link, GetSampleDataService.class);
        // Holds on to the started StravaSyncService intent; the service is only run by hand after
        // the cloud sync below.
        Intent stravaSync = awaitStart(link, StravaSyncService.class);
        runStarted(link, SyncWatchDataService.class);
        HeaderWalkingActivityDao walks = AppDataBase.getInstance(app).getWalkingHeaderDao();
        // The walk still has no Strava id but gains a fitnessSessionId once the cloud sync has
        // stored it, and the upload waits on that.
        link.await(() -> walks.getActivitiesWithoutStravaId(link.watch.serial).get(0).fitnessSessionId != null);

        // startCommand(0, 1) runs onStartCommand with no flags and start id 1. The test then waits
        // for stopSelf and destroys the service.
        ServiceController<StravaSyncService> service = Robolectric.buildService(StravaSyncService.class, stravaSync).create().startCommand(0, 1);
        link.await(() -> shadowOf(service.get()).isStoppedBySelf());
        service.destroy();

        // After the upload the walk has a Strava id, so the query for walks without one comes back
        // empty, and the server saw exactly one upload.
        assertTrue(walks.getActivitiesWithoutStravaId(link.watch.serial).isEmpty());
        assertEquals(1, strava.uploadedActivities().size());
    }

    /** Strava cannot be reached when the upload runs: the service still ends, the walk waits for the next sync. */
    @Test
    public void anUploadThatCannotReachStravaStillEndsTheService() throws Exception {
        PreferenceManager.getInstance().setProfileId(String.valueOf(signUp("+919850000043", "Mia")));
        linkStrava();
        signedInWithAConnectedWatch(link);
        walkOnTheWatch(link.watch, Calendar.getInstance(), 4321, 101);
        tapSync(link, screens.home());
        runStarted(link, GetSampleDataService.class);
        Intent stravaSync = awaitStart(link, StravaSyncService.class);
        runStarted(link, SyncWatchDataService.class);
        HeaderWalkingActivityDao walks = AppDataBase.getInstance(app).getWalkingHeaderDao();
        link.await(() -> walks.getActivitiesWithoutStravaId(link.watch.serial).get(0).fitnessSessionId != null);
        // Stopping the server here leaves the walk in the cloud but makes the Strava upload
        // unreachable.
        strava.stop();

        ServiceController<StravaSyncService> service = Robolectric.buildService(StravaSyncService.class, stravaSync).create().startCommand(0, 1);
        link.await(() -> shadowOf(service.get()).isStoppedBySelf());
        service.destroy();

        // The walk still has no Strava id, so it remains in the set a later sync picks up.
        assertEquals(1, walks.getActivitiesWithoutStravaId(link.watch.serial).size());
    }
}
