/*
 * On each orientation change, lets the indicator adjust to the new orientation and marks the
 * plugin's wasVideoLoaded flag true.
 */
package app.livingroom;

public final class HeadingStateSubscriber extends VideoPlayerEventSubscriber {
    public final HeadingPlugin heading;

    public HeadingStateSubscriber(HeadingPlugin headingPlugin) {
        this.heading = headingPlugin;
    }

    @Override
    public final Class getEventClass() {
        return OrientationChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.heading.headingIndicator.handleOrientationChange();
        this.heading.wasVideoLoaded = true;
    }
}
