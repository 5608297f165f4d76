/*
 * Stores one route point as private fields behind plain accessors, with no checks or conversions.
 * Accuracy, speed and time have setters only; the other fields have getter and setter pairs.
 */
package unnamed;

/**
 * One point of a route: position, altitude, accuracy, speed and time, the turn it
 * marks, and the course and distance from the point before.
 */
public class LocationPoint {
    /**
     * directionType starts at 0, so a point whose direction is never set reads as DIRECTION_START;
     * setDirectionType accepts any byte, not only these two constants.
     */
    public static final byte DIRECTION_START = 0;
    public static final byte DIRECTION_STRAIGHT = 1;

    private float latitude;
    private float longitude;
    private float altitude;
    private float accuracy;
    /**
     * speed is a short, so a caller casting a larger int down wraps it: 33000 becomes -32536.
     */
    private short speed;
    private int time;
    private byte directionType;
    private short segmentCourse;
    /**
     * segmentCourse is a short and segmentDistance an int; both are stored as given and are not
     * computed from the coordinates here.
     */
    private int segmentDistance;

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public float getAltitude() {
        return altitude;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setSpeed(short speed) {
        this.speed = speed;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public byte getDirectionType() {
        return directionType;
    }

    public void setDirectionType(byte directionType) {
        this.directionType = directionType;
    }

    public short getSegmentCourse() {
        return segmentCourse;
    }

    public void setSegmentCourse(short segmentCourse) {
        this.segmentCourse = segmentCourse;
    }

    public int getSegmentDistance() {
        return segmentDistance;
    }

    public void setSegmentDistance(int segmentDistance) {
        this.segmentDistance = segmentDistance;
    }
}
