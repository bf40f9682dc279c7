/*
 * User-scoped holder for the reshare funnel logger and an error reporter, plus public mutable
 * state that its callers share, such as the scroll counter. getInstance yields one instance per
 * user scope. It builds the instance under a class lock through UserScopedInjection. logError
 * records an "error" funnel step carrying the message, then reports the same pair to the error
 * reporter.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.funnellogger.FunnelLoggerImpl;

@UserScoped
public final class ReshareFunnelLogger {
  private static UserScopedInjection scopeInjection;
  public static final AnalyticsEvent4 FUNNEL = AnalyticsEvent5.RESHARE_SHEET_FUNNEL;
  public boolean hasLoggedImpression = false;
  public final FunnelLogger funnelLogger;
  public final ErrorReporter7 logger;
  public boolean isVisible;
  public int scrollDistance = 0;
  /**
   * Running sum of absolute scroll deltas. ReshareScrollListener updates it and resets it to 0
   * each time it logs a step.
   */
  public int scrollCounter = 0;

  private ReshareFunnelLogger(InjectorContext injectorContext) {
    this.logger = ErrorReporter.getInstance(injectorContext);
    this.funnelLogger = FunnelLoggerImpl.create(injectorContext);
  }

  public static final ReshareFunnelLogger getInstance(InjectorContext injectorContext) {
    ReshareFunnelLogger r;
    synchronized (ReshareFunnelLogger.class) {
      scopeInjection = UserScopedInjection.obtain(scopeInjection);
      try {
        // A new instance is built only when enter returns true. Otherwise the value already stored
        // in the scope is returned.
        if (scopeInjection.enter(injectorContext)) {
          scopeInjection.value = new ReshareFunnelLogger((InjectorContext) scopeInjection.getScopeAwareInjector());
        }
        r = (ReshareFunnelLogger) scopeInjection.value;
      } finally {
        // release sits in finally, so it runs even if the constructor throws.
        scopeInjection.release();
      }
    }
    return r;
  }

  public final void logError(String str, String str2) {
    AnalyticsEvent4 analyticsEvent4 = FUNNEL;
    String value = "error";
    AnalyticsParams create = AnalyticsParams.create();
    create.put("error_message", str2);
    funnelLogger.logEventWithParams(analyticsEvent4, value, str, create);
    logger.reportError(str, str2);
  }
}
