package unnamed;

/**
 * The outcome of one frame write: the bytes written, or why nothing was written.
 */
public class WriteResult {
    private final byte[] data;
    private final boolean success;
    private final String message;

    public WriteResult(byte[] data, boolean success) {
        this.data = data;
        this.success = success;
        this.message = null;
    }

    public WriteResult(String message) {
        this.data = null;
        this.success = false;
        this.message = message;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
