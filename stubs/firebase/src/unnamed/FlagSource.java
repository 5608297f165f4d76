package unnamed;

/** Stand-in for the Play services measurement interface of the global collection flag ({@link MeasurementFlag}). */
public interface FlagSource {
    boolean isEnabled();
}
