/*
 * Adapts a pending API method so a call queue can run it against a connected client, register it
 * with a listener registry, or fail it with a Status. Runtime exceptions thrown while running are
 * turned into a failed result instead of propagating. A DeadObjectException is not a
 * RuntimeException, so it still escapes to the caller of execute.
 */
package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Runs a wrapped API call and reports failures to it as a {@link Status}.
 *
 * @param <A> The wrapped API call.
 */
public final class ApiCallbackWrapper<A extends BaseImplementation.ApiMethodImpl<? extends StatusResult, Api.AnyClient>>
    extends QueuedCall {
  public final A method;

  public ApiCallbackWrapper(int key, A method) {
    super(key);
    this.method = method;
  }

  @Override
  public final void failWithStatus(Status status) {
    method.setFailedResult(status);
  }

  @Override
  public final void execute(ApiManager.ListenerHolder<?> notifier) throws DeadObjectException {
    try {
      method.run(notifier.getClient());
    } catch (RuntimeException e) {
      failWithException(e);
    }
  }

  @Override
  public final void registerWith(ListenerRegistry notifier, boolean awaitingDeath) {
    notifier.add(method, awaitingDeath);
  }

  @Override
  public final void failWithException(RuntimeException exception) {
    // The failure message joins the exception's simple class name and localized message with a
    // colon, e.g. "IllegalStateException: not ready". A null message is appended as the text null,
    // and the builder's capacity is sized from the same String.valueOf lengths.
    String simpleName = exception.getClass().getSimpleName();
    String localizedMessage = exception.getLocalizedMessage();
    method.setFailedResult(
        new Status(
            10,
            new StringBuilder(String.valueOf(simpleName).length() + 2 + String.valueOf(localizedMessage).length())
                .append(simpleName)
                .append(": ")
                .append(localizedMessage)
                .toString()));
  }
}
