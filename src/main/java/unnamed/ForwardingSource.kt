/*
 * Okio Source that passes every read, timeout and close straight to the wrapped delegate.
 * Subclasses may override any of these to change that behaviour.
 */
package unnamed

import java.io.IOException

import okio.Buffer
import okio.Source
import okio.Timeout

abstract class ForwardingSource(private val delegate: Source) : Source {

    override fun read(sink: Buffer, byteCount: Long): Long {
        return delegate.read(sink, byteCount)
    }

    fun getDelegate(): Source {
        return delegate
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun toString(): String {
        return javaClass.simpleName + "(" + delegate + ")"
    }
}
