/*
 * Process-wide NUX controller built on NuxControllerBase with fixed settings: an empty Intent, a
 * five-minute delay, priority 0 and always enabled. Its static block creates trigger objects and
 * keeps three of them as public constants: the page admin timeline, page non-admin timeline and
 * admin verify-eligible views.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;

import javax.inject.Singleton;

@Singleton
public final class TimelineNuxController extends NuxControllerBase {

  @Override
  public final Intent createIntent(final Context context) {
    // Returns a new Intent with no action, component or extras on every call.
    return new Intent();
  }

  @Override
  public final String getInterstitialId() {
    return "1820";
  }

  @Override
  public final long getDelayMs() {
    // 300,000 ms = 300 s = five minutes.
    return 300000L;
  }

  @Override
  public final long getPriority() {
    return 0L;
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  /**
   * Assigned once in the static block below, together with the other two trigger constants.
   */
  public static final InterstitialTrigger pageAdminTimelineTrigger;

  public static final InterstitialTrigger pageNonadminTimelineTrigger;

  public static final InterstitialTrigger pageAdminVerifyTrigger;

  static {
    new InterstitialTrigger(
        InterstitialTrigger.Action.THREAD_LIST_OPEN);
    new InterstitialTrigger(
        InterstitialTrigger.Action.GROUP_MALL_VIEW);
    new InterstitialTrigger(
        InterstitialTrigger.Action.TAB_NAVIGATION_FRIEND_REQUESTS);
    new InterstitialTrigger(
        InterstitialTrigger.Action.TAB_NAVIGATION_VIDEOS);
    new InterstitialTrigger(
        InterstitialTrigger.Action.TIMELINE);
    pageAdminTimelineTrigger =
        new InterstitialTrigger(
            InterstitialTrigger.Action.PAGE_ADMIN_TIMELINE_VIEW);
    pageNonadminTimelineTrigger =
        new InterstitialTrigger(
            InterstitialTrigger.Action.PAGE_NONADMIN_TIMELINE_VIEW);
    pageAdminVerifyTrigger =
        new InterstitialTrigger(
            InterstitialTrigger.Action.PAGE_ADMIN_TIMELINE_VIEW_VERIFY_ELIGIBLE);
    new InterstitialTrigger(
        InterstitialTrigger.Action.PERSONAL_PROFILE_OWNER);
    new InterstitialTrigger(
        InterstitialTrigger.Action.PERSONAL_PROFILE_FAMILY_MEMBER);
    new InterstitialTrigger(
        InterstitialTrigger.Action.PERSONAL_PROFILE_FRIEND);
    new InterstitialTrigger(
        InterstitialTrigger.Action.PERSONAL_PROFILE_NONFRIEND);
    new InterstitialTrigger(
        InterstitialTrigger.Action.EVENT_DASHBOARD_VIEW);
  }

  /**
   * Private; instances come only from getInstance, which passes an APAProviderShape0S0000000 built
   * from the application injector and the fixed value 1978.
   */
  private TimelineNuxController(final APAProviderShape0S0000000 lp) {
    super(lp);
  }

  /**
   * Double-checked creation: the unsynchronized null test avoids the lock once instance is set,
   * and the class lock keeps two threads from both building one. If ScopeGuard.enter returns null,
   * nothing is built and the current instance, possibly null, is returned.
   */
  public static final TimelineNuxController getInstance(final InjectorContext lp) {
    if (instance == null) {
      synchronized (TimelineNuxController.class) {
        ScopeGuard guard = ScopeGuard.enter(instance, lp);
        if (guard != null) {
          try {
            InjectorContext injector = lp.getApplicationInjector();
            instance = new TimelineNuxController(new APAProviderShape0S0000000(injector, 1978));
          } finally {
            guard.exit();
          }
        }
      }
    }
    return instance;
  }

  /**
   * Volatile, so a thread that sees a non-null value also sees the fully constructed controller.
   */
  private static volatile TimelineNuxController instance = null;
}
