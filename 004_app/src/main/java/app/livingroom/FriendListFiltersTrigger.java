/*
 * Supplies an interstitial for the friend list filters action with id "4801" and priority FIRST.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class FriendListFiltersTrigger implements InterstitialController {
    public static final InterstitialTrigger FRIEND_LIST_FILTERS_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.FRIEND_LIST_FILTERS);

    /**
     * Wraps the one static trigger in a new list on each call.
     */
    public final ImmutableList getTriggers() {
        return ImmutableList.of(FRIEND_LIST_FILTERS_TRIGGER);
    }

    @Override
    public final String getInterstitialId() {
        return "4801";
    }

    /**
     * 86400000 ms, that is 24 hours.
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
