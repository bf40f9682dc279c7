/*
 * Subscribes to PlayerError events and, only while the music picker config enables music search,
 * pauses the controller's player wrapper, creating it first if needed.
 */
package app.livingroom;

public final class PlaybackRefreshHandler extends VideoPlayerEventSubscriber {
    public final PlaybackController4 controller;

    public PlaybackRefreshHandler(PlaybackController4 controller) {
        this.controller = controller;
    }

    @Override
    public final boolean shouldRun(Event event) {
        return ((MusicPickerConfig)
                ServiceLocator.get(0, 49229, this.controller.injector)).isMusicSearchEnabled();
    }

    @Override
    public final Class getEventClass() {
        return PlayerError.class;
    }

    @Override
    public final void handle(Event event) {
        PlaybackController4.getPlayerWrapper(this.controller).pause();
    }
}
