/*
 * Listens for player state changes and hides the end screen plugin's container once the player
 * reports PLAYING. Other states, and a plugin whose container is null, change nothing.
 */
package app.livingroom;

import android.view.View;
import com.facebook.feed.video.fullscreen.VideoBroadcastEndScreenPlugin;

/** Takes the end screen down when the video is played again. */
public final class ReplaySubscriber extends VideoPlayerEventSubscriber {
    public final VideoBroadcastEndScreenPlugin plugin;

    public ReplaySubscriber(VideoBroadcastEndScreenPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        // Names the event type this subscriber is for; handle casts each event to it.
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        if (((PlayerStateChangedEvent) event).state == PlayerState2.PLAYING && this.plugin.container != null) {
            this.plugin.container.setVisibility(View.GONE);
        }
    }
}
