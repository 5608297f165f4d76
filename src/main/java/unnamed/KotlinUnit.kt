/*
 * Declares a singleton Unit in this package; printing it yields kotlin.Unit.
 */
package unnamed

public object Unit { override fun toString() = "kotlin.Unit" }
