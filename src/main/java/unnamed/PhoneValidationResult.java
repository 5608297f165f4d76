package unnamed;

/**
 * The outcome of DateUtils.validatePhoneNumber: the number in international form when valid, the
 * message to show when not.
 */
public class PhoneValidationResult {

    private final PhoneValidity validity;
    private final String phoneNumber;
    private final String errorMessage;

    public PhoneValidationResult(PhoneValidity validity, String phoneNumber, String errorMessage) {
        this.validity = validity;
        this.phoneNumber = phoneNumber;
        this.errorMessage = errorMessage;
    }

    public PhoneValidity getValidity() {
        return validity;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
