package unnamed;

/**
 * Where a session was recorded. Stored in the header tables as the constant's name.
 */
public enum ActivitySite {
    INDOOR,
    OUTDOOR
}
