/*
 * Holds a funnel logger and the context-scoped ReactionRenderConfig, both resolved from one
 * injector. The tooltip listeners obtain an instance and log LOG_EVENT through its funnelLogger.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

public final class FunnelTooltipLogger {
  public static final AnalyticsEvent4 LOG_EVENT = AnalyticsEvent5.LOG_EVENT_TYPE;

  public final FunnelLogger funnelLogger;
  public final ReactionRenderConfig renderConfig;

  private FunnelTooltipLogger(InjectorContext injector) {
    this.funnelLogger = FunnelLoggerImpl.A01(injector);
    this.renderConfig = ReactionRenderConfig.getInstance(injector);
  }

  /**
   * Every call constructs a new instance; no caching happens here.
   */
  public static final FunnelTooltipLogger create(InjectorContext injector) {
    return new FunnelTooltipLogger(injector);
  }

}
