/*
 * An interstitial controller with id "4810", fired by the OFFER_DETAIL_SAVE action. It is always
 * VISIBLE, and its delay and other behavior come from AbstractInterstitialController.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class OfferDetailSaveNux extends AbstractInterstitialController {
    /**
     * Created once at class load and shared by every list that getTriggers returns.
     */
    public static final InterstitialTrigger TRIGGER;

    public static final OfferDetailSaveNux create() {
        return new OfferDetailSaveNux();
    }

    static {
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.OFFER_DETAIL_SAVE);
    }

    @Override
    public final String getInterstitialId() {
        return "4810";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(TRIGGER);
    }
}
