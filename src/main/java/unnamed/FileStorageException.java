/*
 * Unchecked exception for storage failures; the cause-only constructor fixes the message to an
 * initialization failure.
 */
package unnamed;

public final class FileStorageException extends RuntimeException {
    public FileStorageException(String detailMessage) {
        super(detailMessage);
    }

    public FileStorageException(Throwable throwable) {
        super("Failed to initialize FileStorage", throwable);
    }

}
