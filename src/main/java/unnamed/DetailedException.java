/*
 * Checked exception that carries a detail message that must not be empty, with an optional cause.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public class DetailedException extends Exception {
    /**
     * This deprecated no-argument form skips the emptiness check and leaves the message null.
     */
    @Deprecated
    public DetailedException() {
    }

    /**
     * The message goes through Preconditions.checkNotEmpty before it reaches Exception.
     */
    public DetailedException(String message) {
        super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"));
    }

    /**
     * Applies the same emptiness check as the one-argument form and also attaches the cause.
     */
    public DetailedException(String message, Throwable cause) {
        super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"), cause);
    }
}
