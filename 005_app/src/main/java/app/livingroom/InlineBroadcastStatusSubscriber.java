package app.livingroom;

import com.facebook.feed.video.inline.liveendscreen.VideoInlineBroadcastEndScreenPlugin;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

/**
 * Follows the broadcast's live status: once it is no longer LIVE the broadcast counts as over and
 * the inline end screen is shown.
 */
public final class InlineBroadcastStatusSubscriber extends VideoPlayerEventSubscriber {
    public final VideoInlineBroadcastEndScreenPlugin plugin;

    public InlineBroadcastStatusSubscriber(VideoInlineBroadcastEndScreenPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return LiveBroadcastStatusEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (((LiveBroadcastStatusEvent) event).broadcastStatus != GraphQLVideoBroadcastStatus.LIVE && !this.plugin.isBroadcastOver) {
            this.plugin.isBroadcastOver = true;
            VideoInlineBroadcastEndScreenPlugin.bindEndScreen(this.plugin);
        }
    }
}
