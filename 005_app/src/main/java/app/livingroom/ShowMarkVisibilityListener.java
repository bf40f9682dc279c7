/*
 * Subscribes to player state changes and hides the show's mark view once playback completes.
 */
package app.livingroom;

import android.view.View;

/** Takes the show's mark down when the video has played to its end. */
public final class ShowMarkVisibilityListener extends VideoPlayerEventSubscriber {
    public final ShowMarkViewPlugin plugin;

    public ShowMarkVisibilityListener(ShowMarkViewPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        // Other states leave the view as it is, so nothing here shows it again; a plugin without a
        // mark view is skipped.
        if (this.plugin.markView != null && ((PlayerStateChangedEvent) event).state == PlayerState2.PLAYBACK_COMPLETE) {
            this.plugin.markView.setVisibility(View.INVISIBLE);
        }
    }
}
