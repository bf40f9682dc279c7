/*
 * An interstitial controller with id "5425", triggered by BSG_INTERESTED_BTN_NUX. It defines only
 * the id, visibility and triggers, and takes everything else from AbstractInterstitialController.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class BsgInterestedButtonNux extends AbstractInterstitialController {
    public static final BsgInterestedButtonNux create() {
        return new BsgInterestedButtonNux();
    }

    @Override
    public final String getInterstitialId() {
        return "5425";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        // The trigger argument is not consulted, so the result is VISIBLE on every call.
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.BSG_INTERESTED_BTN_NUX));
    }
}
