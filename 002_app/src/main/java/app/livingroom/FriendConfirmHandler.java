/*
 * Handles the confirm action on a friend notification. It reads the friend id from the
 * notification's "o" parameter and, when the intent carries a redirect type, runs the redirect at
 * once through handleAction. Otherwise it builds a runnable holding a localized string and the
 * notification id for later. Either way it queues a confirmed task and then a result listener on
 * the shared FriendingActionsHelper queue. The listener carries the runnable, or null on the
 * redirect path.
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
public final class FriendConfirmHandler implements NotificationActionHandler {
  private static volatile FriendConfirmHandler sInstance;
  /**
   * One injection slot; slot 0 is read below as the FriendingMobileConfig.
   */
  private ScopeSnapshot components;
  private final Context context;
  private final FriendingActionsHelper friendingActionsHelper;

  private FriendConfirmHandler(
  InjectorContext injector1) {
    components = new ScopeSnapshot(1, injector1);
    context = ContextProvider.getContext(injector1);
    friendingActionsHelper = FriendingActionsHelper.getInstance(injector1);
    new Random();
  }

  /**
   * Same lazy singleton pattern as the other handlers: one instance built from the application
   * injector under the class lock.
   */
  public static final FriendConfirmHandler getInstance(final InjectorContext injector1) {
    if (sInstance == null) {
      synchronized (FriendConfirmHandler.class) {
        final ScopeGuard __injector_scopeGuard = ScopeGuard.open(sInstance, injector1);
        if (__injector_scopeGuard != null) {
          try {
            final InjectorContext getApplicationInjector = injector1.getApplicationInjector();
            sInstance = new FriendConfirmHandler(getApplicationInjector);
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
    // The result of get() is cast to Long; the same "o" key gives the friend id in every friending
    // handler here.
    Long friendId = (Long)
        SystemTrayNotification
            .getLongParam(systemTrayNotification, "o")
                        .get();
    GraphQLFriendingRedirectType redirectType;
    FriendingActionRunnable callback;
    // The key checked here is the one read on the next line, so the cast assumes that extra holds
    // a GraphQLFriendingRedirectType.
    if (intent.hasExtra(GraphQLMobilePushNotifActionKey.A00(VisibilityState2.REDIRECT_TYPE))) {
      callback = null;
      redirectType = (GraphQLFriendingRedirectType)
              intent.getSerializableExtra(GraphQLMobilePushNotifActionKey.A00(VisibilityState2.REDIRECT_TYPE));
      // On this path the redirect runs before any task is queued, using a log object built with
      // the config from slot 0.
      NotificationLogObject logObject = systemTrayNotification.toLogObject(
          (FriendingMobileConfig) ServiceLocator.get(0, 24784, components));
      friendingActionsHelper.handleAction(logObject, redirectType, gcmId, friendId);
    } else {
      callback = new FriendingActionRunnable(
          friendingActionsHelper,
          context.getResources().getString(2131830322),
          gcmId);
    }
    // Unboxing throws NullPointerException if the parameter value is null, so in that case neither
    // task is queued.
    long friendIdValue = friendId;
    friendingActionsHelper.taskQueue.submit(new FriendConfirmedTask(friendingActionsHelper, friendIdValue));
    // callback is null when a redirect type was present, so the listener then carries no runnable.
    FriendingActionCallback listener = new FriendingActionCallback(
            friendingActionsHelper, friendIdValue, callback, gcmId);
    // Submitted after the confirmed task. Both use the same unboxed friend id.
    friendingActionsHelper.taskQueue.submit(new FriendingResultListener(friendingActionsHelper, friendIdValue, listener));
    return true;
  }
}
