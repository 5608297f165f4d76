package unnamed;

import java.util.concurrent.Executor;

/**
 * Despacha notificações de finalização de uma Task no Executor especificado.
 */
public final class CompletionDispatcher<TResult> implements OnCompleteListener<TResult> {

  private final Executor executor;

  private ResultCallback2 callback;
  private final Object lock = new Object();

  /**
   *
   * @param callback O callback.
   * @param executor O executor onde o callback será executado.
   */
  public CompletionDispatcher(Executor executor, ResultCallback2 callback) {
    this.executor = executor;
    this.callback = callback;
  }

  /**
   * These static accessors let code outside the class use the same lock and callback.
   */
  public static Object getLock(CompletionDispatcher<?> dispatcher) {
    return dispatcher.lock;
  }

  public static ResultCallback2 getCallback(CompletionDispatcher<?> dispatcher) {
    return dispatcher.callback;
  }

  @Override
  public final void d(Task<TResult> task) {
    if (!task.r()) {
      return;
    }
    // The lock covers only this read. zza can still clear the callback after the check and before
    // the executor runs the runnable.
    synchronized (lock) {
      if (callback == null) {
        return;
      }
    }
    executor.execute(new CompletionRunnable(this));
  }

  /**
   * Limpa o callback, para que nenhuma notificação seja mais despachada.
   */
  @Override
  public final void zza() {
    // Taking the same lock as the check in d means a clear that finishes before that check stops
    // the dispatch.
    synchronized (lock) {
      callback = null;
    }
  }
}
