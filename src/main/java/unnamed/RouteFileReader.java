package unnamed;

import android.util.Log;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a route file (GPX, closed by the call) into a name and the points Route.fromSamples
 * takes: the points of every track segment, then those of every route, in file order; the name
 * of the first track, else of the first route. A file that is not GPX, or holds no point, is
 * logged and the listener is not called.
 */
public class RouteFileReader {
    private static final String TAG = "RouteFileReader";

    public interface Listener {
        void onRead(String name, List<TrackSample> samples);
    }

    public void read(InputStream inputStream, Listener listener) {
        Gpx gpx;
        try {
            gpx = new GpxParser().parse(inputStream);
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            Log.w(TAG, "not a route file", e);
            return;
        }
        String name = null;
        List<TrackSample> samples = new ArrayList<>();
        for (GpxTrack track : gpx.getTracks()) {
            name = name != null ? name : track.getName();
            for (GpxTrackSegment segment : track.getSegments()) {
                for (GpxTrackPoint point : segment.getPoints()) {
                    samples.add(toSample(point));
                }
            }
        }
        for (GpxRoute route : gpx.getRoutes()) {
            name = name != null ? name : route.getName();
            for (GpxRoutePoint point : route.getPoints()) {
                samples.add(toSample(point));
            }
        }
        if (samples.isEmpty()) {
            Log.w(TAG, "route file without points");
            return;
        }
        listener.onRead(name, samples);
    }

    private static TrackSample toSample(GpxPoint point) {
        TrackSample sample = new TrackSample();
        sample.setLatitude(point.getLatitude());
        sample.setLongitude(point.getLongitude());
        sample.setAltitude(point.getElevation());
        return sample;
    }
}
