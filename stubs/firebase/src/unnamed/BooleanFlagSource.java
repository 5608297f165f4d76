package unnamed;

/** Stand-in for the Play services measurement interface of the synthetic-data flag ({@link MeasurementSyntheticDataFlag}). */
public interface BooleanFlagSource {
    boolean isEnabled();
}
