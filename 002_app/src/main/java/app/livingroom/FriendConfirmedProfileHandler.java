/*
 * Opens the friend's profile from a friend notification. It reads the friend id from the "o"
 * parameter, logs a friend-confirmed message event when the notification type is FRIEND_CONFIRMED,
 * and then calls handleAction with the PROFILE redirect. It does not cancel the tray entry itself.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.graphql.enums.GraphQLFriendingRedirectType;
import com.facebook.graphql.enums.GraphQLPushNotifActionType;
import com.facebook.notifications.constants.NotificationType;
import com.facebook.notifications.logging.NotificationLogObject;
import com.facebook.notifications.push.model.SystemTrayNotification;

import java.util.Random;

import javax.inject.Singleton;

@Singleton
public final class FriendConfirmedProfileHandler implements NotificationActionHandler {
  private static volatile FriendConfirmedProfileHandler sInstance;
  /**
   * Two slots: per the casts below, 0 holds the FriendingMobileConfig and 1 the
   * PushNotificationsActionLogger.
   */
  private ScopeSnapshot components;
  private final FriendingActionsHelper friendingActionsHelper;

  private FriendConfirmedProfileHandler(
  InjectorContext injector1) {
    components = new ScopeSnapshot(2, injector1);
    ContextProvider.getContext(injector1);
    friendingActionsHelper = FriendingActionsHelper.getInstance(injector1);
    new Random();
  }

  /**
   * Lazy singleton, built once from the application injector while the class lock and scope guard
   * are held.
   */
  public static final FriendConfirmedProfileHandler getInstance(final InjectorContext injector1) {
    if (sInstance == null) {
      synchronized (FriendConfirmedProfileHandler.class) {
        final ScopeGuard __injector_scopeGuard = ScopeGuard.open(sInstance, injector1);
        if (__injector_scopeGuard != null) {
          try {
            final InjectorContext getApplicationInjector = injector1.getApplicationInjector();
            sInstance = new FriendConfirmedProfileHandler(getApplicationInjector);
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
    SystemTrayNotification systemTrayNotification = (SystemTrayNotification) intent
        .getParcelableExtra("notification_extra");
    Long friendId = (Long) SystemTrayNotification
                              .getLongParam(systemTrayNotification, "o")
                              .get();
    // Other notification types skip the event but still get the redirect below.
    if (systemTrayNotification.getType() == NotificationType.FRIEND_CONFIRMED) {
      final PushNotificationsActionLogger pushLogger = (PushNotificationsActionLogger) ServiceLocator.get(1, 24783, components);
      // A null result leaves message_send_status null in the logged event.
      pushLogger.logFriendConfirmedMessage(null, GraphQLPushNotifActionType.A0H, VisibilityState2.ONE);
    }
    NotificationLogObject logObject = systemTrayNotification.toLogObject(
        (FriendingMobileConfig) ServiceLocator.get(0, 24784, components));
    // The redirect is always PROFILE; any redirect-type extra on the intent is ignored here.
    friendingActionsHelper.handleAction(logObject, GraphQLFriendingRedirectType.PROFILE, gcmId, friendId);
    return true;
  }
}
