/*
 * Throttles upload progress reports for a GraphRequest. Callers raise totalBytes with addTotal and
 * feed written bytes to addBytes. addBytes reports once the SDK threshold of new bytes has built
 * up, or once the total is reached. Reports go to the request's progress callback through the
 * handler if there is one, else on the calling thread.
 */
package unnamed

import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.os.Handler

class ProgressReporter(
    val handler: Handler?,
     val request: GraphRequest) {
    var totalBytes: Long = 0
    var bytesWritten: Long = 0
    var lastReportedBytes: Long = 0
    val minStep = FacebookSdk.getOnProgressThreshold()

     fun addBytes(bytes: Long) {
        bytesWritten += bytes
        // Example with threshold 100 and total 250: writing 60 reports nothing; another 50 brings
        // 110, which reports and moves lastReportedBytes to 110.
        if (bytesWritten >= lastReportedBytes + minStep || bytesWritten >= totalBytes) {
            reportProgress()
        }
    }

     fun addTotal(additionalTotalBytes: Long) {
        totalBytes += additionalTotalBytes
    }

    fun reportProgress() {
        if (bytesWritten > lastReportedBytes) {
            val callback = request.callback
            val bytesWrittenSinceLastCallback = bytesWritten
            val totalBytes = totalBytes
            if (totalBytes > 0 && callback is GraphRequest.OnProgressCallback) {
                handler?.post(ProgressReporter.ProgressReportTask(callback, bytesWrittenSinceLastCallback, totalBytes)) ?: callback.onProgress(bytesWrittenSinceLastCallback, totalBytes)
                // Moved only after a report is sent, so with no total or no progress callback
                // later calls keep trying.
                lastReportedBytes = bytesWritten
            }
        }
    }

    class ProgressReportTask(
        private val listener: GraphRequest.Callback, private val bytesWritten: Long, private val totalBytes: Long

    ) : Runnable {
        override fun run() {
            if (CrashShieldHandler.isObjectCrashing(this)) {
                return
            }
            try {
                (listener as GraphRequest.OnProgressCallback).onProgress(bytesWritten, totalBytes)
            } catch (tr: Throwable) {
                CrashShieldHandler.handleThrowable(tr, this)

            }
        }
    }

}
