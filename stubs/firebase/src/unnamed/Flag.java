package unnamed;

/**
 * Stand-in for a Play services measurement flag: its name and default. The Play services config provider that
 * could override a flag is not here, so a flag reads its default.
 */
public abstract class Flag<T> {
    public final GServicesFlagConfig config;
    public final String name;
    public final T defaultValue;

    protected Flag(GServicesFlagConfig config, String name, T defaultValue) {
        this.config = config;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
