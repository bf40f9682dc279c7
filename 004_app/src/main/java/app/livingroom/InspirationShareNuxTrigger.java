/*
 * Shows the share-button NUX on the capture screen. onTriggered checks that the argument is a View
 * and hands it to the static showTooltip, which other code can also call directly with any view
 * and context. The trigger list is built lazily and cached in a field.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class InspirationShareNuxTrigger extends AbstractInterstitialController implements NuxSpec {
    private ImmutableList triggers;

    public static final InspirationShareNuxTrigger create() {
        return new InspirationShareNuxTrigger();
    }

    /**
     * Static, so it needs no controller instance. The message is resolved here with
     * context.getString instead of being passed as a resource id.
     */
    public static void showTooltip(View view, Context context) {
        Tooltip tooltip = new Tooltip(context, 2);
        tooltip.setMessage(context.getString(2131826999));
        tooltip.setTimeout(-1);
        tooltip.setPosition(TooltipPosition.BELOW);
        tooltip.show(view);
    }

    @Override
    public final String getInterstitialId() {
        return "5322";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        if (this.triggers == null) {
            this.triggers = ImmutableList.of(new InterstitialTrigger(Action.INSPIRATION_SHARE_BUTTON_CAPTURE_NUX));
        }
        return this.triggers;
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        // A null or non-View argument fails here with IllegalArgumentException, before showTooltip
        // runs.
        Preconditions.checkArgument(obj instanceof View);
        showTooltip((View) obj, context);
    }
}
