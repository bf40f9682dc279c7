/*
 * GraphQL subscription request for the broadcast flag. All of its settings, including the
 * operation and subscription names, are fixed constants passed to the superclass.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SuicidePreventionFlagSubscription extends GraphQLSubscriptionRequest {
   public SuicidePreventionFlagSubscription() {
      super(GSTModelShape1S0000000.class, 930818, 930818L, false, 0, "SuicidePreventionFlagBroadcastSubscription", "video_live_video_suicide_prevention_flag_subscribe", "input", false, 930818L);
   }
}
