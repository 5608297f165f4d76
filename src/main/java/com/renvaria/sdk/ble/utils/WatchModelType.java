/*
 * Four named watch models plus Unknown. The enum holds no data beyond the constant names.
 */
package com.renvaria.sdk.ble.utils;

public enum WatchModelType {
    TraqRWC,
    TraqTriathlon,
    TraqHiking,
    TraqBiking,
    Unknown
}
