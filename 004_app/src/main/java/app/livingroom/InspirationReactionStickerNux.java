/*
 * Declares one interstitial controller with id "5850" that always reports the default visibility
 * state. Its trigger list is built lazily.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class InspirationReactionStickerNux extends AbstractInterstitialController {
    private ImmutableList triggers;

    public static final InspirationReactionStickerNux create() {
        return new InspirationReactionStickerNux();
    }

    public final Integer getTriggerState(InterstitialTrigger trigger) {
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final String getInterstitialId() {
        return "5850";
    }

    public final ImmutableList getTriggers() {
        // The list is created on the first call and then reused, so later calls on the same
        // instance return the same list object.
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_REACTION_STICKER));
        }
        return this.triggers;
    }
}
