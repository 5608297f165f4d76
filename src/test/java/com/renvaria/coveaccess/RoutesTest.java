package com.renvaria.coveaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.renvaria.android.traq.routes.apimodel.Item;
import com.renvaria.android.traq.routes.apimodel.SGetRoutesResponse;
import com.renvaria.android.traq.routes.apimodel.SRoutesResponse;
import com.renvaria.android.traq.routes.apimodel.SaveRoutesRequest;
import com.renvaria.android.traq.routes.apimodel.ShareRouteRequest;
import com.renvaria.coveaccess.fitnessbuddies.FitnessBuddiesAction;
import com.renvaria.coveaccess.fitnessbuddies.model.HandleBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequest;
import com.renvaria.coveaccess.fitnessbuddies.model.SendFitnessBuddyRequestResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest extends CloudTestSupport {

    private static SaveRoutesRequest lakeLoop() {
        SaveRoutesRequest route = new SaveRoutesRequest();
        route.setTitle("Lake loop");
        route.setDescription("Morning run");
        route.setActivityType("RUN");
        route.setCoordinateValues(Arrays.asList(Arrays.asList(77.59, 12.97, 900.0), Arrays.asList(77.60, 12.98, 905.0)));
        return route;
    }

    private static Item onlyRoute(Map<String, String> headers) {
        SGetRoutesResponse routes = enqueue(CoveApi.getApiService().getActivityRoutes(headers)).body();
        assertEquals(1, routes.getData().getItems().size());
        return routes.getData().getItems().get(0);
    }

    @Test
    public void savedRouteIsListedWithItsGpxFileUntilDeleted() throws Exception {
        signUp("+919830000001", "Anu");
        Map<String, String> headers = new HashMap<>(CoveApi.getHeaders());

        Response<SRoutesResponse> saved = enqueue(CoveApi.getApiService().saveActivityRoutes(headers, lakeLoop()));
        Item route = onlyRoute(headers);
        String gpx;
        try (InputStream in = new URL(route.getGpxFileUrl()).openStream()) {
            gpx = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Response<SRoutesResponse> deleted = enqueue(CoveApi.getApiService().DeleteActivityRoutes(headers, route.getRouteId()));
        SGetRoutesResponse afterDelete = enqueue(CoveApi.getApiService().getActivityRoutes(headers)).body();

        assertTrue(saved.isSuccessful());
        assertEquals("Lake loop", route.getTitle());
        assertEquals(Arrays.asList(77.59, 12.97, 77.60, 12.98), route.getGeoData().getBbox());
        assertTrue(gpx.contains("<trkpt lat=\"12.97\" lon=\"77.59\"><ele>900.0</ele></trkpt>"));
        assertTrue(deleted.isSuccessful());
        assertTrue(afterDelete.getData().getItems().isEmpty());
    }

    @Test
    public void routeSharedWithABuddyAppearsInTheBuddysList() throws Exception {
        int anu = signUp("+919830000002", "Anu");
        Map<String, String> anuHeaders = CoveApi.getHeaders();
        int bala = signUp("+919830000003", "Bala");
        Map<String, String> balaHeaders = CoveApi.getHeaders();
        SendFitnessBuddyRequest invite = new SendFitnessBuddyRequest(Collections.singletonList(new SendFitnessBuddyRequest.Buddy("Bee", "+919830000003")));
        Result<SendFitnessBuddyRequestResponse> sent = call(l -> CoveSocial.sendFitnessBuddyRequest2(invite, l, anuHeaders));
        Result<HandleBuddyRequest> accepted = call(l -> CoveSocial.handleBuddyRequest2(sent.value.buddyRequests.get(0).requestId, FitnessBuddiesAction.ACCEPT, l, balaHeaders));
        assertEquals(200, accepted.value.code);
        enqueue(CoveApi.getApiService().saveActivityRoutes(anuHeaders, lakeLoop()));
        ShareRouteRequest share = new ShareRouteRequest();
        share.setRouteId(onlyRoute(anuHeaders).getRouteId());
        share.setBuddyId(bala);

        Response<SRoutesResponse> shared = enqueue(CoveApi.getApiService().shareRouteToBuddy(anuHeaders, share));
        Item received = onlyRoute(balaHeaders);

        assertTrue(shared.isSuccessful());
        assertEquals("Lake loop", received.getTitle());
        assertEquals(Integer.valueOf(anu), received.getSharedByUserId());
        assertEquals("Anu Tester", received.getSharedByUserName());
    }

    @Test
    public void sharingWithSomeoneNotABuddyFailsWithTheServersMessageInTheErrorBody() throws Exception {
        signUp("+919830000004", "Anu");
        Map<String, String> headers = CoveApi.getHeaders();
        enqueue(CoveApi.getApiService().saveActivityRoutes(headers, lakeLoop()));
        ShareRouteRequest share = new ShareRouteRequest();
        share.setRouteId(onlyRoute(headers).getRouteId());
        share.setBuddyId(999);

        Response<SRoutesResponse> refused = enqueue(CoveApi.getApiService().shareRouteToBuddy(headers, share));

        assertEquals(400, refused.code());
        assertEquals("The route can be shared with buddies only",
                new Gson().fromJson(refused.errorBody().string(), SRoutesResponse.class).getMessage());
    }
}
