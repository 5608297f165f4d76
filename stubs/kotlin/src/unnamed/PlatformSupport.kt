// Stands in for kotlin.internal.IMPLEMENTATIONS (internal to the served kotlin-stdlib), whose
// addSuppressed unnamed/Throwables.kt calls; on the JVM it is Throwable.addSuppressed.
package unnamed

object PlatformSupport {
    @JvmField
    val IMPLEMENTATION = Implementation()

    class Implementation {
        fun addSuppressed(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)
    }
}
