/*
 * Enumerates four battery states: unknown, normal, charging and low.
 */
package com.renvaria.sdk.ble.model;

public enum BatteryStatus {
    BATTERY_UNKNOWN,
    BATTERY_NORMAL,
    BATTERY_CHARGING,
    BATTERY_LOW
}
