/*
 * Registers the share button's tooltip interstitial under its id, fired by the text nux trigger;
 * showNux draws the tooltip on the given view and then records that it was shown.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The share button's nux: a tooltip under the button, shown once.
 */
public final class ShareNuxInterstitial extends AbstractInterstitialController {
    public boolean eligible = true;
    public boolean shown;

    @Override
    public final String getInterstitialId() {
        return "4992";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(InspirationNuxHelper.textNuxId);
    }

    public final void showNux(Context context, InterstitialTrigger trigger, View view) {
        InspirationShareNuxTrigger.showTooltip(view, context);
        // Set only after the tooltip call returns, so a throw while showing leaves it false.
        this.shown = true;
    }
}
