/*
 * Logs each screen recorder screen twice: as a funnel step tagged with the shared
 * analyticsSession, and as a sampled structured event with the screen name, an optional target and
 * the application id, package name and name. Those values sit in static fields shared by all
 * instances and are read at log time, so they are set beforehand for the event to carry them.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class ScreenRecorderLogger {
  public static AnalyticsParams analyticsSession;
  public static String applicationId;
  public static String applicationName;
  public static String applicationPackageName;
  public ScopeSnapshot injector;
  private final AnalyticsEventFactory3 logger;

  public ScreenRecorderLogger(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(1, injectorContext);
    AnalyticsClientModule.getLogger(injectorContext);
    this.logger = AnalyticsClientModule.getEventFactory(injectorContext);
  }

  public final void logEvent(String screenName) {
    ((FunnelLogger) ServiceLocator.get(0, 49375, this.injector)).logEventWithParams(AnalyticsEvent5.SCREEN_RECORDER_FUNNEL, screenName, null, analyticsSession);
    logScreenRecorderEvent(screenName, null);
  }

  public final void logScreenRecorderEvent(String screenName, String target) {
    AnalyticsEvent3 createAnalyticsEvent = this.logger.newEventWithExtra("screen_recorder",
      AnalyticsSource.SCREEN_RECORDER);
    USLEBaseShape0S0000000 sampledEvent = new USLEBaseShape0S0000000(createAnalyticsEvent, 682);
    // Fields are added and log is called only when the event is sampled in; otherwise nothing is
    // sent.
    if (((AnalyticsEventBuilder) sampledEvent).isSampled()) {
      USLEBaseShape0S0000000 event = sampledEvent.withString(screenName, 1);
      ((AnalyticsEventBuilder) event).addString("application_id", ScreenRecorderLogger.applicationId);
      ((AnalyticsEventBuilder) event).addString("application_package_name", ScreenRecorderLogger.applicationPackageName);
      ((AnalyticsEventBuilder) event).addString("application_name", ScreenRecorderLogger.applicationName);
      // logEvent passes a null target here.
      event.withString(target, 459);
      ((AnalyticsEventBuilder) event).log();
    }
  }
}
