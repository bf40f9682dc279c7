package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** The banner over a profile opened from the dating interested tab, for new users who have inbound likes. */
public final class InterestTabBanner implements InterstitialController {
    public static final InterstitialTrigger KEY = new InterstitialTrigger(InterstitialTrigger.Action.GEMSTONE_INTERESTED_TAB);

    @Override
    public final String getInterstitialId() {
        return "GemstoneInterestTabBanner";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(KEY);
    }
}
