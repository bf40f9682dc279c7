/*
 * Names a nux to the interstitial system by a fixed id and one trigger, both rebuilt on every
 * call; it keeps no state.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 5963; it answers FEED_STORY_IN_VIEW_NUX.
 */
public class FeedStoryInViewNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "5963";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        // Each call builds a new one-element list.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.FEED_STORY_IN_VIEW_NUX));
    }
}
