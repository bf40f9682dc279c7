package app.livingroom;

import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The nux kept under interstitial id 6491; it answers COMPOSER_DESTINATIONS_SHEET_SUBMIT_CLICKED.
 */
public final class DestinationsSheetSubmitNux implements InterstitialController {
    /** The view the nux points at; set before the trigger fires. */
    public View view;

    @Override
    public String getInterstitialId() {
        return "6491";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.COMPOSER_DESTINATIONS_SHEET_SUBMIT_CLICKED));
    }
}
