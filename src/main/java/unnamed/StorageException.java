/*
 * DetailedException subtype that passes a message, or a message and a cause, to its parent
 * constructors.
 */
package unnamed;

public class StorageException extends DetailedException {
    public StorageException(String message) {
        super(message);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
