/*
 * Waypoint kind of GpxPoint; its Builder inherits every point setter and build returns a
 * GpxWaypoint.
 */
package unnamed;

/**
 * A GPX waypoint (wpt).
 */
public class GpxWaypoint extends GpxPoint {

    private GpxWaypoint(Builder builder) {
        super(builder);
    }

    public static class Builder extends GpxPoint.Builder<Builder> {
        @Override
        public GpxWaypoint build() {
            return new GpxWaypoint(this);
        }
    }
}
