/*
 * Interstitial controller with id "6574" that listens on a single DATING_PASS trigger and reports
 * a fixed interval of one day.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class DatingPassInterstitial implements InterstitialController {

    public static ContextScopedInjection scopeRegistry;
    public static final InterstitialTrigger datingPassTrigger;

    @Override
    public final String getInterstitialId() {
        return "6574";
    }

    public final long getIntervalMillis() {
        // 86,400,000 ms = 24 × 60 × 60 × 1000, which is 24 hours.
        return 86400000L;
    }

    public final void setIntervalMillis(long n) {
    }

    public final Integer getTriggerPriority(InterstitialTrigger interstitialTrigger) {
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final ImmutableList getTriggers() {
        // Returns a one-element list holding the shared static trigger, so every call hands back
        // the same trigger instance.
        return ImmutableList.of(DatingPassInterstitial.datingPassTrigger);
    }

    static {
        // Built once when the class loads, before any instance exists.
        datingPassTrigger = new InterstitialTrigger(InterstitialTrigger.Action.DATING_PASS);
    }
}
