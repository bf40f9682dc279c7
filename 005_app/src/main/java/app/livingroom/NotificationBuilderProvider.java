/*
 * Makes notification builders tied to one fixed channel id. On API 26 and above it first makes
 * sure that channel exists. If not, it creates the channel with the app's label as its name and
 * default importance.
 */
package app.livingroom;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import X.NotificationBuilder;

/** Hands out builders of the app's update notifications, on a channel of their own made on first use. */
public final class NotificationBuilderProvider {
    private static final String CHANNEL_ID = "selfupdate_notification_channel_id";
    private final Context context;

    public NotificationBuilderProvider(InjectorLike injector) {
        this.context = ContextProvider.getContext(injector);
    }

    public final NotificationBuilder create() {
        // Notification channels exist only from API 26; below that the check is skipped and the
        // builder still gets the id.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The existing channel is looked up first, so later calls do not create it again; a
            // null manager skips creation but a builder is still returned.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, this.context.getApplicationInfo().loadLabel(this.context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return new NotificationBuilder(this.context, CHANNEL_ID);
    }
}
