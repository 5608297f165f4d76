package unnamed;

/**
 * One route point the watch recorded outdoors (a GPS sample of an activity): the activity's date
 * (yyyy-MM-dd HH:mm:ss), the position, the altitude (hiking samples only, else 0) and the time of
 * that date in milliseconds.
 */
public class RoutePoint {
    public String date;
    public double latitude;
    public double longitude;
    public double altitude;
    public long timestamp;

    public String getDate() {
        return date;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
