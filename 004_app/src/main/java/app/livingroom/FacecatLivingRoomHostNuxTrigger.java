/*
 * Controls the living-room host NUX, shown at most once per controller instance. showTooltip
 * checks the shown flag, builds and shows a tooltip on the given view and logs the interstitial
 * id. It then sets the flag, so later calls do nothing. getVisibility does not read the flag and
 * always returns VISIBLE, with a 24-hour cooldown.
 */
package app.livingroom;

import android.os.Build;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.collect.ImmutableList;

public final class FacecatLivingRoomHostNuxTrigger implements InterstitialController {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(Action.FACECAT_LIVING_ROOM_CROWDSOURCE_HOST_NUX);
    /**
     * A per-instance flag that is not persisted, so a new controller from create starts at false
     * again.
     */
    private boolean shown;
    public ScopeSnapshot scopeSnapshot;

    private FacecatLivingRoomHostNuxTrigger(InjectorLike injectorLike) {
        this.scopeSnapshot = new ScopeSnapshot(1, injectorLike);
    }

    public static final FacecatLivingRoomHostNuxTrigger create(InjectorLike injectorLike) {
        return new FacecatLivingRoomHostNuxTrigger(injectorLike);
    }

    public final void showTooltip(View view) {
        if (!this.shown) {
            Tooltip tooltip = new Tooltip(view.getContext(), 2);
            tooltip.setMessageResource(2131827456);
            if (Build.VERSION.SDK_INT >= 16) {
                tooltip.setSystemUiVisibility(4);
            }
            // The logged event string equals getInterstitialId(), so change both together.
            tooltip.show(view);
            ((ActionRunner) ServiceLocator.getInstance(0, 27380, this.scopeSnapshot)).getLogger().logEvent("6121");
            // Set only after show and log return normally, so if either throws, the next call
            // tries again.
            this.shown = true;
        }
    }

    @Override
    public final String getInterstitialId() {
        return "6121";
    }

    public final long getCooldownMs() {
        return 86400000;
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(TRIGGER);
    }

    public final void onImpression(long timestamp) {
    }
}
