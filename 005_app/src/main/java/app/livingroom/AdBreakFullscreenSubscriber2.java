/*
 * Reacts to orientation changes by refreshing the landscape non-interruptive ad plugin's
 * component. isFullscreenPending stays true only while this refresh runs, and
 * FullscreenAlphaSubscriber checks it so it does not start a second refresh at the same time.
 */
package app.livingroom;

public final class AdBreakFullscreenSubscriber2 extends VideoPlayerEventSubscriber {
    public final NonInterruptiveAdLandscapePlugin plugin;

    public AdBreakFullscreenSubscriber2(NonInterruptiveAdLandscapePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return OrientationChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        OrientationChangedEvent contentFeedbackUpdateEvent = (OrientationChangedEvent) event;
        NonInterruptiveAdLandscapePlugin landscapePlugin = this.plugin;
        // Stays true only for orientation 2. Any other value, such as 1, passes false to
        // updateComponent.
        boolean isLandscape = true;
        landscapePlugin.isFullscreenPending = true;
        int orientation = contentFeedbackUpdateEvent.orientation;

        if (orientation == 2) {
            // Landscape entry resets isAnimating, the flag FullscreenAlphaSubscriber compares
            // against. The next fully opaque alpha event will then count as a change.
            this.plugin.isAnimating = false;
        }
        if (orientation != 2) {
            isLandscape = false;
        }

        NonInterruptiveAdLandscapePlugin.updateComponent(this.plugin, isLandscape);
        this.plugin.isFullscreenPending = false;
    }
}
