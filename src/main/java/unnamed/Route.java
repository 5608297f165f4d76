/*
 * Holds a named track as a list of LocationPoint values, with its total length and
 * latitude/longitude bounding box. fromSamples builds the whole route in one pass over TrackSample
 * input. It copies each sample's position, accuracy, speed and time, and marks the first point as
 * the start. For each later point it computes course and distance from its predecessor with
 * GeoCalculator, widens the bounds and sums the segment distances. addSample only appends points
 * and leaves distance and bounds untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Route {
    public String name;
    /**
     * Sum of the segment distances computed by fromSamples; addSample does not update it.
     */
    public int totalDistance;
    /**
     * Bounding box of the sample coordinates; it is set only through fromSamples or the setters.
     */
    public float maxLongitude, minLongitude, maxLatitude, minLatitude;
    /**
     * May be null until addSample or setSamples supplies a list; toString calls size on it.
     */
    public List<LocationPoint> samples;

    /**
     * Converts raw samples into a Route. samplesIn must hold at least one sample, because the
     * bounds are seeded from get(0). Every sample needs non-null latitude and longitude, because
     * the bounds and distance steps unbox them; only altitude may safely be null.
     */
    public static Route fromSamples(String name, List<TrackSample> samplesIn) {
        Route routeOut = new Route();

        List<LocationPoint> samples = new ArrayList<>();

        // Seeding min and max from the first sample means a one-point route gets a zero-size box
        // located at that point.
        float expectedMaxLongitude = samplesIn.get(0).getLongitude().floatValue(), expectedMinLongitude = samplesIn.get(0).getLongitude().floatValue();
        float expectedMaxLatitude = samplesIn.get(0).getLatitude().floatValue(), expectedMinLatitude = samplesIn.get(0).getLatitude().floatValue();
        int routeLength = 0;

        for (int index = 0; index < samplesIn.size(); index++) {
            TrackSample sampleIn = samplesIn.get(index);
            LocationPoint sampleOut = new LocationPoint();

            // A null value is stored as Float.NaN, not 0.
            sampleOut.setLatitude(sampleIn.getLatitude() != null ? sampleIn.getLatitude().floatValue() : Float.NaN);
            sampleOut.setLongitude(sampleIn.getLongitude() != null ? sampleIn.getLongitude().floatValue() : Float.NaN);
            sampleOut.setAltitude(sampleIn.getAltitude() != null ? sampleIn.getAltitude().floatValue() : Float.NaN);
            sampleOut.setAccuracy(sampleIn.getAccuracy());
            sampleOut.setSpeed(sampleIn.getSpeed());
            sampleOut.setTime(sampleIn.getTime());

            // Only index 0 gets DIRECTION_START; both other branches assign DIRECTION_STRAIGHT, so
            // the last point is marked like any middle point.
            if (index == 0) {
                sampleOut.setDirectionType(LocationPoint.DIRECTION_START);
            } else if (index == samplesIn.size() - 1) {
                sampleOut.setDirectionType(LocationPoint.DIRECTION_STRAIGHT);
            } else {
                sampleOut.setDirectionType(LocationPoint.DIRECTION_STRAIGHT);
            }

            if (index == 0) {
                // The first point has no predecessor, so its course is -1 and its segment distance
                // 0.
                sampleOut.setSegmentCourse((short) -1);
                sampleOut.setSegmentDistance(0);
            } else {
                // Course runs from the previous point to this one, while the distance call passes
                // the points in the opposite order, current first.
                sampleOut.setSegmentCourse(GeoCalculator.getCourse(
                    samplesIn.get(index - 1).getLatitude(),
                    samplesIn.get(index - 1).getLongitude(),
                    samplesIn.get(index).getLatitude(),
                    samplesIn.get(index).getLongitude()
                ));
                sampleOut.setSegmentDistance(GeoCalculator.getDistance(
                    samplesIn.get(index).getLatitude(),
                    samplesIn.get(index).getLongitude(),
                    samplesIn.get(index - 1).getLatitude(),
                    samplesIn.get(index - 1).getLongitude()
                ));
            }

            samples.add(sampleOut);

            // Each comparison widens the box; latitudes 10, 12 and 9 end with min 9 and max 12.
            if (samplesIn.get(index).getLongitude().floatValue() > expectedMaxLongitude) {
                expectedMaxLongitude = samplesIn.get(index).getLongitude().floatValue();
            }
            if (samplesIn.get(index).getLongitude().floatValue() < expectedMinLongitude) {
                expectedMinLongitude = samplesIn.get(index).getLongitude().floatValue();
            }
            if (samplesIn.get(index).getLatitude().floatValue() > expectedMaxLatitude) {
                expectedMaxLatitude = samplesIn.get(index).getLatitude().floatValue();
            }
            if (samplesIn.get(index).getLatitude().floatValue() < expectedMinLatitude) {
                expectedMinLatitude = samplesIn.get(index).getLatitude().floatValue();
            }

            if (index != 0) {
                // The segment distance is computed again rather than read from sampleOut, and is
                // added to the int total; segments of 120 and 80 give a route length of 200.
                routeLength += GeoCalculator.getDistance(
                    samplesIn.get(index).getLatitude(),
                    samplesIn.get(index).getLongitude(),
                    samplesIn.get(index - 1).getLatitude(),
                    samplesIn.get(index - 1).getLongitude()
                );
            }
        }

        // Fields are assigned only after the loop finishes, so an exception part way through
        // leaves no partly filled Route to return.
        routeOut.setName(name);
        routeOut.setSamples(samples);
        routeOut.setTotalDistance(routeLength);
        routeOut.setMaxLongitude(expectedMaxLongitude);
        routeOut.setMinLongitude(expectedMinLongitude);
        routeOut.setMaxLatitude(expectedMaxLatitude);
        routeOut.setMinLatitude(expectedMinLatitude);

        return routeOut;
    }

    public void addSample(LocationPoint sample) {
        // Creates the list on first use so a Route made with the default constructor can take
        // points.
        if (samples == null) {
            samples = new ArrayList<LocationPoint>();
        }

        samples.add(sample);
    }

    public float getMaxLatitude() {
        return maxLatitude;
    }

    public float getMaxLongitude() {
        return maxLongitude;
    }

    public float getMinLatitude() {
        return minLatitude;
    }

    public float getMinLongitude() {
        return minLongitude;
    }

    public String getName() {
        return name;
    }

    public List<LocationPoint> getSamples() {
        return samples;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setMaxLatitude(float maxLatitude) {
        this.maxLatitude = maxLatitude;
    }

    public void setMaxLongitude(float maxLongitude) {
        this.maxLongitude = maxLongitude;
    }

    public void setMinLatitude(float minLatitude) {
        this.minLatitude = minLatitude;
    }

    public void setMinLongitude(float minLongitude) {
        this.minLongitude = minLongitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSamples(List<LocationPoint> samples) {
        this.samples = samples;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    /**
     * Builds a multi-line dump of the summary fields, followed by one brace-wrapped entry for each
     * sample.
     */
    public String toString() {
        String routeInfo = "";
        routeInfo += "Name: " + this.getName() + "\n";
        routeInfo += "RouteTotalDistance: " + this.getTotalDistance() + "\n";
        routeInfo += "MaxLongitude: " + this.getMaxLongitude() + "\n";
        routeInfo += "MinLongitude: " + this.getMinLongitude() + "\n";
        routeInfo += "MaxLatitude: " + this.getMaxLatitude() + "\n";
        routeInfo += "MinLatitude: " + this.getMinLatitude() + "\n";
        routeInfo += "samples (" + samples.size() + "): {\n";
        for (LocationPoint sample : this.getSamples()) {
            routeInfo += "{";
            routeInfo += "Longitude: " + sample.getLongitude() + ", ";
            routeInfo += "Latitude: " + sample.getLatitude() + ", ";
            // Direction type and course are printed as int values, so the first point's course
            // shows as -1.
            routeInfo += "Direction Type: " + (int) sample.getDirectionType() + ", ";
            routeInfo += "Segment Course: " + (int) sample.getSegmentCourse() + ", ";
            routeInfo += "Segment Distance: " + sample.getSegmentDistance() + ", ";
            routeInfo += "}, \n";
        }
        routeInfo += "}\n";

        return routeInfo;
    }

    public void setSampleCount(int count) {}
}
