package com.renvaria.android.traq.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Sharing a route through the buddy search, against the cloud stand-in. The user on the phone
 * is Bala, who has two buddies.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareRouteTest extends CloudTestSupport {

    private Map<String, String> anu;

    private String balasRouteWithTwoBuddies() {
        signUp("+919850000001", "Anu");
        anu = CoveApi.getHeaders();
        signUp("+919850000002", "Chitra");
        Map<String, String> chitra = CoveApi.getHeaders();
        signUp("+919850000003", "Bala");
        for (Map<String, String> from : Arrays.asList(anu, chitra)) {
            SendFitnessBuddyRequest invite = new SendFitnessBuddyRequest(Collections.singletonList(new SendFitnessBuddyRequest.Buddy("Bala", "+919850000003")));
            Result<SendFitnessBuddyRequestResponse> sent = call(l -> CoveSocial.sendFitnessBuddyRequest2(invite, l, from));
            CloudTestSupport.<HandleBuddyRequest>call(l -> CoveSocial.handleBuddyRequest(sent.value.buddyRequests.get(0).requestId, FitnessBuddiesAction.ACCEPT, l));
        }
        SaveRoutesRequest route = new SaveRoutesRequest();
        route.setTitle("Lake loop");
        route.setActivityType("RUN");
        route.setCoordinateValues(Arrays.asList(Arrays.asList(77.59, 12.97), Arrays.asList(77.60, 12.98)));
        enqueue(CoveApi.getApiService().saveActivityRoutes(CoveApi.getHeaders(), route));
        return enqueue(CoveApi.getApiService().getActivityRoutes(CoveApi.getHeaders())).body().getData().getItems().get(0).getRouteId();
    }

    private static SearchBuddiesActivity openSearch(String routeId) {
        SearchBuddiesActivity activity = Robolectric.buildActivity(SearchBuddiesActivity.class,
                new Intent().putExtra("buddy_string_extra", routeId)).setup().get();
        waitFor(() -> activity.buddiesAdapter != null);
        return activity;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void routeIsSharedWithTheBuddyFoundBySearch() {
        String routeId = balasRouteWithTwoBuddies();
        SearchBuddiesActivity search = openSearch(routeId);
        assertEquals(2, search.buddiesAdapter.getItemCount());

        ((EditText) search.findViewById(R.id.edt_search_buddy)).setText("anu");
        RecyclerView list = laidOut(search.findViewById(R.id.recyclerview_buddies));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Anu Tester", ((TextView) list.getChildAt(0).findViewById(R.id.text_buddy_name)).getText().toString());
        list.getChildAt(0).performClick();
        search.findViewById(R.id.btn_share_buddies).performClick();
        waitFor(search::isFinishing);

        assertEquals(search.getString(R.string.route_shared), ShadowToast.getTextOfLatestToast());
        List<Item> anusRoutes = enqueue(CoveApi.getApiService().getActivityRoutes(anu)).body().getData().getItems();
        assertEquals("Lake loop", anusRoutes.get(0).getTitle());
        assertEquals("Bala Tester", anusRoutes.get(0).getSharedByUserName());
    }

    @Test
    public void shareNeedsAChosenBuddyAndShowsTheServersRefusal() {
        balasRouteWithTwoBuddies();
        SearchBuddiesActivity search = openSearch("no-such-route");
        search.findViewById(R.id.btn_share_buddies).performClick();
        assertEquals(search.getString(R.string.no_buddies_selected), ShadowToast.getTextOfLatestToast());

        laidOut(search.findViewById(R.id.recyclerview_buddies)).getChildAt(1).performClick();
        assertEquals(1, search.selectedPosition);
        search.findViewById(R.id.btn_share_buddies).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("No such route", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
        assertTrue(enqueue(CoveApi.getApiService().getActivityRoutes(anu)).body().getData().getItems().isEmpty());
    }
}
