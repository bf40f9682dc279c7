/*
 * Ties interstitial id "7093" to a single trigger, INSPIRATION_LINK_NUX; each getTriggers call
 * builds a new one-element list.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 7093; it answers INSPIRATION_LINK_NUX.
 */
public final class InspirationLinkNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "7093";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_LINK_NUX));
    }
}
