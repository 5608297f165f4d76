package unnamed

// Adds the exception as suppressed by this throwable unless both are the same instance
inline fun Throwable.addSuppressed(exception: Throwable) {
    // Suppressing a throwable into itself throws IllegalArgumentException.
    if (this !== exception) {
        PlatformSupport.IMPLEMENTATION.addSuppressed(this, exception)
    }
}
