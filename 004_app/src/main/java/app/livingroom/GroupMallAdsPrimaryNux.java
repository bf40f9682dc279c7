/*
 * An interstitial controller and NuxSpec with id "7520", fired by GROUP_MALL_ADS_PRIMARY_NUX. It
 * is always VISIBLE, does nothing when triggered, and uses a one-day minimum gap between
 * impressions.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class GroupMallAdsPrimaryNux implements InterstitialController, NuxSpec {
    public static final InterstitialTrigger TRIGGER;

    static {
        // Built once in the static initializer and wrapped in a new list by each call to
        // getTriggers.
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.GROUP_MALL_ADS_PRIMARY_NUX);
    }

    public static final GroupMallAdsPrimaryNux create() {
        return new GroupMallAdsPrimaryNux();
    }

    @Override
    public final String getInterstitialId() {
        return "7520";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(TRIGGER);
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
    }

    public final long getMinImpressionDelayMs() {
        // 86,400,000 ms equals 24 hours.
        return 86400000;
    }

    /**
     * The timestamp is not kept, because the class holds no state.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
