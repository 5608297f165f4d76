package unnamed

/**
 * Modifier queries for a function; isSuspend is an override, so a parent type declares it.
 */
interface FunctionDescriptorFlags<out R> : lj3<R>, xd3<R> {
    fun isInline(): Boolean
    fun isExternal(): Boolean
    fun isOperator(): Boolean
    fun isInfix(): Boolean
    override fun isSuspend(): Boolean
}
