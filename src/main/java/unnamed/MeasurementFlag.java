/*
 * Reports whether measurement collection is enabled, reading a boolean flag defined for the
 * measurement package that defaults to true.
 */
package unnamed;

/**
 * Flag source for Google Measurement.
 */
public final class MeasurementFlag implements FlagSource {

    public static final Flag<Boolean> collectionFlag = new GServicesFlagConfig(FlagPackageHelper.forPackage("com.google.android.gms.measurement")).defineBooleanFlag("measurement.collection.firebase_global_collection_flag_enabled", true);

    @Override
    public final boolean isEnabled() {
        return collectionFlag.get();
    }
}
