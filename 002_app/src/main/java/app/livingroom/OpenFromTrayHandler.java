/*
 * Opens a notification's target from the tray. handleIntent stores the intent in a field. It then
 * either runs openFromTray at once or, when the keyguard restricts input on API 18 and up,
 * launches a keyguard dismiss activity with a receiver that wraps this handler. openFromTray reads
 * that stored intent, cancels the tray entry, and logs the push action, story type, tray click and
 * a comment event. It then launches the redirect intent and collapses the tray. The intent field
 * is the state shared between the two steps, so it must be set before openFromTray runs.
 */
package app.livingroom;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.facebook.notifications.logging.NotificationLogObject;
import com.facebook.notifications.push.model.SystemTrayNotification;
import com.facebook.notifications.tray.actions.KeyguardDismissActivity;
import com.facebook.notifications.tray.actions.logging.PushNotificationsActionLogObject;
import com.facebook.notifications.tray.actions.pushactions.NotifWantPositiveAction$KeyguardDismissReceiver;

import javax.inject.Singleton;

@Singleton
public final class OpenFromTrayHandler implements NotificationActionHandler {
  private static volatile OpenFromTrayHandler sInstance;
  /**
   * Per the casts in openFromTray, slot 0 holds the comment analytics logger and slot 1 the
   * FriendingMobileConfig.
   */
  public ScopeSnapshot components;
  private final Context context;
  private final NotificationHelper notificationManager;
  public final NotificationLogger logger;
  public final PushNotificationsActionLogger actionLogger;
  private final KeyguardManager keyguardManager;
  public final TrayClickLogger trayLogger;
  /**
   * Overwritten by each handleIntent call; as a singleton the handler keeps only the most recent
   * intent.
   */
  public Intent intent;

  private OpenFromTrayHandler(
      InjectorContext injector1) {
    components = new ScopeSnapshot(2, injector1);
    context = ContextProvider.getContext(injector1);
    notificationManager = NotificationHelper.get(injector1);
    logger = NotificationLogger.get(injector1);
    actionLogger = PushNotificationsActionLogger.getInstance(injector1);
    keyguardManager = (KeyguardManager)
        ContextProvider.getContext(injector1)
                       .getSystemService(Context.KEYGUARD_SERVICE);
    trayLogger = TrayClickLogger.getInstance(injector1);
  }

  /**
   * Lazy singleton built from the application injector under the class lock, with the scope guard
   * closed in finally.
   */
  public static final OpenFromTrayHandler getInstance(final InjectorContext injector1) {
    if (sInstance == null) {
      synchronized (OpenFromTrayHandler.class) {
        final ScopeGuard __injector_scopeGuard = ScopeGuard.open(sInstance, injector1);
        if (__injector_scopeGuard != null) {
          try {
            final InjectorContext getApplicationInjector = injector1.getApplicationInjector();
            sInstance = new OpenFromTrayHandler(getApplicationInjector);
          } finally {
            __injector_scopeGuard.close();
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * Takes the handler as an argument and reads all of its input from component0.intent, not from a
   * parameter.
   */
  public static void openFromTray(OpenFromTrayHandler component0) {
    Intent intent0 = component0.intent;
    String apiId = intent0.getStringExtra("notification_id_extra");
    NotificationHelper notificationHelper = component0.notificationManager;
    // Cancelled before any logging or launching, using the id extra as tag and 0 as id.
    notificationHelper.mNotificationManager.cancel(apiId, 0);
    PushNotificationsActionLogObject logObject;
    PushNotificationsActionLogger actionLogger = component0.actionLogger;
    boolean redirectToApp = false;
    // This extra is optional: without it no push action event is logged, but the rest of the flow
    // still runs.
    if (intent0.hasExtra("push_notification_log_object_extra")) {
      logObject = (PushNotificationsActionLogObject) intent0.getParcelableExtra(
              "push_notification_log_object_extra");
      // The object read from the intent is changed before logging; a missing boolean extra logs
      // false.
      logObject.redirectToApp = intent0.getBooleanExtra(
          "redirect_to_app_extra", redirectToApp);
      actionLogger.logAction(logObject);
    }
    // Unlike the log object, this extra is required, because toLogObject is called on it without a
    // null check.
    SystemTrayNotification sysNotification = (SystemTrayNotification) intent0.getParcelableExtra(
            "notification_extra");
    FriendingMobileConfig config = (FriendingMobileConfig)
        ServiceLocator.get(1, 24784, component0.components);
    NotificationLogObject notificationLogObject = sysNotification.toLogObject(config);
    NotificationLogger logger = component0.logger;
    int storyType = sysNotification.getStoryType();
    logger.log(storyType, "click_from_tray"); // log analytics event
    component0.trayLogger.logClick(notificationLogObject);
    final CommentAnalyticsLogger logger6 = (CommentAnalyticsLogger)
        ServiceLocator.get(0, 25050, component0.components);
    logger6.log(notificationLogObject, "PUSH");
    // Also required: a missing redirect_intent throws at addFlags, after all the logging above has
    // already happened.
    Intent redirectIntent = (Intent) intent0.getParcelableExtra("redirect_intent");
    // NEW_TASK lets the activity start from a context that is not an Activity.
    redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    IntentLauncher.launch(redirectIntent, component0.context);
    // Collapse the notification tray.
    component0.context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
  }

  @Override
  public final boolean handleIntent(Intent intent) {
    this.intent = intent;
    // The short-circuit means the keyguard manager is not queried below API 18.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 ||
        !keyguardManager.inKeyguardRestrictedInputMode()) {
      // The keyguard is not locking input, or the API level is below 18.
      openFromTray(this);
    } else {
      // launch a keyguard dismiss screen
      Intent keyguardDismissIntent = new Intent(context, KeyguardDismissActivity.class);
      // The receiver wraps this handler, which gives the dismiss activity a way back to it.
      keyguardDismissIntent.putExtra(
          "KEY_RECEIVER",
          new NotifWantPositiveAction$KeyguardDismissReceiver(this));
      // NEW_TASK lets the activity start from a context that is not an Activity.
      keyguardDismissIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      IntentLauncher.launch(keyguardDismissIntent, context);
      // Collapse the notification tray.
      context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }
    // Returns false on both paths, while the other handlers shown return true.
    return false;
  }
}
