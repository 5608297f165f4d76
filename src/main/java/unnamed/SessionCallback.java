/*
 * Binder interface through which session data is delivered, one SessionData per call.
 */
package unnamed;

import android.os.IInterface;

public interface SessionCallback extends IInterface {
   void onSessionData(SessionData data);
}
