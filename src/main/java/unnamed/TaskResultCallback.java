/*
 * Bridges a PendingResult to a Task: when the status arrives, onComplete completes source either
 * with the converted result or with the exception that the mapper builds from the failed status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.Result;

/**
 * Status listener that completes a task source from a pending result.
 * Will setResult or setException on the task source as appropriate.
 */
public final class TaskResultCallback implements PendingResult.StatusListener {

    public final PendingResult pendingResult;
    public final TaskCompletionSource source;
    public final PendingResultUtil.ResultConverter successConverter;
    public final StatusExceptionMapper errorConverter;

    public TaskResultCallback(PendingResult pendingResult, TaskCompletionSource source,
                              PendingResultUtil.ResultConverter successConverter,
                              StatusExceptionMapper errorConverter) {
        this.pendingResult = pendingResult;
        this.source = source;
        this.successConverter = successConverter;
        this.errorConverter = errorConverter;
    }

    @Override
    public final void onComplete(Status status) {
        if (status.isSuccess()) {
            // A zero timeout is used because the status has already reported success, so the
            // result is expected to be ready without blocking.
            Result result = pendingResult.await(0L, TimeUnit.MILLISECONDS);
            this.source.setResult(successConverter.convert(result));
        } else {
            // A TaskCompletionSource can complete only once, and setResult or setException throws
            // if it already has, so this listener must fire once per source.
            this.source.setException(this.errorConverter.getException(status));
        }
    }
}
