/*
 * Names two backoff growth modes, exponential and linear, as enum constants.
 */
package unnamed;

public enum BackoffPolicy {

    EXPONENTIAL,

    LINEAR
}
