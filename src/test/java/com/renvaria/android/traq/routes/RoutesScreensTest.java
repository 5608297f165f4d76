/*
 * Runs the route lists against the test cloud and the watch link rule. Data is seeded and read
 * back directly: saveCloudRoute and cloudRoutes call the cloud API through enqueue, while
 * writeWatchRoute and watchRouteNames send BluetoothCommandFactory commands and wait for the
 * watch's reply frame. Screens are opened through MenuScreens. Every test waits with link.await or
 * waitFor for the adapter, a toast or the activity finishing, because loading, deleting and
 * sending complete later. The points of an opened route are read from the RouteHolder singleton,
 * which is filled by the time the map intent is started.
 */
package com.renvaria.android.traq.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.android.traq.outdooractivitydetail.OutdoorDetailsActivity;
import com.renvaria.android.traq.routes.activity.RoutesAndMapActivity;
import com.renvaria.android.traq.routes.activity.SearchBuddiesActivity;
import com.renvaria.android.traq.routes.apimodel.Item;
import com.renvaria.android.traq.routes.apimodel.SaveRoutesRequest;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.CoveApi;
import com.renvaria.coveaccess.CoveSocial;
import com.renvaria.coveaccess.fitnessbuddies.FitnessBuddiesAction;
import com.renvaria.coveaccess.fitnessbuddies.model.HandleBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequestResponse;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.testing.MapStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.cloud.CloudStandIn;
import unnamed.BluetoothCommandFactory;
import unnamed.PacketParser;
import unnamed.Route;
import unnamed.RouteHolder;
import unnamed.RouteListFragment;
import unnamed.TrackSample;

