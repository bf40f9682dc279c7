package app.livingroom;

/**
 * Brings the 360 heading indicator back to north when the view is reset to its start.
 */
public final class HeadingEventSubscriber extends VideoPlayerEventSubscriber {
    public final HeadingPlugin heading;

    public HeadingEventSubscriber(HeadingPlugin headingPlugin) {
        this.heading = headingPlugin;
    }

    @Override
    public final Class getEventClass() {
        return HeadingResetEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        TouchHandler2 indicator = this.heading.headingIndicator;
        if (indicator != null) {
            indicator.reset();
        }
    }
}
