/*
 * Declines a friend request from a notification. It queues a REJECT task and then a REJECT request
 * runnable on the helper's queue. The runnable's state updater may carry a follow-up runnable that
 * logs a localized string with the notification id. A redirect type on the intent replaces that
 * follow-up with a handleAction call, made only after both tasks are queued. In the confirm and
 * request handlers, the redirect runs before queuing.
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
public final class FriendRequestDeclineHandler implements NotificationActionHandler {
  private static volatile FriendRequestDeclineHandler sInstance;
  private ScopeSnapshot components;
  private final Context context;
  private final FriendingActionsHelper friendingActionsHelper;

  private FriendRequestDeclineHandler(
  InjectorContext injector1) {
    components = new ScopeSnapshot(1, injector1);
    context = ContextProvider.getContext(injector1);
    friendingActionsHelper = FriendingActionsHelper.getInstance(injector1);
    new Random();
  }

  public static final FriendRequestDeclineHandler getInstance(final InjectorContext injector1) {
    if (sInstance == null) {
      synchronized (FriendRequestDeclineHandler.class) {
        final ScopeGuard __injector_scopeGuard = ScopeGuard.open(sInstance, injector1);
        if (__injector_scopeGuard != null) {
          try {
            final InjectorContext getApplicationInjector = injector1.getApplicationInjector();
            sInstance = new FriendRequestDeclineHandler(getApplicationInjector);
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
    // Both start null; the branch below sets exactly one of them, depending on whether the
    // redirect extra is present.
    FriendingActionRunnable callback = null;
    GraphQLFriendingRedirectType redirectType = null;
    String gcmId = intent.getStringExtra("notification_id_extra");
    SystemTrayNotification systemTrayNotification =
        (SystemTrayNotification) intent.getParcelableExtra("notification_extra");
    Long friendId = (Long)
      SystemTrayNotification
          .getLongParam(systemTrayNotification, "o")
              .get();
    // The key checked is the one read inside the branch, and the cast assumes a
    // GraphQLFriendingRedirectType.
    if (intent.hasExtra(GraphQLMobilePushNotifActionKey.A00(VisibilityState2.REDIRECT_TYPE))) {
      redirectType = (GraphQLFriendingRedirectType)
              intent.getSerializableExtra(GraphQLMobilePushNotifActionKey.A00(VisibilityState2.REDIRECT_TYPE));
    } else {
      callback = new FriendingActionRunnable(
          friendingActionsHelper,
          context.getResources().getString(2131830308),
          gcmId);
    }
    // Both tasks carry REJECT. The decline task is queued before the runnable reporting to the
    // state updater.
    friendingActionsHelper.taskQueue.submit(new FriendingTask(
        friendingActionsHelper, ConfirmationAction.REJECT, friendId));
    // On the redirect path callback is still null, so the updater gets no runnable.
    FriendingStateUpdater callback2 = new FriendingStateUpdater(
            friendingActionsHelper, friendId, callback, gcmId);
    friendingActionsHelper.taskQueue.submit(new FriendingRequestRunnable(
        friendingActionsHelper, friendId, ConfirmationAction.REJECT, callback2));
    // redirectType is non-null only if the extra existed and held a non-null value, so this
    // mirrors the earlier branch.
    if (redirectType != null) {
      // The log object uses the config from slot 0, the only slot this snapshot holds.
      NotificationLogObject logObject = systemTrayNotification.toLogObject(
          (FriendingMobileConfig) ServiceLocator.get(0, 24784, components));
      friendingActionsHelper.handleAction(logObject, redirectType, gcmId, friendId);
    }
    return true;
  }
}
