/*
 * Holds the key string for the phone finder notification id.
 */
package unnamed;

public class PhoneFinderConstants {

    public static String notificationIdKey = "PHONE_FINDER_NOTIFICATION_ID";
}
