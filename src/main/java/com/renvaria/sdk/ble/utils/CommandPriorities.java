/*
 * Three command priority levels. The enum itself attaches no weights or ordering logic to them.
 */
package com.renvaria.sdk.ble.utils;

public enum CommandPriorities {
    PRIORITY_NORMAL,
    PRIORITY_HIGH,
    PRIORITY_PAGE_ACK;
}
