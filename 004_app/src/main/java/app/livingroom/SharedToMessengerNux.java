/*
 * Shows a tooltip that stays on screen, below the view of a story the viewer sent to Messenger.
 * The interstitial framework fires onTriggered only for the one trigger listed here, and passes
 * the story's view as the data.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/** The tooltip on a story the viewer sent to Messenger; the anchor view comes in as the data. */
public final class SharedToMessengerNux extends AbstractInterstitialController implements NuxSpec {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.FEED_STORY_SHARED_TO_MESSENGER);

    @Override
    public final String getInterstitialId() {
        return "SharedToMessengerNux";
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(TRIGGER);
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger trigger, Object data) {
        // Anything other than a View, null included, fails here with IllegalArgumentException
        // before any tooltip is built.
        Preconditions.checkArgument(data instanceof View);
        Tooltip tooltip = new Tooltip(context, 2);
        tooltip.setMessage("You sent this post in Messenger.");
        tooltip.setTimeout(-1);
        ((PopoverWindow) tooltip).setPosition(TooltipPosition.BELOW);
        ((PopoverWindow) tooltip).show((View) data);
    }
}
