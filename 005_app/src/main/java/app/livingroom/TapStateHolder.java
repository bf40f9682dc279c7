package app.livingroom;

/**
 * Keeps a VideoTapController's binding in step with its player: once the video view is taken off
 * the player, the controller lets go of it, and the next tap binds afresh.
 */
public final class TapStateHolder extends VideoPlayerEventSubscriber {
    public final VideoTapController controller;

    public TapStateHolder(VideoTapController controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return PlayerViewDetachedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        this.controller.videoView = null;
        this.controller.eventBus = null;
    }
}
