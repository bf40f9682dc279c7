/*
 * Shows the boomerang-button NUX after capture. getTriggers lazily builds a one-item trigger list
 * and caches it. onTriggered requires the trigger argument to be a View and shows a tooltip above
 * it. Visibility is always granted.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class InspirationBoomerangNuxTrigger extends AbstractInterstitialController implements NuxSpec {
    private ImmutableList triggers;

    public static final InspirationBoomerangNuxTrigger create() {
        return new InspirationBoomerangNuxTrigger();
    }

    @Override
    public final String getInterstitialId() {
        return "7392";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        // Lazy and unsynchronized: two threads racing here may each build an equal list, and the
        // last write stays.
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(new InterstitialTrigger(Action.INSPIRATION_POSTCAPTURE_BOOMERANG_BUTTON_NUX));
        }
        return this.triggers;
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        // instanceof is false for null, so null and non-View arguments both throw
        // IllegalArgumentException before any tooltip is built.
        Preconditions.checkArgument(obj instanceof View);
        View view = (View) obj;
        Tooltip tooltip = new Tooltip(context, 0, 2132214887);
        tooltip.setTimeout(-1);
        tooltip.setMessageResource(2131829657);
        tooltip.setPosition(TooltipPosition.ABOVE);
        tooltip.show(view);
    }
}
