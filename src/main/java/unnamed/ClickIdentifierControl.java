/*
 * Answers the click identifier control check by reading a boolean flag defined in the measurement
 * package's flag configuration, whose default value is false.
 */
package unnamed;

public final class ClickIdentifierControl implements ClickIdentifierConfig {
    public static final Flag<Boolean> CLICK_IDENTIFIER_FLAG = new GServicesFlagConfig(FlagPackageHelper.forPackage("com.google.android.gms.measurement")).defineBooleanFlag("measurement.client.click_identifier_control.dev", false);

    @Override
    public final boolean isClickIdentifierControlEnabled() {
        return CLICK_IDENTIFIER_FLAG.get().booleanValue();
    }
}
