/*
 * Declares an interstitial controller by a fixed id string and a trigger list of exactly one
 * action.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 5059; it answers
 * LOCAL_RECOMMENDATIONS_ASK_FRIENDS_NOTIFICATION.
 */
public final class AskFriendsRecommendationsNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "5059";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        // Builds a fresh one-element list on each call.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.LOCAL_RECOMMENDATIONS_ASK_FRIENDS_NOTIFICATION));
    }
}
