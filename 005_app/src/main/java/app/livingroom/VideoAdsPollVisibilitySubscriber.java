/*
 * Hides the poll view while player controls overlap it and shows it again when the overlap ends,
 * based on isOverlapping. In landscape nothing changes, because VideoAdsPollStateSubscriber keeps
 * the view hidden there. Nothing changes either before the plugin has a LithoView.
 */
package app.livingroom;

import android.content.res.Configuration;
import android.view.View;

public final class VideoAdsPollVisibilitySubscriber extends VideoPlayerEventSubscriber {
    public final VideoAdsPollPlugin plugin;

    public VideoAdsPollVisibilitySubscriber(final VideoAdsPollPlugin plugin) {
        super();

        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return ControlsOverlapEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        final ControlsOverlapEvent controlsOverlapEvent = (ControlsOverlapEvent) event;
        if (this.plugin.lithoView != null &&
                controlsOverlapEvent != null &&
                this.plugin.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            this.plugin.lithoView.setVisibility(controlsOverlapEvent.isOverlapping ? View.GONE : View.VISIBLE);
        }
    }
}
