/*
 * Binder-style interface that hands each NotificationModel to its implementer through
 * onNotification.
 */
package unnamed;

import android.os.IInterface;

public interface NotificationCallback extends IInterface {

   void onNotification(NotificationModel notificationApp);

}
