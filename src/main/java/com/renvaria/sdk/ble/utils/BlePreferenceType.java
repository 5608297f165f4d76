/*
 * Names the shared-preference files used by the BLE layer. Each constant carries its file name,
 * returned by getFileName.
 */
package com.renvaria.sdk.ble.utils;

public enum BlePreferenceType {

    CLOVE_APP("cloveAppPref"),
    CLOVE_NET_APP("cloveNetAppPref"),

    CLOVE_COMMON_APP("cloveCommonAppPref");

    private String fileName;

    BlePreferenceType(String name) {
        this.fileName = name;
    }

    public String getFileName() {
        return fileName;
    }
}
