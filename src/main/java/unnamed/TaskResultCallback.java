package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

/**
 * Status listener that completes a task source from a pending result.
 * Will setResult or setException on the task source as appropriate.
 */
public final class TaskResultCallback implements CallHandle.StatusListener {

    public final CallHandle pendingResult;
    public final TaskCompletionSource source;
    public final ResultConverters.Converter successConverter;
    public final ResultConverters.ErrorConverter errorConverter;

    public TaskResultCallback(CallHandle pendingResult, TaskCompletionSource source,
                              ResultConverters.Converter successConverter,
                              ResultConverters.ErrorConverter errorConverter) {
        this.pendingResult = pendingResult;
        this.source = source;
        this.successConverter = successConverter;
        this.errorConverter = errorConverter;
    }

    @Override
    public final void onStatus(Status status) {
        if (status.isSuccess()) {
            // A zero timeout reads a result that the success status already reports, without
            // blocking the calling thread.
            StatusResult result = pendingResult.await(0L, TimeUnit.MILLISECONDS);
            this.source.setResult(successConverter.convert(result));
        } else {
            // On failure only the error converter runs, and the source completes with an
            // exception.
            this.source.setException(this.errorConverter.convert(status));
        }
    }
}
