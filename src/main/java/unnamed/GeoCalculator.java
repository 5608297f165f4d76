package unnamed;

/**
 * Course and distance between two points on the earth, as a route's segments need them.
 */
public class GeoCalculator {
    private static final double EARTH_RADIUS_METERS = 6371000.0;

    /**
     * Initial course from the first point to the second, in whole degrees from north (0..359).
     */
    public static short getCourse(Double fromLatitude, Double fromLongitude, Double toLatitude, Double toLongitude) {
        double lat1 = Math.toRadians(fromLatitude);
        double lat2 = Math.toRadians(toLatitude);
        double deltaLon = Math.toRadians(toLongitude - fromLongitude);
        double y = Math.sin(deltaLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(deltaLon);
        double degrees = Math.toDegrees(Math.atan2(y, x));
        return (short) (((Math.round(degrees) % 360) + 360) % 360);
    }

    /**
     * Great-circle distance between the two points, in whole metres.
     */
    public static int getDistance(Double latitude1, Double longitude1, Double latitude2, Double longitude2) {
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double deltaLat = lat2 - lat1;
        double deltaLon = Math.toRadians(longitude2 - longitude1);
        double a = Math.sin(deltaLat / 2) * Math.sin(deltaLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(deltaLon / 2) * Math.sin(deltaLon / 2);
        return (int) Math.round(2 * EARTH_RADIUS_METERS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
