package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 4993; no trigger action names it, so it shows only where it is
 * asked for by id.
 */
public final class Nux4993Controller implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "4993";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of();
    }
}
