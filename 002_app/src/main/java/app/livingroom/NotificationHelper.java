/*
 * Keeps one instance per process, created lazily on the first get, holding the system
 * NotificationManager fetched from the app context.
 */
package app.livingroom;

import android.app.NotificationManager;
import android.content.Context;

/** Gives the tray handlers the system notification manager, to take their notifications down. */
public final class NotificationHelper {
    private static volatile NotificationHelper sInstance;

    public final NotificationManager mNotificationManager;

    private NotificationHelper(Context context) {
        this.mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationHelper get(InjectorLike injector) {
        // Double-checked locking: the volatile field makes an instance published by one thread
        // visible to the unlocked check in others, and the second check under the lock stops two
        // threads from both creating one.
        if (sInstance == null) {
            synchronized (NotificationHelper.class) {
                if (sInstance == null) {
                    sInstance = new NotificationHelper(ContextProvider.getAppContext(injector));
                }
            }
        }
        return sInstance;
    }
}
