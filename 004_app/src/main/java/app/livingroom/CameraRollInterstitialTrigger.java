/*
 * Declares the camera-roll opt-in tooltip as an interstitial controller with one trigger action, a
 * fixed id string, default priority and no work when shown. updateHeaderTooltip looks this class
 * up and logs the same id.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class CameraRollInterstitialTrigger implements InterstitialController {
   public static final InterstitialTrigger.Action triggerAction;

   static {
      triggerAction = InterstitialTrigger.Action.THROWBACK_CAMERA_ROLL_OPT_IN_TOOL_TIP;
   }

   public static final CameraRollInterstitialTrigger create() {
      return new CameraRollInterstitialTrigger();
   }

   @Override
   public final String getInterstitialId() {
      return "5384";
   }

   /**
    * 86,400,000 ms is 24 hours, so the limit is one day.
    */
   public final long getRateLimitMillis() {
      return 86400000L;
   }

   public final Integer getPriority(InterstitialTrigger trigger) {
      return VisibilityState2.DEFAULT;
   }

   public final ImmutableList getTriggers() {
      return ImmutableList.of(new InterstitialTrigger(triggerAction));
   }

   public final void onShown(long timestamp) {
   }
}
