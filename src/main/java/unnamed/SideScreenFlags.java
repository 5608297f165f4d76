/*
 * Answers the side-screen query from one boolean flag under the measurement package, defined with
 * GServices skipped and true passed alongside its name. isEnabled always returns true.
 */
package unnamed;

public final class SideScreenFlags implements SideScreenFlagAccessor {
    public static final Flag<Boolean> sidePackageScreenFlag = new GServicesFlagConfig(FlagPackageHelper.forPackage("com.google.android.gms.measurement")).skipGServices().defineBooleanFlag("measurement.service.refactor.package_side_screen", true);

    @Override
    public final boolean isSideScreenEnabled() {
        return sidePackageScreenFlag.get().booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
