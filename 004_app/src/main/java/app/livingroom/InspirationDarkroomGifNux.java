/*
 * An interstitial controller with id "7036", using the shared trigger for
 * INSPIRATION_DARKROOM_HOMEBASE_NUX_GIF. It is always VISIBLE, and it builds its trigger list
 * lazily once per instance.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class InspirationDarkroomGifNux extends AbstractInterstitialController {
    public static final InterstitialTrigger TRIGGER;
    /**
     * Stays null until the first getTriggers call fills it, and is then reused by the same
     * instance.
     */
    private ImmutableList<InterstitialTrigger> triggers;

    public static final InspirationDarkroomGifNux create() {
        return new InspirationDarkroomGifNux();
    }

    static {
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_DARKROOM_HOMEBASE_NUX_GIF);
    }

    @Override
    public final String getInterstitialId() {
        return "7037";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // The list is built on first use. Later calls return that same list instance instead of
        // allocating a new one.
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(TRIGGER);
        }
        return this.triggers;
    }
}
