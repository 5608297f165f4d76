package unnamed;

/**
 * A buddy's request, answer to a request or unfriending: the buddy's name and the text.
 */
public class BuddyRequestMessage {
    public String buddyUserName;
    public String message;

    public String getBuddyUserName() {
        return buddyUserName;
    }

    public String getMessage() {
        return message;
    }
}
