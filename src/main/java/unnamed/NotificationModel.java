/*
 * Holds one notification and turns its enum alert type and category into byte codes. The text
 * getters return an empty string in place of null, and copyFrom refreshes an existing instance
 * from another one. A Listener can be attached for open, action and dismiss events.
 */
package unnamed;

import com.renvaria.sdk.ble.model.NotificationAlertType;
import com.renvaria.sdk.ble.model.NotificationCategory;

public class NotificationModel {

    public NotificationAlertType alertType;
    public NotificationCategory category;
    public int notificationId;
    public String title;
    public String subtitle;
    public String description;
    public String body;
    public long timestamp;
    public String sourceId;
    public Listener listener;


    /**
     * Byte codes returned by getCategoryCode and getAlertTypeCode. The three answer-related codes
     * are negative, for example -16 for an incoming call, and -1 marks an unmatched category.
     */
    public static byte CATEGORY_ANS_UNREAD_SMS = -14;
    public static byte CATEGORY_UNKNOWN = -1;
    public static byte TYPE_NEW = 1;
    public static byte TYPE_UPDATE = 2;
    public static byte TYPE_REMOVE = 3;
    public static byte CATEGORY_ALARM = 1;
    public static byte CATEGORY_CALL = 2;
    public static byte CATEGORY_EMAIL = 3;
    public static byte CATEGORY_ERROR = 4;
    public static byte CATEGORY_EVENT = 5;
    public static byte CATEGORY_MESSAGE = 6;
    public static byte CATEGORY_PROGRESS = 7;
    public static byte CATEGORY_PROMO = 8;
    public static byte CATEGORY_RECOMMENDATION = 9;
    public static byte CATEGORY_SERVICE = 10;
    public static byte CATEGORY_SOCIAL = 11;
    public static byte CATEGORY_STATUS = 12;
    public static byte CATEGORY_SYSTEM = 13;
    public static byte CATEGORY_TRANSPORT = 14;
    public static byte TYPE_ANS_INCOMING_CALL = -16;
    public static byte TYPE_ANS_MISSED_CALL = -15;

    /**
     * Callbacks for user reactions to the notification. actionNumber is passed through as a raw
     * byte.
     */
    public interface Listener {
        void onOpen();

        void onAction(byte actionNumber);

        void onDismiss();
    }

    /**
     * The listener is not set here and starts as null.
     */
    public NotificationModel(NotificationAlertType type, int notificationId, NotificationCategory category, String title, String body, String subtitle, String description, long timestamp, String sourceId) {
        this.alertType = type;
        this.notificationId = notificationId;
        this.category = category;
        this.title = title;
        this.body = body;
        this.subtitle = subtitle;
        this.description = description;
        this.timestamp = timestamp;
        this.sourceId = sourceId;
    }

    /**
     * Copies every field except notificationId, so the receiver keeps its own id. Text fields come
     * through the getters, so a null in the source becomes an empty string here.
     */
    public void copyFrom(NotificationModel notificationModel) {
        this.alertType = notificationModel.getAlertType();
        this.category = notificationModel.getCategory();
        this.title = notificationModel.getTitle();
        this.body = notificationModel.getBody();
        this.subtitle = notificationModel.getSubtitle();
        this.description = notificationModel.getDescription();
        this.timestamp = notificationModel.getTimestamp();
        this.sourceId = notificationModel.getSourceId();
        this.listener = notificationModel.getListener();
    }

    /**
     * Never returns null; a missing source id reads as an empty string.
     */
    public String getSourceId() {
        return this.sourceId == null ? "" : this.sourceId;
    }

    public NotificationAlertType getAlertType() {
        return this.alertType;
    }

    /**
     * NEW, UPDATE and REMOVE map to 1, 2 and 3, and any other value falls back to 1. A null
     * alertType makes the switch throw NullPointerException.
     */
    public byte getAlertTypeCode() {
        switch (this.alertType) {
            case NEW:
                return TYPE_NEW;
            case UPDATE:
                return TYPE_UPDATE;
            case REMOVE:
                return TYPE_REMOVE;
            default:
                return TYPE_NEW;
        }
    }

    public Listener getListener() {
        return this.listener;
    }

    public NotificationCategory getCategory() {
        return this.category;
    }

    /**
     * Maps each category to its byte code, so EMAIL gives 3 and ANS_MISSED_CALL gives -15. An
     * unlisted category yields -1, and a null category throws NullPointerException from the
     * switch.
     */
    public byte getCategoryCode() {
        switch (this.category) {
            case ALARM:
                return CATEGORY_ALARM;
            case CALL:
                return CATEGORY_CALL;
            case EMAIL:
                return CATEGORY_EMAIL;
            case ERROR:
                return CATEGORY_ERROR;
            case EVENT:
                return CATEGORY_EVENT;
            case MESSAGE:
                return CATEGORY_MESSAGE;
            case PROGRESS:
                return CATEGORY_PROGRESS;
            case PROMO:
                return CATEGORY_PROMO;
            case RECOMMENDATION:
                return CATEGORY_RECOMMENDATION;
            case SERVICE:
                return CATEGORY_SERVICE;
            case SOCIAL:
                return CATEGORY_SOCIAL;
            case STATUS:
                return CATEGORY_STATUS;
            case SYSTEM:
                return CATEGORY_SYSTEM;
            case TRANSPORT:
                return CATEGORY_TRANSPORT;
            case ANS_INCOMING_CALL:
                return TYPE_ANS_INCOMING_CALL;
            case ANS_MISSED_CALL:
                return TYPE_ANS_MISSED_CALL;
            case ANS_UNREAD_SMS:
                return CATEGORY_ANS_UNREAD_SMS;
            default:
                return CATEGORY_UNKNOWN;
        }
    }

    public int getNotificationId() {
        return this.notificationId;
    }

    /**
     * Like the other text getters, turns null into an empty string so callers never receive null.
     */
    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public String getSubtitle() {
        return this.subtitle == null ? "" : this.subtitle;
    }

    public String getDescription() {
        return this.description == null ? "" : this.description;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getBody() {
        return this.body == null ? "" : this.body;
    }

    /**
     * The only setter. The other fields are changed directly or through copyFrom.
     */
    public void setAlertType(NotificationAlertType notificationAlertType) {
        this.alertType = notificationAlertType;
    }
}
