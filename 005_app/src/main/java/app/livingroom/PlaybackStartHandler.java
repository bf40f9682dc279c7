/*
 * Subscribes to PauseRequestEvent and, while music search is enabled, marks the controller started
 * and pauses its player wrapper. The started flag makes the next toggle event stop the
 * controller's callbacks instead of resuming playback.
 */
package app.livingroom;

public final class PlaybackStartHandler extends VideoPlayerEventSubscriber {
    public final PlaybackController4 controller;

    public PlaybackStartHandler(PlaybackController4 controller) {
        this.controller = controller;
    }

    @Override
    public final boolean shouldRun(Event event) {
        return ((MusicPickerConfig)
                ServiceLocator.get(0, 49229, this.controller.injector)).isMusicSearchEnabled();
    }

    @Override
    public final Class getEventClass() {
        return PauseRequestEvent.class;
    }

    @Override
    public final void handle(Event event) {
        this.controller.isStarted = true;
        PlaybackController4.getPlayerWrapper(this.controller).pause();
    }
}
