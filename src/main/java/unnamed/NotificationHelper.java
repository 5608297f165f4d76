/*
 * Posts app notifications on a single fixed channel, and nearly every notification leads to
 * DashboardActivity. showNotification builds a plain dashboard intent, while
 * showNotificationWithIntent posts whatever PendingIntent the caller built. The cheer,
 * fitness-accept and buddy-route helpers build intents with a tab_pos extra and pass them to
 * showNotificationWithIntent. The shared counter notificationId provides both the notify id and,
 * for those helpers, the PendingIntent request code. Generic messages are stored in
 * NotificationRepository before they are posted.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.DashboardActivity;

public class NotificationHelper {

    /**
     * This is one process-wide helper, so every caller shares the same notificationId counter.
     */
    public static NotificationHelper instance = new NotificationHelper();

    public static synchronized NotificationHelper getInstance() {
        return instance;
    }

    /**
     * The counter starts at 10 and is post-incremented on every notify, so each post gets a new id
     * and does not replace an earlier notification. The helpers read it as a request code before
     * showNotificationWithIntent increments it. For example, the first cheer uses request code 10
     * and notification id 10, and the field then becomes 11. The count restarts at 10 when the
     * process restarts.
     */
    public int notificationId = 10;

    public final void showNotification(Context context, int smallIconRes, String title, String content,
                                  NotificationType notificationType) {
        Intent intent = new Intent(context, DashboardActivity.class);
        // CLEAR_TOP makes a dashboard already in the task come forward, and the activities above
        // it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 is shared by every plain dashboard notification, so they all resolve to
        // one PendingIntent, which is harmless because this intent carries no extras.
        // FLAG_IMMUTABLE is required on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "traq_fcm_default_channel");

        notification.setSmallIcon(smallIconRes);
        notification.setContentTitle(title);
        notification.setContentText(content);
        // Auto-cancel removes the notification once the user taps it.
        notification.setAutoCancel(true);

        // BigTextStyle lets the expanded notification show the full content instead of a single
        // truncated line.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(content);
        notification.setStyle(style);

        notification.setColor(ContextCompat.getColor(context, R.color.transparent_white));
        notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        notification.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // From API 26, a notification posted to a missing channel is not shown, so the channel is
        // created before notify. Re-creating an existing channel does not reset the importance the
        // user chose, so doing this on every post is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel notificationChannel = new NotificationChannel("traq_fcm_default_channel",
                    "Traq notification", importance);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(notificationId++, notification.build());
    }

    /**
     * This has the same layout and channel handling as showNotification, but the tap action is the
     * caller's PendingIntent, so callers control which screen and extras open.
     */
    public final void showNotificationWithIntent(Context context, int smallIconRes, String title, String content,
                                            NotificationType notificationType, PendingIntent intent) {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "traq_fcm_default_channel");

        notification.setSmallIcon(smallIconRes);
        notification.setContentTitle(title);
        notification.setContentText(content);
        notification.setAutoCancel(true);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(content);
        notification.setStyle(style);

        notification.setColor(ContextCompat.getColor(context, R.color.transparent_white));
        notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        notification.setContentIntent(intent);

        notification.setSmallIcon(smallIconRes);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel notificationChannel = new NotificationChannel("traq_fcm_default_channel",
                    "Traq notification", importance);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(notificationId++, notification.build());
    }

    public void showSimpleNotification(Context context, String title, String content, String data) {
        // This uses the launcher icon and no type, so a tap simply opens the dashboard.
        showNotification(context, R.mipmap.ic_launcher, title, content, null);
    }

    public void showCheerNotification(Context context, CheerMessage message) {
        Intent intent = new Intent(context, DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // tab_pos 1 tells the dashboard which tab to open, and isFromNotification marks the launch
        // source.
        intent.putExtra("tab_pos", 1);
        intent.putExtra("isFromNotification", true);

        // Using the current notificationId as the request code gives each cheer its own
        // PendingIntent. Because extras are ignored when matching intents, a shared request code
        // would let FLAG_UPDATE_CURRENT overwrite the extras of an earlier, still-visible
        // notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        showNotificationWithIntent(context, R.mipmap.ic_launcher, message.getSenderUserName(),
                message.getMessage(), NotificationType.FITNESSBUDDY_CHEER_MESSAGE,
                pendingIntent);
    }

    public void showFitnessAcceptNotification(Context context, String title, String message) {
        Intent intent = new Intent(context, DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This intent is the same as the cheer intent except that it targets tab 2.
        intent.putExtra("tab_pos", 2);
        intent.putExtra("isFromNotification", true);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        showNotificationWithIntent(context, R.mipmap.ic_launcher, title,
                message, NotificationType.FITNESS_ACCEPT_REJECT_MESSAGE,
                pendingIntent);
    }

    public void showGenericNotification(Context context, String title, String content, long timestamp) {
        // The timestamp is stored only in the saved payload; the posted notification does not
        // carry it.
        NotificationType notificationType = NotificationType.GENERIC_MESSAGE;

        // Record the notification before showing it
        NotificationPayload notificationPayload = new NotificationPayload(content, notificationType, "",
                "", "", title, timestamp);
        NotificationRepository.getInstance().save(context, notificationPayload);

        showNotification(context, R.mipmap.ic_launcher, title, content, notificationType);
    }

    public void showBuddyRouteNotification(Context context, BuddyMessage buddyMessage) {

        SessionManager sessionManager = SessionManager.getInstance(context);
        // The tab deep link is offered only when the user is both logged in and has a completed
        // profile. Otherwise the tap just opens the dashboard.
        boolean isUserLoggedIn = sessionManager.isUserLoggedIn() && sessionManager.isProfileCompleted();
        if (isUserLoggedIn) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // tab_pos 4 is used with a per-notification request code, for the same reason as in
            // showCheerNotification.
            intent.putExtra("tab_pos", 4);
            intent.putExtra("isFromNotification", true);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            showNotificationWithIntent(context, R.mipmap.ic_launcher, buddyMessage.getBuddyUserName(),
                    buddyMessage.getMessage(), NotificationType.ROUTE_SHARED,
                    pendingIntent);
        } else {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // This has no extras, so it can share request code 0 with the other plain dashboard
            // intents.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            showNotificationWithIntent(context, R.mipmap.ic_launcher, buddyMessage.getBuddyUserName(),
                    buddyMessage.getMessage(), NotificationType.ROUTE_SHARED,
                    pendingIntent);
        }
    }
}
