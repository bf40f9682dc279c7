package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class AnalyticsHolder {
  public final AnalyticsEventFactory3 analyticsClient;
  public final ScopeSnapshot injector;

  /**
   * The analytics client is resolved once, at construction, from the given injector context; the
   * injector scope serves the loggers callers look up later.
   */
  public AnalyticsHolder(InjectorContext injectorContext) {
    analyticsClient = AnalyticsClientModule.getAnalyticsClient(injectorContext);
    injector = new ScopeSnapshot(1, injectorContext);
  }
}
