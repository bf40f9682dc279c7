/*
 * Decides whether an analytics event is dropped when funnel sampling is on. Events whose funnel
 * name is in a fixed allow-list of seventeen names are kept, and every other event is skipped.
 * When sampling is off, no event is skipped.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class FunnelFilter {
   /**
    * Guava's ImmutableSet.of takes six single elements plus a varargs array, so the names in the
    * array join the same set.
    */
   public static final ImmutableSet funnelNames = ImmutableSet
           .of("SEARCH_FUNNEL",
                   "ZERO_BALANCE_REDIRECT_FUNNEL",
                   "GAMES_QUICKSILVER_FUNNEL",
                   "MESSENGER_SEARCH_SESSION_FUNNEL",
                   "MESSENGER_OMNIPICKER_USER_SELECTION_FUNNEL",
                   "ANDROID_MESSENGER_ACTIVE_BEEPER_CHATHEADS_FUNNEL",
                   new String[]{"NOTIFICATIONS_ACTION_FUNNEL",
                           "FACECAST_VIEWER_DONATION_FUNNEL",
                           "INSTANT_EXPERIENCE_FUNNEL",
                           "MESSENGER_GAMES_FUNNEL_ANDROID",
                           "PLAYABLE_ADS_FUNNEL",
                           "FEED_TRACKING_FUNNEL",
                           "AUTOMATED_APPWIDE_FUNNEL",
                           "AUTOMATED_APPWIDE_BG_FUNNEL",
                           "BUG_REPORTER_FUNNEL",
                           "MESSENGER_UNIVERSAL_SEARCH",
                           "SCREEN_RECORDER_FUNNEL"});

   public static boolean shouldSkipFunnel(boolean enableFunnelSampling, AnalyticsEvent4 analyticsEvent) {
      if(!enableFunnelSampling) {
         return false;
      } else {
         String funnelName = analyticsEvent.funnelName;
         // A null funnel name is not in the set, so such an event is skipped when sampling is on.
         if (!funnelNames.contains(funnelName)) {
            return true;
         }
         return false;
      }
   }
}
