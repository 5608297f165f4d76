/*
 * Two outcomes of a phone number check, carried by PhoneValidationResult.
 */
package unnamed;

public enum PhoneValidity {
    VALID_PHONE_NO,
    INVALID_PHONE_NO
}
