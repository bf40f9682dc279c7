package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The new account wizard's NUX (interstitial 1630), whose fetched steps are not polled again; they
 * load once when the NUX is set up. No trigger action names it, so it shows only where it is asked
 * for by id.
 */
public final class NuxFetchResultSubclass extends NuxFetchResultAdapter {
    @Override
    public String getInterstitialId() {
        return "1630";
    }

    @Override
    public ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of();
    }
}
