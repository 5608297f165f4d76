package unnamed;

/**
 * A point of a GPX track segment (trkpt).
 */
public class GpxTrackPoint extends GpxPoint {

    private GpxTrackPoint(Builder builder) {
        super(builder);
    }

    public static class Builder extends GpxPoint.Builder<Builder> {
        @Override
        public GpxTrackPoint build() {
            return new GpxTrackPoint(this);
        }
    }
}
