/*
 * Adjusts the overflow button on player state changes, but only for the video whose id equals the
 * stored media's id. Events for other videos, or with no media stored, are ignored.
 */
package app.livingroom;

import android.view.View;

public final class OverflowVisibilityEventSubscriber extends VideoPlayerEventSubscriber {
    public final OverflowMenuPlugin plugin;

    public OverflowVisibilityEventSubscriber(OverflowMenuPlugin menu) {
        plugin = menu;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent) event;
        if (plugin.media != null && plugin.media.getId() != null && plugin.media.getId().equals(playerStateChangedEvent.videoId)) {
            // Completion always hides the button. PLAYING and ATTEMPT_TO_PLAY show it only if the
            // props matched, and other states leave it as it is.
            if (playerStateChangedEvent.state == PlayerState2.PLAYBACK_COMPLETE) {
                plugin.overflowButton.setVisibility(View.GONE);
            } else if (playerStateChangedEvent.state == PlayerState2.PLAYING || playerStateChangedEvent.state == PlayerState2.ATTEMPT_TO_PLAY) {
                plugin.overflowButton.setVisibility(plugin.isMenuVisible ? View.VISIBLE : View.GONE);
            }
        }
    }
}
