/*
 * Lazily created single instance that pairs the funnel logger with the BRAND_EQUITY_POLL funnel
 * key; BrandEquityPollFragment logs that funnel when it tears down.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

@Singleton
public final class BrandEquityPollFunnelLogger {
  public final FunnelLogger funnelLogger;
  public final AnalyticsEvent4 funnel;

  private static volatile BrandEquityPollFunnelLogger instance;

  private BrandEquityPollFunnelLogger(InjectorContext lp) {
    funnel = AnalyticsEvent5.BRAND_EQUITY_POLL;
    funnelLogger = FunnelLoggerImpl.getInstance(lp);
  }

  public static final BrandEquityPollFunnelLogger getInstance(final InjectorContext lp) {
    // Double-checked creation: the volatile field lets later calls skip the lock. If
    // ScopeGuard.create returns null, construction is skipped and instance stays as it was.
    if (instance == null) {

      synchronized (BrandEquityPollFunnelLogger.class) {
        final ScopeGuard sg = ScopeGuard.create(instance, lp);
        if (sg != null) {

          try {
            final InjectorContext applicationInjector = lp.getApplicationInjector();
            instance = new BrandEquityPollFunnelLogger(applicationInjector);
          }

          finally {
            // Closed in finally, so the guard is released even when construction throws.
            sg.close();
          }

        }
      }

    }
    return instance;
  }
}
