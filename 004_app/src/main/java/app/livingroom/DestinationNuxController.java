/*
 * Registers the share sheet destination tooltip with the interstitial system under a fixed id,
 * answering one trigger.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/** The tooltip over the share sheet's destination row. */
public final class DestinationNuxController implements InterstitialController {
    /**
     * Built once and shared, so every getTriggers call wraps the same trigger.
     */
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.SNACKS_SHARESHEET_DEFAULT_SETTING);

    @Override
    public final String getInterstitialId() {
        // The key the interstitial system stores this tooltip under.
        return "DestinationNuxController";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(TRIGGER);
    }
}
