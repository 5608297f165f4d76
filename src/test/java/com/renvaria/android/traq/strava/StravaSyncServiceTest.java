package com.renvaria.android.traq.strava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.android.traq.dashboard.service.GetSampleDataService;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.PostActivitySessionHeaderResponse;
import com.renvaria.coveaccess.activitysession.TraqConfigApi;
import com.renvaria.coveaccess.fitness.ActivityType;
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import retrofit2.Response;
import standin.StravaStandIn;
import unnamed.ActivityTypeWrapper2;
import unnamed.AuthToken;
import unnamed.ClientHolder;
import unnamed.HeaderWalkingActivityDao;
import unnamed.StravaRepository;
import unnamed.TcxClientHolder;
import unnamed.TraqPreferences;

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
        ClientHolder.init(app);
        TcxClientHolder.init(app);
        strava = new StravaStandIn(Uri.parse(ClientHolder.getBaseUrl()).getPort(), ClientHolder.getClientId(), ClientHolder.getClientSecret());
        strava.start();
    }

    @After
    public void stopStrava() {
        strava.stop();
    }

    /** The athlete approves the app on Strava's page; the app exchanges the code for tokens. */
    private void linkStrava() throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(ClientHolder.getBaseUrl() + "oauth/mobile/authorize?client_id="
                + ClientHolder.getClientId() + "&redirect_uri=" + ClientHolder.REDIRECT_URI + "&scope=activity:write").openConnection();
        page.setInstanceFollowRedirects(false);
        String code = Uri.parse(page.getHeaderField("Location")).getQueryParameter("code");
        Result<Response<AuthToken>> tokens = call(l -> new StravaRepository().exchangeToken(ClientHolder.getClientId(),
                ClientHolder.getClientSecret(), code, "authorization_code", l));
        StravaActivity.saveToken(app, tokens.value.body());
    }

    @Test
    public void activitiesTheCloudHoldsAreUploadedToStravaAndMarked() throws Exception {
        signUp("+919850000042", "Mia");
        PostActivitySessionDataRequest session = new PostActivitySessionDataRequest();
        session.setSessionType(ActivityType.WALK.toString());
        session.setClientRefId("walk-0601-0630");
        session.setSessionStartDate("2024-06-01T06:30:00");
        Result<PostActivitySessionHeaderResponse> posted = call(l -> TraqConfigApi.postActivitySession(session, l));
        TraqPreferences.getInstance(app).setDeviceSerialNumber("TQ123456");
        ActivityTypeWrapper2 walk = new ActivityTypeWrapper2();
        walk.id = "2024-06-01 06:30:00";
        walk.setSerialNumber("TQ123456");
        walk.setStartDateTime("2024-06-01 06:30:00");
        walk.fitnessSessionId = posted.value.requestData.getFitnessSessionId();
        HeaderWalkingActivityDao walks = AppDataBase.getInstance(app).getWalkingHeaderDao();
        walks.insert(walk);
        linkStrava();

        Robolectric.buildService(StravaSyncService.class).create().startCommand(0, 1);
        waitFor(() -> walks.getActivitiesWithoutStravaId("TQ123456").isEmpty());

        assertEquals(1, strava.uploadedActivities().size());
        assertEquals("2024-06-01T06:30:00Z", strava.uploadedActivities().get(0).get("start_date"));
    }

    @Test
    public void theEndOfAWatchSyncOnTheHomeScreenStartsTheStravaUpload() {
        signedInWithAConnectedWatch(link);
        walkOnTheWatch(link.watch, Calendar.getInstance(), 4321, 101);
        tapSync(link, screens.home());
        runStarted(link, GetSampleDataService.class);

        awaitStart(link, StravaSyncService.class);
    }

    @Test
    public void nothingIsUploadedWhileStravaIsNotLinked() {
        StravaSyncService service = Robolectric.buildService(StravaSyncService.class).create().startCommand(0, 1).get();

        assertTrue(service.pending.isEmpty());
        assertTrue(strava.uploadedActivities().isEmpty());
    }
}
