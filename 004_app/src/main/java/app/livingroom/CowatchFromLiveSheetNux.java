/*
 * Ties this interstitial id to exactly one trigger action.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 7042; it answers MESSENGER_COWATCH_START_FROM_LIVE_SHEET.
 */
public final class CowatchFromLiveSheetNux implements InterstitialController {
    @Override
    public String getInterstitialId() {
        return "7042";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        // The list holds a single trigger and is built anew on every call.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.MESSENGER_COWATCH_START_FROM_LIVE_SHEET));
    }
}
