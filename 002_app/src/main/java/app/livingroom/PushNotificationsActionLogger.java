/*
 * Builds structured analytics events from an injected event factory. logAction records
 * push_action_clicked for any action, plus push_notification_feedback_action when the action type
 * is one of the four feedback or want types. logFriendConfirmedMessage records
 * friend_confirmed_notification_to_message with string forms of its nullable arguments. Each event
 * is filled and logged only when its wrapper reports that it is enabled.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLPushNotifActionType;
import com.facebook.notifications.tray.actions.logging.PushNotificationsActionLogObject;

import javax.inject.Singleton;

/**
 * Logs analytics events for user actions on push notification buttons.
 */
@Singleton
public final class PushNotificationsActionLogger {
  private static volatile PushNotificationsActionLogger sInstance;

  private PushNotificationsActionLogger(
      final InjectorContext injector1) {
    // The factory is stored in analyticsLogger, declared at the end of the class and shared by
    // both logging methods.
    analyticsLogger = AnalyticsClientModule.A02(injector1);
  }

  /**
   * Lazy singleton, built once from the application injector while the class lock is held.
   */
  public static final PushNotificationsActionLogger getInstance(final InjectorContext injector1) {
    if (sInstance == null) {
      synchronized (PushNotificationsActionLogger.class) {
        final ScopeGuard __injector_scopeGuard = ScopeGuard.open(sInstance, injector1);
        if (__injector_scopeGuard != null) {
          try {
            final InjectorContext getApplicationInjector = injector1.getApplicationInjector();
            sInstance = new PushNotificationsActionLogger(getApplicationInjector);
          } finally {
            __injector_scopeGuard.close();
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * Each event is made from the factory by name and wrapped with a numeric shape code. No field is
   * written unless isEnabled is true.
   */
  public final void logAction(PushNotificationsActionLogObject object) {
    final AnalyticsEvent3 mAnalyticsLogger = analyticsLogger.newEvent("push_action_clicked");
    USLEBaseShape0S0000000 mAnalyticsLogger2 = new USLEBaseShape0S0000000(mAnalyticsLogger, 636);
    if (mAnalyticsLogger2.isEnabled()) {
      // object.actionType must be non-null here, since name() is called on it.
      mAnalyticsLogger2.A0H(object.actionType.name(), 6);
      mAnalyticsLogger2.A0H(object.notificationId, 249);
      // actionIndex goes in through A0F and the other fields through A0H;
      // "rich_push_notifications" is written as a constant in both events.
      mAnalyticsLogger2.A0F(object.actionIndex, 0);
      mAnalyticsLogger2.A0H(object.notificationType, 250);
      // For clicks from OpenFromTrayHandler, this is the value copied from the intent's
      // redirect_to_app_extra just before the call.
      mAnalyticsLogger2.addBoolean("redirect_to_app", object.redirectToApp);
      mAnalyticsLogger2.A0H("rich_push_notifications", 276);
      mAnalyticsLogger2.log();
    }
    // Compares by reference, so a null actionType simply skips the feedback event.
    if (object.actionType == GraphQLPushNotifActionType.NOTIF_FEEDBACK_NEGATIVE ||
      object.actionType == GraphQLPushNotifActionType.NOTIF_FEEDBACK_POSITIVE ||
      object.actionType == GraphQLPushNotifActionType.NOTIF_WANT_NEGATIVE ||
      object.actionType == GraphQLPushNotifActionType.NOTIF_WANT_POSITIVE) {
      // The feedback event repeats the index, action type, notification id and type, and adds the
      // action text.
      AnalyticsEvent3 _mAnalyticsLogger = this.analyticsLogger.newEvent("push_notification_feedback_action");
      USLEBaseShape0S0000000 _mAnalyticsLogger2 = new USLEBaseShape0S0000000(_mAnalyticsLogger, 640);
      if (_mAnalyticsLogger2.isEnabled()) {
        USLEBaseShape0S0000000 _mAnalyticsLogger3 = _mAnalyticsLogger2.A0F(object.actionIndex, 0);
        _mAnalyticsLogger3.addString("action_text", object.actionText);
        USLEBaseShape0S0000000 _mAnalyticsLogger4 = _mAnalyticsLogger3
            .A0H(object.actionType.name(), 6)
            .A0H(object.notificationId, 249)
            .A0H(object.notificationType, 250);
        _mAnalyticsLogger4.A0H("rich_push_notifications", 276);
        _mAnalyticsLogger4.log();
      }
    }
  }

  public final void logFriendConfirmedMessage(Integer result,
      GraphQLPushNotifActionType actionType,
      Integer clickType) {
    // Each argument is converted only when it is non-null, so a null argument logs a null string
    // instead of failing.
    String messageSendStatus = null;
    if (result != null) {
      // Worked values: a result of 1 gives 1 - 1 = 0, so ERROR; 0 gives 1, so SUCCESS, as does any
      // value other than 1.
      messageSendStatus = (1 - result) != 0 ? "SUCCESS" : "ERROR";
    }
    String notifButtonType = null;
    if (actionType != null) {
      notifButtonType = actionType.toString();
    }
    String clickTypeString = null;
    if (clickType != null) {
      // Worked values: a clickType of 1 gives CLICK_BUTTON; 0 or any other value gives
      // CLICK_CONTENT.
      clickTypeString = (1 - clickType) != 0 ? "CLICK_CONTENT" : "CLICK_BUTTON";
    }
    AnalyticsEvent3 analyticsLogger = this.analyticsLogger.newEvent("friend_confirmed_notification_to_message");
    USLEBaseShape0S0000000 logger = new USLEBaseShape0S0000000(
        analyticsLogger, 304);
    if (logger.isEnabled()) {
      logger.addString("message_send_status", messageSendStatus);
      logger.addString("notif_button_type", notifButtonType);
      logger.addString("click_type", clickTypeString);
      logger.log();
    }
  }

  public final AnalyticsEventFactory3 analyticsLogger;
}
