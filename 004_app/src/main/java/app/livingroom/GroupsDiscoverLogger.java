package app.livingroom;

import android.content.Context;

import com.facebook.analytics.AnalyticsClientModule;

/** Logs what the viewer does with the groups suggested on the discover surface. */
public final class GroupsDiscoverLogger {
   public final AnalyticsLogger analyticsLogger;

   private GroupsDiscoverLogger(InjectorContext injectorContext) {
      this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
   }

   public static final GroupsDiscoverLogger create(InjectorContext injectorContext) {
      return new GroupsDiscoverLogger(injectorContext);
   }

   /** Logs a click on a suggested group's card. */
   public final void logClick(Context context, String groupId) {
      AnalyticsEvent event = this.analyticsLogger.newEvent("groups_discover_click");
      event.put("group_id", groupId);
      this.analyticsLogger.logEvent(event);
   }
}
