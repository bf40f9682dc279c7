package app.livingroom;

/**
 * Ends a VideoTapController's seek: a double-tap seek marks it ready and so blocks tap play and
 * pause, until the player next changes state.
 */
public final class SeekStateHolder extends VideoPlayerEventSubscriber {
    public final VideoTapController controller;

    public SeekStateHolder(VideoTapController controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        this.controller.seekReady = false;
    }
}
