package unnamed;

/** Stand-in for the Google Fit tag that selects a constructor of {@link GoogleFitClientBuilder}. */
public final class BuilderAccessTag {
}
