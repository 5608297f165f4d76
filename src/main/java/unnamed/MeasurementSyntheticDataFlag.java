/*
 * Boolean flag source whose result comes from the measurement synthetic-data-mitigation flag,
 * which is read from a GServices-backed content URI and defaults to false.
 */
package unnamed;

public final class MeasurementSyntheticDataFlag implements BooleanFlagSource {
    public static final Flag<Boolean> syntheticDataMitigationFlag = new GServicesFlagConfig(FlagPackageHelper.getContentUri("com.google.android.gms.measurement"))
            .defineBooleanFlag("measurement.collection.synthetic_data_mitigation", false);

    @Override
    public final boolean isEnabled() {
        return syntheticDataMitigationFlag.get().booleanValue();
    }
}
