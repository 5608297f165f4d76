package unnamed;

/**
 * Stand-in for Firebase's analytics-connector check of the events it may forward: a named event outside the
 * prefixes Firebase Analytics reserves for itself ("firebase_", "google_", "ga_").
 */
public final class EventNames {
    private EventNames() {
    }

    public static boolean isAllowed(String name) {
        return name != null && !name.isEmpty()
                && !name.startsWith("firebase_") && !name.startsWith("google_") && !name.startsWith("ga_");
    }
}
