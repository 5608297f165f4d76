package unnamed;

import com.renvaria.sdk.ble.utils.BlePreferenceType;

/**
 * A preference with a name and a value type.
 */
public interface BlePreference {

    /**
     * Returns the type of the preference's value.
     *
     * @return {@link BlePreferenceType}
     */
    BlePreferenceType getPreferenceType();


    /**
     * Returns the name of the preference.
     *
     * @return string constant value
     */
    String getName();
}
