/*
 * Shows a three-second tooltip at the cold start of a session. getTriggers names the cold-start
 * action and visibility is always granted. onTriggered anchors the tooltip below the View given as
 * the argument and ignores anything else.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.collect.ImmutableList;

public final class SessionColdStartNuxTrigger extends AbstractInterstitialController implements NuxSpec {
    public static final SessionColdStartNuxTrigger create() {
        return new SessionColdStartNuxTrigger();
    }

    @Override
    public final String getInterstitialId() {
        return "5989";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(Action.SESSION_COLD_START));
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        if (obj != null && (obj instanceof View)) {
            View view = (View) obj;
            // Uses the passed context, whereas ChannelFeedSaveNuxTrigger builds the same kind of
            // tooltip from the view's context.
            Tooltip tooltip = new Tooltip(context, 2);
            tooltip.setTimeout(3000);
            tooltip.setMessageResource(2131831282);
            tooltip.setPosition(TooltipPosition.BELOW);
            // The bounds span the view's own width and height from its top-left corner, so the
            // view must already be laid out for the anchor to be non-empty.
            tooltip.setAnchorBounds(view, 0, 0, view.getWidth(), view.getHeight());
            tooltip.refreshPosition();
        }
    }
}
