package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 4169; no trigger action names it, so it shows only where it is
 * asked for by id.
 */
public final class Nux4169Controller implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "4169";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of();
    }
}
