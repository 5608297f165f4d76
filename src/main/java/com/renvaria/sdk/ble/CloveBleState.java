package com.renvaria.sdk.ble;

/**
 * The link state of the watch, as the connection service publishes it on the event bus.
 */
public class CloveBleState {

    public enum BleState {
        DISCONNECTED,
        CONNECTING,
        NOT_BONDED,
        CONNECTED;

        public String getStateAsString() {
            return name();
        }
    }

    private final BleState state;

    public CloveBleState(BleState state) {
        this.state = state;
    }

    public BleState getState() {
        return state;
    }
}
