package unnamed;

/**
 * Enum for error types that can happen while making api request
 * VALIDATION - used when error happens on client side
 * API_ERROR - server error
 * NO_NETWORK - used when there is no network connection
 * */
public enum ErrorType {
    /**
     * Declaration order sets ordinal(), so new types belong at the end.
     */
    VALIDATION,
    API_ERROR,
    NO_NETWORK
}
