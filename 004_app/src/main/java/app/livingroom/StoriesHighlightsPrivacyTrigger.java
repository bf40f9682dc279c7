/*
 * Supplies an interstitial for the stories highlights privacy header with id "6317" and priority
 * FIRST.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class StoriesHighlightsPrivacyTrigger implements InterstitialController {
    public final ImmutableList getTriggers() {
        // The trigger and list are built fresh on each call.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.STORIES_HIGHLIGHTS_PRIVACY_HEADER));
    }

    @Override
    public final String getInterstitialId() {
        return "6317";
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
