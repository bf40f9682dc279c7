package app.livingroom;

import android.view.View;

/** Keeps the show's mark off a video turned to landscape, where it would cover the picture. */
public final class ShowMarkFullscreenListener extends VideoPlayerEventSubscriber {
    public final ShowMarkViewPlugin plugin;

    public ShowMarkFullscreenListener(ShowMarkViewPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return OrientationChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        if (this.plugin.markView == null || this.plugin.isMarkPending) {
            return;
        }
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        this.plugin.markView.setVisibility(((OrientationChangedEvent) event).orientation == 2 ? View.INVISIBLE : View.VISIBLE);
    }
}
