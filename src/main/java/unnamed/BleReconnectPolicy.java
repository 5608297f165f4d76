package unnamed;

/**
 * Stored by ordinal under CommonPreference.BLE_CONNECTION_TYPE.
 */
public enum BleReconnectPolicy {
    DO_NOT_CONNECT_ON_DISCONNECT,
    RECONNECT_ON_DISCONNECT
}
