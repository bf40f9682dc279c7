package app.livingroom;

/** Starts the controller's video when a plugin asks it to play, with the reason given. */
public final class PlaybackPluginLoading extends VideoPlayerEventSubscriber {
    public final PlaybackController3 controller;

    public PlaybackPluginLoading(PlaybackController3 controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return PlaybackRequestEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        PlaybackRequestEvent request = (PlaybackRequestEvent) event;
        controller.play(request.origin == null ? PlayReason.BY_PLUGIN : request.origin);
    }
}
