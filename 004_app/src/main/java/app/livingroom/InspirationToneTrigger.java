/*
 * Drives the tone hint in the inspiration camera. getVisibility checks a gatekeeper reached
 * through the injector of an InspirationQuickExperiments instance. onTriggered sets a hint string
 * resource on the HintViewAnimator passed as the argument. The trigger list is created lazily, and
 * a 24-hour cooldown applies.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class InspirationToneTrigger implements InterstitialController, NuxSpec {
    private ImmutableList triggers;
    private ScopeSnapshot scopeSnapshot;

    private InspirationToneTrigger(InjectorLike injectorLike) {
        this.scopeSnapshot = new ScopeSnapshot(1, injectorLike);
    }

    public static final InspirationToneTrigger create(InjectorLike injectorLike) {
        return new InspirationToneTrigger(injectorLike);
    }

    @Override
    public final String getInterstitialId() {
        return "6923";
    }

    public final long getCooldownMs() {
        return 86400000;
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        // Two lookups in order: first InspirationQuickExperiments from this scopeSnapshot, then
        // the GatekeeperStore from that object's injector. Both happen on every visibility call.
        if (((GatekeeperStore) ServiceLocator.getInstance(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getInstance(0, 18120, this.scopeSnapshot)).injector)).isEnabled(285353332446144L)) {
            return VisibilityState.VISIBLE;
        }
        return VisibilityState.HIDDEN;
    }

    public final ImmutableList getTriggers() {
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(new InterstitialTrigger(Action.INSPIRATION_TONE));
        }
        return this.triggers;
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        // Anything other than a HintViewAnimator, null included, throws IllegalArgumentException
        // before the cast below.
        Preconditions.checkArgument(obj instanceof HintViewAnimator);
        ((HintViewAnimator) obj).setHintRes(2131832005);
    }

    public final void onImpression(long timestamp) {
    }
}
