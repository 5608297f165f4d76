/*
 * Key for a coroutine context element subtype that also matches its base key. Nested keys collapse
 * to the root base key, and tryCast narrows an element through the supplied cast.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

public abstract class AbstractCoroutineKey<B : Element, E : B>(
    baseKey: Key<B>,
    private val safeCast: (Element) -> E?) : Key<E> {
    private val topmostKey: Key<*> = if (baseKey is AbstractCoroutineKey<*, *>) baseKey.topmostKey else baseKey

    fun isSubKey(key: Key<*>): Boolean {
        return key === this || topmostKey === key
    }

    fun tryCast(element: Element): E? = safeCast(element)
}
