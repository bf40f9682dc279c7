package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux pointing at the live viewer count the first time it becomes visible.
 */
public final class CvcInterstitialTarget extends AbstractInterstitialController {

    @Override
    public final String getInterstitialId() {
        return "cvc_nux";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.CVC_VISIBLE));
    }
}
