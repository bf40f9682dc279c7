/*
 * Ties one fixed interstitial id to exactly one trigger action, so the interstitial framework can
 * match that action to this controller.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 5388; it answers PAGE_EDIT_COVER_SLIDESHOW.
 */
public final class PageEditCoverSlideshowNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "5388";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        // A one-element immutable list, so this is the only action that can bring up this nux.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.PAGE_EDIT_COVER_SLIDESHOW));
    }
}
