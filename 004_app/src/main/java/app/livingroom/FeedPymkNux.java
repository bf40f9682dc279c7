/*
 * Names a nux to the interstitial system by a fixed id and a list of triggers, and keeps no state
 * of its own.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 3279; it answers FEED_PYMK_FRIEND_REQUEST_SENT,
 * FEED_PYMK_SCROLLED, FEED_PYMK_XOUTED.
 */
public final class FeedPymkNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "3279";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        // Each call builds a new list with one new trigger object for each of the three actions.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.FEED_PYMK_FRIEND_REQUEST_SENT), new InterstitialTrigger(InterstitialTrigger.Action.FEED_PYMK_SCROLLED), new InterstitialTrigger(InterstitialTrigger.Action.FEED_PYMK_XOUTED));
    }
}
