package com.renvaria.sdk.ble.utils;

import unnamed.BlePreference;

/**
 * Settings of the watch link, kept in the common preference file under their own names.
 */
public enum CommonPreference implements BlePreference {
    BLE_DEVICE_ADDRESS,
    BLE_DEVICE,
    BLE_CONNECTION_TYPE,
    BLE_NOTIFICATION_CONFIG,
    PHONE_LOCATOR_FEATURE,
    DND_SETTINGS_ACTIVITY_NOT_FOUND,
    SWAP_WATCH;

    @Override
    public BlePreferenceType getPreferenceType() {
        return BlePreferenceType.CLOVE_COMMON_APP;
    }

    @Override
    public String getName() {
        return name();
    }
}
