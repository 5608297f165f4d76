// Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl, which the served kotlin-stdlib
// keeps internal; unnamed/RestrictedCoroutine.kt (a copy of the stdlib's RestrictedContinuationImpl)
// extends it. It is the served class under a name this module may extend.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation

abstract class BaseContinuationImpl(completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.BaseContinuationImpl(completion)
