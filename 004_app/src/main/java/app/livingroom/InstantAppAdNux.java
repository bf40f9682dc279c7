/*
 * Declares one interstitial controller with id "6263" that always reports the default visibility
 * state.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class InstantAppAdNux extends AbstractInterstitialController {
    public static final InstantAppAdNux create() {
        return new InstantAppAdNux();
    }

    public final Integer getTriggerState(InterstitialTrigger trigger) {
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final String getInterstitialId() {
        return "6263";
    }

    public final ImmutableList getTriggers() {
        // Builds a new trigger and a new list on every call, because no static trigger is kept.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.INSTANT_APP_AD_UNIT_NUX));
    }
}
