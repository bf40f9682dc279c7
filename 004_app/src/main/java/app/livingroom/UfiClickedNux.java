/*
 * Interstitial controller kept under id "5709" and shown only for the UFI_CLICKED trigger.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 5709; it answers UFI_CLICKED.
 */
public class UfiClickedNux extends AbstractInterstitialController {
    @Override
    public String getInterstitialId() {
        return "5709";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        // A one-element list, so no other trigger action shows this interstitial.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.UFI_CLICKED));
    }
}
