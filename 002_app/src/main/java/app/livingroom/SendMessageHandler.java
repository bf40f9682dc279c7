/*
 * Opens a message thread with the notification's sender. It reads the sender id from the "o"
 * parameter and logs a SEND_A_MESSAGE event. It then formats the thread URL with that id and
 * passes it to a link handler, collapses the tray, and finally cancels the notification. Services
 * are looked up on each call from a four-slot ScopeSnapshot, not held in fields.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLPushNotifActionType;
import com.facebook.notifications.push.model.SystemTrayNotification;

import java.util.Random;

import javax.inject.Singleton;

@Singleton
public final class SendMessageHandler implements NotificationActionHandler {
  private static volatile SendMessageHandler sInstance;
  public ScopeSnapshot components;

  private SendMessageHandler(
  InjectorContext injector1) {
    components = new ScopeSnapshot(4, injector1);
    new Random();
  }

  /**
   * Lazy singleton built once from the application injector under the class lock and scope guard.
   */
  public static final SendMessageHandler getInstance(final InjectorContext injector1) {
    if (sInstance == null) {
      synchronized (SendMessageHandler.class) {
        final ScopeGuard __injector_scopeGuard = ScopeGuard.open(sInstance, injector1);
        if (__injector_scopeGuard != null) {
          try {
            final InjectorContext getApplicationInjector = injector1.getApplicationInjector();
            sInstance = new SendMessageHandler(getApplicationInjector);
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
    // The notification extra is cast and passed straight to getLongParam, with no null check in
    // between.
    Long senderId = (Long) SystemTrayNotification
                              .getLongParam((SystemTrayNotification) intent.getParcelableExtra("notification_extra"), "o")
                              .get();
    final PushNotificationsActionLogger pushLogger = (PushNotificationsActionLogger) ServiceLocator.get(3, 24783, components);
    // A null result leaves message_send_status null in the logged event.
    pushLogger.logFriendConfirmedMessage(null, GraphQLPushNotifActionType.SEND_A_MESSAGE, VisibilityState2.ONE);
    Context context = (Context) ServiceLocator.get(0, 41360, components);
    // Unboxing throws NullPointerException on a null id before any navigation happens.
    long senderIdValue = senderId;
    // The unboxed id is substituted into the MESSAGE_THREAD_URL pattern.
    String url = StringFormatUtil.formatStrLocaleSafe(StringResources2.MESSAGE_THREAD_URL, senderIdValue);
    DonationLinkHandler linkHandler = (DonationLinkHandler) ServiceLocator.get(1, 9766, components);
    // The link handler gets the slot-0 context, the URL, two nulls and NEW_TASK as its last
    // argument.
    linkHandler.handleLink(context, url, null, null, Intent.FLAG_ACTIVITY_NEW_TASK);

    // Collapse the notification tray.
    Context context2 = (Context) ServiceLocator.get(0, 41360, components);
    // The context is fetched again from slot 0, so the same service serves both the link launch
    // and the broadcast.
    Intent intent2 = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    context2.sendBroadcast(intent2);
    // Cancelled last, so if handleLink throws, the tray entry is left in place.
    NotificationHelper notificationHelperInstance = (NotificationHelper) ServiceLocator.get(2, 25034, components);
    notificationHelperInstance
      .mNotificationManager.cancel(gcmId, 0);
    return true;
  }
}
