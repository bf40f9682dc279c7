/*
 * Shows a save-button tooltip when the channel feed's save overlay button becomes visible.
 * getTriggers names that action and getVisibility always allows it. onTriggered then anchors a
 * tooltip below the View passed as the trigger argument.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.collect.ImmutableList;

public final class ChannelFeedSaveNuxTrigger extends AbstractInterstitialController implements NuxSpec {
    public static final ChannelFeedSaveNuxTrigger create() {
        return new ChannelFeedSaveNuxTrigger();
    }

    @Override
    public final String getInterstitialId() {
        return "4542";
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(Action.CHANNEL_FEED_SAVE_OVERLAY_BUTTON_VISIBLE));
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        // The instanceof test already rejects null, so any non-View argument, null included, shows
        // nothing.
        if (obj != null && (obj instanceof View)) {
            View view = (View) obj;
            // The tooltip is built from the anchor view's own context, not the context parameter.
            Tooltip tooltip = new Tooltip(view.getContext(), 2);
            // 3000 ms, so the tooltip dismisses itself after three seconds.
            tooltip.setTimeout(3000);
            tooltip.setMessageResource(2131822378);
            tooltip.setPosition(TooltipPosition.BELOW);
            // The anchor bounds cover the view's own rectangle, from 0,0 to width,height. A view
            // that is not yet laid out reports 0 for both, which gives an empty anchor.
            tooltip.setAnchorBounds(view, 0, 0, view.getWidth(), view.getHeight());
            tooltip.refreshPosition();
        }
    }
}
