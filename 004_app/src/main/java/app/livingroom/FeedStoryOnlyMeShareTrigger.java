/*
 * Supplies an interstitial for the feed story only-me share action with id "3909" and priority
 * FIRST.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class FeedStoryOnlyMeShareTrigger implements InterstitialController {
    public final ImmutableList getTriggers() {
        // Both the trigger and the list are built fresh on every call.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.FEED_STORY_ONLY_ME_SHARE));
    }

    @Override
    public final String getInterstitialId() {
        return "3909";
    }

    /**
     * 86400000 ms is 24 hours.
     */
    public final long getMinIntervalMs() {
        return 86400000;
    }

    public final void setCooldownMs(long j) {
    }

    public final Integer getPriority(InterstitialTrigger interstitialTrigger) {
        return VisibilityState2.FIRST;
    }
}
