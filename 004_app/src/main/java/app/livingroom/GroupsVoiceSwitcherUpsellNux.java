/*
 * An interstitial controller with id "6703", fired by
 * GROUPS_VOICE_SWITCHER_UPSELL_PAGE_VOICE_POSTING_NUX. It reports VISIBLE for any trigger and asks
 * for a one-day minimum gap between impressions.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class GroupsVoiceSwitcherUpsellNux implements InterstitialController {
    public static final GroupsVoiceSwitcherUpsellNux create() {
        return new GroupsVoiceSwitcherUpsellNux();
    }

    @Override
    public final String getInterstitialId() {
        return "6703";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        // A new trigger and list are built each time this is called.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.GROUPS_VOICE_SWITCHER_UPSELL_PAGE_VOICE_POSTING_NUX));
    }

    public final long getMinImpressionDelayMs() {
        // 86,400,000 ms is 24 × 60 × 60 × 1000, one day.
        return 86400000;
    }

    /**
     * The timestamp is discarded, because the class has no fields.
     */
    public final void setLastShownTime(long timestamp) {
    }
}
