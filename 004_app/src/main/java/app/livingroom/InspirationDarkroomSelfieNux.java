/*
 * An interstitial controller with id "7036", fired by INSPIRATION_DARKROOM_HOMEBASE_NUX_SELFIE. It
 * is always VISIBLE and caches its single-trigger list per instance; everything else comes from
 * AbstractInterstitialController.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class InspirationDarkroomSelfieNux extends AbstractInterstitialController {
    public static final InterstitialTrigger TRIGGER;
    /**
     * Null until getTriggers first runs, after which it holds the cached list.
     */
    private ImmutableList<InterstitialTrigger> triggers;

    public static final InspirationDarkroomSelfieNux create() {
        return new InspirationDarkroomSelfieNux();
    }

    static {
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_DARKROOM_HOMEBASE_NUX_SELFIE);
    }

    @Override
    public final String getInterstitialId() {
        return "7036";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // The list is created on the first call, and every later call on this instance returns the
        // same object.
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(TRIGGER);
        }
        return this.triggers;
    }
}
