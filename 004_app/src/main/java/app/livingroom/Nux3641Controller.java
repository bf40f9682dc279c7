package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 3641; no trigger action names it, so it shows only where it is
 * asked for by id.
 */
public final class Nux3641Controller implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "3641";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of();
    }
}
