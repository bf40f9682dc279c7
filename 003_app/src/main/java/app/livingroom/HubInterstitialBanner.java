package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The banner interstitial of the payments hub landing. It is handed a HubRequestContext; once it
 * has shown, a later load error leaves the hub's error view hidden.
 */
public final class HubInterstitialBanner implements InterstitialController, NuxSpec {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.PAYMENTS_HUB_LANDING);

    public HubRequestContext requestContext;

    @Override
    public final String getInterstitialId() {
        return "HubInterstitialBanner";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(TRIGGER);
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger trigger, Object data) {
        this.requestContext = (HubRequestContext) data;
    }
}
