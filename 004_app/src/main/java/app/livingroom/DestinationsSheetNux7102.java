package app.livingroom;

import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 7102; it answers COMPOSER_DESTINATIONS_SHEET_OPENED.
 */
public final class DestinationsSheetNux7102 implements InterstitialController {
    /** The privacy the nux points at, and the audience it names; set before the trigger fires. */
    public View view;
    public String privacyLabel;

    @Override
    public String getInterstitialId() {
        return "7102";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.COMPOSER_DESTINATIONS_SHEET_OPENED));
    }
}
