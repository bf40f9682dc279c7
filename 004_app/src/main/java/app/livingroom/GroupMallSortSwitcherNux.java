/*
 * Registers an interstitial controller with a fixed id and the sort switcher view as its one
 * trigger.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 6153; it answers GROUP_MALL_SORT_SWITCHER_VIEW.
 */
public final class GroupMallSortSwitcherNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        // The id is returned as a string, not a number.
        return "6153";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.GROUP_MALL_SORT_SWITCHER_VIEW));
    }
}
