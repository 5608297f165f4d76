package unnamed;

import java.time.Instant;

/**
 * The time of a GPX point, as TimeParser reads it from the point's time element.
 */
public final class GpxTime {
    private final Instant instant;

    GpxTime(Instant instant) {
        this.instant = instant;
    }
}
