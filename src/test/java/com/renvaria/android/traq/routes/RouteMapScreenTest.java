package com.renvaria.android.traq.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.outdooractivitydetail.OutdoorDetailsActivity;
import com.renvaria.android.traq.routes.activity.SearchBuddiesActivity;
import com.renvaria.android.traq.routes.apimodel.Item;
import com.renvaria.android.traq.routes.apimodel.SaveRoutesRequest;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.CoveApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The map screen in route mode, opened on a cloud route as the route list opens it, against the
 * cloud stand-in. (Maps draw nothing here, so the screen's watch actions, which wait for the map,
 * are not reached.)
 */
@RunWith(RobolectricTestRunner.class)
public class RouteMapScreenTest extends CloudTestSupport {

    private Item savedRoute() {
        signUp("+919880000001", "Anu");
        SaveRoutesRequest route = new SaveRoutesRequest();
        route.setTitle("Lake loop");
        route.setActivityType("RUN");
        route.setCoordinateValues(Arrays.asList(Arrays.asList(77.59, 12.97), Arrays.asList(77.60, 12.98)));
        enqueue(CoveApi.getApiService().saveActivityRoutes(CoveApi.getHeaders(), route));
        return enqueue(CoveApi.getApiService().getActivityRoutes(CoveApi.getHeaders())).body().getData().getItems().get(0);
    }

    private static OutdoorDetailsActivity openOnTheMap(Item route) {
        Intent intent = new Intent().putExtra("route_map", true).putExtra("is_watch_route", false)
                .putExtra("route_position", 0).putExtra("route_id", route.getRouteId()).putExtra("route_name", route.getTitle());
        return Robolectric.buildActivity(OutdoorDetailsActivity.class, intent).setup().get();
    }

    private static void option(OutdoorDetailsActivity map, int option) {
        map.findViewById(R.id.more_option).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(option).performClick();
    }

    @Test
    public void cloudRouteIsDeletedFromTheMapScreen() {
        OutdoorDetailsActivity map = openOnTheMap(savedRoute());

        option(map, R.id.txt_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes_button).performClick();

        waitFor(map::isFinishing);
        assertEquals(map.getString(R.string.route_deleted), ShadowToast.getTextOfLatestToast());
        assertTrue(enqueue(CoveApi.getApiService().getActivityRoutes(CoveApi.getHeaders())).body().getData().getItems().isEmpty());
    }

    @Test
    public void mapScreenSharesTheRouteThroughTheBuddySearch() {
        Item route = savedRoute();
        OutdoorDetailsActivity map = openOnTheMap(route);

        option(map, R.id.txt_share);

        Intent search = shadowOf(map).getNextStartedActivity();
        assertEquals(SearchBuddiesActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(route.getRouteId(), search.getStringExtra("buddy_string_extra"));
    }
}
