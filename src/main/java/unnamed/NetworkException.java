/*
 * Checked exception for network failures that can carry a RequestConfig and a timing value in
 * milliseconds.
 */
package unnamed;

public class NetworkException extends Exception {
    /**
     * Only the RequestConfig constructor sets this field; every other constructor leaves it null.
     */
    public final RequestConfig networkResponse;
    /**
     * Starts at 0 and changes only through setNetworkTimeMs; unlike networkResponse, it is not
     * final.
     */
    private long networkTimeMs;

    public NetworkException() {
        this.networkResponse = null;
    }

    public NetworkException(RequestConfig response) {
        this.networkResponse = response;
    }

    public NetworkException(String exceptionMessage) {
        super(exceptionMessage);
        this.networkResponse = null;
    }

    public NetworkException(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        this.networkResponse = null;
    }

    public NetworkException(Throwable cause) {
        super(cause);
        this.networkResponse = null;
    }

    public long getNetworkTimeMs() {
        return this.networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }
}
