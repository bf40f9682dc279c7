package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 5170; no trigger action names it, so it shows only where it is
 * asked for by id.
 */
public final class Nux5170Controller implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "5170";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of();
    }
}
