/*
 * Orientation listener for VideoAdsPollPlugin. On each OrientationChangedEvent it stores the new
 * orientation in the plugin. It hides the poll view in landscape and shows it in any other
 * orientation. Events that arrive before the plugin has a LithoView are ignored and leave the
 * stored orientation unchanged.
 */
package app.livingroom;

import android.view.View;

public final class VideoAdsPollStateSubscriber extends VideoPlayerEventSubscriber {
    public final VideoAdsPollPlugin plugin;

    public VideoAdsPollStateSubscriber(final VideoAdsPollPlugin plugin) {
        super();

        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return OrientationChangedEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        final OrientationChangedEvent orientationChangedEvent = (OrientationChangedEvent) event;
        if (this.plugin.lithoView != null &&
                orientationChangedEvent != null) {
            this.plugin.orientation = orientationChangedEvent.orientation;

            // Orientation 2 is landscape: the poll is hidden there and shown otherwise.
            if (!(this.plugin.orientation != 2)) {
                this.plugin.lithoView.setVisibility(View.GONE);
            } else {
                this.plugin.lithoView.setVisibility(View.VISIBLE);
            }
        }
    }
}
