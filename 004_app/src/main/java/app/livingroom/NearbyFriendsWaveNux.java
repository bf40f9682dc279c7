/*
 * Declares one interstitial controller with id "4541" tied to a single static trigger. Unlike its
 * siblings, it reports a visibility state that changes after the first query.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class NearbyFriendsWaveNux extends AbstractInterstitialController {
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.NEARBY_FRIENDS_WAVE_BUTTON);
    /**
     * Per instance, not per trigger. The first getTriggerState call returns DEFAULT; every later
     * call on the same instance returns SHOWN, whichever trigger is passed.
     */
    private Integer previousState = VisibilityState2.DEFAULT;

    public static final NearbyFriendsWaveNux create() {
        return new NearbyFriendsWaveNux();
    }

    // Returns the previous state and marks the unit as shown.
    public final Integer getTriggerState(InterstitialTrigger trigger) {
        Integer currentState = this.previousState;
        this.previousState = VisibilityState2.SHOWN;
        return currentState;
    }

    @Override
    public final String getInterstitialId() {
        return "4541";
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }
}
