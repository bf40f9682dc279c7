/*
 * Accepts a friend request from a notification. A redirect-type extra triggers handleAction
 * immediately. Without one, a runnable holding a localized string and the notification id is made
 * for later. A CONFIRM task, then a CONFIRM request runnable wrapping a state updater, are queued
 * on the shared helper.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.enums.GraphQLFriendingRedirectType;
import com.facebook.graphql.enums.GraphQLMobilePushNotifActionKey;
import com.facebook.notifications.logging.NotificationLogObject;
import com.facebook.notifications.push.model.SystemTrayNotification;

import java.util.Random;

import javax.inject.Singleton;

@Singleton
public final class FriendRequestHandler implements NotificationActionHandler {
  private static volatile FriendRequestHandler sInstance;
  /**
   * Single slot; slot 0 is read as the FriendingMobileConfig.
   */
  private ScopeSnapshot components;
  private final Context context;
  private final FriendingActionsHelper friendingActionsHelper;

  private FriendRequestHandler(
  InjectorContext injector1) {
    components = new ScopeSnapshot(1, injector1);
    context = ContextProvider.getContext(injector1);
    friendingActionsHelper = FriendingActionsHelper.getInstance(injector1);
    new Random();
  }

  /**
   * Lazy singleton created once from the application injector while the class lock and scope guard
   * are held.
   */
  public static final FriendRequestHandler getInstance(final InjectorContext injector1) {
    if (sInstance == null) {
      synchronized (FriendRequestHandler.class) {
        final ScopeGuard __injector_scopeGuard = ScopeGuard.open(sInstance, injector1);
        if (__injector_scopeGuard != null) {
          try {
            final InjectorContext getApplicationInjector = injector1.getApplicationInjector();
            sInstance = new FriendRequestHandler(getApplicationInjector);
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
    SystemTrayNotification systemTrayNotification =
        (SystemTrayNotification) intent.getParcelableExtra("notification_extra");
    Long friendId = (Long)
        SystemTrayNotification
            .getLongParam(systemTrayNotification, "o")
                        .get();
    GraphQLFriendingRedirectType redirectType;
    FriendingActionRunnable callback;
    // The cast on the next line assumes the extra under this key is a
    // GraphQLFriendingRedirectType.
    if (intent.hasExtra(GraphQLMobilePushNotifActionKey.A00(VisibilityState2.REDIRECT_TYPE))) {
      callback = null;
      redirectType = (GraphQLFriendingRedirectType)
              intent.getSerializableExtra(GraphQLMobilePushNotifActionKey.A00(VisibilityState2.REDIRECT_TYPE));
      NotificationLogObject logObject = systemTrayNotification.toLogObject(
          (FriendingMobileConfig) ServiceLocator.get(0, 24784, components));
      // On the redirect path handleAction runs before the tasks below are queued.
      friendingActionsHelper.handleAction(logObject, redirectType, gcmId, friendId);
    } else {
      callback = new FriendingActionRunnable(
          friendingActionsHelper,
          context.getResources().getString(2131830313),
          gcmId);
    }
    // Queued before the request runnable, with the same CONFIRM action and friend id.
    friendingActionsHelper.taskQueue.submit(new FriendingTask(
        friendingActionsHelper, ConfirmationAction.CONFIRM, friendId));
    // callback is null on the redirect path, so the updater then carries no runnable.
    FriendingStateUpdater listener = new FriendingStateUpdater(
            friendingActionsHelper, friendId, callback, gcmId);
    friendingActionsHelper.taskQueue.submit(new FriendingRequestRunnable(
        friendingActionsHelper, friendId, ConfirmationAction.CONFIRM, listener));
    return true;
  }
}
