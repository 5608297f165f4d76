package unnamed;

/** Stand-in for the Play services measurement interface of the click-identifier flag ({@link ClickIdentifierControl}). */
public interface ClickIdentifierConfig {
    boolean isClickIdentifierControlEnabled();
}
