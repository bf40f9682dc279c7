package app.livingroom;

import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 5778; it answers COMPOSER_DESTINATIONS_SHEET_OPENED.
 */
public final class DestinationsSheetNux5778 implements InterstitialController {
    /** The story row the nux points at; set before the trigger fires. */
    public View view;
    /** Whether the post's audience is held to the viewer alone. */
    public boolean audienceRestricted;

    @Override
    public String getInterstitialId() {
        return "5778";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.COMPOSER_DESTINATIONS_SHEET_OPENED));
    }
}
