package unnamed;

/**
 * Where a session was recorded. Stored in the header tables as the constant's name.
 */
public enum ActivitySite {
    INDOOR,
    OUTDOOR;

    /**
     * The name the server uses for the site: the constant's name.
     */
    public String getActivitySite() {
        return name();
    }
}
