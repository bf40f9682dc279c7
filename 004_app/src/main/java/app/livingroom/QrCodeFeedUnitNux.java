/*
 * Declares one interstitial controller with id "5444" that always reports the default visibility
 * state.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class QrCodeFeedUnitNux extends AbstractInterstitialController {
    /**
     * Private, unlike most sibling controllers, so other classes cannot use this trigger object
     * directly.
     */
    private static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.QRCODE_UNIT_FROM_END_OF_FEED_UNIT_NUX);

    public static final QrCodeFeedUnitNux create() {
        return new QrCodeFeedUnitNux();
    }

    public final Integer getTriggerState(InterstitialTrigger trigger) {
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final String getInterstitialId() {
        return "5444";
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }
}
