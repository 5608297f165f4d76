package unnamed;

/**
 * A point of a GPX route (rtept).
 */
public class GpxRoutePoint extends GpxPoint {

    private GpxRoutePoint(Builder builder) {
        super(builder);
    }

    public static class Builder extends GpxPoint.Builder<Builder> {
        @Override
        public GpxRoutePoint build() {
            return new GpxRoutePoint(this);
        }
    }
}
