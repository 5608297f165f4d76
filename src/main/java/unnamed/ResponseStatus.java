/*
 * The two outcomes of a response: success or failure.
 */
package unnamed;

public enum ResponseStatus {
    RESPONSE_STATUS_SUCCESS,
    RESPONSE_STATUS_FAILURE
}
