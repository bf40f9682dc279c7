package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.litho.ComponentContext;

/**
 * Shows an interstitial's nux over a component tree. The nux's content comes from the interstitial
 * server, which this program has no part of, so showing a due nux records its impression with the
 * interstitial manager.
 */
public final class ComponentNuxHelper {
    public final ActionRunner interstitialManager;

    public ComponentNuxHelper(ActionRunner interstitialManager) {
        this.interstitialManager = interstitialManager;
    }

    /** False when the controller of cls with that id isn't due for the trigger. */
    public final boolean showNux(String interstitialId, InterstitialTrigger trigger, Class<? extends InterstitialController> cls, ComponentContext c) {
        if (this.interstitialManager.getController(trigger, cls) == null) {
            return false;
        }
        this.interstitialManager.markShown(interstitialId);
        return true;
    }
}
