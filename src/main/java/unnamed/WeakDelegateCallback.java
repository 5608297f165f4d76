/*
 * Sends sign-in events to a delegate it holds only weakly. An event is posted to the delegate's
 * state holder while the delegate is alive, and dropped once it has been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakDelegateCallback extends BaseSignInCallbacks {
   public final WeakReference<StateHolder2> delegateRef;

   public WeakDelegateCallback(StateHolder2 delegate) {
      this.delegateRef = new WeakReference<>(delegate);
   }

   @Override
   public final void onEvent(SignInResponse result) {
      StateHolder2 delegate = this.delegateRef.get();
      if (delegate != null) {
         // The listener receives this callback, the delegate and the result, and runs when the
         // state holder processes it.
         StateHolder2.getState(delegate).post(new StateListener2(this, delegate, delegate, result));
      }

   }
}
