/*
 * Enumerates three alert actions: new, update and remove.
 */
package com.renvaria.sdk.ble.model;

public enum NotificationAlertType {
    NEW,
    UPDATE,
    REMOVE
}
