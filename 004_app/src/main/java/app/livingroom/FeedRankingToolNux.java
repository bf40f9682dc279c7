/*
 * Declares a tooltip nux whose interstitial id is the shared view tag and which answers two static
 * triggers. When triggered, it takes the anchor view from data and builds a tooltip with a fixed
 * title. It picks the message by which trigger fired and shows the tooltip below the anchor.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * The feed ranking tool tooltip: on the feed it points at the story header, in the story menu at
 * the row tagged FeedRankingToolEligibility.viewTag. The anchor view comes in as the data.
 */
public final class FeedRankingToolNux extends AbstractInterstitialController implements NuxSpec {
    /**
     * The triggers are static, so onTriggered can compare the incoming trigger with menuTrigger by
     * equals.
     */
    public static final InterstitialTrigger feedTrigger = new InterstitialTrigger(InterstitialTrigger.Action.FEED_RANKING_TOOL_NUX);
    public static final InterstitialTrigger menuTrigger = new InterstitialTrigger(InterstitialTrigger.Action.FEED_RANKING_TOOL_MENU_NUX);

    public static final FeedRankingToolNux create() {
        return new FeedRankingToolNux();
    }

    @Override
    public final String getInterstitialId() {
        // The tag is also the interstitial id, so the id and the menu row's tag are always the
        // same string.
        return FeedRankingToolEligibility.viewTag;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(feedTrigger, menuTrigger);
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger trigger, Object data) {
        // Data that is not a View throws IllegalArgumentException before any tooltip is made.
        Preconditions.checkArgument(data instanceof View);
        View anchor = (View) data;
        Tooltip tooltip = new Tooltip(context, 2);
        tooltip.setTitle(R.string.feed_ranking_tool_nux_title);
        // Only the menu trigger gets the menu message; the feed trigger, or any other, gets the
        // feed message.
        tooltip.setMessageResource(menuTrigger.equals(trigger) ? R.string.feed_ranking_tool_menu_nux_message : R.string.feed_ranking_tool_nux_message);
        tooltip.setTimeout(-1);
        ((PopoverWindow) tooltip).setPosition(TooltipPosition.BELOW);
        ((PopoverWindow) tooltip).show(anchor);
    }
}
