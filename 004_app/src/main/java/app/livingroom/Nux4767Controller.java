package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 4767; no trigger action names it, so it shows only where it is
 * asked for by id.
 */
public final class Nux4767Controller implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "4767";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of();
    }
}
