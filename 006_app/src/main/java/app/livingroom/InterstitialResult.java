package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The camera's first-use interstitial. The interstitial manager hands it out on the camera's
 * trigger while it is due.
 */
public final class InterstitialResult implements InterstitialController {
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.A2s);

    @Override
    public final String getInterstitialId() {
        return "InspirationCameraInterstitial";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(trigger);
    }
}
