/*
 * An UnsupportedOperationException that keeps the missing Feature and builds its message on each
 * call as "Missing " followed by the feature's string form. A null feature prints as "null".
 */
package unnamed;

import com.google.android.gms.common.Feature;

/** Thrown for a missing {@link Feature}; the message names it. */
public final class MissingCapabilityException extends UnsupportedOperationException {
    private final Feature missing;

    public MissingCapabilityException(Feature capability) {
        this.missing = capability;
    }

    @Override
    public final String getMessage() {
        String missingStr = String.valueOf(missing);
        return new StringBuilder(missingStr.length() + 8).append("Missing ").append(missingStr).toString();
    }
}
