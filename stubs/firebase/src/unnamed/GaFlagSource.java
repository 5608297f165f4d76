package unnamed;

/** Stand-in for the Play services measurement interface of the GA app id flag ({@link MeasurementGaFlag}). */
public interface GaFlagSource {
    boolean isGaAppIdEnabled();
    boolean isAlwaysEnabled();
}
