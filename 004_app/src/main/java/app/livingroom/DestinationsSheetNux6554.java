package app.livingroom;

import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 6554; it answers COMPOSER_DESTINATIONS_SHEET_OPENED.
 */
public final class DestinationsSheetNux6554 implements InterstitialController {
    /** The row the nux points at; set before the trigger fires. */
    public View view;
    /** Whether the post's media allow a photo story. */
    public boolean supportsPhoto;

    @Override
    public String getInterstitialId() {
        return "6554";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.COMPOSER_DESTINATIONS_SHEET_OPENED));
    }
}
