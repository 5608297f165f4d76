// Stands in for kotlinx.coroutines.internal.updateThreadContext/restoreThreadContext, which the
// served kotlinx-coroutines keeps internal; unnamed/Coroutines.kt (a copy of its undispatched start)
// calls them on the coroutine context. They hand the call on to the served functions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext

fun CoroutineContext.updateThreadContext(countOrElement: Any?): Any? =
    kotlinx.coroutines.internal.updateThreadContext(this, countOrElement)

fun CoroutineContext.restoreThreadContext(oldState: Any?) =
    kotlinx.coroutines.internal.restoreThreadContext(this, oldState)
