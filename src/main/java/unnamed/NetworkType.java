package unnamed;

public enum NetworkType {
    /**
     * Places no network condition at all. The other values each name a required network state.
     */
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,

    // Network not roaming.
    NOT_ROAMING,

    // Network is metered.
    METERED,
    TEMPORARILY_UNMETERED
}
