/*
 * Hides a VideoPlayButtonPlugin's button with GONE when a ControlsVisibilityEvent reports HIDDEN;
 * any other visibility value leaves the button as it is.
 */
package app.livingroom;

import android.view.View;

public final class ButtonHideSubscriber extends VideoPlayerEventSubscriber {
    public final VideoPlayButtonPlugin plugin;

    public ButtonHideSubscriber(VideoPlayButtonPlugin videoPlayButtonPlugin) {
        this.plugin = videoPlayButtonPlugin;
    }

    @Override
    public final Class getEventClass() {
        return ControlsVisibilityEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (((ControlsVisibilityEvent) event).visibility == VisibilityState.HIDDEN) {
            this.plugin.videoStateButton.setVisibility(View.GONE);
        }
    }
}
