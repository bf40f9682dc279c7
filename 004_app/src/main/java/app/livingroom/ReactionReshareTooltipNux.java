/*
 * The interstitial framework matches this controller by its fixed id and its single trigger. Each
 * call to getTriggers builds a new list with one element.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 5178; it answers REACTION_RESHARE_TOOLTIP.
 */
public final class ReactionReshareTooltipNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "5178";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.REACTION_RESHARE_TOOLTIP));
    }
}
