/*
 * Refreshes the heading indicator on each SoundToggleEvent2.
 */
package app.livingroom;

public final class HeadingResetSubscriber extends VideoPlayerEventSubscriber {
    public final HeadingPlugin heading;

    public HeadingResetSubscriber(HeadingPlugin headingPlugin) {
        this.heading = headingPlugin;
    }

    @Override
    public final Class getEventClass() {
        return SoundToggleEvent2.class;
    }

    @Override
    public final void onEvent(Event event) {
        TouchHandler2 touchHandler2 = this.heading.headingIndicator;
        // A null indicator is tolerated here, so the event is then simply ignored.
        if (touchHandler2 != null) {
            touchHandler2.refresh();
        }
    }
}
