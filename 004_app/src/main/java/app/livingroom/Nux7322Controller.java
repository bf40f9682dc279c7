package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 7322; no trigger action names it, so it shows only where it is
 * asked for by id.
 */
public final class Nux7322Controller implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "7322";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of();
    }
}
