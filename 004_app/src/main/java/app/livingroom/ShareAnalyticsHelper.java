package app.livingroom;

/** Logs the share sheet's analytics into the reshare funnel. */
public final class ShareAnalyticsHelper {
  public final ReshareFunnelLogger funnelLogger;

  public ShareAnalyticsHelper(InjectorContext injectorContext) {
    this.funnelLogger = ReshareFunnelLogger.getInstance(injectorContext);
  }

  public static ShareAnalyticsHelper getInstance(InjectorContext injectorContext) {
    return new ShareAnalyticsHelper(injectorContext);
  }
}
