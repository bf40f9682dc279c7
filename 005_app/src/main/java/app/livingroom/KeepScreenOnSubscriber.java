package app.livingroom;

import com.facebook.video.plugins.VideoPlugin;

/**
 * Keeps the screen on while the video plays and lets the plugin read the player's state again.
 */
public final class KeepScreenOnSubscriber extends VideoPlayerEventSubscriber {
    public final RichVideoPlayerPlugin plugin;

    public KeepScreenOnSubscriber(VideoPlugin plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerState2 state = ((PlayerStateChangedEvent) event).state;
        this.plugin.post(new KeepScreenOnTask(this, state == PlayerState2.PLAYING));
        ((VideoPlugin) this.plugin).onVideoStateChanged();
    }
}
