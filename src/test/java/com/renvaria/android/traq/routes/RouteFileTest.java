package com.renvaria.android.traq.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renvaria.android.traq.routes.apimodel.SaveRoutesRequest;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.CoveApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Route;
import unnamed.RouteFileDownloader;
import unnamed.RouteFileReader;

/**
 * A route's track as the route list reads it: the GPX file downloaded from the route's URL into
 * traq_route_file.zip, then read into a Route.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteFileTest extends CloudTestSupport {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Downloads the URL as the route list does; true once downloaded, false when it failed. */
    private Boolean download(String url) {
        Boolean[] outcome = new Boolean[1];
        RouteFileDownloader downloader = new RouteFileDownloader(context);
        downloader.setCallback(new RouteFileDownloader.DownloadCallback() {
            @Override
            public void onDownloaded() {
                outcome[0] = true;
            }

            @Override
            public void onFailed() {
                outcome[0] = false;
            }
        });
        downloader.execute(url);
        waitFor(() -> outcome[0] != null);
        return outcome[0];
    }

    private static List<Route> read(java.io.InputStream in) {
        List<Route> read = new ArrayList<>();
        new RouteFileReader().read(in, (name, samples) -> read.add(Route.fromSamples(name, samples)));
        return read;
    }

    @Test
    public void cloudRoutesGpxIsDownloadedAndReadIntoItsTrack() throws Exception {
        signUp("+919860000001", "Anu");
        SaveRoutesRequest save = new SaveRoutesRequest();
        save.setTitle("Lake loop");
        save.setActivityType("RUN");
        save.setCoordinateValues(Arrays.asList(Arrays.asList(77.59, 12.97, 900.0), Arrays.asList(77.60, 12.98, 905.0), Arrays.asList(77.61, 12.97, 910.0)));
        enqueue(CoveApi.getApiService().saveActivityRoutes(CoveApi.getHeaders(), save));
        String url = enqueue(CoveApi.getApiService().getActivityRoutes(CoveApi.getHeaders())).body().getData().getItems().get(0).getGpxFileUrl();

        assertTrue(download(url));
        List<Route> read = read(new FileInputStream(new File(context.getFilesDir(), "traq_route_file.zip")));

        Route route = read.get(0);
        assertEquals("Lake loop", route.getName());
        assertEquals(3, route.getSamples().size());
        assertEquals(12.98f, route.getMaxLatitude(), 1e-4);
        assertEquals(77.61f, route.getMaxLongitude(), 1e-4);
        assertEquals(905f, route.getSamples().get(1).getAltitude(), 1e-3);
        assertTrue(route.getTotalDistance() > 0);
    }

    @Test
    public void missingFileFailsTheDownload() {
        assertEquals(false, download(cloud.baseUrl() + "/files/routes/none.gpx"));
    }

    @Test
    public void badOrEmptyGpxGivesNoRoute() {
        String[] bad = {
                "not a route",
                "<gpx><trk><trkseg><trkpt lat=\"north\" lon=\"77.5\"/></trkseg></trk></gpx>",
                "<gpx><trk><trkseg><trkpt lon=\"77.5\"/></trkseg></trk></gpx>",
                "<gpx><trk><trkseg><trkpt lat=\"12.9\" lon=\"77.5\"><time>yesterday</time></trkpt></trkseg></trk></gpx>",
                "<gpx><trk><name>Nothing</name></trk></gpx>",
                "<gpx><trk><trkseg><trkpt lat=\"12.9\" lon=\"77.5\">",
        };
        for (String gpx : bad) {
            assertTrue(gpx, read(new ByteArrayInputStream(gpx.getBytes(StandardCharsets.UTF_8))).isEmpty());
        }
    }

    @Test
    public void gpxRoutePointsAndTimesAreReadToo() {
        String gpx = "<?xml version=\"1.0\"?><gpx xmlns=\"http://www.topografix.com/GPX/1/1\"><metadata><name>skip</name></metadata>"
                + "<rte><name>Ridge</name><number>2</number><link href=\"x\"><text>map</text></link>"
                + "<rtept lat=\"12.90\" lon=\"77.50\"><time>2024-05-02T06:30:00Z</time></rtept>"
                + "<rtept lat=\"12.91\" lon=\"77.52\"><time>2024-05-02T06:40:00.5+05:30</time><name>top</name></rtept></rte></gpx>";
        Route route = read(new ByteArrayInputStream(gpx.getBytes(StandardCharsets.UTF_8))).get(0);
        assertEquals("Ridge", route.getName());
        assertEquals(2, route.getSamples().size());
        assertEquals(77.52f, route.getSamples().get(1).getLongitude(), 1e-4);
    }
}
