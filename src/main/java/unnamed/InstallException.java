/*
 * Carries a nonzero install error code, with a message that combines the code and the text
 * InstallErrorMessages gives for it.
 */
package unnamed;

public class InstallException extends CodedException {

    public InstallException(int errorCode) {
        super(String.format("Install Error(%d): %s", errorCode, InstallErrorMessages.forCode(errorCode)));
        // The super call has to come first, so zero is rejected only after the message is built.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }

        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    private final int errorCode;
}
