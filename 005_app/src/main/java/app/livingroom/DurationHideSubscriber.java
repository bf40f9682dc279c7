/*
 * Hides a VideoDurationPlugin's label with GONE when a ControlsVisibilityEvent reports HIDDEN;
 * other values leave it alone, and within these files DurationUpdateSubscriber makes it visible
 * again.
 */
package app.livingroom;

import android.view.View;

public final class DurationHideSubscriber extends VideoPlayerEventSubscriber {
    public final VideoDurationPlugin plugin;

    public DurationHideSubscriber(VideoDurationPlugin videoDurationPlugin) {
        this.plugin = videoDurationPlugin;
    }

    @Override
    public final Class getEventClass() {
        return ControlsVisibilityEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (((ControlsVisibilityEvent) event).visibility == VisibilityState.HIDDEN) {
            this.plugin.durationView.setVisibility(View.GONE);
        }
    }
}
