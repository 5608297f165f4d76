package unnamed;

/**
 * What the phone-entry screen hands to its host.
 */
public interface PhoneEntryListener {

    /**
     * A number that passed the checks: send it a code.
     */
    void onPhoneNumberChanged(String phoneNumber);

    void onExistingUserConfirmed(boolean confirmed);

    /**
     * What the code screen hands to its host.
     */
    interface ValidationCallback {

        /**
         * The code the user typed, to be verified for the number the code was sent to.
         */
        void onPhoneNumberSubmitted(String otp);

        void onResendOtpRequested();

        void onOtpVerificationChanged(boolean isVerified);
    }
}
