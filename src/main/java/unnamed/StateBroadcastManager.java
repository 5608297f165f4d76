/*
 * Keeps a broadcast receiver registered only while listeners exist or registration is forced, and
 * passes state updates on to each listener. Subclasses turn received intents into state in
 * onReceive. The DelegatingBroadcastReceiver created here is given this manager.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;
import com.google.android.play.core.listener.StateUpdatedListener;

public abstract class StateBroadcastManager<StateT> {

  public final Context context;
  public final Set<StateUpdatedListener<StateT>> listeners = new HashSet<>();
  public final IntentFilter intentFilter;
  public final LogWrapper taskRunner;

  public DelegatingBroadcastReceiver receiver = null;
  public volatile boolean forceRegistered = false;

  public StateBroadcastManager(
      LogWrapper taskRunner, IntentFilter intentFilter, Context context) {
    this.taskRunner = taskRunner;
    this.intentFilter = intentFilter;
    // Keeps the context that ContextUtils.getApplicationContext returns; every register and
    // unregister call goes through it.
    this.context = ContextUtils.getApplicationContext(context);
  }

  public abstract void onReceive(Context context, Intent intent);

  /**
   * Not synchronized itself; setForceRegistered calls it while holding the instance lock. It
   * registers only when no receiver exists and unregisters only when nothing needs one, so calling
   * it again with the same state changes nothing.
   */
  public final void updateRegistration() {
    if (forceRegistered || !listeners.isEmpty()) {
      if (receiver == null) {
        receiver = new DelegatingBroadcastReceiver(this);
        context.registerReceiver(receiver, intentFilter);
      }
    }
    if (!forceRegistered && listeners.isEmpty()) {
      if (receiver != null) {
        context.unregisterReceiver(receiver);
        receiver = null;
      }
    }
  }

  public final synchronized boolean isRegistered() {
    return receiver != null;
  }

  public final synchronized void setForceRegistered(boolean forceRegistered) {
    this.forceRegistered = forceRegistered;
    updateRegistration();
  }

  public final synchronized void notifyListeners(StateT currentState) {
    // Iterates over a copy, so a listener may change the set during its callback without causing a
    // ConcurrentModificationException.
    for (StateUpdatedListener<StateT> listener : new HashSet<>(listeners)) {
      listener.onStateUpdate(currentState);
    }
  }
}
