/*
 * Base continuation for restricted-suspension coroutines: construction rejects a completion whose
 * context is not EmptyCoroutineContext, and its own context is always EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal abstract class RestrictedCoroutine(
    completion: Continuation<Any?>?
): BaseContinuationImpl(completion) {

    init {
        // Compared by identity; a null completion passes.
        if (completion != null &&
            completion.context !== EmptyCoroutineContext) {
            throw IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext")
        }
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext
}
