/*
 * Refreshes the heading indicator on each player start event. There is no null check, so this
 * relies on the constructor having found the indicator view.
 */
package app.livingroom;

public final class HeadingStartSubscriber extends VideoPlayerEventSubscriber {
    public final HeadingPlugin heading;

    public HeadingStartSubscriber(HeadingPlugin headingPlugin) {
        this.heading = headingPlugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStartEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.heading.headingIndicator.refresh();
    }
}
