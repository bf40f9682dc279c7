package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/** Logs what the viewer did with an upsell feed header: the action on the request, for the story it sits on. */
public final class UpsellActionLogger {
   public final AnalyticsLogger analyticsLogger;

   private UpsellActionLogger(InjectorContext injectorContext) {
      this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
   }

   public static final UpsellActionLogger create(InjectorContext injectorContext) {
      return new UpsellActionLogger(injectorContext);
   }

   /** Logs the action on the request shown in the story's header, with any extra the caller has. */
   public final void logAction(String requestId, String action, String storyId, String extra) {
      AnalyticsEvent event = this.analyticsLogger.newEvent("upsell_header_action");
      event.put("request_id", requestId);
      event.put("action", action);
      event.put("story_id", storyId);
      event.put("extra", extra);
      this.analyticsLogger.logEvent(event);
   }
}
