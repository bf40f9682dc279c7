/*
 * Turns each buffering-start event into a show-loading event on the controller's bus.
 */
package app.livingroom;

/** Shows the loading state on the controller's bus while its player buffers. */
public final class PlaybackPluginBuffer extends VideoPlayerEventSubscriber {
    public final PlaybackController3 controller;

    public PlaybackPluginBuffer(PlaybackController3 controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return BufferingStartedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        VideoPlayerEventBus eventBus = controller.richVideoPlayerEventBus;
        // The bus must exist and the controller must still be buffering. If buffering has already
        // ended when the event arrives, nothing is posted.
        if (eventBus != null && controller.isBuffering()) {
            eventBus.post(new ShowLoadingEvent(true));
        }
    }
}
