package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** The tooltip over a broadcast's live stars count, shown once a day when the count first shows. */
public final class LiveStarsPillTooltip implements InterstitialController {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.A7J);
    /** One day, in milliseconds. */
    private static final long MIN_IMPRESSION_DELAY_MS = 86400000L;

    @Override
    public final String getInterstitialId() {
        return "LiveStarsPillTooltip";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(TRIGGER);
    }

    public final long getMinImpressionDelayMs() {
        return MIN_IMPRESSION_DELAY_MS;
    }

    public final void setLastShownTime(long timestamp) {
    }
}
