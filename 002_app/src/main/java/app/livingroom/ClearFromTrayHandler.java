/*
 * Clears a notification from the system tray and logs the action under the notification's story
 * type. A lazily created singleton holds the notification helper and the logger that handleIntent
 * uses.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.notifications.push.model.SystemTrayNotification;

import javax.inject.Singleton;

@Singleton
public final class ClearFromTrayHandler implements NotificationActionHandler {
  private static volatile ClearFromTrayHandler sInstance;
  private final NotificationHelper notificationManager;
  private final NotificationLogger logger;

  private ClearFromTrayHandler(
  InjectorContext injector1) {
    ContextProvider.getContext(injector1);
    notificationManager = NotificationHelper.get(injector1);
    logger = NotificationLogger.get(injector1);
  }

  /**
   * Double-checked lazy creation. The volatile field lets the first, unlocked check see a fully
   * built instance, and that instance is always built from the application injector, not from the
   * caller's. The guard is closed in finally even if the constructor throws. If open returns null,
   * nothing is built and the current field value, which may be null, is returned.
   */
  public static final ClearFromTrayHandler getInstance(final InjectorContext injector1) {
    if (sInstance == null) {
      synchronized (ClearFromTrayHandler.class) {
        final ScopeGuard __injector_scopeGuard = ScopeGuard.open(sInstance, injector1);
        if (__injector_scopeGuard != null) {
          try {
            final InjectorContext getApplicationInjector = injector1.getApplicationInjector();
            sInstance = new ClearFromTrayHandler(getApplicationInjector);
          } finally {
            __injector_scopeGuard.close();
          }
        }
      }
    }
    return sInstance;
  }

  @Override
  public final boolean handleIntent(Intent intent) {
    String gcmId = intent.getStringExtra("notification_id_extra");
    // The id extra is used as the tag and 0 as the id, so only the notification posted with that
    // tag and id 0 is removed.
    notificationManager.mNotificationManager.cancel(gcmId, 0);
    SystemTrayNotification systemTrayNotification = (SystemTrayNotification) intent
            .getParcelableExtra("notification_extra");
    // The cast and the getStoryType call mean a missing notification extra throws here, after the
    // tray entry is already gone.
    logger.log(systemTrayNotification.getStoryType(), "clear_from_tray");
    return true;
  }
}
