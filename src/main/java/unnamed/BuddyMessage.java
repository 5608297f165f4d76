package unnamed;

/**
 * A route a buddy shared: the buddy's name and the text.
 */
public class BuddyMessage {
    public String buddyUserName;
    public String message;

    public String getBuddyUserName() {
        return buddyUserName;
    }

    public String getMessage() {
        return message;
    }
}
