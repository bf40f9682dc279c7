/*
 * Records a "health_upsell_action" analytics event marked as blood donation, carrying the caller's
 * action, request id and surface plus one string read from StringTable; the builder writes happen
 * only when the event is sampled, and otherwise nothing is logged.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape;

public final class BloodDonationUpsellLogger {
   public final AnalyticsLogger analyticsLogger;

   private BloodDonationUpsellLogger(InjectorContext injectorContext) {
      this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
   }

   public static final BloodDonationUpsellLogger create(InjectorContext injectorContext) {
      return new BloodDonationUpsellLogger(injectorContext);
   }

   /**
    * Both blood request header click branches call this, with action "positive_button_click" or
    * "negative_button_click" and surface "groups" or "feed".
    */
   public final void logUpsellAction(String action, String requestId, String surface) {
      AnalyticsEvent event = this.analyticsLogger.newEvent("health_upsell_action");
      USLEBaseShape logEvent = new USLEBaseShape(event, 408);
      if (logEvent.isSampled()) {
         USLEBaseShape eventBuilder = logEvent.withString("blood_donation", 295);
         eventBuilder.withString(action, 401);
         eventBuilder.withString(requestId, 120);
         eventBuilder.addString("ent_mode", StringTable.getString(316));
         eventBuilder.withString(surface, 383);
         eventBuilder.log();
      }

   }
}
