package unnamed;

/**
 * A buddy's cheer: the sender's name and the text.
 */
public class CheerMessage {
    public String senderUserName;
    public String message;

    public String getSenderUserName() {
        return senderUserName;
    }

    public String getMessage() {
        return message;
    }
}
