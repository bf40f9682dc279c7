/*
 * Lazily built single holder of a funnel logger and an isEditing flag that the picker callbacks
 * share; pickerEvent names the funnel they log to.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

/**
 * Helper for tracking funnels
 */
@Singleton
public final class FunnelTracker {

  public static final AnalyticsEvent4 pickerEvent =
      AnalyticsEvent5.GIF_PICKER;

  private static volatile FunnelTracker instance;
  public boolean isEditing;
  public final FunnelLogger funnelLogger;

  private FunnelTracker(final InjectorContext injector) {
    this.funnelLogger = FunnelLoggerImpl.getInstance(injector);
  }

  /**
   * Creates the instance on first use under the class lock, only when ScopeGuard.enter returns a
   * guard, and exits that guard even if construction throws.
   */
  public static final FunnelTracker getInstance(final InjectorContext injector) {
    if (instance == null) {
      synchronized (FunnelTracker.class) {
        final ScopeGuard enter = ScopeGuard.enter(
            instance,
            injector);
        if (enter != null) {
          try {
            instance = new FunnelTracker(
                injector.getApplicationInjector());
          }
          finally {
            enter.exit();
          }
        }
      }
    }
    return instance;
  }
}
