package app.livingroom;

/**
 * Moves the squeezeback's ad view to the corner a SqueezebackPositionEvent names.
 */
public final class SqueezebackEventSubscriber extends VideoPlayerEventSubscriber {
    public final SqueezebackAdPlugin host;

    public SqueezebackEventSubscriber(SqueezebackAdPlugin host) {
        this.host = host;
    }

    @Override
    public final Class getEventClass() {
        return SqueezebackPositionEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        this.host.positionTooltip(((SqueezebackPositionEvent) (Object) event).position);
    }
}
