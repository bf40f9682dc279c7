package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 6835; no trigger action names it, so it shows only where it is
 * asked for by id.
 */
public final class Nux6835Controller implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "6835";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of();
    }
}