/**
 * The route lists against the cloud and watch stand-ins, opened as the app opens them: my routes
 * (RoutesAndMapActivity) with the intent the dashboard's routes card starts, the watch's routes
 * from the home screen's menu; opening one on the map, sending one to the watch, deleting and
 * sharing, from the list and from the map screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesScreensTest extends CloudTestSupport {
    /**
     * Gives the application context and the watch connection; tests that touch the watch call
     * startConnected first.
     */
    @Rule
    public WatchLinkRule link = new WatchLinkRule();
    /**
     * Opens activities from intents and the home screen menu's entries.
     */
    @Rule
    public MenuScreens screens = new MenuScreens();

    /**
     * Builds the watch commands; send() returns the id that link.awaitFrame pairs with the watch's
     * reply.
     */
    private final BluetoothCommandFactory factory = BluetoothCommandFactory.getInstance();

    private static void saveCloudRoute(String title, double... lonLat) {
        List<List<Double>> points = new ArrayList<>();
        // The values alternate longitude then latitude, so the count must be even; 77.59, 12.97,
        // 77.60, 12.98 gives two points.
        for (int i = 0; i < lonLat.length; i += 2) {
            points.add(Arrays.asList(lonLat[i], lonLat[i + 1]));
        }
        SaveRoutesRequest route = new SaveRoutesRequest();
        route.setTitle(title);
        route.setActivityType("RUN");
        route.setCoordinateValues(points);
        // The cloud call returns before the screen opens, so the route is already listed on first
        // load.
        enqueue(CoveApi.getApiService().saveActivityRoutes(CoveApi.getHeaders(), route));
    }

    private List<Item> cloudRoutes() {
        return enqueue(CoveApi.getApiService().getActivityRoutes(CoveApi.getHeaders())).body().getData().getItems();
    }

    private void writeWatchRoute(String name) {
        List<TrackSample> samples = new ArrayList<>();
        // Twenty samples stepping 0.001 in latitude and 0.002 in longitude; the last longitude is
        // 77.5 + 19 × 0.002 = 77.538.
        for (int i = 0; i < 20; i++) {
            TrackSample sample = new TrackSample();
            sample.setLatitude(12.9 + i * 0.001);
            sample.setLongitude(77.5 + i * 0.002);
            sample.setAltitude(900.0);
            samples.add(sample);
        }
        int id = factory.writeRoute(Route.fromSamples(name, samples)).send();
        // Waiting for each reply keeps writes in call order, so routes land on the watch in the
        // order written.
        link.awaitFrame(id);
    }

    private List<String> watchRouteNames() {
        int id = factory.readRouteSummary().send();
        List<String> names = new ArrayList<>();
        for (String name : PacketParser.getInstance().parseStringList(link.awaitFrame(id))) {
            // Names are trimmed before comparison, since the watch's list can carry surrounding
            // spaces.
            names.add(name.trim());
        }
        return names;
    }

    /** My routes, with the intent the dashboard's routes card starts (see DashboardHomeTest). */
    private RouteListFragment myRoutes() {
        RoutesAndMapActivity activity = screens.open(new Intent(link.app, RoutesAndMapActivity.class).putExtra("route_type", "my_route"));
        // The list fragment is added after the activity starts, so the test waits until the
        // container holds it.
        link.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        return (RouteListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The watch's routes, the home screen menu's Routes item. */
    private RouteListFragment watchRoutes() {
        return (RouteListFragment) screens.menu(4);
    }

    /** The list once it shows the expected number of routes, laid out. */
    private RecyclerView rows(RouteListFragment list, int expected) {
        // All three conditions together mark a finished load: adapter present, the expected count
        // reached, and the progress dialog gone.
        link.await(() -> list.adapter != null && list.adapter.getItemCount() == expected && !list.progressDialog.isShowing());
        return laidOut(list.routeRecyclerView);
    }

    private static RecyclerView laidOut(RecyclerView view) {
        // The view is measured and laid out at 1080 × 1920 so the RecyclerView creates its row
        // views and getChildAt finds them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    private static String title(RecyclerView rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.txt_item)).getText().toString();
    }

    /** Taps an entry of the options popup of the row. */
    private static void option(RouteListFragment list, RecyclerView rows, int row, int option) {
        // Tapping the row's options view opens the popup kept by the adapter; the option id then
        // picks transfer, delete or share.
        rows.getChildAt(row).findViewById(R.id.itemview_routes).performClick();
        list.adapter.optionsPopup.getContentView().findViewById(option).performClick();
    }

    private static void answerYes() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes_button).performClick();
    }

    /** Taps an entry of the map screen's options popup. */
    private static void mapOption(OutdoorDetailsActivity map, int option) {
        map.findViewById(R.id.more_option).performClick();
        // The map screen's popup is found as the application's latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(option).performClick();
    }

    /** Signs Bala in, with two buddies, Anu and Chitra; Chitra's headers. */
    private Map<String, String> balaWithTwoBuddies() {
        signUp("+919850000001", "Anu");
        Map<String, String> anu = CoveApi.getHeaders();
        signUp("+919850000002", "Chitra");
        Map<String, String> chitra = CoveApi.getHeaders();
        signUp("+919850000003", "Bala");
        // Each of the first two users invites the third; the request is accepted with the current
        // headers, those of the user signed up last, who received the invitation.
        for (Map<String, String> from : Arrays.asList(anu, chitra)) {
            SendFitnessBuddyRequest invite = new SendFitnessBuddyRequest(Collections.singletonList(new SendFitnessBuddyRequest.Buddy("Bala", "+919850000003")));
            Result<SendFitnessBuddyRequestResponse> sent = call(l -> CoveSocial.sendFitnessBuddyRequest2(invite, l, from));
            CloudTestSupport.<HandleBuddyRequest>call(l -> CoveSocial.handleBuddyRequest(sent.value.buddyRequests.get(0).requestId, FitnessBuddiesAction.ACCEPT, l));
        }
        // The second user's headers are returned so tests can list what was shared with that user.
        return chitra;
    }

    /** The buddy search the screen started, once it lists the buddies. */
    private SearchBuddiesActivity buddySearch(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // Getting the next started activity consumes the intent, which then opens the search
        // screen itself.
        assertEquals(SearchBuddiesActivity.class.getName(), started.getComponent().getClassName());
        SearchBuddiesActivity search = screens.open(started);
        waitFor(() -> search.buddiesAdapter != null);
        return search;
    }

    private Intent openedMap(RouteListFragment list) {
        // The map starts only after the route file is loaded, so the test waits for a started
        // intent first.
        link.await(() -> shadowOf(list.getActivity()).peekNextStartedActivity() != null);
        Intent map = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(OutdoorDetailsActivity.class.getName(), map.getComponent().getClassName());
        assertTrue(map.getBooleanExtra("route_map", false));
        return map;
    }

    /** The map screen the list opened, once its map is ready. */
    private OutdoorDetailsActivity onTheMap(RouteListFragment list) {
        OutdoorDetailsActivity map = screens.open(openedMap(list));
        MapStandIn.ready(map);
        return map;
    }

    @Test
    public void myRoutesListsTheCloudRoutesAndOpensOneOnTheMap() {
        signUp("+919870000001", "Anu");
        // Three points; the third has longitude 77.61, which the test reads back at index 2.
        saveCloudRoute("Lake loop", 77.59, 12.97, 77.60, 12.98, 77.61, 12.97);
        saveCloudRoute("Hill climb", 77.50, 12.90, 77.51, 12.91);
        RouteListFragment list = myRoutes();

        RecyclerView rows = rows(list, 2);
        assertEquals(list.getString(R.string.my_routes), list.toolbarTitle.getText().toString());
        assertEquals("Lake loop", title(rows, 0));
        rows.getChildAt(0).findViewById(R.id.ll_text).performClick();

        Intent map = openedMap(list);
        assertEquals("Lake loop", map.getStringExtra("route_name"));
        assertEquals(cloudRoutes().get(0).getRouteId(), map.getStringExtra("route_id"));
        // route_position is the row index, 0 for the first row.
        assertEquals(0, map.getIntExtra("route_position", -1));
        assertEquals(3, RouteHolder.getInstance().getRoutePoints().size());
        assertEquals(77.61, RouteHolder.getInstance().getRoutePoints().get(2).longitude, 1e-4);
    }

    @Test
    public void watchRoutesListsTheWatchsRoutesAndOpensOneOnTheMap() {
        link.startConnected();
        // The route is written over the link before the list opens, so the first read of the watch
        // finds it.
        writeWatchRoute("Morning loop");
        RouteListFragment list = watchRoutes();

        // rows takes a count and waits for it, so the watch list must show exactly this one route.
        RecyclerView rows = rows(list, 1);
        assertEquals(list.getString(R.string.watch_routes), list.toolbarTitle.getText().toString());
        assertEquals("Morning loop", title(rows, 0).trim());
        rows.getChildAt(0).findViewById(R.id.ll_text).performClick();

        Intent map = openedMap(list);
        assertTrue(map.getBooleanExtra("is_watch_route", false));
        assertEquals(20, RouteHolder.getInstance().getRoutePoints().size());
        assertEquals(77.538, RouteHolder.getInstance().getRoutePoints().get(19).longitude, 1e-4);
    }

    @Test
    public void cloudRouteIsSentToTheWatch() {
        link.startConnected();
        signUp("+919870000011", "Anu");
        saveCloudRoute("Lake loop", 77.59, 12.97, 77.60, 12.98);
        RouteListFragment list = myRoutes();

        // Row 0's transfer option sends the cloud route to the connected watch.
        option(list, rows(list, 1), 0, R.id.txt_trasfer);

        // The toast is the only sign of success on screen; the watch is then read back for that
        // one name.
        link.await(() -> list.getString(R.string.write_route_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("Lake loop"), watchRouteNames());
    }

    @Test
    public void mapScreenSendsTheCloudRouteToTheWatch() {
        link.startConnected();
        signUp("+919870000061", "Anu");
        saveCloudRoute("Lake loop", 77.59, 12.97, 77.60, 12.98);
        RouteListFragment list = myRoutes();
        rows(list, 1).getChildAt(0).findViewById(R.id.ll_text).performClick();
        OutdoorDetailsActivity map = onTheMap(list);

        mapOption(map, R.id.txt_trasfer);

        link.await(() -> map.getString(R.string.write_route_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("Lake loop"), watchRouteNames());
    }

    @Test
    public void mapScreenDeletesTheWatchRouteOnTheWatch() {
        link.startConnected();
        writeWatchRoute("Morning loop");
        writeWatchRoute("Evening loop");
        RouteListFragment list = watchRoutes();
        rows(list, 2).getChildAt(0).findViewById(R.id.ll_text).performClick();
        OutdoorDetailsActivity map = onTheMap(list);

        // The map screen deletes through its own delete button, followed by the yes of the
        // confirmation dialog.
        map.findViewById(R.id.img_delete).performClick();
        answerYes();

        // The map screen finishes once the watch has removed the route; the watch then lists only
        // the second route.
        link.await(map::isFinishing);
        assertEquals(map.getString(R.string.route_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Evening loop"), watchRouteNames());
    }

    @Test
    public void aFullWatchTakesNoMoreRoutes() {
        link.startConnected();
        // Five routes are written first; with these on it, the transfer shows watch_route_limit
        // and the watch still holds five.
        for (int i = 1; i <= 5; i++) {
            writeWatchRoute("Loop " + i);
        }
        signUp("+919870000021", "Anu");
        saveCloudRoute("Lake loop", 77.59, 12.97, 77.60, 12.98);
        RouteListFragment list = myRoutes();

        option(list, rows(list, 1), 0, R.id.txt_trasfer);

        link.await(() -> list.getString(R.string.watch_route_limit).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, watchRouteNames().size());
    }

    @Test
    public void cloudRouteIsDeletedAfterYes() {
        signUp("+919870000031", "Anu");
        saveCloudRoute("Lake loop", 77.59, 12.97, 77.60, 12.98);
        RouteListFragment list = myRoutes();

        // Row 0's delete option asks first; yes removes the route from the cloud.
        option(list, rows(list, 1), 0, R.id.txt_delete);
        answerYes();

        link.await(() -> list.routes.isEmpty());
        assertEquals(list.getString(R.string.route_deleted), ShadowToast.getTextOfLatestToast());
        // With the list empty, the no-routes text becomes visible.
        assertEquals(View.VISIBLE, list.noRoutesText.getVisibility());
        assertTrue(cloudRoutes().isEmpty());
    }

    @Test
    public void watchRouteIsDeletedAfterYesAndTheOtherStillOpensOnTheMap() {
        link.startConnected();
        writeWatchRoute("Morning loop");
        writeWatchRoute("Evening loop");
        RouteListFragment list = watchRoutes();

        // Watch rows are deleted with the row's own delete view instead of the options popup used
        // for cloud routes.
        rows(list, 2).getChildAt(0).findViewById(R.id.itemview_delete).performClick();
        answerYes();

        link.await(() -> list.routes.size() == 1);
        assertEquals("Evening loop", list.routes.get(0).getTitle().trim());
        assertEquals(Arrays.asList("Evening loop"), watchRouteNames());
        // After the deletion the list shows one row, so the remaining route is at index 0 and
        // still opens with all twenty points.
        rows(list, 1).getChildAt(0).findViewById(R.id.ll_text).performClick();
        assertEquals("Evening loop", openedMap(list).getStringExtra("route_name").trim());
        assertEquals(20, RouteHolder.getInstance().getRoutePoints().size());
    }

    @Test
    public void failedDeleteKeepsTheRoute() {
        signUp("+919870000041", "Anu");
        saveCloudRoute("Lake loop", 77.59, 12.97, 77.60, 12.98);
        RouteListFragment list = myRoutes();
        option(list, rows(list, 1), 0, R.id.txt_delete);
        // Stopping the cloud after the dialog opens but before yes makes the delete request itself
        // fail.
        CloudStandIn.stopRunning();

        answerYes();

        link.await(() -> list.getString(R.string.somting_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.routes.size());
        // On failure the route stays in the list and the progress dialog is closed.
        assertTrue(!list.progressDialog.isShowing());
    }

    @Test
    public void routeFileThatFailsToDownloadOpensNoMap() throws Exception {
        signUp("+919870000071", "Anu");
        saveCloudRoute("Lake loop", 77.59, 12.97, 77.60, 12.98);
        RouteListFragment list = myRoutes();
        RecyclerView rows = rows(list, 1);
        // Only the route file's URL path is made to fail, so the list still loads but opening the
        // route cannot download its file.
        cloud.fail("GET", new URL(cloudRoutes().get(0).getGpxFileUrl()).getPath(), true);

        rows.getChildAt(0).findViewById(R.id.ll_text).performClick();

        link.await(() -> list.getString(R.string.somting_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(list.progressDialog.isShowing());
        assertNull(shadowOf(list.getActivity()).getNextStartedActivity());
    }

    @Test
    public void badOrEmptyRouteFileOpensNoMap() throws Exception {
        RouteListFragment list = myRoutes();
        File file = new File(link.app.getFilesDir(), "traq_route_file.zip");
        // Two inputs are tried: text that is not GPX, and GPX with a named track but no points;
        // neither may open a map.
        for (String gpx : new String[]{"not a route", "<gpx><trk><name>Nothing</name></trk></gpx>"}) {
            Files.write(file.toPath(), gpx.getBytes(StandardCharsets.UTF_8));
            // parseRouteFile is called directly with a file URI, so no download is involved.
            list.parseRouteFile(Uri.fromFile(file));
        }
        assertNull(shadowOf(list.getActivity()).getNextStartedActivity());
    }

    @Test
    public void mapScreenDeletesTheCloudRoute() {
        signUp("+919870000081", "Anu");
        saveCloudRoute("Lake loop", 77.59, 12.97, 77.60, 12.98);
        RouteListFragment list = myRoutes();
        rows(list, 1).getChildAt(0).findViewById(R.id.ll_text).performClick();
        OutdoorDetailsActivity map = onTheMap(list);

        mapOption(map, R.id.txt_delete);
        answerYes();

        link.await(map::isFinishing);
        assertEquals(map.getString(R.string.route_deleted), ShadowToast.getTextOfLatestToast());
        assertTrue(cloudRoutes().isEmpty());
    }

    @Test
    public void shareSendsTheRouteToTheBuddyFoundBySearch() {
        Map<String, String> chitra = balaWithTwoBuddies();
        saveCloudRoute("Lake loop", 77.59, 12.97, 77.60, 12.98);
        RouteListFragment list = myRoutes();
        option(list, rows(list, 1), 0, R.id.txt_share);
        SearchBuddiesActivity search = buddySearch(list.getActivity());
        // Both of the sender's buddies are listed before filtering.
        assertEquals(2, search.buddiesAdapter.getItemCount());

        ((EditText) search.findViewById(R.id.edt_search_buddy)).setText("chitra");
        // Typing a buddy's name leaves one match; laying the list out creates that row so it can
        // be tapped.
        RecyclerView buddies = laidOut(search.buddiesRecyclerView);
        assertEquals(1, buddies.getAdapter().getItemCount());
        // Selecting the buddy and tapping share sends the route; the screen finishes and shows
        // route_shared.
        buddies.getChildAt(0).performClick();
        search.shareButton.performClick();

        waitFor(search::isFinishing);
        assertEquals(search.getString(R.string.route_shared), ShadowToast.getTextOfLatestToast());
        // Reading with the second user's headers shows the shared route with the sender's full
        // name.
        Item received = enqueue(CoveApi.getApiService().getActivityRoutes(chitra)).body().getData().getItems().get(0);
        assertEquals("Lake loop", received.getTitle());
        assertEquals("Bala Tester", received.getSharedByUserName());
    }

    @Test
    public void mapScreenSharesThroughTheBuddySearchWhichNeedsABuddyAndShowsTheServersRefusal() {
        Map<String, String> chitra = balaWithTwoBuddies();
        saveCloudRoute("Lake loop", 77.59, 12.97, 77.60, 12.98);
        RouteListFragment list = myRoutes();
        rows(list, 1).getChildAt(0).findViewById(R.id.ll_text).performClick();
        OutdoorDetailsActivity map = onTheMap(list);
        mapOption(map, R.id.txt_share);
        SearchBuddiesActivity search = buddySearch(map);

        // With no buddy selected, share only shows no_buddies_selected and the screen stays.
        search.shareButton.performClick();
        assertEquals(search.getString(R.string.no_buddies_selected), ShadowToast.getTextOfLatestToast());
        // meanwhile the route is deleted on another phone
        enqueue(CoveApi.getApiService().DeleteActivityRoutes(CoveApi.getHeaders(), cloudRoutes().get(0).getRouteId()));
        // The route was deleted meanwhile through the API, so sharing to buddy row 1 is refused by
        // the server with "No such route".
        laidOut(search.buddiesRecyclerView).getChildAt(1).performClick();
        search.shareButton.performClick();

        waitFor(() -> "No such route".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(search.isFinishing());
        // The refused share leaves nothing in the second user's route list.
        assertTrue(enqueue(CoveApi.getApiService().getActivityRoutes(chitra)).body().getData().getItems().isEmpty());
    }
}
