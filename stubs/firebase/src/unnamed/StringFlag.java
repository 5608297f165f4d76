package unnamed;

/** Stand-in for a Play services measurement flag of type String (see {@link Flag}). */
public final class StringFlag extends Flag<String> {
    public StringFlag(GServicesFlagConfig config, String name, String defaultValue, boolean cacheable) {
        super(config, name, defaultValue);
    }
}
