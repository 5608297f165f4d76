package unnamed;

/** Stand-in for a Play services measurement flag of type Long (see {@link Flag}). */
public final class LongFlag extends Flag<Long> {
    public LongFlag(GServicesFlagConfig config, String name, Long defaultValue, boolean cacheable) {
        super(config, name, defaultValue);
    }
}
