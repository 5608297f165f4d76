package unnamed;

/** Stand-in for a Play services measurement flag of type Double (see {@link Flag}). */
public final class DoubleFlag extends Flag<Double> {
    public DoubleFlag(GServicesFlagConfig config, String name, Double defaultValue, boolean cacheable) {
        super(config, name, defaultValue);
    }
}
