/*
 * Callable function type that also reports its inline, external, operator, infix and suspend
 * modifiers.
 */
package unnamed

import kotlin.reflect.KCallable

interface FunctionDescriptorFlags<out R> : KCallable<R>, Function<R> {
    fun isInline(): Boolean
    fun isExternal(): Boolean
    fun isOperator(): Boolean
    fun isInfix(): Boolean
    override val isSuspend: Boolean
}
