package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class AnalyticsHolder {
  public final AnalyticsEventFactory3 analyticsClient;

  /**
   * The analytics client is resolved once, at construction, from the given injector context.
   */
  public AnalyticsHolder(InjectorContext injectorContext) {
    analyticsClient = AnalyticsClientModule.getAnalyticsClient(injectorContext);
  }
}
