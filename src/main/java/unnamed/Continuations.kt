/*
 * Coroutine lifecycle hooks: creation returns the continuation unchanged, while resume and suspend
 * do nothing.
 */
package unnamed

import kotlin.coroutines.Continuation

internal fun <T> probeCreated(completion: Continuation<T>): Continuation<T> =
    completion
internal fun probeResumed(frame: Continuation<*>) {}
internal fun probeSuspended(frame: Continuation<*>) {}
