/*
 * Controls the living-room queue NUX, which is visible whenever asked and has a 24-hour cooldown.
 * Callers display it through showTooltip. That method builds a tooltip for the given view, shows
 * it, and then logs the interstitial id through the ActionRunner found via scopeSnapshot.
 */
package app.livingroom;

import android.os.Build;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.collect.ImmutableList;

public final class FacecastLivingRoomQueueNuxTrigger implements InterstitialController {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(Action.FACECAST_LIVING_ROOM_QUEUE_NUX);
    public ScopeSnapshot scopeSnapshot;

    private FacecastLivingRoomQueueNuxTrigger(InjectorLike injectorLike) {
        // Kept so that showTooltip can pass it to ServiceLocator when it needs the ActionRunner.
        this.scopeSnapshot = new ScopeSnapshot(1, injectorLike);
    }

    public static final FacecastLivingRoomQueueNuxTrigger create(InjectorLike injectorLike) {
        return new FacecastLivingRoomQueueNuxTrigger(injectorLike);
    }

    /**
     * Each call shows and logs anew, and nothing in this class records that the tooltip was shown.
     */
    public final void showTooltip(View view) {
        Tooltip tooltip = new Tooltip(view.getContext(), 2);
        tooltip.setMessageResource(2131827527);
        // The system UI visibility call runs only on SDK 16 and above; older devices get the
        // tooltip without it.
        if (Build.VERSION.SDK_INT >= 16) {
            tooltip.setSystemUiVisibility(4);
        }
        // The event logged after showing uses the same string as getInterstitialId(), so keep the two
        // equal.
        tooltip.show(view);
        ((ActionRunner) ServiceLocator.getInstance(0, 27380, this.scopeSnapshot)).getLogger().logEvent("5706");
    }

    @Override
    public final String getInterstitialId() {
        return "5706";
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
