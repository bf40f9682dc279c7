/*
 * Interstitial controller with a fixed id, one static trigger and a refresh interval of 86400000
 * ms, which is 24 hours. Its trigger result is ENABLED when the quiet mode gate is open and
 * DISABLED otherwise; the interval and trigger callbacks do nothing.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * Interstitial controller tied to the quiet mode gatekeeper.
 */
public final class QuietModeInterstitial implements InterstitialController, InterstitialActionController {
    private final QuietModeGatekeeper gate;
    public final ActionRunner interstitialManager;
    /**
     * Static, so every instance's getTriggers returns this same trigger object.
     */
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.A1U);

    private QuietModeInterstitial(InjectorContext injectorContext) {
        this.interstitialManager = ActionRunner.getInstance(injectorContext);
        this.gate = new QuietModeGatekeeper(injectorContext);
    }

    public static final QuietModeInterstitial create(InjectorContext injectorContext) {
        return new QuietModeInterstitial(injectorContext);
    }

    @Override
    public final String getInterstitialId() {
        return "5897";
    }

    @Override
    public final long getRefreshIntervalMs() {
        return 86400000;
    }

    @Override
    public final Integer getTriggerResult(InterstitialTrigger trigger) {
        // The trigger argument is not consulted; only the gate decides the result.
        if (this.gate.gatekeeper.isGateOpen(287406326553856L)) {
            return VisibilityState.ENABLED;
        }
        return VisibilityState.DISABLED;
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }

    @Override
    public final void onIntervalElapsed(long timeMs) {
    }

    public final void onTriggerInvoked(Context context, InterstitialTrigger invokedTrigger, Object obj) {
    }
}
