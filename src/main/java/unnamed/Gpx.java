/*
 * Holds a parsed GPX document's waypoint, route and track lists in final fields, filled through
 * the chained Builder setters and then build.
 */
package unnamed;

import java.util.List;

/**
 * A parsed GPX document: its waypoints, routes and tracks, as GpxParser reads them.
 */
public class Gpx {
    private final List<GpxWaypoint> waypoints;
    private final List<GpxRoute> routes;
    private final List<GpxTrack> tracks;

    /**
     * The builder's list references are taken as they are, not copied, so a list changed after
     * build changes this Gpx too; any list never set stays null.
     */
    private Gpx(Builder builder) {
        waypoints = builder.waypoints;
        routes = builder.routes;
        tracks = builder.tracks;
    }

    public List<GpxRoute> getRoutes() {
        return routes;
    }

    public List<GpxTrack> getTracks() {
        return tracks;
    }

    public static class Builder {
        private List<GpxWaypoint> waypoints;
        private List<GpxRoute> routes;
        private List<GpxTrack> tracks;

        public Builder setWaypoints(List<GpxWaypoint> waypoints) {
            this.waypoints = waypoints;
            return this;
        }

        public Builder setRoutes(List<GpxRoute> routes) {
            this.routes = routes;
            return this;
        }

        public Builder setTracks(List<GpxTrack> tracks) {
            this.tracks = tracks;
            return this;
        }

        public Gpx build() {
            return new Gpx(this);
        }
    }
}
