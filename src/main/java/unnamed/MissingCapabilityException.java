package unnamed;

/** Thrown for a missing {@link Capability}; the message names it. */
public final class MissingCapabilityException extends UnsupportedOperationException {
    private final Capability missing;

    public MissingCapabilityException(Capability capability) {
        this.missing = capability;
    }

    @Override
    public final String getMessage() {
        // String.valueOf turns a null capability into "Missing null" instead of throwing.
        String missingStr = String.valueOf(missing);
        // 8 is the length of "Missing ".
        return new StringBuilder(missingStr.length() + 8).append("Missing ").append(missingStr).toString();
    }
}
