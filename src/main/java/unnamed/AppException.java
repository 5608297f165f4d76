/*
 * Checked exception that carries an optional message or an underlying cause.
 */
package unnamed;

public final class AppException extends Exception {

    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }

}
