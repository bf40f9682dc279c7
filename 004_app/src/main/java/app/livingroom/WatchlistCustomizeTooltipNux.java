/*
 * Registers an interstitial under a fixed id that fires on one trigger only, the Watch watchlist
 * customize tooltip action.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 6266; it answers WATCH_WATCHLIST_CUSTOMIZE_TOOLTIP.
 */
public final class WatchlistCustomizeTooltipNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "6266";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        // A single-element list, so no other trigger shows this interstitial.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.WATCH_WATCHLIST_CUSTOMIZE_TOOLTIP));
    }
}
