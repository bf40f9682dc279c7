/*
 * Gates the landscape clipping-button NUX behind a gatekeeper check. The constructor pulls an
 * ActionRunner and an ExperimentGate6 from the injector. getVisibility reads a GatekeeperStore
 * through the gate's scopeSnapshot to choose VISIBLE or HIDDEN. onTriggered and onImpression do no
 * work, so displaying anything is left to other code.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.collect.ImmutableList;

public final class FacecastClippingButtonTrigger implements InterstitialController, NuxSpec {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(Action.FACECAST_CLIPPING_BUTTON_LANDSCAPE_NUX);
    public final ActionRunner actionRunner;
    private final ExperimentGate6 experimentGate;

    private FacecastClippingButtonTrigger(InjectorLike injectorLike) {
        this.actionRunner = ActionRunner.getInstance(injectorLike);
        this.experimentGate = ExperimentGate6.getInstance(injectorLike);
    }

    public static final FacecastClippingButtonTrigger create(InjectorLike injectorLike) {
        return new FacecastClippingButtonTrigger(injectorLike);
    }

    @Override
    public final String getInterstitialId() {
        return "6544";
    }

    public final long getCooldownMs() {
        // 86,400,000 ms is 24 hours (24 × 60 × 60 × 1000).
        return 86400000;
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        // The store is looked up again on each call rather than kept in a field.
        if (((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.experimentGate.scopeSnapshot)).isEnabled(286341174728933L)) {
            return VisibilityState.VISIBLE;
        }
        return VisibilityState.HIDDEN;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(TRIGGER);
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
    }

    public final void onImpression(long timestamp) {
    }
}
