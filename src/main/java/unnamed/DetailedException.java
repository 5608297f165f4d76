package unnamed;

public class DetailedException extends Exception {
    /**
     * Leaves the message null. The other constructors run their message through checkNotEmpty.
     */
    @Deprecated
    public DetailedException() {
    }

    /**
     * The message goes through CheckUtils.checkNotEmpty before it reaches Exception.
     */
    public DetailedException(String message) {
        super((String) CheckUtils.checkNotEmpty(message, "Detail message must not be empty"));
    }

    public DetailedException(String message, Throwable cause) {
        super((String) CheckUtils.checkNotEmpty(message, "Detail message must not be empty"), cause);
    }
}
