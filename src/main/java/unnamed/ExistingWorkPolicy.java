/*
 * Four bare constants with no fields or methods.
 */
package unnamed;

public enum ExistingWorkPolicy {

    REPLACE,

    KEEP,

    APPEND,

    APPEND_OR_REPLACE
}
