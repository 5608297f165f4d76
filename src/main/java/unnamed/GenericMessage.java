package unnamed;

/**
 * A message for all users: its title and text.
 */
public class GenericMessage {
    public String title;
    public String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
