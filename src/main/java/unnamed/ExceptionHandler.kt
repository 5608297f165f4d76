/*
 * Function type over Throwable whose subclasses must also supply handle.
 */
package unnamed

internal abstract class ExceptionHandler : (Throwable) -> Unit {
    abstract fun handle(exception: Throwable)
}
