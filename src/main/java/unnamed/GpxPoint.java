/*
 * Shared base for the three GPX point kinds: each subclass's Builder extends GpxPoint.Builder,
 * gets the common setters, and overrides build to create its own subclass, whose constructor hands
 * the builder here to copy the six fields.
 */
package unnamed;

/**
 * A GPX point (waypoint, route point or track point): position, elevation, time, name and
 * description. Each kind has its own Builder, which builds that kind.
 */
public abstract class GpxPoint {
    private final Double latitude;
    private final Double longitude;
    private final Double elevation;
    private final GpxTime time;
    private final String name;
    private final String description;

    /**
     * Takes Builder<?> so any subclass builder fits; every field is boxed, so an unset latitude,
     * longitude or elevation stays null rather than 0.
     */
    protected GpxPoint(Builder<?> builder) {
        latitude = builder.latitude;
        longitude = builder.longitude;
        elevation = builder.elevation;
        time = builder.time;
        name = builder.name;
        description = builder.description;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getElevation() {
        return elevation;
    }

    /**
     * T is the subclass builder's own type, as in GpxRoutePoint.Builder extends
     * GpxPoint.Builder<Builder>; the setters here return void, so T does not make them chainable.
     */
    public abstract static class Builder<T extends Builder<T>> {
        private Double latitude;
        private Double longitude;
        private Double elevation;
        private GpxTime time;
        private String name;
        private String description;

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public void setElevation(Double elevation) {
            this.elevation = elevation;
        }

        public void setTime(GpxTime time) {
            this.time = time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public abstract GpxPoint build();
    }
}
