/*
 * Starts a suspending block on the calling thread and turns its immediate outcome into a
 * resumption of the completion continuation. The two functions differ only in whether a receiver
 * is passed to the block. The completion's context is applied around the block and restored
 * afterwards.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

fun <T> startCoroutine(block: (Continuation<T>) -> Any?, completion: Continuation<T>) {
    // Auto-probe created continuations
    probeCreated(completion)
    // A throw from the block, or from restoring the context, resumes completion with a failure and
    // returns early.
    val value = try {
        val declaringContext = completion.context
        val currentThreadContext = declaringContext.updateThreadContext(null)
        try {
            block(completion)
        } finally {
            declaringContext.restoreThreadContext(currentThreadContext)
        }
    } catch (exception: Throwable) {

        completion.resumeWith(Result.failure(exception))
        return
    }
    // COROUTINE_SUSPENDED means the block will resume completion itself later, so only any other
    // value is delivered here as the result.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        completion.resumeWith(Result.success(value as T))
    }
}
fun <R, T> startCoroutineWithReceiver(block: (R, Continuation<T>) -> Any?, receiver: R, completion: Continuation<T>) {
    // Auto-probe created continuations
    probeCreated(completion)
    val value = try {
        val declaringContext = completion.context
        val currentThreadContext = declaringContext.updateThreadContext(null)
        try {
            block(receiver,completion)
        } finally {
            declaringContext.restoreThreadContext(currentThreadContext)
        }
    } catch (exception: Throwable) {

        completion.resumeWith(Result.failure(exception))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        completion.resumeWith(Result.success(value as T))
    }
}
