/*
 * Enumerates eighteen notification categories, three of them with an ANS_ prefix, plus UNDEFINED.
 */
package com.renvaria.sdk.ble.model;

public enum  NotificationCategory {
    ALARM,
    CALL,
    EMAIL,
    ERROR,
    EVENT,
    MESSAGE,
    PROGRESS,
    PROMO,
    RECOMMENDATION,
    SERVICE,
    SOCIAL,
    STATUS,
    SYSTEM,
    TRANSPORT,
    ANS_INCOMING_CALL,
    ANS_MISSED_CALL,
    ANS_UNREAD_SMS,
    UNDEFINED
}
