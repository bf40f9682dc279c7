/*
 * An interstitial controller and NuxSpec with id "7525", fired by GROUP_MALL_ADS_SECONDARY_NUX.
 * Whatever the trigger, it reports VISIBLE. onTriggered does nothing, and impressions are spaced
 * at least one day apart.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class GroupMallAdsSecondaryNux implements InterstitialController, NuxSpec {
    public static final InterstitialTrigger TRIGGER;

    static {
        // Created once when the class loads and shared across all instances.
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.GROUP_MALL_ADS_SECONDARY_NUX);
    }

    public static final GroupMallAdsSecondaryNux create() {
        return new GroupMallAdsSecondaryNux();
    }

    @Override
    public final String getInterstitialId() {
        return "7525";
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
        // 86,400,000 ms is 24 × 60 × 60 × 1000, one day.
        return 86400000;
    }

    /**
     * The timestamp is dropped.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
