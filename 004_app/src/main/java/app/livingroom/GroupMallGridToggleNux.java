/*
 * Registers an interstitial controller with a fixed id and one trigger, the commerce grid view
 * toggle.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 7475; it answers GROUP_MALL_COMMERCE_GRID_VIEW_TOGGLE_VIEW.
 */
public final class GroupMallGridToggleNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "7475";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        // Only this action is listed, so the grid toggle view is its sole trigger.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.GROUP_MALL_COMMERCE_GRID_VIEW_TOGGLE_VIEW));
    }
}
