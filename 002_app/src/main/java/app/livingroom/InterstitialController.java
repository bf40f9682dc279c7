package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * A unit (nux, tooltip, promotion) that the interstitial manager may show when one of its triggers
 * fires. The id keys its logging and its seen state.
 */
public interface InterstitialController {
    String getInterstitialId();

    ImmutableList<InterstitialTrigger> getTriggers();
}
