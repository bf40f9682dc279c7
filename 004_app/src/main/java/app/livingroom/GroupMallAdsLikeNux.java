/*
 * An interstitial controller and NuxSpec with id "4305", fired by GROUP_MALL_ADS_LIKE_NUX. It is
 * always VISIBLE, does nothing in onTriggered, and asks for at least one day between impressions.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class GroupMallAdsLikeNux implements InterstitialController, NuxSpec {
    public static final InterstitialTrigger TRIGGER;

    static {
        // Created once at class load and shared by every instance.
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.GROUP_MALL_ADS_LIKE_NUX);
    }

    public static final GroupMallAdsLikeNux create() {
        return new GroupMallAdsLikeNux();
    }

    @Override
    public final String getInterstitialId() {
        return "4305";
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
     * The timestamp is discarded.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
