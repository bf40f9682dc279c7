/*
 * Shows the broadcast end screen on its plugin when the player reports PLAYBACK_COMPLETE for the
 * video whose id matches the plugin's current media. Events for other videos or other states
 * change nothing, and neither does any event arriving while the plugin holds no media.
 */
package app.livingroom;

import com.facebook.feed.video.fullscreen.VideoBroadcastEndScreenPlugin;
import com.facebook.graphql.model.GraphQLMedia;

public final class BroadcastEndScreenSubscriber extends VideoPlayerEventSubscriber {
    public final VideoBroadcastEndScreenPlugin plugin;

    @Override
    public final void onEvent(Event event) {
        GraphQLMedia graphQLMedia = plugin.media;
        // The null check must come first because the id comparison calls getId on the media. An
        // event with a null videoId simply fails equals.
        if (graphQLMedia != null) {
            PlayerStateChangedEvent stateChangedEvent = (PlayerStateChangedEvent) event;
            if (graphQLMedia.getId().equals(stateChangedEvent.videoId)
                    && stateChangedEvent.state == PlayerState2.PLAYBACK_COMPLETE) {
                VideoBroadcastEndScreenPlugin.showEndScreen(plugin, VisibilityState2.FIRST);
            }
        }
    }

    @Override
    public final Class<PlayerStateChangedEvent> getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    public BroadcastEndScreenSubscriber(VideoBroadcastEndScreenPlugin videoBroadcastEndScreenPlugin) {
        super();
        this.plugin = videoBroadcastEndScreenPlugin;
    }
}
