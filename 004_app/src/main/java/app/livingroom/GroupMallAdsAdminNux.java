/*
 * An interstitial controller and NuxSpec with id "7534", fired by GROUP_MALL_ADS_ADMIN_NUX. It
 * reports VISIBLE for any trigger and runs no action of its own when triggered. It requests a
 * one-day gap between impressions.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class GroupMallAdsAdminNux implements InterstitialController, NuxSpec {
    public static final InterstitialTrigger TRIGGER;

    static {
        // Created once at class load and reused in every list that getTriggers returns.
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.GROUP_MALL_ADS_ADMIN_NUX);
    }

    public static final GroupMallAdsAdminNux create() {
        return new GroupMallAdsAdminNux();
    }

    @Override
    public final String getInterstitialId() {
        return "7534";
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
        // 86,400,000 ms is 24 × 60 × 60 × 1000, or one day.
        return 86400000;
    }

    /**
     * The timestamp is ignored, because the class has no instance fields.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
