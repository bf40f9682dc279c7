package com.facebook.video.channelfeed.plugins.common;

import android.content.Context;
import android.util.AttributeSet;

import app.livingroom.FeedItemUtils;
import app.livingroom.FeedProps;
import app.livingroom.FeedUnitExtractor;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.RichVideoPlayerPlugin;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

/**
 * Holds the feed unit of a channel feed player, which the player's controls save on a tap.
 */
public final class ChannelFeedClickToWatchAndMorePlugin extends RichVideoPlayerPlugin {
    public final ScopeSnapshot injector;
    /** The props of the story the player shows, or null. */
    public FeedProps feedUnit;

    public ChannelFeedClickToWatchAndMorePlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.injector = new ScopeSnapshot(3, ServiceLocator.get(getContext()));
    }

    /** A story can be saved when it has an id of its own and is no ad. */
    public static boolean isSaveable(ChannelFeedClickToWatchAndMorePlugin plugin) {
        FeedProps feedUnit = plugin.feedUnit;
        return feedUnit != null && FeedItemUtils.getStoryId(feedUnit) != null && !FeedItemUtils.isSponsored(feedUnit);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        this.feedUnit = FeedUnitExtractor.extractStoryProps(richVideoPlayerParams);
    }

    @Override
    public String getLogContextTag() {
        return "ChannelFeedClickToWatchAndMorePlugin";
    }
}
