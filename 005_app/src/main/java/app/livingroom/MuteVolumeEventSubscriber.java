/*
 * Refreshes the mute button of VideoMuteVolumePlugin on every player state change, ignoring what
 * the event carries, so the button's visibility and selection follow the player.
 */
package app.livingroom;

public final class MuteVolumeEventSubscriber extends VideoPlayerEventSubscriber {
    public final VideoMuteVolumePlugin plugin;

    public MuteVolumeEventSubscriber(VideoMuteVolumePlugin target) {
        plugin = target;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        VideoMuteVolumePlugin.updateMuteButton(plugin);
    }
}
