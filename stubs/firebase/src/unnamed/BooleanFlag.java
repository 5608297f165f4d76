package unnamed;

/** Stand-in for a Play services measurement flag of type Boolean (see {@link Flag}). */
public final class BooleanFlag extends Flag<Boolean> {
    public BooleanFlag(GServicesFlagConfig config, String name, Boolean defaultValue, boolean cacheable) {
        super(config, name, defaultValue);
    }
}
