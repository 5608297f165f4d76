/*
 * Error subtype that carries a message and a cause, both nullable.
 */
package unnamed

class WrappedError(message: String?, cause: Throwable?) : Error(message, cause)
