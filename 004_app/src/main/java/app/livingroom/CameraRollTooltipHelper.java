/*
 * Holds the camera-roll opt-in trigger and an injector snapshot; updateHeaderTooltip passes that
 * trigger to the action runner and fetches both the runner and an Android Context from the
 * snapshot.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class CameraRollTooltipHelper {
   public static final InterstitialTrigger cameraRollTrigger = new InterstitialTrigger(InterstitialTrigger.Action.THROWBACK_CAMERA_ROLL_OPT_IN_TOOL_TIP);
   public ScopeSnapshot injector;

   private CameraRollTooltipHelper(InjectorContext injectorContext) {
      this.injector = new ScopeSnapshot(2, injectorContext);
   }

   public static final CameraRollTooltipHelper create(InjectorContext injectorContext) {
      return new CameraRollTooltipHelper(injectorContext);
   }
}
