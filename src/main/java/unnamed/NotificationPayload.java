package unnamed;

/**
 * A notification as it is kept: its text, kind, the buddy it came from (empty for a message to
 * all users), title and when it was sent.
 */
public class NotificationPayload {
    public String message;
    public NotificationType notificationType;
    public String buddyId;
    public String buddyName;
    public String buddyImageUrl;
    public String title;
    public long timestamp;

    public NotificationPayload(String message, NotificationType notificationType, String buddyId, String buddyName,
                               String buddyImageUrl, String title, long timestamp) {
        this.message = message;
        this.notificationType = notificationType;
        this.buddyId = buddyId;
        this.buddyName = buddyName;
        this.buddyImageUrl = buddyImageUrl;
        this.title = title;
        this.timestamp = timestamp;
    }
}
