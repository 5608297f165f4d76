/*
 * Collects pending callbacks under a lock and runs them against a task, with only one thread
 * draining at a time. The queue is created on the first enqueue, and callbacks added during a
 * drain are picked up by the same loop.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class CompletionQueue<ResultT> {
  public final Object lock = new Object();

  public Queue<PendingCallback<ResultT>> callbacks;

  public boolean draining;

  public final void enqueue(PendingCallback<ResultT> pendingCallback) {
    synchronized (lock) {
      if (callbacks == null) {
        callbacks = new ArrayDeque<>();
      }
      callbacks.add(pendingCallback);
    }
  }

  public final void drain(Task2<ResultT> task) {
    PendingCallback<ResultT> pendingCallback;
    synchronized (lock) {
      // Returns at once if nothing was ever enqueued, or if another thread is already draining and
      // will reach the new callbacks.
      if (callbacks == null || draining) {
        return;
      }
      draining = true;
    }
    while (true) {
      synchronized (lock) {
        pendingCallback = callbacks.poll();
        if (pendingCallback == null) {
          draining = false;
          return;
        }
      }
      // Runs outside the lock, so other threads can enqueue while a callback executes.
      pendingCallback.run(task);
    }
  }
}
