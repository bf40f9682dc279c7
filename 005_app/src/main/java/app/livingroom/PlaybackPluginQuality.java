/*
 * Passes each quality change event's definition, reason and label straight to the controller's
 * setVideoResolution.
 */
package app.livingroom;

/** Switches the controller's video to the definition the quality selector asks for. */
public final class PlaybackPluginQuality extends VideoPlayerEventSubscriber {
    public final PlaybackController3 controller;

    public PlaybackPluginQuality(PlaybackController3 controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return QualityChangeEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // The cast relies on this subscriber being handed only the QualityChangeEvent class that
        // getEventClass names.
        QualityChangeEvent change = (QualityChangeEvent) event;
        controller.setVideoResolution(change.definition, change.reason, change.qualityLabel);
    }
}
