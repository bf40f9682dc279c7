/*
 * An interstitial controller with id "4479", fired by POLITICAL_PIVOT_FOLLOW_UP_NUX. It is always
 * VISIBLE, and it inherits the remaining controller behavior from AbstractInterstitialController.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class PoliticalPivotFollowUpNux extends AbstractInterstitialController {
    /**
     * Built once in the static initializer and wrapped in a new list by every getTriggers call.
     */
    public static final InterstitialTrigger TRIGGER;

    public static final PoliticalPivotFollowUpNux create() {
        return new PoliticalPivotFollowUpNux();
    }

    static {
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.POLITICAL_PIVOT_FOLLOW_UP_NUX);
    }

    @Override
    public final String getInterstitialId() {
        return "4479";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(TRIGGER);
    }
}
