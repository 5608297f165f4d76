package unnamed;

/**
 * The data part of a push message: its kind, the message itself as JSON text (read by kind into
 * GenericMessage, BuddyRequestMessage, CheerMessage, PendingRequestMessage or BuddyMessage) and
 * when it was sent, in milliseconds.
 */
public class PushMessage {
    public MessageType messageType;
    public String messageJsonString;
    public long timeStamp;

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public String getMessageJsonString() {
        return messageJsonString;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String toString() {
        return messageType + " " + messageJsonString;
    }
}
