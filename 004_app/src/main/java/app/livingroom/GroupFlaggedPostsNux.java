/*
 * Registers an interstitial controller with a fixed id and a single trigger action.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 5766; it answers GROUP_FLAGGED_POSTS_VIEW.
 */
public final class GroupFlaggedPostsNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "5766";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        // The list holds one element, so only the flagged posts view action can fire it.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.GROUP_FLAGGED_POSTS_VIEW));
    }
}
