/*
 * Tracks user pauses and plays of the controls plugin's video: a user-driven attempt-to-pause or
 * paused state sets its isPlaybackComplete flag, and attempt-to-play or playing clears it.
 */
package app.livingroom;

import com.facebook.feed.video.fullscreen.WatchAndMoreVideoControlsPlugin;

public final class WatchAndMorePauseSubscriber extends VideoPlayerEventSubscriber {
    public final WatchAndMoreVideoControlsPlugin plugin;

    public WatchAndMorePauseSubscriber(WatchAndMoreVideoControlsPlugin plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        PlayerStateChangedEvent evt = (PlayerStateChangedEvent) event;
        if (evt != null) {
            if (evt.videoId != null) {
                // equals is called on the event's id, so a null plugin videoId simply never
                // matches.
                if (evt.videoId.equals(this.plugin.videoId)) {
                    // Other reasons leave the flag as it was; for example, a PAUSED state with
                    // reason BY_PLUGIN changes nothing.
                    if (evt.reason == PlayReason.BY_USER) {
                        if (evt.state == PlayerState2.ATTEMPT_TO_PAUSE || evt.state == PlayerState2.PAUSED) {
                            this.plugin.isPlaybackComplete = true;
                        }
                        if (evt.state == PlayerState2.ATTEMPT_TO_PLAY || evt.state == PlayerState2.PLAYING) {
                            this.plugin.isPlaybackComplete = false;
                        }
                    }
                }
            }
        }
    }
}
