/*
 * Closes a nullable Closeable. When a cause is given, a failure during close is added to it as
 * suppressed; with no cause, close errors propagate.
 */
package unnamed

import java.io.Closeable
import unnamed.addSuppressed as addSuppressedIfDistinct

inline fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {
    }
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressedIfDistinct(closeException)
        }
}
