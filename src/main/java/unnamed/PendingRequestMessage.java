package unnamed;

/**
 * A reminder of buddy requests waiting for an answer: its title and text.
 */
public class PendingRequestMessage {
    public String title;
    public String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
