/*
 * Declares one interstitial controller with id "5598" that always reports the default visibility
 * state.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class PlayableAdNux extends AbstractInterstitialController {
    public static final PlayableAdNux create() {
        return new PlayableAdNux();
    }

    public final Integer getTriggerState(InterstitialTrigger trigger) {
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final String getInterstitialId() {
        return "5598";
    }

    public final ImmutableList getTriggers() {
        // Builds a new trigger and a new list on every call, because no static trigger is kept.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.PLAYABLE_AD_UNIT_NUX));
    }
}
