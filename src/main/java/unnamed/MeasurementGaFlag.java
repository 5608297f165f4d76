/*
 * Exposes one boolean flag, defined once in the static initializer with a default of false, and
 * reports itself as always enabled.
 */
package unnamed;

public final class MeasurementGaFlag implements GaFlagSource {

  public static final Flag<Boolean> GA_APP_ID_FLAG;

  static {
    GA_APP_ID_FLAG =
        new GServicesFlagConfig(FlagPackageHelper.forPackage("com.google.android.gms.measurement"))
            .defineBooleanFlag("measurement.ga.ga_app_id", false);
  }

  @Override
  public final boolean isGaAppIdEnabled() {
    return GA_APP_ID_FLAG.get().booleanValue();
  }

  @Override
  public final boolean isAlwaysEnabled() {
    return true;
  }
}
