/*
 * Wraps one track segment's ordered point list; its Builder's setPoints returns the builder, so
 * setPoints(list).build() works as one expression.
 */
package unnamed;

import java.util.List;

/**
 * A GPX track segment (trkseg): its points in order.
 */
public class GpxTrackSegment {
    private final List<GpxTrackPoint> points;

    private GpxTrackSegment(Builder builder) {
        // Kept by reference, and null if setPoints was never called.
        points = builder.points;
    }

    public List<GpxTrackPoint> getPoints() {
        return points;
    }

    public static class Builder {
        private List<GpxTrackPoint> points;

        public Builder setPoints(List<GpxTrackPoint> points) {
            this.points = points;
            return this;
        }

        public GpxTrackSegment build() {
            return new GpxTrackSegment(this);
        }
    }
}
