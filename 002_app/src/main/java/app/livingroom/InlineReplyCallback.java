/*
 * Reacts to the result of an inline reply sent from a notification. Success and failure each log a
 * friend-confirmed message event with the SEND_A_MESSAGE_INLINE action, then cancel the tray entry
 * tagged with the stored id. Services come from the owner's components: slot 4 for the push action
 * logger, slot 1 for the notification helper.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPushNotifActionType;

public final class InlineReplyCallback implements InlineReplyListener {
  public final InlineReplyOwner owner;
  public final String gcmId;
  public InlineReplyCallback(InlineReplyOwner owner, String gcmId) {
    this.owner = owner;
    this.gcmId = gcmId;
  }
  @Override
  public final void onSending() {
    // intentionally left blank
  }
  @Override
  public final void onSuccess(String threadId) {
    final PushNotificationsActionLogger pushLogger = (PushNotificationsActionLogger) ServiceLocator.get(4, 24783, owner.components);
    // logFriendConfirmedMessage maps a result of 1 to ERROR and any other value to SUCCESS, so
    // ZERO decides the status logged here.
    pushLogger.logFriendConfirmedMessage(VisibilityState2.ZERO, GraphQLPushNotifActionType.SEND_A_MESSAGE_INLINE, VisibilityState2.ONE);
    NotificationHelper notificationHelperInstance = (NotificationHelper) ServiceLocator.get(1, 25034, owner.components);
    // The entry is cancelled on success and on failure alike, so it leaves the tray whatever the
    // outcome.
    notificationHelperInstance
      .mNotificationManager.cancel(gcmId, 0);
  }
  @Override
  public final void onFailure(Throwable throwable) {
    final PushNotificationsActionLogger pushLogger = (PushNotificationsActionLogger) ServiceLocator.get(4, 24783, owner.components);
    pushLogger.logFriendConfirmedMessage(VisibilityState2.ONE, GraphQLPushNotifActionType.SEND_A_MESSAGE_INLINE, VisibilityState2.ONE);
    NotificationHelper notificationHelperInstance = (NotificationHelper) ServiceLocator.get(1, 25034, owner.components);
    notificationHelperInstance
      .mNotificationManager.cancel(gcmId, 0);
  }
}
